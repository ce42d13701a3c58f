/*
 * Looks up seven views of a fragment's layout by id, stores each into a field of the given
 * fragment, and nulls those fields again on unbind. The constructor needs a source view that
 * already holds every one of those ids. Unbind works once only: it clears its own reference first,
 * so a second call finds nothing and throws.
 */
package com.sollevia.crm.fragment.customernewdetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.fragment.customernewdetails.item.ClientInfoCard;
import com.sollevia.crm.fragment.customernewdetails.item.ClientPolicyCard;
import com.sollevia.crm.fragment.customernewdetails.item.ClientPolicyCheckCard;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.crm.R;

public class CrmClientDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets it to null, which marks this binding as cleared.
   */
  private CrmClientDetailFragment target;

  public CrmClientDetailFragment_ViewBinding(CrmClientDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the named class,
    // so the layout must contain all seven views.
    target.layoutClientInfo = Utils.findRequiredViewAsType(source, R.id.layout_client_info, "field 'layoutClientInfo'", ClientInfoCard.class);
    target.layoutOrders = Utils.findRequiredViewAsType(source, R.id.layout_orders, "field 'layoutOrders'", ClientPolicyCard.class);
    target.layoutOrderCheck = Utils.findRequiredViewAsType(source, R.id.layout_order_check, "field 'layoutOrderCheck'", ClientPolicyCheckCard.class);
    target.llOrderCheckType = Utils.findRequiredViewAsType(source, R.id.ll_order_check_type, "field 'llOrderCheckType'", LinearLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
    target.emptyTrend = Utils.findRequiredViewAsType(source, R.id.empty_trend, "field 'emptyTrend'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    CrmClientDetailFragment target = this.target;
    // A repeated unbind fails loudly here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so the binding also stops holding the fragment.
    this.target = null;

    target.layoutClientInfo = null;
    target.layoutOrders = null;
    target.layoutOrderCheck = null;
    target.llOrderCheckType = null;
    target.tvOrderType = null;
    target.rvList = null;
    target.emptyTrend = null;
  }
}
