/*
 * Contract for a page that shows a user's profile and actions. The page supplies its Context,
 * profile fields, toasts, dialogs and an action sheet, and performs the navigation itself.
 */
package com.sollevia.live.platform.interf;

import android.content.Context;

/**
 * 展示用户的相关操作的页面或者view
 */
public interface UserActionView {
    /**
     * 提供页面的context
     */
    Context context();

    void showHead(String url);

    void setName(String name);

    void setSex(String sex);

    void showToast(String support);

    void showConfirmDialog(int buyerNum);

    void showDialog();
    /**
     * 不同环境跳转的方式不同，由页面去实现跳转操作和参数配置
     */
    void jumpToForResult(String verifyPhone);

    void showActionSheet();

    void jumpToVerifyPhone();
}
