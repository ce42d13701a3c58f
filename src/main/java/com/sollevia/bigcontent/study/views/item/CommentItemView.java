/*
 * Displays one comment row and handles its like button. bindComment fills the author reply block,
 * comment text, time, name, avatar, like icon and count, and the divider from a BXLComment. A tap
 * on the like icon passes through onLikeClicked: it sends a message to the list's event handler,
 * then updates the count and icon locally through changeLikeStatuss and startAnimation. The count
 * shown in tvLike is the shared state: bindComment writes it and changeLikeStatuss reads it back.
 */
package com.sollevia.bigcontent.study.views.item;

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
import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.learning.BXLComment;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

public class CommentItemView extends ListItem {

    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_container)
    RelativeLayout llContainer;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.fl_desc)
    FrameLayout flDesc;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.imv_zan)
    ImageView imvZan;
    @BindView(R.id.tv_add1)
    TextView tvAdd1;
    @BindView(R.id.tv_del1)
    TextView tvDel1;
    @BindView(R.id.imv_author_header)
    ImageView imvAuthorHeader;
    @BindView(R.id.tv_author_hf)
    TextView tvAuthorHf;
    @BindView(R.id.rl_author_message)
    RelativeLayout rlAuthorMessage;
    @BindView(R.id.line_horizontal)
    View lineHorizontal;

    /**
     * This is the constructor's context, kept for the image loader and for route navigation.
     */
    private Context context;

    public CommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Data must be a non-null BXLComment: the cast fails on any other type, and bindComment
     * dereferences the object immediately.
     */
    @Override
    protected void onAttachData(Object data) {
        bindComment((BXLComment) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    protected void bindComment(BXLComment comment) {
        final String bxReply = comment.getBxReply();
        String bxImg = comment.getBxImg();
        final String commentUserUuid = comment.getCommentUserUuid();
        // The reply block appears only when the reply text is non-empty; otherwise it is GONE and
        // takes no space.
        if (!StringUtils.isEmpty(bxReply)) {
            rlAuthorMessage.setVisibility(View.VISIBLE);
            tvAuthorHf.setText(bxReply);
            WYImageLoader.getInstance().display(context, bxImg, imvAuthorHeader);
        } else {
            rlAuthorMessage.setVisibility(View.GONE);
        }
        String evaluate = comment.getComment();
        tvComment.setText(evaluate);
        //4.存入评论时间
        tvCompany.setText(comment.getShowTime());
        String name = comment.getCname();
        tvTitle.setText(name);
        // An empty logo URL falls back to the default circular head drawable, so no earlier image
        // is left in place.
        if (!StringUtils.isEmpty(comment.getLogoImg())) {
            WYImageLoader.getInstance().display(getContext(), comment.getLogoImg(), imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
        } else {
            imvHeader.setImageResource(R.drawable.base_bg_head_circle);
        }
        // The uuid is captured at bind time, so a tap opens the home page of the user who wrote
        // this comment.
        imvHeader.setOnClickListener(view -> CommentItemView.this.openAuthorPage(commentUserUuid, view));
        // 点赞图标
        if (comment.getHasSupport() == 0) {
            imvZan.setImageResource(R.drawable.zan);
        } else {
            imvZan.setImageResource(R.drawable.zan1);
        }
        imvZan.setOnClickListener(view -> onLikeClicked(comment, view));
        String suppCount = comment.getSupportCount();
        // An empty count is shown as "0", which keeps changeLikeStatuss able to parse the text
        // later.
        tvLike.setText(StringUtils.isEmpty(suppCount) ? String.valueOf(0) : suppCount);
        // The last row hides its divider line; every other row shows it.
        if (getIsLast()) {
            lineHorizontal.setVisibility(View.GONE);
        } else {
            lineHorizontal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reacts to a tap on the like icon. It reports the comment id to the event handler, then
     * updates the row locally depending on connectivity and login state.
     */
    private void onLikeClicked(BXLComment data, View v) {
        // 只有 hasSupport 为 1 时才处理点赞
        if (data.getHasSupport() == 1) {
            Long id = data.getId();
            Message message = new Message();
            // A null id is sent as 0L, so the receiver always gets a Long in obj.
            if (id == null) {
                message.obj = 0l;
            } else {
                message.obj = id;
            }
            message.what = 110;
            // Without an event handler nothing is reported, but the local update below still runs.
            if (getEventHandler() != null) {
                getEventHandler().sendMessage(message);
            }
            // 判断是否登录
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // Counts as logged in only when the network is up, a current user exists, and that
            // user's token is non-empty.
            if (NetworkUtils.isConnected() && bxSalesUser != null && !StringUtils.isEmpty(bxSalesUser.getToken())) {
                changeLikeStatuss(true);
            } else {
                changeLikeStatuss(false);
            }
        }
    }

    // 点赞圆动画
    public void changeLikeStatuss(boolean isLogin) {
        // 获取原来赞数的值
        String likeText = tvLike.getText().toString();
        // Requires tvLike to hold a plain integer such as "5"; that value is then shown as "6".
        int likeCount = Integer.parseInt(likeText);
        if (isLogin == true) {
            imvZan.setImageResource(R.drawable.zan);
            tvLike.setText(String.valueOf(likeCount + 1));
            // Turns off the icon's clicks after a counted like, so one binding cannot add more
            // than once.
            imvZan.setClickable(false);
            startAnimation();
            // 已登录
        } else {
            // When not logged in, the animation plays but the count is left unchanged.
            startAnimation();
            imvZan.setImageResource(R.drawable.zan1);
        }
    }

    public void startAnimation() {
        // A new set is built on each call. Scale grows from half size to full with overshoot,
        // while the icon rises 40 px and tilts -30 degrees and comes back. All four parts run
        // together for 800 ms.
        AnimatorSet animUp = new AnimatorSet();

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imvZan, "scaleY", 0.5f, 1f);
        scaleY.setDuration(800);
        scaleY.setInterpolator(new OvershootInterpolator());

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imvZan, "scaleX", 0.5f, 1f);
        scaleX.setDuration(800);
        scaleX.setInterpolator(new OvershootInterpolator());

        ObjectAnimator translationY = ObjectAnimator.ofFloat(imvZan, "translationY", 0, -40, 0);
        translationY.setDuration(800);
        translationY.setInterpolator(new LinearInterpolator());

        ObjectAnimator rotation = ObjectAnimator.ofFloat(imvZan, "rotation", 0, -30, 0);
        rotation.setDuration(800);
        rotation.setInterpolator(new LinearInterpolator());

        animUp.playTogether(scaleY,scaleX,translationY,rotation);
        animUp.start();


    }

    /**
     * Builds the home-page route for the given user uuid and navigates to it using the stored
     * context.
     */
    private void openAuthorPage(String userUuid, View view) {
        BigContentRoutes.HomePageRoutes.postcard(userUuid)
                .navigation(context);
    }

}
