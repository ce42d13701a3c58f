/*
 * Renders one incoming text message in the chat list. The base class passes the model to
 * onAttachData, which hands it to bindSendingStatus to fill the time, the text, an optional action
 * tip and the avatar. Two content shapes are handled. When createMessageContent parses the model,
 * its content and action tips are shown with the robot avatar. Otherwise the raw message text is
 * shown with the customer's loaded avatar. One copy popup is built after inflation and shared by
 * every long press; the pressed text is parked in copyText until the menu click posts it as event
 * 2.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.model.MessageContent;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.DateUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.ued.popup.BubblePopup;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 收到的文字消息
 */
public class IncomingTextMessageItem extends BaseChatListItem {

    @BindView(R2.id.tv_msg_time)            TextView    tvMsgTime;
    @BindView(R2.id.tv_msg_content)         TextView    tvMsgContent;
    @BindView(R2.id.tv_msg_action)          TextView    tvMsgAction;
    @BindView(R2.id.iv_msg_header)          ImageView   ivMsgHeader;

    //复制的内容
    private String copyText;
    /**
     * Built in initPopupMenu; the show methods check for null before using it.
     */
    private BubblePopup popupMenu;

    public IncomingTextMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onAttachData(Object data) {
        bindSendingStatus((ChatMsgModel) data);
    }

    @Override protected int onAttachView() {
        return R.layout.cs_item_incoming_text_message;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Runs after ButterKnife.bind, so the popup exists before any data is bound or
        // long-pressed.
        initPopupMenu();
    }

    @Override protected ChatSendingView getSendingView() {
        return null;
    }

    @Override protected void bindSendingStatus(ChatMsgModel data) {
        super.bindSendingStatus(data);

        tvMsgTime.setVisibility(data.isShowTime() ? VISIBLE : GONE);
        // The creation time is multiplied by 1000L, so the scaling to milliseconds is done in long
        // arithmetic before formatting.
        tvMsgTime.setText(DateUtils.getFriendlyMessageTime(data.getCreateTime() * 1000L));

        MessageContent messageContent = createMessageContent(data);
        if (messageContent != null) {
            String content = messageContent.getContent();
            String actionTips = messageContent.getActionTips();

            // Null or empty fields become "", so a recycled view never keeps the previous
            // message's text.
            tvMsgContent.setText(!TextUtils.isEmpty(content) ? content : "");
            tvMsgAction.setText(!TextUtils.isEmpty(actionTips) ? actionTips : "");
            tvMsgAction.setVisibility(TextUtils.isEmpty(actionTips) ? View.GONE : View.VISIBLE);

            // The listener is replaced on every bind with one holding this message's tips;
            // onActionClick ignores empty tips.
            tvMsgAction.setOnClickListener(v -> onActionClick(actionTips, v));

            // Each long-press lambda captures this bind's text, so the popup copies the message
            // currently shown.
            tvMsgContent.setOnLongClickListener(v -> showContentPopup(content, v));
            ivMsgHeader.setImageResource(R.drawable.robot_icon_incoming_header);
        } else {
            // Fallback when no structured content is parsed: the raw message string is shown as is
            // and the action row is hidden.
            String msgContent = data.getMessageContent();
            tvMsgContent.setText(!TextUtils.isEmpty(msgContent) ? msgContent : "");
            tvMsgAction.setVisibility(View.GONE);
            tvMsgContent.setOnLongClickListener(v -> showMessagePopup(msgContent, v));

            // Customer avatar with corners rounded by 2dp, unlike the fixed robot drawable in the
            // structured branch.
            WYImageLoader.getInstance().display(getContext(), data.getCustomerImg(), ivMsgHeader, WYImageOptions.OPTION_HEAD_CS,
                    new RoundedCornersTransformation(SizeUtils.dp2px(2), 0));
        }
    }

    private void onActionClick(String actionTips, View v) {
        if (!TextUtils.isEmpty(actionTips)) {
            // Posts event 4 carrying the tip text; empty tips send nothing.
            obtainEvent(4, actionTips).sendToTarget();
        }
    }

    /**
     * Returns true in every case, so the long press is consumed even when no popup exists.
     */
    private boolean showContentPopup(String text, View v) {
        if (popupMenu != null) {
            copyText = text;
            popupMenu.show(v);
        }
        return true;
    }

    private boolean showMessagePopup(String text, View v) {
        if (popupMenu != null) {
            copyText = text;
            popupMenu.show(v);
        }
        return true;
    }

    /**
     * Builds a one-entry copy menu whose content height is the item height times the entry count,
     * e.g. one entry of 40px gives 40px. The popup is 64dp wide, and that same height is used as
     * its minimum top and bottom margin.
     */
    private void initPopupMenu() {
        if (popupMenu == null) {
            List<String> menuList = new ArrayList<>();
            menuList.add(getResources().getString(R.string.cs_chat_popup_menu_item_copy));
            ProviderListAdapter<String> listAdapter = new ProviderListAdapter<>(getContext(), null, R.layout.cs_item_simple_popup_menu, menuList);
            int contentHeight = (int) (getResources().getDimension(R.dimen.cs_chat_popup_menu_item_height) * menuList.size());

            popupMenu = new BubblePopup(getContext(), 1, 1, listAdapter);
            popupMenu.setAnimStyle(2);
            popupMenu.setPopupTopBottomMinMargin(contentHeight);
            popupMenu.setShowMask(false);
            popupMenu.create(
                    SizeUtils.dp2px(64), contentHeight,
                    this::onCopyMenuItemClick
            );
        }
    }

    /**
     * Position 0 is the copy entry, the only one in the list. An empty copyText sends no event 2,
     * and the popup is dismissed either way.
     */
    private void onCopyMenuItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            if (!TextUtils.isEmpty(copyText)) {
                obtainEvent(2, copyText).sendToTarget();
            }
        }
        popupMenu.dismiss();
    }

}
