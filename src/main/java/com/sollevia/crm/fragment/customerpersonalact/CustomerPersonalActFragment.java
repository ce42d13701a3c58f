/*
 * Shows a list of schedule count items for one business uuid over a millisecond time range, loaded
 * through CustomerPersonalActPresenter. newInstance packs the uuid, title, start and end into
 * arguments, and onContentViewCreated reads them back and decides whether the month header is
 * shown. Picking a month in the header resets the range and the page counter, then reloads. Row
 * detail clicks come back as handler messages with code 2 and open ScheduleDetailActivity. A load
 * error with return code 3 starts login with request code 1, and onActivityResult then either
 * reloads or closes the activity.
 */
package com.sollevia.crm.fragment.customerpersonalact;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.workSchedule.BXScheduleCountItem;
import com.sollevia.crm.R;
import com.sollevia.crm.activity.ScheduleDetailActivity;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.DateUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerPersonalActFragment extends BaseMvpFragment<CustomerPersonalActView, CustomerPersonalActPresenter> implements AdapterView.OnItemClickListener, CustomerPersonalActView {
    @BindView(R.id.srl_crm_personal_act)
    BxsSmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_fragment_personal_act_head)
    RelativeLayout rlFragmentPersonalActHead;
    @BindView(R.id.tv_fragment_personal_act_head_time)
    TextView tvFragmentPersonalActHeadTime;

    private HeaderRvAdapter<BXScheduleCountItem> adapter;
    private CustomerPersonalActPresenter presenter;
    /**
     * Counts non-empty pages received since the last reset; the presenter treats any value above
     * zero as a load-more request.
     */
    private long pageIndex;
    private TimePickerView timePicker;
    private String businessUuid;
    /**
     * Start and end of the queried range in epoch milliseconds, taken from the arguments and
     * replaced when a month is picked.
     */
    private Long startTime;
    private Long endTime;
    private String titleName;

    public CustomerPersonalActFragment() {
    }

    /**
     * startTime and endTime are unboxed by putLong, so passing null throws NullPointerException.
     */
    public static CustomerPersonalActFragment newInstance(String uuid, String titleName, Long startTime, Long endTime) {
        final CustomerPersonalActFragment fragment = new CustomerPersonalActFragment();

        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        args.putLong("start_time", startTime);
        args.putLong("end_time", endTime);
        args.putString("title_name",titleName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_personal_act;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public CustomerPersonalActPresenter createPresenter() {
        return new CustomerPersonalActPresenter();
    }


    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        initTimePicker();
        Bundle bundle = getArguments();
        if (bundle != null) {
            businessUuid = bundle.getString("uuid");
            startTime = bundle.getLong("start_time");
            endTime = bundle.getLong("end_time");
            titleName = bundle.getString("title_name");
            // A non-empty title gives a per-person title and hides the month header; otherwise the
            // generic title is used and the header lets the user pick a month.
            if(!TextUtils.isEmpty(titleName)){
                String title = titleName + getString(R.string.customer_activity_personal_act_name_title);
                titleBar.getCenterTitle().setText(title);
                rlFragmentPersonalActHead.setVisibility(View.GONE);
            }else{
                setCenterTitle(R.string.customer_activity_personal_act_title);
                rlFragmentPersonalActHead.setVisibility(View.VISIBLE);
            }
        }else{
            rlFragmentPersonalActHead.setVisibility(View.VISIBLE);
        }

        // The header shows the month of endTime in the pattern yyyy-MM.
        tvFragmentPersonalActHeadTime.setText(TimeUtils.millis2String(endTime,"yyyy-MM"));
        // The fragment's handler is passed to the adapter, and row events such as code 2 arrive in
        // handleFragmentMessage.
        adapter = new HeaderRvAdapter<>(attachedContext, R.layout.crm_item_personal_act, getHandler());
        smartRefreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        smartRefreshLayout.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);

        rlFragmentPersonalActHead.setOnClickListener(this::onHeadClick);
    }

    @Override
    public CustomerPersonalActView getMvpView() {
        return this;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        return true;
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
    public CustomerPersonalActPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        if (msg != null) {
            // Code 2 is the event that CustomerPersonalActItem sends when its detail row is
            // clicked.
            if (msg.what == 2 && msg.obj instanceof BXScheduleCountItem) {
                BXScheduleCountItem item = (BXScheduleCountItem) msg.obj;
                // Items without their own uuid inherit the fragment's business uuid before they
                // are reported and opened.
                if(TextUtils.isEmpty(item.getUuid())){
                    item.setUuid(businessUuid);
                }
                Map<String,String> map = new HashMap<>(2);
                // The stats date is the item's day formatted as year then two-digit month with no
                // separator.
                map.put("date",TimeUtils.millis2String(item.getDay(),"yyyyMM"));
                String uuid = "";
                // The uuid is reported, and the item renamed, only when a title was passed;
                // otherwise the stats event gets an empty uuid.
                if(!TextUtils.isEmpty(titleName)){
                    item.setName(titleName);
                    uuid = item.getUuid();
                }
                BxsStatsUtils.recordClickEvent(tag, "list", uuid, 0, map);
                startActivity(ScheduleDetailActivity.intent(getContext(), item));
            }
        }

        return super.handleFragmentMessage(msg);
    }

    @Override
    public void loadData(boolean refresh) {
        if (presenter != null) {
            if (refresh) {
                // A refresh restarts at page zero, so the presenter computes loadMore as false.
                pageIndex = 0;
            }
            // Only pageIndex > 0 matters to the presenter, which sets the loadMore flag from it;
            // the query itself receives just the uuid and the time range.
            presenter.loadListDetail(refresh, businessUuid, pageIndex, startTime, endTime);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches loginForResult in showLoadError; for result code 1002, a true
        // isLogin extra reloads and anything else closes the host activity.
        if (requestCode == 1) {
            if (resultCode == 1002) {
                if (data.getBooleanExtra("isLogin", false)) {
                    loadData(false);
                } else {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sends the clicked item through the presenter, which calls viewListDetail back only while
        // the view is attached.
        BXScheduleCountItem item = (BXScheduleCountItem) parent.getAdapter().getItem(position);
        presenter.clickViewList(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts at page zero as a plain load, so showLoading displays the full
        // loading state.
        pageIndex = 0;
        loadData(false);
    }

    /**
     * 设置数据
     *
     * @param data    数据
     * @param refresh 是否是刷新
     */
    @Override
    public void setListData(List<BXScheduleCountItem> data, boolean refresh) {
        if (data != null) {
            // Each batch is reversed in place before it is added to the adapter.
            Collections.reverse(data);
            adapter.addAllAndNotifyChanged(data, !refresh);
        }
    }

    /**
     * 绑定presenter
     *
     * @param presenter presenter对象
     */
    @Override
    public void setPresenter(CustomerPersonalActPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable error, boolean refresh, boolean loadMore) {
        // A load-more failure only ends the footer as failed, and a refresh failure only stops the
        // pull indicator. A failed plain load replaces the content with an error view whose retry
        // calls loadData(false).
        if (loadMore) {
            smartRefreshLayout.finishLoadMore(false);
        } else if (refresh) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        } else {
            setLoadDataError(null, view -> onRetryClick(view));
        }
        // Return code 3 opens login with request code 1; the result is handled in
        // onActivityResult.
        if (error instanceof RpcApiError && ((RpcApiError) error).getReturnCode() == 3) {
            LoginRouter.LoginRoute.loginForResult(this, 1);
        }
    }

    @Override
    public void showLoadSucceed(List<BXScheduleCountItem> data, boolean refresh, boolean hasMore) {
        boolean dataIsEmpty = data == null || data.isEmpty();
        // The page count grows only on non-empty data. For example, a first load with items sets
        // pageIndex to 1, so the next pull-up is sent as load-more.
        if (!dataIsEmpty) {
            pageIndex += 1;
        }
        smartRefreshLayout.loadMoreFinish(true);
        // A refresh success only stops the pull indicator, while a plain load clears the loading
        // state.
        if (refresh) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        } else {
            setLoadDataSucceed(null);
        }
    }

    @Override
    public void showLoading(boolean refresh, boolean loadMore) {
        //如果是加载更多，不需要显示其他状态进度了
        if (loadMore) {
            return;
        }

        // A refresh already shows its own pull indicator, so only a plain load shows the full
        // loading view.
        if (!refresh) {
            setLoading(null);
        }
    }

    @Override
    public void viewListDetail(BXScheduleCountItem item) {

    }

    private void onRetryClick(View view) {
        loadData(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * Opens the month picker when it exists and records a click stat either way.
     */
    private void onHeadClick(View view) {
        if (timePicker != null) {
            timePicker.show();
        }
        BxsStatsUtils.recordClickEvent(tag, "yf");
    }

    private void onDatePicked(Date date, View view) {
        tvFragmentPersonalActHeadTime.setText(TimeUtils.date2String(date,"yyyy-MM"));
        // The range starts at the start of the picked month.
        startTime = DateUtils.getWeeOfMonthStart(date.getTime());
        // If the picked date lies between the start of today and the end of the current month, the
        // range ends now. Otherwise it ends at the end of the picked month, so a past month gives
        // its whole span.
        endTime = TimeUtils.date2Millis(date) >= DateUtils.getWeeOfDayStart(Calendar.getInstance().getTimeInMillis()) && TimeUtils.date2Millis(date) <= DateUtils.getWeeOfMonthEnd(Calendar.getInstance().getTimeInMillis())
                ? Calendar.getInstance().getTimeInMillis()
                : DateUtils.getWeeOfMonthEnd(date.getTime());
        // The page counter is reset before reloading so the new range is queried as a first page,
        // not as load-more.
        pageIndex = 0;
        loadData(false);
    }

    private void initTimePicker() {
        if (timePicker == null) {
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so 5 is the sixth month; this is the earliest date
            // the picker offers.
            startDate.set(2018, 5, 1, 0, 0);
            timePicker = DialogHelp.getCustomTimePickerView(attachedContext, getString(R.string.customer_fragment_act_manage_select_time_title), false,
                    startDate.getTimeInMillis(), this::onDatePicked).build();
        }
    }

    /**
     * 获取统计参数
     */
    @Override
    protected Map<String, String> getStatParams(){
        // Stats events for this screen carry the business uuid as businessId.
        Map<String,String> params = new HashMap<>(2);
        params.put("businessId",businessUuid);
        return params;
    }
}
