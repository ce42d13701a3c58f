/*
 * Binds twenty views of VideoSummaryFragment to its fields by resource id and clears them again on
 * unbind. The constructor searches the fragment's inflated root view. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when an id is absent or the view has another type, and
 * names the field in the error text. Every field the constructor sets is set back to null in
 * unbind. A binding can be unbound only once.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class VideoSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can clear the same fragment's fields.
   */
  private VideoSummaryFragment target;

  /**
   * All twenty fields are filled before the fragment's onViewCreated code uses them. A layout
   * without any one of these ids fails here rather than later in the fragment.
   */
  public VideoSummaryFragment_ViewBinding(VideoSummaryFragment videoSummaryFragment, View view) {
    this.target = videoSummaryFragment;
    videoSummaryFragment.tvComment = Utils.findRequiredViewAsType(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    videoSummaryFragment.ivDisplay = Utils.findRequiredViewAsType(view, R.id.iv_display, "field 'ivDisplay'", ImageView.class);
    videoSummaryFragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    videoSummaryFragment.tvTeacherComment = Utils.findRequiredViewAsType(view, R.id.tv_teacher_comment, "field 'tvTeacherComment'", TextView.class);
    videoSummaryFragment.lv_videolist = Utils.findRequiredViewAsType(view, R.id.lv_videolist, "field 'lv_videolist'", ListView.class);
    videoSummaryFragment.sv_video_summary = Utils.findRequiredViewAsType(view, R.id.sv_video_summary, "field 'sv_video_summary'", ScrollView.class);
    videoSummaryFragment.tvComment1 = Utils.findRequiredViewAsType(view, R.id.tv_comment1, "field 'tvComment1'", TextView.class);
    videoSummaryFragment.flDesc = Utils.findRequiredViewAsType(view, R.id.fl_desc, "field 'flDesc'", FrameLayout.class);
    videoSummaryFragment.tvMoreSummary = Utils.findRequiredViewAsType(view, R.id.tv_more_summary, "field 'tvMoreSummary'", TextView.class);
    videoSummaryFragment.tv_list_title = Utils.findRequiredViewAsType(view, R.id.tv_list_title, "field 'tv_list_title'", TextView.class);
    videoSummaryFragment.llCommentList = Utils.findRequiredViewAsType(view, R.id.ll_comment_list, "field 'llCommentList'", LinearLayout.class);
    videoSummaryFragment.tvMoreComment = Utils.findRequiredViewAsType(view, R.id.tv_more_comment, "field 'tvMoreComment'", TextView.class);
    videoSummaryFragment.rlMoreComment = Utils.findRequiredViewAsType(view, R.id.rl_more_comment, "field 'rlMoreComment'", RelativeLayout.class);
    videoSummaryFragment.imvCommentBanner = Utils.findRequiredViewAsType(view, R.id.imv_comment_banner, "field 'imvCommentBanner'", ImageView.class);
    videoSummaryFragment.tvBannerTitle = Utils.findRequiredViewAsType(view, R.id.tv_banner_title, "field 'tvBannerTitle'", TextView.class);
    videoSummaryFragment.tvShowAll = Utils.findRequiredViewAsType(view, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    videoSummaryFragment.scShowAll = Utils.findRequiredViewAsType(view, R.id.sc_show_all, "field 'scShowAll'", ScrollView.class);
    videoSummaryFragment.llBanner = Utils.findRequiredViewAsType(view, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    videoSummaryFragment.tv_no_data = Utils.findRequiredViewAsType(view, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    videoSummaryFragment.ll_course_selection = Utils.findRequiredViewAsType(view, R.id.ll_course_selection, "field 'll_course_selection'", LinearLayout.class);
  }

  /**
   * Releases the fragment's references to the views, so a detached view hierarchy is not kept
   * alive through these fields.
   */
  @Override
  public void unbind() {
    VideoSummaryFragment videoSummaryFragment = this.target;
    // A null target means unbind already ran for this binding, so a repeated call throws.
    if (videoSummaryFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any further call fails at the check above.
    this.target = null;
    // Fields are cleared in the same order the constructor assigned them, which keeps it easy to
    // check that every bound field is released.
    videoSummaryFragment.tvComment = null;
    videoSummaryFragment.ivDisplay = null;
    videoSummaryFragment.tvTitle = null;
    videoSummaryFragment.tvTeacherComment = null;
    videoSummaryFragment.lv_videolist = null;
    videoSummaryFragment.sv_video_summary = null;
    videoSummaryFragment.tvComment1 = null;
    videoSummaryFragment.flDesc = null;
    videoSummaryFragment.tvMoreSummary = null;
    videoSummaryFragment.tv_list_title = null;
    videoSummaryFragment.llCommentList = null;
    videoSummaryFragment.tvMoreComment = null;
    videoSummaryFragment.rlMoreComment = null;
    videoSummaryFragment.imvCommentBanner = null;
    videoSummaryFragment.tvBannerTitle = null;
    videoSummaryFragment.tvShowAll = null;
    videoSummaryFragment.scShowAll = null;
    videoSummaryFragment.llBanner = null;
    videoSummaryFragment.tv_no_data = null;
    videoSummaryFragment.ll_course_selection = null;
  }
}
