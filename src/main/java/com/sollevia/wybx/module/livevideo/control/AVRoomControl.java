/*
 * Lazily created singleton that enters and leaves AV SDK rooms and turns the room's callbacks into
 * EventBus events. When no AVContext exists yet, enterRoom records the relation id and role and
 * asks QavsdkControl to start a context. onEventMainThread then repeats the entry once
 * SDKStartCompleteEvent reports success. roomCreating and roomClosing mark work in flight and are
 * cleared by the enter, exit and disconnect callbacks. requestViewList asks the room for video
 * from up to four members.
 */
package com.sollevia.wybx.module.livevideo.control;

import android.content.Context;
import android.util.Log;

import com.sollevia.util.log.LogUtils;
import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVRoomMulti;
import com.tencent.av.sdk.AVView;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.livevideo.event.ActionCloseRoomCompleteEvent;
import com.sollevia.wybx.module.livevideo.event.EndpointsUpdateEvent;
import com.sollevia.wybx.module.livevideo.event.RoomCreateCompleteEvent;
import com.sollevia.wybx.module.livevideo.event.SDKStartCompleteEvent;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 这个类的职责是 启动 context 和 初始化房间
public class AVRoomControl {

    private static final String TAG = "AVRoomControl";

    /**
     * Built from BxsApplication.getContext() on first use and kept for the life of the process;
     * its constructor registers it with EventBus once.
     */
    private static AVRoomControl instance;
    private Context context;

    private AVRoomMulti.EventListener roomEventListener;

    private boolean roomCreating = false;

    private boolean roomClosing = false;
    /**
     * Cleared on every exit or disconnect. getViewList hands out this same list, not a copy.
     */
    private ArrayList<Object> viewList = new ArrayList<Object>();

    private int audioCategory = 0;

    /**
     * waitingSdkStart, pendingAutoCreateRoom and pendingRelationId together remember an enterRoom
     * call that had to start the context first. A pendingRelationId of -1 means no entry is
     * waiting.
     */
    private boolean waitingSdkStart = false;

    private boolean pendingAutoCreateRoom = false;
    private int pendingRelationId = -1;

    private AVRoomControl(Context context) {
        this.context = context;

        // Registration lets onEventMainThread receive SDKStartCompleteEvent.
        EventBus.getDefault().register(this);

        roomEventListener = new AVRoomMulti.EventListener() {

            @Override
            public void onPrivilegeDiffNotify(int privilege) {
                Log.d(TAG, "OnPrivilegeDiffNotify. privilege = " + privilege);
            }

            // A disconnect is reported like an exit but with true and the error code, so
            // ActionCloseRoomCompleteEvent subscribers can tell the two apart. In both cases the
            // audio service set up in enterRoom is released.
            @Override
            public void onRoomDisconnect(int errCode, String errInfo) {
                roomClosing = false;
                viewList.clear();

                QavsdkControl.getInstance().uninitAudioService();

                EventBus.getDefault().post(new ActionCloseRoomCompleteEvent(true, errCode));
            }

            @Override
            public void onEnterRoomComplete(int result, String errorInfo) {
                Log.d(TAG, "WL_DEBUG mRoomDelegate.onEnterRoomComplete result = " + result);
                // roomCreating is cleared whatever the result; RoomCreateCompleteEvent carries the
                // result for subscribers.
                roomCreating = false;
                EventBus.getDefault().post(new RoomCreateCompleteEvent(result));
            }

            @Override
            public void onExitRoomComplete() {
                Log.d(TAG, "WL_DEBUG mRoomDelegate.onExitRoomComplete");
                roomClosing = false;
                viewList.clear();

                QavsdkControl.getInstance().uninitAudioService();

                EventBus.getDefault().post(new ActionCloseRoomCompleteEvent(false, null));
            }

            @Override
            public void onRoomEvent(int eventid, int errCode, Object data) {

            }

            @Override
            public void onEndpointsUpdateInfo(int eventid, final String[] endpoints) {
                LogUtils.e(TAG, "WL_DEBUG onEndpointsUpdateInfo. eventid = " + eventid);
                LogUtils.e("render", "event : " + eventid);
                EventBus.getDefault().post(new EndpointsUpdateEvent(eventid, endpoints));
            }

            @Override
            public void onCameraSettingNotify(int width, int height, int maxfps) {

            }

            @Override
            public void onSwitchRoomComplete(int errCode, String errInfo) {

            }

            @Override
            public void onSemiAutoRecvCameraVideo(final String[] identifierListArray) {
                // Null entries are skipped, and only identifiers other than the local user's lead
                // to a remote-video update.
                for (String thisId : identifierListArray) {
                    if (thisId != null) {
                        if (thisId.equals(SelfUserInfoControl.getInstance().getIdentifier())){
                            updateRemoteVideo(true, thisId);
                        } else {
                            updateRemoteVideo(false, thisId);
                        }
                    }
                }
            }

            @Override
            public void onDisableAudioIssue() {

            }
        };
    }

