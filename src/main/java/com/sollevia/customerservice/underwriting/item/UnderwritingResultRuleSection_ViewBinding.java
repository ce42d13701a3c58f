/*
 * Binds the five view fields of UnderwritingResultRuleSection (header layout, title, description,
 * image container and sub-section container) by looking each one up by id under a source view, and
 * nulls them all on unbind. Lookups run in field order, and the first missing or mistyped view
 * throws, leaving the later fields unset.
 */
package com.sollevia.customerservice.underwriting.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class UnderwritingResultRuleSection_ViewBinding implements Unbinder {
  private UnderwritingResultRuleSection target;

  public UnderwritingResultRuleSection_ViewBinding(UnderwritingResultRuleSection target) {
    // The section itself is the search root, so this form works only after its layout has been
    // inflated into it.
    this(target, target);
  }

  public UnderwritingResultRuleSection_ViewBinding(UnderwritingResultRuleSection target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the requested
    // class; the quoted field name appears in that error.
    target.layoutSectionTitle = Utils.findRequiredViewAsType(source, R.id.layout_section_title, "field 'layoutSectionTitle'", LinearLayout.class);
    target.tvSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'tvSectionTitle'", TextView.class);
    target.tvSectionTitleDesc = Utils.findRequiredViewAsType(source, R.id.tv_section_title_desc, "field 'tvSectionTitleDesc'", TextView.class);
    target.llSectionImgContainer = Utils.findRequiredViewAsType(source, R.id.ll_section_img_container, "field 'llSectionImgContainer'", LinearLayout.class);
    target.llSubSections = Utils.findRequiredViewAsType(source, R.id.ll_sub_sections, "field 'llSubSections'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnderwritingResultRuleSection target = this.target;
    // target is nulled right after this check, so a repeated unbind throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSectionTitle = null;
    target.tvSectionTitle = null;
    target.tvSectionTitleDesc = null;
    target.llSectionImgContainer = null;
    target.llSubSections = null;
  }
}
