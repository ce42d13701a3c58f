/*
 * Connects the two @BindView fields of StartViewPageActivity to their views when ButterKnife.bind
 * runs, and sets them back to null on unbind. The one-argument constructor searches the activity
 * window's decor view. findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.sollevia.wybx.module.intro.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StartViewPageActivity_ViewBinding implements Unbinder {
  private StartViewPageActivity target;

  public StartViewPageActivity_ViewBinding(StartViewPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartViewPageActivity_ViewBinding(StartViewPageActivity target, View source) {
    this.target = target;

    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.rlButtomStart = Utils.findRequiredViewAsType(source, R.id.rl_buttom_start, "field 'rlButtomStart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StartViewPageActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinish = null;
    target.rlButtomStart = null;
  }
}
