/*
 * Fills the item's @BindView fields by looking up each id under a root view, and clears them again
 * in unbind. Each field is found with a required lookup, so a layout lacking any of these ids
 * fails at bind time. One binding unbinds only once: after unbind the target is null and a second
 * call throws.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.nineimage.NineImageLayout;
import com.sollevia.bigcontent.R;

public class PeerHelpCircleDetailsItem_ViewBinding implements Unbinder {
    private PeerHelpCircleDetailsItem target;

    public PeerHelpCircleDetailsItem_ViewBinding(PeerHelpCircleDetailsItem peerHelpCircleDetailsItem) {
        // Uses the item as both target and root view, so ids are searched among the item's own
        // inflated children.
        this(peerHelpCircleDetailsItem, peerHelpCircleDetailsItem);
    }

    public PeerHelpCircleDetailsItem_ViewBinding(PeerHelpCircleDetailsItem peerHelpCircleDetailsItem, View view) {
        this.target = peerHelpCircleDetailsItem;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type; the description string names the field in that message.
        peerHelpCircleDetailsItem.imgCommunityHead = Utils.findRequiredViewAsType(view, R.id.img_community_head, "field 'imgCommunityHead'", ImageView.class);
        peerHelpCircleDetailsItem.imgCommunityLevel = Utils.findRequiredViewAsType(view, R.id.img_community_level, "field 'imgCommunityLevel'", ImageView.class);
        peerHelpCircleDetailsItem.tvPeerHelpCircleName = Utils.findRequiredViewAsType(view, R.id.tv_peerhelp_circle_name, "field 'tvPeerHelpCircleName'", TextView.class);
        peerHelpCircleDetailsItem.tvCommunityContent = Utils.findRequiredViewAsType(view, R.id.tv_community_content, "field 'tvCommunityContent'", TextView.class);
        peerHelpCircleDetailsItem.tvCommunityCommentNum = Utils.findRequiredViewAsType(view, R.id.tv_community_comment_num, "field 'tvCommunityCommentNum'", TextView.class);
        peerHelpCircleDetailsItem.tvCommunityPraiseNum = Utils.findRequiredViewAsType(view, R.id.tv_community_praise_num, "field 'tvCommunityPraiseNum'", TextView.class);
        peerHelpCircleDetailsItem.imgMainUserTitle = Utils.findRequiredViewAsType(view, R.id.img_main_user_title, "field 'imgMainUserTitle'", ImageView.class);
        peerHelpCircleDetailsItem.nineImageLayout = Utils.findRequiredViewAsType(view, R.id.nil_main, "field 'nineImageLayout'", NineImageLayout.class);
        peerHelpCircleDetailsItem.tvPeerHelpCircleTime = Utils.findRequiredViewAsType(view, R.id.tv_peerhelp_circle_time, "field 'tvPeerHelpCircleTime'", TextView.class);
        peerHelpCircleDetailsItem.lvPeerHelpCircleComment = Utils.findRequiredViewAsType(view, R.id.lv_peerhelp_circle_comment, "field 'lvPeerHelpCircleComment'", LinearListView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PeerHelpCircleDetailsItem peerHelpCircleDetailsItem = this.target;
        // A null target means unbind already ran, so a second call fails at once.
        if (peerHelpCircleDetailsItem == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target and each view field drops the references to the views; any later
        // bindNews call would dereference these null fields.
        this.target = null;
        peerHelpCircleDetailsItem.imgCommunityHead = null;
        peerHelpCircleDetailsItem.imgCommunityLevel = null;
        peerHelpCircleDetailsItem.tvPeerHelpCircleName = null;
        peerHelpCircleDetailsItem.tvCommunityContent = null;
        peerHelpCircleDetailsItem.tvCommunityCommentNum = null;
        peerHelpCircleDetailsItem.tvCommunityPraiseNum = null;
        peerHelpCircleDetailsItem.imgMainUserTitle = null;
        peerHelpCircleDetailsItem.nineImageLayout = null;
        peerHelpCircleDetailsItem.tvPeerHelpCircleTime = null;
        peerHelpCircleDetailsItem.lvPeerHelpCircleComment = null;
    }
}
