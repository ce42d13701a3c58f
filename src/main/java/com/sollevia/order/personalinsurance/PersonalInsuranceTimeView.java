/*
 * Provides a popup for choosing either "all time" or a start and end day, which it reports to a
 * TimeRangeListener. setTimeRange must be called before any button is clicked, because it creates
 * the two calendars that the pickers and initView use. The date pickers write straight into those
 * calendars. Both the all-time button and the OK button pass through initView, which orders the
 * range and widens it to whole days. It then dismisses the popup and calls the listener.
 */
package com.sollevia.order.personalinsurance;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.order.R2;

import java.util.Calendar;
import java.util.Date;
import com.sollevia.order.R;

public class PersonalInsuranceTimeView extends BasePopupView {

    /**
     * Receives the all-time flag and the range after it has been widened to whole days.
     */
    public interface TimeRangeListener {
        void onComplete(boolean allTime, long startTime, long endTime);
    }
    @BindView(R2.id.bottom)
    View bottom;
    @BindView(R2.id.btn_all_time)
    TextView btnAllTime;
    @BindView(R2.id.btn_start_time)
    TextView btnStartTime;
    @BindView(R2.id.btn_stop_time)
    TextView btnStopTime;
    @BindView(R2.id.tv_ok)
    TextView tvOk;

    private TimeRangeListener listener;

    private boolean allTimeSelected = false;
    private long startMillis = 0;
    private long endMillis = 0;

    /**
     * These stay null until setTimeRange runs.
     */
    private Calendar startCalendar, endCalendar;

    public PersonalInsuranceTimeView(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_popup_personal_insurance_time;
    }

    @Override
    public void initRootView(View rootView) {
        // This is called from the base constructor, so the bound views exist before the subclass
        // constructor body runs.
        ButterKnife.bind(this, rootView);

        // The base class reads wrapperView for positioning and for outside-touch checks.
        wrapperView = rootView.findViewById(R.id.wrapper);
        btnAllTime.setOnClickListener(this::onAllTimeClick);
        btnStartTime.setOnClickListener(this::onStartTimeClick);
        btnStopTime.setOnClickListener(this::onStopTimeClick);
        tvOk.setOnClickListener(this::onConfirmClick);
    }

    /***** view logic *****/
    private void onAllTimeClick(View view) {
        // In all-time mode initView keeps the millis given to setTimeRange instead of reading the
        // calendars.
        allTimeSelected = true;

        initView();
    }
    private void onStartTimeClick(View view) {
        showDatePicker(startCalendar, btnStartTime);
    }

    private void onStopTimeClick(View view) {
        showDatePicker(endCalendar, btnStopTime);
    }

    private void showDatePicker(Calendar currentTime, TextView textView) {
        Calendar startDate = Calendar.getInstance();
        // The picker allows dates from the start of 2015 (month 0 is January) up to the current
        // moment.
        startDate.set(2015, 0, 1, 0, 0, 0);
        Calendar endDate = Calendar.getInstance();

        TimePickerView timePickerView = DialogHelp.getTimePickerView(activity, activity.getString(R.string.order_personal_insurance_time), true, (Date date, View v1) -> {
            // Mutates the shared start or end calendar in place, so initView later reads the
            // picked day.
            currentTime.setTime(date);
            showDate(textView, currentTime);
        }).setRangDate(startDate, endDate).build();

        timePickerView.setDate(currentTime);
        timePickerView.show();
    }

    private void onConfirmClick(View view) {
        allTimeSelected = false;
        initView();
    }
    /***** view logic *****/

    PersonalInsuranceTimeView setListener(TimeRangeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A start or end of zero or less leaves that calendar at the current time, and the button text
     * shows today.
     */
    PersonalInsuranceTimeView setTimeRange(boolean allTimeSelected, long startTime, long endTime) {
        this.allTimeSelected = allTimeSelected;
        this.startMillis = startTime;
        this.endMillis = endTime;

        if (this.allTimeSelected) {
            btnAllTime.setSelected(true);
            btnStartTime.setSelected(false);
            btnStopTime.setSelected(false);
        } else {
            btnAllTime.setSelected(false);
            btnStartTime.setSelected(true);
            btnStopTime.setSelected(true);
        }

        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        if (startTime > 0) startCalendar.setTimeInMillis(startTime);
        if (endTime > 0) endCalendar.setTimeInMillis(endTime);
        showDate(btnStartTime, startCalendar);
        showDate(btnStopTime, endCalendar);

        return this;
    }

    /**
     * Takes the times from the calendars unless all-time is selected. It swaps them if start is
     * after end, then sets start to 00:00:00.000 and end to 23:59:59.999 of their days. For
     * example, a start on day 5 at 14:00 and an end on day 1 become day 1 00:00:00.000 through day
     * 5 23:59:59.999.
     */
    private void initView() {
        if (!allTimeSelected) {
            startMillis = startCalendar.getTimeInMillis();
            endMillis = endCalendar.getTimeInMillis();
        }

        if (startMillis > endMillis) {
            long temp = startMillis;
            startMillis = endMillis;
            endMillis = temp;
        }
        startCalendar.setTimeInMillis(startMillis);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0); //0点
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);

        endCalendar.setTimeInMillis(endMillis);
        endCalendar.set(Calendar.HOUR_OF_DAY, 23); //23:59
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        endCalendar.set(Calendar.MILLISECOND, 999);

        startMillis = startCalendar.getTimeInMillis();
        endMillis = endCalendar.getTimeInMillis();

        // Without a listener the values are still normalised, but the popup stays open.
        if (listener != null) {
            dismiss();
            listener.onComplete(allTimeSelected, startMillis, endMillis);
        }
    }

    private void showDate(TextView textView, Calendar calendar) {
        textView.setText(TimeUtils.millis2String(calendar.getTimeInMillis(), "yyyy-MM-dd"));
    }
}
