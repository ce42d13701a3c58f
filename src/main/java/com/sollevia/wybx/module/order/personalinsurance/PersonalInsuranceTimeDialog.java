/*
 * Date-range filter shown like the category dialog, as a full-width, undimmed window whose top
 * strip reaches down to a screen y given by the caller. The caller passes an all-time flag plus
 * start and stop millis. initView turns these into two calendars shown as yyyy-MM-dd on the start
 * and stop buttons, which open date pickers that write back into those calendars. The all-time
 * button and OK both call submitTimeRange, which orders the range, widens it to whole days and
 * returns it with the flag as RESULT_OK extras. initView relies on the fields that initVariable
 * reads from the intent.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.wybx.R;

import java.util.Calendar;

/**
 * 时间筛选弹框
 */
public class PersonalInsuranceTimeDialog extends BaseActivity {

    private int offsetY = 0; //整体偏移

    /**
     * True means no date limit; the all-time button's selected state follows it.
     */
    private boolean allTime = false;

    /**
     * 0 means unset, and initView then leaves the calendar at the current time.
     */
    private long startTime = 0;
    private long stopTime = 0;

    /**
     * Hold the dates being edited; they are created in initView and updated by the pickers.
     */
    private Calendar startCalendar;
    private Calendar stopCalendar;

    @BindView(R.id.top)
    View top;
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

    private void submitTimeRange() {
        Intent data = new Intent();
        // For all time the stored millis are kept, so the earlier values still come back as the
        // range.
        if (!allTime) {
            startTime = startCalendar.getTimeInMillis();
            stopTime = stopCalendar.getTimeInMillis();
        }
        // Swapped so start is never after stop, whichever date the user picked first.
        if (startTime > stopTime) {
            long l = stopTime;
            stopTime = startTime;
            startTime = l;
        }
        // Start snaps to 00:00:00.000 and stop to 23:59:59.999 of their own days, so a range whose
        // start and stop fall on the same day covers that whole day.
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
        data.putExtra("extra_all_time", allTime);
        data.putExtra("extra_start_time", startTime);
        data.putExtra("extra_stop_time", stopTime);
        setResult(RESULT_OK, data);
        finish();
    }

    private void showDate(TextView button, Calendar calendar) {
        button.setText(TimeUtils.millis2String(calendar.getTimeInMillis(), "yyyy-MM-dd"));
    }

    private TimePickerView startPicker;

    private TimePickerView stopPicker;

    /**
     * When given null, builds a picker limited from a fixed first date up to now, whose callback
     * stores the chosen date in the calendar and refreshes the button text.
     */
    private void showTimePicker(TimePickerView pickerView, Calendar calendar, TextView button) {
        if (pickerView == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2015, 0, 1, 0, 0, 0);
            Calendar endDate = Calendar.getInstance();

            pickerView = DialogHelp.getTimePickerView(this, getResources().getString(R.string
                    .personal_insurance_time), true, (date, v) -> {
                calendar.setTime(date);
                showDate(button, calendar);
            }).setRangDate(startDate, endDate).build();
        }
        // The picker opens on the calendar's current date.
        pickerView.setDate(calendar);
        pickerView.show();
    }

    /**
     * start and stop are millis and may be given in either order.
     */
    public static Intent getIntent(Context context, int offsetY, boolean allTime, long start,
                                   long stop) {
        Intent intent = new Intent(context, PersonalInsuranceTimeDialog.class);
        intent.putExtra("extra_offset_y", offsetY);
        intent.putExtra("extra_all_time", allTime);
        intent.putExtra("extra_start_time", start);
        intent.putExtra("extra_stop_time", stop);
        return intent;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            int[] locations = new int[2];
            top.getLocationOnScreen(locations);
            ViewGroup.LayoutParams layoutParams = top.getLayoutParams();
            layoutParams.height = offsetY - locations[1];
            top.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void initVariable() {
        if (getIntent() != null) {
            offsetY = getIntent().getIntExtra("extra_offset_y", 0);
            allTime = getIntent().getBooleanExtra("extra_all_time", false);
            startTime = getIntent().getLongExtra("extra_start_time", 0);
            stopTime = getIntent().getLongExtra("extra_stop_time", 0);
            // Swapped here too, so the buttons show start before stop.
            if (startTime > stopTime) {
                long l = stopTime;
                stopTime = startTime;
                startTime = l;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_personal_insurance_time;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {

        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = dm.widthPixels;
        params.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.0f;
        getWindow().setAttributes(params);

        top.setOnClickListener(v -> finish());
        bottom.setOnClickListener(v -> finish());
        btnAllTime.setOnClickListener(v -> {
            allTime = true;
            submitTimeRange();
        });
        btnStartTime.setOnClickListener(v -> showTimePicker(startPicker, startCalendar,
                btnStartTime));
        btnStopTime.setOnClickListener(v -> showTimePicker(stopPicker, stopCalendar, btnStopTime));
        tvOk.setOnClickListener(v -> {
            allTime = false;
            submitTimeRange();
        });

        // The selected state marks the active mode: the all-time button alone, or the start and
        // stop buttons together.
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
        // Zero or negative millis keep the calendar at the current time.
        if (startTime > 0) {
            startCalendar.setTimeInMillis(startTime);
        }
        if (stopTime > 0) {
            stopCalendar.setTimeInMillis(stopTime);
        }
        showDate(btnStartTime, startCalendar);
        showDate(btnStopTime, stopCalendar);
    }

    @Override
    public void initData() {

    }
}
