/*
 * Defines the contract between the money course screen and its presenter: each Presenter method
 * starts one load, and the result comes back through the matching View bind method. Most loads
 * report failure by passing null to that same bind method, while the selected-article load uses
 * onError and onComplete instead.
 */
package com.sollevia.bigcontent.moneycourse;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRollWord;
import com.sollevia.bxs.model.earnmoney.BXVerifiedInfo;
import com.sollevia.bxs.model.learning.BXBigGuyShareInfo;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.List;

public interface MoneyCourseContract {
    /**
     * Each request method returns nothing; results arrive later on the View, so callers must not
     * expect data synchronously.
     */
    interface Presenter extends MvpPresenter<View> {
        void getLearnEarnMoneyBannerList();

        void getBigGuyShareInfoList();

        void getEarnMoneyRollWordList();

        /**
         * 获取认证信息
         */
        void getVerifiedInfo();

        /**
         * 获取精选推荐文章
         *
         * @param type  文章类型
         */
        void getSelectedArticle(int type, long maxId);

        /**
         * 获取学赚钱icon列表
         */
        void getLearnEarnMoneyIconList();

    }

    interface View extends MvpView {
        /**
         * 设置快速赚钱跑马灯数据
         *
         * @param rollWordList 快速赚钱跑马灯数据
         */
        void bindEarnMoneyRollWordList(List<BXEarnMoneyRollWord> rollWordList);


        void bindBigGuyShareInfoList(List<BXBigGuyShareInfo> list);

        /**
         * 设置推荐文章内容
         *
         * @param type    推荐类型
         * @param content 推荐内容
         */
        void bindSelectedArticle(int type, BXBigContentRecommendList content);

        /**
         * Receives the article type that was requested, so the view can tell which list failed.
         */
        void onError(int type);

        /**
         * Called when a selected-article request ends, alongside its bind or error callback.
         */
        void onComplete();

        /**
         * 设置认证信息
         *
         * @param info 认证信息
         */
        void bindVerifiedInfo(BXVerifiedInfo info);

        /**
         * 设置banner 信息
         *
         * @param banners banner 列表
         */
        void bindLearnEarnMoneyBannerList(List<BXBanner> banners);

        /**
         * 设置学赚钱icon列表
         *
         * @param iconInfoList icon数据
         */
        void bindLearnEarnMoneyIconList(List<BXIconInfo> iconInfoList);
    }
}
