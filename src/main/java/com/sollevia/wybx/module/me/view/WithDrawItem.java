/*
 * Shows one account-history entry (a BXUserAccountCourse) as a message, a formatted time and a
 * signed, coloured amount. The list framework hands the data to onAttachData, which casts it and
 * passes it to bindCourse. The three TextView fields are filled by ButterKnife in onFinishInflate,
 * so they are set before any data arrives.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.sales.BXUserAccountCourse;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.Date;

public class WithDrawItem extends ListItem {
    @BindView(R.id.my_count_item_msg)
    TextView myCountItemMsg;
    @BindView(R.id.my_count_item_time)
    TextView myCountItemTime;
    @BindView(R.id.my_count_item_amount)
    TextView myCountItemAmount;

    public WithDrawItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindCourse((BXUserAccountCourse) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run after inflation. Otherwise the three @BindView fields stay null and bindCourse
        // would fail on first use.
        ButterKnife.bind(this);
    }

    protected void bindCourse(BXUserAccountCourse course) {
        // A null course leaves the views showing whatever they held before.
        if (course != null) {
            myCountItemMsg.setText(course.getMsg());
            // new Date(long) reads getTime as milliseconds since the epoch.
            myCountItemTime.setText(TimeUtils.date2String(new Date(course.getTime()), "yyyy-MM-dd HH:mm"));
            // Zero counts as positive, so an amount of 0 shows with a "+" prefix in blue. Negative
            // amounts get no prefix added and are drawn in red.
            if (course.getAmount() >= 0) {
                myCountItemAmount.setText(String.format("+%s", StringUtils.getFormatStr(course.getAmount())));
                myCountItemAmount.setTextColor(getResources().getColor(R.color.statusbar_blue));
            } else {
                myCountItemAmount.setText(String.format("%s", StringUtils.getFormatStr(course.getAmount())));
                myCountItemAmount.setTextColor(getResources().getColor(R.color.red));
            }
        }
    }
}
