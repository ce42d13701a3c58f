/*
 * Shows one day's schedule detail for the item passed in the arguments. The item is stored under
 * "id" by newInstance and read back in initializeVariable. onContentViewCreated binds views, sets
 * up pull-to-refresh and inflates the reusable headers and footer, and onViewCreated starts the
 * first loadDetail(true). loadDetail requests the detail by day and uuid, and on success
 * showDetail rebuilds the list adapter. Pulling down reloads through loadDetail(false), a
 * verification error opens login with request code 8789, and a successful login result reloads.
 */
package com.sollevia.crm.fragment.workrecord;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.workSchedule.BXScheduleCountItem;
import com.sollevia.bxs.model.workSchedule.BXScheduleDetail;
import com.sollevia.bxs.service.workschedule.WorkScheduleRx;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.view.HeaderViewPlanBook;
import com.sollevia.crm.view.HeaderViewSchedule;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 日程详情
 */
public class ScheduleDetailFragment extends BaseFragment implements PtrHandler {
    /**
     * Both fields are filled by ButterKnife.bind in onContentViewCreated and set back to null by
     * unbinder.unbind in onDestroyView.
     */
    @BindView(R2.id.ptr_frame_layout) PtrFrameLayout ptrFrameContent;
    @BindView(R2.id.recycler_view) RecyclerView recyclerView;

    private Unbinder unbinder;

    /**
     * loadDetail does nothing while this is null; it supplies the day and uuid for the request,
     * the name for the title and the day for statistics.
     */
    private BXScheduleCountItem scheduleItem;// 日程统计条目

    // RecyclerView Header and Footer
    private HeaderViewSchedule scheduleHeader;
    /**
     * Inflated once in initViews and reused by every adapter that showDetail builds, so each load
     * re-attaches fresh data to the same views.
     */
    private HeaderViewPlanBook planBookHeader;

    private TextView dateText;
    /**
     * The adapter always shows this footer; it holds dateText, which displays the last update
     * time.
     */
    private View footerView;

    /**
     * 新建日程详情Fragment实例
     * @param scheduleItem 请求日程详情所需的参数
     */
    public static ScheduleDetailFragment newInstance(BXScheduleCountItem scheduleItem) {
        ScheduleDetailFragment fragment = new ScheduleDetailFragment();

        Bundle args = new Bundle();
        // The key "id" must match the one read in initializeVariable.
        args.putSerializable("id", scheduleItem);
        fragment.setArguments(args);

        return fragment;
    }

    private void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * 接到请求结果后，显示数据
     */
    private void showDetail(BXScheduleDetail data) {
        // The no-data view is shown only when data is null or both lists are null. If one list is
        // null and the other empty, the code goes on and builds an adapter holding only the
        // footer.
        if (data == null || (data.getPlanBookList() == null && data.getScheduleList() == null)) {
            setNoData(null, null);
            return;
        } else {
            setLoadDataSucceed(null);
        }

        // Only header and footer views are added here, so every visible row comes from them.
        HeaderRvAdapter<Object> adapter = new HeaderRvAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        // The plan-book divider is hidden when no schedule header sits above it. For an empty
        // schedule list and two plan-book entries, it stays true and the divider is hidden.
        boolean isHideDivide = true;
        if (data.getScheduleList() != null && !data.getScheduleList().isEmpty()) {
            scheduleHeader.attachData(data.getScheduleList());
            adapter.addHeaderView(scheduleHeader);
            isHideDivide = false;
        }
        if (data.getPlanBookList() != null && !data.getPlanBookList().isEmpty()) {
            planBookHeader.hideDivide(isHideDivide);
            planBookHeader.attachData(data.getPlanBookList());
            adapter.addHeaderView(planBookHeader);
        }
        adapter.addFooterView(footerView);
        recyclerView.setAdapter(adapter);

        if (data.getLastUpdateDate() != null) {
            // lastUpdateDate is treated as epoch milliseconds and formatted as month-day
            // hour:minute followed by a fixed suffix.
            String value = com.blankj.utilcode.util.TimeUtils.date2String(new Date(data.getLastUpdateDate()), "MM-dd HH:mm更新");
            dateText.setText(value);
        } else {
            dateText.setText(null);
        }

        // The scroll is posted so it runs after the new adapter has been laid out.
        recyclerView.post(this::scrollToTop);
    }

