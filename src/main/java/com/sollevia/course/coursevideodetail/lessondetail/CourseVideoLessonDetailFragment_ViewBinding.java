/*
 * Looks up each view the lesson-detail fragment needs inside a given root view and stores it in
 * that fragment's fields, then clears those fields again on unbind. The constructor can only run
 * once the fragment's layout exists, because every lookup is required. unbind is the only way to
 * release the references, and a second call on the same binding throws.
 */
package com.sollevia.course.coursevideodetail.lessondetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.course.R;

public class CourseVideoLessonDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private CourseVideoLessonDetailFragment target;

  /**
   * source is the root of the inflated layout. Each id below must resolve inside it to a view of
   * the stated type, or Utils.findRequiredViewAsType throws. The quoted field name goes into the
   * message, so a missing or mistyped view in the layout points back to the field that needed it.
   */
  public CourseVideoLessonDetailFragment_ViewBinding(CourseVideoLessonDetailFragment target,
      View source) {
    this.target = target;

    target.llCourseTitle = Utils.findRequiredViewAsType(source, R.id.ll_course_title, "field 'llCourseTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvScoreHead = Utils.findRequiredViewAsType(source, R.id.tv_score_head, "field 'tvScoreHead'", TextView.class);
    target.clUnPayScore = Utils.findRequiredViewAsType(source, R.id.cl_un_pay_score, "field 'clUnPayScore'", ConstraintLayout.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.clCourseInfo = Utils.findRequiredViewAsType(source, R.id.cl_course_info, "field 'clCourseInfo'", ConstraintLayout.class);
    target.btnToCourseDetail = Utils.findRequiredViewAsType(source, R.id.btn_to_course_detail, "field 'btnToCourseDetail'", BxsCommonButton.class);
    target.clCourseTitleInfo = Utils.findRequiredViewAsType(source, R.id.cl_course_title_info, "field 'clCourseTitleInfo'", ConstraintLayout.class);
    target.tvLessonDocTitle = Utils.findRequiredViewAsType(source, R.id.tv_lesson_doc_title, "field 'tvLessonDocTitle'", TextView.class);
    target.tvLessonDocContent = Utils.findRequiredViewAsType(source, R.id.tv_lesson_doc_content, "field 'tvLessonDocContent'", TextView.class);
    target.llLessonContent = Utils.findRequiredViewAsType(source, R.id.ll_lesson_content, "field 'llLessonContent'", LinearLayout.class);
    // The player type comes from this package, so the layout must declare that exact class at this
    // id or the cast check fails.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", BxsCourseLessonVideoPlayer.class);
    target.imvVideoCover = Utils.findRequiredViewAsType(source, R.id.imv_video_cover, "field 'imvVideoCover'", ImageView.class);
    target.ifPlayVideo = Utils.findRequiredViewAsType(source, R.id.if_play_video, "field 'ifPlayVideo'", IconFont.class);
    target.tvPlayVideo = Utils.findRequiredViewAsType(source, R.id.tv_play_video, "field 'tvPlayVideo'", TextView.class);
    target.clPlayVideo = Utils.findRequiredViewAsType(source, R.id.cl_play_video, "field 'clPlayVideo'", ConstraintLayout.class);
    target.tvPrepareStatus = Utils.findRequiredViewAsType(source, R.id.tv_prepare_status, "field 'tvPrepareStatus'", TextView.class);
    target.llCenterReplay = Utils.findRequiredViewAsType(source, R.id.ll_center_replay, "field 'llCenterReplay'", LinearLayout.class);
    target.clPurchaseVideo = Utils.findRequiredViewAsType(source, R.id.cl_purchase_video, "field 'clPurchaseVideo'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local first so the field can be cleared before the view fields
    // are nulled through the local.
    CourseVideoLessonDetailFragment target = this.target;
    // A second call finds the target already null and throws, instead of running the clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment holds no views after unbind.
    // Any later access to one of them throws a NullPointerException, so the fragment must stop
    // touching them once unbound.
    target.llCourseTitle = null;
    target.tvTitle = null;
    target.ratingBar = null;
    target.tvScoreHead = null;
    target.clUnPayScore = null;
    target.tvPersonNum = null;
    target.clCourseInfo = null;
    target.btnToCourseDetail = null;
    target.clCourseTitleInfo = null;
    target.tvLessonDocTitle = null;
    target.tvLessonDocContent = null;
    target.llLessonContent = null;
    target.videoPlayer = null;
    target.imvVideoCover = null;
    target.ifPlayVideo = null;
    target.tvPlayVideo = null;
    target.clPlayVideo = null;
    target.tvPrepareStatus = null;
    target.llCenterReplay = null;
    target.clPurchaseVideo = null;
  }
}
