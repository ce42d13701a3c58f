/*
 * Chat row for a text message the user sent, with a long-press popup whose one entry copies the
 * text. After inflation the views are bound and resend builds the popup a single time. Each bind
 * shows the time header, takes the displayed text from the parsed MessageContent or, when parsing
 * gives null, from the raw content, and sets a long-press listener that stores that text in
 * selectedText and shows the popup. Choosing the first entry posts event 2 with selectedText.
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
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.DateUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.ued.popup.BubblePopup;

import java.util.ArrayList;
import java.util.List;

public class OutcomingTextMessageItem extends BaseChatListItem<ChatMsgModel > {
    @BindView(R2.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R2.id.tv_msg_content)
    TextView tvMsgContent;
    @BindView(R2.id.csv_send_status)
    ChatSendingView csvSendStatus;

    @BindView(R2.id.iv_msg_header)
    ImageView ivMsgHeader;
    /**
     * Built once in resend and reused by every later bind of this row.
     */
    private BubblePopup popupMenu;
    /**
     * Set just before the popup shows, so a menu click acts on the text most recently long-pressed
     * in this row.
     */
    private String selectedText;

    public OutcomingTextMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private void onMenuItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the copy entry, the only item added in resend; empty text sends nothing,
        // but the popup is dismissed either way.
        if (position == 0) {
            if (!TextUtils.isEmpty(selectedText)) {
                obtainEvent(2, selectedText).sendToTarget();
            }
        }
        popupMenu.dismiss();
    }

    private boolean showContextMenu(String content, View view) {
        // When the popup has not been built, nothing is shown, but true is still returned, which
        // marks the long press as consumed.
        if (popupMenu != null) {
            selectedText = content;
            popupMenu.show(view);
        }
        return true;
    }

    // 创建长按复制的弹出菜单（只创建一次）
    private void resend() {
        // The null check means later calls keep the existing popup instead of building a new one.
        if (popupMenu == null) {
            List<String> menuItems = new ArrayList<>();
            menuItems.add(getResources().getString(
                    R.string.cs_chat_popup_menu_item_copy));
            ProviderListAdapter<String> menuItemAdapter = new ProviderListAdapter<>(
                    getContext(), null, R.layout.cs_item_simple_popup_menu, menuItems);

            // Height grows with the number of entries; with the single copy entry and an item
            // height of 44 px, the result is 44.
            int popupMenuHeight = (int) (menuItems.size() * getResources().
                    getDimension(R.dimen.cs_chat_popup_menu_item_height));

            popupMenu = new BubblePopup(getContext(), 1, 1, menuItemAdapter);
            popupMenu.setAnimStyle(2);
            popupMenu.setPopupTopBottomMinMargin(popupMenuHeight);
            popupMenu.setShowMask(false);

            // A 64 dp minimum width, for example 128 px at density 2.
            int minWidth = SizeUtils.dp2px(64);
            popupMenu.create(minWidth, popupMenuHeight, (parent, view, position, id)
                    -> onMenuItemClick(parent, view, position, id));
        }
    }

    /**
     * Behaves the same as showContextMenu; it is wired up when the content parses into a
     * MessageContent.
     */
    private boolean showCopyMenu(String content, View view) {
        if (popupMenu != null) {
            selectedText = content;
            popupMenu.show(view);
        }
        return true;
    }

    @Override
    protected void onAttachData(ChatMsgModel chatMsgModel) {
        bindSendingStatus(chatMsgModel);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_outcoming_text_message;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Creates the popup as soon as the row inflates; the show methods skip showing while it is
        // still null.
        resend();
    }

    @Override
    protected ChatSendingView getSendingView() {
        return csvSendStatus;
    }


    @Override
    protected void bindSendingStatus(ChatMsgModel model) {
        super.bindSendingStatus(model);
        tvMsgTime.setVisibility(model.isShowTime() ? View.VISIBLE : View.GONE);
        // Seconds times 1000L gives milliseconds in long arithmetic, so 45 becomes 45000.
        tvMsgTime.setText(DateUtils.getFriendlyMessageTime(model.getCreateTime() * 1000L));
        // A null result sends control to the else branch, which shows the raw message string
        // instead.
        MessageContent msgContent = createMessageContent(model);
        if (msgContent != null) {
            String content = msgContent.getContent();
            tvMsgContent.setText(TextUtils.isEmpty(content) ? "" : content);
            // The lambda captures content as it is, null included, and the menu click handler
            // skips sending when it is empty.
            tvMsgContent.setOnLongClickListener((v) -> showCopyMenu(content, v));
        } else {
            String content = model.getMessageContent();
            tvMsgContent.setText(TextUtils.isEmpty(content) ? "" : content);
            tvMsgContent.setOnLongClickListener((v) -> showContextMenu(content, v));
        }
        WYImageLoader.getInstance().display(getContext(), SelfUserInfoControl.getInstance().getHeadIcon(),
                ivMsgHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
    }
}
