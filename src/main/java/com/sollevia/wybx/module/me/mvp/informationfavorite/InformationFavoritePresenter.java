/*
 * Presenter for a list of favourite information items: it passes item clicks to the attached view
 * and starts paged favourite fetches through the inherited list RPC handling.
 */
package com.sollevia.wybx.module.me.mvp.informationfavorite;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.learning.newVersion.BXLFavouriteInfoList;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.service.learning.LearningArticleService;

public class InformationFavoritePresenter extends ListPresenter<InformationFavoriteView, BXLFavouriteInfoList> {

    public void clickViewInformation(BXLLearningNewsInfo e) {
        if (isViewAttached())
            getView().viewInformation(e);
    }

    void loadFavouriteInfoList(boolean isLoadMore, int lastId) {
        // A positive lastId marks a later page, so results are appended; zero or a negative value
        // starts the list over.
        boolean append = lastId > 0;

        manageRpcCall(new LearningArticleService().getLearningFavouriteByUid(lastId), isLoadMore, append);
    }
}
