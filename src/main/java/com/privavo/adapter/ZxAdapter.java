/*
 * Binds each entry to a row: Glide loads the value from getImag into the image view without
 * blocking the bind, and getTitle fills the text view.
 */
package com.privavo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privavo.R;
import com.privavo.entity.ZxModel;

import java.util.List;

public class ZxAdapter extends BaseQuickAdapter<ZxModel, BaseViewHolder> {

    public ZxAdapter(List<ZxModel> data) {
        super(R.layout.item_zx, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZxModel item) {
        ImageView imageView = helper.getView(R.id.iv);
        Glide.with(getContext()).load(item.getImag())
                .into(imageView);
        helper.setText(R.id.tv, item.getTitle());
    }

}
