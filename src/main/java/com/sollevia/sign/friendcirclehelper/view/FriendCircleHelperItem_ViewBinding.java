/*
 * Looks up each child view of a FriendCircleHelperItem by id, stores it in the item's matching
 * field, and clears those fields again on unbind. findRequiredViewAsType fails when a view is
 * missing or has another type, and its description string names the field in that error. unbind
 * can run only once, since it drops the target reference before clearing.
 */
package com.sollevia.sign.friendcirclehelper.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.videoforitem.ItemVideoPlayer;
import com.sollevia.sign.R;
import com.sollevia.view.nineimage.FriendCircleImageLayout;
import com.sollevia.view.ued.button.BxsCommonButton;

public class FriendCircleHelperItem_ViewBinding implements Unbinder {
    private FriendCircleHelperItem target;

    /**
     * Passing the item as both target and source searches the ids under the item's own view tree,
     * which exists once the layout is inflated.
     */
    public FriendCircleHelperItem_ViewBinding(FriendCircleHelperItem target) {
        this(target, target);
    }

    public FriendCircleHelperItem_ViewBinding(FriendCircleHelperItem target, View source) {
        this.target = target;

        // Every field is required: a layout lacking any of these ids makes the constructor throw
        // before the item can bind data.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_friend_circle_helper_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle_helper_name, "field 'tvName'", TextView.class);
        target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle_helper_send_num, "field 'tvShareNum'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle_helper_content, "field 'tvContent'", TextView.class);
        target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle_helper_expand, "field 'tvExpand'", TextView.class);
        target.friendCircleImageLayout = Utils.findRequiredViewAsType(source, R.id.ivl_friend_circle_image, "field 'friendCircleImageLayout'", FriendCircleImageLayout.class);
        target.clForward = Utils.findRequiredViewAsType(source, R.id.cl_friend_circle_image, "field 'clForward'", ConstraintLayout.class);
        target.ivForward = Utils.findRequiredViewAsType(source, R.id.iv_friend_circle_helper_forward, "field 'ivForward'", ImageView.class);
        target.tvForward = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle_helper_forward, "field 'tvForward'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle_helper_share, "field 'tvShare'", TextView.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.bxBtn_friend_circle_helper_share, "field 'btnShare'", BxsCommonButton.class);
        target.btnDownload = Utils.findRequiredViewAsType(source, R.id.bxBtn_friend_circle_helper_download, "field 'btnDownload'", BxsCommonButton.class);
        target.player = Utils.findRequiredViewAsType(source, R.id.friend_circle_player, "field 'player'", ItemVideoPlayer.class);
        target.tvSubjectTag = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle_helper_subject, "field 'tvSubjectTag'", TextView.class);
    }

    @Override
    public void unbind() {
        FriendCircleHelperItem target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the item's view fields are null, so any later bindAssist or click handling on
        // it would dereference null.
        target.ivHeader = null;
        target.tvName = null;
        target.tvShareNum = null;
        target.tvContent = null;
        target.tvExpand = null;
        target.friendCircleImageLayout = null;
        target.clForward = null;
        target.ivForward = null;
        target.tvForward = null;
        target.tvShare = null;
        target.btnShare = null;
        target.btnDownload = null;
        target.player = null;
        target.tvSubjectTag = null;
    }
}
