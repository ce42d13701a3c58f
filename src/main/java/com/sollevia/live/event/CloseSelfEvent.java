package com.sollevia.live.event;

/**
 * 通知当前直播间关闭自己（H5打开另一个直播间之前发出）
 */
public class CloseSelfEvent {
}
