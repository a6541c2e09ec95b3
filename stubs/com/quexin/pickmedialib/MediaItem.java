// Stand-in for the pick-media library's picked item: just its path.
package com.quexin.pickmedialib;

public class MediaItem {

    private final String path;

    public MediaItem(String path) {
        this.path = path;
    }

    /** The item's path (file path for file uris, otherwise the uri string). */
    public String f() {
        return path;
    }
}
