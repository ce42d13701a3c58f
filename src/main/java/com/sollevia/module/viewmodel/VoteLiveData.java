/*
 * Lazily created single LiveData for vote changes; get returns one shared instance for all
 * observers.
 */
package com.sollevia.module.viewmodel;

import androidx.lifecycle.MutableLiveData;

public class VoteLiveData extends MutableLiveData<VoteState> {

    private static VoteLiveData instance;

    public static VoteLiveData get() {
        if (instance == null) {
            instance = new VoteLiveData();
        }
        return instance;
    }
}
