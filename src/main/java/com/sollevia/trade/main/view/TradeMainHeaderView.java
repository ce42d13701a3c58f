/*
 * Header of the trade list that shows either a banner carousel or a single activity card, chosen
 * in bindWrapper from the wrapper given to onAttachData. The card path, bindActivityInfo, fills
 * the texts and image, rolls the participant count with NumberRoller, and drives countDownView.
 * When a day or more remains, a CountDownTimer waits until under a day is left and then hands the
 * time to countDownView. countDownEndMillis holds that timer's deadline, so onAttachedToWindow can
 * restart the timer after onDetachedFromWindow cancels it. The banner path binds the carousel and
 * records exposure only while it is on screen.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXHuokeActivityInfo;
import com.sollevia.bxs.model.sales.BXHuokeActivityWrapper;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BannerBuilder;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R2;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.CountDownView;

import java.util.List;
import com.sollevia.trade.R;

/**
 * 交易列表头
 */
public class TradeMainHeaderView extends ListItem {

    /**
     * Tick interval of the wait timer.
     */
    private static final Long ONE_SECOND_MILLIS = 1000L;
    private CountDownTimer countDownTimer;
    /**
     * Deadline of the pending wait timer in SystemClock.elapsedRealtime milliseconds; 0 means no
     * timer is pending.
     */
    private long countDownEndMillis;

