/*
 * Binds the list field of StudyRecentReviewActivity to its RecyclerView by id and clears it on
 * unbind.
 */
package com.sollevia.bigcontent.study.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyRecentReviewActivity_ViewBinding implements Unbinder {
  private StudyRecentReviewActivity target;

  public StudyRecentReviewActivity_ViewBinding(StudyRecentReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyRecentReviewActivity_ViewBinding(StudyRecentReviewActivity target, View source) {
    this.target = target;

    // Binding fails at once if the layout lacks this id or the view there is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_study_recent_review, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyRecentReviewActivity target = this.target;
    // A second unbind throws, since target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
