package com.just.agentweb;

import android.webkit.WebChromeClient;

/**
 * Stand-in for the AgentWeb library (com.just.agentweb, not served): the WebChromeClient base the callers extend (obfuscated name kept).
 */
public class u5d9u5d9 extends WebChromeClient {
}
