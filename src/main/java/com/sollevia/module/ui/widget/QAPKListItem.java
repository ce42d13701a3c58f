/*
 * A list row for a two-sided vote on a question. bindData asks FollowQuestionManager whether a
 * vote relation exists for the question's uuid. It then shows either the voted state, with both
 * counts and two proportional bars, or the vote state, with two tappable option panels. A tap
 * writes the chosen side into relation and posts event 39 tagged with the row position.
 * playAnimation then shrinks both panels, adds one to the chosen count on the bound data and grows
 * the two bars. The relation field is shared by the click handlers, showVotedState and
 * playAnimation, and playAnimation depends on showVoteState having created it.
 */
package com.sollevia.module.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.ask.BXAskArgumentRelation;
import com.sollevia.bxs.model.ask.BXAskQuestionArgument;
import com.sollevia.module.utils.FollowQuestionManager;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.module.R;

/**
 * 问答PK ListItem
 */
public class QAPKListItem extends ListItem {

    /**
     * Shared full width for both bars, fixed when the row is created: screen width less 30 dp.
     * Each bar takes its side's share of it.
     */
    private int maxProgressWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);

    /**
     * Null until bindData runs. After that it holds either the stored relation for a voted
     * question or a fresh one created for voting.
     */
    private BXAskArgumentRelation relation;
    private TextView totalText, agreeContent, disapprovalContent, agreeTip, disapprovalTip;

    private View agreeBg, disapprovalBg, progressLayout, agreeProgress, disapprovalProgress;

    private ImageView agreeIcon, agreeArrow, disapprovalIcon, disapprovalArrow;

    public QAPKListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void animateAgreeProgress() {
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(agreeProgress);
        BXAskQuestionArgument argument = (BXAskQuestionArgument) getData();
        // Null counts count as zero. By the time this runs, playAnimation has already added one
        // vote, so the total is at least 1.
        int proponentNum = argument.getProponentNum() == null ? 0 : argument.getProponentNum();
        int opponentNum = argument.getOpponentNum() == null ? 0 : argument.getOpponentNum();
        // Example: a full width of 1000 with 3 votes for and 1 against gives 750 here and 250 for
        // the other bar.
        int w = Math.round((float) maxProgressWidth * proponentNum / (proponentNum + opponentNum));
        // A bar that fills the whole width gets one background, and any shorter bar gets another.
        if (w == maxProgressWidth) {
            agreeProgress.setBackgroundResource(R.drawable.shape_pk_left);
        } else {
            agreeProgress.setBackgroundResource(R.drawable.shape_pk_left_round);
        }
        agreeProgress.getLayoutParams().width = w;
        // Starting at scale 0 with the pivot at the left edge makes the bar grow rightward from
        // nothing.
        agreeProgress.setScaleX(0);
        agreeProgress.setVisibility(View.VISIBLE);
        agreeProgress.setPivotX(0);
        animator.scaleX(1).setDuration(500).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {

            }

            @Override
            public void onAnimationEnd(View view) {
                // ViewCompat.animate returns the same animator for a view each time. The listener
                // is removed so that later animations on this view do not rerun this callback.
                animator.setListener(null);
                // The bar container is revealed only when the agree bar finishes.
                progressLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        }).start();
    }

    private void onAgreeClick(View view) {
        // disapprovalBg is wired to this handler, so type 2 marks the opponent side, matching how
        // showVotedState and playAnimation read it.
        relation.setArgumentType(2);
        postEvent(39, relation);
    }

    private void onDisagreeClick(View view) {
        // agreeBg is wired to this handler, so type 1 marks the proponent side, the side whose
        // count playAnimation increments on type 1.
        relation.setArgumentType(1);
        postEvent(39, relation);
    }

    private void animateDisapprovalProgress() {
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(disapprovalProgress);
        BXAskQuestionArgument argument = (BXAskQuestionArgument) getData();
        int proponentNum = argument.getProponentNum() == null ? 0 : argument.getProponentNum();
        int opponentNum = argument.getOpponentNum() == null ? 0 : argument.getOpponentNum();
        int w = Math.round((float) maxProgressWidth * opponentNum / (proponentNum + opponentNum));
        if (w == maxProgressWidth) {
            disapprovalProgress.setBackgroundResource(R.drawable.shape_pk_right);
        } else {
            disapprovalProgress.setBackgroundResource(R.drawable.shape_pk_right_round);
        }
        disapprovalProgress.getLayoutParams().width = w;
        disapprovalProgress.setScaleX(0);
        disapprovalProgress.setVisibility(View.VISIBLE);
        // A pivot at the bar's own width makes it grow leftward from its right edge, mirroring the
        // agree bar.
        disapprovalProgress.setPivotX(w);
        animator.scaleX(1).setDuration(500).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {

            }

            @Override
            public void onAnimationEnd(View view) {
                animator.setListener(null);
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        }).start();
    }

    private void showVotedState(BXAskQuestionArgument data) {
            //隐藏箭头
            agreeArrow.setVisibility(View.GONE);
            disapprovalArrow.setVisibility(View.GONE);

            // Type 1 fills the agree icon and outlines the other; any other type does the reverse.
            if (1 == relation.getArgumentType()) {
                agreeIcon.setImageResource(R.mipmap.good_surface);
                disapprovalIcon.setImageResource(R.mipmap.oppse_line);
            } else {
                agreeIcon.setImageResource(R.mipmap.good_line);
                disapprovalIcon.setImageResource(R.mipmap.oppse_surface);
            }
            agreeContent.setText(getResources().getString(R.string.pk_content_value, data.getProponentButton(), StringUtils.toThousandString(data.getProponentNum() == null ? 0 : data.getProponentNum())));
            agreeTip.setText(data.getProponentDescribe());
            disapprovalContent.setText(getResources().getString(R.string.pk_content_value, StringUtils.toThousandString(data.getOpponentNum() == null ? 0 : data.getOpponentNum()), data.getOpponentButton()));
            disapprovalTip.setText(data.getOpponentDescribe());
            totalText.setText(getResources().getString(R.string.pk_total_value, StringUtils.toThousandString(
                    (data.getOpponentNum() == null ? 0 : data.getOpponentNum()) + (data.getProponentNum() == null ? 0 : data.getProponentNum())
            )));
            //设置赞成进度条
            ViewGroup.LayoutParams lp = agreeProgress.getLayoutParams();
            try {
                // Unboxing a null count throws, and the catch falls back to half width for this
                // bar. When both counts are zero, the float division gives NaN, which rounds to 0,
                // so the explicit check sets half width instead; for example, 0 and 0 give two
                // half-width bars.
                int width = Math.round((float) maxProgressWidth * data.getProponentNum() / (data.getProponentNum() + data.getOpponentNum()));
                if (data.getProponentNum() + data.getOpponentNum() == 0) {
                    lp.width = maxProgressWidth / 2;
                } else {
                    lp.width = width;
                }
                // The background test uses the computed width, not lp.width, so with both counts
                // zero it compares 0 and picks the shorter-bar background.
                if (width == maxProgressWidth) {
                    agreeProgress.setBackgroundResource(R.drawable.shape_pk_left);
                } else {
                    agreeProgress.setBackgroundResource(R.drawable.shape_pk_left_round);
                }

            } catch (Exception e) {
                lp.width = maxProgressWidth / 2;
            }
            agreeProgress.setLayoutParams(lp);
            agreeProgress.setVisibility(View.VISIBLE);
            //设置反对进度条
            lp = disapprovalProgress.getLayoutParams();
            try {
                int width = Math.round((float) maxProgressWidth * data.getOpponentNum() / (data.getProponentNum() + data.getOpponentNum()));
                if (data.getProponentNum() + data.getOpponentNum() == 0) {
                    lp.width = maxProgressWidth / 2;
                } else {
                    lp.width = width;
                }
                if (width == maxProgressWidth) {
                    disapprovalProgress.setBackgroundResource(R.drawable.shape_pk_right);
                } else {
                    disapprovalProgress.setBackgroundResource(R.drawable.shape_pk_right_round);
                }

            } catch (Exception e) {
                lp.width = maxProgressWidth / 2;
            }
            disapprovalProgress.setLayoutParams(lp);
            disapprovalProgress.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.VISIBLE);
            // Voted rows hide the tappable panels, so no second vote can be cast from this row.
            agreeBg.setVisibility(View.GONE);
            disapprovalBg.setVisibility(View.GONE);
    }

    private void showVoteState(BXAskQuestionArgument data) {
        // The bars are hidden because this row may be reused from a voted question.
        progressLayout.setVisibility(View.GONE);
        agreeProgress.setVisibility(View.GONE);
        disapprovalProgress.setVisibility(View.GONE);
        // A new relation is kept so the click handlers have an object to set the side on and send.
        relation = FollowQuestionManager.create(data.getQuestionUuid(), null, null);
        totalText.setText(getResources().getString(R.string.pk_total_value, StringUtils.toThousandString(
                (data.getOpponentNum() == null ? 0 : data.getOpponentNum()) + (data.getProponentNum() == null ? 0 : data.getProponentNum())
        )));
        agreeArrow.setVisibility(View.VISIBLE);
        disapprovalArrow.setVisibility(View.VISIBLE);

        agreeIcon.setImageResource(R.mipmap.good_line);
        disapprovalIcon.setImageResource(R.mipmap.oppse_line);

        agreeContent.setText(data.getProponentButton());
        agreeTip.setText(data.getProponentDescribe());
        disapprovalContent.setText(data.getOpponentButton());
        disapprovalTip.setText(data.getOpponentDescribe());

        // playAnimation leaves both panels at scale 0, so a reused row must reset the scale to
        // make them visible again.
        agreeBg.setScaleX(1);
        agreeBg.setVisibility(View.VISIBLE);
        agreeBg.setOnClickListener(this::onDisagreeClick);
        disapprovalBg.setScaleX(1);
        disapprovalBg.setVisibility(View.VISIBLE);
        disapprovalBg.setOnClickListener(this::onAgreeClick);
    }

    @Override
    protected void onAttachData(Object object) {
        bindData((BXAskQuestionArgument) object);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        totalText = (TextView) findViewById(R.id.pk_total);
        progressLayout = findViewById(R.id.pk_progress);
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
     * Expects relation to hold the side chosen by a tap. Both panels shrink over 500 ms toward
     * their outer edges. When each finishes, its icon is filled if it is the chosen side, and its
     * bar starts growing. The vote count is raised at once, before those callbacks, so the text
     * updates immediately and the bar widths already include this vote.
     */
    public void playAnimation() {
        final ViewPropertyAnimatorCompat bgAnimator = ViewCompat.animate(agreeBg);
        final ViewPropertyAnimatorCompat disapprovalAnimator = ViewCompat.animate(disapprovalBg);

        agreeBg.setPivotX(0);
        bgAnimator.setDuration(500).scaleX(0).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {

            }

            @Override
            public void onAnimationEnd(View view) {
                //动画结束，修改图标
                if (1 == relation.getArgumentType()) {
                    agreeIcon.setImageResource(R.mipmap.good_surface);
                }
                bgAnimator.setListener(null);
                animateAgreeProgress();
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        }).start();
        // The pivot at the right edge makes the disapproval panel collapse toward the right.
        disapprovalBg.setPivotX(disapprovalBg.getMeasuredWidth());
        disapprovalAnimator.scaleX(0).setDuration(500).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {

            }

            @Override
            public void onAnimationEnd(View view) {
                //动画结束，修改图标
                if (2 == relation.getArgumentType()) {
                    disapprovalIcon.setImageResource(R.mipmap.oppse_surface);
                }
                disapprovalAnimator.setListener(null);
                animateDisapprovalProgress();
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        }).start();
        //更新票数文字
        BXAskQuestionArgument data = (BXAskQuestionArgument) getData();
        if (1 == relation.getArgumentType()) {
            // The bound data object itself is changed, so a later rebind of this row shows the new
            // count.
            data.setProponentNum(data.getProponentNum() == null ? 1 : data.getProponentNum() + 1);
        } else {
            data.setOpponentNum(data.getOpponentNum() == null ? 1 : data.getOpponentNum() + 1);
        }
        agreeContent.setText(getResources().getString(R.string.pk_content_value,
                data.getProponentButton(), StringUtils.toThousandString(data.getProponentNum() == null ? 0 : data.getProponentNum())));
        disapprovalContent.setText(getResources().getString(R.string.pk_content_value,
                StringUtils.toThousandString(data.getOpponentNum() == null ? 0 : data.getOpponentNum()), data.getOpponentButton()));
        // Removing the listeners stops a second tap from posting another vote event.
        agreeBg.setOnClickListener(null);
        disapprovalBg.setOnClickListener(null);
    }

    protected void postEvent(int what, Object object) {
        // The row's position goes into arg1 so the receiver can tell which row sent the event.
        obtainEvent(what, object).arg1(getPosition()).sendToTarget();
    }

    protected void bindData(BXAskQuestionArgument data) {
        if (data == null) {
            return;
        }
        setTag(data.getQuestionUuid());
        // A non-null result means this question already has a recorded vote relation.
        relation = FollowQuestionManager.getInstance().containsRelation(data.getQuestionUuid());
        //显示已经PK的UI，隐藏未PK的UI
        if (relation != null) {
            showVotedState(data);
        } else {
            showVoteState(data);
        }
    }

}
