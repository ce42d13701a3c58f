/*
 * Pairs an int queue result code with a BXWorkFollow through plain getters and setters, without
 * checking either value.
 */
package com.sollevia.customerservice.model;

import com.sollevia.bxs.model.customer.BXWorkFollow;

public class WorkLineState {

    private int lineState;//排队结果
    private BXWorkFollow bxWorkFollow;

    public BXWorkFollow getBxWorkFollow() {
        return bxWorkFollow;
    }

    public int getLineState() {
        return lineState;
    }

    public void setBxWorkFollow(BXWorkFollow bxWorkFollow) {
        this.bxWorkFollow = bxWorkFollow;
    }

    public void setLineState(int lineState) {
        this.lineState = lineState;
    }
}
