/*
 * Runs a timed three-option exam screen. loadQuestions fetches the exam, stores its duration, pass
 * score, questions and exam user id, renders the first question and starts a one-second countdown.
 * A tapped option goes through chooseOption and postAnswer, and the server result updates the
 * score and redraws the same question as answered, which enables next to advance currentIndex.
 * canAnswer and answerAdapter are shared with the two listener classes, and countdown ticks run on
 * an executor but are posted to handler2. Time-out shows a result dialog, while back or the title
 * icon asks before interrupting the exam.
 */
package com.sollevia.course.classicalcourseexam;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamAnswer;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamQa;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamQaResult;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamQuestion;
import com.sollevia.bxs.service.excellentcourse.PayCourseService2;
import com.sollevia.course.R2;
import com.sollevia.course.elitecertificate.EliteCertificateHelper;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.sollevia.course.R;

public class ClassicalCourseExamFragment extends BaseFragment {


    @BindView(R2.id.if_left_title)
    IconFont ifLeftTitle;//标题

    //进度条
    @BindView(R2.id.pb_obtain_score)
    ProgressBar pbObtainScore;
    //得分
    @BindView(R2.id.tv_title_obtain_score)
    TextView tvTitleObtainScore;
    //显示答题数
    @BindView(R2.id.tv_answer_number)
    TextView tvAnswerNumber;
    //倒计时
    @BindView(R2.id.tv_count_down)
    TextView tvCountDown;
    //列表
    @BindView(R2.id.rv_question)
    RecyclerView rvQuestion;
    //题目、答题结果与下一题按钮
    private TextView topicView;
    /**
     * Hidden in the unanswered state; showQuestion fills it with the right-answer message once a
     * result arrives.
     */
    private TextView responseView;
    /**
     * The same button serves as next for every question and becomes submit on the last one;
     * showQuestion toggles its enabled state.
     */
    private BxsCommonButton nextButton;

    //空页面
    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;
    //上下文
    private Context context;
    //答题适配器
    HeaderRvAdapter<ExamQuestionBean> answerAdapter;
    //题库
    private List<BXPayCourseExamQuestion> questions;
    //倒计时
    private int remainingSeconds;
    //单线程
    private ScheduledExecutorService countDownExecutor;
    //计时任务
    private ScheduledFuture<?> countDownFuture;
    //分值
    private int score;

    /**
     * Null until loading succeeds; it is sent with every answer and with the interrupt request.
     */
    private Long examUserId;
    //考试时间
    private int examMinutes;
    //及格分
    private int passScore;
    //主线程
    private final Handler handler2 = new Handler();
    //能否答题
    boolean canAnswer = true;
    //判断位置
    private int currentIndex = 0;

    public ClassicalCourseExamFragment() {
    }


    public static ClassicalCourseExamFragment newInstance() {
        return new ClassicalCourseExamFragment();
    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
       // Created here and shut down in onDestroyView; startCountDown checks isShutdown so a late
       // load result cannot schedule onto a stopped executor.
       countDownExecutor = Executors.newSingleThreadScheduledExecutor();
       // Used later as the navigation context when a verification error opens the login screen.
       context = getActivity();
    }


    /**
     * destroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before shutdown stops the repeating tick; shutdown alone would still let
        // already scheduled periodic runs be dropped only at the next execution.
        cancelCountDown();
        countDownExecutor.shutdown();
    }


    /**
     * The three parts split a second count for formatCountDown; negative input is clamped to zero,
     * so all parts read 0.
     */
    private int hoursPart(long remainingSeconds) {
        if (remainingSeconds < 0) remainingSeconds = 0;
        // Example: 3725 seconds gives 3725 / 3600 = 1 hour.
        return (int) (remainingSeconds / 3600);
    }

    private int minutesPart(long remainingSeconds) {
        if (remainingSeconds < 0) remainingSeconds = 0;
        // Example: 3725 % 3600 = 125, and 125 / 60 = 2 minutes.
        return (int) (remainingSeconds % 3600 / 60);
    }

    private int secondsPart(long remainingSeconds) {
        if (remainingSeconds < 0) remainingSeconds = 0;
        // Taking % 60 after % 3600 gives the same result as % 60 alone; for 3725 it yields 5
        // seconds.
        return (int) (remainingSeconds % 3600 % 60);
    }

