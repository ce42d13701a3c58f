/*
 * Drives a home screen built around a ListView. Two header views sit above a list of plan books,
 * and the screen adds a pull-to-refresh frame, a title bar that fades in over an optional top
 * banner, a floating notify button that slides aside during touch scrolls, and exposure and click
 * statistics. ExhibitionPresenter loads the data and calls back through the HomepageView methods.
 * ExhibitionHeaderHelper binds the header sections. Setup order matters: the views are bound in
 * createContentView, then initFragmentContent builds the list, badge and refresh frame before
 * attaching the presenter and showing cached data. Shared flags such as topBannerShown,
 * floatVisible and canPullDown tie the scroll listener, the refresh callbacks and the float
 * animations together.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.homepage.BXHomepageContentSection;
import com.sollevia.bxs.model.homepage.BXHomepageProductRecommendWrapper;
import com.sollevia.bxs.model.homepage.BXHomepageWelcomeWord;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.salesClient.BXClientHomePageTip;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXPromotionBannerInfo;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.arouter.provider.StudyGuideView;
import com.sollevia.module.base.BaseMainFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.utils.stats.server.ZyStatsUtils;
import com.sollevia.module.utils.wyutils.GuideUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.badgeview.Badge;
import com.sollevia.view.badgeview.WyBadgeView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.PtrPositionListener;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.activity.SecondaryPlanActivity;
import com.sollevia.wybx.module.exhibition.ExposureReporter;
import com.sollevia.wybx.module.exhibition.adapter.PlanBookAdapter;
import com.sollevia.wybx.module.exhibition.search.ExhibitionSearchActivity;
import com.sollevia.wybx.module.message.messagecenter.MessageCenterActivity;
import com.sollevia.wybx.ui.widget.BellView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives data through HomepageView, pull events through PtrHandler and push-money switch changes
 * through ProPriceSwitchCallback.
 */
public class ExhibitionFragment extends BaseMainFragment implements ProPriceHelper.ProPriceSwitchCallback, PtrHandler, HomepageView {
    @BindView(R.id.lv_content)
    ListView lvContent;

    @BindView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;

    @BindView(R.id.iv_float)
    ImageView ivFloat;

    @BindView(R.id.layout_float_company_bar)
    ExhibitionCompanyBar layoutFloatCompanyBar;

    @BindView(R.id.rl_float_container)
    RelativeLayout rlFloatContainer;

    @BindView(R.id.fl_float_notify)
    FrameLayout flFloatNotify;

    @BindView(R.id.iv_float_notify)
    ImageView ivFloatNotify;

    @BindView(R.id.rl_root_guide)
    RelativeLayout rlRootGuide;

    /**
     * Company bar added as a list header; layoutFloatCompanyBar is the pinned copy shown once this
     * one scrolls under the title bar.
     */
    private ExhibitionCompanyBar headerCompanyBar;

    /**
     * Created in createTitleBarView, so they stay null until the title bar is built.
     */
    private TextView searchView;
    private BellView bellView;
    /**
     * Badge attached to flFloatNotify in initFragmentContent; bindFloatPart sets its number.
     */
    private Badge badgeView;

    /**
     * Created lazily by getPresenter so that onCreate, the view setup and the callbacks all share
     * one instance.
     */
    private ExhibitionPresenter dataPresenter;

    private PlanBookAdapter planAdapter;
    private ProPriceHelper proPriceHelper;

    /**
     * Nullable only until getHeaderHelper first creates it; code reads it through that getter.
     */
    @Nullable
    private ExhibitionHeaderHelper headerHelper;

