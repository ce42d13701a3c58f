/*
 * Finds the lesson row's six views by id and stores them in its fields, then clears them on
 * unbind; a second unbind throws.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AlreadyPayCourseDetailItem_ViewBinding implements Unbinder {
  private AlreadyPayCourseDetailItem target;

  public AlreadyPayCourseDetailItem_ViewBinding(AlreadyPayCourseDetailItem target) {
    // The item view itself is the root for every lookup.
    this(target, target);
  }

  public AlreadyPayCourseDetailItem_ViewBinding(AlreadyPayCourseDetailItem target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has another type, and names
    // the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field \'tvTime\'", TextView.class);
    target.imvBanner = Utils.findRequiredViewAsType(source, R.id.imv_banner, "field \'imvBanner\'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field \'tvContent\'", TextView.class);
    // The divider is bound as a plain View, with no cast.
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field \'lineBottom\'");
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field \'tvTag\'", TextView.class);
  }

  @Override
  public void unbind() {
    AlreadyPayCourseDetailItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.imvBanner = null;
    target.tvContent = null;
    target.lineBottom = null;
    target.tvTag = null;
  }
}
