/*
 * Connects the view fields of a CommentItemView to the matching children of a source view, and
 * clears them again. Each field is looked up by resource id through Butter Knife's Utils. A
 * missing view, or one of the wrong class, makes construction throw instead of leaving a null
 * field. unbind nulls every field and can run only once per binding.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommentItemView_ViewBinding implements Unbinder {
    /**
     * Holds the bound item until unbind; null afterwards marks the binding as cleared.
     */
    private CommentItemView target;

    /**
     * Searches the item's own view tree, so the item is both the target and the root to look in.
     */
    public CommentItemView_ViewBinding(CommentItemView commentItemView) {
        this(commentItemView, commentItemView);
    }

    /**
     * Fills the fields in declaration order; source may be any view that contains these ids, not
     * only the target itself.
     */
    public CommentItemView_ViewBinding(CommentItemView target, View source) {
        this.target = target;

        target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", RelativeLayout.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
        target.flDesc = Utils.findRequiredViewAsType(source, R.id.fl_desc, "field 'flDesc'", FrameLayout.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.imvZan = Utils.findRequiredViewAsType(source, R.id.imv_zan, "field 'imvZan'", ImageView.class);
        target.tvAdd1 = Utils.findRequiredViewAsType(source, R.id.tv_add1, "field 'tvAdd1'", TextView.class);
        target.tvDel1 = Utils.findRequiredViewAsType(source, R.id.tv_del1, "field 'tvDel1'", TextView.class);
        target.imvAuthorHeader = Utils.findRequiredViewAsType(source, R.id.imv_author_header, "field 'imvAuthorHeader'", ImageView.class);
        target.tvAuthorHf = Utils.findRequiredViewAsType(source, R.id.tv_author_hf, "field 'tvAuthorHf'", TextView.class);
        target.rlAuthorMessage = Utils.findRequiredViewAsType(source, R.id.rl_author_message, "field 'rlAuthorMessage'", RelativeLayout.class);
        // Unlike the other lookups, this one stays a plain View with no type check, so any view
        // class fits this id.
        target.lineHorizontal = Utils.findRequiredView(source, R.id.line_horizontal, "field 'lineHorizontal'");
    }

    @Override
    public void unbind() {
        // Takes the target into a local first and nulls the field before clearing, so a second
        // unbind finds null and throws IllegalStateException.
        CommentItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvHeader = null;
        target.tvTitle = null;
        target.tvCompany = null;
        target.tvComment = null;
        target.llContainer = null;
        target.tvReport = null;
        target.flDesc = null;
        target.tvLike = null;
        target.imvZan = null;
        target.tvAdd1 = null;
        target.tvDel1 = null;
        target.imvAuthorHeader = null;
        target.tvAuthorHf = null;
        target.rlAuthorMessage = null;
        target.lineHorizontal = null;
    }
}
