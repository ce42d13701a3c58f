/*
 * ARouter provider notified through onUserInfoChanged. Its empty init default means an
 * implementation needs only that method.
 */
package com.sollevia.module.arouter.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface UserChangeService extends IProvider {

    /**
     * 用户信息更改回调
     */
    void onUserInfoChanged();

    @Override
    default void init(Context context) {
    }
}
