package com.just.agentweb;

/**
 * Stand-in for the AgentWeb library (com.just.agentweb, not served): the UI controller type; the callers pass it on
 * only.
 */
public abstract class AgentWebUIControllerImplBase {
}
