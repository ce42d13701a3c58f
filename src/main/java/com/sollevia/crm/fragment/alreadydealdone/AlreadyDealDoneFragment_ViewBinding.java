/*
 * Binds the fragment's refresh layout by id from the given source view and clears it again on
 * unbind. The constructor fails through findRequiredViewAsType if the id is missing from the
 * source. Unbind works only once: a second call throws IllegalStateException because target has
 * already been nulled.
 */
package com.sollevia.crm.fragment.alreadydealdone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

/**
 * 已签单
 */

public class AlreadyDealDoneFragment_ViewBinding implements Unbinder {

  private AlreadyDealDoneFragment target;

  public AlreadyDealDoneFragment_ViewBinding(AlreadyDealDoneFragment target,
                                             View source) {
    this.target = target;

    target.smartRefreshLayout = Utils
            .findRequiredViewAsType(source, R.id.srl_sale_layout,
                    "field 'smartRefreshLayout'",
                    BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AlreadyDealDoneFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.smartRefreshLayout = null;
  }
}
