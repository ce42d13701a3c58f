/*
 * Plays chat voice clips on one MediaPlayer that is made in the constructor and reused for every
 * clip, and measures clip length on a separate player. Both play methods reset the shared player
 * first, so starting a clip drops the one playing. The optional EventListener gets onStop when a
 * clip completes, and also before play(FileInputStream) starts a new clip. Callers set the model
 * with setModel before play(); stop() halts playback and clears that model.
 */
package com.sollevia.wybx.module.customerservice.utils;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.sollevia.util.StringExUtils;
import com.sollevia.wybx.db.model.ChatMsgModel;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.utils.wyutils.WyFileUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public class MediaControl {

    private MediaPlayer player;
    private ChatMsgModel model;
    private EventListener listener;

    public MediaControl() {
        player = new MediaPlayer();
    }

    /**
     * Reads the length with a MediaPlayer of its own and releases it, so the playback player and
     * any clip it is playing are left as they are. The duration is in milliseconds; a url that
     * cannot be opened gives -1.
     */
    public long getDuration(String url) {
        MediaPlayer created = MediaPlayer.create(BxsApplication.getContext(), Uri.parse(url));
        if(created == null) {
            return -1;
        }
        long duration = created.getDuration();
        created.release();
        return duration;
    }

    public ChatMsgModel getModel() {
        return model;
    }

    public void setModel(ChatMsgModel model) {
        this.model = model;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public boolean isPlaying() {
        boolean result = false;
        if(player != null) {
            result = player.isPlaying();
        }
        return result;
    }

    /**
     * Tells the listener the current clip is ending, then reset() puts the player back to idle so
     * a new data source can be set. The stream is not closed here and stays with the caller. An IO
     * failure is logged and nothing plays.
     */
    public void play(FileInputStream stream) {
        try {
            if(listener != null) {
                listener.onStop();
            }
            player.reset();
            FileDescriptor fd = stream.getFD();
            player.setDataSource(fd);
            player.prepare();
            player.start();
        } catch (IOException e) {
            Log.e("MediaControl", "play error:" + e);
        }
    }
    /**
     * Looks for the local copy of the model's voice clip at a path built from the MD5 of its url.
     * Returns true only if playback started; a null model, a missing file or an IO error gives
     * false. Unlike play(FileInputStream), it does not notify the listener first.
     */
    public boolean play() {
        boolean result = false;
        try {
            if(model != null) {
                String url = model.getVoiceMessage().getUrl();
                String md5 = StringExUtils.strToMd5(url);
                String realPath = WyFileUtils.getVoiceRenamePath(md5);
                File voice = new File(realPath);
                if(voice.exists()) {
                    FileInputStream stream = new FileInputStream(voice);
                    // The descriptor may be closed once setDataSource returns, because the player
                    // keeps its own reference. The finally block closes the stream even when
                    // setting the source fails.
                    try {
                        player.reset();
                        FileDescriptor fd = stream.getFD();
                        player.setDataSource(fd);
                    } finally {
                        stream.close();
                    }
                    player.prepare();
                    player.start();
                    result = true;
                }
            }
        } catch (IOException e) {
            Log.e("MediaControl", "play error:" + e);
        }
        return result;
    }

    /**
     * The completion callback calls the listener passed in here, so a second call replaces both
     * that callback and the stored listener.
     */
    public void setEventListener(final EventListener listener) {
        if(player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    listener.onStop();
                }
            });
        }
        this.listener = listener;
    }

    /**
     * Only a playing player is stopped; when nothing is playing, the model is kept.
     */
    public void stop() {
        if(player != null && player.isPlaying()) {
            player.stop();
            model = null;
        }
    }
    public interface EventListener {
        public void onStop();
    }
}
