/*
 * Connects PwdSettingActivity's slPwdSetting field to the sl_pwd_setting view, looked up in the
 * window's decor view unless a source view is given. unbind nulls the field, and a second unbind
 * throws IllegalStateException.
 */
package com.sollevia.wybx.module.setting.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.wybx.R;

public class PwdSettingActivity_ViewBinding implements Unbinder {
  private PwdSettingActivity target;

  public PwdSettingActivity_ViewBinding(PwdSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PwdSettingActivity_ViewBinding(PwdSettingActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a BxsSingleLineListItem.
    target.slPwdSetting = Utils.findRequiredViewAsType(source, R.id.sl_pwd_setting, "field 'slPwdSetting'", BxsSingleLineListItem.class);
  }

  @Override
  public void unbind() {
    PwdSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slPwdSetting = null;
  }
}
