/*
 * Reports how long course media was played: each method reads play durations from an audio or
 * video tracker and splits each media id on a hyphen into a course id and a content id. Each
 * usable entry is passed to CourseStatsUtils.recordMediaPlayTime and then to addStudyTime, which
 * sends the duration through PayCourseService2. Entries whose id does not split into exactly two
 * parts are skipped.
 */
package com.sollevia.module.utils.mediarecord;

import android.text.TextUtils;

import com.sollevia.audiokit.manager.AudioDataManager;
import com.sollevia.bxs.service.excellentcourse.PayCourseService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.CourseStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.videokit.playduration.PlayDurationTracker;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodCoursesUtils {

    /**
     * isStop picks between stopping audio while taking the map and only reading it; a null or
     * empty map returns without recording anything.
     */
    public static void setupAudioCoursePlayTime(String pageName, boolean isStop) {
        Map<String, AudioDataManager.PlayTimeInfo> playTimeMap;
        if (isStop) {
            playTimeMap = AudioDataManager.getInstance().stopAudioAndGetPlayTimeMap();
        } else {
            playTimeMap = AudioDataManager.getInstance().getPlayTimeMap();
        }
        if (playTimeMap == null || playTimeMap.size() == 0) {
            return;
        }
        Set<String> audioIds = playTimeMap.keySet();
        for (String audioId : audioIds) {
            LogUtils.d("AudioPlayerManager","onStop --->  audioId = " + audioId + "  --- playTime = " + playTimeMap.get(audioId));
            AudioDataManager.PlayTimeInfo playTimeInfo = playTimeMap.get(audioId);
            if (playTimeInfo == null) {
                continue;
            }
            long playTime = playTimeInfo.getTotalTime();
            String albumId = playTimeInfo.getAlbumId();
            LogUtils.d("AudioPlayerManager","albumId: " + albumId);
            String itemId = null;
            String contentId = null;
            String courseId = null;
            // The album id gives itemId only when it splits into exactly two parts, e.g. "12-34"
            // gives "34"; otherwise itemId stays null and the entry is still reported.
            if (!TextUtils.isEmpty(albumId)) {
                String[] items = albumId.split("-");
                if (items.length == 2) {
                    itemId = items[1];
                }
            }
            // An audio id such as "7-15" gives courseId "7" and contentId "15"; an id with no
            // hyphen or several leaves both null, and the entry is skipped below.
            if (!TextUtils.isEmpty(audioId)) {
                String[] contents = audioId.split("-");
                if (contents.length == 2) {
                    contentId = contents[1];
                    courseId = contents[0];
                }
            }
            if (TextUtils.isEmpty(contentId) || TextUtils.isEmpty(courseId)) {
                continue;
            }

            CourseStatsUtils.recordMediaPlayTime(pageName, itemId, contentId, courseId, playTime);
            addStudyTime(itemId, contentId, playTime);
        }
    }

    /**
     * Unlike the audio path, itemId comes from the caller and is applied to every record; part 0
     * of the video id is the course id and part 1 the content id.
     */
    public static  void setupVideoCoursePlayTime(String pageName, Long itemId) {
        List<PlayDurationTracker.PlaybackRecord> playbackRecordList = PlayDurationTracker.getInstance().getVideoPlayDurationList();
        if (playbackRecordList == null || playbackRecordList.isEmpty()) {
            return;
        }
        for (PlayDurationTracker.PlaybackRecord record : playbackRecordList) {
            String videoId = record.getVideoId();
            long duration = record.getVideoPlayDuration();
            LogUtils.d(pageName, "VideoPlay videoId: " + videoId + " ,duration: " + duration);
            if (TextUtils.isEmpty(videoId)) {
                continue;
            }
            String[] videoIds = videoId.split("-");
            if (videoIds.length != 2) {
                continue;
            }
            String sItemId = itemId != null ? String.valueOf(itemId) : null;
            CourseStatsUtils.recordMediaPlayTime(pageName, sItemId, videoIds[1], videoIds[0], duration);
            addStudyTime(sItemId, videoIds[1], duration);
        }
    }

    /**
     * Empty ids are sent as null and others are parsed as longs; a non-numeric id makes parseLong
     * throw, and the catch lets the caller's loop go on to the next entry.
     */
    private static void addStudyTime(String itemId, String contentId, long duration) {
        try {
            new PayCourseService2().addStudyTime(TextUtils.isEmpty(itemId) ? null : Long.valueOf(Long.parseLong(itemId)), !TextUtils.isEmpty(contentId) ? Long.valueOf(Long.parseLong(contentId)) : null, duration).subscribe(new ErrorHandlingSubscriber<Void>() {
                @Override
                public void onSucceed(Void aVoid) {

                }
            });
        } catch (Exception e) {

        }
    }
}
