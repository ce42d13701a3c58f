/*
 * List row that shows one community comment as two texts. The first is a clickable prefix: the
 * user name, a separator string and an optional view-picture label. The second is the same prefix
 * followed by the comment body. onAttachData casts whatever the list passes and hands it to
 * bindComment, and the views bound in onFinishInflate must exist before data arrives. Clicking the
 * name opens the commenter's home page; clicking the label opens the image full size.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.community.BXCommunityCommentInfo;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.listitem.ListItem;

public class PeerHelpCircleDetailsCommentItem extends ListItem {

    @BindView(R2.id.tv_peerhelp_circle_comment)
    TextView tvPeerHelpCircleComment;
    @BindView(R2.id.tv_peerhelp_circle_comment_content)
    TextView tvPeerHelpCircleCommentContent;

    public PeerHelpCircleDetailsCommentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_peerhelp_circle_detail_comment;
    }

    @Override
    protected void onAttachData(Object object) {
        // A null object returns early in bindComment; an object of any other type throws
        // ClassCastException here.
        bindComment((BXCommunityCommentInfo) object);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

    }

    protected void bindComment(final BXCommunityCommentInfo info) {
        if (info == null) return;

        String userName = info.getUserName();
        String imgUrl = info.getImgUrl();
        String commentContent = info.getCommentContent();
        // The prefix is built while recording nameEnd, where the name stops, and startNum and
        // endNUm, the bounds of the label; the spans below rely on these offsets.
        StringBuffer sb = new StringBuffer();
        // 添加昵称文字
        int startNum, nameEnd;
        if (!TextUtils.isEmpty(userName)) {
            sb.append(userName);
            String maoHao = getResources().getString(R.string.peer_circle_comment_maohao);
            sb.append(maoHao);
            // nameEnd covers the name alone, so the separator is not clickable. For example, a
            // 3-character name with a 1-character separator gives nameEnd 3 and startNum 4.
            nameEnd = userName.length();
            startNum = userName.length() + maoHao.length();
        } else {
            sb.append("");
            // With no name both offsets stay 0 and the prefix starts directly with the label, if
            // any.
            startNum = 0;
            nameEnd = 0;
        }
        // endNUm stays equal to startNum unless a label is appended, so endNUm > startNum below
        // means the comment has an image.
        int endNUm = startNum;
        // 添加查看图片文字
        if (!TextUtils.isEmpty(imgUrl)) {
            String lookPic = getResources().getString(R.string.peer_circle_comment_look_pic);
            sb.append(lookPic);
            // Continuing the example, a 4-character label gives endNUm 8, so characters 4 to 7
            // open the image.
            endNUm = startNum + lookPic.length();
        }

        SpannableString spannableString = new SpannableString(sb.toString());
        if (endNUm > startNum) {
            LogUtils.i("PeerHelpCircleDetailsCommentItem", "startNum : " + startNum + "    endNUm : " + endNUm + "     sb ： " + sb);
            // The label span opens the imgUrl read at bind time in the image browser.
            spannableString.setSpan(
                    new ColoredClickableSpan(getContext()) {
                        @Override
                        public void onClick(View widget) {
                            ImageBrowserUtils.viewLargeImage(PeerHelpCircleDetailsCommentItem.this.getContext(), imgUrl);
                        }
                    },
                    startNum,
                    endNUm,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The name span covers 0 to nameEnd; the user uuid is checked at click time, and
            // without one the tap does nothing.
            spannableString.setSpan(
                    new ColoredClickableSpan(getContext()) {
                        @Override
                        public void onClick(View widget) {
                            if (!TextUtils.isEmpty(info.getUserUuid())) {
                                BigContentRoutes.HomePageRoutes.postcard(info.getUserUuid()).navigation(PeerHelpCircleDetailsCommentItem.this.getContext());
                            }
                        }
                    },
                    0,
                    nameEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(
                    new ColoredClickableSpan(getContext()) {
                        @Override
                        public void onClick(View widget) {
                            if (!TextUtils.isEmpty(info.getUserUuid())) {
                                BigContentRoutes.HomePageRoutes.postcard(info.getUserUuid()).navigation(PeerHelpCircleDetailsCommentItem.this.getContext());
                            }
                        }
                    },
                    0,
                    nameEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        tvPeerHelpCircleComment.setText(spannableString);
        // A TextView passes taps to clickable spans only through a movement method; this one comes
        // from SpanLinkMovementMethod.
        tvPeerHelpCircleComment.setMovementMethod(SpanLinkMovementMethod.getInstance());

        // The content text gets the plain prefix, with no spans, followed by the comment body.
        tvPeerHelpCircleCommentContent.setText(sb.toString() + commentContent);
    }
}
