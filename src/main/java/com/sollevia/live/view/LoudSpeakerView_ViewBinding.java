/*
 * Unbinder for LoudSpeakerView: the constructor finds the background, container, name and content
 * views in the source and assigns them to the target, throwing if any is missing. unbind clears
 * them and refuses a second call.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LoudSpeakerView_ViewBinding implements Unbinder {
  private LoudSpeakerView target;

  public LoudSpeakerView_ViewBinding(LoudSpeakerView target) {
    this(target, target);
  }

  public LoudSpeakerView_ViewBinding(LoudSpeakerView target, View source) {
    this.target = target;

    // bg and container are fetched as plain View, so no type check applies to them.
    target.mBg = Utils.findRequiredView(source, R.id.bg, "field 'mBg'");
    target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LoudSpeakerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.mBg = null;
    target.mContainer = null;
    target.mName = null;
    target.mContent = null;
  }
}
