/*
 * Binds the three views of a FreeListenItem by looking up required ids in a source view, and
 * clears them again on unbind. The one-argument constructor passes the item as its own source,
 * because the item is the view that holds these children.
 */
package com.sollevia.course;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;

public class FreeListenItem_ViewBinding implements Unbinder {
  private FreeListenItem target;

  public FreeListenItem_ViewBinding(FreeListenItem target) {
    this(target, target);
  }

  public FreeListenItem_ViewBinding(FreeListenItem target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is missing or the view has
    // another type.
    target.ifPlayStatus = Utils.findRequiredViewAsType(source, R.id.if_play_status, "field 'ifPlayStatus'", IconFont.class);
    target.tvFreeListenTitle = Utils.findRequiredViewAsType(source, R.id.tv_free_listen_title, "field 'tvFreeListenTitle'", TextView.class);
    target.tvFromCourse = Utils.findRequiredViewAsType(source, R.id.tv_from_course, "field 'tvFromCourse'", TextView.class);
  }

  @Override
  public void unbind() {
    FreeListenItem target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ifPlayStatus = null;
    target.tvFreeListenTitle = null;
    target.tvFromCourse = null;
  }
}
