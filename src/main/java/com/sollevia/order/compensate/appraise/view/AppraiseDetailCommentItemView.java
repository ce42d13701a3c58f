/*
 * List item for one comment on an evaluation's detail page. It fills the avatar, name, optional
 * user tag, text, quoted reply, time and author badge from a BXClaimEvaluateComment. Views are
 * bound when inflation finishes, which also wires the reply button. Each attached data object is
 * cast and passed to bindComment, and tapping reply posts an event with code 4098.
 */
package com.sollevia.order.compensate.appraise.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.claim.BXClaimEvaluateComment;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.order.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;

public class AppraiseDetailCommentItemView extends ListItem {
    @BindView(R2.id.iv_portrait) ImageView portrait;
    @BindView(R2.id.tv_name) TextView name;
    @BindView(R2.id.wt_tag) WyTag wyTag;
    @BindView(R2.id.tv_content)
    TextView content;
    @BindView(R2.id.reply_container) RelativeLayout replyContainer;
    @BindView(R2.id.tv_reply_name) TextView replyName;
    @BindView(R2.id.tv_reply_content) TextView replyContent;
    @BindView(R2.id.tv_time) TextView time;
    @BindView(R2.id.iv_badge) ImageView ivBadge;
    @BindView(R2.id.tv_reply) TextView replyBtn;

    public AppraiseDetailCommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        BXClaimEvaluateComment comment = (BXClaimEvaluateComment) data;
        bindComment(comment);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);

        replyBtn.setOnClickListener(this::onReplyClick);
    }

    private void onReplyClick(View view) {
        // Only the code 4098 is set here; no comment data is put on the event.
        obtainEvent(4098).sendToTarget();
    }

    /**
     * Expects non-null data, since getters are called on it without a check. Each optional part
     * sets its visibility both ways, so a reused view never keeps the previous comment's tag,
     * reply or badge.
     */
    protected void bindComment(BXClaimEvaluateComment data) {
        String url = data.getUserLogoImg();
        // The avatar loads through the shared image loader with the circular head option.
        WYImageLoader.getInstance().display(getContext(), url, portrait, WYImageOptions.OPTION_HEAD_CIRCLE);

        String userName = data.getUserName();
        name.setText(userName);

        String tag = data.getUserTag();
        if (TextUtils.isEmpty(tag)){
            wyTag.setVisibility(View.GONE);
        }
        else {
            wyTag.setVisibility(View.VISIBLE);
            wyTag.setTagText(tag);
        }

        String contentStr = data.getContent();
        content.setText(contentStr);

        // The reply block shows only when the replied-to user name is non-empty; the name is then
        // shown with a leading @ above the quoted reply content.
        if (TextUtils.isEmpty(data.getRepliedToUserName()) || TextUtils.isEmpty(data.getRepliedToUserName())){
            replyContainer.setVisibility(View.GONE);
        }
        else {
            replyContainer.setVisibility(View.VISIBLE);
            replyName.setText("@" + data.getRepliedToUserName());
            replyContent.setText(data.getRepliedToContent());
        }

        time.setText(data.getCommentTimeStr());

        // The badge shows only when getIsAuthor is true.
        ivBadge.setVisibility(data.getIsAuthor() ? View.VISIBLE : View.GONE);
    }
}