    /**
     * Nothing is started if TIM is not logged in, no sales user exists, or checkUser rejects that
     * user's id. In those cases no pending entry is recorded either.
     */
    private void startContextAndEnter(int relationId, boolean autoCreateRoom) {
        /* 要自己判断是否登录上了 TIM，36864 表示已登录 */
        if (TIMControl.getInstance().isTIMLogin() != 36864){
            LogUtils.e(TAG, "TIM 系统未登录");
        } else {
            QavsdkControl control = QavsdkControl.getInstance();
            BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
            if (bxSalesUser == null) {
                LogUtils.e(TAG, "app 未登录");
            } else if (control != null && SelfUserInfoControl.getInstance().checkUser(bxSalesUser.getUserId())) {
                LogUtils.e(TAG, "启动 context");
                waitingSdkStart = true;
                pendingAutoCreateRoom = autoCreateRoom;
                pendingRelationId = relationId;
                control.startContext(SelfUserInfoControl.getInstance().getIdentifier());
            }
        }
    }

    /**
     * Double-checked creation: the second null test inside the lock stops two threads that both
     * saw null from each building an instance.
     */
    public static AVRoomControl getInstance() {
        if (instance != null)
            return instance;

        synchronized (AVRoomControl.class) {
            if (instance != null)
                return instance;

            instance = new AVRoomControl(BxsApplication.getContext());
        }
        return instance;
    }

    /**
     * Returns the SDK's exitRoom result, or 0 when there is no context. roomClosing is set only
     * when exitRoom was called, and the exit or disconnect callback clears it.
     */
    int exitRoom2() {
        Log.d(TAG, "WL_DEBUG exitRoom");
        int ret = 0;
        if (QavsdkControl.getInstance() != null && QavsdkControl.getInstance().getAVContext() != null) {
            ret = QavsdkControl.getInstance().getAVContext().exitRoom();
            roomClosing = true;
        }
        return ret;
    }

    void enterRoom(int relationId, boolean autoCreateRoom) {

        Log.d(TAG, "WL_DEBUG enterRoom relationId = " + relationId);

        AVContext context = QavsdkControl.getInstance().getAVContext();
        AVRoomMulti.EnterParam.Builder builder = new AVRoomMulti.EnterParam.Builder(relationId);
        builder.audioCategory(audioCategory);
        // Creating a room and joining as audience differ in auth value, control role and whether
        // the mic starts on. Speaker and HD audio are on in both cases.
        if (autoCreateRoom) {
            builder.auth(-1L, null);
        } else {
            builder.auth(170L, null);
        }
        builder.autoCreateRoom(autoCreateRoom);
        builder.avControlRole(autoCreateRoom ? "" : "audience");
        builder.videoRecvMode(1);
        builder.isEnableHdAudio(true);
        builder.isEnableMic(autoCreateRoom);
        builder.isEnableSpeaker(true);
        AVRoomMulti.EnterParam param = builder.build();

        // Without a context, the built param is dropped. startContextAndEnter records the
        // arguments, and this method runs again once the SDK reports a successful start.
        if (context == null) {
            Log.e(TAG, "enterRoom avContext is null");

            startContextAndEnter(relationId, autoCreateRoom);
        } else {
            QavsdkControl.getInstance().initAudioService();

            context.enterRoom(roomEventListener, param);
            Log.d(TAG, "enterRoom done !!!!");
            roomCreating = true;
        }
    }

