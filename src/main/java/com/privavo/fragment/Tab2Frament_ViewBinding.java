/*
 * Assigns the four views Tab2Frament uses from its inflated layout; each lookup throws, naming the
 * field, if the id is missing or its view is of another type.
 */
package com.privavo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privavo.R;
import com.youth.banner.Banner;

public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(Tab2Frament target, View source) {





        // The lookups are independent of each other, so their order does not matter.
        target.ivtitle = Utils.findRequiredViewAsType(source, R.id.ivtitle, "field 'ivtitle'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rmzx = Utils.findRequiredViewAsType(source, R.id.rmzx, "field 'rmzx'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
