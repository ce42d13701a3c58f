/*
 * Connects each bound field of CommandPreShareDialogActivity to its view by id, and disconnects
 * them again. The one-argument constructor searches the activity's decor view, so it must run
 * after the content view is set; the two-argument form searches any root it is given. unbind
 * releases the view references and may be called only once.
 */
package com.sollevia.wybx.module.tool;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class CommandPreShareDialogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind is detected.
   */
  private CommandPreShareDialogActivity target;

  public CommandPreShareDialogActivity_ViewBinding(CommandPreShareDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommandPreShareDialogActivity_ViewBinding(CommandPreShareDialogActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception citing the quoted field if the id is absent from the
    // layout or the view has another class, so the layout and the field types must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommand = Utils.findRequiredViewAsType(source, R.id.tv_command, "field 'tvCommand'", TextView.class);
    target.imvWechat = Utils.findRequiredViewAsType(source, R.id.imv_wechat, "field 'imvWechat'", ImageView.class);
    target.imvQq = Utils.findRequiredViewAsType(source, R.id.imv_qq, "field 'imvQq'", ImageView.class);
    target.llDialogView = Utils.findRequiredViewAsType(source, R.id.ll_dialog_view, "field 'llDialogView'", ConstraintLayout.class);
    target.ifClose = Utils.findRequiredViewAsType(source, R.id.if_close, "field 'ifClose'", IconFont.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.clNormalShare = Utils.findRequiredViewAsType(source, R.id.cl_normal_share, "field 'clNormalShare'", ConstraintLayout.class);
    target.llSingleShare = Utils.findRequiredViewAsType(source, R.id.ll_single_share, "field 'llSingleShare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommandPreShareDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call throws above instead of resetting
    // them again.
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object is
    // still alive.
    target.tvTitle = null;
    target.tvCommand = null;
    target.imvWechat = null;
    target.imvQq = null;
    target.llDialogView = null;
    target.ifClose = null;
    target.rlContainer = null;
    target.llContainer = null;
    target.clNormalShare = null;
    target.llSingleShare = null;
  }
}
