/*
 * Runs the summit quiz notice screen, which shows the banner, prize, start time, revive cards,
 * invite code, quiz income and the top of a ranking list. Dagger injection in onCreate supplies
 * the presenter provider, and the presenter stored by setPresenter does the loading. Its results
 * come back through the NoticeView callbacks such as setLoadData, setRankList, setError and
 * setMissionList. One button changes meaning with notifyState: it sets a reminder, opens the
 * answering screen, or reloads. When a newly loaded contest starts within fifteen minutes, or once
 * a countdown reaches that point, setLoadData switches the button to answering and opens
 * SummitActivity. Reloads also come from EventBus events and from the login result.
 */
package com.sollevia.wybx.module.summit.summitnotice;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ClipboardUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAMissionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQARankInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQARankingList;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.DateUtils;
import com.sollevia.util.NotificationUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.activity.CanWithDrawActivity;
import com.sollevia.wybx.module.summit.activity.SummitAlertDialog;
import com.sollevia.wybx.module.summit.utils.RxCountDown;
import com.sollevia.wybx.module.summit.utils.SummitMissionDialog;
import com.sollevia.wybx.module.summit.utils.SummitShareDialog;
import com.sollevia.wybx.module.summit.match.SummitActivity;
import com.sollevia.wybx.module.summit.summitnotice.SummitNoticeContract.NoticePresenter;
import com.sollevia.wybx.module.summit.summitnotice.SummitNoticeContract.NoticeView;
import com.sollevia.wybx.module.summit.summitranklist.SummitRankListActivity;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;

/**
 * 峰会详情
 */
public class SummitNoticeFragment extends BaseMvpFragment<NoticeView, NoticePresenter> implements ReviveCardMessageSender, NoticeView {

    /**
     * Filled by injectDependencies in onCreate; createPresenter throws if injection has not run
     * yet.
     */
    @Inject Provider<NoticePresenter> presenterProvider;
    @BindView(R.id.summit_banner) ImageView ivBanner;
    @BindView(R.id.summit_card_body) View llCardBody;
    @BindView(R.id.ll_revive_code_container) LinearLayout llReviveCodeContainer;

    @BindView(R.id.tv_prize_amount) TextView tvPrizeAmount;
    @BindView(R.id.tv_notice_start_time_title) TextView tvNoticeStartTimeTitle;
    @BindView(R.id.tv_notice_start_time) TextView tvNoticeStartTime;
    @BindView(R.id.tv_summit_notify_me) TextView tvSummitNotifyMe;

    @BindView(R.id.active_rule) TextView activeRule;
    @BindView(R.id.if_left_finish) IconFont ifLeftFinish;
    @BindView(R.id.tv_summit_rank_list) TextView tvSummitRankList;
    @BindView(R.id.tv_summit_question_bank) TextView tvSummitQuestionBank;
    @BindView(R.id.rl_summit_rank_and_question) RelativeLayout rlRankAndQuestion;
    @BindView(R.id.tv_summit_card_num) TextView tvSummitCardNum;
    @BindView(R.id.tv_summit_share) TextView tvSummitShare;
    @BindView(R.id.summit_card_title) LinearLayout llCardTitle;
    @BindView(R.id.tv_receive) TextView tvCompleteMission;
    @BindView(R.id.tv_get_more_summit_resurgence) TextView tvGetMoreSummitResurgence;

    @BindView(R.id.tv_invite_code) TextView tvInviteCode;
    @BindView(R.id.tv_copy) TextView tvCopy;

    @BindView(R.id.rv_rank_list) RecycleViewInterceptHorizontal rvRankList;
    @BindView(R.id.tv_summit_total_income) TextView tvSummitTotalIncome;
    @BindView(R.id.tv_summit_total_income_text) TextView tvSummitTotalIncomeText;
    @BindView(R.id.tv_summit_withdraw_deposit) TextView tvSummitWithdrawDeposit;
    @BindView(R.id.view_line_summit) View viewLineSummit;
    @BindView(R.id.drag_recycler_view) HorizontalDragContainer dragContainer;
    @BindView(R.id.rl_summit_money) RelativeLayout rlSummitMoney;

