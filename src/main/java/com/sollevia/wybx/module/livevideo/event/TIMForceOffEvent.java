/*
 * Data-free event whose implicit constructor uses BaseEvent(), leaving its error code at 0.
 */
package com.sollevia.wybx.module.livevideo.event;

public class TIMForceOffEvent extends BaseEvent {
}
