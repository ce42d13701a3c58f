/*
 * Declares the update callbacks a homepage screen implements: one method per homepage section,
 * each taking the model data for that section, plus three methods with no arguments that switch
 * between loading states. It holds no logic and no return values; everything flows one way into
 * the implementing screen.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.homepage.BXHomepageContentSection;
import com.sollevia.bxs.model.homepage.BXHomepageProductRecommendWrapper;
import com.sollevia.bxs.model.homepage.BXHomepageWelcomeWord;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.salesClient.BXClientHomePageTip;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXPromotionBannerInfo;

import java.util.List;

public interface HomepageView {
    /**
     * Receives all top banner content in one BannerData object.
     */
    void refreshTopBanner(BannerData bannerData);

    void refreshTrendTips(List<BXClientHomePageTip> trendTips);

    /**
     * Takes only stats parameters, not section data.
     */
    void refreshFloatPart(StatsParams statsParams);

    void refreshSearchHint(String hintSearch);

    void refreshBellStatus(BellStatusWrapper bellStatusWrapper);

    void refreshSlogan(BXHomepageWelcomeWord statement);

    void refreshTaskBanner(List<BXBanner> taskBanners);

    void refreshCompany(BXCompany company);

    void refreshEntranceIconList(List<BXIconInfo> entranceIconList);

    void refreshBanner600(List<BXBanner> banner600List);

    void refreshPromotion600(BXPromotionBannerInfo promotion600);

    void refreshContent600(List<BXHomepageProductRecommendWrapper> content600List);

    void refreshContent(BXHomepageContentSection section);

    /**
     * Planbook categories arrive together with a loadMore flag; the interface leaves its meaning
     * to implementations.
     */
    void refreshPlanBookList(List<BXInsuranceType> planbookCategories, boolean loadMore);

    /**
     * This and the next two methods carry no data and signal loading state only.
     */
    void pleaseRefresh();

    void pleaseWaiting();

    void statusLoaded();
}
