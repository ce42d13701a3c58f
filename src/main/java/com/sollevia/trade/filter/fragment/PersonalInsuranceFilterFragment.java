/*
 * Drives a filter screen for personal-insurance products, where the user picks sort rules and
 * sub-classifications and gets them back as an edited request bean. The bean filterParam comes
 * from the fragment arguments and is the shared state: its filterSortList and filterSubList are
 * read to mark choices and rewritten as choices change. onViewCreated binds views, builds the
 * adapters and header, then fetches classification data; handleClassificationInfo copies the
 * response into local lists that back the adapters. Adapter events arrive as handler messages 4098
 * and 4099, and confirming cleans the lists, records stats and returns the bean as the activity
 * result.
 */
package com.sollevia.trade.filter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.sales.BXInsureProductClassification;
import com.sollevia.bxs.model.sales.BXInsureProductClassificationInfo;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.sales.BXInsureProductSortRule;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.main.activity.FrequentlySellActivity;
import com.sollevia.trade.model.ProductReqParamBean;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.sollevia.trade.R;

/**
 * @ClassName PersonalInsuranceFilterFragment
 * @Description  个险商品库过滤
 */
public class PersonalInsuranceFilterFragment extends BaseFragment {

    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    /**
     * Request bean read from the arguments under "extra_list"; its two filter lists are changed in
     * place and the same object is returned on confirm.
     */
    ProductReqParamBean filterParam;
    /**
     * Header section holding the sort grid; stays hidden until a response carries at least one
     * sort rule.
     */
    private View sortContainer;

    @BindView(R.id.rv_type)
    RecyclerView recyclerView;

    @BindView(R.id.btn_clear)
    BxsCommonButton btnClear;
    @BindView(R.id.btn_confirm)
    BxsCommonButton btnConfirm;
    @BindView(R.id.loading_image)
    ImageView loadImageView;
    private HeaderRvAdapter<BXInsureProductClassification> categoryAdapter;
    private CommonRvAdapter<BXInsureProductSortRule> sortAdapter;
    /**
     * Local copies backing sortAdapter; selection is changed here first and copied into
     * filterParam by saveSortFilters.
     */
    private List<BXInsureProductSortRule> sortRules = new ArrayList<>();
    /**
     * Local copies backing categoryAdapter; saveSubFilters reads selection from here.
     */
    private List<BXInsureProductClassification> classifications = new ArrayList<>();

    /**
     * A null response, or one with neither sort rules nor classifications, shows error type 2.
     * Otherwise the error layout is hidden, and each list is bound only when it has entries.
     */
    private void handleClassificationInfo(BXInsureProductClassificationInfo response) {
        if (response == null) {
            errorLayout.setErrorType(2);
            return;
        }
        if (isSortRuleListEmpty(response.getSortRuleList()) && isClassificationListEmpty(response.getClassificationList())) {
            errorLayout.setErrorType(2);
        } else {
            errorLayout.setVisibility(View.GONE);
            if (isSortRuleListEmpty(response.getSortRuleList())) {
                sortContainer.setVisibility(View.GONE);
            } else {
                sortContainer.setVisibility(View.VISIBLE);
                bindSortRules(response.getSortRuleList());
            }
            if (!isClassificationListEmpty(response.getClassificationList())) {
                bindClassifications(response.getClassificationList());
            }
        }
    }

    private boolean isSortRuleListEmpty(List<BXInsureProductSortRule> sortRuleList) {
        return sortRuleList == null || sortRuleList.isEmpty();
    }

