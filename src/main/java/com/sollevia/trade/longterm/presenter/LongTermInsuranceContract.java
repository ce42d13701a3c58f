/*
 * Pairs the view and presenter interfaces of the long-term insurance page. Each of the six
 * presenter getters has a matching render method on the view. They cover the banner, help icons,
 * product categories, the assistant entrance, the activity list and the suspended window. In
 * LongTermInsurancePresenterImpl, every render method except the help icon one receives null when
 * its request fails, so view implementations must accept null.
 */
package com.sollevia.trade.longterm.presenter;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.bxs.model.IntelligentAssistant.BXIntelligentAssistantEntrance;
import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXSuspendedWindow;
import com.sollevia.bxs.model.sales.BXInsureLongTermProductClassification;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.List;

public class LongTermInsuranceContract {
    /**
     * LongTermInsurancePresenterImpl calls these only while the view is attached.
     */
    public interface LongTermInsuranceContractView extends MvpView {

        // 渲染banner内容
        void renderBannerInfo(BXBanner bxBanner);

        // 渲染帮助中心图标
        void renderHelpEntrance(List<BXIconInfo> helpEntranceIcons);

        // 渲染险种分类
        void renderInsuranceCategory(List<BXInsureLongTermProductClassification> longTermProductClassifications);

        // 渲染我要办理图标
        void renderIntelligenceEntrance(BXIntelligentAssistantEntrance assistantEntrance);

        // 渲染活动列表
        void renderLongInsuranceActivityList(List<BXAdvertising> advertisingList);

        // 渲染活动入口
        void renderLongTermPageSuspendedWindow(BXSuspendedWindow suspendedWindow);
    }

    /**
     * Each getter starts a fetch and reports only through the view; none returns data.
     */
    public interface LongTermInsuranceContractPresenter extends MvpPresenter<LongTermInsuranceContractView> {
        /**
         * 获取banner 内容
         */
        void getBannerInfo();

        /**
         * 获取帮助中心
         */
        void getHelpEntrance();

        /**
         * 获取险种列表
         */
        void getInsuranceCategory();

        /**
         * 我要办理入口
         */
        void getIntelligenceEntrance();

        /**
         * 获取活动列表
         */
        void getLongInsuranceActivityList();

        /**
         * 获取活动入口
         */
        void getLongTermPageSuspendedWindow();
    }

}
