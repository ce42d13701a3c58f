/*
 * Attaches the six views of the category setting screen to its fields by view id: the category
 * row, the name text, the empty layout, the count text, the add button and the recycler view.
 * findRequiredViewAsType fails as soon as any id is missing or has an unexpected type, so the
 * layout must contain all six. unbind sets the same six fields back to null.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class PersonalInsuranceCategorySettingActivity_ViewBinding implements Unbinder {
  private PersonalInsuranceCategorySettingActivity target;

  public PersonalInsuranceCategorySettingActivity_ViewBinding(
      PersonalInsuranceCategorySettingActivity target) {
    // The one-argument form searches the activity window's decor view, so the content view has to
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInsuranceCategorySettingActivity_ViewBinding(
      PersonalInsuranceCategorySettingActivity target, View source) {
    this.target = target;

    target.rlCategoryContainer = Utils
        .findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategoryContainer'",
            RelativeLayout.class);
    target.tvCategoryName = Utils
        .findRequiredViewAsType(source, R.id.category_name, "field 'tvCategoryName'",
            TextView.class);
    target.emptyLayout = Utils
        .findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'",
            EmptyLayout.class);
    target.addNum = Utils
        .findRequiredViewAsType(source, R.id.add_num, "field 'addNum'", TextView.class);
    target.btnAdd = Utils
        .findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", BxsCommonButton.class);
    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
            RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceCategorySettingActivity target = this.target;
    // target is cleared first, so the fields can be released only once and a repeated unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCategoryContainer = null;
    target.tvCategoryName = null;
    target.emptyLayout = null;
    target.addNum = null;
    target.btnAdd = null;
    target.recyclerView = null;
  }
}
