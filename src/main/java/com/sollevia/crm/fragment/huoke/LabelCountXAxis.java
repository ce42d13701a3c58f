/*
 * Keeps its own copy of the count passed to setLabelCount, so getLabelCount returns exactly that
 * value rather than what the base axis stores.
 */
package com.sollevia.crm.fragment.huoke;

import com.github.mikephil.charting.components.XAxis;

/**
 * X 轴, 记住并返回设置时传入的 labelCount
 */
public class LabelCountXAxis extends XAxis {
    private int labelCount;

    @Override
    public int getLabelCount() {
        return labelCount;
    }

    @Override
    public void setLabelCount(int labelCount) {
        super.setLabelCount(labelCount);
        this.labelCount = labelCount;
    }
}
