/*
 * Shows a horizontal row of insurance partner logos as a list item. onFinishInflate adds the
 * layout, binds the RecyclerView, attaches a horizontal adapter and hides the view. Each later
 * onAttachData passes its data to showPartners, which shows the row and loads the logos only when
 * the list is non-empty.
 */
package com.sollevia.trade.ant.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXEarnCarInsurePartnerLogo;
import com.sollevia.trade.R2;
import com.sollevia.view.commonrecycler.adapter.HorRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.trade.R;

public class PartnerView extends ListItem{
    private HorRvAdapter logoAdapter;
    @BindView(R2.id.rv_partner)
    RecyclerView mRvPartner;

    public PartnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }




    @Override
    protected void onAttachData(@Nullable Object data) {
        // The incoming data is cast without checks, so callers must pass a list of partner logos
        // or null.
        showPartners((List<BXEarnCarInsurePartnerLogo>) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(inflate(getContext(), R.layout.header_view_ant_insurance_partner,null));
        ButterKnife.bind(this);
        mRvPartner.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mRvPartner.setLayoutManager(layoutManager);
        // showPartners relies on this adapter, so data can only be attached after inflation has
        // finished.
        logoAdapter = new HorRvAdapter<>(getContext(), R.layout.item_ant_insurance_partner);
        mRvPartner.setAdapter(logoAdapter);

        // Stays hidden until showPartners receives a non-empty list.
        setVisibility(GONE);
    }

    protected void showPartners(List<BXEarnCarInsurePartnerLogo> partnerList){
        // Null or empty input hides the whole item instead of leaving an empty row.
        if(partnerList == null || partnerList.isEmpty()){
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        logoAdapter.addAllAndNotifyChanged(partnerList, true);
    }
}
