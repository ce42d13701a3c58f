/*
 * Looks up the four row views of UnCreateRecordItem by id, assigns them to its fields, and nulls
 * them when unbound.
 */
package com.sollevia.crm.fragment.uncreaterecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class UnCreateRecordItem_ViewBinding implements Unbinder {
  private UnCreateRecordItem target;

  public UnCreateRecordItem_ViewBinding(UnCreateRecordItem target) {
    // Since the item is itself a View, it serves as both the object to fill and the root to
    // search.
    this(target, target);
  }

  public UnCreateRecordItem_ViewBinding(UnCreateRecordItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // row layout must keep all four ids.
    target.rlUncreateRecord = Utils.findRequiredViewAsType(source, R.id.rl_uncreate_record, "field 'rlUncreateRecord'", RelativeLayout.class);
    target.ivUncreateRecord = Utils.findRequiredViewAsType(source, R.id.iv_uncreate_record, "field 'ivUncreateRecord'", ImageView.class);
    target.tvUncreateRecord = Utils.findRequiredViewAsType(source, R.id.tv_uncreate_record, "field 'tvUncreateRecord'", TextView.class);
    target.tvToCreateRecord = Utils.findRequiredViewAsType(source, R.id.tv_to_create_record, "field 'tvToCreateRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    UnCreateRecordItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws IllegalStateException
    // instead of running twice.
    this.target = null;

    target.rlUncreateRecord = null;
    target.ivUncreateRecord = null;
    target.tvUncreateRecord = null;
    target.tvToCreateRecord = null;
  }
}
