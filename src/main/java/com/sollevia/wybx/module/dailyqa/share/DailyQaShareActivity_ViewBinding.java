/*
 * Binds the activity's shareLayout field and releases it. The one-argument constructor looks the
 * view up from the window's decor view; unbind clears the field and throws if called a second
 * time.
 */
package com.sollevia.wybx.module.dailyqa.share;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class DailyQaShareActivity_ViewBinding implements Unbinder {
  private DailyQaShareActivity target;

  public DailyQaShareActivity_ViewBinding(DailyQaShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyQaShareActivity_ViewBinding(DailyQaShareActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a DailyQaShareLayout, naming the field in the
    // message.
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.view_daily_qa_share, "field 'shareLayout'", DailyQaShareLayout.class);
  }

  @Override
  public void unbind() {
    DailyQaShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareLayout = null;
  }
}
