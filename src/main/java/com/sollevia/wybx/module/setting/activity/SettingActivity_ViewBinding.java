/*
 * Finds the ll_container LinearLayout and stores it in SettingActivity.llSectionContainer,
 * searching the window's decor view unless a source view is passed. unbind nulls the field and
 * throws IllegalStateException if called again.
 */
package com.sollevia.wybx.module.setting.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Throws if the layout has no ll_container or that view is not a LinearLayout.
    target.llSectionContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llSectionContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSectionContainer = null;
  }
}
