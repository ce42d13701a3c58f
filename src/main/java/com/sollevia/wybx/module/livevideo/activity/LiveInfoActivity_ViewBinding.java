/*
 * Binds seven views from a LiveInfoActivity layout into the activity's fields, and clears them
 * again on unbind. One constructor searches the activity's window decor view and the other
 * searches any given root view. Each lookup is required and typed, so a missing id or a view of
 * the wrong class fails as soon as the binding is built.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LiveInfoActivity_ViewBinding implements Unbinder {
  private LiveInfoActivity target;

  /**
   * Searches the whole window, so setContentView must already have run or the required lookups
   * below will not find their views.
   */
  public LiveInfoActivity_ViewBinding(LiveInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveInfoActivity_ViewBinding(LiveInfoActivity target, View source) {
    this.target = target;

    target.rlLiveInfoHead = Utils.findRequiredViewAsType(source, R.id.rl_live_info_head, "field 'rlLiveInfoHead'", RelativeLayout.class);
    target.rlLiveInfoName = Utils.findRequiredViewAsType(source, R.id.rl_live_info_name, "field 'rlLiveInfoName'", RelativeLayout.class);
    target.rlLiveInfoSexy = Utils.findRequiredViewAsType(source, R.id.rl_live_info_sexy, "field 'rlLiveInfoSexy'", RelativeLayout.class);
    target.rlLiveInfoProfile = Utils.findRequiredViewAsType(source, R.id.rl_live_info_profile, "field 'rlLiveInfoProfile'", RelativeLayout.class);
    target.ivLiveInfoHead = Utils.findRequiredViewAsType(source, R.id.iv_live_info_head, "field 'ivLiveInfoHead'", ImageView.class);
    target.tvLiveInfoName = Utils.findRequiredViewAsType(source, R.id.tv_live_info_name, "field 'tvLiveInfoName'", TextView.class);
    target.tvLiveInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_live_info_sex, "field 'tvLiveInfoSex'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveInfoActivity target = this.target;
    // Unbinding works once: the activity reference is dropped before the fields are nulled, so a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound above, so the activity holds no views after unbind; any field added
    // to the constructor needs a matching line here.
    target.rlLiveInfoHead = null;
    target.rlLiveInfoName = null;
    target.rlLiveInfoSexy = null;
    target.rlLiveInfoProfile = null;
    target.ivLiveInfoHead = null;
    target.tvLiveInfoName = null;
    target.tvLiveInfoSex = null;
  }
}
