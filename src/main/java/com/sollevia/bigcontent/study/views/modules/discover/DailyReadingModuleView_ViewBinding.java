/*
 * Assigns DailyReadingModuleView's "more" row and card list from the view tree, and clears both
 * fields on unbind.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class DailyReadingModuleView_ViewBinding implements Unbinder {
  private DailyReadingModuleView target;

  public DailyReadingModuleView_ViewBinding(DailyReadingModuleView target) {
    // Searches the target view itself for the bound children.
    this(target, target);
  }

  public DailyReadingModuleView_ViewBinding(DailyReadingModuleView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_study_daily_reading_more, "field 'llMore'", LinearLayout.class);
    target.rvDailyReading = Utils.findRequiredViewAsType(source, R.id.rv_daily_reading, "field 'rvDailyReading'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DailyReadingModuleView target = this.target;
    // Only one unbind is allowed; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMore = null;
    target.rvDailyReading = null;
  }
}
