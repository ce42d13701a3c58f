/*
 * Builds the study tab screen: a collapsible header with the user's avatar, a search bar and a
 * two-page pager whose first page is a study container fragment and second a fragment resolved
 * from a course route, joined to a custom tab indicator. onViewCreated wires the header, pager,
 * indicator, VIP tag, red-point badge and app-bar scroll listener. It then requests the red-point
 * state and the learning portrait, which either opens an info-collection activity or leads to a
 * one-time guide. Two playback bars share one container: an audio bar owned by a media playback
 * lifecycle object created in onCreate, and a video control child fragment attached in onStart. In
 * this class the video bar is shown only after refreshVideoControlsData pushes the current video
 * model into it and reports that one exists.
 */
package com.sollevia.bigcontent.study.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.audiokit.listener.AudioPlaybackListener;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.activity.collectinfo.CollectStudyInfoActivity;
import com.sollevia.bigcontent.study.route.StudyRouteProvider;
import com.sollevia.bigcontent.study.utils.RedDotManager;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bigcontent.study.views.StudyTabGuideView;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.bigContent.BXRedPoint;
import com.sollevia.bxs.model.learning.BXLearningPortraitPageInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.search.BXSearchWords;
import com.sollevia.bxs.service.api.LearningObservableService;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.bxs.service.learning.LearningHomeService;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.CourseRoutes;
import com.sollevia.module.arouter.provider.CertificateView;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.audiomanager.VideoPlaybackControlFragment;
import com.sollevia.module.audiomanager.VideoPlaybackManager;
import com.sollevia.module.base.BaseMainFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.search.SearchHint;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.module.utils.CourseLastStudyHelper;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.GuideUtils;
import com.sollevia.util.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.videokit.model.BxsVideoModel;
import com.sollevia.view.badgeview.Badge;
import com.sollevia.view.badgeview.WyBadgeView;
import com.sollevia.view.guide.GuideBuilder;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.ColorEvaluator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import com.sollevia.bigcontent.R;

/**
 * Implements the route-provider and certificate-view callbacks: showAudio and hideAudio toggle
 * both playback bars together, and showCertificateKonfetti plays a confetti burst over the header.
 */
@SuppressWarnings("ALL")
public class StudyTabFragment extends BaseMainFragment implements StudyRouteProvider, CertificateView {
    @BindView(R2.id.iv_study_head_icon) ImageView ivHeadIcon;
    @BindView(R2.id.rl_study_search) RelativeLayout rlSearch;
    @BindView(R2.id.tv_study_search_word) TextView tvSearch;
    @BindView(R2.id.ic_study_search) IconFont icSearch;
    @BindView(R2.id.indicator_tab_control) WYIndicator indicator;
    @BindView(R2.id.vp_study_main) ViewPager vpStudyMain;
    @BindView(R2.id.view_indicator_tab_line) View tabLine;
    @BindView(R2.id.app_bar) AppBarLayout appBarLayout;
    @BindView(R2.id.rl_root_guide) RelativeLayout rlRootGuide;
    @BindView(R2.id.imv_vip_tag) ImageView imvVipTag;
    @BindView(R2.id.rl_red_point) RelativeLayout rlRedPoint;
    @BindView(R2.id.tv_study_time) TextView tvStudyTime;
    @BindView(R2.id.konfetti) KonfettiView konfetti;

    /**
     * Badge on the second tab title; it is assigned only when the indicator builds that title
     * view, and it is hidden when the second page is selected.
     */
    private TextView studyBadgeTextView;

