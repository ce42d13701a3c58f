/*
 * Singleton that enters and exits AV SDK rooms and relays room callbacks onto EventBus. enterRoom
 * builds host or audience parameters from the autoCreate flag; with no context yet it records the
 * room id and flag and asks for a context, and onEventMainThread replays enterRoom after a
 * successful LiveStateErrorEvent. roomEventListener clears the create and close flags when entry
 * or exit finishes and posts LiveCodeErrorEvent, LiveVideoEvent or LiveExitInfo. requestViewList
 * asks the room to render up to four identifiers, and its callback marks each one as having remote
 * video.
 */
package com.sollevia.live.common.control;

import android.content.Context;

import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVRoomMulti;
import com.tencent.av.sdk.AVView;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.live.common.event.LiveCodeErrorEvent;
import com.sollevia.live.common.event.LiveExitInfo;
import com.sollevia.live.common.event.LiveStateErrorEvent;
import com.sollevia.live.common.event.LiveVideoEvent;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimControl;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AVRoom 【创建、销毁】
 */
public class AvRoomControl {

    /**
     * Set true by enterRoom once the request is issued and false in onEnterRoomComplete, so it
     * marks an entry in flight.
     */
    private boolean createRoomStatus; // 建房状态
    /**
     * Set true by exitRoom2 and cleared when the exit completes or the room disconnects.
     */
    private boolean closeRoomStatus; // 关房状态
    /**
     * Cleared on exit and on disconnect, and exposed through getPendingEvents.
     */
    private ArrayList<Object> pendingEvents;
    /**
     * Passed into every enter request; 0 until setAudioCat changes it.
     */
    private int audioCategory;
    // tim 未登录，等待启动 context 标记器
    private boolean pendingStart;
    /**
     * With pendingRelationId, holds the arguments of an enterRoom call deferred until the context
     * starts; a relation id of -1 means no room is waiting.
     */
    private boolean pendingAutoCreate;
    private int pendingRelationId;
    private Context context;
    private static AvRoomControl instance;

    private AvRoomControl(Context context){
        this.context = context;
        this.createRoomStatus = false;
        this.closeRoomStatus = false;
        this.pendingEvents = new ArrayList<>();
        this.audioCategory = 0;
        this.pendingStart = false;
        this.pendingAutoCreate = false;
        this.pendingRelationId = -1;
        // Registration is what lets onEventMainThread receive LiveStateErrorEvent; the singleton
        // is never unregistered.
        EventBus.getDefault().register(this);
    }

    /**
     * Double-checked lazy creation bound to the application context, so the instance holds no
     * activity reference.
     */
    public static AvRoomControl getInstance(){
        if(instance != null){
            return instance;
        }
        synchronized (AvRoomControl.class) {
            if(instance != null){
                return instance;
            }
            instance = new AvRoomControl(BaseApplication.getInstance());
        }
        return instance;
    }

    /**
     * Only remote streams are recorded; a local identifier is ignored.
     */
    private void updateRemoteHasVideo(boolean isLocalVideo, String identifier) {
        if (!isLocalVideo) {
            AvSdkManager.getInstance().setRemoteHasVideo(true, identifier, 1);
        }
    }

    private void onRequestViewListComplete(String[] identifierList, AVView[] views, int result, int errInfo, String errMsg) {
        // Every requested identifier is marked as having video, whatever the result code.
        for (String identifier : identifierList) {
            updateRemoteHasVideo(false, identifier);
        }
        LogUtils.d("AVRoomControl", "RequestViewListCompleteCallback.OnComplete");
    }

