// Stand-in for the pick-media library's request: what to pick (images only, or
// images and videos) and at most how many items.
package com.quexin.pickmedialib;

public class m {

    private boolean imagesOnly;
    private int max = 1;

    public m() {
    }

    /** Images only. */
    public m j() {
        imagesOnly = true;
        return this;
    }

    /** Maximum number of items. */
    public m k(int max) {
        this.max = Math.max(1, max);
        return this;
    }

    public boolean isImagesOnly() {
        return imagesOnly;
    }

    public int getMaxCount() {
        return max;
    }
}
