/*
 * Marker posted on the default EventBus after a join or leave succeeds.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

public class CircleStatusChangedEvent {
}
