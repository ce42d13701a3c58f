/*
 * Age filter section of the trade search filter: it shows age options in a grid, appends a
 * custom-age entry, and keeps an age and a birth date in step for that entry. Grid clicks arrive
 * as messages at AgeHandler, which updates the selection, refreshes the adapter and redraws. The
 * age and birth rows ask the TradeSearchFilterDialog to show pickers, whose results come back
 * through setSelectedAge and setSelectedBirth. State can be saved with getCache, restored with
 * recover and cleared with reset.
 */
package com.sollevia.trade.search.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.sales.BXInsureProductAge;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.search.TradeSearchFilterDialog;
import com.sollevia.trade.search.TradeSearchResultFragment;
import com.sollevia.util.DateUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.GridViewForScrollView;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 筛选：受保人
 */
public class TradeSearchFilterAgeSection extends ListItem{
    private static final String statsPageName = TradeSearchResultFragment.class.getSimpleName();

    /**
     * This id marks the custom-age entry; both bindAges and AgeHandler test ids against it.
     */
    public static final Long customAgeId = 10000L;

    @BindView(R2.id.pb_loading) ProgressBar pbLoading;

    @BindView(R2.id.gv_age) GridViewForScrollView gvAge;
    @BindView(R2.id.custom_container) LinearLayout customContainer;
    @BindView(R2.id.ll_age) LinearLayout llAge;
    @BindView(R2.id.tv_age) TextView tvAge;

    @BindView(R2.id.ll_birth) LinearLayout llBirth;
    @BindView(R2.id.tv_birth) TextView tvBirth;

    private BXInsureProductAge selectedAge;
    private BXInsureProductAge customAge;

    /**
     * The custom age in years defaults to 18, and birthCalendar is derived from it while unset.
     */
    private int age = 18;
    private Calendar birthCalendar;

    private ProviderListAdapter<BXInsureProductAge> adapter;
    /**
     * The handler is created at field initialisation and holds the section only weakly, so queued
     * messages do not keep the section reachable.
     */
    private final Handler handler = new AgeHandler(this);

    private TradeSearchFilterDialog dialog;

    public TradeSearchFilterAgeSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private String formatAgeText(int age) {
        return age + getResources().getString(R.string.insurance_age_suffix);
    }

    private void onBirthClick(View v) {
        showBirthDialog();
    }

    /**
     * 刷新显示
     */
    private void refreshDisplay() {
        // With no birth date set, one is derived from age as the DateUtils year minus age, keeping
        // the current month and day; e.g. 2024 and 18 give 2006.
        if (birthCalendar == null) {
            int year = DateUtils.getYear(new Date());
            birthCalendar = Calendar.getInstance();
            birthCalendar.set(Calendar.YEAR, year - age);
        }

        tvBirth.setText(TimeUtils.date2String(birthCalendar.getTime(),"yyyy-MM-dd"));

        tvAge.setText(formatAgeText(age));
        // Only while the custom entry is selected does its name follow the current age and the
        // custom rows show.
        if (selectedAge != null && customAgeId.equals(selectedAge.getId())) {
            selectedAge.setName(String.valueOf(age));
            customContainer.setVisibility(VISIBLE);
        } else {
            customContainer.setVisibility(GONE);
        }
    }

    private void onAgeClick(View v) {
        showAgeDialog();
    }

    private void showAgeDialog() {
        // Refreshing first makes sure the shown texts are current before the picker opens.
        refreshDisplay();
        if (dialog != null) {
            dialog.showAgeSelect(age);
        }
    }

    private void showBirthDialog() {
        // refreshDisplay guarantees birthCalendar is non-null before it is passed to the picker.
        refreshDisplay();
        if (dialog != null) {
            dialog.showBirthSelect(birthCalendar);
        }
    }

    /**
     * Takes a snapshot of the age, birth date and selection for recover; the Calendar and the
     * selection are stored by reference.
     */
    public AgeFilter getCache() {
        AgeFilter cache = new AgeFilter();
        cache.customAge = age;
        cache.birthday = birthCalendar;
        cache.condition = selectedAge;
        return cache;
    }

