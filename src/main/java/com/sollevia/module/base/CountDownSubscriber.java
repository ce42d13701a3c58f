/*
 * Passes each RxJava value to onSucceed, and sends both completion and error, after printing the
 * error's stack trace, to a single onEnd hook.
 */
package com.sollevia.module.base;

import rx.Subscriber;

/**
 * 倒计时/延时任务的订阅者：每个值回调 onSucceed，结束（完成或出错）时回调 onEnd，子类按需覆盖
 */
public abstract class CountDownSubscriber<T> extends Subscriber<T> {

    @Override
    public void onNext(T t) {
        onSucceed(t);
    }

    @Override
    public void onCompleted() {
        onEnd();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onEnd();
    }

    public void onSucceed(T t) {
    }

    public void onEnd() {
    }
}