    /**
     * 请求日程数据
     */
    private void loadDetail(boolean isFromFragment) {
        if (scheduleItem == null) return;

        // true is used for the first load and the error retry, which show the loading view. false
        // is used for pull-to-refresh and the reload after login, which keep the current content
        // and record a click statistic with the day formatted as yyyyMMdd.
        if (isFromFragment) {
            setLoading(null);
        } else {// 刷新时记录统计
            Map<String, String> params = new HashMap<>(1);
            String day = com.blankj.utilcode.util.TimeUtils.date2String(new Date(scheduleItem.getDay()), "yyyyMMdd");
            params.put("date", day);
            BxsStatsUtils.recordClickEvent(tag, "sx", null, -1, params);
        }

        manageRpcCall(new WorkScheduleRx().getWorkScheduleDetailByDay(scheduleItem.getDay(), scheduleItem.getUuid()),
                new ErrorHandlingSubscriber<BXScheduleDetail>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // This ends the pull-to-refresh animation after success or error; the null
                        // check covers views already cleared by onDestroyView.
                        if (ptrFrameContent != null) ptrFrameContent.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Retrying goes through loadDetail(true), so the loading view replaces the
                        // error view.
                        setLoadDataError(null, v -> loadDetail(true));
                    }

                    @Override
                    public void onVerifyError() {
                        // Request code 8789 is the one checked in onActivityResult.
                        LoginRouter.LoginRoute.loginForResult(ScheduleDetailFragment.this, 8789);
                    }

                    @Override
                    public void onSucceed(BXScheduleDetail data) {
                        showDetail(data);
                    }
                });
    }

    // *****************************
    //      Override Method Part
    // *****************************

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts only when recyclerView cannot scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadDetail(false);
    }

    @Override
    protected void initializeVariable() {
        scheduleItem = (BXScheduleCountItem) getArguments().getSerializable("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_schedule_detail;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);

        initPtrFrame();// 初始化下拉刷新部件
        initViews();// 初始化其他views
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets the no-data text and icon before the first load, so setNoData in showDetail can
        // show them.
        getEmptyLayout().setNoDataResIds(R.string.crm_empty_view_no_data, R.drawable.icon_empty_view_no_data_common);
        loadDetail(true);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        // 页面标题
        String title;
        if (scheduleItem != null && !TextUtils.isEmpty(scheduleItem.getName())) {
            // With a name the title is the name, then the character 的, then the title string;
            // otherwise it is the title string alone.
            title = scheduleItem.getName() + "的" + getString(R.string.crm_work_schedule_detail_title);
        } else {
            title = getString(R.string.crm_work_schedule_detail_title);
        }
        titleBar.getCenterTitle().setText(title);
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears ptrFrameContent and recyclerView; a second call throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 登录回调
        if (requestCode == 8789 && resultCode == 1002) {
            // Runs only for request code 8789 with result code 1002, and reloads only when the
            // isLogin extra is true.
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) loadDetail(false);
        }
    }

    @Override
    protected Map<String, String> getStatParams() {
        Map<String, String> param = new HashMap<>(1);
        // The statistics businessId is the item's day formatted as yyyyMMdd.
        String day = com.blankj.utilcode.util.TimeUtils.date2String(new Date(scheduleItem.getDay()), "yyyyMMdd");
        param.put("businessId", day);
        return param;
    }

    // *****************************
    //      Find View Part
    // *****************************

    private void onBackClick(View v) {
        getActivity().finish();
    }

    private void initPtrFrame() {
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        // Gives the refresh header 10dp of padding above and below.
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));

        // The header takes 1000 ms to close after refreshComplete.
        ptrFrameContent.setDurationToCloseHeader(1000);
        ptrFrameContent.setHeaderView(header);
        ptrFrameContent.addPtrUIHandler(header);
        ptrFrameContent.setPtrHandler(this);
        // Horizontal drags do not start a refresh.
        ptrFrameContent.disableWhenHorizontalMove(true);
    }

    private void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManagerWithScrollTop(getContext()));

        // Passing recyclerView with attach false gives the views layout params from it without
        // adding them; they are later added through the adapter.
        scheduleHeader = (HeaderViewSchedule) LayoutInflater.from(attachedContext).inflate(R.layout.crm_header_view_schedule, recyclerView, false);
        planBookHeader = (HeaderViewPlanBook) LayoutInflater.from(attachedContext).inflate(R.layout.crm_header_view_plan_book, recyclerView, false);
        footerView = LayoutInflater.from(attachedContext).inflate(R.layout.crm_footer_view_schedule, recyclerView, false);

        // dateText is looked up inside the footer, not the fragment layout.
        dateText = footerView.findViewById(R.id.date);
    }
}
