/*
 * Static helpers that reach the AV SDK's audio controller through the AVContext of the
 * QavsdkControl singleton. They switch the microphone, test the audio output mode and read quality
 * tips.
 */
package com.sollevia.wybx.module.livevideo.control;

import com.tencent.av.sdk.AVContext;

public class AVAudioControl {

    static void setMicEnabled(Boolean isEnabled){
        QavsdkControl control = QavsdkControl.getInstance();
        // Each link of the chain is checked, so the call does nothing until a context and its
        // audio controller exist.
        if (control != null && control.getAVContext() != null && control.getAVContext().getAudioCtrl() != null) {
            control.getAVContext().getAudioCtrl().enableMic(isEnabled);
        }
    }

    static boolean isAudioOutputModeDefault() {
        QavsdkControl control = QavsdkControl.getInstance();
        AVContext av = control.getAVContext();
        // 0 为默认输出模式
        return av != null && av.getAudioCtrl().getAudioOutputMode()== 0;
    }

    /**
     * Returns an empty string when there is no control instance or no context.
     */
    static String getAudioQualityTips(){
        QavsdkControl control = QavsdkControl.getInstance();

        String msg = "";
        if (control != null && control.getAVContext() != null){
            msg = control.getAVContext().getAudioCtrl().getQualityTips();
        }

        return msg;
    }

}