    /**
     * Last result of checkCanDoRefresh, which is true when the list is at its top;
     * animateFloatIfNeeded reads it to bring the float back.
     */
    private boolean canPullDown;
    /**
     * Set by the slide-out animation listener so that a new float animation is not started on top
     * of a running one.
     */
    private boolean floatAnimating = false;
    /**
     * Whether the float button should be on screen. It is set false on touch scroll and true when
     * scrolling goes idle.
     */
    private boolean floatVisible = true;
    /**
     * True when the presenter's top banner is enabled; the title bar is then transparent over the
     * banner and fades in with scrolling.
     */
    private boolean topBannerShown = false;
    /**
     * Horizontal distance, 100 dp in pixels, that the float container slides right to move partly
     * or fully out of view.
     */
    public static final int floatTranslationX = SizeUtils.dp2px(100.0F);
    /**
     * Reused by checkFloatExposure on every scroll change to avoid allocating a Rect each time.
     */
    private Rect visibleRect = new Rect();
    /**
     * Last known visibility per section id. updateSectionExposure compares against it so that each
     * appearance is reported once.
     */
    private Map<String, Boolean> sectionExposed = new HashMap<>();

    /**
     * Exposure payload per section id, filled when a section is bound and sent when that section
     * becomes visible.
     */
    private Map<String, List<Map<String, String>>> sectionExposureData = new HashMap<>();

    private GuideHelper guideHelper = new GuideHelper();

    /**
     * Kept in a field so that the same instance added in initFragmentContent can be removed in
     * onDestroyView.
     */
    private final ViewTreeObserver.OnScrollChangedListener floatScrollListener = this::checkFloatExposure;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked, so the bell status is reloaded however the message
        // center was closed.
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the message center
        if (requestCode == 333) {
            getPresenter().requestBellStatus();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper can still be null later, so registerPriceCallback, unregisterPriceCallback
        // and initListView all guard against null.
        proPriceHelper = getComponent(ActivityComponent.class).bxsProPriceHelper();
        // Both getters are called only for their side effect of creating the presenter and header
        // helper before any view exists.
        getPresenter();
        getHeaderHelper();
    }

    @Override
    public void onDestroyView() {
        // Added before the view was attached, the listener moved into the window's observer, which
        // outlives this view.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(floatScrollListener);
        // The presenter is detached and the price callback dropped here, pairing with attach and
        // register in initFragmentContent.
        super.onDestroyView();
        getPresenter().detach();
        unregisterPriceCallback();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks lvContent rather than the content argument, so pulling only starts when the list
        // itself is scrolled to its top.
        canPullDown = PtrDefaultHandler.checkContentCanBePulledDown(frame, lvContent, header);
        return canPullDown;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The reload starts 500 ms after the pull is released; the header closes when statusLoaded
        // or message 51 calls refreshComplete.
        ptrDisplay.postDelayed(this::pleaseRefresh, 500);
    }

    /**
     * Sets the title bar for the banner state. With a top banner the bar is transparent, has no
     * offset and a white search box. Without one the bar is opaque, offsets the refresh frame by
     * its height, and uses a dark bell and dark status text.
     */
    private void updateTitleBarStyle() {
        refreshTitleBar();
        boolean isRefreshing = false;
        if (topBannerShown) {
            setBarBackgroundAlpha2(0);
            ptrDisplay.setOriginOffset(0);
            // mutate gives this view its own copy of the drawable state, so recoloring it does not
            // change other views that share the same background resource.
            if (searchView.getBackground().mutate() instanceof GradientDrawable) {
                ((GradientDrawable) searchView.getBackground().mutate()).setColor(
                        ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            }
            // With a banner, the title bar is only animated while a refresh is running; otherwise
            // the scroll fade controls it.
            if (ptrDisplay.isRefreshing()) {
                animateTitleBar(isRefreshing);
            }

        } else {
            setBarBackgroundAlpha2(255);
            // Without a banner the list starts below the opaque title bar, so the pull header must
            // start from that offset.
            ptrDisplay.setOriginOffset(getTitleBarHeight());
            if (searchView.getBackground().mutate() instanceof GradientDrawable) {
                ((GradientDrawable) searchView.getBackground().mutate()).setColor(
                        ResourcesCompat.getColor(getResources(), R.color.window_background, null));
            }

            int bellBackgroundColor = ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null);
            bellView.setBellColor(bellBackgroundColor);
            isRefreshing = true;
            setDarkStatusBarText2(true);
            animateTitleBar(isRefreshing);
        }
    }

