/*
 * Settings tab that titles its top bar and routes three clicks: feedback opens FeedbackActivity,
 * while the policy and privacy rows both open PrivacyActivity, differing only in the integer
 * passed.
 */
package com.privavo.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.privavo.R;
import com.privavo.activty.FeedbackActivity;
import com.privavo.activty.PrivacyActivity;
import com.privavo.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
    }


    /**
     * One handler serves all three ids; the binding class attaches it, and the switch on the
     * clicked view's id picks the target. An id outside the three matches no case and does
     * nothing.
     */
    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            case R.id.policy:
                PrivacyActivity.start(activity, 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(activity, 0);
                break;
        }
    }


}
