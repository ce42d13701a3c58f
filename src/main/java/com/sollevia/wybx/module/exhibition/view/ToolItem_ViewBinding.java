/*
 * Connects the icon and name views of a ToolItem by id, and clears them in unbind, which may run
 * only once.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ToolItem_ViewBinding implements Unbinder {
  private ToolItem target;

  public ToolItem_ViewBinding(ToolItem target) {
    this(target, target);
  }

  public ToolItem_ViewBinding(ToolItem target, View source) {
    this.target = target;

    // Throws with the field name if the id is missing or the view has the wrong type.
    target.ivToolIcon = Utils.findRequiredViewAsType(source, R.id.iv_tool_icon, "field 'ivToolIcon'", ImageView.class);
    target.tvToolName = Utils.findRequiredViewAsType(source, R.id.tv_tool_name, "field 'tvToolName'", TextView.class);
  }

  @Override
  public void unbind() {
    ToolItem target = this.target;
    // target is null after the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolIcon = null;
    target.tvToolName = null;
  }
}
