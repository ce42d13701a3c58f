/*
 * Exposes the shared AudioPlayerLiveData singleton, caching it on first call, so all view models
 * hand out one common stream.
 */
package com.sollevia.audiokit.livedata;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AudioPlayerViewModel extends ViewModel {

    private MutableLiveData<PlayerState> liveData;

    public MutableLiveData<PlayerState> getMutableLiveData() {
        if (liveData == null) {
            liveData = AudioPlayerLiveData.get();
        }
        return liveData;
    }

}
