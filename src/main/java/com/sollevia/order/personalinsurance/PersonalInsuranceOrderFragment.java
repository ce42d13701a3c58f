/*
 * Shows a paged list of the user's personal insurance policies and lets the user filter, open,
 * delete or select them. With fragmentState 0 pages come from loadPolicies by orderStatus; any
 * other state pages through requestPolicies, filtered by a category tag and an optional time range
 * from popup views. Both loaders share lastCreateTime as the paging cursor: it is reset before a
 * first-page request and set to the last loaded policy's create time after each non-empty page.
 * Views are bound and wired in onContentViewCreated, and the first request is issued in
 * onViewCreated. In delete mode (2) and add mode (3), taps toggle a selection that feeds the
 * bottom bars.
 */
package com.sollevia.order.personalinsurance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.bxs.constant.SourceCodes;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTags;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.order.personalinsurance.adapter.InsuranceOrderAdapter;
import com.sollevia.util.NotificationUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapters.AlphaInAnimationAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles two roles. As a sales-user change listener it reloads the first page when the user
 * changes. As a PersonalInsuranceActionListener it answers filter-bar actions: open the category
 * or time popup, and enter or cancel batch deletion.
 */
public class PersonalInsuranceOrderFragment extends BaseFragment implements BxSalesUserManager.OnBxSalesUserChangedListener, PersonalInsuranceActionListener {
    @BindView(R2.id.abl_today_visit)
    AppBarLayout ablTodayVisit;
    @BindView(R2.id.head_empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Passed to listPolicyInfo in state 0. Instances built by getAllInstance always carry 0.
     */
    private int orderStatus;//订单状态
    /**
     * Changes at runtime: batchDeletion sets it to 2 and resetToNormalMode sets it to 1. Most
     * branches in this class read it to choose between loader, selection and bottom-bar behaviour.
     */
    private int fragmentState;//保存当前页面的状态 0-全部,1-普通,2-删除,3-添加
    /**
     * Holds the loaded policies through getAllList. Selection flags live on the policy objects
     * themselves, so every count and select-all pass walks that list.
     */
    protected InsuranceOrderAdapter adapter;
    @BindView(R2.id.ll_filter_container)
    LinearLayout llFilterContainer;
    @BindView(R2.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;
    @BindView(R2.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    /**
     * Popups created in onContentViewCreated and dismissed and cleared in onDestroyView, so a
     * recreated view builds fresh instances.
     */
    private PersonalInsuranceCategoryView categoryView;
    private PersonalInsuranceTimeView timeView;
    /**
     * Only created when orderStatus is 0 and fragmentState is not 0; otherwise it stays null.
     * onCategorySelected, applyTimeFilter and the category-600 branches of requestPolicies call it
     * without a check, so they rely on that combination.
     */
    private PersonalInsuranceFilterHelper filterHelper;
    /**
     * Null until the user picks a category or a time filter. While it is null, requestPolicies
     * sends a default tag and shows full-page empty and error states instead of the in-list empty
     * layout.
     */
    private BXSalesUserClientTagContent currentTagContent = null;//当前选中的分类
    /**
     * Read from the arguments. Its id is sent with every category request (0 when null), and it is
     * the target category in addPoliciesToCategory.
     */
    private BXSalesUserClientTagContent customTagContent = null;//传入的分类对象
    /**
     * Last vertical offset reported by the AppBarLayout. Pull-to-refresh is only allowed while it
     * is 0, meaning the bar is fully expanded.
     */
    private int appBarOffset = 0;
    /**
     * When true, showTime opens the popup with a 0..0 range, and applyTimeFilter forces startTime
     * and endTime to 0.
     */
    private boolean timeFilterAll = true;//时间过滤是否是全部
    private long startTime = 0, endTime = 0;//时间过滤开始时间，结束时间
    /**
     * Paging cursor. State 0 uses null for the first page and passes it to listInsurePolicyInfo.
     * Other states use 0, which requestPolicies treats as a first page. requestPolicies takes a
     * primitive long, so the field must be non-null whenever it is passed there.
     */
    private Long lastCreateTime = null;
    //底部文字（开启提醒）
    @BindView(R2.id.rl_to_start)
    RelativeLayout rlToStart;
    @BindView(R2.id.btn_to_start)
    BxsCommonButton btnToStart;
    @BindView(R2.id.iconfont_to_close)
    IconFont tvToClose;
    //批量删除底部控件
    @BindView(R2.id.rl_bottom_delete)
    RelativeLayout rlBottomDelete;
    @BindView(R2.id.select_all)
    CheckBox cbSelectAll;
    @BindView(R2.id.btn_delete)
    BxsCommonButton btnDelete;
    //添加的底部控件
    @BindView(R2.id.rl_bottom_add)
    RelativeLayout rlBottomAdd;
    @BindView(R2.id.add_num)
    TextView tvAddNum;
    @BindView(R2.id.btn_add)
    BxsCommonButton btnAdd;

    /**
     * Obtained from the ActivityComponent in initializeVariable; stays null when no component is
     * found.
     */
    private ProPriceHelper proPriceHelper;//隐私保护

    /**
     * Builds a status list instance in state 0 with no category.
     */
    public static PersonalInsuranceOrderFragment getInstance(int orderStatus) {
        return newFragment(orderStatus, 0, null);
    }

    /**
     * Builds a category-driven instance with orderStatus 0. fragmentState selects normal, delete
     * or add behaviour, and obj becomes customTagContent.
     */
    public static PersonalInsuranceOrderFragment getAllInstance(int fragmentState, BXSalesUserClientTagContent obj) {
        return newFragment(0, fragmentState, obj);
    }

    /**
     * Stores all three values as arguments so initializeVariable can restore them when the
     * fragment is recreated.
     */
    private static PersonalInsuranceOrderFragment newFragment(int orderStatus, int fragmentState, BXSalesUserClientTagContent obj) {
        PersonalInsuranceOrderFragment fragment = new PersonalInsuranceOrderFragment();
        Bundle args = new Bundle();
        args.putInt("personal_order_status", orderStatus);
        args.putInt("personal_fragment_state", fragmentState);
        args.putSerializable("personal_obj", obj);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Missing arguments leave both ints at 0 and the category null, which is the plain
        // status-list behaviour.
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderStatus = arguments.getInt("personal_order_status", 0);
            fragmentState = arguments.getInt("personal_fragment_state", 0);
            customTagContent = (BXSalesUserClientTagContent) arguments.getSerializable("personal_obj");
        }
        initProPriceHelper();
    }

    private void initProPriceHelper() {
        ActivityComponent activityComponent = getComponent(ActivityComponent.class);
        if (activityComponent != null) {
            proPriceHelper = activityComponent.bxsProPriceHelper();
        }
    }

    /**
     * Handles messages posted to this fragment's handler, which is also given to the adapter.
     * Message code 69905 with a policy payload only refreshes the selection bar. Code 139810
     * starts a single-policy delete confirmation for that policy's uuid. Every message is reported
     * as handled.
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 69905:
                if (msg.obj instanceof BXInsurePolicy) {
                    refreshSelectionUi();
                }
                break;
            case 139810:
                if (msg.obj instanceof BXInsurePolicy) {
                    BXInsurePolicy policy = (BXInsurePolicy) msg.obj;
                    confirmDelete(Collections.singletonList(policy.getUuid()));
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 with result 1002 and isLogin true reloads the current first page or cursor
        // position, depending on the state. Request 9029 matches the code used by
        // loadCategoryTags' login redirect and reloads only the category tags.
        if (1001 == requestCode) {
            if (1002 == resultCode) {
                if (data.getBooleanExtra("isLogin", false)) {
                    if (fragmentState == 0) {
                        loadPolicies(false);
                    } else {
                        requestPolicies(currentTagContent, startTime, endTime, lastCreateTime);
                    }
                }
            }
        } else if (9029 == requestCode) {
            if (1002 == resultCode) {
                if (data.getBooleanExtra("isLogin", false)) {
                    loadCategoryTags();
                }
            }
        }
    }

    /**
     * 初始化点击事件
     */
    public void initClick() {
        // Opens the system notification settings through NotificationUtils.
        btnToStart.setOnClickListener(v -> {//开启通知
            NotificationUtils.jumpSystemUi(attachedContext);
        });

        tvToClose.setOnClickListener(v -> {//关闭开启通知栏提醒
            // Stores the close time in global preferences and hides the reminder bar.
            GlobalPreferencesManager.getInstance().getLastShowOpsWindowTime().set(System.currentTimeMillis());
            rlToStart.setVisibility(View.GONE);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_peresonal_insurance_order;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * The listener registered here is unregistered in onDestroyView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
        // Cursor 0 makes requestPolicies treat the request as a first page. State 0 then swaps it
        // to null for loadPolicies.
        lastCreateTime = 0L;
        currentTagContent = null;
        // Shows the loading state until the first request calls setLoadDataSucceed, setNoData or
        // setLoadDataError.
        setLoading(null); //进来页面显示加载中
        if (fragmentState == 0) {
            lastCreateTime = null;
            loadPolicies(false);
        } else {
            requestPolicies(currentTagContent, startTime, endTime, lastCreateTime);
        }
        updateStartButtonVisibility();
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        // Views must be bound by ButterKnife before any init step below touches them.
        // updateBottomBar also needs the filter state from initializeVariable.
        super.onContentViewCreated(rootView);
        ButterKnife.bind(this, rootView);
        initPullToRefresh();
        initRecyclerView();
        initClick();
        initAppBarListener();
        initFilterHelper();
        updateBottomBar();
        initCategoryView();
        initTimeView();
    }

    @Override
    public void onDestroyView() {
        // Clearing the cursor here means a recreated view starts again from the values set in
        // onViewCreated.
        super.onDestroyView();
        lastCreateTime = null;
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
    protected void trackPageStart() {
        super.trackPageStart();
        // Runs each time the page is tracked as started, so the reminder bar is hidden again
        // whenever the context is attached.
        updateStartButtonVisibility();
    }

    void initAppBarListener() {
        ablTodayVisit.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
    }

    void initFilterHelper() {
        if (orderStatus == 0 && fragmentState != 0) {
            filterHelper = new PersonalInsuranceFilterHelper(llFilterContainer);
            filterHelper.setView(this);
        }
    }

    /**
     * 隐藏开启提醒栏
     */
    void updateStartButtonVisibility() {
        // Only hides the bar; nothing in this class makes it visible.
        if (attachedContext != null) {
            rlToStart.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化底部控件
     */
    private void updateBottomBar() {
        // The select-all listener is removed before the box is reset, so setChecked(false) does
        // not run selectAllPolicies and record a click event.
        if (fragmentState == 2) {//批量删除
            rlBottomDelete.setVisibility(View.VISIBLE);
            cbSelectAll.setOnCheckedChangeListener(null);
            cbSelectAll.setChecked(false);
            cbSelectAll.setOnCheckedChangeListener(this::onSelectAllChangedForDelete);
            btnDelete.setOnClickListener(this::onDeleteTapped);
        } else if (fragmentState == 3) {//添加
            rlBottomDelete.setVisibility(View.GONE);
            rlBottomAdd.setVisibility(View.VISIBLE);
            btnAdd.setOnClickListener(this::onAddTapped);
            tvAddNum.setText(getString(R.string.order_personal_insurance_number_tip, 0));
            // Returns early so the shared hide of rlBottomAdd below does not undo the add bar just
            // shown.
            return;
        } else {//其它情况执行隐藏
            rlBottomDelete.setVisibility(View.GONE);
        }
        rlBottomAdd.setVisibility(View.GONE);
    }

    /**
     * 初始化分类弹窗
     */
    private void initCategoryView() {
        if (categoryView == null) {
            categoryView = new PersonalInsuranceCategoryView(getActivity());
        }
        // The listener is set even when an existing popup is reused.
        categoryView.setCompleteListener(this::onCategorySelected);
    }

    /**
     * 初始化时间弹窗
     */
    private void initTimeView() {
        if (timeView == null) {
            timeView = new PersonalInsuranceTimeView(getActivity());
        }
        timeView.setListener(this::applyTimeFilter);
    }

    private void initPullToRefresh() {
        MyPtrHeader mPtrClassicHeader = new MyPtrHeader(getApplication());
        mPtrClassicHeader.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        // The header is both the visible view and a UI handler, so it follows pull progress and
        // completion. It closes over 1000 ms, and horizontal drags do not trigger it.
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(mPtrClassicHeader);
        ptrFramelayout.addPtrUIHandler(mPtrClassicHeader);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh starts only when the app bar is fully expanded and the list is scrolled
                // to its top, so a pull inside a collapsed header scrolls instead.
                return appBarOffset == 0 && loadMoreRecyclerView.isGettingTop();
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // The reload is posted 500 ms later. ptrFramelayout.refreshComplete is called from
                // the loaders' onEnd, which stops the header.
                ptrFramelayout.postDelayed(() -> {
                    lastCreateTime = null;
                    if (fragmentState == 0) {
                        loadPolicies(false);
                    } else {
                        lastCreateTime = 0L;
                        // In add mode this resets the selected-count label to 0, because the
                        // first-page reload replaces the list.
                        tvAddNum.setText(getString(R.string.order_personal_insurance_number_tip, 0));
                        requestPolicies(currentTagContent, startTime, endTime, lastCreateTime);
                    }
                }, 500);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
        loadMoreRecyclerView.setLayoutManager(layoutManager);

        // The fragment handler is passed in so item actions can reach handleFragmentMessage.
        adapter = new InsuranceOrderAdapter(attachedContext, getItemLayoutId(), getHandler());
        if (proPriceHelper != null) {
            // Without proPriceHelper, the adapter's own privacy default is used.
            adapter.setShowPrivacy(proPriceHelper.getProPriceSwitchStatus());
        }
        // Add mode shows selection marks and hides per-item buttons from the start. Delete mode
        // gets the same switch later in batchDeletion.
        if (fragmentState == 3) {
            adapter.setShowSelected(true);
            adapter.setShowBtn(false);
        }
        if (fragmentState == 0) {
            adapter.setShowFirstDivider(true);
        } else {
            adapter.setShowFirstDivider(false);
        }
        // The adapter is wrapped for fade-in animation. Item clicks are still registered on the
        // inner adapter, so positions index adapter.getAllList directly.
        loadMoreRecyclerView.setAdapter(new AlphaInAnimationAdapter(adapter));

        loadMoreRecyclerView.setOnLoadingMoreListener(this::loadMore);
        adapter.setOnItemClickListener((view, position) -> onPolicyClicked(view, position));
    }

    protected int getItemLayoutId() {
        return R.layout.order_item_personal_insurance_order;
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser bxSalesUser) {
        // A user change restarts paging from the first page in whichever loader the state uses.
        if (fragmentState == 0) {
            lastCreateTime = null;
            loadPolicies(false);
        } else {
            lastCreateTime = 0L;
            requestPolicies(currentTagContent, startTime, endTime, lastCreateTime);
        }
    }

    /**
     * Continues from the current cursor. In state 0 loadMore=true makes results append and errors
     * show in the footer.
     */
    private void loadMore() {
        if (fragmentState == 0) {
            loadPolicies(true);
        } else {
            requestPolicies(currentTagContent, startTime, endTime, lastCreateTime);
        }
    }

    /**
     * 显示空页面
     */
    private void showEmptyView() {
        // Sizes are read in a posted runnable so both layouts have been measured and laid out
        // first.
        emptyLayout.setVisibility(View.VISIBLE);
        emptyLayout.post(() -> {
            Rect ptrFrameLayoutRect = new Rect();
            ptrFramelayout.getGlobalVisibleRect(ptrFrameLayoutRect);
            int ptrFrameLayoutHeight = ptrFrameLayoutRect.bottom - ptrFrameLayoutRect.top;

            Rect emptyLayoutRect = new Rect();
            emptyLayout.getGlobalVisibleRect(emptyLayoutRect);
            int emptyLayoutHeight = emptyLayoutRect.bottom - emptyLayoutRect.top;
            int emptyLayoutTop = emptyLayoutRect.top - ptrFrameLayoutRect.top;

            // Bottom padding is chosen so the empty layout's bottom lines up with the refresh
            // frame's bottom. Example: frame height 1000, empty top 200 below the frame, empty
            // height 300 including 20 bottom padding. Then 1000+20-300-200=520, and the new height
            // 300-20+520=800 ends exactly at 1000.
            int remainder = ptrFrameLayoutHeight + emptyLayout.getPaddingBottom() - emptyLayoutHeight - emptyLayoutTop;

            emptyLayout.setPadding(emptyLayout.getPaddingLeft(), emptyLayout.getPaddingTop(), emptyLayout.getPaddingRight(), remainder);
        });
    }

    /**
     * 重置为正常模式
     */
    private void resetToNormalMode() {
        // Leaves delete mode for the normal category view: item buttons come back and selection
        // marks are hidden.
        fragmentState = 1;
        adapter.setShowSelected(false);
        adapter.setShowBtn(true);
        adapter.notifyDataSetChanged();
        updateBottomBar();
        List<BXInsurePolicy> allList = adapter.getAllList();
        if (allList != null && allList.size() > 0) {
            // Clears every selection so a later entry into delete or add mode starts empty.
            for (BXInsurePolicy bxInsurePolicy : allList) {
                bxInsurePolicy.setSelected(false);
            }
            // The listener is removed while unchecking so the reset does not run
            // selectAllPolicies. The checkbox is only reset when the list has items.
            cbSelectAll.setOnCheckedChangeListener(null);
            cbSelectAll.setChecked(false);
            cbSelectAll.setOnCheckedChangeListener(this::onSelectAllChangedForBatch);
        }
    }

    /**
     * 全选政策
     *
     * @param isSelected 是否选中
     */
    private void selectAllPolicies(boolean isSelected) {
        // Records the click event before the list check, so it is logged even for an empty list.
        BxsStatsUtils.recordClickEvent(tag, "qx_pl");
        List<BXInsurePolicy> allList = adapter.getAllList();
        if (allList != null && !allList.isEmpty()) {
            for (BXInsurePolicy bxInsurePolicy : allList) {
                bxInsurePolicy.setSelected(isSelected);
            }
            // One full refresh after the loop, instead of one per item.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除状态下新加载的政策跟随全选框的选中状态
     *
     * @param policyList 新加载的政策
     */
    private void applySelectAllState(List<BXInsurePolicy> policyList) {
        // Only applies in delete mode. A page loaded while select-all is checked arrives
        // pre-selected, so the box stays accurate. Example: box checked, 10 more policies load,
        // all 10 are selected before they are added.
        if (policyList != null && !policyList.isEmpty() && fragmentState == 2) {
            boolean checked = cbSelectAll.isChecked();
            for (BXInsurePolicy bxInsurePolicy : policyList) {
                bxInsurePolicy.setSelected(checked);
            }
        }
    }

    /**
     * 刷新选中状态(全选框或添加数量)
     */
    private void refreshSelectionUi() {
        if (fragmentState == 3) {
            tvAddNum.setText(getString(R.string.order_personal_insurance_number_tip, countSelected()));
        } else if (fragmentState == 2) {
            // Keeps the box in step with manual taps. Example: with 5 loaded and 5 selected it
            // becomes checked; with 4 selected it becomes unchecked. The listener is removed
            // around setChecked and then reattached; every variant just calls selectAllPolicies.
            if (adapter.getAllList().size() == countSelected()) {
                cbSelectAll.setOnCheckedChangeListener(null);
                cbSelectAll.setChecked(true);
                cbSelectAll.setOnCheckedChangeListener(this::onSelectAllChangedForAdd);
            } else {
                cbSelectAll.setOnCheckedChangeListener(null);
                cbSelectAll.setChecked(false);
                cbSelectAll.setOnCheckedChangeListener(this::onSelectAllChanged);
            }
        }
    }

    /**
     * 获取选中政策的List
     *
     * @return List<String>
     */
    private List<String> getSelectedUuids() {
        // Selected policies with an empty uuid are skipped, so this list can be shorter than
        // countSelected's result.
        List<String> uuidList = new ArrayList<>();
        List<BXInsurePolicy> allList = adapter.getAllList();
        if (allList != null && !allList.isEmpty()) {
            for (BXInsurePolicy bxInsurePolicy : allList) {
                if (bxInsurePolicy.getSelected() && !TextUtils.isEmpty(bxInsurePolicy.getUuid())) {
                    uuidList.add(bxInsurePolicy.getUuid());
                }
            }
        }
        return uuidList;
    }

    /**
     * 获取选中政策的数量
     *
     * @return int
     */
    private int countSelected() {
        int num = 0;
        List<BXInsurePolicy> allList = adapter.getAllList();
        if (allList != null && !allList.isEmpty()) {
            for (BXInsurePolicy bxInsurePolicy : allList) {
                if (bxInsurePolicy.getSelected()) {
                    num++;
                }
            }
        }
        return num;
    }

    /**
     * 创建默认标签
     *
     * @return BXSalesUserClientTagContent 标签对象
     */
    private BXSalesUserClientTagContent createDefaultTagContent() {
        BXSalesUserClientTagContent clientTagContent = new BXSalesUserClientTagContent();
        clientTagContent.setTagTypeCode(SourceCodes.CODE_1);
        clientTagContent.setTagContentId(0L);
        return clientTagContent;
    }

    /**
     * 筛选政策
     *
     * @param clientTagContent  标签对象
     * @param startTime         开始的时间
     * @param endTime           结束时间
     * @param lastCreateTime    最后一个政策时间戳
     */
    private void requestPolicies(BXSalesUserClientTagContent clientTagContent, Long startTime, Long endTime, long lastCreateTime) {
        BXSalesUserClientTagContent requestTagContent;
        if (clientTagContent == null) {
            requestTagContent = new BXSalesUserClientTagContent();
            requestTagContent.setTagTypeCode(SourceCodes.CODE_1);
            requestTagContent.setTagContentId(0L);
        } else {
            requestTagContent = clientTagContent;
        }

        // The last argument is the id of the category passed in through the arguments, or 0 when
        // none was passed.
        manageRpcCall(new PersonalPolicyService().getPersonalInsurancePolicyByCategory(requestTagContent, startTime, endTime, lastCreateTime, customTagContent != null ? customTagContent.getTagContentId() : 0), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This is the method parameter captured by the callback, not the field, so the
                // branch reflects the cursor the request was sent with.
                if (0 == lastCreateTime) {
                    if (clientTagContent == null) { //未指定分类
                        // The retry always passes a null category, so repeated failures stay in
                        // this full-page error branch.
                        setLoadDataError(null, v -> retryRequest(startTime, endTime, lastCreateTime, v));
                    } else {
                        loadMoreRecyclerView.setLoadMoreVisibility(View.GONE);
                        emptyLayout.setErrorType(0);
                        showEmptyView();
                        // Clears the old rows so stale results from a previous filter are not
                        // shown under the error.
                        adapter.getAllList().clear();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            private void retryRequest(Long startTime, Long endTime, long lastCreateTime, View v) {
                requestPolicies(null, startTime, endTime, lastCreateTime);
            }

            @Override
            public void onSucceed(BXPageResult result) {
                if (result == null) {
                    // A missing body becomes a page that is not the end, so loadMoreFinish keeps
                    // loading more enabled.
                    result = new BXPageResult();
                    result.setIsEnd(false);
                }
                List<BXInsurePolicy> policyList = result.getPolicyList();
                boolean isEnd = result.getIsEnd();
                // Called before the list check, so even an empty page updates whether more can be
                // loaded.
                loadMoreRecyclerView.loadMoreFinish(!isEnd);
                if (policyList != null && !policyList.isEmpty()) {
                    // Category 600 shows the filter bar's operation area in normal and delete
                    // modes and hides it in add mode. In delete mode the delete bar is re-shown as
                    // well.
                    if (clientTagContent != null && clientTagContent.getTagContentId() == 600L) {
                        if (fragmentState == 3) {
                            filterHelper.setOperationVisibility(View.GONE);
                        } else if (fragmentState == 2) {
                            filterHelper.setOperationVisibility(View.VISIBLE);
                            rlBottomDelete.setVisibility(View.VISIBLE);
                        } else if (fragmentState == 1) {
                            filterHelper.setOperationVisibility(View.VISIBLE);
                        }
                    }
                    if (0 == lastCreateTime) {
                        loadMoreRecyclerView.smoothScrollToPosition(0);
                        adapter.getAllList().clear();
                    }
                    loadMoreRecyclerView.setLoadMoreVisibility(View.VISIBLE);
                    emptyLayout.setErrorType(3);
                    setLoadDataSucceed(null);
                    // Advances the shared cursor to the create time of the last policy. Example: a
                    // first page sent with 0 whose last item has create time 1700 makes the next
                    // loadMore send 1700.
                    PersonalInsuranceOrderFragment.this.lastCreateTime = policyList.get(policyList.size() - 1).getCreateDatetime();
                    applySelectAllState(policyList);
                    // The flag is true only for a first-page request, the same request that
                    // cleared the list above.
                    adapter.addAllAndNotifyChanged(policyList, 0 == lastCreateTime);
                } else {
                    // An empty non-first page changes nothing apart from loadMoreFinish above.
                    if (0 == lastCreateTime) {
                        if (clientTagContent == null) { //加载没数据的情况
                            setNoData(null, null);
                        } else {
                            loadMoreRecyclerView.setLoadMoreVisibility(View.GONE);
                            emptyLayout.setErrorType(2);
                            showEmptyView();
                            adapter.getAllList().clear();
                            adapter.notifyDataSetChanged();
                            // With no policies in category 600, its operations and the delete bar
                            // are hidden.
                            if (clientTagContent.getTagContentId() == 600L) {
                                filterHelper.setOperationVisibility(View.GONE);
                                rlBottomDelete.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Redirects to login with the router's default request code; onActivityResult
                // reloads on a successful login.
                LoginRouter.LoginRoute.loginForResult(PersonalInsuranceOrderFragment.this);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Runs at the end of the call whether it succeeded or failed, so the
                // pull-to-refresh header always closes.
                ptrFramelayout.refreshComplete();
            }
        });
    }


    /**
     * 添加政策到对应分类
     *
     * @param tagContent 标签对象
     * @param itemIds 政策uuid列表
     */
    private void addPoliciesToCategory(BXSalesUserClientTagContent tagContent, List<String> itemIds) {
        // On success the host activity is finished with RESULT_OK so the caller can see that
        // policies were added.
        manageRpcCall(new PersonalPolicyService().connectCustomCategoryAndPolicy(tagContent, itemIds), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                showToast2(getString(R.string.order_toast_add_success));
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * 删除列表中无用政策
     *
     * @param uuids 政策uuid列表
     */
    private void deletePolicies(List<String> uuids) {
        manageRpcCall(new PersonalPolicyService().deleteUselessPolicy(uuids), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                // After deleting, the select-all box is cleared and the list is reloaded from the
                // first page in the current filter.
                cbSelectAll.setOnCheckedChangeListener(null);
                // The listener is removed first so unchecking does not deselect through
                // selectAllPolicies. onSelectAllChanged is attached afterwards.
                cbSelectAll.setChecked(false);
                cbSelectAll.setOnCheckedChangeListener(PersonalInsuranceOrderFragment.this::onSelectAllChanged);
                lastCreateTime = 0L;
                requestPolicies(currentTagContent, startTime, endTime, lastCreateTime);
            }
        });
    }


    /**
     * 加载政策
     *
     * @param loadMore 是否加载更多
     */
    private void loadPolicies(boolean loadMore) {
        // Uses the field cursor as is: null for a first page, or the last create time when loading
        // more.
        manageRpcCall(new PersonalPolicyService().listInsurePolicyInfo(orderStatus, lastCreateTime, null),
                new ErrorHandlingSubscriber<BXPageResult>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!loadMore) {
                            // On a first-page failure the retry button reloads from the current
                            // cursor with loadMore=false.
                            setLoadDataError(null, v -> loadPolicies(false));
                        } else {
                            loadMoreRecyclerView.loadMoreError("");
                        }
                    }

                    @Override
                    public void onSucceed(BXPageResult result) {
                        if (result == null) {
                            result = new BXPageResult();
                            result.setIsEnd(false);
                        }

                        List<BXInsurePolicy> policyList = result.getPolicyList();
                        boolean isEnd = result.getIsEnd();
                        loadMoreRecyclerView.loadMoreFinish(!isEnd);

                        if (policyList != null && !policyList.isEmpty()) {
                            setLoadDataSucceed(null);
                            // Same cursor rule as requestPolicies. Here replacing versus appending
                            // follows loadMore instead of the cursor value.
                            lastCreateTime = policyList.get(policyList.size() - 1).getCreateDatetime();
                            adapter.addAllAndNotifyChanged(policyList, !loadMore);
                        } else {
                            // An empty page while loading more leaves the current list untouched.
                            if (!loadMore) {
                                setNoData(null, null);
                            }
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.loginForResult(PersonalInsuranceOrderFragment.this);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        ptrFramelayout.refreshComplete();
                    }
                });
    }

    /**
     * 加载标签
     */
    private void loadCategoryTags() {
        manageRpcCall(new PersonalPolicyService().getPersonalInsuranceOrderCategory(SourceCodes.CODE_1), new ErrorHandlingSubscriber<List<BXSalesUserClientTags>>() {
            @Override
            public void onSucceed(List<BXSalesUserClientTags> data) {
                // The popup can be shown before this arrives, because showCategory opens it and
                // then requests the tags.
                categoryView.bindData(data);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Request code 9029 makes onActivityResult reload only the tags after login.
                LoginRouter.LoginRoute.loginForResult(PersonalInsuranceOrderFragment.this, 9029);
            }
        });
    }

    @Override
    public void showCategory(long categoryId) {
        BxsStatsUtils.recordClickEvent(tag, "sx");
        if (categoryView != null) {
            // Anchors the popup under the filter bar's category label and passes the current state
            // so the popup knows the mode.
            categoryView.setSelectionContext(categoryId, fragmentState).show(llFilterContainer.findViewById(R.id.tv_category), 0, 0);
        }
        // Tags are fetched again every time the popup opens.
        loadCategoryTags();
    }

    @Override
    public void showTime(long startTime, long endTime) {
        BxsStatsUtils.recordClickEvent(tag, "all_sj");
        if (timeView != null) {
            // The parameters are not used; the range comes from the fields. Example: with
            // timeFilterAll true the popup gets (true, 0, 0); after a custom range it gets (false,
            // startTime, endTime).
            timeView.setTimeRange(timeFilterAll, timeFilterAll ? 0 : this.startTime, !timeFilterAll ? this.endTime : 0).show(llFilterContainer.findViewById(R.id.tv_time), 0, 0);
        }
    }

    @Override
    public void batchDeletion() {
        //批量删除
        BxsStatsUtils.recordClickEvent(tag, "plsc");
        // Delete mode: selection marks replace item buttons and the delete bar appears with the
        // select-all box unchecked.
        this.fragmentState = 2;
        adapter.setShowSelected(true);
        adapter.setShowBtn(false);
        adapter.notifyDataSetChanged();
        updateBottomBar();
    }

    @Override
    public void batchCancel() {
        BxsStatsUtils.recordClickEvent(tag, "qx_pl");
        resetToNormalMode();
    }

    /**
     * 政策点击
     * @param clickView 当前点击控件
     * @param position 点击政策的位置
     */
    private void onPolicyClicked(View clickView, int position) {
        // Ignores positions beyond the loaded list, for example a click arriving after the list
        // was cleared.
        if (adapter != null && adapter.getAllList() != null && adapter.getAllList().size() > position) {
            BXInsurePolicy result = adapter.getAllList().get(position);
            if (result != null) {
                // In delete and add modes a tap only toggles selection; otherwise it opens the
                // detail page.
                if (fragmentState == 2 || fragmentState == 3) {
                    toggleSelection(result, position);
                } else {
                    FragmentActivity activity = getActivity();
                    // The search bar is hidden only when the host is
                    // PersonalInsuranceOrderActivity.
                    if (activity instanceof PersonalInsuranceOrderActivity) {
                        ((PersonalInsuranceOrderActivity) activity).hideSearchBar();
                    }
                    String detailUrl = result.getDetailUrl();
                    BxsScheme.bxsSchemeJump(attachedContext, detailUrl);
                    BxsStatsUtils.recordClickEvent(tag, "list", result.getUuid());
                }
            }
        }
    }

    /**
     * 点击全选(未全部选中时)
     * @param buttonView checkBox控件
     * @param isChecked 是否选中
     */
    private void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        selectAllPolicies(isChecked);
    }

    /**
     * AppBarLayout偏移量改变时触发
     *
     * @param appBarLayout AppBarLayout
     * @param verticalOffset 偏移量
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarOffset = verticalOffset;
    }

    /**
     * 政策点击，用于删除和添加状态
     * @param policy 政策
     * @param position 点击政策位置
     */
    private void toggleSelection(BXInsurePolicy policy, int position) {
        // Flips the flag on the shared policy object and redraws only that row, then updates the
        // count label or the select-all box.
        policy.setSelected(!policy.getSelected());
        adapter.notifyItemChanged(position);
        refreshSelectionUi();
    }

    /**
     * 分类选中
     *
     * @param category 标签对象
     */
    private void onCategorySelected(BXInsureProductSubClassification category) {
        if (category != null) {
            if (category.getSubClassificationId().equals(333333L)) {
                Intent intent = PersonalInsuranceCategoryAddActivity.makeIntent(attachedContext, null, 0L, true);
                startActivity(intent);
                return;
            }
            BxsStatsUtils.recordClickEvent(tag, "ddzt", String.valueOf(category.getSubClassificationId()));
            lastCreateTime = 0L;
            currentTagContent = new BXSalesUserClientTagContent();
            currentTagContent.setTagContentId(category.getSubClassificationId());
            currentTagContent.setTagContent(category.getSubClassificationName());
            currentTagContent.setTagTypeCode(category.getClickState());
            requestPolicies(currentTagContent, startTime, endTime, lastCreateTime);
            filterHelper.setCategory(category.getSubClassificationId(), category.getSubClassificationName());
            // In normal or delete mode, category 600 keeps the current mode and shows the
            // operations. Any other category hides them, ends batch mode in the filter bar and
            // returns to normal mode. Add mode is left alone.
            if (fragmentState == 1 || fragmentState == 2) {
                if (category.getSubClassificationId() == 600L) {
                    filterHelper.setOperationVisibility(View.VISIBLE);
                    return;
                } else {
                    filterHelper.setOperationVisibility(View.GONE);
                    filterHelper.resetBatchMode();
                }
                resetToNormalMode();
            }
        } else {
            BxsStatsUtils.recordClickEvent(tag, "btn_cz");
            filterHelper.setCategory(-1, null);
            lastCreateTime = 0L;
            // A reset installs the default tag instead of null, so later empty or error results
            // use the in-list empty layout rather than the full-page state.
            currentTagContent = createDefaultTagContent();
            requestPolicies(currentTagContent, startTime, endTime, lastCreateTime);
            filterHelper.setOperationVisibility(View.GONE);
            filterHelper.resetBatchMode();
            if (fragmentState == 2 || fragmentState == 1) {
                resetToNormalMode();
            }
        }
    }

    /**
     * 应用时间过滤
     *
     * @param isUnlimited 是否为全部
     * @param startTime   开始的时间
     * @param endTime     结束时间
     */
    private void applyTimeFilter(boolean isUnlimited, long startTime, long endTime) {
        timeFilterAll = isUnlimited;
        this.startTime = startTime;
        this.endTime = endTime;
        // An unlimited choice stores 0..0 whatever the popup passed, and that is the range sent to
        // the server.
        if (timeFilterAll) {
            this.startTime = 0;
            this.endTime = 0;
        }
        filterHelper.setTimeRange(this.startTime, this.endTime);

        lastCreateTime = 0L;
        // Makes sure a category exists, so results after a time change always go through the
        // non-null category branch of requestPolicies.
        if (currentTagContent == null) {
            currentTagContent = createDefaultTagContent();
        }
        requestPolicies(currentTagContent, this.startTime, this.endTime, lastCreateTime);
    }

    /**
     * 点击全选(已全部选中时)
     *
     * @param buttonView checkBox控件
     * @param isChecked  是否选中
     */
    private void onSelectAllChangedForAdd(CompoundButton buttonView, boolean isChecked) {
        // Attached by refreshSelectionUi when every policy is selected; unchecking here deselects
        // them all.
        selectAllPolicies(isChecked);
    }

    /**
     * 点击全选(重置为正常模式后)
     *
     * @param buttonView checkBox控件
     * @param isChecked  是否选中
     */
    private void onSelectAllChangedForBatch(CompoundButton buttonView, boolean isChecked) {
        // Attached by resetToNormalMode; it behaves the same as the other select-all handlers.
        selectAllPolicies(isChecked);
    }

    /**
     * 点击全选(删除保单)
     *
     * @param buttonView checkBox控件
     * @param isChecked  是否选中
     */
    private void onSelectAllChangedForDelete(CompoundButton buttonView, boolean isChecked) {
        // Attached by updateBottomBar when delete mode starts.
        selectAllPolicies(isChecked);
    }

    /**
     * 点击删除保单
     *
     * @param v 删除控件按钮view
     */
    private void onDeleteTapped(View v) {
        // Collects only selected policies that have a non-empty uuid.
        List<String> uuidList = getSelectedUuids();
        confirmDelete(uuidList);
    }

    /**
     * 确认删除
     *
     * @param uuids 政策
     */
    private void confirmDelete(List<String> uuids) {
        if (fragmentState == 2) {
            BxsStatsUtils.recordClickEvent(tag, "sc_pl");
            if (uuids.size() == 0) {
                showToast2(getString(R.string.order_toast_unselected));
                return;
            }
        } else {
            BxsStatsUtils.recordClickEvent(tag, "scdd", uuids.get(0));
        }

        // Deletion runs only after the positive button; dismissing or cancelling changes nothing.
        CommonDialog.createBuilder(getContext())
                .setTitle("确定删除吗？").setContent("删除后订单会永远消失")
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_primary))
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setBtnListener(result -> onDeleteDialogResult(uuids, result))
                .create().show();
    }

    /**
     * 确认删除的结果
     *
     * @param uuids      政策
     * @param isPositive 是否删除
     */
    private void onDeleteDialogResult(List uuids, boolean isPositive) {
        if (isPositive) {
            deletePolicies(uuids);
        }
    }

    /**
     * 添加所选择的政策
     */
    private void onAddTapped(View view) {
        submitSelectedToCategory();
    }

    /**
     * 提交所选政策
     */
    private void submitSelectedToCategory() {
        int selectedCount = countSelected();
        if (selectedCount == 0) {
            showToast2(getString(R.string.order_toast_unselected));
            return;
        }

        // Skipped when the fragment is detached, because the success callback needs the activity
        // to set its result and finish.
        if (getActivity() != null) {
            addPoliciesToCategory(customTagContent, getSelectedUuids());
        }
    }
}
