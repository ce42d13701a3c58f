/*
 * List row showing one community comment: the author's avatar, name, level badge and time, a like
 * button with its count, a floor-host badge, and the comment's text and thumbnail. When the
 * comment answers another one, the row also shows a quoted block for that earlier comment.
 * onAttachData passes the data object to bindComment, which fills the views that ButterKnife binds
 * in onFinishInflate. Taps are not acted on here. Instead they become messages passed to
 * notifyHandler: code 1 with the comment id for a like, 2 when a like is refused, 3 when offline,
 * 4 with a ReplyInfo for a name tap, 5 with an ImageInfo for an image tap, and 6 for some avatar
 * taps. ImageInfo, ReplyInfo and ReplyClickableSpan carry the data for those messages.
 */
package com.sollevia.wybx.module.community.view;

import android.content.Context;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyViewUtils;

/**
 * 回帖列表 回帖item view
 */

public class CommunityCommentListItem extends AttachableItemView implements  View.OnClickListener{

    /**
     * Filled by ButterKnife.bind in onFinishInflate; bindComment and onClick both assume these
     * fields are set.
     */
    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.iv_user_lv)
    ImageView ivUserLv;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_comment_time)
    TextView tvCommentTime;
    @BindView(R.id.tv_comment_like_count)
    TextView tvCommentLikeCount;
    @BindView(R.id.iv_comment_like_action)
    ImageView ivCommentLikeAction;
    @BindView(R.id.img_community_floorhost)
    ImageView imgCommunityFloorhost;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.iv_comment_image)
    ImageView ivCommentImage;
    @BindView(R.id.ll_comment_reply)
    LinearLayout llCommentReply;
    @BindView(R.id.tv_comment_content_reply)
    TextView tvCommentContentReply;
    @BindView(R.id.iv_comment_image_reply)
    ImageView ivCommentImageReply;


    public CommunityCommentListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the visibility of each optional view in every branch, so binding a new comment to the
     * same row hides whatever the previous comment showed.
     */
    protected void bindComment(final BXCommunityComment comment) {

        //用户头像
        WYImageLoader.getInstance().display(getContext(), comment.getLogoImg(), ivUserAvatar, WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.CropCircleTransformation());
        ivUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Only substitute types 1 and 2 send code 6; a null or any other type makes the
                // tap do nothing.
                Integer type = comment.getSubstituteType();
                if (type != null){
                    int subType = type;
                    if (subType == 1 || subType == 2){
                        notifyHandler(6);
                    }
                }
            }
        });

        //用戶昵称
        Integer substitute_type = comment.getSubstituteType();
        if (substitute_type != null) {
            int substituteType = substitute_type;
            // Type 0 shows gray and no level badge. Type 1 shows gray with a badge, and type 2
            // shows blue with a badge. Other values hide the badge and show gray.
            switch (substituteType) {
                case 0:
                    tvUserName.setTextColor(getResources().getColor(R.color.text_gray_black));
                    ivUserLv.setVisibility(View.GONE);
                    break;
                case 1:
                    tvUserName.setTextColor(getResources().getColor(R.color.text_gray_black));
                    ivUserLv.setVisibility(View.VISIBLE);
                    ivUserLv.setImageResource(UserUtils.chooseHostLvImage(comment.getLevel()));
                    break;
                case 2:
                    tvUserName.setTextColor(getResources().getColor(R.color.text_blue));
                    ivUserLv.setVisibility(View.VISIBLE);
                    ivUserLv.setImageResource(UserUtils.chooseHostLvImage(comment.getLevel()));
                    break;
                default:
                    tvUserName.setTextColor(getResources().getColor(R.color.text_gray_black));
                    ivUserLv.setVisibility(View.GONE);
                    break;
            }
        } else {
            // A null substitute type is treated like type 0: gray name and no level badge.
            tvUserName.setTextColor(getResources().getColor(R.color.text_gray_black));
            ivUserLv.setVisibility(View.GONE);
        }
        tvUserName.setText(comment.getUserName());

        //时间
        tvCommentTime.setText(comment.getShowTime());

        // The count is shown as the string the model holds. A supported comment gets the filled
        // icon and a blue count, an unsupported one the other icon and a gray count.
        tvCommentLikeCount.setText(comment.getSupportCount());
        ivCommentLikeAction.setImageResource(comment.getHasSupport() ? R.mipmap.zan : R.mipmap.zan1);
        tvCommentLikeCount.setTextColor(comment.getHasSupport() ? getResources().getColor(R.color.text_blue) : getResources().getColor(R.color.text_gray));
        // One listener for the like button, the thumbnail and the quoted image; onClick tells them
        // apart by view id.
        ivCommentLikeAction.setOnClickListener(CommunityCommentListItem.this);
        //是否是楼主
        if (comment.getIsFloorHost()) {
            imgCommunityFloorhost.setVisibility(View.VISIBLE);
        } else {
            imgCommunityFloorhost.setVisibility(View.GONE);
        }

        // The quoted block appears only when the replied-to user name, user id and comment id are
        // all present. Otherwise the row shows just this comment's own text and image.
        if (TextUtils.isEmpty(comment.getReplyUserName())
                || comment.getReplyUserId() == null
                || comment.getReplyCommentId() == null) {
            llCommentReply.setVisibility(View.GONE);
            //文字内容
            if (!TextUtils.isEmpty(comment.getCommentContent())) {
                tvCommentContent.setVisibility(View.VISIBLE);
                tvCommentContent.setText(comment.getCommentContent());
            } else {
                tvCommentContent.setVisibility(View.GONE);
            }
            //图片内容
            if (!TextUtils.isEmpty(comment.getThumbnailsImgUrl())) {
                ivCommentImage.setVisibility(View.VISIBLE);
                // The click listener is set only when a thumbnail exists. onClick then reads
                // getImgUrl, a separate field, and sends nothing when that one is empty.
                ivCommentImage.setOnClickListener(this);
                WYImageLoader.getInstance().display(getContext(), comment.getThumbnailsImgUrl(), ivCommentImage, WYImageOptions.SQUARE_ICON);
            } else {
                ivCommentImage.setVisibility(View.GONE);
            }
        } else {
            //展示回复数据
            llCommentReply.setVisibility(View.VISIBLE);
            String replyUserName = comment.getReplyUserName();
            String replyTextContent = comment.getReplyCommentContent();
            String replyImgUrl = comment.getReplyThumbnailsImgUrl();
            // When the quoted comment has neither text nor image, the block shows a
            // deleted-comment string in place of the quote.
            if (TextUtils.isEmpty(replyTextContent) && TextUtils.isEmpty(replyImgUrl)) {
                //1 文字 和图片都为空  显示被删除
                ivCommentImageReply.setVisibility(View.GONE);
                tvCommentContentReply.setText(R.string.community_comment_be_deleted);
            } else {
                // Builds name, colon, text. For name abc and text hi the string is abc:hi and
                // nameEnd is 3, so the link and blue color cover exactly abc.
                String replyContentStr = replyUserName + ":" +
                        (TextUtils.isEmpty(replyTextContent) ? "" : replyTextContent);
                int nameEnd = replyUserName.length();

                SpannableString replcyContentSpan = new SpannableString(replyContentStr);

                // This span carries the quoted comment's id; the span built further down for this
                // comment's own line carries this comment's id.
                ReplyClickableSpan clickableSpanReply1 = new ReplyClickableSpan(comment.getReplyUserId(), comment.getReplyUserName(), comment.getReplyCommentId(), new ReplyListener() {
                    @Override
                    public void onReply(String replyUserName, long commentId) {
                        // Sends nothing when the quoted user is the signed-in user as judged by
                        // isSameUser, or when the user id is null.
                        if (comment.getReplyUserId() != null && !BXSalesUserManager.getInstance().isSameUser(comment.getReplyUserId())) {
                            Message message = getHandler().obtainMessage(4, new ReplyInfo(commentId, replyUserName));
                            notifyHandler(message);
                        }
                    }
                });
                replcyContentSpan.setSpan(clickableSpanReply1, 0, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                replcyContentSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_blue)), 0, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCommentContentReply.setText(replcyContentSpan);
                // LinkMovementMethod lets the TextView pass taps to the ClickableSpan; without it
                // the name would be colored but not clickable.
                tvCommentContentReply.setMovementMethod(LinkMovementMethod.getInstance());
                //图片为空 则隐藏图片
                if (!TextUtils.isEmpty(replyImgUrl)) {
                    ivCommentImageReply.setVisibility(View.VISIBLE);
                    ivCommentImageReply.setOnClickListener(this);
                    WYImageLoader.getInstance().display(getContext(), replyImgUrl, ivCommentImageReply, WYImageOptions.SQUARE_ICON);
                } else {
                    ivCommentImageReply.setVisibility(View.GONE);
                }
            }

            //评论
            String replyStr = getResources().getString(R.string.community_comment_reply);
            String replyUserStr = "@" + comment.getReplyUserName();
            String commentContnet = comment.getCommentContent();
            commentContnet = (TextUtils.isEmpty(commentContnet) ? "" : commentContnet);
            // Joins the reply label, @name, a colon and this comment's text. With a two-character
            // label and name abc, mentionStart is 2 and mentionEnd is 6, so only @abc is linked
            // and colored.
            String contentStr = replyStr + replyUserStr + ":" + commentContnet;
            int mentionStart = replyStr.length();
            int mentionEnd = mentionStart + replyUserStr.length();

            SpannableString spannableString = new SpannableString(contentStr);
            ReplyClickableSpan clickableSpanReply = new ReplyClickableSpan(comment.getReplyUserId(), comment.getReplyUserName(), comment.getCommentId(), new ReplyListener() {
                @Override
                public void onReply(String replyUserName, long commentId) {
                    // Same user check as for the quoted name, but the id passed on is this
                    // comment's own, so code 4 here refers to the comment being shown.
                    if (comment.getReplyUserId() != null  && !BXSalesUserManager.getInstance().isSameUser(comment.getReplyUserId())) {
                        Message message = getHandler().obtainMessage(4, new ReplyInfo(commentId, replyUserName));
                        notifyHandler(message);
                    }
                }
            });
            spannableString.setSpan(clickableSpanReply, mentionStart, mentionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //高亮
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_blue)), mentionStart, mentionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCommentContent.setText(spannableString);
            tvCommentContent.setMovementMethod(LinkMovementMethod.getInstance());
            // Always made visible, because this line holds at least the label and mention even
            // when the comment text is empty.
            tvCommentContent.setVisibility(View.VISIBLE);

            //图片内容
            if (!TextUtils.isEmpty(comment.getThumbnailsImgUrl())) {
                ivCommentImage.setVisibility(View.VISIBLE);
                ivCommentImage.setOnClickListener(this);
                WYImageLoader.getInstance().display(getContext(), comment.getThumbnailsImgUrl(), ivCommentImage, WYImageOptions.SQUARE_ICON);
            } else {
                ivCommentImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onAttachData(Object object) {
        bindComment((BXCommunityComment) object);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_comment_like_action:
                BXCommunityComment comment = (BXCommunityComment) getData();
                // A missing or already-supported comment sends code 2. An unsupported one sends
                // code 3 when the network is down; otherwise it updates the row and sends code 1
                // with the id.
                if (comment != null && !comment.getHasSupport()) {
                    if(NetworkUtils.isConnected()){
                        Long commentId = comment.getCommentId();
                        if (commentId != null) {
                            // The icon and count change at once, before anything handles code 1.
                            ivCommentLikeAction.setImageResource(R.mipmap.zan);
                            tvCommentLikeCount.setTextColor(getResources().getColor(R.color.text_blue));
                            String commentLikeSum = comment.getSupportCount();
                            // -1 marks a count that failed to parse. For 12 the row shows 13; for
                            // text that is not a number, or for a negative number, the original
                            // string is kept.
                            int count = -1;
                            try {
                                count = Integer.parseInt(commentLikeSum);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (count >= 0) {
                                tvCommentLikeCount.setText(String.valueOf(count + 1));
                            } else {
                                tvCommentLikeCount.setText(commentLikeSum);
                            }
                            WyViewUtils.startSupportAnimation(v);
                            // The message object is the comment id as a Long; a null id sends
                            // nothing at all.
                            notifyHandler(getHandler().obtainMessage(1, commentId));
                        }
                    }else {
                        notifyHandler(3);
                    }
                } else {
                    notifyHandler(2);
                }
                break;
            case R.id.iv_comment_image:
                BXCommunityComment comment2 = (BXCommunityComment) getData();
                if (comment2 != null) {
                    // Uses getImgUrl rather than the thumbnails URL used for display. It sends
                    // that URL with the location ViewUtils.getLocation returns and the view's
                    // width and height as code 5.
                    if (!TextUtils.isEmpty(comment2.getImgUrl())) {
                        //图片大图展示
                        int[] location = ViewUtils.getLocation(v);
                        int w = v.getWidth();
                        int h = v.getHeight();
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setImageUrl(comment2.getImgUrl());
                        imageInfo.setLocationX(location[0]);
                        imageInfo.setLocationY(location[1]);
                        imageInfo.setWidth(w);
                        imageInfo.setHeight(h);
                        notifyHandler(getHandler().obtainMessage(5, imageInfo));
                    }
                }
                break;
            case R.id.iv_comment_image_reply:
                BXCommunityComment comment3 = (BXCommunityComment) getData();
                if (comment3 != null) {
                    // Same steps as the thumbnail case, but for the quoted comment's image, using
                    // its reply image URL.
                    if (!TextUtils.isEmpty(comment3.getReplyImgUrl())) {
                        //图片大图展示
                        int[] location = ViewUtils.getLocation(v);
                        int w = v.getWidth();
                        int h = v.getHeight();
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setImageUrl(comment3.getReplyImgUrl());
                        imageInfo.setLocationX(location[0]);
                        imageInfo.setLocationY(location[1]);
                        imageInfo.setWidth(w);
                        imageInfo.setHeight(h);
                        notifyHandler(getHandler().obtainMessage(5, imageInfo));
                    }
                }
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs once inflation has created the child views, so the @BindView fields can
        // resolve.
        ButterKnife.bind(this);
    }

    /**
     * Carries an image URL with the tapped view's position and size; sent as the object of message
     * code 5.
     */
    public static class ImageInfo {
        private String imageUrl;
        private int locationX;
        private int locationY;
        private int width;
        private int height;

        public int getHeight() {
            return height;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getLocationX() {
            return locationX;
        }

        public int getLocationY() {
            return locationY;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLocationX(int locationX) {
            this.locationX = locationX;
        }

        public void setLocationY(int locationY) {
            this.locationY = locationY;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Carries the comment id and user name from a tapped mention; sent as the object of message
     * code 4.
     */
    public static class ReplyInfo {
        private long commentId;
        private String replyUserName;

        public ReplyInfo(long commentId, String replyUserName) {
            this.commentId = commentId;
            this.replyUserName = replyUserName;
        }

        public long getCommentId() {
            return commentId;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public void setCommentId(long commentId) {
            this.commentId = commentId;
        }

        public void setReplyUserName(String replyUserName) {
            this.replyUserName = replyUserName;
        }
    }

    /**
     * Called by ReplyClickableSpan with the name and comment id the span was built with.
     */
    public interface ReplyListener {
        void onReply(String replyUserName, long commentId);
    }


    /**
     * Clickable text range that hands its stored name and comment id to a ReplyListener when
     * tapped; a null listener makes the tap do nothing.
     */
    static class ReplyClickableSpan extends ClickableSpan {
        private ReplyListener replyListener;
        private long replyUserId;
        private String replyUserName;
        private long commentId;

        public ReplyClickableSpan(long replyUserId, String replyUserName, long commentId, ReplyListener replyListener) {
            this.replyUserId = replyUserId;
            this.replyUserName = replyUserName;
            this.commentId = commentId;
            this.replyListener = replyListener;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (replyListener != null) {
                replyListener.onReply(replyUserName, commentId);
            }
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            // Draws the range in the paint's link color with no underline; bindComment also sets a
            // ForegroundColorSpan over the same range.
            tp.setColor(tp.linkColor);
            tp.setUnderlineText(false);
        }
    }


}
