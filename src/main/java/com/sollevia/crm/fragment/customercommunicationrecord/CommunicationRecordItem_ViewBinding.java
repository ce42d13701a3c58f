/*
 * Wires a CommunicationRecordItem's annotated view fields to the views of its layout by id, and
 * clears them again on unbind.
 */
package com.sollevia.crm.fragment.customercommunicationrecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.module.ui.imguploader.UploadView;
import com.sollevia.view.widgets.IconFont;

public class CommunicationRecordItem_ViewBinding implements Unbinder {
  private CommunicationRecordItem target;

  @UiThread
  public CommunicationRecordItem_ViewBinding(CommunicationRecordItem target) {
    // The row itself is the root searched for every view.
    this(target, target);
  }

  @UiThread
  public CommunicationRecordItem_ViewBinding(CommunicationRecordItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.tagContent = Utils.findRequiredViewAsType(source, R.id.tag_content, "field 'tagContent'", TextView.class);
    target.dateContent = Utils.findRequiredViewAsType(source, R.id.date_content, "field 'dateContent'", TextView.class);
    target.addressContent = Utils.findRequiredViewAsType(source, R.id.address_content, "field 'addressContent'", TextView.class);
    target.remarksContent = Utils.findRequiredViewAsType(source, R.id.remarks_content, "field 'remarksContent'", TextView.class);
    target.uploadView = Utils.findRequiredViewAsType(source, R.id.upload_view, "field 'uploadView'", UploadView.class);
    target.ifMore = Utils.findRequiredViewAsType(source, R.id.if_more, "field 'ifMore'", IconFont.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicationRecordItem target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the row's references to its child views.
    target.tagContent = null;
    target.dateContent = null;
    target.addressContent = null;
    target.remarksContent = null;
    target.uploadView = null;
    target.ifMore = null;
  }
}
