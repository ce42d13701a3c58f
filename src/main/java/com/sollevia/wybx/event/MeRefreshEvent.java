/*
 * Event without fields; subscribers learn everything from its type alone.
 */
package com.sollevia.wybx.event;

public class MeRefreshEvent {
}
