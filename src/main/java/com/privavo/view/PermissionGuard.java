package com.privavo.view;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import g.b.a.d_2;
import g.b.a.j_2;

import java.util.List;

/**
 * Asks for the permissions the app needs before it starts.
 */
public class PermissionGuard {

    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * Returns false when nothing is lacking; otherwise requests the lacking permissions, returns
     * true and reports the answer through the callback.
     */
    public static boolean checkAndRequest(Activity activity, PermissionCallback callback) {
        boolean lacking = false;
        for (String permission : PERMISSIONS) {
            // One missing permission is enough to request the whole list.
            lacking |= ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
        }
        // When nothing is lacking there is no request and no callback; the caller goes on by
        // itself.
        if (!lacking) return false;
        j_2.j(activity).e(PERMISSIONS).f(new d_2() {
            @Override
            public void a(List<String> permissions, boolean all) {
                // When all is false, neither callback runs here.
                if (all) callback.onGranted();
            }

            @Override
            public void b(List<String> permissions, boolean never) {
                // onDenied runs whatever the value of never.
                callback.onDenied();
            }
        });
        return true;
    }
}
