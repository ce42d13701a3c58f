/*
 * Draws one GroupMsg in the finished-activity list: time, title, brief, an unread red mark, a
 * banner sized from the screen width, and a selection icon while system editing is on. Selection
 * state lives in MessageEditState.pendingRemovedMsgIds, matched by String.valueOf(msg.getId()).
 * This item only reads that list; clicks change the icon locally and send event 1000 or 1001, so
 * another component must update the list. The views are bound by ButterKnife in onFinishInflate,
 * before onAttachData delivers a message to bindMsg.
 */
package com.sollevia.wybx.module.message.alreadyfinishactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.LinearLayoutEx;
import com.sollevia.wybx.module.message.MessageEditState;

import java.util.List;

public class AlreadyFinishActivityListItem extends ListItem {
    @BindView(R.id.tv_already_finish_list_item_time)
    TextView tvAlreadyFinishListItemTime;
    @BindView(R.id.tv_already_finish_list_title_item)
    TextView tvAlreadyFinishListTitleItem;
    @BindView(R.id.img_already_finish_list_pic)
    ImageView imgAlreadyFinishListPic;
    @BindView(R.id.tv_already_finish_list_content_item)
    TextView tvAlreadyFinishListContentItem;
    @BindView(R.id.tv_already_finish_list_text)
    TextView tvAlreadyFinishListText;
    @BindView(R.id.llex_already_finish_message_item)
    LinearLayoutEx llExAlreadyFinishMessageItem;
    @BindView(R.id.iconfont_edit_icon)
    IconFont iconFontEditIcon;
    @BindView(R.id.tv_already_finish_red_icon)
    TextView tvAlreadyFinishRedIcon;

    public AlreadyFinishActivityListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView(){
        // Matches the layout the fragment's getListType returns.
        return R.layout.fragment_already_finish_list_item;
    }


    @Override
    protected void onAttachData(Object data) {
        bindMsg((GroupMsg) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding after inflation makes sure the eight @BindView fields exist before bindMsg uses
        // them.
        ButterKnife.bind(this);
    }

    protected void bindMsg(GroupMsg msg) {
        if (msg != null) {
            tvAlreadyFinishListItemTime.setText(msg.getMsgTime());
            tvAlreadyFinishListTitleItem.setText(msg.getMsgTitle());
            tvAlreadyFinishListContentItem.setText(msg.getMsgBrief());
            // The red mark shows only while the message is unread.
            if(msg.getReaded()){
                tvAlreadyFinishRedIcon.setVisibility(GONE);
            }else {
                tvAlreadyFinishRedIcon.setVisibility(VISIBLE);
            }

            // Banner width is the screen width less SizeUtils.dp2px(60), and height is 0.56 of that
            // width, truncated. For example, 1000 px wide gives 560 px high.
            int width = ScreenUtils.getScreenWidth()- SizeUtils.dp2px(60);
            int hight = (int) (width * .56);//高为宽的0.56倍

            // The cast requires the banner's parent to be a RelativeLayout, or it throws
            // ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgAlreadyFinishListPic.getLayoutParams();
            layoutParams.width=width;
            layoutParams.height = hight;
            imgAlreadyFinishListPic.setLayoutParams(layoutParams);

            /**
             * 加载图片
             */
            WYImageLoader.getInstance().display(getContext(), msg.getBannerUrl(), imgAlreadyFinishListPic, WYImageOptions.OPTION_BANNER);

            // The text view gets exactly the banner's computed width and height.
            RelativeLayout.LayoutParams layoutParamsTag = (RelativeLayout.LayoutParams) tvAlreadyFinishListText.getLayoutParams();
            layoutParamsTag.width = width;
            layoutParamsTag.height = hight;
            tvAlreadyFinishListText.setLayoutParams(layoutParamsTag);
            // With editing off, the icon is hidden whatever the selection list holds.
            if (MessageEditState.isSystemCanEdit()) {
                iconFontEditIcon.setVisibility(VISIBLE);
                List<String> pendingRemovedMsgIds = MessageEditState.getPendingRemovedMsgIds();
                // A null or empty list means nothing is selected. The id is compared as its
                // decimal string, so list entries must use the same form.
                if (pendingRemovedMsgIds != null && pendingRemovedMsgIds.size() > 0 && pendingRemovedMsgIds.contains(String.valueOf(msg.getId()))) {
                    iconFontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                    iconFontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
                } else {
                    iconFontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                    iconFontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));

                }
            }else {
                iconFontEditIcon.setVisibility(GONE);
            }
            // A new listener is set on every bind and captures the current msg, so a reused row
            // reports the message it now shows.
            llExAlreadyFinishMessageItem.setOnClickListener(v -> onEditClick(msg, v));
        }
    }

    /**
     * Toggles the icon from the current list membership. If the id is listed, it shows the
     * unselected icon and sends 1001; otherwise it shows the selected icon and sends 1000. It
     * never edits the list, so two clicks in a row show the same result unless the event receiver
     * updates the list.
     */
    private void onEditClick(GroupMsg o, View v) {
        if (!MessageEditState.isSystemCanEdit()) {
            // If editing was switched off after the bind, the icon is only hidden and no event is
            // sent.
            iconFontEditIcon.setVisibility(GONE);

        }else {
            List<String> pendingRemovedMsgIds = MessageEditState.getPendingRemovedMsgIds();
            if (pendingRemovedMsgIds != null && pendingRemovedMsgIds.size() > 0 && pendingRemovedMsgIds.contains(String.valueOf(o.getId()))) {
                iconFontEditIcon.setText(getResources().getString(R.string.iconfont_choose_none_line));
                iconFontEditIcon.setTextColor(getResources().getColor(R.color.gray_99));
                iconFontEditIcon.setVisibility(VISIBLE);
                obtainEvent(1001).sendToTarget();
            } else {
                iconFontEditIcon.setVisibility(VISIBLE);
                iconFontEditIcon.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                iconFontEditIcon.setTextColor(getResources().getColor(R.color.color_508cee));
                obtainEvent(1000).sendToTarget();
            }
        }
    }
}
