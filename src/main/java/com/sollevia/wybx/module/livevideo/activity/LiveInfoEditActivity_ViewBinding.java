/*
 * Binds the edit field and the prompt text of LiveInfoEditActivity, either from the window decor
 * view or from a given root view. Both lookups are required and typed. unbind may run only once:
 * it drops its activity reference and then nulls both fields, and a second call throws
 * IllegalStateException.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LiveInfoEditActivity_ViewBinding implements Unbinder {
  private LiveInfoEditActivity target;

  public LiveInfoEditActivity_ViewBinding(LiveInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveInfoEditActivity_ViewBinding(LiveInfoEditActivity target, View source) {
    this.target = target;

    target.etLiveInfoEdit = Utils.findRequiredViewAsType(source, R.id.et_live_info_edit, "field 'etLiveInfoEdit'", EditText.class);
    target.tvLiveInfoEditPrompt = Utils.findRequiredViewAsType(source, R.id.tv_live_info_edit_prompt, "field 'tvLiveInfoEditPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveInfoEditActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLiveInfoEdit = null;
    target.tvLiveInfoEditPrompt = null;
  }
}
