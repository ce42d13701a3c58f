/*
 * Declares the callbacks that a sign screen implements to receive results: re-sign prompts and
 * outcomes, sign and morning clock-in data with a refresh flag, points store seckill, lottery,
 * gift and diamond info, honor medals, and a redirect to login. It extends MvpView.
 */
package com.sollevia.sign.signmain.di;

import com.sollevia.bxs.model.points.BXPointsPrizeDraw;
import com.sollevia.bxs.model.points.BXPointsSeckill;
import com.sollevia.bxs.model.points.BXPointsStoreInfo;
import com.sollevia.bxs.model.points.BXPointsStoreTagGoodsWrap;
import com.sollevia.bxs.model.sign.BXInterruptSignInfo;
import com.sollevia.bxs.model.sign.BXMorningSign;
import com.sollevia.bxs.model.sign.BXSign;
import com.sollevia.bxs.model.user.BXHonorMedalWrapper;
import com.sollevia.base.mvp.MvpView;

import java.util.List;

public interface SignMainView2 extends MvpView {
    void showResignDialog(BXInterruptSignInfo bxInterruptSignInfo);
    void updateSignInfo(BXSign bxSign, boolean isRefresh);
    void updateClockInInfo(BXMorningSign bxMorningSign, boolean isRefresh);
    void updateSeckillInfo(BXPointsSeckill bxPointsSeckill);
    void updateLotteryInfo(BXPointsPrizeDraw bxPointsPrizeDraw);
    void updateGiftInfo(List<BXPointsStoreTagGoodsWrap> bxPointsStoreTagGoodsWraps);
    void updateDiamondInfo(BXPointsStoreInfo bxPointsStoreInfo, boolean isRefresh);
    void resignResult(boolean isSuccess);
    void jumpToLogin();
    void updateMedalInfo(BXHonorMedalWrapper bxHonorMedalWrapper);
}
