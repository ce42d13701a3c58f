package com.sollevia.wybx.module.livevideo.interf;

/**
 * 功能：主播方按钮监听
 */
public interface ITIMSurfaceAnchorParent extends ITIMSurfaceParent {
    /** 转换镜头方向 **/
    void switchCamera();
}
