/*
 * Runs the study tab screen: a title bar with the user's avatar, a search box and an optional menu
 * popup, an indicator strip of second-level tabs over a ViewPager of child fragments, and an audio
 * playback bar. onViewCreated first shows menu icons and tabs cached in preferences, then
 * refreshes both over RPC; fetched tabs are applied only when their JSON differs from the cached
 * list. applyTabs fills tabTitles for the navigator and hands the tabs to StudyTabPagerAdapter,
 * whose sync step keeps the fields fragments, fragmentTitles and tabIds index-aligned. headIcon,
 * searchView, menuIcon and badgeView are assigned only in createTitleBar, so every method that
 * touches them relies on it having run. The fragment also pauses audio on EventBus events, opens a
 * promo picture at most once per day, shows level-up dialogs and sets a red-point badge.
 */
package com.sollevia.wybx.module.study.fragment;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.audiokit.callback.BaseMediaControllerCallback;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.bigContent.BXRedPoint;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXLearningPopUpWindows;
import com.sollevia.bxs.model.community.BXCommunityUserLevelUpPrompt;
import com.sollevia.bxs.model.search.BXSearchWords;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.bxs.service.api.LearningObservableService;
import com.sollevia.bxs.service.learning.LearningHomeService;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseMainFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.SearchHint;
import com.sollevia.module.ued.BxsPictureFrameActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.badge.BadgeView;
import com.sollevia.view.badge.BadgeViewBuilder;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.view.ued.popup.PopupListWindow;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.audio.AudioDetailActivity;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.wybx.module.study.event.PauseAudioEvent;
import com.sollevia.wybx.module.study.listener.AudioBarHost;
import com.sollevia.wybx.module.study.model.PopupMenuModel;
import com.sollevia.wybx.module.study.mvp.discovertab.MvpDiscoverTabFragment;
import com.sollevia.wybx.module.study.mvp.qatab.MvpQATabFragment;
import com.sollevia.wybx.module.study.mvp.studyfocus.MvpStudyFocusFragment;
import com.sollevia.wybx.module.study.search.StudySearchActivity;
import com.sollevia.wybx.module.study.utils.StudySalesUserManager;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.dialog.LevelUpDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A simple {@link Fragment} subclass.
 */
