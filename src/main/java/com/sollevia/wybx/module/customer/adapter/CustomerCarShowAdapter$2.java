/*
 * Click listener for a row's rlCustomerMakeCarInsurance view that opens
 * InsuranceClassificationActivity for the client with only this row's car attached.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.view.View;

import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.wybx.module.income.activity.InsuranceClassificationActivity;

import java.util.ArrayList;
import java.util.List;

class CustomerCarShowAdapter$2 implements View.OnClickListener {
    final CustomerCarShowAdapter adapter;
    final BXSalesClientCarInfo carInfo;

    CustomerCarShowAdapter$2(CustomerCarShowAdapter adapter, BXSalesClientCarInfo carInfo) {
        this.adapter = adapter;
        this.carInfo = carInfo;
    }

    @Override
    public void onClick(View v) {
        // Replaces the shared salesClient's car list with a list holding just this car before
        // serializing it; the change stays on that object, and salesClient must be non-null here.
        List<BXSalesClientCarInfo> carInfoList = new ArrayList<>();
        carInfoList.add(carInfo);
        adapter.salesClient.setCarInfoList(carInfoList);
        InsuranceClassificationActivity
                .jumpToInsuranceClassificationActivity(adapter.activity, "10",
                        adapter.salesClient.toJSONString());
    }

}
