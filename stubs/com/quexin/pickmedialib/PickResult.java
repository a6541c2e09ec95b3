// Stand-in for the pick-media library's result: the picked items (possibly none).
package com.quexin.pickmedialib;

public class PickResult {

    private final MediaItem[] items;

    public PickResult(MediaItem[] items) {
        this.items = items == null ? new MediaItem[0] : items;
    }

    /** Whether something was picked. */
    public boolean d() {
        return items.length > 0;
    }

    /** Number of picked items. */
    public int b() {
        return items.length;
    }

    /** The picked items. */
    public MediaItem[] c() {
        return items;
    }
}
