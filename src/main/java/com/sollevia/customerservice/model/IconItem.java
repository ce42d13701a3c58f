/*
 * Pairs an icon with a selection state.
 */
package com.sollevia.customerservice.model;

/**
 * Model for icons
 */
public class IconItem {

    /**
     * Despite the name, this is an int, not a URL string.
     */
    private int iconUrl;
    /**
     * This is a boxed Boolean, so it is null until set, and unboxing it unchecked would throw.
     */
    private Boolean selectFlag; //select status

    public int getIconUrl() {
        return this.iconUrl;
    }

    public void setIconUrl(int iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Boolean getSelectFlag() {
        return this.selectFlag;
    }

    public void setSelectFlag(Boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

}
