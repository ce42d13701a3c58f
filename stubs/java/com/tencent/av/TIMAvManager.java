// Stand-in for the Tencent IM SDK class com.tencent.av.TIMAvManager (SDK not served): the room recorder. Nothing is
// recorded on this device: a start reports success, a stop hands back an empty file list.
package com.tencent.av;

import com.tencent.TIMCallBack;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class TIMAvManager {
    private static final TIMAvManager INSTANCE = new TIMAvManager();

    public static TIMAvManager getInstance() {
        return INSTANCE;
    }

    public class RoomInfo {
        private int relationId;
        private int roomId;

        public void setRelationId(int relationId) {
            this.relationId = relationId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }
    }

    public class RecordParam {
        private String filename;
        private int classId;
        private boolean transCode;
        private boolean screenShot;
        private boolean waterMark;

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setTransCode(boolean transCode) {
            this.transCode = transCode;
        }

        public void setSreenShot(boolean screenShot) {
            this.screenShot = screenShot;
        }

        public void setWaterMark(boolean waterMark) {
            this.waterMark = waterMark;
        }
    }

    /**
     * In this stub the callback hears success at once, inside the call, with the room and record
     * settings ignored; the SDK sends the request to its recording service and answers later.
     */
    public void requestMultiVideoRecorderStart(RoomInfo roomInfo, RecordParam param, TIMCallBack callBack) {
        if (callBack != null) callBack.onSuccess();
    }

    public void requestMultiVideoRecorderStop(RoomInfo roomInfo, TIMValueCallBack<List<String>> callBack) {
        if (callBack != null) callBack.onSuccess(new ArrayList<>());
    }
}
