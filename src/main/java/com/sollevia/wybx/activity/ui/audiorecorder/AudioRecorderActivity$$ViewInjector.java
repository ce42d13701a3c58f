/*
 * Binds the nine views of the recorder screen into the fields of an AudioRecorderActivity, and
 * clears them again. inject looks up each id in the given source through the Finder, requires the
 * view to be present, casts it to the field's type and stores it. reset sets the same fields back
 * to null. Each call also passes a quoted field description, which lets the Finder name the field
 * when a lookup or cast fails.
 */
package com.sollevia.wybx.activity.ui.audiorecorder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class AudioRecorderActivity$$ViewInjector<T extends AudioRecorderActivity> implements Injector<T> {
  /**
   * findRequiredView fails instead of returning null when an id is absent from source. So once
   * this method returns, every field it sets is non-null. The code that uses these views without
   * null checks relies on that.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_press_to_speak, "field 'tvPressToSpeak'");
    target.tvPressToSpeak = finder.castView(view, com.sollevia.wybx.R.id.tv_press_to_speak, "field 'tvPressToSpeak'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.mic_image, "field 'micImage'");
    target.micImage = finder.castView(view, com.sollevia.wybx.R.id.mic_image, "field 'micImage'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.recording_container, "field 'recordingContainer'");
    target.recordingContainer = finder.castView(view, com.sollevia.wybx.R.id.recording_container, "field 'recordingContainer'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.recording_hint, "field 'recordingHint'");
    target.recordingHint = finder.castView(view, com.sollevia.wybx.R.id.recording_hint, "field 'recordingHint'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.mcphone_image, "field 'mcphoneImage'");
    target.mcphoneImage = finder.castView(view, com.sollevia.wybx.R.id.mcphone_image, "field 'mcphoneImage'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.record_back_image, "field 'recordBackImage'");
    target.recordBackImage = finder.castView(view, com.sollevia.wybx.R.id.record_back_image, "field 'recordBackImage'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.recording_countdown, "field 'recordingCountDown'");
    target.recordingCountDown = finder.castView(view, com.sollevia.wybx.R.id.recording_countdown, "field 'recordingCountDown'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.record_gantan_image, "field 'recordGantanImage'");
    target.recordGantanImage = finder.castView(view, com.sollevia.wybx.R.id.record_gantan_image, "field 'recordGantanImage'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rlAudioRecord, "field 'rlAudioRecord'");
    target.rlAudioRecord = finder.castView(view, com.sollevia.wybx.R.id.rlAudioRecord, "field 'rlAudioRecord'");
  }

  /**
   * This must list the same fields as inject. After it runs, only code that checks for null, such
   * as the activity's mic handler, can still touch these views without failing.
   */
  @Override public void reset(T target) {
    target.tvPressToSpeak = null;
    target.micImage = null;
    target.recordingContainer = null;
    target.recordingHint = null;
    target.mcphoneImage = null;
    target.recordBackImage = null;
    target.recordingCountDown = null;
    target.recordGantanImage = null;
    target.rlAudioRecord = null;
  }
}
