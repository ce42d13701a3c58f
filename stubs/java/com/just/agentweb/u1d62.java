package com.just.agentweb;

/**
 * Stand-in for the AgentWeb library (com.just.agentweb, not served): the settings type the builder takes (obfuscated name kept).
 */
public interface u1d62 extends IAgentWebSettings {
}
