/*
 * Assigns the fragment's kshh button from the inflated layout; the lookup throws, naming the
 * field, if the id is missing or the view is another type.
 */
package com.privavo.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privavo.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament target, View source) {
        target.kshh = Utils.findRequiredViewAsType(source, R.id.kshh, "field 'kshh'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
