/*
 * Binds the nine annotated view fields of AudioRecorderActivity by resource id and clears them
 * again on unbind. Each lookup fails with the field name in its message if the view is missing or
 * has another type.
 */
package com.sollevia.wybx.module.tool;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AudioRecorderActivity_ViewBinding implements Unbinder {
    private AudioRecorderActivity target;

    public AudioRecorderActivity_ViewBinding(AudioRecorderActivity target) {
        // Without a source view, lookups run against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id below must exist under the source view, or binding stops at the first missing one.
     */
    public AudioRecorderActivity_ViewBinding(AudioRecorderActivity target, View source) {
        this.target = target;

        target.tvPressToSpeak = Utils.findRequiredViewAsType(source, R.id.tv_press_to_speak, "field 'tvPressToSpeak'", TextView.class);
        target.micImage = Utils.findRequiredViewAsType(source, R.id.mic_image, "field 'micImage'", ImageView.class);
        target.recordingContainer = Utils.findRequiredViewAsType(source, R.id.recording_container, "field 'recordingContainer'", RelativeLayout.class);
        target.recordingHint = Utils.findRequiredViewAsType(source, R.id.recording_hint, "field 'recordingHint'", TextView.class);
        target.mcPhoneImage = Utils.findRequiredViewAsType(source, R.id.mcphone_image, "field 'mcPhoneImage'", ImageView.class);
        target.recordBackImage = Utils.findRequiredViewAsType(source, R.id.record_back_image, "field 'recordBackImage'", ImageView.class);
        target.recordingCountDown = Utils.findRequiredViewAsType(source, R.id.recording_count_down, "field 'recordingCountDown'", TextView.class);
        target.recordExclamationImage = Utils.findRequiredViewAsType(source, R.id.record_gantan_image, "field 'recordExclamationImage'", ImageView.class);
        target.rlAudioRecord = Utils.findRequiredViewAsType(source, R.id.rl_audio_record, "field 'rlAudioRecord'", RelativeLayout.class);
    }

    /**
     * Nulls every bound field; a second call throws because target was already cleared.
     */
    @Override
    public void unbind() {
        AudioRecorderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPressToSpeak = null;
        target.micImage = null;
        target.recordingContainer = null;
        target.recordingHint = null;
        target.mcPhoneImage = null;
        target.recordBackImage = null;
        target.recordingCountDown = null;
        target.recordExclamationImage = null;
        target.rlAudioRecord = null;
    }
}
