/*
 * Shows the community square screen: four recommended circle tiles, a two-image recommended topic
 * banner, and a tabbed pager of category pages, all beneath a draggable header with
 * pull-to-refresh. Dependencies are injected in onCreate and views are bound in initContent.
 * onViewCreated registers with the event bus and asks the presenter for circles, topics and
 * categories, and the presenter answers through the refresh and page-state callbacks.
 * Pull-to-refresh, the retry button and CommunityRefreshEvent all go through loadData, which
 * checks the network first. A pull may start only when the static pullDownAllowed flag, set by the
 * header's sliding callback, and the visible category page's canPullDown both allow it.
 */
package com.sollevia.wybx.module.community.mvp.communitymain.square;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.tools.NetworkUtils2;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityNewsType;
import com.sollevia.bxs.model.community.BXCommunitySubBanner;
import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.dragtoplayout.DragUIHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseMvpFragment;
import com.sollevia.wybx.dagger.components.ActivityComponent;
import com.sollevia.wybx.module.community.event.CategoryChangeEvent;
import com.sollevia.wybx.module.community.event.CircleLoadEvent;
import com.sollevia.wybx.module.community.event.CommunityRefreshEvent;
import com.sollevia.wybx.module.community.adapter.CategoryFragmentAdapter;
import com.sollevia.wybx.module.community.mvp.categoryfragment.CategoryFragment;
import com.sollevia.wybx.module.community.mvp.communitymain.CommunityTab;
import com.sollevia.wybx.module.community.mvp.communitymain.CommunityTabEvent;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own MVP view, and the presenter comes from the injected provider through
 * createPresenter.
 */
public class SquareFragment extends BaseMvpFragment<SquareContract.SquareView, SquareContract.SquarePresenter> implements SquareContract.SquareView {
    /**
     * Filled by injectDependencies in onCreate; createPresenter throws if it is still null at that
     * point.
     */
    @Inject Provider<SquareContract.SquarePresenter> presenterProvider;
    @Inject EventBus eventBus;

    @BindView(R.id.ll_recommend_circle) LinearLayout llRecommendCircle;
    @BindView(R.id.tv_more_circle) TextView tvMoreCircle;

    /**
     * The four tiles are collected into recommendCircleItems in this order, and
     * refreshRecommendCircle fills them by that index.
     */
    @BindView(R.id.circle_1) RecommendCircleItem recommendCircleItem1;
    @BindView(R.id.circle_2) RecommendCircleItem recommendCircleItem2;
    @BindView(R.id.circle_3) RecommendCircleItem recommendCircleItem3;
    @BindView(R.id.circle_4) RecommendCircleItem recommendCircleItem4;

    @BindView(R.id.ll_recommend_topic) LinearLayout llRecommendTopic;
    @BindView(R.id.ll_cover_wrapper) LinearLayout llCoverWrapper;
    @BindView(R.id.iv_recommend_topic_1) ImageView ivRecommendTopic1;
    @BindView(R.id.iv_recommend_topic_2) ImageView ivRecommendTopic2;

    @BindView(R.id.ll_category) LinearLayout llCategory;
    @BindView(R.id.tab_category) TabLayout tabCategory;
    @BindView(R.id.view_pager) ViewPager viewPager;

    @BindView(R.id.dtl_container_main_activity) DragTopLayoutEx dtlContainerMainActivity;
    @BindView(R.id.ptr_display) PtrFrameLayout ptrDisplay;

    /**
     * Stored by setPresenter and returned by getPresenter; it stays null until setPresenter is
     * called.
     */
    private SquareContract.SquarePresenter presenter;

    /**
     * Created only when null in setupViewPager, so a recreated view reuses the same adapter and
     * its category pages.
     */
    private CategoryFragmentAdapter categoryAdapter;
    /**
     * Updated by the pager's onPageSelected and read by onRefreshBegin to pick the category to
     * refresh; it starts at 0 and is not reset when the categories change.
     */
    private int currentCategoryIndex = 0;
    // Only allow pull-to-refresh while the drag-top header is fully expanded
    private static boolean pullDownAllowed = true;


