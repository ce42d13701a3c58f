/*
 * Assigns the step view's six fields from views found by id under a source view, and clears them
 * on unbind. The one-argument constructor searches inside the step view itself, so it works only
 * after the view's layout has been inflated into it.
 */
package com.sollevia.course.elitecertificate.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.course.R;

public class EliteCertificateStepView_ViewBinding implements Unbinder {
  private EliteCertificateStepView target;

  public EliteCertificateStepView_ViewBinding(EliteCertificateStepView target) {
    this(target, target);
  }

  public EliteCertificateStepView_ViewBinding(EliteCertificateStepView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // appears in that error message.
    target.ifStep1 = Utils.findRequiredViewAsType(source, R.id.if_step1, "field 'ifStep1'", IconFont.class);
    target.ifStep2 = Utils.findRequiredViewAsType(source, R.id.if_step2, "field 'ifStep2'", IconFont.class);
    target.ifStep3 = Utils.findRequiredViewAsType(source, R.id.if_step3, "field 'ifStep3'", IconFont.class);
    target.tvStep1Text = Utils.findRequiredViewAsType(source, R.id.tv_step1_text, "field 'tvStep1Text'", TextView.class);
    target.tvStep2Text = Utils.findRequiredViewAsType(source, R.id.tv_step2_text, "field 'tvStep2Text'", TextView.class);
    target.tvStep3Text = Utils.findRequiredViewAsType(source, R.id.tv_step3_text, "field 'tvStep3Text'", TextView.class);
  }

  @Override
  public void unbind() {
    EliteCertificateStepView target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ifStep1 = null;
    target.ifStep2 = null;
    target.ifStep3 = null;
    target.tvStep1Text = null;
    target.tvStep2Text = null;
    target.tvStep3Text = null;
  }
}
