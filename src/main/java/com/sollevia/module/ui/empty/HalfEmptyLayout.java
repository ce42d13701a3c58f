/*
 * An EmptyLayout that only swaps the inflated layout resource. That layout must contain the same
 * six bound view ids.
 */
package com.sollevia.module.ui.empty;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.module.R;

public class HalfEmptyLayout extends EmptyLayout {
    public HalfEmptyLayout(Context context) {
        super(context);
    }

    public HalfEmptyLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected int getLayoutId() {
        // Read from EmptyLayout's constructor during inflation.
        return R.layout.view_error_layout_half;
    }
}
