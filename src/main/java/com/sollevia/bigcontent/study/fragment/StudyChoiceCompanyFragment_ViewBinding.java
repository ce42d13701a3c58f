/*
 * Looks up the fragment's two recycler views and its empty layout by id in the source view and
 * assigns them to the fragment's fields; unbind nulls those fields again and drops the fragment
 * reference.
 */
package com.sollevia.bigcontent.study.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.bigcontent.R;

public class StudyChoiceCompanyFragment_ViewBinding implements Unbinder {
  private StudyChoiceCompanyFragment target;

  public StudyChoiceCompanyFragment_ViewBinding(StudyChoiceCompanyFragment target, View source) {
    this.target = target;

    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'rightRecyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    StudyChoiceCompanyFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecyclerView = null;
    target.rightRecyclerView = null;
    target.emptyLayout = null;
  }
}
