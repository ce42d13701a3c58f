/*
 * Connects HomepageGossipActivity's ivFloat field to the iv_float view and clears it again on
 * unbind.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagegossip;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class HomepageGossipActivity_ViewBinding implements Unbinder {
  private HomepageGossipActivity target;

  public HomepageGossipActivity_ViewBinding(HomepageGossipActivity target) {
    // With no source given, the lookup runs on the window's decor view, which spans the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomepageGossipActivity_ViewBinding(HomepageGossipActivity target, View source) {
    this.target = target;

    target.ivFloat = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'ivFloat'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomepageGossipActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFloat = null;
  }
}
