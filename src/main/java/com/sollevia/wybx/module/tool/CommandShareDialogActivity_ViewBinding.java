/*
 * Assigns each bound view field of CommandShareDialogActivity from the layout by id, and clears
 * them all on unbind. Given only the activity, it searches the window's decor view, so the content
 * view must already be set. unbind may run once; a second call throws.
 */
package com.sollevia.wybx.module.tool;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class CommandShareDialogActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the bound flag: it is non-null until unbind clears it.
   */
  private CommandShareDialogActivity target;

  public CommandShareDialogActivity_ViewBinding(CommandShareDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommandShareDialogActivity_ViewBinding(CommandShareDialogActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class raises an exception that cites the quoted field
    // name, so any layout change must keep these ids and types.
    target.btnSeeDetail = Utils.findRequiredViewAsType(source, R.id.btn_see_detail, "field 'btnSeeDetail'", BxsCommonButton.class);
    target.ifClose = Utils.findRequiredViewAsType(source, R.id.if_close, "field 'ifClose'", IconFont.class);
    target.imvBg = Utils.findRequiredViewAsType(source, R.id.imv_bg, "field 'imvBg'", ImageView.class);
    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // Here llDialogView is a LinearLayout, whereas the same id is a ConstraintLayout in the
    // pre-share screen; each cast follows the field type of its own activity.
    target.llDialogView = Utils.findRequiredViewAsType(source, R.id.ll_dialog_view, "field 'llDialogView'", LinearLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommandShareDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the field resets below can run at most once.
    this.target = null;

    target.btnSeeDetail = null;
    target.ifClose = null;
    target.imvBg = null;
    target.imvHeader = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.llDialogView = null;
    target.rlContainer = null;
    target.llContainer = null;
  }
}
