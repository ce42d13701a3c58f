package com.sollevia.wybx.module.livevideo.interf;

/**
 * 观众端
 */

public interface ILiveAudience {

    /**
     * 判断是否关注和取消关注
     * @param isFocus 是否关注
     */
    void changeFocusState(boolean isFocus);

    //判断对接页面结束fragment
    void onBackFinish();

}
