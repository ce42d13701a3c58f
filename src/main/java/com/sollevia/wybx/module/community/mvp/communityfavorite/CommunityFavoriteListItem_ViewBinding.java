/*
 * Binds the row's five view fields and releases them again. The constructor looks up each id in
 * the source view and stores the result in the row's package-visible fields, and unbind clears
 * them. The single-argument constructor uses the row itself as the source, because the row is a
 * View.
 */
package com.sollevia.wybx.module.community.mvp.communityfavorite;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommunityFavoriteListItem_ViewBinding implements Unbinder {
    private CommunityFavoriteListItem target;

    public CommunityFavoriteListItem_ViewBinding(CommunityFavoriteListItem target) {
        this(target, target);
    }

    public CommunityFavoriteListItem_ViewBinding(CommunityFavoriteListItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent or has
        // another type. The row layout must therefore contain all five ids.
        target.tvCommunityAllListTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_all_list_title, "field 'tvCommunityAllListTitle'", TextView.class);
        target.tvCommunityTimestamp = Utils.findRequiredViewAsType(source, R.id.tv_community_timestamp, "field 'tvCommunityTimestamp'", TextView.class);
        target.tvCommunityPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_community_praise_num, "field 'tvCommunityPraiseNum'", TextView.class);
        target.tvCommunityCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_community_comment_num, "field 'tvCommunityCommentNum'", TextView.class);
        target.viewCommunityFavoriteListItem = Utils.findRequiredView(source, R.id.view_community_favorite_list_item, "field 'viewCommunityFavoriteListItem'");
    }

    @Override
    public void unbind() {
        CommunityFavoriteListItem target = this.target;
        // unbind works only once: a second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommunityAllListTitle = null;
        target.tvCommunityTimestamp = null;
        target.tvCommunityPraiseNum = null;
        target.tvCommunityCommentNum = null;
        target.viewCommunityFavoriteListItem = null;
    }
}
