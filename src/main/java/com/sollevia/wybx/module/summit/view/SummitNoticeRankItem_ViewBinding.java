/*
 * Binds SummitNoticeRankItem's eight view fields to views found by id in the item, and nulls all
 * of them on unbind.
 */
package com.sollevia.wybx.module.summit.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SummitNoticeRankItem_ViewBinding implements Unbinder {
  private SummitNoticeRankItem target;

  @UiThread
  public SummitNoticeRankItem_ViewBinding(SummitNoticeRankItem target) {
    // The item view itself is the root searched for every id.
    this(target, target);
  }

  @UiThread
  public SummitNoticeRankItem_ViewBinding(SummitNoticeRankItem target, View source) {
    this.target = target;

    // The two spacers are bound as plain View with no type check; the remaining fields are checked
    // against their declared types.
    target.blankHead = Utils.findRequiredView(source, R.id.view_blank_head, "field 'blankHead'");
    target.blankEnd = Utils.findRequiredView(source, R.id.view_blank_end, "field 'blankEnd'");
    // Every lookup is required, so a layout missing any of these ids fails binding.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_study_qa_recommend_item, "field 'rlItem'", RelativeLayout.class);
    target.ivHonor = Utils.findRequiredViewAsType(source, R.id.iv_honor, "field 'ivHonor'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_rank_list_my_head, "field 'ivHead'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummitNoticeRankItem target = this.target;
    // Unbinding twice throws, because the first call clears the target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blankHead = null;
    target.blankEnd = null;
    target.rlItem = null;
    target.ivHonor = null;
    target.ivHead = null;
    target.tvRank = null;
    target.tvName = null;
    target.tvMoney = null;
  }
}
