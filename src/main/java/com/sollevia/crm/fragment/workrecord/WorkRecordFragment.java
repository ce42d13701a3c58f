/*
 * Shows a week calendar strip above a list with one row per day and keeps the two in step. The
 * week pager's prefetch listener and refreshCurrentWeekPages ask the presenter for one week of
 * schedules at a time, and bindPage writes each result into schemeMap (calendar dots) and
 * scheduleMap (list rows), both keyed by day. Dragging the list scrolls the calendar to the first
 * visible day, while a date selected in the calendar moves the list only when no drag is in
 * progress. initCalendarView must run before initRecyclerView, buildMonthTitle and bindPage, which
 * read the todayCalendar, weekViewPager and schemeMap it sets up.
 */
package com.sollevia.crm.fragment.workrecord;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarUtil;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.CalendarViewDelegate;
import com.haibin.calendarview.WeekViewPager;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.workSchedule.BXScheduleDay;
import com.sollevia.bxs.model.workSchedule.BXScheduleSimple;
import com.sollevia.crm.R;
import com.sollevia.crm.activity.CustomerPersonalActActivity;
import com.sollevia.crm.activity.RecordDetailActivity;
import com.sollevia.crm.adapter.WorkRecordAdapter;
import com.sollevia.crm.fragment.schedule.ScheduleEditActivity;
import com.sollevia.crm.utils.CalendarUtils;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkRecordFragment extends BaseMvpFragment<WorkRecordContract.View2, WorkRecordContract.Presenter> implements WorkRecordContract.View2 {
    @BindView(R.id.work_left_title)
    TextView leftTitle;
    @BindView(R.id.work_center_title)
    TextView centerTitle;
    @BindView(R.id.work_right_title)
    TextView rightTitle;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.today)
    View today;

    /**
     * Year and 1-based month shown in the center title; they also seed the month picker.
     */
    private int year, month;
    private Calendar todayCalendar;
    /**
     * Reused by the month picker; created in onViewCreated only when still null.
     */
    private java.util.Calendar selectedDate;
    private TimePickerView monthPicker;
    private Unbinder unbinder;

    private WeekViewPager weekViewPager;
    /**
     * Days that get a calendar dot, keyed by the scheme calendar's toString; bindPage edits this
     * same instance after it is handed to the calendar view.
     */
    private Map<String, Calendar> schemeMap;

    private WorkRecordContract.Presenter presenter;
    private WorkRecordAdapter adapter;
    /**
     * Schedule lists keyed by the day Calendar's toString; the adapter receives this map in
     * initRecyclerView.
     */
    private Map<String, List<BXScheduleSimple>> scheduleMap;

    /**
     * Day shown at list position 0; CalendarUtils converts between list positions and days
     * relative to it.
     */
    private Calendar firstDay;
    /**
     * Becomes dragging only when a user drag starts from idle and returns to idle when the list
     * stops, so programmatic list scrolls leave it idle.
     */
    private int scrollState;  // 滚动状态
    /**
     * Set by the month picker and the today button so the next onDateSelected jumps the list
     * instead of only animating to the day.
     */
    private boolean scrollPending = false;

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_work_record;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public boolean initializeTitleBar() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initTitleBarListeners();
        initCalendarView();

        centerTitle.setText(buildMonthTitle(year, month)); // 刷新title
        view.findViewById(R.id.work_center_container).setOnClickListener(this::onMonthPickerClick);

        // onDateSelected toggles this button: hidden when today is selected, shown for any other
        // day.
        today.setVisibility(View.GONE);
        today.setOnClickListener(this::onTodayClick);

        if (selectedDate == null) {
            selectedDate = java.util.Calendar.getInstance();
        }
        initRecyclerView();
    }


    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // 35072 opens the editor to add a schedule; 35073 opens a tapped schedule's detail
            // when msg.obj is a BXScheduleSimple.
            case 35072:
                handleAddScheduleMessage(msg);
                break;
            case 35073:
                if (msg.obj instanceof BXScheduleSimple) {
                    // Logs the tap with the schedule's day formatted as yyyyMMdd and passes
                    // msg.arg1 along, then opens the detail screen under request code 8738.
                    String date = TimeUtils.date2String(new Date(((BXScheduleSimple) msg.obj).getScheduleTime()), "yyyyMMdd");
                    Map<String, String> params = new HashMap<>(1);
                    params.put("date", date);
                    BxsStatsUtils.recordClickEvent(tag, "list_rc", String.valueOf(((BXScheduleSimple) msg.obj).getScheduleId()), msg.arg1, params);
                    startActivityForResult(RecordDetailActivity.intent(getContext(), ((BXScheduleSimple) msg.obj).getScheduleId()), 8738);
                }
                break;
            // Codes not handled here go to the base class, and its result is returned.
            default:
                return super.handleFragmentMessage(msg);
        }
        // true marks the message as consumed.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // && binds tighter than ||: any request other than the login one (8755) refreshes, while
        // the login request refreshes only when it returns 1002 with isLogin set. Results from the
        // editor and detail screens (8738) therefore reload the visible weeks.
        if (requestCode != 8755 || resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
            refreshCurrentWeekPages();
        }
    }

    @Override
    public WorkRecordContract.Presenter createPresenter() {
        return new WorkRecordPresenter();
    }

    @Override
    public WorkRecordContract.View2 getMvpView() {
        return this;
    }

    @Override
    public WorkRecordContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(WorkRecordContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void reLogin() {
        // Uses the request code that onActivityResult checks before refreshing.
        LoginRouter.LoginRoute.loginForResult(this, 8755);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onViewCreated.
        unbinder.unbind();
    }

    @Override
    public void bindPage(int pagePosition, Calendar firstDay, List<BXScheduleDay> scheduleDays) {
        // First clears every day of the week starting at firstDay, so days missing from the new
        // response lose their dot and rows; the removal keys must be built exactly as the
        // insertion keys below for remove to match.
        for (Calendar weekCalend : CalendarUtil.initCalendarForWeekView(firstDay, calendarView.getDelegate(), calendarView.getDelegate().getWeekStart())) {
            schemeMap.remove(CalendarUtils.getSchemeCalendar(weekCalend.getYear(), weekCalend.getMonth(), weekCalend.getDay(), -376480, "多").toString());
            scheduleMap.remove(weekCalend.toString());
        }

        if (scheduleDays != null && !scheduleDays.isEmpty()) {
            // One reused java.util.Calendar turns each millisecond timestamp into year, 1-based
            // month and day.
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            for (BXScheduleDay scheduleDay : scheduleDays) {
                calendar.setTimeInMillis(scheduleDay.getDate());
                Calendar calendarItem = new Calendar();
                calendarItem.setYear(calendar.get(java.util.Calendar.YEAR));
                calendarItem.setMonth(calendar.get(java.util.Calendar.MONTH) + 1);
                calendarItem.setDay(calendar.get(java.util.Calendar.DAY_OF_MONTH));
                // Key and value come from the same scheme calendar arguments, so the key matches
                // the removal above.
                schemeMap.put(CalendarUtils.getSchemeCalendar(calendarItem.getYear(), calendarItem.getMonth(), calendarItem.getDay(), -376480, "多").toString(),
                        CalendarUtils.getSchemeCalendar(calendarItem.getYear(), calendarItem.getMonth(), calendarItem.getDay(), -376480, "多"));
                scheduleMap.put(calendarItem.toString(), scheduleDay.getScheduleList());
            }
        }
        // Repaints the week dots and the list after both maps have changed.
        weekViewPager.updateScheme();
        adapter.notifyDataSetChanged();
    }

    /**
     * 刷新当前请求的周
     */
    private void refreshCurrentWeekPages() {
        // Reloads the visible week page and the one after it.
        int position = weekViewPager.getCurrentItem();
        requestWeekPage(calendarView.getDelegate(), position);
        requestWeekPage(calendarView.getDelegate(), position + 1);
    }

    private void requestWeekPage(CalendarViewDelegate delegate, int curItem) {
        // Week counts are 1-based, so page 0 maps to week 1, the same week initRecyclerView uses
        // for firstDay.
        Calendar firstDay = CalendarUtil.getFirstCalendarFromWeekCount(delegate.getMinYear(), delegate.getMinYearMonth(), curItem + 1, delegate.getWeekStart());
        presenter.loadPage(curItem, firstDay);
    }

    private SpannableStringBuilder buildMonthTitle(int year, int month) {
        String monthTitle = "";
        // Omits the year when it matches today's year: month 3 of the current year gives 3月, of
        // any other year the year, 年, 3 and 月.
        if (year == todayCalendar.getYear()) {
            monthTitle = String.valueOf(month) + "月";
        } else {
            monthTitle = String.valueOf(year) + "年" + String.valueOf(month) + "月";
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(monthTitle);
        return ssb;
    }

    private void scrollCalendarToCurrent() {
        calendarView.scrollToCurrent();
    }

    private void scrollListToPosition(int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    /**
     * 设置标题栏点击事件
     */
    private void initTitleBarListeners(){
        leftTitle.setOnClickListener(this::onBackClick);
        rightTitle.setOnClickListener(this::onPersonalActClick);
    }

    private void onPersonalActClick(View v){
        BXSalesUser salesUser = UserBeanUtils.getUserBean();
        // Without a stored user the screen is not opened and the login flow starts instead.
        if (salesUser != null){
            BxsStatsUtils.recordClickEvent(tag, "grhdl");
            startActivity(CustomerPersonalActActivity.makeIntent(getContext(),salesUser.getUuid()));
        }else{
            reLogin();
        }
    }

    private void onBackClick(View v){
        getActivity().finish();
    }

    private void initCalendarView() {
        year = calendarView.getCurYear();
        month = calendarView.getCurMonth();

        todayCalendar = calendarView.getCurrentDay();
        calendarView.setOnDateSelectedListener(this::onDateSelected);
        // Looks up the library's internal week pager by its id, to attach the prefetch listener
        // here and call updateScheme in bindPage.
        weekViewPager = calendarView.findViewById(com.haibin.calendarview.R.id.vp_week);
        weekViewPager.setPrefetchListener(this::onPrefetchPage);
        schemeMap = new HashMap<>(10);
        calendarView.setSchemeDate(schemeMap);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManagerWithScrollTop(getContext()));
        CalendarViewDelegate delegate = calendarView.getDelegate();
        // One list item per day across the calendar's whole range: weekCount weeks give weekCount
        // × 7 items, e.g. 10 weeks give 70.
        int weekCount = CalendarUtil.getWeekCountBetweenYearAndYear(delegate.getMinYear(), delegate.getMinYearMonth(), delegate.getMaxYear(), delegate.getMaxYearMonth(), delegate.getWeekStart());
        int dayCount = weekCount * 7;
        List<Integer> dayItemList = new ArrayList<>();
        for (int i = 0; i < dayCount; i++) {
            dayItemList.add(i);
        }
        firstDay = CalendarUtil.getFirstCalendarFromWeekCount(delegate.getMinYear(), delegate.getMinYearMonth(), 1, delegate.getWeekStart());

        adapter = new WorkRecordAdapter(getContext(), R.layout.crm_item_work_record, getHandler(), dayItemList);
        adapter.setFirstDay(firstDay);
        scheduleMap = new HashMap<>(7*3);
        adapter.setScheduleDays(scheduleMap);
        recyclerView.setAdapter(adapter);

        // Jumps straight to today, then posts a smooth scroll that runs after the first layout
        // pass.
        int position = CalendarUtils.getPositionBySelectedDay(todayCalendar, firstDay);
        recyclerView.scrollToPosition(position);
        recyclerView.post(() -> scrollListToPosition(position));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a drag that begins from idle marks the scroll as user-driven; the mark
                // stays through any following fling until the list is idle again.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollState = RecyclerView.SCROLL_STATE_DRAGGING;
                }
                // 0 is RecyclerView.SCROLL_STATE_IDLE.
                if (newState == 0) {
                    scrollState = 0;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Programmatic scrolls leave scrollState idle, so they never push the calendar
                // back.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // 列表滑动时让日历跟随第一个可见的日期
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibilePosition = linearLayoutManager.findFirstVisibleItemPosition();
                    Calendar calendar = CalendarUtils.getCalendarByPosition(firstVisibilePosition, firstDay);
                    calendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay(), true);
                }
            }
        });
    }

    private void onDateSelected(Calendar calendar, boolean isClick) {
        if (todayCalendar.equals(calendar)) {
            today.setVisibility(View.GONE);
        } else {
            today.setVisibility(View.VISIBLE);
        }
        year = calendar.getYear();
        month = calendar.getMonth();
        centerTitle.setText(buildMonthTitle(year, month));

        // While a drag is under way the list is left alone; it is already driving the calendar in
        // onScrolled.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            int position = CalendarUtils.getPositionBySelectedDay(calendar, firstDay);
            // Dates before firstDay give negative positions and are clamped to the first item.
            if (position < 0) position = 0;
            // After a month pick or a today tap the list jumps to the day at once and a posted
            // smooth scroll settles it after layout; otherwise it animates from where it is.
            if (scrollPending) {
                scrollPending = false;
                recyclerView.scrollToPosition(position);
                int scrollPosition = position;
                recyclerView.post(() -> smoothScrollListToPosition(scrollPosition));
            } else {
                recyclerView.smoothScrollToPosition(position);
            }
        }
    }

    private void smoothScrollListToPosition(int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    private void onPrefetchPage(CalendarViewDelegate delegate, int position, Calendar firstDay) {
        presenter.loadPage(position, firstDay);
    }

    private void onMonthPickerClick(View view) {
        showMonthPicker();
    }

    private void showMonthPicker(){
        // The picker is built once and reused; its range is fixed by these set calls, whose month
        // arguments are 0-based.
        if(monthPicker == null){
            java.util.Calendar minDate = java.util.Calendar.getInstance();
            minDate.set(2018, 5, 1);
            java.util.Calendar maxDate = java.util.Calendar.getInstance();
            maxDate.set(2025, 11, 1);

            monthPicker = DialogHelp.getTimePickerView(getContext(), "", false, this::onDatePicked)
                    .setRangDate(minDate, maxDate)
                    .build();
        }
        // Points the picker at day 1 of the displayed month; month - 1 converts to the 0-based
        // java.util field.
        selectedDate.set(java.util.Calendar.DAY_OF_MONTH, 1);
        selectedDate.set(java.util.Calendar.YEAR, year);
        selectedDate.set(java.util.Calendar.MONTH, month - 1);
        monthPicker.setDate(selectedDate);
        monthPicker.show();
        BxsStatsUtils.recordClickEvent(tag, "yf");
    }

    private void onDatePicked(Date date, View v) {
        // Marks the next onDateSelected call to jump the list, then moves the calendar to day 1 of
        // the picked month.
        scrollPending = true;
        selectedDate.setTime(date);
        year = selectedDate.get(java.util.Calendar.YEAR);
        month = selectedDate.get(java.util.Calendar.MONTH) + 1;
        calendarView.scrollToCalendar(year, month, 1);
    }

    private void onTodayClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "jt");
        // stopScroll puts the list in the idle state, which resets scrollState through the
        // listener, so the coming onDateSelected will move the list.
        recyclerView.stopScroll();
        scrollPending = true;
        calendarView.post(this::scrollCalendarToCurrent);
    }

    private void handleAddScheduleMessage(Message msg) {
        // Defaults to the current time; a Calendar in msg.obj for a day other than today gives
        // noon of that day instead, with its 1-based month reduced by 1 for java.util.Calendar.
        long calendarTime = System.currentTimeMillis();
        if (msg.obj instanceof Calendar && !msg.obj.equals(todayCalendar)) {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.set(((Calendar)msg.obj).getYear(), ((Calendar)msg.obj).getMonth() - 1, ((Calendar)msg.obj).getDay(), 12, 0);
            calendarTime = calendar.getTimeInMillis();
        }

        String date = TimeUtils.date2String(new Date(calendarTime), "yyyyMMdd");
        Map<String, String> params = new HashMap<>(1);
        params.put("date", date);
        BxsStatsUtils.recordClickEvent(tag, "cjrc", null, -1, params);
        // Opens the editor under 8738, so its result reloads the weeks through onActivityResult.
        startActivityForResult(ScheduleEditActivity.addIntent(getContext(), calendarTime), 8738);
    }

}
