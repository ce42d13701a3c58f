/*
 * Describes one label category for CustomerLabelItem: its display name, a numeric type code,
 * whether the edit toggle is active, whether several labels may be chosen, and its list of label
 * cells.
 */
package com.sollevia.crm.fragment.customerlabel;

import java.util.List;

public class CustomerLabelType {
    private String tagType;
    /**
     * Nullable. CustomerLabelItem treats 5 as the self-defined category, 4 as a category with no
     * title or grid, and null as one with a title but no grid.
     */
    private Integer tagTypeCode;
    private boolean editBtn;
    private boolean multiple;
    private List<CustomerLabelContent> tagContentListExtends;

    public List<CustomerLabelContent> getTagContentListExtends() {
        return tagContentListExtends;
    }

    public void setTagContentListExtends(List<CustomerLabelContent> tagContentListExtends) {
        this.tagContentListExtends = tagContentListExtends;
    }

    public String getTagType() {
        return tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public boolean isEditBtn() {
        return editBtn;
    }

    public void setEditBtn(boolean editBtn) {
        this.editBtn = editBtn;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public Integer getTagTypeCode() {
        return tagTypeCode;
    }

    public void setTagTypeCode(Integer tagTypeCode) {
        this.tagTypeCode = tagTypeCode;
    }
}
