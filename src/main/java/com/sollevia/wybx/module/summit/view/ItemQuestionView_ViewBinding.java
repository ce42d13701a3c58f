/*
 * Binds ItemQuestionView's bg, progressBar, content and number fields to their views by id and
 * clears them on unbind; a second unbind throws.
 */
package com.sollevia.wybx.module.summit.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ItemQuestionView_ViewBinding implements Unbinder {
  private ItemQuestionView target;

  @UiThread
  public ItemQuestionView_ViewBinding(ItemQuestionView target) {
    // The item view itself is the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public ItemQuestionView_ViewBinding(ItemQuestionView target, View source) {
    this.target = target;

    // Each view is required and must have the stated type, or binding fails.
    target.bg = Utils.findRequiredViewAsType(source, R.id.option_parent, "field 'bg'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.option_pb, "field 'progressBar'", ProgressBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.option_content, "field 'content'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.option_number, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemQuestionView target = this.target;
    // The target is cleared on the first call, so this rejects repeated unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.progressBar = null;
    target.content = null;
    target.number = null;
  }
}
