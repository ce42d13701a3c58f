/*
 * Shows a single-choice list of date range options and returns the chosen one to the calling
 * activity. Rows are built from TIME_OPTIONS in initRecyclerView, and only index 0 carries a
 * concrete date, read from the arguments. Row taps arrive as handler messages that move the single
 * selection. A calendar tap also opens a date picker, whose result is written back into row 0.
 * Confirm serializes the selected row to JSON, sets it as the activity result and finishes. The
 * arguments must be read before the rows are built, and the rows before the picker, which reads
 * selectTime.
 */
package com.sollevia.crm.fragment.customeractselecttime;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.crm.R2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.DateUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.crm.R;

public class CustomerActSelectTimeFragment extends BaseFragment {

    private CommonRvAdapter<SelectTimeItem> adapter;
    private List<SelectTimeItem> timeItems;
    /**
     * Order matters: index 0 is the only option that holds a picked date and shows a calendar, and
     * each option's index plus one is the type value sent with click statistics.
     */
    public static final String[] TIME_OPTIONS = new String[]{"选择具体日期", "近7天", "近30天", "本周", "本月"};
    /**
     * Index into timeItems of the selected row; handleFragmentMessage moves the selected flag and
     * this index together.
     */
    private int selectedPosition = 0;
    /**
     * Date of row 0 in milliseconds, as read from the arguments; when it is null the picker opens
     * on the current time.
     */
    private Long selectTime;
    private TimePickerView pvTime;

    @BindView(R2.id.rv_act_select_time)
    RecyclerView rvActSelectTime;
    @BindView(R2.id.btn_act_select_time_confirm)
    BxsCommonButton btnActSelectTimeConfirm;

    public CustomerActSelectTimeFragment() {
    }

