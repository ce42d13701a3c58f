/*
 * Binding class that ButterKnife.bind(this) locates for AddAddressActivity. Its constructor finds
 * each required view by ID under the given root and assigns it to the matching activity field, and
 * unbind clears those fields and the stored target.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // The single-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the exception thrown when the ID is missing or the view has
    // the wrong type.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.edtContact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'edtContact'", EditText.class);
    target.edtPhoneNum = Utils.findRequiredViewAsType(source, R.id.edt_phone_num, "field 'edtPhoneNum'", EditText.class);
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    target.edtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edt_detail_address, "field 'edtDetailAddress'", EditText.class);
    target.tvTagHome = Utils.findRequiredViewAsType(source, R.id.tv_tag_home, "field 'tvTagHome'", TextView.class);
    target.tvTagCompany = Utils.findRequiredViewAsType(source, R.id.tv_tag_company, "field 'tvTagCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the activity no longer holds them after unbind.
    target.imvBack = null;
    target.tvSave = null;
    target.rlTitleBar = null;
    target.edtContact = null;
    target.edtPhoneNum = null;
    target.tvSelectAddress = null;
    target.edtDetailAddress = null;
    target.tvTagHome = null;
    target.tvTagCompany = null;
  }
}
