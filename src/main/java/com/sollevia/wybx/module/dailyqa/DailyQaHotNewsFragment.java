/*
 * Runs a daily quiz on news questions. When the view is created, it fetches the user's card for
 * the current location. If today's exam is already finished, it shows the share layout; otherwise
 * it shows the header and question area and fetches the first question. Each option tap sends the
 * chosen answer with a question request. The returned question is kept in currentQuestion and
 * shown when Next is pressed, or after a countdown when the answer was right. The answerInProgress
 * and countingDown flags block taps while a request or countdown is pending, and a location event
 * makes the next onResume reload the card quietly.
 */
package com.sollevia.wybx.module.dailyqa;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.ask.BXHotNewsExamQuestion;
import com.sollevia.bxs.model.ask.BXHotNewsExamUserCard;
import com.sollevia.bxs.model.ask.BXHotNewsExamUserShare;
import com.sollevia.bxs.model.common.BXUserPosition;
import com.sollevia.bxs.service.ask.HotNewsExamService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.HalfEmptyLayout;
import com.sollevia.wybx.utils.location.LocationManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.module.dailyqa.share.DailyQaShareActivity;
import com.sollevia.wybx.module.dailyqa.share.DailyQaShareLayout;
import com.sollevia.wybx.module.summit.utils.RxCountDown;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class DailyQaHotNewsFragment extends BaseFragment {
    /**
     * The bound views below are filled by ButterKnife.bind in onContentViewCreated and stay null
     * until then.
     */
    @BindView(R.id.layout_qa_daily_header)
    DailyQaHeaderLayout dailyQaHeaderLayout;
    @BindView(R.id.daily_qa_share_layout)
    DailyQaShareLayout dailyQaShareLayout;
    @BindView(R.id.ll_qa_tips)
    LinearLayout llQaTips;
    @BindView(R.id.ll_question_container)
    LinearLayout llQuestionContainer;
    @BindView(R.id.btn_hot_news_answer_next)
    BxsCommonButton btnHotNewsAnswerNext;
    @BindView(R.id.tv_question_title)
    TextView tvQuestionTitle;
    @BindView(R.id.tv_question_total_number)
    TextView tvQuestionTotalNumber;
    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R.id.tv_knowledge)
    TextView tvKnowledge;
    @BindView(R.id.tv_knowledge_desc)
    TextView tvKnowledgeDesc;
    @BindView(R.id.question_empty_layout)
    HalfEmptyLayout questionEmptyLayout;
    @BindView(R.id.tv_direct_share_news)
    TextView tvDirectShareNews;
    @BindView(R.id.ll_answer_container)
    LinearLayout llAnswerContainer;
    @BindView(R.id.cl_question)
    ConstraintLayout clQuestion;
    @BindView(R.id.rl_question_container)
    RelativeLayout rlQuestionContainer;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    /**
     * 当前是第几题
     */
    private int questionIndex;
    /**
     * 是否是最后一题
     */
    private boolean isLastQuestion = false;
    /**
     * 用户选择的答案
     */
    private int selectedAnswer;
    /**
     * 接口返回的下一道题
     */
    private BXHotNewsExamQuestion currentQuestion;
    /**
     * 问题的解析
     */
    private String answerExplain;
    /**
     * 问题对应的知识点
     */
    private String knowledgePoint;
    /**
     * 初始化的用户定位信息
     */
    private BXUserPosition userPosition;
    /**
     * 地址是否刷新过
     */
    private boolean locationRefreshed = false;
    /**
     * 是否正在倒计时不能跳转下一题了
     */
    private boolean countingDown = false;
    /**
     * 是否有网络请求正在进行中
     */
    private boolean answerInProgress = false;
    /**
     * 答对后自动跳转的倒计时
     */
    private Subscription countDownSubscription;


    public static Fragment newInstance() {
        return new DailyQaHotNewsFragment();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // This registration is paired with the unregister in onDestroyView, so the fragment
        // receives location events only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled. The isLogin extra then chooses between a full reload
        // of the card and finishing the host activity.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                loadUserCard(true);
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the countdown here stops its onCompleted from calling showQuestion or
        // startActivity on views that are already unbound.
        EventBus.getDefault().unregister(this);
        if (countDownSubscription != null) {
            countDownSubscription.unsubscribe();
            countDownSubscription = null;
        }
        countingDown = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshLocation(RefreshLocationEvent event) {
        // The event only sets a flag, so the reload waits until the fragment is next resumed.
        locationRefreshed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (locationRefreshed) {
            // The flag is cleared before reloading, so one event causes one reload. That reload
            // passes false, which refreshes the header without restarting the questions.
            locationRefreshed = false;
            userPosition = buildUserPosition();
            loadUserCard(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadUserCard(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_news;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        questionEmptyLayout.setNoDataResIds(R.string.qa_daily_empty_layout_no_data,
                R.mipmap.icon_empty_view_no_data_common);
        // Highlights the share-tips phrase inside the bottom tips text in the primary colour. The
        // whole text opens the share screen.
        tvDirectShareNews.setText(ViewUtils.getHighLightSpannableStringByKeyWord(getString(R.string.daily_qa_bottom_tips),
                getString(R.string.daily_qa_share_tips),
                ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
        tvDirectShareNews.setOnClickListener(this::onDirectShareClick);
        userPosition = buildUserPosition();
        // A value of -1 means no option is chosen. The Next button refuses to advance while it
        // holds.
        selectedAnswer = -1;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    private void showQuestion(BXHotNewsExamQuestion question) {
        //改变答案选择
        selectedAnswer = -1;
        llAnswerContainer.setVisibility(View.GONE);
        // The model index is shifted by one, so questionIndex counts from 1 for a shown question,
        // while 0 means nothing has been shown yet. For example, a model index of 2 gives 3; with
        // a totalIndex of 3, this is the last question and the button reads commit.
        questionIndex = question.getQuestionIndex() + 1;
        String currentIndexStr = question.getCurrentIndexStr();
        answerExplain = question.getAnswerExplain();
        knowledgePoint = question.getZhishipuji();

        String optionA = question.getQuestionOptionA();
        String optionB = question.getQuestionOptionB();
        String optionC = question.getQuestionOptionC();
        String questionTitle = question.getQuestionTitle();
        Integer rightAnswer = question.getRightAnswer();
        String totalIndexStr = question.getTotalIndexStr();
        Integer totalIndex = question.getTotalIndex();
        Long questionId = question.getId();

        tvQuestionTitle.setText(currentIndexStr);
        tvQuestionTotalNumber.setText(totalIndexStr);
        tvQuestionContent.setText(String.format(Locale.getDefault(), "   %s", questionTitle));

        List<DailyQaAnswer> answerList = new ArrayList<>();
        // All three options carry the same right answer and question id. The -1 marks that nothing
        // is chosen yet, which setChooseAnswer later overwrites.
        answerList.add(new DailyQaAnswer(optionA, rightAnswer, -1, questionId));
        answerList.add(new DailyQaAnswer(optionB, rightAnswer, -1, questionId));
        answerList.add(new DailyQaAnswer(optionC, rightAnswer, -1, questionId));
        showOptions(answerList);
        isLastQuestion = questionIndex == totalIndex;
        btnHotNewsAnswerNext.setText(isLastQuestion ? R.string.daily_qa_commit : R.string.daily_qa_next_question);
        // The listener is set again for each question so the logged questionId and the
        // isLastQuestion branch match the question on screen.
        btnHotNewsAnswerNext.setOnClickListener(view -> {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            // Manual advance is blocked while the auto-advance countdown runs, so the next
            // question cannot be shown twice.
            if(countingDown) {
                return;
            }
            if (isLastQuestion) {
                BxsStatsUtils.recordClickEvent(tag, "btn_tj");
            } else {
                BxsStatsUtils.recordClickEvent(tag, "btn_xyt", questionId == null ? "" : String.valueOf(questionId));
            }
            if (selectedAnswer == -1) {
                BxsToastUtils.showShortToast(R.string.daily_qa_please_select_answer);
                return;
            }
            // On the last question, the user moves to the share screen and this activity is closed
            // instead of loading more.
            if (isLastQuestion) {
                startActivity(DailyQaShareActivity.intent(attachedContext));
                closeActivity();
            } else {
                // currentQuestion is filled only after the answer request succeeds. Until then,
                // Next does nothing.
                if (currentQuestion != null) {
                    showQuestion(currentQuestion);
                }
            }
        });
    }

    private void showOptions(List<DailyQaAnswer> answerList) {
        llQuestionContainer.removeAllViews();
        // The loop builds exactly three items, so answerList must hold at least three entries, as
        // showQuestion provides.
        for (int i = 0; i < 3; i++) {
            DailyQaHotNewsAnswerItem answerItem = (DailyQaHotNewsAnswerItem) LayoutInflater.from(attachedContext)
                    .inflate(R.layout.item_hot_news_answer, llQuestionContainer, false);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) answerItem.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(attachedContext, 15.0F));
            answerItem.setPosition(i);
            answerItem.attachData(answerList.get(i));
            // The click is logged before the gate check, so taps ignored during a pending request
            // are still recorded.
            answerItem.setOnChooseAnswerListener((choosePosition, rightPosition, questionId, position) -> {
                //埋点
                BxsStatsUtils.recordClickEvent(tag, "dtq",
                        String.valueOf(questionId), position + 1);
                // This gate stays set until the request's onEnd, so one question cannot send two
                // answers.
                if (answerInProgress) {
                    return;
                }
                answerInProgress = true;
                selectedAnswer = choosePosition;
                // The choice is stored on every answer so that showOptions, when it re-renders in
                // loadQuestion's success, can mark the chosen and right options.
                for (int count=0;count<answerList.size();count++) {
                    answerList.get(count).setChooseAnswer(choosePosition);
                }
                // A correct choice later starts the auto-advance countdown. A wrong one shows the
                // explanation and waits for Next.
                if (choosePosition == rightPosition) {
                    loadQuestion(true, answerList);
                } else {
                    loadQuestion(false, answerList);
                }
            });
            llQuestionContainer.addView(answerItem);
        }
    }

    private void loadUserCard(boolean showLoading) {
        if (showLoading) {
            // A full load resets questionIndex to 0. The first question that comes back is then
            // shown at once, and loading errors are allowed to replace the page.
            setLoading(null);
            questionIndex = 0;
            selectedAnswer = -1;
        }
        HotNewsExamService2 service = new HotNewsExamService2();
        Observable<BXHotNewsExamUserCard> cardObservable = service.getHotNewsExamUserCard(userPosition);
        manageRpcCall(cardObservable, new ErrorHandlingSubscriber<BXHotNewsExamUserCard>(){
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // Quiet reloads from onResume keep the current page when they fail.
                if (showLoading) {
                    setLoadDataError(null, DailyQaHotNewsFragment.this::onRetryClick);
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (showLoading) {
                    setLoadDataError(null, DailyQaHotNewsFragment.this::onRetryClick);
                }
            }

            @Override
            public void onSucceed(BXHotNewsExamUserCard userCard) {
                // A null card shows the empty page only on a full load; a quiet reload just stops.
                if (userCard == null) {
                    if (showLoading) {
                        setNoData(null, null);
                    }
                    return;
                }
                // 隐藏页面转圈
                setLoadDataSucceed(null);

                boolean finishTodayExam = userCard.getFinishTodayExam();
                if (finishTodayExam) {
                    nsv.setVisibility(View.GONE);
                    dailyQaShareLayout.setVisibility(View.VISIBLE);
                    dailyQaShareLayout.bindHeaderData(userCard, userPosition);
                    // 分享数据
                    loadShareInfo();
                } else {
                    nsv.setVisibility(View.VISIBLE);
                    dailyQaShareLayout.setVisibility(View.GONE);
                    dailyQaHeaderLayout.bindData(userCard, userPosition);
                    int rank = userCard.getRank();
                    // The tips row is shown only when the user has no positive rank.
                    if (rank > 0) {
                        llQaTips.setVisibility(View.GONE);
                    } else {
                        llQaTips.setVisibility(View.VISIBLE);
                    }
                    // 加载问题
                    if (showLoading) {
                        // Questions are fetched only on a full load, so a quiet location refresh
                        // does not reset a quiz in progress.
                        loadQuestion(false, null);
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // The login result comes back through onActivityResult, which either reloads the
                // card or finishes the activity.
                LoginRouter.LoginRoute.loginForResult(DailyQaHotNewsFragment.this);
                if (showLoading) {
                    setLoadDataError(null, DailyQaHotNewsFragment.this::onRetryClick);
                }
            }
        });
    }

    private void onRetryClick(View view) {
        loadUserCard(true);
    }

    private void loadQuestion(boolean isCorrect, List<DailyQaAnswer> answerList) {
        // A null answerList marks the first load or a retry. Only then does the question area show
        // its own spinner.
        if(answerList == null) {
            setLoading(questionEmptyLayout);
        }
        HotNewsExamService2 service = new HotNewsExamService2();
        // On the first load, selectedAnswer is -1; after a tap, it is the chosen position. The
        // same call both submits that answer and fetches the next question.
        Observable<BXHotNewsExamQuestion> questionObservable = service.getHotNewsExamQuestion(selectedAnswer);
        manageRpcCall(questionObservable, new ErrorHandlingSubscriber<BXHotNewsExamQuestion>(){
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // Clearing the selection forces a new tap before Next will act after a failed
                // submit.
                selectedAnswer = -1;
                // The error page with retry replaces the question area only before any question is
                // shown; later failures leave the current question visible.
                if (questionIndex == 0) {
                    setLoadDataError(questionEmptyLayout, DailyQaHotNewsFragment.this::retryLoadQuestion);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                //打开按钮点击
                answerInProgress = false;
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                selectedAnswer = -1;
                if (questionIndex == 0) {
                    setLoadDataError(questionEmptyLayout, DailyQaHotNewsFragment.this::retryLoadQuestion);
                }
            }

            @Override
            public void onSucceed(BXHotNewsExamQuestion question) {
                if(answerList != null) {
                    // answerExplain and knowledgePoint still belong to the question just answered,
                    // because showQuestion has not yet run for the new one.
                    if (!isCorrect  && !TextUtils.isEmpty(answerExplain)) {
                        llAnswerContainer.setVisibility(View.VISIBLE);
                        tvKnowledgeDesc.setText(answerExplain);
                        tvKnowledge.setText(knowledgePoint);
                    } else {
                        llAnswerContainer.setVisibility(View.GONE);
                    }
                    showOptions(answerList);
                    // questionIndex of 1 means the first question of the day was just answered, so
                    // the day count rises once and the answer count rises on every answer.
                    if (questionIndex == 1) {
                        dailyQaHeaderLayout.addDayNumber();
                    }
                    dailyQaHeaderLayout.addAnswerNumber();
                }
                // An empty result on the first load means there is no question today. The quiz
                // controls are hidden and the empty layout is shown.
                if (question == null && answerList == null) {
                    setNoData(questionEmptyLayout, null);
                    btnHotNewsAnswerNext.setVisibility(View.GONE);
                    tvDirectShareNews.setVisibility(View.GONE);
                    return;
                }
                btnHotNewsAnswerNext.setVisibility(View.VISIBLE);
                tvDirectShareNews.setVisibility(View.VISIBLE);
                setLoadDataSucceed(questionEmptyLayout);
                // Only the first load shows the returned question at once; after an answer, it is
                // stored for Next or the countdown.
                if (questionIndex == 0) {
                    showQuestion(question);
                } else {
                    currentQuestion = question;
                    //答对时，等待效果展示完成后自动跳转
                    if (isCorrect) {
                        // The subscription is kept so onDestroyView can cancel it. onStart sets
                        // countingDown, which blocks the Next button until onCompleted clears it.
                        countDownSubscription = RxCountDown.countDown(1).subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                                // isLastQuestion still reflects the question just answered, so a
                                // correct final answer goes straight to the share screen.
                                if (isLastQuestion) {
                                    startActivity(DailyQaShareActivity.intent(attachedContext));
                                    closeActivity();
                                } else {
                                    showQuestion(currentQuestion);
                                }
                                countingDown = false;
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Integer integer) {

                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                countingDown = true;
                            }
                        });
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(DailyQaHotNewsFragment.this);
            }
        });
    }

    private void retryLoadQuestion(View view) {
        loadQuestion(false, null);
    }

    /**
     * 直接去分享
     */
    private void onDirectShareClick(View view) {
        startActivity(DailyQaShareActivity.intent(attachedContext));
        BxsStatsUtils.recordClickEvent(tag, "fxzx");
    }

    /**
     * Failures fall back to the default handling of ErrorHandlingSubscriber, and the share layout
     * keeps its header data only.
     */
    private void loadShareInfo() {
        HotNewsExamService2 service = new HotNewsExamService2();
        Observable<BXHotNewsExamUserShare> shareObservable = service.getQuestionShareInfo();
        manageRpcCall(shareObservable,
                new ErrorHandlingSubscriber<BXHotNewsExamUserShare>() {
                    @Override
                    public void onSucceed(BXHotNewsExamUserShare shareData) {
                        dailyQaShareLayout.bindData(shareData);
                    }
                });
    }

    /**
     * Every id starts at 0 and stays 0 when the location is unavailable or a lookup returns null.
     */
    private BXUserPosition buildUserPosition() {
        BXUserPosition userPosition = new BXUserPosition();
        userPosition.setProvinceId(0L);
        userPosition.setCityId(0L);
        userPosition.setDistrictId(0L);
        LocationManager locationManager = BaseApplication.getInstance().getLocationManager();
        if (locationManager != null && locationManager.getLocationInfo() != null) {
            LocationManager.LocationInfo locationInfo = locationManager.getLocationInfo();
            // The province code is looked up with an empty city name. The district lookup uses the
            // city id found on the next line, so a missing city also leaves the district at 0.
            Long provinceId = AddressDaoImpl.getInstance(attachedContext).getCityCode(locationInfo.getProvince(), "");
            Long cityId = AddressDaoImpl.getInstance(attachedContext).getCityCode(locationInfo.getProvince(), locationInfo.getCity());
            Long disCode = AddressDaoImpl.getInstance(attachedContext).getCountyCodeByName(cityId, locationInfo.getDistrict());
            userPosition.setProvinceId(provinceId == null ? 0 : provinceId);
            userPosition.setCityId(cityId == null ? 0 : cityId);
            userPosition.setDistrictId(disCode == null ? 0 : disCode);
        }
        return userPosition;
    }

    private void closeActivity() {
        // getActivity may be null once the fragment is detached, so finish runs only when an
        // activity is attached.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
