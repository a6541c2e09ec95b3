/*
 * Quotes tab that only sets its top bar title; it binds a list but has nothing to load, so
 * loadData() is empty.
 */
package com.privavo.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.privavo.R;
import com.privavo.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
    }

    /**
     * Empty: when called, this tab performs no action.
     */
    @Override
    protected void loadData() {

    }


}
