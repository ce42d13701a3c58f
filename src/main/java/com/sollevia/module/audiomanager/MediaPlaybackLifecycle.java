/*
 * Connects an activity to MusicService through MediaBrowserCompat. It keeps an optional
 * playback-control fragment and the activity's AudioPlayerViewModel in step with the media
 * session. Lifecycle events drive it once the observer is added to a Lifecycle: ON_CREATE builds
 * the browser, ON_START finds or adds the control fragment and connects, and ON_STOP unregisters
 * and disconnects. On connection, connectMediaController installs a MediaControllerCompat on the
 * activity and on AudioPlayerController and registers mediaControllerCallback. That callback then
 * toggles the controls, writes metadata and play state into PlayerState, and forwards events to
 * MediaPlaybackCallback.
 */
package com.sollevia.module.audiomanager;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProviders;

import com.sollevia.audiokit.MusicService;
import com.sollevia.audiokit.livedata.AudioPlayerViewModel;
import com.sollevia.audiokit.livedata.PlayerState;
import com.sollevia.audiokit.manager.AudioDataManager;
import com.sollevia.audiokit.listener.AudioPlaybackListener;
import com.sollevia.audiokit.media.MediaItemConverter;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.module.audiomanager.ui.PlaybackControlFragment;
import com.sollevia.util.log.LogUtils;
import com.sollevia.module.R;

public class MediaPlaybackLifecycle implements LifecycleObserver {

    /**
     * Registered with AudioDataManager in onStart and unregistered in onStop, so it must be set
     * before ON_START to receive anything.
     */
    protected AudioPlaybackListener audioPlaybackListener;
    /**
     * Only stored and returned by getLifecycle. This class never reads it.
     */
    private Lifecycle lifecycle;
    /**
     * Gates both creating the control fragment in onStart and shouldShowControls. When false, the
     * controls are never shown.
     */
    private boolean needControls = false;
    /**
     * Every lifecycle handler returns at once while this is false. It must already be true at
     * ON_CREATE, because onStart and onStop use the browser built there.
     */
    protected boolean lifeCycleEnabled;
    /**
     * Stays null unless onStart found or added the fragment. show and hide then do nothing.
     */
    private PlaybackControlFragment playbackControlFragment;
    protected FragmentActivity activity;
    private FragmentManager fragmentManager;
    private PlayBarClickListener iPlayBarClickListener;
    /**
     * -1 means there is no container, so no fragment is added even when needControls is true.
     */
    private int containerId;
    protected MediaBrowserCompat mediaBrowser;
    /**
     * May be null. When set, it receives connection, metadata, playback-state and session events.
     */
    private MediaPlaybackCallback playBarClickListener;

    /**
     * Scoped to the activity, so every observer of the same activity shares one PlayerState
     * LiveData.
     */
    private AudioPlayerViewModel audioPlayerViewModel;

    public MediaPlaybackLifecycle(FragmentActivity activity, MediaPlaybackCallback playBarClickListener, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.playBarClickListener = playBarClickListener;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        audioPlayerViewModel = ViewModelProviders.of(activity).get(AudioPlayerViewModel.class);
    }

    /**
     * onConnected runs only after mediaBrowser.connect() succeeds, which is when the session token
     * is available. A RemoteException is logged and leaves no controller installed. A failed
     * connection only calls super.
     */
    private final MediaBrowserCompat.ConnectionCallback connectionCallback =
            new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {
                    LogUtils.d("MediaPlaybackLifecycle", "onConnected");
                    try {
                        connectMediaController(mediaBrowser.getSessionToken());
                    } catch (RemoteException e) {
                        LogUtils.e("MediaPlaybackLifecycle", e, "could not connect media controller");
                    }
                }

