/*
 * Shows the graffiti color palette as swatches and marks the one chosen swatch; the first color,
 * white, starts chosen, and SingleSelectAdapter.selectPosition moves the mark and rebinds both
 * affected rows.
 */
package com.privavo.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privavo.R;
import com.privavo.util.ColorPalettes;

public class GraffitiColorAdapter extends SingleSelectAdapter<Integer, BaseViewHolder> {

    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, ColorPalettes.getGraffitiColors());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer itemColor) {
        helper.setBackgroundColor(R.id.v_item, itemColor);
        helper.setVisible(R.id.qiv2_item, getItemPosition(itemColor) == selectedPosition);
    }

}
