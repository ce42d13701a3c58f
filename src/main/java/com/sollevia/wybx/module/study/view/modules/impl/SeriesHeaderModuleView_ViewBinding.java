/*
 * Binds SeriesHeaderModuleView's image field and two text fields by id and clears them on unbind.
 * With one argument, the view itself is the search root.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SeriesHeaderModuleView_ViewBinding implements Unbinder {
  private SeriesHeaderModuleView target;

  public SeriesHeaderModuleView_ViewBinding(SeriesHeaderModuleView target) {
    this(target, target);
  }

  public SeriesHeaderModuleView_ViewBinding(SeriesHeaderModuleView target, View source) {
    this.target = target;

    // A missing id or a wrong view type raises an error naming the quoted field.
    target.ivSeriesImg = Utils.findRequiredViewAsType(source, R.id.iv_series_img, "field 'ivSeriesImg'", ImageView.class);
    target.tvSeriesTitle = Utils.findRequiredViewAsType(source, R.id.tv_series_title, "field 'tvSeriesTitle'", TextView.class);
    target.tvSeriesDesc = Utils.findRequiredViewAsType(source, R.id.tv_series_desc, "field 'tvSeriesDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    SeriesHeaderModuleView target = this.target;
    // The target is nulled before its fields, so only the first unbind succeeds and any later call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSeriesImg = null;
    target.tvSeriesTitle = null;
    target.tvSeriesDesc = null;
  }
}
