package com.sollevia.wybx.event;

/**
 * Marker event with no payload: a bank card was added.
 */
public class BankCardAddedEvent {
}
