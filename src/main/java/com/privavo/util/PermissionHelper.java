/*
 * Requests runtime permissions through the j_2 builder and reports success to a callback. The
 * anonymous d_2 handler calls onGranted when its a method gets all as true. Otherwise, and
 * whenever b is called, it shows a dialog offering to go to settings, at most once per request
 * because of the handled flag. Choosing the second action there dismisses the dialog and passes
 * the activity and the missing permissions to j_2.h.
 */
package com.privavo.util;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import g.b.a.d_2;
import g.b.a.j_2;

import java.util.List;

public class PermissionHelper {

    /**
     * 申请权限统一回调
     */
    public interface PermissionCallback {
        void onGranted(); // 同意权限回调
    }

    /**
     * 向系统申请权限
     */
    public static void requestPermissions(
            Activity activity, PermissionCallback callback, String... permission
    ) {
        j_2 requestPermissions = j_2.j(activity);
        requestPermissions.e(permission);
        requestPermissions.f(new d_2() {
            // Shared by a and b, so a denial reported to both shows one dialog, not two.
            boolean handled = false;

            @Override
            public void a(List<String> permissions, boolean all) {
                if (all) {
                    // callback may be null; a full grant then does nothing.
                    if (callback != null) {
                        callback.onGranted();
                    }
                } else {
                    if (!handled) {
                        showPermissionDeniedDialog(activity, permissions);
                        handled = true;
                    }
                }
            }

            @Override
            public void b(List<String> permissions, boolean never) {
                if (!handled) {
                    showPermissionDeniedDialog(activity, permissions);
                    handled = true;
                }
            }
        });
    }

    /**
     * 拒绝授权后弹出前往系统设置授权界面
     * @param activity 当前activity
     * @param permissions 未授予权限集合
     */
    private static void showPermissionDeniedDialog(Activity activity, List<String> permissions) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("未授予相关权限，功能无法正常使用，是否去授权？");
        // The first action only closes the dialog, leaving the permissions denied.
        builder.addAction("否", (dialog, index) -> dialog.dismiss());
        builder.addAction("是", (dialog, index) -> {
            dialog.dismiss();
            j_2.h(activity, permissions);
        });
        builder.show();
    }

}
