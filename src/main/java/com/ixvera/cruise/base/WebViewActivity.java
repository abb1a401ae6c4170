/*
 * Shows a web page or an HTML string in a WebView under the shared title bar. initViewsAndEvents
 * reads every option from the launching Intent, applies the optional bar colour, back icon and
 * dark title, then configures the WebView and loads the link. Back presses walk the WebView
 * history before the screen closes, and the WebView is destroyed with the activity.
 */
package com.ixvera.cruise.base;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.ixvera.base.utils.StatusBarUtils;

/**
 * 网页/协议页：extras "title" 标题，"link" 网址或 html 内容；
 * 可选 "bar_color"(color 资源) 标题栏背景、"back_icon" 返回图标、"dark_title" 深色标题
 */
public class WebViewActivity extends BaseActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_LINK = "link";
    public static final String EXTRA_BAR_COLOR = "bar_color";
    public static final String EXTRA_BACK_ICON = "back_icon";
    public static final String EXTRA_DARK_TITLE = "dark_title";

    private WebView webView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_view;
    }

    /**
     * Left empty; all extras are read from getIntent() in initViewsAndEvents instead.
     */
    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        Intent intent = getIntent();
        initTitle(intent.getStringExtra(EXTRA_TITLE));
        // A colour resource id resolved through ContextCompat, not a colour value; 0 means the
        // extra is absent.
        int barColor = intent.getIntExtra(EXTRA_BAR_COLOR, 0);
        if (barColor != 0) {
            findViewById(R.id.rl_status_bar).setBackgroundColor(ContextCompat.getColor(this, barColor));
        }
        // A drawable resource id; 0 keeps the layout's own icon.
        int backIcon = intent.getIntExtra(EXTRA_BACK_ICON, 0);
        if (backIcon != 0) {
            ((ImageView) findViewById(R.id.iv_back)).setImageResource(backIcon);
        }
        if (intent.getBooleanExtra(EXTRA_DARK_TITLE, false)) {
            ((TextView) findViewById(R.id.center_title)).setTextColor(Color.BLACK);
            StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
        }

        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 页面内的链接在本页打开
        webView.setWebViewClient(new WebViewClient());
        load(intent.getStringExtra(EXTRA_LINK));
    }

    /**
     * 网址用 loadUrl，其余按 html 内容显示
     */
    private void load(String content) {
        // A null link shows an empty page. Trimming lets a link with leading spaces still be
        // recognised as a URL.
        String text = content == null ? "" : content.trim();
        // Only these two prefixes count as URLs; anything else, such as "<p>Terms</p>", is
        // rendered as HTML text.
        if (text.startsWith("http://") || text.startsWith("https://")) {
            webView.loadUrl(text);
        } else {
            webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history and closes the screen only from the first
        // page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so it is released while the activity
        // still exists.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
