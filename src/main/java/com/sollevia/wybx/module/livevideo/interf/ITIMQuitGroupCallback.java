package com.sollevia.wybx.module.livevideo.interf;

/**
 * Reports whether leaving the group succeeded through a single boolean.
 */
public interface ITIMQuitGroupCallback {
    /**
     * 退群结果
     * @param bResult true表示成功，false表示失败
     */
    void quitGroupComplete(boolean bResult);
}
