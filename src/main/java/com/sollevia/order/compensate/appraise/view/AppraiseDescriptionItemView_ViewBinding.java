/*
 * Looks up tv_content in the source view and assigns it to the item's mContent field, throwing
 * when it is missing or not a TextView. The one-argument constructor uses the item itself as the
 * lookup root. unbind nulls the field once and throws if it is called again.
 */
package com.sollevia.order.compensate.appraise.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class AppraiseDescriptionItemView_ViewBinding implements Unbinder {
    private AppraiseDescriptionItemView target;

    public AppraiseDescriptionItemView_ViewBinding(AppraiseDescriptionItemView target) {
        this(target, target);
    }

    public AppraiseDescriptionItemView_ViewBinding(AppraiseDescriptionItemView target, View source) {
        this.target = target;

        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    }

    @Override
    public void unbind() {
        AppraiseDescriptionItemView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mContent = null;
    }
}
