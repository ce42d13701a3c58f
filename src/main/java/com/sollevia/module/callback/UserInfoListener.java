/*
 * Single no-argument callback, onUserInfoChanged, with no return value or parameters.
 */
package com.sollevia.module.callback;

/**
 * 用户信息更改
 */

public interface UserInfoListener {

    void onUserInfoChanged();
}
