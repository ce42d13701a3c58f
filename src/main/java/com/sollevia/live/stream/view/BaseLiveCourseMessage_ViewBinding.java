/*
 * Binds and releases the image and three text views of BaseLiveCourseMessage. The constructor
 * finds each view by id under the source view, using the card itself when no source is given.
 * unbind sets all four fields back to null and refuses to run twice.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class BaseLiveCourseMessage_ViewBinding implements Unbinder {
  private BaseLiveCourseMessage target;

  public BaseLiveCourseMessage_ViewBinding(BaseLiveCourseMessage target) {
    this(target, target);
  }

  public BaseLiveCourseMessage_ViewBinding(BaseLiveCourseMessage target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup throw, and the quoted field name
    // is used in the message.
    target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseLiveCourseMessage target = this.target;
    // Because target is nulled just below, a repeated unbind call throws here rather than clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoursePic = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvCoursePrice = null;
  }
}
