/*
 * Fills the setting screen's six view fields by id: category row, name label, empty layout, count
 * label, add button and list. When no root is given, it searches the window's decor view. Each
 * lookup throws if its view is missing or has another type, so the layout must define all six ids.
 * unbind nulls every field.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.order.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class PersonalInsuranceCategorySettingActivity_ViewBinding implements Unbinder {
  private PersonalInsuranceCategorySettingActivity target;

  public PersonalInsuranceCategorySettingActivity_ViewBinding(
      PersonalInsuranceCategorySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInsuranceCategorySettingActivity_ViewBinding(
      PersonalInsuranceCategorySettingActivity target, View source) {
    this.target = target;

    target.rlCategoryContainer = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategoryContainer'", RelativeLayout.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'tvCategoryName'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.addNum = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'addNum'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", BxsCommonButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceCategorySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw IllegalStateException instead of
    // nulling the fields again.
    this.target = null;

    target.rlCategoryContainer = null;
    target.tvCategoryName = null;
    target.emptyLayout = null;
    target.addNum = null;
    target.btnAdd = null;
    target.recyclerView = null;
  }
}
