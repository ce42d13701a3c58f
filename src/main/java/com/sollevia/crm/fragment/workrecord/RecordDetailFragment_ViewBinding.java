/*
 * Binds the recycler view of RecordDetailFragment by id and clears it on unbind. The lookup is
 * required and type-checked, and a second unbind throws.
 */
package com.sollevia.crm.fragment.workrecord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class RecordDetailFragment_ViewBinding implements Unbinder {
  private RecordDetailFragment target;

  public RecordDetailFragment_ViewBinding(RecordDetailFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
