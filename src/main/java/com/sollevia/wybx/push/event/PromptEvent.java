/*
 * Holds one prompt string that MiPushMessageReceiver posts on EventBus for turnType 16 messages.
 */
package com.sollevia.wybx.push.event;

public class PromptEvent {

    public PromptEvent(String prompt) {
        this.prompt = prompt;
    }

    private String prompt;

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
