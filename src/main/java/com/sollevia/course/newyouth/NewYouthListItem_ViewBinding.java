/*
 * Looks up NewYouthListItem's six child views by ID inside a given source view and assigns them to
 * the item's fields. On unbind it sets them all back to null.
 */
package com.sollevia.course.newyouth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


public class NewYouthListItem_ViewBinding implements Unbinder {
  private NewYouthListItem target;

  public NewYouthListItem_ViewBinding(NewYouthListItem target) {
    // The item is itself the view that holds these children, so it serves as both target and
    // source.
    this(target, target);
  }

  public NewYouthListItem_ViewBinding(NewYouthListItem target, View source) {
    this.target = target;

    target.imvColumnIcon = Utils.findRequiredViewAsType(source, R.id.imv_column_icon, "field 'imvColumnIcon'", ImageView.class);
    target.tvCourseMediaType = Utils.findRequiredViewAsType(source, R.id.tv_course_media_type, "field 'tvCourseMediaType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    // viewSpace is kept as a plain View, so only its presence is checked, not its class.
    target.viewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
  }

  @Override
  public void unbind() {
    NewYouthListItem target = this.target;
    // Unbinding twice throws. Clearing target first means any later call fails fast instead of
    // touching the item again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvColumnIcon = null;
    target.tvCourseMediaType = null;
    target.tvTitle = null;
    target.tvName = null;
    target.llContentContainer = null;
    target.viewSpace = null;
  }
}
