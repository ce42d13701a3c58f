/*
 * Shows the gem balance and a paged list of gem transactions, with month and category filters. It
 * reloads when BxSalesUserManager reports a change of sales user. loadPointsCourses is the single
 * data path: the fields selectedMonth, selectedType and lastId form the query. A first-page call
 * (loadMore false) also refreshes the balance, the date picker and the category dialog, while a
 * load-more call only appends rows. Picking a date, resetting it, picking a category or a
 * sales-user change resets lastId to 0 and reloads the first page. The listener registered in
 * initView is unregistered in onDestroy, and both pickers exist only after a first page has
 * loaded.
 */
package com.sollevia.wybx.module.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXSalesUserPointsCourseType;
import com.sollevia.bxs.model.sales.BXSalesUserPointsInfoPaged;
import com.sollevia.bxs.model.user.BXUserPointsChangeCourse;
import com.sollevia.bxs.service.appconfig.PointsService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.HalfEmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.BottomListSheetDialog;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registered under this route path so the screen can be opened by path through ARouter as well as
 * through the intent factories.
 */
@Route(path = "/wybx/myGemStone")
public class MyGemStoneActivity extends BaseActivity {

    @BindView(R.id.if_left_title)
    IconFont ifLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.if_ask)
    IconFont ifAsk;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_gem_stone_num)
    TextView tvGemStoneNum;
    @BindView(R.id.ll_select_search)
    LinearLayout llSelectSearch;
    @BindView(R.id.rl_gem_stone)
    RelativeLayout rlGemStone;
    @BindView(R.id.rv_gem_stone)
    LoadMoreRecyclerView rvGemStone;
    @BindView(R.id.btn_exchange)
    BxsCommonButton btnExchange;
    @BindView(R.id.btn_gain)
    BxsCommonButton btnGain;
    @BindView(R.id.rl_recharge)
    RelativeLayout rlRecharge;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.cl_date_select)
    ConstraintLayout clDateSelect;
    @BindView(R.id.tv_select_category)
    TextView tvSelectCategory;
    @BindView(R.id.cl_category_select)
    ConstraintLayout clCategorySelect;
    @BindView(R.id.empty_layout)
    HalfEmptyLayout emptyLayout;
    @BindView(R.id.ll_gem_stone_tips)
    LinearLayout llGemStoneTips;

    /**
     * Kept in a field so onDestroy can unregister the same instance; a new method reference there
     * would be a different object.
     */
    private BxSalesUserManager.OnBxSalesUserChangedListener salesUserChangedListener;

    /**
     * Built by showTimePicker after the first successful first-page response that carries a start
     * time; until then it is null and date taps do nothing.
     */
    TimePickerView timePicker;
    private CommonRvAdapter<BXUserPointsChangeCourse> adapter;
    /**
     * Course types from the latest successful first-page response.
     */
    private List<BXSalesUserPointsCourseType> courseTypes;
    /**
     * Passed unchanged as the type filter; it stays null until a category is picked or the sales
     * user changes.
     */
    private Integer selectedType;
    /**
     * Month filter in "yyyyMM" form, or null for all months.
     */
    private String selectedMonth;
    /**
     * Paging cursor: the id of the last row received, sent with the next request; 0 asks for the
     * first page.
     */
    private long lastId;
    /**
     * Replaced by every successful response, including load-more pages; while empty the exchange
     * button does nothing.
     */
    private String pointsMallUrl;
    private String taskCenterUrl;
    /**
     * Rebuilt on each successful first-page response that has a non-empty category list.
     */
    private CommonDialog categoryDialog;

    public static Intent intent(Context context) {
        return new Intent(context, MyGemStoneActivity.class);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
     */
    public static Intent intent(Context context, boolean flag) {
        Intent intent = intent(context);
        if (flag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gem_stone;
    }

    @Override
    public void initData() {
        loadPointsCourses(false);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    public void initView() {
        salesUserChangedListener = this::onSalesUserChanged;
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(salesUserChangedListener);
        // The adapter created here is the one every successful load writes rows into.
        initRecyclerView();
        setClickListeners();
    }

    /**
     * 点击事件
     */
    private void setClickListeners() {
        clDateSelect.setOnClickListener(this);
        clCategorySelect.setOnClickListener(this);
        ifLeftTitle.setOnClickListener(this);
        ifAsk.setOnClickListener(this);
        btnExchange.setOnClickListener(this);
        btnGain.setOnClickListener(this);
        llGemStoneTips.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each id handled here had this activity set as its listener in setClickListeners.
        switch (v.getId()) {
            case R.id.if_left_title:
                finish();
                break;
            case R.id.if_ask:
                //规则
                BxsStatsUtils.recordClickEvent(TAG, "gz");
                BxsScheme.bxsSchemeJump(this, "http://app.example/view/gem/gemRule.html");
                break;
            case R.id.cl_date_select:
                //选择日期
                BxsStatsUtils.recordClickEvent(TAG, "time");
                showDatePicker();
                break;
            case R.id.cl_category_select:
                //选择分类
                BxsStatsUtils.recordClickEvent(TAG, "fl");
                showCategoryDialog();
                break;
            case R.id.btn_exchange:
                //兑礼
                if (!TextUtils.isEmpty(pointsMallUrl)) {
                    BxsStatsUtils.recordClickEvent(TAG, "bsdl");
                    BxsScheme.bxsSchemeJump(this, pointsMallUrl);
                }
                break;
            case R.id.btn_gain:
                //获取宝石
                BxsStatsUtils.recordClickEvent(TAG, "hqbs");
                // Bottom sheet with two options whose positions are handled in
                // onGainOptionSelected.
                BottomListSheetDialog.createBuilder(this)
                        .setTitles("充值宝石", "赚宝石")
                        .setOnItemClickListener(this::onGainOptionSelected)
                        .build().show();
                break;
            case R.id.ll_gem_stone_tips:
                startActivity(PointExpireRuleActivity.makeIntent(this));
                break;
            default:
                break;
        }
    }

    /**
     * 获取宝石选项选择
     *
     * @param position 选项索引
     */
    private void onGainOptionSelected(int position) {
        // Position 0 opens recharge and 1 opens the task-center URL from the latest response; any
        // other position is ignored.
        if (position == 0) {
            //充值
            BxsStatsUtils.recordClickEvent(TAG, "bscz");
            WybxRouter.Recharge.postcard(false).navigation(this);
        } else if (position == 1) {
            //赚宝石
            BxsStatsUtils.recordClickEvent(TAG, "zbs");
            BxsScheme.bxsSchemeJump(this, taskCenterUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(salesUserChangedListener);
    }

    /**
     * 展示日期选择器
     */
    private void showDatePicker() {
        // Null until a response supplied a start time, so the tap is ignored.
        if (timePicker != null) {
            timePicker.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the calls in onResume so the analytics library can time this page.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * 展示分类选择器
     */
    private void showCategoryDialog() {
        if (categoryDialog != null) {
            categoryDialog.show();
        }
    }

    /**
     * 当前保险经纪人改变回调
     *
     * @param salesUser 保险经纪人信息
     */
    private void onSalesUserChanged(BXSalesUser salesUser) {
        // Clears filters, labels and the cursor so the new user's list starts again from the first
        // page.
        selectedType = 0;
        selectedMonth = null;
        tvSelectDate.setText(R.string.income_list_selector_date);
        tvSelectCategory.setText(R.string.income_list_selector_category);
        lastId = 0;
        loadPointsCourses(false);
    }

    /**
     * 更多宝石动账记录
     */
    private void loadMore() {
        loadPointsCourses(true);
    }

    /**
     * 加载宝石交易数据
     *
     * @param loadMore 是否加载更多
     */
    private void loadPointsCourses(final boolean loadMore) {
        // Only first-page loads show the loading state; load-more pages rely on the list's own
        // footer.
        if (!loadMore) {
            setLoading(emptyLayout);
        }
        // The request is built from the current cursor, month and type at call time.
        manageRpcCall(new PointsService().getPointsCourseListV310(lastId, selectedMonth, selectedType), new ErrorHandlingSubscriber<BXSalesUserPointsInfoPaged>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (!loadMore) {
                    // A first-page failure replaces the list with an error view whose retry
                    // reloads the first page, and hides the recharge bar; a load-more failure only
                    // marks the list footer.
                    setLoadDataError(emptyLayout, this::retryApiError);
                    rlRecharge.setVisibility(View.GONE);
                } else {
                    rvGemStone.loadMoreError("");
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                if (!loadMore) {
                    setLoadDataError(emptyLayout, this::retryHttpError);
                    rlRecharge.setVisibility(View.GONE);
                } else {
                    rvGemStone.loadMoreError("");
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification error sends the user to the login route.
                LoginRouter.LoginRoute.postcard().navigation(MyGemStoneActivity.this);
            }

            @Override
            public void onSucceed(BXSalesUserPointsInfoPaged result) {
                // A null result counts as a failure on the first page and is ignored on load-more.
                if (result == null) {
                    if (!loadMore) {
                        setLoadDataError(emptyLayout, this::retryLoad);
                        rlRecharge.setVisibility(View.GONE);
                    }
                    return;
                }
                // The balance, the date picker and the categories come only from first pages, so
                // paging never rebuilds the dialogs.
                if (!loadMore) {
                    courseTypes = result.getCourseTypeList();
                    Long pointsForShow = result.getCurrentPoints();
                    Long selectStartTime = result.getSelectStartTime();
                    // A missing balance is shown as "0".
                    tvGemStoneNum.setText(pointsForShow == null ? "0" : String.valueOf(pointsForShow));
                    showTimePicker(selectStartTime);
                    showCategoryPicker(courseTypes);
                }
                pointsMallUrl = result.getPointsMallUrl();
                taskCenterUrl = result.getTaskCenterUrl();
                List<BXUserPointsChangeCourse> points = result.getList();
                boolean last = result.getLast();
                // An empty first page shows the no-data view but keeps the recharge bar; an empty
                // load-more page is reported through the list footer.
                if (points == null || points.size() == 0) {
                    if (!loadMore) {
                        setNoData(emptyLayout, null);
                        rlRecharge.setVisibility(View.VISIBLE);
                    } else {
                        rvGemStone.loadMoreError("");
                    }
                } else {
                    // For example, rows with ids 120, 110 and 105 set lastId to 105, which the
                    // next load-more request sends.
                    lastId = points.get(points.size() - 1).getId();
                    // Paging stays enabled only while the response says this is not the last page.
                    rvGemStone.loadMoreFinish(!last);
                    // On a first page the second argument is true, so the rows replace the list;
                    // on load-more they are appended.
                    adapter.addAllAndNotifyChanged(points, !loadMore);
                    setLoadDataSucceed(emptyLayout);
                    rlRecharge.setVisibility(View.VISIBLE);
                }
            }

            private void retryApiError(View v) {
                loadPointsCourses(false);
            }

            private void retryHttpError(View view) {
                loadPointsCourses(false);
            }

            private void retryLoad(View view) {
                // This retry is attached only on the first-page path, where loadMore is false, so
                // it reloads the first page.
                loadPointsCourses(loadMore);
            }
        });
    }

    /**
     * 将courseTypeList转换为分类名称列表
     *
     * @param courseTypes 分类数据
     * @return 分类名称
     */
    private List<String> getCategoryNames(List<BXSalesUserPointsCourseType> courseTypes) {
        // The names keep the order of courseTypes, so a picked index maps back to the same entry
        // in onCategorySelected.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < courseTypes.size(); i++) {
            names.add(courseTypes.get(i).getName());
        }
        return names;
    }

    /**
     * RecyclerView初始化
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvGemStone.setLayoutManager(linearLayoutManager);
        adapter = new CommonRvAdapter<>(this, R.layout.item_gem_stone);
        rvGemStone.setAdapter(adapter);
        // The list calls loadMore when it asks for the next page.
        rvGemStone.setOnLoadingMoreListener(this::loadMore);
    }

    /**
     * 初始化TimePicker
     *
     * @param selectStartTime 可选起始时间
     */
    private void showTimePicker(Long selectStartTime) {
        // Without a start time no picker is built; once built it is reused, so start times in
        // later responses are not applied.
        if (selectStartTime == null) return;
        if (timePicker == null) {
            // The custom layout's reset and confirm buttons are wired in bindTimePickerLayout.
            timePicker = DialogHelp.getCustomTimePickerView(this, getString(R.string.picker_view_title_time), false, selectStartTime, this::onDateSelected)
                    .setLayoutRes(R.layout.pickview_custom_time, this::bindTimePickerLayout)
                    .build();
        }
    }

    /**
     * 选择日期回调
     *
     * @param date date
     * @param v    view
     */
    private void onDateSelected(Date date, View v) {
        // The query uses the compact "yyyyMM" form, while the label shows a readable
        // year-and-month text.
        selectedMonth = TimeUtils.date2String(date, "yyyyMM");
        tvSelectDate.setText(TimeUtils.date2String(date, "yyyy年MM月"));
        lastId = 0;
        loadPointsCourses(false);
        // 隐藏弹窗
        timePicker.dismiss();
    }

    /**
     * 设置TimePicker布局
     */
    private void bindTimePickerLayout(View view) {
        RelativeLayout restLayout = view.findViewById(R.id.rl_reset_time);
        TextView summitLayout = view.findViewById(R.id.tv_summit);
        // Reset clears the month filter and confirm commits the wheel selection; both close the
        // picker.
        restLayout.setOnClickListener(this::onDateReset);
        summitLayout.setOnClickListener(this::onTimePickerConfirm);
    }

    /**
     * 重设时间
     *
     * @param view view
     */
    private void onDateReset(View view) {
        // A null month asks for all months again.
        selectedMonth = null;
        tvSelectDate.setText(R.string.income_list_selector_date);
        lastId = 0;
        loadPointsCourses(false);
        // 隐藏弹窗
        timePicker.dismiss();
    }

    private void onTimePickerConfirm(View view) {
        // returnData hands the wheel's current date to the picker's select callback, and the
        // picker is then closed.
        timePicker.returnData();
        // 隐藏弹窗
        timePicker.dismiss();
    }

    /**
     * 展示分类选择器
     *
     * @param pointsList 分类list
     */
    private void showCategoryPicker(List<BXSalesUserPointsCourseType> pointsList) {
        // A null or empty list keeps the previous dialog, if any.
        if (pointsList == null || pointsList.size() == 0) return;
        // The lambda captures this response's list, so selected indices are resolved against the
        // same list the names came from.
        categoryDialog = DialogHelp.getListOptionsPickerDialog(this, getResources().getString(R.string.dialog_title_account_detail_category), getCategoryNames(pointsList), optionPosition -> onCategorySelected(pointsList, optionPosition));
    }

    /**
     * 选择分类回调
     *
     * @param pointsList     分类list
     * @param optionPosition position
     */
    private void onCategorySelected(List pointsList, int optionPosition) {
        // The list parameter is raw, so each element is cast back to the course type.
        selectedType = ((BXSalesUserPointsCourseType) pointsList.get(optionPosition)).getType();
        tvSelectCategory.setText(((BXSalesUserPointsCourseType) pointsList.get(optionPosition)).getName());
        lastId = 0;
        // Scrolls to the top so the reloaded first page is shown from its start.
        rvGemStone.smoothScrollToPosition(0);
        loadPointsCourses(false);
    }
}
