/*
 * Assigns WyRenewalDialogActivity's six dialog view fields by id from a root view, which defaults
 * to the window's decor view. unbind nulls those fields again and can run only once for each
 * binding object.
 */
package com.sollevia.wybx.module.tool;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class WyRenewalDialogActivity_ViewBinding implements Unbinder {
  private WyRenewalDialogActivity target;

  public WyRenewalDialogActivity_ViewBinding(WyRenewalDialogActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor works only after the
    // activity's content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public WyRenewalDialogActivity_ViewBinding(WyRenewalDialogActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent from the layout or the view is not of the
    // expected class, so a layout mismatch shows up at bind time rather than later.
    target.llDialogView = Utils.findRequiredViewAsType(source, R.id.ll_dialog_view, "field 'llDialogView'", LinearLayout.class);
    target.tvRenewalTitle = Utils.findRequiredViewAsType(source, R.id.tv_renewal_title, "field 'tvRenewalTitle'", TextView.class);
    target.lvRenewalContent = Utils.findRequiredViewAsType(source, R.id.lv_renewal_content, "field 'lvRenewalContent'", ListView.class);
    target.btnRenewalNow = Utils.findRequiredViewAsType(source, R.id.btn_renewal_now, "field 'btnRenewalNow'", BxsCommonButton.class);
    target.tvRenewalTips = Utils.findRequiredViewAsType(source, R.id.tv_renewal_tips, "field 'tvRenewalTips'", TextView.class);
    target.ifClose = Utils.findRequiredViewAsType(source, R.id.if_close, "field 'ifClose'", IconFont.class);
  }

  @Override
  public void unbind() {
    WyRenewalDialogActivity target = this.target;
    // The target reference is cleared first, so a second call to unbind on the same binding hits
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer holds any of the views, and any later access to these
    // fields sees null.
    target.llDialogView = null;
    target.tvRenewalTitle = null;
    target.lvRenewalContent = null;
    target.btnRenewalNow = null;
    target.tvRenewalTips = null;
    target.ifClose = null;
  }
}
