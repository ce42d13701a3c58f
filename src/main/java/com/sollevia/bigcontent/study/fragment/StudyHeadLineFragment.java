/*
 * Shows a row of second-level content tabs above a ViewPager of per-tab fragments, and hosts an
 * audio playback bar for the screen. On the first view, the tab list is read from a cached
 * preference on an IO thread and shown on the main thread, then a network request for the same
 * list runs; its result is written back to the cache and applied only when its JSON differs from
 * what is shown. The inner adapter reconciles three parallel lists held by the outer fragment
 * (fragments, pageTitles and tabIds), and updateTabs copies pageTitles into tabTitles, which the
 * navigator reads. The adapter, navigator and these lists are kept across view recreation and
 * reattached to each new view.
 */
package com.sollevia.bigcontent.study.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.fragment.discovertab.MvpDiscoverTabFragment;
import com.sollevia.bigcontent.study.fragment.qatab.MvpQATabFragment;
import com.sollevia.bigcontent.study.fragment.studyfocus.MvpStudyFocusFragment;
import com.sollevia.bigcontent.study.route.StudyRouteProvider;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.service.api.LearningObservableService;
import com.sollevia.module.arouter.CourseRoutes;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.audio.AudioPlayEvent;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.bigcontent.R;

public class StudyHeadLineFragment extends BaseFragment implements StudyRouteProvider {

    @BindView(R2.id.indicator_study_tab_control)
    WYIndicator indicatorControl;
    @BindView(R2.id.vp_study_tab_content)
    ViewPager vpStudyTabContent;
    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Built in onCreate rather than with the view; showAudio and hideAudio use it without a null
     * check.
     */
    private MediaPlaybackLifecycle playbackLifecycle;

    private TabPagerAdapter2 tabAdapter;

    /**
     * Titles the navigator draws; refilled from pageTitles in updateTabs, so it changes only when
     * tabs are applied.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * pageTitles, fragments and tabIds are parallel lists indexed by pager position; only
     * syncFragments changes them, and each of its passes keeps their sizes equal.
     */
    private List<String> pageTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Last applied tab list; null means nothing has been loaded yet, which onViewCreated uses to
     * decide whether to read the cache first.
     */
    private List<BXBigContentSecondTab> tabs;
    /**
     * Assigned only in loadCachedTabs; compareWithCache saves fresh results through it only when
     * it is non-null.
     */
    private Preference<List<BXBigContentSecondTab>> tabPreference;
    private JsonConverter jsonConverter;

    /**
     * Second tab id per page, used by getData to find a page's tab and by syncFragments to tell
     * whether a position now holds a different tab.
     */
    private List<Long> tabIds = new ArrayList<>();

