/*
 * Shows a two-sided vote on a question argument, in one of two states: a voting state with two
 * tappable panels, or a result state with a split bar sized by the proponent and opponent counts.
 * bindData picks the state by asking AskRelationManager whether a relation already exists for the
 * question id. In the voting state, a tap stores argument type 1 or 2 on argumentRelation and
 * posts message 39 carrying it. playAnimation then collapses both panels, adds one vote to the
 * chosen side and grows the two bar halves. argumentRelation is read by playAnimation, so bindData
 * must have run first.
 */
package com.sollevia.wybx.module.study.view;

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
import com.sollevia.bxs.model.ask.BXAskArgumentRelation;
import com.sollevia.bxs.model.ask.BXAskQuestionArgument;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.utils.AskRelationManager;

public class QAPKListItem extends BaseAttachView {

    /**
     * Full length of the two-part bar in pixels, which is the screen width less 30dp. On a 1080px
     * screen at density 3 this is 1080 - 90 = 990, and each half's width is its share of this
     * value.
     */
    private int barWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);
    /**
     * Vote record for the bound question. It holds the stored relation in the result state and a
     * newly created one in the voting state, and it carries the chosen side (1 from the agree
     * panel, 2 from the disapproval panel) that playAnimation reads.
     */
    private BXAskArgumentRelation argumentRelation;

    private TextView totalText;
    private View pkProgress;
    private View agreeProgress;
    private View disapprovalProgress;

    private View agreeBg;
    private ImageView agreeIcon;
    private TextView agreeContent;
    private TextView agreeTip;
    private ImageView agreeArrow;
    private View disapprovalBg;
    private ImageView disapprovalIcon;
    private TextView disapprovalContent;
    private TextView disapprovalTip;
    private ImageView disapprovalArrow;

    public QAPKListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wraps obj in a Message obtained from the view's handler, sets the given code and passes it
     * to notifyHandler; the voting panels use it with code 39.
     */
    protected void sendMessage(int what, Object obj) {
        Message msg = getHandler().obtainMessage();
        msg.obj = obj;
        msg.what = what;

        notifyHandler(msg);
    }

    /**
     * Grows the agree half of the bar to its share of barWidth, reading both counts from
     * getData(). For example, 3 agree and 1 against give round(990 * 3 / 4) = round(742.5) = 743
     * px.
     */
    private void animateProponentBar() {
        final ViewPropertyAnimatorCompat animator = ViewCompat.animate(agreeProgress);
        BXAskQuestionArgument temp = (BXAskQuestionArgument) getData();
        float userPer = (float) barWidth * temp.getProponentNum();
        int width = Math.round(userPer / (temp.getProponentNum() + temp.getOpponentNum()));
        // A half that takes the whole bar, because the other side has no votes, gets a different
        // drawable from a half that shares it.
        if (width == barWidth) {
            agreeProgress.setBackgroundResource(R.drawable.shape_pk_left);
        } else {
            agreeProgress.setBackgroundResource(R.drawable.shape_pk_left_round);
        }

        agreeProgress.getLayoutParams().width = width;

        // The bar starts at zero horizontal scale before it becomes visible, so it does not flash
        // at full width before the animation begins.
        agreeProgress.setScaleX(0);
        agreeProgress.setVisibility(View.VISIBLE);

        // With the pivot at the left edge, the bar grows rightward from the bar's start.
        agreeProgress.setPivotX(0);

        animator.scaleX(1).setDuration(500).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {

            }

            @Override
            public void onAnimationEnd(View view) {
                // ViewCompat.animate hands back one animator per view, so clearing the listener
                // stops this callback from firing on later animations of agreeProgress.
                animator.setListener(null);
                // The outer bar container is revealed only here, once the agree half has finished
                // growing; animateOpponentBar never touches it.
                pkProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        }).start();
    }

    /**
     * Mirror of animateProponentBar for the opponent count. For example, 1 against out of 4 votes
     * gives round(990 * 1 / 4) = round(247.5) = 248 px.
     */
    private void animateOpponentBar() {
        final ViewPropertyAnimatorCompat animator = ViewCompat.animate(disapprovalProgress);
        BXAskQuestionArgument temp = (BXAskQuestionArgument) getData();
        float userPer = (float) barWidth * temp.getOpponentNum();
        int width = Math.round(userPer / (temp.getProponentNum() + temp.getOpponentNum()));
        if (width == barWidth) {
            disapprovalProgress.setBackgroundResource(R.drawable.shape_pk_right);
        } else {
            disapprovalProgress.setBackgroundResource(R.drawable.shape_pk_right_round);
        }

        disapprovalProgress.getLayoutParams().width = width;

        disapprovalProgress.setScaleX(0);
        disapprovalProgress.setVisibility(View.VISIBLE);

        // With the pivot at the right edge, this half grows leftward from the bar's end.
        disapprovalProgress.setPivotX(width);

        animator.scaleX(1).setDuration(500).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {

            }

            @Override
            public void onAnimationEnd(View view) {
                // Clears the listener for the same reason as in animateProponentBar.
                animator.setListener(null);
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        }).start();
    }

    /**
     * Result state: hides the arrows, marks the chosen side's icon and shows both counts. It then
     * sizes both halves at once without animation and hides the voting panels.
     */
    private void bindResult(BXAskQuestionArgument temp) {
        agreeArrow.setVisibility(View.GONE);
        disapprovalArrow.setVisibility(View.GONE);

        // Type 1 fills the agree icon; any other value fills the disapproval icon instead.
        if (1 == argumentRelation.getArgumentType()) {
            agreeIcon.setImageResource(R.mipmap.good_surface);
            disapprovalIcon.setImageResource(R.mipmap.oppse_line);
        } else {
            agreeIcon.setImageResource(R.mipmap.good_line);
            disapprovalIcon.setImageResource(R.mipmap.oppse_surface);
        }

        agreeContent.setText(StringUtils.toThousandString(temp.getProponentNum()));
        agreeTip.setText(temp.getProponentDescribe());
        disapprovalContent.setText(StringUtils.toThousandString(temp.getOpponentNum()));
        disapprovalTip.setText(temp.getOpponentDescribe());
        // Total participants, formatted by toThousandString and followed by the suffix 人参与.
        totalText.setText(StringUtils.toThousandString(temp.getOpponentNum() + temp.getProponentNum()) + "人参与");

        ViewGroup.LayoutParams params = agreeProgress.getLayoutParams();
        int width;
        try {
            // When there are no votes at all, the explicit throw sends control to the catch, which
            // gives each half barWidth / 2 (495 px for a 990 px bar). In that case no background
            // resource is set here.
            if (temp.getProponentNum() + temp.getOpponentNum() == 0) throw new ArithmeticException("/ by zero");
            // Multiplying as a float before dividing keeps the fraction, and the result is rounded
            // to the nearest pixel.
            width = Math.round((float) barWidth * temp.getProponentNum() / (temp.getProponentNum() + temp.getOpponentNum()));
            if (width == barWidth) {
                agreeProgress.setBackgroundResource(R.drawable.shape_pk_left);
            } else {
                agreeProgress.setBackgroundResource(R.drawable.shape_pk_left_round);
            }
        } catch (ArithmeticException e) {
            width = barWidth / 2;
        }

        params.width = width;

        // Passing the params back through setLayoutParams requests a layout pass, so the new width
        // is applied.
        agreeProgress.setLayoutParams(params);
        agreeProgress.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams params1 = disapprovalProgress.getLayoutParams();
        try {
            if (temp.getProponentNum() + temp.getOpponentNum() == 0) throw new ArithmeticException("/ by zero");
            width = Math.round((float) barWidth * temp.getOpponentNum() / (temp.getProponentNum() + temp.getOpponentNum()));
            if (width == barWidth) {
                disapprovalProgress.setBackgroundResource(R.drawable.shape_pk_right);
            } else {
                disapprovalProgress.setBackgroundResource(R.drawable.shape_pk_right_round);
            }
        } catch (ArithmeticException e) {
            width = barWidth / 2;
        }

        params1.width = width;

        disapprovalProgress.setLayoutParams(params1);
        disapprovalProgress.setVisibility(View.VISIBLE);

        pkProgress.setVisibility(View.VISIBLE);

        agreeBg.setVisibility(View.GONE);
        disapprovalBg.setVisibility(View.GONE);
    }

    /**
     * Voting state: hides the bar, shows the arrows and outline icons, labels each panel with its
     * button text and wires each panel to record a side.
     */
    private void bindVoting(BXAskQuestionArgument temp) {
        pkProgress.setVisibility(View.GONE);
        agreeProgress.setVisibility(View.GONE);
        disapprovalProgress.setVisibility(View.GONE);

        // A fresh relation for this question replaces argumentRelation, and the click handlers
        // below write the chosen side into it.
        argumentRelation = AskRelationManager.create(temp.getQuestionUuid(), null, null);

        totalText.setText(StringUtils.toThousandString(temp.getOpponentNum() + temp.getProponentNum()) + "人参与");

        agreeArrow.setVisibility(View.VISIBLE);
        disapprovalArrow.setVisibility(View.VISIBLE);

        agreeIcon.setImageResource(R.mipmap.good_line);
        disapprovalIcon.setImageResource(R.mipmap.oppse_line);

        agreeContent.setText(temp.getProponentButton());
        agreeTip.setText(temp.getProponentDescribe());
        disapprovalContent.setText(temp.getOpponentButton());
        disapprovalTip.setText(temp.getOpponentDescribe());

        // Restores full scale, because playAnimation shrinks this panel to zero and the same view
        // can be bound again.
        agreeBg.setScaleX(1f);
        agreeBg.setVisibility(View.VISIBLE);

        // The agree panel sets type 1 and posts the relation under code 39; the disapproval panel
        // below does the same with type 2.
        agreeBg.setOnClickListener(view -> {
            argumentRelation.setArgumentType(1);
            sendMessage(39, argumentRelation);
        });

        disapprovalBg.setScaleX(1f);
        disapprovalBg.setVisibility(View.VISIBLE);

        disapprovalBg.setOnClickListener(view -> {
            argumentRelation.setArgumentType(2);
            sendMessage(39, argumentRelation);
        });
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((BXAskQuestionArgument) data);
    }

    /**
     * Null data leaves the view unchanged. If AskRelationManager already holds a relation for the
     * question id, the result state is shown; otherwise the voting state is shown.
     */
    protected void bindData(BXAskQuestionArgument temp) {
        if (null != temp) {
            setTag(temp.getQuestionUuid());

            argumentRelation = AskRelationManager.getInstance().containsRelation(temp.getQuestionUuid());
            if (null != argumentRelation) {
                bindResult(temp);
            } else {
                bindVoting(temp);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        // Caches the child views. Every bind and animation method dereferences these fields, so
        // they must be resolved before any data is attached.
        super.onFinishInflate();

        totalText = (TextView) findViewById(R.id.pk_total);
        pkProgress = (View) findViewById(R.id.pk_progress);

        agreeProgress = (View) findViewById(R.id.agree_progress);
        disapprovalProgress = (View) findViewById(R.id.disapproval_progress);

        agreeBg = (View) findViewById(R.id.agree_bg);
        agreeIcon = (ImageView) findViewById(R.id.agree_icon);
        agreeContent = (TextView) findViewById(R.id.agree_content);
        agreeArrow = (ImageView) findViewById(R.id.agree_arrow);
        disapprovalBg = (View) findViewById(R.id.disapproval_bg);
        disapprovalIcon = (ImageView) findViewById(R.id.disapproval_icon);
        disapprovalContent = (TextView) findViewById(R.id.disapproval_content);
        disapprovalArrow = (ImageView) findViewById(R.id.disapproval_arrow);

        agreeTip = (TextView) findViewById(R.id.agree_tip);
        disapprovalTip = (TextView) findViewById(R.id.disapproval_tip);
    }

    /**
     * Collapses both panels over 500 ms, then in each panel's end callback fills the chosen icon
     * and grows that side's bar half. The vote is added to the counts right away, and the end
     * callbacks read getData() only after this method has done so.
     */
    public void playAnimation() {
        final ViewPropertyAnimatorCompat anim1 = ViewCompat.animate(agreeBg);
        final ViewPropertyAnimatorCompat anim2 = ViewCompat.animate(disapprovalBg);

        // The agree panel shrinks toward its left edge.
        agreeBg.setPivotX(0);

        anim1.setDuration(500).scaleX(0).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {

            }

            @Override
            public void onAnimationEnd(View view) {

                // Only the side the vote went to gets the filled icon.
                if (1 == argumentRelation.getArgumentType()) {
                    agreeIcon.setImageResource(R.mipmap.good_surface);
                }

                anim1.setListener(null);

                animateProponentBar();
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        }).start();

        // Using the measured width puts the pivot at the right edge, so the disapproval panel
        // shrinks toward its right side.
        int width = disapprovalBg.getMeasuredWidth();
        disapprovalBg.setPivotX(width);

        anim2.scaleX(0).setDuration(500).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {

            }

            @Override
            public void onAnimationEnd(View view) {

                if (2 == argumentRelation.getArgumentType()) {
                    disapprovalIcon.setImageResource(R.mipmap.oppse_surface);
                }

                anim2.setListener(null);

                animateOpponentBar();
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        }).start();

        // A null count is treated as zero, so the first vote becomes 1. Type 1 adds to proponents,
        // and any other type adds to opponents.
        BXAskQuestionArgument temp = (BXAskQuestionArgument) getData();
        if (1 == argumentRelation.getArgumentType()) {
            temp.setProponentNum(null == temp.getProponentNum() ? 1 : temp.getProponentNum() + 1);
        } else {
            temp.setOpponentNum(null == temp.getOpponentNum() ? 1 : temp.getOpponentNum() + 1);
        }

        agreeContent.setText(StringUtils.toThousandString(temp.getProponentNum()));
        disapprovalContent.setText(StringUtils.toThousandString(temp.getOpponentNum()));

        // Removing the listeners stops the same panels from sending a second vote.
        agreeBg.setOnClickListener(null);
        disapprovalBg.setOnClickListener(null);
    }
}
