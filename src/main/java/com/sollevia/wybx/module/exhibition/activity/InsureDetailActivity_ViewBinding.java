/*
 * Fills the activity's annotated view fields by looking up views by id under one root view, and
 * sets them back to null on unbind. A binding handles one target: after unbind it holds no target,
 * and unbinding again throws.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.R;

public class InsureDetailActivity_ViewBinding implements Unbinder {
  private InsureDetailActivity target;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public InsureDetailActivity_ViewBinding(InsureDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsureDetailActivity_ViewBinding(InsureDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // mismatch fails at binding time instead of later.
    target.layoutBackArrow = Utils.findRequiredViewAsType(source, R.id.layout_back_arrow, "field 'layoutBackArrow'", RelativeLayout.class);
    target.tvTitleSimple = Utils.findRequiredViewAsType(source, R.id.tv_title_simple, "field 'tvTitleSimple'", TextView.class);
    target.layoutHelp = Utils.findRequiredViewAsType(source, R.id.layout_help, "field 'layoutHelp'", LinearLayout.class);
    target.layoutWebviewContainer = Utils.findRequiredViewAsType(source, R.id.layout_webview_container, "field 'layoutWebviewContainer'", LinearLayout.class);
    target.btnPresent = Utils.findRequiredViewAsType(source, R.id.btn_present, "field 'btnPresent'", Button.class);
    target.btnInsure = Utils.findRequiredViewAsType(source, R.id.btn_insure, "field 'btnInsure'", Button.class);
    // A plain lookup: the field is declared as View, so no type check is needed.
    target.dividerBetweenBtn = Utils.findRequiredView(source, R.id.divider_between_btn, "field 'dividerBetweenBtn'");
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.pbWebviewProgress = Utils.findRequiredViewAsType(source, R.id.pb_webview_progress, "field 'pbWebviewProgress'", ProgressBar.class);
    target.layoutButtons = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'layoutButtons'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InsureDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null; updateErrorLayout checks errorLayout for
    // that case.
    target.layoutBackArrow = null;
    target.tvTitleSimple = null;
    target.layoutHelp = null;
    target.layoutWebviewContainer = null;
    target.btnPresent = null;
    target.btnInsure = null;
    target.dividerBetweenBtn = null;
    target.errorLayout = null;
    target.pbWebviewProgress = null;
    target.layoutButtons = null;
  }
}
