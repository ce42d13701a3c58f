/*
 * Runs playback for a media session on top of one MusicPlayer, and adds Android audio focus, the
 * becoming-noisy broadcast and a Wi-Fi lock around it. play(item) looks the media id up in
 * MusicProvider and hands the item's source URL to the player as a one-entry list. Every focus
 * change then goes through applyAudioFocus, which either pauses, or registers the noisy receiver
 * and resumes. The resumeOnFocus flag is shared by play, the focus listener and isPlaying, and
 * marks that playback is wanted before the player reports STATE_PLAYING. Player events return
 * through PlayerEventRelay to the Callback.
 */
package com.sollevia.audiokit.playback.mpplayback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.sollevia.audiokit.MusicService;
import com.sollevia.audiokit.PlaybackParams;
import com.sollevia.audiokit.model.MusicProvider;
import com.sollevia.audiokit.playback.Playback;

/**
 * Playback implementation backed by {@link MusicPlayer}.
 */
public final class LocalPlayback implements Playback {
    // Audio focus levels held by this playback
    private static final int AUDIOFOCUS_NONE = 0;
    /**
     * CAN_DUCK is recorded on a duckable transient loss, but applyAudioFocus handles it the same
     * as GAIN; only NONE leads to a pause.
     */
    private static final int AUDIOFOCUS_CAN_DUCK = 1;
    private static final int AUDIOFOCUS_GAIN = 2;

