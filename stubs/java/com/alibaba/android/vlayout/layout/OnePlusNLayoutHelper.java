// Stand-in for vlayout (com.alibaba.android.vlayout), not served for androidx: only the members the app calls.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class OnePlusNLayoutHelper extends LayoutHelper {
    private float[] colWeights = new float[0];

    public OnePlusNLayoutHelper(int itemCount) {
        setItemCount(itemCount);
    }

    public void setColWeights(float[] weights) {
        this.colWeights = weights != null ? weights : new float[0];
    }

    /**
     * Unlike vlayout's one-plus-N block, items here sit in grid rows.
     */
    @Override
    public int getSpanSize(int offset, int totalSpans) {
        if (offset < colWeights.length) {
            return Math.max(1, Math.min(totalSpans, Math.round(colWeights[offset] * totalSpans / 100f)));
        }
        return Math.max(1, totalSpans / Math.max(1, getItemCount()));
    }
}