    ArrayList<Object> getViewList() {
        return viewList;
    }

    boolean isCreatingRoom() {
        return roomCreating;
    }

    boolean isClosingRoom() {
        return roomClosing;
    }

    /**
     * Calls for the local user do nothing; remote identifiers are marked as having video through
     * QavsdkControl.
     */
    private void updateRemoteVideo(boolean isSelf, String identifier) {
        if (!isSelf) {
            QavsdkControl.getInstance().setRemoteHasVideo(true, identifier, 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SDKStartCompleteEvent e) {
        // On failure, the pending entry and waitingSdkStart are left as they are, so a later
        // successful start event still enters that room.
        if (e.getErrorCode() != 0) {
            LogUtils.e(TAG, "启动 sdk 失败");
            WyToastUtils.showToast(context, "启动 sdk 失败");
        } else {

            if (waitingSdkStart) {
                waitingSdkStart = false;

                // waitingSdkStart is already cleared, so a second start event does nothing even
                // before pendingRelationId is reset here.
                if (pendingRelationId != -1) {
                    enterRoom(pendingRelationId, pendingAutoCreateRoom);
                    pendingRelationId = -1;
                }
            }
        }
    }

    private final AVRoomMulti.RequestViewListCompleteCallback viewListCallback = new AVRoomMulti.RequestViewListCompleteCallback() {

        @Override
        public void OnComplete(String[] identifierList, AVView[] views, int errCode, int result, String errMsg) {
            for (String identifier : identifierList) {
                updateRemoteVideo(false, identifier);
            }
            LogUtils.d(TAG, "RequestViewListCompleteCallback.OnComplete");
        }
    };

    public boolean requestViewList(String[] identifiers) {
        LogUtils.i(TAG, "RequestViewList " + Arrays.toString(identifiers));
        // False means no request was sent: there were no identifiers, no context or no room.
        if (identifiers == null || identifiers.length == 0) return false;

        AVRoomMulti room = null;
        if (QavsdkControl.getInstance().getAVContext() != null) {
            room = QavsdkControl.getInstance().getAVContext().getRoom();
        }

        if (room == null) return false;

        LogUtils.i(TAG, "RequestViewList identifiers : " + identifiers.length);

        // 预览最多四个
        final int MAX_PRIVIEW = 4;

        AVView views[] = new AVView[MAX_PRIVIEW];
        String identifierList[] = new String[MAX_PRIVIEW];
        // index ends as the number of identifiers used, capped at four. Six identifiers fill all
        // four slots and the last two are ignored. Two identifiers leave slots 2 and 3 null and
        // pass a count of 2.
        int index = 0;
        for (String id : identifiers) {
            if (index >= MAX_PRIVIEW) {
                break;
            }
            AVView avView = new AVView();
            avView.videoSrcType = 1;
            avView.viewSizeType = 1;

            views[index] = avView;
            identifierList[index] = id;

            index ++;
        }

        room.requestViewList(identifierList, views, index, viewListCallback);

        return true;
    }

    public void setAudioCat(int audioCat) {
        audioCategory = audioCat;
    }

    public void setCloseRoomStatus(boolean closing) {
        roomClosing = closing;
    }

    public void setCreateRoomStatus(boolean creating) {
        roomCreating = creating;
    }

    /**
     * Does nothing until a context with a room exists.
     */
    public void setNetType(int netType) {
        QavsdkControl control = QavsdkControl.getInstance();
        if (control != null) {
            AVContext context = control.getAVContext();
            if (context != null) {
                AVRoomMulti avRoomMulti = context.getRoom();
                if (avRoomMulti != null) {
                    avRoomMulti.setNetType(netType);
                }
            }
        }
    }
}
