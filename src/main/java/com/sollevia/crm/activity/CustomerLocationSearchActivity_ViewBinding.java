/*
 * Binds the search box, cancel text and load-more result list into CustomerLocationSearchActivity
 * fields, and nulls them on unbind. Each view is found by id and cast to its class. A missing view
 * throws, naming the field.
 */
package com.sollevia.crm.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.widget.DeleteEditText;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.crm.R;

public class CustomerLocationSearchActivity_ViewBinding implements Unbinder {
  private CustomerLocationSearchActivity target;

  public CustomerLocationSearchActivity_ViewBinding(CustomerLocationSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the target, then resolves the three fields in order. A missing view stops binding at
   * that field.
   */
  public CustomerLocationSearchActivity_ViewBinding(CustomerLocationSearchActivity target,
      View source) {
    this.target = target;

    target.detSearch = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'detSearch'", DeleteEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_location_search_result, "field 'rvResult'", LoadMoreRecyclerView.class);
  }

  /**
   * Clears the stored target first, so a second call throws instead of running again.
   */
  @Override
  public void unbind() {
    CustomerLocationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detSearch = null;
    target.tvCancel = null;
    target.rvResult = null;
  }
}
