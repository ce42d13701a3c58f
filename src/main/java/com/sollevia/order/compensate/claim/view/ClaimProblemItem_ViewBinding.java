/*
 * Connects the four view fields of ClaimProblemItem to their layout ids and clears them on unbind.
 * A lookup fails, naming the field in its message, when an id is missing or has the wrong type.
 */
package com.sollevia.order.compensate.claim.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.widgets.IconFont;

public class ClaimProblemItem_ViewBinding implements Unbinder {

    private ClaimProblemItem target;

    public ClaimProblemItem_ViewBinding(ClaimProblemItem target) {
        // The item itself is the view searched.
        this(target, target);
    }

    public ClaimProblemItem_ViewBinding(ClaimProblemItem target, View source) {
        this.target = target;
        target.rlHeader = Utils.findRequiredView(source, R.id.rl_header, "field 'rlHeader'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ifArrowDown = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'ifArrowDown'", IconFont.class);
    }

    @Override
    public void unbind() {
        ClaimProblemItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw instead of running again.
        this.target = null;

        target.rlHeader = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.ifArrowDown = null;
    }
}
