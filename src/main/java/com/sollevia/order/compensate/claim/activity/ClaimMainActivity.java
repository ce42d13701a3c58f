/*
 * Builds the claims home screen: it fetches one home-page payload, fills banners, notices,
 * claim-step tabs, monthly stats, a tutorial card and common-problem lists from it, and wires
 * every tap to a stats event plus a scheme jump, dialog or list screen. initView must run before
 * initData because the problem binder it creates is used by the network callbacks and by
 * handleMessage. A verification error sends the user to login, and onActivityResult either reloads
 * the data or closes the screen. The month report rows scroll on their own through a
 * self-reposting Runnable that shares the rotating monthDetails list with showMonthList.
 */
package com.sollevia.order.compensate.claim.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.claim.BXAssistClaimInfo;
import com.sollevia.bxs.model.claim.BXClaimDataDetail;
import com.sollevia.bxs.model.claim.BXClaimHomePageInfo;
import com.sollevia.bxs.model.claim.BXClaimMonthReportV55;
import com.sollevia.bxs.model.claim.BXClaimTutorials;
import com.sollevia.bxs.model.claim.BXCommonProblemInfo;
import com.sollevia.bxs.model.claim.BXFlashCompensationInfo;
import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.claim.ClaimService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.tips.TipsHelper;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R2;
import com.sollevia.order.compensate.claim.fragment.AssistClaimDialogFragment;
import com.sollevia.order.compensate.claim.fragment.FlashClaimDialogFragment;
import com.sollevia.order.compensate.claim.view.ClaimMonthItem;
import com.sollevia.order.compensate.claim.view.ClaimProblemBinder;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.convenientbanner.PageItemUpdateListener;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.ColorEvaluator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.view.tipsview.WYTipsView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.order.R;

public class ClaimMainActivity extends BaseActivity {

    @BindView(R2.id.cb_claim_main)
    ConvenientBanner cbBanner;
    @BindView(R2.id.indicator)
    WYIndicator wyIndicator;
    @BindView(R2.id.cl_four)
    View claimStepFour;
    @BindView(R2.id.cl_three)
    View claimStepThree;
    @BindView(R2.id.tv_claim_number)
    TextView claimNumber;
    @BindView(R2.id.tv_claim_number_unit)
    TextView claimNumberUnit;
    @BindView(R2.id.tv_claim_time)
    TextView claimTime;
    @BindView(R2.id.tv_claim_time_unit)
    TextView claimTimeUnit;
    @BindView(R2.id.tv_claim_amount)
    TextView claimAmount;
    @BindView(R2.id.tv_claim_amount_unit)
    TextView claimAmountUnit;
    @BindView(R2.id.claim_month_list)
    LinearLayout claimMonthList;
    @BindView(R2.id.order_include_claim_month)
    View claimMonthContainer;
    @BindView(R2.id.tv_claim_main_month_tip)
    TextView tvClaimMonthTip;
    @BindView(R2.id.ll_claim_data_more)
    View claimDataMore;
    @BindView(R2.id.ll_order_claim_main_statement)
    View tvOrderClaimMainStatement;
    @BindView(R2.id.ll_claim_main_month_more)
    LinearLayout llClaimMainMonthMore;
    @BindView(R2.id.ll_claim_main_question)
    LinearLayout llClaimMainQuestion;
    @BindView(R2.id.ll_problem_root)
    View problemRoot;
    @BindView(R2.id.rl_claim_main_apply)
    RelativeLayout rlClaimMainApply;
    @BindView(R2.id.rl_claim_main_mine)
    RelativeLayout rlClaimMainMine;

    @BindView(R2.id.cl_claim_main_lesson_item)
    ConstraintLayout clClaimMainLessonItem;
    @BindView(R2.id.cl_claim_main_lesson)
    ConstraintLayout clClaimMainLesson;
    @BindView(R2.id.ll_claim_main_lesson_more)
    View llClaimMainLessonMore;
    @BindView(R2.id.tv_claim_main_lesson_title)
    TextView tvClaimMainLessonTitle;
    @BindView(R2.id.iv_claim_main_lesson_img)
    ImageView ivClaimMainLessonImg;

