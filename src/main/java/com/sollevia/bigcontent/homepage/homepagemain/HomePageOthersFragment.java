/*
 * Shows another user's home page: it loads that user's profile over RPC, then fills a header card,
 * a title bar and a follow button, and builds tabs for whichever kinds of content the user has.
 * loadUserInfo feeds bindUserInfo, which stores the profile and calls refreshTabs. refreshTabs
 * rebuilds the ViewPager adapter, the tab indicator and the page and app-bar listeners. The
 * app-bar listener fades the collapsed title bar in as the header scrolls away and passes each
 * offset on to the visible tab's fragment. The nested adapter keeps one fragment per tab type.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.homepage.homepageclassicalcourse.HomePageClassicalCourseListFragment;
import com.sollevia.bigcontent.homepage.homepageinfomation.HomePageArticleListFragment;
import com.sollevia.bigcontent.homepage.homepageissue.HomePageIssueListFragment;
import com.sollevia.bigcontent.homepage.homepageresponse.HomePageResponseListFragment;
import com.sollevia.bigcontent.homepage.homepagetimeline.HomePageTimeLineFragment;
import com.sollevia.bigcontent.homepage.homepagetopic.HomePageTopicListFragment;
import com.sollevia.bigcontent.homepage.homepagevideo.HomePageVideoFragment;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.callback.TopViewSwitcher;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页-他人首页
 */
public class HomePageOthersFragment extends BaseHomePageFragment implements TopViewSwitcher {

    @BindView(R2.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R2.id.indicator_tab_control)
    WYIndicator indicatorTabControl;
    @BindView(R2.id.vp_homepage_tab_content)
    ViewPager vpTabContent;
    @BindView(R2.id.rl_title_bar)
    View titleBar;
    @BindView(R2.id.if_left_title)
    IconFont ifLeftTitle;
    @BindView(R2.id.tv_center)
    TextView tvCenter;
    @BindView(R2.id.if_left_title_out)
    IconFont ifLeftTitleOut;
    @BindView(R2.id.btn_focus)
    BxsCommonButton btnFocus;
    @BindView(R2.id.view_line)
    View viewLine;
    @BindView(R2.id.section_info_card)
    HomePageInfoCard sectionInfoCard;
    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;

    private HomePageTabAdapter tabAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    private int verticalOffset = 0;

    private BXCommunityUserInfo userInfo;

