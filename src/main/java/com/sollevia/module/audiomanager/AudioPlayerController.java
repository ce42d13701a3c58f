/*
 * Singleton front end over a MediaControllerCompat. UI code calls it to play, pause, seek, skip,
 * change speed and push playlists, and each call is forwarded to the controller's transport
 * controls; several are sent as named custom actions carrying Bundle extras. setMediaController
 * must be called first; until then the commands do nothing and the getters return 0, "" or null.
 * It also caches the now-playing item: setNowPlayingAudio fills it from session metadata, and
 * getNowPlayingAudio clears it once the playback state is stopped or none. getInstance creates the
 * instance on its first call.
 */
package com.sollevia.module.audiomanager;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sollevia.audiokit.manager.AudioDataManager;
import com.sollevia.audiokit.model.AudioPlaylistBean;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.util.log.LogUtils;

public class AudioPlayerController {
    private static AudioPlayerController instance;
    /**
     * Cached now-playing item. Only setNowPlayingAudio builds it; getNowPlayingAudio clears it.
     */
    private MediaItemData nowPlayingAudio;

    private MediaControllerCompat mediaController;

    public static AudioPlayerController getInstance() {
        if (instance == null) {
            instance = new AudioPlayerController();
        }
        return instance;
    }

    public void setMediaController(MediaControllerCompat mediaController) {
        this.mediaController = mediaController;
    }

    /**
     * Returns null when no controller is set, so callers need only one null check.
     */
    private MediaControllerCompat.TransportControls getTransportControls() {
        MediaControllerCompat mediaController = this.mediaController;
        return mediaController != null ? mediaController.getTransportControls() : null;
    }

    /**
     * 获取可播放时长
     */
    public long getBufferPosition() {
        // The refresh is only requested here; the position returned is read from the state the
        // controller holds at this moment.
        if (mediaController != null && mediaController.getPlaybackState() != null) {
            MediaControllerCompat.TransportControls transportControls = mediaController.getTransportControls();
            transportControls.sendCustomAction("MEDIA_CUSTOM_ACTION_REFRESH_PLAYBACK", new Bundle());
            return mediaController.getPlaybackState().getBufferedPosition();
        }
        return 0;
    }

    /**
     * 获取当前播放音频的id
     */
    public String getCurrentAudioId() {
        // Called for its side effect: it clears the cache when playback has stopped, so a stale id
        // is not returned.
        getNowPlayingAudio();
        if (nowPlayingAudio != null) {
            return nowPlayingAudio.getAudioId();
        }
        return "";
    }

    /**
     * 获取当前播放音频的播放链接
     *
     */
    public String getCurrentPlayerUrl() {
        MediaItemData mediaItemData = getNowPlayingAudio();
        if (mediaItemData != null) {
            return mediaItemData.getAudioFileUrl();
        }
        return "";
    }

    /**
     * 正在播放的音频
     */
    public MediaItemData getNowPlayingAudio() {
        // With no controller, the cache is dropped.
        if (getTransportControls() == null) {
            nowPlayingAudio = null;
            return null;
        }

        PlaybackStateCompat playbackState = mediaController.getPlaybackState();

        // A missing playback state counts as STATE_NONE, so it also clears the cache.
        int state = playbackState == null ? PlaybackStateCompat.STATE_NONE : playbackState.getState();
        if (state == PlaybackStateCompat.STATE_STOPPED || state == PlaybackStateCompat.STATE_NONE) {
            nowPlayingAudio = null;
        }
        return nowPlayingAudio;
    }

