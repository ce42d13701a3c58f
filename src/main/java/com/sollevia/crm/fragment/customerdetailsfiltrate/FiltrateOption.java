/*
 * A changeable model for one filter choice: a type code, a display label and a selected flag. The
 * filter screen fills these in, and BxFilterSelectItem reads them to draw a cell.
 */
package com.sollevia.crm.fragment.customerdetailsfiltrate;

public class FiltrateOption {
    /**
     * Null until set. The filter screen sets 0, 1 or 2.
     */
    private Integer operateType;
    private String operateName;
    /**
     * A boolean field starts false, so a new option is unselected until setSelected is called.
     */
    private boolean selected;

    public String getOperateName() {
        return this.operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public Integer getOperateType() {
        return this.operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
