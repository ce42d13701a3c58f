/*
 * Wraps one int item-type code that is set at construction and can be changed later. No range is
 * enforced.
 */
package com.sollevia.personal.personalcenter.model;

public class ItemType {

    private int type;

    public ItemType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
