/*
 * Lets the user pick a plan book to add to the commonly used list. The left list shows companies
 * from PlanCompanyChooseControl; the right list shows the selected company's plan books, minus
 * those whose type ids arrived in the extra_list argument. Each company's filtered list is fetched
 * once and cached by left position, and replies check selectedPosition so a late reply for another
 * company does not replace what is shown. Tapping a right row asks the server to update that plan
 * book's commonly used status; on a true reply the fragment returns it under extra_plan with
 * RESULT_OK and finishes the host activity.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.study.adapter.StudyChoiceCompanyLeftAdapter;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXInsuranceTypeDto;
import com.sollevia.bxs.service.planbook.PlanbookService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.companycontrol.PlanCompanyChooseControl;
import com.sollevia.module.utils.companycontrol.interf.ICompaniesCallback;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChoicePlanFragment extends BaseFragment implements ICompaniesCallback {
    @BindView(R.id.left_recycler)
    RecyclerView leftRecyclerView;
    @BindView(R.id.right_recycler)
    RecyclerView rightRecyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    private StudyChoiceCompanyLeftAdapter leftAdapter;
    private CommonRvAdapter<BXCompany> rightAdapter;

    /**
     * Used as a set of type ids already added; toCompanies skips any plan book whose id is a key
     * here.
     */
    private HashMap<Long, Long> addedTypeIds = new HashMap<>();
    /**
     * Keyed by left position: a missing entry means not loaded yet, and an empty list means loaded
     * with nothing left to add. setCompanyList clears it, because positions then refer to
     * different companies.
     */
    private SparseArray<List<BXCompany>> companiesCache = new SparseArray<>();
    /**
     * Left position whose plan books are currently shown on the right.
     */
    private int selectedPosition;

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        if (getArguments() != null) {
            // The argument is optional; without it no plan book is filtered out.
            ArrayList<BXInsuranceType> bxInsuranceList = (ArrayList<BXInsuranceType>) getArguments().getSerializable("extra_list");
            if (bxInsuranceList != null && !bxInsuranceList.isEmpty()) {
                for (BXInsuranceType bxInsuranceType : bxInsuranceList) {
                    addedTypeIds.put(bxInsuranceType.getTypeId(), bxInsuranceType.getTypeId());
                }
            }
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1001 == requestCode && 1002 == resultCode) {
            data.getBooleanExtra("isLogin", false);
        }
    }

    private void initLeftRecycler() {
        leftAdapter = new StudyChoiceCompanyLeftAdapter(attachedContext, R.layout.item_study_choice_company_left, null);
        leftAdapter.setOnItemClickListener(this::onLeftItemClick);
        leftRecyclerView.setAdapter(leftAdapter);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(attachedContext));
    }

    private void initRightRecycler() {
        rightAdapter = new CommonRvAdapter<>(attachedContext, R.layout.item_study_choice_company_right, null);
        rightAdapter.setOnItemClickListener(this::onRightItemClick);
        rightRecyclerView.setAdapter(rightAdapter);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(attachedContext));
    }

    private void onLeftItemClick(View v, int position) {
        // Set before any load, so replies for other positions can tell they are stale.
        selectedPosition = position;
        List<BXCompany> cacheList = companiesCache.get(position);
        if (cacheList != null) {
            // A cached empty list shows error type 2, the state loadPlanbooks sets for an empty
            // result, without a new request. A non-empty one shows type 3 and the cached rows.
            if (cacheList.isEmpty()) {
                emptyLayout.setErrorType(2);
            } else {
                emptyLayout.setErrorType(3);
                rightAdapter.addAllAndNotifyChanged(companiesCache.get(position), true);
            }
        } else {
            loadPlanbooks(position, leftAdapter.getAllList().get(position).getId().longValue());
        }
    }

    private void onRightItemClick(View v, int position) {
        BXInsuranceType bxInsuranceType = new BXInsuranceType();
        // Right rows are BXCompany objects built by toCompanies, so their id is the plan book's
        // type id and is copied back here.
        bxInsuranceType.setTypeId(rightAdapter.getAllList().get(position).getId());
        bxInsuranceType.setName(rightAdapter.getAllList().get(position).getName());
        addCommonlyUsedPlanbook(bxInsuranceType);
    }

    private void loadPlanbooks(int position, long companyId) {
        // The loading state ends only with a reply for the selected position, or with any reply
        // once that position is cached. For example, tapping 0 and then 1 before 0 answers caches
        // 0's reply but keeps loading until 1 answers.
        setLoading(null);
        final PlanbookService2 planbookService = new PlanbookService2();
        manageRpcCall(planbookService.listPlanbookByCompanyIdForCommonlyUsed(companyId), new ErrorHandlingSubscriber<BXInsuranceTypeDto>(attachedContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error for the company on screen shows the error state; an error for another
                // company only ends loading if the one on screen already has data.
                if (position == selectedPosition) {
                    setLoadDataError(null, null);
                } else if (companiesCache.get(selectedPosition) != null) {
                    setLoadDataSucceed(null);
                }
            }

            @Override
            public void onSucceed(BXInsuranceTypeDto result) {
                List<BXCompany> cacheList = toCompanies(result);
                // Every reply is cached, even a stale one, so returning to that company later
                // needs no request.
                companiesCache.put(position, cacheList);
                if (position != selectedPosition) {
                    // The company on screen ends its own loading unless its list is already cached.
                    if (companiesCache.get(selectedPosition) != null) {
                        setLoadDataSucceed(null);
                    }
                    return;
                }
                rightAdapter.addAllAndNotifyChanged(cacheList, true);
                if (cacheList.isEmpty()) {
                    emptyLayout.setNoDataResIds(R.string.plan_add_all_complete, R.mipmap.icon_empty_view_no_data_common);
                    emptyLayout.setErrorType(2);
                } else {
                    emptyLayout.setErrorType(3);
                }
                setLoadDataSucceed(null);
            }
        });
    }

    private void addCommonlyUsedPlanbook(BXInsuranceType bxInsuranceType) {
        final PlanbookService2 planbookService2 = new PlanbookService2();
        manageRpcCall(planbookService2.updateCommonlyUsedPlanbookStatus(bxInsuranceType.getTypeId(), 1), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean result) {
                // Only a reply of exactly TRUE finishes; false or null leaves the user on the
                // list.
                if (!Boolean.TRUE.equals(result)) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("extra_plan", bxInsuranceType);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification failure sends the user to login, with this fragment receiving the
                // result.
                LoginRouter.LoginRoute.loginForResult(ChoicePlanFragment.this);
            }
        });
    }

    /**
     * Turns plan books into BXCompany rows for the right adapter, carrying type id and name; null
     * or empty input gives an empty list. For example, added ids {10} and plan books 10 and 11
     * give one row with id 11.
     */
    private List<BXCompany> toCompanies(BXInsuranceTypeDto input) {
        List<BXCompany> companyArrayList = new ArrayList<>();
        if (input != null && input.getPlanbookList() != null && !input.getPlanbookList().isEmpty()) {
            List<BXInsuranceType> bxInsuranceTypes = input.getPlanbookList();
            for (int j = 0; j < bxInsuranceTypes.size(); j++) {
                BXInsuranceType bxInsuranceType = bxInsuranceTypes.get(j);
                if (addedTypeIds.get(bxInsuranceType.getTypeId()) == null || !addedTypeIds.get(bxInsuranceType.getTypeId()).equals(bxInsuranceType.getTypeId())) {
                    BXCompany bxCompany = new BXCompany();
                    bxCompany.setId(bxInsuranceType.getTypeId());
                    bxCompany.setName(bxInsuranceType.getName());
                    companyArrayList.add(bxCompany);
                }
            }

        }
        return companyArrayList;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers first so later company list changes reach setCompanyList, then applies the
        // current list at once; onDestroyView unregisters.
        PlanCompanyChooseControl.getInstance().addCompaniesWatcher(this);
        setCompanyList(PlanCompanyChooseControl.getInstance().getCompanies(false));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PlanCompanyChooseControl.getInstance().removeCompaniesWatcher(this);
    }

    @Override
    public void setCompanyList(List<BXCompany> companies) {
        // A null or empty list is ignored and the previous list stays on screen.
        if (companies == null || companies.isEmpty()) {
            return;
        }
        for (BXCompany company : companies) {
            company.setSelected(false);
        }
        // The first company becomes selected and is loaded at once, so after a reset the right
        // list belongs to position 0.
        companies.get(0).setSelected(true);
        companiesCache.clear();
        selectedPosition = 0;
        leftAdapter.addAllAndNotifyChanged(companies, true);
        loadPlanbooks(0, companies.get(0).getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_choice_company;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Views must be bound before the recycler setup uses them, and setCompanyList needs the
        // leftAdapter created by initLeftRecycler.
        ButterKnife.bind(this, contentView);
        initLeftRecycler();
        initRightRecycler();
    }
}
