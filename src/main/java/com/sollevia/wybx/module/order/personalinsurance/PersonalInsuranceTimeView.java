/*
 * Popup for choosing an order date range, either "all time" or a start day and a stop day picked
 * in a date picker. setRange must be called before the popup is used, because it creates both
 * calendars and sets the button state that the click handlers rely on. On commit, the range is put
 * in order and widened to whole days, the popup is dismissed, and the TimeSelectListener receives
 * the result.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.wybx.R;

import java.util.Calendar;

public class PersonalInsuranceTimeView extends BasePopupView {
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.btn_all_time)
    TextView btnAllTime;
    @BindView(R.id.btn_start_time)
    TextView btnStartTime;
    @BindView(R.id.btn_stop_time)
    TextView btnStopTime;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * The current selection. start and stop are epoch milliseconds, and in setRange a value of 0
     * or less leaves that calendar at the current time.
     */
    private boolean allTime = false;
    private long startTime = 0;
    private long stopTime = 0;

    /**
     * Back the two date buttons. Picked dates are written straight into these calendars and take
     * effect only on commit.
     */
    private Calendar startCalendar, stopCalendar;
    private TimeSelectListener listener;

    /**
     * Receives allTime together with the normalized range in milliseconds; the range is computed
     * even when allTime is true.
     */
    public interface TimeSelectListener{
        void onComplete(boolean allTime, long startTime, long stopTime);
    }

    public PersonalInsuranceTimeView(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_personal_insurance_time;
    }

    @Override
    public void initRootView(View view) {
        ButterKnife.bind(this, view);

        // Sets the base class's wrapper view from the inflated layout.
        wrapper = view.findViewById(R.id.wrapper);

        btnAllTime.setOnClickListener(v -> {
            // All-time commits at once, using the startTime and stopTime stored by setRange
            // instead of the calendars.
            allTime = true;
            commitSelection();
        });

        btnStartTime.setOnClickListener(v -> showDatePicker(startCalendar, btnStartTime));
        btnStopTime.setOnClickListener(v -> showDatePicker(stopCalendar, btnStopTime));

        tvOk.setOnClickListener(v -> {
            // OK commits the two days currently held in the calendars.
            allTime = false;
            commitSelection();
        });
    }

    private void commitSelection() {
        if (!allTime) {
            startTime = startCalendar.getTimeInMillis();
            stopTime = stopCalendar.getTimeInMillis();
        }

        // Example: if the start is picked as the 10th and the stop as the 5th, they are swapped so
        // the range runs from the 5th to the 10th.
        if (startTime > stopTime) {
            long temp = stopTime;
            stopTime = startTime;
            startTime = temp;
        }

        // Widens the range to whole days: the start day from 00:00:00.000 and the stop day through
        // 23:59:59.999.
        startCalendar.setTimeInMillis(startTime);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);

        stopCalendar.setTimeInMillis(stopTime);
        stopCalendar.set(Calendar.HOUR_OF_DAY, 23);
        stopCalendar.set(Calendar.MINUTE, 59);
        stopCalendar.set(Calendar.SECOND, 59);
        stopCalendar.set(Calendar.MILLISECOND, 999);

        startTime = startCalendar.getTimeInMillis();
        stopTime = stopCalendar.getTimeInMillis();

        // With no listener set, the popup stays open and nothing is reported.
        if (listener != null) {
            dismiss();
            listener.onComplete(allTime, startTime, stopTime);
        }
    }

    private void updateDateText(TextView target, Calendar calendar) {
        target.setText(TimeUtils.millis2String(calendar.getTimeInMillis(),"yyyy-MM-dd"));
    }

    private void showDatePicker(final Calendar target, final TextView targetText) {
        Calendar start = Calendar.getInstance();
        // The picker allows dates from 1 January 2015 up to now; Calendar months start at 0, so 0
        // means January.
        start.set(2015, 0, 1, 0, 0, 0);

        Calendar end = Calendar.getInstance();

        TimePickerView pvTime = DialogHelp.getTimePickerView(activity, activity.getString(R.string.personal_insurance_time), true, (date, v) -> {
            target.setTime(date);
            updateDateText(targetText, target);
        }).setRangDate(start, end).build();

        // Opens the picker on the date the calendar currently holds.
        pvTime.setDate(target);
        pvTime.show();
    }

    PersonalInsuranceTimeView setCompleteListener(TimeSelectListener listener) {
        this.listener = listener;

        return this;
    }

    /**
     * Stores an initial selection and highlights either the all-time button or the two date
     * buttons.
     */
    PersonalInsuranceTimeView setRange(boolean allTime, long startTime, long stopTime) {
        this.allTime = allTime;
        this.startTime = startTime;
        this.stopTime = stopTime;

        if (allTime) {
            btnAllTime.setSelected(true);
            btnStartTime.setSelected(false);
            btnStopTime.setSelected(false);
        } else {
            btnAllTime.setSelected(false);
            btnStartTime.setSelected(true);
            btnStopTime.setSelected(true);
        }

        startCalendar = Calendar.getInstance();
        stopCalendar = Calendar.getInstance();

        // A non-positive time keeps the calendar at the current time, so the button shows today.
        if (startTime > 0) {
            startCalendar.setTimeInMillis(startTime);
        }

        if (stopTime > 0) {
            stopCalendar.setTimeInMillis(stopTime);
        }

        updateDateText(btnStartTime, startCalendar);
        updateDateText(btnStopTime, stopCalendar);

        return this;
    }
}
