/*
 * Event with no state; its class alone is the signal.
 */
package com.sollevia.wybx.event;

public class RefreshBankCardEvent {
    public RefreshBankCardEvent() {
    }
}
