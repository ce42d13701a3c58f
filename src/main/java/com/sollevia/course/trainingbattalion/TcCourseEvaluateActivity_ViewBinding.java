/*
 * Links each of the activity's eight bound view fields to its view in the layout, and unbind sets
 * them all back to null.
 */
package com.sollevia.course.trainingbattalion;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class TcCourseEvaluateActivity_ViewBinding implements Unbinder {
  private TcCourseEvaluateActivity target;

  /**
   * Uses the window's decor view as the root to search, so the content view must already be set or
   * the lookups fail.
   */
  public TcCourseEvaluateActivity_ViewBinding(TcCourseEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TcCourseEvaluateActivity_ViewBinding(TcCourseEvaluateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvCourseEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_evaluate_title, "field 'tvCourseEvaluateTitle'", TextView.class);
    target.tvCourseEvaluateDes = Utils.findRequiredViewAsType(source, R.id.tv_course_evaluate_des, "field 'tvCourseEvaluateDes'", TextView.class);
    target.tvRatingScore = Utils.findRequiredViewAsType(source, R.id.tv_rating_score, "field 'tvRatingScore'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.edtEvaluateContent = Utils.findRequiredViewAsType(source, R.id.edt_evaluate_content, "field 'edtEvaluateContent'", EditText.class);
    target.btnCommitEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_commit_evaluate, "field 'btnCommitEvaluate'", BxsCommonButton.class);
    target.tvRatingTips = Utils.findRequiredViewAsType(source, R.id.tv_rating_tips, "field 'tvRatingTips'", TextView.class);
    target.tvLeftNum = Utils.findRequiredViewAsType(source, R.id.tv_left_num, "field 'tvLeftNum'", TextView.class);
  }

  @Override
  public void unbind() {
    TcCourseEvaluateActivity target = this.target;
    // A second unbind ends up here and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.tvCourseEvaluateTitle = null;
    target.tvCourseEvaluateDes = null;
    target.tvRatingScore = null;
    target.ratingBar = null;
    target.edtEvaluateContent = null;
    target.btnCommitEvaluate = null;
    target.tvRatingTips = null;
    target.tvLeftNum = null;
  }
}
