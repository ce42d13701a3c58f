package com.sollevia.wybx.module.setting.event;

/**
 * Marker event with no payload: the login password was set or changed.
 */
public class PasswordUpdatedEvent {
}
