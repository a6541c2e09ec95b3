/*
 * News tab that fills a banner with the first four stored ZxModel rows and a list with up to fifty
 * more. Banner and list clicks do not navigate directly: each records its source (1 banner, 2
 * list) and the tapped index in clickType and clickPosition, then calls showAd(). When loadData()
 * runs, it opens WebActivity with that row's title and content and resets both fields to -1.
 * initView must create the adapter before initBanner, which fills it.
 */
package com.privavo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.privavo.R;
import com.privavo.activty.WebActivity;
import com.privavo.ad.AdFragment;
import com.privavo.adapter.ZxAdapter;
import com.privavo.entity.ZxModel;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rmzx)
    TextView rmzx;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.ivtitle)
    ImageView ivtitle;

    /**
     * topList holds banner rows and moreList list rows; loadData indexes them with clickPosition,
     * so they must keep the order given to the banner and adapter.
     */
    private List<ZxModel> topList, moreList;
    /**
     * -1 in both means no pending click.
     */
    private int clickType = -1, clickPosition = -1;

    private ZxAdapter adapter;

    private void initBanner() {
        // Rows are split by position: with 60 rows, topList gets rows 0–3 and moreList rows 4–53,
        // and rows from 54 on are not shown. With three rows, moreList is empty.
        topList = LitePal.limit(4).find(ZxModel.class);
        moreList = LitePal.limit(50).offset(4).find(ZxModel.class);
        // Needs the adapter created in initView; if this ran first, adapter would still be null
        // and this call would throw.
        adapter.setList(moreList);

        banner.setAdapter(new BannerImageAdapter<ZxModel>(topList) {
            @Override
            public void onBindView(BannerImageHolder holder, ZxModel data, int position, int size) {
                Glide
                        .with(holder.itemView)
                        .load(data.getImag())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                clickType = 1;
                clickPosition = position;
                showAd();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {


        // The adapter starts with an empty list and is filled by initBanner.
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ZxAdapter(new ArrayList<>());
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                clickType = 2;
                clickPosition = position;
                showAd();
            }
        });

        initBanner();

    }

    @Override
    protected void loadData() {
        list.post(new Runnable() {
            @Override
            public void run() {


                if (clickType == 1) {
                    WebActivity.start2(getActivity(), topList.get(clickPosition).getTitle(), topList.get(clickPosition).getContent());
                } else if (clickType == 2) {
                    WebActivity.start2(getActivity(), moreList.get(clickPosition).getTitle(), moreList.get(clickPosition).getContent());
                }
                // Clearing the state keeps a later loadData() without a new click from reopening
                // the same article.
                clickPosition = -1;
                clickType = -1;

            }
        });
    }


}
