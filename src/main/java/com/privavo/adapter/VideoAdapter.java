/*
 * Binds each video entry to a row: Glide loads its cover into the image view without blocking the
 * bind, and its name goes into the text view.
 */
package com.privavo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privavo.R;
import com.privavo.entity.VideoModel;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.item_sp, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        ImageView imageView = helper.getView(R.id.iv);
        Glide.with(getContext()).load(item.cover)
                .into(imageView);
        helper.setText(R.id.tv, item.name);
    }

}