    /**
     * 获取单条播放的进度
     */
    public long getSingleAudioProgress() {
        // Returns 0 when there is no controller or no playback state.
        if (mediaController != null && mediaController.getPlaybackState() != null) {
            PlaybackStateCompat playbackState = mediaController.getPlaybackState();
            long nowPosition = playbackState.getPosition();
            //播放中
            if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                // The stored position is extrapolated while playing; e.g. position 10000 ms, last
                // updated 2000 ms ago, speed 1.5 gives 10000 + 3000 = 13000 ms.
                long deltaMs = SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime();
                nowPosition += (int) deltaMs * playbackState.getPlaybackSpeed();
            }
            return nowPosition;
        }
        return 0;
    }

    /**
     * 暂停音频
     */
    public void pauseMedia() {
        // These simple commands check only the controller, not getTransportControls.
        if (mediaController != null) {
            mediaController.getTransportControls().pause();
        }
    }

    /**
     * 播放音频
     */
    public void playMedia() {
        if (mediaController != null) {
            mediaController.getTransportControls().play();
        }
    }

    /**
     * 播放音频
     *
     * @param audioId 播放音频id
     */
    public void playMediaFromMediaId(String audioId) {
        if (mediaController != null) {
            mediaController.getTransportControls().playFromMediaId(audioId, null);
        }
    }

    /**
     * 控制播放状态
     *
     * @param audioId   播放音频id
     * @param playState 播放状态
     */
    public void playerAction(String audioId, int playState) {
        MediaControllerCompat.TransportControls transportControls = getTransportControls();
        if (transportControls != null && !TextUtils.isEmpty(audioId)) {
            // State 1 pauses and then starts the given id; state 0 only pauses; any other value
            // does nothing. An empty id also does nothing.
            switch (playState) {
                case 1:
                    transportControls.pause();
                    transportControls.playFromMediaId(audioId, null);
                    break;
                case 0:
                    transportControls.pause();
                    break;
            }
        }
    }

    /**
     * 刷新音频列表
     *
     * @param playlistBean 音乐列表json
     */
    public void refreshAudioList(AudioPlaylistBean playlistBean) {
        // Sends the "no_init" variant of the playlist action; a null bean sends nothing.
        MediaControllerCompat.TransportControls transportControls = getTransportControls();
        if (transportControls != null && playlistBean != null) {
            Bundle extras = new Bundle();
            extras.putSerializable("update_music_list_json", playlistBean);
            transportControls.sendCustomAction("custom_action_update_music_list_no_init", extras);
        }
    }


    /**
     * 刷新音频列表
     *
     * @param playlist 音乐列表json
     */
    public void refreshAudioList(String playlist) {
        MediaControllerCompat.TransportControls transportControls = getTransportControls();
        if (transportControls == null) return;
        // The String overload parses the JSON with fastjson and sends the other playlist action
        // name, "custom_action_update_music_list".
        AudioPlaylistBean playlistBean = JSON.parseObject(playlist, AudioPlaylistBean.class);
        Bundle extras = new Bundle();
        extras.putSerializable("update_music_list_json", playlistBean);
        transportControls.sendCustomAction("custom_action_update_music_list", extras);
    }

    /**
     * 刷新播放进度
     */
    public void refreshPlaybackStatus() {
        if (mediaController != null && mediaController.getTransportControls() != null) {
            mediaController.getTransportControls().sendCustomAction("MEDIA_CUSTOM_ACTION_REFRESH_PLAYBACK", new Bundle());
        }
    }

    /**
     * 播放快进
     *
     * @param position 播放位置
     */
    public void seekTo(int position) {
        if (mediaController != null) {
            mediaController.getTransportControls().seekTo(position);
        }
    }

    /**
     * 播放快进
     *
     * @param progress 播放进度
     */
    public void seekTo(String audioId, long progress) {
        // Unlike seekTo(int), this goes through getTransportControls and passes a long position.
        // Only the progress is sent to the session.
        MediaControllerCompat.TransportControls transportControls = getTransportControls();
        if (transportControls == null) return;

        transportControls.seekTo(progress);
    }

    /**
     * 设置正在播放的音频
     *
     * @param metadata 播放信息
     */
    public void setNowPlayingAudio(MediaMetadataCompat metadata) {
        if (metadata == null) {
            nowPlayingAudio = null;
            return;
        }
        // The item is built from standard and custom metadata keys. Its duration comes from the
        // audio data manager and its progress starts at 0.
        String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        LogUtils.e("AudioPlayerController", "currentmediaid = " + mediaId);
        nowPlayingAudio = new MediaItemData(
                metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM),
                mediaId,
                metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE),
                metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST),
                metadata.getString("custom_metadata_cover_url"),
                metadata.getString("__SOURCE__"),
                metadata.getString("custom_metadata_detail_url"),
                AudioDataManager.getInstance().getDurationByMediaId(mediaId),
                0L,
                metadata.getString("custom_metadata_new_detail_url"));
    }

    /**
     * 播放下一首
     */
    public void skipToNext() {
        if (mediaController != null) {
            mediaController.getTransportControls().skipToNext();
        }
    }

    /**
     * 播放上一首
     */
    public void skipToPrev() {
        if (mediaController != null) {
            mediaController.getTransportControls().skipToPrevious();
        }
    }

    /**
     * The speed travels as the float extra "SPEED" on a custom action.
     */
    public void speed(float speed) {
        if (mediaController != null) {
            Bundle extras = new Bundle();
            extras.putFloat("SPEED", speed);
            mediaController.getTransportControls().sendCustomAction("MEDIA_CUSTOM_ACTION_CHANGE_SPEED", extras);
        }
    }

    /**
     * 停止播放音频
     */
    public void stopMedia() {
        if (mediaController != null) {
            mediaController.getTransportControls().stop();
        }
    }

    /**
     * 切换音频的播放状态（暂停或者播放）
     */
    public void switchPlayStatus() {
        if (mediaController == null) return;
        PlaybackStateCompat playbackState = mediaController.getPlaybackState();

        if (playbackState == null) return;
        // None, paused and stopped start playback; buffering, connecting and playing pause it;
        // other states such as error are ignored.
        switch (playbackState.getState()) {
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_STOPPED:
                playMedia();
                MediaPlayerWrapper.getInstance().pause();
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
            case PlaybackStateCompat.STATE_CONNECTING:
            case PlaybackStateCompat.STATE_PLAYING:
                pauseMedia();
                break;
        }
    }
}
