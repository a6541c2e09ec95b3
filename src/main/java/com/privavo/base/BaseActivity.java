/*
 * Base for the app's screens. onCreate sets the status bar mode and slide-in animation, calls
 * beforeSetContentView, inflates getLayoutId, binds ButterKnife views and finally calls initData,
 * which by default calls initView, so subclasses hook in at those points in that order. It offers
 * a loading tip and a failure tip that closes itself after one second, both cancelled in
 * onDestroy. Results for request code 1025 go to onSystemPermissionBack, and destruction
 * unregisters the screen from EventBus when it is registered.
 */
package com.privavo.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.privavo.R;
import com.qmuiteam.qmui.arch.b;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends b {
    /**
     * Both are set to this in onCreate and are null before it runs.
     */
    protected Context context;
    protected BaseActivity activity;

    protected abstract int getLayoutId();

    /**
     * A subclass that overrides this without calling super must call initView itself, or initView
     * never runs.
     */
    protected void initData() {
        initView();
    }

    protected void initView() {
    }

    private QMUITipDialog delayDialog;

    private void dismissDelayDialog() {
        if (delayDialog != null && delayDialog.isShowing()) {
            delayDialog.dismiss();
        }
    }

    protected void showDelayDialog(View view, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(msg);
        delayDialog = builder.create();
        delayDialog.show();
        // After 1000 ms on the view's handler, whichever tip delayDialog holds at that moment is
        // dismissed, if still showing.
        view.postDelayed(this::dismissDelayDialog, 1000);
    }

    private QMUITipDialog dialog;

    /**
     * Uses the builder's default create(), so the user can close this tip by pressing back.
     */
    protected void showDialog(String msg) {
        dialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        dialog = builder.create();
        dialog.show();
    }

    protected void showDialogNotCancelable(String msg) {
        dialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        // create(false) makes the tip not cancelable, so back does not close it; only
        // dismissDialog or onDestroy does.
        dialog = builder.create(false);
        dialog.show();
    }

    /**
     * Closes the loading tip last shown; does nothing when no tip was ever shown.
     */
    protected void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the back animation on leaving, matching the push-left animation set in onCreate.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    protected boolean isLightStatusBar() {
        return true;
    }

    protected void beforeSetContentView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps below run in a fixed order: the hook runs before the layout exists,
        // ButterKnife.bind needs the inflated layout, and initData comes last so that bound views
        // are ready.
        super.onCreate(savedInstanceState);
        // Light status bar mode when isLightStatusBar is true, dark mode otherwise.
        if (isLightStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        beforeSetContentView();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Default only logs; subclasses override it to recheck permissions after the settings screen
     * returns.
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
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

    @Override
    protected void onDestroy() {
        // Done before super.onDestroy so that no events are delivered to a destroyed screen.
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
