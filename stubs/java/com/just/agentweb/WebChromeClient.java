package com.just.agentweb;

/**
 * Stand-in for the AgentWeb library (com.just.agentweb, not served): the WebChromeClient base the callers extend.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
