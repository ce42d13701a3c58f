/*
 * Finds the image and title views by id under a source view, checks each one's type, and stores
 * them on the item's fields. unbind clears both fields.
 */
package com.sollevia.bigcontent.moneycourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class MoneyCourseIconItem_ViewBinding implements Unbinder {
  private MoneyCourseIconItem target;

  public MoneyCourseIconItem_ViewBinding(MoneyCourseIconItem target) {
    // The item acts as its own source, which matches ButterKnife.bind(this) in the item.
    this(target, target);
  }

  public MoneyCourseIconItem_ViewBinding(MoneyCourseIconItem target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyCourseIconItem target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
  }
}
