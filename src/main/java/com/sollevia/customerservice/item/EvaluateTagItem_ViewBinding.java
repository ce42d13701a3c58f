/*
 * Binds and clears the single tag TextView of EvaluateTagItem through ButterKnife's Unbinder
 * interface.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class EvaluateTagItem_ViewBinding implements Unbinder {
    private EvaluateTagItem target;

    public EvaluateTagItem_ViewBinding(EvaluateTagItem target) {
        // The one-argument form searches the item itself, since the item is a view that holds its
        // own layout.
        this(target, target);
    }

    public EvaluateTagItem_ViewBinding(EvaluateTagItem target, View source) {
        this.target = target;

        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    public void unbind() {
        EvaluateTagItem target = this.target;
        // Unbinding a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTag = null;
    }
}
