/*
 * Maps one video_progress_info row of per-user playback progress: a video id, a user uuid,
 * duration, progress and play status, plus an id column. VideoProgressDaoImpl finds rows by
 * VIDEO_ID and VIDEO_UUID together and merges progress into them. PlayStatus names the two status
 * values, 0 and 1, that the merge compares against.
 */
package com.sollevia.module.db.model;

import com.sollevia.database.db.annotation.Assign;
import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.Table;
import com.sollevia.database.db.enums.AssignType;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @desc 视频播放进度
 */
@Table(VideoProgressModel.TABLE)
public class VideoProgressModel implements Serializable {

    public static final String TABLE = "video_progress_info";
    public static final String VIDEO_ID = "video_id";
    public static final String VIDEO_UUID = "uuid";
    public static final String COLUMN_DURATION = "column_duration";
    public static final String COLUMN_PROGRESS = "progress";
    public static final String COLUMN_PLAY_STATUS = "play_status";

    @Column(value = VIDEO_ID)
    public String videoId;  // 视频ID

    @Column(value = VIDEO_UUID)
    public String uuid;

    @Column("id")
    @Assign(AssignType.BY_MYSELF)
    public String id;

    @Column(value = COLUMN_DURATION)
    public long duration;  // 视频时长

    @Column(value = COLUMN_PROGRESS)
    public long progress;  // 进度

    /**
     * The DAO's merge only raises this to PLAY_COMPLETE (1) and never resets it to 0 on an update.
     */
    @Column(value = COLUMN_PLAY_STATUS)
    public int playStatus;  // 播放状态  0：未看完  1：已看完

    public long getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    @PlayStatus
    public int getPlayStatus() {
        return playStatus;
    }

    public long getProgress() {
        return progress;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlayStatus(@PlayStatus int playStatus) {
        this.playStatus = playStatus;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * With SOURCE retention the annotation exists only for the compiler and tools, so the allowed
     * values are not checked at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayStatus {
        int PLAY_UNCOMPLETE = 0;
        int PLAY_COMPLETE = 1;
    }
}
