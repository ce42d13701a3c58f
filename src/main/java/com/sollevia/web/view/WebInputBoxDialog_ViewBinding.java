/*
 * Binds the input dialog's keyboard layout and input box from the inflated view into its fields
 * and nulls them again in unbind(). A missing view fails at binding time with the field's name.
 */
package com.sollevia.web.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.web.R;

public class WebInputBoxDialog_ViewBinding implements Unbinder {
  private WebInputBoxDialog target;

  public WebInputBoxDialog_ViewBinding(WebInputBoxDialog target, View source) {
    this.target = target;

    target.keyBoardLayout = Utils.findRequiredViewAsType(source, R.id.key_board_layout, "field 'keyBoardLayout'", KeyBoardLayout.class);
    target.bxsInputBoxView = Utils.findRequiredViewAsType(source, R.id.view_bxs_input_box, "field 'bxsInputBoxView'", BxsInputBoxView.class);
  }

  /**
   * Clearing target first makes any second unbind throw instead of silently running again.
   */
  @Override
  public void unbind() {
    WebInputBoxDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyBoardLayout = null;
    target.bxsInputBoxView = null;
  }
}
