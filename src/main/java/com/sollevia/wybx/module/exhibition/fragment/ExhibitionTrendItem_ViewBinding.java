/*
 * Binds the two trend row containers of an ExhibitionTrendItem by id and nulls them on unbind.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ExhibitionTrendItem_ViewBinding implements Unbinder {
    private ExhibitionTrendItem target;

    /**
     * Searching the item itself works because the rows are inflated as its own children.
     */
    public ExhibitionTrendItem_ViewBinding(ExhibitionTrendItem target) {
        this(target, target);
    }

    public ExhibitionTrendItem_ViewBinding(ExhibitionTrendItem target, View source) {
        this.target = target;
        target.llTrend1 = Utils.findRequiredViewAsType(source, R.id.ll_trend_1, "field 'llTrend1'", LinearLayout.class);
        target.llTrend2 = Utils.findRequiredViewAsType(source, R.id.ll_trend_2, "field 'llTrend2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExhibitionTrendItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // A second unbind throws because the target is already null.
        this.target = null;
        target.llTrend1 = null;
        target.llTrend2 = null;
    }
}
