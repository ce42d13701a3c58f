/*
 * Wraps one boolean preference from the injected GlobalPreferencesManager that records the user's
 * privacy-agreement state, with read, clear and write operations. Reads are synchronous. Writes go
 * through an Rx chain on the io scheduler so the store is touched off the caller's thread, and
 * errors go to ErrorHandlingSubscriber.
 */
package com.sollevia.module.utils;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 *  用户是否已读隐私协议帮助类
 */

public class PrivacyInfoHelper {

    private GlobalPreferencesManager manager;

    /**
     * 构造函数
     * 必须构造初始化{@link GlobalPreferencesManager }
     * @param manager 全局配置文件
     */
    public PrivacyInfoHelper(GlobalPreferencesManager manager){
        this.manager = manager;
    }

    /**
     * 清除用户是否已读隐私协议内容
     */
    public void clearPrivacyInfo(){
        manager.isShowPrivacyInfo().delete();
    }

    /**
     * 用户是否阅读隐私协议
     * @return 配置中保存的值，无配置时为 false
     */
    public boolean isShowPrivacyInfo(){
        // A null preference and an unset value both give false.
        Preference<Boolean> booleanPreference = manager.isShowPrivacyInfo();
        if (booleanPreference != null){
            Boolean aBoolean = booleanPreference.get();
            if (aBoolean!=null) return aBoolean;
        }
        return false;
    }

    /**
     * 修改配置文件中用户是否阅读隐私协议的状态
     */
    public void updatePrivacyInfoStatus(boolean b){
        // Returns before the value is stored, so an immediate isShowPrivacyInfo call may still see
        // the old value.
        Observable.just(b)
            .subscribeOn(Schedulers.io())
            .doOnNext(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    manager.isShowPrivacyInfo().set(aBoolean);
                }
            }).subscribe(new ErrorHandlingSubscriber());
    }
}
