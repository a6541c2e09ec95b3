/*
 * Shows one of three bundled HTML documents in a WebView, chosen by the int extra "type" that
 * start puts in the intent. After each page finishes loading, it calls two page functions,
 * setCompany and textModify, with the company and app name strings, and ignores their results. The
 * top bar's title follows the chosen document, and its left button closes the screen.
 */
package com.privavo.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.privavo.R;
import com.privavo.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity extends BaseActivity {

  @BindView(R.id.webView) WebView webView;
  @BindView(R.id.topbar) QMUITopBarLayout topBar;


  public static void start(Context context, int type){
    Intent intent = new Intent(context, PrivacyActivity.class);
    intent.putExtra("type",type);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.privacy_ui;
  }

  @Override
  protected void initData() {
    int type = getIntent().getIntExtra("type",0);
    // JavaScript must be on for the two evaluateJavascript calls to reach the page functions.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient(){
      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.evaluateJavascript("setCompany('" + getString(R.string.companyname)+ "')",
            new ValueCallback<String>() {
              @Override
              public void onReceiveValue(String value) {
              }
            });
        webView.evaluateJavascript("textModify('" + getString(R.string.app_name)+ "')",
            new ValueCallback<String>() {
              @Override
              public void onReceiveValue(String value) {
              }
            });
      }
    });
    // 0 picks the privacy policy, 2 the purchase notice, and any other value, such as 1, the user
    // agreement; a missing extra reads as 0.
    if(type==0){
      topBar.setTitle("隐私政策");
      webView.loadUrl("file:///android_asset/privacy_policy.html");
    }else if(type==2){
      topBar.setTitle("购买须知");
      webView.loadUrl("file:///android_asset/vip.html");
    }else {
      topBar.setTitle("用户协议");
      webView.loadUrl("file:///android_asset/user_agreement.html");
    }

    topBar.addLeftImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }
}
