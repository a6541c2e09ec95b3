// Stand-in for a small helper library's switch: whether its helpers are turned on.
package lib.common.config;

public final class LibraryConfig {
    private static boolean enabled;

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
