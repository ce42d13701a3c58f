/*
 * Looks up the seven views of a ranking row by id under a source view and assigns them to
 * SignMainRankItem's fields. unbind clears target first and then sets every field to null.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignMainRankItem_ViewBinding implements Unbinder {
  private SignMainRankItem target;

  public SignMainRankItem_ViewBinding(SignMainRankItem target) {
    // With one argument the row itself is searched, which is the case of binding in the row's
    // onFinishInflate.
    this(target, target);
  }

  public SignMainRankItem_ViewBinding(SignMainRankItem target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view found has another
    // type. The lookups run in order, so a failure leaves the later fields unset.
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_sign_main_item_rank, "field 'ivRank'", ImageView.class);
    target.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_main_item_rank_num, "field 'tvRankNum'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_sign_main_item_rank_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_sign_main_item_rank_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_sign_main_item_rank_info, "field 'tvInfo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_main_item_rank_time, "field 'tvTime'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_main_item_rank_days, "field 'tvDays'", TextView.class);
  }

  @Override
  public void unbind() {
    SignMainRankItem target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the row's view fields are null, so binding data to the row would fail until the
    // views are bound again.
    target.ivRank = null;
    target.tvRankNum = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvTime = null;
    target.tvDays = null;
  }
}