    /**
     * The rule carried in the message is read with its selected flag as already set. Other rules
     * with a different sortType are cleared when that rule is selected and either side is mutex.
     * If no rule was selected, the first default rule is selected again.
     */
    private void handleSortClick(Message message) {
        BXInsureProductSortRule curRule = (BXInsureProductSortRule) message.obj;
        boolean isReset = true;
        for (BXInsureProductSortRule sortRule : sortRules) {
            if (sortRule.getSelected()) isReset = false;
            // The current rule is matched by sortType, so it is never cleared here. isReset is
            // read before a rule may be cleared in the same pass, so a rule cleared by mutex still
            // counts as selected.
            if (!curRule.getSortType().equals(sortRule.getSortType()) && curRule.getSelected() && (curRule.getMutex() || sortRule.getMutex())) {
                //处理互斥
                sortRule.setSelected(false);
            }
        }
        //处理重置的情况
        if (isReset) {
            // Only the first rule with defaultSelected is re-selected; if none has it, all stay
            // unselected.
            for (BXInsureProductSortRule sortRule : sortRules) {
                if (sortRule.getDefaultSelected()) {
                    sortRule.setSelected(true);
                    break;
                }
            }
            sortAdapter.notifyDataSetChanged();
            return;
        }
        sortAdapter.notifyDataSetChanged();
    }

