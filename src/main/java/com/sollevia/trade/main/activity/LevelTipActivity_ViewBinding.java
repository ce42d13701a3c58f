/*
 * Binds LevelTipActivity's picture, tip text, confirm button and close icon to their layout ids,
 * and nulls all four on unbind. Each lookup is required, so a missing id or a wrong view type
 * fails at bind time.
 */
package com.sollevia.trade.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

public class LevelTipActivity_ViewBinding implements Unbinder {
  private LevelTipActivity target;

  public LevelTipActivity_ViewBinding(LevelTipActivity target) {
    // An activity's views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LevelTipActivity_ViewBinding(LevelTipActivity target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.btnKnown = Utils.findRequiredViewAsType(source, R.id.btn_known, "field 'btnKnown'", BxsCommonButton.class);
    target.icClose = Utils.findRequiredViewAsType(source, R.id.ic_close, "field 'icClose'", IconFont.class);
  }

  @Override
  public void unbind() {
    LevelTipActivity target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTip = null;
    target.btnKnown = null;
    target.icClose = null;
  }
}
