package com.sollevia.module.audiomanager;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.sollevia.audiokit.model.AudioPlaylistBean;

/**
 * Singleton front for the media session, in the form the gen-2 course screens use: each command
 * takes the controller (or its transport controls) of the calling screen. A null controller does
 * nothing. AudioPlayerController sends the same commands through a controller set once.
 */
public class AudioPlayerManager {
    private static AudioPlayerManager instance;

    public static AudioPlayerManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayerManager();
        }
        return instance;
    }

    /**
     * 获取当前播放音频的播放链接
     * Empty while nothing is loaded, or when playback is stopped or absent.
     */
    public String getCurrentPlayerUrl(MediaControllerCompat mediaController) {
        if (mediaController == null) return "";
        PlaybackStateCompat playbackState = mediaController.getPlaybackState();
        int state = playbackState == null ? PlaybackStateCompat.STATE_NONE : playbackState.getState();
        MediaMetadataCompat metadata = mediaController.getMetadata();
        if (metadata == null || state == PlaybackStateCompat.STATE_STOPPED || state == PlaybackStateCompat.STATE_NONE) {
            return "";
        }
        // The playback service writes the audio url under this key.
        String url = metadata.getString("__SOURCE__");
        return url == null ? "" : url;
    }

    /**
     * 切换播放状态: pauses while playing, otherwise plays.
     */
    public void switchPlayStatus(MediaControllerCompat mediaController) {
        if (mediaController == null) return;
        PlaybackStateCompat playbackState = mediaController.getPlaybackState();
        if (playbackState != null && playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            mediaController.getTransportControls().pause();
        } else {
            mediaController.getTransportControls().play();
        }
    }

    /**
     * 暂停音频
     */
    public void pauseMedia(MediaControllerCompat mediaController) {
        if (mediaController != null) {
            mediaController.getTransportControls().pause();
        }
    }

    /**
     * 播放音频
     */
    public void playMedia(MediaControllerCompat mediaController) {
        if (mediaController != null) {
            mediaController.getTransportControls().play();
        }
    }

    /**
     * 播放音频
     *
     * @param audioId 播放音频id
     */
    public void playMediaFromMediaId(MediaControllerCompat mediaController, String audioId) {
        if (mediaController != null) {
            mediaController.getTransportControls().playFromMediaId(audioId, null);
        }
    }

    /**
     * 播放快进
     *
     * @param position 播放位置
     */
    public void seekTo(MediaControllerCompat mediaController, int position) {
        if (mediaController != null) {
            mediaController.getTransportControls().seekTo(position);
        }
    }

    /**
     * 刷新音频列表; the service answers with onPlayListRefresh. A null bean sends nothing.
     */
    public void refreshAudioList(MediaControllerCompat.TransportControls transportControls, AudioPlaylistBean playlistBean) {
        if (transportControls != null && playlistBean != null) {
            Bundle extras = new Bundle();
            extras.putSerializable("update_music_list_json", playlistBean);
            transportControls.sendCustomAction("custom_action_update_music_list_no_init", extras);
        }
    }
}
