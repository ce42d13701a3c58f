package com.sollevia.wybx.module.login.event;

/**
 * Marker event with no payload: the user's info was completed or changed.
 */
public class UserInfoChangedEvent {
}
