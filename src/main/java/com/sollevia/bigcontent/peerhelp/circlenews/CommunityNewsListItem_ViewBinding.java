/*
 * Points CommunityNewsListItem's five view fields at views found by id under a source view, and
 * clears them on unbind. The one-argument constructor uses the item itself as the source. unbind
 * works once, because target is set to null and a second call throws.
 */
package com.sollevia.bigcontent.peerhelp.circlenews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class CommunityNewsListItem_ViewBinding implements Unbinder {
    private CommunityNewsListItem target;

    /**
     * The item is itself the view, so its own children are searched.
     */
    public CommunityNewsListItem_ViewBinding(CommunityNewsListItem target) {
        this(target, target);
    }

    public CommunityNewsListItem_ViewBinding(CommunityNewsListItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type, rather than leaving the field null.
        target.tvCommunityAllListTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_all_list_title, "field 'tvCommunityAllListTitle'", TextView.class);
        target.tvCommunityTimestamp = Utils.findRequiredViewAsType(source, R.id.tv_community_timestamp, "field 'tvCommunityTimestamp'", TextView.class);
        target.tvCommunityPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_community_praise_num, "field 'tvCommunityPraiseNum'", TextView.class);
        target.tvCommunityCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_community_comment_num, "field 'tvCommunityCommentNum'", TextView.class);
        // This field is a plain View, so only its presence is required and no type check is made.
        target.viewCommunityNewListItem = Utils.findRequiredView(
            source,
            R.id.view_community_new_list_item,
            "field 'viewCommunityNewListItem'");
    }

    @Override
    public void unbind() {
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
