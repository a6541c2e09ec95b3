package com.privavo;

/**
 * Ids of the views looked up by hand.
 */
public final class ViewIds {
    /**
     * Each constant has the same value as the R.id of the same name.
     */
    public static final int topbar = R.id.topbar;
    public static final int submitButton = R.id.submitButton;
    public static final int bannerView = R.id.bannerView;
    public static final int controllerContainer = R.id.controllerContainer;
    public static final int adContainer = R.id.adContainer;
}
