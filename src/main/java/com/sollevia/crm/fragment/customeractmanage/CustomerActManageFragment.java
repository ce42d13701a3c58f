/*
 * Shows one team's activity statistics for a chosen time range: four summary counts in a list
 * header, then one row per member below it. When the view is created, the range defaults to
 * midnight today until now and the team list is requested. The first team returned is selected and
 * starts the first load through the presenter. The presenter reports back through the
 * CustomerActManageView callbacks. Picking a new range, switching team, pull-to-refresh, load-more
 * and retry all funnel into loadData, which reads the shared teamId, pageOffset, startTime and
 * endTime fields. A tapped row arrives as handler message 3 and opens a detail screen that depends
 * on selectTimeType.
 */
package com.sollevia.crm.fragment.customeractmanage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.user.BXTeamInfo;
import com.sollevia.bxs.model.workSchedule.BXScheduleCountItem;
import com.sollevia.bxs.model.workSchedule.BXScheduleCountManagement;
import com.sollevia.crm.R;
import com.sollevia.crm.activity.CustomerActSelectTimeActivity;
import com.sollevia.crm.activity.CustomerPersonalActActivity;
import com.sollevia.crm.activity.ScheduleDetailActivity;
import com.sollevia.crm.fragment.customeractselecttime.SelectTimeItem;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpMainFragment;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.DateUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CustomerActManageFragment extends BaseMvpMainFragment<CustomerActManageView, CustomerActManagePresenter> implements AdapterView.OnItemClickListener, CustomerActManageView {

    @BindView(R.id.srl_crm_act_manage)
    BxsSmartRefreshLayout smartRefreshLayout;

    private TextView centerTitleText; // 中间title
    private IconFont leftTitleIcon; // 返回icon
    private View titleLine;// 底部分割线

    private LinearLayout selectTimeLayout;//选择时间
    private TextView selectTimeText;
    /**
     * Day picked in single-day mode (selectTimeType 0), in epoch millis; it feeds the header label
     * and the day put on items opened from the list.
     */
    private Long selectedDate;
    private int selectTimeType = 0;//0=某日，1=近7天，2=近30天，3=本周，4=本月
    /**
     * Epoch-millis bounds sent to the presenter with every load; onViewCreated, onRefresh and
     * onActivityResult recompute them.
     */
    private Long startTime,  endTime;// 起始，终止时间

    private LinearLayout selectTeamLayout;//选择团队
    private TextView selectTeamText;
    /**
     * Stays null until dealTeamList gets a non-empty list; onRefresh uses null to re-request the
     * team list instead of loading rows.
     */
    private Long teamId;// 团队的id
    /**
     * Built only in showTeamPicker, so it is null until a non-empty team list has arrived; onClick
     * checks for that.
     */
    private OptionsPickerView teamPicker; // 团队的选择器

    private View rootView;
    private Unbinder unbinder;
    /**
     * Supplied through setPresenter; loadData does nothing while it is null.
     */
    private CustomerActManagePresenter presenter;
    private HeaderRvAdapter<BXScheduleCountItem> adapter;
    /**
     * Offset sent to the presenter; loadData resets it to 0 on a refresh and otherwise passes the
     * current value.
     */
    private long pageOffset;

    private TextView activeNumText; // 活跃人数
    private TextView totalNumText; // 团队总人数
    private TextView totalCrmNumText; // 客户总数
    private TextView totalCompleteVisitNumText; // 已完成拜访

    public CustomerActManageFragment() {
    }

    /**
     * Arguments are set to an empty Bundle, so the fragment carries no start parameters.
     */
    public static CustomerActManageFragment newInstance() {
        CustomerActManageFragment fragment = new CustomerActManageFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_act_manage;
    }

    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        // White background starting at alpha 0 keeps the bar transparent over the header until the
        // scroll listener in setupTitleBarFade raises the alpha.
        View titleView = inflater.inflate(R.layout.crm_fragment_act_manage_title, null);
        leftTitleIcon = titleView.findViewById(R.id.if_left_title);
        centerTitleText = titleView.findViewById(R.id.tv_center_title);
        titleLine = titleView.findViewById(R.id.view_act_manage_line);
        setBarBackground2(R.color.white);
        setBarBackgroundAlpha2(0);
        setBarShadow(false);
        setDarkStatusBarText2(false);
        return titleView;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.crm_fragment_act_manage, container, false);
        return rootView;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getTitleBarMode() {
        return 1;
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Message 3 is what CustomerActManageItem posts when its row is tapped, with the row's
        // BXScheduleCountItem expected in msg.obj.
        switch (msg.what) {
            case 3:
                if (msg.obj instanceof BXScheduleCountItem) {
                    Intent intent;
                    BXScheduleCountItem item = (BXScheduleCountItem) msg.obj;
                    // Single-day mode stamps the item with midnight of selectedDate and opens the
                    // schedule detail; every range mode opens the personal activity screen with
                    // the current startTime and endTime.
                    if (selectTimeType == 0) {
                        item.setDay(DateUtils.getWeeOfDayStart(selectedDate));
                        intent = ScheduleDetailActivity.intent(getContext(), item);
                    } else {
                        intent = CustomerPersonalActActivity.makeIntent(getContext(), item.getUuid(), item.getName(), startTime, endTime);
                    }
                    startActivity(intent);
                    BxsStatsUtils.recordClickEvent(tag, "list_hdl", item.getUuid());
                }
                break;
        }
        // The message is always passed on to the superclass as well, even after it has been
        // handled here.
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    protected void initFragmentContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: binding sets smartRefreshLayout, which setupHeaderView uses.
        // setupHeaderView creates the layouts that bindClickListeners and setupTitleBarFade touch.
        unbinder = ButterKnife.bind(this, rootView);
        setupEmptyView();
        setupHeaderView();
        bindClickListeners();
        setupTitleBarFade();
    }

    private void setupEmptyView() {
        getEmptyLayout().setNoDataResIds(R.string.customer_sale_un_already_deal, R.drawable.icon_empty_view_no_data_common);
    }

    private void bindClickListeners() {
        leftTitleIcon.setOnClickListener(this);
        selectTimeLayout.setOnClickListener(this);
        selectTeamLayout.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageOffset = 0;
        // Default range is today from midnight until now, shown as today's date; rows load only
        // after dealTeamList picks a team.
        startTime = DateUtils.getWeeOfDayStart(System.currentTimeMillis());
        endTime = System.currentTimeMillis();
        selectedDate = System.currentTimeMillis();
        selectTimeText.setText(TimeUtils.millis2String(selectedDate, "yyyy-MM-dd"));
        getPresenter().loadTeamList();
    }

    private void setupHeaderView() {
        // The filter bar and summary counts are inflated without a parent and added as the adapter
        // header, so they scroll with the rows.
        @SuppressLint("InflateParams") View rvHeadView = LayoutInflater.from(attachedContext).inflate(R.layout.crm_fragment_act_manage_head, null);
        selectTimeLayout = rvHeadView.findViewById(R.id.ll_act_manage_select_time);
        selectTeamLayout = rvHeadView.findViewById(R.id.ll_act_manage_select_team);
        selectTimeText = rvHeadView.findViewById(R.id.tv_act_manage_select_time);
        selectTeamText = rvHeadView.findViewById(R.id.tv_act_manage_select_team);
        activeNumText = rvHeadView.findViewById(R.id.tv_act_manage_active_num);
        totalNumText = rvHeadView.findViewById(R.id.tv_act_manage_total_num);
        totalCrmNumText = rvHeadView.findViewById(R.id.tv_act_manage_total_crm_num);
        totalCompleteVisitNumText = rvHeadView.findViewById(R.id.tv_act_manage_total_complete_visit_num);
        // The adapter gets this fragment's handler; row taps reach handleFragmentMessage through
        // it.
        adapter = new HeaderRvAdapter<>(attachedContext, R.layout.crm_item_act_manage, getHandler());
        adapter.addHeaderView(rvHeadView);
        smartRefreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        smartRefreshLayout.setAdapter(adapter);
        adapter.setOnItemClickListener(CustomerActManageFragment::onAdapterItemClick);
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private static void onAdapterItemClick(View view, int position) {

    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        this.loadData(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh moves the end of the range to now, except when a past single day is shown. In
        // that case the end stays at that day's end.
        if (selectTimeType != 0 || DateUtils.isToday(selectedDate)) {
            endTime = System.currentTimeMillis();
        }
        // Without a team (team list never loaded or empty), refresh retries the team list;
        // dealTeamListEnd then stops the spinner.
        if (teamId == null) {
            getPresenter().loadTeamList();
        } else {
            loadData(true);
        }
    }

    // 随列表滚动渐变标题栏
    private void setupTitleBarFade() {
        smartRefreshLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            // RecyclerView reports only deltas, so the listener sums dy into its own scrollY to
            // track the absolute offset.
            int scrollY = 0;
            int alpha;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fade distance is 45dp. For example, at 2x density max is 90px, and scrollY 45
                // gives alpha 127: title and icon at 128/255, divider at 127/255.
                int max = SizeUtils.dp2px(45.0F);
                scrollY = scrollY + dy;
                // Within the 45dp band, the white title and icon fade out while the divider fades
                // in. For a negative scrollY, neither branch runs and alpha keeps its last value.
                if (scrollY >= 0 && scrollY <= max) {
                    alpha = (int) (((float) scrollY / (float) max) * 255);
                    centerTitleText.setTextColor(getResources().getColor(R.color.white));
                    leftTitleIcon.setTextColor(getResources().getColor(R.color.white));
                    centerTitleText.setAlpha((255 - alpha) / 255f);
                    leftTitleIcon.setAlpha((255 - alpha) / 255f);
                    titleLine.setAlpha(alpha / 255f);
                } else if (scrollY > max) {
                    alpha = 255;
                    centerTitleText.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                    leftTitleIcon.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
                    centerTitleText.setAlpha(alpha / 255f);
                    leftTitleIcon.setAlpha(alpha / 255f);
                    titleLine.setAlpha(alpha / 255f);
                }
                // The bar background follows the same alpha, so it is transparent at the top and
                // opaque from 45dp down.
                setBarBackgroundAlpha2(alpha);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_act_manage_select_time) {// 选择时间
            // Request code 2 is handled in onActivityResult; the current mode and day are passed
            // to the picker screen.
            startActivityForResult(CustomerActSelectTimeActivity.makeIntent(getContext(), selectTimeType, selectedDate), 2);
            BxsStatsUtils.recordClickEvent(tag, "sjxz");
        } else if (id == R.id.ll_act_manage_select_team) {// 选择团队
            // A tap before a non-empty team list has arrived does nothing except record the click.
            if (teamPicker != null) {
                teamPicker.show();
            }
            BxsStatsUtils.recordClickEvent(tag, "tdxz");
        } else if (id == R.id.if_left_title) {// 返回
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 is the login started by dealVerifyError or showLoadError. Result 1002
            // with isLogin false closes the host activity, and a successful login falls through to
            // reload.
            case 1:
                if (resultCode != 1002) return;
                boolean isLogin = data.getBooleanExtra("isLogin", false);
                if (!isLogin) {
                    getActivity().finish();
                    return;
                }
                break;
            case 2:
                // The range only changes for result code 4 with a non-empty JSON extra that parses
                // to a SelectTimeItem; otherwise it returns without reloading.
                if (resultCode != 4) return;
                String selectTimeResult = data.getStringExtra("set_result_customer_act");
                if (TextUtils.isEmpty(selectTimeResult)) return;
                SelectTimeItem selectTimeItem = JSON.parseObject(selectTimeResult, SelectTimeItem.class);
                if (selectTimeItem == null) return;
                // Position 0 covers one whole day: for example, choosing yesterday gives
                // yesterday's midnight to yesterday's day end, while choosing today ends at the
                // current moment.
                if (selectTimeItem.getPosition() == 0) {
                    selectTimeType = 0;
                    selectedDate = selectTimeItem.getSelectTime();
                    selectTimeText.setText(TimeUtils.millis2String(selectedDate, "yyyy-MM-dd"));
                    startTime = DateUtils.getWeeOfDayStart(selectedDate);
                    endTime = DateUtils.isToday(selectedDate) ? System.currentTimeMillis() : DateUtils.getWeeOfDayEnd(selectedDate);
                } else {
                    selectTimeText.setText(selectTimeItem.getSelectTimeContent());
                    selectTimeType = selectTimeItem.getPosition();
                    // Positions 1 to 4 move startTime back to 7 days ago, 30 days ago, Monday or
                    // the first of the month. Any other position keeps the previous startTime
                    // while the label and endTime still change.
                    switch (selectTimeType) {
                        case 1:
                            startTime = DateUtils.getStartSeveralOfDay(7);
                            break;
                        case 2:
                            startTime = DateUtils.getStartSeveralOfDay(30);
                            break;
                        case 3:
                            startTime = DateUtils.getWeeOfMonday();
                            break;
                        case 4:
                            startTime = DateUtils.getWeeOfMonthStart(Calendar.getInstance().getTimeInMillis());
                            break;
                    }
                    endTime = System.currentTimeMillis();
                }
                break;
            default:
                return;
        }
        // Both the login and time-selection paths reload as a plain load with isRefresh false, so
        // pageOffset is not reset here.
        loadData(false);
    }

    @Override
    public void dealTeamList(List<BXTeamInfo> resultList) {
        // The first team is the default, and the selector row is shown only when there is more
        // than one team. A null or empty list hides the selector and leaves teamId as it was.
        if (resultList != null && !resultList.isEmpty()) {
            showTeamPicker(resultList);
            selectTeamLayout.setVisibility(resultList.size() > 1 ? View.VISIBLE : View.GONE);
            teamId = resultList.get(0).getTeamId();
            selectTeamText.setText(SalesClientUtils.getPassFiveNumString(resultList.get(0).getName()));
            loadData(false);
        } else {
            selectTeamLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void dealTeamListEnd() {
        // Ends the pull-to-refresh spinner, including the case where onRefresh re-requested the
        // team list instead of rows.
        if (smartRefreshLayout != null) smartRefreshLayout.finishRefresh();
    }

    // 创建团队选择器
    private void showTeamPicker(List<BXTeamInfo> resultList) {
        List<String> teamList = new ArrayList<>();
        for (BXTeamInfo item : resultList) {
            teamList.add(item.getName());
        }
        // The callback closes over resultList; teamList was built from it in the same order, so
        // the picked index options1 points at the matching BXTeamInfo.
        teamPicker = DialogHelp.getOptionPickerView(getContext(), "选择团队", (options1, options2, option3, v) -> onTeamSelected(resultList, options1, options2, option3, v));
        teamPicker.setPicker(teamList);
    }

    // 选择团队
    private void onTeamSelected(List resultList, int options1, int options2, int option3, View v) {
        teamId = ((BXTeamInfo) resultList.get(options1)).getTeamId();
        String teamName = ((BXTeamInfo) resultList.get(options1)).getName();
        selectTeamText.setText(SalesClientUtils.getPassFiveNumString(teamName));
        loadData(false);
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (presenter != null) {
            if (isRefresh) pageOffset = 0;
            presenter.loadListDetail(isRefresh, teamId, pageOffset, startTime, endTime);
        }
    }

    @Override
    public void dealVerifyError() {
        // Request code 1 routes the login result back to onActivityResult.
        LoginRouter.LoginRoute.loginForResult(this, 1);
    }

    @Override
    public void setListData(BXScheduleCountManagement resultList, boolean isLoadMore) {
        if (resultList != null) {
            adapter.addAllAndNotifyChanged(resultList.getCountItemList(), !isLoadMore);
        }
    }

    @Override
    public void showLoadSucceed(BXScheduleCountManagement resultList, boolean isRefresh, boolean isLoadMore) {
        // A null result shows the empty view, ending the refresh spinner first when this was a
        // refresh.
        if (resultList == null) {
            if (isRefresh && smartRefreshLayout != null) smartRefreshLayout.finishRefresh();
            setNoData(null, null);
            return;
        }
        // 设置头部的数据
        activeNumText.setText(String.valueOf(resultList.getActiveNumber()));
        totalNumText.setText(String.valueOf(resultList.getTotalNumber()));
        totalCrmNumText.setText(String.valueOf(resultList.getTotalCrmNumber()));
        totalCompleteVisitNumText.setText(String.valueOf(resultList.getTotalCompleteVisitNumber()));
        // flag is true when the result has no rows. The empty view is chosen only on a plain load;
        // a refresh only ends the spinner and keeps the page state.
        boolean flag = resultList.getCountItemList() == null || resultList.getCountItemList().isEmpty();
        if (isLoadMore) {
            smartRefreshLayout.loadMoreFinish(true);
        } else {
            smartRefreshLayout.loadMoreFinish(true);
            if (isRefresh) {
                if (smartRefreshLayout != null) smartRefreshLayout.finishRefresh();
            } else {
                if (flag) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
            }
        }
    }

    @Override
    public void showLoadError(Throwable error, boolean isLogError, boolean isLoadMore) {
        // A failed load-more ends the footer with failure, isLogError only stops the refresh
        // spinner, and any other failure shows the full-page error whose retry calls
        // loadData(false).
        if (isLoadMore) {
            smartRefreshLayout.finishLoadMore(false);
        } else if (isLogError) {
            if (smartRefreshLayout != null) smartRefreshLayout.finishRefresh();
        } else {
            setLoadDataError(null, (View view) -> onRetryClick(view));
        }
        // An RpcApiError with return code 3 starts the login flow on request code 1 whichever
        // branch ran above.
        if (error instanceof RpcApiError && ((RpcApiError) error).getReturnCode() == 3) {
            LoginRouter.LoginRoute.loginForResult(this, 1);
        }
    }

    // 重试
    private void onRetryClick(View view) {
        loadData(false);
    }

    @Override
    public void showLoading(boolean isLoadMore, boolean isLoadMore2) {
        // The full-page loading view appears only when both flags are false, so refresh and
        // load-more keep the current content visible.
        if (!isLoadMore && !isLoadMore2) {
            setLoading(null);
        }
    }

    @Override
    public void viewListDetail(BXScheduleCountItem item) {

    }

    @Override
    public CustomerActManageView getMvpView() {
        return this;
    }

    @Override
    public CustomerActManagePresenter createPresenter() {
        return new CustomerActManagePresenter();
    }

    @Override
    public CustomerActManagePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(CustomerActManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the AdapterView's own adapter at that position and is handed to the
        // presenter.
        BXScheduleCountItem item = (BXScheduleCountItem) parent.getAdapter().getItem(position);
        presenter.clickViewList(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding follows super.onDestroyView; the binding object throws if unbind runs a second
        // time.
        unbinder.unbind();
    }
}
