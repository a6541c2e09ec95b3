package com.privavo.ad;

import android.view.ViewGroup;

import com.privavo.base.BaseActivity;

/**
 * Base of the pages that may show ads: a banner when ads are on, and the hooks for saving and
 * going back.
 */
public abstract class AdBaseActivity extends BaseActivity {

    /** Puts a banner ad into the container when ads are on; leaves it empty when they are closed. */
    protected void showBanner(ViewGroup container) {
        // A null container is accepted: nothing is loaded and no error is raised.
        if (AdConfig.closeAd || container == null) return;
        // The manager is shared, so it must point at this activity before it sizes and creates the
        // banner.
        AdManager.getInstance().setActivity(this);
        AdManager.getInstance().showBanner(container);
    }

    protected void saveImage() {
        saveAndFinish();
    }

    protected void saveAndFinish() {
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    protected void handleBack() {
        super.onBackPressed();
    }
}
