/*
 * Wraps the privacy-info flag stored through GlobalPreferencesManager. Reads and deletes run on
 * the calling thread, but updatePrivacyInfoStatus writes on the Rx io scheduler, so a read right
 * after an update may still see the old value.
 */
package com.sollevia.wybx.utils;

import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PrivacyInfoHelper {
    private GlobalPreferencesManager manager;

    public PrivacyInfoHelper(GlobalPreferencesManager manager) {
        this.manager = manager;
    }

    public boolean isShowPrivacyInfo() {
        return manager.isShowPrivacyInfo().get();
    }

    public void clearPrivacyInfo() {
        manager.isShowPrivacyInfo().delete();
    }

    public void updatePrivacyInfoStatus(final boolean isShow) {
        Observable.just(isShow)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean privacyInfoStatus) {
                        // Writes the captured isShow, which is the same value the Observable
                        // emits.
                        manager.isShowPrivacyInfo().set(isShow);
                    }
                })
                .subscribe();
    }
}
