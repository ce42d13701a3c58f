/*
 * Copies fourteen views out of a fragment's root view into that fragment's fields, and later
 * clears them again. The constructor resolves each view by id through
 * Utils.findRequiredViewAsType, which throws if the id is absent or the view has another type, so
 * the fragment's layout must contain all fourteen ids. unbind may run once per binding; it drops
 * the fragment reference and nulls every field the constructor set.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.order.R;

public class PersonalInsuranceOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; held only until unbind, whose null check on it marks the
   * binding as cleared.
   */
  private PersonalInsuranceOrderFragment target;

  public PersonalInsuranceOrderFragment_ViewBinding(PersonalInsuranceOrderFragment target,
      View source) {
    this.target = target;

    // The quoted string names the field in the exception message if the lookup fails; the class
    // argument is the type the found view is cast to.
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
    target.rlToStart = Utils.findRequiredViewAsType(source, R.id.rl_to_start, "field 'rlToStart'", RelativeLayout.class);
    target.btnToStart = Utils.findRequiredViewAsType(source, R.id.btn_to_start, "field 'btnToStart'", BxsCommonButton.class);
    target.tvToClose = Utils.findRequiredViewAsType(source, R.id.iconfont_to_close, "field 'tvToClose'", IconFont.class);
    target.ablTodayVisit = Utils.findRequiredViewAsType(source, R.id.abl_today_visit, "field 'ablTodayVisit'", AppBarLayout.class);
    target.llFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_filter_container, "field 'llFilterContainer'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.head_empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.rlBottomDelete = Utils.findRequiredViewAsType(source, R.id.rl_bottom_delete, "field 'rlBottomDelete'", RelativeLayout.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'cbSelectAll'", CheckBox.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", BxsCommonButton.class);
    target.rlBottomAdd = Utils.findRequiredViewAsType(source, R.id.rl_bottom_add, "field 'rlBottomAdd'", RelativeLayout.class);
    target.tvAddNum = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'tvAddNum'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceOrderFragment target = this.target;
    // A second unbind reaches this with a null target and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer keeps the
    // fragment reachable.
    this.target = null;

    target.loadMoreRecyclerView = null;
    target.ptrFramelayout = null;
    target.rlToStart = null;
    target.btnToStart = null;
    target.tvToClose = null;
    target.ablTodayVisit = null;
    target.llFilterContainer = null;
    target.emptyLayout = null;
    target.rlBottomDelete = null;
    target.cbSelectAll = null;
    target.btnDelete = null;
    target.rlBottomAdd = null;
    target.tvAddNum = null;
    target.btnAdd = null;
  }
}