    /**
     * Latest contest info from setLoadData; it is null until the first load succeeds, so click
     * handlers check it before use.
     */
    private BXVideoLiveQAInfo qaInfo;
    /**
     * Kept so setReviveCardByMission can dismiss the mission dialog once a card has been claimed.
     */
    private Dialog missionDialog;
    /**
     * Set only through setPresenter; loadData and several click paths silently skip their work
     * while it is null.
     */
    NoticePresenter presenter;

    /**
     * Read both by updateNotifyState for the button look and by onNotifyClicked for the action;
     * states 0 and 1 share one click branch.
     */
    private int notifyState = 1;//0-已提醒 1-提醒我 2-去答题 3-重新加载
    Unbinder unbinder;
    /**
     * Measured in seconds: 15 * 60 = 900, the point before the start at which the screen switches
     * to answering.
     */
    public static final Integer COUNTDOWN_THRESHOLD = 15 * 60;
    private static final long MIN_TIME = -10000L;
    /**
     * Starts at a sentinel so the first loaded contest counts as new and runs the countdown logic;
     * later reloads of the same qaId skip it, and if a load carries a null qaId, every later load
     * skips it.
     */
    private Long lastQaId = MIN_TIME;
    /**
     * Replaced for each new contest and cancelled in onDestroyView, so at most one countdown is
     * live.
     */
    Subscription countDownSubscription;

