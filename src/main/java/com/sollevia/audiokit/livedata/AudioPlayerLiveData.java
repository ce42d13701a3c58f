/*
 * Lazily creates one shared LiveData of PlayerState, so every get() caller observes and updates
 * the same instance.
 */
package com.sollevia.audiokit.livedata;

import androidx.lifecycle.MutableLiveData;

public class AudioPlayerLiveData extends MutableLiveData<PlayerState> {

    private static AudioPlayerLiveData instance;

    public static AudioPlayerLiveData get() {
        if (instance == null) {
            instance = new AudioPlayerLiveData();
        }
        return instance;
    }

}
