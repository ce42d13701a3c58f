/*
 * Binds the red-point container, icon and title views of an EntranceIconView, searching from the
 * view itself by default, and nulls them on unbind. The badge field is not touched here and is
 * left to the view.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;


public class EntranceIconView_ViewBinding implements Unbinder {
  private EntranceIconView target;

  public EntranceIconView_ViewBinding(EntranceIconView target) {
    this(target, target);
  }

  public EntranceIconView_ViewBinding(EntranceIconView target, View source) {
    this.target = target;

    target.flRedPoint = Utils.findRequiredViewAsType(source, R.id.fl_red_point, "field 'flRedPoint'", FrameLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    EntranceIconView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRedPoint = null;
    target.ivIcon = null;
    target.tvName = null;
  }
}
