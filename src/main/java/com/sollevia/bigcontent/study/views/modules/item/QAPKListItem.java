/*
 * Shows one agree/disagree poll as a list row. Once inflation is done, the child views are cached,
 * and each bind checks whether a vote for the question's uuid is already known. If it is, the row
 * draws result bars and counts; if not, it shows two tappable sides. A tap stores side 1 or 2 in
 * argumentRelation and posts it through the handler. playAnimation then shrinks both backgrounds,
 * adds the vote to the row's data and grows the two bars in proportion. argumentRelation is the
 * state shared by bind, click and animation.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.os.Message;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.module.utils.FollowQuestionManager;
import com.sollevia.bxs.model.ask.BXAskArgumentRelation;
import com.sollevia.bxs.model.ask.BXAskQuestionArgument;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.bigcontent.R;

public class QAPKListItem extends ListItem {
    //已知投票
    private BXAskArgumentRelation argumentRelation;
    //参与人数
    private TextView totalText;
    //PK进度
    private View pkProgress;
    //赞成进度
    private View agreeProgress;
    //反对进度
    private View disapprovalProgress;
    //赞成背景
    private View agreeBg;
    //赞成图标
    private ImageView agreeIcon;
    //赞成的内容
    private TextView agreeContent;
    //赞成箭头
    private ImageView agreeArrow;
    //反对背景
    private View disapprovalBg;
    //反对图标
    private ImageView disapprovalIcon;
    //反对的内容
    private TextView disapprovalContent;
    //反对箭头
    private ImageView disapprovalArrow;
    //赞成的描述
    private TextView agreeTip;
    //反对的描述
    private TextView disapprovalTip;
    //bar width
    private int barWidth;

    public QAPKListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The full bar spans the screen minus 30dp; for example, a 1080 px screen at density 3
        // gives 1080 - 90 = 990 px.
        barWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);
    }

    /**
     * Runs only when bindArgument found a known relation, so argumentRelation is non-null here.
     */
    private void showResult(BXAskQuestionArgument data) {
        //隐藏箭头
        agreeArrow.setVisibility(GONE);
        disapprovalArrow.setVisibility(GONE);
        //显示结果数据 ^v^
        if (1 == argumentRelation.getArgumentType()) {
            agreeIcon.setImageResource(R.mipmap.good_surface);
            disapprovalIcon.setImageResource(R.mipmap.oppse_line);
        } else {
            agreeIcon.setImageResource(R.mipmap.good_line);
            disapprovalIcon.setImageResource(R.mipmap.oppse_surface);
        }
        agreeContent.setText(StringUtils.toThousandString(data.getProponentNum()));
        agreeTip.setText(data.getProponentDescribe());
        disapprovalContent.setText(StringUtils.toThousandString(data.getOpponentNum()));
        disapprovalTip.setText(data.getOpponentDescribe());
        // The participant count is the sum of both sides, formatted by toThousandString and
        // followed by the suffix.
        totalText.setText(StringUtils.toThousandString(data.getOpponentNum() + data.getProponentNum()) + "人参与");
        //修改进度条的宽度
        ViewGroup.LayoutParams agreeLayoutParams = agreeProgress.getLayoutParams();
        try {
            // Float division by zero does not throw in Java; it yields NaN, and Math.round(NaN) is
            // 0. The explicit throw is what sends a zero total to the half-width fallback below.
            if (data.getProponentNum() + data.getOpponentNum() == 0) throw new ArithmeticException("/ by zero");
            // Worked example: barWidth 1000 with 30 agree and 10 against gives round(1000 * 30 /
            // 40) = 750.
            agreeLayoutParams.width = Math.round(barWidth * (float)data.getProponentNum() / (data.getProponentNum() + data.getOpponentNum()));
            // Only a side holding every vote gets the square-ended shape; any partial width gets
            // the rounded one.
            if (agreeLayoutParams.width == barWidth) {
                agreeProgress.setBackgroundResource(R.drawable.shape_pk_left);
            } else {
                agreeProgress.setBackgroundResource(R.drawable.shape_pk_left_round);
            }
        } catch (ArithmeticException ex) {
            // With no votes, each side takes half the bar, and the background keeps whatever
            // resource it had before.
            agreeLayoutParams.width = barWidth / 2;
        }
        agreeProgress.setLayoutParams(agreeLayoutParams);
        agreeProgress.setVisibility(VISIBLE);
        ViewGroup.LayoutParams disapprovalLayoutParams = disapprovalProgress.getLayoutParams();
        try {
            if (data.getProponentNum() + data.getOpponentNum() == 0) throw new ArithmeticException("/ by zero");
            // Each side is rounded on its own, so the two widths can add up to a pixel more than
            // barWidth; barWidth 1001 at 1:1 gives 501 + 501.
            disapprovalLayoutParams.width = Math.round(barWidth * (float)data.getOpponentNum() / (data.getProponentNum() + data.getOpponentNum()));
            if (disapprovalLayoutParams.width == barWidth) {
                disapprovalProgress.setBackgroundResource(R.drawable.shape_pk_right);
            } else {
                disapprovalProgress.setBackgroundResource(R.drawable.shape_pk_right_round);
            }
        } catch (ArithmeticException ex) {
            disapprovalLayoutParams.width = barWidth / 2;
        }
        disapprovalProgress.setLayoutParams(disapprovalLayoutParams);
        disapprovalProgress.setVisibility(VISIBLE);
        pkProgress.setVisibility(VISIBLE);
        //隐藏背景
        agreeBg.setVisibility(GONE);
        disapprovalBg.setVisibility(GONE);
    }

    /**
     * Used when no vote is known for this question: the bars are hidden and both sides become
     * buttons.
     */
    private void showVote(BXAskQuestionArgument data) {
        pkProgress.setVisibility(GONE);
        agreeProgress.setVisibility(GONE);
        disapprovalProgress.setVisibility(GONE);
        //创建已知投票
        argumentRelation = FollowQuestionManager.create(data.getQuestionUuid(), null, null);
        //参与人数
        totalText.setText(StringUtils.toThousandString(data.getOpponentNum() + data.getProponentNum()) + "人参与");
        //显示箭头
        agreeArrow.setVisibility(VISIBLE);
        disapprovalArrow.setVisibility(VISIBLE);
        //显示图标
        agreeIcon.setImageResource(R.mipmap.good_line);
        disapprovalIcon.setImageResource(R.mipmap.oppse_line);
        //显示内容
        agreeContent.setText(data.getProponentButton());
        agreeTip.setText(data.getProponentDescribe());
        disapprovalContent.setText(data.getOpponentButton());
        disapprovalTip.setText(data.getOpponentDescribe());
        //显示背景
        agreeBg.setScaleX(1.0f);
        agreeBg.setVisibility(VISIBLE);
        agreeBg.setOnClickListener(v -> {
            // The agree side stores type 1 and the disapproval side stores type 2. Both send the
            // same relation with message code 39.
            argumentRelation.setArgumentType(1);
            sendHandlerMessage(39, argumentRelation);
        });
        disapprovalBg.setScaleX(1.0f);
        disapprovalBg.setVisibility(VISIBLE);
        disapprovalBg.setOnClickListener(v -> {
            argumentRelation.setArgumentType(2);
            sendHandlerMessage(39, argumentRelation);
        });
    }

    /**
     * Fills what and obj on a message obtained from getHandler() and passes it on through
     * notifyHandler.
     */
    protected void sendHandlerMessage(int what, Object obj) {
        Message mssage = getHandler().obtainMessage();
        mssage.obj = obj;
        mssage.what = what;
        notifyHandler(mssage);
    }

    /**
     * A null argument leaves the row unchanged.
     */
    protected void bindArgument(BXAskQuestionArgument data) {
        if (data != null) {
            // The view is tagged with the question uuid, so the row can be found by that uuid.
            setTag(data.getQuestionUuid());
            //展示数据
            argumentRelation = FollowQuestionManager.getInstance().containsRelation(data.getQuestionUuid());
            if (argumentRelation != null) {
                //显示结果数据 ^v^
                showResult(data);
            } else {
                //没有结果只有赞同和反对 =_=
                showVote(data);
            }
        }
    }

    @Override
    protected void onAttachData(Object obj) {
        // The attached object must be a BXAskQuestionArgument, or this cast throws
        // ClassCastException.
        bindArgument((BXAskQuestionArgument)obj);
    }

    @Override
    protected void onFinishInflate() {
        // This caches every child view that the bind and animation methods use, so it must run
        // before any data is attached.
        super.onFinishInflate();
        totalText = (TextView) findViewById(R.id.pk_total);
        pkProgress = findViewById(R.id.pk_progress);
        agreeProgress = findViewById(R.id.agree_progress);
        disapprovalProgress = findViewById(R.id.disapproval_progress);
        agreeBg = findViewById(R.id.agree_bg);
        agreeIcon = (ImageView) findViewById(R.id.agree_icon);
        agreeContent = (TextView) findViewById(R.id.agree_content);
        agreeArrow = (ImageView) findViewById(R.id.agree_arrow);
        disapprovalBg = findViewById(R.id.disapproval_bg);
        disapprovalIcon = (ImageView) findViewById(R.id.disapproval_icon);
        disapprovalContent = (TextView) findViewById(R.id.disapproval_content);
        disapprovalArrow = (ImageView) findViewById(R.id.disapproval_arrow);
        agreeTip = (TextView) findViewById(R.id.agree_tip);
        disapprovalTip = (TextView) findViewById(R.id.disapproval_tip);
    }

    /**
     * Expects argumentRelation to already hold the chosen side, as set by a click in showVote.
     * Both backgrounds shrink over 500 ms, and each side's bar grows only once its own background
     * has finished.
     */
    public void playAnimation() {
        //动画
        ViewPropertyAnimatorCompat agreeAnimate = ViewCompat.animate(agreeBg);
        final ViewPropertyAnimatorCompat disapprovalAnimate = ViewCompat.animate(disapprovalBg);
        // Pivot 0 makes the agree background collapse toward its left edge.
        agreeBg.setPivotX(0);
        agreeAnimate.setDuration(500).scaleX(0.0f).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) { }

            @Override
            public void onAnimationEnd(View view) {
                if (1 == argumentRelation.getArgumentType()) {
                    agreeIcon.setImageResource(R.mipmap.good_surface);
                }
                // The listener is cleared so that later animations on this view do not run this
                // callback again.
                agreeAnimate.setListener(null);
                animateAgreeBar();
            }

            @Override
            public void onAnimationCancel(View view) { }
        }).start();
        final int measuredWidth = disapprovalBg.getMeasuredWidth();
        // Pivoting at the measured width makes the disapproval background collapse toward its
        // right edge.
        disapprovalBg.setPivotX(measuredWidth);
        disapprovalAnimate.scaleX(0.0f).setDuration(500).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) { }

            @Override
            public void onAnimationEnd(View view) {
                if (2 == argumentRelation.getArgumentType()) {
                    disapprovalIcon.setImageResource(R.mipmap.oppse_surface);
                }
                disapprovalAnimate.setListener(null);
                animateDisapprovalBar();
            }

            @Override
            public void onAnimationCancel(View view) { }
        }).start();
        // The counts are updated now, before either shrink ends, so the bar animations size
        // themselves with the new vote included. A null count becomes 1.
        BXAskQuestionArgument data = (BXAskQuestionArgument) getData();
        if (1 == argumentRelation.getArgumentType()) {
            data.setProponentNum(data.getProponentNum() != null ? data.getProponentNum() + 1 : 1);
        } else {
            data.setOpponentNum(data.getOpponentNum() != null ? data.getOpponentNum() + 1 : 1);
        }
        agreeContent.setText(StringUtils.toThousandString(data.getProponentNum()));
        disapprovalContent.setText(StringUtils.toThousandString(data.getOpponentNum()));
        // Removing both click listeners allows only one vote per bind.
        agreeBg.setOnClickListener(null);
        disapprovalBg.setOnClickListener(null);
    }

    //赞成进度条的动画
    private void animateAgreeBar() {
        final ViewPropertyAnimatorCompat agreeAnimate = ViewCompat.animate(agreeProgress);
        BXAskQuestionArgument data = (BXAskQuestionArgument) getData();
        // Uses the same proportion as showResult, but without the zero-total fallback. When
        // reached from playAnimation, the counts already include the new vote.
        float calWidth = barWidth * (float)data.getProponentNum() / (data.getProponentNum() + data.getOpponentNum());
        int agreeWidth = Math.round(calWidth);
        if (agreeWidth == barWidth) {
            agreeProgress.setBackgroundResource(R.drawable.shape_pk_left);
        } else {
            agreeProgress.setBackgroundResource(R.drawable.shape_pk_left_round);
        }
        agreeProgress.getLayoutParams().width = agreeWidth;
        // The bar starts at scale 0 with pivot 0, so it grows rightward from the left edge to its
        // computed width.
        agreeProgress.setScaleX(0.0f);
        agreeProgress.setVisibility(VISIBLE);
        agreeProgress.setPivotX(0);
        agreeAnimate.scaleX(1.0f).setDuration(500).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) { }

            @Override
            public void onAnimationEnd(View view) {
                agreeAnimate.setListener(null);
                // The outer progress container is shown only after the agree bar finishes growing.
                pkProgress.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationCancel(View view) { }
        }).start();
    }

    //反对进度条的动画
    private void animateDisapprovalBar() {
        final ViewPropertyAnimatorCompat disapprovalAnimate = ViewCompat.animate(disapprovalProgress);
        BXAskQuestionArgument data = (BXAskQuestionArgument) getData();
        float calWidth = barWidth * (float)data.getOpponentNum() / (data.getProponentNum() + data.getOpponentNum());
        int disapprovalWidth = Math.round(calWidth);
        if (disapprovalWidth == barWidth) {
            disapprovalProgress.setBackgroundResource(R.drawable.shape_pk_right);
        } else {
            disapprovalProgress.setBackgroundResource(R.drawable.shape_pk_right_round);
        }
        disapprovalProgress.getLayoutParams().width = disapprovalWidth;
        disapprovalProgress.setScaleX(0.0f);
        disapprovalProgress.setVisibility(VISIBLE);
        // Pivoting at its own width makes the disapproval bar grow leftward from its right edge.
        disapprovalProgress.setPivotX(disapprovalWidth);
        disapprovalAnimate.scaleX(1.0f).setDuration(500).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) { }

            @Override
            public void onAnimationEnd(View view) {
                disapprovalAnimate.setListener(null);
            }

            @Override
            public void onAnimationCancel(View view) { }
        }).start();
    }
}
