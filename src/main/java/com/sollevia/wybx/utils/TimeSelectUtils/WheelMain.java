package com.sollevia.wybx.utils.TimeSelectUtils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Year and month picker put into the given view: two wheels, the year (ten years back to the
 * current year) and the month.
 */
public class WheelMain {

    private static final int YEARS_BACK = 10;

    /**
     * Screen height in px; the wheels' height is a fixed share of it.
     */
    public int screenheight;

    private final View view;
    private NumberPicker wvYear;
    private NumberPicker wvMonth;

    public WheelMain(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /**
     * @param month 0-based, as Calendar.MONTH; day is not shown
     */
    public void initDateTimePicker(int year, int month, int day) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        wvYear = new NumberPicker(view.getContext());
        wvYear.setMinValue(Math.min(year, currentYear - YEARS_BACK));
        wvYear.setMaxValue(Math.max(year, currentYear));
        wvYear.setValue(year);
        wvYear.setWrapSelectorWheel(false);
        wvMonth = new NumberPicker(view.getContext());
        wvMonth.setMinValue(1);
        wvMonth.setMaxValue(12);
        wvMonth.setValue(month + 1);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            group.removeAllViews();
            if (group instanceof LinearLayout) {
                ((LinearLayout) group).setOrientation(LinearLayout.HORIZONTAL);
                ((LinearLayout) group).setGravity(Gravity.CENTER);
            }
            int height = screenheight > 0 ? screenheight / 4 : ViewGroup.LayoutParams.WRAP_CONTENT;
            group.addView(wvYear, new LinearLayout.LayoutParams(0, height, 1));
            group.addView(wvMonth, new LinearLayout.LayoutParams(0, height, 1));
        }
    }

    public int getYear() {
        return wvYear.getValue();
    }

    /**
     * @return the month, 0-based as Calendar.MONTH
     */
    public int getMonth() {
        return wvMonth.getValue() - 1;
    }

    /**
     * @return year and month as six digits, e.g. "201703"
     */
    public String getTime() {
        return String.format("%04d%02d", getYear(), getMonth() + 1);
    }

    /**
     * @return e.g. "2017年3月"
     */
    public String getYearAndMonth() {
        return getYear() + "年" + (getMonth() + 1) + "月";
    }
}
