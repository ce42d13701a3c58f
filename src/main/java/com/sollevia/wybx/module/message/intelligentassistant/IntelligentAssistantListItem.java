/*
 * Renders one BXCommonMsg row: its time, a title colored by read state, its content, a colored
 * icon block and, while the shared edit mode is on, a selection mark. The row keeps no selection
 * state of its own; it reads BaseMessageListFragment's static edit flag and pending-removal id
 * list, matching the message id in string form. A click sends an event through ListItem: in edit
 * mode 1003 when the id is already pending and 1002 otherwise, and outside edit mode 1004 with the
 * row position in arg1. The view fields are set by ButterKnife in onFinishInflate, so bindMessage
 * needs that step done first.
 */
package com.sollevia.wybx.module.message.intelligentassistant;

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
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.LinearLayoutEx;
import com.sollevia.wybx.module.message.basemsglist.BaseMessageListFragment;

import java.util.List;

public class IntelligentAssistantListItem extends ListItem {

    @BindView(R.id.tv_intelligent_assistant_item_time)
    TextView tvIntelligentAssistantItemTime;
    @BindView(R.id.tv_intelligent_assistant_title_item)
    TextView tvIntelligentAssistantTitleItem;
    @BindView(R.id.tv_intelligent_assistant_content_item)
    TextView tvIntelligentAssistantContentItem;
    @BindView(R.id.rl_intelligent_assistant_item)
    RelativeLayout rlIntelligentAssistantItem;
    @BindView(R.id.tv_intelligent_assistant_item_icon)
    TextView tvIntelligentAssistantItemIcon;
    @BindView(R.id.llex_intelligent_assistant_item)
    LinearLayoutEx llexIntelligentAssistantItem;
    @BindView(R.id.iconfont_edit_icon)
    IconFont iconfontEditIcon;


    public IntelligentAssistantListItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onAttachData(Object object) {
        // The cast expects every item to be a BXCommonMsg; another type throws ClassCastException,
        // while null passes through and is ignored by bindMessage.
        bindMessage((BXCommonMsg) object);
    }

    @Override
    protected int onAttachView() {
        return R.layout.fragment_intelligent_assistant_item;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Sets the @BindView fields above; until this runs they are null.
        ButterKnife.bind(this);
    }

    protected void bindMessage(final BXCommonMsg msg) {

        if (msg != null) {
            // The position is taken at bind time, and that value is what the click event reports
            // later.
            final int position = this.getPosition();
            tvIntelligentAssistantItemTime.setText(msg.getMsgDateTime());
            tvIntelligentAssistantTitleItem.setText(msg.getTitle());

            // Read messages get the secondary text color and unread ones the dark primary color,
            // so a rebound row never keeps the color of its previous message.
            if(msg.getReaded()){
                tvIntelligentAssistantTitleItem.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
            }else {
                tvIntelligentAssistantTitleItem.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
            }

            tvIntelligentAssistantContentItem.setText(msg.getContentMsg());
            String iconByColor = msg.getIconByColor();

            // Color.parseColor throws IllegalArgumentException for a non-empty string it cannot
            // parse; a null or empty value falls back to the disabled button color.
            if (!TextUtils.isEmpty(iconByColor)) {
                tvIntelligentAssistantItemIcon.setBackgroundColor(Color.parseColor(iconByColor));
            } else {
                tvIntelligentAssistantItemIcon.setBackgroundColor(getResources().getColor(R.color.button_disable));
            }

            if (BaseMessageListFragment.isCustomerReceiptCanEdit()) {
                iconfontEditIcon.setVisibility(VISIBLE);
                List<String> removeItemList = BaseMessageListFragment.getMessagePendingRemovedMsgIds();
                // Ids are compared as String.valueOf(getMsgId()), so the shared list must hold ids
                // in that same text form; for example, id 42 matches only the entry "42".
                if (removeItemList != null && removeItemList.size() > 0 && removeItemList.contains(String.valueOf(msg.getMsgId()))) {
                    iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                    iconfontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
                } else {
                    iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                    iconfontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));
                }
            } else {
                iconfontEditIcon.setVisibility(GONE);
            }

            // Each bind replaces the listener, so a click always refers to the message and
            // position from the latest bind.
            llexIntelligentAssistantItem.setOnClickListener(v -> sendSelectionEvent(msg, position, v));
        }
    }


    /**
     * Flips the mark on this row at once to the state the click asks for, then leaves the change
     * to the shared list to whoever receives the event.
     */
    private void sendSelectionEvent(BXCommonMsg msg, int position, View v) {
        ListItem.EventBuilder eventBuilder;
        if (BaseMessageListFragment.isCustomerReceiptCanEdit()) {
            List<String> removeItemList = BaseMessageListFragment.getMessagePendingRemovedMsgIds();
            if (removeItemList != null && removeItemList.size() > 0) {
                // Already pending: the mark turns back to the empty style and event 1003 is sent.
                if (removeItemList.contains(String.valueOf(msg.getMsgId()))) {
                    iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                    iconfontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));
                    iconfontEditIcon.setVisibility(VISIBLE);
                    eventBuilder = obtainEvent(1003);
                } else {
                    iconfontEditIcon.setVisibility(VISIBLE);
                    iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                    iconfontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
                    eventBuilder = obtainEvent(1002);
                }
            } else {
                iconfontEditIcon.setVisibility(VISIBLE);
                iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                iconfontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
                eventBuilder = obtainEvent(1002);
            }
        } else {
            iconfontEditIcon.setVisibility(GONE);
            // Outside edit mode the mark is hidden and the position captured at bind time goes in
            // arg1.
            eventBuilder = obtainEvent(1004).arg1(position);
        }
        eventBuilder.sendToTarget();
    }

}
