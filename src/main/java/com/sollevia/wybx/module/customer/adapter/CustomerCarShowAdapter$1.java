/*
 * Click listener for a row's tvCustomerCarDel view. It keeps the adapter and that row's car, and
 * on click shows a GeneralDialogiOS with a fixed title, fixed content and two buttons. It hands
 * the dialog a CustomerCarShowAdapter$1$1, which reads both kept fields.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.view.View;

import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.wybx.commonlib.ui.dialog.GeneralDialogiOS;

class CustomerCarShowAdapter$1 implements View.OnClickListener {
    final BXSalesClientCarInfo carInfo;
    final CustomerCarShowAdapter adapter;

    CustomerCarShowAdapter$1(CustomerCarShowAdapter adapter, BXSalesClientCarInfo carInfo) {
        this.adapter = adapter;
        this.carInfo = carInfo;
    }

    @Override
    public void onClick(View v) {

        GeneralDialogiOS.newInstance(adapter.activity)
                .setTitle("车辆信息删除后无法恢复").setContent("确定要删除吗？")
                .setPositiveBtn("确定")
                .setNegativeBtn("取消")
                .setBtnListener(new CustomerCarShowAdapter$1$1(this)).show();
    }

}
