package com.sollevia.wybx.module.setting.event;

/**
 * Marker event with no payload: the pay (trade) password was set.
 */
public class PayPwdSetEvent {
}
