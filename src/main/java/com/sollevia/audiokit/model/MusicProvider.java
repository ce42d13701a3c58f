/*
 * Turns an AudioPlaylistBean into MediaMetadataCompat records and caches them in a concurrent map
 * keyed by audio id. retrieveMediaAsync runs initialize on an RxJava IO thread and reports the
 * result to a CatalogReadyListener on the Android main thread. The volatile state field records
 * whether the cache is built, so unsynchronized readers see updates. getMusic and getAudioInfoById
 * read the cache, while getMusicList rebuilds from the playlist on each call.
 */
package com.sollevia.audiokit.model;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;

import com.sollevia.audiokit.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Simple data provider for music tracks, built from an {@link AudioPlaylistBean}.
 */
public class MusicProvider {
    public interface CatalogReadyListener {
        void onMusicCatalogReady(boolean success);
    }

    private AudioPlaylistBean playlist;

    /**
     * Keyed by media id; a later item with a duplicate id overwrites the earlier one.
     */
    private final ConcurrentMap<String, MusicTrack> musicMap;

    enum State {
        NON_INITIALIZED, INITIALIZING, INITIALIZED
    }

    private volatile State state = State.NON_INITIALIZED;

    public MusicProvider() {
        this(new AudioPlaylistBean(new ArrayList<MediaItemData>()));
    }

    public MusicProvider(AudioPlaylistBean playlistBean) {
        this.playlist = playlistBean;
        musicMap = new ConcurrentHashMap<>();
    }

    /**
     * The argument is the placeholder item emitted by retrieveMediaAsync and is ignored; the
     * returned state tells the subscriber whether loading succeeded.
     */
    private State initAndGetState(String s) {
        initialize();
        return state;
    }

    private List<MediaMetadataCompat> buildMetadataList(AudioPlaylistBean playlist) {
        List<MediaMetadataCompat> mediaMetadataList = new ArrayList<>();

        // A null bean, a null list or an empty list all yield an empty list rather than null.
        if (playlist == null || playlist.getAudioList() == null || playlist.getAudioList().size() == 0) {
            return mediaMetadataList;
        }

        List<MediaItemData> audioList = playlist.getAudioList();
        for (int i = 0; i < audioList.size(); i++) {
            MediaItemData audio = audioList.get(i);

            // "__SOURCE__" carries the audio file URL that ExoPlayerPlayback.play reads back, and
            // the custom keys here are the ones getAudioInfoById reads back. Duration is kept only
            // as a formatted subtitle string, not as a number.
            MediaMetadataCompat mediaMetadataCompat = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, audio.getAudioId())
                    .putString("__SOURCE__", audio.getAudioFileUrl())
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, audio.getAudioName())
                    .putString("custom_metadata_detail_url", audio.getAudioDetailUrl())
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, audio.getAlbumId())
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, audio.getAudioArtist())
                    .putString("custom_metadata_cover_url", audio.getAudioAlbumImgUrl())
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                            String.format(Locale.getDefault(), "时长 %s", TimeUtils.getDurationTime(audio.getDuration())))
                    .putString("custom_metadata_new_detail_url", audio.getDirectAudioDetailUrl())
                    .build();

            mediaMetadataList.add(mediaMetadataCompat);
        }

        return mediaMetadataList;
    }

    /**
     * Initialize the provider by loading all tracks of the current playlist.
     */
    private synchronized void initialize() {
        try {
            // Only a NON_INITIALIZED provider builds; synchronized serializes concurrent callers,
            // and a second caller sees INITIALIZED and does nothing.
            if (state == State.NON_INITIALIZED) {
                state = State.INITIALIZING;

                List<MediaMetadataCompat> metadataList = buildMetadataList(playlist);
                for (MediaMetadataCompat metadata : metadataList) {
                    String key = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                    musicMap.put(key, new MusicTrack(key, metadata));
                }
                state = State.INITIALIZED;

            }
        } finally {
            // Still INITIALIZING here only when building threw, so the provider falls back to
            // NON_INITIALIZED and a later call can retry.
            if (state != State.INITIALIZED) {
                state = State.NON_INITIALIZED;
            }
        }
    }

    /**
     * Reports true only for INITIALIZED; a null listener is skipped.
     */
    private static void notifyCatalogReady(CatalogReadyListener l, State state) {
        if (l != null) {
            l.onMusicCatalogReady(state == State.INITIALIZED);
        }
    }

    /**
     * Swallows errors from the load pipeline, so on failure the listener gets no callback.
     */
    private static void ignoreError(Throwable e) {
    }

    /**
     * Rebuilds a MediaItemData from cached metadata; duration and position come back as 0 because
     * the metadata holds no numeric duration. Returns null for unknown or empty ids.
     */
    public MediaItemData getAudioInfoById(String mediaId) {
        MediaMetadataCompat metadata = getMusic(mediaId);
        if (metadata == null) {
            return null;
        }
        String audioId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        String audioFileUrl = metadata.getString("__SOURCE__");
        String audioName = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE);
        String audioDetailUrl = metadata.getString("custom_metadata_detail_url");
        String albumId = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM);
        String audioArtist = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST);
        String audioAlbumImgUrl = metadata.getString("custom_metadata_cover_url");
        String directAudioDetailUrl = metadata.getString("custom_metadata_new_detail_url");
        return new MediaItemData(albumId, audioId, audioName, audioArtist, audioAlbumImgUrl, audioFileUrl,
                audioDetailUrl, 0L, 0L, directAudioDetailUrl);
    }

    public MediaMetadataCompat getMusic(String mediaId) {
        // A null or empty id short-circuits to null, so items whose id was normalized to "" are
        // never returned.
        return TextUtils.isEmpty(mediaId) ? null :
                musicMap.containsKey(mediaId) ? musicMap.get(mediaId).metadata : null;
    }

    /**
     * Built from the playlist rather than the cache, so it works before initialization and keeps
     * playlist order; each entry is flagged playable.
     */
    public List<MediaBrowserCompat.MediaItem> getMusicList() {
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        List<MediaMetadataCompat> metadataList = buildMetadataList(playlist);
        for (MediaMetadataCompat metadata : metadataList) {
            mediaItems.add(
                    new MediaBrowserCompat.MediaItem(metadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }

        return mediaItems;
    }

    public boolean isInitialized() {
        return state == State.INITIALIZED;
    }

    /**
     * Shares the monitor with initialize, so the playlist is not swapped mid-build; resetting
     * state forces retrieveMediaAsync to rebuild instead of answering immediately.
     */
    public synchronized void refreshSource(AudioPlaylistBean playlistBean, CatalogReadyListener listener) {
        playlist = playlistBean;
        state = State.NON_INITIALIZED;
        retrieveMediaAsync(listener);
    }

    /**
     * Builds the music track catalog from the current playlist and caches the track information,
     * keyed by media id.
     */
    public void retrieveMediaAsync(final CatalogReadyListener listener) {
        // When already built, the listener is called synchronously on the caller's thread rather
        // than posted to the main thread.
        if (state == State.INITIALIZED) {
            // Nothing to do, execute callback immediately
            if (listener != null) {
                listener.onMusicCatalogReady(true);
            }
            return;
        }

        // Asynchronously load the music catalog in a separate thread
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(this::initAndGetState)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    // On the UI thread, notify the listener with success or failure
                    // result and do nothing if the listener is null:

                    notifyCatalogReady(listener, state);
                }, MusicProvider::ignoreError);
    }

}
