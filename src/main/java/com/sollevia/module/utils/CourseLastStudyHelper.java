/*
 * Remembers the course the user studied last, either an audio item or a video with its course id,
 * and stores it in global preferences. init loads the saved state. The setters keep audio and
 * video mutually exclusive and save after each change. Two one-shot flags make sure the saved
 * audio is pushed into AudioPlayerController only once. Setting a flag to true, either in init
 * when no audio is saved or on first use, turns the matching refresh method into a no-op from then
 * on.
 */
package com.sollevia.module.utils;

import android.support.v4.media.session.MediaControllerCompat;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.audiokit.model.AudioPlaylistBean;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.log.LogUtils;
import com.sollevia.videokit.model.BxsVideoModel;
import com.sollevia.videokit.model.CourseVideoModel;

import java.util.ArrayList;
import java.util.List;

public class CourseLastStudyHelper {


    private static CourseLastStudyHelper courseLastStudyHelper;
    private MediaItemData mediaItemData;
    private BxsVideoModel bxsVideoModel;
    private Long courseId;  // 视频课程id
    /**
     * Guards refreshAudioModel so the playlist is rebuilt at most once.
     */
    private boolean isRefreshAudioModel;    // 是否刷新过音频媒体md
    private boolean isRefreshVideoModel;    // 是否刷新过视频媒体md
    /**
     * Guards refreshAudioPlayList so the saved audio is loaded at most once.
     */
    private boolean isAudioRefreshed;   // 是否刷新过MediaController

    /**
     * Created on first call; every caller shares this one instance and its flags.
     */
    public static CourseLastStudyHelper getInstance() {
        if (courseLastStudyHelper == null) {
            courseLastStudyHelper = new CourseLastStudyHelper();
        }
        return courseLastStudyHelper;
    }

    public BxsVideoModel getBxsVideoModel() {
        return bxsVideoModel;
    }

    public Long getCourseId() {
        return courseId;
    }

    public MediaItemData getMediaItemData() {
        return mediaItemData;
    }

    public void init() {
        Preference<MediaItemData> lastStudyAudioModel = GlobalPreferencesManager.getInstance().getLastStudyAudioModel();
        mediaItemData = lastStudyAudioModel.get();
        // With no saved audio, both audio flags are set so neither refresh method does anything.
        // Flags already set stay set when audio is present.
        if (mediaItemData == null) {
            isAudioRefreshed = true;
            isRefreshAudioModel = true;
        }

        Preference<CourseVideoModel> lastStudyVideoModel = GlobalPreferencesManager.getInstance().getLastStudyVideoModel();
        CourseVideoModel videoModel = lastStudyVideoModel.get();
        if (videoModel == null) {
            bxsVideoModel = null;
            courseId = null;
            // isRefreshVideoModel is only set here and through its setter; this class never reads
            // it elsewhere.
            isRefreshVideoModel = true;
        } else {
            courseId = videoModel.getCourseId();
            bxsVideoModel = videoModel.getBxsVideoModel();
        }
    }

    public boolean isAudioRefreshed() {
        return isAudioRefreshed;
    }

    public boolean isRefreshVideoModel() {
        return isRefreshVideoModel;
    }

    /**
     * 刷新mc数据,重置播放初始数据
     */
    public void refreshAudioModel(MediaControllerCompat mediaControllerCompat) {
        if (!isRefreshAudioModel) {
            LogUtils.e("CourseLastStudyHelper", "refreshAudioModel");
            // The flag is set before the null checks, so a call with no audio or a null controller
            // still uses up the single attempt. The controller is only checked for null.
            isRefreshAudioModel = true;
            if (mediaItemData == null) return;
            if (mediaControllerCompat == null) return;
            AudioPlaylistBean audioPlaylistBean = new AudioPlaylistBean();
            List<MediaItemData> audioList = new ArrayList<>();
            audioList.add(mediaItemData);
            audioPlaylistBean.setAudioList(audioList);
            // The player receives a one-item playlist holding only the saved audio.
            AudioPlayerController.getInstance().refreshAudioList(audioPlaylistBean);
        }
    }

    /**
     * 刷新mediaController数据:播放上次学习的音频后暂停
     */
    public void refreshAudioPlayList() {
        if (!isAudioRefreshed) {
            LogUtils.e("CourseLastStudyHelper", "refreshAudioPlayList");
            isAudioRefreshed = true;
            MediaItemData itemData = CourseLastStudyHelper.getInstance().getMediaItemData();
            if (itemData != null) {
                // Playing and then pausing straight away loads the item into the player without
                // leaving it playing.
                AudioPlayerController.getInstance().playMediaFromMediaId(itemData.getAudioId());
                AudioPlayerController.getInstance().pauseMedia();
            }
        }
    }


    public void saveLastStudyCourse() {
        Preference<CourseVideoModel> lastStudyVideoModel = GlobalPreferencesManager.getInstance().getLastStudyVideoModel();
        // A null video model stores null, which clears the saved video. The audio item is saved as
        // it is, including null.
        lastStudyVideoModel.set(bxsVideoModel == null ? null : new CourseVideoModel(courseId, bxsVideoModel));
        LogUtils.e("CourseLastStudyHelper", "bxsVideoModel =" + (bxsVideoModel == null ? "null" : "not null"));
        GlobalPreferencesManager.getInstance().getLastStudyAudioModel().set(mediaItemData);
    }

    public void setAudioRefreshed(boolean audioRefreshed) {
        isAudioRefreshed = audioRefreshed;
    }

    public void setBxsVideoModel(BxsVideoModel bxsVideoModel) {
        this.bxsVideoModel = bxsVideoModel;
        if (bxsVideoModel != null) {
            // A non-null video clears the audio item before saving, so at most one of the two is
            // stored. courseId is not changed here, so setCourseId must be called first if the
            // saved video needs a new id.
            mediaItemData = null;
        }
        saveLastStudyCourse();
    }

    public void setCourseId(Long courseId) {
        // Only changes the field; the new id is stored at the next saveLastStudyCourse.
        this.courseId = courseId;
    }

    public void setMediaItemData(MediaItemData mediaItemData) {
        this.mediaItemData = mediaItemData;
        if (mediaItemData != null) {
            // A non-null audio item clears both the video model and its course id before saving.
            bxsVideoModel = null;
            courseId = null;
        }
        saveLastStudyCourse();
    }

    public void setRefreshVideoModel(boolean refreshVideoModel) {
        isRefreshVideoModel = refreshVideoModel;
    }

}
