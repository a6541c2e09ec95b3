package com.privavo.ad;

import com.privavo.base.BaseFragment;

/**
 * Base of the tabs: showAd shows an interstitial when ads are on, then loads the tab's data.
 */
public abstract class AdFragment extends BaseFragment {

    protected abstract void loadData();

    /**
     * With ads off the data loads at once; otherwise it loads when the interstitial closes or
     * fails to load.
     */
    protected void showAd() {
        if (AdConfig.closeAd) {
            loadData();
            return;
        }
        AdManager.getInstance().setActivity(getActivity());
        AdManager.getInstance().showInterstitial(this::loadData);
    }
}
