/*
 * Field-free event; receiving its type alone is the whole signal.
 */
package com.sollevia.wybx.event;

public class RefreshAddressEvent {
    public RefreshAddressEvent() {
    }
}
