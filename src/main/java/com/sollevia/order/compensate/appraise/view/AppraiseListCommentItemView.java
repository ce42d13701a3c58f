/*
 * Compact list item that renders one comment as a single line: the commenter, an optional reply
 * target, then the comment text, with only the leading names coloured. tvContent is bound when
 * inflation finishes. Each attached object is cast to BXClaimEvaluateComment and formatted by
 * bindComment.
 */
package com.sollevia.order.compensate.appraise.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.claim.BXClaimEvaluateComment;
import com.sollevia.order.R2;
import com.sollevia.view.listitem.ListItem;

public class AppraiseListCommentItemView extends ListItem {

    @BindView(R2.id.tv_content) TextView tvContent;

    public AppraiseListCommentItemView(Context context, AttributeSet attrs) {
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
    }

    protected void bindComment(BXClaimEvaluateComment data) {
        // A null comment returns early and leaves the previous text in place.
        if (data == null){
            return;
        }
        SpannableStringBuilder span = new SpannableStringBuilder();
        String userName = data.getUserName();
        // With no replied-to name, the prefix is just the user name; otherwise it joins the user
        // name, the reply separator and the replied-to name. For example, A replying to B gives A,
        // the separator and B, then a colon and two spaces.
        String prefix = TextUtils.isEmpty(data.getRepliedToUserName()) ? userName : userName + " 回复 " + data.getRepliedToUserName();
        prefix += ":  ";
        span.append(prefix);
        span.append(data.getContent());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // Colours only the prefix characters; with EXCLUSIVE_INCLUSIVE, text inserted at the end
        // of the prefix takes the colour, and text inserted before its start does not.
        span.setSpan(colorSpan,0,prefix.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(span);
    }
}
