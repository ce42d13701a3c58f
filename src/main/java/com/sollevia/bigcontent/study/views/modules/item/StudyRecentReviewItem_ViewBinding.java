/*
 * Finds the date label and the inner RecyclerView of StudyRecentReviewItem by id and assigns them
 * to its fields, clearing both on unbind; the one-argument constructor searches the item's own
 * view tree.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyRecentReviewItem_ViewBinding implements Unbinder {
  private StudyRecentReviewItem target;

  @UiThread
  public StudyRecentReviewItem_ViewBinding(StudyRecentReviewItem target) {
    this(target, target);
  }

  @UiThread
  public StudyRecentReviewItem_ViewBinding(StudyRecentReviewItem target, View source) {
    this.target = target;

    // Throws if either view is missing or has another type, naming the field in the message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_study_recent_review_date, "field 'tvDate'", TextView.class);
    target.rvRecentReview = Utils.findRequiredViewAsType(source, R.id.rv_recent_review, "field 'rvRecentReview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRecentReviewItem target = this.target;
    // Unbinding twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.rvRecentReview = null;
  }
}
