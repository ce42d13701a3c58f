/*
 * Shows one community circle: a header with cover, background, name, counts, description and join
 * button, a list of pinned news, and category tabs over a pager of CategoryFragment pages. All of
 * this sits inside a draggable collapsing top layout, which is wrapped in pull-to-refresh. The
 * fragment is the view half of an MVP pair. onCreate reads the circle id and builds the Dagger
 * component with it, and the presenter answers the requests made in onViewCreated through the
 * refresh and page-state callbacks. A pull, a retry tap, a successful login or a
 * CommunityRefreshEvent all funnel into reload. Drag progress drives the title bar's transparency.
 */
package com.sollevia.wybx.module.community.mvp.circledetail;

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
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.common.NetworkHelper;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.community.BXCommunityCommonInfo;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.community.BXCommunityNewsType;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.dragtoplayout.DragUIHandler;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.PtrPositionChangedListener;
import com.sollevia.wybx.R;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.base.BaseMvpMainFragment;
import com.sollevia.wybx.module.community.event.CategoryChangeEvent;
import com.sollevia.wybx.module.community.event.CommunityRefreshEvent;
import com.sollevia.wybx.module.community.activity.CommunityPostActivity;
import com.sollevia.wybx.module.community.adapter.CategoryFragmentAdapter;
import com.sollevia.wybx.module.community.mvp.categoryfragment.CategoryFragment;
import com.sollevia.wybx.module.community.mvp.communitymain.CircleRedPointManager;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 圈子详情
 */
