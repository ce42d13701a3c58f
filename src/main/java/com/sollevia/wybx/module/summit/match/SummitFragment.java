/*
 * Runs the live quiz contest screen: start binds the contest info to the views, restores a saved
 * AnswerState for the same qaId and hands the info to the presenter. Updates reach
 * handleFragmentMessage as Handler messages whose what code picks a step: timer tick, revive,
 * result, question, answer or server time. Each question or answer is checked against matchState,
 * which goes from prepare (0) to answering (1) and ends at over (2) on out-of-order indexes, a
 * countdown overrun, or a missed or wrong answer. shutDown saves matchState to preferences and
 * finishes the activity, so entering the same contest again resumes from there.
 */
package com.sollevia.wybx.module.summit.match;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.audiokit.AudioPlayer;
import com.sollevia.audiokit.AudioPlaySubscriber;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAParams;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAQuestionInfo;
import com.sollevia.bxs.service.videolive.VideoLiveQaService;
import com.sollevia.live.common.danmu.GiftChatMessage;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.model.AnswerState;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.tim.ForceOfflineEvent;
import com.sollevia.module.tim.TimControl;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.summit.activity.SummitAlertDialog;
import com.sollevia.wybx.module.summit.activity.SummitFinishEvent;
import com.sollevia.wybx.module.summit.activity.SummitLifeCycleEvent;
import com.sollevia.wybx.module.summit.listener.SummitAnswerHandler;
import com.sollevia.wybx.module.summit.listener.SummitStatusCallback;
import com.sollevia.wybx.module.summit.model.PrizeWinner;
import com.sollevia.wybx.module.summit.model.QaAnswer;
import com.sollevia.wybx.module.summit.model.QaQuestion;
import com.sollevia.wybx.module.summit.model.QaResult;
import com.sollevia.wybx.module.summit.model.ReviveInfo;
import com.sollevia.wybx.module.summit.summitnotice.SummitNoticeReloadEvent;
import com.sollevia.wybx.module.summit.utils.SummitAudioFactory;
import com.sollevia.wybx.module.summit.utils.SummitAudioPlayManager;
import com.sollevia.wybx.module.summit.utils.SummitShareDialog;
import com.sollevia.wybx.module.summit.view.SummitStatusView;
import com.sollevia.wybx.module.summit.view.TopQuestionView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/* 比赛Activity的 Fragment */

