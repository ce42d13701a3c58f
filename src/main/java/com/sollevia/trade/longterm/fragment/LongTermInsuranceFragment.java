/*
 * Builds the long-term insurance home screen. After the view is created, the presenter is asked
 * for six kinds of data. Each matching render method shows or hides one section: the assistant
 * entrance, help icons, promotions, the banner, the category tabs with their paged content, or a
 * floating notice. The category tabs and the ViewPager are built from the same list and linked by
 * IndicatorHelper, so tab i always matches page i. The floating notice slides out or back in on
 * app-bar scroll-state changes, and scrolledAway and floatNotifyAnimating keep overlapping slides
 * in order.
 */
package com.sollevia.trade.longterm.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.bxs.model.IntelligentAssistant.BXIntelligentAssistantEntrance;
import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXSuspendedWindow;
import com.sollevia.bxs.model.sales.BXInsureLongTermProductClassification;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.wybx.base.BasicFragment;
import com.sollevia.wybx.base.CommonFragmentPagerAdapter;
import com.sollevia.wybx.module.exhibition.fragment.FixAppBarLayoutBehavior;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.longterm.presenter.LongTermComponentImpl;
import com.sollevia.trade.longterm.presenter.LongTermInsuranceContract;
import com.sollevia.trade.longterm.presenter.LongTermInsuranceContractModule;
import com.sollevia.trade.longterm.view.LongPromotionView;
import com.sollevia.util.ViewUtils;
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

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * 长险首页页面
 */

