/*
 * Recycler adapter for beneficiary rows. Before the base class binds a row's data, it passes one
 * flag, whether a beneficiary mobile number is needed, to each row view of type
 * ItemBeneficiaryView.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.content.Context;
import android.os.Handler;

import com.sollevia.order.compensate.submitinfo.model.Beneficiary;
import com.sollevia.order.compensate.submitinfo.view.ItemBeneficiaryView;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class BeneficiaryAdapter extends HeaderRvAdapter<Beneficiary> {

    /**
     * Defaults to true. A change reaches only rows bound after it, so rows already on screen keep
     * the old value until they are bound again.
     */
    private boolean needBeneficiaryMobile = true;

    public BeneficiaryAdapter(Context mContext, int typeCount) {
        super(mContext, typeCount);
    }

    public BeneficiaryAdapter(Context mContext, int typeCount, Handler handler) {
        super(mContext, typeCount, handler);
    }

    public BeneficiaryAdapter(Context mContext, int typeCount, Handler handler, List<Beneficiary> allData) {
        super(mContext, typeCount, handler, allData);
    }

    public void setNeedBeneficiaryMobile(boolean needBeneficiaryMobile) {
        this.needBeneficiaryMobile = needBeneficiaryMobile;
    }

    @Override
    protected void bindDataToView(ListItem<Beneficiary> listItem, Beneficiary data) {
        if (listItem instanceof ItemBeneficiaryView){
            ((ItemBeneficiaryView)listItem).setNeedBeneficiaryMobile(needBeneficiaryMobile);
        }
        super.bindDataToView(listItem, data);
    }
}