public class CircleDetailFragment extends BaseMvpMainFragment<CircleDetailContract.View, CircleDetailContract.Presenter>
        implements CircleDetailContract.View {

    @BindView(R.id.empty_view)
    EmptyLayout emptyView;
    @BindView(R.id.iv_circle_cover)
    ImageView ivCircleCover;
    @BindView(R.id.iv_circle_bg)
    ImageView ivCircleBg;
    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;
    @BindView(R.id.tv_circle_topic_num)
    TextView tvCircleTopicNum;
    @BindView(R.id.tv_circle_desc)
    TextView tvCircleDesc;
    @BindView(R.id.tv_circle_is_join)
    TextView tvCircleIsJoin;
    @BindView(R.id.lv_circle_news)
    LinearListView lvCircleNews;
    /**
     * Post button; it stays hidden until refreshPostAuthority receives a non-null info, which also
     * sets its click behaviour.
     */
    @BindView(R.id.tv_post)
    ImageView ivPost;

    @BindView(R.id.tab_category)
    TabLayout tabCategory;
    @BindView(R.id.rl_tab_category)
    RelativeLayout rlTabCategory;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    /**
     * Collapsing container for the header; initDragLayout sets how far it collapses, and onSliding
     * turns its progress into the title bar alpha.
     */
    @BindView(R.id.dtl_circle_detail)
    DragTopLayoutEx dtlCircleDetail;
    /**
     * Kept from createContent so fillContent can bind the ButterKnife views onto it.
     */
    private View contentView;
    /**
     * The title views below are found in createTitleBar and restyled by setTitleAlpha as the
     * header collapses.
     */
    private LinearLayout backButtonLayout;
    private TextView titleText;
    private ImageView backIcon;
    private View titleDivider;

    /**
     * Rows of pinned news, created in initNewsList and filled by refreshTopNewsList.
     */
    private BaseListAdapter<BXCommunityNews> newsAdapter;

    /**
     * Released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Read from the "circle_id" argument and left at 0 when there are no arguments. It feeds the
     * Dagger module, the category adapter, the post intent, stats and CategoryChangeEvent.
     */
    private long circleId;
    /**
     * Only setPresenter assigns this field, and getPresenter returns it as stored.
     */
    private CircleDetailContract.Presenter presenter;

    /**
     * bgHeight is the background image height derived from the screen width in fillContent. Both
     * values feed the collapse offset and the title fade range.
     */
    private int bgHeight, statusBarHeight;
    private CategoryFragmentAdapter categoryAdapter;

    private boolean isPanelExpanded = true;
    /**
     * Updated on page selection; reload uses it to pick the category for CategoryChangeEvent.
     */
    private int currentTabIndex = 0;

    /**
     * Built once in fillContent and shared by the network-error and no-data states of the empty
     * view.
     */
    private View.OnClickListener retryListener;
    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so reload receives
     * CommunityRefreshEvent only while the view exists.
     */
    @Inject
    EventBus eventBus;
    /**
     * Filled by injectDependencies and consumed by createPresenter.
     */
    @Inject
    Provider<CircleDetailContract.Presenter> presenterProvider;

    /**
     * circleId is unboxed by putLong, so a null argument throws NullPointerException.
     */
    public static CircleDetailFragment newInstance(Long circleId) {
        CircleDetailFragment circleDetailFragment = new CircleDetailFragment();
        Bundle args = new Bundle();
        args.putLong("circle_id", circleId);
        circleDetailFragment.setArguments(args);
        return circleDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: CircleDetailModule is built with circleId, so reading the argument
        // after injection would hand the module 0.
        super.onCreate(savedInstanceState);
        readCircleIdArgument();
        injectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration comes before the loads so events posted while they run still reach reload.
        // The initial load passes false to the three flagged calls, while reload passes true.
        eventBus.register(this);
        getPresenter().getCircleInfo(false);
        getPresenter().getTopNewsList(false);
        getPresenter().getCategoryList();
        getPresenter().getPostAuthority(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        eventBus.unregister(this);
    }

    @Override
    protected View createTitleBar(LayoutInflater inflater) {
        View title = inflater.inflate(R.layout.community_main_details_fragment_title, null);

        backButtonLayout = (LinearLayout) title.findViewById(R.id.back_finish);
        titleText = (TextView) title.findViewById(R.id.tv_center);
        backIcon = (ImageView) title.findViewById(R.id.img_community_main_details_finish);
        titleDivider = title.findViewById(R.id.line_title_bottom);

        // The title starts see-through: a transparent divider, a white bar at alpha 0, and light
        // status bar text over the header image.
        titleDivider.setBackgroundColor(getResources().getColor(R.color.lucency_00));
        setBarBackground2(R.color.white);
        setBarBackgroundAlpha2(0);
        setBarShadow2(false);
        setDarkStatusBarText2(false);

        return title;
    }

    @Override
    protected View createContent(LayoutInflater inflater, ViewGroup container) {
        contentView = inflater.inflate(R.layout.activity_community_main_details, container, false);
        return contentView;
    }

    @Override
    protected void fillContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come first, because every init method below touches bound views.
        unbinder = ButterKnife.bind(this, contentView);

        // The ratio passed here fixes the header image height for any screen width. bgHeight and
        // statusBarHeight must be set before initDragLayout, which reads statusBarHeight.
        bgHeight = WyUiUtitls.adjustHeight4specificWidth(ScreenUtils.getScreenWidth(), 2.2929935f);
        statusBarHeight = BarUtils.getStatusBarHeight();

        initRetryListener();
        initPullRefresh();
        initDragLayout();
        initNewsList();
        initViewPager();
        bindClickListeners();
    }

    private void injectDependencies() {
        // The component takes the host activity's ActivityComponent plus a module carrying
        // circleId; inject fills eventBus and presenterProvider.
        DaggerCircleDetailComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .circleDetailModule(new CircleDetailModule(circleId)).build()
                .inject(this);
    }

    private void readCircleIdArgument() {
        Bundle args = getArguments();
        if (args != null) {
            circleId = args.getLong("circle_id");
        }
    }

    private void initRetryListener() {
        retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry runs the same path as a pull-to-refresh.
                reload(null);
            }
        };
    }

    /**
     * 初始化下拉刷新
     */
    private void initPullRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));

        // Toggles the title bar animation as the refresh header hides or shows.
        header.setPositionChangedListener(new PtrPositionChangedListener() {
            @Override
            public void onUIPositionChange(float mOffsetToRefresh) {

            }

            @Override
            public void onUIPositionStatusChanged(boolean isHidden) {
                if (isHidden) {
                    setTitleBarAnim(false);
                } else {
                    setTitleBarAnim(true);
                }
            }

            public void onUIPositionYChange(int y) {

            }
        });
        // Horizontal moves are ignored so that swiping the category pager does not start a
        // refresh.
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the current category page can pull down (or there
                // are no pages) and the header is fully expanded. For example, a half-collapsed
                // header gives false whatever the page says.
                return (categoryAdapter != null && categoryAdapter.getCount() != 0 ?
                        categoryAdapter.getItem(viewPager.getCurrentItem()).canPullDown() : true)
                        && isPanelExpanded;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // reload immediately calls pageLoaded or networkError, and both call
                // refreshComplete, so the header starts its one-second close without waiting for
                // the presenter's data.
                reload(null);
            }
        });
    }

    /**
     * 设置DragTopLayout
     */
    private void initDragLayout() {
        dtlCircleDetail.setOverDrag(false);
        // The collapse offset is the title bar height, plus the status bar height on KITKAT and
        // later. For example, a 132px title bar and a 72px status bar stop the collapse at 204px.
        int overlayTopViewSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                statusBarHeight + (int) getResources().getDimension(R.dimen.title_bar_height) :
                (int) getResources().getDimension(R.dimen.title_bar_height);
        dtlCircleDetail.setCollapseOffset(overlayTopViewSize);
        dtlCircleDetail.setSlideMode(0);
        dtlCircleDetail.setFlingSensitivity(DragTopLayoutEx.Sensitivity.VERY_LOW);
        dtlCircleDetail.setDragUIHandler(new DragUIHandler() {
            @Override
            public boolean checkCanDoPull() {
                // The top layout may be dragged only while the current category page reports it
                // can pull down.
                return canPullDown2();
            }
        });
        dtlCircleDetail.listener(new DragTopLayoutEx.PanelListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onSliding(float ratio) {
                // True only at full expansion. Pull-to-refresh checks this flag, so refresh can
                // start only while the header is fully open. Each instance of this fragment keeps
                // its own flag.
                isPanelExpanded = ratio >= 1;
                int collapseOffset = dtlCircleDetail.getCollapseOffset();
                int topViewHeight = dtlCircleDetail.getTopViewHeight();
                // This interpolates the visible height from collapseOffset at ratio 0 to
                // topViewHeight at ratio 1. For example, topViewHeight 800, offset 200 and ratio
                // 0.5 give 500.
                float currentHeight = (topViewHeight - collapseOffset) * ratio + collapseOffset;
                int titleBarHeight;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // This is the distance over which the title fades in: bgHeight minus the
                    // status bar and 44dp. For example, bgHeight 470, status bar 70 and 44dp =
                    // 130px give 270.
                    titleBarHeight = bgHeight - statusBarHeight - SizeUtils.dp2px(44);
                } else {
                    titleBarHeight = bgHeight - SizeUtils.dp2px(44);
                }

                // When the header is no taller than the fade distance, the title is drawn fully
                // opaque at every position.
                if (topViewHeight - titleBarHeight <= 0)
                    setTitleAlpha(255);
                else {
                    // This is how far the header has collapsed, relative to the fade distance.
                    // With the numbers above, (800 - 500) / 270 ≈ 1.11 gives alpha 277, which
                    // takes the opaque branch. Ratio 1 gives 0, a transparent bar.
                    float percent = (topViewHeight - currentHeight) / (titleBarHeight);
                    LogUtils.d("CircleDetailFragment", "percent: " + percent);
                    setTitleAlpha((int)(255 * percent));
                }
            }

            @Override
            public void onPanelStateChanged(int panelState) {
            }
        });
    }

    /**
     * At 255 or more it switches to the opaque style: dark status text, a grey arrow, a divider
     * colour and the circle name once the presenter has it. Below that it keeps a light style at
     * the given alpha with the name hidden. mutate() keeps the alpha change from leaking into
     * other drawables that share the same state.
     */
    private void setTitleAlpha(int alpha) {
        if (alpha >= 255) {
            setDarkStatusBarText2(true);
            setBarBackgroundAlpha2(255);
            backIcon.setImageResource(R.mipmap.arrow_left_grey);
            titleDivider.setBackgroundColor(getResources().getColor(R.color.divide));
            titleDivider.getBackground().mutate().setAlpha(255);
            if (getPresenter().getCircleName() != null) {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(getPresenter().getCircleName());
            }
        } else {
            setDarkStatusBarText2(false);
            setBarBackgroundAlpha2(alpha);
            backIcon.setImageResource(R.mipmap.arrow_left_white);
            titleDivider.setBackgroundColor(getResources().getColor(R.color.white));
            titleDivider.getBackground().mutate().setAlpha(alpha);
            titleText.setVisibility(View.GONE);
        }
    }

    private void initNewsList() {
        // Rows use the pinned-news item layout; click handling is attached later in
        // refreshTopNewsList.
        newsAdapter = new ProviderListAdapter<>(context, getHandler(), R.layout.community_main_news_top_item);
        lvCircleNews.setAdapter(newsAdapter);
    }

    private void initViewPager() {
        // The adapter lives in a field, so it is created once per fragment instance and reused
        // when the view is rebuilt. It uses the child fragment manager because the category pages
        // are nested fragments.
        if (categoryAdapter == null) {
            categoryAdapter = new CategoryFragmentAdapter(getChildFragmentManager(), circleId);
        }
        viewPager.setAdapter(categoryAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                // The tab stat is recorded only for non-empty titles, with a 1-based position; for
                // example, index 2 is recorded as 3.
                currentTabIndex = index;
                LogUtils.i("CircleDetailFragment", "onPageSelected currentIndex : " + index);
                if (!TextUtils.isEmpty(categoryAdapter.getPageTitle(index))) {
                    BxsStatsUtils.recordClickEvent("CircleDetailFragment", "tab",
                            categoryAdapter.getPageTitle(index).toString(), index + 1);
                }
            }
        });
        // The tabs are linked to the pager here, and the added listener also forwards page changes
        // to the tab strip.
        tabCategory.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabCategory));
    }

    private void bindClickListeners() {
        // The fragment itself is the listener; onClick dispatches by view id.
        backButtonLayout.setOnClickListener(this);
        tvCircleIsJoin.setOnClickListener(this);
    }

    private void stopPtrRefresh() {
        // ptrDisplay can be null once ButterKnife's unbind has run, so callbacks arriving after
        // onDestroyView do nothing here.
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }
    }

    private void updateTabMode() {
        // With zero or one category the strip is hidden. From 2 to 5 tabs are fixed, above 5 they
        // scroll, and up to 4 they get 15dp side margins. For example, 5 categories give fixed
        // tabs with no margins.
        int countCategory = categoryAdapter.getCount();
        if (countCategory <= 1) {
            rlTabCategory.setVisibility(View.GONE);
        } else {
            rlTabCategory.setVisibility(View.VISIBLE);
            if (countCategory > 5) {
                tabCategory.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else
                tabCategory.setTabMode(TabLayout.MODE_FIXED);

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tabCategory.getLayoutParams();
            if (countCategory <= 4) {
                marginLayoutParams.setMargins(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
            } else {
                marginLayoutParams.setMargins(0, 0, 0, 0);
            }
            tabCategory.setLayoutParams(marginLayoutParams);

        }
    }

    private boolean canPullDown2() {
        // Defaults to true when there is no adapter, no fragment list, or a null fragment at the
        // current position; otherwise the current page's canPullDown decides.
        boolean canDrag = true;
        if (categoryAdapter != null) {
            List<CategoryFragment> tempList = categoryAdapter.getFragmentList();
            if (tempList != null && tempList.size() != 0 && viewPager.getCurrentItem() <= tempList.size()) {
                Fragment tempFragment = tempList.get(viewPager.getCurrentItem());
                canDrag = tempFragment == null ? true : ((BaseFragment) tempFragment).canPullDown();
            }
        }
        return canDrag;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public CircleDetailContract.Presenter createPresenter() {
        // The provider exists only after injectDependencies has run in onCreate. Without it, the
        // exception names the likely cause.
        if (presenterProvider != null) {
            return presenterProvider.get();
        } else {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
    }

    @Override
    public CircleDetailContract.View getMvpView() {
        return this;
    }

    @Override
    public CircleDetailContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getPageType() {
        return 1;
    }

    @Override
    public void pageLoading() {
        // Each page state sets the empty view's type and ends any running refresh. The error and
        // no-data states also attach the shared retry listener.
        emptyView.setErrorType(1);
        stopPtrRefresh();
    }

    @Override
    public void pageLoaded() {
        emptyView.setErrorType(3);
        stopPtrRefresh();
    }

    @Override
    public void networkError() {
        emptyView.setErrorType(0);
        emptyView.setOnButtonClickListener(retryListener);
        stopPtrRefresh();
    }

    @Override
    public void needLogin() {
        // The outcome is handled in onActivityResult.
        VerifyPhoneActivity.jumpToForResult(this, 8507);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branches on resultCode, not requestCode. Result 1002 with isLogin true reloads the
        // page, with false it closes the host activity, and every other result is ignored.
        switch (resultCode) {
            case 1002:
                if (data.getBooleanExtra("isLogin", false)) {
                    reload(null);
                } else {
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void noData() {
        emptyView.setErrorType(2);
        emptyView.setOnButtonClickListener(retryListener);
        stopPtrRefresh();
    }

    @Override
    public void refreshCircleInfo(BXCommunityGroup bxCommunityGroup) {
        // A null group leaves the header untouched. Missing text falls back to "" and missing
        // counts to "0".
        if (bxCommunityGroup != null) {
            WYImageLoader.getInstance().display(getActivity(), bxCommunityGroup.getIconUrl(), ivCircleCover, WYImageOptions.NONE,
                    new CropCircleTransformation());
            // The height is set before loading so the image matches the bgHeight used by the title
            // fade math.
            ivCircleBg.getLayoutParams().height = bgHeight;
            WYImageLoader.getInstance().display(getActivity(), bxCommunityGroup.getBackgroundUrl(),
                    ivCircleBg, WYImageOptions.CIRCLE_DETAIL_BG);
            tvCircleName.setText(bxCommunityGroup.getGroupName() != null ?
                    bxCommunityGroup.getGroupName() : "");
            tvCircleTopicNum.setText(getResources().getString(R.string.community_circle_detail_count,
                    (bxCommunityGroup.getMemberCountShow() != null ? bxCommunityGroup.getMemberCountShow() : "0"),
                    (bxCommunityGroup.getNewsCountShow() != null ? bxCommunityGroup.getNewsCountShow() : "0")));
            tvCircleDesc.setText(bxCommunityGroup.getGroupDesc() != null ?
                    bxCommunityGroup.getGroupDesc() : "");
            tvCircleIsJoin.setVisibility(View.VISIBLE);
            Long communityGroupUserRelationId = bxCommunityGroup.getGroupUserRelationId();
            // The circle counts as joined only when the relation id is present and non-zero.
            if (communityGroupUserRelationId != null && !communityGroupUserRelationId.equals(0L)) {
                tvCircleIsJoin.setText(getResources().getString(R.string.community_group_already_join));
            } else {
                tvCircleIsJoin.setText(getResources().getString(R.string.community_group_unjoin));
            }
            CircleRedPointManager.INSTANCE.checkRedPoint(bxCommunityGroup, true);
        }
    }

    @Override
    public void refreshTopNewsList(BXCommunityNewsList bxCommunityNewsList) {
        if (bxCommunityNewsList != null) {
            List<BXCommunityNews> newsList = bxCommunityNewsList.getCommunityNewsList();
            // The list shows only when there is at least one item; otherwise it is hidden. Each
            // refresh replaces the click listener, which opens the tapped item's detail URL and
            // records its id with a 1-based position.
            if (newsList != null && newsList.size() > 0 && newsAdapter != null) {
                lvCircleNews.setVisibility(View.VISIBLE);
                newsAdapter.addAllAndNotifyChanged(newsList, true);
                lvCircleNews.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(LinearListView parent, View view, int position, long id) {
                        if (newsAdapter.getItem(position) != null) {
                            GeneralWebViewActivity.jumpTo(context, newsAdapter.getItem(position).getNewsDetailUrl());
                            BxsStatsUtils.recordClickEvent("CircleDetailFragment", "zdtz",
                                    String.valueOf(newsAdapter.getItem(position).getNewsId()), position + 1);
                        }
                    }
                });
            } else {
                lvCircleNews.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void refreshCategoryList(List<BXCommunityNewsType> bxCommunityNewsTypes) {
        // A null or empty list keeps the previous categories and tab layout.
        if (bxCommunityNewsTypes != null && bxCommunityNewsTypes.size() != 0) {
            categoryAdapter.notifyCategories(bxCommunityNewsTypes);
            updateTabMode();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_finish:
                getActivity().finish();
                break;
            case R.id.tv_circle_is_join:
                getPresenter().onClickJoinButton();
                // The join stat carries the circle id.
                BxsStatsUtils.recordClickEvent("CircleDetailFragment", "jr", String.valueOf(circleId));
                break;
            default:
                break;

        }
    }

    /**
     * Runs on the main thread as an EventBus subscriber, and is also called directly with null;
     * the event argument is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reload(CommunityRefreshEvent refreshEvent) {
        // Offline, it only shows the network error and sends no requests.
        if (NetworkHelper.getNetworkType() == 0) {
            networkError();
        } else {
            // Online, it first clears the empty view and ends any refresh, then re-requests
            // everything. If the remembered tab is still within range, it posts the circle and
            // that tab's category id.
            pageLoaded();
            getPresenter().getCircleInfo(true);
            getPresenter().getTopNewsList(true);
            getPresenter().getPostAuthority(true);
            getPresenter().getCategoryList();
            if (categoryAdapter != null && categoryAdapter.getCount() != 0
                    && currentTabIndex < categoryAdapter.getCount()) {
                int categoryId = categoryAdapter.getItem(currentTabIndex).getCategoryId();
                eventBus.post(new CategoryChangeEvent(circleId, categoryId));
            }
        }
    }

    @Override
    public void setPresenter(CircleDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refreshPostAuthority(final BXCommunityCommonInfo info) {
        // A null info hides the button. Otherwise a click either opens the post composer with
        // group_id set to circleId, skipped when circleId is 0, or opens the apply URL in a web
        // view. The stat is recorded either way.
        if (info != null) {
            ivPost.setVisibility(View.VISIBLE);
            ivPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info.getHasPostAuth()) {
                        if (circleId != 0L) {
                            Intent intent = CommunityPostActivity.makeIntent(context);
                            intent.putExtra("group_id", circleId);
                            startActivity(intent);
                        }
                    } else {
                        GeneralWebViewActivity.jumpTo(context, info.getPostAuthApplyUrl());
                    }
                    BxsStatsUtils.recordClickEvent("CircleDetailFragment", "ftz");
                }
            });
        } else {
            ivPost.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLeaveGroupDialog() {
        // Only the confirm answer, reported as allowChange true, asks the presenter to leave the
        // circle; cancel does nothing.
        new WYCommonDialog.Builder(context)
                .setTitle(getResources().getString(R.string.community_leave_group))
                .setPositiveBtn(getResources().getString(R.string.community_group_confirm))
                .setNegativeBtn(getResources().getString(R.string.community_group_cancel))
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean allowChange) {
                        if (allowChange) {
                            getPresenter().leaveCircle();
                        }
                    }
                }).create().show();
    }
}
