/*
 * Finds each of AudioModuleView's seven bound views by id in a source view and assigns them to the
 * target's fields. unbind nulls every one of them and refuses a second call.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.FMListItem;

public class AudioModuleView_ViewBinding implements Unbinder {
  private AudioModuleView target;

  public AudioModuleView_ViewBinding(AudioModuleView target) {
    // With a single argument, the view itself is the root that is searched for the ids.
    this(target, target);
  }

  public AudioModuleView_ViewBinding(AudioModuleView target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or has another type; the quoted text names the
    // field in that error.
    target.audio0 = Utils.findRequiredViewAsType(source, R.id.audio_0, "field 'audio0'", FMListItem.class);
    target.audio1 = Utils.findRequiredViewAsType(source, R.id.audio_1, "field 'audio1'", FMListItem.class);
    target.audio2 = Utils.findRequiredViewAsType(source, R.id.audio_2, "field 'audio2'", FMListItem.class);
    target.headerView = Utils.findRequiredView(source, R.id.module_header, "field 'headerView'");
    target.footerView = Utils.findRequiredView(source, R.id.module_footer, "field 'footerView'");
    target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeaderName'", TextView.class);
    target.tvHeaderMore = Utils.findRequiredViewAsType(source, R.id.tv_header_more, "field 'tvHeaderMore'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioModuleView target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audio0 = null;
    target.audio1 = null;
    target.audio2 = null;
    target.headerView = null;
    target.footerView = null;
    target.tvHeaderName = null;
    target.tvHeaderMore = null;
  }
}
