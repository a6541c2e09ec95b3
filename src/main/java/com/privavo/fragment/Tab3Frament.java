/*
 * Video tab with a video list, a banner of videos and three buttons. Every click stores a code in
 * clickType (1 list, 2 banner, 3–5 the buttons), plus the index for the first two, then calls
 * showAd(). loadData() acts on that code: 1 and 2 start SimplePlayer for the chosen video, 3–5
 * open SpActivity with the code as its type extra, and both fields then return to -1.
 */
package com.privavo.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privavo.R;
import com.privavo.activty.SimplePlayer;
import com.privavo.activty.SpActivity;
import com.privavo.ad.AdFragment;
import com.privavo.adapter.VideoAdapter;
import com.privavo.entity.VideoModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

public class Tab3Frament extends AdFragment {


    @BindView(R.id.ivtitle)
    ImageView ivtitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.jbh)
    QMUIAlphaImageButton jbh;
    @BindView(R.id.sm)
    QMUIAlphaImageButton sm;
    @BindView(R.id.sx)
    QMUIAlphaImageButton sx;
    @BindView(R.id.list)
    RecyclerView list;


    /**
     * -1 means no pending click; the button codes leave clickPosition at -1 because they have no
     * index.
     */
    private int clickType = -1, clickPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // List positions are resolved in loadData against a fresh getVideos() call, so that call
        // must return items in the same order as this one.
        BaseQuickAdapter<VideoModel, BaseViewHolder> adapter = new VideoAdapter(VideoModel.getVideos());
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                clickType = 1;
                clickPosition = position;
                showAd();
            }
        });

        // Banner positions are likewise resolved against a fresh getbanner() call.
        banner.setAdapter(new BannerImageAdapter<VideoModel>(VideoModel.getbanner()) {
            @Override
            public void onBindView(BannerImageHolder holder, VideoModel data, int position, int size) {
                Glide
                        .with(holder.itemView)
                        .load(data.cover)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                clickType = 2;
                clickPosition = position;
                showAd();
            }
        });
        // jbh, sm and sx share SpActivity and differ only in the code 3, 4 or 5 stored here.
        jbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickType = 3;
                showAd();

            }
        });
        sm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickType = 4;
                showAd();
            }
        });
        sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickType = 5;
                showAd();

            }
        });
    }


    @Override
    protected void loadData() {
        list.post(new Runnable() {
            @Override
            public void run() {
                // Built for every code but started only for 3–5; for 1 and 2, SimplePlayer is
                // launched instead and this intent is dropped.
                Intent intent = new Intent();
                intent.setClass(getActivity(), SpActivity.class);
                if (clickType == 1) {
                    // Starts playback with the item's name and raw resource id; for example, a tap
                    // on list row 2 plays getVideos().get(2).
                    SimplePlayer.start(getActivity(), VideoModel.getVideos().get(clickPosition).name, VideoModel.getVideos().get(clickPosition).rawId);
                } else if (clickType == 2) {
                    SimplePlayer.start(getActivity(), VideoModel.getbanner().get(clickPosition).name, VideoModel.getbanner().get(clickPosition).rawId);
                } else if (clickType == 3||clickType == 4||clickType == 5) {
                    intent.putExtra("type", clickType);
                    startActivity(intent);
                }


                // Reset so the same choice is not replayed on a later loadData().
                clickPosition = -1;
                clickType = -1;
            }
        });
    }

}
