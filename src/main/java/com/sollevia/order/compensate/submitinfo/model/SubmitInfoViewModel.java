/*
 * Shares one SubmitInfo through LiveData held in a ViewModel; getMutableLiveData creates the
 * holder lazily, so it must be called before setLiveData, which otherwise finds liveData null.
 */
package com.sollevia.order.compensate.submitinfo.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SubmitInfoViewModel extends ViewModel {

    private MutableLiveData<SubmitInfo> liveData;

    public MutableLiveData<SubmitInfo> getMutableLiveData() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }

    public void setLiveData(SubmitInfo submitInfo) {
        liveData.setValue(submitInfo);
    }
}
