/*
 * Connects an EasyCourseMeetingListItem to its title, description, new-tag, divider and icon views
 * by id, and nulls them on unbind. Construction must precede unbind, and unbind may run only once.
 */
package com.sollevia.course.easycourse.meeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


public class EasyCourseMeetingListItem_ViewBinding implements Unbinder {
  private EasyCourseMeetingListItem target;

  public EasyCourseMeetingListItem_ViewBinding(EasyCourseMeetingListItem target) {
    // Searches the row's own children, because the item is also the root view.
    this(target, target);
  }

  public EasyCourseMeetingListItem_ViewBinding(EasyCourseMeetingListItem target, View source) {
    this.target = target;

    // Throws if any of these ids is missing under source or the view has a different type; the
    // divider only has to exist, with no type check.
    target.tvMeetingTitle = Utils.findRequiredViewAsType(source, R.id.tv_meeting_title, "field 'tvMeetingTitle'", TextView.class);
    target.tvCourseMeetingDescription = Utils.findRequiredViewAsType(source, R.id.tv_course_meeting_description, "field 'tvCourseMeetingDescription'", TextView.class);
    target.tvNewTag = Utils.findRequiredViewAsType(source, R.id.tv_new_tag, "field 'tvNewTag'", TextView.class);
    target.lineDivider = Utils.findRequiredView(source, R.id.line_divider, "field 'lineDivider'");
    target.imvMeetingIcon = Utils.findRequiredViewAsType(source, R.id.imv_meeting_icon, "field 'imvMeetingIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    EasyCourseMeetingListItem target = this.target;
    // A repeated unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeetingTitle = null;
    target.tvCourseMeetingDescription = null;
    target.tvNewTag = null;
    target.lineDivider = null;
    target.imvMeetingIcon = null;
  }
}
