package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Stand-in for the AgentWeb library (not served here): a real android.webkit.WebView, inside a
 * FrameLayout added to the given parent. http(s) links load in place; other schemes go to another
 * app (after asking, with ASK) or are dropped; a failed main page shows the error layout, and a tap
 * on it reloads. getWebCreator() and getUrlLoader() both answer with this object.
 */
public class AgentWeb {
    public enum SecurityType {DEFAULT_CHECK, STRICT_CHECK}

    private final WebView webView;

    private AgentWeb(Builder b) {
        Activity activity = b.activity;
        FrameLayout frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View errorView = b.errorLayout > 0 ? LayoutInflater.from(activity).inflate(b.errorLayout, frame, false) : null;
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
            frame.addView(errorView);
            errorView.setOnClickListener(v -> {
                v.setVisibility(View.GONE);
                webView.reload();
            });
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) return false;
                if (b.openWays == DefaultWebClient.OpenOtherPageWays.ASK) {
                    new AlertDialog.Builder(activity).setMessage("是否打开其他应用？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("打开", (d, w) -> openOther(activity, uri)).show();
                } else if (b.openWays == DefaultWebClient.OpenOtherPageWays.DERECT) {
                    openOther(activity, uri);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Called for the main page only.
                if (errorView != null) errorView.setVisibility(View.VISIBLE);
            }
        });
        b.parent.addView(frame, b.params);
    }

    private static void openOther(Activity activity, Uri uri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
            // interceptUnkownUrl: a link no app can open is dropped.
        }
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public AgentWeb getUrlLoader() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private int errorLayout;
        private DefaultWebClient.OpenOtherPageWays openWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private AgentWeb agentWeb;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        /** No loading progress bar is shown. */
        public Builder closeIndicator() {
            return this;
        }

        /** layoutRes is shown when the main page fails; a tap on it reloads (clickViewId is not used). */
        public Builder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            return this;
        }

        /**
         * The type is ignored here; in AgentWeb it sets how strictly JavaScript interfaces added
         * to the page are checked.
         */
        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openWays = ways;
            return this;
        }

        /** Links that no app can open are dropped (always so here). */
        public Builder interceptUnkownUrl() {
            return this;
        }

        public Builder createAgentWeb() {
            agentWeb = new AgentWeb(this);
            return this;
        }

        /** Turns on JavaScript and DOM storage. */
        @SuppressLint("SetJavaScriptEnabled")
        public Builder ready() {
            agentWeb.webView.getSettings().setJavaScriptEnabled(true);
            agentWeb.webView.getSettings().setDomStorageEnabled(true);
            return this;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }
}
