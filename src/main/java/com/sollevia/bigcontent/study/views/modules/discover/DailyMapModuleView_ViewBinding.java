/*
 * Assigns DailyMapModuleView's RecyclerView and indicator row from the view tree, and clears both
 * fields on unbind.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class DailyMapModuleView_ViewBinding implements Unbinder {
  private DailyMapModuleView target;

  public DailyMapModuleView_ViewBinding(DailyMapModuleView target) {
    // Searches the target view itself for the bound children.
    this(target, target);
  }

  public DailyMapModuleView_ViewBinding(DailyMapModuleView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.rvDailyMap = Utils.findRequiredViewAsType(source, R.id.rv_study_daily_map, "field 'rvDailyMap'", RecyclerView.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_study_daily_map_indicator, "field 'llIndicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DailyMapModuleView target = this.target;
    // Only one unbind is allowed; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDailyMap = null;
    target.llIndicator = null;
  }
}
