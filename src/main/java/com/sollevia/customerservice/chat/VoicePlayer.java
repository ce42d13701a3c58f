/*
 * Plays chat voice messages through a MediaPlayer owned by the VoicePlayer instance. The usual
 * order is setModel with a chat message, then play(). play() parses the message content as a
 * VoiceMessage, hashes its URL with MD5 and looks for the cached ".mp3" under "Audio". It plays
 * that file only if it already exists. The registered PlaybackListener is told onStop when a clip
 * from play() completes, and before play(FileInputStream) starts.
 */
package com.sollevia.customerservice.chat;

import android.media.MediaPlayer;
import android.net.Uri;

import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.model.VoiceMessage;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.utils.imagechooser.MediaCacheUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 语音播放类
 */

public class VoicePlayer {

    /**
     * Created on the first getInstance call and then reused.
     */
    private static VoicePlayer instance;
    private MediaPlayer         player;
    private ChatMsgModel       model;
    private PlaybackListener    listener;

    public interface PlaybackListener {
        void onStop();
    }

    public static VoicePlayer getInstance() {
        if (instance == null) {
            instance = new VoicePlayer();
        }
        return instance;
    }

    /**
     * The constructor is public, so instances made with new each get a separate MediaPlayer from
     * the one held by getInstance.
     */
    public VoicePlayer() {
        player = new MediaPlayer();
    }

    public ChatMsgModel getModel() {
        return model;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public void setEventListener(PlaybackListener playbackListener) {
        this.listener = playbackListener;
    }

    public void setModel(ChatMsgModel model) {
        this.model = model;
    }

    /**
     * Calls onStop only when a listener has been registered. The player argument is not passed on.
     */
    private void notifyStop(MediaPlayer mediaPlayer) {
        if (listener != null) {
            listener.onStop();
        }
    }

    /**
     * @param path 音频文件路径
     * @return 文件播放持续时间
     */
    public long getDuration(String path) {
        // Reads the length with a MediaPlayer of its own and releases it, so the playback player
        // and any clip it is playing are left as they are. A file it cannot open gives 0.
        MediaPlayer created = MediaPlayer.create(BaseApplication.getInstance(), Uri.parse(path));
        if (created == null) {
            return 0;
        }
        // MediaPlayer reports duration in milliseconds.
        long duration = created.getDuration();
        created.release();
        return duration;
    }

    /**
     * Acts only while audio is playing. Only then is the model cleared. The player is left
     * stopped, and the reset() in both play methods makes it usable again.
     */
    public void stop() {
        if (player != null && player.isPlaying()) {
            player.stop();
            model = null;
        }
    }

    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        } else {
            return false;
        }
    }

    /**
     * Returns true only after playback has started. It returns false when no model is set, when
     * the cached file does not exist yet, or when an IOException occurs. It never downloads
     * anything.
     */
    public boolean play() {
        try {
            if (model != null) {
                String localPath = MediaCacheUtils.getMediaCacheFilePath
                        ("Audio", ".mp3", StringUtils
                        .strToMd5(VoiceMessage.createFrom(model.getMessageContent()).getUrl()));
                File file = new File(localPath);
                if (file.exists()) {
                    // The stream is closed when this block exits, after prepare and start have
                    // returned.
                    try (FileInputStream fis = new FileInputStream(file)) {
                        // reset() returns the player to its idle state. setDataSource needs that
                        // state after earlier playback or a stop().
                        player.reset();
                        player.setDataSource(fis.getFD());
                        player.prepare();
                        player.start();
                    }
                    // Registered after start. The completion callback reports the end of the clip
                    // through notifyStop.
                    player.setOnCompletionListener(mediaPlayer ->
                            notifyStop(mediaPlayer));
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (IOException e) {
            LogUtils.e("MediaControl", "play error:" + e);
            return false;
        }
    }

    /**
     * Tells the listener onStop before switching to the new stream. It does not close fis, change
     * the model or register a completion listener. Errors are only logged.
     */
    public void play(FileInputStream fis) {
        try {
            if (listener != null) {
                listener.onStop();
            }
            player.reset();
            player.setDataSource(fis.getFD());
            player.prepare();
            player.start();
        } catch (IOException e) {
            LogUtils.e("MediaControl", "play error:" + e);
        }
    }
}
