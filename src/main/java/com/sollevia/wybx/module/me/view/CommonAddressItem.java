/*
 * List row showing one saved address. onAttachData casts the row's data to
 * BXSalesUserCommonlyUsedAddress, and bindAddress fills in the contact name, phone, full address
 * and an optional tag. The region text is looked up from the province, city and county ids through
 * AddressDaoImpl and placed before the street address. ButterKnife binds the child views in
 * onFinishInflate, so binding data needs inflation to have finished. Tapping the edit button emits
 * event 1 through the ListItem event mechanism.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class CommonAddressItem extends ListItem{
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_tag)
    TextView tvAddressTag;
    @BindView(R.id.btn_edit)
    BxsCommonButton btnEdit;

    private Context context;

    public CommonAddressItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_common_address;
    }

    @Override
    protected void onAttachData(Object dataBean) {
        // Any data object that is not a BXSalesUserCommonlyUsedAddress fails here with
        // ClassCastException.
        bindAddress((BXSalesUserCommonlyUsedAddress)dataBean);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindAddress( BXSalesUserCommonlyUsedAddress address){
        Long provinceId = address.getProvince();
        String addressFull = address.getAddress();
        Integer addressTag = address.getAddressTag();
        Long cityId = address.getCity();
        Long districtId = address.getCounty();
        String contacts = address.getContacts();
        String mobile = address.getMobile();
        // Region names come from the local address lookup, keyed by the three area ids; the next
        // lines put that text directly in front of the street text with no separator.
        String subAddress = AddressDaoImpl.getInstance(context).getAddressByAreaId(provinceId, cityId, districtId);


        tvName.setText(contacts);
        tvAddress.setText(String.format("%s%s", subAddress, addressFull));
        tvPhone.setText(mobile);
        if(addressTag != null){
            // The tags are compared as long values, so boxed numbers with equal values still
            // match; a null tag or any other value hides the label.
            if(addressTag.longValue() == BXSalesUserCommonlyUsedAddress.addressTagCompany.longValue()){
                tvAddressTag.setVisibility(View.VISIBLE);
                tvAddressTag.setText(R.string.common_address_tag_company);
            }else if(addressTag.longValue() == BXSalesUserCommonlyUsedAddress.addressTagHome.longValue()){
                tvAddressTag.setVisibility(View.VISIBLE);
                tvAddressTag.setText(R.string.common_address_tag_home);
            }else {
                // INVISIBLE rather than GONE keeps the tag's space in the row layout.
                tvAddressTag.setVisibility(View.INVISIBLE);
            }
        }else {
            tvAddressTag.setVisibility(View.INVISIBLE);
        }

        btnEdit.setOnClickListener(this::onEditClick);
    }

    private void onEditClick(View v){
        // Each tap on edit obtains event code 1 and sends it to its target; the row does nothing
        // else with the click.
        obtainEvent(1).sendToTarget();
    }
}
