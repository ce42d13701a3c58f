/*
 * Renders one BXCommonMsg as a row in the interactive message list. onAttachData casts the
 * attached item and passes it to bindMessage, using views bound by ButterKnife once inflation
 * finishes. bindMessage fills in the time, type label, title, source line and avatar. In edit mode
 * it also shows a selection icon, chosen by whether the message id is in BaseMessageListFragment's
 * shared pending-removal list. A click flips that icon and sends an event code through
 * obtainEvent.
 */
package com.sollevia.wybx.module.message.interactive;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.LinearLayoutEx;
import com.sollevia.wybx.module.message.basemsglist.BaseMessageListFragment;

import java.util.List;

public class InteractiveMessageListItem extends ListItem {
    @BindView(R.id.tv_interactive_type)
    TextView tvType;
    @BindView(R.id.img_interactive_head_item)
    ImageView imgInteractiveHeadItem;
    @BindView(R.id.tv_interactive_title_item)
    TextView tvInteractiveTitleItem;
    @BindView(R.id.tv_interactive_content_item)
    TextView tvInteractiveContentItem;
    @BindView(R.id.tv_interactive_time)
    TextView tvInteractiveItemTime;
    @BindView(R.id.tv_interactive_message_red_icon)
    TextView tvInteractiveMessageRedIcon;
    @BindView(R.id.iconfont_edit_icon)
    IconFont iconFontEditIcon;
    @BindView(R.id.llex_message_item)
    LinearLayoutEx llExMessageItem;


    public InteractiveMessageListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any data object that is not a BXCommonMsg fails this cast with a ClassCastException.
     */
    @Override
    protected void onAttachData(Object data) {
        bindMessage((BXCommonMsg) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.fragment_interactive_message_list_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The views only exist after inflation, so binding here is what makes the row's fields
        // usable in bindMessage.
        ButterKnife.bind(this);
    }

    protected void bindMessage(final BXCommonMsg msg) {
        if (msg == null) {
            return;
        }

        // The position is captured at bind time and later passed as arg1 by the non-edit click.
        final int position = getPosition();
        tvInteractiveItemTime.setText(msg.getMsgDateTime());
        // A null or empty type name shows as an empty label instead of "null".
        tvType.setText(!TextUtils.isEmpty(msg.getTypeName()) ? msg.getTypeName() : "");

        // The right margin follows the label, so an empty type leaves no gap before the next view,
        // while a present type gets the medium text spacing.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)tvType.getLayoutParams();
        params.rightMargin = !TextUtils.isEmpty(msg.getTypeName()) ?
                getResources().getDimensionPixelSize(R.dimen.bxs_spacing_text_to_text_medium) : 0;
        tvType.setLayoutParams(params);

        // The red icon is hidden on every bind, including when a reused row previously showed it.
        tvInteractiveMessageRedIcon.setVisibility(View.GONE);
        tvInteractiveTitleItem.setText(msg.getTitle());
        String source = msg.getSource();
        if (!TextUtils.isEmpty(source)) {
            tvInteractiveContentItem.setText(source);
            tvInteractiveContentItem.setVisibility(View.VISIBLE);
        } else {
            tvInteractiveContentItem.setVisibility(View.GONE);
        }

        //设置头像
        WYImageLoader.getInstance().display(getContext(), msg.getIconUrl(), imgInteractiveHeadItem, WYImageOptions.NONE);

        // With edit mode on, a message whose id is in the pending list shows the filled icon in
        // the accent colour, and all others show the empty outline in grey.
        if (BaseMessageListFragment.isCustomerReceiptCanEdit()) {
            iconFontEditIcon.setVisibility(View.VISIBLE);
            List<String> msgIds = BaseMessageListFragment.getMessagePendingRemovedMsgIds();
            if (msgIds != null && msgIds.size() > 0 && msgIds.contains(msg.getMsgId())) {
                iconFontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                iconFontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
            } else {
                iconFontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                iconFontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));
            }
        } else {
            iconFontEditIcon.setVisibility(View.GONE);
        }

        // The listener changes only this row's icon and sends an event; it does not modify the
        // pending-removal list itself.
        llExMessageItem.setOnClickListener(v -> {
            List<String> msgIds;
            EventBuilder eventBuilder;
            // Edit mode and the pending list are read again at click time, not taken from bind
            // time. For example, if msg id "a" is already pending, the click turns the icon back
            // to the outline and sends 1003; otherwise it fills the icon and sends 1002.
            if (BaseMessageListFragment.isCustomerReceiptCanEdit()) {
                msgIds = BaseMessageListFragment.getMessagePendingRemovedMsgIds();
                if (msgIds != null && msgIds.size() > 0 && msgIds.contains(msg.getMsgId())) {
                    iconFontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                    iconFontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));
                    iconFontEditIcon.setVisibility(View.VISIBLE);
                    eventBuilder = obtainEvent(1003);
                } else {
                    iconFontEditIcon.setVisibility(View.VISIBLE);
                    iconFontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                    iconFontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
                    eventBuilder = obtainEvent(1002);
                }
            } else {
                iconFontEditIcon.setVisibility(View.GONE);
                // Outside edit mode the icon stays hidden and code 1004 carries the row position
                // captured at bind time.
                eventBuilder = obtainEvent(1004).arg1(position);
            }

            eventBuilder.sendToTarget();
        });
    }


}
