// Stand-in for the NiceVideoPlayer library's controller view: title strip on top,
// play/pause and full-screen toggles at the bottom.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * There is no seek bar, time display, cover image or swipe gesture for volume, brightness or
 * position, all of which the library's controller provides.
 */
public class TxVideoPlayerController extends FrameLayout {

    private final TextView title;
    private final TextView playPause;
    private final TextView fullScreen;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        this(context, null);
    }

    public TxVideoPlayerController(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);

        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0x80000000);
        title.setPadding(pad, pad, pad, pad);
        title.setSingleLine(true);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setBackgroundColor(0x80000000);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        playPause = newButton(context, pad);
        fullScreen = newButton(context, pad);
        LinearLayout.LayoutParams grow = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        bottom.addView(playPause, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bottom.addView(new TextView(context), grow);
        bottom.addView(fullScreen, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        playPause.setOnClickListener(v -> {
            if (player == null) return;
            if (player.isPlaying()) player.pause();
            else player.resume();
            update();
        });
        fullScreen.setOnClickListener(v -> {
            if (player == null) return;
            if (player.b()) player.c();
            else player.enterFullScreen();
            update();
        });
        update();
    }

    private static TextView newButton(Context context, int pad) {
        TextView t = new TextView(context);
        t.setTextColor(Color.WHITE);
        t.setPadding(pad * 2, pad, pad * 2, pad);
        t.setClickable(true);
        return t;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** Links the player this controller drives (called by NiceVideoPlayer.setController). */
    void setPlayer(NiceVideoPlayer player) {
        this.player = player;
        update();
    }

    /** Refreshes the toggle labels from the player state. */
    void update() {
        boolean playing = player != null && player.isPlaying();
        // Labels are plain text, where the library shows icons.
        playPause.setText(playing ? "暂停" : "播放");
        fullScreen.setText(player != null && player.b() ? "退出全屏" : "全屏");
    }
}
