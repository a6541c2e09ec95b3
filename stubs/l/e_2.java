// Stand-in for RxHttp's global settings (cache dir, size and mode; keys left out of cache keys).
package l;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import l.f.b.b;

public final class e_2 {
    public static File cacheDir;
    public static long cacheMaxSize;
    public static b cacheMode;
    public static final Set<String> excludedKeys = new HashSet<>();

    public static void h(File dir, long maxSize, b mode) {
        dir.mkdirs();
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }
}
