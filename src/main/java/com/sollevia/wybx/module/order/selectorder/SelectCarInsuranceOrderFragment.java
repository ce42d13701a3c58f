/*
 * Turns the car insurance order list into a picker: tapping a row converts that policy to a JSON
 * string, hands it back to the hosting activity with result code 100 and closes the activity.
 * getInstance puts the status in the arguments under personal_order_status, and getItemLayoutId
 * supplies the selection row layout.
 */
package com.sollevia.wybx.module.order.selectorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.carinsurance.CarInsuranceOrderFragment;

public class SelectCarInsuranceOrderFragment extends CarInsuranceOrderFragment {

    /**
     * The fragment must be attached, because getActivity is dereferenced twice. The caller reads
     * the policy from the select_order_data extra.
     */
    private void finishWithPolicy(BXInsurePolicy policy) {
        Intent intent = new Intent();
        intent.putExtra("select_order_data", policy.toJSONString());
        getActivity().setResult(100, intent);
        getActivity().finish();
    }

    /**
     * 根据车险状态生成实例
     *
     * @param status 车险消息状态
     */
    public static SelectCarInsuranceOrderFragment getInstance(int status) {
        SelectCarInsuranceOrderFragment myCarInsuranceFragment = new SelectCarInsuranceOrderFragment();

        Bundle data = new Bundle();
        data.putInt("personal_order_status", status);

        myCarInsuranceFragment.setArguments(data);

        return myCarInsuranceFragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Runs after super.initView. The clicked position indexes the adapter's full list, and
        // that element is cast to BXInsurePolicy.
        adapter.setOnItemClickListener((adapterView, i) -> finishWithPolicy((BXInsurePolicy) adapter.getAllList().get(i)));
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_select_car_insurance_order;
    }
}
