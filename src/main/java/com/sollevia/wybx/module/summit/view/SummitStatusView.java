/*
 * Drives the top status panel of a timed live quiz. Callers pass a status code through
 * setCurrentStatus or the public wrappers, and updateStatusViews stops every running timer and
 * danmaku job, hides all panels, then shows the panel for the new code and starts what that panel
 * needs. setLiveRoomInfo turns the server start time into either a minute-second countdown
 * (StartTimeCountDown) or, within ten seconds of the start, a per-second answer countdown
 * (StartAnswerCountDown). setServiceTime can restart the minute-second countdown from a fresh
 * server clock. In the success state a single-thread scheduler drains danmuQueue into the danmaku
 * helper, and the listener hears each status that differs from the one before.
 */
package com.sollevia.wybx.module.summit.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveQAInfo;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.module.study.view.MarqueeView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.summit.model.PrizeWinner;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.ui.widget.DanmakuView;

public class SummitStatusView extends RelativeLayout {

    private Context context;
    /**
     * Prize amounts below this many yuan are shown in yuan; amounts at or above it are shown in
     * units of ten thousand.
     */
    private static final Long amountThreshold = 100000L;

    @BindView(R.id.tv_bonus_num)
    TextView tvBonusNum;//红包
    @BindView(R.id.tv_start_time_num)
    TextView tvStartTimeNum;//开始时间计时

    @BindView(R.id.cl_ready_answer)
    ConstraintLayout clReadyAnswer;//准备答题
    @BindView(R.id.tv_ready_answer_count_down)
    TextView tvReadyAnswerCountDown;//准备答题倒计时
    @BindView(R.id.tv_start_answer)
    TextView tvStartAnswer;//开始答题

    @BindView(R.id.tv_publish_answer_count_down)
    TextView tvPublishAnswerCountDown;//公布答案倒计时
    @BindView(R.id.ll_publish_answer)
    LinearLayout llPublishAnswer;//公布答案

    @BindView(R.id.tv_start_next_question_count_down)
    TextView tvStartNextQuestionCountDown;//开始下一题倒计时
    @BindView(R.id.ll_ready_start_next_question)
    LinearLayout llReadyStartNextQuestion;//准备开始下一题

    @BindView(R.id.rl_answer_success)
    RelativeLayout rlAnswerSuccess;//答题成功
    @BindView(R.id.ll_all_question_over)
    LinearLayout llAllQuestionOver;//所有问题答题结束

    @BindView(R.id.cl_answer_finish)
    ConstraintLayout clAnswerFinish;

    @BindView(R.id.danmaku_cd)
    DanmakuView danmakuCd;
    @BindView(R.id.tv_answer_analysis)
    TextView tvAnswerAnalysis;//答案解析
    @BindView(R.id.mv_ready_answer)
    MarqueeView marqueeView;//跑马灯
    @BindView(R.id.tv_cross_number)
    TextView tvCrossNumber;//跨越人数
    @BindView(R.id.tv_activity_rule)
    TextView tvActivityRule;//活动规则
    @BindView(R.id.tv_lasted_answer_analysis)
    TextView tvLastedAnswerAnalysis;//最后一题答案解析
    @BindView(R.id.imv_qa_display)
    ImageView imvQaDisplay;
    @BindView(R.id.imv_winner_foreground)
    ImageView imvWinnerForeground;
    @BindView(R.id.tv_ready_next_question)
    TextView tvReadyNextQuestion;
    @BindView(R.id.tv_un_cross_tips)
    TextView tvUnCrossTips;

    private StartTimeCountDown startTimeCountDown;//开始时间倒计时，便于做矫正
    private StartAnswerCountDown startAnswerTimer;//统一全局的倒计时处理

    private Long startTime;//开始时间
    private BXVideoLiveQAInfo liveInfo;
    private ViewStatusListener statusListener;
    /**
     * Whole seconds left, as last seen by StartTimeCountDown.onTick; setServiceTime compares the
     * server's figure against it.
     */
    private int remainingSeconds;

    private int currentStatus;//当前状态
    /**
     * Starts at -1, outside the status codes 0 to 8, so the first status that is set always
     * reaches the listener.
     */
    private int lastStatus = -1;//上一个状态

