/*
 * Shows the web page named by the "jump_url" extra under the "title" extra, with JavaScript and
 * DOM storage enabled. Page script can call Gigi.Return() to close the screen. Later navigations
 * are sent to an external app, and onDestroy takes the WebView apart.
 */
package com.veldemex.livechat.app.Users;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Utils.ResourceUtil;

public class PrivateProlicyActivity extends BaseActivity {
    private ImageView img_back;
    private WebView webView;
    private WebSettings webSettings;
/**
 * Both are replaced in initData by getStringExtra, which returns null when the extra is absent.
 */
private String jump_url="";
private String title="";
private TextView text_title;
    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(this, "activity_private_prolicy");
    }

    @Override
    protected void initView() {
        img_back=findViewById(ResourceUtil.getId(this,"img_back"));
        webView=findViewById(ResourceUtil.getId(this,"webview"));
        text_title=findViewById(ResourceUtil.getId(this,"text_title"));
        webSettings=webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Exposed to page script as the object "Gigi". Only methods marked @JavascriptInterface
        // can be called from the page.
        webView.addJavascriptInterface(new JavaScriptInterface(), "Gigi");
    }

    @Override
    protected void initData() {
        if(getIntent()!=null){
           jump_url=getIntent().getStringExtra("jump_url");
            title=getIntent().getStringExtra("title");
            text_title.setText(title);
        }
img_back.setOnClickListener(new OnMultiClickListener() {
    @Override
    protected void onMultiClick(View view) {
   finish();
    }
});
        webView.setWebViewClient(new WebViewClient() {
            // The initial loadUrl does not pass through here, but every later navigation does.
            // That navigation opens in an external app and this screen closes; with no app for it,
            // the screen stays. Returning true stops the WebView loading it itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 启动一个Intent来处理URL
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (ActivityNotFoundException e) {
                    return true;
                }

                // 关闭当前页面
                PrivateProlicyActivity.this.finish();

                return true;
            }
        });
        // Called after the client is set, so any navigation the loaded page starts goes through
        // shouldOverrideUrlLoading.
        webView.loadUrl(jump_url);
    }
    /**
     * Android calls JavascriptInterface methods on a background thread that the WebView owns, not
     * on the UI thread.
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public void Return() {
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        // The WebView is stopped, cleared, blanked and paused, and its child views are removed
        // before destroy. destroy comes last because the WebView cannot be used after it.
        super.onDestroy();
        webView .stopLoading();
        webView .clearHistory();
        webView .clearCache(true);
        webView .loadUrl("about:blank");
        webView .onPause();
        webView .removeAllViews();
        webView .destroy();

    }
}
