/*
 * Declares one callback, checkCanLive, with no arguments, result, shared state or required call
 * order.
 */
package com.sollevia.wybx.module.livevideo.interf;

/**
 * ================================================
 * 功    能：检查是否可以直播
 * ================================================
 */
public interface ILiveCheckLive {
    void checkCanLive();
}
