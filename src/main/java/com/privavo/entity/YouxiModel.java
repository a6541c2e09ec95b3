/*
 * LitePal-backed record; each public string field below is persisted as a column of its table.
 */
package com.privavo.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String title, score, yunyingshang;
    public String image;
    public String type;
    public String sysId;
    public String biaoqian;
    public String renqi;
    public String huamian;
}
