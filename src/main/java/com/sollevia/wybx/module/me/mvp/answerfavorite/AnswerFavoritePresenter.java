/*
 * Presenter for the favorite-answers list: it forwards taps to the view only while attached, and
 * it requests pages of favorites from the service keyed by publish time.
 */
package com.sollevia.wybx.module.me.mvp.answerfavorite;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.user.BXUserFavouriteAnswerList;
import com.sollevia.bxs.service.appconfig.SalesUserService2;

class AnswerFavoritePresenter extends ListPresenter<AnswerFavoriteView, BXUserFavouriteAnswerList> {

    void onAnswerClick(BXAskAnswer answer2Right) {
        if (isViewAttached()) getView().viewAnswer(answer2Right);
    }

    void loadFavoriteAnswers(boolean isRefresh, long lastPublishTime) {
        // A positive cursor marks a load-more, while 0 gives a first load or refresh depending on
        // isRefresh; example: pull-to-refresh passes true with 0, so isLoadMore is false.
        boolean isLoadMore = lastPublishTime > 0;
        SalesUserService2 service2 = new SalesUserService2();
        manageRpcCall(service2.getUserFavouriteAnswerList(lastPublishTime), isRefresh, isLoadMore);
    }
}
