/*
 * Assigns and clears the eleven view fields of LiveFocusDialog. The constructor finds each field's
 * view by id under a source view and casts it to the declared type. unbind sets every field back
 * to null. ButterKnife.bind(this, view) in LiveFocusDialog.onCreate reaches the two-argument
 * constructor, with the inflated layout as the source.
 */
package com.sollevia.wybx.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

/**
 * Finding views for {@link LiveFocusDialog}.
 */
public class LiveFocusDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as cleared.
   */
  private LiveFocusDialog target;

  public LiveFocusDialog_ViewBinding(LiveFocusDialog target) {
    // Searches from the window's decor view, which holds the dialog's content view.
    this(target, target.getWindow().getDecorView());
  }

  public LiveFocusDialog_ViewBinding(LiveFocusDialog target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field, through the description string, when its
    // id is absent or the view has another type. The target fields must not be private for these
    // assignments from another class to compile.
    target.rlDialogLiveFocusClose = Utils.findRequiredViewAsType(source, R.id.rl_dialog_live_focus_close, "field 'rlDialogLiveFocusClose'", RelativeLayout.class);
    target.ivDialogLiveFocusHead = Utils.findRequiredViewAsType(source, R.id.iv_dialog_live_focus_head, "field 'ivDialogLiveFocusHead'", ImageView.class);
    target.tvDialogLiveFocusName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_live_focus_name, "field 'tvDialogLiveFocusName'", TextView.class);
    target.tvDialogLiveFocusPrestige = Utils.findRequiredViewAsType(source, R.id.tv_dialog_live_focus_prestige, "field 'tvDialogLiveFocusPrestige'", TextView.class);
    target.tvDialogLiveFocusFans = Utils.findRequiredViewAsType(source, R.id.tv_dialog_live_focus_fans, "field 'tvDialogLiveFocusFans'", TextView.class);
    target.tvDialogLiveFocusSummary = Utils.findRequiredViewAsType(source, R.id.tv_dialog_live_focus_summary, "field 'tvDialogLiveFocusSummary'", TextView.class);
    target.btnCancelLeft = Utils.findRequiredViewAsType(source, R.id.btn_dialog_live_focus_cancel_left, "field 'btnCancelLeft'", Button.class);
    target.btnLive = Utils.findRequiredViewAsType(source, R.id.btn_dialog_live_focus_live, "field 'btnLive'", Button.class);
    target.btnCancelCenter = Utils.findRequiredViewAsType(source, R.id.btn_dialog_live_focus_cancel_center, "field 'btnCancelCenter'", Button.class);
    target.btnAddFocus = Utils.findRequiredViewAsType(source, R.id.btn_dialog_live_add_focus, "field 'btnAddFocus'", Button.class);
    target.ivDialogLiveFocusLv = Utils.findRequiredViewAsType(source, R.id.iv_dialog_live_focus_lv, "field 'ivDialogLiveFocusLv'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveFocusDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDialogLiveFocusClose = null;
    target.ivDialogLiveFocusHead = null;
    target.tvDialogLiveFocusName = null;
    target.tvDialogLiveFocusPrestige = null;
    target.tvDialogLiveFocusFans = null;
    target.tvDialogLiveFocusSummary = null;
    target.btnCancelLeft = null;
    target.btnLive = null;
    target.btnCancelCenter = null;
    target.btnAddFocus = null;
    target.ivDialogLiveFocusLv = null;
  }
}