    /**
     * Puts the target user's uuid in the arguments under the key "uuid".
     */
    public static HomePageOthersFragment newInstance(String uuid) {
        HomePageOthersFragment fragment = new HomePageOthersFragment();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 绑定用户信息
     */
    private void bindUserInfo(BXCommunityUserInfo userInfo) {
        // A null profile is ignored and leaves the loading or error state as it was. The field is
        // set first because refreshTabs reads it and updateAttentionState writes the follow state
        // back into it.
        if (userInfo != null) {
            this.userInfo = userInfo;
            // 生成tabs
            refreshTabs();

            String name = userInfo.getName();
            tvCenter.setText(name);

            sectionInfoCard.init(tag, getHandler());
            sectionInfoCard.attachData(userInfo);

            updateAttentionState(userInfo.getHasFocus());
        }
    }

    /**
     * 初始化指示器
     */
    private void setupIndicator(List<HomePageTab> tabs) {
        // Builds one title view per tab label, and each title jumps the ViewPager to its index
        // when clicked. The navigator is then bound to the pager so the two stay in step while
        // swiping.
        indicatorTabControl.setVisibility(View.VISIBLE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        ArrayList<String> titles = new ArrayList<>();
        for (HomePageTab tab : tabs) {
            titles.add(tab.label);
        }
        // Adjust mode is switched on only when checkTitleOverScreen reports true for these labels.
        if (commonNavigator.checkTitleOverScreen(titles)) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(view -> onTabClick(index, view));
                return colorTransitionPagerTitleView;
            }

            private void onTabClick(int index, View view) {
                vpTabContent.setCurrentItem(index);
            }
        });
        indicatorTabControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorTabControl, vpTabContent);

        // With a single tab the indicator is hidden, so one tab shows just its content with no tab
        // strip.
        indicatorTabControl.setVisibility(titles.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private void setAppBarExpanded(boolean expanded, boolean animate) {
        appBarLayout.setExpanded(expanded, animate);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.homepage_others_fragment;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);

        // The fragment starts in the loading state, which lasts until loadUserInfo reports success
        // or an error.
        setLoading(null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The indicator stays hidden until refreshTabs has tabs to show.
        indicatorTabControl.setVisibility(View.GONE);
        btnFocus.setOnClickListener(this::onFocusClick);
        View.OnClickListener backClickListener = this::onBackClick;
        ifLeftTitle.setOnClickListener(backClickListener);
        ifLeftTitleOut.setOnClickListener(backClickListener);
        //加载用户信息
        loadUserInfo();
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public boolean isFullyExpanded() {
        // Reads the offset saved by the app-bar listener. Before the first offset callback it is
        // 0, so the page counts as fully expanded.
        return verticalOffset == 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result for this request/result code pair. A true "isLogin" extra reloads the
        // profile; anything else closes the host activity.
        if (requestCode == 1002 && resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                loadUserInfo();
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * 关注、取消关注按钮点击
     */
    private void onFocusClick(View view) {
        // The follow toggle runs only when the profile's host uuid equals its user uuid. It
        // receives the current follow state from the stored profile.
        if (userInfo != null && TextUtils.equals(userInfo.getHostUuid(), userInfo.getUserUuid())) {
            //关注
            attentionClick(userInfo.getHasFocus());
        }
    }

    @Override
    public void onSwitchTopView(boolean isTop, boolean animate) {
        // The expand or collapse is posted to the handler, so it runs on a later pass of the
        // message loop and not inside the caller's stack.
        getHandler().post(() -> setAppBarExpanded(isTop, animate));
    }

    /**
     * 加载首页用户信息
     */
    private void loadUserInfo() {
        // Three outcomes: an error shows the error view with a retry that runs this whole load
        // again; success clears the loading state and binds the profile; a verify error opens
        // login for a result, which onActivityResult handles.
        manageRpcCall(new CommunityService().getCommunityUserInfo(uuid), new ErrorHandlingSubscriber<BXCommunityUserInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setLoadDataError(null, (v) -> retry());
            }

            private void retry() {
                loadUserInfo();
            }

            @Override
            public void onSucceed(BXCommunityUserInfo userInfo) {
                setLoadDataSucceed(null);

                //绑定用户信息
                bindUserInfo(userInfo);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(HomePageOthersFragment.this);
            }
        });
    }

    /**
     * 根据c端返回的信息，展示tabs
     */
    private void refreshTabs() {
        // The order of the adds below sets the left-to-right tab order. A tab is added only when
        // its count is non-zero, and the live tab only when its count is positive.
        List<HomePageTab> tabs = new ArrayList<>();
        if (userInfo != null) {
            // The dynamic, video, article and course tabs are offered only when getUserType()
            // returns 1.
            if (userInfo.getUserType() == 1) {
                // 动态
                if (userInfo.getPersonalDynamicCount() != 0) {
                    tabs.add(HomePageTab.TYPE_DYNAMIC);
                }
                // 小视频
                if (userInfo.getMyShortVideoCount() != 0) {
                    tabs.add(HomePageTab.TYPE_VIDEO);
                }
                // 文章
                if (userInfo.getLearningNewsCount() != 0) {
                    tabs.add(HomePageTab.TYPE_ARTICLE);
                }
                // 精品课程
                if (userInfo.getExcellentCourseCount() != null && userInfo.getExcellentCourseCount() != 0) {
                    tabs.add(HomePageTab.TYPE_CLASSICAL_COURSE);
                }
            }
            // 直播
            if (userInfo.getLiveCount() > 0) {
                tabs.add(HomePageTab.TYPE_LIVE);
            }
            // 问题
            if (userInfo.getQuestionCount() != 0) {
                tabs.add(HomePageTab.TYPE_ISSUE);
            }
            // 回答
            if (userInfo.getAnswerCount() != 0) {
                tabs.add(HomePageTab.TYPE_RESPONSE);
            }
            // 话题
            if (userInfo.getTopicCount() != 0) {
                tabs.add(HomePageTab.TYPE_TOPIC);
            }
        }

        // With no tabs the title bar and divider are hidden and the method returns early, before
        // the adapter or listeners are touched.
        if (tabs.isEmpty()) {
            // 没有归属tabs，不展示此页面
            emptyLayout.setErrorType(2);
            viewLine.setVisibility(View.GONE);
            titleBar.setVisibility(View.GONE);
            return;
        }
        emptyLayout.setErrorType(3);
        viewLine.setVisibility(View.VISIBLE);
        titleBar.setVisibility(View.VISIBLE);

        // The adapter is created once. On later refreshes (after a retry or after login) it is
        // reattached and given the new list, and its per-type fragment cache lets tabs that are
        // still present keep their fragments.
        if (tabAdapter == null) {
            tabAdapter = new HomePageTabAdapter(getChildFragmentManager(), tabs);
            vpTabContent.setAdapter(tabAdapter);
        } else {
            vpTabContent.setAdapter(tabAdapter);
            tabAdapter.setTabs(tabs);
        }
        // The limit equals the number of tab types (8), which is at least the tab count, so every
        // tab's page is kept alive once it has been created.
        vpTabContent.setOffscreenPageLimit(HomePageTab.values().length);
        // The old listener is removed before a new one is made, so repeated refreshes do not stack
        // page listeners that would each record the same click.
        vpTabContent.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                HomePageTab tab = tabAdapter.getTab(position);
                Map<String, String> map = new HashMap<>(4);
                map.put("uuid", uuid);
                // The tab's enum ordinal is sent as tabId; for example TYPE_VIDEO gives "1". A
                // position with no tab gives the string "null".
                map.put("tabId", String.valueOf(tab != null ? tab.ordinal() : null));
                BxsStatsUtils.recordClickEvent(tag, "tab", "", position, map);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        vpTabContent.addOnPageChangeListener(pageChangeListener);
        setupIndicator(tabs);

        listenAppBarOffset();
    }

    /**
     * 监听AppBarLayout偏移量，通知子Fragment
     */
    private void listenAppBarOffset() {
        // The previous listener is removed for the same reason as the page listener: refreshTabs
        // may run more than once.
        appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {

            private float ratio = 0;
            private Fragment currentFragment;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Only a fragment the adapter has already created is looked up, so this never
                // triggers fragment creation during a scroll.
                currentFragment = tabAdapter != null ? tabAdapter.getCachedFragment(vpTabContent.getCurrentItem()) : null;
                if (currentFragment instanceof AppBarLayout.OnOffsetChangedListener) {
                    ((AppBarLayout.OnOffsetChangedListener) currentFragment).onOffsetChanged(appBarLayout, verticalOffset);
                }

                HomePageOthersFragment.this.verticalOffset = verticalOffset;
                int appBarRange = SizeUtils.dp2px(112);
                // The ratio is how far the header has collapsed over a fixed 112dp range. For
                // example, at 3x density the range is 336px, so an offset of -168px gives 0.5.
                ratio = Math.abs(verticalOffset / (float) (appBarRange));

                LogUtils.d(tag, "appBarRange: " + appBarRange + " verticalOffset: " + verticalOffset + " appBarRatio: " + ratio);

                // At ratio 0 (fully expanded) the title bar is gone. As the header scrolls away,
                // the bar fades in and the outer back icon fades out in step.
                titleBar.setVisibility(ratio > 0 ? View.VISIBLE : View.GONE);
                // The follow button shows only once the ratio reaches 1 and only when
                // getUserType() returns 1; in every other case it is hidden.
                if (userInfo != null && userInfo.getUserType() == 1) {
                    btnFocus.setVisibility(ratio >= 1 ? View.VISIBLE : View.GONE);
                } else {
                    btnFocus.setVisibility(View.GONE);
                }


                titleBar.setAlpha(ratio);
                ifLeftTitleOut.setAlpha(1 - ratio);
            }
        };
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    }

    /**
     * 更新关注状态
     *
     * @param hasAttention 是否已关注
     */
    @Override
    protected void updateAttentionState(boolean hasAttention) {
        // When followed, the button gets hint-colored text, the attention background and a 0.5dp
        // divider-colored stroke. When not followed, it gets white text and the primary background
        // selector.
        if (hasAttention) {
            btnFocus.setText(getResources().getString(R.string.homepage_other_already_attention));
            btnFocus.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null));
            ButtonBackground buttonBackground = (ButtonBackground) btnFocus.getBackground();
            buttonBackground.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.homepage_attention_color, null));
            buttonBackground.setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_divider, null));
        } else {
            btnFocus.setText(getResources().getString(R.string.homepage_other_to_attention));
            btnFocus.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            ButtonBackground buttonBackground = (ButtonBackground) btnFocus.getBackground();
            buttonBackground.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_primary_selector, null));
        }


        // This dereferences userInfo without a check, so it relies on bindUserInfo having stored
        // the profile first. Re-attaching refreshes the info card with the new follow state.
        userInfo.setHasFocus(hasAttention);
        sectionInfoCard.attachData(userInfo);
    }

    /**
     * 内容区类型枚举
     */
    private enum HomePageTab {

        /**
         * 动态
         */
        TYPE_DYNAMIC("动态"),

        /**
         * 小视频
         */
        TYPE_VIDEO("小视频"),

        /**
         * 文章
         */
        TYPE_ARTICLE("专栏"),

        /**
         * 精品课
         */
        TYPE_CLASSICAL_COURSE("精品课"),

        /**
         * 直播
         */
        TYPE_LIVE("直播"),

        /**
         * 问题
         */
        TYPE_ISSUE("问题"),

        /**
         * 回答
         */
        TYPE_RESPONSE("回答"),

        /**
         * 话题
         */
        TYPE_TOPIC("话题");


        String label;

        HomePageTab(String label) {
            this.label = label;
        }
    }

    /**
     * 内容区适配器
     */
    class HomePageTabAdapter extends FragmentStatePagerAdapter {

        /**
         * The tabs are copied into this adapter-owned list, so later changes to the caller's list
         * do not affect it.
         */
        private final List<HomePageTab> tabs = new ArrayList<>();
        /**
         * The cache is keyed by tab type, not by position, so a tab that moves to another index
         * after setTabs still returns the same fragment.
         */
        private final Map<HomePageTab, Fragment> fragmentCache = new HashMap<>();

        HomePageTabAdapter(FragmentManager fm, List<HomePageTab> tabs) {
            super(fm);
            if (tabs != null) {
                this.tabs.clear();
                this.tabs.addAll(tabs);
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            HomePageTab currentTab = getTab(position);
            if (currentTab == null) {
                return null;
            }

            // A cached fragment is returned as is; otherwise one is created once and remembered.
            if (fragmentCache.containsKey(currentTab) && fragmentCache.get(currentTab) != null) {
                return fragmentCache.get(currentTab);
            }

            Fragment fragment = createFragment(currentTab);
            fragmentCache.put(currentTab, fragment);
            return fragment;
        }

        private Fragment createFragment(HomePageTab homePageTab) {
            Fragment fragment = null;
            switch (homePageTab) {
                case TYPE_DYNAMIC:
                    //动态
                    fragment = HomePageTimeLineFragment.factory.getInstance(uuid, 1, false);
                    break;
                case TYPE_VIDEO:
                    //小视频
                    fragment = HomePageVideoFragment.newInstance(uuid);
                    break;
                case TYPE_ARTICLE:
                    //文章
                    fragment = HomePageArticleListFragment.newInstance(uuid);
                    break;
                case TYPE_CLASSICAL_COURSE:
                    //精品课
                    fragment = HomePageClassicalCourseListFragment.newInstance(uuid, false);
                    break;
                // The live tab gets a fragment through the router, with the host uuid in its
                // arguments. When userInfo is null it stays null. Every other tab is built from
                // the inherited uuid.
                case TYPE_LIVE:
                    //直播
                    if (userInfo != null) {
                        fragment = (Fragment) LiveRouter.HistoryFragment.postcard().navigation(attachedContext);
                        Bundle bundle = new Bundle();
                        bundle.putString("uuid", userInfo.getHostUuid());
                        bundle.putString("extra_key_from_where", "from_homepage_center_activity_other");
                        fragment.setArguments(bundle);
                    }
                    break;
                case TYPE_ISSUE:
                    //问题
                    fragment = HomePageIssueListFragment.newInstance(uuid);
                    break;
                case TYPE_RESPONSE:
                    //回答
                    fragment = HomePageResponseListFragment.newInstance(uuid);
                    break;
                case TYPE_TOPIC:
                    //话题
                    fragment = HomePageTopicListFragment.newInstance(uuid);
                    break;
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Fragments in the cache keep their place on notifyDataSetChanged. Any other object is
            // reported as gone, so the pager removes it.
            if (fragmentCache.containsValue(object)) {
                return POSITION_UNCHANGED;
            } else {
                return POSITION_NONE;
            }
        }

        HomePageTab getTab(int index) {
            // An index at or past the end yields null instead of throwing, which lets stats and
            // offset callbacks handle positions beyond the current list.
            return index >= tabs.size() ? null : tabs.get(index);
        }

        void setTabs(List<HomePageTab> tabs) {
            // A null list keeps the old tabs, but the pager is still notified.
            if (tabs != null) {
                this.tabs.clear();
                this.tabs.addAll(tabs);
            }
            notifyDataSetChanged();
        }

        Fragment getCachedFragment(int index) {
            HomePageTab tab = getTab(index);
            // Unlike getItem, this only reads the cache and returns null for a tab that has no
            // fragment yet.
            return (tab != null && fragmentCache.containsKey(tab)) ? fragmentCache.get(tab) : null;
        }
    }

    @Override
    protected Map<String, String> getStatParams() {
        // The stat parameters carry the viewed user's uuid as businessId.
        Map<String, String> stringMap = new HashMap<>(2);
        stringMap.put("businessId", uuid);
        return stringMap;
    }
}
