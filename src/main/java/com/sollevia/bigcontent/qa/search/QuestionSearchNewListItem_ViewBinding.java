/*
 * Binds the ten child view fields of a QuestionSearchNewListItem by id and clears them on unbind.
 * The one-argument constructor searches the item itself as the root. All views are required, and
 * the image border is bound as a plain View because only its visibility is used.
 */
package com.sollevia.bigcontent.qa.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class QuestionSearchNewListItem_ViewBinding implements Unbinder {
    private QuestionSearchNewListItem item;

    public QuestionSearchNewListItem_ViewBinding(QuestionSearchNewListItem target) {
        // Uses the item as both target and root, for an item whose children are already inflated
        // into it.
        this(target, target);
    }

    public QuestionSearchNewListItem_ViewBinding(QuestionSearchNewListItem target, View source) {
        this.item = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_qa_search_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'ivTag'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.vip_tag, "field 'ivVip'", ImageView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivImg'", ImageView.class);
        // No type check here, since ivImgBorder is declared as View.
        target.ivImgBorder = Utils.findRequiredView(source, R.id.image_border, "field 'ivImgBorder'");
        target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'tvImgNum'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_qa_search_header_count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        QuestionSearchNewListItem target = this.item;
        // A second unbind throws because the first one cleared the item reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.item = null;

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
