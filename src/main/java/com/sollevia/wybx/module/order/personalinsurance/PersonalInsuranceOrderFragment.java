/*
 * Shows a paged list of insurance policies in one of several modes, chosen by the creation
 * arguments. The first is a plain list fetched by order status. The others are lists filtered by
 * category and time, which can switch into batch selection for deleting policies or linking them
 * to a tag. Each PersonalPolicyService call runs through manageRpcCall, and its subscriber feeds
 * the GroupInsuranceOrderAdapter. lastCreateDatetime is the paging cursor: null or 0 asks for the
 * first page, and any other value is the creation time of the last loaded row. fragmentState
 * decides which loader runs, which bottom bar is visible and what a row tap does. Pull-to-refresh,
 * the filter popups, login results and sales-user changes each reset the cursor and reload.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.notification.SystemSettingsHelper;
import com.sollevia.bxs.constant.BXSalesUserClientTagTypeCodeEnum;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTags;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapter.AnimationAdapterWrapper;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.adapter.GroupInsuranceOrderAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.sollevia.module.arouter.LoginRouter;

/**
 * Registers as a sales-user listener so a user change reloads the list, and serves as the filter
 * bar's callback for the category, time and batch buttons.
 */
public class PersonalInsuranceOrderFragment extends BaseFragment implements BxSalesUserManager.OnBxSalesUserChangedListener, PersonalInsuranceFilterCallback {
    /**
     * Its load-more listener, set in initRecyclerView, calls the active loader with the current
     * cursor so each new page is appended.
     */
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    /**
     * Used only by the filtered loader for tag-specific empty and error states; loadPolicies sets
     * its error type and adjustEmptyLayout stretches its bottom padding.
     */
    @BindView(R.id.head_empty_layout)
    EmptyLayout emptyLayout;
    /**
     * Both loaders call refreshComplete in onEnd, so the pull header closes whether the request
     * succeeded or failed.
     */
    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;
    @BindView(R.id.iconfont_to_close)
    IconFont tvToClose;
    /**
     * Banner that asks the user to enable notifications; updateStartButton decides its visibility,
     * and tvToClose hides it.
     */
    @BindView(R.id.rl_to_start)
    RelativeLayout rlToStart;
    @BindView(R.id.btn_to_start)
    BxsCommonButton btnToStart;
    /**
     * Its vertical offset is tracked so a pull-to-refresh can only start while the bar is fully
     * expanded.
     */
    @BindView(R.id.abl_today_visit)
    AppBarLayout ablTodayVisit;
    //选中全部
    @BindView(R.id.select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.ll_filter_container)
    LinearLayout llFilterContainer;
    //批量删除
    @BindView(R.id.rl_bottom_delete)
    RelativeLayout rlBottomDelete;
    @BindView(R.id.btn_delete)
    BxsCommonButton btnDelete;
    //批量添加
    @BindView(R.id.rl_bottom_add)
    RelativeLayout rlBottomAdd;
    @BindView(R.id.add_num)
    TextView tvAddNum;
    @BindView(R.id.btn_add)
    BxsCommonButton btnAdd;
    //order 详情状态
    private int orderStatus;
    //fragment view状态
    private int fragmentState;
    //上一页中标签对象内容
    private BXSalesUserClientTagContent tagContent;

    protected GroupInsuranceOrderAdapter adapter;
    /**
     * Stays null when there is no ActivityComponent; the adapter's privacy flag is then left at
     * its default.
     */
    private ProPriceHelper proPriceHelper;
    /**
     * Paging cursor. Plain mode uses null for the first page, and the filtered mode uses 0L; after
     * each non-empty page it holds the last row's creation time.
     */
    private Long lastCreateDatetime = null;
    /**
     * 0 when the app bar is fully expanded; any other value blocks pull-to-refresh in
     * checkCanDoRefresh.
     */
    private int appBarOffset = 0;
    private PersonalInsuranceFilterHelper filterHelper;
    /**
     * When true, startTime and endTime are kept at 0, so requests carry no time bounds.
     */
    private boolean allTime = true;
    private long startTime = 0;
    private long endTime = 0;
    private PersonalInsuranceTimeView timeView;
    private PersonalInsuranceCategoryView categoryView;
    /**
     * Current category filter; null until the user picks one. A null tag makes loadPolicies
     * request all categories and use full-screen error and empty states instead of the tag-level
     * empty layout.
     */
    private BXSalesUserClientTagContent selectedTagContent = null;