public class SummitFragment extends BaseMvpFragment<SummitMatchContract.SummitMatchView, SummitMatchContract.SummitMatchPresenter> implements
        View.OnClickListener, SummitAnswerHandler, SummitStatusCallback, SummitMatchContract.SummitMatchView {

    // 顶部/底部导航控件
    @BindView(R.id.ic_back_arrow) IconFont icBackArrow;
    /**
     * Shows the danmu stream, winner count, answer analysis and server time; it is released in
     * onDestroyView before the views are unbound.
     */
    @BindView(R.id.view_summit_status) SummitStatusView summitStatusView;
    @BindView(R.id.tv_audience_count) TextView tvAudienceCount;
    /**
     * The click listener for this row is only attached in bindReviveCard, so the row does nothing
     * until start runs with non-null info.
     */
    @BindView(R.id.ll_revive_card) LinearLayout llReviveCard;
    @BindView(R.id.tv_revive_card) TextView tvReviveCard;
    @BindView(R.id.iv_revive_card) ImageView ivReviveCard;
    @BindView(R.id.ic_comment) IconFont icComment;
    // 聊天
    @BindView(R.id.lv_chat) ListView lvChat;
    // 问题部分
    @BindView(R.id.view_top_question) TopQuestionView topQuestionView;

    // 定时器用时间
    private String logTag;
    /**
     * Milliseconds counted by onTimerTick in 500 ms steps, where -1 means no countdown is running.
     * An arriving question or answer resets it to -1, and going past 3000 ends the contest.
     */
    private long elapsedMillis = -1;

    // 当前答题状态
    private AnswerState matchState = AnswerState.PREPARE();
    // 是否正在加载缓存消息
    private boolean loadingCache = false;

    // 信息列表
    private       final List<GiftChatMessage> chatMessages       = new ArrayList<>();
    /**
     * Created once in setupChat over chatMessages, so new chat lines appear by appending to that
     * list and calling notifyDataSetChanged.
     */
    private ProviderListAdapter<GiftChatMessage> chatAdapter;
    // 评论弹框
    private SummitCommentDialog     commentDialog;
    /**
     * Set in onContentViewCreated and used in onDestroyView to release the ButterKnife bindings.
     */
    Unbinder unbinder;
    // 比赛数据
    private BXVideoLiveQAInfo info;
    // 是否收到比赛结果
    private boolean winner = false;
    /**
     * Contest id taken from the info passed to start. saveMatchState stamps it on the saved state,
     * and restoreMatchState only accepts a saved state with an equal id.
     */
    private Long    qaId;
    /**
     * Set from the last-question flag of each applied question. handleWinner only counts a result
     * as a win when the last applied question was marked final.
     */
    private boolean lastQuestion = false;

    /**
     * Filled by injectDependencies; createPresenter draws a presenter from it.
     */
    @Inject Provider<SummitMatchContract.SummitMatchPresenter> presenterProvider;
    /**
     * Set only through setPresenter. Every presenter call in this class goes through getPresenter.
     */
    private SummitMatchContract.SummitMatchPresenter presenter;

    public static SummitFragment instance() {
        return new SummitFragment();
    }

    /**
     * Shows the revive card count and the audience count from the contest info, and treats a null
     * count as 0. For example, reviveCardNum 2 shows the colored card icon, while null or 0 shows
     * the gray one.
     */
    private void bindReviveCard(BXVideoLiveQAInfo qaInfo) {
        if (qaInfo == null) {
            return;
        }
        Integer reviveCardNum = qaInfo.getReviveCardNum();
        int num = 0;
        if (reviveCardNum != null) {
            num = reviveCardNum;
        }
        tvReviveCard.setText(getString(R.string.summit_revive_card, num));
        ivReviveCard.setImageResource(num <= 0 ? R.mipmap.icon_summit_revive_card_gray : R.mipmap.icon_summit_revive_card);
        llReviveCard.setOnClickListener(this);
        long audienceNum = 0;
        Long audienceNumber = qaInfo.getAudienceNumber();
        if (audienceNumber != null) {
            audienceNum = audienceNumber;
        }
        tvAudienceCount.setText(getString(R.string.summit_audience_num, audienceNum));
    }

    @Override
    public void addWinnerInfo(PrizeWinner winnerInfo) {
        summitStatusView.addDanmu(winnerInfo);
    }

    @Override
    public void answer(BXVideoLiveQAParams params) {
        // While answering, the selection is set to -1 before forwarding, so a saved state records
        // that a submission was started. answerUploaded replaces it with the real index.
        // updateTimer treats any non-null selection as a started submission and asks the server,
        // instead of ending the contest as timed out.
        if (params != null) {
            // 1 : 答题中
            if (matchState.state() == 1) {
                matchState.setSelectAIndex(-1);
            }
            getPresenter().answer(params);
        }
    }

    @Override
    public void answerEnd(QaAnswer answer) {
        if (answer == null) {
            return;
        }
        // True only when both the question info and its Boolean are present and the Boolean is
        // true. This local is separate from the lastQuestion field and does not change it.
        boolean lastQuestion = answer.getQuestionInfo() != null && answer.getQuestionInfo().getLastQuestion() != null && answer.getQuestionInfo().getLastQuestion();
        Integer questionIndex = answer.getQuestionInfo() != null ? answer.getQuestionInfo().getQuestionIndex() : null;
        summitStatusView.setAnswerAnalysis(questionIndex, lastQuestion, answer.getQuestionExplain());
    }

    @Override
    public void answerUploaded(BXVideoLiveQAParams params) {
        // Records the uploaded index only if the contest is still answering and the upload is for
        // the current question, so a late upload for an earlier question is ignored.
        if (matchState.state() == 1 && matchState.getCurrentQIndex() == params.getQuestionIndex()) {
            matchState.setSelectAIndex(params.getAnswerIndex());
        }
    }

    /**
     * Invoked through the status view listener set in initSummitViews, with the question index
     * that the view reports.
     */
    private void playQuestionAt(int questionIndex) {
        // 开始播放问题sound
        SummitAudioPlayManager.getInstance().startPlay(
                attachedContext
                , questionIndex
        );
    }

    /**
     * Stamps qaId onto the state before storing it, so restoreMatchState can tell which contest it
     * belongs to. Nothing is stored when the preference or the state is null.
     */
    private void saveMatchState(AnswerState matchState) {
        Preference<AnswerState> summitStatePreference = GlobalPreferencesManager.getInstance().getSummitStatePreference();
        if (summitStatePreference != null && matchState != null) {
            matchState.setQaId(qaId);
            summitStatePreference.set(matchState);
        }
    }

    /**
     * Any answer stops the running countdown. The question view is updated whenever
     * checkAnswerState finds a question index, and it receives whatever state results, which may
     * already be OVER.
     */
    private void applyAnswer(QaAnswer answer) {
        if (answer != null) {
            elapsedMillis = -1;
            if (checkAnswerState(answer)) {
                summitStatusView.hideAllViews();
                topQuestionView.setMatchState(matchState);
                topQuestionView.attachData(answer);
            }
        }
    }

    /**
     * The last-question flag is stored before the state check, so handleWinner sees it even if the
     * check rejects the question. The view gets the question whenever checkQuestionState returns
     * true, including cases where the state was just set to OVER.
     */
    private void applyQuestion(QaQuestion q) {
        if (q != null) {
            elapsedMillis = -1;
            lastQuestion = q.getLastQuestion() != null && q.getLastQuestion();
            if (checkQuestionState(q)) {
                summitStatusView.hideAllViews();
                topQuestionView.setMatchState(matchState);
                topQuestionView.attachData(q);
            }
        }
    }

    /**
     * Any result sets winner, which makes shutDown post a notice reload; whether the user actually
     * won is decided in handleWinner. A null right-answer count shows as 0.
     */
    private void applyResult(QaResult result) {
        if (result != null) {
            winner = true;
            summitStatusView.setWinnerNumber(result.getRightNumber() != null ? result.getRightNumber().longValue() : 0L);
            handleWinner(result);
        }
    }

    /**
     * A non-null revive info updates the card count, the icon and the question view. A null one
     * (code 2 without a ReviveInfo payload) opens the revive dialog for the current question if
     * still answering, and ends the contest as over in either case.
     */
    private void applyRevive(ReviveInfo reviveInfo) {
        if (reviveInfo != null) {
            tvReviveCard.setText(getString(R.string.summit_revive_card, reviveInfo.getReviveCardLeft()));
            ivReviveCard.setImageResource(reviveInfo.getCanRevive() ? R.mipmap.icon_summit_revive_card : R.mipmap.icon_summit_revive_card_gray);
            topQuestionView.setRevived(reviveInfo);
        } else {
            if (matchState.state() == 1) {
                SummitAlertDialog.jumpRevive(getContext(), matchState.getCurrentQIndex(), info);
            }
            matchState = AnswerState.OVER();
        }
    }

    private void updateServiceTime(Long currentTime) {
        if (currentTime != null) {
            summitStatusView.setServiceTime(currentTime);
        }
    }

    @Override
    public SummitMatchContract.SummitMatchPresenter createPresenter() {
        // presenterProvider is filled by injectDependencies during initializeVariable. Without that
        // injection there is no presenter.
        if (presenterProvider == null) throw new NullPointerException("provider is null! dagger failed ?");
        return presenterProvider.get();
    }

    // 异地登录
    @Override
    public void forceOffline() {
        // Touching outside does not dismiss this dialog. Its button calls shutDown, which saves
        // the state and finishes the activity.
        CommonDialog.createBuilder(getContext()).setContent(
                getString(R.string.live_force_offline)).
                setPositiveBtn(getString(R.string.common_dialog_btn_ok)).
                setTouchOutside(false).
                setBtnListener((listener) -> {
                    onForceOfflineConfirmed(listener);
                }).create().show();
    }

    @Override
    public SummitMatchContract.SummitMatchView getMvpView() {
        return this;
    }

    @Override
    public SummitMatchContract.SummitMatchPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // logTag is also the page name passed to BxsStatsUtils with each recorded click.
        logTag = "SummitFragment";
        injectDependencies();
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    // 重载Back键
    public void onBackPressed() {

        // matchState为已结束的状态 (2)
        if (matchState.state() == 2) {
            shutDown();
            return;
        }

        // Any state other than over asks for confirmation first. onExitConfirmed records the
        // choice and only shuts down on the positive button.
        new CommonDialog.CommonDialogBuilder(attachedContext).setTitle(
                getString(R.string.summit_give_up_confirm)).setPositiveColor(
                getResources().getColor(R.color.bxs_color_text_primary_dark)).
                setPositiveBtn("确定").
                setNegativeBtnColor(
                        getResources().getColor(R.color.bxs_color_primary)).
                setNegativeBtn("取消").setBtnListener((listener) -> {
                    onExitConfirmed(listener);
                }).create().show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_back_arrow:
                onBackPressed();
                break;
            case R.id.ll_revive_card:
                // info is only set by start, so before that the tap is ignored.
                if (info == null)
                    return;
                SummitShareDialog.showShareGetReviveDialog(getContext(), info.getInviteCode(), null, info.getReviveRules());
                break;
            case R.id.ic_comment:
                // The isAdded check keeps the same dialog fragment from being shown while it is
                // already added, since adding a fragment twice throws.
                if (commentDialog != null && !commentDialog.isAdded()) {
                    commentDialog.show(getChildFragmentManager(), "qaComment");
                    BxsStatsUtils.recordClickEvent(logTag, "btn_pl");
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released here, after onDestroyView has already run.
        getPresenter().release();
    }

    @Override
    public void onDestroyView() {
        // The status view is released before the views are unbound. EventBus is unregistered to
        // match the registration in onContentViewCreated.
        if (summitStatusView != null) {
            summitStatusView.release();
        }
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    // 接收异地登录的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ForceOfflineEvent event) {
        LogUtils.e(logTag, "force offline");
        forceOffline();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the danmu and the question view that onStop paused.
        summitStatusView.resumeDanmu();
        topQuestionView.onResume();
    }

    // 当前页面在栈顶 , 并且切到后台了
    @Override
    public void onStop() {
        super.onStop();
        summitStatusView.pauseDanmu();
        topQuestionView.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSummitAlertDialogLifeCycleChange(SummitLifeCycleEvent event) {
        // 标志 1 代表当前的Activity的状态是可见的
        // 标志 2 代表当前的Activity的状态是不可见的
        int status = event.getLifeCycleStatus();
        // Mirrors onResume and onStop for the danmu only, driven by a posted lifecycle event
        // rather than this fragment's own lifecycle.
        switch (status) {
            case 1:
                if (summitStatusView != null) {
                    summitStatusView.resumeDanmu();
                }
                break;
            case 2:
                if (summitStatusView != null) {
                    summitStatusView.pauseDanmu();
                }
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        icBackArrow.setOnClickListener(this);
    }

    @Override
    public void questionEnd() {
        summitStatusView.readyPublishAnswer();
    }

    @Override
    public void revive(BXVideoLiveQAParams params) {
        if (params != null) {
            getPresenter().tryRevive(params);
        }
    }

    // 发送消息
    @Override
    public void sendMsg(String msg) {
        getPresenter().sendMsg(msg);
    }

    // 发送到Handler
    @Override
    public void sendToHandler(int what,Object obj){
        // Posts to this fragment's Handler so the work runs later on that handler's thread instead
        // of inside the caller.
        Message msg = getHandler().obtainMessage();
        msg.what = what;
        msg.obj = obj;
        msg.sendToTarget();
    }

    @Override
    public void setPresenter(SummitMatchContract.SummitMatchPresenter presenter) {
        this.presenter = presenter;

    }

    // 不复用Fragment实例
    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void shutDown() {
        // 用SharePreferences 保存 比赛的状态
        saveMatchState(matchState);
        // The notice reload is only posted if a result arrived during this session.
        if (winner) {
            EventBus.getDefault().post(new SummitNoticeReloadEvent());
        }
        // The state is saved before finishing, and SummitFinishEvent is posted after the finish
        // request.
        getActivity().finish();
        EventBus.getDefault().post(new SummitFinishEvent());
    }

    public void start(BXVideoLiveQAInfo qaInfo) {
        // 36864 : TIM 登录成功
        if (TimControl.getInstance().isTIMLogin() != 36864) {
            LogUtils.e(logTag, "请先登录");
            // Restoring before shutDown makes shutDown write this contest's existing saved state
            // back, instead of overwriting it with the default prepare state.
            if (qaInfo != null) {
                qaId = qaInfo.getQaId();
                matchState = restoreMatchState();
            }
            // 退出当前
            shutDown();
            return;
        }
        if (qaInfo != null) {
            info = qaInfo;
            // qaId must be set before restoreMatchState, which compares the saved id to it. The
            // restored state must exist before updateTimer, which branches on it.
            qaId = info.getQaId();
            // 尝试恢复比赛状态
            matchState = restoreMatchState();

            // 设置定时器时间
            updateTimer(qaInfo);
            // 设置复活卡
            bindReviveCard(qaInfo);
            // 初始化聊天
            setupChat();
            // SummitFragment 顶部/中部/底部 初始化
            initSummitViews(qaInfo);
            // 准备比赛
            getPresenter().start(qaInfo);
            //播放背景音乐
            playBackgroundMusic();
        } else {
            // A null contest info ends the screen immediately.
            shutDown();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_summit;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        // the contest screen shows its own loading image until the contest loads
        getEmptyLayout().dismiss();

        // Registers for ForceOfflineEvent and SummitLifeCycleEvent; onDestroyView unregisters.
        EventBus.getDefault().register(this);
    }

    // 消息处理回调
    @Override
    protected boolean handleFragmentMessage(Message msg) {

        // Once the view is destroyed, this returns false without touching any view.
        if (isViewDestroyed()) {
            return false;
        }
        int what = msg.what;
        // 100 和 101 不在这里处理
        if (what != 100 && what != 101) {
            // Codes are 1 timer tick, 2 revive (a payload that is not a ReviveInfo is treated as
            // null), 3 result, 4 question, 5 answer and 6 server time. For codes 3 to 6, payloads
            // of the wrong type are dropped.
            switch (what) {
                case 1:
                    // 定时器
                    onTimerTick();
                    break;
                case 2:
                    applyRevive(msg.obj instanceof ReviveInfo ? (ReviveInfo) msg.obj : null);
                    break;
                case 3:
                    if (msg.obj instanceof QaResult) {
                        applyResult((QaResult) msg.obj);
                    }
                    break;
                case 4:
                    if (msg.obj instanceof QaQuestion) {
                        applyQuestion((QaQuestion) msg.obj);
                    }
                    break;
                case 5:
                    if (msg.obj instanceof QaAnswer) {
                        applyAnswer((QaAnswer) msg.obj);
                    }
                    break;
                case 6:
                    if (msg.obj instanceof Long) {
                        updateServiceTime((Long) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    // 状态 : 0 准备, 1 答题中, 2 已结束
    private boolean checkAnswerState(QaAnswer answerInfo) {
        // Returns false only when the answer has no question index, and matchState is then left
        // unchanged.
        if (answerInfo.getQuestionInfo() == null ||
                answerInfo.getQuestionInfo().getQuestionIndex() == null) {
            return false;
        }
        int aIndex = answerInfo.getQuestionInfo().getQuestionIndex();
        LogUtils.e(logTag, "current state : " + matchState + "\n" + "matchState.qIndex : " + matchState.getCurrentQIndex() + "\n" + "matchState.aIndex : " + matchState.getCurrentAIndex() + "\n" + "aIndex : " + aIndex);
        switch (matchState.state()) {
            case 0:
                // 准备状态下收到答案消息 -> 状态异常
                matchState = AnswerState.OVER();
                SummitAlertDialog.jumpTime(getContext());
                break;
            case 1:
                // While answering, an answer is only expected when the current question is one
                // ahead of the last answered one. Example: with qIndex 4 and aIndex 3, an answer
                // for 4 sets aIndex to 4. An answer for 3 or 5 ends the contest with the time
                // dialog. qIndex 4 with aIndex 4 ends it without a dialog.
                if (matchState.getCurrentQIndex() - matchState.getCurrentAIndex() != 1) {
                    // 错误状态
                    matchState = AnswerState.OVER();
                } else if (aIndex == matchState.getCurrentQIndex()) {
                    // 设置当前aIndex状态
                    LogUtils.e(logTag, "set current aIndex : " + aIndex);
                    matchState.setCurrentAIndex(aIndex);
                } else {
                    // 错误状态
                    matchState = AnswerState.OVER();
                    SummitAlertDialog.jumpTime(getContext());
                }
                break;
            default:
                break;
        }
        LogUtils.e(logTag, "current state : " + matchState);
        // In the over state nothing changes, and true is still returned so the view shows the
        // answer.
        return true;
    }

    private boolean checkQuestionState(QaQuestion qInfo) {
        if (qInfo.getQuestionIndex() == null) {
            return false;
        }
        int qIndex = qInfo.getQuestionIndex();
        LogUtils.e(logTag, "current state : " + matchState + "\n" + "matchState.qIndex : " + matchState.getCurrentQIndex() + "\n" + "matchState.aIndex : " + matchState.getCurrentAIndex() + "\n" + "qIndex : " + qIndex);
        switch (matchState.state()) {

            // 准备状态要判断是不是正确的
            case 0: {
                // From prepare, only question 1 is accepted; any other index ends the contest with
                // the time dialog.
                if (qIndex != 1) {// 状态异常
                    matchState = AnswerState.OVER();
                    SummitAlertDialog.jumpTime(getContext());
                    return true;
                }
                matchState = AnswerState.ANSWERING();
            }
            break;
            case 1: {
                // 问题和答案不对称也走这里
                if (matchState.getCurrentQIndex() != matchState.getCurrentAIndex()) {
                    matchState = AnswerState.OVER();
                    return true;
                }

                // Example: with qIndex 3 and aIndex 3, an incoming question 4 passes; an incoming
                // 3 or 5 ends the contest with the time dialog.
                if (qIndex - matchState.getCurrentQIndex() != 1) {// 状态异常
                    matchState = AnswerState.OVER();
                    SummitAlertDialog.jumpTime(getContext());
                    return true;
                }
            }
            break;
            case 2: { // 结束状态要判断是不是正确的
                // After the contest is over, question 1 is rejected, and any other index is shown
                // without changing the state.
                if (qIndex == 1) {
                    return false;
                }
            }
            return true;
            default:
                return true;

        }

        // Only accepted prepare and answering paths reach here. The new question becomes current
        // and the selection is cleared, so a restore before submitting counts as a missed answer
        // in updateTimer.
        matchState.setCurrentQuestion(qIndex, qInfo.getQuestionId());
        // 准备写入
        matchState.setSelectAIndex(null);
        return true;
    }

    private void handleWinner(QaResult result) {
        // A win needs the contest still answering, the current question answered (qIndex equal to
        // aIndex) and the last applied question marked final. A null prize shows as 0. Every other
        // case shows the failed status.
        if (matchState.state() == 1 && matchState.getCurrentQIndex() == matchState.getCurrentAIndex() && lastQuestion) {
            matchState = AnswerState.OVER();
            SummitAlertDialog.jumpWinner(getContext(), result.getDividePrize() != null ? result.getDividePrize().floatValue() : 0.0F, info);
        } else {
            summitStatusView.setAnswerFailStatus();
        }
    }

    // 异地登录确认
    private void onForceOfflineConfirmed(boolean hasHanleForceOffline) {
        shutDown();
    }

    private void initSummitViews(BXVideoLiveQAInfo qaInfo) {
        summitStatusView.setLiveRoomInfo(qaInfo);
        // Each time the status view reports a question index, the matching question audio plays.
        summitStatusView.setOnViewStatusChangedListener((questionIndex) -> {
            playQuestionAt(questionIndex);
        });
        // The question view calls back into this class through SummitAnswerHandler for answers and
        // revives, and through the listener below for sound effects.
        topQuestionView.setSummitAnswer(this);
        topQuestionView.setListener(new TopQuestionView.QuestionListener() {
            @Override
            public void error() {
                SummitAudioPlayManager.getInstance().playAnswerErrorSoundEffect(attachedContext);
            }

            @Override
            public void start() {
                SummitAudioPlayManager.getInstance().playQuestionCardShowSoundEffect(attachedContext);
            }

            @Override
            public void success() {
                SummitAudioPlayManager.getInstance().playAnswerSuccessSoundEffect(attachedContext);
            }

            @Override
            public void threeSecond() {
                SummitAudioPlayManager.getInstance().playAnswerOverCountDownSoundEffect(attachedContext);
            }
        });
    }

    /**
     * Used on restore when a submission was started but not settled: asks the server about the
     * current question and sets the state from its reply. Only the answering state sends a
     * request.
     */
    private void requestQuestionInfo(AnswerState matchState) {

        if (matchState.state() != 1) {
            return;
        }
        BXVideoLiveQAParams params = new BXVideoLiveQAParams();
        params.setQaId(qaId);
        params.setQuestionIndex(matchState.getCurrentQIndex());
        params.setQuestionId(matchState.getCurrentQId());
        // The indexes are captured now so the reply can be checked against the state when it
        // arrives.
        int questionIndex = matchState.getCurrentQIndex();
        int answerIndex = matchState.getCurrentAIndex();

        manageRpcCall(new VideoLiveQaService().getQuestionInfo(params), new ErrorHandlingSubscriber<BXVideoLiveQAQuestionInfo>(getContext()) {
            @Override
            public void onSucceed(BXVideoLiveQAQuestionInfo bxQAQuestionInfo) {
                if (bxQAQuestionInfo == null) {
                    return;
                }
                // 请求期间状态已变化则忽略
                if (SummitFragment.this.matchState.getCurrentQIndex() != questionIndex || SummitFragment.this.matchState.getCurrentAIndex() != answerIndex) {
                    return;
                }
                // If the server reports the answer as not pushed yet, the status view gets ready
                // to publish it. Otherwise a wrong answer opens the revive dialog and ends the
                // contest, and a right one marks the current question as answered.
                if (!bxQAQuestionInfo.getPushAnswer()) {
                    summitStatusView.readyPublishAnswer();
                } else {
                    if (!bxQAQuestionInfo.getRightOrNot()) {
                        SummitAlertDialog.jumpRevive(getContext(), SummitFragment.this.matchState.getCurrentQIndex(), info);
                        SummitFragment.this.matchState = AnswerState.OVER();
                    } else {// Answer OK!
                        LogUtils.e(logTag, "set current aIndex : " + SummitFragment.this.matchState.getCurrentQIndex());
                        SummitFragment.this.matchState.setCurrentAIndex(SummitFragment.this.matchState.getCurrentQIndex());
                    }
                }
            }
        });
    }

    private void onExitConfirmed(boolean answer) {
        // Both choices are recorded under logTag; only the positive one shuts down.
        if (answer) {
            BxsStatsUtils.recordClickEvent(logTag, "lk");
            shutDown();
        } else {
            BxsStatsUtils.recordClickEvent(logTag, "lx");
        }
    }


    private void injectDependencies() {
        // Builds the Dagger component from the hosting activity's component and injects this
        // fragment, which fills presenterProvider.
        DaggerSummitComponent.builder().activityComponent(getComponent(ActivityComponent.class)).summitModule(new SummitMatchModule()).build().inject(this);
    }

    // 初始化聊天列表和评论弹框
    private void setupChat() {
        // The adapter and the dialog are created once and reused if start runs again. The list is
        // reattached and stacks from the bottom, so the newest lines sit at the end.
        if (chatAdapter == null) {
            chatAdapter = new ProviderListAdapter<>(getActivity(), null, R.layout.summit_chat_list_item, chatMessages);
        }
        lvChat.setAdapter(chatAdapter);
        lvChat.setStackFromBottom(true);

        if (commentDialog == null) {
            commentDialog = SummitCommentDialog.newInstance();
            commentDialog.setCommentView(this);
        }
        icComment.setOnClickListener(this);
    }

    private void playBackgroundMusic() {
        // Playback is subscribed on the io scheduler, with results observed on the main thread.
        AudioPlayer.getBackgroundMusicInstance().play(SummitAudioFactory.getWarmBackgroundMusic(attachedContext)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AudioPlaySubscriber<>());
    }

    private void onTimerTick() {
        // Each tick pulls cached chat messages and refreshes the audience count before advancing
        // the countdown. Example: starting from 1000, ticks give 1500, 2000, 2500, 3000 and 3500;
        // only the fifth exceeds 3000 and ends the contest with the time dialog.
        if (!loadingCache) {
            loadCachedMessages();
        }
        refreshAudienceCount();
        if (elapsedMillis != -1) {
            elapsedMillis += 500;
            if (elapsedMillis > 3000) {
                elapsedMillis = -1;
                matchState = AnswerState.OVER();
                SummitAlertDialog.jumpTime(getContext());
            }
        }
    }

    private void loadCachedMessages() {
        List<GiftChatMessage> msgs = getPresenter().fetchMsgCache();
        if (msgs == null || msgs.size() == 0) {
            return;
        }
        // loadingCache stays set while messages are appended, and onTimerTick skips loading while
        // it is set.
        loadingCache = true;
        chatMessages.addAll(msgs);
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
        }
        // Scrolls to the last row so the newest message is visible.
        lvChat.smoothScrollToPosition(lvChat.getCount() - 1);
        loadingCache = false;
    }

    private void refreshAudienceCount() {
        tvAudienceCount.setText(getString(R.string.summit_audience_num, getPresenter().fetchAudienceNum()));
    }

    private AnswerState restoreMatchState() {
        Preference<AnswerState> summitStatePreference = GlobalPreferencesManager.getInstance().getSummitStatePreference();
        if (summitStatePreference == null) {
            return AnswerState.PREPARE();
        }
        AnswerState state = summitStatePreference.get();
        // A missing state, a state without qaId or a state from another contest is cleared so it
        // cannot be restored later, and the contest starts in prepare.
        if (state == null || state.getQaId() == null || !state.getQaId().equals(qaId)) {
            summitStatePreference.set(null);
            return AnswerState.PREPARE();
        }
        return state;
    }

    // 根据恢复的状态设置剩余时间
    private void updateTimer(BXVideoLiveQAInfo qaInfo) {
        switch (matchState.state()) {
            case 0:
                // 第一次开始答题
                long startTime = qaInfo.getStartTime() != null ? qaInfo.getStartTime() : 0;
                long serviceTimeMillis = qaInfo.getSysTime() != null ? qaInfo.getSysTime() : 0;
                // Elapsed time is server time minus contest start, with null times counted as 0.
                // Example: start 10000 and server time 12000 give 2000, so the countdown starts at
                // 2000 and ends on the third tick. A value of 3000 or more ends the contest at
                // once; 0 or less starts no countdown.
                long elapsedMillis = serviceTimeMillis - startTime;
                if (elapsedMillis >= 3000) { // 超过了暖场时间
                    matchState = AnswerState.OVER();
                    SummitAlertDialog.jumpTime(getContext());
                } else if (elapsedMillis > 0) {
                    // 启动定时器状态
                    this.elapsedMillis = elapsedMillis;
                }
                break;
            case 1:
                // 当前问题是否已经作答
                if (matchState.getCurrentQIndex() == matchState.getCurrentAIndex()) {
                    summitStatusView.setAnswerAnalysis(matchState.getCurrentQIndex(), false, null);
                } else {
                    if (matchState.getSelectAIndex() == null) {
                        // 定时器结束状态
                        SummitAlertDialog.jumpTime(getContext());
                        matchState = AnswerState.OVER();
                    } else {
                        requestQuestionInfo(matchState);
                    }
                }
                break;
        }
    }

}
