package com.sollevia.wybx.event;

/**
 * Marker event with no payload: the ME tab's red dots are to be reloaded.
 */
public class RefreshRedDotEvent {
}
