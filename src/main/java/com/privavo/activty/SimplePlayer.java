/*
 * Plays a video named by the "rawId" extra with the built-in native player, under a top bar and
 * above a banner ad. start packs the title and rawId into the intent. initData builds the player,
 * attaches a controller showing the same title, starts playback and then asks the ad base class to
 * show the banner. On destroy and on back, the player library is called before the base handling
 * runs.
 */
package com.privavo.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.privavo.R;
import com.privavo.ad.AdBaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;

public class SimplePlayer extends AdBaseActivity {

    @BindView(R.id.topbar) QMUITopBarLayout topBar;
    @BindView(R.id.video_player) NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView) ViewGroup bannerView;


    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(view -> onBackClicked(view));
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE); // MediaPlayer
        videoPlayer.l(rawId, null);
        // 控制器
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title); // 设置视频标题
        videoPlayer.setController(controller);        // 设置控制器
        videoPlayer.start();
        showBanner(bannerView);
    }

    private void onBackClicked(View view) {
        finish();
    }

    public static void start(Context context,String title,String rawId){
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title",title);
        intent.putExtra("rawId", rawId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initData() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        f_2.a().b();
        super.onDestroy();
    }

    @Override
    protected void handleBack() {
        // Back goes to the player first while its b() check holds; only otherwise does the base
        // class handle it.
        if (videoPlayer != null && videoPlayer.b()) {
            videoPlayer.c();
        } else {
            super.handleBack();
        }
    }
}