    @BindView(R2.id.trade_main_card)
    View cardView;
    @BindView(R2.id.cv_banner)
    View bannerView;
    @BindView(R2.id.tv_time_tip)
    TextView tvRemainTip;
    @BindView(R2.id.rv_time_container)
    RelativeLayout rvTimeContainer;
    @BindView(R2.id.cdv_time)
    CountDownView countDownView;
    @BindView(R2.id.iv_content_icon)
    ImageView ivContentIcon;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_btn)
    TextView tvBtn;
    @BindView(R2.id.tv_num_prefix)
    TextView tvBottomNumPrefix;
    @BindView(R2.id.tv_num)
    TextView tvBottomNum;
    @BindView(R2.id.tv_num_suffix)
    TextView tvBottomNumSuffix;
    @BindView(R2.id.banner)
    Banner banner;
    /**
     * Reused by isViewVisible so each check does not allocate a new Rect.
     */
    private Rect visibleRect = new Rect();

    public TradeMainHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void postRefreshEvent() {
        // Sends event 4100 to the list item's target; onCountdownEnd sends the same event.
        obtainEvent(4100).sendToTarget();
    }

    private void startCountDown(long remainSeconds) {
        // Any earlier timer is cancelled first so only one runs at a time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // elapsedRealtime keeps the deadline independent of wall-clock changes; 90002 s left puts
        // it 90,002,000 ms ahead.
        countDownEndMillis = SystemClock.elapsedRealtime() + 1000 * remainSeconds;
        countDownTimer = new CountDownTimer(1000 * remainSeconds, ONE_SECOND_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                // Once less than a day (86400 s) remains, countDownView gets the seconds and takes
                // over. The deadline is cleared so reattaching does not restart this timer, and
                // the timer stops itself. With 90002 s this happens at the first tick after about
                // 3602 s.
                if (seconds < 86400L) {
                    countDownView.setTime(seconds);
                    countDownEndMillis = 0;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }


    /**
     * Runs when countDownView finishes. A value of 0 means the card was bound with no time left,
     * so the refresh event is delayed by one second; otherwise it is sent at once. Negative values
     * do nothing.
     */
    private void onCountdownEnd(final long remainSeconds, BXHuokeActivityInfo activityInfo) {
        if (remainSeconds < 0) {
            return;
        }

        if (0 == remainSeconds) {
            countDownView.postDelayed(this::postRefreshEvent, 1000);
        } else {
            obtainEvent(4100).sendToTarget();
        }

        //进行中的活动倒计时结束后不能点击
        if (activityInfo.getStatus() != null && activityInfo.getStatus() == 1) {
            tvBtn.setEnabled(false);
        }
    }

    private void bindActivityInfo(final BXHuokeActivityInfo activityInfo) {
        // The whole header opens the activity on click, not only the button.
        setOnClickListener(v -> openActivityPage(activityInfo, v));
        tvRemainTip.setText(activityInfo.getActivityTipsText() != null ? Html.fromHtml(activityInfo.getActivityTipsText()) : null);
        ((TextView) countDownView.findViewById(R.id.tv_right_label)).setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
        // A missing value becomes -1. After the two adjustments below, the result is either 0 or
        // at least 3 seconds: -1 → 0, 0 → 0, 5 → 7.
        long remainSeconds = activityInfo.getRemainSeconds() == null ? -1 : activityInfo.getRemainSeconds();
        //强制缓冲2秒
        if (remainSeconds > 0) {
            remainSeconds += 2;
        }
        if (remainSeconds <= 2) {
            remainSeconds = 0;
        }
        // 86400 s or more gives at least one day; for example 90002 / 3600 / 24 ≈ 1.04 starts the
        // wait timer. Shorter times are counted by countDownView alone.
        float remainDays = remainSeconds / 3600f / 24f;
        if (remainDays >= 1) {
            startCountDown(remainSeconds);
            if (activityInfo.getStatus() == null || activityInfo.getStatus() != 1) {
                //剩余时间和进行中之间的文本，非进行中不显示
                countDownView.findViewById(R.id.tv_left_label).setVisibility(View.GONE);
            } else {
                countDownView.findViewById(R.id.tv_left_label).setVisibility(View.VISIBLE);
            }
        }

        countDownView.setTime(remainSeconds);
        // Copied into an effectively final local so the lambda can capture it.
        final long remainSecs = remainSeconds;
        countDownView.setOnCountFinishListener(() -> onCountdownEnd(remainSecs, activityInfo));

        // If the time should be shown but is 0, the container keeps whatever visibility it had
        // before.
        if (activityInfo.getShowRemainSeconds()) {
            if (remainSeconds > 0) {
                rvTimeContainer.setVisibility(View.VISIBLE);
                countDownView.setVisibility(View.VISIBLE);
            }
        } else {
            rvTimeContainer.setVisibility(View.GONE);
        }
        tvContent.setText(activityInfo.getActivityText());
        WYImageLoader.getInstance().display(getContext(), activityInfo.getImgUrl(), ivContentIcon);
        // The button ends up enabled only when status is 1 and time remains.
        if (activityInfo.getStatus() == null) {
            tvBtn.setEnabled(false);
        } else {
            //状态非进行中或者时间到了不能点击
            tvBtn.setEnabled(!(remainSeconds <= 0 || activityInfo.getStatus() != 1));
        }
        tvBtn.setText(activityInfo.getStatusText());

        tvBottomNumPrefix.setText(activityInfo.getMainText());
        tvBottomNumSuffix.setText(activityInfo.getMainTextSuffix());

        // A null count clears the text; otherwise a fresh NumberRoller animates it up from zero.
        if (null == activityInfo.getPeopleCount()) {
            tvBottomNum.setText("");
        } else {
            new NumberRoller().animateNumber(tvBottomNum, activityInfo.getPeopleCount());
        }
    }

    /**
     * Static so it holds no view reference. The click is recorded even when there is no link to
     * open.
     */
    private static void openActivityPage(BXHuokeActivityInfo activityInfo, View v) {
        if (!TextUtils.isEmpty(activityInfo.getJumpUrl())) {
            BxsScheme.bxsSchemeJump(v.getContext(), activityInfo.getJumpUrl());
        }
        BxsStatsUtils.recordClickEvent("QZQ", "btn_ljcy");
    }

    private void bindBanners(List<BXBanner> banners) {
        // Carousel pages use a 345:70 width-to-height ratio.
        new BannerBuilder(banner)
                .setRatio(345, 70)
                .setLayout(R.layout.banner_extend)
                .setOnItemClickListener((view, position) -> onBannerItemClick(banners, view, position))
                .setPageChangeListener(currentPosition -> recordBannerExposure(banners, currentPosition))
                .setData(banners)
                .build();
    }

    /**
     * Exposure is recorded only while the carousel is actually on screen. Any failure, such as a
     * position outside the list, is printed and ignored.
     */
    private void recordBannerExposure(List<BXBanner> banners, int currentPosition) {
        try {
            long id = banners.get(currentPosition).getId();
            if (isViewVisible(banner)) {
                BxsStatsUtils.recordOneElementExposureEvent("QZQ", "banner", String.valueOf(id));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onBannerItemClick(List<BXBanner> banners, View view, int position) {
        if (!TextUtils.isEmpty(banners.get(position).getUrl())) {
            BxsScheme.bxsSchemeJump(view.getContext(), banners.get(position).getUrl());
        }
    }

    /**
     * True only when the view and its ancestors are visible and part of it lies within the
     * window's visible area.
     */
    public boolean isViewVisible(View view) {
        return view.isShown() && view.getGlobalVisibleRect(visibleRect);
    }

    @Override
    protected void onAttachData(Object data) {
        bindWrapper((BXHuokeActivityWrapper) data);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the wait timer with what remains of the saved deadline, truncated to whole
        // seconds. A deadline at 100000 ms with the clock at 40500 ms leaves 59500 ms, so the
        // timer restarts with 59 s.
        long leftMillis = countDownEndMillis - SystemClock.elapsedRealtime();
        if (countDownEndMillis > 0 && leftMillis > 0) {
            startCountDown(leftMillis / 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops callbacks while detached. countDownEndMillis is kept so reattaching can resume the
        // timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must be added before ButterKnife.bind, because the bound views live inside
        // it.
        addView(View.inflate(getContext(), R.layout.trade_main_header, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this);
        //卡片使用软件层绘制
        cardView.setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    protected void bindWrapper(BXHuokeActivityWrapper wrapper) {
        // Drops any wait timer from a previous binding so a recycled header does not keep counting
        // old data.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownEndMillis = 0;
        if (wrapper == null) {
            setVisibility(GONE);
            return;
        }
        List<BXBanner> bannerInfoList = wrapper.getBannerInfoList();
        List<BXHuokeActivityInfo> huokeActivityInfoList = wrapper.getHuokeActivityInfoList();
        boolean noData = (bannerInfoList == null || bannerInfoList.isEmpty()) && (huokeActivityInfoList == null || huokeActivityInfoList.isEmpty());
        if (noData) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Banners take precedence. The card is used only when there are no banners; the activity
        // list is then known to be non-empty, and only its first entry is shown.
        if (bannerInfoList != null && !bannerInfoList.isEmpty()) {
            bindBanners(bannerInfoList);
            cardView.setVisibility(GONE);
            bannerView.setVisibility(VISIBLE);
        } else {
            bindActivityInfo(huokeActivityInfoList.get(0));
            cardView.setVisibility(VISIBLE);
            bannerView.setVisibility(GONE);
        }

    }
}
