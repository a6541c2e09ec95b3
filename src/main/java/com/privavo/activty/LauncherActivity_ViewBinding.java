/*
 * Generated view binding: the constructor finds splash_container in the given view and assigns it
 * to LauncherActivity's mSplashContainer, failing if the id is absent.
 */
package com.privavo.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privavo.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

    @Override
    public void unbind() {
    }
}
