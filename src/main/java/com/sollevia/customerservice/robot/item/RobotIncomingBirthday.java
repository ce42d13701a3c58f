/*
 * Shows one client birthday card in the robot reply list. The data object is cast to
 * BXSalesClientBirthday and bound into five views that ButterKnife injects once inflation ends.
 * The card's left margin depends on whether it is the first item. The bless button and the card
 * itself both send the same event, which carries the wishes URL.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.IntelligentAssistant.BXSalesClientBirthday;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.trianglelabel.TriangleLabelView;

import java.util.Date;

/**
 * 功能说明：Robot传入-回复-生日列表
 */
public class RobotIncomingBirthday extends ListItem {

    /**
     * These views are injected by ButterKnife.bind in onFinishInflate and stay null until then.
     */
    @BindView(R2.id.tv_robot_item_birthday_name)
    TextView tvName;
    @BindView(R2.id.tv_robot_item_birthday_date)
    TextView tvDate;
    @BindView(R2.id.btn_robot_item_birthday)
    Button btnBless;
    @BindView(R2.id.label_robot_item_birthday)
    TriangleLabelView label;
    @BindView(R2.id.tv_robot_item_birthday_time)
    TextView tvTime;

    public RobotIncomingBirthday(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any other data type throws ClassCastException here; a null passes the cast and bindData
        // ignores it.
        bindData((BXSalesClientBirthday) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_recycle_item_robot_birthday;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must follow super.onFinishInflate so the layout's children exist, because
        // bindData relies on these fields being set.
        ButterKnife.bind(this);
    }

    protected void bindData(final BXSalesClientBirthday model) {
        if (model == null) {
            return;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) getLayoutParams();
        // The left margin is 54 dp for the first item and 9 dp otherwise, the right margin is 9
        // dp, and top and bottom are 0. At density 2, 54 dp comes to 108 px. The cast assumes the
        // item sits in a RecyclerView.
        params.setMargins(getIsFirst() ? SizeUtils.dp2px(54) : SizeUtils.dp2px(9), 0, SizeUtils.dp2px(9), 0);
        tvName.setText(model.getName());
        // getBirthday is read as epoch milliseconds and printed as year-month-day.
        tvTime.setText(TimeUtils.date2String(new Date(model.getBirthday()), "yyyy-MM-dd"));
        // With an empty birthday date, tvDate and the label are cleared.
        if (!StringUtils.isEmpty(model.getBirthdayDate())) {
            // The birthday date fills the placeholder of the string resource and also becomes the
            // corner label text.
            tvDate.setText(String.format(getResources().getString(R.string.cs_robot_item_birthday_date), model.getBirthdayDate()));
            label.setPrimaryText(model.getBirthdayDate());
        } else {
            tvDate.setText("");
            label.setPrimaryText("");
        }
        btnBless.setOnClickListener(view -> onBlessClick(model, view));
        setOnClickListener(view -> onItemClick(model, view));
    }

    private void onBlessClick(BXSalesClientBirthday model, View view) {
        // This uses the same event code and payload as onItemClick, so tapping the button or the
        // card has one effect.
        obtainEvent(2, model.getGiveWishesUrl()).sendToTarget();
    }

    private void onItemClick(BXSalesClientBirthday model, View view) {
        obtainEvent(2, model.getGiveWishesUrl()).sendToTarget();
    }
}
