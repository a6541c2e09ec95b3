// Stand-in for the NiceVideoPlayer library's player manager: remembers the one current
// player and releases it on request.
package com.xiao.nicevideoplayer;

public class f_2 {

    private static f_2 instance;
    private NiceVideoPlayer current;

    private f_2() {
    }

    public static synchronized f_2 a() {
        if (instance == null) instance = new f_2();
        return instance;
    }

    /** Releases and forgets the current player, if any. */
    public void b() {
        if (current != null) {
            NiceVideoPlayer p = current;
            current = null;
            p.release();
        }
    }

    /** Makes the given player current, releasing a different previous one. */
    public void c(NiceVideoPlayer player) {
        if (current != player) {
            b();
            current = player;
        }
    }
}
