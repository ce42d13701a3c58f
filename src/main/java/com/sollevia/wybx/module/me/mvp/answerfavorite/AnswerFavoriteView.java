/*
 * View contract for the favorite-answers list, adding to the list view base a callback that opens
 * a tapped answer.
 */
package com.sollevia.wybx.module.me.mvp.answerfavorite;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.user.BXUserFavouriteAnswerList;

public interface AnswerFavoriteView extends ListView2<BXUserFavouriteAnswerList> {

    void viewAnswer(BXAskAnswer answer2Right);
}
