/*
 * Runs a media browser service whose MediaSession takes play, pause, stop, seek, skip and custom
 * commands from clients and drives a LocalPlayback over the audios in MusicProvider. The queue
 * mirrors the provider's music list with queue ids 0, 1, 2 and so on, and currentIndex points into
 * it. playIndex is the one path that starts an item, and onCompletion moves forward until the end
 * of the queue. Playback callbacks lead back to updatePlaybackState, which publishes the state,
 * position, speed and active queue id to the session.
 */
package com.sollevia.audiokit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;

import com.sollevia.audiokit.manager.AudioDataManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.media.MediaBrowserServiceCompat;

import com.sollevia.audiokit.model.AudioPlaylistBean;
import com.sollevia.audiokit.model.MusicProvider;
import com.sollevia.audiokit.playback.Playback;
import com.sollevia.audiokit.playback.mpplayback.LocalPlayback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 音频播放服务：MediaSession接收界面的播放、暂停、跳转、切换、倍速和更新播放列表命令，
 * 由LocalPlayback播放MusicProvider里的音频，并把播放状态和当前音频信息发布到MediaSession。
 */
public class MusicService extends MediaBrowserServiceCompat implements Playback.Callback {

    /**
     * Intent action for onStartCommand. It acts only when CMD_NAME carries CMD_PAUSE.
     */
    public static final String ACTION_CMD = "com.sollevia.wybx.uamp.ACTION_CMD";
    public static final String CMD_NAME = "CMD_NAME";
    public static final String CMD_PAUSE = "CMD_PAUSE";

    public static final String CUSTOM_ACTION_UPDATE_MUSIC_LIST = "custom_action_update_music_list";
    public static final String CUSTOM_ACTION_UPDATE_MUSIC_LIST_NO_INIT = "custom_action_update_music_list_no_init";
    public static final String EXTRA_MUSIC_LIST = "update_music_list_json";
    public static final String CUSTOM_ACTION_REFRESH_PLAYBACK = "MEDIA_CUSTOM_ACTION_REFRESH_PLAYBACK";
    public static final String CUSTOM_ACTION_CHANGE_SPEED = "MEDIA_CUSTOM_ACTION_CHANGE_SPEED";
    public static final String EXTRA_SPEED = "SPEED";

    private static final String MEDIA_ROOT_ID = "__ROOT__";

    private MediaSessionCompat session;
    private MusicProvider musicProvider;
    private Playback playback;
    private final List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
    /**
     * Stays -1 until an item is played. It is read through range checks against queue, because
     * rebuildQueue can change the queue's size.
     */
    private int currentIndex = -1;
    /**
     * Set by onError and consumed by the next updatePlaybackState, so the error appears in one
     * published state only.
     */
    private String lastError;

    @Override
    public void onCreate() {
        super.onCreate();
        musicProvider = new MusicProvider();
        playback = new LocalPlayback(this, musicProvider);
        playback.setCallback(this);
        session = new MediaSessionCompat(this, "MusicService");
        session.setCallback(new SessionCallback());
        setSessionToken(session.getSessionToken());
        // Publishes an initial state, so clients that connect before any playback still see one.
        updatePlaybackState();
    }

    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {
        if (startIntent != null && ACTION_CMD.equals(startIntent.getAction())
                && CMD_PAUSE.equals(startIntent.getStringExtra(CMD_NAME))) {
            // Lets another component pause playback through a plain service intent.
            playback.pause();
        }
        // START_NOT_STICKY: the system does not recreate the service with a null intent after
        // killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        playback.stop(false);
        session.setActive(false);
        session.release();
        super.onDestroy();
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // Every client gets the same root id, whose children come from onLoadChildren.
        return new BrowserRoot(MEDIA_ROOT_ID, null);
    }

    @Override
    public void onLoadChildren(final String parentId, final Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Sends the provider's whole list synchronously, whatever the parentId.
        result.sendResult(musicProvider.getMusicList());
    }

    private void rebuildQueue() {
        queue.clear();
        // Queue ids are list positions, so the item at index n has id n, and the active queue id
        // published in updatePlaybackState equals currentIndex.
        long id = 0;
        for (MediaBrowserCompat.MediaItem item : musicProvider.getMusicList()) {
            queue.add(new MediaSessionCompat.QueueItem(item.getDescription(), id++));
        }
        // Passes a copy, so a later clear of the internal list does not change the list handed to
        // the session.
        session.setQueue(new ArrayList<>(queue));
    }

    /**
     * Linear search by media id that returns the first match, or -1, which playIndex treats as a
     * no-op.
     */
    private int indexOf(String mediaId) {
        for (int i = 0; i < queue.size(); i++) {
            if (TextUtils.equals(queue.get(i).getDescription().getMediaId(), mediaId)) {
                return i;
            }
        }
        return -1;
    }

    private void playIndex(int index) {
        // Out-of-range indexes, such as -1 from indexOf or a skip past either end, are ignored and
        // leave currentIndex unchanged.
        if (index < 0 || index >= queue.size()) {
            return;
        }
        currentIndex = index;
        MediaSessionCompat.QueueItem item = queue.get(index);
        // Activates the session before playback starts; onStop deactivates it again.
        session.setActive(true);
        MediaMetadataCompat metadata = musicProvider.getMusic(item.getDescription().getMediaId());
        if (metadata != null) {
            // Metadata is replaced only when the provider knows the id; otherwise the previous
            // item's metadata stays published.
            session.setMetadata(metadata);
        }
        playback.play(item);
    }

