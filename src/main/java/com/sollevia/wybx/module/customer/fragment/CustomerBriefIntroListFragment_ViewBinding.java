/*
 * Fills the four view fields of CustomerBriefIntroListFragment from an inflated layout and clears
 * them again; ButterKnife.bind in the fragment finds this class by its name.
 */
package com.sollevia.wybx.module.customer.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CustomerBriefIntroListFragment_ViewBinding implements Unbinder {
  private CustomerBriefIntroListFragment target;

  /**
   * Each lookup is required: if a view is missing from source or has another type, Utils throws
   * with the quoted field name in the message.
   */
  public CustomerBriefIntroListFragment_ViewBinding(CustomerBriefIntroListFragment target,
      View source) {
    this.target = target;

    target.lvBriefIntroList = Utils.findRequiredViewAsType(source, R.id.lv_brief_intro_list, "field 'lvBriefIntroList'", ListView.class);
    target.rlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'rlEmptyLayout'", RelativeLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyDescription = Utils.findRequiredViewAsType(source, R.id.tv_empty_description, "field 'tvEmptyDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerBriefIntroListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBriefIntroList = null;
    target.rlEmptyLayout = null;
    target.tvEmptyTitle = null;
    target.tvEmptyDescription = null;
  }
}
