package com.sollevia.crm.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.CrmResources;
import com.sollevia.module.ui.imguploader.UploadView;

/**
 * Binds all thirteen child views of a schedule row by id. Every lookup is required, so a layout
 * missing an id throws on bind and names the field in quotes. Containers are bound as plain View.
 * Content views must be TextView and upload_view an UploadView, or the typed lookup throws.
 */
public class HeaderViewScheduleItem_ViewBinding implements Unbinder {
  private HeaderViewScheduleItem target;

  public HeaderViewScheduleItem_ViewBinding(HeaderViewScheduleItem target) {
    this(target, target);
  }

  /**
   * source is the root that is searched. target receives the fields, so they must stay
   * package-visible for these assignments.
   */
  public HeaderViewScheduleItem_ViewBinding(HeaderViewScheduleItem target, View source) {
    this.target = target;

    target.divide = Utils.findRequiredView(source, CrmResources.IdRes.divide, "field 'divide'");
    target.name = Utils.findRequiredViewAsType(source, CrmResources.IdRes.name, "field 'name'", TextView.class);
    target.tagContainer = Utils.findRequiredView(source, CrmResources.IdRes.tag_container, "field 'tagContainer'");
    target.tagContent = Utils.findRequiredViewAsType(source, CrmResources.IdRes.tag_content, "field 'tagContent'", TextView.class);
    target.timesContainer = Utils.findRequiredView(source, CrmResources.IdRes.times_container, "field 'timesContainer'");
    target.timesContent = Utils.findRequiredViewAsType(source, CrmResources.IdRes.times_content, "field 'timesContent'", TextView.class);
    target.dateContainer = Utils.findRequiredView(source, CrmResources.IdRes.date_container, "field 'dateContainer'");
    target.dateContent = Utils.findRequiredViewAsType(source, CrmResources.IdRes.date_content, "field 'dateContent'", TextView.class);
    target.addressContainer = Utils.findRequiredView(source, CrmResources.IdRes.address_container, "field 'addressContainer'");
    target.addressContent = Utils.findRequiredViewAsType(source, CrmResources.IdRes.address_content, "field 'addressContent'", TextView.class);
    target.remarksContainer = Utils.findRequiredView(source, CrmResources.IdRes.remarks_container, "field 'remarksContainer'");
    target.remarksContent = Utils.findRequiredViewAsType(source, CrmResources.IdRes.remarks_content, "field 'remarksContent'", TextView.class);
    target.uploadView = Utils.findRequiredViewAsType(source, CrmResources.IdRes.upload_view, "field 'uploadView'", UploadView.class);
  }

  @Override
  public void unbind() {
    HeaderViewScheduleItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind throws. After unbind, binding data to the row
    // would hit null views.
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
