/*
 * Carries one int type value, set at construction and changeable through setType.
 */
package com.sollevia.wybx.module.customer.model;

public class ClassificationEvent {
    private int type;

    public ClassificationEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
