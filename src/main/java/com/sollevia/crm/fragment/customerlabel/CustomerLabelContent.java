/*
 * Holds the data for one label cell in the label grids: the tag content plus UI state that the
 * icon items read when binding, namely whether the label is drawn in edit mode and whether it is
 * selected.
 */
package com.sollevia.crm.fragment.customerlabel;

import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;

public class CustomerLabelContent {
    private BXSalesUserClientTagContent tagContent;
    /**
     * When true, CustomerMultiLabelIconItem draws the cell in its edit style, and a click reports
     * event 5 instead of a selection.
     */
    private boolean editable;
    private boolean isSelect;

    private int firstPosition;
    private int secondPosition;

    public BXSalesUserClientTagContent getBxSalesUserClientTagContent() {
        return tagContent;
    }

    public void setBxSalesUserClientTagContent(BXSalesUserClientTagContent bxSalesUserClientTagContent) {
        this.tagContent = bxSalesUserClientTagContent;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getFirstPosition() {
        return firstPosition;
    }

    public int getSecondPosition() {
        return secondPosition;
    }

    public void setFirstPosition(int firstPosition) {
        this.firstPosition = firstPosition;
    }

    public void setSecondPosition(int secondPosition) {
        this.secondPosition = secondPosition;
    }
}
