/*
 * Single-method callback that receives a string code for playback.
 */
package com.sollevia.wybx.interf;

/**
 * 视频播放回调
 */
 
public interface PlayInterf {
	void play(String code);
}
