/*
 * Pairs a rating tag with whether it is selected. The accessors are named
 * getBxCustomerServiceEvaluateTag and setBxCustomerServiceEvaluateTag, although the field is tag.
 * selectFlag starts false.
 */
package com.sollevia.customerservice.model;

import com.sollevia.bxs.model.customer.BXCustomerServiceEvaluateTag;

/**
 * 初评选中标签内容列表bean
 */
public class EvaluateTagItem {

    private BXCustomerServiceEvaluateTag tag;
    private boolean selectFlag;

    public BXCustomerServiceEvaluateTag getBxCustomerServiceEvaluateTag() {
        return tag;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setBxCustomerServiceEvaluateTag(BXCustomerServiceEvaluateTag tag) {
        this.tag = tag;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }
}
