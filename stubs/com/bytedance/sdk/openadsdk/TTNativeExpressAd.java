// Stand-in for the ad SDK's express ad: a banner is a plain view reading "广告"; an interstitial
// shows that view in a dialog and reports its dismissal.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TTNativeExpressAd {
    /**
     * Only onAdDismiss is declared, and the stub never reports a show or a click; the SDK's
     * express listener also carries click, show and render callbacks.
     */
    public interface AdInteractionListener {
        void onAdDismiss();
    }

    private final TextView view;
    private AdInteractionListener listener;

    TTNativeExpressAd(Context context, int heightDp) {
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#DA44B9"));
        view.setText("广告");
        int height = heightDp > 0 ? Math.round(heightDp * context.getResources().getDisplayMetrics().density)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setMinHeight(Math.round(48 * context.getResources().getDisplayMetrics().density));
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(AdInteractionListener interactionListener) {
        listener = interactionListener;
    }

    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(240 * activity.getResources().getDisplayMetrics().density)));
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onAdDismiss();
        });
        // Any tap just dismisses the dialog, whereas in the SDK a tap on the ad is reported as a
        // click.
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