    /**
     * Released in onDestroyView, which nulls every bound view field.
     */
    Unbinder unbinder;
    /**
     * Passed to the no-data and error views, so tapping retry reruns loadData.
     */
    private View.OnClickListener retryClickListener;
    private List<RecommendCircleItem> recommendCircleItems;

    @Override
    protected void prepareView() {
        super.prepareView();
    }

    /**
     * Builds a SquareComponent from the host activity's ActivityComponent and injects
     * presenterProvider and eventBus. It runs in onCreate, so eventBus is already set when
     * onViewCreated registers.
     */
    private void injectDependencies() {
        SquareComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .squareModule(new SquareModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initContent(View view) {
        super.initContent(view);
        // Binding has to come first, because every setup step after it reads bound views.
        unbinder = ButterKnife.bind(this, view);

        initRecommendCircles();
        adjustLayoutSizes();
        setupPullToRefresh();
        setupDragTopLayout();
        setupRetryClickListener();
        setupViewPager();
    }

    /**
     * Handles messages posted by the circle tiles through the shared handler. What 1001 joins the
     * carried group and 1002 enters it, and each logs a click stat with the group id. Any other
     * what, or an obj that is not a BXCommunityGroup, is ignored. The method returns true in every
     * case, including a null message.
     */
    @Override protected boolean handleFragmentMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case 1001:
                    if (null != msg.obj && msg.obj instanceof BXCommunityGroup) {
                        getPresenter().joinCircle((BXCommunityGroup) msg.obj);
                        BxsStatsUtils.recordClickEvent("SquareFragment", "jrqz", String.valueOf(((BXCommunityGroup) msg.obj).getGroupId()));
                    }
                    break;
                case 1002:
                    if (null != msg.obj && msg.obj instanceof BXCommunityGroup) {
                        getPresenter().enterCircle((BXCommunityGroup) msg.obj);
                        BxsStatsUtils.recordClickEvent("SquareFragment", "tjqz", String.valueOf(((BXCommunityGroup) msg.obj).getGroupId()));
                    }
                    break;
                default:
                    break;
            }
        }
        return true;

    }

    /**
     * Gives each tile the fragment's handler, so a tap on a tile reaches handleFragmentMessage.
     */
    private void initRecommendCircles() {
        recommendCircleItems = new ArrayList<>();
        recommendCircleItems.add(recommendCircleItem1);
        recommendCircleItems.add(recommendCircleItem2);
        recommendCircleItems.add(recommendCircleItem3);
        recommendCircleItems.add(recommendCircleItem4);

        for (RecommendCircleItem recommendCircleItem : recommendCircleItems) {
            if (recommendCircleItem != null) recommendCircleItem.setHandler(getHandler());
        }
    }

    /**
     * Both sizes are derived from the screen width with integer division. On a 1080 px screen at
     * density 3, the topic crop width is (1080 - 117) / 2 = 481 px, and WyUiUtitls turns it into
     * the cover height with ratio 2.24. Each circle tile is (1080 - 225) / 4 = 213 px wide, with a
     * cover height equal to its width.
     */
    private void adjustLayoutSizes() {
        int screenWidth = ScreenUtils.getScreenWidth();
        // 推荐话题
        int cropWidth = (screenWidth - com.blankj.utilcode.util.SizeUtils.dp2px(39)) / 2;
        ((ViewGroup.LayoutParams) llCoverWrapper.getLayoutParams()).height = WyUiUtitls.adjustHeight4specificWidth(cropWidth, 2.24f);

        // 推荐圈子
        int cropWidth2 = (screenWidth - com.blankj.utilcode.util.SizeUtils.dp2px(75)) / 4;
        recommendCircleItem1.getLayoutParams().width = cropWidth2;
        recommendCircleItem1.setCoverHeight(cropWidth2);

        recommendCircleItem2.getLayoutParams().width = cropWidth2;
        recommendCircleItem2.setCoverHeight(cropWidth2);

        recommendCircleItem3.getLayoutParams().width = cropWidth2;
        recommendCircleItem3.setCoverHeight(cropWidth2);

        recommendCircleItem4.getLayoutParams().width = cropWidth2;
        recommendCircleItem4.setCoverHeight(cropWidth2);
    }

    /**
     * Gives the header 10dp of vertical padding and closes it over 1000 ms. Horizontal moves
     * disable the pull, so swiping the pager sideways does not start a refresh.
     */
    private void setupPullToRefresh() {
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, com.blankj.utilcode.util.SizeUtils.dp2px(10), 0, com.blankj.utilcode.util.SizeUtils.dp2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull counts as at the top when there is no adapter, no page yet, or the
                // visible page reports canPullDown. The pull is refused while pullDownAllowed is
                // false, that is, while the header is not fully expanded.
                boolean viewPagerAtTheTop = null == categoryAdapter || categoryAdapter.getCount() == 0 || categoryAdapter.getItem(viewPager.getCurrentItem()).canPullDown();
                return viewPagerAtTheTop && pullDownAllowed;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reloads the square sections, then posts a CategoryChangeEvent with 0 and the
                // current page's category id, but only when currentCategoryIndex is inside the
                // adapter's range. The spinner is closed later by completePullRefresh, which the
                // page-state callbacks call.
                loadData();
                if (categoryAdapter != null && categoryAdapter.getCount() != 0 && currentCategoryIndex < categoryAdapter.getCount()) {
                    int categoryId = categoryAdapter.getItem(currentCategoryIndex).getCategoryId();
                    eventBus.post(new CategoryChangeEvent(0, categoryId));
                }
            }
        });
    }

    /**
     * The header has no overdrag, a collapse offset of 1 and very low fling sensitivity. It may be
     * dragged only when the current category page can pull down. onSliding sets pullDownAllowed
     * true only at full expansion, so a value of 0.99 blocks refresh. Because the flag is static,
     * every instance shares it and it outlives the view.
     */
    private void setupDragTopLayout() {
        if (dtlContainerMainActivity != null) {
            dtlContainerMainActivity.setOverDrag(false);
            dtlContainerMainActivity.setCollapseOffset(1);
            dtlContainerMainActivity.setSlideMode(0);
            dtlContainerMainActivity.setFlingSensitivity(DragTopLayoutEx.Sensitivity.VERY_LOW);
            dtlContainerMainActivity.setDragUIHandler(new DragUIHandler() {
                @Override
                public boolean checkCanDoPull() {
                    return canFragmentPullDown();
                }
            });

            dtlContainerMainActivity.listener(new DragTopLayoutEx.PanelListener() {
                @Override
                public void onRefresh() {
                }

                @Override
                public void onPanelStateChanged(int panelState) {

                }

                @Override
                public void onSliding(float currentHeadPercent) {
                    pullDownAllowed = currentHeadPercent >= 1;
                }
            });
        }
    }

    private void setupRetryClickListener() {
        retryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        };
    }

    /**
     * Attaches the adapter and records the selected page index. The TabLayout is linked both by
     * setupWithViewPager and by an extra TabLayoutOnPageChangeListener.
     */
    private void setupViewPager() {
        if (categoryAdapter == null) {
            categoryAdapter = new CategoryFragmentAdapter(getChildFragmentManager(), 0);
        }

        viewPager.setAdapter(categoryAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentCategoryIndex = position;
                LogUtils.i(SquareFragment.class.getSimpleName(), "onPageSelected currentIndex : " + position);
                if (!TextUtils.isEmpty(categoryAdapter.getPageTitle(position))) {
                    // Logs the 1-based tab position, so the third tab (position 2) is logged as 3.
                    // The stat is skipped when the title is empty.
                    BxsStatsUtils.recordClickEvent("SquareFragment", "tab", categoryAdapter.getPageTitle(position).toString(), position + 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabCategory.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabCategory));
    }

    /**
     * A network type of 0 is treated as offline and shows the error view with retry. Otherwise it
     * shows the content and requests circles and topics with true, where the first load in
     * onViewCreated passes false.
     */
    private void loadData() {
        if (NetworkUtils2.getNetworkType() == 0) {
            networkError();
        } else {
            setLoadDataSucceed(null);
            getPresenter().getRecommendCircle(true);
            getPresenter().getRecommendTopic(true);
            getPresenter().getCategoryList();
        }
    }

    /**
     * Hides the tab bar for zero or one category. Two to five tabs use fixed mode and six or more
     * scroll. Two to four tabs get 15dp side margins and five or more get none, so five tabs are
     * fixed with no margins.
     */
    private void updateCategoryTabs() {
        int tabCount = categoryAdapter.getCount();
        if (tabCount <= 1) {
            llCategory.setVisibility(View.GONE);
        } else {
            llCategory.setVisibility(View.VISIBLE);
            if (tabCount > 5) {
                tabCategory.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tabCategory.setTabMode(TabLayout.MODE_FIXED);
            }

            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) tabCategory.getLayoutParams();
            if (tabCount <= 4) {
                marginParams.setMargins(com.blankj.utilcode.util.SizeUtils.dp2px(15), 0, com.blankj.utilcode.util.SizeUtils.dp2px(15), 0);
            } else {
                marginParams.setMargins(0, 0, 0, 0);
            }

            // Setting the params back makes the margin change take effect in the layout.
            tabCategory.setLayoutParams(marginParams);
        }
    }

    /**
     * The null check covers calls that arrive after unbind has cleared the view.
     */
    private void completePullRefresh() {
        if (ptrDisplay != null) ptrDisplay.refreshComplete();
    }

    /**
     * Answers the drag header's pull check from the adapter's fragment list. It defaults to true
     * when there is no adapter, the list is empty, the current index is past its end, or the
     * fragment is null.
     */
    private boolean canFragmentPullDown() {
        boolean currentFragmentCanPullDown = true;
        if (categoryAdapter != null) {
            List<CategoryFragment> fragmentList = categoryAdapter.getFragmentList();
            if (fragmentList != null && fragmentList.size() != 0 && viewPager.getCurrentItem() < fragmentList.size()) {
                CategoryFragment categoryFragment = fragmentList.get(viewPager.getCurrentItem());
                if (categoryFragment != null) currentFragmentCanPullDown = categoryFragment.canPullDown();
            }
        }
        return currentFragmentCanPullDown;
    }

    @Override protected int getContentLayoutId() {
        return R.layout.fragment_community_main;
    }

    @Override protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Throws when injection has not run, rather than returning a null presenter.
     */
    @Override public SquareContract.SquarePresenter createPresenter() {
        if (null == presenterProvider) {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
        return presenterProvider.get();
    }

    @Override public SquareContract.SquareView getMvpView() {
        return this;
    }

    @Override
    public void setPresenter(SquareContract.SquarePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public SquareContract.SquarePresenter getPresenter() {
        return presenter;
    }

    @Override public boolean isRetainInstance() {
        return false;
    }

    @Override public boolean shouldInstanceBeRetained() {
        return false;
    }

    /**
     * Runs on the main thread and reloads only the recommended circles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadCircle(CircleLoadEvent event) {
        getPresenter().getRecommendCircle(true);
    }

    /**
     * Runs the full loadData. The event is never read, which lets onActivityResult call this with
     * null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reload(CommunityRefreshEvent event) {
        loadData();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so subscriptions last only as long as
        // the view.
        eventBus.register(this);

        // The first load skips loadData's network check and passes false for circles and topics.
        getPresenter().getRecommendCircle(false);
        getPresenter().getRecommendTopic(false);
        getPresenter().getCategoryList();
    }

    /**
     * Each page-state callback also ends any running pull-to-refresh, so the header does not stay
     * open.
     */
    @Override public void pageLoading() {
        setLoading(null);
        completePullRefresh();
    }

    @Override public void pageLoaded() {
        setLoadDataSucceed(null);
        completePullRefresh();
    }

    @Override public void noData() {
        setNoData(null, retryClickListener);
        completePullRefresh();
    }

    @Override public void networkError() {
        setLoadDataError(null, retryClickListener);
        completePullRefresh();
    }

    /**
     * Uses request code 8507, but onActivityResult branches on result code 1002, not on this
     * request code.
     */
    @Override public void needLogin() {
        VerifyPhoneActivity.jumpToForResult(this, 8507);
    }

    /**
     * Hides the section when the list is null or empty. Otherwise it fills tiles up to the smaller
     * of the two counts and passes null to the rest; two groups fill tiles 1 and 2 and clear tiles
     * 3 and 4. The "more" link posts a CommunityTabEvent that switches to the CIRCLE tab, and its
     * listener is replaced on every refresh.
     */
    @Override public void refreshRecommendCircle(List<BXCommunityGroup> bxCommunityGroups) {
        if (bxCommunityGroups == null || bxCommunityGroups.size() == 0) {
            llRecommendCircle.setVisibility(View.GONE);
        } else {
            llRecommendCircle.setVisibility(View.VISIBLE);
            tvMoreCircle.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    eventBus.post(new CommunityTabEvent(CommunityTab.CIRCLE));
                    BxsStatsUtils.recordClickEvent("SquareFragment", "jrqzgd");
                }
            });

            int size = (bxCommunityGroups.size() < recommendCircleItems.size()) ? bxCommunityGroups.size() : recommendCircleItems.size();
            for (int i = 0; i < size; i++) {
                recommendCircleItems.get(i).attachData(bxCommunityGroups.get(i));
            }

            for (int i = size; i < recommendCircleItems.size(); i++) {
                recommendCircleItems.get(i).attachData(null);
            }
        }
    }

    /**
     * Hides the section when the banner is null or both image URLs are empty. If only one URL is
     * empty, the section still shows and the loader is called with that empty URL. A tap opens the
     * side's link in the web view only when the link is not empty, and logs the banner id with
     * side 1 or 2.
     */
    @Override public void refreshRecommendTopics(BXCommunitySubBanner subBanner) {
        if (subBanner == null) {
            llRecommendTopic.setVisibility(View.GONE);
        } else {
            final String leftImgUrl = subBanner.getLeftImgUrl();
            final String leftUrl = subBanner.getLeftUrl();
            String rightImgUrl = subBanner.getRightImgUrl();
            final String rightUrl = subBanner.getRightUrl();
            // Captured as a string so the click listeners can log it later.
            final String bannerId = String.valueOf(subBanner.getId());
            if (TextUtils.isEmpty(leftImgUrl) && TextUtils.isEmpty(rightImgUrl)) {
                llRecommendTopic.setVisibility(View.GONE);
            } else {
                llRecommendTopic.setVisibility(View.VISIBLE);

                // The corner radius comes from R.dimen.radius, truncated to whole pixels.
                WYImageLoader.getInstance().display(context, leftImgUrl, ivRecommendTopic1, WYImageOptions.SQUARE_RECOMMEND_TOPIC, new RoundedCornersTransformation(context, (int) context.getResources().getDimension(R.dimen.radius), 0));
                ivRecommendTopic1.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (!StringUtils.isEmpty(leftUrl)) {
                            BxsStatsUtils.recordClickEvent("SquareFragment", "tjht", bannerId, 1);
                            GeneralWebViewActivity.jumpTo(context, leftUrl);
                        }
                    }
                });

                WYImageLoader.getInstance().display(context, rightImgUrl, ivRecommendTopic2, WYImageOptions.SQUARE_RECOMMEND_TOPIC, new RoundedCornersTransformation(context, (int) context.getResources().getDimension(R.dimen.radius), 0));
                ivRecommendTopic2.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (!StringUtils.isEmpty(rightUrl)) {
                            BxsStatsUtils.recordClickEvent("SquareFragment", "tjht", bannerId, 2);
                            GeneralWebViewActivity.jumpTo(context, rightUrl);
                        }
                    }
                });
            }
        }

    }

    /**
     * A null or empty list leaves the current tabs and pages untouched.
     */
    @Override public void refreshCategory(List<BXCommunityNewsType> categories) {
        if (categories != null && categories.size() != 0) {
            categoryAdapter.notifyCategories(categories);
            updateCategoryTabs();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        // Paired with the register call in onViewCreated.
        eventBus.unregister(this);
    }

    /**
     * On result 1002, a true isLogin extra shows the loading state and reloads everything; any
     * other value finishes the host activity.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                setLoading(null);
                reload(null);
            } else {
                getActivity().finish();
            }
        }
    }

    /**
     * Umeng page tracking uses the simple class name and is paired with onPageEnd in onPause.
     */
    @Override public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(SquareFragment.class.getSimpleName());
    }

    @Override public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(SquareFragment.class.getSimpleName());
    }
}
