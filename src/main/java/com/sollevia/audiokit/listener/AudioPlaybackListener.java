package com.sollevia.audiokit.listener;

import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.audiokit.playback.Playback;

import java.util.List;

/**
 * 播放列表和播放位置的变化
 */
public abstract class AudioPlaybackListener {

    /**
     * 播放列表更新
     */
    public void onPlayListRefresh(List<MediaItemData> mediaItems) {
    }

    /**
     * 播放列表更新（不关心列表内容时）
     */
    public void onPlayListRefresh() {
    }

    /**
     * 开始播放一条音频
     */
    public void onPlay(MediaItemData mediaItemData) {
    }

    /**
     * 暂停播放
     */
    public void onPause(MediaItemData mediaItemData) {
    }

    /**
     * 停止播放
     */
    public void onStop(MediaItemData mediaItemData) {
    }

    /**
     * 播放器准备好（音频已加载，可以播放）
     */
    public void onPlayerReady(MediaItemData mediaItemData) {
    }

    /**
     * 一条音频播放完成
     */
    public void onComplete(MediaItemData mediaItemData) {
    }

    /**
     * 当前播放的是列表里的第position条
     */
    public void onPlayPositionChanged(int position) {
    }

    /**
     * 开始播放某条音频时，按记录的播放进度跳到上次位置
     */
    public void seekByPlaybackProgress(Playback playback, String mediaId) {
    }
}
