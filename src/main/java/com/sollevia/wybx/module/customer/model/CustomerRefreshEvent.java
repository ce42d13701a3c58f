package com.sollevia.wybx.module.customer.model;

/**
 * Posted when a classification list changed its clients; carries the page type.
 */
public class CustomerRefreshEvent {
    private int type;

    public CustomerRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
