/*
 * Shows a list of drawable resource IDs as image tabs, setting each row's image from its ID;
 * unlike the color and typeface adapters, it keeps no selection.
 */
package com.privavo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privavo.R;

import java.util.List;

public class ImageResAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ImageResAdapter(List<Integer> data) {
        super(R.layout.item_edit_image_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer itemResId) {
        helper.setImageResource(R.id.iv_item, itemResId);
    }

}
