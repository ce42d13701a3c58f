/*
 * Sets the fourteen view fields of StudyCommentListItem by looking each one up by id in the source
 * view, and clears them on unbind. The one-argument constructor uses the item itself as the
 * source. The stored target doubles as a flag: it is nulled on the first unbind, and any later
 * unbind throws IllegalStateException.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyCommentListItem_ViewBinding implements Unbinder {
  private StudyCommentListItem target;

  public StudyCommentListItem_ViewBinding(StudyCommentListItem target) {
    this(target, target);
  }

  /**
   * Lookups run in field order, and the first failure stops the rest. Each id needs a view of the
   * stated class, otherwise findRequiredViewAsType throws with the quoted field name.
   */
  public StudyCommentListItem_ViewBinding(StudyCommentListItem target, View source) {
    this.target = target;

    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.imvZan = Utils.findRequiredViewAsType(source, R.id.imv_zan, "field 'imvZan'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvCompareComment = Utils.findRequiredViewAsType(source, R.id.tv_compare_comment, "field 'tvCompareComment'", TextView.class);
    // flDesc must be a FrameLayout and rlAuthorMessage a RelativeLayout: the item registers its
    // pre-draw listener on flDesc's observer and tests rlAuthorMessage's visibility.
    target.flDesc = Utils.findRequiredViewAsType(source, R.id.fl_desc, "field 'flDesc'", FrameLayout.class);
    target.tvShowAllTime = Utils.findRequiredViewAsType(source, R.id.tv_show_all_time, "field 'tvShowAllTime'", TextView.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.imvAuthorHeader = Utils.findRequiredViewAsType(source, R.id.imv_author_header, "field 'imvAuthorHeader'", ImageView.class);
    target.tvAuthorHf = Utils.findRequiredViewAsType(source, R.id.tv_author_hf, "field 'tvAuthorHf'", TextView.class);
    target.rlAuthorMessage = Utils.findRequiredViewAsType(source, R.id.rl_author_message, "field 'rlAuthorMessage'", RelativeLayout.class);
    target.tvShowTime = Utils.findRequiredViewAsType(source, R.id.tv_show_time, "field 'tvShowTime'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyCommentListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the item uses is nulled here, so bindComment, its click handlers or a
    // still-registered pre-draw listener would throw NullPointerException if they ran after this.
    target.imvHeader = null;
    target.tvTitle = null;
    target.tvLike = null;
    target.imvZan = null;
    target.tvComment = null;
    target.tvCompareComment = null;
    target.flDesc = null;
    target.tvShowAllTime = null;
    target.tvShowAll = null;
    target.tvReport = null;
    target.imvAuthorHeader = null;
    target.tvAuthorHf = null;
    target.rlAuthorMessage = null;
    target.tvShowTime = null;
  }
}