    private void loadData() {
        // Errors from the bell stream go to an empty handler, so a failed status leaves the bell
        // as it was.
        getPresenter().bellStatusObservable()
                .subscribe(this::refreshBellStatus, ExhibitionFragment::onRefreshStatusError);
        // Shows cached promotion, company, plan books and float data first, so the screen has
        // content before loadMainList and the other reloads finish.
        getPresenter().showCachedPromotion();
        refreshCompany(getPresenter().getCompany());
        getPresenter().showCachedPlanBooks();
        // refreshCompany and refreshFloatPart need headerCompanyBar and badgeView, which is why
        // initFragmentContent builds both before calling this.
        refreshFloatPart(getPresenter().getFloatPartInfo());
    }

    private ExhibitionPresenter getPresenter() {
        if (dataPresenter == null) {
            dataPresenter = new ExhibitionPresenter(getActivity(), this);
        }
        return dataPresenter;
    }

    @NonNull
    private ExhibitionHeaderHelper getHeaderHelper() {
        if (headerHelper == null) {
            // Created with the fragment's handler, which is separate from the messages read in
            // handleFragmentMessage.
            headerHelper = new ExhibitionHeaderHelper(getActivity(), getHandler());
        }
        return headerHelper;
    }

    private void registerPriceCallback() {
        if (proPriceHelper != null) {
            proPriceHelper.registerProPriceSwitchCallback(this);
        }
    }

    private void unregisterPriceCallback() {
        if (proPriceHelper != null) {
            proPriceHelper.unregisterProPriceSwitchCallback(this);
        }
    }

    private void showStudyGuide2() {
        List guideViews = guideHelper.createGuideViews(attachedContext, rlRootGuide);
        // The guide is shown only when the host activity can display it and the helper returned at
        // least one view; dismissGuide runs when it closes.
        if (getActivity() instanceof StudyGuideView && guideViews != null && guideViews.size() != 0) {
            ((StudyGuideView) getActivity()).showStudyGuide(
                    getString(R.string.main_tab_name_main), guideViews, this::dismissGuide);
        }
    }

    /**
     * End action of the slide-out. If an idle scroll set floatVisible while the slide-out was
     * still running, animateFloatPart skipped the return, so it is started here. It is also
     * started when the list can be pulled down, meaning it is at the top.
     */
    private void animateFloatIfNeeded() {
        if (floatVisible || canPullDown) {
            startFloatAnimation();
        }
    }

    private void checkFloatExposure() {
        // getGlobalVisibleRect returns true when any part of the container is on screen, so a
        // partly slid-out float still counts as exposed.
        boolean visible = rlFloatContainer.isShown() && rlFloatContainer.getGlobalVisibleRect(visibleRect);
        updateSectionExposure("btn_xf", visible);
    }

    private void dismissGuide(int index) {
        // Acts only while guideHelper reports the guide as not shown, and then writes the
        // main_guide_shown flag through GuideUtils.
        if (!guideHelper.isGuideShown(attachedContext)) {
            GuideUtils.setIsGuideShown(attachedContext, "main_guide_shown", false);
        }
    }

    private void onPlanItemClick(AdapterView parent, View view, int position, long id) {
        if (planAdapter == null) {
            return;
        }
        // position counts the two header views added in initListView. With two headers, position 2
        // is adapter row 0. Header taps give negative values and the footer view gives a value
        // past the end, and both are ignored.
        int jumpPosition = position - lvContent.getHeaderViewsCount();
        if (jumpPosition < 0 || jumpPosition >= planAdapter.getCount()) {
            return;
        }
        BXInsuranceType insuranceType = planAdapter.getItem(jumpPosition);
        if (insuranceType == null) {
            return;
        }

        // 更多精选
        if (PlanBookAdapter.ITEM_TYPE_FOOTER.equals(insuranceType.getItemType())) {
            BxsStatsUtils.recordClickEvent("ExhibitionFragment", "more_sku");
            startActivity(SecondaryPlanActivity.intent(getContext(), false));
        } else {
            BxsScheme.bxsSchemeJump(attachedContext, insuranceType.getPlanbookUrl());
            // The id is sent as an empty string when there is no sales product, and the index is
            // reported 1-based.
            String hid = insuranceType.getSalesProductId() != null ? String.valueOf(insuranceType.getSalesProductId()) : "";
            String typeId = String.valueOf(insuranceType.getTypeId());
            int index = jumpPosition + 1;
            ZyStatsUtils.clickZyJhs(typeId, index, hid);
        }
    }

