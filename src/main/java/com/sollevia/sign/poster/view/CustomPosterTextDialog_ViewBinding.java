/*
 * Binds and releases the two views that CustomPosterTextDialog uses; ButterKnife.bind creates it
 * from the dialog and its root view. The constructor looks up each view by id and checks its type.
 * unbind clears the fields so the dialog no longer holds the views.
 */
package com.sollevia.sign.poster.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.sign.R;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;

public class CustomPosterTextDialog_ViewBinding implements Unbinder {
  private CustomPosterTextDialog target;

  public CustomPosterTextDialog_ViewBinding(CustomPosterTextDialog target, View source) {
    this.target = target;

    // If the id is missing or the view has the wrong type, the lookup throws with a message naming
    // the field.
    target.keyBoardLayout = Utils.findRequiredViewAsType(source, R.id.key_board_layout, "field 'keyBoardLayout'", KeyBoardLayout.class);
    target.bxsInputBoxView = Utils.findRequiredViewAsType(source, R.id.view_bxs_input_box, "field 'bxsInputBoxView'", BxsInputBoxView.class);
  }

  @Override
  public void unbind() {
    CustomPosterTextDialog target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyBoardLayout = null;
    target.bxsInputBoxView = null;
  }
}
