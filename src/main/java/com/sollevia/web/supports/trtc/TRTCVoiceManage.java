/*
 * Holds one TRTCCloud for voice rooms in an enum singleton. Call init first, then enterTrtcRoom;
 * the audio methods work on the same instance. release exits the room, destroys the shared
 * instance and clears the field, so a later entry needs init again.
 */
package com.sollevia.web.supports.trtc;

import android.content.Context;

import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.json.JSONException;
import org.json.JSONObject;

public enum TRTCVoiceManage {
    INSTANCE;


    TRTCCloud trtcCloud;

    public void init(Context context) {
        trtcCloud = TRTCCloud.sharedInstance(context);
    }

    public void enterTrtcRoom(int sdkAppId, String userId, String userSign, int roomId, TRTCCloudListener recordTrtcRoomListener) {
        // Before init, or after release, the call returns without entering a room or setting the
        // listener.
        if (trtcCloud == null) {
            return;
        }
        trtcCloud.enableAudioVolumeEvaluation(800);
        trtcCloud.setListener(recordTrtcRoomListener);

        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.userSig = userSign;
        trtcParams.roomId = roomId;
        trtcParams.sdkAppId = sdkAppId;
        trtcParams.role = 20;
        trtcParams.userId = userId;
        // This is set before enterRoom, so the room is joined at 48000 Hz rather than 16000 Hz.
        enable16kSampleRate(false);
        trtcCloud.enterRoom(trtcParams, 3); //使用语聊房场景
    }

    public void release() {
        if (trtcCloud != null) {
            trtcCloud.exitRoom();
            TRTCCloud.destroySharedInstance();
            trtcCloud = null;
        }
    }

    public void startLocalAudio() {
        // Uses trtcCloud directly, so call this only between init and release.
        trtcCloud.startLocalAudio();
    }

    public void stopLocalAudio() {
        trtcCloud.stopLocalAudio();
    }

    /**
     * 是否启用 16K 音频采样率
     * @param enable true 使用16K采样率，false 使用48K采样率
     */
    public void enable16kSampleRate(boolean enable) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("api", "setAudioSampleRate");
            JSONObject params = new JSONObject();
            params.put("sampleRate", enable ? 16000 : 48000);
            jsonObject.put("params", params);
            // When enable is false the request sent is
            // {"api":"setAudioSampleRate","params":{"sampleRate":48000}}; this also needs init to
            // have run.
            trtcCloud.callExperimentalAPI(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
