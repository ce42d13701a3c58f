/*
 * Groups the two sides of the search screen's MVP pair. SearchView receives refreshed data: hot
 * words, recommendations, history, the popularity ranking, suggestions and the hint.
 * SearchPresenter, attached to such a view through MvpPresenter, exposes the requests and history
 * updates that the screen triggers.
 */
package com.sollevia.module.search.mvp;

import android.content.Context;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.search.BXSearchHotWord;

import java.util.List;

public class SearchContract {
    public interface SearchView extends MvpView {

        /**
         * 更新搜索框热词
         *
         * @param hotWords 热词列表
         */
        void refreshHotWords(List<BXSearchHotWord> hotWords);

        /**
         * 更新赚钱行家萌推
         *
         * @param products 赚钱行家萌推
         */
        void refreshActuaryRecommend(List<BXInsureProduct> products);

        /**
         * 更新历史记录列表
         *
         * @param list 历史记录列表
         */
        void refreshHistoryList(List<String> list);

        /**
         * 更新热度排行榜
         *
         * @param list 热度排行榜
         */
        void refreshHotHighlight(List<BXInsureProduct> list);

        /**
         * 更新搜索关键字入出联想词汇
         *
         * @param key  当前输入的关键字
         * @param list 输入联想词汇
         */
        void refreshSuggestions(String key, List<String> list);

        /**
         * 更新搜索框提示
         *
         * @param hint 搜索框提示
         */
        void refreshSearchHint(String hint);

        /**
         * 热词请求中
         */
        void hotWordRequesting();

        /**
         * 获取需要的上下文
         *
         * @return Context
         */
        Context getContext();
    }

    /**
     * Its methods return nothing, so all results reach the screen through SearchView's refresh
     * callbacks.
     */
    public interface SearchPresenter extends MvpPresenter<SearchView> {

        void getHotWords();

        void getActuaryRecommend();

        void getHistories();

        /**
         * Takes the keyword to record in the search history.
         */
        void updateSearchHistory(String keyword);

        void getHotHighlight();

        void cleanHistory();

        /**
         * Takes the current input as key; refreshSuggestions also receives a key, so the view can
         * tell which input a suggestion list belongs to.
         */
        void getSuggestions(String key);
    }
}
