/*
 * Play bar that shows the current audio's title, cover and duration and keeps them in step with
 * the media session. onCreateView binds the views and wires the click handlers. onConnected
 * attaches a metadata callback to the activity's MediaControllerCompat and draws the current item,
 * and every later metadata change redraws through the same showAudio path. onDestroyView detaches
 * the callback and forgets the controller.
 */
package com.sollevia.module.audiomanager.ui;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.audiokit.media.MediaItemConverter;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.audiokit.utils.TimeUtils;
import com.sollevia.module.R;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.audiomanager.PlayBarClickListener;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.Locale;

/**
 * 音频播放控制条：当前音频的封面、标题、时长；点击交给 PlayBarClickListener，关闭停止播放。
 * MediaPlaybackLifecycle 在 MediaController 连上后调用 onConnected
 */
public class PlaybackControlFragment extends BaseFragment {

    private RelativeLayout contentLayout;
    private TextView titleView;
    private TextView durationView;
    private ImageView coverView;
    private IconFont closeIcon;

    /**
     * May stay null, in which case taps on the bar body do nothing.
     */
    private PlayBarClickListener iPlayBarClickListener;
    private MediaControllerCompat mediaController;

    /**
     * Created once per fragment so the same instance can be unregistered later; each metadata
     * change converts the new item and redraws the bar.
     */
    private final MediaControllerCompat.Callback controllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            showAudio(MediaItemConverter.convert(metadata));
        }
    };

    public void setIPlayBarClickListener(PlayBarClickListener iPlayBarClickListener) {
        this.iPlayBarClickListener = iPlayBarClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_playback_controls, container, false);
        closeIcon = view.findViewById(R.id.if_close);
        coverView = view.findViewById(R.id.imv_audio_cover);
        titleView = view.findViewById(R.id.tv_title);
        durationView = view.findViewById(R.id.tv_duration);
        contentLayout = view.findViewById(R.id.rl_content);
        // Stops playback through the controller singleton rather than this fragment's
        // mediaController, so the close icon does not depend on onConnected having run.
        closeIcon.setOnClickListener(v -> AudioPlayerController.getInstance().stopMedia());
        contentLayout.setOnClickListener(v -> {
            if (iPlayBarClickListener != null) {
                iPlayBarClickListener.OnPlayBarClick();
            }
        });
        return view;
    }

    /**
     * 控制器连上后显示正在播放的音频，并跟随音频切换刷新
     */
    public void onConnected() {
        if (getActivity() == null) {
            return;
        }
        // The controller is looked up from the activity on every call, so one set on the activity
        // after an earlier call is picked up.
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        // Switching only when the controller changed keeps repeated onConnected calls from
        // registering the callback twice, and the old controller is unregistered first so it stops
        // redrawing this bar.
        if (controller != mediaController) {
            if (mediaController != null) {
                mediaController.unregisterCallback(controllerCallback);
            }
            mediaController = controller;
            if (mediaController != null) {
                mediaController.registerCallback(controllerCallback);
            }
        }
        // With no controller this passes null, which showAudio ignores, so the bar keeps whatever
        // it showed before.
        showAudio(mediaController == null ? null : MediaItemConverter.convert(mediaController.getMetadata()));
    }

    private void showAudio(MediaItemData audio) {
        // titleView is null until onCreateView has run, so metadata arriving earlier is dropped
        // rather than drawn.
        if (audio == null || titleView == null) {
            return;
        }
        titleView.setText(audio.getAudioName());
        WYImageLoader.getInstance().display(getContext(), audio.getAudioAlbumImgUrl(), coverView, WYImageOptions.NONE);
        durationView.setText(String.format(Locale.getDefault(), getString(R.string.audio_play_back_control_duration),
                TimeUtils.getDurationTime(audio.getDuration())));
    }

    @Override
    public void onDestroyView() {
        // Unregistering stops redraws into views being torn down, and clearing the field lets the
        // next onConnected register afresh.
        if (mediaController != null) {
            mediaController.unregisterCallback(controllerCallback);
            mediaController = null;
        }
        super.onDestroyView();
    }
}
