/*
 * Shows an article page: the URL comes from a serialized model in the launching intent, the page
 * is fetched and trimmed on a background thread with Jsoup, and the resulting HTML is loaded into
 * a web view back on the UI thread. A loading dialog covers the fetch and is dismissed on both
 * success and I/O failure.
 */
package com.privavo.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.privavo.R;
import com.privavo.ad.AdBaseActivity;
import com.privavo.entity.ArticleModel;
import com.privavo.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdBaseActivity {


    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void loadArticle(String url) {
        showDialog("加载中...");
        // Network access runs off the main thread; results return through topBar.post because
        // views may only be touched on the UI thread.
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Element doc = Jsoup.connect(url).get();
                    Elements article = doc.getElementsByClass("single-content");
                    // Images, links and reply-read blocks are edited across the whole document,
                    // which also changes the article nodes selected above because they share the
                    // same tree.
                    Elements imgs = doc.getElementsByTag("img");
                    for (Element e:imgs ) {
                        e.removeAttr("style");
                        // Forces every image to the page width with proportional height.
                        e.attr("width", "100%").attr("height","auto");
                    }
                    Elements atags = doc.getElementsByTag("a");
                    for(Element a:atags){
                        a.removeAttr("href");
                    }
                    Elements replyReads = doc.getElementsByClass("reply-read");
                    if(replyReads!=null){
                        replyReads.remove();
                    }
                    // Inner HTML of all single-content elements joined; an empty string if the
                    // page has none, which loads a blank page.
                    final String html = article.html();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            // A null base URL means relative links and images in the snippet are
                            // not resolved against the source site.
                            webView.loadDataWithBaseURL(null, html,  "text/html",  "utf-8", null);
                        }
                    });

                } catch (IOException e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            showDelayDialog(topBar,"加载失败，请重试！");
                        }
                    });
                }

            }
        }.start();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The launching intent must carry an ArticleModel under the key model.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle("详情");
        loadArticle(model.url);
        showBanner(bannerView);
    }
}
