/*
 * Starts and stops server-side recording of the current multi-user AV room through TIMAvManager,
 * using a lazily created singleton. startRecord builds record parameters and only logs the outcome
 * of its request. stopRecord reports its outcome by posting a RecordResult on the default
 * EventBus. That result holds the returned file list on success, or null when the network is not
 * connected, no room exists or the request fails.
 */
package com.sollevia.live.common.control;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.tencent.TIMNetworkStatus;
import com.tencent.TIMValueCallBack;
import com.tencent.av.TIMAvManager;
import com.tencent.av.sdk.AVRoomMulti;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.util.log.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class TimRecordControl {

    /**
     * Created on the first getInstance call using the application instance.
     */
    private static TimRecordControl instance;
    private final EventBus eventBus;

    private TimRecordControl(Context context) {
        // Results are posted on the default EventBus, so its subscribers receive RecordResult
        // events.
        this.eventBus = EventBus.getDefault();
    }

    /**
     * 单例隐式bus
     */
    public static TimRecordControl getInstance() {
        // Double-checked creation: the fast path returns an existing instance, and the check
        // inside the lock stops a thread that waited on the lock from building a second one.
        if (instance != null) return instance;
        synchronized (TimRecordControl.class) {
            if (instance != null) return instance;
            instance = new TimRecordControl(BaseApplication.getInstance());
        }
        return instance;
    }

    /**
     * On every stopRecord path a single result is posted here; a null list tells subscribers that
     * no files are available.
     */
    private void postResult(List<String> resultList) {
        eventBus.post(new RecordResult(resultList));
    }

    /**
     * 检测网络
     */
    private boolean isNetworkConnected() {
        // Only the connected status counts; disconnected and any other status both give false.
        TIMNetworkStatus status = TIMManager.getInstance().getNetworkStatus();
        if (TIMNetworkStatus.TIM_NETWORK_STATUS_CONNECTED.equals(status)) {
            return true;
        } else if (TIMNetworkStatus.TIM_NETWORK_STATUS_DISCONNECTED.equals(status)) {
            return false;
        } else {
            return false;
        }
    }

    /**
     * 开始
     */
    public void startRecord(int classId, String fileName) {
        TIMAvManager.RecordParam param = TIMAvManager.getInstance().new RecordParam();
        // An empty or null file name falls back to "ANDROID_RECORD"; transcoding, screenshots and
        // watermarks are switched off.
        param.setFilename(TextUtils.isEmpty(fileName) ? "ANDROID_RECORD" : fileName);
        param.setClassId(0);
        param.setTransCode(false);
        param.setSreenShot(false);
        param.setWaterMark(false);
        AVRoomMulti room = AvSdkManager.getInstance().getRoom();
        // With no room, the method returns before any request and, unlike stopRecord, posts no
        // event.
        if (room == null) return;
        TIMAvManager.RoomInfo roomInfo = TIMAvManager.getInstance().new RoomInfo();
        // The classId argument becomes the relation id of the room info.
        roomInfo.setRelationId(classId);
        roomInfo.setRoomId(room.getRoomId());
        TIMAvManager.getInstance().requestMultiVideoRecorderStart(roomInfo, param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.e("TimBaseControl", "requestMultiVideoRecorderStart onError: " + desc);
            }

            @Override
            public void onSuccess() {
                LogUtils.e("TimBaseControl", "requestMultiVideoRecorderStart onSuccess");
            }
        });
    }

    /**
     * 停止
     */
    public void stopRecord(int classId) {
        if (!this.getInstance().isNetworkConnected()) {
            // When offline, a null result is posted at once, without contacting the server.
            postResult(null);
        } else {
            AVRoomMulti room = AvSdkManager.getInstance().getRoom();
            if (room == null) {
                postResult(null);
            } else {
                TIMAvManager.RoomInfo roomInfo = TIMAvManager.getInstance().new RoomInfo();
                roomInfo.setRelationId(classId);
                roomInfo.setRoomId(room.getRoomId());
                // The callback posts the returned file list on success and null on error.
                TIMAvManager.getInstance().requestMultiVideoRecorderStop(roomInfo, new TIMValueCallBack<List<String>>() {
                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.e("TimBaseControl", "requestMultiVideoRecorderStop onError: " + desc);
                        postResult(null);
                    }

                    @Override
                    public void onSuccess(List<String> resultList) {
                        LogUtils.e("TimBaseControl", "requestMultiVideoRecorderStop onSuccess");
                        postResult(resultList);
                    }
                });
            }
        }
    }

    /**
     * Event carried on the default EventBus; getList returns null when stopping failed or was
     * never attempted.
     */
    public static class RecordResult {

        private List<String> files;

        RecordResult(List<String> files) {
            this.files = files;
        }

        public List<String> getList() {
            return files;
        }
    }
}
