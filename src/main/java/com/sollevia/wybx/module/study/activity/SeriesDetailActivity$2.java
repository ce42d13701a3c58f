/*
 * Mapping step in the series detail request: each learning series that the service emits becomes
 * the category data the list adapter shows, built by Modules.toBXLCategoryData on the io scheduler
 * before results move on.
 */
package com.sollevia.wybx.module.study.activity;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.wybx.module.study.view.modules.base.Modules;

import rx.functions.Func1;

class SeriesDetailActivity$2 implements Func1<BXLLearningSeries, Modules.BXLCategoryData> {
    private final SeriesDetailActivity activity;

    SeriesDetailActivity$2(SeriesDetailActivity activity) {
        this.activity = activity;
    }

    public Modules.BXLCategoryData call(BXLLearningSeries bxlLearningSeries) {
        return Modules.toBXLCategoryData(bxlLearningSeries);
    }
}
