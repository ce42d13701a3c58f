package com.sollevia.audiokit.manager;

import com.sollevia.audiokit.listener.AudioPlaybackListener;
import com.sollevia.audiokit.model.MediaItemData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Durations of the audios the player has opened, and the play time listened to since the last
 * report, by audio id.
 */
public class AudioDataManager {
    private static final AudioDataManager INSTANCE = new AudioDataManager();

    private final Map<String, PlayTimeInfo> playTimeMap = new HashMap<>();
    private final Map<String, Long> durationMap = new HashMap<>();
    private final List<AudioPlaybackListener> playbackListeners = new CopyOnWriteArrayList<>();

    public static AudioDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * The duration the player reported for the audio, or 0 while it is not known.
     */
    public synchronized long getDurationByMediaId(String mediaId) {
        Long duration = durationMap.get(mediaId);
        return duration == null ? 0 : duration;
    }

    public synchronized void putDuration(String mediaId, long duration) {
        if (mediaId != null && duration > 0) durationMap.put(mediaId, duration);
    }

    /**
     * Screens listen to playback between their start and stop; a listener is kept once.
     */
    public void registerAudioPlaybackListenerListener(AudioPlaybackListener listener) {
        if (listener != null && !playbackListeners.contains(listener)) {
            playbackListeners.add(listener);
        }
    }

    public void unregisterAudioPlaybackListenerListener(AudioPlaybackListener listener) {
        playbackListeners.remove(listener);
    }

    /**
     * Tells the listening screens that the player now holds this play list (after their list update).
     */
    public void notifyPlayListRefresh(List<MediaItemData> mediaItems) {
        for (AudioPlaybackListener listener : playbackListeners) {
            listener.onPlayListRefresh(mediaItems);
            listener.onPlayListRefresh();
        }
    }

    public synchronized Map<String, PlayTimeInfo> getPlayTimeMap() {
        return new HashMap<>(playTimeMap);
    }

    /**
     * Hands over the play times gathered so far and starts again from none.
     */
    public synchronized Map<String, PlayTimeInfo> stopAudioAndGetPlayTimeMap() {
        Map<String, PlayTimeInfo> map = new HashMap<>(playTimeMap);
        playTimeMap.clear();
        return map;
    }

    public static class PlayTimeInfo {
        private String albumId;
        private long totalTime;

        public PlayTimeInfo(String albumId, long totalTime) {
            this.albumId = albumId;
            this.totalTime = totalTime;
        }

        public String getAlbumId() {
            return albumId;
        }

        public long getTotalTime() {
            return totalTime;
        }
    }
}
