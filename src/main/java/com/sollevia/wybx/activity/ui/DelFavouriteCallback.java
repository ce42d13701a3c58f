/*
 * Reports the outcome of a delete request to CollectActivity. It posts 502 on error and 501 with
 * the result on a response; CollectHandler treats 501 as success and reloads the list.
 */
package com.sollevia.wybx.activity.ui;

import com.sollevia.bxs.service.learning.ILearningService;

class DelFavouriteCallback extends ILearningService.DelFavourite {
    final CollectActivity activity;

    DelFavouriteCallback(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        super.onError();
        activity.sendMessage(502, null);
    }

    @Override
    public void onResponse() {
        super.onResponse();
        activity.sendMessage(501, getResult());
    }
}
