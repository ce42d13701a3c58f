/*
 * Dialog-style activity that shows one picker, an age wheel or a birthday date picker, and returns
 * the choice to its caller. The age and birth factory methods set the "type" extra to 1 or 2 plus
 * a preset value; initVariable reads them into pickType and the selected fields, and initView
 * opens the matching picker. The picker's select callback stores the choice in ageResult or
 * birthResult, and its dismiss listener sets RESULT_OK with an "age" or "birth" extra when a
 * choice exists, then finishes with a fade-out.
 */
package com.sollevia.trade.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.trade.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TradeDataPickActivity extends BaseActivity {

    /**
     * Entry i reads "i周岁" for ages 0 through 100, so a wheel position equals an age in years.
     */
    private final List<String> ageOptions = new ArrayList<>();
    private Calendar selectedBirth;
    private int selectedAge;

    private Calendar birthResult;
    private Integer ageResult;

    /**
     * 1 picks an age, 2 a birthday; any other value shows no picker.
     */
    private int pickType = 1;

    public TradeDataPickActivity() {
        for (int i = 0; i <= 100; i++)
            ageOptions.add(i + "周岁");
    }

    public static Intent age(Context context, int age) {
        Intent intent = new Intent(context, TradeDataPickActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("selected", age);
        return intent;
    }

    public static Intent birth(Context context, Calendar birth) {
        Intent intent = new Intent(context, TradeDataPickActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("selected", birth);
        return intent;
    }

    private void onAgeSelected(int selectedPosition, int pos, int a, View v) {
        // Only the first-column position is kept; it equals the age because of how ageOptions is
        // filled, e.g. position 30 gives 30.
        ageResult = selectedPosition;
    }

    private void onBirthPicked(Date date, View view) {
        birthResult = Calendar.getInstance();
        birthResult.setTime(date);
    }

    private void onBirthConfirmed(Object value) {
        // birthResult stays null until a date is picked, so dismissing before that finishes
        // without setting a result and the caller sees the default RESULT_CANCELED.
        if (pickType == 2 && birthResult != null) {
            Intent resultData = new Intent();
            resultData.putExtra("birth", birthResult);
            setResult(RESULT_OK, resultData);
        }
        finish();
    }

    private void onAgeConfirmed(Object value) {
        // As with the birthday branch, a dismissal before any pick leaves no result, and the
        // activity finishes either way.
        if (pickType == 1 && ageResult != null) {
            Intent resultData = new Intent();
            resultData.putExtra("age", ageResult);
            setResult(RESULT_OK, resultData);
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the exit animation with a fade-out that pairs with the fade-in set in onCreate.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    protected void initVariable() {
        Intent intent = getIntent();
        if (intent != null) {
            pickType = intent.getIntExtra("type", 1);
            if (pickType == 1) {
                // A missing preset defaults to 18, which is also the wheel position shown first.
                selectedAge = intent.getIntExtra("selected", 18);
            } else if (pickType == 2) {
                // May be null when the extra is absent; the value goes unchecked to the date
                // picker.
                selectedBirth = (Calendar) intent.getSerializableExtra("selected");
            }
        }
    }

    @Override
    public void initView() {
        if (pickType == 1) {
            showAgeSelect(selectedAge);
        } else if (pickType == 2) {
            showBirthSelect(selectedBirth);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.fade_in, 0);
        super.onCreate(savedInstanceState);
    }

    public void showAgeSelect(int selected) {
        OptionsPickerView.Builder pickerBuilder = new OptionsPickerView.Builder(this, this::onAgeSelected)
                .isCenterLabel(false).setContentTextSize(17)
                .setBgColor(0xffffffff)
                .setTitleBgColor(0xffffffff)
                .setTitleText(getResources().getString(R.string.insurance_age_options_picker_title))
                .setTitleColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setTitleSize(14)
                .setSubmitColor(getResources().getColor(R.color.bxs_color_primary))
                .isCenterLabel(false)
                .setSubmitText(getResources().getString(R.string.insurance_age_select_ok))
                .setCancelText(getResources().getString(R.string.insurance_age_select_cancel))
                .setCancelColor(getResources().getColor(R.color.bxs_color_text_secondary))
                .setSubCalSize(14)
                .setTextColorCenter(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setDividerColor(getResources().getColor(R.color.bxs_color_divider))
                .setDividerType(WheelView.DividerType.FILL)
                .setBgColor(getResources().getColor(R.color.bxs_color_white))
                .setBackgroundId(getResources().getColor(R.color.bxs_color_shade_50))
                .setLineSpacingMultiplier(1.8f);

        OptionsPickerView agePicker = new OptionsPickerView<>(pickerBuilder);
        agePicker.setPicker(ageOptions);
        // Moves the wheel to the preset age; this works as an index because option i is age i.
        agePicker.setSelectOptions(selected);
        // Dismissing the dialog, for whatever reason, is what returns the result and finishes the
        // activity.
        agePicker.setOnDismissListener(this::onAgeConfirmed)
                .show();
    }

    public void showBirthSelect(Calendar selected) {
        TimePickerView dobPicker = DialogHelp.getTimePickerView(this,
                getResources().getString(R.string.picker_view_title_birthday),
                true, this::onBirthPicked).build();
        dobPicker.setDate(selected);

        dobPicker.setOnDismissListener(this::onBirthConfirmed)
                .show();
    }
}
