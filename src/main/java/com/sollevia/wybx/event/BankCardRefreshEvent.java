package com.sollevia.wybx.event;

/**
 * Marker event with no payload: the bound bank cards changed.
 */
public class BankCardRefreshEvent {
}
