/*
 * Butter Knife binding for a LeftCategoryItem: the constructor finds five child views by resource
 * id and stores them in the item's fields, and unbind clears them again. The one-argument
 * constructor searches the item itself. Each binding object can be unbound only once.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class LeftCategoryItem_ViewBinding implements Unbinder {
  private LeftCategoryItem target;

  public LeftCategoryItem_ViewBinding(LeftCategoryItem target) {
    this(target, target);
  }

  public LeftCategoryItem_ViewBinding(LeftCategoryItem target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from source or the view is not of the given
    // class. The quoted string names the field in that error.
    target.ivImageNavigationTab = Utils.findRequiredViewAsType(source, R.id.iv_image_navigation_tab, "field 'ivImageNavigationTab'", ImageView.class);
    target.rlTextNavigationTab = Utils.findRequiredViewAsType(source, R.id.rl_text_navigation_tab, "field 'rlTextNavigationTab'", RelativeLayout.class);
    // This lookup has no class check, so any View under this id is accepted.
    target.leftIndicator = Utils.findRequiredView(source, R.id.leftIndicator, "field 'leftIndicator'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.flRedPoint = Utils.findRequiredViewAsType(source, R.id.fl_red_point, "field 'flRedPoint'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LeftCategoryItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a second unbind call reaches the exception above.
    this.target = null;

    target.ivImageNavigationTab = null;
    target.rlTextNavigationTab = null;
    target.leftIndicator = null;
    target.content = null;
    target.flRedPoint = null;
  }
}
