/*
 * Runs the splash screen: it asks the config endpoint for ad settings, keyed either by
 * AdConfig.getConfigKey() or by the fixed package key, and writes the reply into static AdConfig
 * fields such as closeAd, vacation, meizuAdCount and baiduAdCount. Both loaders end in
 * proceedAfterDelay, which runs initAdAndProceed 500 ms later. That step starts analytics and the
 * ad SDK and loads a splash ad only while closeAd is false. Every route then reaches goToMain,
 * which opens MainActivity and finishes this screen without a transition. The handler and the
 * retryCount field are shared by both loaders, and onDestroy drops any pending delayed step.
 */
package com.privavo.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.privavo.MainActivity;
import com.privavo.R;
import com.privavo.ad.AdConfig;
import com.privavo.ad.AdSdkManager;
import com.privavo.ad.ScreenAdUtils;
import com.privavo.base.BaseActivity;
import com.privavo.entity.AdConfigModel;
import com.privavo.entity.ApiConfig;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DefaultObserver;

import java.util.Map;

import l.f.i.p;
import l.f.i.r;

/**
 * 启动页
 */
public class LauncherActivity extends BaseActivity {

    /**
     * Set by the generated binding class; loadSplashAd null-checks it before adding the ad view.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer; // 开屏广告容器
    private TTAdNative splashAdNative; // 广告管理器
    /**
     * Shared by both config loaders. It starts at 1, and an error retries while the count is 1 or
     * 2, so a request is tried at most three times before the flow goes on with whatever AdConfig
     * already holds.
     */
    private int retryCount = 1; // 请求失败重试次数
    /**
     * When true, loadSplashAd asks for an ad four fifths of the screen height.
     */
    private boolean shrinkSplashAd = false; // 是否缩小开屏广告
    /**
     * Built without a Looper argument, so it posts to the thread that creates the activity.
     * onDestroy clears it so the delayed initAdAndProceed cannot run after the screen is gone.
     */
    private final Handler handler = new Handler(); // 延迟初始化广告

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    /**
     * Picks the config request. The keyed request needs a config key other than "1" and a
     * non-empty splash code id; otherwise the package-keyed fallback runs.
     */
    @Override
    protected void initData() {
        // 应用已在任务栈中、只是被带到前台时，直接关闭启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Finishing here skips the config request and the ad entirely, leaving the existing
            // task as it was.
            finish();
            return;
        }
        // The AdConfig counters are zeroed on each fresh launch, before any config is read.
        AdConfig.launchCount = 0;
        AdConfig.retryTotal = 0;
        if (!"1".equals(AdConfig.getConfigKey()) && !TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            loadAdConfig();
        } else {
            loadFallbackConfig();
        }
    }

    /**
     * 请求广告配置
     */
    private void loadAdConfig() {
        // Sends the config key as the form field "key" to ApiConfig.queryConfigByKey and reads the
        // reply as AdConfigModel.
        p postRequest = p.n(ApiConfig.queryConfigByKey);
        postRequest.d("key", AdConfig.getConfigKey());
        ((r) postRequest).b(AdConfigModel.class)
                .to(h_2.c(this))
                .a(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        // A non-200 code or a missing obj map keeps only the top-level closeAd
                        // flag (1 closes ads) and goes straight on, leaving vacation and the
                        // counts as they were.
                        if (adConfigModel.getCode() != 200) {
                            AdConfig.closeAd = adConfigModel.getCloseAd() == 1;
                            proceedAfterDelay();
                            return;
                        }
                        Map<String, String> map = adConfigModel.getObj();
                        if (map == null) {
                            AdConfig.closeAd = adConfigModel.getCloseAd() == 1;
                            proceedAfterDelay();
                            return;
                        }
                        String status = map.get("status");
                        // With status "0", a channel entry of "1.1" forces ads off. Otherwise,
                        // huawei and vivo builds follow the top-level closeAd value unless it is
                        // -1. Every other case closes ads only when this channel's map entry is
                        // "1.1".
                        if ("0".equals(status) && "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)))) {
                            AdConfig.closeAd = true;
                        } else {
                            String channel = getString(R.string.channel);
                            // && binds tighter than ?:, so the test is (closeAd != -1 and the
                            // channel is huawei or vivo). Example: a vivo build with closeAd 0
                            // gets false, while a vivo build with closeAd -1 and a channel entry
                            // of "1.1" gets true.
                            AdConfig.closeAd = adConfigModel.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel)) ? adConfigModel.getCloseAd() == 1 : "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                        }
                        // Status "0" replaces the server vacation with 0. Otherwise vacation picks
                        // the counts: 0 gives 10 and 8, 1 gives 3 and 3, 2 gives 1 and 1, and any
                        // other value leaves the previous counts.
                        AdConfig.vacation = adConfigModel.getVacation();
                        if ("0".equals(status)) {
                            AdConfig.vacation = 0;
                            AdConfig.meizuAdCount = 10;
                            AdConfig.baiduAdCount = 8;
                        } else {
                            switch (AdConfig.vacation) {
                                case 0:
                                    AdConfig.meizuAdCount = 10;
                                    AdConfig.baiduAdCount = 8;
                                    break;
                                case 1:
                                    AdConfig.meizuAdCount = 3;
                                    AdConfig.baiduAdCount = 3;
                                    break;
                                case 2:
                                    AdConfig.meizuAdCount = 1;
                                    AdConfig.baiduAdCount = 1;
                                    break;
                            }
                        }

                        // 从后台配置获取 meizu 次数
                        String meizu = map.get("meizu");
                        // A numeric meizu entry replaces the count chosen above; a non-numeric one
                        // is logged and ignored, keeping that count.
                        if (!TextUtils.isEmpty(meizu)) {
                            try {
                                AdConfig.meizuAdCount = Integer.parseInt(meizu);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        // 从后台配置获取 baidu 次数
                        String baidu = map.get("baidu");
                        // Same rule as meizu: only a parsable baidu entry overrides the chosen
                        // count.
                        if (!TextUtils.isEmpty(baidu)) {
                            try {
                                AdConfig.baiduAdCount = Integer.parseInt(baidu);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        // 从后台配置获取豌豆荚开关设置
                        String wandoujia = map.get("wandoujia");
                        // Runs last, so a wandoujia value of "1" or "2" overrides vacation and
                        // both counts, including explicit meizu or baidu numbers. Example: meizu
                        // "7" with wandoujia "2" ends at 1.
                        if ("1".equals(wandoujia)) {
                            AdConfig.vacation = 1;
                            AdConfig.meizuAdCount = 3;
                            AdConfig.baiduAdCount = 3;
                        } else if ("2".equals(wandoujia)) {
                            AdConfig.vacation = 2;
                            AdConfig.meizuAdCount = 1;
                            AdConfig.baiduAdCount = 1;
                        }

                        proceedAfterDelay();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Trace: the first error moves retryCount from 1 to 2 and the second from
                        // 2 to 3, each resending. The third error finds 3 > 2 and moves on without
                        // a config.
                        if (retryCount > 2) {
                            proceedAfterDelay();
                        } else {
                            retryCount++;
                            loadAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化 Umeng 统计
     */
    private void initUmeng() {
        // Called only from the ads-enabled branch of initAdAndProceed, with the channel string
        // resource passed as the channel.
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化广告 + 跳转主页
     */
    private void initAdAndProceed() {
        // closeAd is read after the delay, so it already reflects the proceedAfterDelay rule that
        // an empty splash code id turns ads off.
        if (!AdConfig.closeAd) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            // If the SDK has already finished initialising, the splash loads at once. Otherwise it
            // is started through AdSdkManager, and the splash waits for its success callback.
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdSdkManager.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }

                    @Override
                    public void fail(int i, String s) {
                        Log.i("广告TAG", "初始化失败");
                        // A failed init marks ads closed in AdConfig before going to the main
                        // screen.
                        AdConfig.closeAd = true;
                        goToMain();
                    }
                });
            }
        } else {
            goToMain();
        }
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

        // Express sizes are in dp and image sizes in pixels; the dp height comes from converting
        // the pixel screen height.
        float expressViewWidth = ScreenAdUtils.getScreenWidthDp(this);
        int width = ScreenAdUtils.getScreenWidth(this);
        int height = ScreenAdUtils.getScreenHeight(this);
        float expressViewHeight = ScreenAdUtils.px2dp(this, height);

        int finalHeight = height;
        float finalExpressViewHeight = expressViewHeight;
        // Example: a 2400 px tall screen asks for 1920 px, and the dp height shrinks by the same
        // 4/5.
        if (shrinkSplashAd) {
            finalExpressViewHeight = finalExpressViewHeight * 4 / 5f;
            finalHeight = (int) (finalHeight * 4 / 5f);
        }

        splashAdNative = AdSdkManager.getAdManager().createAdNative(this);

        // The code id is the one proceedAfterDelay requires to be non-empty before ads can stay
        // enabled.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, finalExpressViewHeight)
                .setImageAcceptedSize(width, finalHeight)
                .build();

        // The last argument is the load timeout in milliseconds. An error or a timeout goes
        // straight to the main screen.
        splashAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("广告TAG", String.valueOf(s));
                goToMain();
            }

            @Override
            public void onTimeout() {
                goToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ad == null) return;

                View view = ad.getSplashView();
                // The view is attached only while the activity is still running and bound;
                // otherwise the main screen opens.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    // Clearing first keeps a single ad view in the container.
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);

                    // When closeAd is set, the container and the ad view are disabled and made
                    // non-clickable, so the ad only displays.
                    if (AdConfig.closeAd) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    goToMain();
                }

                // Skip and the end of the countdown both leave for the main screen; click and show
                // are only logged.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        goToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        goToMain();
                    }
                });

                // A download listener is attached only for ads whose interaction type is an app
                // download. Its activeReported flag flips once, on the first active-progress
                // report.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean activeReported = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!activeReported) {
                                activeReported = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, 3000);
    }

    /**
     * 以包名为 key 请求广告配置
     */
    private void loadFallbackConfig() {
        p postRequest = p.n(ApiConfig.queryConfigByKey);
        postRequest.d("key", "com.privavo");
        ((r) postRequest).b(AdConfigModel.class)
                .to(h_2.c(this))
                .a(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() != 200) {
                            AdConfig.closeAd = adConfigModel.getCloseAd() == 1;
                        } else {
                            Map<String, String> map = adConfigModel.getObj();
                            if (map == null) {
                                AdConfig.closeAd = adConfigModel.getCloseAd() == 1;
                            } else {
                                AdConfig.setAppName(map.get("appName"));
                                AdConfig.setHuawei(map.get("huawei"));
                                AdConfig.setVivo(map.get("vivo"));
                                AdConfig.setXiaomi(map.get("xiaomi"));
                                AdConfig.setOppo(map.get("oppo"));
                                AdConfig.setThree(map.get("three"));
                                String channel = getString(R.string.channel);
                                AdConfig.closeAd = adConfigModel.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel)) ? adConfigModel.getCloseAd() == 1 : "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                AdConfig.vacation = adConfigModel.getVacation();
                                String status = map.get("status");
                                if ("0".equals(status)) {
                                    AdConfig.vacation = 0;
                                    AdConfig.meizuAdCount = 10;
                                    AdConfig.baiduAdCount = 8;
                                } else {
                                    switch (AdConfig.vacation) {
                                        case 0:
                                            AdConfig.meizuAdCount = 10;
                                            AdConfig.baiduAdCount = 8;
                                            break;
                                        case 1:
                                            AdConfig.meizuAdCount = 4;
                                            AdConfig.baiduAdCount = 3;
                                            break;
                                        case 2:
                                            AdConfig.meizuAdCount = 1;
                                            AdConfig.baiduAdCount = 1;
                                            break;
                                    }
                                }
                                // 从后台配置获取 meizu 次数
                                String meizu = map.get("meizu");
                                if (!TextUtils.isEmpty(meizu)) {
                                    try {
                                        AdConfig.meizuAdCount = Integer.parseInt(meizu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // 从后台配置获取 baidu 次数
                                String baidu = map.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdConfig.baiduAdCount = Integer.parseInt(baidu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // 从后台配置获取豌豆荚开关设置
                                String wandoujia = map.get("wandoujia");
                                if ("1".equals(wandoujia)) {
                                    AdConfig.vacation = 1;
                                    AdConfig.meizuAdCount = 3;
                                    AdConfig.baiduAdCount = 3;
                                } else if ("2".equals(wandoujia)) {
                                    AdConfig.vacation = 2;
                                    AdConfig.meizuAdCount = 1;
                                    AdConfig.baiduAdCount = 1;
                                }
                            }
                        }
                        proceedAfterDelay();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (retryCount > 2) {
                            proceedAfterDelay();
                        } else {
                            retryCount++;
                            loadFallbackConfig();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Final step of both loaders. With no splash code id it forces ads off, then waits 500 ms on
     * the handler before initAdAndProceed, so clearing the handler in onDestroy cancels the rest
     * of the flow.
     */
    private void proceedAfterDelay() {
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            // 没有开屏广告位时关闭广告
            AdConfig.closeAd = true;
        }
        // 延迟 500 ms 后初始化广告
        handler.postDelayed(this::initAdAndProceed, 500);
    }

    /**
     * Error, timeout, skip, countdown end, failed SDK init and closed ads all end here.
     */
    private void goToMain() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations makes every finish of this screen, including the one in
        // goToMain, happen without a transition.
        overridePendingTransition(0, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 无标题栏、全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features must be requested before any content is set, so these calls come ahead
        // of super.onCreate.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // A launcher left within the delay goes no further.
        handler.removeCallbacksAndMessages(null);
        // Removes the splash ad view from the container as the screen goes away.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
