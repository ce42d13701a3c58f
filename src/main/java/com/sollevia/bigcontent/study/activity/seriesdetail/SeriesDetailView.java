/*
 * Screen contract that receives the converted series data through SimpleView.
 */
package com.sollevia.bigcontent.study.activity.seriesdetail;

import com.sollevia.base.mvp.simple.SimpleView;
import com.sollevia.bigcontent.study.views.modules.base.Modules;

public interface SeriesDetailView extends SimpleView<Modules.SeriesData> {
}
