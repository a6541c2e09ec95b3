/*
 * Shows the background color palette as swatches and marks the one chosen swatch; the first color
 * starts chosen, and SingleSelectAdapter.selectPosition moves the mark and rebinds the affected
 * rows.
 */
package com.privavo.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privavo.R;
import com.privavo.util.ColorPalettes;

public class ColorAdapter extends SingleSelectAdapter<Integer, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color, ColorPalettes.getBackgroundColors());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer itemColor) {
        helper.setBackgroundColor(R.id.qiv2_item2, itemColor);
        helper.setVisible(R.id.qiv2_item1, getItemPosition(itemColor) == selectedPosition);
    }

}
