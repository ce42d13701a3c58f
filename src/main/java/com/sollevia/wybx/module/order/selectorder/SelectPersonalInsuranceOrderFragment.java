/*
 * Reuses the personal insurance order list as a picker. A tapped row's BXInsurePolicy is turned
 * into JSON in the select_order_data extra, returned with result code 100, and the hosting
 * activity finishes. getInstance stores the status under personal_order_status, and
 * getItemLayoutId provides the personal selection row layout.
 */
package com.sollevia.wybx.module.order.selectorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.personalinsurance.PersonalInsuranceOrderFragment;

public class SelectPersonalInsuranceOrderFragment extends PersonalInsuranceOrderFragment {

    /**
     * Dereferences getActivity twice, so the fragment must still be attached when a row is tapped.
     */
    private void finishWithPolicy(BXInsurePolicy policy) {
        Intent intent = new Intent();
        intent.putExtra("select_order_data", policy.toJSONString());
        getActivity().setResult(100, intent);
        getActivity().finish();
    }

    /**
     * The activity creates this picker with status 0. The value is only placed in the arguments
     * bundle here.
     */
    public static SelectPersonalInsuranceOrderFragment getInstance(int status) {
        SelectPersonalInsuranceOrderFragment personalInsuranceOrderFragment = new SelectPersonalInsuranceOrderFragment();

        Bundle data = new Bundle();
        data.putInt("personal_order_status", status);
        personalInsuranceOrderFragment.setArguments(data);

        return personalInsuranceOrderFragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Runs after super.initView. The position indexes the adapter's full list, and the element
        // is cast to BXInsurePolicy.
        adapter.setOnItemClickListener((adapterView, i) ->
                finishWithPolicy((BXInsurePolicy) adapter.getAllList().get(i)));
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_select_personal_insurance_order;
    }
}
