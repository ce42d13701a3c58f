/*
 * ButterKnife binding for HotHighlightItem's four child views. The constructor looks each view up
 * by id and type, then stores it in the item's fields. unbind clears those fields and works only
 * once.
 */
package com.sollevia.module.search.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.module.R;


public class HotHighlightItem_ViewBinding implements Unbinder {
    private HotHighlightItem target;

    public HotHighlightItem_ViewBinding(HotHighlightItem target) {
        // Uses the item itself as the root for the view lookups.
        this(target, target);
    }

    public HotHighlightItem_ViewBinding(HotHighlightItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type.
        target.tvHighlightIndex = Utils.findRequiredViewAsType(source, R.id.tv_highlight_index, "field 'tvHighlightIndex'", TextView.class);
        target.tvHighlightTitle = Utils.findRequiredViewAsType(source, R.id.tv_highlight_title, "field 'tvHighlightTitle'", TextView.class);
        target.ivHighlightIcon = Utils.findRequiredViewAsType(source, R.id.iv_highlight_icon, "field 'ivHighlightIcon'", ImageView.class);
        target.tvHighlightDesc = Utils.findRequiredViewAsType(source, R.id.tv_highlight_desc, "field 'tvHighlightDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        HotHighlightItem target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHighlightIndex = null;
        target.tvHighlightTitle = null;
        target.ivHighlightIcon = null;
        target.tvHighlightDesc = null;
    }
}
