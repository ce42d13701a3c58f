/*
 * Fills the lesson row's view fields through id lookups and clears them on unbind. The
 * one-argument constructor uses the row itself as the search root, which lets a custom view bind
 * its own inflated children.
 */
package com.sollevia.course.coursevideodetail.tabfragment.itemview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.course.R;

public class VideoCourseDocListItem_ViewBinding implements Unbinder {
  /**
   * The row being bound. It is null after unbind, and that is how a second unbind is detected.
   */
  private VideoCourseDocListItem target;

  public VideoCourseDocListItem_ViewBinding(VideoCourseDocListItem target) {
    this(target, target);
  }

  public VideoCourseDocListItem_ViewBinding(VideoCourseDocListItem target, View source) {
    this.target = target;

    // Plain View fields use findRequiredView, which checks only that the view exists. The other
    // fields must also match the stated class.
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.tvCourseLessonTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_lesson_title, "field 'tvCourseLessonTitle'", TextView.class);
    target.expandTvCourseDoc = Utils.findRequiredViewAsType(source, R.id.expand_tv_course_doc, "field 'expandTvCourseDoc'", ExpandTextView.class);
    target.ifPrePpt = Utils.findRequiredViewAsType(source, R.id.if_pre_ppt, "field 'ifPrePpt'", IconFont.class);
    target.ifNextPpt = Utils.findRequiredViewAsType(source, R.id.if_next_ppt, "field 'ifNextPpt'", IconFont.class);
    target.vpPpt = Utils.findRequiredViewAsType(source, R.id.vp_ppt, "field 'vpPpt'", ViewPager.class);
    target.clPpt = Utils.findRequiredViewAsType(source, R.id.cl_ppt, "field 'clPpt'", ConstraintLayout.class);
    target.rlLock = Utils.findRequiredViewAsType(source, R.id.rl_lock, "field 'rlLock'", RelativeLayout.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.tvCourseLessonPptTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_lesson_ppt_title, "field 'tvCourseLessonPptTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoCourseDocListItem target = this.target;
    // A repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the row's references to its child views, and any later use of them
    // throws a NullPointerException.
    target.viewLeft = null;
    target.tvCourseLessonTitle = null;
    target.expandTvCourseDoc = null;
    target.ifPrePpt = null;
    target.ifNextPpt = null;
    target.vpPpt = null;
    target.clPpt = null;
    target.rlLock = null;
    target.viewDivider = null;
    target.tvCourseLessonPptTitle = null;
  }
}
