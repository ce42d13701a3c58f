package com.just.agentweb;

import android.webkit.WebView;

/**
 * Stand-in for the AgentWeb library (com.just.agentweb, not served): a web layout that brings its own WebView (obfuscated name kept).
 */
public interface uff9euff9e {

    WebView getWebView();
}
