/*
 * Fills in and clears the six step views of an EliteCertificateStepView. ButterKnife.bind looks up
 * this class by name. The constructor finds each view by id under the source view and casts it to
 * the field type. unbind nulls those same fields and can run only once.
 */
package com.sollevia.wybx.module.goodcourses.elitecertificate.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class EliteCertificateStepView_ViewBinding implements Unbinder {
  private EliteCertificateStepView target;

  public EliteCertificateStepView_ViewBinding(EliteCertificateStepView target) {
    // The step view inflates its layout into itself, so it serves as both the target and the view
    // to search.
    this(target, target);
  }

  public EliteCertificateStepView_ViewBinding(EliteCertificateStepView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type, so a layout change that drops one of these ids fails at bind time.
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
    // target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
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
