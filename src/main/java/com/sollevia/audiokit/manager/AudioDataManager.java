package com.sollevia.audiokit.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * Play time of the audios listened to since the last report, by audio id.
 */
public class AudioDataManager {
    private static final AudioDataManager INSTANCE = new AudioDataManager();

    private final Map<String, PlayTimeInfo> playTimeMap = new HashMap<>();

    public static AudioDataManager getInstance() {
        return INSTANCE;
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
