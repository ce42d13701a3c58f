/*
 * View contract for the favourite-information list, adding the action of opening one item to the
 * inherited list callbacks.
 */
package com.sollevia.wybx.module.me.mvp.informationfavorite;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.learning.newVersion.BXLFavouriteInfoList;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;

public interface InformationFavoriteView extends ListView2<BXLFavouriteInfoList> {

    void viewInformation(BXLLearningNewsInfo e);
}
