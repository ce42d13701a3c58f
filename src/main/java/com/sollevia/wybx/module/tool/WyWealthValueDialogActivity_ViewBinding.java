/*
 * Assigns WyWealthValueDialogActivity's thirteen view fields, from the title texts through the two
 * award rows to the receive and close controls, by id from a root view. That root defaults to the
 * window's decor view. unbind nulls every field again and refuses to run a second time.
 */
package com.sollevia.wybx.module.tool;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class WyWealthValueDialogActivity_ViewBinding implements Unbinder {
  private WyWealthValueDialogActivity target;

  public WyWealthValueDialogActivity_ViewBinding(WyWealthValueDialogActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set
    // when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public WyWealthValueDialogActivity_ViewBinding(WyWealthValueDialogActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // class, so a layout change that breaks a field fails right at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llLegalRightContent = Utils.findRequiredViewAsType(source, R.id.ll_legal_right_content, "field 'llLegalRightContent'", LinearLayout.class);
    target.llLegalRight1 = Utils.findRequiredViewAsType(source, R.id.ll_legal_right_1, "field 'llLegalRight1'", LinearLayout.class);
    target.tvLegalRight1 = Utils.findRequiredViewAsType(source, R.id.tv_legal_right_1, "field 'tvLegalRight1'", TextView.class);
    target.ivLegalRight1 = Utils.findRequiredViewAsType(source, R.id.iv_legal_right_1, "field 'ivLegalRight1'", ImageView.class);
    // The divider is looked up with findRequiredView and kept as a plain View, so only its
    // presence is checked, not its class.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.llLegalRight2 = Utils.findRequiredViewAsType(source, R.id.ll_legal_right_2, "field 'llLegalRight2'", LinearLayout.class);
    target.tvLegalRight2 = Utils.findRequiredViewAsType(source, R.id.tv_legal_right_2, "field 'tvLegalRight2'", TextView.class);
    target.ivLegalRight2 = Utils.findRequiredViewAsType(source, R.id.iv_legal_right_2, "field 'ivLegalRight2'", ImageView.class);
    target.btnReceive = Utils.findRequiredViewAsType(source, R.id.btn_receive, "field 'btnReceive'", BxsCommonButton.class);
    target.ifClose = Utils.findRequiredViewAsType(source, R.id.if_close, "field 'ifClose'", IconFont.class);
  }

  @Override
  public void unbind() {
    WyWealthValueDialogActivity target = this.target;
    // The target reference is cleared before the fields, so any second call to unbind on this
    // binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled the activity no longer holds its views, and any later access to these
    // fields sees null.
    target.tvTitle = null;
    target.tvContent = null;
    target.tvDesc = null;
    target.llLegalRightContent = null;
    target.llLegalRight1 = null;
    target.tvLegalRight1 = null;
    target.ivLegalRight1 = null;
    target.line = null;
    target.llLegalRight2 = null;
    target.tvLegalRight2 = null;
    target.ivLegalRight2 = null;
    target.btnReceive = null;
    target.ifClose = null;
  }
}
