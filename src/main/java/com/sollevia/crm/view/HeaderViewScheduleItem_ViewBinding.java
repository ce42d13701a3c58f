/*
 * Assigns the thirteen view fields of HeaderViewScheduleItem by id and nulls them in unbind.
 * Containers are fetched as View, text fields as TextView and the photo strip as UploadView. Each
 * lookup throws if its id is missing or the view has another class. bindSchedule reads these
 * fields without null checks, so it must only run while they are bound.
 */
package com.sollevia.crm.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.imguploader.UploadView;
import com.sollevia.crm.R;

public class HeaderViewScheduleItem_ViewBinding implements Unbinder {
  private HeaderViewScheduleItem target;

  /**
   * Searches the item's own view tree, matching ButterKnife.bind(this) in its onFinishInflate.
   */
  public HeaderViewScheduleItem_ViewBinding(HeaderViewScheduleItem target) {
    this(target, target);
  }

  public HeaderViewScheduleItem_ViewBinding(HeaderViewScheduleItem target, View source) {
    this.target = target;

    target.divide = Utils.findRequiredView(source, R.id.divide, "field 'divide'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tagContainer = Utils.findRequiredView(source, R.id.tag_container, "field 'tagContainer'");
    target.tagContent = Utils.findRequiredViewAsType(source, R.id.tag_content, "field 'tagContent'", TextView.class);
    target.timesContainer = Utils.findRequiredView(source, R.id.times_container, "field 'timesContainer'");
    target.timesContent = Utils.findRequiredViewAsType(source, R.id.times_content, "field 'timesContent'", TextView.class);
    target.dateContainer = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer'");
    target.dateContent = Utils.findRequiredViewAsType(source, R.id.date_content, "field 'dateContent'", TextView.class);
    target.addressContainer = Utils.findRequiredView(source, R.id.address_container, "field 'addressContainer'");
    target.addressContent = Utils.findRequiredViewAsType(source, R.id.address_content, "field 'addressContent'", TextView.class);
    // bindSchedule later casts this view's layout params to LinearLayout.LayoutParams. Its parent
    // must therefore be a LinearLayout, which this lookup does not check.
    target.remarksContainer = Utils.findRequiredView(source, R.id.remarks_container, "field 'remarksContainer'");
    target.remarksContent = Utils.findRequiredViewAsType(source, R.id.remarks_content, "field 'remarksContent'", TextView.class);
    target.uploadView = Utils.findRequiredViewAsType(source, R.id.upload_view, "field 'uploadView'", UploadView.class);
  }

  @Override
  public void unbind() {
    HeaderViewScheduleItem target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divide = null;
    target.name = null;
    target.tagContainer = null;
    target.tagContent = null;
    target.timesContainer = null;
    target.timesContent = null;
    target.dateContainer = null;
    target.dateContent = null;
    target.addressContainer = null;
    target.addressContent = null;
    target.remarksContainer = null;
    target.remarksContent = null;
    target.uploadView = null;
  }
}
