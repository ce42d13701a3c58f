/*
 * Binds the six view fields of a PlanbookRecordItem from its layout and sets them back to null on
 * unbind. Each lookup checks both presence and widget type, and throws with the quoted field text
 * in its message.
 */
package com.sollevia.wybx.module.customer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PlanbookRecordItem_ViewBinding implements Unbinder {
  private PlanbookRecordItem target;

  public PlanbookRecordItem_ViewBinding(PlanbookRecordItem target) {
    this(target, target);
  }

  /**
   * Runs every lookup up front, so bindResult can use the fields without null checks.
   */
  public PlanbookRecordItem_ViewBinding(PlanbookRecordItem target, View source) {
    this.target = target;

    target.ivTimeline = Utils.findRequiredViewAsType(source, R.id.iv_timeline, "field 'ivTimeline'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.tvReadAlready = Utils.findRequiredViewAsType(source, R.id.tv_read_already, "field 'tvReadAlready'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanbookRecordItem target = this.target;
    // The cleared target makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTimeline = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvInfo = null;
    target.ivRightArrow = null;
    target.tvReadAlready = null;
  }
}
