/*
 * Connects the eight views of an unreceived-order row to the fields of
 * OrderUnreceivedListAdapter.ViewHolder, and later clears them again. The constructor looks each
 * id up under the given source view. findRequiredViewAsType fails when a view is absent or has
 * another type, naming the field in its message. unbind may run only once per binding.
 */
package com.sollevia.invoice.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.invoice.R;

public class OrderUnreceivedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderUnreceivedListAdapter.ViewHolder target;

  public OrderUnreceivedListAdapter$ViewHolder_ViewBinding(OrderUnreceivedListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tv_back_time, "field 'tvBackTime'", TextView.class);
    target.tvShareTime = Utils.findRequiredViewAsType(source, R.id.tv_share_time, "field 'tvShareTime'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
    target.btnReShare = Utils.findRequiredViewAsType(source, R.id.btn_re_share, "field 'btnReShare'", Button.class);
  }

  @Override
  public void unbind() {
    OrderUnreceivedListAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are nulled, which marks this binding as
    // used.
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.ivLogo = null;
    target.tvBackTime = null;
    target.tvShareTime = null;
    target.tvLeft = null;
    target.tvUsed = null;
    target.btnReShare = null;
  }
}
