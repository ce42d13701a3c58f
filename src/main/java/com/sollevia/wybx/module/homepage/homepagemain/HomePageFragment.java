/*
 * Shows a community user's profile page: a collapsible header with avatar, name, title or company,
 * resume, counters and a follow button, above a tabbed ViewPager of content lists built by
 * HomePageCategoryAdapter. onViewCreated binds the views, wires the click listeners, and sets up
 * pull-to-refresh and the drag-to-collapse header, then calls loadData, which asks the presenter
 * for the user; setData, the HomePageView callback, fills the header and rebuilds the tabs. The
 * drag layout and the refresh layout coordinate through the static pullDownEnabled flag and the
 * current tab fragment's canPullDown. When the user is not logged in, VerifyPhoneActivity is
 * opened with request code 8888 or 8889, and onActivityResult resumes the load or the follow
 * action.
 */
package com.sollevia.wybx.module.homepage.homepagemain;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.community.CommunityApi;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.dragtoplayout.DragUIHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.PtrPositionChangedListener;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.base.BaseMvpMainFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.homepage.homepageattention.homepagemainattention.HomePageAttentionActivity;
import com.sollevia.wybx.module.homepage.homepagefans.HomePageFansListActivity;
import com.sollevia.wybx.module.livevideo.activity.LivePrestigeActivity;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <usecase>
 * <p>用途:社区用户主页fragment</P>
 * </usecase>
 *
 */
public class HomePageFragment extends BaseMvpMainFragment<HomePageView, HomePagePresenter> implements HomePageView, View.OnClickListener {


    /**
     * Header and tab views are bound by ButterKnife.bind in onViewCreated, so they are null before
     * that call and must not be touched in fillContent.
     */
    @BindView(R.id.img_homepage_islivehost)
    ImageView imgHomePageIsLiveHost;
    @BindView(R.id.homepage_head_head_portraits)
    ImageView homepageHeadHeadPortraits;
    @BindView(R.id.homepage_head_head_job_logo)
    ImageView homepageHeadHeadJobLogo;
    @BindView(R.id.homepage_head_head_name)
    TextView homepageHeadHeadName;
    @BindView(R.id.homepage_head_head_job_description)
    TextView homepageHeadHeadJobDescription;
    @BindView(R.id.homepage_head_head_attention)
    TextView homepageHeadHeadAttention;
    @BindView(R.id.homepage_head_head_details_description)
    TextView homepageHeadHeadDetailsDescription;
    @BindView(R.id.tv_homepage_fans)
    TextView tvHomePageFans;
    @BindView(R.id.tv_homepage_attention)
    TextView tvHomePageAttention;
    @BindView(R.id.tv_homepage_accept)
    TextView tvHomePageAccept;
    @BindView(R.id.tv_homepage_prestige)
    TextView tvHomePagePrestige;
    @BindView(R.id.ll_homepage_fans)
    LinearLayout llHomePageFans;
    @BindView(R.id.ll_homepage_attention)
    LinearLayout llHomePageAttention;
    @BindView(R.id.ll_homepage_accept)
    LinearLayout llHomePageAccept;
    @BindView(R.id.ll_homepage_prestige)
    LinearLayout llHomePagePrestige;
    @BindView(R.id.ll_homepage_four_ll)
    LinearLayout llHomepageFourLl;
    /**
     * These title-bar views come from createTitleBar, not from ButterKnife, so initClickListener
     * depends on createTitleBar having run before onViewCreated.
     */
    private LinearLayout backFinishLayout;
    private TextView centerTitleView;
    private ImageView backArrowImage;
    @BindView(R.id.dtl_container_homepage_main)
    DragTopLayoutEx dtlContainer;
    private View titleLine;
    /**
     * Set from getActivity() in fillContent; used as the context for toasts, RPC subscribers and
     * every activity launch on this page.
     */
    private Context context3;
    /**
     * Taken from the "uuid" argument, and replaced by the logged-in user's uuid after a successful
     * login for request 8888.
     */
    private String userUuid;//用户id
    /**
     * Null until the first non-null setData; attentionClick and the click handlers return early or
     * skip their action while it is null.
     */
    private BXCommunityUserInfo userInfo;
    @BindView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    /*----社区list列表展示 开始----*/
    private HomePagePresenter pagePresenter;
    /**
     * Recreated on every setData. While it is null or has no pages, both refresh checks allow the
     * pull.
     */
    private HomePageCategoryAdapter categoryAdapter;
    /**
     * Page count of the current adapter. It decides the tab margins, whether the tab row is shown,
     * and whether the tabs scroll.
     */
    private int tabCount;
    /**
     * Held per instance of this fragment. It is set when a page is selected or the starting page
     * is chosen, and is the tab index posted on pull-to-refresh.
     */
    private int selectedTabIndex = 0;    //下拉刷新时需要,在tab页有变化时记录tab位置
    /**
     * Static, so one value is shared by every HomePageFragment instance. onSliding sets it to true
     * only when the header is fully expanded (ratio >= 1), and checkCanDoRefresh refuses a refresh
     * while it is false.
     */
    private static boolean pullDownEnabled = true;  //是否允许刷新
    /**
     * Receives the loading, error and content states from showLoading, showError and showContent.
     */
    @BindView(R.id.empty_view)
    EmptyLayout emptyLayout;
    @BindView(R.id.rl_community_main_details_tablayout)
    RelativeLayout rlCommunityTabLayout;
    @BindView(R.id.sliding_tabs_community_main_details)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;

