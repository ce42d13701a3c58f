/*
 * Fills the item's view fields by looking up their ids in a source view, and nulls them again on
 * unbind. Each lookup is a required ButterKnife lookup, so a layout missing one of these ids, or
 * holding a view of the wrong type, fails at bind time rather than later in bindNews.
 */
package com.sollevia.wybx.module.peerhelp.circlenews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommunityNewsListItem_ViewBinding implements Unbinder {
  private CommunityNewsListItem target;

  public CommunityNewsListItem_ViewBinding(CommunityNewsListItem target) {
    // With no separate source, the item view itself is searched, because its children come from
    // its own inflated layout.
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
    CommunityNewsListItem target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommunityAllListTitle = null;
    target.tvCommunityTimestamp = null;
    target.tvCommunityPraiseNum = null;
    target.tvCommunityCommentNum = null;
    target.viewCommunityNewListItem = null;
  }
}
