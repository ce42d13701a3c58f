/*
 * Voice payload of a chat message: a file url plus the recorded length, serialized as server data
 * once the upload returns a url.
 */
package com.sollevia.wybx.module.customerservice.model;

public class VoiceMessage {
    private String url;
    private int duration;

    public VoiceMessage(){

    }
    /**
     * The first argument is stored as url.
     */
    public VoiceMessage(String voiceUrl, int duration){
        this.url = voiceUrl;
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    /**
     * Joins the fields, e.g. "voiceUrl: x_duration: 5".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("voiceUrl: ").append(url);
        sb.append("_duration: ").append(duration);
        return sb.toString();
    }
}
