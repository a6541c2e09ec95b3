/*
 * Keeps one selected row index for a list adapter and moves it on request, asking the list to
 * rebind both the old and new rows so that subclasses' convert methods redraw their selection
 * marks.
 */
package com.privavo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class SingleSelectAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    protected int selectedPosition;

    public SingleSelectAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public boolean selectPosition(int position) {
        if (selectedPosition == position) {
            return false;
        }
        // With 5 items, positions 5 and above are refused and leave the selection unchanged.
        if (position > getItemCount() - 1) {
            return false;
        }
        int lastSelectedPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(selectedPosition);
        return true;
    }

}
