/*
 * Binds the nine views of the summit fragment's layout to its fields, from the back arrow and
 * revive card to the chat list, status view and question view, and sets them all back to null on
 * unbind.
 */
package com.sollevia.wybx.module.summit.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.summit.view.SummitStatusView;
import com.sollevia.wybx.module.summit.view.TopQuestionView;

public class SummitFragment_ViewBinding implements Unbinder {
  private SummitFragment target;

  /**
   * source is the fragment's inflated root view; target receives the views found under it.
   */
  public SummitFragment_ViewBinding(SummitFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type stops binding with an
    // exception naming the field. The layout and these fields must therefore change together.
    target.icBackArrow = Utils.findRequiredViewAsType(source, R.id.ic_back_arrow, "field 'icBackArrow'", IconFont.class);
    target.llReviveCard = Utils.findRequiredViewAsType(source, R.id.ll_revive_card, "field 'llReviveCard'", LinearLayout.class);
    target.tvReviveCard = Utils.findRequiredViewAsType(source, R.id.tv_revive_card, "field 'tvReviveCard'", TextView.class);
    target.ivReviveCard = Utils.findRequiredViewAsType(source, R.id.iv_revive_card, "field 'ivReviveCard'", ImageView.class);
    target.tvAudienceCount = Utils.findRequiredViewAsType(source, R.id.tv_audience_count, "field 'tvAudienceCount'", TextView.class);
    target.icComment = Utils.findRequiredViewAsType(source, R.id.ic_comment, "field 'icComment'", IconFont.class);
    target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", ListView.class);
    target.summitStatusView = Utils.findRequiredViewAsType(source, R.id.view_summit_status, "field 'summitStatusView'", SummitStatusView.class);
    target.topQuestionView = Utils.findRequiredViewAsType(source, R.id.view_top_question, "field 'topQuestionView'", TopQuestionView.class);
  }

  @Override
  public void unbind() {
    SummitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than silently repeat.
    this.target = null;

    target.icBackArrow = null;
    target.llReviveCard = null;
    target.tvReviveCard = null;
    target.ivReviveCard = null;
    target.tvAudienceCount = null;
    target.icComment = null;
    target.lvChat = null;
    target.summitStatusView = null;
    target.topQuestionView = null;
  }
}
