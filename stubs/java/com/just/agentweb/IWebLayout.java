package com.just.agentweb;

import android.webkit.WebView;

/**
 * Stand-in for the AgentWeb library (com.just.agentweb, not served): a web layout that brings its own WebView.
 */
public interface IWebLayout {

    WebView getWebView();
}
