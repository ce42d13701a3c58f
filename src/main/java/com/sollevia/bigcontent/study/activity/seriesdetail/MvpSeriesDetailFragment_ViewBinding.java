/*
 * Binds and releases the list view of MvpSeriesDetailFragment: the constructor looks up
 * lv_study_series in the given view and stores it in the fragment's lvStudySeries field, and
 * unbind clears that field and the stored target.
 */
package com.sollevia.bigcontent.study.activity.seriesdetail;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class MvpSeriesDetailFragment_ViewBinding implements Unbinder {
  private MvpSeriesDetailFragment target;

  public MvpSeriesDetailFragment_ViewBinding(MvpSeriesDetailFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view found is not a ListView.
    target.lvStudySeries = Utils.findRequiredViewAsType(source, R.id.lv_study_series, "field 'lvStudySeries'", ListView.class);
  }

  @Override
  public void unbind() {
    MvpSeriesDetailFragment target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvStudySeries = null;
  }
}
