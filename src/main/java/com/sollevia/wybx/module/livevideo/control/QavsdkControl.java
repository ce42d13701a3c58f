/*
 * Keeps process-wide state for live audio and video. A lazily created singleton wraps the AV
 * context, forwards room calls to AVRoomControl's singleton, and drives the camera and mic through
 * the context's audio and video controls. Camera calls are asynchronous: each sets a busy flag,
 * and its completion callback clears it and records whether the camera is on and whether local
 * video exists; the open call also posts ActionEnableCameraCompleteEvent. onCreate stores the
 * GLRootView and posts ActionSurfaceCreatedEvent, and onDestroy drops the view and forgets the
 * video state. Camera calls take no effect while no AV context exists.
 */
package com.sollevia.wybx.module.livevideo.control;

import android.content.Context;

import com.tencent.av.opengl.ui.GLRootView;
import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVRoomMulti;
import com.tencent.av.sdk.AVVideoCtrl;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.module.livevideo.event.ActionEnableCameraCompleteEvent;
import com.sollevia.wybx.module.livevideo.event.ActionSurfaceCreatedEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 音视频 sdk 管理：AVContext（AVContextControl）、房间（AVRoomControl）、摄像头和麦克风、画面
 */
@SuppressWarnings("WeakerAccess")
public class QavsdkControl {

    /**
     * Assigned only inside getInstance and never reset, so its flags outlive each live page.
     */
    private static QavsdkControl instance;

    private final AVContextControl contextControl;
    private GLRootView rootView;
    private String selfId;
    /**
     * Written by setLocalHasVideo from the camera callbacks and cleared by onDestroy.
     */
    private boolean localHasVideo;
    // identifier -> 画面类型 of the remote streams that have video
    private final Map<String, Integer> remoteVideos = new HashMap<>();
    private boolean audioServiceOn;
    private boolean isInEnterRoom;
    /**
     * True between an open or close call and that call's completion callback.
     */
    private boolean isInOnOffCamera;
    /**
     * Picks camera index 0 when true and 1 when false in every enableCamera call;
     * toggleSwitchCamera flips it.
     */
    private boolean isFrontCamera = true;
    /**
     * True only after an enable callback reported enable with result 0; toggleEnableCamera chooses
     * close or open from it.
     */
    private boolean isEnableCamera;
    private boolean isInSwitchCamera;
    // 画面请求次数，主播重开摄像头后清零
    private int requestCount;

    private QavsdkControl(Context context) {
        contextControl = new AVContextControl(context);
    }

