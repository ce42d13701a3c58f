/*
 * Adds no fields or methods to BaseEvent, so its class is what distinguishes it.
 */
package com.sollevia.wybx.module.livevideo.event;

public class SDKCloseCompleteEvent extends BaseEvent {
}