    private void updatePlaybackState() {
        int state = playback.getState();
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS);
        if (lastError != null) {
            // An error overrides the player's own state for this one publish. lastError is cleared
            // so the next update shows the real state again.
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, lastError);
            state = PlaybackStateCompat.STATE_ERROR;
            lastError = null;
        }
        builder.setState(state, playback.getCurrentStreamPosition(), playback.getSpeed());
        builder.setBufferedPosition(playback.getBufferedPosition());
        if (currentIndex >= 0 && currentIndex < queue.size()) {
            builder.setActiveQueueItemId(queue.get(currentIndex).getQueueId());
        }
        session.setPlaybackState(builder.build());
    }

    // ---------------------------------------------------------------- Playback.Callback

    @Override
    public void onCompletion() {
        // With 3 items and currentIndex 1, item 2 plays next. At index 2, playback stops with true
        // and the final state is published.
        if (currentIndex + 1 < queue.size()) {
            playIndex(currentIndex + 1);
        } else {
            playback.stop(true);
            updatePlaybackState();
        }
    }

    @Override
    public void setCurrentMediaDuration(String mediaId, long duration) {
        // Records the duration in AudioDataManager, which keeps only positive values for non-null
        // ids, then republishes the item's metadata with the duration added.
        AudioDataManager.getInstance().putDuration(mediaId, duration);
        MediaMetadataCompat metadata = musicProvider.getMusic(mediaId);
        if (metadata != null) {
            session.setMetadata(new MediaMetadataCompat.Builder(metadata)
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                    .build());
        }
    }

    @Override
    public void onPlayerReady() {
        updatePlaybackState();
    }

    @Override
    public void onPlaybackStatusChanged(int state) {
        updatePlaybackState();
    }

    @Override
    public void onError(String error) {
        lastError = error;
        updatePlaybackState();
    }

    @Override
    public void setCurrentMediaId(String mediaId) {
        // Keeps currentIndex in step when the playback reports the media id it is on. An id that
        // is not in the queue leaves the index unchanged.
        int index = indexOf(mediaId);
        if (index >= 0) {
            currentIndex = index;
        }
    }

    // ---------------------------------------------------------------- session commands

    private final class SessionCallback extends MediaSessionCompat.Callback {

        @Override
        public void onPlay() {
            // When nothing has been played yet, play starts the first item; an empty queue with no
            // current item does nothing. Otherwise the current item is played again through
            // playIndex.
            if (currentIndex < 0 && !queue.isEmpty()) {
                playIndex(0);
            } else if (currentIndex >= 0) {
                playIndex(currentIndex);
            }
        }

        @Override
        public void onPlayFromMediaId(final String mediaId, Bundle extras) {
            // Waits for the provider to load before looking up the id. The queue is rebuilt when
            // it is empty or the id is not yet in it, and an id still missing after the rebuild
            // plays nothing.
            musicProvider.retrieveMediaAsync(success -> {
                if (queue.isEmpty() || indexOf(mediaId) < 0) {
                    rebuildQueue();
                }
                playIndex(indexOf(mediaId));
            });
        }

        @Override
        public void onPause() {
            playback.pause();
        }

        @Override
        public void onStop() {
            // Passes true to stop, unlike onDestroy, then deactivates the session and publishes
            // the resulting state.
            playback.stop(true);
            session.setActive(false);
            updatePlaybackState();
        }

        @Override
        public void onSeekTo(long position) {
            playback.seekTo(position);
        }

        @Override
        public void onSkipToNext() {
            // At the last item, currentIndex + 1 is out of range, so the skip does nothing.
            playIndex(currentIndex + 1);
        }

        @Override
        public void onSkipToPrevious() {
            // From index 0, or when nothing has been played (index -1, giving -2), the index is
            // negative and the skip does nothing.
            playIndex(currentIndex - 1);
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
            // Both list actions behave the same here. The extra must be an AudioPlaylistBean;
            // anything else is ignored.
            if (CUSTOM_ACTION_UPDATE_MUSIC_LIST.equals(action) || CUSTOM_ACTION_UPDATE_MUSIC_LIST_NO_INIT.equals(action)) {
                Serializable list = extras == null ? null : extras.getSerializable(EXTRA_MUSIC_LIST);
                if (list instanceof AudioPlaylistBean) {
                    // Once the provider takes the new list, the queue is rebuilt and the listeners
                    // are told. currentIndex is not reset here.
                    musicProvider.refreshSource((AudioPlaylistBean) list, success -> {
                        rebuildQueue();
                        AudioDataManager.getInstance().notifyPlayListRefresh(((AudioPlaylistBean) list).getAudioList());
                    });
                }
            } else if (CUSTOM_ACTION_REFRESH_PLAYBACK.equals(action)) {
                if (currentIndex >= 0 && currentIndex < queue.size()) {
                    // Republishes the current item's metadata, for example after its details have
                    // changed in the provider.
                    MediaMetadataCompat metadata = musicProvider.getMusic(queue.get(currentIndex).getDescription().getMediaId());
                    if (metadata != null) {
                        session.setMetadata(metadata);
                    }
                }
                updatePlaybackState();
            } else if (CUSTOM_ACTION_CHANGE_SPEED.equals(action) && extras != null) {
                // A missing EXTRA_SPEED gives 1, and the new speed is published at once.
                playback.speed(extras.getFloat(EXTRA_SPEED, 1f), null);
                updatePlaybackState();
            }
        }
    }
}
