/*
 * Declares the view contract for the series detail screen, typed to Modules.BXLSeriesData through
 * MvpLceView.
 */
package com.sollevia.wybx.module.study.mvp.seriesdetail;

import com.sollevia.wybx.module.study.view.modules.base.Modules;
import com.sollevia.wybx.mvp.lce.MvpLceView;

public interface MvpSeriesDetailView extends MvpLceView<Modules.BXLSeriesData> {
}
