/*
 * Serializable record of one track's ids, names, URLs, duration and position. The constructor and
 * setters normalize input: null strings become "" and null Longs become 0, so getters for those
 * fields never return null. directAudioDetailUrl is the exception and is stored as given.
 * MusicProvider copies these fields into media metadata and rebuilds instances from it.
 */
package com.sollevia.audiokit.model;

import java.io.Serializable;

public class MediaItemData implements Serializable {

    /**
     * MusicProvider uses this as the catalog key, so an empty id cannot be looked up through
     * getMusic.
     */
    private String audioId;
    private String audioName;
    /**
     * Stored as given with no unit conversion; MusicProvider renders it through TimeUtils for the
     * display subtitle.
     */
    private Long duration;
    private Long currentPosition;
    private String audioAlbumImgUrl;
    private String audioFileUrl;
    private String audioDetailUrl;
    private String audioArtist;
    private String albumId;

    /**
     * 声音跳转后的详情页
     */
    private String directAudioDetailUrl;

    /**
     * Delegates with all nulls, so every string field starts as "", duration and position as 0,
     * and directAudioDetailUrl as null.
     */
    public MediaItemData() {
        this(null, null, null, null, null, null, null, 0L, 0L, null);
    }

    /**
     * Parameter order differs from the field order: albumId comes first, and duration and
     * currentPosition follow the three URL strings.
     */
    public MediaItemData(String albumId, String audioId, String audioName, String audioArtist, String audioAlbumImgUrl,
                         String audioFileUrl, String audioDetailUrl, Long duration, Long currentPosition,
                         String directAudioDetailUrl) {
        this.albumId = orEmpty(albumId);
        this.audioId = orEmpty(audioId);
        this.audioName = orEmpty(audioName);
        this.audioArtist = orEmpty(audioArtist);
        this.audioAlbumImgUrl = orEmpty(audioAlbumImgUrl);
        this.audioFileUrl = orEmpty(audioFileUrl);
        this.audioDetailUrl = orEmpty(audioDetailUrl);
        this.duration = duration == null ? 0L : duration;
        this.currentPosition = currentPosition == null ? 0L : currentPosition;
        // Left unnormalized, so this field alone can be null after construction.
        this.directAudioDetailUrl = directAudioDetailUrl;
    }

    private String orEmpty(String str) {
        return str == null ? "" : str;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAudioAlbumImgUrl() {
        return audioAlbumImgUrl;
    }

    public String getAudioArtist() {
        return audioArtist;
    }

    public String getAudioDetailUrl() {
        return audioDetailUrl;
    }

    public String getAudioFileUrl() {
        return audioFileUrl;
    }

    public String getAudioId() {
        return audioId;
    }

    public String getAudioName() {
        return audioName;
    }

    public Long getCurrentPosition() {
        return currentPosition;
    }

    public String getDirectAudioDetailUrl() {
        return directAudioDetailUrl;
    }

    public Long getDuration() {
        return duration;
    }

    public void setAlbumId(String albumId) {
        this.albumId = orEmpty(albumId);
    }

    public void setAudioAlbumImgUrl(String audioAlbumImgUrl) {
        this.audioAlbumImgUrl = orEmpty(audioAlbumImgUrl);
    }

    public void setAudioArtist(String audioArtist) {
        this.audioArtist = orEmpty(audioArtist);
    }

    public void setAudioDetailUrl(String audioDetailUrl) {
        this.audioDetailUrl = orEmpty(audioDetailUrl);
    }

    public void setAudioFileUrl(String audioFileUrl) {
        this.audioFileUrl = orEmpty(audioFileUrl);
    }

    public void setAudioId(String audioId) {
        this.audioId = orEmpty(audioId);
    }

    public void setAudioName(String audioName) {
        this.audioName = orEmpty(audioName);
    }

    public void setCurrentPosition(Long currentPosition) {
        // Same normalization as the constructor: a null position is stored as 0.
        this.currentPosition = currentPosition == null ? 0 : currentPosition;
    }

    public void setDirectAudioDetailUrl(String directAudioDetailUrl) {
        this.directAudioDetailUrl = directAudioDetailUrl;
    }

    public void setDuration(Long duration) {
        this.duration = duration == null ? 0 : duration;
    }
}
