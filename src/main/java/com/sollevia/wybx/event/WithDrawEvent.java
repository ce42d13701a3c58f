/*
 * Event carrying the status it passes to CommonResultEvent, and nothing else.
 */
package com.sollevia.wybx.event;

/**
 * @des 提现成功event
 */
public class WithDrawEvent extends CommonResultEvent{

    public WithDrawEvent(int status) {
        super(status);
    }
}
