/*
 * Main screen: a four-page, non-swipeable pager of fragments driven by a bottom tab segment, with
 * an optional banner ad underneath. initView builds the tabs first, then the fragments and
 * adapter, then links pager and tabs by index, so the tab order in initTabs must match the
 * fragment order in initFragments. The banner step is skipped entirely when ads are switched off
 * in AdConfig.
 */
package com.privavo;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.privavo.ad.AdBaseActivity;
import com.privavo.ad.AdConfig;
import com.privavo.ad.AdManager;
import com.privavo.base.BaseFragment;
import com.privavo.fragment.HomeFrament;
import com.privavo.fragment.SettingFragment;
import com.privavo.fragment.Tab2Frament;
import com.privavo.fragment.Tab3Frament;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import lib.ui.util.display.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdBaseActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Created once in initFragments and shared with the adapter; its index positions are the page
     * positions.
     */
    private ArrayList<BaseFragment> fragments;
    private Map tabHashMap = new HashMap();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Tabs must exist before initFragments calls setupWithViewPager, which pairs them with
        // pages by position.
        initTabs();
        initFragments();
        initBanner();
    }

    private void initFragments() {
        this.fragments = new ArrayList<>();
        this.fragments.add(new HomeFrament());
        this.fragments.add(new Tab2Frament());
        this.fragments.add(new Tab3Frament());
        this.fragments.add(new SettingFragment());
        // The adapter holds this same list, so page 0 is the home fragment and page 3 the settings
        // fragment, matching tabs one to four.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // With swiping disabled, pages change only through tab taps.
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs built in initTabs instead of generating tabs from adapter
        // page titles.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * 初始化tab
     */
    private void initTabs() {
        // One builder is reused for all four tabs; each set call overwrites the previous value and
        // build takes a snapshot, so every tab repeats its full set of per-tab settings before
        // building.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1.0f);
        // The same 13dp size for normal and selected text, so selecting a tab changes only its
        // icon, not its text size.
        tabBuilder.setTextSize(DisplayUtils.dpToPx(this, 13), DisplayUtils.dpToPx(this, 13));
        tabBuilder.setDynamicChangeIconColor(false);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setText("首页");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab1 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.setText("资讯");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);

        QMUITab tab2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.setText("视频");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        tabBuilder.setText("我的");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tabBuilder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Refreshes the segment so the tabs added above are displayed.
        tabSegment.notifyDataChanged();

    }

    private void initBanner() {
        // Returns before touching AdManager, so with ads closed the banner container stays empty.
        if (AdConfig.closeAd) return;
        AdManager manager = AdManager.getInstance();
        manager.setActivity(this);
        manager.setDebugMode(false);
        showBanner(bannerView);
    }

    /**
     * Serves the pre-created fragments by position; getItem hands back the existing instance
     * rather than building a new one.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;


        public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
