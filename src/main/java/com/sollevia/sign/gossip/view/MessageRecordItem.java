/*
 * Shows one gossip message record as a list row: the list passes a BXGossipMsg to onAttachData,
 * which casts it and calls bindMessage. ButterKnife fills the view fields in onFinishInflate, and
 * bindMessage relies on them being set. bindMessage first hides the optional views and clears
 * three texts, then reveals views by message type, the deletion flag and the gossip type in that
 * order, so values left by a previous item do not stay visible.
 */
package com.sollevia.sign.gossip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXGossipMsg;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

public class MessageRecordItem extends ListItem {
    @BindView(R2.id.iv_left_image) ImageView ivLeftImage;
    @BindView(R2.id.tv_origin_content) TextView tvOriginContent;
    @BindView(R2.id.tv_title) TextView tvTitle;
    @BindView(R2.id.tv_content) TextView tvContent;
    @BindView(R2.id.tv_delete) TextView tvDelete;
    @BindView(R2.id.icon_aprrove) IconFont iconFont;
    @BindView(R2.id.tv_time) TextView tvTime;
    @BindView(R2.id.iv_right_image) ImageView ivRightImage;
    @BindView(R2.id.iv_video_icon) ImageView ivVideoIcon;

    public MessageRecordItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data that is not a BXGossipMsg throws ClassCastException, while null passes through to
        // the null check in bindMessage.
        BXGossipMsg item = (BXGossipMsg) data;
        bindMessage(item);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding after super.onFinishInflate means the child views exist, so the lookups can find
        // them.
        ButterKnife.bind(this);
    }

    protected void bindMessage(BXGossipMsg item) {

        ivVideoIcon.setVisibility(View.GONE);
        tvContent.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
        iconFont.setVisibility(View.GONE);
        tvOriginContent.setVisibility(View.GONE);

        tvTitle.setText("");
        tvContent.setText("");
        tvTime.setText("");
        // For a null item the row keeps the optional views hidden and title, content and time
        // empty, but the images are left as they were.
        if (item == null) {
            return;
        }

        // Type 3 shows the approve icon, and types 1 and 2 show the comment text; any other type
        // leaves both hidden.
        switch (item.getMessageType()) {
            case 3:
                iconFont.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
                tvContent.setVisibility(View.VISIBLE);
                break;
        }

        // The deletion flag overrides the type choice: type 1 with the flag set shows only
        // tvDelete.
        if (item.getCommentIsDelete()){
            tvContent.setVisibility(View.GONE);
            iconFont.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
        }

        // Types 1 and 2 treat getContent() as an image source for ivRightImage, with 2 also
        // showing the video badge; other types show it as text and clear the right image.
        switch (item.getGossipType()) {
            case 1:
                ivVideoIcon.setVisibility(View.GONE);
                tvOriginContent.setText("");
                WYImageLoader.getInstance().display(getContext(), item.getContent(), ivRightImage);
                break;
            case 2:
                ivVideoIcon.setVisibility(View.VISIBLE);
                tvOriginContent.setText("");
                WYImageLoader.getInstance().display(getContext(), item.getContent(), ivRightImage);
                break;
            default:
                ivVideoIcon.setVisibility(View.GONE);
                tvOriginContent.setText(item.getContent());
                tvOriginContent.setVisibility(View.VISIBLE);
                ivRightImage.setImageBitmap(null);
                break;
        }

        WYImageLoader.getInstance().display(getContext(), item.getUserLogoImg(), ivLeftImage, WYImageOptions.OPTION_HEAD);
        tvTitle.setText(item.getUserName());
        tvContent.setText(item.getCommentContent());
        // tvDelete gets the same comment text as tvContent; the deletion flag above decides which
        // of the two is visible.
        tvDelete.setText(item.getCommentContent());
        tvTime.setText(item.getCreateTimeStr());
    }
}
