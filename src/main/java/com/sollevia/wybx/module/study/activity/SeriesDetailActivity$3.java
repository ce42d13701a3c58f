/*
 * Receives the mapped series detail and switches the activity between its content, empty and
 * network-error states.
 */
package com.sollevia.wybx.module.study.activity;

import android.content.Context;

import com.sollevia.wybx.module.study.view.modules.base.Modules;
import com.sollevia.wybx.net.UiRpcSubscriber;

class SeriesDetailActivity$3 extends UiRpcSubscriber<Modules.BXLCategoryData> {
    final SeriesDetailActivity activity;

    SeriesDetailActivity$3(SeriesDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    public void onError(Throwable e) {
        // The parent's error handling runs first, then the error view is shown with a listener
        // that retries the load.
        super.onError(e);
        activity.showNetError(null, new SeriesDetailActivity$3$1(this));
    }

    public void onSucceed(Modules.BXLCategoryData bxlCategoryData) {
        if (bxlCategoryData != null) {
            activity.showContent(null);
            // With a null list the content view is still shown, and the adapter keeps the rows it
            // already had.
            if(bxlCategoryData.dataList!=null){
                activity.adapter.refresh(bxlCategoryData.dataList);
            }
        } else {
            // A null result counts as empty rather than as an error.
            activity.showEmpty(null);
        }
    }
}