    /**
     * Used by registerNoisyReceiver so that only the becoming-noisy broadcast reaches
     * noisyReceiver.
     */
    private final IntentFilter noisyIntentFilter =
            new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    private final Context context;
    private final WifiManager.WifiLock wifiLock;
    private final MusicProvider musicProvider;
    private final AudioManager audioManager;
    /**
     * When audio output is about to become noisy while isPlaying() is true, this asks MusicService
     * to pause through a command intent rather than calling pause() directly.
     */
    private final BroadcastReceiver noisyReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                        // isPlaying also counts a pending play request (resumeOnFocus), so this
                        // also fires while a track is still preparing.
                        if (isPlaying()) {
                            Intent i = new Intent(context, MusicService.class);
                            i.setAction("com.sollevia.wybx.uamp.ACTION_CMD");
                            i.putExtra("CMD_NAME", "CMD_PAUSE");
                            // Starts the service with the outer application context, not the
                            // receiver's context parameter.
                            LocalPlayback.this.context.startService(i);
                        }
                    }
                }
            };
    /**
     * Null until the first play with a usable source, and again after stop releases it.
     */
    private MusicPlayer player;
    private Callback callback;
    private final PlayerEventRelay playerListener = new PlayerEventRelay();
    /**
     * One of the three AUDIOFOCUS_* levels, written by requestAudioFocus, abandonAudioFocus and
     * the focus listener.
     */
    private int audioFocus = AUDIOFOCUS_NONE;
    /**
     * Set once stop has released the player, so getState can report STOPPED rather than NONE while
     * player is null.
     */
    private boolean wasReleased = false;
    private String currentMediaId;
    /**
     * Guards both directions, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private boolean receiverRegistered;
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            audioFocus = AUDIOFOCUS_GAIN;
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            audioFocus = AUDIOFOCUS_CAN_DUCK;
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            // Lost audio focus, but will gain it back (shortly), so note whether
                            // playback should resume, and always pause.
                            audioFocus = AUDIOFOCUS_NONE;
                            // The flag notes whether the track was playing at the moment of loss;
                            // applyAudioFocus below then pauses, and a later GAIN calls
                            // player.play() again.
                            resumeOnFocus = (player != null && player.getPlayState() ==
                                    MusicPlayer.STATE_PLAYING);
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                            audioFocus = AUDIOFOCUS_NONE;
                            break;
                        default:
                            break;
                    }
                    // applyAudioFocus can call player.play(), so it needs a player to exist.
                    if (player != null) {
                        applyAudioFocus();
                    }
                }
            };
    private boolean resumeOnFocus;

    public LocalPlayback(
            Context context,
            MusicProvider musicProvider
    ) {
        // The application context is used for the receiver, for starting the service and for
        // creating the MediaPlayer.
        this.context = context.getApplicationContext();
        this.musicProvider = musicProvider;

        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        // A single full Wi-Fi lock, acquired in play after a track is loaded and released in every
        // releasePlayer call.
        this.wifiLock = ((WifiManager) this.context.getSystemService(Context.WIFI_SERVICE))
                .createWifiLock(WifiManager.WIFI_MODE_FULL, "uAmp_lock");
    }

    private void requestAudioFocus() {
        final int result = audioManager.requestAudioFocus(audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        // Any result other than GRANTED leaves audioFocus at NONE, so the applyAudioFocus call at
        // the end of play pauses instead of starting.
        audioFocus = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? AUDIOFOCUS_GAIN : AUDIOFOCUS_NONE;
    }

    /**
     * With isAll false, only the Wi-Fi lock is released and the player is kept for resuming. With
     * true, the player is also exited, detached and dropped, wasReleased is set and any pending
     * resume is cleared.
     */
    private void releasePlayer(boolean isAll) {
        if (isAll){
            if (player != null) {
                player.exit();
                player.removeListener();
                player = null;
                wasReleased = true;
                resumeOnFocus = false;
            }
        }

        // Release the Wifi lock (if it is held)
        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    private void abandonAudioFocus() {
        // audioFocus is cleared only if the system grants the abandon request; otherwise the old
        // level stays.
        if (audioManager.abandonAudioFocus(audioFocusListener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocus = AUDIOFOCUS_NONE;
        }
    }

    /**
     * NONE pauses, which also drops the noisy receiver and the Wi-Fi lock. Any other level plays
     * if a resume is pending. For example, after play(item) with focus granted, resumeOnFocus is
     * true and the state is PREPARING, so player.play() calls loadTrack(0) and onPrepared starts
     * the sound.
     */
    private void applyAudioFocus() {
        switch (audioFocus) {
            case AUDIOFOCUS_NONE:
                pause();
                break;
            default:
                registerNoisyReceiver();
                if (resumeOnFocus) {
                    player.play();
                    resumeOnFocus = false;
                }
        }
    }

    private void registerNoisyReceiver() {
        if (!receiverRegistered) {
            context.registerReceiver(noisyReceiver, noisyIntentFilter);
            receiverRegistered = true;
        }
    }

    private void unregisterNoisyReceiver() {
        if (receiverRegistered) {
            context.unregisterReceiver(noisyReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * Speed is fixed at normal rate; speed() leaves it unchanged.
     */
    @Override
    public float getSpeed() {
        return 1.0F;
    }

    @Override
    public long getBufferedPosition() {
        // Buffering progress is not tracked, so this is always 0.
        return 0;
    }

    @Override
    public void start() {

    }

    /**
     * notifyListeners is ignored. Focus and the receiver go first, then the player and Wi-Fi lock
     * are released.
     */
    @Override
    public void stop(boolean notifyListeners) {
        abandonAudioFocus();
        unregisterNoisyReceiver();
        releasePlayer(true);
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public boolean isPlaying() {
        // Also true between play() and onPrepared, while resumeOnFocus is set but the player is
        // still preparing.
        return resumeOnFocus || (player != null && player.getPlayState() == MusicPlayer.STATE_PLAYING);
    }

    @Override
    public int getState() {
        // Without a player, STOPPED means stop() released one earlier; NONE means none was ever
        // released.
        if (player == null) {
            return wasReleased ? PlaybackStateCompat.STATE_STOPPED : PlaybackStateCompat.STATE_NONE;
        }
        switch (player.getPlayState()) {
            // PREPARED maps to PLAYING because onPrepared starts the MediaPlayer immediately;
            // IDLE, PREPARING and COMPLETED fall through to NONE.
            case MusicPlayer.STATE_PREPARED:
            case MusicPlayer.STATE_PLAYING:
                return PlaybackStateCompat.STATE_PLAYING;
            case MusicPlayer.STATE_PAUSED:
                return PlaybackStateCompat.STATE_PAUSED;
            case MusicPlayer.STATE_ABORT:
                return PlaybackStateCompat.STATE_STOPPED;
            default:
        }
        return PlaybackStateCompat.STATE_NONE;
    }

    @Override
    public void setState(int state) {

    }

    @Override
    public long getCurrentStreamPosition() {
        // MusicPlayer itself returns 0 unless it is playing or paused.
        return player != null ?
                player.getCurPosition() : 0;
    }

    @Override
    public void updateLastKnownStreamPosition() {

    }

    @Override
    public void play(MediaSessionCompat.QueueItem item) {
        // Set before focus is requested, so the applyAudioFocus call at the end starts or resumes
        // the player.
        resumeOnFocus = true;
        requestAudioFocus();
        registerNoisyReceiver();
        String mediaId = item.getDescription().getMediaId();
        // TextUtils.equals treats two nulls as equal, so a null id after a null id counts as
        // unchanged.
        boolean mediaHasChanged = !TextUtils.equals(mediaId, currentMediaId);
        if (mediaHasChanged) {
            currentMediaId = mediaId;
        }

        // The track reloads only for a new media id or a missing player. The same id with a live
        // player just reapplies focus, which resumes a paused track.
        if (mediaHasChanged || player == null) {
            // Drops only the Wi-Fi lock here; it is taken again once the new source is loaded.
            releasePlayer(false); // release everything except the player

            MediaMetadataCompat music = musicProvider.getMusic(
                    item.getDescription().getMediaId());

            // Unknown media id: the pending play is cancelled, the player paused and focus given
            // back, while currentMediaId already holds the new id.
            if (music == null) {
                resumeOnFocus = false;
                pause();
                abandonAudioFocus();
                return;
            }

            String source = music.getString("__SOURCE__");
            if (TextUtils.isEmpty(source)) {
                resumeOnFocus = false;
                pause();
                abandonAudioFocus();
                return;
            }

            if (source != null) {
                // Only spaces are escaped, e.g. "a b.mp3" becomes "a%20b.mp3"; other characters
                // pass unchanged.
                source = source.replaceAll(" ", "%20"); // Escape spaces for URLs
            }

            // The player is created once and reused for later tracks; the relay is attached at
            // creation.
            if (player == null) {
                player = new MusicPlayer(context);
                player.addListener(playerListener);
            }

            MusicsListEntity entry = new MusicsListEntity();
            entry.setUrl(source);

            // Replaces the player's list with this one entry and sets its state to PREPARING;
            // loading starts only when applyAudioFocus calls player.play().
            player.refreshMusicList(entry);

            // If we are streaming from the internet, we want to hold a
            // Wifi lock, which prevents the Wifi radio from going to
            // sleep while the song is playing.
            wifiLock.acquire();
        }
        applyAudioFocus();
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }

        // With isAll false, this releases only the Wi-Fi lock and keeps the player so play can
        // resume from the paused position.
        releasePlayer(false);

        // No need to react to noisy audio while paused
        unregisterNoisyReceiver();
    }

    @Override
    public void seekTo(long position) {
        if (player != null) {
            registerNoisyReceiver();
            // MusicPlayer.seekTo acts only in STATE_PLAYING and for a nonzero position, so a seek
            // while paused or to 0 has no effect.
            player.seekTo((int) position);
        }
    }

    @Override
    public void speed(float rate, PlaybackParams params) {

    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setCurrentMediaId(String mediaId) {
        // If this id equals the next item's id and a player exists, play skips reloading the
        // source.
        this.currentMediaId = mediaId;
    }

    @Override
    public String getCurrentMediaId() {
        return currentMediaId;
    }

    @Override
    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    /**
     * Turns MusicPlayer states into Callback calls; every call checks for a null callback first.
     */
    private final class PlayerEventRelay implements MusicPlayer.PlayerListener {
        @Override
        public void onPlayerStateChanged(int state) {
            switch (state) {
                case MusicPlayer.STATE_PREPARED:
                    if (callback != null) {
                        // getState maps PREPARED to PLAYING, so the callback sees playing before
                        // the MediaPlayer has started.
                        callback.onPlaybackStatusChanged(getState());

                        if (player != null && callback != null) {
                            long duration = player.getDuration();
                            // A duration of 0 or less skips both the duration update and
                            // onPlayerReady.
                            if (duration > 0) {
                                callback.setCurrentMediaDuration(currentMediaId, duration);
                                callback.onPlayerReady();
                            }
                        }
                    }
                    break;
                case MusicPlayer.STATE_PLAYING:
                case MusicPlayer.STATE_PAUSED:
                case MusicPlayer.STATE_ABORT:
                    if (callback != null) {
                        callback.onPlaybackStatusChanged(getState());
                    }
                    break;
                case MusicPlayer.STATE_COMPLETED:
                    if (callback != null) {
                        // COMPLETED produces only onCompletion, with no status change.
                        callback.onCompletion();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPlayerError(String errorDescription) {
            if (callback != null) {
                callback.onError(errorDescription);
            }
        }
    }
}
