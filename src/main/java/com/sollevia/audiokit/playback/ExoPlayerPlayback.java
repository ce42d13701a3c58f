/*
 * Plays queue items through a SimpleExoPlayer, taking the stream URL from the "__SOURCE__"
 * metadata stored by MusicProvider. play requests audio focus and prepares a new source only when
 * the media id changed or no player exists, then applyAudioFocus sets the volume and decides
 * whether to start. The focus listener reruns applyAudioFocus on each focus change, and
 * resumeOnFocus is the shared flag that means playback is wanted once focus allows. Player events
 * reach the Callback, with getState translating ExoPlayer states into PlaybackStateCompat codes.
 */
package com.sollevia.audiokit.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.sollevia.audiokit.MusicService;
import com.sollevia.audiokit.PlaybackParams;
import com.sollevia.audiokit.model.MusicProvider;

/**
 * A class that implements local media playback using {@link SimpleExoPlayer}
 */
public final class ExoPlayerPlayback implements Playback {

    // we don't have audio focus, and can't duck (play at a low volume)
    private static final int AUDIO_NO_FOCUS_NO_DUCK = 0;
    // we don't have focus, but can duck (play at a low volume)
    private static final int AUDIO_NO_FOCUS_CAN_DUCK = 1;
    // we have full audio focus
    private static final int AUDIO_FOCUSED = 2;

    /**
     * Application context taken in the constructor; the noisy receiver is registered and
     * unregistered on this same object.
     */
    private final Context context;
    private final AudioManager audioManager;
    private final WifiManager.WifiLock wifiLock;
    private final IntentFilter noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    private final PlayerEventListener eventListener = new PlayerEventListener();
    private Callback callback;
    /**
     * Null until play finds a playable source, and again after stop releases it; otherwise created
     * once and reused across tracks.
     */
    private SimpleExoPlayer player;
    /**
     * True while playback is wanted but may be waiting for focus: set by play and by a transient
     * loss when the player was set to play, cleared when applyAudioFocus starts the player or the
     * player is released.
     */
    private boolean resumeOnFocus;
    private int audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
    /**
     * Guards registerReceiver and unregisterReceiver so each runs once per registration, since
     * unregistering a receiver that is not registered throws.
     */
    private boolean receiverRegistered;
    private final MusicProvider musicProvider;
    private String currentMediaId;
    /**
     * Stored only by speed() while a player exists; it receives the speed from
     * onPlaybackParametersChanged.
     */
    private PlaybackParams playbackParams;
    /**
     * Set once a player has been released, making getState report STOPPED rather than NONE while
     * no player exists.
     */
    private boolean released = false;

