/*
 * Looks up tv_content in the source view and assigns it to the item's tvContent field, throwing
 * when it is missing or not a TextView. The one-argument constructor searches the item itself.
 * unbind nulls the field once and throws if it is called again.
 */
package com.sollevia.order.compensate.appraise.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class AppraiseListCommentItemView_ViewBinding implements Unbinder {
    private AppraiseListCommentItemView target;

    public AppraiseListCommentItemView_ViewBinding(AppraiseListCommentItemView target) {
        this(target, target);
    }

    public AppraiseListCommentItemView_ViewBinding(AppraiseListCommentItemView target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        AppraiseListCommentItemView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvContent = null;
    }
}
