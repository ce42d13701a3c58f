/*
 * Callbacks for a red-packet password prompt: shown, dismissed, or wrong password.
 */
package com.sollevia.wybx.module.livevideo.interf;

public interface ILiveRedPacketListener {
    /** 验证红包密码错误 **/
    void onVerifyError();
    /** 显示输入红包密码界面 */
    void show();
    /** 取消输入密码 **/
    void onDismiss();
}