    private void bindFloatPart(StatsParams floatPartInfo) {
        // Without an image source in eventName the whole float container is hidden and nothing
        // else is bound.
        if (floatPartInfo == null || TextUtils.isEmpty(floatPartInfo.eventName)) {
            rlFloatContainer.setVisibility(View.GONE);
            return;
        }
        // Stored before the view shows, so the next checkFloatExposure that finds the float
        // visible has data to report.
        sectionExposureData.put("btn_xf", ExposureReporter.getExposureXfJson(floatPartInfo));
        rlFloatContainer.setVisibility(View.VISIBLE);
        ivFloatNotify.setVisibility(View.VISIBLE);
        // eventName is used as the image source for the float icon.
        WYImageLoader.getInstance().display(getContext(), floatPartInfo.eventName, ivFloatNotify);

        ivFloatNotify.setOnClickListener(view -> onFloatClick(floatPartInfo, view));
        // A missing eventValue shows a count of 0 on the badge.
        int msgCount = floatPartInfo.eventValue != null ? floatPartInfo.eventValue.intValue() : 0;
        badgeView.setBadgeNumber(msgCount);
        ivFloat.setVisibility(View.GONE);
    }

    private void onFloatClick(StatsParams floatPart, View view) {
        // eventCategory serves as the jump target and typeId as the statistics parameter.
        BxsScheme.bxsSchemeJump(attachedContext, floatPart.eventCategory);
        BxsStatsUtils.recordClickEvent("ExhibitionFragment", "btn_xf", floatPart.typeId);
    }

    private void updateSectionExposure(String sectionId, boolean visible) {
        // Reports only changes to visible. A missing entry never equals the value, so the first
        // call always records. For example, false then true reports once, a second true does
        // nothing, and false then true again reports again.
        if (!Boolean.valueOf(visible).equals(sectionExposed.get(sectionId))) {
            sectionExposed.put(sectionId, visible);
            if (visible) {
                ZyStatsUtils.sectionExposure(sectionId, sectionExposureData.get(sectionId));
            }
        }
    }

    private static void onBellStatusError(Throwable e) {

    }

    /**
     * planbookList null means no result. With updateFooter set, the list is cleared and the footer
     * is set to state 2 when online or 0 when offline. Without updateFooter the rows already shown
     * are kept untouched.
     */
    private void fillPlanBookList(List<BXInsuranceType> planbookList, boolean updateFooter) {
        if (planbookList == null) {
            if (updateFooter) {
                planAdapter.clear();
                planAdapter.notifyChanged();
                if (NetworkUtils.isConnected()) {
                    getHeaderHelper().setFooterState(2);
                } else {
                    getHeaderHelper().setFooterState(0);
                }
            }
            return;
        }
        // Scrolls to the first plan row below the headers before the rows are replaced.
        lvContent.setSelectionAfterHeaderView();
        // An empty list changes the footer only when updateFooter is set, while any rows set it to
        // 3; the rows are then passed to addAllAndNotifyChanged in either case.
        if (planbookList.size() == 0) {
            if (updateFooter) {
                getHeaderHelper().setFooterState(2);
            }
        } else {
            getHeaderHelper().setFooterState(3);
        }
        planAdapter.addAllAndNotifyChanged(planbookList, true);
    }

