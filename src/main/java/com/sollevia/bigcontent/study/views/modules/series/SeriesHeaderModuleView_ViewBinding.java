/*
 * Looks up the header's image, title and description views by id in the source view and stores
 * them in the target's fields. unbind nulls those three fields and drops the target. The
 * one-argument constructor uses the view itself as the source.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class SeriesHeaderModuleView_ViewBinding implements Unbinder {
  private SeriesHeaderModuleView target;

  public SeriesHeaderModuleView_ViewBinding(SeriesHeaderModuleView target) {
    this(target, target);
  }

  public SeriesHeaderModuleView_ViewBinding(SeriesHeaderModuleView target, View source) {
    this.target = target;

    target.ivSeriesImg = Utils.findRequiredViewAsType(source, R.id.iv_series_img, "field 'ivSeriesImg'", ImageView.class);
    target.tvSeriesTitle = Utils.findRequiredViewAsType(source, R.id.tv_series_title, "field 'tvSeriesTitle'", TextView.class);
    target.tvSeriesDesc = Utils.findRequiredViewAsType(source, R.id.tv_series_desc, "field 'tvSeriesDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    SeriesHeaderModuleView target = this.target;
    // Because the target is cleared on the first call, a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSeriesImg = null;
    target.tvSeriesTitle = null;
    target.tvSeriesDesc = null;
  }
}
