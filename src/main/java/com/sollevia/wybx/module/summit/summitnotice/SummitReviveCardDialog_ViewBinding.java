/*
 * Connects SummitReviveCardDialog's three view fields to its inflated layout by resource ID, and
 * clears them again on unbind. Each lookup throws if the ID is missing or the view has a different
 * class. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.summit.summitnotice;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class SummitReviveCardDialog_ViewBinding implements Unbinder {
  private SummitReviveCardDialog target;

  public SummitReviveCardDialog_ViewBinding(SummitReviveCardDialog target, View source) {
    this.target = target;

    target.etResurgenceCardDialogEdit = Utils.findRequiredViewAsType(source, R.id.et_resurgence_card_dialog_edit, "field 'etResurgenceCardDialogEdit'", EditText.class);
    target.btnResurgenceCardDialogConfirm = Utils.findRequiredViewAsType(source, R.id.btn_resurgence_card_dialog_confirm, "field 'btnResurgenceCardDialogConfirm'", BxsCommonButton.class);
    target.ifFinishDialog = Utils.findRequiredViewAsType(source, R.id.if_finish_dialog, "field 'ifFinishDialog'", IconFont.class);
  }

  @Override
  public void unbind() {
    SummitReviveCardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the dialog fragment drops its references to the destroyed view tree.
    target.etResurgenceCardDialogEdit = null;
    target.btnResurgenceCardDialogConfirm = null;
    target.ifFinishDialog = null;
  }
}
