package com.just.agentweb;

/**
 * Stand-in for the AgentWeb library (com.just.agentweb, not served): the default settings (obfuscated name kept).
 */
public class u2c6 extends AbsAgentWebSettings {

    public static u2c6 getInstance() {
        return new u2c6();
    }

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
    }
}
