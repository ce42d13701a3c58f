/*
 * View contract a presenter drives: it supplies a Context, shows head image, name and sex, and
 * opens toasts, dialogs or screens.
 */
package com.sollevia.wybx.module.livevideo.interf;

import android.content.Context;

public interface ILiveInfoMvpView {
    Context context();

    void jumpToVerifyPhone();

    /**
     * Receives a string resource id rather than literal text.
     */
    void showConfirmDialog(int messageResId);

    void showHead(String path);

    void setName(String nickname);

    void setSex(String sex);

    void showToast(String msg);

    void jumpToForResult(String action);

    void showActionSheet();

    void showDialog();
}
