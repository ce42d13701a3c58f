/*
 * Links the dialog's eleven bound view fields to the views of its layout, and unbind clears them
 * again. Each lookup throws if its id is missing or the view has another type, and the message
 * names the field.
 */
package com.sollevia.course.trainingbattalion;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class TcPayByPointDialog_ViewBinding implements Unbinder {
  private TcPayByPointDialog target;

  /**
   * Searches the window's decor view, so the dialog's content view must already be set, as
   * onCreate does before binding.
   */
  public TcPayByPointDialog_ViewBinding(TcPayByPointDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TcPayByPointDialog_ViewBinding(TcPayByPointDialog target, View source) {
    this.target = target;

    target.imvCourseIcon = Utils.findRequiredViewAsType(source, R.id.imv_course_icon, "field 'imvCourseIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    // The buy button is bound as BxsCommonButton, so the view with this id must be of that type
    // for the cast check to pass.
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", BxsCommonButton.class);
    target.rlGemInfo = Utils.findRequiredViewAsType(source, R.id.rl_gem_info, "field 'rlGemInfo'", RelativeLayout.class);
    target.tvGemCount = Utils.findRequiredViewAsType(source, R.id.tv_gem_count, "field 'tvGemCount'", TextView.class);
    target.tvGetgem = Utils.findRequiredViewAsType(source, R.id.tv_get_gem, "field 'tvGetgem'", TextView.class);
  }

  @Override
  public void unbind() {
    TcPayByPointDialog target = this.target;
    // Calling unbind twice throws, because the reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a repeat call fails the check
    // above.
    this.target = null;

    target.imvCourseIcon = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvRealPrice = null;
    target.tvServer = null;
    target.tvBuyPrice = null;
    target.btnBuy = null;
    target.rlGemInfo = null;
    target.tvGemCount = null;
    target.tvGetgem = null;
  }
}
