/*
 * Butter Knife binding that fills the dialog's three view fields from its window's view tree and
 * nulls them again on unbind.
 */
package com.sollevia.module.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.R;
import com.sollevia.view.widgets.ScaleView;

public class WebTextControlDialog_ViewBinding implements Unbinder {
  private WebTextControlDialog target;

  @UiThread
  public WebTextControlDialog_ViewBinding(WebTextControlDialog target) {
    // Looks views up under the dialog window's decor view, so the dialog must already have a
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebTextControlDialog_ViewBinding(WebTextControlDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_web_text_control_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_web_text_control_confirm, "field 'tvConfirm'", TextView.class);
    target.scaleView = Utils.findRequiredViewAsType(source, R.id.web_text_control_scaleView, "field 'scaleView'", ScaleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebTextControlDialog target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
    target.scaleView = null;
  }
}
