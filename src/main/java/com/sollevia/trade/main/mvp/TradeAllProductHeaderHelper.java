/*
 * Builds and drives an all-products list header: a single-select row of age tags, plus a custom
 * panel where an exact age or a birthday is picked. getHeader must run before bindData or either
 * picker. It inflates the layout, binds the views and sets up birthdayCalendar and the age label,
 * which those paths use. Tag taps, wheel picks and birthday picks each build a BXInsureProductAge
 * and report it to the AgeChangeListener; picks from the custom panel always carry CUSTOM_AGE_ID.
 * The integer age and birthdayCalendar are kept in step, so each picker opens at the value set
 * through the other.
 */
package com.sollevia.trade.main.mvp;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.sales.BXInsureProductAge;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.trade.R2;
import com.sollevia.util.DateUtils;
import com.sollevia.view.flowlayout.FlowLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.sollevia.trade.R;

/**
 * Ui helper for header view in all product layout.
 */
public class TradeAllProductHeaderHelper {

    @BindView(R2.id.tag_flow) TagFlowLayout tagFlowLayout;

    @BindView(R2.id.custom_container) View customContainer;
    @BindView(R2.id.ll_old) View oldContainer;
    @BindView(R2.id.tv_old) TextView oldTv;
    @BindView(R2.id.ll_date) View dateContainer;
    @BindView(R2.id.tv_date) TextView dateTv;

    @BindView(R2.id.bottom_space) View bottomSpace;

    /**
     * Id given to the appended custom tag and to every age built from the pickers; matching
     * against it decides whether the custom panel is shown.
     */
    private final static Long CUSTOM_AGE_ID = 10000L;
    private OptionsPickerView agePicker;
    private TimePickerView birthdayPicker;
    private ArrayList<String> ageOptions;
    /**
     * Age in whole years, also used as an index into ageOptions (0 to 100); it starts at 18.
     */
    private int age = 18;
    private Calendar birthdayCalendar;
    private Context context;
    private AgeChangeListener listener;
    private BXInsureProductAge selectedAge;

    public TradeAllProductHeaderHelper(Context context) {
        this.context = context;
    }

    public interface AgeChangeListener {
        void onChange(BXInsureProductAge age);
    }

    /**
     * A null or empty list hides the tag row and its spacer. Otherwise the custom entry is
     * appended to the caller's list in place and the previous selection is restored by id.
     */
    public void bindData(List<BXInsureProductAge> ageList) {

        if (ageList == null || ageList.isEmpty()) {
            bottomSpace.setVisibility(View.GONE);
            tagFlowLayout.setVisibility(View.GONE);
            return;
        } else {
            bottomSpace.setVisibility(View.VISIBLE);
            tagFlowLayout.setVisibility(View.VISIBLE);

            BXInsureProductAge customeAge = new BXInsureProductAge();
            customeAge.setName(context.getResources().getString(R.string.insurance_age_custom));
            customeAge.setId(CUSTOM_AGE_ID);
            ageList.add(customeAge);

            List<String> ageShowingList = new ArrayList<>();
            int selectedIndex = -1;
            for (int i = 0; i < ageList.size(); i++) {
                ageShowingList.add(ageList.get(i).getName());
                // Ids are compared with equals on each element, so every age in the list needs a
                // non-null id.
                if (selectedAge != null && ageList.get(i).getId().equals(selectedAge.getId())) {
                    selectedIndex = i;
                }
            }
            tagFlowLayout.setMaxSelectCount(1);
            // The adapter starts with no data; the tag names are pushed to it only after the
            // listener and the restored selection are in place.
            TagAdapter tagAdapter = new TagAdapter<>(
                    context,
                    tagFlowLayout,
                    null,
                    R.layout.item_trade_category_tag
            );

            tagAdapter.setOnTagClickListener((v, position, parent) -> onAgeTagClick(ageList, v, position, parent));

            if (-1 != selectedIndex) {
                // Re-selects the previously chosen tag, so rebinding a fresh list keeps the user's
                // choice.
                tagFlowLayout.getAdapter().setSelectedList(selectedIndex);
            }
            tagAdapter.notifyDataChanged(ageShowingList);
        }
    }

