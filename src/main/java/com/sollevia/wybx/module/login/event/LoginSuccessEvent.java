package com.sollevia.wybx.module.login.event;

/**
 * Marker event for a login that succeeded; only its type carries meaning.
 */
public class LoginSuccessEvent {
}
