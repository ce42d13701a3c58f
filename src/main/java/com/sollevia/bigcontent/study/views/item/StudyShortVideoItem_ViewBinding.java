/*
 * Fills StudyShortVideoItem's title, duration and cover fields from the source view and clears
 * them again on unbind. The single-argument constructor uses the item as its own source.
 */
package com.sollevia.bigcontent.study.views.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyShortVideoItem_ViewBinding implements Unbinder {
  private StudyShortVideoItem target;

  public StudyShortVideoItem_ViewBinding(StudyShortVideoItem target) {
    this(target, target);
  }

  public StudyShortVideoItem_ViewBinding(StudyShortVideoItem target, View source) {
    this.target = target;

    // The ids come from this module's R, the same ids the item names with fully qualified
    // references; a missing or mistyped view throws here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_short_video_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_study_short_video_time, "field 'tvTime'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_study_short_video, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyShortVideoItem target = this.target;
    // Guards against unbinding twice, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.ivImage = null;
  }
}
