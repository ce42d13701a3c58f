/*
 * Displays one timed quiz question as a list item, collects the viewer's pick and then shows the
 * result with each option's share of votes. bindQuestion resets to the answering state and posts
 * showQuestion, which fills the option views and runs a ten-step countdown. An option view reports
 * a pick through the shared Handler as message 4097, and onAnswerSelected sends it once to
 * SummitAnswerHandler. When time runs out without a pick, an empty answer is sent and the view
 * hides. attachData(QaAnswer) then marks right and wrong options, may request a revive, sets state
 * 4 and hides after a second countdown, with state, selectedIndex and reviving carried across all
 * these steps.
 */
package com.sollevia.wybx.module.summit.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveQAParams;
import com.sollevia.module.model.AnswerState;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.summit.utils.RxCountDown;
import com.sollevia.wybx.module.summit.listener.SummitAnswerHandler;
import com.sollevia.wybx.module.summit.model.QaAnswer;
import com.sollevia.wybx.module.summit.model.QaQuestion;
import com.sollevia.wybx.module.summit.model.QuestionOption;
import com.sollevia.wybx.module.summit.model.ReviveInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class TopQuestionView extends ListItem {
    @BindView(R.id.circle_progressView)
    CircleProgressNumberView circleProgressNumberView;

    @BindView(R.id.top_icon)
    ImageView topIcon;
    @BindView(R.id.question_revive_icon)
    ImageView reviveIcon;
    @BindView(R.id.question_revive_number)
    TextView reviveNumber;
    @BindView(R.id.question_tip)
    TextView questionTip;
    @BindView(R.id.question_content)
    TextView questionContent;
    @BindView(R.id.option_container)
    LinearLayout optionContainer;

    // 1 while answering, 2 once an option is picked, 4 while the result is shown
    private int state;
    /**
     * Set when the match reports state 2, or when a result shows a miss or no pick. While set,
     * option views get state 5 and the next result takes the success path without judging the
     * pick; setRevived clears it.
     */
    private boolean reviving;
    /**
     * Kept in the same order as the question's option list, since entry i is read for option i, so
     * it must hold at least as many views as there are options.
     */
    private List<ItemQuestionView> optionViews = new ArrayList<>();

    private Animation shakeAnimation;
    /**
     * Zero-based index of the picked option, -1 for none; it is sent to the server as index plus
     * one.
     */
    private int selectedIndex;
    private Handler handler;
    private QuestionListener listener;
    /**
     * Set by onStop; if the question's countdown ends while it is set, the timeout answer is sent
     * at once instead of after the shake.
     */
    private boolean paused;
    private ReviveInfo reviveInfo;
    private AnswerState matchInfo;
    private SummitAnswerHandler summitAnswer;

    public interface QuestionListener {
        void start();

        void threeSecond();

        void success();

        void error();

    }

    public TopQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout is added before binding because every bound id lives inside it.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_top_question, this, false));

        ButterKnife.bind(this);
        // Option views receive this handler in showQuestion and post their picks to it.
        handler = new SafeHandler(this);
        reviving = false;
        state = 1;
        selectedIndex = -1;
        // The end of this shake marks that time is up for the question.
        shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.summit_answer_coundown_shake);
        shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // If the result has already arrived (state 4), the timeout path is skipped so the
                // result screen is not hidden.
                if (state != 4) {
                    submitUnanswered();
                    summitAnswer.questionEnd();
                    setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        topIcon.setVisibility(GONE);
        circleProgressNumberView.setVisibility(GONE);
        reviveNumber.setText(getResources().getString(R.string.summit_revive_number, 0));
        // The view stays hidden until a question or a result is bound.
        setVisibility(GONE);
    }

    @Override
    protected void onAttachData(Object data) {
        bindQuestion((QaQuestion) data);
    }

    public void onResume() {
        paused = false;
    }

    public void onStop() {
        paused = true;
    }

    public void setListener(QuestionListener listener) {
        this.listener = listener;
    }

    /**
     * Restores progress from the match: state 2 puts the view in reviving mode. A stored 1-based
     * pick is taken only when nothing was picked here yet, so getSelectAIndex 3 gives
     * selectedIndex 2, and values below 1 are ignored.
     */
    public void setMatchState(AnswerState info) {
        matchInfo = info;
        if (matchInfo.state() == 2) reviving = true;
        if (-1 == selectedIndex && matchInfo.getSelectAIndex()!= null && matchInfo.getSelectAIndex() >= 1)
            selectedIndex = matchInfo.getSelectAIndex() - 1;
    }

    /**
     * Showing the revive icon also leaves reviving mode, so the next result is judged on the pick
     * again.
     */
    public void setRevived(ReviveInfo info) {
        reviveInfo = info;
        reviveIcon.setVisibility(VISIBLE);
        if (reviving) reviving = false;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSummitAnswer(SummitAnswerHandler summitAnswer) {
        this.summitAnswer = summitAnswer;
    }

    // Holds the view weakly so pending messages do not leak it
    private static class SafeHandler extends Handler {
        private WeakReference<TopQuestionView> viewRef;
        
        SafeHandler(TopQuestionView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the view has been collected are dropped.
            if (viewRef.get() == null) return;
            viewRef.get().handleMessage(msg);
        }
    }
    
    /**
     * A null question empties the options. Otherwise the option views are rebuilt only when their
     * count differs from the option count. showQuestion is posted to the container so that it runs
     * after any new views have been added.
     */
    protected void bindQuestion(QaQuestion question) {
        if (question == null) {
            optionContainer.removeAllViews();
            optionViews.clear();
            return;
        }
        state = 1;
        int cnt = 0;
        List<QuestionOption> options = question.getAnswerDtoList();
        if (options != null) cnt = options.size();
        if (optionViews.size() == cnt) {
            optionContainer.post(() -> showQuestion());
            return;
        }
        createOptionViews(cnt);
        optionContainer.post(() -> showQuestion());
    }
    
    private void setQuestionContent(QaQuestion question) {
        if (question == null) return;
        if (question.getQuestionIndex() != null) questionContent.setText(question.getQuestionIndex() + "." + question.getQuestion());
        else questionContent.setText(question.getQuestion());
    }

    private void showQuestion() {
        questionTip.setText(null);
        setQuestionContent((QaQuestion) getData());
        // getData must be the bound question. Each option view gets the handler, its option, and
        // the current state, or 5 while reviving.
        List<QuestionOption> list = ((QaQuestion) getData()).getAnswerDtoList();
        int cnt = 0;
        if (list != null) {
            cnt = list.size();
        }
        if (cnt > 0) {
            for (int i = 0; i < cnt; i++) {
                optionViews.get(i).setHandler(handler);
                optionViews
                        .get(i)
                        .setState(reviving ? 5 : state);
                optionViews
                        .get(i)
                        .attachData(((QaQuestion) getData()).getAnswerDtoList().get(i));
            }
        }
        // Only the answering state starts the timer; in other states the options are just
        // refreshed.
        if (state == 1) {
            if (listener != null) listener.start();
            // Clears any pick carried over from an earlier question before the new timer starts.
            selectedIndex = -1;
            reviveNumber.setVisibility(View.GONE);
            topIcon.setVisibility(View.GONE);
            circleProgressNumberView.setVisibility(View.VISIBLE);
            circleProgressNumberView.setProgress(100);
            setVisibility(VISIBLE);
            // Counts down ten steps and shows each value in the ring; the value 3 triggers
            // threeSecond.
            RxCountDown.countDown(10).
                    subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onCompleted() {
                            circleProgressNumberView.setVisibility(View.GONE);
                            topIcon.setImageResource(R.mipmap.summit_clock);
                            topIcon.setVisibility(VISIBLE);
                            // While paused the shake is not started, so the timeout answer is sent
                            // here directly. Otherwise the animation listener does the same work
                            // when the shake ends.
                            if (paused) {
                                if (state != 4) {
                                    submitUnanswered();
                                    summitAnswer.questionEnd();
                                    setVisibility(GONE);
                                }
                            } else {
                                topIcon.startAnimation(shakeAnimation);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            LogUtils.d("TopQuestionView", "倒计时：" + integer);
                            if (integer == 3) {
                                if (listener != null) listener.threeSecond();
                            }
                            circleProgressNumberView.setText(String.valueOf(integer));
                        }
                    });
        }
    }


    /**
     * Runs on the handler's thread, reached through SafeHandler; any other message code is
     * ignored.
     */
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // sent by an option view when it is picked
            case 4097:
                onAnswerSelected(msg);
                break;
            default:
                break;
        }
    }


    private void createOptionViews(int cnt) {
        if (cnt > 0) {
            optionContainer.removeAllViews();
            optionViews.clear();
            for (int i = 0; i < cnt; i++) {
                ItemQuestionView option = (ItemQuestionView) LayoutInflater.from(getContext()).inflate(R.layout.item_top_question, this, false);
                optionContainer.addView(option);
                optionViews.add(option);
            }
        }
    }

    /**
     * Accepts only the first pick of a question, because state moves from 1 to 2 and later picks
     * fail the check. The index comes from indexOf, so it depends on the option's equality. Every
     * option view is redrawn with only the picked one selected, and the pick goes out 1-based, so
     * the third option is sent as 3.
     */
    private void onAnswerSelected(Message msg) {
        QuestionOption answer = (QuestionOption) msg.obj;
        if (state == 1) {
            state = 2;
            int cnt = 0;
            List<QuestionOption> list = ((QaQuestion) getData()).getAnswerDtoList();
            if (list != null) {
                selectedIndex = list.indexOf(answer);
                cnt = list.size();
            }
            for (int i = 0; i < cnt; i++) {
                optionViews.get(i).setState(state);
                optionViews.get(i).setSelected(selectedIndex == i);
                optionViews.get(i).attachData(((QaQuestion) getData()).getAnswerDtoList().get(i));
            }
            if (summitAnswer != null) {
                BXVideoLiveQAParams params = new BXVideoLiveQAParams();
                params.setQuestionIndex(((QaQuestion)getData()).getQuestionIndex());
                params.setQuestionId(((QaQuestion)getData()).getQuestionId());
                params.setAnswerId(answer.getAnswerId());
                params.setAnswerIndex(selectedIndex + 1);
                summitAnswer.answer(params);
            }
        }
    }
    
    /**
     * Records a timeout with answer id -1 and index -1, and only when no option was picked.
     */
    private void submitUnanswered() {
        if (summitAnswer != null && -1 == selectedIndex) {
            BXVideoLiveQAParams params = new BXVideoLiveQAParams();
            params.setQuestionIndex(((QaQuestion)getData()).getQuestionIndex());
            params.setQuestionId(((QaQuestion)getData()).getQuestionId());
            params.setAnswerId(-1L);
            params.setAnswerIndex(-1);
            summitAnswer.answer(params);
        }
    }

    /**
     * Shows the result for the current question. The verdict compares the zero-based right index
     * with selectedIndex, a miss or no pick turns on reviving and requests a revive, and each
     * option gets a color code and its share of all votes. A null answer is ignored.
     */
    public void attachData(final QaAnswer qaAnswer) {
        if (qaAnswer == null) return;
        setQuestionContent(qaAnswer.getQuestionInfo());
        setVisibility(VISIBLE);
        circleProgressNumberView.setVisibility(View.GONE);
        topIcon.setVisibility(VISIBLE);
        long reviveNum = qaAnswer.getReviveNum() == null ? 0 : qaAnswer.getReviveNum();
        reviveNumber.setText(getResources().getString(R.string.summit_revive_number, reviveNum));
        reviveNumber.setVisibility(View.VISIBLE);
        // The server index is 1-based, so 3 becomes 2, while null and 0 both map to 0.
        int rightIndex = qaAnswer.getRightAnswerIndex() == null ? 0 : qaAnswer.getRightAnswerIndex();
        rightIndex = rightIndex >= 1 ? rightIndex - 1 : rightIndex;
        // When already reviving, the pick is not judged: the default icon and a success callback
        // are shown, and no new revive is requested.
        if (reviving) {
            topIcon.setImageResource(R.mipmap.summit_default);
            if (listener != null) listener.success();
        } else {
            if (-1 == selectedIndex) {
                reviving = true;
                topIcon.setImageResource(R.mipmap.summit_unselect);
                questionTip.setText(R.string.summit_tip_unselected);
                questionTip.setTextColor(Color.parseColor("#FF9900"));
                if (listener != null) listener.error();
            } else if (rightIndex == selectedIndex) {
                reviving = false;
                topIcon.setImageResource(R.mipmap.summit_right);
                questionTip.setText(R.string.summit_tip_right);
                questionTip.setTextColor(Color.parseColor("#5DD524"));
                if (listener != null) listener.success();
            } else {
                reviving = true;
                topIcon.setImageResource(R.mipmap.summit_fail);
                questionTip.setText(R.string.summit_tip_error);
                questionTip.setTextColor(Color.parseColor("#FF5000"));
                if (listener != null) listener.error();
            }
            // Reviving at this point means this result was a miss or no pick, so a revive is
            // requested for this question.
            if (reviving) {
                QaQuestion question = qaAnswer.getQuestionInfo();
                if (summitAnswer != null && question != null) {
                    BXVideoLiveQAParams params = new BXVideoLiveQAParams();
                    params.setQuestionId(question.getQuestionId());
                    params.setQuestionIndex(question.getQuestionIndex());
                    summitAnswer.revive(params);
                }
            }
        }
        // From here on, neither the shake end nor the countdown end treats the question as timed
        // out.
        state = 4;
        List<QuestionOption> list = qaAnswer.getAnswerDtoList();
        int cnt = 0;
        long total = 0;
        if (list != null) {
            cnt = list.size();
            for (int i = 0; i < cnt; i++) {
                Long number = list.get(i).getAnswerNumber();
                if (number != null) total += number;
            }
        }
        if (cnt > 0) {
            // When there are fewer option views than options, all of them are rebuilt for this
            // count; extra views beyond the count are left as they are.
            if (optionViews.size() == 0 || optionViews.size() < cnt) {
                createOptionViews(cnt);
            }
            for (int i = 0; i < cnt; i++) {
                optionViews
                        .get(i)
                        .setState(state);

                // 1: right answer, 2: wrong pick, 3: other options
                if (-1 == selectedIndex) {
                    if (rightIndex != i) optionViews.get(i).setProgressDrawable(3);
                    else optionViews.get(i).setProgressDrawable(1);
                } else {
                    // The right option always gets code 1, and the picked option gets 2 only when
                    // it differs from the right one. For example, right 0 and picked 2 give codes
                    // 1, 3, 2.
                    if ((rightIndex == selectedIndex && selectedIndex == i) || rightIndex == i) {
                        optionViews.get(i).setProgressDrawable(1);
                    } else if (rightIndex != selectedIndex && selectedIndex == i) {
                        optionViews.get(i).setProgressDrawable(2);
                    } else {
                        optionViews.get(i).setProgressDrawable(3);
                    }
                }

                optionViews
                        .get(i)
                        .setState(state);

                // The share is a truncated integer percent of the total, so counts 30, 10, 0 with
                // right index 0 give 75, 25, 0. An option with no votes shows 100 only if it is
                // the right one, which also avoids dividing by a zero total.
                Long number = list.get(i).getAnswerNumber();
                if (0 == (number == null ? 0 : number)) {
                    optionViews.get(i).setPercent(rightIndex == i ? 100 : 0);
                } else {
                    optionViews.get(i).setPercent((int) (number * 100d / total));
                }
                optionViews
                        .get(i)
                        .attachData(qaAnswer.getAnswerDtoList().get(i));
            }
        }
        // The result stays for ten steps; then the view and the revive icon hide, and answerEnd
        // receives the same answer.
        RxCountDown.countDown(10).
                subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        reviveIcon.setVisibility(View.GONE);
                        setVisibility(GONE);
                        if (summitAnswer != null) summitAnswer.answerEnd(qaAnswer);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                    }
                });
    }
}
