/*
 * Coordinates two AudioPlayer instances, one for a looping background track and one for short
 * effects, so that effects are heard over the music. Before most effects it sets the background
 * player's volume to 0, and it sets it back to 0.3 when the effect ends. startPlay also takes the
 * integer ids emitted by RxCountDown.countDown() and maps each one to a track, a volume change or
 * a stop. The manager keeps no state beyond its lazily created single instance.
 */
package com.sollevia.wybx.module.summit.utils;

import android.content.Context;

import com.sollevia.audiokit.AudioPlayer;
import com.sollevia.audiokit.AudioPlaySubscriber;
import com.sollevia.util.log.LogUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SummitAudioPlayManager {

    /**
     * The first getInstance call creates this instance and later calls reuse it; getInstance takes
     * no lock.
     */
    private static SummitAudioPlayManager instance;

    private SummitAudioPlayManager() {

    }

    public static SummitAudioPlayManager getInstance() {
        if (instance == null)
            instance = new SummitAudioPlayManager();

        return instance;
    }

    /**
     * Zeroes the volume instead of pausing, so the background track keeps playing and keeps its
     * position. It does nothing if no background player or MediaPlayer exists yet.
     */
    private void muteBackgroundMusic() {
        AudioPlayer backgroundMusicInstance = AudioPlayer.getBackgroundMusicInstance();
        if (backgroundMusicInstance != null && backgroundMusicInstance.getMediaPlayer() != null) {
            backgroundMusicInstance.getMediaPlayer().setVolume(0, 0);
        }
    }

    /**
     * 0.3 matches the volume SummitAudioFactory gives both background tracks.
     */
    private void restoreBackgroundMusicVolume() {
        AudioPlayer backgroundMusicInstance = AudioPlayer.getBackgroundMusicInstance();
        if (backgroundMusicInstance != null && backgroundMusicInstance.getMediaPlayer() != null) {
            backgroundMusicInstance.getMediaPlayer().setVolume(0.3f, 0.3f);
        }
    }

    /**
     * Mutes, plays, then restores the volume in onPlayEnd, and the three play methods below follow
     * the same pattern. Unlike startPlay, these methods subscribe without switching schedulers.
     */
    public void playAnswerErrorSoundEffect(Context context) {
        //播放前屏蔽背景音乐
        muteBackgroundMusic();
        // 播放答题错误声音
        AudioPlayer.getSoundEffectInstance()
                .play(SummitAudioFactory.getAnswerErrorSoundEffect(context))
                .subscribe(new AudioPlaySubscriber<Boolean>() {
                    @Override
                    public void onPlayEnd() {
                        super.onPlayEnd();
                        restoreBackgroundMusicVolume();
                    }
                });
    }

    public void playAnswerOverCountDownSoundEffect(Context context) {
        // 播放答题结束前 3 秒倒计时声音
        muteBackgroundMusic();
        AudioPlayer.getSoundEffectInstance()
                .play(SummitAudioFactory.getThirdSecCountDownSoundEffect(context))
                .subscribe(new AudioPlaySubscriber<Boolean>() {
                    @Override
                    public void onPlayEnd() {
                        super.onPlayEnd();
                        restoreBackgroundMusicVolume();
                    }
                });
    }

    public void playAnswerSuccessSoundEffect(Context context) {
        // 播放答题正确声音
        muteBackgroundMusic();
        AudioPlayer.getSoundEffectInstance()
                .play(SummitAudioFactory.getAnswerSuccessSoundEffect(context))
                .subscribe(new AudioPlaySubscriber<Boolean>() {
                    @Override
                    public void onPlayEnd() {
                        super.onPlayEnd();
                        restoreBackgroundMusicVolume();
                    }
                });
    }

    public void playQuestionCardShowSoundEffect(Context context){
        muteBackgroundMusic();
        // 播放问题卡片展示声音
        AudioPlayer.getSoundEffectInstance()
                .play(SummitAudioFactory.getQuestionCardShowSoundEffect(context))
                .subscribe(new AudioPlaySubscriber<Boolean>() {
                    @Override
                    public void onPlayEnd() {
                        super.onPlayEnd();
                        restoreBackgroundMusicVolume();
                    }
                });
    }

    /**
     * Ids follow RxCountDown.countDown(): 0 warm music, 1 ten-second countdown, 2 start-answer
     * effect, 8 restore volume, 5 stop effects, 6 awards music. Any other id falls through the
     * switch and does nothing, and a null context returns before any volume change.
     */
    public void startPlay(Context context, int id) {
        if (context == null) {
            return;
        }
        Observable observable = null;
        AudioPlaySubscriber<Boolean> subscriber = null;
        switch (id) {
            case 0:
                // 暖场背景音乐
                observable = AudioPlayer.getBackgroundMusicInstance()
                        .play(SummitAudioFactory.getWarmBackgroundMusic(context))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                subscriber = new AudioPlaySubscriber<>();
                break;
            // This case mutes, but its subscriber does not restore, so the background stays silent
            // until a later id 8 or 5, or the end of another effect, sets 0.3 again.
            case 1:
                //播放前屏蔽背景音乐
                muteBackgroundMusic();
                // 10秒答题计时音效
                observable = AudioPlayer.getSoundEffectInstance()
                        .play(SummitAudioFactory.getTenSecCountDownSoundEffect(context))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                subscriber = new AudioPlaySubscriber<>();
                break;
            case 2:
                //播放前屏蔽背景音乐
                muteBackgroundMusic();
                // 开始答题音效
                observable = AudioPlayer.getSoundEffectInstance()
                        .play(SummitAudioFactory.getStartAnswerSoundEffect(context))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                subscriber = new AudioPlaySubscriber<Boolean>() {
                    @Override
                    public void onPlayEnd() {
                        super.onPlayEnd();
                        LogUtils.d("SummitAudioPlayManager", "开始答题 等待状态 onPlayEnd");
                        restoreBackgroundMusicVolume();
                    }
                };
                break;
            case 6:
                // 颁奖背景音乐
                observable = AudioPlayer.getBackgroundMusicInstance()
                        .play(SummitAudioFactory.getAwardsBackgroundMusic(context))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                subscriber = new AudioPlaySubscriber<>();
                break;
            // No observable is set, so nothing is subscribed below and only the volume changes.
            case 8:
                // 恢复背景音乐音量
                restoreBackgroundMusicVolume();
                break;
            case 5:
                //停止播放音效
                restoreBackgroundMusicVolume();
                // Returns here because there is nothing to subscribe; the volume is restored first
                // so the music is audible once the effect is cut off.
                AudioPlayer.getSoundEffectInstance().stopPlay();
                return;
        }
        if (observable != null) {
            observable.subscribe(subscriber);
        }
    }


    /**
     * Stops the background player and then the effect player, without changing either volume.
     */
    public void stopAllAudioPlayers() {
        AudioPlayer.getBackgroundMusicInstance().stopPlay();
        AudioPlayer.getSoundEffectInstance().stopPlay();
    }
}
