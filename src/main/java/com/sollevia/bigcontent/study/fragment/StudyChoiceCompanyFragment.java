/*
 * Shows a two-pane picker: the left list holds a "全部" row followed by one row per company from the
 * learning search config request, and the right list holds a "全部" row followed by that company's
 * plan books. The company and plan book passed in the arguments are preselected and scrolled into
 * view once the data arrives. Tapping a left row rebuilds the right list from the stored configs.
 * Tapping a right row packs the chosen company and plan book into a result intent and finishes the
 * activity.
 */
package com.sollevia.bigcontent.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.adapter.StudyChoiceCompanyLeftAdapter;
import com.sollevia.bxs.model.learning.BXLearningCompanySearchConfig;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXPlanbookInfo;
import com.sollevia.bxs.service.learning.LearningHomeService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.bigcontent.R;

public class StudyChoiceCompanyFragment extends BaseFragment {
    @BindView(R2.id.left_recycler)
    RecyclerView leftRecyclerView;
    @BindView(R2.id.right_recycler)
    RecyclerView rightRecyclerView;
    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;
    /**
     * Kept from the last successful load; left row position p maps to index p - 1 here because row
     * 0 is the extra "全部" entry.
     */
    private List<BXLearningCompanySearchConfig> companySearchConfigs; //配置信息
    private StudyChoiceCompanyLeftAdapter leftAdapter;   // 左边的公司
    /**
     * Set from the arguments, or 0L when none were passed, which matches the id given to the "全部"
     * rows; overwritten with the left selection when a plan book is chosen.
     */
    private Long selectedCompanyId; //选中公司的id
    private Long selectedPlanbookId; //选中的方案书的id
    private CommonRvAdapter<BXCompany> rightAdapter;   //右边的方案书

    /**
     * The config is stored in the arguments and read back in initializeVariable; only its company
     * id and the id of the first plan book in its list are used.
     */
    public static StudyChoiceCompanyFragment newInstance(BXLearningCompanySearchConfig config) {
        StudyChoiceCompanyFragment fragment = new StudyChoiceCompanyFragment();
        Bundle args = new Bundle();
        args.putSerializable("SELECT_COMPANY", config);
        fragment.setArguments(args);
        return fragment;
    }

    //构建右边的数据
    private List<BXCompany> buildRightCompanies(boolean isClick, List<BXPlanbookInfo> planbookList) {
        List<BXCompany> rightCompanies = new ArrayList<>();
        BXCompany company = new BXCompany();
        company.setId(0l);
        company.setName("全部");
        rightCompanies.add(company);
        int selectPos = 0;
        for (int i = 0; planbookList != null && i < planbookList.size(); i++) {
            BXPlanbookInfo item = planbookList.get(i);
            BXCompany rightCompany = new BXCompany();
            rightCompany.setId(item.getId());
            rightCompany.setName(item.getName());
            if (isClick && selectedPlanbookId != null && selectedPlanbookId.equals(item.getId())) {
                //是点击跳转进来的,且选中方案书id不为空,且选中的方案书id和当前方案书id相等,则右边赋值上选中状态
                rightCompany.setSelected(true);
                selectPos = i + 1;
            } else {
                rightCompany.setSelected(false);
            }
            rightCompanies.add(rightCompany);
        }
        //如果是点击跳转进来的，且没有方案书被选中，则把全部设置为选中状态
        if (selectPos == 0 && isClick) {
            rightCompanies.get(0).setSelected(true);
        }
        if (isClick) {
            //是点击跳转进来的,并把右边滑动到选中的方案书位置
            // Posted so the scroll runs after the caller has refilled the adapter.
            final int target = selectPos;
            rightRecyclerView.post(() -> rightRecyclerView.smoothScrollToPosition(target));
        }
        return rightCompanies;
    }

    //右边方案书的点击事件
    private void onRightItemClick(View view, int position) {
        Intent intent = new Intent();
        BXLearningCompanySearchConfig result = new BXLearningCompanySearchConfig();
        List<BXPlanbookInfo> planbookInfoList = new ArrayList<>();
        BXPlanbookInfo planbookInfo = new BXPlanbookInfo();
        planbookInfoList.add(planbookInfo);
        result.setPlanbookInfoList(planbookInfoList);
        // The company comes from the left adapter's current selection; choosing right row 0
        // returns the "全部" entry with id 0 as the plan book.
        selectedCompanyId = leftAdapter.getSelect().getId();
        result.setCompanyId(selectedCompanyId);
        result.setCompanyName(leftAdapter.getSelect().getName());
        planbookInfo.setId(rightAdapter.getAllList().get(position).getId());
        planbookInfo.setName(rightAdapter.getAllList().get(position).getName());
        intent.putExtra("CHOOSE_COMPANY", result);
        // The result is put under the "CHOOSE_COMPANY" extra with result code 101, and the hosting
        // activity is closed right after.
        getActivity().setResult(101, intent);
        getActivity().finish();
    }

