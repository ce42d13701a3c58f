/*
 * Renders one message row of the activity-message list and turns taps into events for the list.
 * Binding fills in the time, title, content and icon color, and the title is dimmed once the
 * message is read. When the shared edit flag in BaseMessageListFragment is on, a selection icon
 * shows whether the message id is in the shared pending-removal list. In that mode a tap sends
 * 1002 to select or 1003 to deselect; otherwise it sends 1004 with the row position. The item only
 * flips its icon and emits events and never changes the pending list itself.
 */
package com.sollevia.wybx.module.message.mineactivity;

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

public class MineActivityListItem extends ListItem {
    @BindView(R.id.tv_mine_activity_item_time)
    TextView tvMineActivityItemTime;
    @BindView(R.id.tv_mine_activity_title_item)
    TextView tvMineActivityTitleItem;
    @BindView(R.id.tv_mine_activity_content_item)
    TextView tvMineActivityContentItem;
    @BindView(R.id.rl_mine_activity_item)
    RelativeLayout rlMineActivityItem;
    @BindView(R.id.tv_mine_activity_item_icon)
    TextView tvMineActivityItemIcon;
    @BindView(R.id.llex_mine_activity_item)
    LinearLayoutEx llexMineActivityItem;
    @BindView(R.id.iconfont_edit_icon)
    IconFont iconfontEditIcon;

    public MineActivityListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The annotated view fields stay null until this bind runs after inflation.
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.fragment_mine_activity_item;
    }

    @Override
    protected void onAttachData(Object data) {
        // Data must be a BXCommonMsg or the cast fails, while null passes the cast and is skipped
        // by bindMessage.
        bindMessage((BXCommonMsg) data);
    }

    protected void bindMessage(final BXCommonMsg message) {
        if (message != null) {
            // The position is captured at bind time and reused by the click listener, so 1004
            // reports the position from the last bind.
            final int position = getPosition();

            tvMineActivityItemTime.setText(message.getMsgDateTime());
            tvMineActivityTitleItem.setText(message.getTitle());
            // Read messages get the secondary text color, and unread ones the primary dark color.
            tvMineActivityTitleItem.setTextColor(ResourcesCompat.getColor(getResources(),
                    message.getReaded() ? R.color.bxs_color_text_secondary : R.color.bxs_color_text_primary_dark, null));
            tvMineActivityContentItem.setText(message.getContentMsg());

            String iconByColor = message.getIconByColor();
            // Color.parseColor throws IllegalArgumentException for a non-empty string it cannot
            // parse. An empty or null value falls back to the disabled button color.
            if (!TextUtils.isEmpty(iconByColor)) {
                tvMineActivityItemIcon.setBackgroundColor(Color.parseColor(iconByColor));
            } else {
                tvMineActivityItemIcon.setBackgroundColor(getResources().getColor(R.color.button_disable));
            }

            // Membership is matched by the message id converted to a String, so pending ids must
            // be stored in that form to show as selected.
            if (BaseMessageListFragment.isCustomerReceiptCanEdit()) {

                iconfontEditIcon.setVisibility(View.VISIBLE);
                List<String> list = BaseMessageListFragment.getMessagePendingRemovedMsgIds();

                // A null or empty pending list means nothing is selected, so the unchecked icon is
                // shown.
                if (list != null && list.size() > 0) {
                    if (list.contains(String.valueOf(message.getMsgId()))) {
                        iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                        iconfontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
                    } else {
                        iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                        iconfontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));
                    }

                } else {
                    iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                    iconfontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));
                }


            } else {
                iconfontEditIcon.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind and rereads edit mode and the pending list at
            // tap time rather than using the values seen while binding.
            llexMineActivityItem.setOnClickListener(view -> {

                if (BaseMessageListFragment.isCustomerReceiptCanEdit()) {

                    List<String> listTemp = BaseMessageListFragment.getMessagePendingRemovedMsgIds();

                    if (listTemp != null && listTemp.size() > 0) {

                        // A tap toggles the state: an id already pending flips to unchecked and
                        // any other id to checked. The icon changes before the event is sent.
                        if (listTemp.contains(String.valueOf(message.getMsgId()))) {
                            iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                            iconfontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));
                            iconfontEditIcon.setVisibility(View.VISIBLE);
                            // unchecked
                            obtainEvent(1003)
                                    .sendToTarget();
                        } else {
                            iconfontEditIcon.setVisibility(View.VISIBLE);
                            iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                            iconfontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
                            // checked
                            obtainEvent(1002)
                                    .sendToTarget();
                        }


                    } else {
                        // With no pending ids at all, every tap in edit mode is a selection.
                        iconfontEditIcon.setVisibility(View.VISIBLE);
                        iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                        iconfontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
                        // checked
                        obtainEvent(1002)
                                .sendToTarget();

                    }


                } else {
                    // Outside edit mode the icon is hidden and the tap is reported as a plain item
                    // click carrying the bound position.
                    iconfontEditIcon.setVisibility(View.GONE);
                    // item click
                    obtainEvent(1004)
                            .arg1(position)
                            .sendToTarget();
                }


            });
        }
    }
}