    private SummitDanmakuHelper danmuController;

    private ScheduledExecutorService danmuScheduler;
    /**
     * Filled by addDanmu callers and read and trimmed by the scheduler thread, hence the
     * synchronized wrapper built in the constructor.
     */
    private List<PrizeWinner> danmuQueue;

    /**
     * Set by pauseDanmu and cleared by resumeDanmu; while it is true sendNextDanmu leaves the
     * queue untouched, so winners wait rather than being dropped.
     */
    private boolean danmuPaused;

    private String latestAnalysis;

    private TimerTask pendingTask;

    private static final int LAYOUT = R.layout.view_summit_status;
    /**
     * Status codes switched on in updateStatusViews and in StartAnswerCountDown.onTick; each code
     * maps to its own set of visible panels.
     */
    public static final int WINNER_STATUS_JOIN = 0;
    public static final int WINNER_STATUS_READY = 1;
    public static final int WINNER_STATUS_PUBLISH_ANSWER = 3;
    public static final int WINNER_STATUS_START_NEXT_QUESTION = 4;
    public static final int WINNER_STATUS_ANSWER_FINISH = 5;

    public static final int WINNER_STATUS_ANSWER_SUCCESS = 6;
    public static final int WINNER_STATUS_ANSWER_FAIL = 7;
    public static final int WINNER_STATUS_HIDE_ALL = 8;

    public static final int WINNER_STATUS_START_ANSWER = 2;

    public SummitStatusView(Context context) {
        this(context, null);
    }

