/*
 * Builds the AudioPlayConfig objects that SummitAudioPlayManager passes to AudioPlayer, with one
 * factory method per sound resource. The effect configs go to the sound-effect player and the
 * looping ones go to the background player.
 */
package com.sollevia.wybx.module.summit.utils;

import android.content.Context;
import android.media.AudioManager;

import com.sollevia.audiokit.AudioPlayConfig;
import com.sollevia.wybx.R;

/**
 * Builds the AudioPlayConfig for each summit sound. Every effect plays once at 0.5 on the music
 * stream. The two background tracks loop at 0.3.
 */
public class SummitAudioFactory {

    /**
     * 获取进度 10s 倒计时时钟声音
     *
     * @return AudioPlayConfig
     */
    public static AudioPlayConfig getTenSecCountDownSoundEffect(Context context) {
        // The application context is used so that the config holds no reference to an Activity
        // passed in as context. startPlay plays this effect for id 1.
        return AudioPlayConfig.res(context.getApplicationContext(), R.raw.voice_count_down_10s)
                .looping(false)
                .streamType(AudioManager.STREAM_MUSIC)
                .leftVolume(0.5f)
                .rightVolume(0.5f)
                .build();
    }

    /**
     * 获取进度 3s 倒计时时钟声音
     *
     * @return AudioPlayConfig
     */
    public static AudioPlayConfig getThirdSecCountDownSoundEffect(Context context) {
        // SummitAudioPlayManager.playAnswerOverCountDownSoundEffect plays this effect while the
        // background track is muted.
        return AudioPlayConfig.res(context.getApplicationContext(), R.raw.voice_count_down_3s)
                .looping(false)
                .streamType(AudioManager.STREAM_MUSIC)
                .leftVolume(0.5f)
                .rightVolume(0.5f)
                .build();
    }

    /**
     * 获取进度 10s 倒计时滴答时钟声音
     *
     * @return AudioPlayConfig
     */
    public static AudioPlayConfig getTenSecCountDownDiDaSoundEffect(Context context) {
        return AudioPlayConfig.res(context.getApplicationContext(), R.raw.voice_count_down_dida_10s)
                .looping(false)
                .streamType(AudioManager.STREAM_MUSIC)
                .leftVolume(0.5f)
                .rightVolume(0.5f)
                .build();
    }

    /**
     * 获取开始答题的音效
     *
     * @return AudioPlayConfig
     */
    public static AudioPlayConfig getStartAnswerSoundEffect(Context context) {
        // startPlay plays this effect for id 2, and the end of that playback restores the
        // background volume.
        return AudioPlayConfig.res(context.getApplicationContext(), R.raw.voice_start_answer)
                .looping(false)
                .streamType(AudioManager.STREAM_MUSIC)
                .leftVolume(0.5f)
                .rightVolume(0.5f)
                .build();
    }

    /**
     * 获取答对题目的音效
     *
     * @return AudioPlayConfig
     */
    public static AudioPlayConfig getAnswerSuccessSoundEffect(Context context) {
        // playAnswerSuccessSoundEffect plays this effect; like the other effects it is louder
        // (0.5) than the 0.3 background tracks.
        return AudioPlayConfig.res(context.getApplicationContext(), R.raw.voice_answer_success)
                .looping(false)
                .streamType(AudioManager.STREAM_MUSIC)
                .leftVolume(0.5f)
                .rightVolume(0.5f)
                .build();
    }

    /**
     * 获取答错题目的音效
     *
     * @return AudioPlayConfig
     */
    public static AudioPlayConfig getAnswerErrorSoundEffect(Context context) {
        // playAnswerErrorSoundEffect plays this effect, muting the background first and restoring
        // it when the effect ends.
        return AudioPlayConfig.res(context.getApplicationContext(), R.raw.voice_answer_error)
                .looping(false)
                .streamType(AudioManager.STREAM_MUSIC)
                .leftVolume(0.5f)
                .rightVolume(0.5f)
                .build();
    }

    /**
     * 获取问题卡片展示的音效
     *
     * @return AudioPlayConfig
     */
    public static AudioPlayConfig getQuestionCardShowSoundEffect(Context context) {
        // playQuestionCardShowSoundEffect plays this effect over the muted background.
        return AudioPlayConfig.res(context.getApplicationContext(), R.raw.voice_question_card_show)
                .looping(false)
                .streamType(AudioManager.STREAM_MUSIC)
                .leftVolume(0.5f)
                .rightVolume(0.5f)
                .build();
    }

    /**
     * 获取答题的暖场音乐
     *
     * @return AudioPlayConfig
     */
    public static AudioPlayConfig getWarmBackgroundMusic(Context context) {
        // startPlay starts this track for id 0 on the background player, and looping keeps it
        // going until stopPlay. The 0.3 volume is also hard-coded in
        // SummitAudioPlayManager.restoreBackgroundMusicVolume, so a change here must be made there
        // too.
        return AudioPlayConfig.res(context.getApplicationContext(), R.raw.voice_bg_music_warm)
                .looping(true)
                .streamType(AudioManager.STREAM_MUSIC)
                .leftVolume(0.3f)
                .rightVolume(0.3f)
                .build();
    }

    /**
     * 获取颁奖的 bgm
     *
     * @return AudioPlayConfig
     */
    public static AudioPlayConfig getAwardsBackgroundMusic(Context context) {
        // startPlay starts this track for id 6 on the same background player as the warm track, at
        // the same 0.3 level that restoreBackgroundMusicVolume sets back.
        return AudioPlayConfig.res(context.getApplicationContext(), R.raw.voice_bg_music_awards)
                .looping(true)
                .streamType(AudioManager.STREAM_MUSIC)
                .leftVolume(0.3f)
                .rightVolume(0.3f)
                .build();
    }
}