public class LongTermInsuranceFragment extends BaseMvpFragment<LongTermInsuranceContract.LongTermInsuranceContractView, LongTermInsuranceContract.LongTermInsuranceContractPresenter>
        implements LongTermInsuranceContract.LongTermInsuranceContractView {

    /**
     * 100 dp turned into pixels once, when the class loads. slideOutFloatNotify uses it as the
     * translationX that moves the notice 100 dp to the right.
     */
    private static final int FLOAT_NOTIFY_OFFSET = SizeUtils.dp2px(100);

    @BindView(R2.id.app_bar) AppBarLayout appBarLayout;
    @BindView(R2.id.above_container) ConstraintLayout clAboveContainer;
    @BindView(R2.id.iv_above) ImageView ivAbove;
    @BindView(R2.id.iil_icon_list) BXIconInfoLayout iilIconList;
    @BindView(R2.id.view_help_entrance_line) View viewHelpEntranceLine;
    @BindView(R2.id.promotion_header_view) LongPromotionView mLongPromotionView;
    @BindView(R2.id.iv_banner_info) ImageView ivBannerInfo;                 // banner图
    @BindView(R2.id.view_banner_line) View viewBannerLine;
    @BindView(R2.id.indicator_tab_control) WYIndicator indicatorTabControl;
    @BindView(R2.id.view_indicator_tab_line) View viewIndicatorTabLine;
    @BindView(R2.id.vp_tab_content) ViewPager vpTabContent;
    @BindView(R2.id.iv_float_notify) ImageView ivFloatNotify;               // 浮窗通知

    /**
     * Filled only by the member injector that injectDependencies triggers; createPresenter reads
     * it and throws if it is still null.
     */
    @Inject Provider<LongTermInsuranceContract.LongTermInsuranceContractPresenter> presenterProvider;
    /**
     * Set only through setPresenter; requestPageData and getPresenter both read this field rather
     * than the provider.
     */
    private LongTermInsuranceContract.LongTermInsuranceContractPresenter presenter;

    // 滑出动画结束后是否需要将浮窗滑回
    private boolean scrolledAway;
    // 动画执行标志
    private boolean floatNotifyAnimating;
    // 浮窗跳转链接
    private String floatNotifyJumpUrl;

    /**
     * Takes no arguments and puts nothing in a Bundle, so the fragment needs no saved arguments.
     */
    public static LongTermInsuranceFragment newInstance() {
        return new LongTermInsuranceFragment();
    }

    /**
     * 智能助理点击事件
     *
     * @param dataBean 智能助理实体信息
     * @param view     触发的view
     */
    private void onEntranceClick(BXIntelligentAssistantEntrance dataBean, View view) {
        // A null or empty entry URL makes the tap do nothing.
        String entryJumpUrl = dataBean.getEntryJumpUrl();
        if (!TextUtils.isEmpty(entryJumpUrl)) {
            BxsScheme.bxsSchemeJump(attachedContext, entryJumpUrl);
        }
    }

    /**
     * Banner点击事件
     *
     * @param banner Banner数据
     * @param view   触发的view
     */
    private void onBannerClick(BXBanner banner, View view) {
        // The stat is recorded under this fragment's tag, with the banner id turned into text,
        // before the scheme jump runs.
        BxsStatsUtils.recordClickEvent(tag, "banner", String.valueOf(banner.getId()));
        BxsScheme.bxsSchemeJump(attachedContext, banner.getUrl());
    }

    /**
     * 设置tab
     *
     * @param classifications 分类list
     */
    private void setupTabs(final List<BXInsureLongTermProductClassification> classifications) {
        // A new navigator is made on every call, and setNavigator at the end swaps it in for any
        // earlier one.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        List<String> texts = new ArrayList<>();
        for (BXInsureLongTermProductClassification classification : classifications) {
            texts.add(classification.getName());
        }
        // 检测标题超出屏幕宽度
        boolean isTitleOverScreen = commonNavigator.checkTitleOverScreen(texts, 24);
        // Adjust mode is switched on only when checkTitleOverScreen, given the names and the value
        // 24, reports that they overflow; otherwise the navigator keeps its default mode.
        if (isTitleOverScreen) {
            commonNavigator.setAdjustMode(true);
        }
        //设置tab数据源适配器
        commonNavigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                // Reads the same list that setupViewPager receives, so the tab count and the page
                // count agree.
                return classifications.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // The start and end interpolators differ: accelerate at the start, decelerate with
                // factor 2 at the end.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // index is final, so each title's click lambda keeps its own tab position.
                simplePagerTitleView.setText(classifications.get(index).getName());
                simplePagerTitleView.setOnClickListener(view -> onTabClick(index, view));
                return simplePagerTitleView;
            }

            /**
             * 导航栏tab点击事件
             *
             * @param index tab索引
             * @param view 触发的view
             */
            private void onTabClick(int index, View view) {
                // Only the page changes here; the stat comes from onPageSelected, which ViewPager
                // does not fire when the tab tapped is already the current page.
                vpTabContent.setCurrentItem(index);
            }
        });
        //附加到IndicatorTabControl
        indicatorTabControl.setNavigator(commonNavigator);
    }

    /**
     * 设置banner显示隐藏
     *
     * @param isGone 是否影藏
     */
    private void updateBannerVisibility(boolean isGone) {
        // GONE, unlike INVISIBLE, also frees the banner's space in the layout.
        ivBannerInfo.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    /**
     * 悬浮点击事件
     *
     * @param view 触发的view
     */
    private void onFloatNotifyClick(View view) {
        // floatNotifyJumpUrl comes from renderLongTermPageSuspendedWindow and is read at tap time,
        // so a later render changes the target.
        if (!TextUtils.isEmpty(floatNotifyJumpUrl)) {
            BxsScheme.bxsSchemeJump(attachedContext, floatNotifyJumpUrl);
        }
    }

    /**
     * 设置viewpager
     *
     * @param classifications 分类list
     */
    private void setupViewPager(final List<BXInsureLongTermProductClassification> classifications) {
        // Page fragments are built per item by generateFragment, with the child fragment manager
        // as their owner.
        CommonFragmentPagerAdapter<BXInsureLongTermProductClassification, BasicFragment> pagerAdapter
                = new CommonFragmentPagerAdapter<BXInsureLongTermProductClassification, BasicFragment>(getChildFragmentManager(), classifications) {
            @Override
            public BasicFragment generateFragment(BXInsureLongTermProductClassification dataBean, int position) {
                // A null classification id is sent as 0; the page position is passed along as
                // well.
                return LongTermInsuranceContentFragment.newInstance(dataBean.getId() != null ? dataBean.getId() : 0, position);
            }

            @Override
            public String generatePageTitle(BXInsureLongTermProductClassification dataBean) {
                return dataBean != null ? dataBean.getName() : "";
            }

            @Override
            public String generatePageId(BXInsureLongTermProductClassification pageData) {
                // This string is what onPageSelected records; for example, id 12 gives "12", and a
                // null item or null id gives "".
                return pageData == null || pageData.getId() == null ? "" : String.valueOf(pageData.getId());
            }
        };
        vpTabContent.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive.
        vpTabContent.setOffscreenPageLimit(1);
        vpTabContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Looks the item up in the adapter's own list at the selected index. The recorded
                // tab number is 1-based: position 0 is logged as 1.
                String positionTabId = pagerAdapter.generatePageId(pagerAdapter.getDataList().get(position));
                BxsStatsUtils.recordClickEvent(tag, "tab", positionTabId, position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 更新banner线的可见性
     *
     * @param isGone 是否隐藏
     */
    private void updateBannerLineVisibility(boolean isGone) {
        int visibility = viewBannerLine.getVisibility();
        boolean isBannerLineVisible = visibility == View.VISIBLE;
        // The line ends up GONE only when it is not already VISIBLE and isGone is true. Examples:
        // VISIBLE and true stays VISIBLE; GONE and true stays GONE; any state with false becomes
        // VISIBLE. So once visible, this method never hides it.
        viewBannerLine.setVisibility(!isBannerLineVisible && isGone ? View.GONE : View.VISIBLE);
    }

    /**
     * 更新TAB布局的可见性
     *
     * @param isGone 是否隐藏
     */
    private void updateIndicatorVisibility(boolean isGone) {
        // The tab strip and its divider always share one visibility.
        indicatorTabControl.setVisibility(isGone ? View.GONE : View.VISIBLE);
        viewIndicatorTabLine.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    /**
     * appBarLayout滑动状态监听事件
     * <p>
     * true 时悬浮布局右划消失
     * false 时悬浮布局回归默认位置
     *
     * @param isEdge 滑动状态
     */
    private void onAppBarScrollStateChanged(boolean isEdge) {
        // While the notice is hidden, scroll-state changes are ignored and its flags stay as they
        // were.
        if (ivFloatNotify.getVisibility() != View.VISIBLE) return;
        if (isEdge) {
            // Clearing scrolledAway stops the end action of a slide-out that is running from
            // sliding the notice back in.
            scrolledAway = false;
            if (!floatNotifyAnimating) {
                slideOutFloatNotify();
            }
        } else {
            // If a slide-out is still running, the notice is not moved now; instead
            // slideInIfScrolledAway brings it back when that slide ends, because of this flag.
            scrolledAway = true;
            if (!floatNotifyAnimating) {
                slideInFloatNotify();
            }
        }
    }

    private void injectDependencies() {
        // Builds a component from the host's ActivityComponent and a new module, then injects this
        // fragment, which sets presenterProvider. It runs from initializeVariable, and
        // createPresenter depends on it having run.
        LongTermComponentImpl.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .longTermInsuranceModule(new LongTermInsuranceContractModule())
                .build()
                .inject(this);
    }

    private void requestPageData() {
        // Before setPresenter has been called, nothing is requested and every section keeps its
        // layout defaults.
        if (presenter != null) {
            // Six requests go out one after another; each result comes back through the matching
            // render method in this class.
            presenter.getIntelligenceEntrance();
            presenter.getHelpEntrance();
            presenter.getLongInsuranceActivityList();
            presenter.getBannerInfo();
            presenter.getInsuranceCategory();
            presenter.getLongTermPageSuspendedWindow();
        }
    }

    private void bindAppBarScrollListener() {
        // The cast requires the app bar's parent to be a CoordinatorLayout. The scroll listener is
        // attached only when the behavior is a FixAppBarLayoutBehavior; with any other behavior
        // the notice never moves on scroll.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        if (params.getBehavior() instanceof FixAppBarLayoutBehavior) {
            ((FixAppBarLayoutBehavior) params.getBehavior()).setOnScrollStateListener(this::onAppBarScrollStateChanged);
        }
    }

    private void slideInFloatNotify() {
        // Waits 1000 ms, then takes 500 ms to return to translationX 0. It sets no listener of its
        // own, so floatNotifyAnimating changes only through the listener set in
        // slideOutFloatNotify.
        ViewCompat.animate(ivFloatNotify)
                .setDuration(500)
                .translationX(0)
                .setStartDelay(1000);
    }

    private void slideOutFloatNotify() {
        // Takes 500 ms to move right by FLOAT_NOTIFY_OFFSET. The explicit start delay of 0 keeps
        // the 1000 ms delay from slideInFloatNotify from carrying over, since both use the view's
        // own animator.
        ViewCompat.animate(ivFloatNotify)
                .setDuration(500)
                .translationX(FLOAT_NOTIFY_OFFSET)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        // Marks a slide as running so that onAppBarScrollStateChanged defers its
                        // work until the slide ends.
                        floatNotifyAnimating = true;
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        floatNotifyAnimating = false;
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        // Cancelling also clears the flag, so an interrupted slide cannot block
                        // later slides.
                        floatNotifyAnimating = false;
                    }
                })
                .withEndAction(this::slideInIfScrolledAway)
                .setStartDelay(0);
    }

    private void slideInIfScrolledAway() {
        // Example: a scroll to the edge starts a slide-out, and a scroll back within 500 ms sets
        // scrolledAway but skips slideInFloatNotify because a slide is running. When the slide
        // ends, this method slides the notice back in.
        if (scrolledAway) {
            slideInFloatNotify();
        }
    }

    @Override
    public LongTermInsuranceContract.LongTermInsuranceContractPresenter createPresenter() {
        // presenterProvider is set only by injectDependencies, so this throws if injection did not
        // run first.
        if (presenterProvider == null) {
            throw new NullPointerException("provider is null! dagger failed ?");
        }

        // A value is taken from the provider on every call; whether it is a new presenter depends
        // on the provider's binding.
        return presenterProvider.get();
    }

    @Override
    public LongTermInsuranceContract.LongTermInsuranceContractView getMvpView() {
        return this;
    }

    @Override
    public LongTermInsuranceContract.LongTermInsuranceContractPresenter getPresenter() {
        // Returns the field set through setPresenter, which is null until that call.
        return presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Injection runs after the base setup, and it is what fills presenterProvider for
        // createPresenter.
        injectDependencies();
    }

    @Override
    public boolean isRetainInstance() {
        // Both retention hooks, this one and shouldInstanceBeRetained, return false.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data is requested after the base onViewCreated has run.
        requestPageData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_long_term_insurance;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // The @BindView fields are null until this bind, so every view access below must come
        // after it.
        ButterKnife.bind(this, view);

        int screenWidth = ScreenUtils.getScreenWidth();

        // banner size
        int height = ViewUtils.adjustHeight4specificWidth(screenWidth, 3.75f);
        // The banner is as wide as the screen, with a height from adjustHeight4specificWidth for
        // ratio 3.75f. The cast requires a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivBannerInfo.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = height;
        ivBannerInfo.setLayoutParams(layoutParams);
        // Set once here; the jump URL it uses is read only when the notice is tapped.
        ivFloatNotify.setOnClickListener(this::onFloatNotifyClick);
    }

    @Override
    public void renderIntelligenceEntrance(BXIntelligentAssistantEntrance dataBean) {
        // No data hides the whole entrance container, image and click area together.
        if (dataBean == null) {
            clAboveContainer.setVisibility(View.GONE);
            return;
        }

        clAboveContainer.setVisibility(View.VISIBLE);
        WYImageLoader.getInstance().display(getContext(), dataBean.getEntryImgUrl(), ivAbove, WYImageOptions.OPTION_BANNER);
        // The listener captures this dataBean, and a later render replaces it.
        clAboveContainer.setOnClickListener(v -> onEntranceClick(dataBean, v));
    }

    @Override
    public void renderHelpEntrance(List<BXIconInfo> dataBeans) {
        // The divider hides on null or empty data, but the list, even null, is still handed to
        // bindData.
        boolean isEmpty = dataBeans == null || dataBeans.isEmpty();
        viewHelpEntranceLine.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        iilIconList.bindData(dataBeans, tag);
    }

    @Override
    public void renderLongInsuranceActivityList(List<BXAdvertising> dataBeans) {
        // The list, null or empty included, is passed as is; LongPromotionView decides how to show
        // it.
        mLongPromotionView.onAttachData(dataBeans);
    }

    @Override
    public void renderBannerInfo(BXBanner dataBean) {
        // The banner counts as empty when it is null or has no image URL; one flag drives both the
        // banner and its line.
        boolean emptyData = dataBean == null || TextUtils.isEmpty(dataBean.getImageUrl());

        updateBannerVisibility(emptyData);
        updateBannerLineVisibility(emptyData);

        // The image is loaded and the click is attached only when there is banner data.
        if (!emptyData) {
            WYImageLoader.getInstance().display(getContext(), dataBean.getImageUrl(), ivBannerInfo, WYImageOptions.OPTION_BANNER);
            ivBannerInfo.setOnClickListener(v -> onBannerClick(dataBean, v));
        }
    }

    @Override
    public void renderInsuranceCategory(List<BXInsureLongTermProductClassification> categories) {
        // Null or empty categories hide the tab strip and its divider, and then neither the tabs
        // nor the pager are built.
        boolean isEmptyData = categories == null || categories.isEmpty();

        updateIndicatorVisibility(isEmptyData);

        if (!isEmptyData) {
            setupTabs(categories);
            setupViewPager(categories);
            // Runs after both the navigator and the adapter exist, to link the tab strip and the
            // pager.
            IndicatorHelper.bind(indicatorTabControl, vpTabContent);
        }

        // Runs even when there are no categories, so the floating notice still reacts to app-bar
        // scrolling.
        bindAppBarScrollListener();
    }

    @Override
    public void renderLongTermPageSuspendedWindow(BXSuspendedWindow dataBean) {
        // The notice is shown only when it has both an image URL and a jump URL.
        if (dataBean == null ||
                TextUtils.isEmpty(dataBean.getImgUrl()) || TextUtils.isEmpty(dataBean.getJumpUrl())) {
            // The jump URL is still stored even while the notice is hidden; a null dataBean stores
            // "".
            floatNotifyJumpUrl = dataBean != null ? dataBean.getJumpUrl() : "";
            ivFloatNotify.setVisibility(View.GONE);
        } else {
            floatNotifyJumpUrl = dataBean.getJumpUrl();
            ivFloatNotify.setVisibility(View.VISIBLE);
            // The image loads with attachedContext and no image options, unlike the other image
            // loads here.
            WYImageLoader.getInstance().display(attachedContext, dataBean.getImgUrl(), ivFloatNotify);
        }
    }

    @Override
    public void setPresenter(LongTermInsuranceContract.LongTermInsuranceContractPresenter presenter) {
        // The only place the presenter field is set.
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }
}
