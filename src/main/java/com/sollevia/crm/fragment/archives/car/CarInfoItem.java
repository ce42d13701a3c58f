/*
 * Renders one car row. onAttachData casts the bound object to BXSalesClientCarInfo, fills the
 * plate and model text with fallbacks, and wires two clicks. The quick button posts event code 1
 * for the hosting fragment, and tapping the card opens the car's detail URL.
 */
package com.sollevia.crm.fragment.archives.car;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.crm.R2;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.crm.R;

public class CarInfoItem extends ListItem {

    @BindView(R2.id.tv_customer_car_num)
    TextView tvCustomerCarNum;
    @BindView(R2.id.tv_customer_type)
    TextView tvCustomerType;
    @BindView(R2.id.tv_customer_right_away)
    TextView tvCustomerRightAway;
    @BindView(R2.id.cci_customer_car_info)
    CarInfoItem cciCustomerCarInfo;

    public CarInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_car_info;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The bound object must be a BXSalesClientCarInfo or null; any other type fails the cast.
        bindCarInfo((BXSalesClientCarInfo) data);
    }

    protected void bindCarInfo(BXSalesClientCarInfo car_info) {
        // A null car leaves the previous texts and listeners untouched.
        if (car_info != null) {
            // Example: an empty plate shows the customer_no_car_info_unlicense text instead, and
            // an empty model falls back to customer_no_car_info_unadd.
            tvCustomerCarNum.setText(!TextUtils.isEmpty(car_info.getLicensePlate())
                    ? car_info.getLicensePlate()
                    : getResources().getString(R.string.customer_no_car_info_unlicense));
            tvCustomerType.setText(!TextUtils.isEmpty(car_info.getVehicleModel())
                    ? car_info.getVehicleModel()
                    : getResources().getString(R.string.customer_no_car_info_unadd));
            tvCustomerRightAway.setOnClickListener(view -> {
                onRightAwayClick(view);
            });
            cciCustomerCarInfo.setOnClickListener(view -> {
                onCarInfoClick(car_info, view);
            });
        }
    }

    private void onRightAwayClick(View view) {
        // Sends code 1, the value CarInfoFragment.handleFragmentMessage checks for before acting.
        obtainEvent(1).sendToTarget();
    }

    private void onCarInfoClick(BXSalesClientCarInfo car_info, View view){
        BxsScheme.bxsSchemeJump(getContext(), car_info.getCarDetailUrl());
    }
}
