/*
 * Mutable value carried by AudioPlayerLiveData: the playlist, the current item and an integer
 * playing status, each set and read independently with no validation.
 */
package com.sollevia.audiokit.livedata;

import com.sollevia.audiokit.model.MediaItemData;

import java.util.List;

public class PlayerState {
    /**
     * Plain int code defaulting to 0; this class attaches no meaning to its values.
     */
    private int playingStatus;
    private List<MediaItemData> audioList;
    private MediaItemData currentMediaItem;

    public List<MediaItemData> getAudioList() {
        return audioList;
    }

    public MediaItemData getCurrentMediaItem() {
        return currentMediaItem;
    }

    public int getPlayingStatus() {
        return playingStatus;
    }

    public void setAudioList(List<MediaItemData> audioList) {
        this.audioList = audioList;
    }

    public void setCurrentMediaItem(MediaItemData currentMediaItem) {
        this.currentMediaItem = currentMediaItem;
    }

    public void setPlayingStatus(int playingStatus) {
        this.playingStatus = playingStatus;
    }
}
