/*
 * Callback that receives the list of video ids when recording stops.
 */
package com.sollevia.wybx.module.livevideo.interf;

import java.util.List;

public interface ITIMStopRecordCallback {
    /**
     * 停止录制结果
     * @param listVideoId 视频id列表
     */
    void stopRecordComplete(List<String> listVideoId);
}
