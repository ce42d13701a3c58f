/*
 * Fills and clears the tvTips field of a CommonTipsItem. The one-argument constructor searches
 * inside the item itself. unbind nulls the field and may run only once; a second call throws.
 */
package com.sollevia.wybx.module.income.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommonTipsItem_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private CommonTipsItem target;

    public CommonTipsItem_ViewBinding(CommonTipsItem target) {
        this(target, target);
    }

    public CommonTipsItem_ViewBinding(CommonTipsItem target, View source) {
        this.target = target;

        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonTipsItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTips = null;
    }
}
