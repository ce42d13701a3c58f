/*
 * Shows a two-pane picker whose left list holds companies from the learning service's search
 * config and whose right list holds the plan books of the tapped company, then returns the pick to
 * the host activity. initData reads the earlier choice from the arguments into selectedCompanyId
 * and selectedPlanbookId. loadSearchConfig, started from onViewCreated, fetches the configs, and
 * bindSearchConfigs marks the matching company and plan book; each list starts with a "全部" row
 * whose id is 0. Tapping a company rebuilds the right list, and tapping a plan book packs both
 * choices into a result and finishes the activity. configList and the two selected ids are shared
 * by the loader and both click handlers.
 */
package com.sollevia.wybx.module.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.learning.BXLearningCompanySearchConfig;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXPlanbookInfo;
import com.sollevia.bxs.service.learning.LearningService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.adapter.CompanyLeftAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudyChoiceCompanyFragment extends BaseFragment {

    @BindView(R.id.left_recycler)
    RecyclerView leftRecyclerView;
    @BindView(R.id.right_recycler)
    RecyclerView rightRecyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private CompanyLeftAdapter leftAdapter;
    private CommonRvAdapter<BXCompany> rightAdapter;
    /**
     * The config list from the last non-empty load. Left-list position p maps to entry p - 1,
     * because position 0 is the "全部" row.
     */
    private List<BXLearningCompanySearchConfig> configList;

    /**
     * Turns plan books into right-list rows after a leading "全部" row with id 0. A null list yields
     * only that row. Rows are marked only when isSelectPlanBook is true: the row whose id equals
     * selectedPlanbookId is selected, or "全部" if none matches. For example, ids [5, 9] with
     * selectedPlanbookId 9 give rows [全部, 5, 9], with row 2 selected and a scroll to 2. With
     * isSelectPlanBook false, no row is selected and no scroll is scheduled.
     */
    private List<BXCompany> buildCompanyList(boolean isSelectPlanBook, List<BXPlanbookInfo> planbookInfoList) {
        List<BXCompany> list = new ArrayList<>();
        BXCompany allBxCompany = new BXCompany();
        allBxCompany.setId(0L);
        allBxCompany.setName("全部");
        list.add(allBxCompany);
        int selectPosition = 0;
        for (int i = 0; planbookInfoList != null && i < planbookInfoList.size(); i++) {
            BXPlanbookInfo planbookInfo = planbookInfoList.get(i);
            BXCompany cp = new BXCompany();
            cp.setId(planbookInfo.getId());
            cp.setName(planbookInfo.getName());
            if (isSelectPlanBook && selectedPlanbookId != null && selectedPlanbookId.equals(planbookInfo.getId())) {
                cp.setSelected(true);
                // Adding 1 skips the "全部" row at index 0.
                selectPosition = i + 1;
            } else {
                cp.setSelected(false);
            }
            list.add(cp);
        }
        if (selectPosition == 0 && isSelectPlanBook) list.get(0).setSelected(true);
        if (isSelectPlanBook) {
            // Posted so the scroll runs after the caller has refilled the adapter.
            final int target = selectPosition;
            rightRecyclerView.post(() -> rightRecyclerView.smoothScrollToPosition(target));
        }
        return list;
    }

    //子方案的参数
    private Long selectedCompanyId;
    /**
     * The plan book id to highlight when the right list shows the company in selectedCompanyId.
     * initData sets it to 0 when no plan book was passed.
     */
    private Long selectedPlanbookId;

    /**
     * Fills both lists from the loaded configs. The left row whose company id equals
     * selectedCompanyId is selected, or "全部" if none matches. The right list then shows that
     * company's plan books. For example, if selectedCompanyId matches configs[2], position becomes
     * 3, and the right list gets configs[2]'s plan books with selectedPlanbookId highlighted.
     */
    private void bindSearchConfigs(List<BXLearningCompanySearchConfig> configs) {
        // A null or empty result sets error type 2 and returns, leaving both lists and configList
        // as they were.
        if (configs == null || configs.isEmpty()) {
            emptyLayout.setErrorType(2);
            return;
        }
        configList = configs;
        List<BXCompany> companyList = new ArrayList<>();

        BXCompany allCompany = new BXCompany();
        allCompany.setId(0L);
        allCompany.setName("全部");
        companyList.add(allCompany);

        int position = 0;
        for (int i = 0; i < configs.size(); i++) {
            BXLearningCompanySearchConfig company = configs.get(i);
            BXCompany cp = new BXCompany();
            cp.setId(company.getCompanyId());
            cp.setName(company.getCompanyName());
            if (selectedCompanyId != null && selectedCompanyId.equals(company.getCompanyId())) {
                cp.setSelected(true);
                position = i + 1;
            } else {
                cp.setSelected(false);
            }
            companyList.add(cp);
        }

        List<BXPlanbookInfo> planbooks;

        // No company matched, so "全部" is selected on the left. The right list then holds only its
        // own "全部" row, which buildCompanyList selects because no plan book matches.
        if (position == 0) {
            companyList.get(0).setSelected(true);
            planbooks = new ArrayList<>();
        } else {
            // Subtracting 1 undoes the "全部" offset.
            planbooks = configs.get(position - 1).getPlanbookInfoList();
        }


        leftAdapter.addAllAndNotifyChanged(companyList, true);
        emptyLayout.setErrorType(3);
        leftRecyclerView.smoothScrollToPosition(position);

        // Passing true highlights selectedPlanbookId and schedules the right-list scroll to it.
        List<BXCompany> planbookList = buildCompanyList(true, planbooks);
        rightAdapter.addAllAndNotifyChanged(planbookList, true);
    }

    private void initLeftList() {
        leftAdapter = new CompanyLeftAdapter(context, R.layout.item_study_choice_company_left, null);
        leftAdapter.setOnItemClickListener((v, position) -> {
            List<BXPlanbookInfo> planbooks;
            if (position == 0) {
                planbooks = new ArrayList<>();
            } else {
                // Left rows exist only after bindSearchConfigs has stored configList, so position
                // - 1 indexes the config behind the tapped row.
                planbooks = configList.get(position - 1).getPlanbookInfoList();
            }
            // The right list highlights selectedPlanbookId only when the tapped company is the one
            // chosen earlier. Other companies show their plan books with nothing selected and no
            // scroll.
            boolean isSelectCp = leftAdapter.getAllList().get(position).getId().equals(selectedCompanyId);

            List<BXCompany> planbookList = buildCompanyList(isSelectCp, planbooks);
            rightAdapter.addAllAndNotifyChanged(planbookList, true);
        });
        leftRecyclerView.setAdapter(leftAdapter);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initRightList() {
        rightAdapter = new CommonRvAdapter<>(context, R.layout.item_study_choice_company_right, null);
        // Builds a config from the left adapter's selected company plus one plan book copied from
        // the tapped row; the first row gives id 0 and "全部". It returns the config under
        // "CHOOSE_COMPANY" with result code 101 and finishes the host activity.
        rightAdapter.setOnItemClickListener((v, position) -> {
            Intent intent = new Intent();
            BXLearningCompanySearchConfig config = new BXLearningCompanySearchConfig();
            List<BXPlanbookInfo> planbooks = new ArrayList<>();
            BXPlanbookInfo planbook = new BXPlanbookInfo();
            planbooks.add(planbook);
            config.setPlanbookInfoList(planbooks);
            selectedCompanyId = leftAdapter.getSelect().getId();
            config.setCompanyId(selectedCompanyId);
            config.setCompanyName(leftAdapter.getSelect().getName());
            planbook.setId(rightAdapter.getAllList().get(position).getId());
            planbook.setName(rightAdapter.getAllList().get(position).getName());
            intent.putExtra("CHOOSE_COMPANY", config);
            getActivity().setResult(101, intent);
            getActivity().finish();
        });
        rightRecyclerView.setAdapter(rightAdapter);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Sets error type 1 while the request runs. A failure switches to type 0 after the base
     * subscriber's own handling, and a success goes to bindSearchConfigs.
     */
    private void loadSearchConfig() {
        emptyLayout.setErrorType(1);
        manageRpcCall(new LearningService().getLearningCompanySearchConfig(), new ErrorHandlingSubscriber<List<BXLearningCompanySearchConfig>>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                emptyLayout.setErrorType(0);
            }

            @Override
            public void onSucceed(List<BXLearningCompanySearchConfig> list) {
                bindSearchConfigs(list);
            }
        });
    }

    /**
     * Stores the earlier choice under "SELECT_COMPANY". A null argument is accepted, and initData
     * then uses company id 0.
     */
    public static StudyChoiceCompanyFragment newInstance(BXLearningCompanySearchConfig companyPlanList) {
        StudyChoiceCompanyFragment fragment = new StudyChoiceCompanyFragment();
        Bundle args = new Bundle();
        args.putSerializable("SELECT_COMPANY", companyPlanList);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_choice_company;
    }

    /**
     * Binds the views before either init method, since both attach adapters to the bound
     * RecyclerViews that bindSearchConfigs later fills.
     */
    @Override
    protected void initViews(View parentView) {
        super.initViews(parentView);
        ButterKnife.bind(this, parentView);
        initLeftList();
        initRightList();
    }

    /**
     * Reads the earlier choice: the company id, or 0 without a config, and the first plan book's
     * id. The plan book id stays 0 when the list is missing, empty or starts with null.
     */
    @Override
    protected void initData() {
        super.initData();
        BXLearningCompanySearchConfig searchConfig = (BXLearningCompanySearchConfig) getArguments().getSerializable("SELECT_COMPANY");

        selectedCompanyId = searchConfig != null ? searchConfig.getCompanyId() : 0L;
        selectedPlanbookId = 0L;
        if (searchConfig != null && searchConfig.getPlanbookInfoList() != null && searchConfig.getPlanbookInfoList().size() > 0
                && searchConfig.getPlanbookInfoList().get(0) != null) {
            selectedPlanbookId = searchConfig.getPlanbookInfoList().get(0).getId();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadSearchConfig();
    }
}
