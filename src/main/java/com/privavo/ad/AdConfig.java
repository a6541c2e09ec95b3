/*
 * Static ad settings shared across the app: final ids for the SDK and the ad slots, plus mutable
 * fields that other code assigns at start and reads later.
 */
package com.privavo.ad;

/**
 * Ad settings: fixed ids of this app, and the values the config server hands out at start.
 */
public class AdConfig {
    /**
     * Fixed per-app ids. AdSdkManager passes appId to the SDK, and AdManager builds its banner and
     * interstitial slots from the two code ids.
     */
    public static final String umengAppKey = "5f76cd566d3b8c74f8ef2133";
    public static final String appId = "5123456";
    public static final String bannerCodeId = "945123456";
    public static final String interstitialCodeId = "945123457";
    public static String configKey = "privavo_draw";
    public static String splashCodeId = "887412345";

    /**
     * Starts true, so banners and interstitials stay off until something sets it false. It is
     * static and outlives each activity, which is why the tests set it before building every
     * screen.
     */
    public static boolean closeAd = true;
    public static int vacation;
    public static int meizuAdCount;
    public static int baiduAdCount;
    public static int launchCount;
    public static int retryTotal;

    private static String appName, huawei, vivo, xiaomi, oppo, three;

    public static String getConfigKey() {
        return configKey;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuawei(String value) {
        huawei = value;
    }

    public static void setVivo(String value) {
        vivo = value;
    }

    public static void setXiaomi(String value) {
        xiaomi = value;
    }

    public static void setOppo(String value) {
        oppo = value;
    }

    public static void setThree(String value) {
        three = value;
    }
}
