/*
 * Binds tvName with a type-checked lookup and viewLine with a plain lookup, and unbind clears
 * both.
 */
package com.sollevia.sign.gossip.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class TrendPopItem_ViewBinding implements Unbinder {
  private TrendPopItem target;

  public TrendPopItem_ViewBinding(TrendPopItem target) {
    this(target, target);
  }

  public TrendPopItem_ViewBinding(TrendPopItem target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // findRequiredView only checks that the view is present, since any view type suits the View
    // field.
    target.viewLine = Utils.findRequiredView(source, R.id.view_divider_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    TrendPopItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind throw.
    this.target = null;

    target.tvName = null;
    target.viewLine = null;
  }
}
