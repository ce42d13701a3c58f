/*
 * Binds UploadFileItem's five views (time, state, reload button, progress bar and title) from a
 * source view and nulls them on unbind. The one-argument constructor uses the item as its own
 * source. Each lookup goes through findRequiredViewAsType, which throws when the id is missing or
 * the view is not the requested type, so the layout must hold all five.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class UploadFileItem_ViewBinding implements Unbinder {
  private UploadFileItem target;

  public UploadFileItem_ViewBinding(UploadFileItem target) {
    this(target, target);
  }

  public UploadFileItem_ViewBinding(UploadFileItem target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_file_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_upload_file_state, "field 'tvState'", TextView.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_upload_file_reload, "field 'btnReload'", BxsCommonButton.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_upload_file, "field 'pbProgress'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_upload_file_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadFileItem target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvState = null;
    target.btnReload = null;
    target.pbProgress = null;
    target.tvTitle = null;
  }
}
