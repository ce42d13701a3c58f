/*
 * Binds ItemMissionView's title, content and btn fields to their views by id, and clears them
 * again on unbind.
 */
package com.sollevia.wybx.module.summit.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ItemMissionView_ViewBinding implements Unbinder {
  private ItemMissionView target;

  @UiThread
  public ItemMissionView_ViewBinding(ItemMissionView target) {
    // Uses the item view itself as the root for the view lookups.
    this(target, target);
  }

  @UiThread
  public ItemMissionView_ViewBinding(ItemMissionView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemMissionView target = this.target;
    // A second unbind throws, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.btn = null;
  }
}