                @Override
                public void onConnectionFailed() {
                    super.onConnectionFailed();
                }
            };

    /**
     * The controller is set on the activity before the callback is registered, because the
     * callback looks it up from the activity. The visibility check here sets the initial state,
     * since the callback reports only later changes.
     */
    private void connectMediaController(MediaSessionCompat.Token token) throws RemoteException {
        MediaControllerCompat mediaController = new MediaControllerCompat(activity, token);
        MediaControllerCompat.setMediaController(activity, mediaController);
        mediaController.registerCallback(mediaControllerCallback);
        AudioPlayerController.getInstance().setMediaController(mediaController);
        if (shouldShowControls(mediaController)) {
            showPlaybackControls();
        } else {
            LogUtils.d("MediaPlaybackLifecycle",
                    "connectionCallback.onConnected: " +
                            "hiding controls because metadata is null");
            hidePlaybackControls();
        }
        // The fragment and the listener are told only after the controller is installed and the
        // visibility decided.
        if (playbackControlFragment != null) {
            playbackControlFragment.onConnected();
        }

        if (playBarClickListener != null) {
            playBarClickListener.onMediaControllerConnected();
        }
    }

    /**
     * Registered in connectMediaController and unregistered in onStop. It re-evaluates visibility
     * from the activity's controller, not from the event argument.
     */
    protected final MediaControllerCompat.Callback mediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            if (shouldShowControls(MediaControllerCompat.getMediaController(activity))) {
                showPlaybackControls();
            } else {
                LogUtils.d("MediaPlaybackLifecycle",
                        "mediaControllerCallback.onMetadataChanged: " +
                                "hiding controls because metadata is null");
                hidePlaybackControls();
            }
            // Metadata is pushed to AudioPlayerController before the ViewModel is updated.
            AudioPlayerController.getInstance().setNowPlayingAudio(metadata);

            // Read-modify-write: an empty LiveData gets a fresh PlayerState. Otherwise the
            // existing object is mutated and set again. LiveData notifies observers even when the
            // instance is the same.
            PlayerState playerState = audioPlayerViewModel.getMutableLiveData().getValue();

            if (null == playerState)
                playerState = new PlayerState();
            playerState.setCurrentMediaItem(MediaItemConverter.convert(metadata));
            audioPlayerViewModel.getMutableLiveData().setValue(playerState);

            if (playBarClickListener != null) {
                playBarClickListener.onMetadataChanged(metadata);
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            if (shouldShowControls(MediaControllerCompat.getMediaController(activity))) {
                showPlaybackControls();
            } else {
                LogUtils.d("MediaPlaybackLifecycle",
                        "mediaControllerCallback.onPlaybackStateChanged: " +
                                "hiding controls because state is ", state.getState());
                hidePlaybackControls();
            }
            if (playBarClickListener != null) {
                playBarClickListener.onPlaybackStateChanged(state);
            }
            // Only the playing status changes here. The current media item from the last metadata
            // event is kept.
            PlayerState playerState = audioPlayerViewModel.getMutableLiveData().getValue();
            if (null == playerState)
                playerState = new PlayerState();
            playerState.setPlayingStatus(state.getState());
            audioPlayerViewModel.getMutableLiveData().setValue(playerState);

        }

        // Session events are only forwarded. Visibility and the ViewModel are untouched.
        @Override
        public void onSessionEvent(String event, Bundle extras) {
            super.onSessionEvent(event, extras);
            if (playBarClickListener != null) {
                playBarClickListener.onSessionEvent(event, extras);
            }
        }
    };

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Does nothing without a fragment. commitAllowingStateLoss keeps a transaction after the
     * activity state is saved from throwing IllegalStateException.
     */
    public void hidePlaybackControls() {
        if (playbackControlFragment == null) {
            return;
        }
        LogUtils.d("MediaPlaybackLifecycle", "hidePlaybackControls");
        fragmentManager.beginTransaction().hide(playbackControlFragment).commitAllowingStateLoss();
    }

    public boolean isLifeCycleEnable() {

        return lifeCycleEnabled;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        if (!lifeCycleEnabled) {
            return;
        }
        // Only builds the browser. The connection starts in onStart.
        mediaBrowser = new MediaBrowserCompat(activity,
                new ComponentName(activity, MusicService.class),
                connectionCallback,
                null // optional Bundle
        );
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!lifeCycleEnabled) {
            return;
        }
        LogUtils.d("MediaPlaybackLifecycle", "Activity onStart");

        // The fragment is looked up by tag first, so an activity restored with the fragment reuses
        // it instead of adding a second copy.
        if (needControls && containerId != -1) {
            playbackControlFragment = (PlaybackControlFragment) fragmentManager.findFragmentByTag("FRAGMENT_TAG");
            if (playbackControlFragment == null) {
                playbackControlFragment = new PlaybackControlFragment();
                fragmentManager.beginTransaction()
                        .add(containerId, playbackControlFragment, "FRAGMENT_TAG")
                        .commitAllowingStateLoss();
            }
            // The click listener is reapplied on every start. The controls begin hidden until the
            // controller says playback is active.
            playbackControlFragment.setIPlayBarClickListener(iPlayBarClickListener);
            hidePlaybackControls();
        }
        // Connect a media browser to get the media session token.
        try {
            // MediaBrowserCompat throws if connect is called while it is not disconnected. The
            // catch logs this and keeps the current state.
            mediaBrowser.connect();

        } catch (Exception e) {
            LogUtils.e("MediaPlaybackLifecycle", "connect() called while neither disconnecting nor disconnected");
        }

        //播放状态监听器
        if (audioPlaybackListener != null)
            AudioDataManager.getInstance().registerAudioPlaybackListenerListener(audioPlaybackListener);


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (!lifeCycleEnabled) {
            return;
        }
        LogUtils.d("MediaPlaybackLifecycle", "Activity onStop");
        // Only the callback is removed. The controller stays set on the activity and on
        // AudioPlayerController.
        if (MediaControllerCompat.getMediaController(activity) != null) {
            MediaControllerCompat.getMediaController(activity).unregisterCallback(mediaControllerCallback);
        }
        try {
            mediaBrowser.disconnect();
        } catch (Exception e) {
            LogUtils.e("disconnect fail");
        }

        if (audioPlaybackListener != null)
            AudioDataManager.getInstance().unregisterAudioPlaybackListenerListener(audioPlaybackListener);
    }

    public void setAudioPlaybackListener(AudioPlaybackListener audioPlaybackListener) {
        this.audioPlaybackListener = audioPlaybackListener;
    }

    public void setIPlayBarClickListener(PlayBarClickListener iPlayBarClickListener) {
        this.iPlayBarClickListener = iPlayBarClickListener;
    }

    /**
     * Must be called before ON_CREATE, or the browser is never built.
     */
    public void setLifeCycleEnable(boolean lifeCycleEnable) {
        this.lifeCycleEnabled = lifeCycleEnable;
    }

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * Must be set before ON_START so the fragment is created there.
     */
    public void setNeedControls(boolean needControls) {
        this.needControls = needControls;
    }

    /**
     * Example: needControls true, with metadata present and state STATE_PAUSED, gives true. The
     * same case with STATE_STOPPED gives false. Any state other than error, none or stopped counts
     * as visible, as does buffering.
     */
    public boolean shouldShowControls(final MediaControllerCompat mediaController) {
        if (!needControls) {
            return false;
        }
        if (activity == null) {
            return false;
        }
        if (mediaController == null ||
                mediaController.getMetadata() == null ||
                mediaController.getPlaybackState() == null) {
            return false;
        }
        switch (mediaController.getPlaybackState().getState()) {
            case PlaybackStateCompat.STATE_ERROR:
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
                return false;
            default:
                return true;
        }
    }

    /**
     * Does nothing without a fragment. Shows the fragment with a slide in from the bottom, and
     * commitAllowingStateLoss avoids state-loss exceptions.
     */
    public void showPlaybackControls() {
        if (playbackControlFragment == null) {
            return;
        }
        LogUtils.d("MediaPlaybackLifecycle", "showPlaybackControls");

        fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_from_bottom,
                        R.anim.slide_out_to_bottom,
                        R.anim.slide_in_from_bottom,
                        R.anim.slide_out_to_bottom)
                .show(playbackControlFragment)
                .commitAllowingStateLoss();
    }
}
