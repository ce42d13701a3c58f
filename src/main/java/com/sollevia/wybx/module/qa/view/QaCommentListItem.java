/*
 * Shows one question-and-answer comment in a list row: the author's avatar, name and level badge,
 * the text, an optional quoted parent comment, the like count and state, and the publish time.
 * onFinishInflate binds the views. Each data attach casts the item to a comment and runs
 * bindComment, which fills the views and sets click handlers. Avatar, name and badge taps open
 * screens directly. Dot, reply and like taps are sent out through obtainEvent with numeric codes:
 * 111 and 112 carry the comment id, 113 and 114 the whole comment.
 */
package com.sollevia.wybx.module.qa.view;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.res.ResourcesCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.ask.BXAskComment;
import com.sollevia.bxs.model.ask.BXAskUser;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wyutils.WyViewUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.Locale;

/**
 * 问答问题评论item
 */

public class QaCommentListItem extends ListItem {
    @BindView(R.id.imv_head)
    ImageView imvHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.imv_dot)
    ImageView imvDot;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.imv_level)
    ImageView imvLevel;
    @BindView(R.id.imv_like)
    ImageView imvLike;
    @BindView(R.id.tv_reply)
    TextView tvReply;

    public QaCommentListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reply taps go out as code 114 with the whole comment, matching the dot's 113.
     */
    private void notifyReplyClick(BXAskComment comment) {
        obtainEvent(114, comment).sendToTarget();
    }

    /**
     * Each branch that shows user data also sets or clears the matching click handlers. If this
     * view was bound before, a comment without a user keeps no name or handlers from the earlier
     * one.
     */
    protected void bindComment(BXAskComment comment) {
        BXAskUser user = comment.getUser();
        String content = comment.getContent();
        // like, likeTimes and uuid are read once here and captured by the like listener, so a tap
        // acts on the state at bind time, not on any later local toggle.
        final boolean like = comment.getLike();
        final Integer likeTimes = comment.getLikeTimes();
        final String uuid = comment.getUuid();
        String publishTimeStr = comment.getPublishTimeStr();
        if (user != null) {
            String userName = user.getUserName();
            String userAvatar = user.getUserAvatar();
            String userIcon = user.getUserIcon();
            final String userUUID = user.getUserUUID();
            tvName.setText(userName);
            WYImageLoader.getInstance().display(getContext(), userAvatar, imvHead,
                    WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.CropCircleTransformation());
            WYImageLoader.getInstance().display(getContext(), userIcon, imvLevel, WYImageOptions.NONE);
            // The badge opens the user's title page only when an icon URL is present; otherwise
            // any earlier handler is removed.
            if (!TextUtils.isEmpty(userIcon)) {
                imvLevel.setOnClickListener((v) -> {
                    String gainTitleUrl = user.getGainTitleUrl();
                    GeneralWebViewActivity.jumpTo(getContext(), gainTitleUrl);
                });
            } else {
                imvLevel.setOnClickListener(null);
            }

            imvHead.setOnClickListener((v) -> {
                Intent intent = HomePageActivity.makeHomeIntent(getContext(), userUUID);
                getContext().startActivity(intent);
            });

            tvName.setOnClickListener((v) -> {
                Intent intent = HomePageActivity.makeHomeIntent(getContext(), userUUID);
                getContext().startActivity(intent);
            });
        } else {
            tvName.setText("");
            WYImageLoader.getInstance().display(getContext(), "", imvHead,
                    WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.CropCircleTransformation());
            WYImageLoader.getInstance().display(getContext(), "", imvLevel, WYImageOptions.NONE);
            imvHead.setOnClickListener(null);
            tvName.setOnClickListener(null);
            imvLevel.setOnClickListener(null);
        }
        tvContent.setText(content);

        // The parent comment is quoted only when its author has a non-empty name. The quote line
        // then reads name, full-width colon, content, with only the name highlighted in the
        // primary colour, and the main text gains a reply prefix naming that author. Example: name
        // A and content hi give A：hi with just the first character highlighted.
        BXAskComment preComment = comment.getPreComment();
        if (preComment != null) {
            BXAskUser preCommentUser = preComment.getUser();
            // A parent comment without a user counts as an empty name, which hides the quote line.
            String preCommentUserName = preCommentUser == null ? "" : preCommentUser.getUserName();
            String preCommentContent = preComment.getContent();
            if (preCommentUserName != null && preCommentUserName.length() != 0) {
                tvFeedback.setVisibility(View.VISIBLE);
                SpannableString highLightSpannableStringByExtract =
                        ViewUtils.getHighLightSpannableStringByExtract(preCommentUserName +
                                        "：" + preCommentContent,
                                0,
                                preCommentUserName.length(),
                                ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
                tvFeedback.setText(highLightSpannableStringByExtract);
                tvContent.setText(String.format("回复%s：\n%s", preCommentUserName,content));
            } else {
                tvFeedback.setVisibility(View.GONE);
            }
        } else {
            tvFeedback.setVisibility(View.GONE);
        }
        // changeLikeStatuss later parses this same text back to a number.
        tvLike.setText(String.format(Locale.getDefault(), "%d", likeTimes));
        if (like) {
            imvLike.setImageResource(R.mipmap.qa_comment_like);
            tvLike.setTextColor(getResources().getColor(R.color.color_508cee));
        } else {
            imvLike.setImageResource(R.mipmap.qa_comment_unlike);
            tvLike.setTextColor(getResources().getColor(R.color.text_gray_black));
        }

        // The event always reports the opposite of the bound state. The local toggle runs only
        // when the network is connected and a sales user with a non-empty token is present;
        // otherwise the row is left as bound. Both branches pass !like to changeLikeStatuss.
        imvLike.setOnClickListener(new View.OnClickListener() {
            @SingleClick(interval = 500L)
            @Override
            public void onClick(View view) {
                notifyLike(uuid, !like);
                BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                if (like) {
                    if (NetworkUtils.isConnected() && bxSalesUser != null && !StringUtils.isEmpty(bxSalesUser.getToken())) {
                        changeLikeStatuss(false);
                    }
                } else {
                    if (NetworkUtils.isConnected() && bxSalesUser != null && !StringUtils.isEmpty(bxSalesUser.getToken())) {
                        changeLikeStatuss(true);
                    }
                }
            }
        });

        imvDot.setOnClickListener((v) -> {
            notifyDotClick(comment);
        });

        tvReply.setOnClickListener((v) -> {
            notifyReplyClick(comment);
        });

        tvDate.setText(publishTimeStr);
    }

    /**
     * Toggles the like view starting from the count currently shown. true adds one (12 becomes 13)
     * and false subtracts one; both stop taps on the icon. The icon becomes tappable again on the next
     * bind, because setOnClickListener makes a view clickable.
     */
    public void changeLikeStatuss(boolean status){
        // The count is read back from the displayed text rather than from the comment, so each
        // change builds on what bindComment or an earlier toggle wrote.
        int num = Integer.parseInt(tvLike.getText().toString());
        if (status){
            imvLike.setImageResource(R.mipmap.qa_comment_like);
            tvLike.setText(String.valueOf(num+1));
            tvLike.setTextColor(getResources().getColor(R.color.color_508cee));
            imvLike.setClickable(false);
            WyViewUtils.startQaSupportAnimation(imvLike);
        } else {
            // In the unlike path the animation starts before the icon swap; in the like path it
            // starts after.
            WyViewUtils.startQaSupportAnimation(imvLike);
            imvLike.setImageResource(R.mipmap.qa_comment_unlike);
            tvLike.setTextColor(getResources().getColor(R.color.text_gray_black));
            tvLike.setText(String.valueOf(num-1));
            imvLike.setClickable(false);
        }
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_qa_comment_list;
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a BXAskComment; the cast fails for any other type.
        bindComment((BXAskComment) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs after inflation so every child can be found by id before bindComment uses
        // the fields.
        ButterKnife.bind(this);
    }

    public void notifyDotClick(BXAskComment comment) {
        obtainEvent(113, comment).sendToTarget();
    }

    public void notifyLike(String uuid, boolean isUp) {
        // Up maps to 111 and down to 112, and only the comment id is sent.
        obtainEvent(isUp ? 111 : 112, uuid).sendToTarget();
    }


}
