/*
 * Renders one notification row about a post. The sender's avatar, name and time are always shown
 * when a message is given. A comment line, an approve icon or a deleted-comment line appears
 * depending on the message type and delete flag. On the right, the row shows either a thumbnail,
 * with or without a video marker, or the post's text. bindMsg first resets every toggled view and
 * then sets state from the message. A reused row therefore depends on that reset happening before
 * any branch runs.
 */
package com.sollevia.moment.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.community.BXGossipMsg;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.moment.R;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MomentMsgItem extends ListItem {
    /**
     * Computed once when the class loads and shared by every row for both thumbnail branches.
     */
    private static int cornerRadius = SizeUtils.dp2px(6.0f);

    @BindView(R.id.icon_approve)
    IconFont iconApprove;

    @BindView(R.id.iv_left_image)
    ImageView ivLeftImage;

    @BindView(R.id.iv_right_image)
    ImageView ivRightImage;

    @BindView(R.id.iv_video_icon)
    ImageView ivVideoIcon;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_origin_content)
    TextView tvOriginContent;

    @BindView(R.id.tv_time)
    TextView tvTime;

    public MomentMsgItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onAttachData(Object obj) {
        // Data of any type other than BXGossipMsg throws ClassCastException here.
        bindMsg((BXGossipMsg) obj);
    }

    @Override
    protected int onAttachView() {
        return R.layout.moment_item_msg;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindMsg(BXGossipMsg bXGossipMsg) {
        // Everything is reset first so a reused row shows nothing of the previous message.
        this.ivVideoIcon.setVisibility(View.GONE);
        this.tvContent.setVisibility(View.GONE);
        this.tvDelete.setVisibility(View.GONE);
        this.iconApprove.setVisibility(View.GONE);
        this.tvOriginContent.setVisibility(View.GONE);
        this.tvName.setText("");
        this.tvContent.setText("");
        this.tvTime.setText("");
        // A null message leaves the row in the reset state: no name, no time, and every optional
        // view hidden.
        if (bXGossipMsg == null) {
            return;
        }
        // Types 1 and 2 show the comment text, and types 3 and 4 show the approve icon. Any other
        // type shows neither.
        switch (bXGossipMsg.getMessageType()) {
            case 1:
            case 2:
                this.tvContent.setVisibility(View.VISIBLE);
                break;
            case 3:
            case 4:
                this.iconApprove.setVisibility(View.VISIBLE);
                break;
        }
        // A deleted comment overrides the type choice above: it hides both the comment text and
        // the icon and shows tvDelete instead. This check must come after the type switch, or the
        // switch would show them again.
        if (bXGossipMsg.getCommentIsDelete()) {
            this.tvContent.setVisibility(View.GONE);
            this.iconApprove.setVisibility(View.GONE);
            this.tvDelete.setVisibility(View.VISIBLE);
        }
        // For types 1 and 2, getContent is treated as an image URL for the right thumbnail, and
        // only type 2 adds the video marker. Every other type shows getContent as text.
        switch (bXGossipMsg.getGossipType()) {
            case 1:
                this.ivVideoIcon.setVisibility(View.GONE);
                // Clears text left over from a previous text-type message, even though this view
                // stays hidden in this branch.
                this.tvOriginContent.setText("");
                WYImageLoader.getInstance().display(getContext(), bXGossipMsg.getContent(), this.ivRightImage, WYImageOptions.NONE, new RoundedCornersTransformation(cornerRadius, 0));
                break;
            case 2:
                this.ivVideoIcon.setVisibility(View.VISIBLE);
                this.tvOriginContent.setText("");
                WYImageLoader.getInstance().display(getContext(), bXGossipMsg.getContent(), this.ivRightImage, WYImageOptions.NONE, new RoundedCornersTransformation(cornerRadius, 0));
                break;
            default:
                // Plain text post: show its content instead of a thumbnail
                this.ivVideoIcon.setVisibility(View.GONE);
                this.tvOriginContent.setText(bXGossipMsg.getContent());
                this.tvOriginContent.setVisibility(View.VISIBLE);
                // Clears a thumbnail that a reused row may still show from an earlier image
                // message.
                this.ivRightImage.setImageBitmap(null);
                break;
        }
        WYImageLoader.getInstance().display(getContext(), bXGossipMsg.getUserLogoImg(), this.ivLeftImage, WYImageOptions.OPTION_HEAD_CIRCLE);
        this.tvName.setText(bXGossipMsg.getUserName());
        // Both views get the same comment text. Only the visibility chosen above decides which one
        // the user sees.
        this.tvContent.setText(bXGossipMsg.getCommentContent());
        this.tvDelete.setText(bXGossipMsg.getCommentContent());
        this.tvTime.setText(bXGossipMsg.getCreateTimeStr());
    }
}
