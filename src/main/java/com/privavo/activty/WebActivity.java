/*
 * Shows caller-supplied HTML, passed as the "web" extra by start2, in a WebView under a titled top
 * bar with a banner ad. A background thread parses it with Jsoup, makes images fit the width,
 * strips link targets and removes fieldset elements. It then posts back through topBar to load the
 * result, wrapped in a page with a viewport and reset styles. The banner is requested right away
 * and does not wait for the HTML.
 */
package com.privavo.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.privavo.R;
import com.privavo.ad.AdBaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebActivity extends AdBaseActivity {


    @BindView(R.id.webView) WebView webView;
    @BindView(R.id.topbar) QMUITopBarLayout topBar;
    @BindView(R.id.bannerView) FrameLayout bannerView;

    private String htmlContent = "";

    public static void start2(Context context,String title,String htmlContent){
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("web",htmlContent);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.this.finish();
            }
        });
        String title = getIntent().getStringExtra("title");
        topBar.setTitle(title);

        // The parse runs off the UI thread; the htmlContent field carries the result to the posted
        // runnable.
        new Thread() {
            @Override
            public void run() {
                super.run();
                htmlContent = getIntent().getStringExtra("web");
                // 调整内容中图片的样式以适应屏幕
                Element doc = Jsoup.parse(htmlContent);
                if (doc != null) {
                    Elements elements = doc.getElementsByTag("img");
                    for (Element element : elements) {
                        String src = element.attr("src");
                        // A src starting with // gains an https: prefix so it stays absolute,
                        // since the page later loads with a null base URL.
                        if (src.startsWith("//")) {
                            src = "https:" + src;
                        }
                        // Inline styles are dropped and width 100% with auto height is set, so
                        // each image scales to the screen.
                        element.removeAttr("style");
                        element.attr("src", src).attr("width", "100%").attr("height", "auto");
                    }
                    // 去掉文章内链接的 href，并移除 fieldset
                    ArrayList<Element> alinks = doc.getElementsByTag("a");
                    if (alinks != null) {
                        for (Element c : alinks) {
                            // Removing href keeps the link text but makes it inert.
                            c.removeAttr("href");
                        }
                    }
                    Elements fieldsets = doc.getElementsByTag("fieldset");
                    if (fieldsets != null) {
                        fieldsets.remove();
                    }
                    htmlContent = doc.html();
                }

                // The WebView is touched only on the UI thread, so loading is posted through a
                // view.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadDataWithBaseURL(null, "<html>"
                                + "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>*{margin:0;padding:0;}"
                                + "img{max-width: 100%; width:auto; height:auto;}"
                                + "</style></head>"
                                + "<body>" + htmlContent + "</body></html>"

                                , "text/html", "utf-8", null);
                    }
                });
            }
        }.start();

        showBanner(bannerView);
    }
}
