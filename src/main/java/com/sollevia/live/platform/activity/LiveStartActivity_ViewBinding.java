/*
 * Fills the three view fields of LiveStartActivity by id with required, typed lookups, searching
 * the window decor view when no root is given. unbind nulls those fields and forgets the target; a
 * second unbind throws IllegalStateException.
 */
package com.sollevia.live.platform.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.WYInputView;

public class LiveStartActivity_ViewBinding implements Unbinder {
  private LiveStartActivity target;

  public LiveStartActivity_ViewBinding(LiveStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveStartActivity_ViewBinding(LiveStartActivity target, View source) {
    this.target = target;

    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_live_start_error, "field 'tvError'", TextView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_live_start, "field 'btnStart'", BxsCommonButton.class);
    // Every @BindView field needs a matching lookup here and a matching null-out in unbind.
    target.etLiveNum = Utils.findRequiredViewAsType(source, R.id.et_live_start, "field 'etLiveNum'", WYInputView.class);
  }

  @Override
  public void unbind() {
    LiveStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvError = null;
    target.btnStart = null;
    target.etLiveNum = null;
  }
}
