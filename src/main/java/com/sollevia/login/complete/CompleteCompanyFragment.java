/*
 * Shows a grid of companies and records the one the user taps for the company step of the
 * profile-completion flow. onContentViewCreated binds the grid and builds the adapter; shortly
 * after the view exists, loadCompanies fetches the list and showCompanies fills the adapter. A tap
 * stores the company and its position and tells the hosting CompleteStepListener. The host then
 * calls setProperties to copy the choice into its shared user, and clearProperties removes it when
 * the user goes back.
 */
package com.sollevia.login.complete;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.planbook.CompanyService;
import com.sollevia.login.R2;
import com.sollevia.login.complete.view.CompleteRectItem;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.GridViewForScrollView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.login.R;

public class CompleteCompanyFragment extends BaseFragment implements CompleteStep {

    @BindView(R2.id.gv_choose_company)
    GridViewForScrollView gvChooseCompany;

    Unbinder binder;

    //缓存选择的公司
    private BXCompany selectedCompany;
    private ProviderListAdapter<BXCompany> companyAdapter;
    /**
     * Grid position of the chosen company, -1 while nothing is chosen; every item bind reads it.
     */
    private int selectedPosition = -1;

    /**
     * A null item at the tapped position changes nothing but still triggers a rebind.
     */
    private void onCompanySelected(AdapterView<?> parent, View view, int position, long id) {
        BXCompany company = companyAdapter.getItem(position);
        if (company != null) {
            selectedCompany = company;
            selectedPosition = position;

            // The host reacts by calling setProperties on this fragment, so selectedCompany must
            // already be set here.
            if (getActivity() instanceof CompleteStepListener) {
                ((CompleteStepListener) getActivity()).propertyCompleted(this);
            }

            Map<String, String> map = new HashMap<>(2);
            map.put("name", company.getName());
            BxsStatsUtils.recordClickEvent(tag, "company", null, -1, map);
        }
        // Rebinds every visible item so each one sees the new selectedPosition.
        companyAdapter.notifyDataSetChanged();
    }

    private void showCompanies(List<BXCompany> companyList) {
        // A null or empty result keeps whatever the adapter already shows.
        if (companyList == null || companyList.size() == 0) {
            return;
        }
        companyAdapter.addAllAndNotifyChanged(companyList, true);
    }

    private void loadCompanies() {
        // Only success is handled here; failures go to ErrorHandlingSubscriber's own handling and
        // the grid stays as it was.
        manageRpcCall(new CompanyService().listCompanyOrderByUser(), new ErrorHandlingSubscriber<List<BXCompany>>() {

            @Override
            public void onSucceed(List<BXCompany> data) {
                showCompanies(data);
            }
        });
    }

    @Override
    public void clearProperties(BXSalesUser userBean) {
        // Clears both company fields so backing out of this step leaves no stale company on the
        // shared user.
        if (userBean == null) return;
        userBean.setCompany(null);
        userBean.setCompanyName(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts 250 ms after the view is created, on the thread that created the Handler.
        new Handler().postDelayed(this::loadCompanies, 250);
    }

    @Override
    public CompletePageEnum setProperties(final BXSalesUser userBean) {
        // Always returns COMPANY; without a selection the user object is left as it is.
        if (userBean == null) return CompletePageEnum.COMPANY;

        if (selectedCompany != null) {
            userBean.setCompanyName(selectedCompany.getName());
            userBean.setCompany(selectedCompany.getId());
        }
        return CompletePageEnum.COMPANY;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment_complete_company;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        // Must run before the adapter is attached, since only binding sets gvChooseCompany.
        binder = ButterKnife.bind(this, contentView);

        //公司选择栏初始化
        companyAdapter = new ProviderListAdapter<BXCompany>(attachedContext, null, R.layout.login_item_complete_rect) {
            @Override
            protected void bindDataToView(ListItem listItem, BXCompany data) {
                bindCompanyItem(listItem, data);
            }

            protected void bindCompanyItem(ListItem<BXCompany> item, BXCompany company) {
                // Hands the fragment's current selectedPosition to each CompleteRectItem before
                // the default binding fills it with the company.
                if (item instanceof CompleteRectItem) {
                    ((CompleteRectItem) item).setSelectedPosition(CompleteCompanyFragment.this.selectedPosition);
                }
                super.bindDataToView(item, company);
            }
        };
        gvChooseCompany.setAdapter(companyAdapter);
        gvChooseCompany.setOnItemClickListener((parent, view, position, id) ->
                onCompanySelected(parent, view, position, id));
    }
}
