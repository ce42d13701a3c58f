/*
 * Renders one message row and reports taps on it to the list. The list hands each row its data
 * through onAttachData, which casts it to a message and fills the time, title, body and icon
 * views. The views are bound once the layout has inflated, so data must not arrive before that. A
 * tap on the row posts an event carrying the row position.
 */
package com.sollevia.wybx.module.message.trade;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

/**
 * 业务帮助
 */
public class TradeHelperListItem extends ListItem {

    @BindView(R.id.tv_trade_help_item_time)
    TextView tvTradeHelpItemTime;
    @BindView(R.id.tv_trade_help_title_item)
    TextView tvTradeHelpTitleItem;
    @BindView(R.id.tv_trade_help_content_item)
    TextView tvTradeHelpContentItem;
    @BindView(R.id.rl_trade_help_item)
    RelativeLayout rlTradeHelpItem;
    @BindView(R.id.tv_trade_help_item_icon)
    TextView tvTradeHelpItemIcon;

    protected void bindMessage(BXCommonMsg message) {
        // A null message leaves every view and the click listener as they were after the previous
        // bind.
        if (message != null) {
            // The position is captured at bind time, so a click reports the index the row had when
            // it was last filled.
            final int position = getPosition();
            tvTradeHelpItemTime.setText(message.getMsgDateTime());
            tvTradeHelpTitleItem.setText(message.getTitle());
            // Read messages get the secondary text colour and unread ones the darker primary
            // colour. Both branches set a colour, so a reused row never keeps its old one.
            if (message.getReaded()) {
                tvTradeHelpTitleItem.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
            } else {
                tvTradeHelpTitleItem.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
            }
            tvTradeHelpContentItem.setText(message.getContentMsg());
            // A non-empty colour string must be one Color.parseColor accepts, such as #FF8800, or
            // it throws IllegalArgumentException. An empty or null string falls back to the
            // disabled-button colour.
            if (!TextUtils.isEmpty(message.getIconByColor())) {
                tvTradeHelpItemIcon.setBackgroundColor(Color.parseColor(message.getIconByColor()));
            } else {
                tvTradeHelpItemIcon.setBackgroundColor(getResources().getColor(R.color.button_disable));
            }
            rlTradeHelpItem.setOnClickListener(view -> postClickEvent(position, view));
        }
    }

    @Override
    protected void onAttachData(Object object) {
        // The cast throws ClassCastException if the list feeds this row anything other than a
        // message.
        bindMessage((BXCommonMsg) object);
    }

    @Override
    protected int onAttachView() {
        return R.layout.fragment_trade_helper_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs after inflation so the child views it looks up already exist.
        ButterKnife.bind(this);
    }

    private void postClickEvent(int position, View view) {
        // The view argument is ignored. Only the position goes out, as arg1 of event 1004.
        obtainEvent(1004).arg1(position).sendToTarget();
    }

    public TradeHelperListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
