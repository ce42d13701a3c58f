/*
 * Carries an audio control command: the audio id, an integer action code and a long seek value. It
 * only stores values; neither the action codes nor the unit of the seek value are fixed here.
 */
package com.sollevia.web.bean;

public class AudioControlBean {
    private String audioId;
    private long seekToValue;
    private int action;

    public int getAction() {
        return action;
    }

    public String getAudioId() {
        return audioId;
    }

    public long getSeekToValue() {
        return seekToValue;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setSeekToValue(long seekToValue) {
        this.seekToValue = seekToValue;
    }
}
