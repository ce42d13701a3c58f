/*
 * Holds a voice message's audio URL and duration, read from and written to JSON through a shared
 * JsonConverter. VoicePlayer calls createFrom on a chat message's content and hashes the URL to
 * find the cached audio file.
 */
package com.sollevia.customerservice.model;

import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;

/**
 * 语音消息
 */

public class VoiceMessage {

    private String url;//音频地址
    private int duration;//音频时长

    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    public VoiceMessage() {
    }

    public VoiceMessage(String url, int duration) {
        this.url = url;
        this.duration = duration;
    }

    public static VoiceMessage createFrom(String msg) {
        // What a malformed or empty string produces depends on the JsonConverter in use.
        return jsonConverter.fromJson(msg, VoiceMessage.class);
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

    public String toJsonString(){
        return jsonConverter.toJson(this);
    }

    @Override
    public String toString() {
        return "voiceUrl: "+url+"_duration: "+duration;
    }
}
