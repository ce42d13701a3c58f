/*
 * Lets the user pick an insurance company for a personal insurance filter and returns the pick to
 * the hosting activity as its result. initializeVariable reads the passed type IDs and the IDs of
 * companies already chosen from the arguments. onViewCreated binds the views, wires the buttons
 * and starts loading the companies for those types. The loaded list is shown in a grid, with each
 * entry marked against selectedCompanyIds, and a tap in the grid arrives as a handler message that
 * selects that one company and submits at once. submitSelection records a stats event, puts the
 * chosen companies into a new ProductReqParamBean and finishes with RESULT_OK.
 */
package com.sollevia.trade.filter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R2;
import com.sollevia.trade.common.CompanyCache;
import com.sollevia.trade.model.ProductReqParamBean;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.trade.R;

/**
 * @Package: com.sollevia.trade.filter.fragment
 * @ClassName: PersonalInsuranceChooseCompanyFragment
 * @Description: 个人保险-选保险公司
 */
public class PersonalInsuranceChooseCompanyFragment extends BaseFragment {

    @BindView(R2.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R2.id.gv_choose_company)
    GridView gvCompany;
    @BindView(R2.id.btn_clear)
    BxsCommonButton btnClear;
    @BindView(R2.id.btn_confirm)
    BxsCommonButton btnConfirm;
    @BindView(R2.id.loading_image)
    ImageView loadImageView;
    private ProviderListAdapter<BXCompany> companyAdapter;

    /**
     * Last list received from the server, kept so that clearing can redraw it and submitting can
     * return the full company objects.
     */
    List<BXCompany> companyList;
    /**
     * Display copies of companyList that carry the selection flag; the same list is emptied and
     * refilled on every redraw.
     */
    private List<BXCompany> companyItems = new ArrayList<>();

    private List<Long> typeIdList;
    /**
     * IDs of the currently chosen companies; built in initializeVariable only when the arguments
     * carry a parameter bean.
     */
    private List<Long> selectedCompanyIds;

    private void showCompanies(List<BXCompany> companies) {
        companyList = companies;
        if (companies == null || companies.size() == 0) {
            errorLayout.setErrorType(2);
        } else {
            companyItems.clear();
            for (BXCompany company : companies) {
                // Each entry is a fresh copy, so setting its selection flag leaves the objects in
                // companyList untouched.
                BXCompany item = new BXCompany();
                item.setId(company.getId());
                item.setName(company.getName());
                item.setClickState(company.getClickState());
                item.setSelected(selectedCompanyIds.contains(item.getId()));
                companyItems.add(item);
            }
            companyAdapter.addAllAndNotifyChanged(companyItems, true);
        }
    }

    private void onRefreshClick(View view) {
        getCompanyList();
    }

    private void onConfirmClick(View view) {
        submitSelection();
    }

    private void onClearClick(View view) {
        // Only the selection is reset; the list is redrawn from the cached response without a new
        // request.
        selectedCompanyIds.clear();
        showCompanies(companyList);
    }

    private void showNetworkError() {
        errorLayout.setErrorType(0);
        showToast2(attachedContext.getResources().getString(R.string.network_error));
    }

    /**
     * 提交并返回筛选数据
     */
    private void submitSelection() {
        if(selectedCompanyIds.size() > 0){
            int size = selectedCompanyIds.size();
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < size; i++){
                // Joins the IDs with commas and no trailing separator; for example, IDs 3, 7 and
                // 12 become "3,7,12".
                ids.append(selectedCompanyIds.get(i));
                if(i != size - 1){
                    ids.append(",");
                }
            }
            BxsStatsUtils.recordClickEvent(tag, "company", ids.toString());
        }
        List<BXCompany> selectedList = new ArrayList<>();
        if (companyList != null && !companyList.isEmpty()) {
            // Iterating companyList keeps the server's order, and only IDs that appear in the
            // loaded list are returned.
            for (BXCompany bxCompany : companyList) {
                if (selectedCompanyIds.contains(bxCompany.getId())) {
                    selectedList.add(bxCompany);
                }
            }
        }
        // The returned bean holds just the company selection, not the type IDs the screen was
        // opened with.
        ProductReqParamBean paramBean = new ProductReqParamBean();
        paramBean.selectCompanyList.addAll(selectedList);
        if (selectedList.size() > 0) {
            // Only the first chosen company is cached.
            CompanyCache.getInstance().setCacheSelectCompany(selectedList.get(0));
        }
        Intent intent = new Intent();
        intent.putExtra("extra_param", paramBean);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_insurance_choose_company;
    }

    @Override
    protected void initializeVariable() {
        Bundle bundle = getArguments();
        ProductReqParamBean paramBean = (ProductReqParamBean) bundle.getSerializable("extra_param");
        if (paramBean != null) {
            typeIdList = paramBean.selectTypeIdList;
            selectedCompanyIds = new ArrayList<>();
            for (BXCompany bxCompany : paramBean.selectCompanyList) {
                selectedCompanyIds.add(bxCompany.getId());
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        bindView();
        getCompanyList();
        view.findViewById(R.id.bottom_container).setVisibility(View.GONE);
    }

    public void bindView() {
        ViewUtils.startViewAnimation(loadImageView);
        btnClear.setOnClickListener(this::onClearClick);
        btnConfirm.setOnClickListener(this::onConfirmClick);
        errorLayout.setOnRefreshListener(this::onRefreshClick);

        // The adapter is given this fragment's handler so that it can post messages back to this
        // fragment.
        companyAdapter = new ProviderListAdapter<>(getContext(), getHandler(), R.layout.item_choice_company);
        gvCompany.setAdapter(companyAdapter);

    }

    /**
     * 获取所有保险公司
     */
    public void getCompanyList() {
        loadImageView.setVisibility(View.VISIBLE);
        BXInsureProductReqParam productReqParam = new BXInsureProductReqParam();
        productReqParam.setSubClassificationIdList(typeIdList);
        // Requests the companies for the chosen type IDs; the callback's parameter shadows the
        // companyList field, which showCompanies then assigns.
        manageRpcCall(new InsureProductService2().getCompanyList(productReqParam), new ErrorHandlingSubscriber<List<BXCompany>>() {
            @Override
            public void onSucceed(List<BXCompany> companyList) {
                showCompanies(companyList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkError();
            }

            @Override
            public void onEnd() {
                // The loader that was made visible at the start of the request is hidden here, not
                // in each outcome.
                loadImageView.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 4096:
                // The list is emptied first, so after this branch it holds only the tapped
                // company's ID and the pick works as a single choice.
                selectedCompanyIds.clear();
                BXCompany company = (BXCompany) msg.obj;
                if (selectedCompanyIds.contains(company.getId())) {
                    selectedCompanyIds.remove(company.getId());
                } else {
                    selectedCompanyIds.add(company.getId());
                }
                //立马返回结果
                submitSelection();
                return true;
            default:
                // Other message codes fall through to the base class.
                return super.handleFragmentMessage(msg);
        }
    }
}
