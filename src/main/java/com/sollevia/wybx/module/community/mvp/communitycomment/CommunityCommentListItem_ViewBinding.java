/*
 * Connects a CommunityCommentListItem to its child views by id. The constructor looks up each
 * required view in the source view and stores it in the matching field, and unbind clears those
 * fields and its own target reference, so each binding can be cleared only once.
 */
package com.sollevia.wybx.module.community.mvp.communitycomment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommunityCommentListItem_ViewBinding implements Unbinder {
	private CommunityCommentListItem target;

	public CommunityCommentListItem_ViewBinding(CommunityCommentListItem target) {
		// With no separate source view, the lookups search the row itself.
		this(target, target);
	}

	public CommunityCommentListItem_ViewBinding(CommunityCommentListItem target, View source) {
		this.target = target;

		// Each lookup throws an exception naming the field if the view is absent or of another
		// type, so the layout must contain all six ids.
		target.tvCommunityAllListTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_all_list_title, "field 'tvCommunityAllListTitle'", TextView.class);
		target.tvCommunityAllListContent = Utils.findRequiredViewAsType(source, R.id.tv_community_all_list_content, "field 'tvCommunityAllListContent'", TextView.class);
		target.tvCommunityTimestamp = Utils.findRequiredViewAsType(source, R.id.tv_community_timestamp, "field 'tvCommunityTimestamp'", TextView.class);
		target.tvCommunityPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_community_praise_num, "field 'tvCommunityPraiseNum'", TextView.class);
		target.tvCommunityCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_community_comment_num, "field 'tvCommunityCommentNum'", TextView.class);
		target.viewCommunityCommentListItem = Utils.findRequiredView(source, R.id.view_community_comment_list_item, "field 'viewCommunityCommentListItem'");
	}

	@Override
	public void unbind() {
		CommunityCommentListItem target = this.target;
		// Because the first call clears the target reference, a second unbind call throws instead
		// of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCommunityAllListTitle = null;
		target.tvCommunityAllListContent = null;
		target.tvCommunityTimestamp = null;
		target.tvCommunityPraiseNum = null;
		target.tvCommunityCommentNum = null;
		target.viewCommunityCommentListItem = null;
	}
}
