/*
 * Single-method callback; implementers receive OnPlayBarClick with no arguments.
 */
package com.sollevia.module.audiomanager;

/**
 * 播放控制条点击监听器
 */
public interface PlayBarClickListener {
    void OnPlayBarClick();
}
