/*
 * Empty event; its class alone is the whole signal.
 */
package com.sollevia.wybx.event;

/**
 *更新用户信息
 */
public class RefreshUserInfoEvent{

    public RefreshUserInfoEvent() {
    }
}
