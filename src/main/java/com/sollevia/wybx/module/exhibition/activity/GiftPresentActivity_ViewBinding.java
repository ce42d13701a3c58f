/*
 * Fills GiftPresentActivity's six view fields by resource id and clears them again on unbind,
 * following ButterKnife's Unbinder contract. Constructed with only the activity, it searches the
 * whole window; given a source view, it searches under that view.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.numberpicker.SimpleNumberPicker;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class GiftPresentActivity_ViewBinding implements Unbinder {
  private GiftPresentActivity target;

  public GiftPresentActivity_ViewBinding(GiftPresentActivity target) {
    // The window's decor view is the root, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public GiftPresentActivity_ViewBinding(GiftPresentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type; the quoted field name goes into that message.
    target.layoutClose = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layoutClose'", RelativeLayout.class);
    target.tvCurrentScore = Utils.findRequiredViewAsType(source, R.id.tv_current_score, "field 'tvCurrentScore'", TextView.class);
    target.tvConsumeScore = Utils.findRequiredViewAsType(source, R.id.tv_consume_score, "field 'tvConsumeScore'", TextView.class);
    target.tvPresentMax = Utils.findRequiredViewAsType(source, R.id.tv_present_max, "field 'tvPresentMax'", TextView.class);
    target.btnPresent = Utils.findRequiredViewAsType(source, R.id.btn_present, "field 'btnPresent'", BxsCommonButton.class);
    target.simpleNumberPicker = Utils.findRequiredViewAsType(source, R.id.simple_number_picker, "field 'simpleNumberPicker'", SimpleNumberPicker.class);
  }

  @Override
  public void unbind() {
    GiftPresentActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutClose = null;
    target.tvCurrentScore = null;
    target.tvConsumeScore = null;
    target.tvPresentMax = null;
    target.btnPresent = null;
    target.simpleNumberPicker = null;
  }
}
