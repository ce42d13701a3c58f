package com.sollevia.wybx.module.login.event;

/**
 * Marker event posted once the user's own info has been saved; only its type carries meaning.
 */
public class UserInfoChangedEvent {
}
