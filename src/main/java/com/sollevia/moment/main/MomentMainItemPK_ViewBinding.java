/*
 * Assigns MomentMainItemPK's view fields by looking up each id in a source view, and clears them
 * again on unbind under ButterKnife's Unbinder contract. Every lookup is required: a view that is
 * absent or of the wrong type makes the constructor throw, with the field name in the message.
 */
package com.sollevia.moment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.widget.QAPKListItem;
import com.sollevia.moment.view.MomentContentTextView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.moment.R;

public class MomentMainItemPK_ViewBinding implements Unbinder {
    private MomentMainItemPK target;

    public MomentMainItemPK_ViewBinding(MomentMainItemPK target) {
        // With no separate source, the item itself is searched for its child views.
        this(target, target);
    }

    /**
     * The assignments write directly to the item's package-private fields, so this class must stay
     * in the same package as MomentMainItemPK.
     */
    public MomentMainItemPK_ViewBinding(MomentMainItemPK target, View source) {
        this.target = target;

        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_moment_main_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_moment_main_name, "field 'tvName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_moment_main_title, "field 'tvTitle'", MomentContentTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_moment_main_time, "field 'tvTime'", TextView.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_moment_main_comment, "field 'llComment'", LinearLayout.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_moment_main_comment_num, "field 'tvCommentNum'", TextView.class);
        target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_moment_main_praise, "field 'llPraise'", LinearLayout.class);
        target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_moment_main_praise_num, "field 'tvPraiseNum'", TextView.class);
        target.icPraise = Utils.findRequiredViewAsType(source, R.id.ic_moment_main_praise, "field 'icPraise'", IconFont.class);
        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_moment_main_topic, "field 'tvTopic'", TextView.class);
	    target.qapkListItem = Utils.findRequiredViewAsType(source, R.id.rl_study_qa_pk, "field 'qapkListItem'", QAPKListItem.class);
    }

    @Override
    public void unbind() {
        MomentMainItemPK target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is copied to a local and the reference dropped before the fields are nulled,
        // so this binder no longer holds the item.
        this.target = null;
		target.ivHeader = null;
		target.tvName = null;
		target.tvTitle = null;
        target.tvTime = null;
		target.llComment = null;
		target.tvCommentNum = null;
		target.llPraise = null;
		target.tvPraiseNum = null;
		target.icPraise = null;
		target.tvTopic = null;
		target.qapkListItem = null;
    }
}