    /**
     * showIcon true is sent on touch scroll and slides the float out. false is sent on idle and
     * brings it back. Either way floatVisible records what the user should end up seeing, even
     * when a running animation delays the move.
     */
    private void animateFloatPart(boolean showIcon) {
        // A hidden float, for example when bindFloatPart had no image, is never animated.
        if (rlFloatContainer.getVisibility() != View.VISIBLE) {
            return;
        }
        if (showIcon) {
            floatVisible = false;
            if (!floatAnimating) {
                // Slides right by floatTranslationX over 500 ms; the listener keeps floatAnimating
                // in step and the end action may slide it straight back.
                ViewCompat.animate(rlFloatContainer)
                        .setDuration(500)
                        .translationX(floatTranslationX)
                        .setListener(new ViewPropertyAnimatorListener() {
                            @Override
                            public void onAnimationStart(View view) {
                                floatAnimating = true;
                            }

                            @Override
                            public void onAnimationEnd(View view) {
                                floatAnimating = false;
                            }

                            @Override
                            public void onAnimationCancel(View view) {
                                floatAnimating = false;
                            }
                        })
                        .withEndAction(ExhibitionFragment.this::animateFloatIfNeeded)
                        .setStartDelay(0);
            }
        } else {
            floatVisible = true;
            if (!floatAnimating) {
                startFloatAnimation();
            }
        }
    }

    private void onBellClick(View view) {
        Intent intent = MessageCenterActivity.makeIntent(getContext());
        // Request code 333 is what onActivityResult checks to reload the bell status.
        startActivityForResult(intent, 333);
        LogUtils.i("ExhibitionFragment", "click event: main --- notice");
        ZyStatsUtils.clickZyMail();
    }

    private static void onRefreshStatusError(Throwable e) {

    }

    private void onSearchClick(View view) {
        if (getContext() != null) {
            ExhibitionSearchActivity.jumpTo(getContext());
        }
        // The click is recorded even when there is no context to open search.
        ZyStatsUtils.clickZySearch();
    }

