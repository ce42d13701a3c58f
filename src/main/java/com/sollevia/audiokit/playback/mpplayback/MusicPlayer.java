/*
 * Wraps an android MediaPlayer with a list of MusicsListEntity URLs, an index into it and its own
 * playState, and reports changes to one PlayerListener. loadTrack resets the MediaPlayer, sets the
 * URL and prepares asynchronously; onPrepared then starts playback, seeks to startPosition if set,
 * and reports PREPARED followed by PLAYING. refreshMusicList must run before a play call, because
 * loadTrack does nothing while playState is -1, the state after construction and after exit.
 * pause, replay and stop report to the listener directly.
 */
package com.sollevia.audiokit.playback.mpplayback;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MusicPlayer implements
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener
{
    private static final String TAG = MusicPlayer.class.getSimpleName();
    // Values reported by getPlayState()
    public static final int STATE_IDLE = -1;
    /**
     * PREPARING is set by refreshMusicList; the code writes IDLE as the literal -1, meaning no
     * list is loaded.
     */
    public static final int STATE_PREPARING = 0;
    public static final int STATE_PREPARED = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_ABORT = 4;
    public static final int STATE_COMPLETED = 5;
    /**
     * Offset in milliseconds applied in onPrepared; play(), play(idx) and replay reset it to 0.
     */
    public int startPosition = 0;
    public interface PlayerListener {
        void onPlayerError(String errorDescription);
        void onPlayerStateChanged(int state);
    }
    /**
     * Only one listener is held; addListener replaces any earlier one.
     */
    private PlayerListener playback;
    private Context context;
    private MediaPlayer mediaPlayer;
    private List<MusicsListEntity> musicList;
    private int currentIndex, playState;
    private Random random;
    /**
     * Wraps an index onto the list: with 3 entries, -1 becomes 2 and 3 becomes 0. With an empty
     * list it returns -1, which loadTrack then rejects.
     */
    private int wrapIndex(int index) {
        if (index < 0) {
            index = musicList.size() - 1;
        }
        if (index >= musicList.size()) {
            index = 0;
        }
        return index;
    }
    private void initPlayer(Context context) {
        this.context = context;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        musicList = new ArrayList<MusicsListEntity>();
        currentIndex = -1;
        playState = -1; // stop
        // set seed  sequence by random
        random = new Random();
        random.setSeed(System.currentTimeMillis());
    }
    private void loadTrack(int idx) {
        if (playState == -1) return;
        if ((idx < 0) || (idx >= getMusicListCount())) return;
        currentIndex = idx;
        // reset returns the MediaPlayer to its Idle state, the only state in which setDataSource
        // is accepted.
        mediaPlayer.reset();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        java.lang.String strUrl = musicList.get(currentIndex).getUrl();
        try {
            Uri uri = Uri.parse(strUrl);
            mediaPlayer.setDataSource(context, uri);
            // prepareAsync returns at once; onPrepared or onError follows later. Exceptions from
            // parsing or setDataSource are only printed, and no listener call is made.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public MusicPlayer(Context context) {
        initPlayer(context);
    }
    public void addListener(MusicPlayer.PlayerListener listener) {
        this.playback = listener;
    }
    public void exit() {
        // A MediaPlayer cannot be used after release(); LocalPlayback drops its reference right
        // after calling this.
        mediaPlayer.reset();
        mediaPlayer.release();
        musicList.clear();
        currentIndex =-1;
        playState = -1; // stop
    }
    public int getCurPosition() {
        int position = 0;
        // The position is read only while playing or paused; in every other state, including
        // preparing, it is reported as 0.
        if ((playState == STATE_PLAYING) || (playState == STATE_PAUSED)) {
            position = mediaPlayer.getCurrentPosition() >= 0? mediaPlayer.getCurrentPosition() : 0;
            Log.e("MusicPlayer","position = "+position);
        } else {
            position = 0;
            Log.e("MusicPlayer","position = "+position);
        }
        return position;
    }
    public int getDuration() {
        int duration = 0;
        if (playState == -1) {
            duration = 0;
        } else {
            duration = mediaPlayer.getDuration();
        }
        return duration;
    }
    public int getMusicListCount() {
        int count = 0;
        if (musicList != null && !musicList.isEmpty()) {
            count = musicList.size();
        } else {
            count = 0;
        }
        return count;
    }
    public int getPlayState() {
        return playState;
    }
    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // From COMPLETED, play() does not resume; it takes the loadTrack(0) branch and starts the
        // track again from the beginning.
        playState = STATE_COMPLETED;
        if (playback != null) {
            playback.onPlayerStateChanged(getPlayState());
        }
    }
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (playback != null) {
            playback.onPlayerError("error");
        }
        // Returning false makes MediaPlayer also call onCompletion, so an error reaches the
        // listener as onPlayerError followed by COMPLETED.
        return false;
    }
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // PREPARED is reported before start(); LocalPlayback reads the duration at this point.
        playState = STATE_PREPARED;
        if(playback!=null){
            playback.onPlayerStateChanged(playState);
        }
        mediaPlayer.start();
        if(startPosition > 0){
            mediaPlayer.seekTo(startPosition);
        }
        playState = STATE_PLAYING;
        if(playback!=null){
            playback.onPlayerStateChanged(playState);
        }
    }
    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // Reports the current state again after a seek, not a separate seek event.
        if (playback != null) {
            playback.onPlayerStateChanged(getPlayState());
        }
    }
    public void pause() {
        // Calls in any state other than PLAYING are ignored, so no listener call is made.
        if (playState != STATE_PLAYING) return;
        mediaPlayer.pause();
        playState = STATE_PAUSED;
        if(playback!=null){
            playback.onPlayerStateChanged(playState);
        }
    }
    public void play() {
        startPosition = 0;
        // It resumes only if paused past position 0; a track paused at 0 ms, or in any other
        // state, is loaded again from index 0.
        if ((mediaPlayer != null) && (getCurPosition() > 0)
                && (playState == STATE_PAUSED)
                ){
            replay();
        } else {
            loadTrack(0);
        }
    }
    public void play(int idx) {
        startPosition = 0;
        loadTrack(idx);
    }
    public void play(int idx,int startPosition) {
        this.startPosition = startPosition;
        loadTrack(idx);
    }
    public void playNext() {
        // With 3 entries at index 2, the index becomes 3 and then wraps to 0.
        currentIndex++;
        currentIndex = wrapIndex(currentIndex);
        loadTrack(currentIndex);
    }
    public void playPrev() {
        currentIndex--;
        currentIndex = wrapIndex(currentIndex);
        loadTrack(currentIndex);
    }
    public void refreshMusicList(MusicsListEntity entity) {
        if (entity == null) return;
        // The whole list is replaced by this single entity, so the else branch sets playState to 0
        // and nothing loads until a play call.
        musicList.clear();
        musicList.add(entity);
        if (musicList.size() == 0 ) {
            playState = -1; // stop
            currentIndex = -1;
        } else {
            playState = 0; // prepare
        }
    }
    public void removeListener() {
        this.playback = null;
    }
    public void replay() {
        startPosition = 0;
        if (playState == -1) return;
        mediaPlayer.start();
        playState = STATE_PLAYING;
        if(playback != null){
            playback.onPlayerStateChanged(playState);
        }
    }
    public void reset() {
        mediaPlayer.reset();
    }
    public void seekTo(int rate) {
        // Acts only while PLAYING and for a nonzero target in milliseconds.
        if (playState == -1) return;
        if (playState == STATE_PLAYING) {
            if(rate != 0){
                mediaPlayer.seekTo(rate);
                Log.e("MusicPlayer","rate = "+rate);
            }
        }
    }
    public void stop() {
        // Only playing or paused tracks are stopped; afterwards the state is ABORT.
        if ((playState == STATE_PLAYING) || (playState == STATE_PAUSED)) {
            mediaPlayer.stop();
            playState = STATE_ABORT;
            if(playback!=null){
                playback.onPlayerStateChanged(playState);
            }
        }
    }
}
