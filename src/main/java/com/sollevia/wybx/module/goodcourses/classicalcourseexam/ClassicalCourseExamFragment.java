/*
 * Runs a timed multiple-choice exam: it loads the question list, shows one question at a time with
 * three options, sends each chosen option to the server, and then shows the right answer and the
 * running score. The RecyclerView adapter draws a header (the question text and the answer
 * feedback), three option rows and a footer with the next button. The flag answerEnabled is shared
 * by the option click handler and the answer request, so only one answer can be sent for each
 * question. A single-thread scheduler ticks once a second and posts countDownTask to the handler,
 * which counts remainingSeconds down and shows the result dialog at zero. Leaving the exam early
 * asks for confirmation and tells the server that the exam was interrupted.
 */
package com.sollevia.wybx.module.goodcourses.classicalcourseexam;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamAnswer;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamQa;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamQaResult;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamQuestion;
import com.sollevia.bxs.service.course.PayCourseService;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.elitecertificate.ExamSubmitEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

/**
 * <p>
 * 经典版考试界面
 **/

public class ClassicalCourseExamFragment extends BaseFragment {

    private Context context;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.if_left_title)
    IconFont ifLeftTitle;
    private TextView topicView;
    private TextView responseView;
    @BindView(R.id.tv_title_obtain_score)
    TextView tvTitleObtainScore;
    @BindView(R.id.pb_obtain_score)
    ProgressBar pbObtainScore;
    @BindView(R.id.tv_answer_number)
    TextView tvAnswerNumber;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private BxsCommonButton nextButton;

    /**
     * Rows 1 to 3 of this adapter are the options A, B and C, because row 0 is the question header
     * and the last row is the footer.
     */
    CommonRecyclerAdapter<ExamQuestionBean> answerAdapter;
    //是否可以再点击作答
    boolean answerEnabled = true;
    //答题下标
    private int questionIndex = 0;
    private List<BXPayCourseExamQuestion> questions;
    /**
     * Set to examMinutes * 60 when the questions load, and changed only by countDownTask on the
     * handler's thread.
     */
    private int remainingSeconds;

    /**
     * Holds the total score that the server returns with the latest answer, not a sum kept here.
     */
    private int score;
    private Long examUserId;
    /**
     * Created in initializeData and shut down in onDestroyView; startCountDown checks isShutdown
     * because scheduling on a shut-down executor throws RejectedExecutionException.
     */
    private ScheduledExecutorService executor;
    /**
     * Created on the thread that builds the fragment, so the posted countDownTask touches the
     * views on that thread and not on the executor thread.
     */
    private final Handler handler = new Handler();
    private ScheduledFuture<?> timerFuture;
    private int examMinutes;
    private int passScore;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classical_course_exam;
    }

    @Override
    protected void initializeData() {
        super.initializeData();
        executor = Executors.newSingleThreadScheduledExecutor();
        context = getActivity();
    }

    @Override
    protected void initializeView(View view) {
        super.initializeView(view);
        ButterKnife.bind(this, view);
        initViews();
    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLoading(emptyLayout);
        loadQuestions();
        // The back icon uses the same path as a back key press: it asks for confirmation once
        // questions exist and closes at once otherwise.
        ifLeftTitle.setOnClickListener(v -> onKeyDown());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopCountDown();
        // The countdown is cancelled before the executor stops, so no tick is posted after the
        // view is gone.
        executor.shutdown();
    }

    public void onKeyDown() {
        if (questions != null && questions.size() > 0) {
            showBreakOffDialog();
        } else {
            getActivity().finish();
        }
    }

    //选择答案
    private void chooseOption(String option) {
        // Uses the question at questionIndex; the answer carries the question's qaIndex and qaId
        // together with examUserId from the load response.
        BXPayCourseExamAnswer answer = new BXPayCourseExamAnswer();
        BXPayCourseExamQuestion question = questions.get(questionIndex);
        if (question != null) {
            answer.setExamQaIndex(question.getQaIndex());
            answer.setExamUserId(examUserId);
            answer.setQaId(question.getQaId());
            answer.setUserChoose(option);
            submitAnswer(answer);
        }
    }

    private void submitAnswer(BXPayCourseExamAnswer answer) {
        // The response gives the right option and the new total score, and the same question is
        // then drawn again with both the right and the chosen option so its analysis appears.
        manageRpcCall(new PayCourseService().answerPayCourseExam(answer), new ErrorHandlingSubscriber<BXPayCourseExamQaResult>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                answerEnabled = true;
            }

            @Override
            public void onStart() {
                super.onStart();
                // Set before the request goes out, so a second tap during the request is ignored
                // by the option click handler.
                answerEnabled = false;
            }

            @Override
            public void onSucceed(BXPayCourseExamQaResult result) {
                String correctOption = result.getRightAnswer();
                // The score stays at its old value if the request fails.
                score = result.getScore();
                String userChooseAnswer = answer.getUserChoose();
                showQuestion(questionIndex, correctOption, userChooseAnswer);
            }
        });
    }

    //开始倒计时
    private void startCountDown() {
        // Cancels any earlier timer first, so a reload after an error does not leave two timers
        // running.
        stopCountDown();
        if (!executor.isShutdown()) {
            // The first tick comes after 100 ms and then one comes every 1000 ms; each tick only
            // posts countDownTask, so the count and the view updates run on the handler's thread.
            timerFuture = executor.scheduleAtFixedRate(() -> handler.post(countDownTask), 100L,
                    1000L, TimeUnit.MILLISECONDS);
        }
    }

    private void stopCountDown() {
        if (timerFuture != null) {
            // Passing false lets a tick that is already running finish; the future is kept, so
            // calling this twice does no harm.
            timerFuture.cancel(false);
        }
    }

    //更新倒计时
    private void updateCountDown() {
        String timeStr = formatTime(remainingSeconds);
        // The timer turns red in the last minute, for example at 59 seconds left, which shows as
        // 00:00:59.
        if (remainingSeconds < 60) {
            tvCountDown.setTextColor(getResources().getColor(R.color.color_f4333c));
        } else {
            tvCountDown.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
        }
        tvCountDown.setText(timeStr);
    }

    //显示确认退出对话框
    private void showBreakOffDialog() {
        CommonDialog.createBuilder(getContext())
                .setTitle(getResources().getString(R.string.course_exam_break_off))
                .setContent(getResources().getString(R.string.course_exam_break_off_content))
                .setNegativeBtn(getResources().getString(R.string.course_exam_cancel_dialog_yes))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setPositiveBtn(getResources().getString(R.string.course_exam_cancel_dialog_no))
                .setPositiveColor(getResources().getColor(R.color.color_508cee))
                .setBtnListener(positive -> {
                    // The exam ends on the negative button, so any other choice closes the dialog
                    // and the exam goes on.
                    if (!positive) {
                        interruptExam();
                        // The activity finishes right after the interrupt request is sent and does
                        // not wait for its result.
                        getActivity().finish();
                    }
                }).create().show();
    }

    //显示倒计时结束时对话框
    private void showResultDialog() {
        // The pass test includes equality: with a passScore of 60, a score of 60 shows the pass
        // text.
        showFinishDialog(score >= passScore ? String.format(Locale.getDefault(),
                getString(R.string.course_exam_count_down_finish_pass_content), score) :    //显示考试通过、得分
                String.format(Locale.getDefault(),
                        getString(R.string.course_exam_count_down_finish_not_pass_content), score));    //显示考试不通过、得分
    }

    //显示弹框
    private void showFinishDialog(String content) {
        // The dialog cannot be cancelled or closed by an outside touch, so the only way out is the
        // positive button, which closes the activity.
        CommonDialog.createBuilder(getContext())
                .setTitle(getResources().getString(R.string.course_exam_count_down_finish))
                .setContent(content)
                .setPositiveBtn(getResources().getString(R.string.course_exam_count_down_finish_dialog_know))
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setCancelable(false)
                .setTouchOutside(false)
                .setBtnListener(positive -> {
                    if (positive) {
                        getActivity().finish();
                    }
                })
                .create().show();
    }

    private void initViews() {
        answerAdapter = new CommonRecyclerAdapter<>(mContext, R.layout.item_course_exam_answer, getHandler());

        rvQuestion.setLayoutManager(new LinearLayoutManager(getContext()));

        // Inflated against rvQuestion with attachToRoot false, so the header gets the list's
        // layout params but the adapter adds it to the list.
        View questionView = LayoutInflater.from(mContext).inflate(R.layout.fragment_ec_answer_head
                , rvQuestion, false);
        topicView = questionView.findViewById(R.id.tv_course_answer_topic);
        responseView = questionView.findViewById(R.id.tv_course_answer_response);

        View footView = LayoutInflater.from(mContext).inflate(R.layout.fragment_ec_course_answer_foot, null);
        nextButton = footView.findViewById(R.id.btn_course_answer_next);

        answerAdapter.addHeaderView(questionView);
        answerAdapter.addFooterView(footView);
        answerAdapter.setOnItemClickListener(new BasicRvAdapter.ItemClickListener() {

            @SingleClick
            @Override
            public void onItemClick(View v, int position) {
                // Only rows 1 to 3 are options; position - 1 maps them onto indexes 0 to 2 of the
                // adapter list, and taps on the header (0) and the footer are ignored.
                if (position >= 1 && position <= 3) {
                    if (answerEnabled) {
                        List<ExamQuestionBean> answers = answerAdapter.getAllList();
                        if (answers != null) {
                            ExamQuestionBean item = answers.get(position - 1);
                            chooseOption(item.getOptionTag());
                        }
                    }
                }
            }
        });
        rvQuestion.setAdapter(answerAdapter);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                nextQuestion();
            }
        });
        // Stays disabled until showQuestion receives both a right answer and a chosen answer for
        // the current question.
        nextButton.setEnabled(false);
    }

    private void loadQuestions() {
        manageRpcCall(new PayCourseService().getPayCourseExamQaList(), new ErrorHandlingSubscriber<BXPayCourseExamQa>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // Every failure path shows the error state with a retry action that runs
                // loadQuestions again.
                setLoadDataError(emptyLayout, v -> loadQuestions());
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                setLoadDataError(emptyLayout, v -> loadQuestions());
                // A verify error also sends the user to login after the retry state is shown.
                LoginNavigator.jumpTo(context);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                setLoadDataError(emptyLayout, v -> loadQuestions());
            }

            @Override
            public void onSucceed(BXPayCourseExamQa bxPayCourseExamQa) {
                examMinutes = bxPayCourseExamQa.getExamMinuts();
                passScore = bxPayCourseExamQa.getPassScore();
                // For example, a 30-minute exam starts at 1800 seconds, and the first tick shows
                // 00:29:59.
                remainingSeconds = examMinutes * 60;
                questions = bxPayCourseExamQa.getQuestionList();
                examUserId = bxPayCourseExamQa.getExamUserId();
                // The progress bar counts questions rather than points: with 10 questions the max
                // is 10, and showQuestion sets the progress to index + 1.
                pbObtainScore.setMax(questions.size());
                // Empty strings mark a question with no answer yet, which hides the feedback and
                // keeps the next button disabled.
                showQuestion(0, "", "");
                startCountDown();
                setLoadDataSucceed(emptyLayout);
            }
        });
    }

    private void interruptExam() {
        // The response is ignored, and errors go only to the default handling of
        // ErrorHandlingSubscriber.
        manageRpcCall(new PayCourseService().interruptPayCourseExam(examUserId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
            }
        });
    }

    final void nextQuestion() {
        int index = questionIndex + 1;
        // Renders the next question with no answer before re-enabling taps; past the last index,
        // showQuestion changes nothing.
        showQuestion(index, "", "");
        answerEnabled = true;
    }

    //展示第几题
    private void showQuestion(int index, String correctAnswer, String userChooseAnswer) {
        // questionIndex is updated even when the index is out of range, and the bounds check below
        // then skips all drawing.
        questionIndex = index;
        if (questions != null && questions.size() > questionIndex) {
            BXPayCourseExamQuestion payCourseExamQuestion = questions.get(questionIndex);
            String question = payCourseExamQuestion.getQuestion();
            int qaIndex = payCourseExamQuestion.getQaIndex();
            String questionStr = String.format(Locale.getDefault(), getString(R.string.course_exam_question_format), qaIndex,
                    question);
            topicView.setText(questionStr);
            pbObtainScore.setProgress(questionIndex + 1);
            tvTitleObtainScore.setText(String.format(Locale.getDefault(), "得分%d", score));
            // Shows a one-based position, for example 3/10 for index 2 of ten questions.
            tvAnswerNumber.setText(String.format(Locale.getDefault(), "%1$d/%2$d", questionIndex + 1, questions.size()));
            //展示答案解析
            if (!TextUtils.isEmpty(correctAnswer) && !TextUtils.isEmpty(userChooseAnswer)) {
                nextButton.setEnabled(true);
                String wrongAnswerStr = String.format(Locale.getDefault(), getString(R.string.course_exam_answer_error),
                        correctAnswer);
                String rightAnswerStr = String.format(Locale.getDefault(), getString(R.string.course_exam_answer_success),
                        correctAnswer);
                if (!correctAnswer.equals(userChooseAnswer)) {
                    responseView.setVisibility(View.VISIBLE);
                    // Highlights the last character of the formatted message in green; both the
                    // wrong and the right messages use the same highlight.
                    responseView.setText(ViewUtils.getHighLightSpannableStringByExtract(wrongAnswerStr,
                            wrongAnswerStr.length() - 1, 1, ResourcesCompat.getColor(getResources(),
                                    R.color.color_00a42f, null)));
                } else {
                    responseView.setText(ViewUtils.getHighLightSpannableStringByExtract(rightAnswerStr,
                            rightAnswerStr.length() - 1, 1, ResourcesCompat.getColor(getResources(),
                                    R.color.color_00a42f, null)));
                    responseView.setVisibility(View.VISIBLE);
                }
            } else {
                nextButton.setEnabled(false);
                responseView.setText("");
                responseView.setVisibility(View.GONE);
            }

            //展示答案
            List<ExamQuestionBean> answers = new ArrayList<>();
            // Each option row gets the same right and chosen answers, so every row can pick its
            // own color by comparing these with its tag.
            answers.add(new ExamQuestionBean(correctAnswer, userChooseAnswer, payCourseExamQuestion.getOptionA(), "A"));
            answers.add(new ExamQuestionBean(correctAnswer, userChooseAnswer, payCourseExamQuestion.getOptionB(), "B"));
            answers.add(new ExamQuestionBean(correctAnswer, userChooseAnswer, payCourseExamQuestion.getOptionC(), "C"));
            answerAdapter.addAllAndNotifyChanged(answers, true);
            // On the last question the next button becomes a submit button that posts
            // ExamSubmitEvent and closes the activity instead of moving on.
            if (questionIndex == questions.size() - 1) {
                nextButton.setText(R.string.course_exam_answer_submit);
                nextButton.setOnClickListener(v -> {
                    EventBus.getDefault().post(new ExamSubmitEvent());
                    getActivity().finish();
                });
            }
        }
    }

    //更新倒计时
    private final Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            // Ticks that arrive after the fragment is destroyed do nothing.
            if (!isFragmentDestroyed()) {
                // At zero, the timer stops and the current score is judged, so the result dialog
                // appears once, on the tick after the display reaches 00:00:00.
                if (remainingSeconds == 0) {
                    stopCountDown();
                    showResultDialog();
                } else {
                    remainingSeconds--;
                    updateCountDown();
                }
            }
        }
    };

    /**
     * Negative input counts as zero in all three helpers, so the display never shows negative
     * parts.
     */
    private int toHours(long elapsedSeconds) {
        if (elapsedSeconds < 0) {
            elapsedSeconds = 0L;
        }
        return (int) (elapsedSeconds / 3600L);
    }

    private int toMinutes(long elapsedSeconds) {
        if (elapsedSeconds < 0) {
            elapsedSeconds = 0L;
        }
        // The remainder after whole hours gives the minutes: 3725 % 3600 = 125, and 125 / 60 = 2.
        return (int) (elapsedSeconds % 3600L / 60L);
    }

    private int toSeconds(long elapsedSeconds) {
        if (elapsedSeconds < 0) {
            elapsedSeconds = 0L;
        }
        return (int) (elapsedSeconds % 3600L % 60L);
    }

    /**
     * Formats hours, minutes and seconds as two digits each: 3725 seconds becomes 01:02:05.
     */
    private String formatTime(int elapsedSeconds) {
        return String.format(Locale.getDefault(), "%1$02d:%2$02d:%3$02d",
                toHours(elapsedSeconds), toMinutes(elapsedSeconds), toSeconds(elapsedSeconds));
    }

    /**
     * Takes no arguments, because all exam data comes from the question-list request.
     */
    public static ClassicalCourseExamFragment newInstance() {
        ClassicalCourseExamFragment examFragment = new ClassicalCourseExamFragment();

        return examFragment;
    }
}
