/*
 * Binds the dialog's avatar and level ImageViews by id, failing if either is missing or of the
 * wrong type, and nulls both fields on unbind.
 */
package com.sollevia.wybx.module.livevideo.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LiveAutoFollowDialog_ViewBinding implements Unbinder {
  private LiveAutoFollowDialog target;

  public LiveAutoFollowDialog_ViewBinding(LiveAutoFollowDialog target) {
    // This form searches the dialog window's decor view, so the content must already be set when
    // it runs.
    this(target, target.getWindow().getDecorView());
  }

  public LiveAutoFollowDialog_ViewBinding(LiveAutoFollowDialog target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivUserLv = Utils.findRequiredViewAsType(source, R.id.iv_user_lv, "field 'ivUserLv'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveAutoFollowDialog target = this.target;
    // Because the target is cleared first, unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivUserLv = null;
  }
}
