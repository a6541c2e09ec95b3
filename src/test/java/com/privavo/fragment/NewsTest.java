/*
 * Opens the news tab of MainActivity and the two article pages, and checks the HTML each page
 * hands to its WebView. The tab test taps a banner and a list row and reads the WebActivity intent
 * each tap starts. The page tests pass HTML in an intent extra or serve it from a local
 * HttpServer, then read back what was loaded with loadDataWithBaseURL.
 */
package com.privavo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privavo.AppTest;
import com.privavo.MainActivity;
import com.privavo.R;
import com.privavo.activty.ArticleDetailActivity;
import com.privavo.activty.WebActivity;
import com.privavo.ad.AdConfig;
import com.privavo.entity.ArticleModel;
import com.sun.net.httpserver.HttpServer;
import com.youth.banner.Banner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The news tab (rows of the bundled hj.db) and the two article pages. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Idles until the WebView has been given data with a base URL, because the HTML can arrive
     * after setup (the detail page fetches it over HTTP), and returns that data.
     */
    private static String shownHtml(android.app.Activity activity) {
        ShadowWebView web = shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView));
        AppTest.idleUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    private static void assertOpensWeb(MainActivity main, String title) {
        // peekNextStartedActivity leaves the intent queued and getNextStartedActivity then takes
        // it off, so a later call checks the next activity started.
        AppTest.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertTrue(intent.getStringExtra("web").contains("<img"));
    }

    @Test
    public void tabShowsDatabaseRowsAndTapsOpenThem() {
        AdConfig.closeAd = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.openTab(main, 1);
        Banner banner = AppTest.page(main, Tab2Frament.class).findViewById(R.id.banner);
        RecyclerView list = AppTest.page(main, Tab2Frament.class).findViewById(R.id.list);
        assertEquals(4, banner.getRealCount());
        assertEquals(2, list.getAdapter().getItemCount());

        AppTest.clickBanner(banner);
        assertOpensWeb(main, "简笔画入门：从圆形开始");
        AppTest.clickItem(list, 1);
        assertEquals("每天十分钟的线条练习", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv)).getText());
        assertOpensWeb(main, "每天十分钟的线条练习");
    }

    @Test
    public void webPageFitsImagesAndDropsLinksAndFieldsets() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "t")
                .putExtra("web", "<img style='width:9px' src='//a.test/1.png'><img src='http://a.test/2.png'>"
                        + "<a href='https://a.test'>link</a><fieldset>more</fieldset>");
        String html = shownHtml(Robolectric.buildActivity(WebActivity.class, intent).setup().get());
        // A protocol-relative src gains https: and its inline style is replaced by 100% width and
        // auto height, so the 9px width is gone.
        assertTrue(html, html.contains("src=\"https://a.test/1.png\" width=\"100%\" height=\"auto\""));
        assertTrue(html, html.contains("src=\"http://a.test/2.png\""));
        assertFalse(html, html.contains("9px"));
        // Links keep their text but lose href, and no fieldset tag remains.
        assertFalse(html, html.contains("href"));
        assertFalse(html, html.contains("fieldset"));
        assertTrue(html, html.contains(">link</a>"));
    }

    @Test
    public void articleDetailShowsTheFetchedBodyOrARetryTip() throws Exception {
        // Port 0 on the loopback address lets the system pick a free port, which is read back
        // through getAddress to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        byte[] page = ("<html><body><div class='nav'>menu</div><div class='single-content'><p>正文</p>"
                + "<a href='/x'>链接</a><div class='reply-read'>回复可见</div></div></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        // Only /a is served; /missing matches no context, so the JDK server answers 404 and the
        // page shows its retry tip.
        server.createContext("/a", exchange -> {
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            Intent ok = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                    .putExtra("model", new ArticleModel("t", "img", url + "/a"));
            String html = shownHtml(Robolectric.buildActivity(ArticleDetailActivity.class, ok).setup().get());
            assertTrue(html, html.contains("正文") && html.contains("链接"));
            // Only the single-content div survives: the nav menu and the reply-read block are
            // dropped, and the link keeps its text without href.
            assertFalse(html, html.contains("menu") || html.contains("href") || html.contains("回复可见"));

            Intent failing = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                    .putExtra("model", new ArticleModel("t", "img", url + "/missing"));
            Robolectric.buildActivity(ArticleDetailActivity.class, failing).setup();
            // The failure is checked by waiting for a showing dialog whose views contain the retry
            // text.
            AppTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && AppTest.showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加载失败，请重试！"));
        } finally {
            // stop(0) in finally frees the port at once, even when an assertion fails.
            server.stop(0);
        }
    }
}
