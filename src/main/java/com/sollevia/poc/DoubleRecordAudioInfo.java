/*
 * Extends the shared double-record audio info with a mutable flag that records whether playback of
 * this audio has finished.
 */
package com.sollevia.poc;

import com.sollevia.bxs.model.doubleRecord.BXDoubleRecordAudioInfo;

public class DoubleRecordAudioInfo extends BXDoubleRecordAudioInfo {

    private boolean playComplete;

    public boolean isPlayComplete() {
        return playComplete;
    }

    public void setPlayComplete(boolean playComplete) {
        this.playComplete = playComplete;
    }
}
