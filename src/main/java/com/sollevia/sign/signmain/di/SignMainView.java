/*
 * Callback contract for a sign-in screen. Each method hands the screen one loaded model, list or
 * status to show. These cover personal sign and check-in data, rankings and the calendar,
 * public-welfare puzzle, certificate and medal content, the resign flow, and a redirect to login.
 * The boolean on the sign and check-in updates carries the caller's flag through unchanged.
 */
package com.sollevia.sign.signmain.di;

import com.sollevia.bxs.model.sign.BXInterruptSignInfo;
import com.sollevia.bxs.model.sign.BXMorningSign;
import com.sollevia.bxs.model.sign.BXPublicWelfareSign;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignCertificate;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignEvent;
import com.sollevia.bxs.model.sign.BXSign;
import com.sollevia.bxs.model.sign.BXSignCalendarWrap;
import com.sollevia.bxs.model.sign.BXSignPuzzlePiece;
import com.sollevia.bxs.model.sign.BXSignRankHeadInfo;
import com.sollevia.bxs.model.sign.BXSignRankPage;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.bxs.model.user.BXHonorMedalWrapper;

import java.util.List;

public interface SignMainView {
    void updateMedalInfo(BXHonorMedalWrapper wrapper);
    void updateSignInfo(BXSign bxSign, boolean isFromSign);
    /**
     * isFromClick separates a check-in the user tapped from one loaded without a tap.
     */
    void updateClockInInfo(BXMorningSign bxMorningSign, boolean isFromClick);
    void updateRankList(BXSignRankPage rankPage, int rankType);
    void showSignCalendar(BXSignCalendarWrap signCalendar);

    void updateSignTopView(BXPublicWelfareSign sign);
    void updateRankTab(List<BXSignRankHeadInfo> rankHeadInfos);
    void updatePuzzlePiece(List<BXSignPuzzlePiece> pieces);
    void updateDynamic(List<BXPublicWelfareSignEvent> list);
    void showCertificatePopUp(List<BXPublicWelfareSignCertificate> list);
    void showPublicWelfareSignHonorMedalPopUp(List<BXHonorMedalInfo> medalInfos);
    void showResignDialog(BXInterruptSignInfo signInfo);
    void resignResult(boolean isSuccess);
    void morningSignEnd();
    void startPuzzleAnim(int newCount);

    void jumpToLogin();
}
