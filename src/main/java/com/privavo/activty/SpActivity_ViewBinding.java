/*
 * Fills SpActivity's three bound fields from the inflated layout, each looked up by its id.
 */
package com.privavo.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privavo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SpActivity_ViewBinding implements Unbinder {
  public SpActivity_ViewBinding(SpActivity target, View source) {
    // Each lookup throws when the id is missing from the layout or its view has another type. A
    // layout edit that drops one of these ids therefore fails at bind time instead of leaving a
    // null field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
