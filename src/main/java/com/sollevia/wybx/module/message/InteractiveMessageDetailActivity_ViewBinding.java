/*
 * Binds the message detail screen's fourteen views onto the activity's package-visible fields,
 * then clears them again. The two-argument constructor does the lookups against a given root view,
 * and the one-argument constructor supplies the window's decor view as that root. unbind nulls
 * every field it set, and it may run only once per binding object.
 */
package com.sollevia.wybx.module.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.community.view.AddImgRecyclerView;
import com.sollevia.wybx.module.community.view.CommunityCommentView;
import com.sollevia.wybx.module.study.view.modules.impl.QAAudioView;

/**
 * Binds the message detail's views from the activity's decor view; the image list and its row
 * are the comment view's own.
 */
public class InteractiveMessageDetailActivity_ViewBinding implements Unbinder {
    private InteractiveMessageDetailActivity target;

    public InteractiveMessageDetailActivity_ViewBinding(InteractiveMessageDetailActivity target) {
        // The decor view holds the whole window, so every id in the content layout can be found,
        // but only once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public InteractiveMessageDetailActivity_ViewBinding(InteractiveMessageDetailActivity target, View source) {
        // Kept so that unbind clears the same activity that was bound, without needing it passed
        // in again.
        this.target = target;

        // Each lookup throws if the id is missing from the root or the view has another type. The
        // quoted field name only labels that error, so a layout change without a matching field
        // change fails here at bind time.
        target.llMessageLayout = Utils.findRequiredViewAsType(source, R.id.ll_message_layout, "field 'llMessageLayout'", LinearLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvResponderContent = Utils.findRequiredViewAsType(source, R.id.tv_responder_content, "field 'tvResponderContent'", TextView.class);
        target.ivResponderImg = Utils.findRequiredViewAsType(source, R.id.iv_responder_img, "field 'ivResponderImg'", ImageView.class);
        target.tvInnerContent = Utils.findRequiredViewAsType(source, R.id.tv_inner_content, "field 'tvInnerContent'", TextView.class);
        target.ivInnerImg = Utils.findRequiredViewAsType(source, R.id.iv_inner_img, "field 'ivInnerImg'", ImageView.class);
        target.audioView = Utils.findRequiredViewAsType(source, R.id.audio_view, "field 'audioView'", QAAudioView.class);
        target.ivAskAgree = Utils.findRequiredViewAsType(source, R.id.iv_ask_agree, "field 'ivAskAgree'", ImageView.class);
        target.llImageTextContent = Utils.findRequiredViewAsType(source, R.id.ll_image_text_content, "field 'llImageTextContent'", LinearLayout.class);
        target.commonComment = Utils.findRequiredViewAsType(source, R.id.common_comment, "field 'commonComment'", CommunityCommentView.class);
        target.rvAddImage = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'rvAddImage'", AddImgRecyclerView.class);
        target.llSelectImage = Utils.findRequiredViewAsType(source, R.id.ll_select_image, "field 'llSelectImage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InteractiveMessageDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so the owner must call it exactly
        // once, usually when the activity is destroyed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer holds the activity.
        this.target = null;

        // Dropping these references lets the old view hierarchy be collected; the activity must
        // not read any of these fields after unbind.
        target.llMessageLayout = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvResponderContent = null;
        target.ivResponderImg = null;
        target.tvInnerContent = null;
        target.ivInnerImg = null;
        target.audioView = null;
        target.ivAskAgree = null;
        target.llImageTextContent = null;
        target.commonComment = null;
        target.rvAddImage = null;
        target.llSelectImage = null;
    }
}
