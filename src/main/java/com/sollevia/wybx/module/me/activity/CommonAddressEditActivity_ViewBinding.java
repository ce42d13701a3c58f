/*
 * Connects eleven views of the address edit screen's layout to the matching fields of
 * CommonAddressEditActivity, and clears those fields again on unbind. The constructors fill every
 * field at once from one root view. unbind() then releases them and can succeed only once. Each
 * lookup names its field in the description string, so a failing lookup says which field could not
 * be bound.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.widget.DeleteEditText;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class CommonAddressEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(). Its null value is what marks the
   * bindings as released.
   */
  private CommonAddressEditActivity target;

  /**
   * Searches from the window's decor view, so it only works once the activity's content view has
   * been set. Before that, the required lookups below find nothing.
   */
  public CommonAddressEditActivity_ViewBinding(CommonAddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonAddressEditActivity_ViewBinding(CommonAddressEditActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the id is missing under source or the view is
    // not of the given class. The activity therefore fails fast on a layout that lacks any of
    // these eleven ids.
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", DeleteEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", DeleteEditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", DeleteEditText.class);
    target.tvTagHome = Utils.findRequiredViewAsType(source, R.id.tv_tag_home, "field 'tvTagHome'", TextView.class);
    target.tvTagCompany = Utils.findRequiredViewAsType(source, R.id.tv_tag_company, "field 'tvTagCompany'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", BxsCommonButton.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", BxsCommonButton.class);
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.btnSingleSave = Utils.findRequiredViewAsType(source, R.id.btn_single_save, "field 'btnSingleSave'", BxsCommonButton.class);
    target.llSingleBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_single_btn_layout, "field 'llSingleBtnLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonAddressEditActivity target = this.target;
    // Unbinding twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree after unbind.
    target.etContact = null;
    target.etPhone = null;
    target.tvArea = null;
    target.etAddress = null;
    target.tvTagHome = null;
    target.tvTagCompany = null;
    target.btnDelete = null;
    target.btnSave = null;
    target.llBtnLayout = null;
    target.btnSingleSave = null;
    target.llSingleBtnLayout = null;
  }
}