    //请求成功初始化数据
    private void onCompaniesLoaded(List<BXLearningCompanySearchConfig> result) {
        if (result != null && !result.isEmpty()) {
            companySearchConfigs = result;
            List<BXCompany> leftCompanies = new ArrayList<>();
            BXCompany tab = new BXCompany();
            tab.setId(0L);
            tab.setName("全部");
            leftCompanies.add(tab);
            int selectPos = 0;
            List<BXPlanbookInfo> planbookList;
            for (int i = 0; i < result.size(); i++) {
                BXLearningCompanySearchConfig item = result.get(i);
                BXCompany company = new BXCompany();
                company.setId(item.getCompanyId());
                company.setName(item.getCompanyName());
                if (selectedCompanyId != null && selectedCompanyId.equals(item.getCompanyId())) {
                    //选中的公司id和当前公司id相等,则左边赋值上选中状态
                    company.setSelected(true);
                    selectPos = i + 1;
                } else {
                    company.setSelected(false);
                }
                leftCompanies.add(company);
            }
            //没有选中公司,则默认选中全部
            if (selectPos == 0) {
                leftCompanies.get(0).setSelected(true);
                planbookList = new ArrayList<>();
            } else {
                planbookList = result.get(selectPos - 1).getPlanbookInfoList();
            }
            leftAdapter.addAllAndNotifyChanged(leftCompanies, true);
            //显示正常内容
            emptyLayout.setErrorType(3);
            leftRecyclerView.smoothScrollToPosition(selectPos);
            List<BXCompany> rightCompanies = buildRightCompanies(true, planbookList);
            rightAdapter.addAllAndNotifyChanged(rightCompanies, true);
        } else {
            //没有数据
            emptyLayout.setErrorType(2);
        }
    }


    //左边栏目的点击事件
    private void onLeftItemClick(View view, int position) {
        List<BXPlanbookInfo> planbookList;
        //position：0是全部，剩余的是公司
        if (position == 0) {
            planbookList = new ArrayList<>();
        } else {
            // Relies on companySearchConfigs having been set by the successful load that filled
            // the left rows being tapped.
            planbookList = companySearchConfigs.get(position - 1).getPlanbookInfoList();
        }
        List<BXCompany> rightCompanies = buildRightCompanies(leftAdapter.getAllList().get(position).getId().equals(selectedCompanyId), planbookList);
        rightAdapter.addAllAndNotifyChanged(rightCompanies, true);
    }

    private void setupLeftRecycler() {
        //设置左边的公司
        leftAdapter = new StudyChoiceCompanyLeftAdapter(attachedContext, R.layout.item_study_choice_company_left, null);
        leftAdapter.setOnItemClickListener((view, position) -> onLeftItemClick(view, position));
        leftRecyclerView.setAdapter(leftAdapter);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(attachedContext));
    }

    private void setupRightRecycler() {
        //设置右边的方案书
        rightAdapter = new CommonRvAdapter<>(attachedContext, R.layout.item_study_choice_company_right, null);
        rightAdapter.setOnItemClickListener((view, position) -> onRightItemClick(view, position));
        rightRecyclerView.setAdapter(rightAdapter);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(attachedContext));
    }

    private void loadSearchConfigs() {
        /*
         请求公司
         */
        emptyLayout.setErrorType(1);
        manageRpcCall(new LearningHomeService().getLearningCompanySearchConfig(), new ErrorHandlingSubscriber<List<BXLearningCompanySearchConfig>>(attachedContext) {
            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
                //请求异常
                emptyLayout.setErrorType(0);
            }

            @Override
            public void onSucceed(List<BXLearningCompanySearchConfig> result) {
                onCompaniesLoaded(result);
            }
        });
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        //得到选中的公司和方案书id
        BXLearningCompanySearchConfig selectedCompany = (BXLearningCompanySearchConfig) getArguments().getSerializable("SELECT_COMPANY");
        // Falls back to 0L, the id of the "全部" rows, so a missing config preselects "全部" on both
        // sides unless a loaded company itself has id 0.
        selectedCompanyId = selectedCompany != null ? selectedCompany.getCompanyId() : 0L;
        selectedPlanbookId = 0L;
        // Only the first plan book in the argument's list is used; a null list, an empty list or a
        // null first entry leave selectedPlanbookId at 0L.
        if (selectedCompany != null && selectedCompany.getPlanbookInfoList() != null && selectedCompany.getPlanbookInfoList().size() > 0 && selectedCompany.getPlanbookInfoList().get(0) != null) {
            selectedPlanbookId = selectedCompany.getPlanbookInfoList().get(0).getId();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts here, so onCompaniesLoaded can only run after the view has been
        // created.
        loadSearchConfigs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_choice_company;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Binding must come before the setup calls because they use the bound recycler views.
        ButterKnife.bind(this, contentView);
        setupLeftRecycler();
        setupRightRecycler();
    }
}
