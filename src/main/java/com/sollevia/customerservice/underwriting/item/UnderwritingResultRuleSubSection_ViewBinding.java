/*
 * Binds UnderwritingResultRuleSubSection's title, description and image container fields by
 * looking each one up by id under a source view, and nulls them on unbind. A missing or mistyped
 * view throws at the first failing lookup.
 */
package com.sollevia.customerservice.underwriting.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class UnderwritingResultRuleSubSection_ViewBinding implements Unbinder {
  private UnderwritingResultRuleSubSection target;

  public UnderwritingResultRuleSubSection_ViewBinding(UnderwritingResultRuleSubSection target) {
    // The sub-section itself serves as the search root, so its layout must already be inflated
    // into it.
    this(target, target);
  }

  public UnderwritingResultRuleSubSection_ViewBinding(UnderwritingResultRuleSubSection target,
      View source) {
    this.target = target;

    // The lookups must match the ids in the sub-section layout; the quoted field name is used in
    // the error if one is not found.
    target.tvSubSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_section_title, "field 'tvSubSectionTitle'", TextView.class);
    target.tvSubSectionDesc = Utils.findRequiredViewAsType(source, R.id.tv_sub_section_desc, "field 'tvSubSectionDesc'", TextView.class);
    target.llSubSectionImgContainer = Utils.findRequiredViewAsType(source, R.id.ll_sub_section_img_container, "field 'llSubSectionImgContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnderwritingResultRuleSubSection target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubSectionTitle = null;
    target.tvSubSectionDesc = null;
    target.llSubSectionImgContainer = null;
  }
}
