/*
 * Fills the certificate dialog's title, content and button fields with views found by id in a
 * source view, and clears them on unbind. The one-argument constructor uses the window's decor
 * view, so it only works after the content view is set. A missing view or a wrong view type makes
 * the lookup throw instead of leaving a field null.
 */
package com.sollevia.course.goodcourse.excellentcourse;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class CourseGetCertificateDialog_ViewBinding implements Unbinder {
  private CourseGetCertificateDialog target;

  public CourseGetCertificateDialog_ViewBinding(CourseGetCertificateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseGetCertificateDialog_ViewBinding(CourseGetCertificateDialog target, View source) {
    this.target = target;


    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnSee = Utils.findRequiredViewAsType(source, R.id.btn_see, "field 'btnSee'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    CourseGetCertificateDialog target = this.target;
    // Unbinding works only once; a second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.tvTitle = null;
    target.tvContent = null;
    target.btnSee = null;
  }
}
