/*
 * Finds seven required views of the upload item by id and stores each in its field. These are the
 * error text, and for each of the two sides an image, a status text and a drop button. unbind sets
 * all seven fields back to null and drops the stored view. The item is bound once and unbound at
 * most once, because a repeat unbind throws.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class UploadBankImageView_ViewBinding implements Unbinder {
  private UploadBankImageView target;

  public UploadBankImageView_ViewBinding(UploadBankImageView target) {
    // When no root is passed, the item view itself is the root that the lookups search, since it
    // holds the inflated layout.
    this(target, target);
  }

  public UploadBankImageView_ViewBinding(UploadBankImageView target, View source) {
    this.target = target;

    target.ivError = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'ivError'", TextView.class);
    target.ivObverse = Utils.findRequiredViewAsType(source, R.id.iv_obverse, "field 'ivObverse'", ImageView.class);
    target.tvObverseStatus = Utils.findRequiredViewAsType(source, R.id.tv_obverse_status, "field 'tvObverseStatus'", TextView.class);
    target.ivObverseDrop = Utils.findRequiredViewAsType(source, R.id.iv_obverse_drop, "field 'ivObverseDrop'", ImageView.class);
    target.ivReverse = Utils.findRequiredViewAsType(source, R.id.iv_reverse, "field 'ivReverse'", ImageView.class);
    target.tvReverseStatus = Utils.findRequiredViewAsType(source, R.id.tv_reverse_status, "field 'tvReverseStatus'", TextView.class);
    target.tvReverseDrop = Utils.findRequiredViewAsType(source, R.id.iv_reverse_drop, "field 'tvReverseDrop'", ImageView.class);
  }

  @Override
  public void unbind() {
    UploadBankImageView target = this.target;
    // The stored view is cleared on the first unbind, so a second call fails here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivError = null;
    target.ivObverse = null;
    target.tvObverseStatus = null;
    target.ivObverseDrop = null;
    target.ivReverse = null;
    target.tvReverseStatus = null;
    target.tvReverseDrop = null;
  }
}
