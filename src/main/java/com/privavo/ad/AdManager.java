/*
 * Loads banners and interstitials from the ad SDK for whichever activity was set last. Callers
 * such as AdBaseActivity.showBanner and AdFragment.showAd call setActivity right before each show.
 * Both the slot size and the SDK loader are built from that shared field. Results arrive through
 * SDK callbacks, so a banner fills its container later, and an interstitial reports that it is
 * done only through its Runnable.
 */
package com.privavo.ad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Loads banner and interstitial ads for the current activity.
 */
public class AdManager {

    private static final AdManager instance = new AdManager();
    /**
     * One activity for the whole app. The interstitial callback reads this field when it fires, so
     * a later setActivity changes which activity that pending callback sees.
     */
    private Activity activity;
    private boolean debugMode;

    public static AdManager getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** Loads a banner into the container; on failure the container stays empty. */
    public void showBanner(ViewGroup container) {
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.bannerCodeId)
                .setExpressViewAcceptedSize(ScreenAdUtils.getScreenWidthDp(activity), 60).build();
        adNative().loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                log(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads.isEmpty()) return;
                // Clears any earlier banner first, so repeated calls keep one ad in the container.
                // Only the first returned ad is used.
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }

    /** Shows an interstitial; onClose runs when it is dismissed, or at once when none loads. */
    public void showInterstitial(Runnable onClose) {
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.interstitialCodeId)
                .setExpressViewAcceptedSize(300, 300).build();
        adNative().loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                log(code, message);
                // Runs onClose on failure as well, so a caller waiting on it, such as AdFragment
                // loading its data, goes on without an ad.
                onClose.run();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // When no ad came back or the activity is already finishing, nothing is shown, but
                // onClose still runs so the caller is not left waiting.
                if (ads.isEmpty() || activity.isFinishing()) {
                    onClose.run();
                    return;
                }
                // The listener is attached before the ad is shown, so it is in place when the ad
                // opens.
                ads.get(0).setExpressInteractionListener(onClose::run);
                ads.get(0).showInteractionExpressAd(activity);
            }
        });
    }

    private TTAdNative adNative() {
        // Builds a fresh loader from the SDK manager for the current activity on every load.
        return AdSdkManager.getAdManager().createAdNative(activity);
    }

    private void log(int code, String message) {
        if (debugMode) Log.d("广告TAG", code + " " + message);
    }
}
