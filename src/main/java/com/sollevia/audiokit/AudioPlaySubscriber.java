/*
 * Turns the Observable from AudioPlayer.play into two hooks: completion calls onPlayEnd, and an
 * error prints its stack trace and then calls onPlayError. The true emitted at start is ignored.
 */
package com.sollevia.audiokit;

import rx.Subscriber;

/**
 * 订阅 TalkingSkillPlayer.play 的结果：播放正常结束时回调 onPlayEnd，出错时回调 onPlayError
 */
public class AudioPlaySubscriber<T> extends Subscriber<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onCompleted() {
        onPlayEnd();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onPlayError(e);
    }

    public void onPlayEnd() {
    }

    public void onPlayError(Throwable e) {
    }
}
