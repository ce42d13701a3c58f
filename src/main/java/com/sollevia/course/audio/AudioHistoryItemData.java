/*
 * Pairs an audio history record with a selection flag, which the list row reads when binding and
 * writes back when the user toggles the row in selection mode.
 */
package com.sollevia.course.audio;

import com.sollevia.module.db.model.AudioHistoryModel;

public class AudioHistoryItemData {
    private boolean checked;
    private AudioHistoryModel audioHistoryModel;
    public AudioHistoryModel getAudioHistoryModel() {
        return audioHistoryModel;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAudioHistoryModel(AudioHistoryModel audioHistoryModel) {
        this.audioHistoryModel = audioHistoryModel;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
