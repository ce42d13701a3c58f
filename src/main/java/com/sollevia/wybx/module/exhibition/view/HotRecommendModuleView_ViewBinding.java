/*
 * Looks up the title and list views of HotRecommendModuleView by id, stores them in its fields,
 * and sets both back to null on unbind.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;
import com.sollevia.wybx.R;

public class HotRecommendModuleView_ViewBinding implements Unbinder {
  private HotRecommendModuleView target;

  public HotRecommendModuleView_ViewBinding(HotRecommendModuleView target) {
    // The view itself serves as the root for the id lookups.
    this(target, target);
  }

  public HotRecommendModuleView_ViewBinding(HotRecommendModuleView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.tvHotRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_recommend_title, "field 'tvHotRecommendTitle'", TextView.class);
    target.rvHotRecommend = Utils.findRequiredViewAsType(source, R.id.rv_hot_recommend, "field 'rvHotRecommend'", RecycleViewInterceptHorizontal.class);
  }

  @Override
  public void unbind() {
    HotRecommendModuleView target = this.target;
    // A second unbind fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHotRecommendTitle = null;
    target.rvHotRecommend = null;
  }
}
