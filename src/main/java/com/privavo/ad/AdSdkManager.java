package com.privavo.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.privavo.App;

/**
 * Starts the ad SDK with this app's id and hands out its manager.
 */
public class AdSdkManager {

    public static void init(TTAdSdk.InitCallback callback) {
        // Started with the application context and the fixed app id; ads are created later for
        // each activity.
        TTAdSdk.init(App.getContext(), AdConfig.appId, callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