    /**
     * Passes orderStatus 0, so initFilterHelper builds the filter bar whenever fragmentState is
     * nonzero.
     */
    public static PersonalInsuranceOrderFragment getAllInstance(int fragmentState,BXSalesUserClientTagContent tagContent) {
        return createFragment(0,fragmentState,tagContent);
    }

    /**
     * Creates plain mode: fragmentState 0 and no tag, so the list is loaded by order status and
     * paged with a null cursor.
     */
    public static PersonalInsuranceOrderFragment getInstance(int orderState) {
        return createFragment(orderState,0,null);
    }

    protected int getItemLayoutId() {
        return R.layout.item_personal_insurance_order;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderStatus = bundle.getInt("personal_order_status", 0);
            fragmentState = bundle.getInt("personal_fragment_state", 0);
            tagContent = (BXSalesUserClientTagContent) bundle.getSerializable("personal_obj");
        }
        initPriceHelper();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Binding must come first because every following init step reads the bound views.
        ButterKnife.bind(this, view);
        initPullToRefresh();
        initRecyclerView();
        initClick();
        initAppBarListener();
        // Runs before updateBottomButtons and the popup setup; those listeners call filterHelper
        // when the user makes a choice.
        initFilterHelper();
        updateBottomButtons();
        initCategoryView();
        initTimeView();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 69905:
                if (msg.obj instanceof BXInsurePolicy) {
                    refreshSelectAllState();
                }
                break;
            case 139810:
                if (msg.obj instanceof BXInsurePolicy) {
                    confirmDelete(Collections.singletonList(((BXInsurePolicy) msg.obj).getUuid()));
                }
                break;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_peresonal_insurance_order;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        updateStartButton();
    }

    void initAppBarListener() {
        ablTodayVisit.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarOffset = verticalOffset;
            }
        });
    }

    private void initPriceHelper() {
        // The price helper comes from the host's ActivityComponent; without one, initRecyclerView
        // skips the privacy setting.
        ActivityComponent activityComponent = getComponent(ActivityComponent.class);
        if (activityComponent != null) {
            proPriceHelper = activityComponent.bxsProPriceHelper();
        }
    }

    void initFilterHelper() {
        // The filter bar exists only for the status-0 filtered lists; plain and status-specific
        // lists have no filterHelper.
        if ((orderStatus == 0) && (fragmentState != 0)) {
            filterHelper = new PersonalInsuranceFilterHelper(llFilterContainer);
            filterHelper.setView(this);
        }
    }

    void updateStartButton() {
        if (context != null) {
            // The banner shows only when notifications for this app are off and NotificationsUtils
            // reports that the prompt is due; the context check skips the update before the
            // fragment is attached.
            if (!SystemSettingsHelper.isOpenNotifyBXS(context) && NotificationsUtils.needShowWindow()) {
                rlToStart.setVisibility(View.VISIBLE);
            } else {
                rlToStart.setVisibility(View.GONE);
            }
        }
    }

    public void initClick() {
        btnToStart.setOnClickListener(v -> SystemSettingsHelper.jumpSystemUi(context));
        tvToClose.setOnClickListener(v -> {
            // Stores the dismissal time in global preferences before hiding the banner.
            GlobalPreferencesManager.getInstance().getLastShowOpsWindowTime().set(System.currentTimeMillis());
            rlToStart.setVisibility(View.GONE);
        });
    }

    protected void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        // The handler passed here routes row events back to handleFragmentMessage.
        adapter = new GroupInsuranceOrderAdapter(context, getItemLayoutId(), getHandler());
        if(proPriceHelper != null){
            adapter.setShowPrivacy(proPriceHelper.getProPriceSwitchStatus());
        }

        // Select-to-add mode shows row checkboxes and hides the per-row button.
        if (fragmentState == 3) {
            adapter.setShowSelected(true);
            adapter.setShowBtn(false);
        }
        if (fragmentState == 0) {
            adapter.setShowFirstDivider(true);
        } else {
            adapter.setShowFirstDivider(false);
        }
        loadMoreRecyclerView.setAdapter(new AnimationAdapterWrapper(adapter));
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> {
            // In filtered modes the cursor is nonzero after a page has loaded, so loadPolicies
            // appends; plain mode passes true so loadPolicyInfo appends.
            if (fragmentState != 0){
                loadPolicies(selectedTagContent,startTime,endTime,lastCreateDatetime);
            }else {
                loadPolicyInfo(true);
            }
        });
        //点击进入详情
        adapter.setOnItemClickListener((view, position) -> {
            // Guards against a position that falls outside the adapter's current list.
            if (adapter != null && adapter.getAllList() != null && adapter.getAllList().size() > position) {
                BXInsurePolicy bxInsurePolicy = adapter.getAllList().get(position);
                if (bxInsurePolicy != null) {
                    // In batch-delete and select-to-add modes a tap toggles selection instead of
                    // opening the policy's detail page.
                    if (fragmentState == 2 ||
                            fragmentState == 3) {
                        toggleSelect(bxInsurePolicy, position);
                    } else {
                        FragmentActivity activity = getActivity();
                        // The search bar is hidden only when the host is
                        // PersonalInsuranceOrderActivity.
                        if (activity instanceof PersonalInsuranceOrderActivity) {
                            ((PersonalInsuranceOrderActivity) activity).hideSearchBar();
                        }
                        String url = bxInsurePolicy.getDetailUrl();
                        GeneralWebViewActivity.jumpTo(context, url);
                        BxsStatsUtils.recordClickEvent(pageName, "list", bxInsurePolicy.getUuid());
                    }
                }
            }
        });
    }

    void initPullToRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(header);
        ptrFramelayout.addPtrUIHandler(header);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the app bar is fully expanded and the list is
                // scrolled to its top, so the gesture does not compete with scrolling.
                return appBarOffset == 0 && loadMoreRecyclerView.isGettingTop();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //延时500毫秒
                ptrFramelayout.postDelayed(() -> {
                    // Plain mode restarts from a null cursor. Filtered modes restart from 0L and
                    // reset the add counter to 0, because the reloaded rows replace the old
                    // selection.
                    lastCreateDatetime = null;
                    if (fragmentState == 0) {
                        loadPolicyInfo(false);
                    } else {
                        lastCreateDatetime = 0L;
                        tvAddNum.setText(getString(R.string.personal_insurance_number_tip,0));
                        loadPolicies(selectedTagContent,startTime,endTime,lastCreateDatetime);
                    }
                }, 500);
            }
        });
    }

    void initCategoryView() {
        // The popup is reused if present; onDestroyView nulls it so a new view gets a fresh one.
        if (categoryView == null) {
            categoryView = new PersonalInsuranceCategoryView(getActivity());
        }
        categoryView.setOnCompleteListener(bxSubClassification -> {
            // A null choice is the reset action: the category is cleared to -1, the filter returns
            // to all categories, and any batch mode is left.
            if (bxSubClassification == null){
                BxsStatsUtils.recordClickEvent(pageName,"btn_cz");
                filterHelper.setCategory(-1L, null);
                lastCreateDatetime = 0L;
                selectedTagContent = buildAllTagContent();
                loadPolicies(selectedTagContent,startTime,endTime,lastCreateDatetime);
                filterHelper.setOperationVisibility(View.GONE);
                filterHelper.resetBatchMode();
                if (fragmentState == 2 ||
                        fragmentState == 1){
                    resetToNormalMode();
                }
                return;
            }
            // Subclass id 333333 opens PersonalInsuranceCategoryAddActivity instead of filtering
            // the list.
            if (bxSubClassification.getSubClassificationId().equals(333333L)) {
                startActivity(PersonalInsuranceCategoryAddActivity.makeIntent(context, null, 0L, true));
            } else {
                BxsStatsUtils.recordClickEvent(pageName,"ddzt", String.valueOf(bxSubClassification.getSubClassificationId()));
                lastCreateDatetime = 0L;
                // Builds a tag from the chosen subclass, with its click state used as the tag type
                // code, and reloads from the first page.
                selectedTagContent = new BXSalesUserClientTagContent();
                selectedTagContent.setTagContentId(bxSubClassification.getSubClassificationId());
                selectedTagContent.setTagContent(bxSubClassification.getSubClassificationName());
                selectedTagContent.setTagTypeCode(bxSubClassification.getClickState());
                loadPolicies(selectedTagContent,startTime,endTime,lastCreateDatetime);
                filterHelper.setCategory(bxSubClassification.getSubClassificationId(), bxSubClassification.getSubClassificationName());
                if (fragmentState == 2 ||
                        fragmentState == 1){
                    // Only subclass id 600 shows the filter bar's operation area; any other id
                    // hides it and drops back to normal mode with selections cleared.
                    if (bxSubClassification.getSubClassificationId() == 600){
                        filterHelper.setOperationVisibility(View.VISIBLE);
                    }else {
                        filterHelper.setOperationVisibility(View.GONE);
                        filterHelper.resetBatchMode();
                        resetToNormalMode();
                    }
                }
            }
        });
    }

    void initTimeView() {
        // Created once per view, like the category popup; onDestroyView dismisses it and clears
        // the reference.
        if (timeView == null) {
            timeView = new PersonalInsuranceTimeView(getActivity());
        }
        timeView.setCompleteListener((allTime, startTime, endTime) -> {
            this.allTime = allTime;
            this.startTime = startTime;
            this.endTime = endTime;
            // An all-time choice forces both bounds to 0 whatever the popup returned, so the
            // request and the filter label carry no range.
            if (this.allTime) {
                this.startTime = 0;
                this.endTime = 0;
            }
            filterHelper.setTimeRange(this.startTime, this.endTime);
            lastCreateDatetime = 0L;
            // Fills in the all-category tag when none was chosen. Later empty or failed loads then
            // use the tag-level empty layout rather than the full-screen states.
            if (selectedTagContent == null){
                selectedTagContent = buildAllTagContent();
            }
            loadPolicies(selectedTagContent,this.startTime,this.endTime,lastCreateDatetime);
        });
    }

    private void updateBottomButtons() {
        // Each time, the select-all listener is removed before setChecked(false) and then added
        // again, so the reset does not call selectAllPolicies. The same pattern appears wherever
        // the box is set in code.
        if (fragmentState == 2) {
            rlBottomDelete.setVisibility(View.VISIBLE);
            cbSelectAll.setOnCheckedChangeListener(null);
            cbSelectAll.setChecked(false);
            cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> selectAllPolicies(isChecked));
            btnDelete.setOnClickListener(v -> confirmDelete(getSelectedUuids()));
            rlBottomAdd.setVisibility(View.GONE);
        } else if (fragmentState == 3) {
            rlBottomDelete.setVisibility(View.GONE);
            rlBottomAdd.setVisibility(View.VISIBLE);
            btnAdd.setOnClickListener(v -> addSelectedPolicies());
            // Starts the add counter at zero selections.
            tvAddNum.setText(getString(R.string.personal_insurance_number_tip,0));
        } else {
            rlBottomDelete.setVisibility(View.GONE);
            rlBottomAdd.setVisibility(View.GONE);
        }
    }

    private void refreshSelectAllState() {
        if (fragmentState == 2) {
            // The box is checked only when every loaded row is selected: 5 rows with 5 selected
            // checks it, and 4 of 5 clears it. An empty list gives 0 == 0 and checks it.
            if (adapter.getAllList().size() == getSelectedCount()) {
                cbSelectAll.setOnCheckedChangeListener(null);
                cbSelectAll.setChecked(true);
                cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> selectAllPolicies(isChecked));
            } else {
                cbSelectAll.setOnCheckedChangeListener(null);
                cbSelectAll.setChecked(false);
                cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> selectAllPolicies(isChecked));
            }
        } else if (fragmentState == 3) {
            // In select-to-add mode the counter text shows the current selection count.
            tvAddNum.setText(getString(R.string.personal_insurance_number_tip,getSelectedCount()));
        }
    }

    /**
     * Counts selected rows across every page loaded so far, not just the visible ones.
     */
    private int getSelectedCount() {
        int count = 0;
        List<BXInsurePolicy> list = adapter.getAllList();
        if (list != null && !list.isEmpty()) {
            for (BXInsurePolicy policy : list) {
                if (policy.getSelected()) {
                    count++;
                }
            }
        }
        return count;
    }

    private void toggleSelect(BXInsurePolicy policy, int position) {
        boolean selected = policy.getSelected();
        policy.setSelected(!selected);
        // Only the changed row is redrawn; the selection summary is then recomputed from the whole
        // list.
        adapter.notifyItemChanged(position);
        refreshSelectAllState();
    }

    private List<String> getSelectedUuids() {
        List<String> uuids = new ArrayList<>();
        List<BXInsurePolicy> list = adapter.getAllList();
        if (list != null && !list.isEmpty()) {
            for (BXInsurePolicy policy : list) {
                // Rows with an empty uuid are skipped, so this list can be shorter than
                // getSelectedCount.
                if (policy.getSelected() && !TextUtils.isEmpty(policy.getUuid())) {
                    uuids.add(policy.getUuid());
                }
            }
        }
        return uuids;
    }

    private void addSelectedPolicies() {
        // With nothing selected, a toast is shown and no request is sent.
        if (getSelectedCount() == 0) {
            showShortToast(getString(R.string.order_toast_unselected));
        } else {
            if (getActivity() != null){
                List<String> uuids = getSelectedUuids();
                // Links the selected policies to the tag passed in at creation, not to the current
                // filter.
                connectPolicies(tagContent,uuids);
            }
        }
    }

    private void loadCategoryList() {
        // Fetches the category tags each time the category popup opens and binds them into it when
        // they arrive. A verification failure starts login with request code 9029, and
        // onActivityResult retries this fetch for that code.
        manageRpcCall(new PersonalPolicyService().getPersonalInsuranceOrderCategory(BXSalesUserClientTagTypeCodeEnum.CARD_PRODUCT), new ErrorHandlingSubscriber<List<BXSalesUserClientTags>>() {
            @Override
            public void onSucceed(List<BXSalesUserClientTags> result) {
                categoryView.bindData(result);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(PersonalInsuranceOrderFragment.this, 9029);
            }
        });
    }

    private BXSalesUserClientTagContent buildAllTagContent() {
        // Same request as the null-tag substitute in loadPolicies, but non-null, so the callbacks
        // treat it as a tag filter.
        BXSalesUserClientTagContent content = new BXSalesUserClientTagContent();
        content.setTagTypeCode(BXSalesUserClientTagTypeCodeEnum.CARD_PRODUCT);
        content.setTagContentId(0L);
        return content;
    }

    private static PersonalInsuranceOrderFragment createFragment(int orderStatus, int fragmentState, BXSalesUserClientTagContent tagContent) {
        PersonalInsuranceOrderFragment instance = new PersonalInsuranceOrderFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in initData.
        bundle.putInt("personal_order_status", orderStatus);
        bundle.putInt("personal_fragment_state", fragmentState);
        bundle.putSerializable("personal_obj", tagContent);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1001, a successful login result reloads the active list using the
        // cursor it currently holds. For 9029, it retries the category fetch.
        if (1001 == requestCode) {
            if (1002 == resultCode && data.getBooleanExtra("isLogin", false)) {
                if (fragmentState == 0) {
                    loadPolicyInfo(false);
                }else {
                    loadPolicies(selectedTagContent,startTime,endTime,lastCreateDatetime);
                }
            }
        }else if (9029 == requestCode){
            if (1002 == resultCode && data.getBooleanExtra("isLogin", false)) {
                loadCategoryList();
            }
        }
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser bxsSalesUser) {
        // A changed sales user invalidates the list, so the cursor is reset to the mode's
        // first-page value and the list reloads.
        if (fragmentState == 0) {
            lastCreateDatetime = null;
            loadPolicyInfo(false);
        }else {
            lastCreateDatetime = 0L;
            loadPolicies(selectedTagContent,startTime,endTime,lastCreateDatetime);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the listener registered in onViewCreated. The popups are dismissed and
        // dropped so the next view builds new ones.
        lastCreateDatetime = null;
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
        if (timeView != null) {
            timeView.dismiss();
            timeView = null;
        }
        if (categoryView != null) {
            categoryView.dismiss();
            categoryView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends page-time analytics for this fragment; onResume starts it again.
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every new view starts with no category filter. Plain mode loads with a null cursor, and
        // filtered modes load with 0L and a null tag, so a first failure or empty result shows the
        // full-screen state.
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
        lastCreateDatetime = 0L;
        selectedTagContent = null;
        setLoading(null);
        //加载保单中心数据
        if (fragmentState == 0) {
            lastCreateDatetime = null;
            loadPolicyInfo(false);
        } else {
            loadPolicies(selectedTagContent,startTime,endTime,lastCreateDatetime);
        }
        updateStartButton();
    }

    /**
     * With loadMore false the adapter's list is replaced; with true the page is appended. Errors
     * show a full-screen retry on the first page, and the footer error when appending.
     */
    private void loadPolicyInfo(boolean loadMore) {
        PersonalPolicyService service = new PersonalPolicyService();
        manageRpcCall(service.listInsurePolicyInfo(orderStatus, lastCreateDatetime, null), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onEnd() {
                super.onEnd();
                ptrFramelayout.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!loadMore) {
                    setLoadDataError(null, v -> loadPolicyInfo(false));
                } else {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onSucceed(BXPageResult result) {
                // A null result is treated as an empty page that is not the end, so an append
                // shows the footer error and the user can retry.
                if (result == null) {
                    result = new BXPageResult();
                    result.setIsEnd(false);
                }
                List<BXInsurePolicy> data = result.getPolicyList();
                boolean isEnd = result.getIsEnd();
                // Tells the footer whether more pages remain.
                loadMoreRecyclerView.loadMoreFinish(!isEnd);
                if (data != null && !data.isEmpty()) {
                    setLoadDataSucceed(null);
                    // The next request resumes after this page: if its last row was created at
                    // 1700, the cursor becomes 1700.
                    lastCreateDatetime = data.get(data.size() - 1).getCreateDatetime();
                    adapter.addAllAndNotifyChanged(data, !loadMore);
                } else {
                    // An empty first page shows the no-data state; an empty appended page that is
                    // not the end shows the footer error.
                    if (!loadMore) {
                        setNoData(null, null);
                    } else if (!isEnd) {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(PersonalInsuranceOrderFragment.this);
            }
        });
    }

    /**
     * createDatetime 0 means first page: results replace the list and scroll it to the top. Any
     * other value appends. The final argument sends the caller's tag id, or 0 when none was given.
     */
    private void loadPolicies(BXSalesUserClientTagContent tagContent,Long startTime, Long endTime,long createDatetime) {
        // a null tag requests all policies, but the callbacks still check the original argument
        BXSalesUserClientTagContent requestContent = tagContent;
        if (requestContent == null){
            requestContent = new BXSalesUserClientTagContent();
            requestContent.setTagTypeCode(BXSalesUserClientTagTypeCodeEnum.CARD_PRODUCT);
            requestContent.setTagContentId(0L);
        }
        manageRpcCall(new PersonalPolicyService().getPersonalInsurancePolicyByCategory(requestContent,
                startTime, endTime, createDatetime,this.tagContent != null ?this.tagContent.getTagContentId() : 0L),
                new ErrorHandlingSubscriber<BXPageResult>(){
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        ptrFramelayout.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first page with a null filter shows a full-screen error whose
                        // retry repeats the same request. With a tag filter, the list is cleared
                        // and the empty layout is shown with error type 0.
                        if (0L == createDatetime){
                            if (tagContent == null){
                                setLoadDataError(null,v -> loadPolicies(null,startTime, endTime,createDatetime));
                            }else {
                                loadMoreRecyclerView.setLoadMoreVisibility(View.GONE);
                                emptyLayout.setErrorType(0);
                                adjustEmptyLayout();
                                adapter.getAllList().clear();
                                adapter.notifyDataSetChanged();
                            }
                        }else {
                            loadMoreRecyclerView.loadMoreError("");
                        }
                    }

                    @Override
                    public void onSucceed(BXPageResult result) {
                        if (result == null) {
                            result = new BXPageResult();
                            result.setIsEnd(false);
                        }
                        List<BXInsurePolicy> data = result.getPolicyList();
                        boolean isEnd = result.getIsEnd();
                        loadMoreRecyclerView.loadMoreFinish(!isEnd);
                        if(data != null && !data.isEmpty()){
                            // For tag id 600, the operation area is hidden in select-to-add mode,
                            // shown in normal mode, and shown with the delete bar in batch-delete
                            // mode.
                            if (tagContent != null && tagContent.getTagContentId() == 600){
                                if (fragmentState == 3){
                                    filterHelper.setOperationVisibility(View.GONE);
                                }else if (fragmentState == 2){
                                    filterHelper.setOperationVisibility(View.VISIBLE);
                                    rlBottomDelete.setVisibility(View.VISIBLE);
                                }else if (fragmentState == 1){
                                    filterHelper.setOperationVisibility(View.VISIBLE);
                                }
                            }
                            // Clearing before the add means a first page replaces earlier rows
                            // even when the adapter already holds data.
                            if (0L == createDatetime){
                                loadMoreRecyclerView.smoothScrollToPosition(0);
                                adapter.getAllList().clear();
                            }
                            loadMoreRecyclerView.setLoadMoreVisibility(View.VISIBLE);
                            // Error type 3 is set after every non-empty load, replacing any
                            // earlier 0 or 2 from a failed or empty load.
                            emptyLayout.setErrorType(3);
                            setLoadDataSucceed(null);
                            lastCreateDatetime = data.get(data.size() - 1).getCreateDatetime();
                            //批量删除的全选操作
                            syncSelectedState(data);
                            adapter.addAllAndNotifyChanged(data, 0L == createDatetime);
                        } else {
                            // An empty first page shows the full-screen no-data state without a
                            // tag, or the empty layout with type 2 under a tag. For tag 600 it
                            // also hides the operation area and the delete bar.
                            if (0L == createDatetime){
                                if (tagContent == null){
                                    setNoData(null,null);
                                }else {
                                    loadMoreRecyclerView.setLoadMoreVisibility(View.GONE);
                                    emptyLayout.setErrorType(2);
                                    adjustEmptyLayout();
                                    adapter.getAllList().clear();
                                    adapter.notifyDataSetChanged();
                                    if (tagContent.getTagContentId() == 600){
                                        filterHelper.setOperationVisibility(View.GONE);
                                        rlBottomDelete.setVisibility(View.GONE);
                                    }
                                }
                            }else {
                                // An empty appended page shows the footer error only when the
                                // server says more pages remain.
                                if (!isEnd){
                                    loadMoreRecyclerView.loadMoreError("");
                                }
                            }
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.loginForResult(PersonalInsuranceOrderFragment.this);
                    }
        });
    }

    private void connectPolicies(BXSalesUserClientTagContent tagContent, List<String> policyUuids) {
        // On success the host activity is finished with RESULT_OK; there is no failure override,
        // so errors go to the base subscriber's handling.
        manageRpcCall(new PersonalPolicyService().connectCustomCategoryAndPolicy(tagContent,policyUuids),new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void result) {
                showShortToast(getString(R.string.order_toast_add_success));
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        });
    }

    private void syncSelectedState(List<BXInsurePolicy> policyList){
        if (policyList != null && !policyList.isEmpty()){
            // Only batch-delete mode copies the select-all state onto newly loaded rows.
            if (fragmentState == 2){
                boolean isCheck = cbSelectAll.isChecked();
                for (BXInsurePolicy bxInsurePolicy : policyList){
                    bxInsurePolicy.setSelected(isCheck);
                }
            }
        }
    }

    private void deleteUselessPolicies(List<String> policyUuids) {
        // On success the select-all box is cleared without calling its listener.
        manageRpcCall(new PersonalPolicyService().deleteUselessPolicy(policyUuids), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void result) {
                cbSelectAll.setOnCheckedChangeListener(null);
                cbSelectAll.setChecked(false);
                cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> selectAllPolicies(isChecked));
                // After deleting, the select-all box is cleared and the current filter is reloaded
                // from the first page.
                if (fragmentState == 0) {
                    lastCreateDatetime = null;
                    loadPolicyInfo(false);
                } else {
                    lastCreateDatetime = 0L;
                    loadPolicies(selectedTagContent,startTime,endTime,lastCreateDatetime);
                }
            }
        });
    }

    /**
     * Called by the select-all checkbox listener. It records a click event each time, and an empty
     * list is left unchanged without a redraw.
     */
    private void selectAllPolicies(boolean selectAll) {
        BxsStatsUtils.recordClickEvent(pageName,"qx_pl");
        List<BXInsurePolicy> list = adapter.getAllList();
        if (list != null && !list.isEmpty()) {
            for (BXInsurePolicy policy : list) {
                policy.setSelected(selectAll);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void confirmDelete(List<String> uuids) {
        // Batch-delete mode refuses an empty selection with a toast. Every other mode reaches this
        // from message 139810 with a single uuid, which is recorded with the click event.
        if (fragmentState == 2) {
            BxsStatsUtils.recordClickEvent(pageName,"sc_pl");
            if (uuids.size() == 0) {
                showShortToast(getString(R.string.order_toast_unselected));
                return;
            }
        }else {
            BxsStatsUtils.recordClickEvent(pageName,"scdd",uuids.get(0));
        }
        // Deletion runs only after the dialog's positive button; cancelling leaves the selection
        // as it was.
        CommonDialog.createBuilder(getContext())
                .setTitle("确定删除吗？").setContent("删除后订单会永远消失").setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_primary))
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setBtnListener(isPositive -> {
                    if (isPositive) {
                        deleteUselessPolicies(uuids);
                    }
                }).create().show();
    }

    @Override
    public void showCategory(long current) {
        BxsStatsUtils.recordClickEvent(pageName, "sx");
        if (categoryView != null) {
            categoryView.setInitialSelection(current,fragmentState).show(llFilterContainer.findViewById(R.id.tv_category), 0, 0);
        }
        loadCategoryList();
    }

    @Override
    public void showTime(long start, long end) {
        BxsStatsUtils.recordClickEvent(pageName,"all_sj");
        if (timeView != null) {
            timeView.setRange(allTime,allTime ? 0: this.startTime,!allTime ? this.endTime : 0).show(llFilterContainer.findViewById(R.id.tv_time), 0, 0);
        }
    }

    @Override
    public void batchCancel() {
        BxsStatsUtils.recordClickEvent(pageName,"qx_pl");
        resetToNormalMode();
    }

    @Override
    public void batchDeletion() {
        BxsStatsUtils.recordClickEvent(pageName,"plsc");
        fragmentState = 2;
        adapter.setShowSelected(true);
        adapter.setShowBtn(false);
        adapter.notifyDataSetChanged();
        updateBottomButtons();
    }

    private void resetToNormalMode() {
        // Always returns to state 1, the filtered normal mode, whatever state was active before.
        fragmentState = 1;
        adapter.setShowSelected(false);
        adapter.setShowBtn(true);
        adapter.notifyDataSetChanged();
        updateBottomButtons();
        List<BXInsurePolicy> list = adapter.getAllList();
        // The checkbox is reset only when rows exist; with an empty list it keeps its previous
        // state.
        if (list != null && !list.isEmpty()) {
            for (BXInsurePolicy policy : list) {
                policy.setSelected(false);
            }
            cbSelectAll.setOnCheckedChangeListener(null);
            cbSelectAll.setChecked(false);
            cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> selectAllPolicies(isChecked));
        }
    }

    private void adjustEmptyLayout() {
        emptyLayout.setVisibility(View.VISIBLE);
        // Measured in a posted task, after layout, so the visible rectangles are valid. With a
        // parent 1000 px tall, content 200 px below the parent's top, 300 px visible content and 0
        // bottom padding, the padding becomes 500, which stretches the layout to the parent's
        // bottom.
        emptyLayout.post(() -> {
            Rect parentRect = new Rect();
            ptrFramelayout.getGlobalVisibleRect(parentRect);
            int parentHeight = parentRect.bottom - parentRect.top;
            Rect contentRect = new Rect();
            emptyLayout.getGlobalVisibleRect(contentRect);
            int contentHeight = contentRect.bottom - contentRect.top;
            int contentTop = contentRect.top - parentRect.top;
            // 计算底部 padding = 父布局高度 + emptyLayout 自身 paddingBottom - 内容高度 - 内容顶部偏移
            int targetPaddingBottom = parentHeight + emptyLayout.getPaddingBottom() - contentHeight - contentTop;
            emptyLayout.setPadding(emptyLayout.getPaddingLeft(),
                    emptyLayout.getPaddingTop(),
                    emptyLayout.getPaddingRight(),
                    targetPaddingBottom);
        });
    }
}
