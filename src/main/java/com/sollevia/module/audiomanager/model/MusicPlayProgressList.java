/*
 * Holds per-audio playback progress for serialization; fastjson reads the getters, so the JSON
 * carries audioList and, for each entry, audioId, progress and playStatus.
 */
package com.sollevia.module.audiomanager.model;

import java.util.List;

/**
 * 传给 H5 的音频播放进度列表（fastjson 序列化）
 */
public class MusicPlayProgressList {
    private List<AudioProgress> audioList;

    /**
     * The given list is stored itself rather than copied, so later changes to it show up when the
     * object is serialized.
     */
    public MusicPlayProgressList(List<AudioProgress> audioList) {
        this.audioList = audioList;
    }

    public List<AudioProgress> getAudioList() {
        return audioList;
    }

    /**
     * 单条音频的播放进度和状态
     */
    public static class AudioProgress {
        private String audioId;
        private long progress;
        private int playStatus;

        public AudioProgress(String audioId, long progress, int playStatus) {
            this.audioId = audioId;
            this.progress = progress;
            this.playStatus = playStatus;
        }

        public String getAudioId() {
            return audioId;
        }

        public long getProgress() {
            return progress;
        }

        public int getPlayStatus() {
            return playStatus;
        }
    }
}
