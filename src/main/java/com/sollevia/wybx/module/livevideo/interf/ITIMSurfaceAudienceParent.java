package com.sollevia.wybx.module.livevideo.interf;

/**
 * 功能：  观众方按钮监听
 */
public interface ITIMSurfaceAudienceParent extends ITIMSurfaceParent {
    /**
     * 改变关注图标状态
     *
     * @param followed 是否已关注, true为已关注
     */
    void changeFocusState(boolean followed);

    /**
     * 后台关闭界面
     */
    void onBackFinish();
}