    @Override
    protected void onAttachData(Object data) {
        bindAges((List<BXInsureProductAge>) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.fragment_trade_search_filter_age_section;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Restores fields only; the views change on the next refreshDisplay, such as the one at the
     * end of bindAges. A null cache leaves the state unchanged.
     */
    public void recover(AgeFilter cache) {
        if (cache != null) {
            age = cache.customAge;
            birthCalendar = cache.birthday;
            selectedAge = cache.condition;
        }
    }

    /**
     * Returns to no selection and age 18; notifying the adapter rebinds the cells so that none
     * stays marked, and refreshDisplay rebuilds the birth date from 18.
     */
    public void reset() {
        selectedAge = null;
        age = 18;
        birthCalendar = null;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        refreshDisplay();
    }

    public void setDialog(TradeSearchFilterDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 设置年龄
     */
    public void setSelectedAge(int age) {
        this.age = age;
        // Clearing the birth date makes refreshDisplay derive it from the new age.
        birthCalendar = null;
        refreshDisplay();
    }

    /**
     * 设置选择的生日
     */
    public void setSelectedBirth(Calendar calendar) {
        if (calendar != null) {
            birthCalendar = calendar;

            //设置真实年龄
            Calendar now = Calendar.getInstance();
            int nyear = now.get(Calendar.YEAR);
            int nday = now.get(Calendar.DAY_OF_YEAR);

            int birthyear = birthCalendar.get(Calendar.YEAR);

            // Age counts whole years: the birth date is moved into the current year and compared
            // by day of year. E.g. with today as day 100 of 2024, a birth on day 150 of 2000 gives
            // 150 > 100, so the age is 23, and day 80 gives 24. A birth later in the current year
            // gives -1, which is clamped to 0.
            Calendar birthday = Calendar.getInstance();
            birthday.setTimeInMillis(calendar.getTimeInMillis());
            birthday.set(Calendar.YEAR, nyear);
            int birthdayOfYear = birthday.get(Calendar.DAY_OF_YEAR);

            int yearDiff = nyear - birthyear;
            if (birthdayOfYear > nday) {
                age = --yearDiff;
                if (age < 0) {
                    age = 0;
                }
            } else {
                age = yearDiff;
            }

            refreshDisplay();
        }
    }

    /**
     * Returns this so calls can be chained; while loading, only the progress bar shows.
     */
    public TradeSearchFilterAgeSection showLoading(boolean isLoading) {
        gvAge.setVisibility(isLoading ? GONE : VISIBLE);
        customContainer.setVisibility(isLoading ? GONE : VISIBLE);
        pbLoading.setVisibility(isLoading ? VISIBLE : GONE);
        return this;
    }

    /**
     * 绑定数据
     */
    protected void bindAges(List<BXInsureProductAge> ages) {
        // A null or empty list hides the whole section.
        if (ages == null || ages.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        // showLoading(false) shows the custom rows; refreshDisplay at the end hides them again
        // unless the custom entry is selected.
        showLoading(false);
        setVisibility(VISIBLE);

        // The custom entry is created once and reused across binds.
        if (customAge == null) {
            customAge = new BXInsureProductAge();
            customAge.setName(getResources().getString(R.string.insurance_age_custom));
            customAge.setId(customAgeId);
        }

        //最后一位是不是自定义年龄
        if (!customAgeId.equals(ages.get(ages.size() - 1).getId())) {
            // The entry is appended to the caller's own list, and only when the last item is not
            // already custom, so rebinding the same list does not add it twice.
            ages.add(customAge);
        }

        // The adapter is created and attached once; later binds only replace its items.
        if (adapter == null) {
            adapter = new ProviderListAdapter(getContext(), handler,
                    R.layout.item_trade_search_age) {
                @Override
                protected void bindDataToView(ListItem itemView, Object item) {
                    bindAgeToItem(itemView, (BXInsureProductAge) item);
                }

                protected void bindAgeToItem(ListItem<BXInsureProductAge> item, BXInsureProductAge age) {
                    if (item instanceof TradeSearchAgeItem) {
                        TradeSearchAgeItem i = (TradeSearchAgeItem) item;
                        // The cell gets the section's current selection before the base binding
                        // runs, since TradeSearchAgeItem.bindAge reads it.
                        i.setSelectedAge(TradeSearchFilterAgeSection.this.selectedAge);
                    }
                    super.bindDataToView(item, age);
                }
            };
            gvAge.setAdapter(adapter);
        }
        adapter.addAllAndNotifyChanged(ages, true);

        refreshDisplay();
        // The listeners are set only here, so the age and birth rows become clickable once options
        // have been bound.
        llAge.setOnClickListener(this::onAgeClick);
        llBirth.setOnClickListener(this::onBirthClick);
    }

    private static class AgeHandler extends Handler {

        private WeakReference<TradeSearchFilterAgeSection> owner;

        AgeHandler(TradeSearchFilterAgeSection owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the section has been collected or no message was given, nothing is done.
            if (owner.get() == null || msg == null) {
                return;
            }

            TradeSearchFilterAgeSection o = owner.get();

            switch (msg.what) {
                //年龄选择
                case 1:
                    if(msg.obj instanceof BXInsureProductAge) {
                        BXInsureProductAge age = (BXInsureProductAge) msg.obj;
                        if (customAgeId.equals(age.getId())) {
                            // For the custom entry a new object with the same id is selected, so
                            // its name can track the age without renaming the shared list entry;
                            // other entries are selected as they are.
                            o.selectedAge = new BXInsureProductAge();
                            o.selectedAge.setId(age.getId());
                            o.selectedAge.setName(String.valueOf(o.age));
                        } else {
                            o.selectedAge = age;
                        }

                        // Notifying the adapter rebinds every cell, so the highlight moves to the
                        // new selection.
                        if (o.adapter != null) {
                            o.adapter.notifyDataSetChanged();
                        }
                        o.refreshDisplay();

                        //统计
                        BxsStatsUtils.recordClickEvent(statsPageName, "fc_bbrnl", String.valueOf(age.getId()));
                    }

                    break;
            }
        }
    }
}
