/*
 * LitePal-backed record with an image reference, a title and a body. Tab2Frament reads these rows,
 * shows imag in its banner and passes title and content to WebActivity.
 */
package com.privavo.entity;

import org.litepal.crud.LitePalSupport;

public class ZxModel extends LitePalSupport {
    private String imag;

    public String getContent() {
        return content;
    }

    public String getImag() {
        return imag;
    }

    public String getTitle() {
        return title;
    }

    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImag(String imag) {
        this.imag = imag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;
}
