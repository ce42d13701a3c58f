/*
 * Connects the list screen's RecyclerView to CommonAddressListActivity.rvCommonAddress and nulls
 * it on unbind. Using the one-argument constructor requires the activity's content view to be set
 * already. A second unbind() throws IllegalStateException.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommonAddressListActivity_ViewBinding implements Unbinder {
  private CommonAddressListActivity target;

  public CommonAddressListActivity_ViewBinding(CommonAddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonAddressListActivity_ViewBinding(CommonAddressListActivity target, View source) {
    this.target = target;

    // Throws if rv_common_address is missing or is not a RecyclerView.
    target.rvCommonAddress = Utils.findRequiredViewAsType(source, R.id.rv_common_address, "field 'rvCommonAddress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonAddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommonAddress = null;
  }
}