    @Override
    protected int getTitleBarMode() {
        return 1;
    }

    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        // Reads the count from any previous bell before it is replaced, so a rebuilt title bar
        // keeps its number.
        int currentMsgCount = bellView != null ? bellView.getCurrentMsgCount() : 0;
        View child = inflater.inflate(R.layout.item_exhibition_main_title_bar, null);
        searchView = (TextView) child.findViewById(R.id.tv_search_view);
        bellView = (BellView) child.findViewById(R.id.bell_view);
        searchView.setOnClickListener(this::onSearchClick);
        bellView.setOnClickListener(this::onBellClick);
        bellView.setRedPointStyle(1);
        bellView.setNoticeNum(currentMsgCount);
        setBarBackground2(R.color.bxs_color_white);
        return child;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_display_main, container, false);
        // Binds the @BindView fields; initListView and the rest of setup depend on them.
        ButterKnife.bind(this, root);
        return root;
    }

    private void initListView() {
        LayoutInflater inflater = LayoutInflater.from(attachedContext);
        // Inflated with the list as parent for layout params but not attached; addHeaderView adds
        // it below.
        headerCompanyBar = (ExhibitionCompanyBar) inflater.inflate(R.layout.fragment_main_header_company_bar, lvContent, false);
        ViewGroup.MarginLayoutParams floatCompanyBarLp = (ViewGroup.MarginLayoutParams) layoutFloatCompanyBar.getLayoutParams();
        // Pushes the pinned company bar below the title bar, so it sits where the list header
        // disappears.
        floatCompanyBarLp.topMargin = getTitleBarHeight();
        layoutFloatCompanyBar.setLayoutParams(floatCompanyBarLp);
        // Header order is fixed, so getHeaderViewsCount is 2 for the click and exposure offsets.
        lvContent.addHeaderView(getHeaderHelper().getHeaderView());
        lvContent.addHeaderView(headerCompanyBar);
        // Added with isSelectable false, so taps on the footer view do not reach onPlanItemClick
        // as items.
        lvContent.addFooterView(getHeaderHelper().getFooterView(), null, false);
        getHeaderHelper().setFooterState(3);
        lvContent.setOnScrollListener(new ScrollFadeListener());
        planAdapter = new PlanBookAdapter(getActivity(), null);
        // Push money is shown by default when there is no helper; otherwise the current switch
        // status decides.
        planAdapter.setIsShowPushMoney(proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus());
        lvContent.setAdapter(planAdapter);

        lvContent.setOnItemClickListener((parent, view, position, id) -> onPlanItemClick(parent, view, position, id));
    }

    @Override
    protected void initFragmentContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initListView();

        // Created before loadData because bindFloatPart sets the badge number.
        badgeView = new WyBadgeView(attachedContext).bindTarget(flFloatNotify);
        badgeView.setGravityOffset(-4, 5, true);
        initPullRefresh();
        // The presenter is attached before loadData so cached results can call back into views
        // that already exist.
        getPresenter().attach();
        loadData();
        registerPriceCallback();
        // Registered on the container's observer while it is not attached to a window;
        // onDestroyView removes it from the window's observer.
        rlFloatContainer.getViewTreeObserver().addOnScrollChangedListener(floatScrollListener);
        updateTitleBarStyle();
    }

    /**
     * Brings the float back to its resting position after a 1000 ms pause, over 500 ms.
     */
    private void startFloatAnimation() {
        ViewCompat.animate(rlFloatContainer)
                .setDuration(500)
                .translationX(0)
                .setStartDelay(1000);
    }

    private void initPullRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        header.setPositionChangedListener(new PtrPositionListener() {
            @Override
            public void onUiPositionStatusChanged(boolean refreshing) {
                if (refreshing) {
                    if (topBannerShown) {
                        animateTitleBar(false);
                    }
                } else {
                    animateTitleBar(true);
                }
            }
        });
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setIsAccelerateResistance(null);
        ptrDisplay.disableWhenHorizontalMove(true);
        // The header stays 85 dp tall while loading, a pull past 1.05 header heights triggers a
        // refresh, and closing takes 1000 ms.
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setOffsetToKeepHeaderWhileLoading(SizeUtils.dp2px(85));
        ptrDisplay.setRatioOfHeaderHeightToRefresh(1.05f);
        ptrDisplay.setPtrHandler(this);
    }

    @Override
    protected boolean handleFragmentMessage(Message message) {
        // Message 51 ends the refresh and 52 updates the chosen company with false, where
        // pleaseRefresh passes true. Every message, known or not, is reported as handled.
        switch (message.what) {
            case 51:
                ptrDisplay.refreshComplete();
                break;
            case 52:
                getPresenter().updateChosenCompany(false);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onProPriceSwitchChanged(boolean success, boolean isOpen) {
        // The success flag is ignored; isOpen alone decides whether push money shows.
        LogUtils.d("ExhibitionFragment", "---------onProPriceSwitchChanged: " + isOpen);
        planAdapter.setIsShowPushMoney(isOpen);
        planAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list on every resume, and subscribes to the bell status again so the count
        // is current after returning from other screens.
        getPresenter().loadMainList();
        getHeaderHelper().onCleared();
        getPresenter().bellStatusObservable()
                .subscribe(this::refreshBellStatus, ExhibitionFragment::onBellStatusError);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the time so the presenter can use it later; the header helper is told it is
        // hidden.
        getPresenter().markRefreshTime();
        getHeaderHelper().onHidden();
    }

    @Override
    public void refreshTopBanner(BannerData data) {
        if (data != null) {
            // The title bar style follows enabled at once, before the banner list is checked.
            topBannerShown = data.enabled;
            updateTitleBarStyle();
            if (topBannerShown) {
                // In banner mode only the first banner is bound, and only when the list has one.
                if (data.banners != null && data.banners.size() >= 1) {
                    getHeaderHelper().bindTopBannerItem(data.banners.get(0));
                    guideHelper.setTrendFirst(true);
                }

            } else {
                // Without banner mode the whole list goes to the section binder, including null,
                // while trendFirst is left unchanged when the list is empty.
                getHeaderHelper().bindTopBannerSection(data.banners);
                if (data.banners != null && data.banners.size() != 0) {

                    guideHelper.setTrendFirst(true);
                }
            }

        } else {
            guideHelper.setTrendFirst(false);
        }
        // Both this and refreshEntranceIconList set a ready flag and then ask canShowGuide, so
        // either call can be the one that shows the guide.
        guideHelper.setBannerReady(true);
        if (guideHelper.canShowGuide()) {
            showStudyGuide2();
        }
    }

    @Override
    public void refreshSearchHint(String txt) {
        // searchView is null until the title bar is built, so early hints are dropped.
        if (txt != null && searchView != null) {
            searchView.setHint(txt);
        }
    }

    @Override
    @SuppressWarnings("SuspiciousNameCombination")
    public void refreshEntranceIconList(List<BXIconInfo> iconList) {
        getHeaderHelper().bindIcons(iconList);
        // The icon count is passed as the guide position, with 0 for a null list.
        guideHelper.setPosition(iconList != null ? iconList.size() : 0);
        guideHelper.setIconsReady(true);
        if (guideHelper.canShowGuide()) {
            showStudyGuide2();
        }
    }

    @Override
    public void refreshSlogan(BXHomepageWelcomeWord slogan) {

    }

    @Override
    public void refreshTaskBanner(List<BXBanner> taskBannerList) {
        getHeaderHelper().bindBannerSection(taskBannerList);
    }

    @Override
    public void refreshTrendTips(List<BXClientHomePageTip> trendList) {
    }

    @Override
    public void refreshBellStatus(BellStatusWrapper data) {
        if (bellView == null) {
            return;
        }
        // Null data shows 0 messages and stops any shaking.
        bellView.setNoticeNum(data == null ? 0 : data.getMsgCount());
        if (data != null && data.getNeedShake()) {
            bellView.startShake();
        } else {
            bellView.stopShaking();
        }
    }

    @Override
    public void refreshBanner600(List<BXBanner> result) {
        getHeaderHelper().bindBanner600Section(result);
    }

    @Override
    public void refreshCompany(BXCompany company) {
        // Both bars get the same company so the pinned copy matches the list header.
        headerCompanyBar.onAttachData(company);
        layoutFloatCompanyBar.onAttachData(company);
    }

    @Override
    public void refreshPromotion600(BXPromotionBannerInfo promotionBanner) {
        getHeaderHelper().bindPromotionSection(promotionBanner);
    }

    @Override
    public void refreshContent600(List<BXHomepageProductRecommendWrapper> result) {
        getHeaderHelper().bindProductSection(result);
    }

    @Override
    public void refreshContent(BXHomepageContentSection result) {

    }

    @Override
    public void refreshFloatPart(StatsParams floatPartInfo) {
        bindFloatPart(floatPartInfo);
    }

    @Override
    public void refreshPlanBookList(List<BXInsuranceType> planbookList, boolean updateFooter) {
        // Filling the list also ends any running pull refresh.
        fillPlanBookList(planbookList, updateFooter);
        statusLoaded();
    }

    @Override
    public void pleaseRefresh() {
        // Reloads the company, bell, top banner and main sections; the results arrive later
        // through the refresh callbacks.
        getPresenter().updateChosenCompany(true);
        getPresenter().reloadBellAndTopBanner();
        getPresenter().loadMainSections();
    }

    @Override
    public void pleaseWaiting() {
    }

    @Override
    public void statusLoaded() {
        ptrDisplay.refreshComplete();
    }


    /**
     * Handles title bar fading, showing the pinned company bar, sliding the float, and reporting
     * list exposure on idle.
     */
    private class ScrollFadeListener implements AbsListView.OnScrollListener {
        /**
         * First list child while the list is at position 0, otherwise null, which makes
         * updateHeaderFade treat the bar as fully opaque.
         */
        View headerView;
        int initialTop = getTitleBarHeight();
        boolean scrolled = false;

        ArgbEvaluator colorEvaluator = new ArgbEvaluator();

        /**
         * ratio is the distance scrolled over a quarter of the header height, capped at 1. For
         * example, with header height 800 and top -50, the quarter is 200, the ratio 0.25 and the
         * alpha 63. A top of -200 or beyond gives 1.0 and 255.
         */
        private void updateHeaderFade() {
            float ratio = 1.0f;
            if (headerView != null && -headerView.getTop() < headerView.getHeight() / 4) {
                ratio = (float) -headerView.getTop() / (headerView.getHeight() / 4);
            }
            setBarBackgroundAlpha2((int) (ratio * 255));
            if (searchView.getBackground().mutate() instanceof GradientDrawable) {
                int searchBackgroundColor = (Integer) colorEvaluator.evaluate(
                        ratio,
                        ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null),
                        ResourcesCompat.getColor(getResources(), R.color.window_background, null));
                ((GradientDrawable) searchView.getBackground().mutate()).setColor(searchBackgroundColor);
            }
            // Dark status text is used only when the bar is fully opaque; at any partial fade it
            // stays light over the banner.
            setDarkStatusBarText2(ratio == 1.0f);
            // The bell color moves from white to the dark text color with the same ratio as the
            // search box background.
            int bellBackgroundColor = (Integer) colorEvaluator.evaluate(
                    ratio,
                    ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null),
                    ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
            bellView.setBellColor(bellBackgroundColor);
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // No children means nothing to measure, so the scroll event is skipped.
            if (view.getChildCount() <= 0) {
                return;
            }
            int translationY = headerCompanyBar.getTop();
            // At list position 0 the pinned bar appears once the header bar's top is below 0.
            // Further down, a top of exactly 0 is enough. For example, first item 0 with top 0
            // stays hidden, but first item 1 with top 0 shows it.
            if (firstVisibleItem == 0 ? translationY < 0 : translationY <= 0) {
                layoutFloatCompanyBar.setVisibility(View.VISIBLE);
            } else {
                layoutFloatCompanyBar.setVisibility(View.GONE);
            }

            headerView = firstVisibleItem == 0 ? view.getChildAt(0) : null;
            // Without a top banner the bar stays fully opaque however far the list scrolls.
            if (topBannerShown) {
                updateHeaderFade();
            } else {
                setBarBackgroundAlpha2(255);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView listView, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // Idle scrolling brings the float back, and the fade is recomputed for the final
                // position.
                animateFloatPart(false);
                if (topBannerShown) {
                    updateHeaderFade();
                } else {
                    setBarBackgroundAlpha2(255);
                }
                int lastVisiblePosition = listView.getLastVisiblePosition();
                // Position 0 means only the first header is visible, so there are no plan rows to
                // report.
                if (lastVisiblePosition == 0) {
                    return;
                }

                List<BXInsuranceType> lists = planAdapter.getAllList();
                // Checks adapter indices up to the last visible row after the header views, capped
                // at the list size. For example, last visible 5 with two headers and 10 rows checks
                // rows 0 to 3. Only sales product and planbook rows are reported, with a 1-based index.
                int minPosition = Math.min(lastVisiblePosition - lvContent.getHeaderViewsCount() + 1, lists.size());
                List<Map<String, String>> planBookExposures = new ArrayList<>();
                for (int i = 0; i < minPosition; i++) {
                    BXInsuranceType insuranceType = lists.get(i);
                    if (insuranceType != null &&
                            (BXInsuranceType.ITEM_TYPE_SALES_PRODUCT.equals(insuranceType.getItemType()) ||
                                    BXInsuranceType.ITEM_TYPE_PLANBOOK.equals(insuranceType.getItemType()))) {

                        Map<String, String> item = new HashMap<>(8);
                        item.put("id", String.valueOf(insuranceType.getTypeId()));
                        item.put("jump_type", String.valueOf(insuranceType.getJumpType()));
                        item.put("type", String.valueOf(insuranceType.getHitType()));
                        item.put("index", String.valueOf(i + 1));
                        item.put("hid", insuranceType.getInteractionTag());
                        planBookExposures.add(item);
                    }
                }
                if (planBookExposures.size() != 0) {
                    // Sent only when at least one reportable row was found, under list id list_jhs
                    // with section id -1.
                    ZyStatsUtils.listExposure("list_jhs", String.valueOf(-1), planBookExposures);
                }

            } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                // Touch scrolling slides the float out; fling state changes fall through without
                // any action.
                animateFloatPart(true);

            }
        }
    }

}
