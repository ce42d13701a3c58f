/*
 * Fills the activity's eight view fields by looking up each id in a source view, and clears them
 * again on unbind. The target is held until unbind, which nulls it first so that a second call
 * fails.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class GoodCourseEvaluateActivity_ViewBinding implements Unbinder {
    private GoodCourseEvaluateActivity target;

    public GoodCourseEvaluateActivity_ViewBinding(GoodCourseEvaluateActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public GoodCourseEvaluateActivity_ViewBinding(GoodCourseEvaluateActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is not found under the source or the view is not of the
        // given class; the string names the field for that error.
        target.tvCourseEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_evaluate_title, "field 'tvCourseEvaluateTitle'", TextView.class);
        target.tvCourseEvaluateDes = Utils.findRequiredViewAsType(source, R.id.tv_course_evaluate_des, "field 'tvCourseEvaluateDes'", TextView.class);
        target.tvRatingScore = Utils.findRequiredViewAsType(source, R.id.tv_rating_score, "field 'tvRatingScore'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.edtEvaluateContent = Utils.findRequiredViewAsType(source, R.id.edt_evaluate_content,"field 'edtEvaluateContent'", EditText.class);
        target.btnCommitEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_commit_evaluate,"field 'btnCommitEvaluate'", BxsCommonButton.class);
        target.tvRatingTips = Utils.findRequiredViewAsType(source, R.id.tv_rating_tips,"field 'tvRatingTips'", TextView.class);
        target.tvLeftNum = Utils.findRequiredViewAsType(source, R.id.tv_left_num,"field 'tvLeftNum'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodCourseEvaluateActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the activity no longer holds references to the bound views.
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