    private boolean isClassificationListEmpty(List<BXInsureProductClassification> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Builds fresh rule objects instead of keeping the response's, marking each selected when its
     * sortType is in filterParam.filterSortList. Example: stored [3] with rule types 1 (default),
     * 2 and 3 selects only 3, while stored [] selects only 1 through the default fallback.
     */
    private void bindSortRules(List<BXInsureProductSortRule> list) {
        sortRules.clear();
        boolean isReset = true;
        for (BXInsureProductSortRule rule : list) {
            BXInsureProductSortRule insureRule = new BXInsureProductSortRule();
            insureRule.setDefaultSelected(rule.getDefaultSelected());
            insureRule.setSelected(false);
            insureRule.setSortName(rule.getSortName());
            insureRule.setMutex(rule.getMutex());
            insureRule.setSortType(rule.getSortType());
            // Overrides the false set above, so the stored filter alone decides selection before
            // the default fallback.
            insureRule.setSelected(filterParam.filterSortList.contains(rule.getSortType()));
            if (insureRule.getSelected()) isReset = false;
            sortRules.add(insureRule);
        }
        if (isReset) {//处理重置的情况
            for (BXInsureProductSortRule sortRule : sortRules) {
                if (sortRule.getDefaultSelected()) {
                    sortRule.setSelected(true);
                    break;
                }
            }
        }
        sortAdapter.addAllAndNotifyChanged(sortRules, true);
    }

    /**
     * Copies each classification and its sub-classifications, marking a sub selected when its id
     * is in filterParam.filterSubList. This lets selections survive the refetch after every
     * category change. Each classification must carry a non-null sub list, or the inner loop
     * throws NullPointerException.
     */
    private void bindClassifications(List<BXInsureProductClassification> list) {
        classifications.clear();
        for (BXInsureProductClassification classification : list) {
            BXInsureProductClassification bxInsureProductClassification = new BXInsureProductClassification();
            bxInsureProductClassification.setClassificationId(classification.getClassificationId());
            bxInsureProductClassification.setClassificationName(classification.getClassificationName());
            bxInsureProductClassification.setClassificationType(classification.getClassificationType());
            List<BXInsureProductSubClassification> subClassificationList = new ArrayList<>();
            for (BXInsureProductSubClassification subClassification : classification.getSubClassificationList()) {
                BXInsureProductSubClassification sub = new BXInsureProductSubClassification();
                sub.setDefaultSelected(subClassification.getDefaultSelected());
                sub.setClickState(subClassification.getClickState());
                sub.setSubClassificationId(subClassification.getSubClassificationId());
                sub.setMutex(subClassification.getMutex());
                sub.setSubClassificationName(subClassification.getSubClassificationName());
                //选中过滤项,归类
                sub.setSelected(filterParam.filterSubList.contains(sub.getSubClassificationId()));
                subClassificationList.add(sub);
            }
            bxInsureProductClassification.setSubClassificationList(subClassificationList);
            classifications.add(bxInsureProductClassification);
        }
        categoryAdapter.addAllAndNotifyChanged(classifications, true);
    }

    /**
     * Error type 0 marks the network failure, unlike type 2 used for empty data; the toast is
     * shown as well.
     */
    private void showNetworkError() {
        errorLayout.setErrorType(0);
        showToast2(attachedContext.getResources().getString(R.string.network_error));
    }

    /**
     * Left margin is (screen width − 20dp − 3 × 109dp) / 6 + 10dp, using integer division. Example
     * at density 3 on a 1080 px screen: 20dp is 60 and three items are 981, so (1080 − 60 − 981) /
     * 6 = 6, plus 30 gives 36 px. It runs before the header is added to the adapter.
     */
    private void adjustMargins(View header) {
        int width = ScreenUtils.getScreenWidth();
        int itemWidth = SizeUtils.dp2px(109);
        int margin = (width - SizeUtils.dp2px(20) - 3 * itemWidth) / 6; //计算间距,减去item的宽度
        int finalMargin = margin + SizeUtils.dp2px(10); //微调一下
        ViewGroup.MarginLayoutParams frequentlySellParams = (ViewGroup.MarginLayoutParams) header.findViewById(R.id.frequently_sell).getLayoutParams();
        frequentlySellParams.leftMargin = finalMargin;
        ViewGroup.MarginLayoutParams categoryNameParams = (ViewGroup.MarginLayoutParams) header.findViewById(R.id.category_name).getLayoutParams();
        categoryNameParams.leftMargin = finalMargin;
    }

    /**
     * Rebuilds the stored sort types from the selected rules, in list order.
     */
    private void saveSortFilters() {
        filterParam.filterSortList.clear();
        for (BXInsureProductSortRule sortRule : sortRules) {
            if (sortRule.getSelected()) filterParam.filterSortList.add(sortRule.getSortType());
        }
    }

    /**
     * Rebuilds the stored sub ids from every selected sub-classification across all
     * classifications.
     */
    private void saveSubFilters() {
        filterParam.filterSubList.clear();
        for (BXInsureProductClassification classification : classifications) {
            for (BXInsureProductSubClassification subClassification : classification.getSubClassificationList()) {
                if (subClassification.getSelected())
                    filterParam.filterSubList.add(subClassification.getSubClassificationId());
            }
        }
    }

    /**
     * 清空所有过滤项并重新加载
     */
    private void resetFilters() {
        filterParam.filterSortList.clear();
        filterParam.filterSubList.clear();
        // The reload rebinds with empty stored lists, so sorting falls back to the first default
        // rule and no sub-classification is selected.
        getProductClassificationList();
    }

    /**
     * Removes sort types ≤ 0 and sub ids < 0, records the choices as comma-joined stats, then
     * returns filterParam with RESULT_OK and finishes the host activity.
     */
    private void submitFilter() {
        Intent intent = new Intent();
        //对过滤项进行过滤
        for (Iterator<Integer> iterator = filterParam.filterSortList.iterator(); iterator.hasNext(); ) {
            // Unboxes to int, so a null element would throw NullPointerException.
            int next = iterator.next();
            if (next <= 0) iterator.remove();
        }
        for (Iterator<Long> iterator = filterParam.filterSubList.iterator(); iterator.hasNext(); ) {
            Long next = iterator.next();
            // Sub id 0 is kept here, although getProductClassificationList sends only ids above 0.
            if (next < 0) iterator.remove();
        }

        //统计过滤项信息
        if (filterParam.filterSortList.size() > 0) {
            int size = filterParam.filterSortList.size();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < size; i++) {
                builder.append(filterParam.filterSortList.get(i));
                if (i != size - 1) {
                    builder.append(",");
                }
            }
            BxsStatsUtils.recordClickEvent("QZQ_SX", "px_sx", builder.toString());
        } else {
            BxsStatsUtils.recordClickEvent("QZQ_SX", "px_sx", "0");
        }
        if (filterParam.filterSubList.size() > 0) {
            int size = filterParam.filterSubList.size();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < size; i++) {
                builder.append(filterParam.filterSubList.get(i));
                if (i != size - 1) {
                    builder.append(",");
                }
            }
            BxsStatsUtils.recordClickEvent("QZQ_SX", "lx_sx", builder.toString());
        }
        // Sent as a Serializable extra under the same key it was read from in initializeVariable.
        intent.putExtra("extra_list", filterParam);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_insurance_filter;
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 4098: //排序项点击
                handleSortClick(msg);
                // Runs after handleSortClick so the saved list already reflects mutex clearing and
                // the default fallback.
                saveSortFilters();
                break;
            case 4099: //分类项变化
                saveSubFilters();
                // Saving first makes the refetch request use the new sub ids, and
                // bindClassifications restores the marks from them.
                getProductClassificationList();
                break;
            default:
                return super.handleFragmentMessage(msg);
        }
        return true;
    }

    public void bindView() {
        ViewUtils.startViewAnimation(loadImageView);
        btnClear.setOnClickListener(v -> resetFilters());
        btnConfirm.setOnClickListener(v -> submitFilter());
        errorLayout.setOnRefreshListener(v -> getProductClassificationList());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        // Both adapters get this fragment's handler; the events handled in handleFragmentMessage
        // come back through it.
        categoryAdapter = new HeaderRvAdapter<>(getContext(), R.layout.item_category_type, getHandler());


        // Inflated against recyclerView without attaching, so layout params are built for that
        // parent while the adapter adds it as a header.
        View headView = LayoutInflater.from(attachedContext).inflate(R.layout.header_view_personal_insurance_filter, recyclerView, false);

        adjustMargins(headView);
        categoryAdapter.addHeaderView(headView);
        sortContainer = headView.findViewById(R.id.sort_container);
        // Hidden until handleClassificationInfo finds sort rules.
        sortContainer.setVisibility(View.GONE);
        RecyclerView sortRecyclerView = (RecyclerView) headView.findViewById(R.id.rv_sort_type);
        // Three columns match the three 109dp items assumed in adjustMargins.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        sortRecyclerView.setLayoutManager(gridLayoutManager);
        sortAdapter = new CommonRvAdapter<>(getContext(), R.layout.item_sort_rule, getHandler());
        sortRecyclerView.setAdapter(sortAdapter);

        headView.findViewById(R.id.frequently_sell).setOnClickListener(v -> {
            BxsStatsUtils.recordClickEvent("QZQ_SX", "cmcp");
            // With no sales user logged in, phone verification starts with request code 9001, and
            // onActivityResult continues from there.
            if (BxSalesUserManager.getInstance().getBXSalesUser() == null) {
                VerifyPhoneActivity.jumpToForResult(PersonalInsuranceFilterFragment.this, 9001);
            } else {
                FrequentlySellActivity.jumpTo(getActivity());
            }
        });
        recyclerView.setAdapter(categoryAdapter);
    }

    @Override
    protected void initializeVariable() {
        // Must run before getProductClassificationList, which dereferences filterParam.
        filterParam = (ProductReqParamBean) getArguments().getSerializable("extra_list");
    }

    /**
     * Request sub ids are the bean's base list plus every positive id from filterSubList, with
     * classification type 0. The loading image is shown here and hidden in onEnd.
     */
    public void getProductClassificationList() {
        loadImageView.setVisibility(View.VISIBLE);
        BXInsureProductReqParam bxInsureProductReqParam = new BXInsureProductReqParam();
        // Copied so that adding filter ids leaves the bean's own list unchanged.
        ArrayList<Long> subClassIdList = new ArrayList<>(filterParam.getSubClassificationIdList());
        for (Long filterSubClassId : filterParam.filterSubList) {
            if (0 < filterSubClassId) {
                subClassIdList.add(filterSubClassId);
            }
        }
        bxInsureProductReqParam.setSubClassificationIdList(subClassIdList);
        bxInsureProductReqParam.setSelectCompanyIdList(filterParam.getSelectCompanyIdList());
        bxInsureProductReqParam.setClassificationType(0);
        manageRpcCall(new InsureProductService2().getProductClassificationList(bxInsureProductReqParam), new ErrorHandlingSubscriber<BXInsureProductClassificationInfo>() {
            @Override
            public void onEnd() {
                loadImageView.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkError();
            }

            @Override
            public void onSucceed(BXInsureProductClassificationInfo response) {
                handleClassificationInfo(response);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Opens the frequently-sold screen only for result 1002 on request 9001 with isLogin true.
        // For result 1002, data must be non-null or getBooleanExtra throws.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (9001 == requestCode && isLogin) {
                FrequentlySellActivity.jumpTo(getActivity());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must precede bindView, which uses the fields this fills.
        ButterKnife.bind(this, view);
        bindView();
        getProductClassificationList();
    }
}
