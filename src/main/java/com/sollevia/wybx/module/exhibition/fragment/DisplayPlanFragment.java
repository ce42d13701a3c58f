/*
 * Shows the plan page for the company chosen through a CompanyManager. The page has a header with
 * a rotating banner and an icon grid, followed by either tabbed product classifications or a flat
 * plan list. On a company change, loadTabSection asks for classifications first. It falls back to
 * loadPlanList when that request fails or returns nothing, and refreshTabSection or refreshList
 * then choose the visible container and move the shared header into it. loadState is assigned only
 * through setLoadState; it gates plan-list requests and drives the empty layout and
 * pull-to-refresh. Pull-to-refresh and the empty layout's retry both go through RefreshHandler,
 * which reloads the company, tabs, banners and icons.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.constant.FieldCodes;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.sales.BXInsureLongTermProductClassification;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.bxs.service.planbook.PlanbookService2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.callback.CompanyChangedListener;
import com.sollevia.module.callback.CompanyManager;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BXIconInfoManager;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.util.ViewUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.convenientbanner.PageItemUpdateListener;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.activity.ChooseCompanyActivity;
import com.sollevia.wybx.module.exhibition.activity.PlanSearchActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 展业方案列表页
 */

public class DisplayPlanFragment extends BaseFragment implements CompanyChangedListener {

    /**
     * Also used as the page name for click statistics and passed as a key to iconInfoLayout and
     * tabSectionHelper.
     */
    public final static String TAG = DisplayPlanFragment.class.getSimpleName();