    /**
     * 实例化
     *
     * @param position   设置选中的position
     * @param selectTime 设置选中时间的time
     * @return CustomerActSelectTimeFragment
     */
    public static CustomerActSelectTimeFragment newInstance(int position, Long selectTime) {
        CustomerActSelectTimeFragment fragment = new CustomerActSelectTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("select_position", position);
        bundle.putLong("select_time_long", selectTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.customer_fragment_act_manage_select_time_title);
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_act_select_time_confirm) {
            if (timeItems != null) {

                // The JSON carries the row's position, selected flag and label, and for row 0 also
                // its date in milliseconds.
                SelectTimeItem item = timeItems.get(selectedPosition);
                Intent intent = new Intent();
                intent.putExtra("set_result_customer_act", JSON.toJSONString(item));
                // Result code 4 and the extra key set_result_customer_act are what the activity
                // reading this result must look for.
                getActivity().setResult(4, intent);
                getActivity().finish();

                Map<String, String> params = new HashMap<>();
                // Example: confirming the third row, at position 2, records type 3.
                params.put("type", String.valueOf(selectedPosition + 1));
                BxsStatsUtils.recordClickEvent(tag, "qd", null, 0, params);
            }
        }
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_act_select_time;
    }

    @Override
    protected void onContentViewCreated(View contentView) {

        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        if (getArguments() != null) {
            // Read before initRecyclerView so that the matching row is built as selected; without
            // arguments the first row stays selected.
            selectedPosition = getArguments().getInt("select_position");
        }
        bindClickListeners();
        initRecyclerView();
        // Must follow initRecyclerView, which fills selectTime from the arguments that the picker
        // uses as its initial date.
        initTimePicker();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {

        // Code 2 comes from a tap on a row body, and code 3 from a tap on its calendar icon or
        // date text; CustomerActSelectTimeItem sends both.
        switch (msg.what) {
            case 2:
                if (msg.obj instanceof SelectTimeItem) {
                    SelectTimeItem item = (SelectTimeItem) msg.obj;
                    // Tapping the row that is already selected changes nothing and records no
                    // statistic. Example: with row 0 selected, tapping row 3 clears row 0, flags
                    // row 3, sets selectedPosition to 3 and records type 4.
                    if (selectedPosition != item.getPosition()) {
                        timeItems.get(selectedPosition).setSelect(false);
                        timeItems.get(item.getPosition()).setSelect(true);
                        selectedPosition = item.getPosition();
                        // Hands the whole list back to the adapter so that every row is redrawn
                        // with its new flag.
                        adapter.addAllAndNotifyChanged(timeItems, true);

                        Map<String, String> params = new HashMap<>();
                        params.put("type", String.valueOf(selectedPosition + 1));
                        BxsStatsUtils.recordClickEvent(tag, "sjlx", null, 0, params);
                    }
                }
                break;
            case 3:
                if (msg.obj instanceof SelectTimeItem) {
                    SelectTimeItem item = (SelectTimeItem) msg.obj;
                    // Selects the row first if needed, but opens the picker even when the row was
                    // already selected; this path records no statistic.
                    if (selectedPosition != item.getPosition()) {
                        timeItems.get(selectedPosition).setSelect(false);
                        timeItems.get(item.getPosition()).setSelect(true);
                        selectedPosition = item.getPosition();
                        adapter.addAllAndNotifyChanged(timeItems, true);
                    }
                    pvTime.show();
                }
                break;
            default:
                break;
        }
        // Both codes still pass to the base class handling afterwards.
        return super.handleFragmentMessage(msg);
    }

    private void bindClickListeners() {

        btnActSelectTimeConfirm.setOnClickListener(this);
    }

    private void initRecyclerView() {

        // The adapter receives the fragment's handler, which is the path by which row events of
        // codes 2 and 3 are expected to reach handleFragmentMessage.
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.crm_item_act_select_time, getHandler());
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        rvActSelectTime.setLayoutManager(llm);
        rvActSelectTime.setAdapter(adapter);
        timeItems = new ArrayList<>();
        for (int j = 0; j < TIME_OPTIONS.length; j++) {

            SelectTimeItem item = new SelectTimeItem();
            item.setPosition(j);
            // Each row gets its position, a selected flag that is true only at selectedPosition,
            // and a date only at index 0. Row 0 keeps the date from the arguments whether or not
            // it is selected, so that date is still shown after another range is chosen.
            if (j == selectedPosition) {
                item.setSelect(true);
                if (selectedPosition != 0) {
                    item.setSelectTime(null);
                } else {
                    Bundle bd = getArguments();
                    if (bd != null) {
                        selectTime = bd.getLong("select_time_long");
                        item.setSelectTime(selectTime);
                    }
                }

            } else {
                item.setSelect(false);
                if (j != 0) {
                    item.setSelectTime(null);
                } else {
                    Bundle bd = getArguments();
                    if (bd != null) {
                        selectTime = bd.getLong("select_time_long");
                        item.setSelectTime(selectTime);
                    }
                }
            }
            item.setSelectTimeContent(TIME_OPTIONS[j]);
            timeItems.add(item);
        }

        adapter.addAllAndNotifyChanged(timeItems, true);
    }

    private void onTimeSelected(Date date, View v) {
        // Always writes to row 0, the only row that shows a date, and leaves the selection
        // unchanged; the picker is reached only from row 0, which code 3 has already selected.
        timeItems.get(0).setSelectTime(TimeUtils.date2Millis(date));
        if (adapter != null) {
            adapter.addAllAndNotifyChanged(timeItems, true);

        }

    }

    private void initTimePicker() {
        //时间选择器
        Calendar all = Calendar.getInstance();
        // Fixed earliest date the picker allows; Calendar months count from 0.
        all.set(2018, 5, 1, 0, 0);

        Calendar now = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        // The latest selectable date is today. Subtracting 1 maps the month into Calendar's
        // zero-based range, which assumes DateUtils.getMonth counts from 1. Hour and minute keep
        // their current values.
        now.set(DateUtils.getYear(date), DateUtils.getMonth(date) - 1, DateUtils.getDayOfMonth(date));

        Calendar selectDate = Calendar.getInstance();
        // Falls back to the current time when no date came from the arguments.
        selectDate.setTimeInMillis(selectTime == null ? System.currentTimeMillis() : selectTime);

        pvTime = DialogHelp.getTimePickerView(getContext(), getString(R.string.customer_fragment_act_manage_select_time_title),
                true, all, now, selectDate, this::onTimeSelected)
                .build();
    }
}
