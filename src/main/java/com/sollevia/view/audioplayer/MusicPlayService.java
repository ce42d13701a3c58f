/*
 * Bound service that plays one entry of a held list through a MusicPlayer and reports to the app
 * by broadcasts that need the AUDIO_OPERATION permission. Clients bind, get the service from
 * MusicBinder, call refreshMusicList, then play(index). The player is created in onCreate and must
 * exist before any other call. The service is the player's listener: on prepared it broadcasts the
 * entry and total duration, on playing it starts a main-thread loop that broadcasts the position
 * every 500 ms, and on completion or error it stops that loop and broadcasts the outcome.
 */
package com.sollevia.view.audioplayer;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.sollevia.audiokit.playback.mpplayback.MusicPlayer;
import com.sollevia.audiokit.playback.mpplayback.MusicsListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定式音频播放服务：播放列表里的一条音频，并用广播（需AUDIO_OPERATION权限）报告
 * 音频信息和总时长、当前进度、播放完成和播放出错。
 */
public class MusicPlayService extends Service implements MusicPlayer.PlayerListener {

    public static final String PERMISSION_AUDIO_OPERATION = "com.sollevia.wybx.permission.AUDIO_OPERATION";
    public static final String ACTION_MUSIC_BUNDLE_BROADCAST = "ACTION_MUSIC_BUNDLE_BROADCAST";
    public static final String ACTION_MUSIC_CURRENT_PROGRESS_BROADCAST = "ACTION_MUSIC_CURRENT_PROGRESS_BROADCAST";
    public static final String ACTION_MUSIC_PLAY_COMPLETE = "ACTION_MUSIC_PLAY_COMPLETE";
    public static final String ACTION_MUSIC_PLAY_ERROR = "ACTION_MUSIC_PLAY_ERROR";
    public static final String KEY_MUSIC_PARCELABLE_DATA = "KEY_MUSIC_PARCELABLE_DATA";
    public static final String KEY_MUSIC_TOTAL_DURATION = "KEY_MUSIC_TOTAL_DURATION";
    public static final String KEY_MUSIC_CURRENT_DUTATION = "KEY_MUSIC_CURRENT_DUTATION";

    /**
     * Gap between progress broadcasts, in milliseconds, passed to postDelayed.
     */
    private static final long PROGRESS_INTERVAL = 500;

    private final MusicBinder binder = new MusicBinder();
    private final List<MusicsListEntity> musicList = new ArrayList<>();
    /**
     * Bound to the main looper, so the progress task always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MusicPlayer player;
    /**
     * Entry last chosen by play; it is sent as the parcelable in the prepared broadcast.
     */
    private MusicsListEntity current;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // Reposts itself only while the player is playing, so the loop ends on its own at the
            // first run after any other state; each run sends one position broadcast.
            if (player != null && player.getPlayState() == MusicPlayer.STATE_PLAYING) {
                Bundle extras = new Bundle();
                extras.putInt(KEY_MUSIC_CURRENT_DUTATION, player.getCurPosition());
                send(ACTION_MUSIC_CURRENT_PROGRESS_BROADCAST, extras);
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public class MusicBinder extends Binder {
        public MusicPlayService getService() {
            return MusicPlayService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MusicPlayer(this);
        player.addListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Cancel pending progress runs before the player exits, so no run queries it afterwards.
        handler.removeCallbacks(progressTask);
        player.removeListener();
        player.exit();
        super.onDestroy();
    }

    /**
     * Copies the entries into the service's own list, so later changes to the caller's list don't
     * reach it; null just empties it.
     */
    public void refreshMusicList(List<MusicsListEntity> list) {
        musicList.clear();
        if (list != null) {
            musicList.addAll(list);
        }
    }

    /**
     * 从头播放列表里的第index条
     */
    public void play(int index) {
        // An out-of-range index is ignored: with 3 entries, play(3) does nothing and current keeps
        // its old value.
        if (index < 0 || index >= musicList.size()) {
            return;
        }
        current = musicList.get(index);
        // The player is given only the chosen entry, so it always plays that entry's index 0.
        player.refreshMusicList(current);
        player.play(0);
    }

    public void pause() {
        player.pause();
        // replay doesn't repost the loop itself; the loop restarts only when onPlayerStateChanged
        // receives STATE_PLAYING.
        handler.removeCallbacks(progressTask);
    }

    /**
     * 暂停后继续播放
     */
    public void replay() {
        player.replay();
    }

    public void seekTo(int position) {
        player.seekTo(position);
    }

    public void stop() {
        player.stop();
        handler.removeCallbacks(progressTask);
    }

    public void reset() {
        player.reset();
    }

    private void send(String action, Bundle extras) {
        Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Only receivers holding this permission get the broadcast.
        sendBroadcast(intent, PERMISSION_AUDIO_OPERATION);
    }

    @Override
    public void onPlayerStateChanged(int state) {
        switch (state) {
            case MusicPlayer.STATE_PREPARED:
                Bundle extras = new Bundle();
                extras.putParcelable(KEY_MUSIC_PARCELABLE_DATA, current);
                extras.putInt(KEY_MUSIC_TOTAL_DURATION, player.getDuration());
                send(ACTION_MUSIC_BUNDLE_BROADCAST, extras);
                break;
            case MusicPlayer.STATE_PLAYING:
                // Removing before posting keeps a single chain: a repeated playing state would
                // otherwise start a second one and double the broadcast rate.
                handler.removeCallbacks(progressTask);
                handler.post(progressTask);
                break;
            case MusicPlayer.STATE_COMPLETED:
                handler.removeCallbacks(progressTask);
                send(ACTION_MUSIC_PLAY_COMPLETE, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(String errorDescription) {
        // An error ends the progress loop the same way completion does, and the broadcast carries
        // no extras.
        handler.removeCallbacks(progressTask);
        send(ACTION_MUSIC_PLAY_ERROR, null);
    }
}
