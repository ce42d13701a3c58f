/*
 * Shows one BXScheduleSimple as a list row: time as HH:mm, type, customer name, an optional
 * location row and an optional comment row, plus a divider hidden for the first item. Tapping
 * anywhere on the row sends event 35073 carrying the row position through ListItem's event
 * mechanism. The content container is hidden only when both the location and the comment rows are
 * hidden, so those two checks must run before the container check.
 */
package com.sollevia.crm.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.workSchedule.BXScheduleSimple;
import com.sollevia.crm.R2;
import com.sollevia.crm.utils.CalendarUtils;
import com.sollevia.crm.model.LocationModel;
import com.sollevia.view.listitem.ListItem;

import java.util.Date;

public class ScheduleItem extends ListItem {
    @BindView(R2.id.divide)
    View divide;

    @BindView(R2.id.time)
    TextView time;

    @BindView(R2.id.type)
    TextView type;

    @BindView(R2.id.name)
    TextView name;

    @BindView(R2.id.content_container)
    View contentContainer;

    @BindView(R2.id.location_container)
    View locationContainer;

    @BindView(R2.id.location)
    TextView location;

    @BindView(R2.id.comment_container)
    View commentContainer;

    @BindView(R2.id.comment)
    TextView comment;


    public ScheduleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onItemClick(View view) {
        // arg1 carries the row position so the receiver can tell which schedule was tapped.
        obtainEvent(35073).arg1(getPosition()).sendToTarget();
    }

    @Override
    protected void onAttachData(Object data) {
        bindSchedule((BXScheduleSimple) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Set once after binding, so every tap on the row, whatever data is bound, goes through
        // onItemClick.
        setOnClickListener(this::onItemClick);
    }

    protected void bindSchedule(BXScheduleSimple data) {
        // Null data returns early and leaves the views as the previous binding set them.
        if (data == null) return;
        if (getIsFirst()) {
            divide.setVisibility(View.GONE);
        } else {
            divide.setVisibility(View.VISIBLE);
        }
        if (data.getScheduleTime() == null) {
            time.setText(null);
        } else {
            // The schedule time is treated as epoch milliseconds and shown in 24-hour form, for
            // example 14:05.
            time.setText(TimeUtils.date2String(new Date(data.getScheduleTime()), "HH:mm"));
        }
        type.setText(TextUtils.isEmpty(data.getType()) ? null : data.getType());
        name.setText(data.getCustomerName());

        String address = data.getAddress();
        // The raw address is parsed by LocationModel and then combined with the detail address;
        // the location row shows only when the combined text is non-empty.
        String fullAddress = CalendarUtils.getFullAddress(LocationModel.parseAddress(address), data.getDetailAddress());
        if (!TextUtils.isEmpty(fullAddress)) {
            locationContainer.setVisibility(View.VISIBLE);
            location.setText(fullAddress);
        } else {
            locationContainer.setVisibility(View.GONE);
        }

        // The comment row hides only when the remarks text is empty and the tag list is null or
        // empty; either one alone shows it, and both go to getRemark.
        if (TextUtils.isEmpty(data.getRemarks()) && (data.getRemarksTag() == null || data.getRemarksTag().isEmpty())) {
            commentContainer.setVisibility(View.GONE);
        } else {
            commentContainer.setVisibility(View.VISIBLE);
            comment.setText(CalendarUtils.getRemark(data.getRemarksTag(), data.getRemarks()));
        }

        // Reads the visibilities just set above, so this check depends on running after both rows
        // are decided.
        if (View.GONE == locationContainer.getVisibility() && View.GONE == commentContainer.getVisibility()) {
            contentContainer.setVisibility(View.GONE);
        } else {
            contentContainer.setVisibility(View.VISIBLE);
        }
    }
}
