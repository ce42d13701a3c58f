/*
 * Fills AddressActivity's view fields from a root view and clears them again on unbind; the
 * activity's listeners and text updates work on these references between the two calls. The
 * one-argument constructor searches the activity's whole window, so the content view must already
 * be set. Unbind keeps the target in a local, drops its own reference, then nulls each field; a
 * second call throws.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

/**
 * Binds the seven views of activity_address_gen1. All are required, so a missing id or a wrong view
 * type makes binding throw.
 */
public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    // Each id maps to one field. The string names that field in the exception if the lookup fails.
    target.layoutBackArrow = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'layoutBackArrow'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.llDetailAddress = Utils.findRequiredViewAsType(source, R.id.ll_detail_address, "field 'llDetailAddress'", LinearLayout.class);
    target.tvMid = Utils.findRequiredViewAsType(source, R.id.tv_mid, "field 'tvMid'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBackArrow = null;
    target.tvRight = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvAddressDetail = null;
    target.llDetailAddress = null;
    target.tvMid = null;
  }
}
