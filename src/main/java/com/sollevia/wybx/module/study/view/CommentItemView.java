/*
 * Shows one comment in a list and handles its like button. The child views are bound by
 * ButterKnife in onFinishInflate, so the view must come from XML before data is attached.
 * onAttachData passes the BXLComment to bindComment, which fills the text, avatars and like count
 * and sets up two click handlers. Tapping the avatar opens the commenter's home page. Tapping the
 * like icon acts only when the comment's hasSupport is 1: it sends the comment id to the handler
 * as message 110, then either adds one to the shown count or only swaps the icon, depending on
 * login and network state.
 */
package com.sollevia.wybx.module.study.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.learning.BXLComment;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;

public class CommentItemView extends BaseAttachView {
    /**
     * Kept for image loading and for opening the home page from the click listener.
     */
    private Context context;
    @BindView(R.id.fl_desc)
    FrameLayout flDesc;
    @BindView(R.id.tv_author_hf)
    TextView tvAuthorHf;
    @BindView(R.id.tv_del1)
    TextView tvDel1;
    @BindView(R.id.tv_add1)
    TextView tvAdd1;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imv_author_header)
    ImageView imvAuthorHeader;
    @BindView(R.id.rl_author_message)
    RelativeLayout rlAuthorMessage;
    @BindView(R.id.line_horizontal)
    View lineHorizontal;
    @BindView(R.id.imv_zan)
    ImageView imvZan;
    @BindView(R.id.ll_container)
    RelativeLayout llContainer;

    /**
     * The only constructor takes attributes, so this view is created by layout inflation.
     */
    public CommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected void bindComment(final BXLComment item) {
        /**
         * 小板文字
         */
        final String bxReply = item.getBxReply();
        /**
         * 头像
         */
        final String bxImg = item.getBxImg();
        /**
         * 用戶Uuid
         */
        final String userId = item.getCommentUserUuid();
        // The reply block, with the replier's avatar, is shown only for a non-empty reply text;
        // otherwise it is hidden so a recycled item drops an earlier reply.
        if (!StringUtils.isEmpty(bxReply)) {
            rlAuthorMessage.setVisibility(VISIBLE);
            tvAuthorHf.setText(bxReply);
            WYImageLoader.getInstance().display(context, bxImg, imvAuthorHeader);
        } else {
            rlAuthorMessage.setVisibility(GONE);
        }
        /**
         * /内容
         */
        String commentContent = item.getComment();
        tvComment.setText(commentContent);
        /**
         * 时间
         */
        tvCompany.setText(item.getShowTime());
        /**
         * 用户
         */
        tvTitle.setText(item.getCname());
        // An empty logo URL falls back to the default head image; a present one is loaded with a
        // circular crop.
        if (!StringUtils.isEmpty(item.getLogoImg())) {
            WYImageLoader.getInstance().display(getContext(), item.getLogoImg(), imvHeader, WYImageOptions.NONE, new jp.wasabeef.glide.transformations.CropCircleTransformation());
        } else {
            imvHeader.setImageResource(R.mipmap.default_head);
        }
        // userId is captured when bound, so each tap opens the home page of the comment shown at
        // bind time.
        imvHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                HomePageActivity.makeHomeIntent(context, userId);
            }
        });
        final int isFilse = item.getHasSupport();
        // hasSupport 0 shows the zan icon and any other value shows zan1.
        if (isFilse == 0) {
            imvZan.setImageResource(R.mipmap.zan);
        } else {
            imvZan.setImageResource(R.mipmap.zan1);
        }
        imvZan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getHasSupport() == 1) {
                    Long commentID = item.getId();
                    Message commentMessage = new Message();
                    // A null id is sent as 0L; what 110 is the code the handler receives for a
                    // like tap.
                    commentMessage.obj = commentID == null ? 0L : commentID;
                    commentMessage.what = 110;
                    notifyHandler(commentMessage);
                    BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                    // Only a connected device with a signed-in user whose token is non-empty takes
                    // the counting path; otherwise the icon only animates and switches to zan1.
                    if (NetworkUtils.isConnected() && bxSalesUser != null && !StringUtils.isEmpty(bxSalesUser.getToken())) {
                        changeLikeStatuss(true);
                    } else {
                        changeLikeStatuss(false);
                    }
                }
            }
        });
        String zanCount = item.getSupportCount();
        // An empty count is shown as "0", so changeLikeStatuss can parse the label as an integer.
        tvLike.setText(StringUtils.isEmpty(zanCount) ? "0" : zanCount);

        // The last item in the list hides its divider; the flag comes from BaseAttachView and is
        // set before attachData.
        if (getIsLast()) {
            lineHorizontal.setVisibility(GONE);
        } else {
            lineHorizontal.setVisibility(VISIBLE);
        }

    }

    /**
     * true shows the zan icon, adds one to the shown count, disables further taps and animates;
     * false only animates and shows zan1.
     */
    public void changeLikeStatuss(boolean userLiked) {
        // The count is read back from the label; e.g. "12" becomes 13. A non-numeric label would
        // make parseInt throw.
        int likeCommentNum = Integer.parseInt(tvLike.getText().toString());
        if (userLiked) {
            imvZan.setImageResource(R.mipmap.zan);
            tvLike.setText(String.valueOf(likeCommentNum + 1));
            imvZan.setClickable(false);
            startAnimation();
        } else {
            startAnimation();
            imvZan.setImageResource(R.mipmap.zan1);
        }

    }

    @Override
    protected void onAttachData(Object data) {
        // data must be a BXLComment, or the cast throws.
        BXLComment comment = (BXLComment) data;
        bindComment(comment);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields once the layout's children exist; before this they are null.
        ButterKnife.bind(this);
    }

    /**
     * For 800 ms the icon grows from half to full size with an overshoot, hops up 40 px and back,
     * and tilts to -30 degrees and back, all at once.
     */
    public void startAnimation() {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(imvZan, "scaleY", 0.5f, 1f);
        scaleAnimY.setDuration(800);
        scaleAnimY.setInterpolator(new OvershootInterpolator());
        ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(imvZan, "scaleX", 0.5f, 1f);
        scaleAnimX.setDuration(800);
        scaleAnimX.setInterpolator(new OvershootInterpolator());
        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(imvZan, "translationY", 0, -40, 0);
        translateAnim.setDuration(800);
        translateAnim.setInterpolator(new LinearInterpolator());
        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(imvZan, "rotation", 0, -30, 0);
        rotateAnim.setDuration(800);
        rotateAnim.setInterpolator(new LinearInterpolator());
        animSet.playTogether(scaleAnimY, scaleAnimX, translateAnim, rotateAnim);
        animSet.start();
    }
}
