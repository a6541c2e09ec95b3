/*
 * Home tab with one button: tapping it calls showAd(), and loadData() opens EditImageActivity. The
 * click itself never starts the editor; only loadData() does.
 */
package com.privavo.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.privavo.R;
import com.privavo.activty.EditImageActivity;
import com.privavo.ad.AdFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class HomeFrament extends AdFragment {
    @BindView(R.id.kshh)
    QMUIAlphaImageButton kshh;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        kshh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAd();

            }
        });
    }

    @Override
    protected void loadData() {
        // Posting to the button's queue defers the launch until the current UI work finishes; no
        // click state is checked, so every loadData() call opens the editor.
        kshh.post(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(getActivity(), EditImageActivity.class));
            }
        });

    }

}
