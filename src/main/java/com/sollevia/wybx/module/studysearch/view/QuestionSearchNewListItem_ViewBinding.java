/*
 * Connects the fields of QuestionSearchNewListItem to the child views of its inflated layout and
 * later clears them. The one-argument constructor passes the item as its own source view. The
 * two-argument constructor looks up each id and assigns the matching field, failing when a view is
 * missing or has the wrong type. unbind drops the target and nulls every field, and a repeat call
 * throws.
 */
package com.sollevia.wybx.module.studysearch.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class QuestionSearchNewListItem_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null marks bindings as cleared.
     */
    private QuestionSearchNewListItem target;

    public QuestionSearchNewListItem_ViewBinding(QuestionSearchNewListItem target) {
        // The item is itself a View, so it is the root searched for the ids.
        this(target, target);
    }

    public QuestionSearchNewListItem_ViewBinding(QuestionSearchNewListItem target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_qa_search_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'ivTag'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.vip_tag, "field 'ivVip'", ImageView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivImg'", ImageView.class);
        // Looked up as a plain View, so no type check applies.
        target.ivImgBorder = Utils.findRequiredView(source, R.id.image_border, "field 'ivImgBorder'");
        target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'tvImgNum'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_qa_search_header_count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        QuestionSearchNewListItem target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call sees the cleared state.
        this.target = null;

        target.mTitle = null;
        target.mContent = null;
        target.ivHeader = null;
        target.tvName = null;
        target.ivTag = null;
        target.ivVip = null;
        target.ivImg = null;
        target.ivImgBorder = null;
        target.tvImgNum = null;
        target.tvCount = null;
    }
}
