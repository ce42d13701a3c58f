/*
 * The filter type chosen on the filter screen: 0, 1 or 2.
 */
package com.sollevia.crm.fragment.customerdetailsfiltrate;

public class FiltrateEvent {
    private Integer type;

    FiltrateEvent(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
