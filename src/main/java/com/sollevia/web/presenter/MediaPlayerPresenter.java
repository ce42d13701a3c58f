/*
 * Connects page requests about audio to the app's player and reports player changes back to the
 * page as JSON through getView().notifyJavaScript. Requests arrive in the package-private do*
 * methods. Commands go to the AudioPlayerController singleton, while queries read the media id and
 * playback state from the activity's MediaControllerCompat. The listener set in the constructor
 * turns play, pause, stop, ready and complete events into status or done notices. With no
 * fragment, activity or media controller, getController() returns null, and then nothing is
 * forwarded or sent.
 */
package com.sollevia.web.presenter;

import android.app.Activity;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sollevia.audiokit.listener.AudioPlaybackListener;
import com.sollevia.audiokit.manager.AudioDataManager;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.audiomanager.model.MusicPlayProgressList;
import com.sollevia.module.db.model.MusicPlayProgressModel;
import com.sollevia.web.bean.AudioControlBean;
import com.sollevia.web.contract.PresenterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 网页音频播放：播放列表、播放/暂停、拖动进度，以及把播放状态和进度回传给网页
 * （事件 39001-39006 来自 AudioPlayerJsApiReceiver）
 */
public class MediaPlayerPresenter extends BasePresenter {

    public MediaPlayerPresenter(PresenterView view, MediaPlaybackLifecycle playbackLifecycle) {
        super(view);
        // With a null lifecycle no listener is installed, so the page only gets status when it
        // asks through doGetAudioPlayerStatus.
        if (playbackLifecycle != null) {
            playbackLifecycle.setAudioPlaybackListener(new AudioPlaybackListener() {
                @Override
                public void onPlay(MediaItemData item) {
                    // Play, pause, stop and ready all send the same full status snapshot from
                    // notifyAudioStatus; a null item sends nothing.
                    if (item != null) notifyAudioStatus();
                }

                @Override
                public void onPause(MediaItemData item) {
                    if (item != null) notifyAudioStatus();
                }

                @Override
                public void onStop(MediaItemData item) {
                    if (item != null) notifyAudioStatus();
                }

                @Override
                public void onPlayerReady(MediaItemData item) {
                    if (item != null) notifyAudioStatus();
                }

                @Override
                public void onPlayListRefresh() {
                    // Sent after every list refresh with success true, without checking the
                    // controller, so it reaches the page even when no media controller exists.
                    JSONObject param = new JSONObject();
                    param.put("success", true);
                    getView().notifyJavaScript("jsOnNotifyAudioPlayerReady", param.toJSONString());
                }

                @Override
                public void onComplete(MediaItemData item) {
                    if (item != null) notifyAudioPlayDone();
                }
            });
        }
    }

    /**
     * 网页下发播放列表（json 原文交给播放控制器）
     */
    void doAudioPlayer(String playlist) {
        // A null or empty playlist, or no media controller, drops the request. Otherwise the JSON
        // text goes to refreshAudioList as received.
        if (TextUtils.isEmpty(playlist) || getController() == null) return;
        AudioPlayerController.getInstance().refreshAudioList(playlist);
    }

    void doAudioPlayerAction(AudioControlBean action) {
        if (action == null || getController() == null) return;
        // The media controller is only checked for presence; the command itself goes through
        // AudioPlayerController using the id and action taken from the bean.
        AudioPlayerController.getInstance().playerAction(action.getAudioId(), action.getAction());
    }

    void doAudioSeekTo(AudioControlBean action) {
        if (action == null || getController() == null) return;
        AudioPlayerController.getInstance().seekTo(action.getAudioId(), action.getSeekToValue());
    }

    void doGetSingleAudioProgress() {
        MediaControllerCompat controller = getController();
        if (controller == null) return;
        MediaMetadataCompat metadata = controller.getMetadata();
        if (metadata == null) return;
        // The id comes from the session's current metadata, not from the request, so the reply
        // describes whatever item is loaded now.
        String audioId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        JSONObject data = new JSONObject();
        data.put("audioId", audioId);
        data.put("progressValue", AudioPlayerController.getInstance().getSingleAudioProgress());
        data.put("audioTotalTime", AudioDataManager.getInstance().getDurationByMediaId(audioId));
        getView().notifyJavaScript("jsOnNotifySingleAudioProgress", data.toJSONString());
    }

    void doGetAllAudioListProgressed(List<MusicPlayProgressModel> progressModels) {
        if (progressModels == null || progressModels.isEmpty()) return;
        List<MusicPlayProgressList.AudioProgress> progressList = new ArrayList<>();
        for (MusicPlayProgressModel model : progressModels) {
            // A null entry ends the method, so the page gets no reply for that request even if
            // earlier entries were already converted.
            if (model == null) return;
            progressList.add(new MusicPlayProgressList.AudioProgress(model.getAudioId(), model.getProgress(), model.getPlayStatus()));
        }
        getView().notifyJavaScript("jsOnNotifyAllAudioListProgressed", JSON.toJSONString(new MusicPlayProgressList(progressList)));
    }

    void doGetAudioPlayerStatus() {
        notifyAudioStatus();
    }

    /**
     * 当前音频（未停止时）的 id、进度、总时长和状态（1 播放中，0 其它）
     */
    private void notifyAudioStatus() {
        MediaControllerCompat controller = getController();
        if (controller == null) return;
        MediaMetadataCompat metadata = controller.getMetadata();
        PlaybackStateCompat state = controller.getPlaybackState();
        // Nothing is sent before metadata and state exist, or while the state is STOPPED; so when
        // the state already reads STOPPED, an onStop event sends nothing.
        if (metadata == null || state == null || state.getState() == PlaybackStateCompat.STATE_STOPPED) return;
        String audioId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        JSONObject param = new JSONObject();
        param.put("audioId", audioId);
        param.put("audioCurrentTime", AudioPlayerController.getInstance().getSingleAudioProgress());
        param.put("audioTotalTime", AudioDataManager.getInstance().getDurationByMediaId(audioId));
        // Only STATE_PLAYING maps to 1. Paused, buffering and every other state give 0.
        param.put("status", state.getState() == PlaybackStateCompat.STATE_PLAYING ? 1 : 0);
        getView().notifyJavaScript("jsOnNotifyAudioPlayerStatus", param.toJSONString());
    }

    private void notifyAudioPlayDone() {
        MediaControllerCompat controller = getController();
        // The done notice carries only the current media id; with no metadata it is dropped.
        if (controller == null || controller.getMetadata() == null) return;
        JSONObject param = new JSONObject();
        param.put("audioId", controller.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
        getView().notifyJavaScript("jsOnNotifyAudioPlayDone", param.toJSONString());
    }

    private MediaControllerCompat getController() {
        // Goes from fragment to activity to the activity's media controller; a detached fragment,
        // or an activity without a controller, yields null.
        Activity activity = getFragment() == null ? null : getFragment().getActivity();
        return activity == null ? null : MediaControllerCompat.getMediaController(activity);
    }
}
