/*
 * Fills ScheduleDetailItem's five view fields by id from a source view and clears them again on
 * unbind. Every lookup is required, so a missing id or a view of the wrong type throws during
 * construction rather than leaving a null field.
 */
package com.sollevia.crm.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.imguploader.UploadView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.crm.R;

public class ScheduleDetailItem_ViewBinding implements Unbinder {
  private ScheduleDetailItem target;

  public ScheduleDetailItem_ViewBinding(ScheduleDetailItem target) {
    // With no separate source, the item itself is searched for its child views.
    this(target, target);
  }

  public ScheduleDetailItem_ViewBinding(ScheduleDetailItem target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.divide = Utils.findRequiredView(source, R.id.divide, "field 'divide'");
    target.uploadView = Utils.findRequiredViewAsType(source, R.id.upload_view, "field 'uploadView'", UploadView.class);
    target.ifArrowRight = Utils.findRequiredViewAsType(source, R.id.if_arrow_right, "field 'ifArrowRight'", IconFont.class);
  }

  @Override
  public void unbind() {
    ScheduleDetailItem target = this.target;
    // Unbind works only once: target is nulled before the fields, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.content = null;
    target.divide = null;
    target.uploadView = null;
    target.ifArrowRight = null;
  }
}
