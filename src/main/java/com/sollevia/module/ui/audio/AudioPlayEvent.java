/*
 * Empty marker event that AudioView posts on the EventBus whenever it starts playback; it carries
 * no data.
 */
package com.sollevia.module.ui.audio;

public class AudioPlayEvent {
}
