package com.sollevia.wybx.event;

/**
 * Marker event with no payload: a common address was added or edited.
 */
public class AddressChangedEvent {
}