    /*----社区list列表展示 结束----*/

    private String tabName;

    //标题
    private String titleText;

    /**
     * 关注用户
     *
     * @param uuid
     */
    private void followUser(String uuid) {
        // Sends the follow request through manageRpcCall. On a true result it updates the local
        // model and the button label; on false it only shows a failure toast. A verify error opens
        // phone login with 8889, and a successful login there calls attentionClick again, which
        // re-checks hasFocus before choosing follow or unfollow.
        manageRpcCall(new CommunityApi().focusUser(uuid), new ErrorHandlingSubscriber<Boolean>(context3) {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(Boolean object) {
                if (object) {
                    // Updating the cached model lets the next tap unfollow without a reload,
                    // because attentionClick decides from userInfo.getHasFocus().
                    userInfo.setHasFocus(true);
                    homepageHeadHeadAttention.setText(getResources().getString(R.string.homepage_already_attention));
                    WyToastUtils.showToast(context3, getResources().getString(R.string.homepage_already_attention_success));
                } else {
                    WyToastUtils.showToast(context3, getResources().getString(R.string.homepage_attention_fail));

                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // 8889 is handled in onActivityResult, which retries the tap only when login
                // succeeded.
                VerifyPhoneActivity.jumpToForResult(HomePageFragment.this, 8889);
            }
        });
    }

    /**
     * 取消关注用户
     *
     * @param uuid
     */
    private void unfollowUser(String uuid) {
        // Mirror of followUser. A true result clears hasFocus and restores the follow label, so
        // the next attentionClick follows again.
        manageRpcCall(new CommunityApi().unFocusUser(uuid), new ErrorHandlingSubscriber<Boolean>(context3) {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(Boolean object) {
                if (object) {
                    // Keeps the cached flag in step with the server so that toggling alternates
                    // correctly.
                    userInfo.setHasFocus(false);
                    homepageHeadHeadAttention.setText(getResources().getString(R.string.homepage_attention));
                    WyToastUtils.showToast(context3, getResources().getString(R.string.homepage_cancel_attention_success));
                } else {
                    WyToastUtils.showToast(context3, getResources().getString(R.string.homepage_cancel_attention_fail));
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(HomePageFragment.this, 8889);
            }
        });
    }

    /**
     * 根据滑动改变头部信息
     *
     * @param alpha 背景透明度
     */
    private void updateTitleBar(int alpha) {

        // 255 means the header is fully collapsed: an opaque white bar, dark status-bar text, a
        // grey arrow, the divider and the title. Any lower value gives a see-through bar with a
        // white arrow and no title. mutate() gives the divider's ColorDrawable its own state, so
        // setAlpha affects only this view's background.
        if (alpha >= 255) {
            setDarkStatusBarText2(true);
            setBarBackgroundAlpha2(255);
            backArrowImage.setImageResource(R.mipmap.arrow_left_grey);
            titleLine.setBackgroundColor(getResources().getColor(R.color.divide));
            titleLine.getBackground().mutate().setAlpha(255);
            centerTitleView.setVisibility(View.VISIBLE);
            // titleText is filled by setData; before the first load the title stays empty.
            centerTitleView.setText(titleText);

        } else {
            setDarkStatusBarText2(false);
            setBarBackgroundAlpha2(alpha);
            backArrowImage.setImageResource(R.mipmap.arrow_left_white);
            titleLine.setBackgroundColor(getResources().getColor(R.color.white));
            titleLine.getBackground().mutate().setAlpha(alpha);
            centerTitleView.setVisibility(View.GONE);
        }
    }


    /**
     * 根据下拉头状态切换标题栏
     *
     * @param show 是否显示标题栏
     */
    private void onHeaderStatusChanged(boolean show) {
        // Hides the title bar while the refresh header is showing and restores it when the header
        // goes back.
        setBarVisible2(show);
    }

    //初始化下拉刷新
    private void initPullToRefresh() {
        // The header gets 10dp of padding above and below its content.
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, com.blankj.utilcode.util.SizeUtils.dp2px(10), 0, com.blankj.utilcode.util.SizeUtils.dp2px(10));

        header.setPositionChangedListener(new PtrPositionChangedListener() {
            @Override
            public void onUIPositionChange(float PtrUIHandler) {
            }

            @Override
            public void onUIPositionStatusChanged(boolean isFresh) {
                // isFresh true hides the title bar; false shows it again.
                if (isFresh) {
                    onHeaderStatusChanged(false);
                } else {
                    onHeaderStatusChanged(true);
                }
            }

            @Override
            public void onUIPositionYChange(int PtrUIHandler) {
            }
        });

        // Horizontal swipes between ViewPager tabs are not treated as a pull-down.
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000); // 设置回弹时长(ms)
        ptrDisplay.setHeaderView(header); // 设置下拉头
        ptrDisplay.addPtrUIHandler(header); // 添加下拉刷新监听
        // 设置处理下拉及上拉刷新事件的handler
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //刷新广场
                if (categoryAdapter != null && categoryAdapter.getCount() != 0 && selectedTabIndex <= categoryAdapter.getCount()) {
                    EventBus.getDefault().post(new HomePageRefreshEvent(selectedTabIndex));
                }
                if (ptrDisplay != null) {
                    ptrDisplay.refreshComplete();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                // A pull is allowed when there are no tabs, or when the visible tab fragment
                // reports canPullDown, and only while the header is fully expanded. For example,
                // at drag ratio 0.5 pullDownEnabled is false, so no refresh starts.
                return (null == categoryAdapter || categoryAdapter.getCount() == 0 || categoryAdapter.getItem(viewPager.getCurrentItem()).canPullDown()) && pullDownEnabled;
            }
        });
        // Called here so that onViewCreated needs only initPullToRefresh to set up both gesture
        // layouts.
        initDragTopLayout();
    }

    private void initDragTopLayout() {
        if (dtlContainer != null) {
            dtlContainer.setOverDrag(false);
            int statusBarHeight = com.blankj.utilcode.util.BarUtils.getStatusBarHeight(context);
            // The collapse offset is how much of the header stays visible when collapsed. On API
            // 19 and up it also covers the status bar: for example, a 63px status bar plus a 144px
            // title bar gives 207px. Below 19 only the title bar height is used.
            int collapseOffset;
            if (Build.VERSION.SDK_INT >= 19) {
                collapseOffset = statusBarHeight + (int) getResources().getDimension(R.dimen.title_bar_height);
            } else {
                collapseOffset = 0 + (int) getResources().getDimension(R.dimen.title_bar_height);
            }

            dtlContainer.setCollapseOffset(collapseOffset);
            dtlContainer.setSlideMode(0);
            dtlContainer.setFlingSensitivity(DragTopLayoutEx.Sensitivity.VERY_LOW);
            dtlContainer.setDragUIHandler(new DragUIHandler() {
                @Override
                public boolean checkCanDoPull() {
                    // The header may be dragged down only when the current tab's content agrees,
                    // as decided by canChildPullDown.
                    return canChildPullDown();
                }
            });
            dtlContainer.listener(new DragTopLayoutEx.PanelListener() {
                @Override
                public void onSliding(float ratio) {
                    // ratio 1 is fully expanded and 0 is fully collapsed. In between, the bar's
                    // alpha grows as the header collapses: ratio 0.4 gives (int)(255 × 0.6) = 153.
                    pullDownEnabled = ratio >= 1;
                    LogUtils.d(tag, "ratio : " + ratio);

                    if (ratio <= 0) {
                        updateTitleBar(255);
                    } else if (ratio >= 1) {
                        updateTitleBar(0);
                    } else {
                        int alpha = (int) (255 * (1 - ratio));
                        updateTitleBar(alpha);
                    }

                }

                @Override
                public void onPanelStateChanged(int panelState) {

                }

                @Override
                public void onRefresh() {

                }
            });
        }
    }

    /**
     * Returns true when there is no adapter or no fragment list, or when the current page is not a
     * BaseFragment. Otherwise it returns that fragment's canPullDown, so a scrolled list blocks
     * the header drag.
     */
    private boolean canChildPullDown() {
        if (null != categoryAdapter) {
            List<BaseFragment> fragmentList = categoryAdapter.getFragmentList();
            if (null != fragmentList && fragmentList.size() != 0 && viewPager.getCurrentItem() <= fragmentList.size()) {
                Fragment currentFragment = fragmentList.get(viewPager.getCurrentItem());
                return !(currentFragment instanceof BaseFragment) || ((BaseFragment) currentFragment).canPullDown();
            }
        }
        return true;
    }

    /**
     * The "uuid" and "tab_name" keys must match the reads in fillContent. tabName picks the
     * starting tab through getSelectTabIndex.
     */
    public static HomePageFragment newInstance(String uuid, String tabName) {
        HomePageFragment fragment = new HomePageFragment();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        args.putString("tab_name", tabName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createTitleBar(LayoutInflater inflater) {
        // The empty click listener makes the bar consume taps, so they do not fall through to the
        // content behind the overlaid title bar.
        View view = inflater.inflate(R.layout.homepage_fragment_title, null);
        backFinishLayout = (LinearLayout) view.findViewById(R.id.back_finish);
        centerTitleView = (TextView) view.findViewById(R.id.tv_center);
        backArrowImage = (ImageView) view.findViewById(R.id.img_community_main_details_finish);
        titleLine = view.findViewById(R.id.line_title_bottom);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Starts in the same state as updateTitleBar with a low alpha: a white background at alpha
        // 0, a clear divider and light status-bar text, matching the expanded header.
        setBarBackground2(R.color.white);
        titleLine.setBackgroundColor(getResources().getColor(R.color.lucency_00));
        setBarBackgroundAlpha2(0);
        setBarShadow2(false);
        setDarkStatusBarText2(false);
        return view;
    }

    @Override
    protected View createContent(LayoutInflater inflater, ViewGroup parent) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_mvp_homepage, parent, false);
    }

    @Override
    protected void fillContent(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Only reads the arguments. With an empty uuid it opens phone login with 8888, and
        // onActivityResult replaces userUuid and reloads. onViewCreated still calls loadData once
        // with the value read here.
        context3 = getActivity();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            userUuid = bundle.getString("uuid");
            tabName = bundle.getString("tab_name");
            if (TextUtils.isEmpty(userUuid)) {
                VerifyPhoneActivity.jumpToForResult(HomePageFragment.this, 8888);
            }
        }

    }

    /**
     * 关注按钮点击
     */
    public void attentionClick() {
        // Debounced by isFastDoubleClick and ignored until userInfo is loaded. On the viewer's own
        // page only userType 0 does anything: it records a stat and opens the
        // become-community-user URL. On another user's page it unfollows or follows depending on
        // the cached hasFocus.
        if (!DoubleClickUtils.isFastDoubleClick()) {
            if (userInfo == null) {
                return;
            }
            //处理关注按钮点击
            BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
            if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), userUuid)) {
                //如果是自己
                int userType = userInfo.getUserType();
                if (userType == 0) {
                    //点击如何成为智囊
                    BxsStatsUtils.recordClickEvent(tag, "dr");
                    GeneralWebViewActivity.jumpTo(context3, userInfo.getBecomeCommunityUserUrl());
                }
            } else {
                if (userInfo.getHasFocus()) {
                    unfollowUser(userUuid);
                } else {
                    followUser(userUuid);
                }
            }
        }
    }


    @Override
    public HomePagePresenter createPresenter() {
        // Returns a fresh presenter, but getPresenter and loadData use pagePresenter, which is
        // assigned only through setPresenter.
        return new HomePagePresenter();
    }

    @Override
    protected int getLayoutType() {
        return 1;
    }

    @Override
    public HomePageView getMvpView() {
        return this;
    }

    @Override
    public HomePagePresenter getPresenter() {
        return pagePresenter;
    }


    /**
     * 通过name获取需要跳转到的tab tabName
     */
    public int getSelectTabIndex(BXCommunityUserInfo communityUserInfo) {
        // Finds tabName in HomePageActivity.tabNames. If userType > 0, the match index is used as
        // is. For other user types the index is shifted down by one, so a match at i = 3 gives 2.
        // When the info is null, the name is empty or there is no match, the result is 0.
        int returnIndex = 0;
        if (!TextUtils.isEmpty(tabName)) {
            for (int i = 0; i < HomePageActivity.tabNames.length; i++) {
                if (HomePageActivity.tabNames[i].equals(tabName)) {
                    if (communityUserInfo != null) {
                        //智囊
                        if (communityUserInfo.getUserType() > 0) {
                            returnIndex = i == 0 ? returnIndex : i;
                        } else {
                            //用户
                            returnIndex = i - 1;
                        }
                        return returnIndex;
                    }
                    return returnIndex;
                }
            }
        }
        return returnIndex;
    }

    /**
     * Must run after ButterKnife.bind and createTitleBar. The portrait's listener is not set here;
     * setData attaches it only for live hosts.
     */
    public void initClickListener() {
        llHomePageFans.setOnClickListener(this);
        llHomePageAttention.setOnClickListener(this);
        backFinishLayout.setOnClickListener(this);
        llHomePageAccept.setOnClickListener(this);
        llHomePagePrestige.setOnClickListener(this);
        homepageHeadHeadAttention.setOnClickListener(this);
        homepageHeadHeadJobLogo.setOnClickListener(this);
    }

    public void initCommunityNewsTypeList(BXCommunityUserInfo communityUserInfo) {
        // The adapter is built on the activity's support FragmentManager from the loaded user
        // info, and it decides how many tabs exist.
        categoryAdapter = new HomePageCategoryAdapter(getActivity().getSupportFragmentManager(), communityUserInfo);
        tabCount = categoryAdapter.getCount();

        //根据tab的个数 viewpager 是否撑满屏幕
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
        // Up to 4 tabs keep 15dp side margins; 5 or more fill the full width. For example, 3 tabs
        // get margins and fixed mode, and 6 tabs get no margins and scrollable mode.
        if (tabCount <= 4) {
            layoutParams.setMargins(com.blankj.utilcode.util.SizeUtils.dp2px(15), 0, com.blankj.utilcode.util.SizeUtils.dp2px(15), 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        tabLayout.setLayoutParams(layoutParams);


        viewPager.setAdapter(categoryAdapter);
        // With one tab the tab row is hidden and never linked to the pager.
        if (tabCount == 1) {
            rlCommunityTabLayout.setVisibility(View.GONE);
        } else {
            rlCommunityTabLayout.setVisibility(View.VISIBLE);

            if (tabCount > 5) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);   //Tablayout 有可以滚动的属性
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);  //类似工作界面的item 每一个item的宽度相同 此处仅适用于Tablayout使用
            }

            tabLayout.setupWithViewPager(viewPager);    //List列表加载
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        }

        int selPosition = getSelectTabIndex(communityUserInfo);

        // The initial page is set before the page listener below is added, so the starting tab
        // records no stat. That is why selectedTabIndex is assigned by hand here.
        viewPager.setCurrentItem(selPosition);
        selectedTabIndex = selPosition;

        //监听ViewPager Tablayout页面变化
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each time a page is selected the refresh index is updated and a stat is
                // recorded. The page title is checked against tabNames[0] to tabNames[4] in order,
                // the first contained name wins, and the position is sent 1-based: position 2
                // whose title contains tabNames[1] records "ht" with 3.
                selectedTabIndex = position;
                String title = categoryAdapter.getPageTitle(position).toString();

                if (!TextUtils.isEmpty(title)) {
                    if (title.contains(HomePageActivity.tabNames[0])) {
                        BxsStatsUtils.recordClickEvent(tag, "tab", "wz", position + 1);
                    } else if (title.contains(HomePageActivity.tabNames[1])) {
                        BxsStatsUtils.recordClickEvent(tag, "tab", "ht", position + 1);
                    } else if (title.contains(HomePageActivity.tabNames[2])) {
                        BxsStatsUtils.recordClickEvent(tag, "tab", "hd", position + 1);
                    } else if (title.contains(HomePageActivity.tabNames[3])) {
                        BxsStatsUtils.recordClickEvent(tag, "tab", "tw", position + 1);
                    } else if (title.contains(HomePageActivity.tabNames[4])) {
                        BxsStatsUtils.recordClickEvent(tag, "tab", "zb", position + 1);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // Dereferences pagePresenter, so setPresenter must have run before onViewCreated triggers
        // the first load.
        pagePresenter.loadCommunityUserInfo(userUuid, isLoadMore);
    }

    @Override
    public void setData(BXCommunityUserInfo bxCommunityUserInfo) {
        // A null result leaves the previous page unchanged. Own page means the logged-in user's
        // uuid equals userUuid. titleText is set before the tabs are rebuilt, and every call
        // replaces the adapter.
        if (bxCommunityUserInfo != null) {
            userInfo = bxCommunityUserInfo;
            BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
            if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), userUuid)) {
                titleText = getResources().getString(R.string.homepage_my_homepage);
            } else {
                titleText = getResources().getString(R.string.homepage_other_homepage);
            }

            initCommunityNewsTypeList(bxCommunityUserInfo);
            String name = bxCommunityUserInfo.getName();
            if (!TextUtils.isEmpty(name)) {
                homepageHeadHeadName.setText(name + "");
            } else {
                homepageHeadHeadName.setText("");
            }
            //获取头部信息
            int userType = bxCommunityUserInfo.getUserType();
            String portraits = bxCommunityUserInfo.getLogoImg();

            WYImageLoader.getInstance().display(getContext(), portraits, homepageHeadHeadPortraits, WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.b_2(getContext()));

            // userType 1 is the only type with a title logo, a title line, a fans counter and a
            // follow button for other viewers. All other types show the company name instead.
            if (userType == 1) {
                homepageHeadHeadJobLogo.setVisibility(View.VISIBLE);
                String communityUserTitleImgUrl = bxCommunityUserInfo.getCommunityUserTitleImgUrl();
                WYImageLoader.getInstance().display(getContext(), communityUserTitleImgUrl, homepageHeadHeadJobLogo, WYImageOptions.NONE);
            } else {
                homepageHeadHeadJobLogo.setVisibility(View.GONE);
            }

            if (userType == 1) {
                //智囊
                String userTitle = bxCommunityUserInfo.getCommunityUserTitle();
                if (!TextUtils.isEmpty(userTitle)) {
                    homepageHeadHeadJobDescription.setText(userTitle);
                } else {
                    homepageHeadHeadJobDescription.setText("");
                }
            } else {
                //用户
                String companyName = bxCommunityUserInfo.getCompanyName();
                if (!TextUtils.isEmpty(companyName)) {
                    homepageHeadHeadJobDescription.setText(companyName);
                } else {
                    homepageHeadHeadJobDescription.setText("");
                }
            }


            String detailsDes = bxCommunityUserInfo.getResume();
            if (!TextUtils.isEmpty(detailsDes)) {
                homepageHeadHeadDetailsDescription.setVisibility(View.VISIBLE);
                homepageHeadHeadDetailsDescription.setText(detailsDes);
            } else {
                homepageHeadHeadDetailsDescription.setVisibility(View.GONE);
            }

            // Live hosts get a clickable avatar, a prestige counter and the host badge. For others
            // the avatar listener is cleared, so a page reloaded for a different user drops the
            // old listener.
            boolean isLiveHost = bxCommunityUserInfo.getIsLiveHost();

            if (isLiveHost) {
                homepageHeadHeadPortraits.setOnClickListener(this);
            } else {
                homepageHeadHeadPortraits.setOnClickListener(null);
            }

            //获取其他数据
            llHomepageFourLl.setVisibility(View.VISIBLE);

            if (userType == 1) {
                llHomePageFans.setVisibility(View.VISIBLE);
                // Empty count strings are shown as "0".
                String fansCount = TextUtils.isEmpty(bxCommunityUserInfo.getFansCountStr()) ? "0" : bxCommunityUserInfo.getFansCountStr();
                tvHomePageFans.setText(fansCount + "");
            } else {
                llHomePageFans.setVisibility(View.GONE);
            }
            String attionCount = TextUtils.isEmpty(bxCommunityUserInfo.getFocusCountStr()) ? "0" : bxCommunityUserInfo.getFocusCountStr();
            tvHomePageAttention.setText(attionCount);

            String agreeCount = TextUtils.isEmpty(bxCommunityUserInfo.getAgreeCountStr()) ? "0" : bxCommunityUserInfo.getAgreeCountStr();
            tvHomePageAccept.setText(agreeCount);

            if (isLiveHost) {
                llHomePagePrestige.setVisibility(View.VISIBLE);
                String jinWangCount = TextUtils.isEmpty(bxCommunityUserInfo.getPrestigeCountStr()) ? "0" : bxCommunityUserInfo.getPrestigeCountStr();
                tvHomePagePrestige.setText(jinWangCount);
            } else {
                llHomePagePrestige.setVisibility(View.GONE);
            }

            if (isLiveHost) {
                imgHomePageIsLiveHost.setVisibility(View.VISIBLE);
            } else {
                imgHomePageIsLiveHost.setVisibility(View.GONE);
            }


            //获取关注、如何成为智囊状态
            if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), userUuid)) {
                //如果是自己
                if (userType == 0) {
                    // On the viewer's own page the button appears only for userType 0, where it
                    // reads as the how-to-become prompt that attentionClick opens. On other users'
                    // pages it appears only for userType 1, labelled from hasFocus.
                    homepageHeadHeadAttention.setVisibility(View.VISIBLE);
                    homepageHeadHeadAttention.setText(getResources().getString(R.string.homepage_how_to_become_intelligent));
                } else if (userType == 1) {
                    homepageHeadHeadAttention.setVisibility(View.GONE);
                } else {
                    homepageHeadHeadAttention.setVisibility(View.GONE);
                }
            } else {
                //不是个人
                if (userType == 1) {
                    boolean hasFocus = bxCommunityUserInfo.getHasFocus();
                    homepageHeadHeadAttention.setVisibility(View.VISIBLE);
                    if (hasFocus) {
                        homepageHeadHeadAttention.setText(getResources().getString(R.string.homepage_already_attention));
                    } else {
                        homepageHeadHeadAttention.setText(getResources().getString(R.string.homepage_attention));
                    }
                } else {
                    homepageHeadHeadAttention.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setPresenter(HomePagePresenter presenter) {
        this.pagePresenter = presenter;
    }


    @Override
    public void showContent() {
        // Switches emptyLayout from loading or error to the loaded content.
        setLoadDataSucceed(emptyLayout);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // The error view's retry reloads from the start, with isLoadMore false.
        setLoadDataError(emptyLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomePageFragment.this.loadData(false);
            }
        });
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // A pull-to-refresh load keeps the current content instead of showing the full-page
        // loading state.
        if (!pullToRefresh) {
            setLoading(emptyLayout);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters: views must be bound before the listeners and gesture setup use them,
        // and loadData comes last so that setData finds everything ready.
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initClickListener();
        initPullToRefresh();
        loadData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Avatar taps reach here only for live hosts, and still need a non-empty live URL. Fans
        // and follow lists choose their title by own page versus other page. Prestige opens only
        // on the viewer's own page and only for a live host. Back finishes the host activity.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.homepage_head_head_portraits:
                //点击头像跳转直播
                if (userInfo != null) {
                    if (!StringUtils.isEmpty(userInfo.getLiveHostUrl())) {
                        BxsStatsUtils.recordClickEvent(tag, "tx", userInfo.getHostUuid());
                        GeneralWebViewActivity.jumpTo(context3, userInfo.getLiveHostUrl());
                    }
                }
                break;
            case R.id.homepage_head_head_attention:
                //处理关注按钮点击
                attentionClick();
                break;
            case R.id.homepage_head_head_job_logo:
                //点击头衔图标跳转
                if (userInfo != null) {
                    if (!StringUtils.isEmpty(userInfo.getGainCommunityTitleUrl())) {
                        BxsStatsUtils.recordClickEvent(tag, "xz");
                        GeneralWebViewActivity.jumpTo(context3, userInfo.getGainCommunityTitleUrl());
                    }
                }
                break;
            case R.id.ll_homepage_fans:
                //粉丝列表 个人和他人
                Intent intent;
                BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
                if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), userUuid)) {
                    //个人
                    intent = HomePageFansListActivity.makeHomePageFansListIntent(context3, getResources().getString(R.string.homepage_my_fans), userUuid);
                } else {
                    //他人
                    intent = HomePageFansListActivity.makeHomePageFansListIntent(context3, getResources().getString(R.string.homepage_other_fans), userUuid);
                }
                context3.startActivity(intent);
                break;
            case R.id.ll_homepage_attention:
                //关注列表 个人和他人
                BXSalesUser bxSalesUsers = BXSalesUserManager.getInstance().getBXSalesUser();
                if (bxSalesUsers != null && TextUtils.equals(bxSalesUsers.getUuid(), userUuid)) {
                    //个人
                    HomePageAttentionActivity.jumpTo(context3, getResources().getString(R.string.homepage_my_attention), userUuid);
                } else {
                    //他人
                    HomePageAttentionActivity.jumpTo(context3, getResources().getString(R.string.homepage_other_attention), userUuid);
                }
                break;
            case R.id.ll_homepage_accept:
                //赞数点击跳转
                if (userInfo != null) {
                    if (!TextUtils.isEmpty(userInfo.getAgreeCountUrl())) {
                        GeneralWebViewActivity.jumpTo(context3, userInfo.getAgreeCountUrl());
                    }
                }
                break;
            case R.id.ll_homepage_prestige:
                //锦旺点击
                if (userInfo != null) {
                    BXSalesUser bxSalesUser1 = BXSalesUserManager.getInstance().getBXSalesUser();
                    if (bxSalesUser1 != null && TextUtils.equals(bxSalesUser1.getUuid(), userUuid)) {
                        if (userInfo.getIsLiveHost()) {
                            LivePrestigeActivity.jumpTo(context3);
                        }
                    }
                }
                break;
            case R.id.back_finish:
                getActivity().finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both requests act only on result code 1002 with the "isLogin" extra. For 8888 a login
        // reloads with the logged-in uuid, and no login closes the page. For 8889 a login repeats
        // the follow tap, and no login does nothing.
        switch (requestCode) {
            case 8888:
                if (resultCode == 1002) {
                    //登录
                    if (data.getBooleanExtra("isLogin", false)) {
                        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
                        if (bxSalesUser != null) {
                            userUuid = bxSalesUser.getUuid();
                            loadData(false);
                        }
                    } else {
                        getActivity().finish();
                    }
                }
                break;
            case 8889:
                if (resultCode == 1002) {
                    //登录
                    if (data.getBooleanExtra("isLogin", false)) {
                        attentionClick();
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
