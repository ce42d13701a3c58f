// Stand-in for the Tencent AVSDK class com.tencent.av.sdk.AVContext (SDK not served): starts at once, enters and
// leaves rooms on this device and reports through the listener; no audio or video engine runs.
package com.tencent.av.sdk;

import android.content.Context;

public class AVContext {

    public static class StartParam {
        public int sdkAppId;
        public String accountType;
        public String appIdAt3rd;
        public String identifier;
    }

    private final AVAudioCtrl audioCtrl = new AVAudioCtrl();
    private final AVVideoCtrl videoCtrl = new AVVideoCtrl();
    private AVRoomMulti room;
    private AVRoomMulti.EventListener listener;
    private StartParam startParam;

    public static AVContext createInstance(Context context) {
        return new AVContext();
    }

    public void start(StartParam param, AVCallback callback) {
        startParam = param;
        if (callback != null) callback.onComplete(AVError.AV_OK, "");
    }

    public void stop() {
        startParam = null;
    }

    public void destroy() {
        room = null;
        listener = null;
    }

    /**
     * In this stub the listener hears onEnterRoomComplete before enterRoom returns, so callers see
     * the room entered mid-call; the SDK enters asynchronously and calls back afterwards.
     */
    public int enterRoom(AVRoomMulti.EventListener listener, AVRoomMulti.EnterParam param) {
        this.listener = listener;
        room = new AVRoomMulti(param.relationId);
        if (listener != null) listener.onEnterRoomComplete(AVError.AV_OK, "");
        return AVError.AV_OK;
    }

    public int exitRoom() {
        AVRoomMulti.EventListener l = listener;
        room = null;
        listener = null;
        if (l != null) l.onExitRoomComplete();
        return AVError.AV_OK;
    }

    public AVRoomMulti getRoom() {
        return room;
    }

    public AVAudioCtrl getAudioCtrl() {
        return audioCtrl;
    }

    public AVVideoCtrl getVideoCtrl() {
        return videoCtrl;
    }
}
