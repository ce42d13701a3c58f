package com.sollevia.audiokit.callback;

import android.support.v4.media.session.MediaControllerCompat;

/**
 * 音频播放界面的回调：MediaController的播放状态、音频信息、会话事件，以及MediaController连上服务
 */
public abstract class MediaPlaybackCallback extends MediaControllerCompat.Callback {

    /**
     * MediaBrowser连上MusicService、MediaController建好之后调用
     */
    public void onMediaControllerConnected() {
    }
}
