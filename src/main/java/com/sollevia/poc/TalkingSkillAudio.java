/*
 * Builds a non-looping, full-volume playback configuration for an audio URL at the given speed.
 */
package com.sollevia.poc;

import com.sollevia.audiokit.AudioPlayConfig;

public class TalkingSkillAudio {

    public static AudioPlayConfig getTalkingSkillAudio(String url,float playSpeed){
        return AudioPlayConfig.url(url).looping(false).streamType(3).leftVolume(1.0f).rightVolume(1.0f).playSpeed(playSpeed).build();
    }
}
