/*
 * Callbacks the presenter uses to hand fetched personal-center data to the screen, on top of
 * SimpleView's handling of the user model.
 */
package com.sollevia.personal.personalcenter;

import com.sollevia.base.mvp.simple.SimpleView;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXSalesUserMyPageJump;
import com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard;
import com.sollevia.bxs.model.user.BXArmInfo;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.bxs.model.user.BXMyMemberInfo;

import java.util.List;

public interface PersonalCenterView extends SimpleView<BXSalesUser> {
    void refreshBXArmInfo(BXArmInfo bxSalesUserArmInfo);
    /**
     * Receives a primitive count. The presenter maps a null result to 0 before calling.
     */
    void refreshRedPacketCount(int count);
    void refreshMemberInfo(BXMyMemberInfo bxMyMemberInfo);
    /**
     * Called only while the presenter reports a view attached.
     */
    void refreshHonorMedalPopup(List<BXHonorMedalInfo> list);
    void refreshPageJump(BXSalesUserMyPageJump bxSalesUserMyPageJump);
    void refreshServiceProgressCardList(List<BXSalesUserServiceProgressCard> cardList);
}
