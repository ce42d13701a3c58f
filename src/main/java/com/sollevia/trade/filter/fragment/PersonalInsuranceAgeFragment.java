/*
 * Lets the user pick an insured person's age for an insurance category and returns it to the
 * calling activity as a result. On view creation, the category and any earlier age are read from
 * the arguments and the age list is fetched. setAges then appends a custom entry and lays the
 * entries out as rows of three selectable TextViews. Tapping a normal entry finishes at once with
 * that entry. Tapping the custom entry reveals a panel where an age is picked from a 0 to 100
 * wheel or derived from a birthday, then confirmed with the OK button; the fields age, calendar
 * and selectedIndex are shared by those pickers and the confirm step.
 */
package com.sollevia.trade.filter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.sollevia.util.DateUtils;
import com.sollevia.bxs.model.sales.BXInsuranceProductCategory;
import com.sollevia.bxs.model.sales.BXInsureProductAge;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PersonalInsuranceAgeFragment extends BaseFragment {
    /**
     * Id given to the locally built custom entry that setAges appends; matching it opens the
     * custom panel instead of finishing.
     */
    public static final Long CUSTOM_AGE_ID = 10000L;
    @BindView(R2.id.company_content)
    LinearLayout mAgeContent;
    BXInsuranceProductCategory category;
    /**
     * Age passed in by the caller; its id decides which entry is preselected and whether the
     * custom panel opens on load.
     */
    BXInsureProductAge initialAge;
    @BindView(R2.id.custom_container)
    View mCustomContainer;
    @BindView(R2.id.ll_old)
    View mOldContainer;
    @BindView(R2.id.tv_old)
    TextView mOldTv;
    @BindView(R2.id.ll_date)
    View mDateContainer;
    @BindView(R2.id.btn_ok)
    View mBtnOk;
    @BindView(R2.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Birthday preset for the date picker; it is created only in the steps that make the custom
     * panel visible, so that panel's listeners can use it.
     */
    Calendar calendar;
    TimePickerView timePicker;
    ArrayList<String> ageLabels;
    OptionsPickerView optionsPicker;
    /**
     * Position in ages and ageViews of the highlighted entry; the click listener, onAgeClicked and
     * confirmAge all read the entry from here.
     */
    int selectedIndex = 0;
    /**
     * Only grows: rows are added but never removed, so a reload reuses existing cells and hides
     * the surplus.
     */
    ArrayList<TextView> ageViews = new ArrayList<>();
    List<BXInsureProductAge> ages;

    /**
     * Chosen age in years, which is also its index in ageLabels and in the option wheel; 18 until
     * a picker or initCustomAge changes it.
     */
    int age = 18;


    /**
     * Fetches the ages for the category; on success the list is laid out and the error layout set
     * to type 3, on failure to type 0.
     */
    private void loadAgeList(final long categoryId) {
        manageRpcCall(new InsureProductService2().getInsureProductAgeList(categoryId),
                new ErrorHandlingSubscriber<List<BXInsureProductAge>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        errorLayout.setErrorType(0);
                    }

                    @Override
                    public void onSucceed(List<BXInsureProductAge> list) {
                        setAges(list);
                        errorLayout.setErrorType(3);
                    }
                });
    }

    /**
     * Adds just enough three-cell rows for views to hold at least total cells, tagging each cell
     * with its index in views. Example: total 7 with 3 views already gives 4 missing, 4 % 3 is 1,
     * so 2 rows and 9 views; when views already covers total, no row is added.
     */
    private void addAgeViews(final LinearLayout parent, final ArrayList<TextView> views, int total, final View.OnClickListener lis) {
        int size = views.size();
        int count = 0;
        if (size < total) {
            total -= size;
            if (total % 3 != 0) {
                count = total / 3 + 1;
            } else {
                count = total / 3;
            }
        }
        for (int i = 0; i < count; i++) {
            LinearLayout view = (LinearLayout) View.inflate(getContext(), R.layout.item_personal_insurance_search, null);
            TextView tv1 = (TextView) view.findViewById(R.id.tv_1);
            tv1.setOnClickListener(lis);
            tv1.setTag(views.size());
            views.add(tv1);
            TextView tv2 = (TextView) view.findViewById(R.id.tv_2);
            tv2.setOnClickListener(lis);
            tv2.setTag(views.size());
            views.add(tv2);
            TextView tv3 = (TextView) view.findViewById(R.id.tv_3);
            tv3.setOnClickListener(lis);
            tv3.setTag(views.size());
            views.add(tv3);

            parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Returns the category and the chosen age with RESULT_OK, then leaves through onBackPressed.
     */
    private void finishWithAge(BXInsureProductAge selected) {
        Intent data = new Intent();
        data.putExtra("extra_category", category);
        data.putExtra("extra_age", selected);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().onBackPressed();
    }

    private void bindAgeViews(final ArrayList<TextView> views, List<BXInsureProductAge> ages) {
        addAgeViews(mAgeContent, views, ages != null ? ages.size() : 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the cell's index from addAgeViews, which equals the entry's index in
                // ages.
                int index = (int) v.getTag();
                if (index != selectedIndex) {
                    v.setSelected(true);
                    // Deselects through the field ageViews, the same list bindAgeViews receives as
                    // views.
                    ageViews.get(selectedIndex).setSelected(false);
                    selectedIndex = index;
                }
                // Runs even when the highlighted cell is tapped again, so re-tapping a normal
                // entry still finishes.
                onAgeClicked();
            }
        });

        updateAgeViews(views, ages);
    }

    /**
     * Appends the custom entry to the caller's own list, and only when it has entries, so an empty
     * result shows no custom cell.
     */
    private void setAges(List<BXInsureProductAge> ages) {
        if (ages != null && !ages.isEmpty()) {
            BXInsureProductAge customAge = new BXInsureProductAge();
            customAge.setName(getString(R.string.insurance_age_custom));
            customAge.setId(CUSTOM_AGE_ID);
            ages.add(customAge);
        }
        this.ages = ages;
        bindAgeViews(ageViews, ages);
        //自定义年龄需要初始化
        initCustomAge();
    }

    /**
     * 更新年龄view
     */
    private void updateAgeViews(ArrayList<TextView> views, List<BXInsureProductAge> ages) {
        // Nothing to update before any row exists; with null or empty ages no row is ever added.
        if (views == null || views.size() == 0) {
            return;
        }
        if (ages == null || ages.size() == 0) {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).setSelected(false);
                views.get(i).setVisibility(View.GONE);
            }
            return;
        }
        //初始化新数据
        int index = -1;
        // Looks up the caller's age by id; an entry with a null id, or a null initial age, never
        // matches.
        BXInsureProductAge currentAge = initialAge;
        for (int i = 0; i < ages.size(); i++) {
            if (ages.get(i) != null && ages.get(i).getId() != null && currentAge != null) {
                if (ages.get(i).getId().equals(currentAge.getId())) {
                    index = i;
                    break;
                }
            }
        }
        // The initial age applies only while selectedIndex is still 0, so a selection made earlier
        // survives a reload.
        if (index != -1 && selectedIndex == 0) {
            selectedIndex = index;
        }
        // Keeps the index inside a shorter list after a reload; for example, selectedIndex 5 with
        // 4 ages falls back to 0.
        if (selectedIndex >= ages.size()) {
            selectedIndex = 0;
        }
        // views holds at least ages.size() cells because addAgeViews ran with that total first.
        for (int i = 0; i < ages.size(); i++) {
            TextView view = views.get(i);
            if (view == null) {
                continue;
            }
            // A null or empty name leaves the cell's previous text in place.
            if ((ages.get(i) != null) && (!TextUtils.isEmpty(ages.get(i).getName()))) {
                view.setText(ages.get(i).getName());
            }
            view.setVisibility(View.VISIBLE);
            if (selectedIndex == i) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }
        // Hides cells left over from row padding or from a longer earlier list.
        if (views.size() > ages.size()) {
            for (int i = ages.size(); i < views.size(); i++) {
                views.get(i).setSelected(false);
                views.get(i).setVisibility(View.GONE);
            }
        }
    }

    private void bindListeners() {
        // The custom panel stays hidden until the custom entry is tapped or is the initial age.
        mCustomContainer.setVisibility(View.GONE);
        errorLayout.setOnRefreshListener((v) -> {
            reloadAges();
        });

        mOldContainer.setOnClickListener((v) -> {
            showOptionsPicker();
        });
        mDateContainer.setOnClickListener((v) -> {
            showBirthdayPicker();
        });
        mBtnOk.setOnClickListener((v) -> {
            confirmAge();
        });
    }

    /**
     * Without a category nothing is fetched, and error type 0 is shown with a network-error toast;
     * otherwise type 1 is set while the request runs.
     */
    private void reloadAges() {
        BXInsuranceProductCategory category = this.category;
        if (category != null) {
            loadAgeList(category.getCategoryId());
            errorLayout.setErrorType(1);
        } else {
            errorLayout.setErrorType(0);
            BxsToastUtils.showShortToast(attachedContext.getResources().getString(R.string.network_error));
        }
    }

    /**
     * Opens the custom panel at once when the caller's age is the custom entry, showing its stored
     * name and turning that name back into an age by its position in ageLabels; a name not in the
     * labels gives -1.
     */
    private void initCustomAge() {
        BXInsureProductAge age = initialAge;
        if (age == null || !CUSTOM_AGE_ID.equals(age.getId())) {
            return;
        }
        // 显示自定义容器
        mCustomContainer.setVisibility(View.VISIBLE);
        calendar = Calendar.getInstance();
        buildAgeLabels();

        // 初始化显示初始年龄
        mOldTv.setText(age.getName());
        this.age = ageLabels.indexOf(age.getName());
    }

    private void onAgeClicked() {
        // The click listener has already moved selectedIndex to the tapped cell before this read.
        BXInsureProductAge age = ages.get(selectedIndex);
        if (age != null) {
            BxsStatsUtils.recordClickEvent(TAG, "nlqj", String.valueOf(age.getId()));
            if (CUSTOM_AGE_ID.equals(age.getId())) {
                // 显示自定义容器
                mCustomContainer.setVisibility(View.VISIBLE);

                calendar = Calendar.getInstance();
                buildAgeLabels();
            } else {
                finishWithAge(age);
            }
        }
    }

    private void confirmAge() {
        // Overwrites the entry's name with the label shown in the custom panel before returning
        // it.
        BXInsureProductAge age = ages.get(selectedIndex);
        if (age != null) {
            age.setName(mOldTv.getText().toString());
            finishWithAge(age);
        }
    }

    /**
     * Builds the date picker once and reuses it; each call presets it from age before showing.
     */
    private void showBirthdayPicker() {
        if (timePicker == null) {
            timePicker = DialogHelp
                    .getTimePickerView(getContext(), getString(R.string.picker_view_title_birthday), true,
                            (date, v) -> {
                                // Keeps the picked date so the next preset starts from its month
                                // and day.
                                calendar.setTime(date);

                                // Age in whole years: the birth date is moved into the current
                                // year, and if that day of year is still ahead, the year
                                // difference drops by one but never below 0. Example: today is day
                                // 100 of 2024 and the birthday lands on day 150 in 2024, so a 2000
                                // birth gives 24 - 1 = 23.
                                Calendar current = Calendar.getInstance();
                                int currentYear = current.get(Calendar.YEAR);
                                int currentDayOfYear = current.get(Calendar.DAY_OF_YEAR);
                                current.setTimeInMillis(date.getTime());
                                int generatedYear = current.get(Calendar.YEAR);
                                current.set(Calendar.YEAR, currentYear);
                                int generatedDayOfYears = current.get(Calendar.DAY_OF_YEAR);

                                int yearDiff = currentYear - generatedYear;
                                if (generatedDayOfYears > currentDayOfYear) {
                                    yearDiff = currentYear - generatedYear - 1;
                                    if (yearDiff < 0) {
                                        yearDiff = 0;
                                    }
                                }
                                age = yearDiff;
                                // Label index equals the age, since buildAgeLabels adds labels
                                // from 0 upward.
                                mOldTv.setText(ageLabels.get(yearDiff));
                            }
                    )
                    .build();
        }
        int currentYear = DateUtils.getDateToYear(new Date(System.currentTimeMillis()));
        // Presets the picker to the current year minus age, keeping calendar's month and day. In
        // 2024 with age 18 that gives 2006, or 2005 when that month and day are still ahead.
        calendar.set(Calendar.YEAR, currentYear - this.age);
        Calendar today = Calendar.getInstance();
        int monthDiff = calendar.get(Calendar.MONTH) - today.get(Calendar.MONTH);
        if (monthDiff > 0 || (monthDiff == 0
                && calendar.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH))) {
            calendar.add(Calendar.YEAR, -1);
        }
        timePicker.setDate(calendar);
        timePicker.show();
    }

    /**
     * Builds the age wheel once over ageLabels and preselects the current age on every show.
     */
    private void showOptionsPicker() {
        if (optionsPicker == null) {
            optionsPicker = new OptionsPickerView.Builder(getContext(),
                    (int option1, int option2, int option3, View v) -> {
                        optionsPicker.dismiss();
                        age = option1;

                        Calendar current = Calendar.getInstance();
                        // Moving the calendar to today's month and day makes the next birthday
                        // preset exactly the current year minus the picked age, since the month
                        // and day check then subtracts nothing.
                        calendar.set(Calendar.MONTH, current.get(Calendar.MONTH));
                        calendar.set(Calendar.DAY_OF_MONTH, current.get(Calendar.DAY_OF_MONTH));
                        mOldTv.setText(ageLabels.get(option1));
                    }
            )
                    .isCenterLabel(false)
                    .setContentTextSize(17)
                    .setBgColor(Color.WHITE)
                    .setTitleBgColor(Color.WHITE)
                    .setTitleText(
                            getString(R.string.insurance_age_options_picker_title))
                    .setTitleColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                    .setTitleSize(14)
                    .setSubmitColor(getResources().getColor(R.color.bxs_color_primary))
                    .isCenterLabel(false)
                    .setSubmitText(getString(R.string.insurance_age_select_ok))
                    .setCancelText(getString(R.string.insurance_age_select_cancel))
                    .setCancelColor(getResources().getColor(R.color.bxs_color_text_secondary))
                    .setSubCalSize(14)
                    .setTextColorCenter(getResources().getColor(R.color.bxs_color_text_primary_dark))
                    .setDividerColor(getResources().getColor(R.color.bxs_color_divider))
                    .setDividerType(WheelView.DividerType.FILL)
                    .setBgColor(getResources().getColor(R.color.bxs_color_white))
                    .setBackgroundId(getResources().getColor(R.color.bxs_color_shade_50))
                    .setLineSpacingMultiplier(1.8f)
                    .build();
            // The wheel's items are fixed here; ageLabels is already filled because the panel
            // holding this picker is shown only after buildAgeLabels.
            optionsPicker.setPicker(ageLabels);
        }
        optionsPicker.setSelectOptions(age);
        optionsPicker.show();
    }

    /**
     * Builds 101 labels, ages 0 to 100, each number followed by the suffix string, so a label's
     * index is its age.
     */
    private void buildAgeLabels() {
        if (ageLabels == null) {
            ageLabels = new ArrayList<>();
            for (int i = 0; i <= 100; i++) {
                String age = i + getString(R.string.insurance_age_suffix);
                ageLabels.add(age);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_insurance_age_type;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both extras are read before loading, because reloadAges and updateAgeViews depend on
        // them.
        category = (BXInsuranceProductCategory)getArguments().getSerializable("extra_category");
        initialAge = (BXInsureProductAge) getArguments().getSerializable("extra_age");
        // Views must be bound before bindListeners touches them.
        ButterKnife.bind(this,view);
        bindListeners();

        reloadAges();
    }
}
