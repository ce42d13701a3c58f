/*
 * Connects the fragment's pull-to-refresh frame and list fields to the views with the matching ids
 * in the given layout, and clears them again on unbind.
 */
package com.sollevia.crm.fragment.workrecord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

public class ScheduleDetailFragment_ViewBinding implements Unbinder {
  private ScheduleDetailFragment target;

  public ScheduleDetailFragment_ViewBinding(ScheduleDetailFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type.
    target.ptrFrameContent = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameContent'", PtrFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScheduleDetailFragment target = this.target;
    // Clearing target first makes every later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameContent = null;
    target.recyclerView = null;
  }
}
