/*
 * Binds the two text views of an ItemApplicantDescription by id from a source view, failing if a
 * view is missing or has another type, and clears them on unbind.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.order.R;


public class ItemApplicantDescription_ViewBinding implements Unbinder {
    private ItemApplicantDescription target;

    /**
     * With no separate source view, the target itself is searched for its child views.
     */
    public ItemApplicantDescription_ViewBinding(ItemApplicantDescription target) {
        this(target, target);
    }

    public ItemApplicantDescription_ViewBinding(ItemApplicantDescription target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemApplicantDescription target = this.target;
        // Clearing target first makes unbind one-shot: a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
    }
}
