/*
 * Serializable wrapper around a list of MediaItemData from which MusicProvider builds its catalog;
 * the no-argument constructor leaves the list null.
 */
package com.sollevia.audiokit.model;

import java.io.Serializable;
import java.util.List;

public class AudioPlaylistBean implements Serializable {

    private List<MediaItemData> audioList;

    public AudioPlaylistBean() {
    }

    public AudioPlaylistBean(List<MediaItemData> audioList) {
        this.audioList = audioList;
    }

    public List<MediaItemData> getAudioList() {
        return audioList;
    }

    public void setAudioList(List<MediaItemData> audioList) {
        this.audioList = audioList;
    }
}
