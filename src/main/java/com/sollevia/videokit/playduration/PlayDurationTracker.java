/*
 * Adds up play time per video ID in memory and hands the totals out as records, resetting after
 * each read. Callers report time through setupPlayDuration, which sums repeated reports for the
 * same ID; getVideoPlayDurationList then drains the map, so each reported span shows up in only
 * one list. A shared tracker is reached through getInstance, while the public constructor also
 * allows separate trackers, each with its own map.
 */
package com.sollevia.videokit.playduration;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频播放时长追踪
 */

public class PlayDurationTracker {

    private static PlayDurationTracker instance;//单例对象
    private HashMap<String, Long> durations;//视频播放时间

    /**
     * Creates the shared tracker on the first call and returns that same object on every later
     * call.
     */
    public static PlayDurationTracker getInstance() {
        if (instance == null)
            instance = new PlayDurationTracker();
        return instance;
    }

    public PlayDurationTracker() {
        durations = new HashMap<>();
    }

    /**
     * 获取视频播放记录
     *
     * @return 视频播放列表
     */
    public List<PlaybackRecord> getVideoPlayDurationList() {
        List<PlaybackRecord> resultList = new ArrayList<>();
        // Records come out in HashMap iteration order, not in the order the IDs were first
        // reported.
        for (Map.Entry<String, Long> entry : durations.entrySet()) {
            // The reported duration is the stored total as recorded.
            resultList.add(new PlaybackRecord(entry.getKey(), entry.getValue()));
        }
        // Clearing after the copy makes a second call right away return an empty list, and later
        // reports start again from zero.
        durations.clear();
        return resultList;
    }

    /**
     * 设置视频时长
     *
     * @param videoId      视频ID
     * @param playDuration 播放时长
     */
    public void setupPlayDuration(String videoId, long playDuration) {
        // Null or empty IDs and durations of zero or less are dropped without being recorded.
        if (!TextUtils.isEmpty(videoId) && playDuration > 0) {
            if (durations.containsKey(videoId)) {
                Long tempDuration = durations.get(videoId);
                if (tempDuration != null) {
                    // Example: reporting 3000 and then 2000 for the same ID leaves 5000 stored for
                    // it.
                    playDuration += tempDuration;
                }
            }
            durations.put(videoId, playDuration);
        }
    }

    /**
     * 视频播放记录
     */
    public static class PlaybackRecord {

        private String videoId; //视频ID
        private long videoPlayDuration; //视频播放时长

        /**
         * 构造方法
         *
         * @param videoId           视频ID
         * @param videoPlayDuration 视频播放时长
         */
        public PlaybackRecord(String videoId, long videoPlayDuration) {
            this.videoId = videoId;
            this.videoPlayDuration = videoPlayDuration;
        }

        public String getVideoId() {
            return videoId;
        }

        public long getVideoPlayDuration() {
            return videoPlayDuration;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setVideoPlayDuration(long videoPlayDuration) {
            this.videoPlayDuration = videoPlayDuration;
        }
    }
}
