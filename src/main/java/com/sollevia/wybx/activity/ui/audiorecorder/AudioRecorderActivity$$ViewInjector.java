package com.sollevia.wybx.activity.ui.audiorecorder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class AudioRecorderActivity$$ViewInjector<T extends AudioRecorderActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Each numeric id must be the R.id given in that field's @InjectView. findRequiredView throws
    // if the view is absent, and the string names the field in that error.
    view = finder.findRequiredView(source, 2131624536, "field 'tvPressToSpeak'");
    target.tvPressToSpeak = finder.castView(view, 2131624536, "field 'tvPressToSpeak'");
    view = finder.findRequiredView(source, 2131624531, "field 'micImage'");
    target.micImage = finder.castView(view, 2131624531, "field 'micImage'");
    view = finder.findRequiredView(source, 2131624529, "field 'recordingContainer'");
    target.recordingContainer = finder.castView(view, 2131624529, "field 'recordingContainer'");
    view = finder.findRequiredView(source, 2131624534, "field 'recordingHint'");
    target.recordingHint = finder.castView(view, 2131624534, "field 'recordingHint'");
    view = finder.findRequiredView(source, 2131624530, "field 'mcphoneImage'");
    target.mcphoneImage = finder.castView(view, 2131624530, "field 'mcphoneImage'");
    view = finder.findRequiredView(source, 2131624532, "field 'recordBackImage'");
    target.recordBackImage = finder.castView(view, 2131624532, "field 'recordBackImage'");
    view = finder.findRequiredView(source, 2131624535, "field 'recordingCountDown'");
    target.recordingCountDown = finder.castView(view, 2131624535, "field 'recordingCountDown'");
    view = finder.findRequiredView(source, 2131624533, "field 'recordGantanImage'");
    target.recordGantanImage = finder.castView(view, 2131624533, "field 'recordGantanImage'");
    view = finder.findRequiredView(source, 2131624528, "field 'rlAudioRecord'");
    target.rlAudioRecord = finder.castView(view, 2131624528, "field 'rlAudioRecord'");
  }

  /**
   * Clears every bound view, which is why the activity null-checks views such as micImage.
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
