package com.just.agentweb;

/**
 * Stand-in for the AgentWeb library (com.just.agentweb, not served): the permission interceptor type; the callers
 * pass it on only.
 */
public interface PermissionInterceptor {
}
