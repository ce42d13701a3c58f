/*
 * Sets the dialog fragment's two view fields from the inflated layout by id, and clears them again
 * on unbind. findRequiredViewAsType throws if a view is missing or has another type, so a layout
 * change surfaces at bind time.
 */
package com.sollevia.order.compensate.appraise.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.order.R;

public class AppraiseCommentDialogFragment_ViewBinding implements Unbinder {
  private AppraiseCommentDialogFragment target;

  @UiThread
  public AppraiseCommentDialogFragment_ViewBinding(AppraiseCommentDialogFragment target,
      View source) {
    this.target = target;

    target.keyBoardLayout = Utils.findRequiredViewAsType(source, R.id.key_board_layout, "field 'keyBoardLayout'", KeyBoardLayout.class);
    target.bxsInputBoxView = Utils.findRequiredViewAsType(source, R.id.view_bxs_input_box, "field 'bxsInputBoxView'", BxsInputBoxView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseCommentDialogFragment target = this.target;
    // Each binding can be cleared only once; clearing it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled.
    this.target = null;

    target.keyBoardLayout = null;
    target.bxsInputBoxView = null;
  }
}
