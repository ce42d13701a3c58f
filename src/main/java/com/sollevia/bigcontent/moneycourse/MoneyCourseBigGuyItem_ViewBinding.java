/*
 * Assigns the big-guy cell's four views (image, period, tag, title) from source, each lookup
 * failing if the view is absent or of the wrong type; unbind clears all four fields and throws if
 * called twice.
 */
package com.sollevia.bigcontent.moneycourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class MoneyCourseBigGuyItem_ViewBinding implements Unbinder {
  private MoneyCourseBigGuyItem target;

  /**
   * Searches the item itself for the views.
   */
  public MoneyCourseBigGuyItem_ViewBinding(MoneyCourseBigGuyItem target) {
    this(target, target);
  }

  public MoneyCourseBigGuyItem_ViewBinding(MoneyCourseBigGuyItem target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivBg'", ImageView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.period, "field 'tvPeriod'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tvTag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyCourseBigGuyItem target = this.target;
    // Clearing target first makes any later unbind call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvPeriod = null;
    target.tvTag = null;
    target.tvTitle = null;
  }
}
