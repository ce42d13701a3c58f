/*
 * Binds the five view fields of CourseAudioDetailIntroduceItem by resource id and clears them
 * again on unbind. Each lookup is required, so a layout missing one of these ids throws at bind
 * time, naming the quoted field.
 */
package com.sollevia.course.courseaudiodetail.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class CourseAudioDetailIntroduceItem_ViewBinding implements Unbinder {
  private CourseAudioDetailIntroduceItem target;

  public CourseAudioDetailIntroduceItem_ViewBinding(CourseAudioDetailIntroduceItem target) {
    // The one-argument form searches the item's own view tree for the ids.
    this(target, target);
  }

  public CourseAudioDetailIntroduceItem_ViewBinding(CourseAudioDetailIntroduceItem target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // The only lookup that is not type-checked, because the field is a plain View.
    target.lineBottomHorizontal = Utils.findRequiredView(source, R.id.line_bottom_horizontal, "field 'lineBottomHorizontal'");
    target.imvDisplay = Utils.findRequiredViewAsType(source, R.id.imv_display, "field 'imvDisplay'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseAudioDetailIntroduceItem target = this.target;
    // The target is nulled on the first unbind, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.llContainer = null;
    target.lineBottomHorizontal = null;
    target.imvDisplay = null;
  }
}
