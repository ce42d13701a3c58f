/*
 * Binds the refresh layout field of RecommendTeacherDetailActivity to its view by id, and clears
 * the field again on unbind.
 */
package com.sollevia.course.easycourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class RecommendTeacherDetailActivity_ViewBinding implements Unbinder {
  private RecommendTeacherDetailActivity activity;

  public RecommendTeacherDetailActivity_ViewBinding(RecommendTeacherDetailActivity activity) {
    // With no explicit root, the binding searches the activity's window decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  public RecommendTeacherDetailActivity_ViewBinding(RecommendTeacherDetailActivity activity,
      View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is missing or the view is of the wrong type, naming
    // the field in the message.
    activity.srlRecommendTeacherDetail = Utils.findRequiredViewAsType(source, R.id.srl_recommend_teacher_detail, "field 'srlRecommendTeacherDetail'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendTeacherDetailActivity target = this.activity;
    // A second unbind fails, because the first one nulls the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.srlRecommendTeacherDetail = null;
  }
}
