package com.sollevia.live.platform.interf;

/**
 * 对focus有要求的listener
 */

public interface LiveRoomFocusListener extends LiveRoomListener{
    /**
     * 更新关注状态
     */

    void changeFocusState(boolean isFocus);
    /**
     * 用于返回时候
     */
    void onBackFinish();
}
