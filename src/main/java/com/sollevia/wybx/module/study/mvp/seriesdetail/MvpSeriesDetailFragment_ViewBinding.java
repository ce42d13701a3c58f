/*
 * Binds MvpSeriesDetailFragment's list field to the view with id lv_study_series in the given
 * root, throwing if it is missing or not a ListView; unbind clears it.
 */
package com.sollevia.wybx.module.study.mvp.seriesdetail;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MvpSeriesDetailFragment_ViewBinding implements Unbinder {
  private MvpSeriesDetailFragment target;

  public MvpSeriesDetailFragment_ViewBinding(MvpSeriesDetailFragment target, View source) {
    this.target = target;

    target.lvStudySeries = Utils.findRequiredViewAsType(source, R.id.lv_study_series, "field 'lvStudySeries'", ListView.class);
  }

  @Override
  public void unbind() {
    MvpSeriesDetailFragment target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvStudySeries = null;
  }
}
