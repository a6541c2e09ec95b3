/*
 * Base for QMUI fragments. onCreateView inflates getLayoutId with no parent, binds ButterKnife to
 * the result and calls initView before returning it. The overridden Y forwards to super and then
 * runs lazyLoad once per fragment instance, guarded by needLazyLoad. It also offers a one-second
 * info tip, routes request code 1025 to onSystemPermissionBack, and on destroy unregisters from
 * EventBus and cancels its tips.
 */
package com.privavo.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    protected FragmentActivity activity;

    /**
     * Kept per instance, so a newly created fragment instance runs lazyLoad again.
     */
    private boolean needLazyLoad = true;

    @Override
    protected View onCreateView() {
        // activity is null until this runs.
        activity = getActivity();
        // With a null parent, the layout params on the layout's root element are not applied
        // against a container.
        View mContentView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, mContentView);
        initView();
        return mContentView;
    }

    @Override
    protected void Y(View mContentView) {
        super.Y(mContentView);
        // lazyLoad runs only the first time
        if (needLazyLoad) {
            lazyLoad();
            needLazyLoad = false;
        }
    }

    protected void lazyLoad() {
    }

    protected abstract int getLayoutId();

    protected void initView() {

    }

    private QMUITipDialog delayDialog;

    private void dismissDelayDialog() {
        if (delayDialog != null && delayDialog.isShowing()) {
            delayDialog.dismiss();
        }
    }

    protected void showDelayDialog(View view, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(msg);
        delayDialog = builder.create();
        delayDialog.show();
        // After 1000 ms on the view's handler, whichever tip delayDialog then holds is dismissed,
        // if still showing.
        view.postDelayed(this::dismissDelayDialog, 1000);
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // back from the system permission settings
            case 1025:
                onSystemPermissionBack();
                break;
        }
    }

    private QMUITipDialog dialog;

    @Override
    public void onDestroy() {
        // Done before super.onDestroy, so no events reach a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (delayDialog != null) {
            delayDialog.cancel();
            delayDialog = null;
        }
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }
}
