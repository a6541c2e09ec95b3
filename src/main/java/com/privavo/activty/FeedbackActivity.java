/*
 * Feedback screen whose views are found through a small id-to-view cache instead of bound fields:
 * initView titles the top bar, wires the back and submit buttons to close the screen, and shows a
 * banner ad. The submit button only shows a thank-you toast before finishing.
 */
package com.privavo.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.privavo.R;
import com.privavo.ViewIds;
import com.privavo.ad.AdBaseActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

public final class FeedbackActivity extends AdBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) this.findViewCached(ViewIds.topbar)).setTitle("意见反馈");
        ((QMUITopBarLayout) this.findViewCached(ViewIds.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                FeedbackActivity.this.finish();
            }
        });
        ((QMUIAlphaImageButton) this.findViewCached(ViewIds.submitButton)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Toast.makeText(FeedbackActivity.this, "谢谢您的宝贵意见~", Toast.LENGTH_LONG).show();
                FeedbackActivity.this.finish();
            }
        });
        showBanner((FrameLayout)this.findViewCached(ViewIds.bannerView));
    }

    /**
     * Created lazily on first lookup and kept for the life of the activity.
     */
    private HashMap<Integer, View> viewCache;

    // Looks up a view once by id and caches it for later calls
    public View findViewCached(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        // A null from findViewById is stored but reads back as null, so a missing id is looked up
        // again on every call.
        if(view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
