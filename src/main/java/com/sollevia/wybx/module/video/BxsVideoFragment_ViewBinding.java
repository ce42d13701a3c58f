/*
 * Binds three views of BxsVideoFragment by id through Utils.findRequiredViewAsType, which throws
 * when a view is missing or of the wrong type. unbind nulls those same fields, and only once.
 */
package com.sollevia.wybx.module.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.videokit.BxsVideoPlayer;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class BxsVideoFragment_ViewBinding implements Unbinder {
  private BxsVideoFragment target;

  public BxsVideoFragment_ViewBinding(BxsVideoFragment target, View source) {
    this.target = target;

    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", BxsVideoPlayer.class);
    target.btnJump = Utils.findRequiredViewAsType(source, R.id.btn_jump, "field 'btnJump'", BxsCommonButton.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    BxsVideoFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;
    target.btnJump = null;
    target.btnNext = null;
  }
}