    /**
     * Created once and reused; onViewCreated detaches it from the previous view before handing it
     * to the new indicator.
     */
    private CommonNavigator navigator;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_headline;
    }

    public static StudyHeadLineFragment newInstance() {
        StudyHeadLineFragment fragment = new StudyHeadLineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();

        jsonConverter = JsonConverterProvider.jsonConverter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so audio events are handled even while
        // the fragment has no view.
        EventBus.getDefault().register(this);

        setupPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any AudioPlayEvent pauses the activity's media controller, if one is set; the event's
     * contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pauseAudio(AudioPlayEvent event) {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        if (null != controller) {
            MediaControllerCompat.TransportControls transportControls = controller.getTransportControls();
            if (null != transportControls) {
                transportControls.pause();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Stays hidden until updateTabs has titles to show, and is hidden again when loading fails
        // with nothing shown.
        indicatorControl.setVisibility(View.GONE);

        if (navigator == null) {
            setupNavigator();
        } else {
            // An Android view can have only one parent, so removeAllViews on the old indicator
            // frees the navigator for the new one.
            ViewGroup parent = (ViewGroup) navigator.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }

        indicatorControl.setNavigator(navigator);

        IndicatorHelper.bind(indicatorControl, vpStudyTabContent);

        // Must run before any tabs are applied, because on the first view it creates the adapter
        // that applyTabs calls into.
        setupViewPager();

        // First view: read the cache off the main thread, show it, then fetch. Later views already
        // hold tabs, so loadTabs reapplies them at once and refreshes from the network.
        if (tabs == null) {
            Observable.create((Observable.OnSubscribe<List<BXBigContentSecondTab>>) this::loadCachedTabs)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::onTabsLoaded)
                    .subscribe(new ErrorHandlingSubscriber());
        } else {
            loadTabs();
        }
    }

    @Override
    public void showAudio() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        if (playbackLifecycle.shouldShowControls(controller)) {
            playbackLifecycle.showPlaybackControls();
        } else {
            playbackLifecycle.hidePlaybackControls();
        }
    }

    @Override
    public void hideAudio() {
        playbackLifecycle.hidePlaybackControls();
    }

    private void setupPlayback() {
        // 设置 媒体服务的生命周期和以及处理相关逻辑 对象
        playbackLifecycle = new MediaPlaybackLifecycle(getActivity(), new MediaPlaybackCallback() {
            @Override
            public void onMetadataChanged(MediaMetadataCompat metaData) {
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
            }

            @Override
            public void onMediaControllerConnected() {
            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {

            }
        }, getChildFragmentManager(), R.id.fragment_playback_controls_container);
        // Ties the bar to this fragment's lifecycle through the observer, keeps controls enabled,
        // and opens the audio detail route when the bar is tapped; the playback callbacks above do
        // nothing.
        playbackLifecycle.setNeedControls(true);
        playbackLifecycle.setLifecycle(getLifecycle());
        getLifecycle().addObserver(playbackLifecycle);
        playbackLifecycle.setLifeCycleEnable(true);
        playbackLifecycle.setIPlayBarClickListener(this::navigateToPlaybackPage);


    }

    private void navigateToPlaybackPage() {
        CourseRoutes.CourseAudioDetailRoutes.postcard().navigation(attachedContext);
    }

    private void setupViewPager() {
        // The adapter outlives the view, so a recreated ViewPager gets the same adapter and the
        // pages it already holds.
        if (tabAdapter == null) {
            tabAdapter = new TabPagerAdapter2(getChildFragmentManager());
            vpStudyTabContent.setAdapter(tabAdapter);
        } else {
            vpStudyTabContent.setAdapter(tabAdapter);
        }
        // Keeps one page on each side of the current one alive.
        vpStudyTabContent.setOffscreenPageLimit(1);

        // Each new ViewPager gets its own listener; a selection reports the tab id with a 1-based
        // position, so page 0 is logged as 1, and pages with no matching tab are not logged.
        vpStudyTabContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                BXBigContentSecondTab data = tabAdapter.getData(position);
                if (data != null) {
                    BxsStatsUtils.recordClickEvent(StudyHeadLineFragment.this.tag, "tab", String.valueOf(data.getSecondTabId()), position + 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupNavigator() {
        navigator = new CommonNavigator(attachedContext);
        navigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Counts tabTitles, so the navigator shows nothing until updateTabs fills it and
                // calls notifyDataSetChanged.
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The underline fits the title's content width; its start and end edges move on
                // accelerating and decelerating curves.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

            private void selectTab(int pos, View view) {
                vpStudyTabContent.setCurrentItem(pos);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView  simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles.get(index));
                // Tapping a title moves the pager to that index; the clicked view is not used.
                simplePagerTitleView.setOnClickListener(view -> selectTab(index, view));
                return simplePagerTitleView;
            }
        });
    }

    /**
     * Pages come from the outer fragment's lists; currentTabs is kept only so getData can look
     * tabs up.
     */
    class TabPagerAdapter2 extends FragmentStatePagerAdapter {

        private List<BXBigContentSecondTab> currentTabs;

        TabPagerAdapter2(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes each notifyDataSetChanged drop and rebuild every page, so a
            // fragment swapped in at an existing position is actually shown.
            return POSITION_NONE;
        }

        /**
         * The list is stored before syncing so getData sees it, and notifyDataSetChanged comes
         * last, once all three lists agree.
         */
        void setTabs(List<BXBigContentSecondTab> tabs) {
            this.currentTabs = tabs;
            syncFragments(tabs);
            notifyDataSetChanged();
        }

        public BXBigContentSecondTab getData(int position) {
            // Finds the tab in the list last passed to setTabs whose id matches the page's stored
            // id. It returns null until setTabs has run.
            if (currentTabs == null || position < 0 || position >= tabIds.size())
                return null;
            Long id = tabIds.get(position);
            for (BXBigContentSecondTab tab : currentTabs) {
                if (tab != null && id != null && id.equals(tab.getSecondTabId()))
                    return tab;
            }
            return null;
        }

        /**
         * Works in three passes: trim the lists to the new length, update existing positions, then
         * append the rest. For example, with 3 pages and 4 tabs, positions 0 to 2 are updated and
         * tab 3 is appended; with 3 pages and 2 tabs, position 2 is dropped first.
         */
        private void syncFragments(List<BXBigContentSecondTab> tabs) {
            for (int i = fragments.size(); i > tabs.size(); i--) {
                fragments.remove(i - 1);
                pageTitles.remove(i - 1);
                tabIds.remove(i - 1);
            }

            //已存在的顺序修改
            for (int i = 0; i < fragments.size(); i++) {
                // The trim pass leaves fragments no longer than tabs, so tabs.get(i) is in range
                // here.
                Fragment existFragment = fragments.get(i);
                BXBigContentSecondTab tab = tabs.get(i);
                // A null tab leaves that position's fragment, title and id unchanged.
                if (tab == null)
                    continue;
                BaseMvpFragment newFragment;
                if (tab.getType() == 4) {
                    // A focus fragment already in place is kept, and continue also skips the title
                    // and id update below.
                    if (existFragment instanceof MvpStudyFocusFragment)
                        continue;
                    newFragment = MvpStudyFocusFragment.newInstance();
                    fragments.set(i, newFragment);
                } else if (tab.getType() == 5) {
                    // Type 5 always gets a new fragment, even when the id is unchanged.
                    newFragment = MvpQATabFragment.newInstance(tab);
                    fragments.set(i, newFragment);
                } else if (!tab.getSecondTabId().equals(tabIds.get(i))) {
                    newFragment = MvpDiscoverTabFragment.newInstance(tab, false);
                    fragments.set(i, newFragment);
                }
                pageTitles.set(i, tab.getName());
                tabIds.set(i, tab.getSecondTabId());
            }

            for (int i = fragments.size(); i < tabs.size(); i++) {
                BXBigContentSecondTab tab = tabs.get(i);
                // Skipped tabs add no entry, so the lists end shorter than tabs and each later tab
                // takes the next free position.
                if (tab == null)
                    continue;
                BaseMvpFragment newFragment;

                if (tab.getType() == 4) {
                    // Types 4 and 5 are appended only when no page already has the same name.
                    if (pageTitles == null || pageTitles.contains(tab.getName()))
                        continue;
                    newFragment = MvpStudyFocusFragment.newInstance();
                } else if (tab.getType() == 5) {
                    if (pageTitles == null || pageTitles.contains(tab.getName()))
                        continue;
                    newFragment = MvpQATabFragment.newInstance(tab);
                } else {
                    newFragment = MvpDiscoverTabFragment.newInstance(tab, false);
                }
                fragments.add(newFragment);
                pageTitles.add(tab.getName());
                tabIds.add(tab.getSecondTabId());
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            if (position < fragments.size())
                return fragments.get(position);
            return null;
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position < pageTitles.size())
                return pageTitles.get(position);
            else
                return "";
        }
    }

    /**
     * Runs on the main thread with the cached list, which may be null, then starts the refresh.
     */
    private void onTabsLoaded(List<BXBigContentSecondTab> secondTabs) {
        this.tabs = secondTabs;
        loadTabs();
    }

    /**
     * Shows whatever tabs are held right away, then always asks the service for the list; a failed
     * request can call this again through the retry listener.
     */
    private void loadTabs() {
        if (tabs != null) {
            // Sets error type 3 on the empty layout, the same call made when a fetch succeeds,
            // before showing the held tabs.
            emptyLayout.setErrorType(3);
            applyTabs(tabs);
        }
        manageRpcCall(new LearningObservableService().listSecondTabsByFirstTabType(1),
                new ErrorHandlingSubscriber<List<BXBigContentSecondTab>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // With tabs already shown the failure stays silent; with none, the
                        // indicator is hidden and the empty layout switches to type 0 with a tap
                        // that retries.
                        if (tabs == null || tabs.isEmpty()) {
                            indicatorControl.setVisibility(View.GONE);
                            emptyLayout.setOnRefreshListener(v -> retry(v));
                            emptyLayout.setErrorType(0);
                        }
                    }

                    private void retry(View v) {
                        loadTabs();
                    }

                    @Override
                    public void onSucceed(List<BXBigContentSecondTab> result) {
                        emptyLayout.setErrorType(3);
                        // Saving and comparing run on an IO thread, and the decision comes back on
                        // the main thread.
                        Observable.create((Observable.OnSubscribe<Boolean>) sub -> compareWithCache(result, sub))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(changed -> applyIfChanged(result, changed), e -> ignoreError(e));;
                    }

                    private void ignoreError(Throwable e) {
                    }

                    private void applyIfChanged(List<BXBigContentSecondTab> result, Boolean changed) {
                        if (changed) {
                            // Only a changed list is stored and applied, so an identical fetch
                            // leaves the pages and the selected page alone.
                            StudyHeadLineFragment.this.tabs = result;
                            applyTabs(result);
                        }
                    }

                    private void compareWithCache(List<BXBigContentSecondTab> result, Subscriber<? super Boolean> sub) {
                        if (tabPreference != null)
                            tabPreference.set(result);
                        // Counts as changed when nothing was held or the two JSON strings differ
                        // in any way; the same tabs in a new order also count as changed.
                        boolean contentChanged = tabs == null || !TextUtils.equals(jsonConverter.toJson(tabs),
                                jsonConverter.toJson(result));
                        sub.onNext(contentChanged);
                        sub.onCompleted();
                    }
                });
    }

    /**
     * Runs on the IO thread from onViewCreated; the preference it reads is kept for later saves.
     */
    private void loadCachedTabs(Subscriber<? super List<BXBigContentSecondTab>> sub) {
        tabPreference = GlobalPreferencesManager.getInstance().getBXBigContentSecondTabPreference();
        // Emits null when there is no preference, which leaves tabs null.
        sub.onNext(tabPreference != null ? tabPreference.get() : null);
        sub.onCompleted();
    }

    private void applyTabs(List<BXBigContentSecondTab> tabs) {
        // A null or empty list leaves the current pages in place.
        if (tabs == null || tabs.isEmpty())
            return;
        tabAdapter.setTabs(tabs);
        updateTabs(tabs);
        // With two or more tabs the second page (index 1) is selected each time tabs are applied;
        // e.g. three tabs open on page 1, while a single tab leaves the selection alone.
        if (tabs.size() >= 2) {
            vpStudyTabContent.setCurrentItem(1);
        }
    }

    private void updateTabs(List<BXBigContentSecondTab> tabs) {
        indicatorControl.setVisibility(View.VISIBLE);
        tabTitles.clear();
        // Titles come from pageTitles after syncing, so skipped tabs have no title and titles line
        // up with pages.
        tabTitles.addAll(pageTitles);
        // Adjust mode is turned on when checkTitleOverScreen reports the titles overflow; nothing
        // here turns it off again.
        if (navigator.checkTitleOverScreen(tabTitles, 24)) {
            navigator.setAdjustMode(true);
        }
        navigator.notifyDataSetChanged();
        if (tabs.size() >= 2) {
            // Moves the navigator to index 1 to match the pager selection made in applyTabs.
            navigator.onPageSelected(1);
        }
    }
}
