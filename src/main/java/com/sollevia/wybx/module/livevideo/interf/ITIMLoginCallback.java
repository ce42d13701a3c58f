package com.sollevia.wybx.module.livevideo.interf;

/**
 * Reports whether the login succeeded through a single boolean.
 */
public interface ITIMLoginCallback {
    /**
     * 登录结果
     * @param bResult true表示成功，false表示失败
     */
    void loginResult(boolean bResult);
}
