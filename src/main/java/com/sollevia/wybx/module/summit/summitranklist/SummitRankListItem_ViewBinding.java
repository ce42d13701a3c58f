/*
 * Wires SummitRankListItem's annotated fields to views. The constructor finds each id under the
 * source view, checks its type and assigns it; unbind clears the fields again.
 */
package com.sollevia.wybx.module.summit.summitranklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SummitRankListItem_ViewBinding implements Unbinder {
  private SummitRankListItem target;

  public SummitRankListItem_ViewBinding(SummitRankListItem target) {
    // The item itself is the view searched, as when an item binds itself.
    this(target, target);
  }

  public SummitRankListItem_ViewBinding(SummitRankListItem target, View source) {
    this.target = target;

    // Throws if an id is absent or of another type, with the quoted field name in the message.
    target.tvRankListMyRank = Utils.findRequiredViewAsType(source, R.id.tv_rank_list_my_rank, "field 'tvRankListMyRank'", TextView.class);
    target.ivRankListMyHead = Utils.findRequiredViewAsType(source, R.id.iv_rank_list_my_head, "field 'ivRankListMyHead'", ImageView.class);
    target.tvRankListName = Utils.findRequiredViewAsType(source, R.id.tv_rank_list_name, "field 'tvRankListName'", TextView.class);
    target.tvRankListMoney = Utils.findRequiredViewAsType(source, R.id.tv_rank_list_money, "field 'tvRankListMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    SummitRankListItem target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRankListMyRank = null;
    target.ivRankListMyHead = null;
    target.tvRankListName = null;
    target.tvRankListMoney = null;
  }
}
