/*
 * Looks up the fragment's four annotated views by id in the given layout root and assigns them to
 * its fields, and clears those fields again on unbind.
 */
package com.sollevia.crm.fragment.customercommunicationrecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.ued.button.BxsCommonButton;

public class CustomerCommunicationRecordFragment_ViewBinding implements Unbinder {
  private CustomerCommunicationRecordFragment target;

  @UiThread
  public CustomerCommunicationRecordFragment_ViewBinding(CustomerCommunicationRecordFragment target,
      View source) {
    // Only this two-argument form exists, so the caller passes the inflated layout as the source.
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, naming the field in
    // the message.
    target.btnAddCommunicationRecord = Utils.findRequiredViewAsType(source, R.id.btn_add_communication_record, "field 'btnAddCommunicationRecord'", BxsCommonButton.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.elWidgetEmptyView = Utils.findRequiredViewAsType(source, R.id.el_widget_empty_view, "field 'elWidgetEmptyView'", EmptyLayout.class);
    target.rvRecordList = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'rvRecordList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerCommunicationRecordFragment target = this.target;
    // Unbinding twice throws. After one call, target is null and the fragment's view fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddCommunicationRecord = null;
    target.tvTotalCount = null;
    target.elWidgetEmptyView = null;
    target.rvRecordList = null;
  }
}
