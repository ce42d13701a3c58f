/*
 * Fills the fragment's five view fields from the inflated layout and clears them on unbind. Each
 * lookup names its field, so a missing id or a wrong view type fails with that field's name.
 */
package com.sollevia.intro.startup.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.intro.R;


public class SignUpgradeIntroFragmentBase_ViewBinding implements Unbinder {
  private SignUpgradeIntroFragmentBase target;

  public SignUpgradeIntroFragmentBase_ViewBinding(SignUpgradeIntroFragmentBase target,
      View source) {
    this.target = target;

    target.ivAnimCalendar = Utils.findRequiredViewAsType(source, R.id.iv_anim_calendar, "field 'ivAnimCalendar'", ImageView.class);
    target.ivAnimPersonal = Utils.findRequiredViewAsType(source, R.id.iv_anim_personal, "field 'ivAnimPersonal'", ImageView.class);
    target.ivAnimPositioning = Utils.findRequiredViewAsType(source, R.id.iv_anim_positioning, "field 'ivAnimPositioning'", ImageView.class);
    target.ivAnimGem = Utils.findRequiredViewAsType(source, R.id.iv_anim_gem, "field 'ivAnimGem'", ImageView.class);
    target.btnEasyIntroJump = Utils.findRequiredViewAsType(source, R.id.btn_easy_intro_jump, "field 'btnEasyIntroJump'", Button.class);
  }

  @Override
  public void unbind() {
    SignUpgradeIntroFragmentBase target = this.target;
    // The target is nulled before its fields are cleared, so a second unbind call throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnimCalendar = null;
    target.ivAnimPersonal = null;
    target.ivAnimPositioning = null;
    target.ivAnimGem = null;
    target.btnEasyIntroJump = null;
  }
}