public class StudyTabFragment extends BaseMainFragment
        implements LifecycleOwner, AudioBarHost {

    /**
     * These title bar views are looked up by id in createTitleBar; ButterKnife binds only the
     * content view inflated in createContentView.
     */
    ImageView headIcon;
    TextView searchView;
    IconFont menuIcon;
    @BindView(R.id.rl_root_guide)
    RelativeLayout rlRootGuide;
    @BindView(R.id.indicator_study_tab_control)
    WYIndicator indicatorControl;
    @BindView(R.id.vp_study_tab_content)
    ViewPager vpStudyTabContent;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    /**
     * Built once, by the first showMenuPopup call with a list; later calls keep this popup and its
     * items.
     */
    private PopupListWindow menuPopup;
    /**
     * Menu icon cache: read in onViewCreated to show the menu before the network answers, then
     * overwritten on an io thread after each successful fetch.
     */
    private Preference<List<BXIconInfo>> menuListPreference;
    /**
     * Last tab list read from preferences or applied from the network. Null means no tabs yet: a
     * load failure then shows the error page, and any fetched list counts as new.
     */
    private List<BXBigContentSecondTab> cachedTabs;

    private CommonNavigator navigator;
    /**
     * Read by index by the navigator adapter; setupTitles refills it before notifyDataSetChanged.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Parallel to fragments and tabIds: index i of all three describes the same page, and only
     * syncFragments changes them.
     */
    private List<String> fragmentTitles = new ArrayList<>();
    private JsonConverter jsonConverter;

    private StudyTabPagerAdapter pagerAdapter;

    private MediaPlaybackLifecycle playbackLifecycle;

    /**
     * Returned by getLifecycle and handed to the playback helper, so the helper observes this
     * registry.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Pages served by StudyTabPagerAdapter; kept across view recreation with the adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Target view the badge is bound to in createTitleBar.
     */
    RelativeLayout redPointLayout;
    private BadgeView badgeView;
    //缓存的tabId
    private List<Long> tabIds = new ArrayList<>();

    /**
     * Assigned on an io thread in onViewCreated only when cachedTabs was null; loadSecondTabs
     * saves fetched tabs only when it is non-null.
     */
    private Preference<List<BXBigContentSecondTab>> tabsPreference;

    /**
     * Reached from onClick when the avatar is tapped; opens the home page for the uuid from
     * StudyJumpUtils and logs the "wdzy" click.
     */
    @SingleClick
    private void jumpToHomePage() {
        startActivity(HomePageActivity.makeHomeIntent(mContext, StudyJumpUtils.getUuid()));
        BxsStatsUtils.recordClickEvent(mPageName, "wdzy");
    }

    /**
     * Overrides the fragment's lifecycle with the registry field, so observers added through
     * getLifecycle attach to that registry.
     */
    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * EventBus calls this on the main thread for each PauseAudioEvent once onCreate has
     * registered; it does nothing when the activity has no media controller or no transport
     * controls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pauseAudio(PauseAudioEvent event) {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());
        if (mediaController != null) {
            MediaControllerCompat.TransportControls controls = mediaController.getTransportControls();
            if (controls != null) {
                controls.pause();
            }
        }
    }

    /**
     * Null or empty lists return early, so a blank response keeps the current pages. Titles go to
     * the navigator before the adapter rebuilds pages; with two or more tabs the second one opens,
     * e.g. tabs [A, B, C] start on B, while a single tab stays on A.
     */
    private void applyTabs(List<BXBigContentSecondTab> tabs) {
        if (tabs == null || tabs.isEmpty()) {
            return;
        }
        setupTitles(tabs);
        pagerAdapter.setTabs(tabs);
        if (tabs.size() >= 2) {
            vpStudyTabContent.setCurrentItem(1);
        }
    }

    /**
     * Shows the indicator strip, which onViewCreated hides until tabs exist.
     */
    private void setupTitles(List<BXBigContentSecondTab> tabs) {
        indicatorControl.setVisibility(View.VISIBLE);
        tabTitles.clear();
        for (BXBigContentSecondTab tab : tabs) {
            tabTitles.add(tab.getName());
        }

        // Adjust mode is switched on when checkTitleOverScreen returns true for these titles with
        // argument 24; it is never switched back off here.
        if (navigator.checkTitleOverScreen(tabTitles, 24)) {
            navigator.setAdjustMode(true);
        }

        navigator.notifyDataSetChanged();
        if (tabs.size() >= 2) {
            // Keeps the navigator's highlighted title on index 1, matching the pager's
            // setCurrentItem(1) in applyTabs.
            navigator.onPageSelected(1);
        }
    }

    /**
     * Builds the popup only when none exists, so the first list shown fixes the menu items until
     * the fragment is recreated. Each model is built from data at the same index, so clicked
     * position i maps to data.get(i) for the jump URL and stats id.
     */
    private void showMenuPopup(List<BXIconInfo> data) {
        if (menuPopup == null) {
            List<PopupMenuModel> modelList = new ArrayList<>();
            for (BXIconInfo info : data) {
                modelList.add(new PopupMenuModel(0, info.getIconUrl(), info.getTitle()));
            }

            ProviderListAdapter mAdapter = new ProviderListAdapter<>(mContext,
                    getHandler(), R.layout.item_simple_popup_menu, modelList);
            // Popup height is item count times the list item height dimension; e.g. 3 icons with a
            // 45dp item give 135dp, converted to pixels by getDimension, while width is 130dp.
            float itemHeight = getResources().getDimension(R.dimen.bxs_single_line_list_item_height_45dp);
            int showHeight = (int) (modelList.size() * itemHeight);


            menuPopup = new PopupListWindow(mContext, 2, mAdapter);
            menuPopup.setAnimStyle(1);
            menuPopup.create(SizeUtils.dp2px(130), showHeight, (adapterView, view1, i, l) -> {
                BxsScheme.bxsSchemeJump(mContext, data.get(i).getJumpUrl());
                BxsStatsUtils.recordClickEvent(mPageName, "list_bbx", data.get(i).getIdentifier());
                menuPopup.dismiss();
            });
        }

    }

    /**
     * 初始化音频播放进度条
     */
    private void initPlaybackLifecycle() {
        // Creates the audio bar helper once per fragment instance in onCreate; it places playback
        // controls into the container via the child fragment manager, and every callback here is
        // empty.
        playbackLifecycle = new MediaPlaybackLifecycle(getActivity(),
                new BaseMediaControllerCallback() {
                    @Override
                    public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    }

                    @Override
                    public void onMetadataChanged(MediaMetadataCompat metadata) {
                    }

                    @Override
                    public void onMediaControllerConnected() {
                    }

                    @Override
                    public void onSessionEvent(String event, Bundle extras) {

                    }
                },
                getChildFragmentManager(),
                R.id.fragment_playback_controls_container
        );
        // The helper is given the custom registry and added as its observer before being enabled;
        // tapping the bar opens the audio detail screen.
        playbackLifecycle.setNeedControls(true);
        playbackLifecycle.setLifecycle(getLifecycle());
        getLifecycle().addObserver(playbackLifecycle);
        playbackLifecycle.setLifeCycleEnable(true);
        playbackLifecycle.setIPlayBarClickListener(() -> startActivity(AudioDetailActivity.intent(getActivity())));

    }

    /**
     * Reads the last time the promo picture was shown, treating null as 0, and returns early when
     * w.isSameDay is true for it.
     */
    private void showLearningPopUp() {
        Preference<Long> preference = GlobalPreferencesManager.getInstance().getStudyLastShowFrameTime();
        Long studyLastShowFrameTime = preference.get();
        if (w.isSameDay(studyLastShowFrameTime != null ? studyLastShowFrameTime : 0)) {
            //如果是同一天，那么不显示
            return;
        }
        LearningHomeService learningPopUpService = new LearningHomeService();
        manageRpcCall(learningPopUpService.getLearningPopUpWindows(), new ErrorHandlingSubscriber<BXLearningPopUpWindows>() {
            @Override
            public void onSucceed(BXLearningPopUpWindows popUpWindows) {
                if (popUpWindows != null) {
                    String imageUrl = popUpWindows.getImageUrl();
                    String jumpUrl = popUpWindows.getJumpUrl();
                    if (popUpWindows.getImageWidth() == null || popUpWindows.getImageHeight() == null) {
                        return;
                    }

                    // Width divided by height is passed to the picture activity as its aspect
                    // ratio; a missing width or height returns before this point.
                    float ratio = (float) (popUpWindows.getImageWidth() / popUpWindows.getImageHeight());
                    if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(jumpUrl) && mIsVisible) {
                        // The timestamp is written only after the activity is started, so a failed
                        // call, empty URLs or a hidden fragment leave it unchanged and the popup
                        // can be tried on a later view creation.
                        startActivity(BxsPictureFrameActivity.makeIntent(mContext, imageUrl, jumpUrl, ratio));
                        preference.set(System.currentTimeMillis());
                    }
                }
            }
        });
    }

    /**
     * Opens search with type 4 when the current page is a Q&A tab fragment, otherwise type 3; does
     * nothing before the adapter exists.
     */
    @SingleClick
    private void jumpToStudySearch() {
        if (pagerAdapter != null) {
            if (pagerAdapter.getItem(vpStudyTabContent.getCurrentItem()) instanceof MvpQATabFragment) {
                StudySearchActivity.jumpTo(mContext, 4);
            } else {
                StudySearchActivity.jumpTo(mContext, 3);
            }
            BxsStatsUtils.recordClickEvent(mPageName, "search");
        }
    }

    /**
     * The adapter is created once and reattached to each new ViewPager, so pages built for earlier
     * views are reused and it keeps the child fragment manager from the first call.
     */
    private void initViewPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new StudyTabPagerAdapter(this.getChildFragmentManager());
            vpStudyTabContent.setAdapter(pagerAdapter);
        } else {
            vpStudyTabContent.setAdapter(pagerAdapter);
        }
        // Keeps one page on each side of the current one alive.
        vpStudyTabContent.setOffscreenPageLimit(1);

        vpStudyTabContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getData returns null before the first setTabs, so no stat is logged then; logged
                // positions are 1-based, e.g. page 0 is sent as 1.
                BXBigContentSecondTab data = pagerAdapter.getData(position);
                if (data != null) {
                    BxsStatsUtils.recordClickEvent(mPageName, "tab", String.valueOf(data.getSecondTabId()), position + 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 加载头像
     */
    private void loadUserHead() {
        // Reloaded on every onUserVisible, so a changed avatar shows when the tab comes back into
        // view.
        WYImageLoader.getInstance().display(mContext, StudyJumpUtils.getUserHeadImg(),
                headIcon, WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.b(getContext()));
    }

    /**
     * Avatar and menu clicks go to onClick through this fragment; the search box calls
     * jumpToStudySearch directly.
     */
    private void setupHeadAndSearch() {
        headIcon.setVisibility(View.VISIBLE);
        headIcon.setOnClickListener(this);
        searchView.setOnClickListener(view -> jumpToStudySearch());
        menuIcon.setOnClickListener(this);
        loadUserHead();
    }

    /**
     * Left empty: views come from createTitleBar and createContentView.
     */
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    //二级标签
    private void loadSecondTabs() {
        // Cached tabs are applied at once, so pages show before the network answers; the later
        // response only rebuilds them if the data changed.
        if (cachedTabs != null) {
            emptyLayout.setErrorType(3);
            applyTabs(cachedTabs);
        }
        LearningObservableService companyService = new LearningObservableService();
        manageRpcCall(companyService.listSecondTabsByFirstTabType(1),
                new ErrorHandlingSubscriber<List<BXBigContentSecondTab>>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // The error page with a retry that reruns this method appears only when
                        // nothing was cached; with a cache the cached pages stay.
                        super.onError(e);
                        if (cachedTabs == null) {
                            indicatorControl.setVisibility(View.GONE);
                            //加载失败
                            emptyLayout.setOnRefreshListener(view -> loadSecondTabs());
                            emptyLayout.setErrorType(0);
                        }
                    }

                    @Override
                    public void onSucceed(List<BXBigContentSecondTab> tabs) {
                        emptyLayout.setErrorType(3);
                        // Saving the tabs and serializing both lists happen on an io thread; the
                        // result is delivered back to the main thread before views are touched.
                        Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {

                            if (tabsPreference != null) {
                                //更新缓存
                                tabsPreference.set(tabs);
                            }
                            //判断数据是否相同
                            boolean isDiff = cachedTabs == null || !TextUtils.equals(jsonConverter.toJson(cachedTabs), jsonConverter.toJson(tabs));
                            subscriber.onNext(isDiff);
                            subscriber.onCompleted();
                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        //有新数据
                                        cachedTabs = tabs;
                                        applyTabs(tabs);
                                    }
                                });
                    }
                }
        );
    }

    /**
     * Fetches the menu entries; an error hides the menu icon even when cached icons were shown.
     */
    private void loadMenuIcons() {
        LearningObservableService companyService = new LearningObservableService();
        manageRpcCall(companyService.getLearningEntranceIconList(),
                new ErrorHandlingSubscriber<List<BXIconInfo>>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        menuIcon.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSucceed(List<BXIconInfo> iconInfos) {
                        // The fetched list is written to the preference on an io thread, separate
                        // from the visibility update below.
                        Observable.just(iconInfos)
                                .subscribeOn(Schedulers.io())
                                .subscribe(infos -> {
                                    if (menuListPreference != null) {
                                        menuListPreference.set(infos);
                                    }
                                });
                        if (iconInfos != null && iconInfos.size() > 0) {
                            menuIcon.setVisibility(View.VISIBLE);
                            // If cached icons already built the popup in onViewCreated, this call
                            // keeps those items; the fresh list appears only after the fragment is
                            // recreated.
                            showMenuPopup(iconInfos);
                        } else {
                            menuIcon.setVisibility(View.GONE);
                        }
                    }
                }
        );
    }

    /**
     * Called each time the tab becomes visible; a non-null prompt shows a dialog whose detail
     * button opens the prompt's jump URL in a web view.
     */
    private void checkLevelUpPrompt() {
        CommunityService bigContentService = new CommunityService();
        manageRpcCall(bigContentService.getCommunityUserLevelUpPrompt(), new ErrorHandlingSubscriber<BXCommunityUserLevelUpPrompt>(mContext) {
            @Override
            public void onSucceed(BXCommunityUserLevelUpPrompt bxCommunityUserLevelUpPrompt) {
                if (bxCommunityUserLevelUpPrompt != null) {
                    LevelUpDialog dialog = new LevelUpDialog(mContext, bxCommunityUserLevelUpPrompt.getInfo(), bxCommunityUserLevelUpPrompt.getImgUrl(), bxCommunityUserLevelUpPrompt.getUpgradeType());
                    dialog.setOnDetailClickListener(() -> GeneralWebViewActivity.jumpTo(mContext, bxCommunityUserLevelUpPrompt.getJumpUrl()));
                    dialog.show();
                    // Reports the prompt as read right after showing the dialog.
                    markLevelUpPromptRead();
                }
            }
        });
    }

    /**
     * Update call whose result is ignored; errors go to the default subscriber handling.
     */
    private void markLevelUpPromptRead() {
        CommunityService bigContentService = new CommunityService();
        manageRpcCall(bigContentService.updateCommunityUserLevelUpPrompt(), new ErrorHandlingSubscriber<Void>(mContext) {
            @Override
            public void onSucceed(Void aVoid) {
            }
        });
    }

    /**
     * Created once and reused across view recreation. The adapter reads tabTitles lazily, so it
     * reflects whatever setupTitles last stored when notifyDataSetChanged runs.
     */
    private void initIndicatorNavigator() {
        navigator = new CommonNavigator(mContext);
        navigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tabTitles.get(index));
                // Tapping a title moves the pager to the same index, which is why tabTitles must
                // line up with the pager's pages.
                colorTransitionPagerTitleView.setOnClickListener(view -> vpStudyTabContent.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }
        });
    }

    /**
     * Any non-empty placeholder is stored in the shared SearchHint.STUDY, so onResume can reuse it
     * without another request; errors, a null result or an empty placeholder fall back to the
     * default hint string.
     */
    private void loadSearchHint() {
        ContentService searchService = new ContentService();
        manageRpcCall(searchService.getSearchWords(1, BxSalesUserUtils.getCompanyId()), new ErrorHandlingSubscriber<BXSearchWords>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                searchView.setHint(getString(R.string.search_default_hint_study));
            }

            @Override
            public void onSucceed(BXSearchWords s) {
                if (s != null) {
                    if (!StringUtils.isEmpty(s.getPlaceholder())) {
                        //更新静态变量
                        SearchHint.STUDY.setHint(s.getPlaceholder());
                        searchView.setHint(SearchHint.STUDY.getHint());
                    } else {
                        searchView.setHint(getString(R.string.search_default_hint_study));
                    }
                } else {
                    searchView.setHint(getString(R.string.search_default_hint_study));
                }
            }
        });
    }

    /**
     * Badge number is -1 when the response reports unread share info and 0 otherwise, including a
     * null response.
     */
    private void loadRedPoint() {
        LearningObservableService companyService = new LearningObservableService();
        manageRpcCall(companyService.getCurrentUserRedPoint(), new ErrorHandlingSubscriber<BXRedPoint>(mContext) {
            @Override
            public void onSucceed(BXRedPoint bf) {
                if (bf != null) {
                    if (bf.getIsExistsUnreadShareInfo()) {
                        badgeView.setBadgeNumber(-1);
                    } else {
                        badgeView.setBadgeNumber(0);
                    }
                } else {
                    badgeView.setBadgeNumber(0);
                }
            }
        });
    }

    /**
     * The menu click is ignored until showMenuPopup has built the popup.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ic_study_tab_menu:
                if (menuPopup != null) {
                    menuPopup.show(v);
                    BxsStatsUtils.recordClickEvent(mPageName, "bbx");
                }
                break;
            case R.id.iv_study_head_icon:
                jumpToHomePage();
                break;
        }
    }

    /**
     * Applies the white title bar and light status bar after the base setup, matching the values
     * set in createTitleBar.
     */
    @Override
    public void setupTitleBar() {
        super.setupTitleBar();
        setTitleBarColor(R.color.white);
        setStatusBarLightMode(true);
    }

    /**
     * Sets the converter that loadSecondTabs uses to compare the cached and fetched lists as JSON.
     */
    @Override
    protected void initData() {
        super.initData();
        jsonConverter = JsonConverterProvider.jsonConverter();

    }

    /**
     * EventBus registration here is paired with unregister in onDestroy, both tied to the fragment
     * instance rather than its view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initPlaybackLifecycle();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden until setupTitles has titles to show.
        indicatorControl.setVisibility(View.GONE);

        // A non-empty cached menu list makes the menu usable at once; otherwise the icon stays
        // hidden until loadMenuIcons succeeds.
        menuListPreference = GlobalPreferencesManager.getInstance().getStudyMenuListPreference();
        if (menuListPreference != null) {
            List<BXIconInfo> iconInfos = menuListPreference.get();
            if (iconInfos != null && iconInfos.size() > 0) {
                //有数据，直接添加到 菜单
                menuIcon.setVisibility(View.VISIBLE);
                showMenuPopup(iconInfos);
            } else {
                menuIcon.setVisibility(View.GONE);
            }
        } else {
            menuIcon.setVisibility(View.GONE);
        }

        //网络请求，有新数据，保存并启用
        loadMenuIcons();

        // The navigator outlives the view; on recreation its old parent's children are cleared so
        // it can be attached to the new indicator.
        if (navigator == null) {
            initIndicatorNavigator();
        } else {
            ViewGroup parentView = (ViewGroup) navigator.getParent();
            if (parentView != null) {
                parentView.removeAllViews();
            }
        }

        indicatorControl.setNavigator(navigator);

        // Links indicator and pager scrolling; it needs the navigator set on the indicator first.
        IndicatorHelper.bind(indicatorControl, vpStudyTabContent);

        initViewPager();

        // Registered on every view creation and unregistered in onDestroy; a user change clears
        // the badge.
        StudySalesUserManager.getInstance().registerOnBXSalesUserChangedListener(() -> {
            badgeView.setBadgeNumber(0);
        });

        loadRedPoint();

        // On the first view the tab cache is read on an io thread, then cachedTabs is set and
        // loadSecondTabs runs on the main thread; on later views the field already holds tabs and
        // the load runs directly.
        if (cachedTabs == null) {
            Observable.create((Observable.OnSubscribe<List<BXBigContentSecondTab>>) subscriber -> {
                tabsPreference = GlobalPreferencesManager.getInstance().getBXBigContentSecondTabPreference();
                if (tabsPreference != null) {
                    subscriber.onNext(tabsPreference.get());
                } else {
                    subscriber.onNext(null);
                }
                subscriber.onCompleted();
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(bxBigContentSecondTabs -> {
                        //暂时不保存Preference ，等到bxBigContentSecondTabs 更新新数据的时候保存。
                        cachedTabs = bxBigContentSecondTabs;
                        //刷新一遍
                        loadSecondTabs();
                    })
                    .subscribe();
        } else {
            loadSecondTabs();
        }

        // Checked once per view creation, not on resume.
        showLearningPopUp();
    }

    /**
     * Requests the search hint only while the shared hint is empty; once set it is reused on each
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (StringUtils.isEmpty(SearchHint.STUDY.getHint())) {
            loadSearchHint();
        }else{
            searchView.setHint(SearchHint.STUDY.getHint());
        }
        // Page start here is paired with page end in onPause for analytics.
        MobclickAgent.onPageStart(mPageName);
    }

    /**
     * Undoes the listener and EventBus registrations made in onViewCreated and onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        StudySalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }

    /**
     * Inflated with no parent; the views must be found before setupHeadAndSearch wires their
     * listeners, and the badge is bound to the red point layout.
     */
    @Override
    protected View createTitleBar(LayoutInflater inflater) {
        View titleBar = inflater.inflate(R.layout.study_tab_white_title_bar, null);
        headIcon = titleBar.findViewById(R.id.iv_study_head_icon);
        searchView = titleBar.findViewById(R.id.tv_search_view);

        menuIcon = titleBar.findViewById(R.id.ic_study_tab_menu);
        redPointLayout = titleBar.findViewById(R.id.rl_red_point);
        setTitleBarColor(R.color.white);
        setStatusBarLightMode(true);

        setupHeadAndSearch();
        badgeView = new BadgeViewBuilder(mContext).bindTarget(redPointLayout);
        return titleBar;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_study_tab, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getTitleBarColorType() {
        return 2;
    }

    /**
     * Shows the playback bar when the helper reports controls should show for the activity's
     * current media controller, otherwise hides it.
     */
    @Override
    public void showAudio() {
        if (playbackLifecycle.shouldShowControls(MediaControllerCompat.getMediaController(getActivity()))) {
            playbackLifecycle.showPlaybackControls();
        } else {
            playbackLifecycle.hidePlaybackControls();
        }
    }

    @Override
    public void hideAudio() {
        playbackLifecycle.hidePlaybackControls();
    }

    /**
     * Runs on each return to visibility: checks for a level-up prompt and reloads the avatar.
     */
    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        checkLevelUpPrompt();
        loadUserHead();
    }


    /**
     * Serves the outer fragments list. getItemPosition returns POSITION_NONE, so each
     * notifyDataSetChanged makes the ViewPager drop and re-request every page.
     */
    class StudyTabPagerAdapter extends FragmentStatePagerAdapter {
        private List<BXBigContentSecondTab> fragmentsFromTabs;

        StudyTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Three steps: trim the parallel lists to the new length, update existing indexes, then
         * append the rest. E.g. old pages [focus, discover id 7, discover id 9] and new tabs
         * [focus, discover id 8] drop index 2, keep the focus page, and replace index 1 because 8
         * differs from 7.
         */
        private void syncFragments(List<BXBigContentSecondTab> tabs) {
            //判断当前的长度， 去掉多余部分
            int length = fragments.size();
            while (length > tabs.size()) {
                fragments.remove(length - 1);
                fragmentTitles.remove(length - 1);
                tabIds.remove(length - 1);
                length--;
            }

            //判断当前的fragment已经存在，只需要改变里面的数据就可以了
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                BXBigContentSecondTab tab = tabs.get(i);
                // Null tabs leave the existing page at this index untouched.
                if (tab == null) {
                    continue;
                }
                //已经存在，替换
                if (tab.getType() == 4) {
                    // An existing focus fragment is kept as is; only a different fragment type at
                    // this index is replaced.
                    if (!(fragment instanceof MvpStudyFocusFragment)) {
                        //替换创建新的Fragment
                        MvpStudyFocusFragment nowFragment = MvpStudyFocusFragment.newInstance();
                        fragments.set(i, nowFragment);
                        fragmentTitles.set(i, tab.getName());
                        tabIds.set(i, tab.getSecondTabId());
                    }
                } else if (tab.getType() == 5) {
                    // Q&A tabs are rebuilt on every sync, even when the page at this index already
                    // shows them.
                    MvpQATabFragment nowFragment = MvpQATabFragment.newInstance(tab);
                    fragments.set(i, nowFragment);
                    fragmentTitles.set(i, tab.getName());
                    tabIds.set(i, tab.getSecondTabId());
                } else {
                    // Discover pages are reused while the tab id matches; the title and id are
                    // refreshed either way.
                    if (!tab.getSecondTabId().equals(tabIds.get(i))) {
                        MvpDiscoverTabFragment nowFragment = MvpDiscoverTabFragment.newInstance(tab, false);
                        fragments.set(i, nowFragment);
                    }
                    fragmentTitles.set(i, tab.getName());
                    tabIds.set(i, tab.getSecondTabId());
                }
            }

            //添加新建的
            for (int i = fragments.size(); i < tabs.size(); i++) {
                BXBigContentSecondTab tab = tabs.get(i);
                if (tab == null) {
                    continue;
                }
                //不存在的Fragment
                if (tab.getType() == 4) {
                    // Focus and Q&A pages are added only when no page already has the same title,
                    // so duplicates by name are skipped; discover tabs are always appended.
                    if (fragmentTitles != null && !fragmentTitles.contains(tab.getName())) {
                        MvpStudyFocusFragment nowFragment = MvpStudyFocusFragment.newInstance();
                        fragments.add(nowFragment);
                        fragmentTitles.add(tab.getName());
                        tabIds.add(tab.getSecondTabId());
                    }
                } else if (tab.getType() == 5) {
                    if (fragmentTitles != null && !fragmentTitles.contains(tab.getName())) {
                        MvpQATabFragment nowFragment = MvpQATabFragment.newInstance(tab);
                        fragments.add(nowFragment);
                        fragmentTitles.add(tab.getName());
                        tabIds.add(tab.getSecondTabId());
                    }
                } else {
                    MvpDiscoverTabFragment nowFragment = MvpDiscoverTabFragment.newInstance(tab, false);
                    fragments.add(nowFragment);
                    fragmentTitles.add(tab.getName());
                    tabIds.add(tab.getSecondTabId());
                }
            }
        }

        /**
         * Keeps the raw tab list for getData, rebuilds the pages, then notifies the pager.
         */
        void setTabs(List<BXBigContentSecondTab> tabs) {
            this.fragmentsFromTabs = tabs;
            syncFragments(tabs);
            notifyDataSetChanged();
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        /**
         * Returns null for positions past the end of the fragments list.
         */
        @Override
        public Fragment getItem(int position) {
            return position < fragments.size() ? fragments.get(position) : null;
        }

        @Override
        public int getCount() {
            // Page count comes from the fragments list, which can be shorter than the tab list
            // when tabs were skipped.
            return fragments != null ? fragments.size() : 0;
        }

        /**
         * Indexes the list passed to setTabs, not the fragments list.
         */
        public BXBigContentSecondTab getData(int position) {
            return fragmentsFromTabs != null ? fragmentsFromTabs.get(position) : null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to an empty title past the end of fragmentTitles.
            return position < fragmentTitles.size() ? fragmentTitles.get(position) : "";
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as changed, so replaced fragments in syncFragments
            // are shown after notifyDataSetChanged.
            return POSITION_NONE;
        }
    }
}
