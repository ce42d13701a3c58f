/*
 * Shows a list of BXPlanBookInsurePlanCrm items and opens a tapped item's detail link through
 * BxsScheme. createPageDelegate gives the base fragment a SimpleListDelegate that supplies the
 * page and row layouts and the Observable that loads the list. onContentViewCreated then wires the
 * create button and, when the base class provides one, the empty layout's no-data text, icon and
 * action. Both create entry points open the same fixed page.
 */
package com.sollevia.crm.fragment.huoke;

import android.view.View;
import android.widget.Button;

import com.sollevia.bxs.model.salesClient.BXPlanBookInsurePlanCrm;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.list.SimpleListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.scheme.BxsScheme;

import java.util.List;

import rx.Observable;
import com.sollevia.crm.R;

/**
 * 保单当面检视
 */

public class CrmOrderCheckupFragment extends BaseFragment {
    /**
     * Takes no arguments, so the fragment starts without a bundle.
     */
    public static CrmOrderCheckupFragment newInstance() {
        return new CrmOrderCheckupFragment();
    }
    @Override
    protected ViewDelegate createPageDelegate() {
        return new SimpleListDelegate<BXPlanBookInsurePlanCrm>(attachedContext, this, this) {
            @Override
            public int getSkuLayoutId() {
                return R.layout.crm_item_huoke_order_checkup;
            }

            @Override
            public int getLayoutId() {
                return R.layout.crm_fragment_huoke_order_checkup;
            }

            @Override
            public Observable<List<BXPlanBookInsurePlanCrm>> getListRequest() {
                // A new service object is made for every list request.
                return new SalesClientService2().queryInsurePlanCrmList();
            }

            @Override
            public void onItemClick(View view, int position) {
                BXPlanBookInsurePlanCrm planBookInsurePlanCrm = adapter.getItem(position);
                // A null item is skipped, so tapping a row with no data does nothing.
                if (planBookInsurePlanCrm != null) {
                    BxsScheme.bxsSchemeJump(CrmOrderCheckupFragment.this.attachedContext, planBookInsurePlanCrm.getDetailUrl());
                }
            }
        };
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        // Base setup runs first; the button and the empty layout below are looked up and
        // configured only after it.
        super.onContentViewCreated(contentView);
        Button btnCreate = contentView.findViewById(R.id.btn_create);
        btnCreate.setOnClickListener(this::onCreateClick);
        // The empty layout may be null, in which case its setup is skipped.
        if (getEmptyLayout() != null) {
            getEmptyLayout().setNoDataResIds(R.string.customer_contact_manage_no_annual_checkup
                    , R.mipmap.icon_empty_view_no_data_common
            );
            getEmptyLayout().setOnActionClickListener(R.string.customer_contact_manage_create_annual_checkup
                    , this::onEmptyCreateClick
            );
        }
    }

    private void onEmptyCreateClick(View v) {
        // Leads to the same destination as onCreateClick, so the empty-state action and the button
        // open one page.
        BxsScheme.bxsSchemeJump(attachedContext, "https://planbook.insurer.example/planBook/projectGroup/annualSurvey/family.html");

    }

    private void onCreateClick(View v) {
        BxsScheme.bxsSchemeJump(attachedContext, "https://planbook.insurer.example/planBook/projectGroup/annualSurvey/family.html");
    }
}
