/*
 * Shows one community comment: a portrait, a name line that may read "A 回复 B", the comment text
 * and its display time. onAttachData casts the data to BXCommunityComment and passes it to
 * bindComment. bindComment reads the fields that ButterKnife bound in onFinishInflate.
 */
package com.sollevia.sign.gossip.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;

public class TrendCommentItem extends ListItem {

    @BindView(R2.id.portrait) ImageView portrait;
    @BindView(R2.id.name) TextView name;
    @BindView(R2.id.content) TextView content;
    @BindView(R2.id.time) TextView time;

    public TrendCommentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        BXCommunityComment item = (BXCommunityComment) data;
        bindComment(item);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindComment(BXCommunityComment item) {
        // A null item clears the three texts but leaves the portrait image as it was.
        if (item==null){
            content.setText("");
            name.setText("");
            time .setText("");
            return;
        }
        String logoImg = item.getLogoImg();
        WYImageLoader.getInstance().display(getContext(),logoImg,portrait, WYImageOptions.OPTION_HEAD_CIRCLE);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(item.getUserName());
        // The separator and the reply name are added only when there is a reply user name;
        // otherwise the line is the user name alone.
        if (!TextUtils.isEmpty(item.getReplyUserName())){
            ssb.append(" 回复 ");
            ssb.append(item.getReplyUserName());
            // Colors only the separator, whose four characters start right after the user name: a
            // name of "Tom" gives the range 3 to 7, and the reply name after it keeps the default
            // color.
            int usernameLength = item.getUserName().length();
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), usernameLength, usernameLength + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        name.setText(ssb);
        String commentContent = item.getCommentContent();
        content.setText(commentContent);
        String showTime = item.getShowTime();
        time.setText(showTime);
    }
}