    /**
     * Stores the uuid in the fragment arguments under the key "uuid".
     */
    public static SummitNoticeFragment newInstance(String uuid) {
        SummitNoticeFragment fragment = new SummitNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Null or non-positive prizes show a dash placeholder. Otherwise DecimalFormat("#") drops the
     * fraction, and numbers longer than five digits lose their last four digits and get the
     * ten-thousand unit. For example, 1234567 becomes "1234567", which is 7 characters, so the
     * result is "123万元"; the last digits are cut off, not rounded. 50000 keeps its five digits and
     * becomes "50000元".
     */
    private String formatPrize(Double prize) {
        if (prize == null || prize <= 0) {
            return "－－";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#");
            String formatPrize = decimalFormat.format(prize);
            return formatPrize.length() > 5 ? formatPrize.substring(0, formatPrize.length() - 4) + "万元" : formatPrize + "元";
        }
    }

    /**
     * State 0 uses white text on a transparent bordered background; states 1 to 3 share the purple
     * style and differ only in text. Any other value leaves the button unchanged.
     */
    private void updateNotifyState(int state) {
        switch (state) {
            case 0: {
                setNotifyButton(R.string.summit_already_notify, R.color.white, R.drawable.bg_summit_whit_border_transparent_solid);
            }
            break;
            case 1: {
                setNotifyButton(R.string.summit_notify_me, R.color.color_9013fe, R.drawable.bg_summit_btn_notify_me);
            }
            break;
            case 2: {
                setNotifyButton(R.string.summit_go_answer, R.color.color_9013fe, R.drawable.bg_summit_btn_notify_me);
            }
            break;
            case 3: {
                setNotifyButton(R.string.summit_reload, R.color.color_9013fe, R.drawable.bg_summit_btn_notify_me);
            }
            break;
        }
    }

    /**
     * Takes resource ids, not resolved values, and looks each one up through getResources.
     */
    private void setNotifyButton(int textStrId, int textColor, int backgroundDrawable) {
        tvSummitNotifyMe.setText(getResources().getString(textStrId));
        tvSummitNotifyMe.setTextColor(getResources().getColor(textColor));
        tvSummitNotifyMe.setBackgroundDrawable(getResources().getDrawable(backgroundDrawable));
    }

    /**
     * Hidden parts use INVISIBLE so the layout keeps its space; only the rank and question row
     * collapses with GONE. The notify button is not included, so it stays usable as the reload
     * button after setError.
     */
    private void setContentVisible(boolean isVisible) {
        activeRule.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        llCardTitle.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        llCardBody.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        llReviveCodeContainer.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        rlSummitMoney.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        rlRankAndQuestion.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 前往通知设置
     *
     * @param isGoToSetting 是否前往
     */
    private void goToNotificationSettings(boolean isGoToSetting) {
        // Called by the notify dialog's button listener; system notification settings open only
        // when the flag is true.
        if (isGoToSetting) {
            NotificationUtils.jumpSystemUi(getContext());
        }
    }

    /**
     * Most views go through onClick, which dispatches by view id. The resurgence button has its
     * own single-click listener that asks the presenter for the mission list, which arrives in
     * setMissionList.
     */
    private void bindClickListeners() {
        activeRule.setOnClickListener(this);
        tvSummitRankList.setOnClickListener(this);
        tvSummitQuestionBank.setOnClickListener(this);
        tvSummitShare.setOnClickListener(this);
        llCardTitle.setOnClickListener(this);
        tvGetMoreSummitResurgence.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                BxsStatsUtils.recordClickEvent(tag, "btn_mo");

                if (presenter != null) {
                    presenter.missionList();
                }
            }
        });
        tvSummitWithdrawDeposit.setOnClickListener(this);
        ifLeftFinish.setOnClickListener(this);
        tvSummitNotifyMe.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
    }


    /**
     * Sets up a footer on the horizontal rank strip; dragging past its end opens the full ranking,
     * as the rank button does.
     */
    private void setupDragContainer() {
        // mutate() gives this drawable its own state, so the white tint does not spread to other
        // users of the same arrow resource.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.direction_left).mutate();
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        dragContainer.setFooterDrawer(new FooterDrawer.Builder(getContext()).setBackgroundColor(0)
                .setIconDrawable(drawable)
                .setIconSize(11)
                .setTextColor(Color.WHITE)
                .build());
        dragContainer.setDragListener(this::openRankList);
    }

    /**
     * Lays the top-ranked items out in a horizontal row, with nested scrolling turned off so the
     * strip does not take part in the parent's nested scroll.
     */
    private void setupRankList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRankList.setLayoutManager(layoutManager);
        rvRankList.setNestedScrollingEnabled(false);
    }


    /**
     * Builds the component from the hosting activity's ActivityComponent; this must happen before
     * createPresenter reads presenterProvider.
     */
    private void injectDependencies() {
        DaggerSummitNoticeComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .summitNoticeModule(new SummitNoticeModule())
                .build()
                .inject(this);
    }

    /**
     * 打开峰会玩法规则页面
     */
    private void openRules() {
        // Nothing opens until contest info has loaded and carries a non-empty rules URL.
        if (qaInfo == null) {
            return;
        }
        String rulesUrl = qaInfo.getRulesUrl();
        if (TextUtils.isEmpty(rulesUrl)) {
            return;
        }
        BxsScheme.bxsSchemeJump(attachedContext, rulesUrl);
    }

    /**
     * 点击通知按钮事件发生后,可选操作
     */
    private void onNotifyClicked() {
        // State 3 reloads and state 2 opens the answering screen. States 0 and 1 act only when
        // qaInfo says no reminder is set, so clicking an already-set reminder does nothing.
        if (notifyState == 3) {
            loadData(false);
        } else if (notifyState == 2) {
            BxsStatsUtils.recordClickEvent(tag, "btn_dt");
            this.startActivity(SummitActivity.intent(this.getContext()));
        } else {
            if (qaInfo != null && !qaInfo.getHasNotify()) {
                BxsStatsUtils.recordClickEvent(tag, "btn_tx");
                final boolean notificationsEnabled = NotificationUtils.areNotificationsEnabled(getContext());
                // Without system notification permission, the dialog offers the settings screen
                // and no reminder is requested.
                if (!notificationsEnabled) {//如果推送功能没打开,需要跳转到系统设置页设置
                    showNotifyDialog(getResources().getString(R.string.summit_notify_title), getResources().getString(R.string.summit_notify_go_opne), getResources().getString(R.string.summit_notify_cancel));
                } else {//提醒我
                    // Uses getPresenter, which returns the field set by setPresenter;
                    // setNotifyMeView is the view callback that then marks the reminder as set.
                    getPresenter().setNotifyMe();
                }
            }
        }
    }

    /**
     * 打开排行榜页面
     */
    private void openRankList() {
        // Shared by the drag footer; the rank button in onClick opens the same screen but records
        // a different event key.
        BxsStatsUtils.recordClickEvent(tag, "mo_phb");
        startActivity(new Intent(getContext(), SummitRankListActivity.class));
    }

    @Override
    public NoticePresenter createPresenter() {
        // A null provider means injectDependencies did not run before the presenter was needed.
        if (presenterProvider == null) {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
        return presenterProvider.get();
    }

    @Override
    public NoticeView getMvpView() {
        return this;
    }

    /**
     * Returns the field set by setPresenter, not a fresh instance from createPresenter, and may be
     * null.
     */
    @Override
    public NoticePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    /**
     * The pull-refresh flag is ignored; contest info and the ranking list are requested together.
     */
    @Override
    public void loadData(boolean isPullRefresh) {
        if (presenter != null) {
            presenter.loadNoticeInfo();
            presenter.getRankingList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles result code 1002 from the login flow started in setVerify: a successful login
        // reloads the data, and anything else closes the hosting activity.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                loadData(false);
            } else {
                getActivity().finish();
            }
        }
    }

    /**
     * Dispatches by view id; ids not listed here do nothing beyond the base class handling.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_summit_notify_me:
                onNotifyClicked();
                break;
            case R.id.active_rule: {
                BxsStatsUtils.recordClickEvent(tag, "hdgz");
                openRules();
            }
            break;
            case R.id.if_left_finish: {
                getActivity().finish();
            }
            break;
            case R.id.tv_summit_question_bank: {//题库
                BxsStatsUtils.recordClickEvent(tag, "tk");
                if (qaInfo != null) {
                    String questionBankUrl = qaInfo.getQuestionBankUrl();
                    if (!TextUtils.isEmpty(questionBankUrl)) {
                        BxsScheme.bxsSchemeJump(attachedContext, questionBankUrl);
                    }
                }
            }
            break;
            case R.id.tv_summit_share://分享按钮
                if (qaInfo != null) {
                    // Before an invite code has been entered, the dialog asks for one and reports
                    // back through sendReviveCardMsg; afterwards the button shares the user's own
                    // code instead.
                    if (!qaInfo.getHasInvited()) {//未邀请,弹出填写邀请码的弹窗
                        BxsStatsUtils.recordClickEvent(tag, "btn_yqm");
                        SummitReviveCardDialog dialog = new SummitReviveCardDialog();
                        dialog.show(getFragmentManager());
                        dialog.setReviveView(this);
                    } else {//已经填写邀请码,直接分享
                        BxsStatsUtils.recordClickEvent(tag, "btn_share");
                        SummitShareDialog.showShareGetReviveDialog(attachedContext, qaInfo.getInviteCode());
                    }
                }
                break;
            case R.id.tv_copy: {
                BxsStatsUtils.recordClickEvent(tag, "fzyqm");
                // With an empty invite code nothing is copied; return leaves onClick, the same as
                // break here because nothing follows the switch.
                if (TextUtils.isEmpty(tvInviteCode.getText())) {
                    return;
                }
                ClipboardUtils.copyText(tvInviteCode.getText());
                showToast2(attachedContext.getString(R.string.invite_code_copy_success));
            }
            break;
            case R.id.tv_summit_rank_list: {//排行榜按钮
                BxsStatsUtils.recordClickEvent(tag, "bd");
                startActivity(new Intent(getContext(), SummitRankListActivity.class));
            }
            break;
            case R.id.tv_summit_withdraw_deposit: {
                BxsStatsUtils.recordClickEvent(tag, "btn_qtx");
                CanWithDrawActivity.jumpTo(getContext());
            }
            break;
            // Shows the share dialog together with the revive rules text, and does nothing before
            // data has loaded.
            case R.id.summit_card_title: {
                BxsStatsUtils.recordClickEvent(tag, "fhk");
                if (qaInfo != null) {
                    SummitShareDialog.showShareGetReviveDialog(attachedContext, qaInfo.getInviteCode(), null, qaInfo.getReviveRules());
                }
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate so the provider is ready before the view and presenter are
        // set up.
        injectDependencies();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops the countdown's onNext from updating unbound views or starting an
        // activity after the view is gone.
        if (countDownSubscription != null) {
            countDownSubscription.unsubscribe();
        }
        // unbinder is set in onContentViewCreated, so this assumes the content view was created.
        this.unbinder.unbind();
        // Paired with register in onViewCreated, so each recreated view registers exactly once.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same tag, bracketing the page visit for
        // analytics.
        MobclickAgent.onPageEnd(tag);
    }

    /**
     * Reload events arrive on the main thread, so the callbacks that follow can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLoadEvent(SummitNoticeReloadEvent event) {
        loadData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and removed in onDestroyView, so reload events arrive only while the
        // views exist.
        EventBus.getDefault().register(this);
        bindClickListeners();
        setupDragContainer();
        setupRankList();
        // The first load runs after all listeners and lists are ready.
        loadData(false);
    }

    @Override
    public void sendReviveCardMsg(String inviteCode) {
        getPresenter().getReviveCard(inviteCode);
    }

    /**
     * Left empty; contest data reaches the screen through setLoadData.
     */
    @Override
    public void setData(BXVideoLiveQAInfo data) {

    }

    @Override
    public void setError() {
        // State 3 makes the button read reload, and clicking it calls loadData again.
        notifyState = 3;
        updateNotifyState(notifyState);
        setContentVisible(false);
    }

    @Override
    public void setLoadData(BXVideoLiveQAInfo data) {
        // A null result is ignored and the screen keeps whatever it showed before.
        if (data != null) {
            setContentVisible(true);
            qaInfo = data;
            //设置banner
            String bannerImgUrl = data.getBannerImgUrl();
            if (!TextUtils.isEmpty(bannerImgUrl)) {
                WYImageLoader.getInstance().display(getContext(), bannerImgUrl, ivBanner);
            }

            tvGetMoreSummitResurgence.setVisibility(View.VISIBLE);
            //设置奖金
            tvPrizeAmount.setText(formatPrize(data.getPrizeAmount()));

            final Long startTime = data.getStartTime();
            if (startTime != null) {
                tvNoticeStartTimeTitle.setText(DateUtils.getStartDate(startTime));
                tvNoticeStartTime.setText(DateUtils.getStartTime(startTime));
            } else {
                tvNoticeStartTimeTitle.setText("时间");
                tvNoticeStartTime.setText("－－");
            }
            // Without a start time the notify button is hidden but keeps its space.
            tvSummitNotifyMe.setVisibility(startTime == null ? View.INVISIBLE : View.VISIBLE);

            if (TextUtils.isEmpty(data.getQuestionBankUrl())) {
                rlRankAndQuestion.setVisibility(View.GONE);
            } else {
                rlRankAndQuestion.setVisibility(View.VISIBLE);
            }
            // Every load resets the state to 0 or 1, replacing an earlier 2 or 3; the countdown
            // code below may set it back to 2.
            notifyState = data.getHasNotify() ? 0 : 1;
            updateNotifyState(notifyState);
            //设置复活卡数
            String cardNum = getString(R.string.summit_revive_card, (data.getReviveCardNum() > 0 ? data.getReviveCardNum() : 0));
            tvSummitCardNum.setText(cardNum);
            tvSummitShare.setText(data.getHasInvited() ? getResources().getString(R.string.summit_share_friends) : getResources().getString(R.string.summit_write_invite_code));
            tvCompleteMission.setVisibility(data.getHasComMission() ? View.VISIBLE : View.GONE);
            //设置邀请码
            tvInviteCode.setText(data.getInviteCode());

            //设置总收入
            String qaTotalAccountStr = data.getQaTotalAccount() == null ? "－－" : "" + data.getQaTotalAccount();
            tvSummitTotalIncome.setText(qaTotalAccountStr);
            // Null or non-positive income greys out the withdraw button and makes it unclickable;
            // positive income re-enables it.
            if (data.getQaTotalAccount() == null || data.getQaTotalAccount() <= 0) {
                tvSummitWithdrawDeposit.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
                tvSummitWithdrawDeposit.setClickable(false);
            } else {
                tvSummitWithdrawDeposit.setTextColor(getResources().getColor(R.color.color_9013fe));
                tvSummitWithdrawDeposit.setClickable(true);
            }

            // Runs only when the qaId differs from the one last seen, so plain reloads of the same
            // contest neither restart the countdown nor reopen the answering screen.
            if (lastQaId != null && !lastQaId.equals(data.getQaId())) {//试题更新且lastQaId为空,不弹出提醒,避免非点击通知跳转导致提示
                final Long sysTime = data.getSysTime();
                if (startTime != null && sysTime != null) {
                    // Uses the server's sysTime, not the device clock. For example, a start
                    // 1,200,000 ms after sysTime gives 1200 seconds; that is at least 900, so a
                    // countdown is used. A start 600 seconds away, or one already past (negative),
                    // switches to answering at once.
                    final int countDownSeconds = (int) ((startTime - sysTime) / 1000);
                    // Cancels the previous countdown before a new one can be stored.
                    if (countDownSubscription != null) {
                        countDownSubscription.unsubscribe();
                    }
                    if (countDownSeconds >= COUNTDOWN_THRESHOLD) {
                        countDownSubscription = RxCountDown.countDown(countDownSeconds).subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Integer integer) {
                                // The first value at or below 900 ends the subscription, so the
                                // answering screen opens once.
                                if (integer <= COUNTDOWN_THRESHOLD) {
                                    if (countDownSubscription != null) {
                                        countDownSubscription.unsubscribe();
                                    }
                                    notifyState = 2;
                                    updateNotifyState(notifyState);
                                    Intent intent = SummitActivity.intent(getContext());
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        // The contest starts within fifteen minutes or has already started, so the
                        // button switches to answering and SummitActivity opens right away.
                        notifyState = 2;
                        updateNotifyState(notifyState);
                        this.startActivity(SummitActivity.intent(this.getContext()));
                    }
                }
            }

            // Remembered even when the countdown block was skipped, so the next load compares
            // against this contest.
            lastQaId = data.getQaId();
        }
    }

    @Override
    public void setMissionList(List<BXVideoLiveQAMissionInfo> list) {
        // A null or empty mission list shows no dialog.
        if (list == null || list.size() == 0) {
            return;
        }
        // The dialog gets this fragment's handler; claiming a mission comes back as message 4097
        // in handleFragmentMessage.
        missionDialog = SummitMissionDialog.showMissonDialog(attachedContext, getHandler(), list);
    }

    @Override
    public void setNotifyMeView() {
        // Updates the cached info too, so onNotifyClicked will not ask for the same reminder
        // again.
        if (qaInfo != null) {
            qaInfo.setHasNotify(true);
        }
        notifyState = 0;
        updateNotifyState(notifyState);
    }

    @Override
    public void setPresenter(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setRankList(BXVideoLiveQARankingList rankingList) {
        // A missing or empty ranking returns early and leaves any earlier list on screen.
        if (rankingList == null || rankingList.getRankingInfoList() == null || rankingList.getRankingInfoList().isEmpty()) {
            return;
        }

        int rankSize = rankingList.getRankingInfoList().size();
        List<BXVideoLiveQARankInfo> showRankList;
        // Shows at most the first 10 entries; subList is a view over the presenter's list, not a
        // copy.
        if (rankSize > 10) {
            showRankList = rankingList.getRankingInfoList().subList(0, 10);
        } else {
            showRankList = rankingList.getRankingInfoList();
        }
        // The container's background becomes transparent once ranking data is present.
        dragContainer.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A new adapter is built on each call and replaces the previous one.
        CommonRvAdapter rankListAdapter = new CommonRvAdapter<>(getContext(), R.layout.item_summit_notice_rank, null);
        rvRankList.setAdapter(rankListAdapter);
        rankListAdapter.addAllAndNotifyChanged(showRankList, true);
    }

    @Override
    public void setReviveCardByMission(BXVideoLiveQAMissionInfo missionInfo) {
        // The mission dialog is closed first, then contest info is reloaded so the revive card
        // count reflects the claimed card.
        if (missionDialog != null) {
            missionDialog.dismiss();
            missionDialog = null;
        }

        if (presenter != null) {
            presenter.loadNoticeInfo();
        }

        if (missionInfo == null) return;

        // A null gain count is shown as 0; with no mission info no alert is shown, but the reload
        // above still happens.
        SummitAlertDialog.jumpCard(getContext(), missionInfo.getGainNum() == null ? 0 : missionInfo.getGainNum(),
                missionInfo.getGainDescr());


    }

    @Override
    public void setReviveView(Integer reviveCardNum) {
        // A null count is ignored. Otherwise the alert reports one card, and the cached info is
        // marked as invited so the next share click shares directly.
        if (reviveCardNum == null) return;
        SummitAlertDialog.jumpCard(getContext(), 1, getString(R.string.revive_card_content));
        qaInfo.setHasInvited(true);
        tvSummitShare.setText(getResources().getString(R.string.summit_share_friends));
        String cardNum = getString(R.string.summit_revive_card, (reviveCardNum > 0 ? reviveCardNum : 0));
        tvSummitCardNum.setText(cardNum);
    }

    @Override
    public void setVerify() {
        // The login result returns through onActivityResult with result code 1002.
        LoginRouter.LoginRoute.loginForResult(this);
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {

    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_summit_notice;
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        // Stored so onDestroyView can release the bindings.
        this.unbinder = ButterKnife.bind(this, rootView);
        // the notice shows its own reload state until the contest loads
        getEmptyLayout().dismiss();
    }

    /**
     * The dialog's button listener passes its boolean straight to goToNotificationSettings.
     */
    void showNotifyDialog(String title, String posTxt, String negTxt) {
        new CommonDialog.CommonDialogBuilder(getContext())
                .setTitle(title)
                .setPositiveBtn(posTxt)
                .setNegativeBtn(negTxt)
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setBtnListener(this::goToNotificationSettings)
                .create()
                .show();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // Message sent through the mission dialog's handler; the claim goes to the presenter
            // only when a mission code is present, and setReviveCardByMission handles the outcome.
            case 4097://领取任务复活卡
                BXVideoLiveQAMissionInfo missionInfo = (BXVideoLiveQAMissionInfo) msg.obj;
                if (missionInfo != null && !TextUtils.isEmpty(missionInfo.getMissionCode()) && presenter != null) {
                    presenter.gainReviveCardByMissionCode(missionInfo.getMissionCode());
                }
                // The message counts as handled even when the claim was skipped, so it never
                // reaches the base class.
                return true;

            default:
                return super.handleFragmentMessage(msg);
        }
    }
}
