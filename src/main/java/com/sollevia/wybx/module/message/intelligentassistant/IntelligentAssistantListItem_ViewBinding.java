/*
 * Connects an IntelligentAssistantListItem's @BindView fields to the child views with matching
 * resource ids, and sets them to null again on unbind. Every lookup is required, so a layout
 * without one of these ids, or with a view of another class under it, makes ButterKnife's Utils
 * throw in the constructor. The binding holds the item until unbind, and a second unbind throws
 * IllegalStateException.
 */
package com.sollevia.wybx.module.message.intelligentassistant;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.LinearLayoutEx;

public class IntelligentAssistantListItem_ViewBinding implements Unbinder {
  private IntelligentAssistantListItem target;

  public IntelligentAssistantListItem_ViewBinding(IntelligentAssistantListItem target) {
    // The item is used both as the target and as the root searched, which fits a row that inflates
    // its own layout.
    this(target, target);
  }

  public IntelligentAssistantListItem_ViewBinding(IntelligentAssistantListItem target,
      View source) {
    this.target = target;

    // The field name string is used only in the exception message when the lookup fails.
    target.tvIntelligentAssistantItemTime = Utils.findRequiredViewAsType(source, R.id.tv_intelligent_assistant_item_time, "field 'tvIntelligentAssistantItemTime'", TextView.class);
    target.tvIntelligentAssistantTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_intelligent_assistant_title_item, "field 'tvIntelligentAssistantTitleItem'", TextView.class);
    target.tvIntelligentAssistantContentItem = Utils.findRequiredViewAsType(source, R.id.tv_intelligent_assistant_content_item, "field 'tvIntelligentAssistantContentItem'", TextView.class);
    target.rlIntelligentAssistantItem = Utils.findRequiredViewAsType(source, R.id.rl_intelligent_assistant_item, "field 'rlIntelligentAssistantItem'", RelativeLayout.class);
    target.tvIntelligentAssistantItemIcon = Utils.findRequiredViewAsType(source, R.id.tv_intelligent_assistant_item_icon, "field 'tvIntelligentAssistantItemIcon'", TextView.class);
    // A custom layout type; a plain LinearLayout under this id would fail the type check.
    target.llexIntelligentAssistantItem = Utils.findRequiredViewAsType(source, R.id.llex_intelligent_assistant_item, "field 'llexIntelligentAssistantItem'", LinearLayoutEx.class);
    target.iconfontEditIcon = Utils.findRequiredViewAsType(source, R.id.iconfont_edit_icon, "field 'iconfontEditIcon'", IconFont.class);
  }

  @Override
  public void unbind() {
    IntelligentAssistantListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so any later unbind fails on the null check instead of
    // repeating the work.
    this.target = null;

    target.tvIntelligentAssistantItemTime = null;
    target.tvIntelligentAssistantTitleItem = null;
    target.tvIntelligentAssistantContentItem = null;
    target.rlIntelligentAssistantItem = null;
    target.tvIntelligentAssistantItemIcon = null;
    target.llexIntelligentAssistantItem = null;
    target.iconfontEditIcon = null;
  }
}
