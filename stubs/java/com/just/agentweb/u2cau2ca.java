package com.just.agentweb;

/**
 * Stand-in for the AgentWeb library (com.just.agentweb, not served): the permission interceptor type (obfuscated name kept);
 * the callers pass it on only.
 */
public interface u2cau2ca {
}
