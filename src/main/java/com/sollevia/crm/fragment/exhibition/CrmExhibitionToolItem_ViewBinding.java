/*
 * Binds the five view fields of a CrmExhibitionToolItem to views looked up by resource id in a
 * source view, and clears them again on unbind. Each lookup is required and type-checked. A layout
 * that lacks one of these ids, or holds a different view class for one, fails when the binding is
 * built.
 */
package com.sollevia.crm.fragment.exhibition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class CrmExhibitionToolItem_ViewBinding implements Unbinder {
  private CrmExhibitionToolItem target;

  /**
   * Uses the target as its own source view, so the item must be a View whose tree contains all
   * five ids.
   */
  public CrmExhibitionToolItem_ViewBinding(CrmExhibitionToolItem target) {
    this(target, target);
  }

  public CrmExhibitionToolItem_ViewBinding(CrmExhibitionToolItem target, View source) {
    this.target = target;

    target.buttonTool = Utils.findRequiredViewAsType(source, R.id.button_tool, "field 'buttonTool'", BxsCommonButton.class);
    target.ivToolLogo = Utils.findRequiredViewAsType(source, R.id.iv_tool_logo, "field 'ivToolLogo'", ImageView.class);
    target.tvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    target.tvToolDesc = Utils.findRequiredViewAsType(source, R.id.tv_tool_desc, "field 'tvToolDesc'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    CrmExhibitionToolItem target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of succeeding
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonTool = null;
    target.ivToolLogo = null;
    target.tvToolTitle = null;
    target.tvToolDesc = null;
    target.ivBackground = null;
  }
}
