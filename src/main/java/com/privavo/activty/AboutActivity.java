package com.privavo.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.privavo.R;
import com.privavo.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Static about screen showing a fixed title and version text.
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        // The back icon sits in the left slot of the top bar and closes the screen.
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(this::onBackClick);
        // Hard-coded, so it must be changed by hand on each release.
        version.setText("V1.1");
    }
}