    @BindView(R.id.lv_search_content)
    ListView lvSearchContent;
    @BindView(R.id.cl_tab_section)
    CoordinatorLayout clInsurance;
    @BindView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_search_view)
    TextView tvSearchView;
    Unbinder unbinder;

    /**
     * Left and right inset of each banner image, also fed into the banner height calculation in
     * initListView.
     */
    private static final int horizontalPadding = SizeUtils.dp2px(15.0F);
    /**
     * Vertical inset of 9 dp per side for each banner image; the banner height adds it twice, once
     * for the top and once for the bottom.
     */
    private static final int verticalPadding = SizeUtils.dp2px(15.0F - 6.0F);

    private ConvenientBanner banner;
    private BXIconInfoLayout iconInfoLayout;
    private EmptyLayout emptyLayout;

    private View headerView;
    private FrameLayout headerContainer;
    private RefreshHandler refreshHandler;
    /**
     * Turns true after the first successful tab or list result and stays true; from then on
     * LOADING no longer shows the full loading view.
     */
    private boolean hasLoadedData;

    private ExhibitionTabHelper tabSectionHelper;
    private CompanyManager companyProvider;
    private ProviderListAdapter<BXInsuranceType> planAdapter;
    /**
     * Last company read with key 0; companyChanged compares its id with the new one to decide
     * whether the tabs animate.
     */
    private BXCompany currentCompany;
    /**
     * Count from the last non-empty banner result; onResume restarts rotation only when it is
     * above 1.
     */
    private int bannerSize;

    /**
     * Starts true, so the header is first handed to the tab section; refreshList sets it false and
     * refreshTabSection sets it true again.
     */
    private boolean showTabSection = true;
    private static final int LOAD_STATE_INIT = 0;
    private static final int LOAD_STATE_READY = 1;
    private static final int LOAD_STATE_LOADING = 2;
    private static final int LOAD_STATE_COMPLETE = 3;
    private static final int LOAD_STATE_ERROR = 4;
    /**
     * INIT blocks plan-list requests until onViewCreated moves it to READY, and LOADING blocks a
     * second request while one is running.
     */
    private int loadState;
    private int[] bannerIndicatorIds = {R.drawable.oval_white_88, R.drawable.oval_white_ff};

    /**
     * Handed to planAdapter in initListView and refilled in place by loadPlanList before the
     * adapter is notified; updateViewState reads its size to choose between the no-data and hidden
     * states.
     */
    private final List<BXInsuranceType> planList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insurance_plan;
    }

    @Override
    protected void onContentViewCreated(View view) {
        // Order matters: initListView creates headerView and emptyLayout, and initTabSection
        // creates tabSectionHelper. switchContentView and initEmptyLayout use those objects, so
        // both init calls must come first.
        super.onContentViewCreated(view);
        unbinder = ButterKnife.bind(this, view);
        initListView();
        initTabSection();
        switchContentView();
        initPullToRefresh();
        initEmptyLayout();
        initClickListeners();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        companyProvider = getCompanyProvider();
        // Starting at INIT means loadPlanList ignores calls until the view exists.
        setLoadState(LOAD_STATE_INIT);
        // No Looper is passed, so the handler uses the Looper of the thread running this method.
        refreshHandler = new RefreshHandler(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches headerView from the list wrapper; the listener removal below uses the same key
        // 0 as the registration in onViewCreated.
        headerContainer.removeAllViews();
        tabSectionHelper.onDestroyView();
        getCompanyProvider().removeCompanyChangedListener(0, this);
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto rotation while the page is not in front.
        if (banner != null) banner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes rotation every 5000 ms, but only when more than one banner was loaded.
        if (banner != null && bannerSize > 1) banner.startTurning(5 * 1000);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // READY has to be set before any companyChanged call can reach loadPlanList, which ignores
        // INIT.
        setLoadState(LOAD_STATE_READY);
        getCompanyProvider().addCompanyChangedListener(0, this);
        loadBanners();
        loadIconInfo();
    }

    /**
     * Uses the parent fragment when this fragment is nested, otherwise the host activity;
     * whichever it is must implement CompanyManager, or the cast throws ClassCastException.
     */
    private CompanyManager getCompanyProvider() {
        return getParentFragment() == null ? (CompanyManager) getActivity()
                : (CompanyManager) getParentFragment();
    }

    private void loadBanners() {
        PlanbookService2 service2 = new PlanbookService2();
        manageRpcCall(service2.listPlanbookBanner(), new ErrorHandlingSubscriber<List<BXBanner>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request passes null, so refreshBanner hides the banner.
                refreshBanner(null);
            }

            @Override
            public void onSucceed(List<BXBanner> bxBanners) {
                refreshBanner(bxBanners);
            }
        });
    }

    /**
     * A null or empty list hides the banner and leaves bannerSize unchanged. Otherwise the pages
     * are rebuilt from a new BannerAdapter starting at page 0; for example, 3 banners rotate every
     * 5000 ms, while 1 banner stays still.
     */
    private void refreshBanner(List<BXBanner> bxBanners) {
        if (bxBanners == null || bxBanners.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        bannerSize = bxBanners.size();
        banner.setPageItemUpdateListener(new BannerAdapter(attachedContext, bxBanners))
                .setCurrentItem(0).setItemSize(bannerSize)
                .setPageIndicator(bannerIndicatorIds)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        if (bannerSize > 1) {
            banner.startTurning(5 * 1000);
        } else {
            banner.stopTurning();
        }
    }

    private void loadIconInfo() {
        // The icon list arrives through the bindIconInfo callback and is bound with TAG as its
        // key.
        BXIconInfoManager.getInstance().getBXIconInfoList(FieldCodes.PLANBOOK_ICON_CODE, this::bindIconInfo);
    }

    private void bindIconInfo(List list) {
        iconInfoLayout.bindData(list, TAG);
    }

    @Override
    public void companyChanged() {
        BXCompany lastCompany = currentCompany;
        refreshCurrentCompany();
        if (currentCompany == null) {
            if (!NetworkUtils.isConnected()) {
                emptyLayout.setErrorType(0);
            } else {
                emptyLayout.setErrorType(1);
            }
        } else {
            boolean needAnim = !(lastCompany != null && lastCompany.getId().equals(currentCompany.getId()));
            loadTabSection(currentCompany.getId(), needAnim);
        }
    }

    private void refreshCurrentCompany() {
        currentCompany = companyProvider.getCurrentCompany(0);
        if (currentCompany != null) {
            // A null name shows as empty text; a null company leaves the old text in place.
            tvCompany.setText(currentCompany.getName() != null ? currentCompany.getName() : "");
        }
    }

    /**
     * A View can have only one parent, so in list mode the header is first removed from its
     * current holder (the tab section) before headerContainer takes it; if it already sits in
     * headerContainer, nothing moves. In tab mode the ListView and its footer, which holds
     * emptyLayout, are hidden.
     */
    private void switchContentView() {
        if (showTabSection) {
            tabSectionHelper.addHeaderView(headerView);
            lvSearchContent.setVisibility(View.GONE);
            clInsurance.setVisibility(View.VISIBLE);
        } else {
            if (headerView.getParent() != null) {
                if (headerView.getParent() != headerContainer) {
                    ((ViewGroup) headerView.getParent()).removeView(headerView);
                    headerContainer.addView(headerView);
                }
            } else {
                headerContainer.addView(headerView);
            }
            lvSearchContent.setVisibility(View.VISIBLE);
            clInsurance.setVisibility(View.GONE);
        }
    }

    /**
     * Tabs take priority over the flat list: loadPlanList runs only when the classification
     * request fails or returns null or an empty list.
     */
    private void loadTabSection(final long companyId, final boolean needTabAnim) {
        InsureProductService2 productService2 = new InsureProductService2();
        manageRpcCall(productService2.getLongTermProductClassificationListV450(companyId),
                new ErrorHandlingSubscriber<List<BXInsureLongTermProductClassification>>() {
                    @Override
                    public void onError(Throwable e) {
                        loadPlanList(companyId);
                    }

                    @Override
                    public void onSucceed(List<BXInsureLongTermProductClassification> productClassifications) {
                        if (productClassifications == null || productClassifications.size() == 0) {
                            loadPlanList(companyId);
                            return;
                        }
                        refreshTabSection(companyId, needTabAnim, productClassifications);
                    }
                });
    }

    private void loadPlanList(final long companyId) {
        // Ignores calls before the view is ready (INIT) and while a list request is running
        // (LOADING); READY, COMPLETE and ERROR all allow a new request.
        if (loadState == LOAD_STATE_LOADING || loadState == LOAD_STATE_INIT) return;
        LogUtils.e(TAG, "request planbook list");
        PlanbookService2 planbookService2 = new PlanbookService2();
        manageRpcCall(planbookService2.listPlanbookInButton(companyId), new ErrorHandlingSubscriber<List<BXInsuranceType>>() {
            @Override
            public void onError(Throwable e) {
                setLoadState(LOAD_STATE_ERROR);
            }

            @Override
            public void onSucceed(List<BXInsuranceType> bxInsuranceTypes) {
                LogUtils.e("list data request success, start checking...");
                // A null body counts as an error. An empty list is accepted and ends in the
                // no-data state through refreshList.
                if (bxInsuranceTypes == null) {
                    LogUtils.e("list data check failed: list is null");
                    setLoadState(LOAD_STATE_ERROR);
                    return;
                }
                LogUtils.e("list data check success, size is " + bxInsuranceTypes.size());
                planList.clear();
                planList.addAll(bxInsuranceTypes);
                refreshList();
            }
        });
        // Set after the request is handed to manageRpcCall; this state blocks the next
        // loadPlanList until onSucceed or onError replaces it.
        setLoadState(LOAD_STATE_LOADING);
    }

    /**
     * Shows the tab section with the given classifications, marks the load COMPLETE (which also
     * closes any pull-to-refresh header) and records that data has been shown once.
     */
    public void refreshTabSection(final long companyId, final boolean needTabAnim, List<BXInsureLongTermProductClassification> productClassifications) {
        showTabSection = true;
        switchContentView();
        tabSectionHelper.refreshTabs(companyId, productClassifications, needTabAnim);
        setLoadState(LOAD_STATE_COMPLETE);
        if (!hasLoadedData) hasLoadedData = true;
    }

    /**
     * Same steps for list mode; planList must already hold the new data, because the list is
     * redrawn from it.
     */
    public void refreshList() {
        showTabSection = false;
        switchContentView();
        notifyPlanChanged();
        setLoadState(LOAD_STATE_COMPLETE);
        if (!hasLoadedData) hasLoadedData = true;
    }

    private void notifyPlanChanged() {
        planAdapter.notifyDataSetChanged();
    }

    private void initClickListeners() {
        tvSearchView.setOnClickListener(this::onSearchClick);
        llCompany.setOnClickListener(this::onCompanyClick);
    }

    private void onSearchClick(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "search");
        PlanSearchActivity.jumpTo(getActivity(), null);
    }

    private void onCompanyClick(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "company");
        ChooseCompanyActivity.jumpTo(getContext());
    }

    private void initEmptyLayout() {
        emptyLayout.setOnRefreshListener(this::onEmptyRefresh);
        int height = ScreenUtils.getScreenHeight();
        // Stretches the empty layout to the screen height when that is known, so the state view
        // fills the page inside the list footer.
        if (height > 0) emptyLayout.getLayoutParams().height = height;
    }

    private void onEmptyRefresh(View view) {
        // The retry uses the same refresh message as pull-to-refresh.
        sendMessage(RefreshHandler.MSG_TYPE_REFRESH);
    }

    private void initPullToRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        // The header is registered as a UI handler as well as the header view, so it receives pull
        // and refresh progress.
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View contentView, View headerView) {
                // In tab mode a pull is allowed only when the app bar's top is at 0. In list mode
                // the default check decides from the ListView's scroll position.
                if (showTabSection) {
                    return tabSectionHelper.getAppBarLayout().getTop() == 0;
                } else {
                    return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, lvSearchContent, headerView);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // The refresh message is posted 1500 ms after the pull starts; the header closes
                // when a later state change calls refreshComplete.
                ptrDisplay.postDelayed(this::sendRefreshMessage, 1500);
            }

            private void sendRefreshMessage() {
                DisplayPlanFragment.this.sendMessage(RefreshHandler.MSG_TYPE_REFRESH);
            }
        });
    }

    private void initListView() {
        // Created only once and kept when the view is recreated; it renders planList with
        // item_book_plan.
        if (planAdapter == null) planAdapter = new ProviderListAdapter<>(getActivity(),
                null, R.layout.item_book_plan, planList);

        headerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_insurance_plan_head,
                lvSearchContent, false);
        banner = headerView.findViewById(R.id.convenient_banner);
        banner.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // The banner height is the adjusted height for the width inside both horizontal paddings,
        // plus the top and bottom padding that each page gets in pageItemUpdate.
        layoutParams.height = ViewUtils.adjustHeight(attachedContext,
                horizontalPadding, horizontalPadding, 4.928571F) + 2 * verticalPadding;
        banner.init(getContext(), 1);
        banner.setIndicatorMargin(15);

        iconInfoLayout = headerView.findViewById(R.id.iil_icon_list);

        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_insurance_plan_footer,
                lvSearchContent, false);
        emptyLayout = footerView.findViewById(R.id.empty_layout);

        // headerView is not added to the ListView directly. This FrameLayout is the fixed,
        // non-selectable list header, so headerView can move between it and the tab section
        // without changing the list's header count.
        headerContainer = new FrameLayout(attachedContext);
        AbsListView.LayoutParams headerParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        headerContainer.setLayoutParams(headerParams);
        lvSearchContent.addHeaderView(headerContainer, null, false);
        lvSearchContent.addFooterView(footerView, null, false);
        lvSearchContent.setAdapter(planAdapter);
        lvSearchContent.setOnItemClickListener(this::onPlanItemClick);
    }

    private void onPlanItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position counts the header wrapper, so position 1 maps to plan index 0; the bounds check
        // drops the header and footer rows, and statistics get a 1-based position.
        int clickPosition = position - lvSearchContent.getHeaderViewsCount();
        if (clickPosition >= 0 && clickPosition < planAdapter.getCount()) {
            BXInsuranceType plan = planAdapter.getItem(clickPosition);
            if (plan == null) return;
            BxsStatsUtils.recordClickEvent(DisplayPlanFragment.TAG, "list", String.valueOf(plan.getTypeId()), clickPosition + 1);
            BxsScheme.bxsSchemeJump(getActivity(), plan.getPlanbookUrl());
        }
    }

    private void initTabSection() {
        // The tab section lives inside clInsurance and uses the child fragment manager.
        tabSectionHelper = new ExhibitionTabHelper(attachedContext,
                getChildFragmentManager(), clInsurance, false, TAG);
        tabSectionHelper.bind();
    }

    private void sendMessage(int message) {
        // Goes through refreshHandler, so the refresh runs on its Looper after the current work
        // finishes.
        Message msg = refreshHandler.obtainMessage();
        msg.what = message;
        msg.sendToTarget();
    }

    private void setLoadState(int state) {
        loadState = state;
        updateViewState(state);
    }

    // EmptyLayout error types: 0 no network, 1 loading, 2 no data, 3 hidden
    private void updateViewState(int state) {
        // Returns before the list views are built; setLoadState has already stored the state by
        // then.
        if (emptyLayout == null) return;
        try {
            switch (state) {
                case LOAD_STATE_INIT:
                case LOAD_STATE_READY:
                    emptyLayout.setErrorType(3);
                    ptrDisplay.refreshComplete();
                    ptrDisplay.setEnabled(true);
                    break;
                case LOAD_STATE_LOADING:
                    // The first load shows the loading view and blocks pulling; later reloads keep
                    // the current content visible and leave pull enabled.
                    if (!hasLoadedData) {
                        emptyLayout.setErrorType(1);
                        ptrDisplay.setEnabled(false);
                    } else {
                        emptyLayout.setErrorType(3);
                        ptrDisplay.setEnabled(true);
                    }
                    break;
                case LOAD_STATE_COMPLETE:
                    // COMPLETE chooses between the hidden and no-data states from planList alone,
                    // also after a tab load.
                    if (planList.size() != 0) {
                        emptyLayout.setErrorType(3);
                    } else {
                        emptyLayout.setErrorType(2);
                    }
                    ptrDisplay.setEnabled(true);
                    ptrDisplay.refreshComplete();
                    break;
                case LOAD_STATE_ERROR:
                    // An error disables pulling, so the empty layout's retry becomes the way back
                    // through RefreshHandler.
                    emptyLayout.setErrorType(0);
                    ptrDisplay.setEnabled(false);
                    ptrDisplay.refreshComplete();
                    break;
            }
        } catch (NullPointerException e) {
            // A NullPointerException from any of these views is logged instead of thrown.
            LogUtils.e(e);
        }
    }

    /**
     * Handles MSG_TYPE_REFRESH by re-reading the current company, reloading the tabs without
     * animation when one is set, and reloading banners and icons; messages arriving after the view
     * is destroyed are dropped.
     */
    private static class RefreshHandler extends Handler {

        private DisplayPlanFragment fragment;
        private static final int MSG_TYPE_REFRESH = 2001;

        RefreshHandler(DisplayPlanFragment fragment) {
            this.fragment = new WeakReference<>(fragment).get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragment.isViewDestroyed()) return;
            super.handleMessage(msg);
            if (msg.what == MSG_TYPE_REFRESH) {
                fragment.refreshCurrentCompany();
                if (fragment.currentCompany != null) {
                    fragment.loadTabSection(fragment.currentCompany.getId(), false);
                }
                fragment.loadBanners();
                fragment.loadIconInfo();
            }
        }
    }

    /**
     * Builds one rounded, center-cropped, padded image page per banner and wires its click to a
     * scheme jump.
     */
    private class BannerAdapter implements PageItemUpdateListener {

        private Context context;
        private List<BXBanner> banners;

        BannerAdapter(Context context, List<BXBanner> bannerList) {
            this.context = context;
            banners = bannerList;
        }

        @Override
        public Object pageItemUpdate(ViewGroup container, final int currentPosition) {
            if (banners.size() < currentPosition) return new ImageView(context);
            BXBanner bannerItem = banners.get(currentPosition);
            RoundedImageView imageView = new RoundedImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setCornerRadius(SizeUtils.dp2px(6.0F));
            ViewGroup.MarginLayoutParams lvLayoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            imageView.setLayoutParams(lvLayoutParams);
            // A null item or a blank image URL gives a padded blank page with no click handler.
            if (bannerItem == null || TextUtils.isEmpty(bannerItem.getImageUrl())) {
                return imageView;
            }
            WYImageLoader.getInstance().display(context, bannerItem.getImageUrl(), imageView);
            // The page index is captured here so the click can report its 1-based position.
            imageView.setOnClickListener(v -> onBannerClick(bannerItem, currentPosition, v));
            return imageView;
        }

        private void onBannerClick(BXBanner bxBanners, int currentPosition, View v) {
            // The URL is trimmed; a blank URL or a null context means no statistics and no
            // navigation.
            String url = "";
            if (!TextUtils.isEmpty(bxBanners.getUrl())) {
                url = bxBanners.getUrl().trim();
            }
            if (context != null && !TextUtils.isEmpty(url)) {
                BxsStatsUtils.recordClickEvent(TAG, "banner", String.valueOf(bxBanners.getId()), currentPosition + 1);
                BxsScheme.bxsSchemeJump(context, url);
            }
        }
    }
}
