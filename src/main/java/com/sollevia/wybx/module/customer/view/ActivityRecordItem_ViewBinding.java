/*
 * Assigns ActivityRecordItem's three view fields by id lookups in a source view, and clears them
 * again on unbind. The single-argument constructor uses the item itself as the lookup root.
 */
package com.sollevia.wybx.module.customer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ActivityRecordItem_ViewBinding implements Unbinder {
  private ActivityRecordItem target;

  public ActivityRecordItem_ViewBinding(ActivityRecordItem target) {
    this(target, target);
  }

  public ActivityRecordItem_ViewBinding(ActivityRecordItem target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type, and it fails with the quoted
    // field name in the message when it does not.
    target.ivActivityLogo = Utils.findRequiredViewAsType(source, R.id.iv_activity_logo, "field 'ivActivityLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityRecordItem target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActivityLogo = null;
    target.tvName = null;
    target.tvInfo = null;
  }
}
