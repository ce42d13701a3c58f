/*
 * Looks up each view of the course evaluation screen by id and assigns it to the activity's
 * fields, then clears those fields on unbind. A second unbind throws.
 */
package com.sollevia.wybx.module.goodcourses.trainingbattalion;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class TcCourseEvaluateActivity_ViewBinding implements Unbinder {
  private TcCourseEvaluateActivity target;

  /**
   * Uses the window's decor view as the search root, so it only finds the views after the
   * activity's content layout has been set.
   */
  public TcCourseEvaluateActivity_ViewBinding(TcCourseEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TcCourseEvaluateActivity_ViewBinding(TcCourseEvaluateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the field name appears in the message.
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
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any listener that still touches these fields gets null.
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
