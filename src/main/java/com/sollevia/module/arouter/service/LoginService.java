/*
 * ARouter provider with lifecycle and login-success hooks. Each hook has an empty default, so
 * implementations override only what they need. IProvider.init is still required.
 */
package com.sollevia.module.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sollevia.bxs.model.planbook.BXSalesUser;

public interface LoginService extends IProvider {
    default void onCreate() {
    }

    default void onStop() {
    }

    default void onStart() {
    }

    default void onResume() {
    }

    /**
     * 登录成功
     *
     * @param salesUser 获取登录信息
     */
    default void loginSucceed(BXSalesUser salesUser) {
    }
}
