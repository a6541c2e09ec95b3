/*
 * Shows one category's videos in a vertical list and plays the one tapped. initView reads the
 * "type" extra once and picks both the list and the title from it. It then binds the list to a
 * VideoAdapter and asks the base class for a banner, which stays empty while ads are closed.
 */
package com.privavo.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privavo.R;
import com.privavo.ad.AdBaseActivity;
import com.privavo.adapter.VideoAdapter;
import com.privavo.entity.VideoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

/**
 * Video list of one category: type 3 简笔画, 4 素描, 5 速写; a tap plays the video.
 */
public class SpActivity extends AdBaseActivity {

    @BindView(R.id.topbar) QMUITopBarLayout topBar;
    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.bannerView) FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sp;
    }

    @Override
    protected void initView() {
        // An intent without the extra reads as 3. Only 4 and 5 pick their own lists; every other
        // value, such as 3 or 7, falls to the getjbh list and its title.
        int type = getIntent().getIntExtra("type", 3);
        List<VideoModel> videos = type == 4 ? VideoModel.getsm() : type == 5 ? VideoModel.getsx() : VideoModel.getjbh();
        topBar.setTitle(type == 4 ? "素描" : type == 5 ? "速写" : "简笔画");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        list.setLayoutManager(new LinearLayoutManager(this));
        VideoAdapter adapter = new VideoAdapter(videos);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the same videos list the adapter was built on, so a tap on
                // row n plays entry n.
                SimplePlayer.start(SpActivity.this, videos.get(position).name, videos.get(position).rawId);
            }
        });
        list.setAdapter(adapter);
        showBanner(bannerView);
    }
}