    /**
     * 秒数格式化为 时:分:秒
     */
    private String formatCountDown(int seconds) {
        // For 3725 seconds this renders 01:02:05. %02d only pads, so 100 hours or more would print
        // three hour digits.
        return String.format(Locale.getDefault(), "%1$02d:%2$02d:%3$02d", hoursPart(seconds),
                minutesPart(seconds), secondsPart(seconds));
    }

    /**
     * Installed as the next button's handler only when the last question is shown. This path posts
     * the event and closes without sending an interrupt request.
     */
    private void onSubmitClick(View v) {
        //跳回认证页面 认证中心
        EventBus.getDefault().post(new EliteCertificateHelper());
        getActivity().finish();
    }

    /**
     * Also reached from the title's left icon. With a non-empty question list it asks for
     * confirmation; while still loading or with no questions it closes at once.
     */
    public void onKeyDown() {
        if (questions != null && questions.size() > 0) {
            showQuitDialog();
        } else {
            getActivity().finish();
        }
    }

    private void onQuitConfirmed(boolean confirmed) {
        // Quitting happens only when the dialog reports false. The interrupt request is started
        // and the activity finishes immediately, without waiting for the response.
        if (!confirmed) {
            interruptExam();
            getActivity().finish();
        }
    }

    /**
     * 打断考试
     */
    private void interruptExam() {
        PayCourseService2 payCourseService = new PayCourseService2();
        // The success callback is empty, so failures are left to ErrorHandlingSubscriber's default
        // handling.
        manageRpcCall(payCourseService.interruptPayCourseExam(examUserId),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {

                    }
                });
    }

    /**
     * 显示退出弹窗
     */
    private void showQuitDialog() {
        // The negative button carries the cancel-dialog "yes" text and the positive button the
        // "no" text; the boolean the listener passes decides the outcome in onQuitConfirmed.
        CommonDialog.createBuilder(getContext())
                .setTitle(getResources().getString(R.string.course_exam_break_off))
                .setContent(getResources().getString(R.string.course_exam_break_off_content))
                .setNegativeBtn(getResources().getString(R.string.course_exam_cancel_dialog_yes))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setPositiveBtn(getResources().getString(R.string.course_exam_cancel_dialog_no))
                .setPositiveColor(getResources().getColor(R.color.color_508cee))
                .setBtnListener((data) -> {
                    this.onQuitConfirmed(data);
                })
                .create().show();
    }

    /**
     * 加载题目并设置返回按钮
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading state stays until loadQuestions reports success, or an error with a retry
        // action.
        setLoading(emptyLayout);

        loadQuestions();

        ifLeftTitle.setOnClickListener(this::onLeftTitleClicked);
    }

    private void onLeftTitleClicked(View v) {
        onKeyDown();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classical_course_exam;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        // Binding must run before initQuestionList, because that method uses rvQuestion.
        ButterKnife.bind(this, contentView);
        initQuestionList();
    }

    final void onNextClicked() {
        // Empty answers make the next question render unanswered, with next disabled. canAnswer is
        // set again only here, because a successful answer leaves it false.
        showQuestion(currentIndex + 1, "", "");
        canAnswer = true;
    }

    /**
     * Both answers empty means the unanswered state. Both non-empty means the answered state: the
     * result is shown, next is enabled, and both answers go into each option row. Nothing is drawn
     * if the index is past the list.
     */
    private void showQuestion(int currentIndex, String rightAnswer, String userAnswer) {
        this.currentIndex = currentIndex;
        if (questions != null && questions.size() > this.currentIndex) {
// 填充每个题目
            BXPayCourseExamQuestion question = questions.get(this.currentIndex);
            // 题目
            String questionTitle = question.getQuestion();
            // 编号
            int qaTitleIndex = question.getQaIndex();
            // 刷新页面数据
            topicView.setText(String.format(Locale.getDefault(), getString(R.string.course_exam_question_format), qaTitleIndex, questionTitle));
            // Progress is 1-based against the max set to the question count in loadQuestions: the
            // third of ten questions shows 3 of 10.
            pbObtainScore.setProgress(this.currentIndex + 1);
            // score is the last value returned by the answer request, starting at 0.
            tvTitleObtainScore.setText(String.format(Locale.getDefault(), "得分%d", score));
            // Example: index 2 of a 10-question list shows 3/10.
            tvAnswerNumber.setText(String.format(Locale.getDefault(), "%1$d/%2$d", this.currentIndex + 1, questions.size()));
            // Both answers must be non-empty. A result whose right answer is empty is drawn as
            // unanswered, and next stays disabled.
            if (!TextUtils.isEmpty(rightAnswer) && !TextUtils.isEmpty(userAnswer)) {
                nextButton.setEnabled(true);
                // Both messages are built on every answered redraw, but only one is shown. Each
                // embeds the right answer.
                String format = String.format(Locale.getDefault(),
                        getString(R.string.course_exam_answer_error),
                        rightAnswer);
                String correctFormat = String.format(Locale.getDefault(),
                        getString(R.string.course_exam_answer_success),
                        rightAnswer);
                // The comparison is exact and case-sensitive, between the server's right answer
                // and the chosen option tag.
                if (!rightAnswer.equals(userAnswer)) {
                    responseView.setVisibility(View.VISIBLE);
                    // Exactly one character is highlighted, the last one of the formatted message
                    // (offset length - 1, length 1).
                    responseView.setText(
                            ViewUtils.getHighLightSpannableStringByExtract(
                                    format,
                                    format.length() - 1,
                                    1,
                                    ResourcesCompat.getColor(getResources(), R.color.color_00a42f, null)));
                } else {
                    responseView.setText(
                            ViewUtils.getHighLightSpannableStringByExtract(
                                    correctFormat,
                                    correctFormat.length() - 1,
                                    1,
                                    ResourcesCompat.getColor(getResources(), R.color.color_00a42f, null)));
                    responseView.setVisibility(View.VISIBLE);
                }
            } else {
                // In the unanswered state the user can only move on after a result, so next is
                // disabled and the response text is cleared and hidden.
                nextButton.setEnabled(false);
                responseView.setText("");
                responseView.setVisibility(View.GONE);
            }
            // The three rows are rebuilt each time and carry both answers, so each row can style
            // itself. The fixed A, B, C order is what the click listener's position - 1 lookup
            // depends on.
            List<ExamQuestionBean> beanList = new ArrayList<>();
            beanList.add(new ExamQuestionBean(rightAnswer, userAnswer, question.getOptionA(), "A"));
            beanList.add(new ExamQuestionBean(rightAnswer, userAnswer, question.getOptionB(), "B"));
            beanList.add(new ExamQuestionBean(rightAnswer, userAnswer, question.getOptionC(), "C"));
            answerAdapter.addAllAndNotifyChanged(beanList, true);
// 最后一道题时按钮改为提交
            if (this.currentIndex == questions.size() - 1) {
                // Only the text and listener change here. The button is still disabled until this
                // question's result arrives, and after that a tap goes to onSubmitClick.
                nextButton.setText(R.string.course_exam_answer_submit);
                nextButton.setOnClickListener(this::onSubmitClick);
            }
        }
    }

    /**
     * canAnswer is cleared in onStart, so taps are ignored while the request runs. On success it
     * stays false until onNextClicked; on error it is set back so the same question can be
     * answered again.
     */
    private void postAnswer(BXPayCourseExamAnswer answer) {
        PayCourseService2 payCourseService = new PayCourseService2();
        manageRpcCall(payCourseService.answerPayCourseExam(answer),
                        new ErrorHandlingSubscriber<BXPayCourseExamQaResult>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                canAnswer = true;
                            }


                            @Override
                            public void onStart() {
                                super.onStart();
                                canAnswer = false;
                            }

                            @Override
                            public void onSucceed(BXPayCourseExamQaResult bxPayCourseExamQaResult) {
                                String rightAnswer = bxPayCourseExamQaResult.getRightAnswer();
                                // The stored score is replaced by the server's value, not added to
                                // it.
                                score = bxPayCourseExamQaResult.getScore();

                                String userChoose = answer.getUserChoose();
                                // currentIndex is read when the response arrives. It still points
                                // at this question, because next stays disabled until this redraw.
                                showQuestion(currentIndex, rightAnswer, userChoose);
                            }
                        });
    }

    /**
     * 初始化页面数据和题目
     */
    //步骤（1）获取页面数据
    private void loadQuestions() {
        PayCourseService2 payCourseService = new PayCourseService2();
        manageRpcCall(payCourseService.getPayCourseExamQaList(),
                        new ErrorHandlingSubscriber<BXPayCourseExamQa>() {
                            @Override
                            public void onSucceed(BXPayCourseExamQa bxPayCourseExamQa) {

                                /*
                                 * 考试时间，分钟为单位
                                 */
                                examMinutes = bxPayCourseExamQa.getExamMinuts();
                                /*
                                 * 及格分数
                                 */
                                passScore = bxPayCourseExamQa.getPassScore();
                                /*
                                 * 倒计时，秒为单位
                                 */
                                remainingSeconds = examMinutes * 60;
                                // questions and examUserId are set before showQuestion and the
                                // timer start, so the first render and any answer can use them.
                                questions = bxPayCourseExamQa.getQuestionList();
                                /*
                                 * 考试用户id
                                 */
                                examUserId = bxPayCourseExamQa.getExamUserId();
                                // The progress max is the question count, matching the 1-based
                                // progress set in showQuestion.
                                pbObtainScore.setMax(questions.size());
                                showQuestion(0, "", "");
                                /*
                                 * 开启计时器
                                 */
                                startCountDown();
                                setLoadDataSucceed(emptyLayout);

                            }

                            @Override
                            public void onApiError(RpcApiError rpcError) {
                                super.onApiError(rpcError);
                                // Each error type shows the error page with a retry action that
                                // simply runs loadQuestions again with a new subscriber.
                                setLoadDataError(emptyLayout, v -> retryAfterApiError(v));
                            }

                            @Override
                            public void onHttpError(RpcHttpError rpcError) {
                                super.onHttpError(rpcError);
                                setLoadDataError(emptyLayout, v -> retryAfterHttpError(v));
                            }

                            @Override
                            public void onVerifyError() {
                                super.onVerifyError();
                                setLoadDataError(emptyLayout, v -> retryAfterVerifyError(v));
                                // The login screen opens while the error page with its retry stays
                                // underneath.
                                LoginRouter.LoginRoute.postcard().navigation(context);
                            }

                            private void retryAfterVerifyError(View view) {
                                loadQuestions();
                            }

                            private void retryAfterApiError(View view) {
                                loadQuestions();
                            }

                            private void retryAfterHttpError(View view) {
                                loadQuestions();
                            }
                        });
    }

    /**
     * Any earlier timer is cancelled first, so a reload never leaves two timers decrementing
     * remainingSeconds. Example: 30 exam minutes give 1800 seconds. The first tick, after 100 ms,
     * shows 00:29:59, and the dialog opens on the tick after 00:00:00, about 1800 s in.
     */
    private void startCountDown() {
        cancelCountDown();
        // Skips scheduling after onDestroyView has shut the executor down, for example when the
        // load result arrives late.
        if (!countDownExecutor.isShutdown()) {
            countDownFuture = countDownExecutor.scheduleAtFixedRate(
                    this::postCountDownTick
                    , 100, 1000, TimeUnit.MILLISECONDS);
        }
    }

    private void postCountDownTick() {
        // Runs on the executor thread and only posts, so remainingSeconds and the views are
        // touched only on handler2's thread.
        handler2.post(countDownTask);
    }

    private void cancelCountDown() {
        // cancel(false) does not interrupt a tick that is already running. A tick already posted
        // to handler2 can still run, and countDownTask then returns early once the view is
        // destroyed.
        if (countDownFuture != null) countDownFuture.cancel(false);
    }

    private void initQuestionList() {
        answerAdapter = new HeaderRvAdapter<>(attachedContext, R.layout.item_course_exam_answer, getHandler());
        rvQuestion.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header is inflated against rvQuestion without attaching, so its layout params fit
        // the list. The footer is inflated with no parent.
        View headView = LayoutInflater.from(attachedContext).inflate(R.layout.fragment_ec_answer_head, rvQuestion, false);
        topicView = headView.findViewById(R.id.tv_course_answer_topic);
        responseView = headView.findViewById(R.id.tv_course_answer_response);
        View footView = LayoutInflater.from(attachedContext).inflate(R.layout.fragment_ec_course_answer_foot, null);
        nextButton = footView.findViewById(R.id.btn_course_answer_next);
        answerAdapter.addHeaderView(headView);
        answerAdapter.addFooterView(footView);
        // Adapter positions include the header, which is why the listener accepts only positions 1
        // to 3.
        answerAdapter.setOnItemClickListener(new ClassicalCourseExamFragment$2(this));
        rvQuestion.setAdapter(answerAdapter);
        nextButton.setOnClickListener(new ClassicalCourseExamFragment$3(this));
        // Next starts disabled; showQuestion enables it only once an answer result is shown.
        nextButton.setEnabled(false);
    }

    /**
     * 带入对象上传
     */
    void chooseOption(String tag) {
        BXPayCourseExamAnswer examAnswer = new BXPayCourseExamAnswer();
        // Reached from the option click listener while canAnswer is true. The question is looked
        // up by currentIndex at tap time.
        BXPayCourseExamQuestion question = questions.get(currentIndex);
        if (question != null) {
            //步骤（1）设置题目号
            examAnswer.setExamQaIndex(question.getQaIndex());
            //步骤（2）设置考试用户id
            examAnswer.setExamUserId(examUserId);
            //步骤（3）设置问题id
            examAnswer.setQaId(question.getQaId());
            //步骤（4）设置用户选择
            examAnswer.setUserChoose(tag);
            // The answer sends both the question's display index and its id, plus the tapped
            // option's tag.
            postAnswer(examAnswer);
        }
    }


    private final Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            // Guards against ticks that were already posted to handler2 before the timer was
            // cancelled or the view was torn down.
            if (isViewDestroyed()) {
                return;
            }
            // Zero is checked before decrementing, so the counter never goes below zero. The
            // result dialog opens on the tick after 00:00:00 is shown, and cancelling stops later
            // ticks from opening it again.
            if (remainingSeconds == 0) {
                cancelCountDown();
                showResultDialog();
            } else {
                remainingSeconds--;
                updateCountDown();
            }
        }
    };


    /**
     * 刷新倒计时
     */
    private void updateCountDown() {
        String format = formatCountDown(remainingSeconds);
        // The warning colour starts below one minute: 59 seconds shows 00:00:59 in red-tinted
        // text, while 60 seconds keeps the normal colour.
        if (remainingSeconds < 60) {
            tvCountDown.setTextColor(getResources().getColor(R.color.color_f4333c));
        } else {
            tvCountDown.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
        }
        tvCountDown.setText(format);
    }

    /**
     * 显示考试结果
     */
    private void showResultDialog() {
        String dialogContent;
        // Passing means score >= passScore. With a pass score of 60, a score of exactly 60 passes;
        // with no successful answer the score is still 0.
        if (score >= passScore) {
            dialogContent = String.format(Locale.getDefault(), getString(R.string.course_exam_count_down_finish_pass_content), score);
        } else {
            dialogContent = String.format(Locale.getDefault(), getString(R.string.course_exam_count_down_finish_not_pass_content), score);
        }
        showFinishDialog(dialogContent);
    }

    private void showFinishDialog(String dialogContent) {
        // The dialog cannot be cancelled or dismissed by touching outside, so only its button
        // closes it, and the result goes to onFinishConfirmed.
        CommonDialog.createBuilder(getContext())
                .setTitle(getResources().getString(R.string.course_exam_count_down_finish))
                .setContent(dialogContent)
                .setPositiveBtn(getResources().getString(R.string.course_exam_count_down_finish_dialog_know))
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setCancelable(false)
                .setTouchOutside(false)
                .setBtnListener((data) -> {
                    onFinishConfirmed(data);
                })
                .create().show();
    }


    private void onFinishConfirmed(boolean confirmed) {
        // Closes only when the listener reports true. No submit or interrupt request is sent when
        // time runs out.
        if (confirmed) {
            getActivity().finish();
        }
    }

}