    public View getHeader(ViewGroup parent) {
        View header = LayoutInflater.from(context).inflate(R.layout.header_view_all_product, parent, false);
        ButterKnife.bind(this, header);

        oldContainer.setOnClickListener(v -> onAgeClick(v));
        dateContainer.setOnClickListener(v -> onBirthdayClick(v));

        // The labels must exist before oldTv reads ageOptions.get(age) below.
        ensureAgeOptions();
        birthdayCalendar = Calendar.getInstance();
        int year = DateUtils.getYear(new Date());
        // The initial birthday keeps today's month and day, with the year set to the current year
        // minus age.
        birthdayCalendar.set(Calendar.YEAR, year - age);
        dateTv.setText(TimeUtils.date2String(birthdayCalendar.getTime(), "yyyy-MM-dd"));
        oldTv.setText(ageOptions.get(age));
        // The custom panel is only opened here when a restored selection was the custom tag.
        if (selectedAge != null && CUSTOM_AGE_ID.equals(selectedAge.getId())) {
            customContainer.setVisibility(View.VISIBLE);
        }
        return header;
    }

    private void ensureAgeOptions() {
        if (ageOptions == null) {
            ageOptions = new ArrayList<>();
            // There are 101 labels, for ages 0 to 100, so a label's index equals its age and the
            // wheel index can be used directly as the age.
            for (int i = 0; i <= 100; i++) {
                ageOptions.add(i + context.getResources().getString(R.string.insurance_age_suffix));
            }
        }
    }

    private void onBirthdayClick(View v) {
        showBirthdayPicker();
    }

    private void onAgeClick(View v) {
        showAgePicker();
    }

    private boolean onAgeTagClick(List<BXInsureProductAge> ageList, View v, int position, FlowLayout parent) {
        // A selection count of zero is treated as this tap having cleared the tag, which reports a
        // null age.
        int selectSize = tagFlowLayout.getSelectedList().size();
        BXInsureProductAge age = new BXInsureProductAge();
        age.setId(ageList.get(position).getId());

        if (CUSTOM_AGE_ID.equals(ageList.get(position).getId())) {
            // The custom tag reports the current age label rather than the tag's own name, so the
            // listener gets a concrete age.
            age.setName(oldTv.getText().toString());
            if (selectSize != 0) {
                customContainer.setVisibility(View.VISIBLE);
            } else {
                customContainer.setVisibility(View.GONE);
            }

        } else {
            age.setName(ageList.get(position).getName());
            customContainer.setVisibility(View.GONE);
        }

        if (selectSize == 0) {
            selectedAge = null;
            notifyAgeChanged(null);
        } else {
            selectedAge = age;
            notifyAgeChanged(age);
        }

        return false;
    }

