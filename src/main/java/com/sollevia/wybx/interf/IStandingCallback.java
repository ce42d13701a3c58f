/*
 * Callback receiving a refreshed reward standing as a boxed Long.
 */
package com.sollevia.wybx.interf;

/**
 * 奖励等级的回调
 */

public interface IStandingCallback {
    void onRefreshStanding(Long standing);
}
