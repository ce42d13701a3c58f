/*
 * Makes the personal insurance order list act as a picker: the factory stores the order status
 * under "personal_order_status", getItemLayoutId returns the selection item layout, and the item
 * click listener added in initView hands the chosen policy back to the calling activity and closes
 * it.
 */
package com.sollevia.invoice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderFragment;
import com.sollevia.invoice.R;

public class SelectPersonalInsuranceOrderFragment extends PersonalInsuranceOrderFragment {
    public static SelectPersonalInsuranceOrderFragment getInstance(int status) {
        SelectPersonalInsuranceOrderFragment fragment = new SelectPersonalInsuranceOrderFragment();
        Bundle args = new Bundle();
        args.putInt("personal_order_status", status);
        fragment.setArguments(args);
        return fragment;
    }

    private void returnSelectedPolicy(BXInsurePolicy bxInsurePolicy) {
        Intent intent = new Intent();
        intent.putExtra("select_order_data", bxInsurePolicy.toJSONString());
        // The caller receives result code 100 and must read the policy from the
        // "select_order_data" extra as a JSON string.
        getActivity().setResult(100, intent);
        getActivity().finish();
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        // Registered only after super.initView has run, before which the adapter field is not used
        // here.
        adapter.setOnItemClickListener((view, position) -> {
          returnSelectedPolicy(adapter.getAllList().get(position));
        });
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_select_personal_insurance_order;
    }
}
