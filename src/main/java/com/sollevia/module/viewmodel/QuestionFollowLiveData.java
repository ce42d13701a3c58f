/*
 * Lazily created single LiveData for question follow changes; get returns one shared instance, so
 * all observers see the same latest value.
 */
package com.sollevia.module.viewmodel;

import androidx.lifecycle.MutableLiveData;

public class QuestionFollowLiveData extends MutableLiveData<QuestionFollowState> {

    private static QuestionFollowLiveData instance;

    public static QuestionFollowLiveData get() {
        if (instance == null) {
            instance = new QuestionFollowLiveData();
        }
        return instance;
    }
}
