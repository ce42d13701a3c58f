/*
 * Process-wide holder of the live room's audio and video state. It owns one AvContextControl built
 * from the application context and forwards context and room calls to it and to the AvRoomControl
 * singleton. It also switches the camera and mic through the AVContext's controllers. A page's
 * onCreate stores its render views, and onDestroy drops them together with the local and remote
 * video flags. The camera calls rely on startContext having produced an AVContext; before that
 * they return without doing anything.
 */
package com.sollevia.live.common.control;

import android.content.Context;
import android.view.ViewStub;

import com.tencent.av.opengl.ui.GLRootView;
import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVRoomMulti;
import com.tencent.av.sdk.AVVideoCtrl;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.module.livevideo.event.ActionSurfaceCreatedEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 音视频 sdk 管理：AVContext（AvContextControl）、房间（AvRoomControl）、摄像头和麦克风、画面
 */
@SuppressWarnings("WeakerAccess")
public class AvSdkManager {

    private static AvSdkManager instance;

    private final AvContextControl contextControl;
    private GLRootView rootView;
    private ViewStub viewStub;
    private String selfId;
    private boolean localHasVideo;
    // identifier -> 画面类型 of the remote streams that have video
    private final Map<String, Integer> remoteVideos = new HashMap<>();
    private boolean audioServiceOn;
    private boolean isInEnterRoom;
    private boolean isInOnOffCamera;
    private boolean isFrontCamera = true;

    private AvSdkManager(Context context) {
        contextControl = new AvContextControl(context);
    }

    /**
     * Returns an existing instance without locking; otherwise it takes the class lock and builds
     * one only if it is still absent, always from the application context rather than a page's.
     */
    public static AvSdkManager getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AvSdkManager.class) {
            if (instance == null) {
                instance = new AvSdkManager(BaseApplication.getInstance());
            }
        }
        return instance;
    }

    /**
     * 直播页创建时调用：记住画面所在的 GLRootView，surface 可用后发 ActionSurfaceCreatedEvent
     */
    public void onCreate(Context context, GLRootView rootView, ViewStub viewStub) {
        this.rootView = rootView;
        this.viewStub = viewStub;
        // 画面的 surface 在这里即可用：通知直播页开摄像头
        EventBus.getDefault().post(new ActionSurfaceCreatedEvent());
    }

    public void onResume() {
        if (rootView != null) {
            rootView.setVisibility(android.view.View.VISIBLE);
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
        rootView = null;
        viewStub = null;
        // Only page-level state is reset here; the AVContext is not stopped, which is left to
        // stopContext.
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
        // Null while there is no AVContext; otherwise whatever room the context reports.
        return avContext == null ? null : avContext.getRoom();
    }

    /**
     * 进房；没有 context 时 AvRoomControl 先启动 context，启动成功后再进房
     */
    public void enterRoom(int roomId, boolean autoCreateRoom) {
        // The flag is true only while AvRoomControl.enterRoom is running and is cleared as soon as
        // that call returns, so getIsInEnterRoom sees true only from code reached inside it.
        isInEnterRoom = true;
        AvRoomControl.getInstance().enterRoom(roomId, autoCreateRoom);
        isInEnterRoom = false;
    }

    public int exitRoom() {
        return AvRoomControl.getInstance().exitRoom2();
    }

    public boolean getIsInEnterRoom() {
        return isInEnterRoom;
    }

    public boolean requestViewList(String[] identifierList) {
        return AvRoomControl.getInstance().requestViewList(identifierList);
    }

    public void setNetType(int netType) {
        AvRoomControl.getInstance().setNetType(netType);
    }

    public void setCreateRoomStatus(boolean createRoomStatus) {
        AvRoomControl.getInstance().setCreateRoomStatus(createRoomStatus);
    }

    public void setCloseRoomStatus(boolean closeRoomStatus) {
        AvRoomControl.getInstance().setCloseRoomStatus(closeRoomStatus);
    }

    public void initAudioService() {
        audioServiceOn = true;
    }

    public void unInitAudioService() {
        audioServiceOn = false;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public void setLocalHasVideo(boolean hasVideo, String identifier) {
        localHasVideo = hasVideo;
        LogUtils.d("AvSdkManager", "setLocalHasVideo " + identifier + " " + hasVideo);
    }

    public void setRemoteHasVideo(boolean hasVideo, String identifier, int videoSrcType) {
        if (hasVideo) {
            // Keyed by identifier, so a repeat call for the same identifier replaces its source
            // type, and removing an absent identifier changes nothing.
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
        // Marks a camera switch as in progress until the SDK's completion callback clears it.
        isInOnOffCamera = true;
        avContext.getAudioCtrl().enableMic(true);
        // Camera index 0 is used when isFrontCamera is set and 1 otherwise; nothing in this class
        // changes isFrontCamera from its initial true.
        avContext.getVideoCtrl().enableCamera(isFrontCamera ? 0 : 1, true, new AVVideoCtrl.EnableCameraCompleteCallback() {
            @Override
            protected void onComplete(boolean enable, int result) {
                isInOnOffCamera = false;
                // Local video counts as on only when the SDK reports enable with result 0; any
                // nonzero result records it as off.
                setLocalHasVideo(enable && result == 0, selfId);
            }
        });
    }

    public void closeCameraAndMic() {
        AVContext avContext = getAVContext();
        if (avContext == null) {
            return;
        }
        isInOnOffCamera = true;
        // The mic call is made before the camera call, whose outcome arrives later in the
        // callback.
        avContext.getAudioCtrl().enableMic(false);
        avContext.getVideoCtrl().enableCamera(isFrontCamera ? 0 : 1, false, new AVVideoCtrl.EnableCameraCompleteCallback() {
            @Override
            protected void onComplete(boolean enable, int result) {
                isInOnOffCamera = false;
                // Local video is recorded as off whatever enable or result the SDK reports.
                setLocalHasVideo(false, selfId);
            }
        });
    }
}
