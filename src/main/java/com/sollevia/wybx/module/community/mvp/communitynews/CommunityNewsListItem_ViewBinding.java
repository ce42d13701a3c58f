/*
 * Assigns the CommunityNewsListItem view fields from views found under a source view, and clears
 * them again on unbind. The one-argument constructor searches the item itself. Every lookup is
 * required, so a layout lacking any of the listed ids fails at bind time rather than at first use.
 */
package com.sollevia.wybx.module.community.mvp.communitynews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommunityNewsListItem_ViewBinding implements Unbinder {
  private CommunityNewsListItem target;

  public CommunityNewsListItem_ViewBinding(CommunityNewsListItem target) {
    this(target, target);
  }

  public CommunityNewsListItem_ViewBinding(CommunityNewsListItem target, View source) {
    this.target = target;

    target.tvCommunityAllListTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_all_list_title, "field 'tvCommunityAllListTitle'", TextView.class);
    target.tvCommunityTimestamp = Utils.findRequiredViewAsType(source, R.id.tv_community_timestamp, "field 'tvCommunityTimestamp'", TextView.class);
    target.tvCommunityPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_community_praise_num, "field 'tvCommunityPraiseNum'", TextView.class);
    target.tvCommunityCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_community_comment_num, "field 'tvCommunityCommentNum'", TextView.class);
    target.viewCommunityNewListItem = Utils.findRequiredView(source, R.id.view_community_new_list_item, "field 'viewCommunityNewListItem'");
  }

  @Override
  public void unbind() {
    // The target is nulled first, so a second unbind throws instead of repeating. Clearing the
    // fields stops the item from holding its child views.
    CommunityNewsListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommunityAllListTitle = null;
    target.tvCommunityTimestamp = null;
    target.tvCommunityPraiseNum = null;
    target.tvCommunityCommentNum = null;
    target.viewCommunityNewListItem = null;
  }
}
