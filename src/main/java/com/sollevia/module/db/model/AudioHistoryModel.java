/*
 * Describes one row of the audio_history table. Each row holds an audio item's id, name, artist
 * and album id, its duration, its file, detail and album-image URLs, a timestamp and a second
 * detail URL, all mapped through the ORM's @Column annotations. The COLUMN_* constants hold the
 * column names, so query code can refer to them instead of repeating string literals. The key
 * field is the @Assign column with AssignType.BY_MYSELF. The remaining fields are plain data with
 * getters and setters.
 */
package com.sollevia.module.db.model;

import com.sollevia.database.db.annotation.Assign;
import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.Table;
import com.sollevia.database.db.enums.AssignType;

import java.io.Serializable;

/**
 * 音频历史缓存
 *
 */
@Table(AudioHistoryModel.TABLE)
public class AudioHistoryModel implements Serializable {

    public static final String TABLE = "audio_history";
    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_ALBUM_ID = "album_id";
    public static final String COLUMN_AUDIO_NAME = "audio_name";
    public static final String COLUMN_AUDIO_ARTIST = "audio_artist";
    public static final String COLUMN_AUDIO_ID = "audio_id";
    public static final String COLUMN_AUDIO_DURATION = "duration";
    public static final String COLUMN_AUDIO_FILE_URL = "audio_file_url";
    public static final String COLUMN_AUDIO_DETAIL_URL = "audio_detail_url";
    public static final String COLUMN_AUDIO_ALBUM_IMG_URL = "audio_album_img_url";
    public static final String COLUMN_AUDIO_TIME_STAMP = "timestamp";

    /**
     * Under AssignType.BY_MYSELF, the code storing the row sets this value. key and newDetailUrl
     * are public, while the other fields are private behind accessors.
     */
    @Column(COLUMN_KEY)
    @Assign(AssignType.BY_MYSELF)
    public String key;

    @Column(COLUMN_UUID)
    private String uuid;

    @Column(COLUMN_ALBUM_ID)
    private String albumId;
    @Column(COLUMN_AUDIO_NAME)
    private String audioName;
    @Column(COLUMN_AUDIO_ARTIST)
    private String audioArtist;
    @Column(COLUMN_AUDIO_ID)
    private String audioId;
    @Column(COLUMN_AUDIO_DURATION)
    private long duration;
    @Column(COLUMN_AUDIO_FILE_URL)
    private String audioFileUrl;
    @Column(COLUMN_AUDIO_DETAIL_URL)
    private String audioDetailUrl;
    @Column(COLUMN_AUDIO_ALBUM_IMG_URL)
    private String audioAlbumImgUrl;
    /**
     * Stored as a long in the timestamp column. Nothing here sets it automatically, so a row holds
     * 0 unless setTimeStamp is called before saving.
     */
    @Column(COLUMN_AUDIO_TIME_STAMP)
    private long timeStamp;
    /**
     * This column name is written as a literal rather than a COLUMN_* constant, so queries on it
     * must spell out new_detail_url themselves.
     */
    @Column("new_detail_url")  //新的详情
    public String newDetailUrl;


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getAudioArtist() {
        return audioArtist;
    }

    public String getAudioId() {
        return audioId;
    }

    public long getDuration() {
        return duration;
    }

    public String getAudioFileUrl() {
        return audioFileUrl;
    }

    public String getAudioDetailUrl() {
        return audioDetailUrl;
    }

    public String getAudioAlbumImgUrl() {
        return audioAlbumImgUrl;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getNewDetailUrl() {
        return newDetailUrl;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setAudioArtist(String audioArtist) {
        this.audioArtist = audioArtist;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setAudioFileUrl(String audioFileUrl) {
        this.audioFileUrl = audioFileUrl;
    }

    public void setAudioDetailUrl(String audioDetailUrl) {
        this.audioDetailUrl = audioDetailUrl;
    }

    public void setAudioAlbumImgUrl(String audioAlbumImgUrl) {
        this.audioAlbumImgUrl = audioAlbumImgUrl;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setNewDetailUrl(String newDetailUrl) {
        this.newDetailUrl = newDetailUrl;
    }
}
