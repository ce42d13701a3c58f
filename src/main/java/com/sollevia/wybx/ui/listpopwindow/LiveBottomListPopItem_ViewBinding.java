/*
 * Points LiveBottomListPopItem.tvContent at the tv_content view found under the source view and
 * sets it back to null on unbind.
 */
package com.sollevia.wybx.ui.listpopwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LiveBottomListPopItem_ViewBinding implements Unbinder {
  private LiveBottomListPopItem target;

  public LiveBottomListPopItem_ViewBinding(LiveBottomListPopItem target) {
    this(target, target);
  }

  public LiveBottomListPopItem_ViewBinding(LiveBottomListPopItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveBottomListPopItem target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