    public SummitStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SummitStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The queue must exist before initViews runs and before any addDanmu call, because
        // sendNextDanmu reads it from another thread.
        danmuQueue = Collections.synchronizedList(new LinkedList<>());
        initViews();
    }

    public interface ViewStatusListener {
        void viewStatusChanged(int status);
    }

    /**
     * 倒计时开始答题和开始下一题
     *
     * @param seconds 秒数
     */
    private void setStartAnswerCountDown(long seconds) {
        // The status is set before the timer is built because updateStatusViews cancels
        // startAnswerTimer; a timer created first would be cancelled at once. Example: 8 seconds
        // gives an 8000 ms timer ticking once a second.
        setCurrentStatus(WINNER_STATUS_READY);
        startAnswerTimer = new StartAnswerCountDown(seconds * 1000, 1000);
        startAnswerTimer.start();
    }

    private String formatPrizeAmount(Double prizeAmount) {
        // Null, zero or negative amounts show the zero string resource.
        if (prizeAmount == null || prizeAmount <= 0) {
            return getContext().getString(R.string.summit_zero_cny);
        }

        // Fractions are truncated and the ten-thousands are integer-divided: 99999.9 shows 99999
        // in yuan, while both 250000 and 259999 show 25 in ten-thousands.
        long amount = prizeAmount.longValue();
        double totalAmount = prizeAmount;

        long amountCompare = amountThreshold;

        Locale defaultLocale = Locale.getDefault();

        Context context = getContext();

        //十万以下按元显示，否则按万元显示
        if (totalAmount < amountCompare) {
            return String.format(defaultLocale, context.getString(R.string.summit_format_cny), amount);
        } else {
            return String.format(defaultLocale, context.getString(R.string.summit_format_ten_thousand_cny), (int) (amount / 10000));
        }
    }

    private void initViews() {
        // Children are inflated into this view before ButterKnife.bind, which fills every
        // @BindView field from them. The danmaku helper is built after binding because it needs
        // danmakuCd.
        LayoutInflater.from(context).inflate(LAYOUT, this);
        ButterKnife.bind(this);
        initMarqueeAnimations();
        setupClickListeners();
        danmuController = new SummitDanmakuHelper(context, danmakuCd);
        danmuController.initTrumpetDanku();
    }

    private void setupClickListeners() {
        tvActivityRule.setOnClickListener(this::onRulesClick);
    }

    private void onRulesClick(View view) {
        // Nothing happens when no room info has arrived or the info has no rules link; otherwise
        // the click is recorded before the scheme jump.
        String rulesUrl = liveInfo != null ? liveInfo.getRulesUrl() : "";
        if (!TextUtils.isEmpty(rulesUrl)) {
            BxsStatsUtils.recordClickEvent("SummitFragment", "hdgz");
            BxsScheme.bxsSchemeJump(context, rulesUrl);
        }
    }

    /**
     * Runs on every status change, including a repeat of the same code, so a repeat restarts the
     * publish or next-question countdown and the danmaku scheduler from scratch. All timers and
     * the scheduler are stopped and the screen is cleared before the new panel's timer or
     * scheduler starts, so at most one of each is alive.
     */
    private void updateStatusViews() {
        // 取消倒计时任务
        if (startAnswerTimer != null) startAnswerTimer.cancel();
        if (startTimeCountDown != null) startTimeCountDown.cancel();

        // 清理弹幕
        if (danmuScheduler != null) {
            // shutdownNow stops future runs of sendNextDanmu; the field is cleared so a later
            // success state builds a new executor.
            danmuScheduler.shutdownNow();
            danmuScheduler = null;
        }

        if (pendingTask != null) {
            pendingTask.cancel();
            pendingTask = null;
        }

        if (danmuController != null) {
            danmuController.clearDanmakus();
            // Clears both the helper's queued items and those already on screen, so old winners
            // don't carry into the next status.
            danmakuCd.clearDanmakusOnScreen();
        }

        // 隐藏所有视图
        hideAllStatusViews();

        // 根据当前状态更新视图
        switch (currentStatus) {
            case WINNER_STATUS_JOIN://加入
                clReadyAnswer.setVisibility(View.VISIBLE);
                imvQaDisplay.setVisibility(VISIBLE);
                break;
            case WINNER_STATUS_READY://准备答题
                tvReadyAnswerCountDown.setVisibility(View.VISIBLE);
                break;
            case WINNER_STATUS_START_ANSWER://开始答题
                tvStartAnswer.setVisibility(View.VISIBLE);
                break;
            case WINNER_STATUS_PUBLISH_ANSWER://公布答案
                llPublishAnswer.setVisibility(View.VISIBLE);
                imvQaDisplay.setVisibility(VISIBLE);
                // A 10200 ms timer, so the first tick reads 10; when it ends the panel stays,
                // because onFinish only advances the ready state.
                startAnswerTimer = new StartAnswerCountDown(10200, 1000);
                startAnswerTimer.start();
                break;
            case WINNER_STATUS_START_NEXT_QUESTION://准备开始下一题
                llReadyStartNextQuestion.setVisibility(View.VISIBLE);
                imvQaDisplay.setVisibility(VISIBLE);
                // Counts the next-question panel down from about 11 seconds; the panel stays
                // visible after the timer ends.
                startAnswerTimer = new StartAnswerCountDown(11000, 1000);
                startAnswerTimer.start();
                break;
            case WINNER_STATUS_ANSWER_FINISH://答题完成
                imvQaDisplay.setVisibility(VISIBLE);
                llAllQuestionOver.setVisibility(View.VISIBLE);
                // setAnswerAnalysis writes latestAnalysis before it switches to this status, so
                // the last question's text is already in place here.
                tvLastedAnswerAnalysis.setText(TextUtils.isEmpty(latestAnalysis) ? "" : latestAnalysis);
                break;
            case WINNER_STATUS_ANSWER_SUCCESS://答题成功，显示弹幕
                rlAnswerSuccess.setVisibility(View.VISIBLE);
                imvWinnerForeground.setVisibility(VISIBLE);
                // Danmaku feeding starts only in this state, and the next status change stops it.
                startDanmuScheduler();
                break;
            case WINNER_STATUS_ANSWER_FAIL://答题失败
                clAnswerFinish.setVisibility(View.VISIBLE);
                break;
            case WINNER_STATUS_HIDE_ALL://全部隐藏
                break;
            default:
                break;
        }

        // A call with the same status still rebuilds the views but does not notify the listener.
        if (currentStatus != lastStatus && statusListener != null) {
            statusListener.viewStatusChanged(currentStatus);
        }
        lastStatus = currentStatus;
    }

    private void startDanmuScheduler() {
        danmuScheduler = new ScheduledThreadPoolExecutor(1);
        // First run after 500 ms, then every 1300 ms on the executor's single thread; each run
        // sends at most one queued winner.
        danmuScheduler.scheduleAtFixedRate(this::sendNextDanmu, 500, 1300, TimeUnit.MILLISECONDS);
    }

    /**
     * Baseline for every status; each switch case then re-shows only its own panels.
     */
    private void hideAllStatusViews() {
        clReadyAnswer.setVisibility(View.GONE);
        tvReadyAnswerCountDown.setVisibility(View.GONE);
        tvStartAnswer.setVisibility(View.GONE);
        llPublishAnswer.setVisibility(View.GONE);
        llReadyStartNextQuestion.setVisibility(View.GONE);
        rlAnswerSuccess.setVisibility(View.GONE);
        llAllQuestionOver.setVisibility(View.GONE);
        clAnswerFinish.setVisibility(View.GONE);
        imvQaDisplay.setVisibility(View.GONE);
        imvWinnerForeground.setVisibility(View.GONE);
    }

    private void initMarqueeAnimations() {
        Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in_marquee);
        // Both animations are set to 500 ms after loading, which overrides the durations in the
        // anim resources.
        inAnimation.setDuration(500);// 下面进
        Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_top_out_marquee);
        outAnimation.setDuration(500);// 上面出
        marqueeView.setInAnimation(inAnimation);
        marqueeView.setOutAnimation(outAnimation);
    }

    /**
     * 添加一个弹幕
     *
     * @param danmaku 弹幕
     */
    public void addDanmu(PrizeWinner danmaku) {
        // The winner is only queued here; nothing is shown until the success state's scheduler
        // picks it up, in arrival order.
        danmuQueue.add(danmaku);
    }

    /**
     * 隐藏所有顶部显示
     */
    public void hideAllViews() {
        // HIDE_ALL has no case body, so the update only cancels the timers, stops danmaku and
        // leaves every panel hidden.
        setCurrentStatus(WINNER_STATUS_HIDE_ALL);
    }

    /**
     * 弹幕暂停
     */
    public void pauseDanmu() {
        // Ignored outside the success state, where no danmaku is being fed.
        if (danmuController != null && currentStatus == WINNER_STATUS_ANSWER_SUCCESS) {
            danmuPaused = true;
            danmuController.pauseDanmaku();
        }
    }

    /**
     * 准备公布答案
     */
    public void readyPublishAnswer() {
        setCurrentStatus(WINNER_STATUS_PUBLISH_ANSWER);
    }

    /**
     * 释放资源
     */
    public void release() {
        // Danmaku is released first; the HIDE_ALL update that follows then shuts down the
        // scheduler and cancels both countdowns.
        releaseDanmu();
        hideAllViews();
    }

    /**
     * 释放弹幕
     */
    public void releaseDanmu() {
        if (danmuController != null) {
            danmuController.releaseDanmaku();
        }
    }

    /**
     * 继续获得中奖资格人数弹幕
     */
    public void resumeDanmu() {
        // Resumes only after an earlier pauseDanmu in the success state; clearing the flag lets
        // sendNextDanmu take from the queue again.
        if (danmuController != null && danmuPaused && currentStatus == WINNER_STATUS_ANSWER_SUCCESS) {
            danmuController.resumeDanmaku();
            danmuPaused = false;
        }
    }

    /**
     * 显示答题分析
     *
     * @param index            问题索引
     * @param isLastQuestion   是否是最后一个问题
     * @param questionAnalysis 问题解析
     */
    public void setAnswerAnalysis(Integer index, boolean isLastQuestion, String questionAnalysis) {
        if (isLastQuestion) {
            // Stored before the status change because the ANSWER_FINISH case reads it while
            // rebuilding the views.
            latestAnalysis = questionAnalysis;
            setCurrentStatus(WINNER_STATUS_ANSWER_FINISH);
        } else {
            setCurrentStatus(WINNER_STATUS_START_NEXT_QUESTION);
            // The zero-based index is shown plus one: index 2 displays as 3.
            tvReadyNextQuestion.setText(String.format(Locale.getDefault(), getContext().getString(R.string.summit_ready_next_question), index + 1));
            tvAnswerAnalysis.setText(TextUtils.isEmpty(questionAnalysis) ? "" : questionAnalysis);
        }
    }

    public void setAnswerFailStatus() {
        // Only shows the tip and its panel; it does not change the status.
        clAnswerFinish.setVisibility(VISIBLE);
        tvUnCrossTips.setVisibility(VISIBLE);
    }

    /**
     * 设置当前状态
     *
     * @param currentStatus 当前的状态
     */
    public void setCurrentStatus(int currentStatus) {
        // Every status change, public or internal, passes through here, and no check is made
        // against the current value.
        this.currentStatus = currentStatus;
        updateStatusViews();
    }

    /**
     * 设置最开始的信息
     *
     * @param bxVideoLiveQAInfo 最开始的直播间信息
     */
    public void setLiveRoomInfo(BXVideoLiveQAInfo bxVideoLiveQAInfo) {
        // A null info is ignored and leaves the earlier state unchanged.
        if (bxVideoLiveQAInfo == null) return;
        liveInfo = bxVideoLiveQAInfo;
        String advUrl = bxVideoLiveQAInfo.getAdvImgUrl();
        if (!TextUtils.isEmpty(advUrl)) {
            WYImageLoader.getInstance().display(getContext(), advUrl, imvQaDisplay);
        } else {
            imvQaDisplay.setImageResource(R.mipmap.summit_left_image_default);
        }

        String rulesUrl = bxVideoLiveQAInfo.getRulesUrl();
        // The rules link is shown only when a URL is present, matching the check in onRulesClick.
        tvActivityRule.setVisibility(TextUtils.isEmpty(rulesUrl) ? GONE : VISIBLE);

        //初始化时间差
        long countDownSeconds;
        Long sysTime = bxVideoLiveQAInfo.getSysTime();
        startTime = bxVideoLiveQAInfo.getStartTime();
        // Without both times no countdown starts, and the bonus and tips are not filled.
        if (sysTime == null || startTime == null) return;
        // Whole seconds, truncated: a start 7500 ms ahead gives 7, and 10999 ms gives 10.
        countDownSeconds = (startTime - sysTime) / 1000;
        // A start time already in the past leaves the view in its current state.
        if (countDownSeconds < 0) return;
        // Within ten seconds the join panel, bonus and tips are skipped. Zero goes straight to the
        // answer state; otherwise one second is added, so 7 becomes an 8-second countdown that
        // cannot end before the start time.
        if (countDownSeconds <= 10 && countDownSeconds >= 0) {//十秒内直接进入答题倒计时
            if (countDownSeconds == 0) {
                setCurrentStatus(WINNER_STATUS_START_ANSWER);
            } else {
                setStartAnswerCountDown(countDownSeconds + 1);
            }
            return;
        }
        setCurrentStatus(WINNER_STATUS_JOIN);
        if (countDownSeconds > 0) {
            // Here countDownSeconds is above 10. For example, 125 seconds starts a 125000 ms timer
            // whose ticks show 2 minutes 5 seconds, counting down until the hand-off at 10.
            startTimeCountDown = new StartTimeCountDown(countDownSeconds * 1000, 1000);
            startTimeCountDown.start();
        }

        //处理数据
        List<String> tips = bxVideoLiveQAInfo.getTips();
        Double prizeAmount = bxVideoLiveQAInfo.getPrizeAmount();
        //奖金
        tvBonusNum.setText(formatPrizeAmount(prizeAmount));

        //跑马灯需要移除所有view
        if (marqueeView.getChildCount() > 0)
            marqueeView.removeAllViews();
        //跑马灯
        if (tips != null && tips.size() > 0) {
            // One inflated item per tip; empty tips show blank rather than being skipped, so the
            // number of pages equals tips.size().
            for (int i = 0; i < tips.size(); i++) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_summit_marquee, marqueeView, false);
                ((TextView) view.findViewById(R.id.tv_ready_answer_tips)).setText(TextUtils.isEmpty(tips.get(i)) ? "" : tips.get(i));
                marqueeView.addView(view);
            }
            // Flips only with two or more items, so a single tip stays still.
            if (tips.size() > 1) {
                marqueeView.startFlipping();
            } else {
                marqueeView.stopFlipping();
            }
        }
    }

    /**
     * 设置监听
     *
     * @param statusListener 实现的监听
     */
    public void setOnViewStatusChangedListener(ViewStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * 校正时间用的
     *
     * @param serverTimeMillis 服务器时间
     */
    public void setServiceTime(Long serverTimeMillis) {
        // Uses startTime from the last setLiveRoomInfo, so that call must come first. Example: a
        // start 60000 ms after the server time gives 60.
        long serviceRemainSeconds = (startTime - serverTimeMillis) / 1000;//后台返回的当前时间和开始时间的相差的秒数
        if (serviceRemainSeconds <= 0) return;
        //与本地倒计时相差超过1秒且剩余超过11秒时重新校正
        if (serviceRemainSeconds != remainingSeconds && Math.abs(serviceRemainSeconds - remainingSeconds) > 1 && serviceRemainSeconds > 11) {
            // The restart happens only when the server and local figures differ by two or more
            // seconds and more than 11 seconds remain. Server 45 with local 42 restarts at 45,
            // local 44 does not, and server 11 is left to the local hand-off at 10.
            startTimeCountDown.cancel();
            startTimeCountDown = new StartTimeCountDown(serviceRemainSeconds * 1000, 1000);
            startTimeCountDown.start();
        }
    }

    public void setWinnerNumber(long winnerNumber) {
        // The status is set first, which starts the danmaku scheduler; the count text is filled
        // after.
        setCurrentStatus(WINNER_STATUS_ANSWER_SUCCESS);
        tvCrossNumber.setText(String.format(Locale.getDefault(), getContext().getString(R.string.summit_answer_result), winnerNumber));
    }

    /**
     * 展示前面的状态，以及根据状态做操作，或者做倒计时
     */
    class StartAnswerCountDown extends CountDownTimer {

        StartAnswerCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Seconds left, truncated; currentStatus picks the label to update, and other states
            // ignore the tick.
            String currentSeconds = String.valueOf(l / 1000);
            switch (currentStatus) {
                case WINNER_STATUS_READY:
                    tvReadyAnswerCountDown.setText(currentSeconds);
                    break;
                case WINNER_STATUS_PUBLISH_ANSWER:
                    tvPublishAnswerCountDown.setText(currentSeconds);
                    break;
                case WINNER_STATUS_START_NEXT_QUESTION:
                    tvStartNextQuestionCountDown.setText(currentSeconds);
                    break;
            }
        }

        @Override
        public void onFinish() {
            // Only the ready countdown moves the flow on, to START_ANSWER; the publish and
            // next-question timers simply stop.
            if (currentStatus == WINNER_STATUS_READY) {
                setCurrentStatus(WINNER_STATUS_START_ANSWER);
            }
        }
    }

    /**
     * 定时发布弹幕
     */
    private void sendNextDanmu() {
        // Runs on the scheduler thread, not the main thread.
        LogUtils.e("SummitStatusview:", System.currentTimeMillis() + "");
        if (danmuQueue != null && danmuQueue.size() > 0 && !danmuPaused) {
            // Reads the head and then removes it, so winners go out in the order they were added.
            danmuController.addWinnerDanmaku(danmuQueue.get(0));
            danmuQueue.remove(0);
        }
    }

    class StartTimeCountDown extends CountDownTimer {

        private StartTimeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 以MM：SS显示剩余时间，剩余十秒内转入答题倒计时
         *
         * @param millisUntilFinished 多久结束
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Stored for the comparison in setServiceTime.
            remainingSeconds = (int) (millisUntilFinished / 1000);

            // Hands off at 10 seconds or fewer: 10 starts an 11-second answer countdown. This
            // timer then cancels itself, though setCurrentStatus has already cancelled it.
            if (remainingSeconds <= 10) {
                setStartAnswerCountDown(remainingSeconds + 1);
                cancel();
                return;
            }
            int minute = remainingSeconds / 60;
            int second = remainingSeconds % 60;
            // Only the minutes within the hour appear: 3725 seconds gives minute 2, second 5.
            minute = minute % 60;
            tvStartTimeNum.setText(String.format(Locale.getDefault(), getContext().getString(R.string.summit_format_minute_second), minute, second));
        }

        @Override
        public void onFinish() {
        }

    }

}
