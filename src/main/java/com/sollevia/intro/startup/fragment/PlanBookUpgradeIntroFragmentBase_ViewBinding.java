/*
 * Connects the upgrade fragment's five view fields to its inflated layout: the constructor
 * requires each id to exist with the field's view type and throws otherwise, and unbind clears the
 * fields. Because the first unbind sets target to null, a second one throws IllegalStateException.
 */
package com.sollevia.intro.startup.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.intro.R;


public class PlanBookUpgradeIntroFragmentBase_ViewBinding implements Unbinder {
  private PlanBookUpgradeIntroFragmentBase target;

  public PlanBookUpgradeIntroFragmentBase_ViewBinding(PlanBookUpgradeIntroFragmentBase target,
      View source) {
    this.target = target;

    // A throw at a missing id leaves the fields after it unassigned.
    target.ivAnimScreen = Utils.findRequiredViewAsType(source, R.id.iv_anim_screen, "field 'ivAnimScreen'", ImageView.class);
    target.ivAnimHeart = Utils.findRequiredViewAsType(source, R.id.iv_anim_heart, "field 'ivAnimHeart'", ImageView.class);
    target.ivAnimFinger = Utils.findRequiredViewAsType(source, R.id.iv_anim_finger, "field 'ivAnimFinger'", ImageView.class);
    target.ivAnimButton = Utils.findRequiredViewAsType(source, R.id.iv_anim_button, "field 'ivAnimButton'", ImageView.class);
    target.btnEasyIntroJump = Utils.findRequiredViewAsType(source, R.id.btn_easy_intro_jump, "field 'btnEasyIntroJump'", Button.class);
  }

  @Override
  public void unbind() {
    PlanBookUpgradeIntroFragmentBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnimScreen = null;
    target.ivAnimHeart = null;
    target.ivAnimFinger = null;
    target.ivAnimButton = null;
    target.btnEasyIntroJump = null;
  }
}
