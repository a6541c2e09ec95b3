// Stand-in for the ad SDK's splash ad: a plain view reading "广告 跳过 N" that counts down from 3 s;
// a tap skips it.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final TextView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;
    private int secondsLeft = 3;

    TTSplashAd(Context context) {
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(24);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#7834E9"));
        view.setText("广告  跳过 " + secondsLeft);
        // Any tap counts as a skip and stops the countdown; onAdClicked is never called, whereas
        // the SDK reports taps on the ad body as clicks.
        view.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            if (listener != null) listener.onAdSkip();
        });
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /**
     * The listener is ignored, so no download callbacks ever arrive.
     */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public void setSplashInteractionListener(AdInteractionListener interactionListener) {
        listener = interactionListener;
        listener.onAdShow(view, getInteractionType());
        handler.postDelayed(this::tick, 1000);
    }

    private void tick() {
        secondsLeft--;
        view.setText("广告  跳过 " + secondsLeft);
        if (secondsLeft > 0) {
            handler.postDelayed(this::tick, 1000);
        } else {
            listener.onAdTimeOver();
        }
    }
}
