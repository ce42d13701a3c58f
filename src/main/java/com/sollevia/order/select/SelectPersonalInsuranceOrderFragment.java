/*
 * Turns the personal policy list into a picker: tapping a row sends that policy back to the
 * hosting activity as JSON and then closes the activity.
 */
package com.sollevia.order.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.R;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderFragment;

/**
 * 个险-选择保单
 */
public class SelectPersonalInsuranceOrderFragment extends PersonalInsuranceOrderFragment {
    /**
     * 根据保单状态信息获取fragment
     *
     * @param personalOrderStatus 保单状态信息
     */
    public static SelectPersonalInsuranceOrderFragment getInstance(int personalOrderStatus) {
        SelectPersonalInsuranceOrderFragment insuranceOrderFragment = new SelectPersonalInsuranceOrderFragment();
        Bundle bundle = new Bundle();
        // The status is kept in the fragment arguments, so it survives when the system recreates
        // the fragment.
        bundle.putInt("personal_order_status", personalOrderStatus);
        insuranceOrderFragment.setArguments(bundle);
        return insuranceOrderFragment;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // position indexes adapter.getAllList(), so the row positions must match the adapter's
        // full list.
        adapter.setOnItemClickListener((v, position) -> {
            onPolicyClicked(v, position);
        });
    }

    //选择保单
    private void onPolicyClicked(View v, int position) {
        BXInsurePolicy policy = adapter.getAllList().get(position);
        returnSelectedPolicy(policy);
    }

    private void returnSelectedPolicy(BXInsurePolicy policy) {
        Intent intent = new Intent();
        // The caller reads the policy as a JSON string under select_order_data, and it arrives
        // with result code 100.
        intent.putExtra("select_order_data", policy.toJSONString());
        // If the fragment is already detached, no result is set and the tap has no effect.
        if (getActivity() != null) {
            getActivity().setResult(100, intent);
            getActivity().finish();
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.order_item_select_personal_insurance_order;
    }
}
