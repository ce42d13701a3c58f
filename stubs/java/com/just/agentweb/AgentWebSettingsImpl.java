package com.just.agentweb;

/**
 * Stand-in for the AgentWeb library (com.just.agentweb, not served): the default settings.
 */
public class AgentWebSettingsImpl extends AbsAgentWebSettings {

    public static AgentWebSettingsImpl getInstance() {
        return new AgentWebSettingsImpl();
    }

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
    }
}