    @BindView(R2.id.wy_tips_view)
    WYTipsView wyTipsView;

    private ClaimProblemBinder problemPresenter;
    List<BXClaimDataDetail> monthDetails;

    private int[] indicatorDrawables = {
            R.drawable.oval_white_88,
            R.drawable.oval_white_ff
    };

    /**
     * Same as the two-argument form with isNewTask false, for callers starting from an Activity.
     */
    public static Intent makeIntent(Context context) {
        return makeIntent(context, false);
    }

    /**
     * Pass isNewTask true when the caller's context is not an Activity; Android needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
     */
    public static Intent makeIntent(Context context, boolean isNewTask) {
        Intent intent = new Intent(context, ClaimMainActivity.class);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_claim_main;
    }

    /**
     * Messages with what 4096 go to the problem binder, which got this activity's handler in
     * initView; every message is reported as handled by returning true.
     */
    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 4096:
                problemPresenter.handleMessage(msg.obj);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.order_claim_main_title);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        return true;
    }

    /**
     * The apply and record tiles open ClaimListActivity with tab 0 or 1. The banner height comes
     * from ViewUtils, given the screen width less 30dp and the ratio 4928571/10000000.
     * bannerPadding is added because each page image has that much top padding, so the image area
     * keeps its computed height. problemPresenter is created here, so it exists before any
     * initData callback uses it.
     */
    @Override
    public void initView() {
        rlClaimMainApply.setOnClickListener(this::onApplyClick);
        rlClaimMainMine.setOnClickListener(this::onClaimRecordClick);

        cbBanner.init(this, 1);
        cbBanner.getLayoutParams().height =
                ViewUtils.adjustHeight4specificWidth(ScreenUtils.getScreenWidth() -
                        SizeUtils.dp2px(30), 4928571F / 10000000F)
                        + bannerPadding;

        setupTabs();
        problemPresenter = new ClaimProblemBinder();
        problemPresenter.bindView(problemRoot, getHandler());
    }

    @Override
    public void initData() {
        // Sections whose payload part is null keep their layout state or are hidden, and their tap
        // targets get no listener.
        manageRpcCall(new ClaimService2().getClaimHomePageInfo(),
                new ErrorHandlingSubscriber<BXClaimHomePageInfo>() {
                    @Override
                    public void onSucceed(BXClaimHomePageInfo bxClaimHomePageInfo) {
                        // A null payload leaves the whole screen in its layout defaults.
                        if (bxClaimHomePageInfo == null) {
                            return;
                        }

                        BXBulletinBoard bulletinBoard = bxClaimHomePageInfo.getBulletinBoard();
                        if (bulletinBoard != null) {
                            TipsHelper.makeTips(wyTipsView, bulletinBoard).addExtraClickAction(ClaimMainActivity.this::onNoticeClick).show();
                        }

                        List<BXBanner> bannerList = bxClaimHomePageInfo.getBannerList();
                        // Only a non-empty list shows the banner; otherwise its visibility is left
                        // as the layout sets it. Each page is built by BannerPageCreator, and
                        // auto-turn runs every 5000ms.
                        if (bannerList != null && bannerList.size() > 0) {
                            cbBanner.setVisibility(View.VISIBLE);
                            cbBanner.setPageItemUpdateListener(new BannerPageCreator(ClaimMainActivity.this,
                                    bannerList))
                                    .setCurrentItem(0).setOffscreenPageLimit(99)
                                    .setItemSize(bannerList.size())
                                    .setIndicatorMargin(2)
                                    .setPageIndicator(indicatorDrawables)
                                    .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
                            cbBanner.startTurning(5000);
                        }

                        // Only steps three and four get listeners, each only when its info object
                        // is present.
                        tvOrderClaimMainStatement.setOnClickListener(v -> onStatementClick(bxClaimHomePageInfo, v));

                        BXFlashCompensationInfo flashCompensationInfo = bxClaimHomePageInfo.getFlashCompensationInfo();
                        if (flashCompensationInfo != null) {
                            claimStepThree.setOnClickListener(v -> onFlashClaimClick(flashCompensationInfo, v));
                        }

                        BXAssistClaimInfo assistClaimInfo = bxClaimHomePageInfo.getAssistClaimInfo();
                        if (assistClaimInfo != null) {
                            claimStepFour.setOnClickListener(v -> onAssistClaimClick(assistClaimInfo, v));
                        }

                        BXClaimMonthReportV55 monthReportV55 = bxClaimHomePageInfo.getMonthReportV55();
                        // The stats and the scrolling month rows come from the same report;
                        // without it the whole month block is GONE.
                        if (monthReportV55 != null) {
                            claimMonthContainer.setVisibility(View.VISIBLE);
                            showClaimStats(monthReportV55.getClaimStatsDataList());
                            showMonthList(monthReportV55.getClaimDataDetailList());
                            llClaimMainMonthMore.setOnClickListener(v -> onMonthReportClick(monthReportV55, v));
                            tvClaimMonthTip.setText(monthReportV55.getStatsDateDescription());
                            claimDataMore.setOnClickListener(v -> onMonthDataClick(monthReportV55, v));
                            claimMonthList.setOnClickListener(v -> onMonthDataMoreClick(monthReportV55, v));
                        } else {
                            claimMonthContainer.setVisibility(View.GONE);
                        }

                        BXClaimTutorials claimTutorials = bxClaimHomePageInfo.getClaimTutorials();
                        if (claimTutorials != null) {
                            clClaimMainLesson.setVisibility(View.VISIBLE);
                            llClaimMainLessonMore.setOnClickListener(v -> onTutorialMoreClick(claimTutorials, v));
                            clClaimMainLessonItem.setOnClickListener(v -> onTutorialClick(claimTutorials, v));
                            tvClaimMainLessonTitle.setText(claimTutorials.getTitle());
                            WYImageLoader.getInstance().display(ClaimMainActivity.this,
                                    claimTutorials.getImgUrl(),
                                    ivClaimMainLessonImg,
                                    WYImageOptions.OPTION_SKU,
                                    new RoundedCornersTransformation(SizeUtils.dp2px(6), 0));
                        } else {
                            clClaimMainLesson.setVisibility(View.GONE);
                        }


                        List<String> commonProblemTagList = bxClaimHomePageInfo.getCommonProblemTagList();
                        // The binder always gets the tag list with index 0 selected, even when the
                        // list is null. Problems load only when there is a first tag to load for.
                        problemPresenter.bindTagData(commonProblemTagList, 0, ClaimMainActivity.this::onProblemTagClick);
                        if (commonProblemTagList != null && !commonProblemTagList.isEmpty()) {
                            loadCommonProblems(commonProblemTagList.get(0));
                        }
                    }

                    // A verification failure opens login with request code 1001; its answer comes
                    // back in onActivityResult.
                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(ClaimMainActivity.this, 1001);
                    }
                });
    }

    /**
     * Each call starts its own request. A later tag tap does not cancel an earlier one, so the
     * binder shows whichever list arrives last.
     */
    private void loadCommonProblems(String tag) {
        manageRpcCall(new ClaimService2().getClaimCommonProblemList(tag),
                new ErrorHandlingSubscriber<List<BXCommonProblemInfo>>() {
                    @Override
                    public void onSucceed(List<BXCommonProblemInfo> problemInfos) {
                        problemPresenter.bindListData(problemInfos);
                    }
                });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Computed once when the class loads. The banner height and the page image padding both use
     * it.
     */
    private static final int bannerPadding = SizeUtils.dp2px(15);

    /**
     * Builds one banner page per position from the list it was given. It is an inner class because
     * the click handler jumps from ClaimMainActivity.this.
     */
    class BannerPageCreator implements PageItemUpdateListener {

        private Context context;
        private List<BXBanner> banners;

        BannerPageCreator(Context context, List<BXBanner> banners) {
            this.context = context;
            this.banners = banners;
        }

        /**
         * An empty, null or too-short list yields a plain empty ImageView, so the banner always
         * gets a view. For example, position 3 with two banners returns a blank page.
         */
        @Override
        public Object pageItemUpdate(ViewGroup container, int position) {
            if (banners == null || banners.size() == 0 || banners.size() <= position) {
                return new ImageView(context);
            }

            BXBanner bxBanner = banners.get(position);
            RoundedImageView imageView = new RoundedImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setCornerRadius(SizeUtils.dp2px(6));
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The bottom padding is 0 so the image sits on the banner's lower edge, while the top
            // padding matches the bannerPadding added to the banner height in initView.
            imageView.setPadding(bannerPadding, bannerPadding, bannerPadding, 0);
            imageView.setLayoutParams(layoutParams);
            // A banner with no image URL is still shown as a blank rounded view, but it is not
            // clickable.
            if (bxBanner != null && bxBanner.getImageUrl() != null) {
                WYImageLoader.getInstance().display(context, bxBanner.getImageUrl(), imageView);
                imageView.setOnClickListener(v -> onBannerClick(bxBanner, v));
            }

            return imageView;
        }

        private void onBannerClick(BXBanner bxBanner, View v) {
            BxsStatsUtils.recordClickEvent(TAG, "banner", bxBanner.getUrl());
            BxsScheme.bxsSchemeJump(ClaimMainActivity.this, bxBanner.getUrl());
        }
    }

    /**
     * labels and views are paired by index: tab 0 shows claimStepThree and tab 1 shows
     * claimStepFour. No pager is attached, so tab selection is driven by hand in onTabSelected.
     */
    private void setupTabs() {
        final List<String> labels = new ArrayList<>();
        labels.add("3步闪赔");
        labels.add("4步协助理赔");
        final List<View> views = new ArrayList<>();
        views.add(claimStepThree);
        views.add(claimStepFour);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return labels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title is a single-line TextView inside a CommonPagerTitleView. It starts at
                // 17sp and is then styled by the selected or deselected callbacks below.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                final TextView jumpPagerTitleView = new TextView(context);
                jumpPagerTitleView.setGravity(Gravity.CENTER);
                jumpPagerTitleView.setPadding(0, 0, 0, 0);
                jumpPagerTitleView.setSingleLine();
                jumpPagerTitleView.setText(labels.get(index));
                jumpPagerTitleView.setTextSize(17);
                jumpPagerTitleView.setEllipsize(TextUtils.TruncateAt.END);
                jumpPagerTitleView.setOnClickListener(v -> onTabSelected(navigator, index, views, v));
                commonPagerTitleView.setContentView(jumpPagerTitleView);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        jumpPagerTitleView.setTextSize(17);
                        jumpPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        jumpPagerTitleView.setTextColor(Color.parseColor("#508cee"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        jumpPagerTitleView.setTextSize(15);
                        jumpPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        jumpPagerTitleView.setTextColor(Color.parseColor("#333333"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // leavePercent runs from 0 to 1, so the colour fades from the selected
                        // blue to the idle grey as the tab is left; onEnter below does the
                        // reverse.
                        int color = ColorEvaluator.eval(leavePercent, Color.parseColor("#508cee"), Color.parseColor("#333333"));
                        jumpPagerTitleView.setTextColor(color);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        int color = ColorEvaluator.eval(enterPercent, Color.parseColor("#333333"), Color.parseColor("#508cee"));
                        jumpPagerTitleView.setTextColor(color);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            // Shows only the step view belonging to the tapped tab.
            private void onTabSelected(CommonNavigator navigator, int index,
                                       List<View> views,
                                       View view) {
                // The new index is pushed into the navigator and the titles are rebuilt, so the
                // selected styling and indicator move to the tapped tab.
                navigator.onPageSelected(index);
                navigator.notifyDataSetChanged();
                for (int i = 0; i < views.size(); i++) {
                    View tabView = views.get(i);
                    if (i == index) {
                        tabView.setVisibility(View.VISIBLE);
                    } else {
                        tabView.setVisibility(View.GONE);
                    }
                }
                // Index 0 records one event name, and any other index records the other.
                BxsStatsUtils.recordClickEvent(TAG, index == 0 ? "tab_sp" : "tab_xzlp");
            }
        });
        wyIndicator.setNavigator(navigator);
    }

    private void onAssistClaimClick(BXAssistClaimInfo info, View v) {
        AssistClaimDialogFragment.newInstance(info)
                .show(this.getSupportFragmentManager(), "assistClaim");
        BxsStatsUtils.recordClickEvent(TAG, "ckxzlp");
    }

    private void onStatementClick(BXClaimHomePageInfo bxClaimHomePageInfo, View v) {
        BxsStatsUtils.recordClickEvent(TAG, "lpsm");
        BxsScheme.bxsSchemeJump(this, bxClaimHomePageInfo.getClaimStatementJumpUrl());
    }

    /**
     * It checks resultCode, not requestCode. A 1002 result with isLogin true reloads everything;
     * with isLogin false or missing, the screen closes. A null data Intent or any other code does
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 1002:
                if (data != null) {
                    if (data.getBooleanExtra("isLogin", false)) {
                        initData();
                    } else {
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only records the tap. TipsHelper handles the notice's own behaviour.
     */
    private void onNoticeClick(View v) {
        BxsStatsUtils.recordClickEvent(TAG, "gg");
    }


    private void onTutorialClick(BXClaimTutorials tutorials, View v) {
        BxsScheme.bxsSchemeJump(this, tutorials.getJumpUrl());
        BxsStatsUtils.recordClickEvent(TAG, "gdjc");
    }

    /**
     * Uses the same stats event as onTutorialClick but jumps to the "more" URL.
     */
    private void onTutorialMoreClick(BXClaimTutorials tutorials, View v) {
        BxsScheme.bxsSchemeJump(this, tutorials.getMoreJumpUrl());
        BxsStatsUtils.recordClickEvent(TAG, "gdjc");
    }

    private void onMonthReportClick(BXClaimMonthReportV55 bxClaimMonthReportV55, View v) {
        BxsStatsUtils.recordClickEvent(TAG, "mo_lpyb");
        BxsScheme.bxsSchemeJump(this, bxClaimMonthReportV55.getMoreMonthReportJumpUrl());
    }

    /**
     * This and onMonthDataMoreClick open the same URL and differ only in the stats event and in
     * their order.
     */
    private void onMonthDataClick(BXClaimMonthReportV55 bxClaimMonthReportV55, View v) {
        BxsScheme.bxsSchemeJump(this, bxClaimMonthReportV55.getMoreClaimDataJumpUrl());
        BxsStatsUtils.recordClickEvent(TAG, "ckgdlpsj");
    }

    private void onMonthDataMoreClick(BXClaimMonthReportV55 bxClaimMonthReportV55, View v) {
        BxsStatsUtils.recordClickEvent(TAG, "lpal");
        BxsScheme.bxsSchemeJump(this, bxClaimMonthReportV55.getMoreClaimDataJumpUrl());
    }

    private void onFlashClaimClick(BXFlashCompensationInfo info, View v) {
        FlashClaimDialogFragment.newInstance(info)
                .show(this.getSupportFragmentManager(), "flashClaim");
        BxsStatsUtils.recordClickEvent(TAG, "ckzccp");
    }

    private void onProblemTagClick(String tag) {
        loadCommonProblems(tag);
        BxsStatsUtils.recordClickEvent(TAG, "tab_cjwt", tag);
    }

    private void onApplyClick(View v) {
        BxsStatsUtils.recordClickEvent(TAG, "sqlp");
        startActivity(ClaimListActivity.intent(this, 0));
    }

    private void onClaimRecordClick(View v) {
        BxsStatsUtils.recordClickEvent(TAG, "lpjl");
        startActivity(ClaimListActivity.intent(this, 1));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Stats are matched by position: entry 0 goes to number, entry 1 to amount and entry 2 to
     * time, each with its name in the matching unit view. Extra entries are ignored, and a shorter
     * list leaves the later views unchanged; for example, two entries fill number and amount only.
     */
    void showClaimStats(List<BXCommonNameValue> statsList) {
        if (statsList == null || statsList.isEmpty()) {
            return;
        }
        List<TextView> valueViews = new ArrayList<>();
        valueViews.add(claimNumber);
        valueViews.add(claimAmount);
        valueViews.add(claimTime);

        List<TextView> nameViews = new ArrayList<>();
        nameViews.add(claimNumberUnit);
        nameViews.add(claimAmountUnit);
        nameViews.add(claimTimeUnit);

        int size = Math.min(statsList.size(), valueViews.size());
        for (int i = 0; i < size; i++) {
            valueViews.get(i).setText(statsList.get(i).getValue());
            nameViews.get(i).setText(statsList.get(i).getName());
        }
    }

    void showMonthList(List<BXClaimDataDetail> details) {
        if (details == null || details.isEmpty()) {
            return;
        }
        // The list shows four rows, so repeat short data until there are enough entries.
        while (details.size() < 4) {
            List<BXClaimDataDetail> all = new ArrayList<>();
            all.addAll(details);
            all.addAll(details);
            all.addAll(details);
            details = all;
        }
        // This list is kept for monthListScroll, which reads and rotates it on every cycle.
        monthDetails = details;
        claimMonthList.removeAllViews();
        // Exactly four rows are inflated, matching the four indexes the scroll animation styles.
        // The padding loop above guarantees entries 0 to 3 exist.
        for (int i = 0; i < 4; i++) {
            ClaimMonthItem item = (ClaimMonthItem) LayoutInflater.from(getApplication())
                    .inflate(R.layout.order_claim_month_item, claimMonthList, false);
            item.attachData(monthDetails.get(i));
            claimMonthList.addView(item);
        }
        // The first scroll starts 500ms after the rows are filled.
        claimMonthList.postDelayed(monthListScroll, 500L);
    }

    // Scrolls the month report rows up by one entry, then rotates the data and repeats.
    private Runnable monthListScroll = new Runnable() {
        @Override
        public void run() {
            AnimatorSet animatorSet = new AnimatorSet();
            // Each run starts every row at translation 0 with the data for its index. Because the
            // list was rotated at the end of the last run, the rows snap back carrying data
            // shifted by one, and the upward slide makes the list look like it scrolls without
            // end.
            int size = ClaimMainActivity.this.claimMonthList.getChildCount();
            for (int i = 0; i < size; i++) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(claimMonthList.getChildAt(i),
                        "translationY", 0, -SizeUtils.dp2px(25));
                ((ClaimMonthItem) claimMonthList.getChildAt(i)).attachData(monthDetails.get(i));
                // Row 0 fades out as it leaves the top, and row 3 fades in from 0.2 as it moves
                // into view. Rows 1 and 2 only move.
                if (i == 0) {
                    animatorSet.playTogether(ObjectAnimator.ofFloat(claimMonthList.getChildAt(i), "alpha", 1f, 0f));
                } else if (3 == i) {
                    animatorSet.playTogether(ObjectAnimator.ofFloat(claimMonthList.getChildAt(i), "alpha", 0.2f, 1f));
                }
                animatorSet.playTogether(animator);
            }
            animatorSet.setDuration(1000);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Moving the first entry to the end rotates the data. For example, A B C D E
                    // becomes B C D E A, and the next run binds B C D E to the four rows. That run
                    // is posted 2000ms later, so each cycle is a 1000ms slide and a 2000ms pause.
                    BXClaimDataDetail first = monthDetails.get(0);
                    monthDetails.remove(0);
                    monthDetails.add(first);
                    claimMonthList.postDelayed(monthListScroll, 2000);
                }
            });
            animatorSet.start();
        }
    };
}
