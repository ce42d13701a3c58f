/*
 * Returns the shared VoteLiveData, cached on first call, so all instances of this view model share
 * one stream.
 */
package com.sollevia.module.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VoteViewModel extends ViewModel {

    private MutableLiveData<VoteState> liveData;

    public MutableLiveData<VoteState> getMutableLiveData() {
        if (liveData == null) {
            liveData = VoteLiveData.get();
        }
        return liveData;
    }
}