    private void showAgePicker() {
        if (agePicker == null) {
            // The picker is built once on first use, and ageOptions backs its single wheel.
            agePicker = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> onAgeOptionSelected(options1, option2, options3, v))
                    .isCenterLabel(false)
                    .setContentTextSize(17)
                    .setBgColor(Color.WHITE)
                    .setTitleBgColor(Color.WHITE)
                    .setTitleText(context.getResources().getString(R.string.insurance_age_options_picker_title))
                    .setTitleColor(context.getResources().getColor(R.color.bxs_color_text_primary_dark))
                    .setTitleSize(14)
                    .setSubmitColor(context.getResources().getColor(R.color.bxs_color_primary))
                    .isCenterLabel(false)
                    .setSubmitText(context.getResources().getString(R.string.insurance_age_select_ok))
                    .setCancelText(context.getResources().getString(R.string.insurance_age_select_cancel))
                    .setCancelColor(context.getResources().getColor(R.color.bxs_color_text_secondary))
                    .setSubCalSize(14)
                    .setTextColorCenter(context.getResources().getColor(R.color.bxs_color_text_primary_dark))
                    .setDividerColor(context.getResources().getColor(R.color.bxs_color_divider))
                    .setDividerType(WheelView.DividerType.FILL)
                    .setBgColor(context.getResources().getColor(R.color.bxs_color_white))
                    .setBackgroundId(context.getResources().getColor(R.color.bxs_color_shade_50))
                    .setLineSpacingMultiplier(1.8f)
                    .build();
            agePicker.setPicker(ageOptions);
        }
        // Opens the wheel at the current age, which may have been changed through the birthday
        // picker.
        agePicker.setSelectOptions(age);
        agePicker.show();
    }

    private void onAgeOptionSelected(int options1, int options2, int options3, View view) {
        agePicker.dismiss();
        // options1 is the wheel index, which equals the age in years because of how ageOptions is
        // built.
        age = options1;
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // The birthday moves to today's month and day, age years back, so a later birthday pick
        // opens at a date that matches this age.
        birthdayCalendar.set(Calendar.MONTH, month);
        birthdayCalendar.set(Calendar.DAY_OF_MONTH, day);
        int year = DateUtils.getYear(new Date());
        birthdayCalendar.set(Calendar.YEAR, year - age);
        dateTv.setText(TimeUtils.date2String(birthdayCalendar.getTime(), "yyyy-MM-dd"));
        oldTv.setText(ageOptions.get(options1));

        // A local shadows the field: the field selectedAge is not updated here, only the listener
        // receives the new value.
        BXInsureProductAge selectedAge = new BXInsureProductAge();
        selectedAge.setId(CUSTOM_AGE_ID);
        selectedAge.setName(ageOptions.get(options1));
        notifyAgeChanged(selectedAge);
    }

    private void showBirthdayPicker() {
        if (birthdayPicker == null) {
            birthdayPicker = DialogHelp.getTimePickerView(context,
                    context.getResources().getString(R.string.picker_view_title_birthday),
                    true,
                    (date, v) -> onBirthdaySelected(date, v)
            )
                    .build();
        }
        int year = DateUtils.getYear(new Date());
        // Sets the birth year to the current year minus age. If that birthday still lies ahead
        // this year, it moves back one more year so the date matches the age. For example, age 30
        // with the birthday month 3 months after the current month gives monthDiff 3 > 0, so the
        // year becomes the current year minus 31.
        birthdayCalendar.set(Calendar.YEAR, year - age);
        Calendar today = Calendar.getInstance();
        int monthDiff = birthdayCalendar.get(Calendar.MONTH) - today.get(Calendar.MONTH);
        if (monthDiff > 0 || (monthDiff == 0
                && birthdayCalendar.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH))) {
            birthdayCalendar.add(Calendar.YEAR, -1);
        }
        birthdayPicker.setDate(birthdayCalendar);
        birthdayPicker.show();
    }

    /**
     * Age is the year difference, minus one if this year's birthday has not come yet; a birthday
     * later this year yields -1, which is clamped to 0.
     */
    private void onBirthdaySelected(Date date, View v) {
        birthdayCalendar.setTime(date);
        Calendar c = Calendar.getInstance();
        int currYear = c.get(Calendar.YEAR);
        int currDay = c.get(Calendar.DAY_OF_YEAR);

        c.setTimeInMillis(date.getTime());
        int selectedYear = c.get(Calendar.YEAR);

        int age = currYear - selectedYear;

        // Moving the picked date into the current year makes the day-of-year values comparable to
        // today's.
        c.set(Calendar.YEAR, currYear);
        int selectedCurrYearDay = c.get(Calendar.DAY_OF_YEAR);

        // birthday not reached yet this year
        if (selectedCurrYearDay > currDay) {
            age--;
            if (age < 0) {
                age = 0;
            }
        }
        this.age = age;

        oldTv.setText(ageOptions.get(age));

        dateTv.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));

        BXInsureProductAge selectedAge = new BXInsureProductAge();
        selectedAge.setId(CUSTOM_AGE_ID);
        selectedAge.setName(ageOptions.get(age));
        notifyAgeChanged(selectedAge);
    }

    /**
     * A null age means the selection was cleared; with no listener registered, changes are
     * dropped.
     */
    private void notifyAgeChanged(BXInsureProductAge age) {
        if (listener != null) {
            listener.onChange(age);
        }
    }

    public void setListener(AgeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The argument must be non-null. For a custom age, the number is parsed from the text before
     * the "周岁" suffix, so "25周岁" gives age 25; a name without that suffix makes substring throw.
     */
    public void setSelectAge(BXInsureProductAge selectAge) {
        this.selectedAge = selectAge;
        if (CUSTOM_AGE_ID.equals(selectedAge.getId())) {
            this.age = Integer.valueOf(selectedAge.getName().substring(0, selectedAge.getName().indexOf("周岁")));
        }
    }
}