    /**
     * Unplugging headphones fires ACTION_AUDIO_BECOMING_NOISY; while isPlaying is true this starts
     * MusicService with a command intent whose CMD_NAME extra asks for a pause, instead of calling
     * pause here.
     */
    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction()) && isPlaying()) {
                Intent intentService = new Intent(context, MusicService.class);
                intentService.setAction("com.sollevia.wybx.uamp.ACTION_CMD");
                intentService.putExtra("CMD_NAME", "CMD_PAUSE");
                ExoPlayerPlayback.this.context.startService(intentService);

            }
        }
    };

    /**
     * Maps each focus change onto audioFocusState; changes not listed, such as a transient gain,
     * leave the state as it was but still reapply it.
     */
    private final AudioManager.OnAudioFocusChangeListener focusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            audioFocusState = AUDIO_FOCUSED;
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            // We may keep playing, but at a lowered level.
                            audioFocusState = AUDIO_NO_FOCUS_CAN_DUCK;
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                            audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            // We have lost focus, and lost it temporarily so don't delete our resources.
                            audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
                            // Resume once focus comes back if we were playing.
                            resumeOnFocus = player != null && player.getPlayWhenReady();
                            break;
                    }
                    // applyAudioFocus dereferences player, so focus changes with no player only
                    // update the fields.
                    if (player != null) {
                        applyAudioFocus();
                    }
                }
            };

    public ExoPlayerPlayback(Context context, MusicProvider musicProvider) {
        this.context = context.getApplicationContext();
        this.musicProvider = musicProvider;
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        this.wifiLock = ((WifiManager) this.context.getSystemService(Context.WIFI_SERVICE))
                .createWifiLock(WifiManager.WIFI_MODE_FULL, "uAmp_lock");
    }


    /**
     * A granted request means FOCUSED; a refused one means NO_FOCUS_NO_DUCK, which makes the
     * following applyAudioFocus pause instead of starting.
     */
    private void requestAudioFocus() {
        int result = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        audioFocusState = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ?
                AUDIO_FOCUSED : AUDIO_NO_FOCUS_NO_DUCK;
    }

    /**
     * With releasePlayer false, as on pause and before preparing a new source, only the Wi-Fi lock
     * is dropped and the player survives. When it is true and a player exists, the player is
     * released and nulled and resumeOnFocus is cleared, so isPlaying turns false.
     */
    private void releaseResources(boolean releasePlayer) {
        // Stops and releases player (if requested and available).
        if (releasePlayer && player != null) {
            player.release();
            player.removeListener(eventListener);
            player = null;
            released = true;
            resumeOnFocus = false;
        }

        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    private void abandonAudioFocus() {
        int result = audioManager.abandonAudioFocus(focusListener);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
        }
    }

    /**
     * Requires a non-null player, because the focused branch sets its volume. Example: a CAN_DUCK
     * loss sets volume 0.2; a later GAIN restores 1.0 and, if resumeOnFocus is still true, starts
     * playback and clears the flag.
     */
    private void applyAudioFocus() {
        if (audioFocusState == AUDIO_NO_FOCUS_NO_DUCK) {
            // pause leaves resumeOnFocus untouched, so after a transient loss a later gain resumes
            // playback automatically.
            pause();
        } else {
            // we have audio focus:
            registerNoisyReceiver();
            if (audioFocusState == AUDIO_NO_FOCUS_CAN_DUCK) {
                // ducked: play at a lowered volume.
                player.setVolume(0.2f);
            } else {
                player.setVolume(1.0f); // we can be loud.
            }
            if (resumeOnFocus) {
                player.setPlayWhenReady(true); // start playing if we were waiting for focus.
                resumeOnFocus = false;
            }
        }
    }

    private void registerNoisyReceiver() {
        if (!receiverRegistered) {
            context.registerReceiver(noisyReceiver, noisyFilter);
            receiverRegistered = true;
        }
    }

    private void unregisterNoisyReceiver() {
        if (receiverRegistered) {
            context.unregisterReceiver(noisyReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public void start() {
    }

    /**
     * Gives up focus, unregisters the noisy receiver, then releases and nulls the player, after
     * which getState reports STOPPED if a player existed.
     */
    @Override
    public void stop(boolean notifyListeners) {
        abandonAudioFocus();
        unregisterNoisyReceiver();
        // Stops and releases player (if requested and available).
        releaseResources(true);
    }

    @Override
    public long getBufferedPosition() {
        return player != null ? player.getBufferedPosition() : 0;
    }

    @Override
    public long getCurrentStreamPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    /**
     * 获取播放时长
     */
    @Override
    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    /**
     * 获取倍数
     *
     * @return Speed
     */
    @Override
    public float getSpeed() {
        if (null == player) {
            return 1.0f;
        } else {
            return null == player.getPlaybackParameters() ? 1.0f : player.getPlaybackParameters().speed;
        }
    }

    @Override
    public void updateLastKnownStreamPosition() {
    }

    /**
     * Example: when play runs while focus is refused, the player is paused but resumeOnFocus stays
     * true, so this still reports true.
     */
    @Override
    public boolean isPlaying() {
        return resumeOnFocus || (player != null && player.getPlayWhenReady());
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void play(MediaSessionCompat.QueueItem item) {
        // Set first so that applyAudioFocus at the end starts playback once focus is held.
        resumeOnFocus = true;
        requestAudioFocus();
        registerNoisyReceiver();
        String mediaId = item.getDescription().getMediaId();
        // Comparing with currentMediaId lets a repeated play of the same id with a live player
        // skip re-preparing and simply resume at its position.
        boolean mediaHasChanged = !TextUtils.equals(mediaId, currentMediaId);
        if (mediaHasChanged) {
            // Updated before the track lookup, so it keeps the new id even when the lookup then
            // stops playback.
            currentMediaId = mediaId;
        }

        if (mediaHasChanged || player == null) {

            releaseResources(false); // release everything except the player

            MediaMetadataCompat track = musicProvider.getMusic(item.getDescription().getMediaId());
            // An unknown id or an empty source stops playback and returns before any new source is
            // prepared.
            if (track == null) {
                // stop abandons focus and releases the player, so nothing is left playing the old
                // source.
                stop(true);
                return;
            }

            String source = track.getString("__SOURCE__");
            if (TextUtils.isEmpty(source)) {
                stop(true);
                return;
            }

            source = source.replaceAll(" ", "%20"); // Escape spaces for URLs

            // The player is created once and reused; prepare below swaps in each new source.
            if (player == null) {
                player = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector(),
                        new DefaultLoadControl());
                player.addListener(eventListener);
            }

            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                    Util.getUserAgent(context, "uamp"), null);
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(source),
                    dataSourceFactory, extractorsFactory, null, null);
            player.prepare(mediaSource);
            wifiLock.acquire();
        }

        // Runs even when no new source was prepared, so playWhenReady and volume always follow the
        // current focus state.
        applyAudioFocus();
    }

    /**
     * Keeps the player and its position so a later play of the same id resumes; the Wi-Fi lock and
     * noisy receiver are released, but resumeOnFocus is not cleared.
     */
    @Override
    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false); // stop playback.
        }

        releaseResources(false);
        unregisterNoisyReceiver();
    }


    @Override
    public void seekTo(long position) {

        if (player != null) {
            registerNoisyReceiver();
            player.seekTo(position);
        }
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Example: setting this to "a" and then calling play with an item of id "a" while a player
     * exists makes play treat the media as unchanged and skip preparing a source.
     */
    @Override
    public void setCurrentMediaId(String mediaId) {
        this.currentMediaId = mediaId;
    }

    @Override
    public String getCurrentMediaId() {
        return currentMediaId;
    }

    @Override
    public int getState() {
        // Without a player: STOPPED after a release, NONE before the first one.
        if (player == null) {
            return released ? PlaybackStateCompat.STATE_STOPPED : PlaybackStateCompat.STATE_NONE;
        }
        // ENDED and IDLE both surface as PAUSED; READY is PLAYING or PAUSED depending on
        // playWhenReady.
        switch (player.getPlaybackState()) {
            case ExoPlayer.STATE_ENDED:
                return PlaybackStateCompat.STATE_PAUSED;
            case ExoPlayer.STATE_BUFFERING:
                return PlaybackStateCompat.STATE_BUFFERING;
            case ExoPlayer.STATE_READY:
                return player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING :
                        PlaybackStateCompat.STATE_PAUSED;
            case ExoPlayer.STATE_IDLE:
                return PlaybackStateCompat.STATE_PAUSED;
            default:
                return PlaybackStateCompat.STATE_NONE;
        }

    }

    @Override
    public void setState(int state) {
    }

    @Override
    public void speed(float speed, PlaybackParams playbackParams) {
        // Ignored without a player, and pitch is fixed at 1. The listener is stored only on this
        // path, so it is not kept for a later player.
        if (null != player) {
            this.playbackParams = playbackParams;
            player.setPlaybackParameters(new PlaybackParameters(speed, 1));
        }
    }

    /**
     * Event listener
     */
    private final class PlayerEventListener implements ExoPlayer.EventListener {

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            // Forwards the speed reported by the player to the last PlaybackParams passed to
            // speed(), if any.
            if (ExoPlayerPlayback.this.playbackParams != null) {
                ExoPlayerPlayback.this.playbackParams.onSpeedChanged(playbackParameters.speed);
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // ExoPlayer calls this for playWhenReady changes as well as state changes, so READY
            // can be seen several times for one track.
            switch (playbackState) {
                case ExoPlayer.STATE_IDLE:
                case ExoPlayer.STATE_BUFFERING:
                    if (callback != null) {
                        callback.onPlaybackStatusChanged(getState());
                    }
                    break;
                case ExoPlayer.STATE_READY:
                    if (callback != null) {
                        callback.onPlaybackStatusChanged(getState());
                    }
                    // Duration and onPlayerReady are sent only once the player knows a positive
                    // duration, and each READY report that has one repeats them.
                    if (player != null && callback != null) {
                        long duration = player.getDuration();
                        if (duration > 0) {
                            callback.setCurrentMediaDuration(currentMediaId, duration);
                            callback.onPlayerReady();
                        }
                    }
                    break;
                case ExoPlayer.STATE_ENDED:
                    // The media player finished playing the current song.
                    if (callback != null) {
                        callback.onCompletion();
                    }
                    break;
            }
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            String what;
            // Picks the message from the typed cause; unknown types fall back to the exception's
            // string form.
            switch (error.type) {
                case ExoPlaybackException.TYPE_SOURCE:
                    what = error.getSourceException().getMessage();
                    break;
                case ExoPlaybackException.TYPE_RENDERER:
                    what = error.getRendererException().getMessage();
                    break;
                case ExoPlaybackException.TYPE_UNEXPECTED:
                    what = error.getUnexpectedException().getMessage();
                    break;
                default:
                    what = "Unknown: " + error;
            }

            if (callback != null) {
                callback.onError("ExoPlayer error " + what);
            }
        }

        @Override
        public void onPositionDiscontinuity() {
        }

    }
}
