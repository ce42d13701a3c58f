// Stand-in for the Tencent AVSDK class com.tencent.av.sdk.AVRoomMulti (SDK not served): a room on this device; no
// audio or video flows, requested views complete with no picture.
package com.tencent.av.sdk;

public class AVRoomMulti {

    public interface EventListener {
        default void onEnterRoomComplete(int result, String errorInfo) {
        }

        default void onExitRoomComplete() {
        }

        default void onRoomDisconnect(int reason, String errorInfo) {
        }

        default void onEndpointsUpdateInfo(int eventId, String[] identifiers) {
        }

        default void onPrivilegeDiffNotify(int privilege) {
        }

        default void onSemiAutoRecvCameraVideo(String[] identifiers) {
        }

        default void onSemiAutoRecvScreenVideo(String[] identifiers) {
        }

        default void onSemiAutoRecvMediaFileVideo(String[] identifiers) {
        }

        default void onCameraSettingNotify(int a, int b, int c) {
        }

        default void onRoomEvent(int eventId, int errorCode, Object value) {
        }

        default void onSwitchRoomComplete(int result, String errorInfo) {
        }

        default void onHwStateChangeNotify(boolean isMicGranted, boolean isMicUsed, boolean isCameraGranted,
                                           String recentUsedCameraId) {
        }

        default void onDisableAudioIssue() {
        }

        default void onRecvCustomData(AVCustomData data, String errorInfo) {
        }
    }

    public interface RequestViewListCompleteCallback {
        void OnComplete(String[] identifiers, AVView[] views, int count, int result, String errorInfo);
    }

    public static class AVCustomData {
        private final byte[] data;

        public AVCustomData(byte[] data) {
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }
    }

    public static class EnterParam {
        public final int relationId;
        public final int audioCategory;
        public final long authBits;
        public final byte[] authBuffer;
        public final boolean autoCreateRoom;
        public final String avControlRole;
        public final int videoRecvMode;
        public final boolean enableHdAudio;
        public final boolean enableMic;
        public final boolean enableSpeaker;

        EnterParam(Builder b) {
            relationId = b.relationId;
            audioCategory = b.audioCategory;
            authBits = b.authBits;
            authBuffer = b.authBuffer;
            autoCreateRoom = b.autoCreateRoom;
            avControlRole = b.avControlRole;
            videoRecvMode = b.videoRecvMode;
            enableHdAudio = b.enableHdAudio;
            enableMic = b.enableMic;
            enableSpeaker = b.enableSpeaker;
        }

        public static class Builder {
            private final int relationId;
            private int audioCategory;
            private long authBits;
            private byte[] authBuffer;
            private boolean autoCreateRoom;
            private String avControlRole = "";
            private int videoRecvMode;
            private boolean enableHdAudio;
            private boolean enableMic;
            private boolean enableSpeaker;

            public Builder(int relationId) {
                this.relationId = relationId;
            }

            public Builder audioCategory(int category) {
                audioCategory = category;
                return this;
            }

            public Builder auth(long bits, byte[] buffer) {
                authBits = bits;
                authBuffer = buffer;
                return this;
            }

            public Builder autoCreateRoom(boolean value) {
                autoCreateRoom = value;
                return this;
            }

            public Builder avControlRole(String role) {
                avControlRole = role;
                return this;
            }

            public Builder videoRecvMode(int mode) {
                videoRecvMode = mode;
                return this;
            }

            public Builder isEnableHdAudio(boolean value) {
                enableHdAudio = value;
                return this;
            }

            public Builder isEnableMic(boolean value) {
                enableMic = value;
                return this;
            }

            public Builder isEnableSpeaker(boolean value) {
                enableSpeaker = value;
                return this;
            }

            public EnterParam build() {
                return new EnterParam(this);
            }
        }
    }

    private final int roomId;
    private int netType;

    AVRoomMulti(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    /** No stream reaches this device: the request completes with the views asked for and no picture. */
    public int requestViewList(String[] identifiers, AVView[] views, int count, RequestViewListCompleteCallback callback) {
        // In this stub the callback runs inside requestViewList, before it returns; the SDK
        // completes the view request asynchronously, so code relying on that order differs here.
        if (callback != null) callback.OnComplete(identifiers, views, count, AVError.AV_OK, "");
        return AVError.AV_OK;
    }

    public int cancelAllView(AVCallback callback) {
        // In this stub the callback is called at once, inside the call; the SDK completes the
        // cancel asynchronously.
        if (callback != null) callback.onComplete(AVError.AV_OK, "");
        return AVError.AV_OK;
    }
}
