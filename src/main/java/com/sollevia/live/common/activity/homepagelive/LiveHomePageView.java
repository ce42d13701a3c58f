/*
 * Callbacks LiveHomePagePresenter uses to reach its screen: a Context for navigation, the host id,
 * host info show and hide, the phone verification and want-live jumps, and the hook run at the end
 * of a load. LiveHomePageFragment also implements the remaining list and entry methods.
 */
package com.sollevia.live.common.activity.homepagelive;

import android.content.Context;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;

import java.util.List;

public interface LiveHomePageView {
    Context context();

    void finishActivity();

    String getHostUUid();

    void jumpToWantLive();

    void jumpToVerifyPhone();

    void jumpToLiveInfoForResult(String id, String subject, String description, String startTime, boolean isLive);

    void showHostInfo(Long weiCurrency, String resume, Long focus, String grabUrl);
    void showFocusNum(int focus);

    void hideHostInfo();

    void showFocusList(List<BXVideoLiveFocusInfo> videoLiveFocusInfoList);

    void showCourseList(List<BXVideoLiveCourseInfo> courseList);

    void showLiveOrderEntry(String msg);

    void showAndHideUnGetCourseNum(boolean shouldShowLiveOrderEntry, Integer num);

    void showToast(String msg);

    void refreshPtrDisplay();
}
