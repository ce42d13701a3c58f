/*
 * Maps one audio_last_listen row that links an album id to the media id last listened to in that
 * album. albumId is the @Assign column, which the code sets itself. The media id is stored in a
 * column with the same name as the table.
 */
package com.sollevia.module.db.model;

import com.sollevia.database.db.annotation.Assign;
import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.Table;
import com.sollevia.database.db.enums.AssignType;

import java.io.Serializable;

/**
 * 音频上次收听记录
 *
 */
@Table(AudioLastListenModel.TABLE)
public class AudioLastListenModel implements Serializable {

    public static final String TABLE = "audio_last_listen";
    public static final String COLUMN_ALBUM_ID = "album_id";
    public static final String COLUMN_AUDIO_LAST_LISTEN = "audio_last_listen";

    @Column(COLUMN_ALBUM_ID)
    @Assign(AssignType.BY_MYSELF)
    public String albumId;

    @Column(COLUMN_AUDIO_LAST_LISTEN)
    public String mediaId;


    /**
     * This is the only constructor and it takes both values, so each instance is created with an
     * album id and a media id, though either may be null.
     */
    public AudioLastListenModel(String albumId, String mediaId) {
        this.albumId = albumId;
        this.mediaId = mediaId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }
}
