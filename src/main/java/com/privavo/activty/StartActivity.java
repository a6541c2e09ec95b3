/*
 * Gate before the launch flow: it asks PermissionGuard to check and request permissions. When
 * nothing is lacking it opens LauncherActivity at once; otherwise the callback opens it on grant,
 * or just closes on denial.
 */
package com.privavo.activty;

import android.content.Intent;

import com.privavo.R;
import com.privavo.base.BaseActivity;
import com.privavo.view.PermissionGuard;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends BaseActivity {

  private List<String> permissionRequestedArray = new ArrayList<>();
  private List<String> permissionLackedArray = new ArrayList<>();

  @Override
  protected int getLayoutId() { return R.layout.activity_start_ui; }

  @Override
  protected void initData() {
    boolean hasLackedPermission = PermissionGuard.checkAndRequest(this,
        new PermissionGuard.PermissionCallback() {
          @Override
          public void onGranted() {
            startActivity(new Intent(activity, LauncherActivity.class));
            finish();
          }

          @Override
          public void onDenied() {
            finish();
          }
        });

    // Only the no-lack case proceeds here; the lacking case waits for the callback.
    if (!hasLackedPermission) {
      startActivity(new Intent(this, LauncherActivity.class));
      finish();
    }
  }
}
