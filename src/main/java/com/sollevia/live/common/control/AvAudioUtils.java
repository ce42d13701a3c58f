/*
 * Static helpers that reach the shared AVContext through AvSdkManager to switch the microphone,
 * report whether the audio output mode is 0, and read audio quality tips, falling back to a
 * neutral result when no context exists.
 */
package com.sollevia.live.common.control;

import com.tencent.av.sdk.AVContext;

/**
 * AV SDK 音频功能封装
 */
@SuppressWarnings("WeakerAccess")
public class AvAudioUtils {

    /*
     * Mic 开关
     */
    static void setMicEnabled(Boolean enable) {
        AvSdkManager manager = AvSdkManager.getInstance();
        // Each link is checked, so the call is skipped when no context or audio control exists
        // yet.
        if (manager != null && manager.getAVContext() != null && manager.getAVContext().getAudioCtrl() != null) {
            manager.getAVContext().getAudioCtrl().enableMic(enable);
        }
    }

    /*
     * 获取声音输出方式
     */
    static boolean isEarpieceOutput() {
        AVContext mAVContext = AvSdkManager.getInstance().getAVContext();
        return mAVContext != null && mAVContext.getAudioCtrl().getAudioOutputMode() == 0;
    }


    static String getAudioQualityTips() {
        AvSdkManager manager = AvSdkManager.getInstance();
        if (manager != null && manager.getAVContext() != null) {
            return manager.getAVContext().getAudioCtrl().getQualityTips();
        }
        return "";
    }

}
