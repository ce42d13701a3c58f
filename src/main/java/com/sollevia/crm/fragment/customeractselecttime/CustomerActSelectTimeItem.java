/*
 * Renders one row of the date range list from a SelectTimeItem and turns taps into handler events.
 * Selection is drawn with an icon and colours. Only the row at position 0 shows the calendar icon
 * and the formatted date. The row body sends event 2, while the calendar icon and the date text
 * send event 3, and the fragment handles both.
 */
package com.sollevia.crm.fragment.customeractselecttime;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.crm.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.crm.R;

public class CustomerActSelectTimeItem extends ListItem {

    @BindView(R2.id.rl_act_select_time)
    RelativeLayout rlActSelectTime;
    @BindView(R2.id.if_act_select_time_is_select)
    IconFont ifActSelectTimeIsSelect;
    @BindView(R2.id.tv_act_select_time_content)
    TextView tvActSelectTimeContent;
    @BindView(R2.id.if_act_select_time_calendar)
    IconFont ifActSelectTimeCalendar;
    @BindView(R2.id.tv_act_select_time_time)
    TextView tvActSelectTimeTime;

    public CustomerActSelectTimeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_act_select_time;
    }

    @Override
    protected void onAttachData(Object data) {
        SelectTimeItem item = (SelectTimeItem) data;
        bindData(item);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the annotated fields once the layout is inflated, so they are set before any data
        // arrives.
        ButterKnife.bind(this);
    }

    protected void bindData(SelectTimeItem item) {

        if (item != null) {
            // Uses the list position from ListItem rather than item.getPosition(); the two agree
            // as long as rows are added in option order, as the fragment does.
            int position = getPosition();
            // A selected row also darkens its date text; an unselected row uses the hint colour
            // for both the icon and the date.
            if (item.isSelect()) {
                ifActSelectTimeIsSelect.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                ifActSelectTimeIsSelect.setTextColor(getResources().getColor(R.color.bxs_color_primary));
                tvActSelectTimeTime.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));

            } else {
                ifActSelectTimeIsSelect.setText(getResources().getString(R.string.iconfont_choose_none_line));
                ifActSelectTimeIsSelect.setTextColor(getResources().getColor(R.color.bxs_color_hint));
                tvActSelectTimeTime.setTextColor(getResources().getColor(R.color.bxs_color_hint));
            }

            tvActSelectTimeContent.setText(item.getSelectTimeContent());

            // Example: on row 0 a date in milliseconds is shown as yyyy-MM-dd text, and a null
            // date shows as empty text. Other rows hide both views, so their event 3 listeners
            // cannot be tapped.
            if (position == 0) {
                ifActSelectTimeCalendar.setVisibility(VISIBLE);
                tvActSelectTimeTime.setVisibility(VISIBLE);
                if (item.getSelectTime() != null) {
                    tvActSelectTimeTime.setText(TimeUtils.millis2String(item.getSelectTime(), "yyyy-MM-dd"));
                } else {
                    tvActSelectTimeTime.setText("");
                }
            } else {
                ifActSelectTimeCalendar.setVisibility(GONE);
                tvActSelectTimeTime.setVisibility(GONE);
            }

            // Listeners are set again on every bind, replacing the ones set for the previous data.
            rlActSelectTime.setOnClickListener(this::onSelectClick);
            ifActSelectTimeCalendar.setOnClickListener(this::onCalendarClick);
            tvActSelectTimeTime.setOnClickListener(this::onSelectTimeClick);
        }
    }

    private void onSelectClick(View view) {
        // Code 2 only selects the row in the fragment; code 3 selects it and also opens the date
        // picker.
        obtainEvent(2).sendToTarget();
    }

    private void onCalendarClick(View view) {
        obtainEvent(3).sendToTarget();
    }

    private void onSelectTimeClick(View view) {
        obtainEvent(3).sendToTarget();
    }
}
