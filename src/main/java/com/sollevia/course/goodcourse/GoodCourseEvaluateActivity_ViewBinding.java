/*
 * Binds the evaluate activity's eight views by id and clears them again on unbind. One constructor
 * takes the activity alone and searches its window's decor view. The other searches any root view
 * it is given. Each lookup fails at bind time, naming the field, if the id is missing or the view
 * has a different type.
 */
package com.sollevia.course.goodcourse;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class GoodCourseEvaluateActivity_ViewBinding implements Unbinder {
  private GoodCourseEvaluateActivity target;

  /**
   * The window decor view is the root of the activity's whole hierarchy, so every bound id is
   * searched there.
   */
  public GoodCourseEvaluateActivity_ViewBinding(GoodCourseEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodCourseEvaluateActivity_ViewBinding(GoodCourseEvaluateActivity target, View source) {
    this.target = target;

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
    GoodCourseEvaluateActivity target = this.target;
    // The bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity keeps no references to the released views.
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
