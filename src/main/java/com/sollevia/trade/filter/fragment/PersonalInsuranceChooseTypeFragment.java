/*
 * Shows insurance product classifications as groups whose sub-classifications can be toggled, and
 * returns the chosen ones to the calling activity. initializeVariable reads the incoming filter
 * ids, company ids and already selected types. Each toggle arrives as a handler message and
 * triggers a new request that combines the fixed filter ids with the current selection. Each
 * response is copied into fresh objects marked selected from selectedSubIds and handed to the
 * adapter. Confirming gathers the selected sub-classifications from the last response, logs their
 * ids and finishes with RESULT_OK.
 */
package com.sollevia.trade.filter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.sales.BXInsureProductClassification;
import com.sollevia.bxs.model.sales.BXInsureProductClassificationInfo;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.model.ProductReqParamBean;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.List;

public class PersonalInsuranceChooseTypeFragment extends BaseFragment{

    @BindView(R2.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R2.id.rv_type)
    RecyclerView recyclerView;
    @BindView(R2.id.btn_clear)
    BxsCommonButton btnClear;
    @BindView(R2.id.btn_confirm)
    BxsCommonButton btnConfirm;
    @BindView(R2.id.loading_image)
    ImageView loadImageView;

    private CommonRvAdapter<BXInsureProductClassification> adapter;
    /**
     * Sub-classification ids from the arguments that every request sends alongside the user's
     * selection.
     */
    private List<Long> filterSubIds;
    private List<Long> selectCompanyIds;
    /**
     * Copies built from the last response; confirmSelection looks up the selected items here.
     */
    private List<BXInsureProductClassification> classifications = new ArrayList<>();
    /**
     * Ids currently toggled on, seeded from the incoming selectTypeList and used to mark items
     * selected; stays null when no extra_param argument is given.
     */
    private List<Long> selectedSubIds;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_insurance_choose_type;
    }

    @Override
    protected void initializeVariable() {
        ProductReqParamBean demandInsuranceSearchInfo = (ProductReqParamBean) getArguments().getSerializable("extra_param");
        if (null != demandInsuranceSearchInfo) {
            filterSubIds = demandInsuranceSearchInfo.filterSubList;
            selectCompanyIds = demandInsuranceSearchInfo.selectCompanyIdList;
            selectedSubIds = new ArrayList<>();
            for (BXInsureProductSubClassification baseInsureProductSubClassification: demandInsuranceSearchInfo.selectTypeList) {
                selectedSubIds.add(baseInsureProductSubClassification.getSubClassificationId());
            }
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // Message 4097 carries a tapped sub-classification: its id is toggled in
            // selectedSubIds and the list is requested again with the new selection.
            case 4097:
                BXInsureProductSubClassification itemInfo = (BXInsureProductSubClassification) msg.obj;
                if (!selectedSubIds.contains(itemInfo.getSubClassificationId())) {
                    selectedSubIds.add(itemInfo.getSubClassificationId());
                } else {
                    // The argument is a Long object, so remove drops that id rather than the
                    // element at an index.
                    selectedSubIds.remove(itemInfo.getSubClassificationId());
                }
                getProductClassificationList();
                return true;
            default:
                return super.handleFragmentMessage(msg);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        bindView();
        getProductClassificationList();
    }

    public void bindView(){
        ViewUtils.startViewAnimation(loadImageView);

        btnClear.setOnClickListener(v -> clearSelection());
        btnConfirm.setOnClickListener(v -> confirmSelection());
        errorLayout.setOnRefreshListener(v -> getProductClassificationList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives this fragment's handler, the route by which item messages can reach
        // handleFragmentMessage.
        adapter = new CommonRvAdapter<>(getContext(), R.layout.item_category_type, getHandler());
        recyclerView.setAdapter(adapter);

    }


    /**
     * Shows the loading image, then sends the filter ids followed by the selected ids, so an id
     * found in both lists is sent twice; onEnd hides the image again.
     */
    public void getProductClassificationList() {
        loadImageView.setVisibility(View.VISIBLE);

        List<Long> subClassificationIdList = new ArrayList<>(filterSubIds);
        subClassificationIdList.addAll(selectedSubIds);
        BXInsureProductReqParam productReqParam = new BXInsureProductReqParam();
        productReqParam.setSubClassificationIdList(subClassificationIdList);
        productReqParam.setSelectCompanyIdList(selectCompanyIds);
        productReqParam.setClassificationType(1);
        manageRpcCall(new InsureProductService2().getProductClassificationList(productReqParam), new ErrorHandlingSubscriber<BXInsureProductClassificationInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkError();
            }

            @Override
            public void onEnd() {
                loadImageView.setVisibility(View.GONE);
            }

            @Override
            public void onSucceed(BXInsureProductClassificationInfo productClassificationInfo) {
                showClassifications(productClassificationInfo);
            }
        });
    }

    private void showClassifications(BXInsureProductClassificationInfo info) {
        // A missing or empty list sets error type 2 and leaves the adapter's earlier content
        // unchanged.
        if (info == null || info.getClassificationList() == null || info.getClassificationList().size() == 0) {
            errorLayout.setErrorType(2);
            return;
        }
        errorLayout.setErrorType(3);
        classifications.clear();
        for (BXInsureProductClassification classification : info.getClassificationList()) {
            // Fresh objects are built with selected taken from selectedSubIds, so local toggles
            // show after every reload.
            BXInsureProductClassification entity = new BXInsureProductClassification();
            entity.setClassificationId(classification.getClassificationId());
            entity.setClassificationName(classification.getClassificationName());
            entity.setClassificationType(classification.getClassificationType());
            List<BXInsureProductSubClassification> subClassificationList = new ArrayList<>();
            for (BXInsureProductSubClassification child : classification.getSubClassificationList()) {
                BXInsureProductSubClassification subEntity = new BXInsureProductSubClassification();
                subEntity.setClickState(child.getClickState());
                subEntity.setMutex(child.getMutex());
                subEntity.setSubClassificationName(child.getSubClassificationName());
                subEntity.setSubClassificationId(child.getSubClassificationId());
                subEntity.setSelected(selectedSubIds.contains(subEntity.getSubClassificationId()));
                subClassificationList.add(subEntity);
            }
            entity.setSubClassificationList(subClassificationList);
            classifications.add(entity);
        }
        adapter.addAllAndNotifyChanged(classifications, true);
    }

    private void showNetworkError() {
        errorLayout.setErrorType(0);
        showToast2(attachedContext.getResources().getString(R.string.network_error));
    }

    private void clearSelection() {
        // Only the selection is emptied; the filter ids from the arguments still go with the
        // refreshed request.
        selectedSubIds.clear();
        getProductClassificationList();
    }

    private void confirmSelection() {
        // Ids are logged comma-joined, so 3, 8 and 12 become "3,8,12"; nothing is logged when none
        // is selected.
        List<BXInsureProductSubClassification> selected = new ArrayList<>();
        if (selectedSubIds.size() > 0) {
            int selectNum = selectedSubIds.size();
            StringBuilder productType = new StringBuilder();
            for (int i = 0; i < selectNum; i++) {
                productType.append(selectedSubIds.get(i));
                if (i != selectNum -1) {
                    productType.append(",");
                }
            }
            BxsStatsUtils.recordClickEvent("QZQ_BXZL", "bxzl_sx", productType.toString());
        }
        // Only sub-classifications present in the last response are returned, so a selected id
        // absent from it is dropped.
        for (BXInsureProductClassification productClassification : classifications) {
            for (BXInsureProductSubClassification subClassification : productClassification.getSubClassificationList()) {
                if (selectedSubIds.contains(subClassification.getSubClassificationId())) {
                    selected.add(subClassification);
                }
            }
        }
        // The result carries only selectTypeList; the filter and company ids are not set on it
        // here.
        ProductReqParamBean paramBean = new ProductReqParamBean();
        paramBean.selectTypeList.addAll(selected);
        Intent data = new Intent();
        data.putExtra("extra_param", paramBean);
        getActivity().setResult(Activity.RESULT_OK, data);
        // Finishes the activity directly, unlike the age fragment, which leaves through
        // onBackPressed.
        getActivity().finish();
    }
}
