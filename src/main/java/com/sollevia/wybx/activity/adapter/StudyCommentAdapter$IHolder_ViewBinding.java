/*
 * Attaches a StudyCommentAdapter.IHolder to the views of one comment row. The constructor, reached
 * through ButterKnife.bind, fills seventeen fields by id and casts each to its widget type. These
 * cover the commenter avatar and name, the comment and its comparison copy, the show-all link and
 * its alternate time label, the like icon and count, and the author reply block. unbind nulls
 * every field and refuses a second call.
 */
package com.sollevia.wybx.activity.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyCommentAdapter$IHolder_ViewBinding implements Unbinder {
    private StudyCommentAdapter.IHolder target;

    public StudyCommentAdapter$IHolder_ViewBinding(StudyCommentAdapter.IHolder target, View source) {
        this.target = target;

        target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The tvTime field takes the view with id tv_show_time, not a tv_time id, so the layout
        // must supply tv_show_time.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_show_time, "field 'tvTime'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.tvCompareComment = Utils.findRequiredViewAsType(source, R.id.tv_compare_comment, "field 'tvCompareComment'", TextView.class);
        // llContainer is cast to RelativeLayout, so the view with this id must be one or the
        // lookup fails.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", RelativeLayout.class);
        target.tv_report = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tv_report'", TextView.class);
        target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
        // fl_desc is the frame whose view tree observer the adapter uses for its pre-draw overflow
        // check.
        target.fl_desc = Utils.findRequiredViewAsType(source, R.id.fl_desc, "field 'fl_desc'", FrameLayout.class);
        target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
        target.imvZan = Utils.findRequiredViewAsType(source, R.id.imv_zan, "field 'imvZan'", ImageView.class);
        target.tv_add1 = Utils.findRequiredViewAsType(source, R.id.tv_add1, "field 'tv_add1'", TextView.class);
        target.tv_del1 = Utils.findRequiredViewAsType(source, R.id.tv_del1, "field 'tv_del1'", TextView.class);
        target.imv_author_header = Utils.findRequiredViewAsType(source, R.id.imv_author_header, "field 'imv_author_header'", ImageView.class);
        target.tv_author_hf = Utils.findRequiredViewAsType(source, R.id.tv_author_hf, "field 'tv_author_hf'", TextView.class);
        target.rl_author_message = Utils.findRequiredViewAsType(source, R.id.rl_author_message, "field 'rl_author_message'", RelativeLayout.class);
        // tvShowAllTime is a second time label, which the adapter shows in place of tvTime when a
        // comment is truncated and has no author reply.
        target.tvShowAllTime = Utils.findRequiredViewAsType(source, R.id.tv_show_all_time, "field 'tvShowAllTime'", TextView.class);
    }

    @Override
    public void unbind() {
        StudyCommentAdapter.IHolder target = this.target;
        // Once target is null the binding is spent, and calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so the holder keeps no reference to
        // the row's views.
        target.imvHeader = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvComment = null;
        target.tvCompareComment = null;
        target.llContainer = null;
        target.tv_report = null;
        target.tvShowAll = null;
        target.fl_desc = null;
        target.tv_like = null;
        target.imvZan = null;
        target.tv_add1 = null;
        target.tv_del1 = null;
        target.imv_author_header = null;
        target.tv_author_hf = null;
        target.rl_author_message = null;
        target.tvShowAllTime = null;
    }
}
