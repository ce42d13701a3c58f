/*
 * Reads and writes per-user video playback records through two DAO singletons: one holds progress
 * and play status keyed by user and video, and the other holds the last media played within a
 * lesson. Each lookup and write except deleteUuidIsNull is scoped by getCurrentUuid, which reads
 * the signed-in sales user's uuid on every call. Reads run on the calling thread.
 * saveLastPlayAudio and the non-reset path of saveCurrentProgress hand their write to an RxJava
 * chain that runs on the io scheduler and delivers to an ErrorHandlingSubscriber on the main
 * thread.
 */
package com.sollevia.course.coursevideodetail;

import android.text.TextUtils;

import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.audiomanager.MediaIdUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.db.dao.VideoLastWatchDaoImpl;
import com.sollevia.module.db.dao.VideoProgressDaoImpl;
import com.sollevia.module.db.model.VideoLastWatchModel;
import com.sollevia.module.db.model.VideoProgressModel;
import com.sollevia.module.utils.BxSalesUserManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseVideoProgressUtils {

    public static void deleteUuidIsNull() {
        VideoProgressDaoImpl.getInstance().deleteUuidIsNull();
        VideoLastWatchDaoImpl.getInstance().deleteUuidIsNull();
    }

    public static String getLastWatchVideo(String videoId) {
        return VideoLastWatchDaoImpl.getInstance().getMediaId(getCurrentUuid(), videoId);
    }

    /**
     * The media id is first mapped to a video id by MediaIdUtils, so progress is looked up by
     * video id, not by media id.
     */
    public static VideoProgressModel getVideoProgress(Long mediaId) {
        String videoId = MediaIdUtils.getVideoId(mediaId);
        return VideoProgressDaoImpl.getInstance().getVideoProgress(getCurrentUuid(), videoId);
    }

    /**
     * An empty or null lessonId saves nothing. The record id is lessonId followed by the uuid,
     * e.g. "L7" and "u3" give "L7u3", so the same lesson and user always produce the same id.
     */
    public static void saveCurrentProgress(boolean isResetPlayStatus, String lessonId, long progress) {
        if (TextUtils.isEmpty(lessonId)) {
            return;
        }
        VideoProgressModel progressModel = new VideoProgressModel();
        // Resetting writes synchronously on the caller's thread with play status 1 and progress 0,
        // discarding any stored values.
        if (isResetPlayStatus) {
            progressModel.setId(lessonId + getCurrentUuid());
            progressModel.setVideoId(lessonId);
            progressModel.setPlayStatus(1);
            progressModel.setProgress(0);
            progressModel.setUuid(getCurrentUuid());

            VideoProgressDaoImpl.getInstance().setVideoProgress(progressModel);
        } else {

            progressModel.setId(lessonId + getCurrentUuid());
            progressModel.setVideoId(lessonId);
            progressModel.setUuid(getCurrentUuid());

            // The stored record is read on the caller's thread before the asynchronous write, so
            // its play status carries over. With no stored record, the new one keeps the model's
            // default play status.
            VideoProgressModel model = VideoProgressDaoImpl.getInstance().getVideoProgress(getCurrentUuid(), lessonId);
            if (model == null) {
                progressModel.setProgress(progress);
            } else {
                // Progress equal to the stored duration is saved as 0, e.g. duration 120000 and
                // progress 120000 store 0 rather than the end position.
                progressModel.setProgress(progress == model.getDuration() ? 0 : progress);
                progressModel.setPlayStatus(model.getPlayStatus());
            }

            Observable.just("")
                    .subscribeOn(Schedulers.io())
                    .map(s -> saveVideoProgress(progressModel, s))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandlingSubscriber<>());
        }
    }

    public static void saveLastPlayAudio(String lessonId, String mediaId) {
        if (TextUtils.isEmpty(lessonId)) {
            return;
        }

        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(s -> saveLastWatchVideo(lessonId, mediaId, s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<>());
    }

    /**
     * Returns the current user's uuid, or an empty string when BxSalesUserManager holds no user.
     */
    private static String getCurrentUuid() {
        String uuid = "";
        BXSalesUser BXSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if (BXSalesUser != null) {
            uuid = BXSalesUser.getUuid();
        }
        return uuid;
    }

    /**
     * Runs inside the io map step; the returned string only fills the Observable's value.
     */
    private static String saveVideoProgress(VideoProgressModel videoProgressModel, String s) {
        VideoProgressDaoImpl.getInstance().setVideoProgress(videoProgressModel);
        return "";
    }

    private static String saveLastWatchVideo(String lessonId, String mediaId, String s) {
        VideoLastWatchModel model = new VideoLastWatchModel(lessonId, mediaId, getCurrentUuid());
        VideoLastWatchDaoImpl.getInstance().insert(model);
        return "";
    }

}
