/*
 * Connects SignHonorRankItem's seven view fields to the matching views inside a source view. On
 * unbind it sets each of those fields to null, so the item no longer holds any of the views.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignHonorRankItem_ViewBinding implements Unbinder {
  private SignHonorRankItem target;

  public SignHonorRankItem_ViewBinding(SignHonorRankItem target) {
    // With a single argument, the item itself is the root searched for its child views.
    this(target, target);
  }

  public SignHonorRankItem_ViewBinding(SignHonorRankItem target, View source) {
    this.target = target;

    // Each lookup needs the view to be present and of the given class; the quoted name identifies
    // the field when it is not.
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_sign_honor_item_rank, "field 'ivRank'", ImageView.class);
    target.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_honor_item_rank_num, "field 'tvRankNum'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_sign_honor_item_rank_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_sign_honor_item_rank_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_sign_honor_item_rank_info, "field 'tvInfo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_honor_item_rank_time, "field 'tvTime'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_honor_item_rank_days, "field 'tvDays'", TextView.class);
  }

  @Override
  public void unbind() {
    SignHonorRankItem target = this.target;
    // A second unbind throws, because the first has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRank = null;
    target.tvRankNum = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvTime = null;
    target.tvDays = null;
  }
}
