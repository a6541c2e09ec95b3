/*
 * Assigns the six views Tab3Frament uses, including the three buttons whose click listeners the
 * fragment sets itself, so this class attaches no listeners. Each lookup throws, naming the field,
 * if the id is missing or the view is of another type.
 */
package com.privavo.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privavo.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.youth.banner.Banner;

public class Tab3Frament_ViewBinding implements Unbinder {
    public Tab3Frament_ViewBinding(Tab3Frament target, View source) {



        target.ivtitle = Utils.findRequiredViewAsType(source, R.id.ivtitle, "field 'ivtitle'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.jbh = Utils.findRequiredViewAsType(source, R.id.jbh, "field 'jbh'", QMUIAlphaImageButton.class);
        target.sm = Utils.findRequiredViewAsType(source, R.id.sm, "field 'sm'", QMUIAlphaImageButton.class);
        target.sx = Utils.findRequiredViewAsType(source, R.id.sx, "field 'sx'", QMUIAlphaImageButton.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    /**
     * Nothing was attached here, so there is nothing to detach.
     */
    @Override
    public void unbind() {
    }
}
