// Stand-in for the Tencent AVSDK class com.tencent.av.sdk.AVAudioCtrl (SDK not served): there is no audio engine here,
// so switches only keep their state.
package com.tencent.av.sdk;

public class AVAudioCtrl {
    public static final int OUTPUT_MODE_HEADSET = 0;
    public static final int OUTPUT_MODE_SPEAKER = 1;

    private boolean micEnabled;
    private boolean speakerEnabled;

    public boolean enableMic(boolean enable) {
        micEnabled = enable;
        return true;
    }

    public boolean enableSpeaker(boolean enable) {
        speakerEnabled = enable;
        return true;
    }

    public int getAudioOutputMode() {
        return speakerEnabled ? OUTPUT_MODE_SPEAKER : OUTPUT_MODE_HEADSET;
    }

    public String getQualityTips() {
        return "mic=" + micEnabled + " speaker=" + speakerEnabled;
    }
}
