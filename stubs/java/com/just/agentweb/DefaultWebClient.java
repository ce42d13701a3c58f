package com.just.agentweb;

/**
 * Stand-in for the AgentWeb library (com.just.agentweb, not served): how links to other apps are opened.
 */
public class DefaultWebClient {

    public enum OpenOtherPageWays {
        ASK
    }
}
