/*
 * Maps one video_last_listen row that records, for an album and a user uuid, the id of the video
 * last watched. VideoLastWatchDaoImpl queries on album id and uuid together and reads mediaId
 * back.
 */
package com.sollevia.module.db.model;

import com.sollevia.database.db.annotation.Assign;
import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.Table;
import com.sollevia.database.db.enums.AssignType;

import java.io.Serializable;

/**
 * @desc 视频上次查看记录
 */
@Table(VideoLastWatchModel.TABLE)
public class VideoLastWatchModel implements Serializable {

    public static final String TABLE = "video_last_listen";
    public static final String LAST_WATCH_ALBUMID = "album_id";
    public static final String LAST_WATCH_MEDIAID = "video_last_listen";
    public static final String LAST_WATCH_UUID = "uuid";

    @Column(value = LAST_WATCH_ALBUMID)
    @Assign(AssignType.BY_MYSELF)
    public String albumId;

    /**
     * Stored in a column named video_last_listen, which is the same string as the table name.
     */
    @Column(value = LAST_WATCH_MEDIAID)
    public String mediaId;

    @Column(value = LAST_WATCH_UUID)
    public String uuid;

    /**
     * The arguments come in the order albumId, mediaId, uuid.
     */
    public VideoLastWatchModel(String albumId, String mediaId, String uuid) {
        this.albumId = albumId;
        this.mediaId = mediaId;
        this.uuid = uuid;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
