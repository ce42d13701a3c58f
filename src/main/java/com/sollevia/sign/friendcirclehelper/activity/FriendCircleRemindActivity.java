/*
 * Shows and edits a friend-circle reminder schedule in three modes: one daily time, two daily
 * times, or a time for each chosen weekday. The screen starts with all three switches off and
 * disabled, fetches the saved list over RPC, and picks the mode from the list's shape. It then
 * checks that mode's switch and enables the switches again when the call ends. Turning a switch on
 * first checks system notifications, and may send the user to system settings; onResume finishes
 * or reverts that switch on return. Leaving the screen turns the switch state back into a list,
 * uploads it and finishes.
 */
package com.sollevia.sign.friendcirclehelper.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.common.BXTimingRemindSetting;
import com.sollevia.bxs.service.friendcircleassist.FriendCircleAssistApi;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.friendcirclehelper.model.RemindSettings;
import com.sollevia.util.DateUtils;
import com.sollevia.util.NotificationUtils;
import com.sollevia.view.switchbutton.UISwitchButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 朋友圈助手 - 提醒设置
 */
public class FriendCircleRemindActivity extends BaseActivity {
    /**
     * Bound by ButterKnife from the layout; the switch, row and text views below are only valid
     * after binding, so every method here assumes the activity view exists.
     */
    @BindView(R2.id.switch_friend_circle_helper_remind_once)
    UISwitchButton switchRemindOnce;
    @BindView(R2.id.rl_friend_circle_helper_remind_once)
    RelativeLayout rlRemindOnce;
    @BindView(R2.id.tv_friend_circle_helper_remind_once_time)
    TextView tvOnceTime;
    @BindView(R2.id.switch_friend_circle_helper_remind_twice)
    UISwitchButton switchRemindTwice;
    @BindView(R2.id.rl_friend_circle_helper_remind_twice_start)
    RelativeLayout rlRemindTwiceStart;
    @BindView(R2.id.tv_friend_circle_helper_remind_twice_start_time)
    TextView tvTwiceStartTime;
    @BindView(R2.id.rl_friend_circle_helper_remind_twice_end)
    RelativeLayout rlRemindTwiceEnd;
    @BindView(R2.id.tv_friend_circle_helper_remind_twice_end_time)
    TextView tvTwiceEndTime;
    @BindView(R2.id.switch_friend_circle_helper_remind_more)
    UISwitchButton switchRemindMore;
    @BindView(R2.id.ll_friend_circle_helper_remind_more)
    LinearLayout llRemindTwiceMore;


    /**
     * Only the date part of this value is used, as the day for every calendar below; uploads read
     * just the hour and minute, so the day has no effect on saved data.
     */
    private Date baseDate;
    /**
     * Pending times for the once and twice modes. initView creates them, and the load callbacks
     * write into them, so they must exist before a result arrives.
     */
    private Calendar onceCalendar, twiceStartCalendar, twiceEndCalendar;
    //按周的选择位置
    private int selectedWeekIndex;
    /**
     * weekItems and the weekly rows are indexed 0 to 6 for Monday to Sunday; the MON..SUN mapping
     * in the load and save code uses the same order.
     */
    private final int DAYS_IN_WEEK = 7;


    /**
     * 1. 启用单次提醒，2. 双次提醒，3. 多次提醒
     */
    private final int MODE_ONCE = 1;
    private final int MODE_TWICE = 2;
    private final int MODE_MORE = 3;

    /**
     * 1. 设置单次提醒时间，2. 设置双次提醒开始时间，3，设置双次提醒结束时间，4.设置周提醒时间
     */
    private final int PICK_ONCE_TIME = 1;
    private final int PICK_TWICE_START_TIME = 2;
    private final int PICK_TWICE_END_TIME = 3;
    private final int PICK_WEEK_TIME = 4;


