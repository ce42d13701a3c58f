/*
 * Shows one address as a list row: the region text, the street detail and a zip code line. It also
 * has an edit button. Row data arrives through onAttachData and is drawn by bindAddress. A press
 * on the edit button sends message 1 with the row position, which the list fragment turns into
 * opening the editor.
 */
package com.sollevia.crm.fragment.archives.address;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXClientExtendAddressInfo;
import com.sollevia.crm.R;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;

public class AddressItem extends ListItem {
    @BindView(R.id.tv_address_region)
    TextView tvAddressRegion;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.btn_address_edit)
    BxsCommonButton btnAddressEdit;
    @BindView(R.id.tv_address_code)
    TextView tvAddressCode;

    public AddressItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_archives_address;
    }

    @Override
    protected void onAttachData(Object data) {
        bindAddress((BXClientExtendAddressInfo) data);
    }

    private void onEditClick(View v){
        // message 1: edit the address at this position
        obtainEvent(1)
                .arg1(getPosition())
                .sendToTarget();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Views are bound only after the row layout has been inflated, because bindAddress needs
        // them.
        ButterKnife.bind(this);
    }

    protected void bindAddress(BXClientExtendAddressInfo addressInfo){
        if (addressInfo == null) return;

        // The region is blank only when province, city and county are all null. Otherwise the
        // three ids are turned into text by the address DAO.
        tvAddressRegion.setText(addressInfo.getProvince() == null
                && addressInfo.getCity() == null
                && addressInfo.getCounty() == null ? "" :
                AddressDaoImpl.getInstance(getContext()).getAddressByAreaId(addressInfo.getProvince(), addressInfo.getCity(), addressInfo.getCounty()));
        tvAddressDetail.setText(addressInfo.getAddress());

        // An empty or null zip code is replaced by a placeholder string before it is formatted
        // into the zip code line.
        String zipCode = !TextUtils.isEmpty(addressInfo.getZipCode()) ? addressInfo.getZipCode() : getResources().getString(R.string.customer_edit_zip_code_empty);
        tvAddressCode.setText(getResources().getString(R.string.customer_edit_zip_code_num, zipCode));

        // The listener is set again on every bind, so a recycled row always reports the position
        // it currently shows.
        btnAddressEdit.setOnClickListener(this::onEditClick);
    }
}
