/*
 * Wires the SingleSelectBox view fields to children found by id in a source view, and clears them
 * again on unbind. The one-argument constructor uses the box itself as the source, and unbind may
 * run only once per binding.
 */
package com.sollevia.crm.view.selectbox;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.widgets.IconFont;

public class SingleSelectBox_ViewBinding implements Unbinder {

    private SingleSelectBox target;

    public SingleSelectBox_ViewBinding(SingleSelectBox target) {
        this(target, target);
    }

    public SingleSelectBox_ViewBinding(SingleSelectBox target, View source) {
        this.target = target;

        // Each lookup is required: a missing child, or for typed lookups one of another class,
        // makes ButterKnife throw here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
                "field 'tvTitle'", TextView.class);
        target.iconFontArrowRight = Utils.findRequiredViewAsType(source,
                R.id.icon_font_arrow_right, "field 'iconFontArrowRight'", IconFont.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description,
                "field 'tvDescription'", TextView.class);
        target.viewDividerBottom = Utils.findRequiredView(source,
                R.id.view_divider_bottom, "field 'viewDividerBottom'");
    }

    @Override
    public void unbind() {
        SingleSelectBox target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.iconFontArrowRight = null;
        target.tvDescription = null;
        target.viewDividerBottom = null;
    }
}
