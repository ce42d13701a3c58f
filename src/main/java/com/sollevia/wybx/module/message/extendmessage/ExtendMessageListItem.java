/*
 * Renders one extended message as a list row and turns taps on it into events for the list.
 * bindMessage fills the time, title, content and icon, and colours the title by read state. A
 * selection mark is shown only while MessageEditState reports edit mode; it is checked when the
 * message ID, as a string, is among the pending-removal IDs. handleEditClick reads the same shared
 * state on a tap. In edit mode it flips the mark and sends 1005 (not yet pending) or 1006 (already
 * pending); otherwise it sends 1008 with the row position.
 */
package com.sollevia.wybx.module.message.extendmessage;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.LinearLayoutEx;
import com.sollevia.wybx.module.message.MessageEditState;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExtendMessageListItem extends ListItem {

    @BindView(R.id.tv_extend_message_time)
    TextView tvExtendMessageTime;
    @BindView(R.id.img_extend_message_icon)
    RoundedImageView imgExtendMessageIcon;
    @BindView(R.id.tv_extend_message_title_item)
    TextView tvExtendMessageTitleItem;
    @BindView(R.id.tv_extend_message_content_item)
    TextView tvExtendMessageContentItem;
    @BindView(R.id.llex_extend_message_item)
    LinearLayoutEx llexExtendMessageItem;
    @BindView(R.id.tv_extend_message_extend_red_icon)
    TextView tvExtendMessageSystemRedIcon;
    @BindView(R.id.iconfont_edit_icon)
    IconFont iconfontEditIcon;

    public ExtendMessageListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of another type throws ClassCastException; null passes the cast and bindMessage
        // returns early.
        bindMessage((BXCommonMsg) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.fragment_extend_message_list_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields after inflation; binding data before this would hit null
        // views.
        ButterKnife.bind(this);
    }

    protected void bindMessage(BXCommonMsg bxCommonMsg) {
        if (bxCommonMsg == null) return;
        // The position is captured at bind time, so the click reports the position the row had
        // when it was last bound.
        final int position = getPosition();
        tvExtendMessageTime.setText(bxCommonMsg.getMsgDateTime());
        // The red marker is always hidden for extended messages.
        tvExtendMessageSystemRedIcon.setVisibility(View.GONE);
        tvExtendMessageTitleItem.setText(bxCommonMsg.getTitle());

        TextView textView = tvExtendMessageTitleItem;
        Resources resources = getResources();
        boolean readed = bxCommonMsg.getReaded();
        // Read messages get the secondary text colour; unread ones get the darker primary colour.
        int res = readed ? R.color.bxs_color_text_secondary : R.color.bxs_color_text_primary_dark;
        textView.setTextColor(ResourcesCompat.getColor(resources, res, null));

        tvExtendMessageContentItem.setText(bxCommonMsg.getContentMsg());
        // The corner radius comes from the radius_4 dimension in pixels, truncated to int by the
        // cast.
        WYImageLoader.getInstance().display(getContext(), bxCommonMsg.getIconUrl(), imgExtendMessageIcon, WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.radius_4), 0));


        if (MessageEditState.isExtendCanEdit()) {
            iconfontEditIcon.setVisibility(View.VISIBLE);
            List<String> removeMessageTypeList = MessageEditState.getExtendPendingRemovedMsgIds();
            // IDs are compared as String.valueOf(msgId), so the pending list must hold the decimal
            // string form of each ID.
            if (removeMessageTypeList != null && removeMessageTypeList.size() > 0
                    && removeMessageTypeList.contains(String.valueOf(bxCommonMsg.getMsgId()))) {
                //选中
                iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                iconfontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
            } else {
                //未选中
                iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                iconfontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));
            }
        } else {
            iconfontEditIcon.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so a reused row reports its current message and
        // position.
        llexExtendMessageItem.setOnClickListener(v -> handleEditClick(bxCommonMsg, position, v));
    }

    /**
     * The pending list is not changed here; only the mark is updated and one event is sent. The
     * mark is set to the opposite of what the pending list currently says.
     */
    private void handleEditClick(BXCommonMsg msg, int position, View v) {
        final EventBuilder builder;
        if (MessageEditState.isExtendCanEdit()) {
            List<String> removeMessageTypeList = MessageEditState.getExtendPendingRemovedMsgIds();
            if (removeMessageTypeList != null && removeMessageTypeList.size() > 0
                    && removeMessageTypeList.contains(String.valueOf(msg.getMsgId()))) {
                //选中
                iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                iconfontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));
                iconfontEditIcon.setVisibility(View.VISIBLE);
                // The message was pending, so the mark is cleared and event 1006 is used.
                builder = obtainEvent(1006);
            } else {
                //未选中
                iconfontEditIcon.setVisibility(View.VISIBLE);
                iconfontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                iconfontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
                builder = obtainEvent(1005);
            }
        } else {
            iconfontEditIcon.setVisibility(View.GONE);
            // Outside edit mode the mark is hidden, and arg1 carries the position captured in
            // bindMessage.
            builder = obtainEvent(1008).arg1(position);
        }
        // Every branch assigns builder, so exactly one event is sent per tap.
        builder.sendToTarget();
    }
}
