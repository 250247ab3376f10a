// Stand-in for the AgentWeb library, which no registry serves. It has only the members that the
// app calls, and hands them on to an android.webkit.WebView that it puts in the given parent.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class AgentWeb {

    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    /** The JavaScript objects and the life cycle are both handed on to the web view. */
    public AgentWeb getJsInterfaceHolder() {
        return this;
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public void addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        webView.destroy();
    }

    /** Back goes back in the page's history while there is any. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private WebViewClient client = new WebViewClient();
        private int errorLayout = -1;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private WebView webView;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        /** This stand-in draws no progress indicator at all. */
        public Builder closeIndicator() {
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            this.client = client;
            return this;
        }

        /**
         * clickId is ignored in this stub. In the AgentWeb library, the view with that id reloads
         * the page when clicked. Here the layout is only shown when the main frame fails to load.
         */
        public Builder setMainFrameErrorView(int layout, int clickId) {
            errorLayout = layout;
            return this;
        }

        public Builder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            client.openOtherPageWays = ways;
            return this;
        }

        public Builder interceptUnkownUrl() {
            client.interceptUnknownUrl = true;
            return this;
        }

        public Builder createAgentWeb() {
            webView = new WebView(activity);
            parent.addView(webView, params);
            if (errorLayout != -1) {
                client.errorView = LayoutInflater.from(activity).inflate(errorLayout, parent, false);
                client.errorView.setVisibility(View.GONE);
                parent.addView(client.errorView, params);
            }
            webView.setWebViewClient(client);
            return this;
        }

        public Builder ready() {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(securityType != SecurityType.STRICT_CHECK);
            return this;
        }

        public AgentWeb go(String url) {
            webView.loadUrl(url);
            return new AgentWeb(webView);
        }
    }
}