    /**
     * Returns without starting if the TIM status differs from 36864, no app user is signed in, or
     * checkUser fails; then nothing is recorded and the entry is never retried.
     */
    private void startContextForEnter(int relationId, boolean autoCreate) {
        int ret = TimControl.getInstance().isTIMLogin();
        if (ret != 36864) {
            LogUtils.e("AVRoomControl", "TIM 系统未登录");
            return;
        }
        AvSdkManager manager = AvSdkManager.getInstance();
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        if (user == null) {
            LogUtils.e("AVRoomControl", "app 未登录");
            return;
        }
        if (manager != null && SelfUserInfoControl.getInstance().checkUser(user.getUserId())) {
            LogUtils.e("AVRoomControl", "启动 context");
            // Recorded before startContext because the success event arrives later and
            // onEventMainThread reads these values.
            pendingStart = true;
            pendingAutoCreate = autoCreate;
            pendingRelationId = relationId;
            manager.startContext(SelfUserInfoControl.getInstance().getIdentifier());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveStateErrorEvent event) {
        // A nonzero code only shows a toast; the pending fields stay set, so a later successful
        // start still enters the recorded room.
        if (event.getErrorCode() != 0) {
            //若 sdk 启动失败，弹 toast
            LogUtils.e("AVRoomControl", "启动 sdk 失败");
            BxsToastUtils.showShortToast("启动 sdk 失败");
        } else { // 启动 sdk 成功
            if (pendingStart) {
                pendingStart = false;
                // Example: enterRoom(123, true) with no context stores 123 and true; on success
                // this calls enterRoom(123, true), which now finds the context, and then resets
                // the id to -1.
                if (pendingRelationId != -1) {
                    enterRoom(pendingRelationId, pendingAutoCreate);
                    pendingRelationId = -1;
                }
            }
        }
    }

    /*
     * 请求渲染画面
     */
    public boolean requestViewList(String[] identifierList) {
        LogUtils.i("AVRoomControl", "RequestViewList " + Arrays.toString(identifierList));
        // Null or empty input returns false without touching the room.
        if (identifierList == null || identifierList.length == 0)
            return false;

        AVRoomMulti room = null;
        if (AvSdkManager.getInstance().getAVContext() != null) {
            room = AvSdkManager.getInstance().getAVContext().getRoom();
        }

        if (room != null) {
            LogUtils.i("AVRoomControl", "RequestViewList identifiers : " + identifierList.length);
            // Four fixed slots: with six identifiers the loop stops after four and passes count 4;
            // with two, slots 2 and 3 stay null and count 2 is passed.
            AVView[] viewList = new AVView[4];
            String[] identifiers = new String[4];
            int index = 0;
            int avViewCount = 0;
            for (int i = 0, lenght = identifierList.length; i < lenght; i++) {
                String identifiersString = identifierList[i];
                //若视频画面个数超过4个，则剩余的视频画面拿不到显示了，只显示前四个
                if (avViewCount >= 4) {
                    break;
                }

                AVView view = new AVView();
                view.videoSrcType = 1;
                view.viewSizeType = 1;
                viewList[index] = view;
                identifiers[index] = identifiersString;
                index++;
                avViewCount++;
            }
            // Returns true once the request is sent; the outcome arrives later in
            // onRequestViewListComplete.
            room.requestViewList(identifiers, viewList, avViewCount, requestViewListCallback);
            return true;
        }
        return false;
    }

    private AVRoomMulti.RequestViewListCompleteCallback requestViewListCallback = this::onRequestViewListComplete;

    /*
     * 设置音频类别
     */
    public void setAudioCat(int audioCategory) {
        this.audioCategory = audioCategory;
    }

    public void setCloseRoomStatus(boolean isClosing) {
        this.closeRoomStatus = isClosing;
    }

    public void setCreateRoomStatus(boolean createRoomStatus) {
        this.createRoomStatus = createRoomStatus;
    }

    /**
     * Does nothing unless both a context and an entered room exist.
     */
    public void setNetType(int netType) {
        AVContext avContext;
        AvSdkManager manager = AvSdkManager.getInstance();
        if (manager != null) {
            avContext = manager.getAVContext();
            if (avContext != null) {
                AVRoomMulti room = avContext.getRoom();
                if (room != null) {
                    room.setNetType(netType);
                }
            }
        }
    }

    /*
     * 退房
     */
    int exitRoom2() {
        int ret = 0;
        LogUtils.d("AVRoomControl", "WL_DEBUG exitRoom");
        // Without a context it returns 0 and leaves closeRoomStatus unchanged.
        if (AvSdkManager.getInstance() != null && AvSdkManager.getInstance().getAVContext() != null) {
            ret = AvSdkManager.getInstance().getAVContext().exitRoom();
            // Set whatever ret is; onExitRoomComplete or onRoomDisconnect resets it.
            closeRoomStatus = true;
        }
        return ret;
    }

    /*
     * 开启房间
     */
    void enterRoom(int roomId, boolean autoCreateRoom) {
        LogUtils.d("AVRoomControl", "WL_DEBUG enterRoom relationId = " + roomId);
        AVContext avContext = AvSdkManager.getInstance().getAVContext();
        // Parameters are built before the context check; autoCreateRoom true gives the host setup
        // (empty role, mic on, auth -1) and false gives the audience setup with auth 170 and mic
        // off.
        AVRoomMulti.EnterParam.Builder builder = new AVRoomMulti.EnterParam.Builder(roomId);
        builder.audioCategory(audioCategory);
        builder.auth((autoCreateRoom ? -1L : 170L), null);
        builder.autoCreateRoom(autoCreateRoom);
        builder.avControlRole(autoCreateRoom ? "" : "audience"); //取""(空字符串)为主播角色，"audience"为观众角色
        builder.videoRecvMode(1);
        builder.isEnableHdAudio(true);
        builder.isEnableMic(autoCreateRoom);
        builder.isEnableSpeaker(true);
        AVRoomMulti.EnterParam enterParam = builder.build();
        if (avContext == null) {
            // 启动 context，完成后进入房间
            LogUtils.e("AVRoomControl", "enterRoom avContext is null");
            // Returns without setting createRoomStatus; the replayed call sets it once the context
            // exists.
            startContextForEnter(roomId, autoCreateRoom);
            return;
        }
        // The audio service is set up before entry and released in onExitRoomComplete or
        // onRoomDisconnect.
        AvSdkManager.getInstance().initAudioService();
        avContext.enterRoom(roomEventListener, enterParam);

        LogUtils.d("AVRoomControl", "enterRoom done !!!!");
        // Set only after the request is issued, and cleared by onEnterRoomComplete whatever its
        // result.
        createRoomStatus = true;
    }

    ArrayList<Object> getPendingEvents() {
        return pendingEvents;
    }

    boolean isCreateRoomStatus() {
        return createRoomStatus;
    }

    boolean isCloseRoomStatus() {
        return closeRoomStatus;
    }

    /*
     * AVRoom 事件监听
     */
    private AVRoomMulti.EventListener roomEventListener = new AVRoomMulti.EventListener() {
        @Override
        public void onPrivilegeDiffNotify(int i) {
            LogUtils.d("AVRoomControl", "OnPrivilegeDiffNotify. privilege = " + i);
        }

        @Override
        public void onCameraSettingNotify(int retCode, int isGranted, int isFrontFacing) {

        }

        @Override
        public void onHwStateChangeNotify(boolean isMicGranted, boolean isMicUsed, boolean isCameraGranted, String recentUsedCameraId) {

        }

        @Override
        public void onEndpointsUpdateInfo(int eventid, String[] updateList) {
            LogUtils.e("AVRoomControl", "WL_DEBUG onEndpointsUpdateInfo. eventid = " + eventid);
            LogUtils.e("render", "event : " + eventid);
            // The event id and identifiers are forwarded unfiltered to EventBus subscribers.
            EventBus.getDefault().post(new LiveVideoEvent(eventid, updateList));
        }

        @Override
        public void onSemiAutoRecvCameraVideo(String[] identifierList) {
            for (String identifier : identifierList) {
                if (identifier != null) {
                    // Null identifiers are skipped; the signed-in user's own identifier counts as
                    // local and so is not recorded.
                    if (identifier.equals(SelfUserInfoControl.getInstance().getIdentifier())) {
                        updateRemoteHasVideo(true, identifier);
                    } else {
                        updateRemoteHasVideo(false, identifier);
                    }
                }
            }
        }

        @Override
        public void onSemiAutoRecvScreenVideo(String[] strings) {

        }

        @Override
        public void onSemiAutoRecvMediaFileVideo(String[] identifierList) {
        }

        @Override
        public void onRoomEvent(int eventId, int errorCode, Object vaule) {

        }

        @Override
        public void onEnterRoomComplete(int result, String errorInfo) {
            LogUtils.d("AVRoomControl", "WL_DEBUG mRoomDelegate.onEnterRoomComplete result = " + result);
            createRoomStatus = false;
            // The raw result is posted for success and failure alike.
            EventBus.getDefault().post(new LiveCodeErrorEvent(result));
        }

        @Override
        public void onExitRoomComplete() {
            LogUtils.d("AVRoomControl", "WL_DEBUG mRoomDelegate.onExitRoomComplete");
            closeRoomStatus = false;
            pendingEvents.clear();
            AvSdkManager.getInstance().unInitAudioService();
            // false with null marks a requested exit, while a disconnect posts true with its
            // reason.
            EventBus.getDefault().post(new LiveExitInfo(false, null));
        }

        @Override
        public void onRoomDisconnect(int reason, String errMsg) {
            // Same cleanup as a normal exit, so the status flags and audio service are reset
            // either way.
            closeRoomStatus = false;
            pendingEvents.clear();
            AvSdkManager.getInstance().unInitAudioService();
            EventBus.getDefault().post(new LiveExitInfo(true, reason));
        }

        @Override
        public void onDisableAudioIssue() {

        }

        @Override
        public void onRecvCustomData(AVRoomMulti.AVCustomData avCustomData, String errMsg) {

        }

        @Override
        public void onSwitchRoomComplete(int i, String s) {

        }
    };
}
