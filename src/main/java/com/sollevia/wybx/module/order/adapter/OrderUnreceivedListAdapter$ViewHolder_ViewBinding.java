/*
 * Binds one list row's views to its ViewHolder: the constructor looks up eight required views by
 * id in the row layout and stores them in the holder's fields, and unbind nulls them. getView
 * reuses the holder from the row's tag, so these lookups happen once for each inflated row, not on
 * every rebind.
 */
package com.sollevia.wybx.module.order.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.wybx.R;

public class OrderUnreceivedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderUnreceivedListAdapter.ViewHolder target;

  public OrderUnreceivedListAdapter$ViewHolder_ViewBinding(OrderUnreceivedListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing or the view has another type, so
    // the item layout must contain all eight ids.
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
    // Clearing target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
