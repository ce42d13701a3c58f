/*
 * Looks up MergeFragment's count label and list by id, requiring each to exist with the given
 * type, and sets both fields to null on unbind.
 */
package com.sollevia.crm.fragment.contact;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class MergeFragment_ViewBinding implements Unbinder {
  private MergeFragment target;

  public MergeFragment_ViewBinding(MergeFragment target, View source) {
    this.target = target;

    target.tvMergeFieldCount = Utils.findRequiredViewAsType(source, R.id.tv_merge_field_count, "field 'tvMergeFieldCount'", TextView.class);
    target.lvMergeField = Utils.findRequiredViewAsType(source, R.id.lv_merge_field, "field 'lvMergeField'", ListView.class);
  }

  @Override
  public void unbind() {
    MergeFragment target = this.target;
    // target is set to null right after this check, so any later unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMergeFieldCount = null;
    target.lvMergeField = null;
  }
}
