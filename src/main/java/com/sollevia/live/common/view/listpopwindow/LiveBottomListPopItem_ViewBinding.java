/*
 * Fills and later clears the tvContent field of a LiveBottomListPopItem.
 */
package com.sollevia.live.common.view.listpopwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LiveBottomListPopItem_ViewBinding implements Unbinder {
  private LiveBottomListPopItem target;

  public LiveBottomListPopItem_ViewBinding(LiveBottomListPopItem target) {
    // Looks the views up inside the item view itself.
    this(target, target);
  }

  public LiveBottomListPopItem_ViewBinding(LiveBottomListPopItem target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveBottomListPopItem target = this.target;
    // Unbinding works only once; a second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
