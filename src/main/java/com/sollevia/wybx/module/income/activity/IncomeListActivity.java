/*
 * Shows a paged list of income records that the user can filter by category and by month, loading
 * each page from AccountService.listIncomeCourseV3 with the current typeCode, monthYear and
 * lastCreateTime cursor. Every filter change, retry or sales-user change resets the cursor to 0
 * and calls requestData for a first page. Scrolling to the end asks for the next page from the
 * cursor, and pull-to-refresh reloads silently. Each response can also carry the category list,
 * which fills typeList for the category picker, and a bulletin for the tips view. While a request
 * is in flight both filter rows are disabled, so the pickers cannot be opened until onEnd enables
 * them again.
 */
package com.sollevia.wybx.module.income.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXUserAccountCourse;
import com.sollevia.bxs.model.sales.BXUserAccountCoursePaged;
import com.sollevia.bxs.model.sales.BXUserAccountType;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.ui.tips.TipsHelper;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.DateUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.decoration.StickyDecoration;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IncomeListActivity extends BaseActivity implements BxSalesUserManager.OnBxSalesUserChangedListener {
    @BindView(R.id.ll_category_select)
    LinearLayout llCategorySelect;

    @BindView(R.id.ll_date_select)
    LinearLayout llDateSelect;

    @BindView(R.id.srl_income_list)
    BxsSmartRefreshLayout smartRefreshLayout;

    //分类
    private Integer typeCode;
    //年月
    private String monthYear;

    //最后的生成时间
    private Long lastCreateTime;

    /**
     * Holds every loaded BXUserAccountCourse in display order; getMonthTitle and onItemClick read
     * records from it by adapter position.
     */
    private CommonRvAdapter adapter;

    @BindView(R.id.tv_category_select)
    TextView tvCategorySelect;
    @BindView(R.id.tv_date_select)
    TextView tvDateSelect;
    /**
     * Taken from the activity component in initVariable; initializeTitleBar checks it for null
     * before deciding on the settlement-info entry.
     */
    private ProPriceHelper proPriceHelper;
    @BindView(R.id.error_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.wy_tips_view)
    WYTipsView wyTipsView;

    /**
     * Category list from the latest response that carried one; its order defines the positions
     * used by the category picker, selectedTypeIndex, getTypeId and getTypeName.
     */
    List<BXUserAccountType> typeList;
    /**
     * Built on first use in showDatePicker and then reused, so its buttons are wired only once.
     */
    TimePickerView pickerView;
    /**
     * Position in typeList of the chosen category; the value 0 also gates the one-time label sync
     * in requestData and the label reset in onBxSalesUserInfoChanged.
     */
    private int selectedTypeIndex;
    /**
     * Stays true until a first-page response with categories has matched typeCode against
     * typeList, so the category passed in the intent sets the label only once.
     */
    private boolean firstLoad;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_list;
    }

    public static void jumpTo (Context context) {
        context.startActivity(new Intent(context, IncomeListActivity.class));
    }

    /**
     * initVariable reads the extras back under the same keys; without TYPE_CODE typeCode falls
     * back to 0, and without MONTH_YEAR monthYear is null, which shows the generic date label.
     */
    public static void jumpTo(Context context, int typeCode) {
        Intent intent = new Intent(context, IncomeListActivity.class);
        intent.putExtra("TYPE_CODE", typeCode);
        context.startActivity(intent);
    }

    public static void jumpTo(Context context, int typeCode, String monthYear) {
        Intent intent = new Intent(context, IncomeListActivity.class);
        intent.putExtra("TYPE_CODE", typeCode);
        intent.putExtra("MONTH_YEAR", monthYear);
        context.startActivity(intent);
    }

    /**
     * Uses the same extras as jumpTo; FLAG_ACTIVITY_NEW_TASK is added on request, which Android
     * needs when starting an activity from a non-activity context.
     */
    public static Intent makeIncomeListIntent(Context context, int typeCode, String monthYear, boolean newTask) {
        Intent intent = new Intent(context, IncomeListActivity.class);
        intent.putExtra("TYPE_CODE", typeCode);
        intent.putExtra("MONTH_YEAR", monthYear);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public void initData() {
        // First page, not silent, so the empty layout shows its loading state.
        requestData(false, false);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        selectedTypeIndex = 0;
        // 0 is the first-page cursor; after each non-empty page it becomes the createTime of the
        // last record, which the next listIncomeCourseV3 call uses to continue.
        lastCreateTime = 0l;
        typeList = new ArrayList<>();
        firstLoad = true;

        typeCode = getIntent().getIntExtra("TYPE_CODE", 0);
        monthYear = getIntent().getStringExtra("MONTH_YEAR");

        // Paired with the unregister in onDestroy; when the sales user changes,
        // onBxSalesUserInfoChanged reloads the list from the first page.
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
        proPriceHelper = getActivityComponent().bxsProPriceHelper();
    }



    @Override
    public void initView() {
        // monthYear is in yyyyMM form; for example 202403 is shown as 2024年03月.
        if(TextUtils.isEmpty(monthYear)){
            tvDateSelect.setText(R.string.income_list_selector_date);
        }else{
            tvDateSelect.setText(DateUtils.transformDateFormat(monthYear, "yyyyMM", "yyyy年MM月"));
        }
        initRecyclerView();
        initRefreshLayout();

        llCategorySelect.setOnClickListener(this);
        llDateSelect.setOnClickListener(this);

        // The filters stay off until the first request ends, when onEnd enables them.
        setFilterEnabled(false);
        NotificationsUtils.showOpenNotifyDialog(this, getResources().getString(R.string.notification_dialog_income_list));
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.title_bar_center_detail);
        // The settlement-info entry appears only when the helper exists and allows the pro-price
        // entrance.
        if (proPriceHelper != null && proPriceHelper.isShowProPriceEntrance()) {
            setRightTitle(R.string.title_bar_right_settlement_info, false, this::onSettlementInfoClick);
        }
        return true;
    }

    private void onSettlementInfoClick(View view) {
        BxsScheme.bxsSchemeJump(this, "https://app.example/view/custom-service/faq-detail.html?uuid=settlementInfo");
        BxsStatsUtils.recordClickEvent(TAG, "jsgz");
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser salesUser) {
        // The filters stay as they are; only the cursor and labels are refreshed before a first
        // page is requested for the new user.
        lastCreateTime = 0l;
        if (TextUtils.isEmpty(monthYear)) {
            tvDateSelect.setText(R.string.income_list_selector_date);
        } else {
            tvDateSelect.setText(DateUtils.transformDateFormat(monthYear, "yyyyMM", "yyyy年MM月"));
        }
        // A non-zero selection keeps its current label.
        if (selectedTypeIndex == 0) {
            tvCategorySelect.setText(R.string.income_list_selector_category);
        }
        smartRefreshLayout.getRecyclerView().smoothScrollToPosition(0);
        requestData(false, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_category_select:
                showCategoryPicker();
                break;
            case R.id.ll_date_select:
                BxsStatsUtils.recordClickEvent(TAG, "yf");
                showDatePicker();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }

    public void requestData(final boolean isLoadMore, final boolean isSilent) {
        // Only a normal first-page load shows the loading state; load-more and silent refresh keep
        // the current list visible.
        if (!isLoadMore && !isSilent) {
            setLoading(emptyLayout);
        }

        // The three filter values are evaluated when the call is built, so changing them later
        // does not alter this request.
        manageRpcCall(new AccountService().listIncomeCourseV3(monthYear, typeCode, lastCreateTime), new ErrorHandlingSubscriber<BXUserAccountCoursePaged>() {
            @Override
            public void onStart() {
                super.onStart();
                // Blocks the pickers while this request runs; onEnd turns them back on.
                setFilterEnabled(false);
            }

            @Override
            public void onSucceed(BXUserAccountCoursePaged bxUserAccountCoursePaged) {
                // For a null page, a normal load shows the no-data state, a load-more reports
                // failure, and a silent refresh changes nothing.
                if (bxUserAccountCoursePaged == null) {
                    if (!isLoadMore && !isSilent) {
                        setNoData(emptyLayout, null);
                    } else if (isLoadMore) {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                    return;
                }

                boolean isEnd = bxUserAccountCoursePaged.getEnd();
                List<BXUserAccountCourse> payIncomeList = bxUserAccountCoursePaged.getAccountCourseList();
                List<BXUserAccountType> categories = bxUserAccountCoursePaged.getTypeList();

                TipsHelper.makeTips(wyTipsView, bxUserAccountCoursePaged.getBulletinBoard()).show();

                // An empty or missing category list keeps the previous typeList.
                if (categories != null && categories.size() > 0) {
                    typeList = categories;
                    // Runs once, on a first page while the selection is still 0, to find the
                    // intent's typeCode in the list; for example typeCode 3 found at index 2 sets
                    // selectedTypeIndex to 2 and the label to that category's name, or to 分类 for
                    // the ID_ALL entry. With no match the index stays 0 and the label is
                    // unchanged.
                    if (lastCreateTime == 0 && selectedTypeIndex == 0 && firstLoad) {
                        firstLoad = false;
                        for (int i = 0; i < typeList.size(); i++) {
                            BXUserAccountType category = typeList.get(i);
                            if (category != null) {
                                Integer curTypeCode = category.getId();
                                if (typeCode.equals(curTypeCode)) {
                                    selectedTypeIndex = i;
                                    tvCategorySelect.setText(BXUserAccountType.ID_ALL.equals(curTypeCode) ? "分类" : category.getName());
                                }
                            }
                        }
                    }
                }

                if (payIncomeList != null && payIncomeList.size() > 0) {
                    setLoadDataSucceed(emptyLayout);
                    // The last record of this page becomes the cursor for the next load-more.
                    BXUserAccountCourse entity = payIncomeList.get(payIncomeList.size() - 1);
                    lastCreateTime = entity.getCreateTime();
                    // The flag is false only for load-more, telling the adapter whether this page
                    // starts the list again or extends it.
                    adapter.addAllAndNotifyChanged(payIncomeList, !isLoadMore);
                    // isEnd tells the refresh layout whether more pages remain.
                    smartRefreshLayout.loadMoreFinish(isEnd);
                } else {
                    // For an empty page, a load-more marks the end when the server says so and
                    // otherwise reports failure; a silent refresh leaves the list alone.
                    if (!isLoadMore && !isSilent) {
                        setNoData(emptyLayout, null);
                    } else if (isLoadMore) {
                        if (isEnd) {
                            smartRefreshLayout.loadMoreFinish(true);
                        } else {
                            smartRefreshLayout.finishLoadMore(false);
                        }
                    }
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // Only a normal load replaces the list with an error state and a retry button; a
                // silent refresh fails without touching the list.
                if (!isLoadMore && !isSilent) {
                    setLoadDataError(emptyLayout, this::onApiRetry);
                } else {
                    if (isLoadMore) {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (!isLoadMore && !isSilent) {
                    setLoadDataError(emptyLayout, this::onHttpRetry);
                } else {
                    if (isLoadMore) {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // An auth failure opens the login route first, then updates the layout like the
                // other errors.
                LoginRouter.LoginRoute.postcard().navigation(IncomeListActivity.this);
                if (!isLoadMore && !isSilent) {
                    setLoadDataError(emptyLayout, this::onVerifyRetry);
                } else {
                    if (isLoadMore) {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void onEnd() {
                // Stops any pull-to-refresh animation and re-enables the filters that onStart
                // disabled.
                super.onEnd();
                smartRefreshLayout.finishRefresh();
                setFilterEnabled(true);
            }

            // Each retry discards the cursor, so the list is requested again from its first page.
            private void onApiRetry(View view) {
                lastCreateTime = 0l;
                requestData(false, false);
            }

            private void onHttpRetry(View view) {
                lastCreateTime = 0l;
                requestData(false, false);
            }

            private void onVerifyRetry(View view) {
                lastCreateTime = 0l;
                requestData(false, false);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void reloadFromStart() {
        // Requests the first page silently by setting the cursor to 0 only while requestData
        // builds the call.
        Long previousCreateTime = lastCreateTime;
        lastCreateTime = 0l;
        requestData(false, true);
        // The request has taken the first-page cursor; the current items stay until a page
        // replaces them, so the cursor keeps pointing after them.
        lastCreateTime = previousCreateTime;
    }

    /**
     * Both enabled and clickable are toggled, so the rows neither look nor act active during a
     * request.
     */
    private void setFilterEnabled(boolean enabled) {
        llCategorySelect.setEnabled(enabled);
        llCategorySelect.setClickable(enabled);
        llDateSelect.setEnabled(enabled);
        llDateSelect.setClickable(enabled);
    }


    private void initRecyclerView() {
        // Group headers come from getMonthTitle, so records are grouped under their month title.
        StickyDecoration decoration = StickyDecoration.Builder
                .init(this::getMonthTitle)
                .setGroupBackground(Color.parseColor("#F2F2F2"))
                .setGroupHeight(SizeUtils.dp2px(35))
                .setGroupTextColor(getResources().getColor(R.color.text_black))
                .setGroupTextSize(SizeUtils.dp2px(16))
                .setTextSideMargin(SizeUtils.dp2px(15))
                .build();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        smartRefreshLayout.setLayoutManager(layoutManager);

        smartRefreshLayout.getRecyclerView().addItemDecoration(decoration);
        adapter = new CommonRvAdapter<>(this, R.layout.item_income_list);
        smartRefreshLayout.setAdapter(adapter);
        // Clicks go to onItemClick with the adapter position.
        adapter.setOnItemClickListener((v, position) -> onItemClick(v, position));

        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }


    /**
     * Returns the sticky-header title for adapter position i: the current_month string for records
     * created this month, otherwise the record's month as yyyy年MM月, e.g. 2023年11月. A null
     * createTime is treated as epoch time 0, and a position past the list gives an empty title.
     */
    private String getMonthTitle(int i) {
        if (i >= adapter.getAllList().size()) {
            return "";
        } else {
            BXUserAccountCourse entity = (BXUserAccountCourse) adapter.getAllList().get(i);
            String currentMonth = TimeUtils.date2String(new Date(), "yyyy年MM月");
            String entryMonth = TimeUtils.date2String(new Date(entity.getCreateTime() == null ? 0l : entity.getCreateTime()), "yyyy年MM月");
            if (currentMonth.equals(entryMonth)) {
                return getString(R.string.current_month);
            } else {
                return entryMonth;
            }
        }
    }

    private void initRefreshLayout() {
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The reload starts 500 ms after the pull and runs silently, so the existing list stays on
        // screen until the new first page arrives.
        smartRefreshLayout.postDelayed(this::reloadFromStart, 500);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Continues from lastCreateTime, the createTime of the last loaded record.
        requestData(true, false);
    }

    private void showDatePicker() {
        if (pickerView == null) {
            // Built once with the custom layout whose reset and confirm buttons initPickerButtons
            // wires; later calls only show it again.
            pickerView = DialogHelp.getCustomTimePickerView(this, getString(R.string.picker_view_title_time), false, 0l, this::onDateSelected)
                    .setLayoutRes(R.layout.pickview_custom_time, this::initPickerButtons).build();
        }
        pickerView.show();
    }

    private void onDateSelected(Date date, View v) {
        // The filter is kept as yyyyMM for the request, while the label uses yyyy年MM月.
        monthYear = TimeUtils.date2String(date, "yyyyMM");
        tvDateSelect.setText(TimeUtils.date2String(date, "yyyy年MM月"));

        lastCreateTime = 0l;
        smartRefreshLayout.getRecyclerView().smoothScrollToPosition(0);
        requestData(false, false);
        pickerView.dismiss();
    }

    private void showCategoryPicker() {
        // The options come from getTypeNames, so a chosen position indexes directly into typeList.
        DialogHelp.getListOptionsPickerDialog(this, getResources().getString(R.string.dialog_title_account_detail_category), getTypeNames(), this::onCategorySelected).show();
    }

    private void onCategorySelected(int position) {
        selectedTypeIndex = position;
        // An out-of-range position maps to typeCode 0 and an empty label.
        typeCode = getTypeId(position);
        BxsStatsUtils.recordClickEvent(TAG, "fl", String.valueOf(typeCode));

        tvCategorySelect.setText(getTypeName(position));

        lastCreateTime = 0l;
        smartRefreshLayout.getRecyclerView().smoothScrollToPosition(0);
        requestData(false, false);
    }

    private Integer getTypeId(int position) {
        // Guards an empty or shorter typeList, returning 0 instead of throwing.
        if (typeList == null || typeList.isEmpty() || position >= typeList.size()) {
            return 0;
        } else {
            return typeList.get(position).getId();
        }
    }

    private String getTypeName(int position) {
        if (typeList == null || typeList.isEmpty() || position >= typeList.size()) {
            return "";
        } else {
            return typeList.get(position).getName();
        }
    }

    private List<String> getTypeNames() {
        List<String> list = new ArrayList<>();
        // Names are added in typeList order, so picker position i matches typeList.get(i).
        if (typeList != null && !typeList.isEmpty()) {
            for (BXUserAccountType one : typeList) {
                list.add(one.getName());
            }
        }
        return list;
    }


    private void initPickerButtons(View view) {
        RelativeLayout resetButton = (RelativeLayout) view.findViewById(R.id.rl_reset_time);
        TextView confirmButton = (TextView) view.findViewById(R.id.tv_summit);
        resetButton.setOnClickListener(this::onResetDate);
        confirmButton.setOnClickListener(this::onPickerConfirm);
    }

    private void onPickerConfirm(View view) {
        // returnData hands the wheel's current date to the select listener, onDateSelected, which
        // also dismisses the picker.
        pickerView.returnData();
        pickerView.dismiss();
    }

    private void onResetDate(View v) {
        // Clearing monthYear removes the month filter, and the label goes back to its default
        // text.
        monthYear = null;
        tvDateSelect.setText(R.string.income_list_selector_date);

        lastCreateTime = 0l;
        smartRefreshLayout.getRecyclerView().smoothScrollToPosition(0);
        requestData(false, false);
        pickerView.dismiss();
    }

    private void onItemClick(View v, int position) {
        // The position indexes the adapter's list, and the record's url is opened through the
        // app's scheme handler.
        BXUserAccountCourse entity = (BXUserAccountCourse) adapter.getAllList().get(position);
        BxsStatsUtils.recordClickEvent(TAG, "list", entity.getUuid());
        BxsScheme.bxsSchemeJump(this, entity.getUrl());
    }
}
