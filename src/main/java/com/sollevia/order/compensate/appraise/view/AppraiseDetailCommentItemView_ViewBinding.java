/*
 * Assigns the ten annotated views of AppraiseDetailCommentItemView by id from a source view, and
 * each lookup throws if the id is absent or the view has a different type. The one-argument
 * constructor searches the item itself. unbind clears the stored target first and then nulls every
 * field, so a second call throws IllegalStateException rather than touching the item again.
 */
package com.sollevia.order.compensate.appraise.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.tag.WyTag;

public class AppraiseDetailCommentItemView_ViewBinding implements Unbinder {
    private AppraiseDetailCommentItemView target;

    public AppraiseDetailCommentItemView_ViewBinding(AppraiseDetailCommentItemView target) {
        this(target, target);
    }

    public AppraiseDetailCommentItemView_ViewBinding(AppraiseDetailCommentItemView target, View source) {
        this.target = target;

        // The description string in each lookup names the field in the error thrown when that
        // lookup fails.
        target.portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'portrait'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        target.wyTag = Utils.findRequiredViewAsType(source, R.id.wt_tag, "field 'wyTag'", WyTag.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
        target.replyContainer = Utils.findRequiredViewAsType(source, R.id.reply_container, "field 'replyContainer'", RelativeLayout.class);
        target.replyName = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'replyName'", TextView.class);
        target.replyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'replyContent'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
        target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
        target.replyBtn = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'replyBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        AppraiseDetailCommentItemView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields are nulled is what lets a repeated unbind be detected.
        this.target = null;

        target.portrait = null;
        target.name = null;
        target.wyTag = null;
        target.content = null;
        target.replyContainer = null;
        target.replyName = null;
        target.replyContent = null;
        target.time = null;
        target.ivBadge = null;
        target.replyBtn = null;
    }
}
