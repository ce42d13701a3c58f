/*
 * Resolves portrait, name, content and time by id under the source view with type checks. unbind
 * clears all four fields and the target, so the bindings cannot be cleared twice.
 */
package com.sollevia.sign.gossip.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class TrendCommentItem_ViewBinding implements Unbinder {
  private TrendCommentItem target;

  public TrendCommentItem_ViewBinding(TrendCommentItem target) {
    this(target, target);
  }

  public TrendCommentItem_ViewBinding(TrendCommentItem target, View source) {
    // Stored so unbind can reach the fields; unbind sets it to null, and any later unbind throws.
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the expected class.
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    TrendCommentItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portrait = null;
    target.name = null;
    target.content = null;
    target.time = null;
  }
}
