/*
 * Robolectric tests of the main screen and the pages it opens. Each test starts from a fresh
 * MainActivity built with ads closed and drives its views by click or tap. It then checks which
 * activity was started, with which extras, or what a page shows. Started activities are only
 * recorded, not launched, so intents are read from the shadow, and pages whose content is checked
 * are built on their own.
 */
package com.privavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.privavo.activty.AboutActivity;
import com.privavo.activty.EditImageActivity;
import com.privavo.activty.FeedbackActivity;
import com.privavo.activty.PrivacyActivity;
import com.privavo.ad.AdConfig;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's tabs, the home and settings tabs, and the pages they open. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;

    @Before
    public void openMain() {
        // AdConfig.closeAd is static and one test turns it on, so every test resets it before
        // building the activity.
        AdConfig.closeAd = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String title(android.app.Activity activity) {
        // Reads the title through the QMUI top bar found under the shared topbar id.
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    @Test
    public void tappingATabShowsItsPage() {
        // Each index differs from the one before it, so every tap must move the pager. The run
        // ends on page 0, the home page, where the kshh button lives.
        for (int i : new int[]{2, 1, 3, 0}) {
            AppTest.openTab(main, i);
        }
        assertTrue(main.findViewById(R.id.kshh).isShown());
    }

    @Test
    public void homeButtonOpensTheEditor() {
        main.findViewById(R.id.kshh).performClick();
        // The click's work may be posted, so the looper runs until an intent is recorded.
        AppTest.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(EditImageActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withAdsOnTheBannerShowsAndTheHomeButtonShowsAnInterstitialFirst() {
        // The first main was built with ads closed, so its banner container must still be empty.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
        AdConfig.closeAd = false;
        MainActivity withAds = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The new activity reads the flag during setup. The banner arrives through the SDK
        // callback, so the looper runs until the container holds the one ad view.
        AppTest.idleUntil(() -> ((ViewGroup) withAds.findViewById(R.id.bannerView)).getChildCount() == 1);
        withAds.findViewById(R.id.kshh).performClick();
        AppTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // While the interstitial shows, the editor must not have been started. It may appear only
        // after the dialog is dismissed, which is when the ad's onClose fires.
        assertNull(shadowOf(withAds).peekNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        AppTest.idleUntil(() -> shadowOf(withAds).peekNextStartedActivity() != null);
        assertEquals(EditImageActivity.class.getName(),
                shadowOf(withAds).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsRowsOpenFeedbackAgreementAndPolicy() {
        AppTest.openTab(main, 3);
        assertEquals("我的", title(main));
        // Each row pairs a view id with the expected type extra. The value -1 marks the feedback
        // row, which opens FeedbackActivity and whose extra is not checked.
        int[][] rows = {{R.id.feedback, -1}, {R.id.policy, 1}, {R.id.layoutPrivacy, 0}};
        for (int[] row : rows) {
            main.findViewById(row[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Reading the next started intent also removes it, so each row sees only the intent
            // its own click recorded.
            Intent intent = shadowOf(main).getNextStartedActivity();
            String expected = (row[1] < 0 ? FeedbackActivity.class : PrivacyActivity.class).getName();
            assertEquals(expected, intent.getComponent().getClassName());
            if (row[1] >= 0) assertEquals(row[1], intent.getIntExtra("type", -1));
        }
    }

    @Test
    public void feedbackSubmitThanksAndCloses() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("意见反馈", title(feedback));
        // Submit is clicked with nothing typed, and the page must still thank the user by toast
        // and finish.
        feedback.findViewById(R.id.submitButton).performClick();
        assertEquals("谢谢您的宝贵意见~", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void privacyPagesLoadTheirPageThenNameTheCompanyAndApp() {
        String[][] pages = {{"0", "隐私政策", "privacy_policy.html"}, {"1", "用户协议", "user_agreement.html"},
                {"2", "购买须知", "vip.html"}};
        for (String[] page : pages) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class)
                    .putExtra("type", Integer.parseInt(page[0]));
            PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            WebView webView = privacy.findViewById(R.id.webView);
            String url = shadowOf(webView).getLastLoadedUrl();
            assertEquals(page[1], title(privacy));
            assertEquals("file:///android_asset/" + page[2], url);
            // The shadow WebView records loads without running them, so onPageFinished is called
            // by hand. It must then pass the app name to the page's textModify script.
            shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
            assertEquals("textModify('" + privacy.getString(R.string.app_name) + "')",
                    shadowOf(webView).getLastEvaluatedJavascript());
        }
    }

    @Test
    public void aboutShowsTitleAndVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", title(about));
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.version)).getText().toString());
    }
}
