/*
 * Renders one comment row of a community post as a single line of styled text. ListItem hands the
 * bound object to onAttachData, which casts it to BXCommunityComment and passes it to
 * renderComment. renderComment builds the text from name spans made by setClickableSpan plus the
 * comment body, then puts it in tvContent. tvContent is filled by ButterKnife in onFinishInflate,
 * so it is null until inflation finishes.
 */
package com.sollevia.sign.gossip.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.sign.R;

public class GossipCommentItem extends ListItem {

    /**
     * Bound from the inflated layout by ButterKnife.bind in onFinishInflate; renderComment relies
     * on it being set.
     */
    @BindView(R2.id.tv_item_gossip_comment_content) ClickSpanTextView tvContent;

    public GossipCommentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException if the list supplies any other type.
        BXCommunityComment comment = (BXCommunityComment) data;
        renderComment(comment);
    }

    @Override
    protected int onAttachView() {
        return R.layout.sign_item_gossip_comment;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    /**
     * Wraps the whole of replyName, from index 0 to its length, in one ClickableSpan drawn in a
     * fixed color with no underline.
     */
    public SpannableString setClickableSpan(String replyName, String replyId) {
        SpannableString spannableString = new SpannableString(replyName);
        ClickableSpan clickableSpanReply = new ClickableSpan() {
            @SingleClick
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link color and underline first; the two calls after it
                // override both.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#596f97"));
                ds.setUnderlineText(false);

            }
        };
        spannableString.setSpan(clickableSpanReply, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    protected void renderComment(BXCommunityComment communityComment) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // A missing type is written back to the model as 1, so the Integer comparisons below never
        // unbox null.
        if (communityComment.getType() == null) {
            communityComment.setType(1);
        }

        // Type 1 gives "name:  content" with only "name:  " styled; e.g. user "A" and content "hi"
        // give "A:  hi". Any type other than 1 or 2 leaves the builder empty, so the view shows
        // empty text.
        if (communityComment.getType() == 1) {
            spannableStringBuilder.append(setClickableSpan(communityComment.getUserName() + ":  ", communityComment.getUserUuid()));// 设置评论人名相关点击事
            spannableStringBuilder.append(communityComment.getCommentContent());// 追加评论内容
        } else if (communityComment.getType() == 2) {
            spannableStringBuilder.append(setClickableSpan(communityComment.getUserName(), communityComment.getUserUuid()));// 设置评论人名相关点击事
            spannableStringBuilder.append("回复");
            spannableStringBuilder.append(setClickableSpan(communityComment.getReplyUserName() + ":  ", communityComment.getReplyUserUuid()));// 设置被回复人名相关点击事
            spannableStringBuilder.append(communityComment.getCommentContent()); // 追加回复评论内容
        }
        //为显示点击事件，使用ClickSpanLinkMovementMethod
        tvContent.setMovementMethod(ClickSpanTextView.ClickSpanLinkMovementMethod.getInstance());
        tvContent.setText(spannableStringBuilder);
    }

}