    /**
     * Red-point badge attached to rlRedPoint in onViewCreated; fetchRedPointStatus sets -1 when
     * unread share info exists, and 0 clears it.
     */
    private Badge badgeView;
    /**
     * Their count sets the indicator's tab count, and index 1 gets the badge layout, so the array
     * must line up with the two pager fragments.
     */
    private String[] titles = {"头条资讯", "精品课"};
    private FragmentActivity hostActivity;
    private List<Fragment> fragments;
    /**
     * Video bar child fragment, found or added in onStart; the show and hide helpers return early
     * while it is null.
     */
    private VideoPlaybackControlFragment videoControlFragment;
    /**
     * Stored once so that onStart and onStop hand the same instance to register and unregister;
     * each evaluation of a method reference creates a new object.
     */
    private VideoPlaybackManager.VideoChangeListener playbackListener;
    /**
     * Owns the audio playback bar in the shared controls container; created in onCreate, so it
     * exists before any view callback uses it.
     */
    private MediaPlaybackLifecycle playbackLifecycle;
    /**
     * Time in milliseconds when the second tab was last opened, read once from preferences; it
     * stays null when the preference holder is null.
     */
    private Long studyBadgeTime;

    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        // Returns a 1 dp white view as the title bar, while the avatar, search and tabs live in
        // the content layout's app bar.
        View statusBarHeightView = new View(attachedContext);
        statusBarHeightView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(1.0F)));
        statusBarHeightView.setBackgroundColor(Color.WHITE);
        setBarBackground2(R.color.white);
        setDarkStatusBarText2(true);
        return statusBarHeightView;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parentView) {
        ViewGroup fragmentView = (ViewGroup) inflater.inflate(R.layout.fragment_study_tab, parentView, false);
        // After this bind every @BindView field is usable; code that runs before content creation
        // would see them null.
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    protected void initFragmentContent(LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState) {

    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Kept for the MediaControllerCompat lookups in the playback callbacks and
        // showOrHidePlaybackControls.
        hostActivity = getActivity();
        // When the holder is null, studyBadgeTime stays null and setupIndicator treats it as 0L,
        // which is not today, so the second-tab badge shows.
        if (GlobalPreferencesManager.getInstance().getStudyBadgeTime() != null) {
            studyBadgeTime = GlobalPreferencesManager.getInstance().getStudyBadgeTime().get();
        }
        // Every change of the current video model runs onVideoModelChanged while the listener is
        // registered between onStart and onStop.
        playbackListener = this::onVideoModelChanged;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the pager gets its adapter before setupIndicator binds the indicator to
        // it, and badgeView is created before fetchRedPointStatus can call back into it.
        initHeader();

        setupViewPager();

        setupIndicator();

        updateVipTagVisibility();

        badgeView = new WyBadgeView(attachedContext).bindTarget(rlRedPoint);

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);

        // Registered here and removed in onDestroy; the callback zeroes the red-point badge.
        RedDotManager.getInstance().registerOnBXSalesUserChangedListener(this::clearBadge);

        fetchRedPointStatus();

        // The result decides between opening the info-collection activity and showing the guide.
        fetchLearningPortrait();
    }

    @SingleClick
    private void jumpToHomePage() {
        // Opens the home page for the uuid from StudyNewsUtils, then records a click event.
        BigContentRoutes.HomePageRoutes.postcard(StudyNewsUtils.getUuid()).navigation(attachedContext);
        BxsStatsUtils.recordClickEvent(tag, "wdzy");
    }

    @SingleClick
    private void jumpToStudySearch() {
        // Both the search bar and the collapsed search icon land here.
        WybxRouter.StudySearch.postcard(3).navigation(attachedContext);
        BxsStatsUtils.recordClickEvent(tag, "btn_ss");
    }

    private void initHeader() {
        ivHeadIcon.setVisibility(View.VISIBLE);
        // Routes taps to this fragment's onClick, which also hides tvStudyTime.
        ivHeadIcon.setOnClickListener(this);

        icSearch.setOnClickListener(this::onSearchIconClick);
        rlSearch.setOnClickListener(this::onSearchBarClick);

        // loadHeadIcon repeats this load on each trackPageStart, so the avatar picks up later
        // changes.
        WYImageLoader.getInstance().display(attachedContext, StudyNewsUtils.getUserHeadImg(), ivHeadIcon, WYImageOptions.OPTION_HEAD_CIRCLE);
    }

    private void onSearchBarClick(View view) {
        jumpToStudySearch();
    }

    private void onSearchIconClick(View view) {
        jumpToStudySearch();
    }

    /**
     * Swaps the full search bar for the search icon at half the scroll range and fades them.
     * Example: range 200 gives a threshold of 100; offset -50 gives ratio 0.5, so the bar shows at
     * alpha 0.5; offset -150 gives ratio 1.5, so the icon shows at alpha 0.5.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int i) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        int distanceToScroll = totalScrollRange / 2;
        float alphaPercent = Math.abs(i) / (float) distanceToScroll;
        if (Math.abs(i) >= distanceToScroll) {
            rlSearch.setVisibility(View.GONE);
            icSearch.setVisibility(View.VISIBLE);
            icSearch.setAlpha(alphaPercent - 1);
        } else {
            rlSearch.setVisibility(View.VISIBLE);
            icSearch.setVisibility(View.GONE);
            rlSearch.setAlpha(1 - alphaPercent);
        }
        // The divider under the tabs appears only when the app bar is fully collapsed.
        tabLine.setVisibility(Math.abs(i) == appBarLayout.getTotalScrollRange() ? View.VISIBLE : View.GONE);
    }

    public void setExpend() {
        // Guarded because appBarLayout is bound only after createContentView.
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true);
        }
    }

    @Override
    protected int getTitleBarMode() {
        return 2;
    }

    @Override
    public void setupTitleBar() {
        super.setupTitleBar();
        // Reapplies the white bar and dark status-bar text from createTitleBarView after the base
        // setup runs.
        setBarBackground2(R.color.white);
        setDarkStatusBarText2(true);
    }

    private void setupViewPager() {
        // The list is created lazily and cleared, so a second call rebuilds two pages rather than
        // four.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // 先清空以防重复添加
        fragments.clear();
        BXBigContentSecondTab secondTab = new BXBigContentSecondTab();
        secondTab.setIsSupportCompanyFilter(false);
        secondTab.setSecondTabId(0L);
        secondTab.setType(1);

        // Page 0 is the study container and page 1 the fragment from the course route; navigation
        // returns Object, hence the cast.
        fragments.add(StudyContainerFragment.newInstance());
        fragments.add((Fragment) ARouter.getInstance().build("/course/courseFragment").navigation(attachedContext));
        // The child fragment manager keeps the pages scoped to this fragment.
        StudyPagerAdapter pagerAdapter = new StudyPagerAdapter(getChildFragmentManager());
        vpStudyMain.setAdapter(pagerAdapter);
        vpStudyMain.setCurrentItem(0);
        vpStudyMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                BxsStatsUtils.recordClickEvent(tag, position == 0 ? "tab_ttzx" : "tab_jykt");
                // Opening page 1 hides its badge and stores now as the badge time; the next time
                // this fragment initializes it reads today's time and keeps the badge hidden.
                if (position == 1) {
                    studyBadgeTextView.setVisibility(View.GONE);
                    GlobalPreferencesManager.getInstance().getStudyBadgeTime().set(System.currentTimeMillis());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(attachedContext);
        // Only the left and right margins are set, each 21 dp.
        commonNavigator.setLRMargins(SizeUtils.dp2px(21.0F), 0);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                final TextView title;
                // Tab 0 is a plain 17 sp single-line TextView; other tabs use the badge layout.
                if (index == 0) {
                    title = new TextView(context);
                    title.setGravity(Gravity.CENTER);
                    title.setPadding(0, 0, 0, 0);
                    title.setSingleLine();
                    title.setText(titles[index]);
                    title.setTextSize(17);
                    title.setEllipsize(TextUtils.TruncateAt.END);
                    title.setOnClickListener(v -> onFirstTabClick(index, v));

                    commonPagerTitleView.setContentView(title);
                } else {
                    // Besides the title, this layout holds studyBadgeTextView, which the
                    // page-change listener hides.
                    View contentView = LayoutInflater.from(context).inflate(R.layout.view_study_indicator_badge, null);
                    title = contentView.findViewById(R.id.tv_study_indicator_title);
                    studyBadgeTextView = contentView.findViewById(R.id.tv_study_indicator_badge);
                    // Example: if the stored time is from yesterday or null (0L), the badge is
                    // visible; if the tab was opened earlier today, it is gone.
                    studyBadgeTextView.setVisibility(DateUtils.isToday(studyBadgeTime == null ? 0L : studyBadgeTime) ? View.GONE : View.VISIBLE);
                    title.setText(titles[index]);

                    // Clicks go on the whole inflated view, so taps on the badge also switch
                    // pages.
                    contentView.setOnClickListener(v -> onBadgeTabClick(index, v));

                    commonPagerTitleView.setContentView(contentView);
                }

                // Selected titles are 21 sp blue and deselected ones 17 sp grey. During a swipe,
                // onLeave and onEnter blend the two colors by the scroll fraction, so a fraction
                // of 0.5 gives the midpoint color.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        title.setTextSize(21);
                        title.setTextColor(Color.parseColor("#508cee"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTextSize(17);
                        title.setTextColor(Color.parseColor("#333333"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        int color = ColorEvaluator.eval(leavePercent, Color.parseColor("#508cee"), Color.parseColor("#333333"));
                        title.setTextColor(color);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        int color = ColorEvaluator.eval(enterPercent, Color.parseColor("#333333"), Color.parseColor("#508cee"));
                        title.setTextColor(color);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Wrap-content mode sizes the underline to the title, with accelerating start and
                // decelerating end motion.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            // Both tab types only move the pager; the indicator follows through
            // IndicatorHelper.bind.
            private void onFirstTabClick(int index, View v) {
                vpStudyMain.setCurrentItem(index);
            }

            private void onBadgeTabClick(int index, View v) {
                vpStudyMain.setCurrentItem(index);
            }
        });
        indicator.setNavigator(commonNavigator);
        // Keeps indicator scroll and selection in step with the pager.
        IndicatorHelper.bind(indicator, vpStudyMain);
    }

    private void fetchRedPointStatus() {
        // manageRpcCall ties the request to this fragment; ErrorHandlingSubscriber handles
        // failures.
        manageRpcCall(new LearningObservableService().getCurrentUserRedPoint(), new ErrorHandlingSubscriber<BXRedPoint>() {
            @Override
            public void onSucceed(BXRedPoint bxRedPoint) {
                // A null result counts as no unread info and clears the badge.
                badgeView.setBadgeNumber(bxRedPoint != null && bxRedPoint.getIsExistsUnreadShareInfo() ? -1 : 0);
            }
        });
    }

    private void fetchSearchWords() {
        // Requests placeholder search words for the current company.
        manageRpcCall(new ContentService().getSearchWords(1, BxSalesUserUtils.getCompanyId()), new ErrorHandlingSubscriber<BXSearchWords>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure, or an empty placeholder, the search box falls back to the default
                // study hint.
                tvSearch.setHint(getString(R.string.search_default_hint_study));
            }

            @Override
            public void onSucceed(BXSearchWords words) {
                if (words == null || StringUtils.isEmpty(words.getPlaceholder())) {
                    tvSearch.setHint(getString(R.string.search_default_hint_study));
                } else {
                    // Caching the placeholder in SearchHint.STUDY lets onResume skip this request
                    // next time.
                    SearchHint.STUDY.setHint(words.getPlaceholder());
                    tvSearch.setHint(SearchHint.STUDY.getHint());
                }
            }
        });
    }

    private void fetchLearningPortrait() {
        // A non-null portrait page opens the info-collection activity, and the guide waits for its
        // result. A null page or an error shows the guide at once.
        manageRpcCall(new LearningHomeService().getLearningPortraitInfo(), new ErrorHandlingSubscriber<BXLearningPortraitPageInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showGuide();
            }

            @Override
            public void onSucceed(BXLearningPortraitPageInfo bxLearningPortraitPageInfo) {
                if (bxLearningPortraitPageInfo != null) {
                    // Request code 80 is matched in onActivityResult.
                    startActivityForResult(CollectStudyInfoActivity.intent(attachedContext, bxLearningPortraitPageInfo), 80);
                } else {
                    showGuide();
                }
            }
        });
    }

    private void clearBadge() {
        // Called by RedDotManager's listener to clear the red point.
        badgeView.setBadgeNumber(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 96 for request 80 leads to showGuide; any other result leaves the guide
        // unshown.
        if (requestCode == 80 && resultCode == 96) {
            showGuide();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // The avatar opens the home page and hides the study-time label.
        if (view.getId() == R.id.iv_study_head_icon) {
            jumpToHomePage();
            tvStudyTime.setVisibility(View.GONE);
        }
    }

    private void updateVipTagVisibility() {
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        // A null user hides the VIP tag, as does a non-VIP user.
        if (bxSalesUser != null) {
            imvVipTag.setVisibility(bxSalesUser.getIsVipMember() ? View.VISIBLE : View.GONE);
        } else {
            imvVipTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The audio lifecycle is built in onCreate, so it is ready before any view exists.
        setupPlaybackLifecycle();
    }

    private void setupPlaybackLifecycle() {
        // Takes the activity, the callback, the child fragment manager and the shared container
        // id, which also holds the video bar.
        playbackLifecycle = new MediaPlaybackLifecycle(getActivity(), new MediaPlaybackCallback() {
            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
            }

            @Override
            public void onMediaControllerConnected() {
                // On connect, the last-study helper refreshes its audio model from the activity's
                // media controller.
                MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(hostActivity);
                CourseLastStudyHelper.getInstance().refreshAudioModel(mediaController);
            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {

            }
        }, getChildFragmentManager(), R.id.fragment_playback_controls_container);
        playbackLifecycle.setNeedControls(true);
        // Registered as a lifecycle observer so the audio bar follows this fragment's lifecycle.
        playbackLifecycle.setLifecycle(getLifecycle());
        getLifecycle().addObserver(playbackLifecycle);
        playbackLifecycle.setLifeCycleEnable(true);
        // Tapping the audio bar opens the course audio detail page.
        playbackLifecycle.setIPlayBarClickListener(this::onPlayBarClick);
        playbackLifecycle.setAudioPlaybackListener(new AudioPlaybackListener() {
            @Override
            public void onPlayListRefresh(List<MediaItemData> playingQueue) {
                super.onPlayListRefresh(playingQueue);
                // When the play queue refreshes, the last-study helper reloads its audio play
                // list.
                CourseLastStudyHelper.getInstance().refreshAudioPlayList();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Becoming visible shows the video bar only when a model exists; otherwise, or when
        // hidden, it hides.
        if (isVisibleToUser && refreshVideoControlsData()) {
            showPlaybackControls();
        } else {
            hidePlaybackControls();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // An empty cached hint triggers a network fetch; otherwise the cached placeholder is
        // reused.
        if (StringUtils.isEmpty(SearchHint.STUDY.getHint())) {
            fetchSearchWords();
        } else {
            tvSearch.setHint(SearchHint.STUDY.getHint());
        }

        // Reshows the video bar on return if a video model is still current.
        if (refreshVideoControlsData()) {
            showPlaybackControls();
        }

        // Analytics page start pairs with onPageEnd in onPause.
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Looking up by tag first prevents a second copy after the child fragments are restored.
        videoControlFragment = (VideoPlaybackControlFragment) childFragmentManager.findFragmentByTag("fragment_video_controller");
        if (videoControlFragment == null) {
            videoControlFragment = new VideoPlaybackControlFragment();
            // commitAllowingStateLoss lets the add go through even if state has already been
            // saved.
            childFragmentManager.beginTransaction().add(R.id.fragment_playback_controls_container, videoControlFragment, "fragment_video_controller")
                    .commitAllowingStateLoss();
        }
        // The bar starts hidden; onResume, visibility changes or model changes show it.
        hidePlaybackControls();
        VideoPlaybackManager.getInstance().registerListener(playbackListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the video bar and stops model updates until the next onStart.
        hidePlaybackControls();
        VideoPlaybackManager.getInstance().unregisterListener(playbackListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onViewCreated.
        RedDotManager.getInstance().unregisterOnBXSalesUserChangedListener();
    }

    @Override
    public void showAudio() {
        // Toggles the audio bar through the lifecycle, then the video bar through the model check.
        showOrHidePlaybackControls(true);
        updatePlaybackControls(true);
    }

    @Override
    public void hideAudio() {
        showOrHidePlaybackControls(false);
        updatePlaybackControls(false);
    }

    @Override
    public void showCertificateKonfetti() {
        // Returns quietly when the view is not bound.
        if (konfetti == null) {
            return;
        }
        // Runs the burst 100 ms later on the view's queue; the width used for the emitter is read
        // then.
        konfetti.postDelayed(this::playKonfettiAnimation, 100);
    }

    private void playKonfettiAnimation() {
        // Remove the current particles
        konfetti.reset();

        // Setup a new Particle System
        konfetti.build()
                .addColors(0xEE4036, 0xE2A956, 0x314ADB, 0xFFFF9F)
                .setDirection(0.0, 359.0)
                .setSpeed(6f, 12f)
                .setFadeOutEnabled(true)
                .setTimeToLive(1200L)
                .addShapes(Shape.RECT)
                .addSizes(new Size(12, 5f))
                .setPosition(-50f, konfetti.getWidth() + 50f, -50f, -50f)
                .streamFor(400, 1000L);
    }

    public void showGuide() {
        // The guide highlights the avatar with 6 dp corner and padding, and only when the flag is
        // unset.
        if (!GuideUtils.isGuideShown(attachedContext, "study_tab_guide_shown")) {
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(ivHeadIcon)
                    .setAlpha(178)
                    .setHighTargetCorner(SizeUtils.dp2px(6.0F))
                    .setHighTargetPadding(SizeUtils.dp2px(6.0F));
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {
                }

                @Override
                public void onDismiss() {
                }
            });
            builder.addComponent(new StudyTabGuideView());
            builder.createGuide().show(getActivity());
        }
        // The flag is set even when the guide was skipped, so later calls never show it.
        GuideUtils.setIsGuideShown(attachedContext, "study_tab_guide_shown", true);
    }

    @Override
    protected void trackPageStart() {
        super.trackPageStart();

        // Each page start reloads the avatar and re-requests the red-point state.
        loadHeadIcon();

        fetchRedPointStatus();
    }

    private void loadHeadIcon() {
        WYImageLoader.getInstance().display(attachedContext, StudyNewsUtils.getUserHeadImg(), ivHeadIcon, WYImageOptions.OPTION_HEAD_CIRCLE);
    }

    /**
     * 刷新视频播放控制
     * 并返回是否显示视频播放条
     *
     * @return false 不展示播放条
     */
    private boolean refreshVideoControlsData() {
        BxsVideoModel videoModel = VideoPlaybackManager.getInstance().getBxsVideoModel();
        // Both a current video model and an attached control fragment are needed; only then is the
        // bar refreshed and true returned.
        if (videoModel == null || videoControlFragment == null) {
            return false;
        }
        videoControlFragment.refreshData(videoModel);
        return true;
    }

    private void onPlayBarClick() {
        // Opens the course audio detail page from the audio bar.
        CourseRoutes.CourseAudioDetailRoutes.postcard().navigation(getActivity());
    }

    public void showPlaybackControls() {
        if (videoControlFragment == null) {
            return;
        }
        // Slide-in and slide-out animations are used for the show and its back-stack reverse.
        getChildFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom,
                        R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom)
                .show(videoControlFragment)
                .commitAllowingStateLoss();
    }

    public void hidePlaybackControls() {
        if (videoControlFragment == null) {
            return;
        }
        // Hiding has no animation and also survives state loss.
        getChildFragmentManager()
                .beginTransaction()
                .hide(videoControlFragment)
                .commitAllowingStateLoss();
    }

    public void showOrHidePlaybackControls(boolean shouldShow) {
        // Without a media controller on the host activity, nothing changes.
        MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(hostActivity);
        if (controllerCompat == null) {
            return;
        }
        // The audio bar shows only when the lifecycle reports it should and shouldShow is true;
        // every other case hides it.
        boolean isControlsHidden = playbackLifecycle.shouldShowControls(controllerCompat);
        if (isControlsHidden && shouldShow) {
            playbackLifecycle.showPlaybackControls();
        } else {
            playbackLifecycle.hidePlaybackControls();
        }
    }

    private void onVideoModelChanged(BxsVideoModel videoModel) {
        // Same gate as onResume: refresh and show if a model exists, else hide.
        if (refreshVideoControlsData()) {
            showPlaybackControls();
        } else {
            hidePlaybackControls();
        }
    }

    private void updatePlaybackControls(boolean show) {
        // With show false, refreshVideoControlsData is skipped and the bar just hides.
        if (show && refreshVideoControlsData()) {
            showPlaybackControls();
        } else {
            hidePlaybackControls();
        }
    }


    /**
     * Serves the pages straight from the outer fragments list; setupViewPager fills the list
     * before it sets this adapter.
     */
    private class StudyPagerAdapter extends FragmentPagerAdapter {

        StudyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Count follows the list, which holds two pages after setupViewPager.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
