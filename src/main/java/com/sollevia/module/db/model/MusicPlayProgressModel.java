/*
 * Maps one music_play_info row holding an audio id, its duration, a progress value and a play
 * status. MusicPlayProgressDaoImpl looks rows up by AUDIO_ID and merges new progress into them.
 * The nested PlayStatus annotation names the two status values, 0 and 1, that the DAO's merge
 * compares against.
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
 * @desc 音频播放进度
 */
@Table(MusicPlayProgressModel.TABLE)
public class MusicPlayProgressModel implements Serializable {

    public static final String TABLE = "music_play_info";
    public static final String AUDIO_ID = "audio_id";
    public static final String COLUMN_DURATION = "column_duration";
    public static final String COLUMN_PROGRESS = "progress";
    public static final String COLUMN_PLAY_STATUS = "play_status";

    /**
     * The caller sets this value (AssignType.BY_MYSELF), and getMusicPlayStatus queries on it.
     */
    @Column(value = AUDIO_ID)
    @Assign(AssignType.BY_MYSELF)
    public String audioId;  // 音频ID

    @Column(value = COLUMN_DURATION)
    public long duration;  // 音频时长

    @Column(value = COLUMN_PROGRESS)
    public long progress;  // 进度

    /**
     * The DAO's merge only ever raises this to PLAY_COMPLETE (1) and never resets it to 0 on an
     * update.
     */
    @Column(value = COLUMN_PLAY_STATUS)
    public int playStatus;  // 播放状态  0：未看完  1：已看完

    public String getAudioId() {
        return audioId;
    }

    public long getDuration() {
        return duration;
    }

    @PlayStatus
    public int getPlayStatus() {
        return playStatus;
    }

    public long getProgress() {
        return progress;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPlayStatus(@PlayStatus int playStatus) {
        this.playStatus = playStatus;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    /**
     * With SOURCE retention the annotation is dropped at compile time. It only documents the
     * allowed ints and lets tools check them, so nothing enforces those values at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayStatus {
        int PLAY_UNCOMPLETE = 0;
        int PLAY_COMPLETE = 1;
    }
}
