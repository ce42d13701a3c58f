/*
 * Turns the group insurance order list into a picker: a tapped row's policy is turned into JSON,
 * set as the activity result with code 100, and the activity finishes. getInstance stores the
 * status under personal_order_status, the same key the other two pickers use, and getItemLayoutId
 * swaps in the group selection row layout.
 */
package com.sollevia.wybx.module.order.selectorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.groupinsurance.GroupInsuranceOrderFragment;

public class SelectGroupInsuranceOrderFragment extends GroupInsuranceOrderFragment {

    /**
     * Needs an attached fragment, since getActivity is used twice. The policy travels as a JSON
     * string in the select_order_data extra.
     */
    private void finishWithPolicy(BXInsurePolicy policy) {
        Intent intent = new Intent();
        intent.putExtra("select_order_data", policy.toJSONString());
        getActivity().setResult(100, intent);
        getActivity().finish();
    }

    /**
     * 根据团险状态生成实例
     *
     * @param status 团险消息状态
     */
    public static SelectGroupInsuranceOrderFragment getInstance(int status) {
        SelectGroupInsuranceOrderFragment groupInsuranceOrderFragment = new SelectGroupInsuranceOrderFragment();

        Bundle data = new Bundle();
        data.putInt("personal_order_status", status);

        groupInsuranceOrderFragment.setArguments(data);

        return groupInsuranceOrderFragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The listener is installed after super.initView. The clicked index is looked up in
        // getAllList and cast to BXInsurePolicy before it is returned.
        adapter.setOnItemClickListener((adapterView, i) ->
                finishWithPolicy((BXInsurePolicy) adapter.getAllList().get(i)));
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_select_group_insurance_order;
    }
}
