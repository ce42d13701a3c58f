/*
 * View contract for a personal-center screen that a presenter drives through these calls. It
 * supplies a Context and shows user level, name, head image, follow count, course and follow
 * lists. It can show or hide host details, navigate elsewhere or finish, and toggle a
 * follow-prompt dialog. None of these calls returns a value.
 */
package com.sollevia.wybx.module.livevideo.interf;

import android.content.Context;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;

import java.util.List;

public interface ILivePersonalCenterMvpView {

    Context context();

    void finishActivity();

    void refreshPtrDisplay();

    void showUserLv(Integer lv);

    void showName(String name);

    void jumpToVerifyPhone();

    /**
     * Passes every profile field at once, plus a flag telling the target screen whether the user
     * is a host.
     */
    void jumpToLiveInfoForResult(String name, String push, String sex, String phone, boolean isHost);


    void showHostInfo(Long hostId, String hostName, Long liveStatus, String userHead);   //主播信息


    void showHeadImg(String headUrl); //主播头像

    void showFocusNum(int count);

    /**
     * The boolean decides visibility; count is boxed and may be null.
     */
    void showAndHideUnGetCourseNum(boolean can, Integer count); //可领取的赠送课程数

    void hideHostInfo(); //隐藏主播相关信息

    void jumpToWantLive();

    void hideDialogAddFocus();

    void showDialogAddFocus(String name); //弹出关注主播提示框

    void enableDialogAddFocusBtn();   //可以点击

    void enableDialogCancelBtn();   //取消可以点击

    void showToast(String msg);

    void showCourseList(List<BXVideoLiveCourseInfo> list);

    void showFocusList(List<BXVideoLiveFocusInfo> list);
}
