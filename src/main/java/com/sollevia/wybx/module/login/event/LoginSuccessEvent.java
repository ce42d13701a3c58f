package com.sollevia.wybx.module.login.event;

/**
 * Marker event with no payload: the user has logged in.
 */
public class LoginSuccessEvent {
}
