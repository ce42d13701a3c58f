/*
 * Callbacks DisplayPresenter uses to push fetched content and loading state to the screen; each
 * refresh method carries one kind of data, and pleaseWaiting and statusLoaded bracket a plan-book
 * request.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXPromotionBannerInfo;
import com.sollevia.bxs.model.user.BXSubBanner;
import com.sollevia.bxs.model.videoLive.BXFestivalIcon;

import java.util.List;

public interface IDisplayView {
    /**
     * insuranceTypes is null after a failed request; emptyForLoading carries the presenter's
     * companyRequesting flag.
     */
    void refreshPlanBookList(List<BXInsuranceType> insuranceTypes, boolean emptyForLoading);
    void refreshBanner(List<BXBanner> banners);
    void refreshSubBanner(BXSubBanner subBanner);
    void refreshMarquee(List<String> marquee);
    void refreshFestivalIcon(BXFestivalIcon festivalIcon);
    void refreshCompany(String company);
    void refreshPromotion(BXPromotionBannerInfo info);
    void statusLoaded();
    void refreshBellStatus(BellStatusWrapper wrapper);
    void refreshCommunityNewMsg(boolean newMgs);
    void pleaseRefresh();
    void pleaseWaiting();

}
