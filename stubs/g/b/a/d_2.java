// Stand-in for XXPermissions' result callback.
package g.b.a;

import java.util.List;

public interface d_2 {
    /** The permissions granted; all is true when every asked permission was granted. */
    void a(List<String> permissions, boolean all);

    /** The permissions denied; never is true when the system will not ask again for one of them. */
    void b(List<String> permissions, boolean never);
}