    /**
     * Double-checked lazy creation: the unlocked read is the fast path, and the check repeated
     * under the class lock lets only one thread build the instance. It is built with
     * BxsApplication's context, not an activity's.
     */
    public static QavsdkControl getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (QavsdkControl.class) {
            if (instance == null) {
                instance = new QavsdkControl(BxsApplication.getContext());
            }
        }
        return instance;
    }

    /**
     * 直播页创建时调用：记住画面所在的 GLRootView，surface 可用后发 ActionSurfaceCreatedEvent
     */
    public void onCreate(Context context, GLRootView rootView) {
        this.rootView = rootView;
        // 画面的 surface 在这里即可用：通知直播页开摄像头
        EventBus.getDefault().post(new ActionSurfaceCreatedEvent());
    }

    /**
     * 同上；画面只画在 GLRootView 上，viewStub 不用
     */
    public void onCreate(Context context, GLRootView rootView, android.view.ViewStub viewStub) {
        onCreate(context, rootView);
    }

    public void onResume() {
        // rootView is null before onCreate and after onDestroy, so nothing happens then.
        if (rootView != null) {
            rootView.setVisibility(android.view.View.VISIBLE);
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Does not stop the context or leave the room; those go through stopContext and exitRoom.
        rootView = null;
        localHasVideo = false;
        remoteVideos.clear();
    }

    public void startContext(String identifier) {
        contextControl.startContext(identifier);
    }

    public void stopContext() {
        contextControl.stopContext();
    }

    public AVContext getAVContext() {
        return contextControl.getAVContext();
    }

    public AVRoomMulti getRoom() {
        AVContext avContext = getAVContext();
        // Null when no context has been started, so callers must check before using the room.
        return avContext == null ? null : avContext.getRoom();
    }

    /**
     * 进房；没有 context 时 AVRoomControl 先启动 context，启动成功后再进房
     */
    public void enterRoom(int roomId, boolean autoCreateRoom) {
        // The flag is set and cleared around a synchronous call, so it reads true only while
        // AVRoomControl.enterRoom is running; it does not cover any completion that arrives later.
        isInEnterRoom = true;
        AVRoomControl.getInstance().enterRoom(roomId, autoCreateRoom);
        isInEnterRoom = false;
    }

    public int exitRoom() {
        return AVRoomControl.getInstance().exitRoom2();
    }

    public boolean getIsInEnterRoom() {
        return isInEnterRoom;
    }

    public boolean requestViewList(String[] identifierList) {
        return AVRoomControl.getInstance().requestViewList(identifierList);
    }

    public void setNetType(int netType) {
        AVRoomControl.getInstance().setNetType(netType);
    }

    public void setCreateRoomStatus(boolean createRoomStatus) {
        AVRoomControl.getInstance().setCreateRoomStatus(createRoomStatus);
    }

    public void setCloseRoomStatus(boolean closeRoomStatus) {
        AVRoomControl.getInstance().setCloseRoomStatus(closeRoomStatus);
    }

    public void initAudioService() {
        audioServiceOn = true;
    }

    public void uninitAudioService() {
        audioServiceOn = false;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public void setLocalHasVideo(boolean hasVideo, String identifier) {
        localHasVideo = hasVideo;
        LogUtils.d("QavsdkControl", "setLocalHasVideo " + identifier + " " + hasVideo);
    }

    public void setRemoteHasVideo(boolean hasVideo, String identifier, int videoSrcType) {
        // Keyed by identifier: a repeated true for the same stream overwrites its type, and a
        // false for an unknown identifier changes nothing.
        if (hasVideo) {
            remoteVideos.put(identifier, videoSrcType);
        } else {
            remoteVideos.remove(identifier);
        }
    }

    public boolean getIsFrontCamera() {
        return isFrontCamera;
    }

    public boolean getIsInOnOffCamera() {
        return isInOnOffCamera;
    }

    /**
     * 主播开摄像头和麦克风
     */
    public void openCameraAndMic() {
        AVContext avContext = getAVContext();
        if (avContext == null) {
            return;
        }
        isInOnOffCamera = true;
        // The mic is enabled at once, before the camera result is known, and the callback does not
        // turn it off again if the camera reports failure.
        avContext.getAudioCtrl().enableMic(true);
        avContext.getVideoCtrl().enableCamera(isFrontCamera ? 0 : 1, true, new AVVideoCtrl.EnableCameraCompleteCallback() {
            @Override
            protected void onComplete(boolean enable, int result) {
                isInOnOffCamera = false;
                // Counts as on only when the SDK reports enable and result 0. For example, enable
                // true with result 1 leaves the camera marked off and local video false, while the
                // posted event still carries both values.
                isEnableCamera = enable && result == 0;
                setLocalHasVideo(enable && result == 0, selfId);
                EventBus.getDefault().post(new ActionEnableCameraCompleteEvent(result, enable));
            }
        });
    }

    public void closeCameraAndMic() {
        AVContext avContext = getAVContext();
        if (avContext == null) {
            return;
        }
        isInOnOffCamera = true;
        avContext.getAudioCtrl().enableMic(false);
        avContext.getVideoCtrl().enableCamera(isFrontCamera ? 0 : 1, false, new AVVideoCtrl.EnableCameraCompleteCallback() {
            @Override
            protected void onComplete(boolean enable, int result) {
                isInOnOffCamera = false;
                // Marked off whatever the result, so after any close callback the camera reads as
                // closed.
                isEnableCamera = false;
                setLocalHasVideo(false, selfId);
            }
        });
    }

    public boolean getIsEnableCamera() {
        return isEnableCamera;
    }

    public boolean getIsInSwitchCamera() {
        return isInSwitchCamera;
    }

    public void setIsInSwitchCamera(boolean isInSwitchCamera) {
        this.isInSwitchCamera = isInSwitchCamera;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    /**
     * 切换前后摄像头：在另一个摄像头上重新打开画面；返回 0 表示已开始切换，没有 context 时返回 -1
     */
    public int toggleSwitchCamera() {
        AVContext avContext = getAVContext();
        if (avContext == null) {
            return -1;
        }
        // The side is flipped before the request and is not restored by the callback, whatever the
        // result.
        isInSwitchCamera = true;
        isFrontCamera = !isFrontCamera;
        // Returns the SDK's code for starting the request; the completion callback updates the
        // flags later.
        return avContext.getVideoCtrl().enableCamera(isFrontCamera ? 0 : 1, true, new AVVideoCtrl.EnableCameraCompleteCallback() {
            @Override
            protected void onComplete(boolean enable, int result) {
                isInSwitchCamera = false;
                isEnableCamera = enable && result == 0;
                setLocalHasVideo(isEnableCamera, selfId);
            }
        });
    }

    /**
     * 摄像头开着就关掉，关着就打开；没有 context 时什么也不做，返回 false
     */
    public boolean toggleEnableCamera() {
        if (getAVContext() == null) {
            return false;
        }
        // Decided from the last completed callback, so a call made while a request is still
        // pending acts on the older state.
        if (isEnableCamera) {
            closeCameraAndMic();
        } else {
            openCameraAndMic();
        }
        return true;
    }
}
