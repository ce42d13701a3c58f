/*
 * Binds the sub-views of a GoodCourseIndexHeadItem by finding each required id under a source view
 * and casting it to the field's declared type. It writes the result straight into the item's
 * fields. unbind later sets those same fields back to null. The one-argument constructor passes
 * the item itself as the search root, so the item is a View whose hierarchy must already contain
 * every id. Utils.findRequiredViewAsType throws if an id is absent or has another view type, so
 * construction either fills all fields or fails.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.itemview;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.entrancehorizontallayout.EntranceHorizontalLayout;
import com.sollevia.wybx.module.study.view.MarqueeView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.StudyRecycleView;

public class GoodCourseIndexHeadItem_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses the null state to detect a
   * repeated call.
   */
  private GoodCourseIndexHeadItem target;

  public GoodCourseIndexHeadItem_ViewBinding(GoodCourseIndexHeadItem target) {
    // The item serves as both the binding target and the root searched for ids.
    this(target, target);
  }

  /**
   * Only the source view's hierarchy is searched, so any id that lives outside it makes this
   * constructor throw.
   */
  public GoodCourseIndexHeadItem_ViewBinding(GoodCourseIndexHeadItem target, View source) {
    this.target = target;

    // The quoted string is used only in the error message that names the field when the lookup
    // fails.
    target.imvBanner = Utils.findRequiredViewAsType(source, R.id.imv_banner, "field 'imvBanner'", ImageView.class);
    target.llBannerContainer = Utils.findRequiredViewAsType(source, R.id.ll_banner_container, "field 'llBannerContainer'", LinearLayout.class);
    target.tvDailyRecommend = Utils.findRequiredViewAsType(source, R.id.tv_daily_recommend, "field 'tvDailyRecommend'", TextView.class);
    target.tvTeacherVoiceMore = Utils.findRequiredViewAsType(source, R.id.tv_teacher_voice_more, "field 'tvTeacherVoiceMore'", TextView.class);
    target.llTeacherVoice = Utils.findRequiredViewAsType(source, R.id.ll_teacher_voice, "field 'llTeacherVoice'", LinearLayout.class);
    target.rlTeacherVoice = Utils.findRequiredViewAsType(source, R.id.rl_teacher_voice, "field 'rlTeacherVoice'", RelativeLayout.class);
    target.tvFreeListen = Utils.findRequiredViewAsType(source, R.id.tv_free_listen, "field 'tvFreeListen'", TextView.class);
    target.tvChangeFreeListen = Utils.findRequiredViewAsType(source, R.id.tv_change_free_listen, "field 'tvChangeFreeListen'", TextView.class);
    target.llFreeListenContainer = Utils.findRequiredViewAsType(source, R.id.ll_free_listen_container, "field 'llFreeListenContainer'", LinearLayout.class);
    target.rlFreeListen = Utils.findRequiredViewAsType(source, R.id.rl_free_listen, "field 'rlFreeListen'", RelativeLayout.class);
    target.tvBookHandpicked = Utils.findRequiredViewAsType(source, R.id.tv_book_handpicked, "field 'tvBookHandpicked'", TextView.class);
    target.tvBookHandpickedMore = Utils.findRequiredViewAsType(source, R.id.tv_book_handpicked_more, "field 'tvBookHandpickedMore'", TextView.class);
    target.rvBookHandpicked = Utils.findRequiredViewAsType(source, R.id.rv_book_handpicked, "field 'rvBookHandpicked'", RecyclerView.class);
    target.rlBookHandpicked = Utils.findRequiredViewAsType(source, R.id.rl_book_handpicked, "field 'rlBookHandpicked'", RelativeLayout.class);
    // This id is cast to StudyRecycleView, so the layout must declare exactly that view type, or a
    // subtype, at this id.
    target.rlBannerContainer = Utils.findRequiredViewAsType(source, R.id.rl_banner_container, "field 'rlBannerContainer'", StudyRecycleView.class);
    target.tvTeacherCourse = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course, "field 'tvTeacherCourse'", TextView.class);
    target.llTeacherCourse = Utils.findRequiredViewAsType(source, R.id.ll_teacher_course, "field 'llTeacherCourse'", LinearLayout.class);
    target.mvLiveModule = Utils.findRequiredViewAsType(source, R.id.mv_live_module, "field 'mvLiveModule'", MarqueeView.class);
    target.rlLiveModule = Utils.findRequiredViewAsType(source, R.id.rl_live_module, "field 'rlLiveModule'", RelativeLayout.class);
    target.rvMasterCourse = Utils.findRequiredViewAsType(source, R.id.rv_master_course, "field 'rvMasterCourse'", RecyclerView.class);
    target.rlMasterCourse = Utils.findRequiredViewAsType(source, R.id.rl_master_course, "field 'rlMasterCourse'", RelativeLayout.class);
    target.tvMasterCourseMore = Utils.findRequiredViewAsType(source, R.id.tv_master_course_more, "field 'tvMasterCourseMore'", TextView.class);
    target.clMasterCourseMore = Utils.findRequiredViewAsType(source, R.id.cl_master_course_more, "field 'clMasterCourseMore'", ConstraintLayout.class);
    target.rvGoodCourse = Utils.findRequiredViewAsType(source, R.id.rv_good_course, "field 'rvGoodCourse'", RecyclerView.class);
    target.clGoodCourseMore = Utils.findRequiredViewAsType(source, R.id.cl_good_course_more, "field 'clGoodCourseMore'", ConstraintLayout.class);
    target.tvAuthorColumn = Utils.findRequiredViewAsType(source, R.id.tv_author_column, "field 'tvAuthorColumn'", TextView.class);
    target.llAuthorColumn = Utils.findRequiredViewAsType(source, R.id.ll_author_column, "field 'llAuthorColumn'", LinearLayout.class);
    target.rlTrainingBattalion = Utils.findRequiredViewAsType(source, R.id.rl_training_battalion, "field 'rlTrainingBattalion'", RelativeLayout.class);
    target.tvTrainingBattalion = Utils.findRequiredViewAsType(source, R.id.tv_training_battalion, "field 'tvTrainingBattalion'", TextView.class);
    target.rvTrainingBattalion = Utils.findRequiredViewAsType(source, R.id.rv_training_battalion, "field 'rvTrainingBattalion'", RecyclerView.class);
    // Each lookup runs in order, so a failure here leaves earlier fields already assigned on the
    // item.
    target.ehlIconList = Utils.findRequiredViewAsType(source, R.id.ehl_icon_list, "field 'ehlIconList'", EntranceHorizontalLayout.class);
  }

  @Override
  public void unbind() {
    GoodCourseIndexHeadItem target = this.target;
    // A second unbind throws rather than running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so it holds none of the item
    // afterwards.
    this.target = null;

    // After these assignments, any item code that reads these fields gets null, so it must not
    // touch the views once unbind has run.
    target.imvBanner = null;
    target.llBannerContainer = null;
    target.tvDailyRecommend = null;
    target.tvTeacherVoiceMore = null;
    target.llTeacherVoice = null;
    target.rlTeacherVoice = null;
    target.tvFreeListen = null;
    target.tvChangeFreeListen = null;
    target.llFreeListenContainer = null;
    target.rlFreeListen = null;
    target.tvBookHandpicked = null;
    target.tvBookHandpickedMore = null;
    target.rvBookHandpicked = null;
    target.rlBookHandpicked = null;
    target.rlBannerContainer = null;
    target.tvTeacherCourse = null;
    target.llTeacherCourse = null;
    target.mvLiveModule = null;
    target.rlLiveModule = null;
    target.rvMasterCourse = null;
    target.rlMasterCourse = null;
    target.tvMasterCourseMore = null;
    target.clMasterCourseMore = null;
    target.rvGoodCourse = null;
    target.clGoodCourseMore = null;
    target.tvAuthorColumn = null;
    target.llAuthorColumn = null;
    target.rlTrainingBattalion = null;
    target.tvTrainingBattalion = null;
    target.rvTrainingBattalion = null;
    target.ehlIconList = null;
  }
}