    //提醒配置
    private List<BXTimingRemindSetting> remindSettings = new ArrayList<>();
    //周提醒时间
    private List<RemindSettings> weekItems = new ArrayList<>();
    /**
     * Set only when the user goes to system notification settings from the dialog; onResume reads
     * it and then clears it.
     */
    private boolean awaitingNotificationSettings = false;
    /**
     * Mode whose switch was turned on while notifications were off; 0 means nothing is pending.
     */
    private int pendingModeOnReturn = 0;
    /**
     * True only after a successful load, even when the load returned an empty list; saveAndExit
     * uses it to tell a failed load apart from a user who turned everything off.
     */
    private boolean settingsLoaded = false;


    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_friend_circle_remind;
    }

    @Override
    public void initData() {
        // Starts the fetch; its callbacks decide which switch ends up checked.
        loadRemindSettings();
    }

    @Override
    public void initView() {
        // States are set before bindListeners runs, so these calls fire no handler. The switches
        // stay disabled until the load's onEnd so the user cannot toggle them before the server
        // state is applied.
        switchRemindOnce.setChecked(false);
        switchRemindTwice.setChecked(false);
        switchRemindMore.setChecked(false);
        switchRemindOnce.setEnabled(false);
        switchRemindTwice.setEnabled(false);
        switchRemindMore.setEnabled(false);
        bindListeners();
        // Fixed once here, so every default and loaded time shares the same day.
        baseDate = new Date(System.currentTimeMillis());
        onceCalendar = Calendar.getInstance();
        twiceStartCalendar = Calendar.getInstance();
        twiceEndCalendar = Calendar.getInstance();
    }

    @Override
    public boolean initializeTitleBar() {
        // The back arrow goes through the same save path as the system back key.
        setLeftTitle(R.string.iconfont_arrows_left, true, v -> onBackClick(v));
        setCenterTitle(R.string.sign_friend_circle_helper_remind_title);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly; saveAndExit may first upload and finish from the upload
        // callback.
        saveAndExit();
    }


    /**
     * 绑定点击监听
     */
    private void bindListeners() {
        // The load callback only calls setChecked(true) and relies on these handlers to show the
        // matching rows. In the same way, showRemindMode's setChecked(false) calls reach the other
        // modes' off branches.
        switchRemindOnce.setOnCheckedChangeListener((buttonView, isChecked) -> onOnceSwitchChanged(buttonView, isChecked));
        switchRemindTwice.setOnCheckedChangeListener((buttonView, isChecked) -> onTwiceSwitchChanged(buttonView, isChecked));
        switchRemindMore.setOnCheckedChangeListener((buttonView, isChecked) -> onMoreSwitchChanged(buttonView, isChecked));
        rlRemindOnce.setOnClickListener(v -> onOnceClick(v));
        rlRemindTwiceStart.setOnClickListener(v -> onTwiceStartClick(v));
        rlRemindTwiceEnd.setOnClickListener(v -> onTwiceEndClick(v));
    }

    /**
     * 设定其他的方式时间为默认值
     *
     * @param currentReminderMode 跳过的临时保存的某一种提醒方式时间
     */
    private void resetDefaultTimesExcept(int currentReminderMode) {
        // Calendar months start at 0, so the month from DateUtils is lowered by one. Defaults are
        // 9:00 for once, 9:00 and 13:00 for twice, and all seven days checked at 9:00 for weekly.
        // Passing 0 resets all three.
        if (currentReminderMode != MODE_ONCE) {  //为1 则为单次提醒时间
            onceCalendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), 9, 00);
        }
        if (currentReminderMode != MODE_TWICE) {  //为2 则为双次提醒时间
            twiceStartCalendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), 9, 00);
            twiceEndCalendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), 13, 00);
        }
        if (currentReminderMode != MODE_MORE) {  //为3 则为多次提醒时间
            resetWeekItems();
        }
    }

    /**
     * 选择已勾选的天才有具体时间选项
     *
     * @param index 选择的天数
     */
    private void onWeekTimeClick(int index, View view) {
        // Unchecked days ignore taps on the row; only the check icon can turn them on.
        if (weekItems.get(index).isCheck()) {  //如果已勾选
            selectedWeekIndex = index;
            // The picker opens at that day's own stored time, not the one last picked.
            showTimePicker(PICK_WEEK_TIME, weekItems.get(index).getCalendar());
        }
    }

    /**
     * 至少选中一个  存放勾选的天数
     */
    private void toggleWeekDay(int index, IconFont ivCheck, View view) {
        // Counts checked days first, so the last checked day can never be unchecked here. For
        // example, if only Wednesday is checked, tapping it shows a toast and it stays checked;
        // with Wednesday and Friday checked, tapping Wednesday unchecks it.
        int checked = 0;
        for (RemindSettings remindSettings : weekItems) {
            if (remindSettings.isCheck()) {
                ++checked;
            }
        }
        if (weekItems.get(index).isCheck()) {  //如果已勾选
            if (checked > 1) {
                // The icon and colour are changed in place instead of rebuilding the list, so
                // other rows keep their state.
                ivCheck.setText(R.string.iconfont_choose_none_line);
                ivCheck.setTextColor(Color.parseColor("#cccccc"));
                weekItems.get(index).setCheck(false);
            } else {
                BxsToastUtils.showShortToast("至少选择一项");
            }
        } else {
            ivCheck.setText(R.string.iconfont_choose_done_surface);
            ivCheck.setTextColor(Color.parseColor("#508cee"));
            weekItems.get(index).setCheck(true);
        }
    }


    /**
     * 弹出自定义选择器（只有时分）
     */
    private void showTimePicker(int pickType, Calendar calendar) {
        // The lambda captures pickType, so the result goes back to the field that opened the
        // picker.
        DialogHelp.getOnlyTimePickerView(this, "提醒时间", calendar, (date, v) -> {
            onTimePicked(pickType, date, v);
        }).build().show();
    }

    /**
     * 选择的时间
     */
    private void onTimePicked(int pickType, Date date, View v) {
        switch (pickType) {
            case PICK_ONCE_TIME:
                // The label is set from the picked date and the calendar is overwritten with it.
                // Uploads later read only the hour and minute from the calendar.
                tvOnceTime.setText(TimeUtils.date2String(date, "HH:mm"));
                onceCalendar.setTime(date);
                onceCalendar.set(DateUtils.getYear(date), DateUtils.getMonth(date) - 1, DateUtils.getDayOfMonth(date), onceCalendar.get(Calendar.HOUR_OF_DAY), onceCalendar.get(Calendar.MINUTE));
                break;
            case PICK_TWICE_START_TIME:
                String startTime = TimeUtils.date2String(date, "HH:mm");
                // Start and end are compared through the displayed HH:mm texts. For example, if
                // the end shows 13:00 and 13:00 is picked as the start, a toast appears and both
                // label and calendar keep their old values.
                if (startTime.equals(tvTwiceEndTime.getText().toString())) {
                    BxsToastUtils.showShortToast("提醒时间不可重复");
                    return;
                }
                tvTwiceStartTime.setText(startTime);
                twiceStartCalendar.setTime(date);
                twiceStartCalendar.set(DateUtils.getYear(date), DateUtils.getMonth(date) - 1, DateUtils.getDayOfMonth(date), twiceStartCalendar.get(Calendar.HOUR_OF_DAY), twiceStartCalendar.get(Calendar.MINUTE));
                break;
            case PICK_TWICE_END_TIME:
                String endTime = TimeUtils.date2String(date, "HH:mm");
                // Same check in the other direction against the start label.
                if (endTime.equals(tvTwiceStartTime.getText().toString())) {
                    BxsToastUtils.showShortToast("提醒时间不可重复");
                    return;
                }
                tvTwiceEndTime.setText(endTime);
                twiceEndCalendar.setTime(date);
                twiceEndCalendar.set(DateUtils.getYear(date), DateUtils.getMonth(date) - 1, DateUtils.getDayOfMonth(date), twiceEndCalendar.get(Calendar.HOUR_OF_DAY), twiceEndCalendar.get(Calendar.MINUTE));
                break;
            case PICK_WEEK_TIME:
                // Finds the row by child position, which works because renderWeekViews adds rows
                // in weekItems order. Weekly times are not compared with each other.
                TextView tvWeekTime = llRemindTwiceMore.getChildAt(selectedWeekIndex).findViewById(R.id.tv_friend_circle_helper_remind_week_time);
                tvWeekTime.setText(TimeUtils.date2String(date, "HH:mm"));
                // The calendar object held by the item is changed in place, so
                // collectRemindSettings sees the new time without further work.
                weekItems.get(selectedWeekIndex).getCalendar().setTime(date);
                break;
        }
    }

    /**
     * 系统设置通知未开启
     */
    private void handleNotificationSwitch(int mode, boolean gotoSettings) {
        // A true value means the user chose to open system settings. The mode is remembered so
        // that onResume can show it, or uncheck its switch, when the user comes back.
        if (gotoSettings) {
            pendingModeOnReturn = mode;
            awaitingNotificationSettings = true;
            NotificationUtils.jumpSystemUi(this);
        } else {
            // The last branch covers every mode other than once and twice, which here is only
            // weekly.
            if (mode == MODE_ONCE) {
                switchRemindOnce.setChecked(false);
            } else if (mode == MODE_TWICE) {
                switchRemindTwice.setChecked(false);
            } else {
                switchRemindMore.setChecked(false);
            }
        }
    }

    /**
     * 结束时间选择
     */
    private void onTwiceEndClick(View view) {
        // Opens at the current end time so the picker starts from what the label shows.
        showTimePicker(PICK_TWICE_END_TIME, twiceEndCalendar);
    }

    /**
     * 多次提醒开关
     */
    private void onMoreSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // The third argument of the stats event matches the mode number.
        if (isChecked) {  //开启周提醒
            BxsStatsUtils.recordClickEvent(TAG, "list_txkg", "3");
            enableRemindMode(MODE_MORE);
        } else {
            // Hiding the list also resets it to all seven days checked at 9:00, so turning weekly
            // on again starts from defaults rather than from earlier edits.
            llRemindTwiceMore.setVisibility(View.GONE);
            resetWeekItems();
        }
    }


    /**
     * 提醒配置为多次提醒后设置对应勾选天数和时间
     */
    private void fillWeekSettings(List<BXTimingRemindSetting> mRemindSettings) {
        // Unlike resetWeekItems, days start unchecked here, so only days found in the server list
        // end up checked. For example, MON at 8:30 and FRI at 20:00 check items 0 and 4 with those
        // times, and the other five stay unchecked at 9:00.
        weekItems.clear();
        Calendar calendar;
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            RemindSettings item = new RemindSettings();
            item.setCheck(false);
            calendar = Calendar.getInstance();
            calendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), 9, 00);
            item.setCalendar(calendar);
            weekItems.add(item);
        }
        // Entries whose dayOfWeek matches none of MON..SUN are skipped. If one day appears twice,
        // the later entry's time wins.
        for (int i = 0; i < mRemindSettings.size(); i++) {
            String dayOfWeek = mRemindSettings.get(i).getDayOfWeek();
            if ("MON".equals(dayOfWeek)) {
                weekItems.get(0).setCheck(true);
                calendar = Calendar.getInstance();
                calendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), mRemindSettings.get(i).getHours(), mRemindSettings.get(i).getMinute());
                weekItems.get(0).setCalendar(calendar);
            } else if ("TUE".equals(dayOfWeek)) {
                weekItems.get(1).setCheck(true);
                calendar = Calendar.getInstance();
                calendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), mRemindSettings.get(i).getHours(), mRemindSettings.get(i).getMinute());
                weekItems.get(1).setCalendar(calendar);
            } else if ("WED".equals(dayOfWeek)) {
                weekItems.get(2).setCheck(true);
                calendar = Calendar.getInstance();
                calendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), mRemindSettings.get(i).getHours(), mRemindSettings.get(i).getMinute());
                weekItems.get(2).setCalendar(calendar);
            } else if ("THU".equals(dayOfWeek)) {
                weekItems.get(3).setCheck(true);
                calendar = Calendar.getInstance();
                calendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), mRemindSettings.get(i).getHours(), mRemindSettings.get(i).getMinute());
                weekItems.get(3).setCalendar(calendar);
            } else if ("FRI".equals(dayOfWeek)) {
                weekItems.get(4).setCheck(true);
                calendar = Calendar.getInstance();
                calendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), mRemindSettings.get(i).getHours(), mRemindSettings.get(i).getMinute());
                weekItems.get(4).setCalendar(calendar);
            } else if ("SAT".equals(dayOfWeek)) {
                weekItems.get(5).setCheck(true);
                calendar = Calendar.getInstance();
                calendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), mRemindSettings.get(i).getHours(), mRemindSettings.get(i).getMinute());
                weekItems.get(5).setCalendar(calendar);
            } else if ("SUN".equals(dayOfWeek)) {
                weekItems.get(6).setCheck(true);
                calendar = Calendar.getInstance();
                calendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), mRemindSettings.get(i).getHours(), mRemindSettings.get(i).getMinute());
                weekItems.get(6).setCalendar(calendar);
            }
        }
    }


    /**
     * 获取提醒配置
     */
    private void loadRemindSettings() {
        // Results are applied to the calendars first and the switch second, because checking a
        // switch shows rows built from those calendars.
        manageRpcCall(new FriendCircleAssistApi().getRemindSettings(),
                new ErrorHandlingSubscriber<List<BXTimingRemindSetting>>() {

                    @Override
                    public void onSucceed(List<BXTimingRemindSetting> mRemindSettings) {
                        // Set before the empty check, so an empty server list still counts as
                        // loaded.
                        settingsLoaded = true;
                        if (mRemindSettings != null && mRemindSettings.size() > 0) {
                            //单次提醒
                            if (mRemindSettings.size() == 1 && TextUtils.isEmpty(mRemindSettings.get(0).getDayOfWeek())) {
                                // If notifications are off, checking the switch on the next line
                                // opens the notification dialog even though the user did not touch
                                // it.
                                onceCalendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), mRemindSettings.get(0).getHours(), mRemindSettings.get(0).getMinute());
                                switchRemindOnce.setChecked(true);
                                // Resets only the modes that are not on, so the loaded time is
                                // kept.
                                resetDefaultTimesExcept(MODE_ONCE);
                                //双次提醒
                            } else if (mRemindSettings.size() == 2
                                    && TextUtils.isEmpty(mRemindSettings.get(0).getDayOfWeek())
                                    && TextUtils.isEmpty(mRemindSettings.get(1).getDayOfWeek())) {
                                twiceStartCalendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), mRemindSettings.get(0).getHours(), mRemindSettings.get(0).getMinute());
                                twiceEndCalendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), mRemindSettings.get(1).getHours(), mRemindSettings.get(1).getMinute());
                                switchRemindTwice.setChecked(true);
                                resetDefaultTimesExcept(MODE_TWICE);
                            } else {
                                //多次提醒
                                fillWeekSettings(mRemindSettings);
                                switchRemindMore.setChecked(true);
                                resetDefaultTimesExcept(MODE_MORE);
                            }
                        } else {
                            // No saved reminders leaves every switch off with default times ready.
                            resetDefaultTimesExcept(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load also falls back to defaults, but settingsLoaded stays
                        // false.
                        resetDefaultTimesExcept(0);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Runs after success or error handling and undoes the disabling done in
                        // initView.
                        switchRemindOnce.setEnabled(true);
                        switchRemindTwice.setEnabled(true);
                        switchRemindMore.setEnabled(true);
                    }
                });
    }


    /**
     * 开关设置需要判断是否开启了提醒
     */
    private void enableRemindMode(final int mode) {
        // With notifications on, the mode is shown at once. Otherwise the dialog's listener
        // receives whether the user chose to go to settings, and handleNotificationSwitch acts on
        // it.
        if (!NotificationUtils.areNotificationsEnabled(this)) {
            //初始化通知提示弹窗
            CommonDialog.CommonDialogBuilder commonDialogBuilder = new CommonDialog.CommonDialogBuilder(this);
            commonDialogBuilder.setTitle(getString(R.string.sign_friend_circle_helper_remind_notify_title))
                    .setPositiveBtn(getString(R.string.sign_friend_circle_helper_remind_notify_positive))
                    .setNegativeBtn(getString(R.string.sign_friend_circle_helper_remind_notify_negative))
                    .setContent(getString(R.string.sign_friend_circle_helper_remind_notify_content))
                    .setContentColor(Color.parseColor("#999999"))
                    .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                    .setBtnListener(gotoSettings -> {
                        handleNotificationSwitch(mode, gotoSettings);
                    })
                    .create().show();
        } else {
            showRemindMode(mode);
        }
    }


    /**
     * 双次提醒开关
     */
    private void onTwiceSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) { //开启二次提醒
            BxsStatsUtils.recordClickEvent(TAG, "list_txkg", "2");
            enableRemindMode(MODE_TWICE);
        } else {
            // Hides both rows and puts the pair back to 9:00 and 13:00 so a later enable shows
            // defaults.
            rlRemindTwiceStart.setVisibility(View.GONE);
            rlRemindTwiceEnd.setVisibility(View.GONE);
            twiceStartCalendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), 9, 00);
            twiceEndCalendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), 13, 00);
        }
    }

    /**
     * 重置周提醒选项框 周一到周日默认提醒时间为9:00
     */
    private void resetWeekItems() {
        // Used for defaults and when weekly mode is turned off; every day starts checked at 9:00,
        // so at least one day is checked.
        weekItems.clear();
        Calendar calendar;
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            RemindSettings item = new RemindSettings();
            item.setCheck(true);
            calendar = Calendar.getInstance();
            calendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), 9, 00);
            item.setCalendar(calendar);
            weekItems.add(item);
        }
    }

    /**
     * 显示对应模式的提醒设置
     *
     * @param mode 1. 单次提醒，2. 双次提醒，3. 周提醒
     */
    private void showRemindMode(int mode) {
        // Turning the other two switches off runs their off branches, which hide their rows and
        // reset their times, so at most one mode stays checked.
        switch (mode) {
            case MODE_ONCE:
                rlRemindOnce.setVisibility(View.VISIBLE);
                // Labels are refreshed from the calendars each time the mode is shown, so they
                // match what would be uploaded.
                tvOnceTime.setText(TimeUtils.date2String(onceCalendar.getTime(), "HH:mm"));
                switchRemindTwice.setChecked(false);
                switchRemindMore.setChecked(false);
                break;
            case MODE_TWICE:
                rlRemindTwiceStart.setVisibility(View.VISIBLE);
                rlRemindTwiceEnd.setVisibility(View.VISIBLE);
                tvTwiceStartTime.setText(TimeUtils.date2String(twiceStartCalendar.getTime(), "HH:mm"));
                tvTwiceEndTime.setText(TimeUtils.date2String(twiceEndCalendar.getTime(), "HH:mm"));
                switchRemindOnce.setChecked(false);
                switchRemindMore.setChecked(false);
                break;
            case MODE_MORE:
                llRemindTwiceMore.setVisibility(View.VISIBLE);
                renderWeekViews();
                switchRemindOnce.setChecked(false);
                switchRemindTwice.setChecked(false);
                break;
        }

    }


    /**
     * 开始计划时间选择
     */
    private void onTwiceStartClick(View view) {
        showTimePicker(PICK_TWICE_START_TIME, twiceStartCalendar);
    }

    /**
     * 获取星期model转换为字符串
     */
    private String getWeekdayName(int index) {
        // Takes 1 to 7, not the 0-based weekItems index, so the caller adds one. Any other value
        // gives an empty label.
        switch (index) {
            case 1:
                return "周一";
            case 2:
                return "周二";
            case 3:
                return "周三";
            case 4:
                return "周四";
            case 5:
                return "周五";
            case 6:
                return "周六";
            case 7:
                return "周日";
        }
        return "";
    }

    /**
     * 渲染多次提醒情况下的选择项
     */
    private void renderWeekViews() {
        // Old rows are removed first so that child i always matches weekItems item i, which the
        // weekly picker result relies on.
        llRemindTwiceMore.removeAllViews();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.sign_view_week_remind, llRemindTwiceMore, false);
            IconFont ivCheck = itemView.findViewById(R.id.ic_friend_circle_helper_remind_week);
            TextView tvWeek = itemView.findViewById(R.id.tv_friend_circle_helper_remind_week);
            TextView tvTime = itemView.findViewById(R.id.tv_friend_circle_helper_remind_week_time);
            tvWeek.setText(getWeekdayName(i + 1));
            tvTime.setText(TimeUtils.date2String(weekItems.get(i).getCalendar().getTime(), "HH:mm"));
            ivCheck.setText(weekItems.get(i).isCheck() ? R.string.iconfont_choose_done_surface : R.string.iconfont_choose_none_line);
            ivCheck.setTextColor(Color.parseColor(weekItems.get(i).isCheck() ? "#508cee" : "#cccccc"));
            // Copied into a final local so each lambda keeps its own day instead of the loop
            // variable.
            final int index = i;
            // The check icon toggles the day, while the rest of the row opens the time picker for
            // checked days only.
            ivCheck.setOnClickListener(v -> toggleWeekDay(index, ivCheck, v));
            itemView.setOnClickListener(v -> onWeekTimeClick(index, v));
            llRemindTwiceMore.addView(itemView);
        }
    }

    /**
     * 单次提醒开关
     */
    private void onOnceSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // The click is logged before the notification check, so it is counted even if the switch
        // is later reverted.
        if (isChecked) {  //检测是否有系统权限
            BxsStatsUtils.recordClickEvent(TAG, "list_txkg", "1");
            enableRemindMode(MODE_ONCE);
        } else {
            rlRemindOnce.setVisibility(View.GONE);
            // Resetting to 9:00 here means the next enable shows the default, not the last picked
            // time.
            onceCalendar.set(DateUtils.getYear(baseDate), DateUtils.getMonth(baseDate) - 1, DateUtils.getDayOfMonth(baseDate), 9, 00);
        }

    }

    /**
     * 时间选择项点击
     */
    private void onOnceClick(View view) {
        // Opens at the current once time.
        showTimePicker(PICK_ONCE_TIME, onceCalendar);
    }


    private void onBackClick(View view) {
        saveAndExit();
    }

    /**
     * The list is built first because the decision below depends on it. If the load never
     * succeeded and nothing is switched on, the screen closes without sending, so a failed load
     * cannot overwrite saved reminders with an empty list. After a successful load, an empty list
     * is still sent.
     */
    private void saveAndExit() {
        collectRemindSettings();
        if (!settingsLoaded && remindSettings.isEmpty()) {
            finish();
            return;
        }
        uploadRemindSettings();
    }

    /**
     * 根据开关状态收集提醒配置
     */
    private void collectRemindSettings() {
        // The list built here matches the shape loadRemindSettings parses. Once gives one entry
        // without dayOfWeek, twice gives start then end without dayOfWeek, and weekly gives one
        // entry per checked day tagged MON..SUN. With every switch off, an empty list is built.
        remindSettings.clear();
        //单次提醒
        if (switchRemindOnce.isChecked()) {
            // HOUR_OF_DAY gives 0 to 23, matching the hours value the load code puts back into the
            // calendar.
            BXTimingRemindSetting remindSetting = new BXTimingRemindSetting();
            remindSetting.setHours(onceCalendar.get(Calendar.HOUR_OF_DAY));
            remindSetting.setMinute(onceCalendar.get(Calendar.MINUTE));
            remindSettings.add(remindSetting);
        }
        //双次提醒
        if (switchRemindTwice.isChecked()) {
            // Start is added before end because the load code reads index 0 as start and index 1
            // as end.
            BXTimingRemindSetting remindSetting = new BXTimingRemindSetting();
            remindSetting.setHours(twiceStartCalendar.get(Calendar.HOUR_OF_DAY));
            remindSetting.setMinute(twiceStartCalendar.get(Calendar.MINUTE));
            remindSettings.add(remindSetting);
            BXTimingRemindSetting remindSetting1 = new BXTimingRemindSetting();
            remindSetting1.setHours(twiceEndCalendar.get(Calendar.HOUR_OF_DAY));
            remindSetting1.setMinute(twiceEndCalendar.get(Calendar.MINUTE));
            remindSettings.add(remindSetting1);
        }
        //多次提醒
        if (switchRemindMore.isChecked() && weekItems != null) {
            // The index decides the day tag, using the same 0 to 6 for MON to SUN order that
            // fillWeekSettings reads.
            for (int i = 0; i < weekItems.size(); i++) {
                RemindSettings item = weekItems.get(i);
                if (item.isCheck()) {
                    BXTimingRemindSetting remindSetting = new BXTimingRemindSetting();
                    remindSetting.setHours(item.getCalendar().get(Calendar.HOUR_OF_DAY));
                    remindSetting.setMinute(item.getCalendar().get(Calendar.MINUTE));
                    String week = "";
                    if (i == 0) {
                        week = "MON";
                    } else if (i == 1) {
                        week = "TUE";
                    } else if (i == 2) {
                        week = "WED";
                    } else if (i == 3) {
                        week = "THU";
                    } else if (i == 4) {
                        week = "FRI";
                    } else if (i == 5) {
                        week = "SAT";
                    } else if (i == 6) {
                        week = "SUN";
                    }
                    remindSetting.setDayOfWeek(week);
                    remindSettings.add(remindSetting);
                }
            }
        }
    }

    /**
     * 保存数据到服务器
     */
    private void uploadRemindSettings() {
        // Sends the list built by collectRemindSettings as it stands; nothing here checks it again
        // before sending.
        manageRpcCall(new FriendCircleAssistApi().updateRemindSetting(remindSettings),
                new ErrorHandlingSubscriber<Void>() {

                    // Nothing is needed on success; closing is left to onEnd.
                    @Override
                    public void onSucceed(Void aVoid) {
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // The screen closes only when the call ends, so an exit waits for the
                        // upload.
                        finish();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entry slides in from the bottom; overrideCloseAnimIfShould supplies the matching slide
        // out.
        overridePendingTransition(R.anim.slide_bottom_in, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only acts after a trip to system settings started from the dialog. For example, the user
        // turns on twice mode, opens settings, enables notifications and returns: the start and
        // end rows appear and the other switches are turned off. If notifications are still off,
        // the twice switch is unchecked instead.
        if (awaitingNotificationSettings) {
            if (NotificationUtils.areNotificationsEnabled(this)) {
                showRemindMode(pendingModeOnReturn);
            } else {
                if (pendingModeOnReturn == MODE_ONCE) {
                    switchRemindOnce.setChecked(false);
                } else if (pendingModeOnReturn == MODE_TWICE) {
                    switchRemindTwice.setChecked(false);
                } else if (pendingModeOnReturn == MODE_MORE) {
                    switchRemindMore.setChecked(false);
                }
            }
            // Cleared so that later resumes, such as from other apps, do not repeat this.
            awaitingNotificationSettings = false;
            pendingModeOnReturn = 0;
        }
    }

    @Override
    public void overrideCloseAnimIfShould() {
        // Exit slides out at the bottom, matching the entry animation set in onCreate.
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }
}
