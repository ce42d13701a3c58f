/*
 * Binder that ButterKnife.bind uses for LoudSpeakerView. The one-argument form searches the view
 * itself, which holds the inflated widget layout, and fills the four fields; each lookup fails if
 * its id is absent. unbind clears the fields and throws if called twice.
 */
package com.sollevia.live.hd.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R2;

public class LoudSpeakerView_ViewBinding implements Unbinder {
  private LoudSpeakerView target;

  public LoudSpeakerView_ViewBinding(LoudSpeakerView target) {
    this(target, target);
  }

  public LoudSpeakerView_ViewBinding(LoudSpeakerView target, View source) {
    this.target = target;

    // mBg and mContainer are bound as plain View; only the two text fields are type-checked as
    // TextView.
    target.mBg = Utils.findRequiredView(source, R2.id.bg, "field 'mBg'");
    target.mContainer = Utils.findRequiredView(source, R2.id.container, "field 'mContainer'");
    target.mName = Utils.findRequiredViewAsType(source, R2.id.name, "field 'mName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R2.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LoudSpeakerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBg = null;
    target.mContainer = null;
    target.mName = null;
    target.mContent = null;
  }
}
