package com.sollevia.wybx.module.income.event;

/**
 * Marker event with no payload: a bank card was bound.
 */
public class BankCardBoundEvent {
}
