package com.sollevia.wybx.module.study.event;

/**
 * Posted before a voice row starts playing, so other players pause.
 */
public class PauseAudioEvent {
}
