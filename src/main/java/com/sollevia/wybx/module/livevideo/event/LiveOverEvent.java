/*
 * Data-free event whose implicit constructor calls BaseEvent(), so its error code is always 0.
 */
package com.sollevia.wybx.module.livevideo.event;

public class LiveOverEvent extends BaseEvent {
}
