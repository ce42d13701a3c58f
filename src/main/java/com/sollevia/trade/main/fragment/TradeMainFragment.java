/*
 * Runs a product screen: a left category list and a right view pager fed the same category list,
 * under a custom title bar with search, a company picker, a money box entrance and an eye toggle
 * for push-money display. onCreate restores the last company and the raw tabs from preferences so
 * categories can be drawn at once. loadNavigationTabs then fetches fresh tabs, turns them into
 * LeftCategoryBean items through buildCategories and selectCategory, hands them to both adapters
 * in refreshCategoryViews, and stores the result back. Company changes come from the picker result
 * or an EventBus event, login and logout reset to all companies, and the pro-price helper
 * callbacks drive the eye glyph and every category's push-money flag.
 */
package com.sollevia.trade.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyNavigationTab;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXMemberLevelTip;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXHuokeActivityWrapper;
import com.sollevia.bxs.model.search.BXSearchWords;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.base.BaseMainFragment;
import com.sollevia.module.callback.LoginListener;
import com.sollevia.module.callback.LogoutListener;
import com.sollevia.module.callback.TitleBarController;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.SearchHint;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.module.utils.ProPriceHelper;
import com.bumptech.glide.Glide;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.widget.advertisement.AdControlRule;
import com.sollevia.module.widget.advertisement.AdInfo;
import com.sollevia.module.widget.advertisement.BxsPictureFrameActivity;
import com.sollevia.trade.R2;
import com.sollevia.trade.filter.activity.PersonalInsuranceChooseCompanyActivity;
import com.sollevia.trade.main.CompanyHolder;
import com.sollevia.trade.main.activity.LevelTipActivity;
import com.sollevia.trade.main.adapter.TradeMainLeftAdapter;
import com.sollevia.trade.main.adapter.TradeMainRightAdapter;
import com.sollevia.trade.main.mvp.TradeCenterLayoutManager;
import com.sollevia.trade.main.view.TradeMainHeaderView;
import com.sollevia.trade.model.LeftCategoryBean;
import com.sollevia.trade.model.ProductReqParamBean;
import com.sollevia.trade.search.TradeSearchActivity;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ubrowser.widgets.HackyViewPager;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.trade.R;

/**
 * Listens for login and logout from onCreate to onDestroy. It is the pro-price helper's switch
 * callback and verify listener only while a view exists, between onViewCreated and onDestroyView.
 */
public class TradeMainFragment extends BaseMainFragment implements LoginListener, LogoutListener, ProPriceHelper.OnProPriceVerifyListener, ProPriceHelper.ProPriceSwitchCallback {

    @BindView(R2.id.trade_header)
    TradeMainHeaderView tradeMainHeaderView;
    @BindView(R2.id.el_widget_empty_view)
    EmptyLayout emptyLayout;
    @BindView(R2.id.left_recycler_view)
    RecyclerView leftRecyclerView;
    @BindView(R2.id.right_view_pager)
    HackyViewPager rightViewPager;
    @BindView(R2.id.app_bar)
    AppBarLayout appBarLayout;

    /**
     * Left adapter and right adapter both get categoryBeans in refreshCategoryViews, so they must
     * exist before that method runs.
     */
    private TradeMainLeftAdapter leftAdapter;
    /**
     * Null until either the cached tabs or a server answer have been built; loadNavigationTabs and
     * onViewCreated use null or empty to mean nothing is on screen yet.
     */
    private List<LeftCategoryBean> categoryBeans;
    private TradeMainRightAdapter rightAdapter;

    private TextView searchText,companyText;
    private IconFont eyeIcon;
    private ImageView moneyBoxIcon;

    /**
     * Preferred tab from the arguments; it wins over selectedIndex in selectCategory and is
     * changed to a type -1 with no classification id when it matches nothing.
     */
    private BXEarnMoneyNavigationTab navigationTab;
    /**
     * Never null after onCreate; an id of 0 is the all-companies entry built in onCreate and
     * resetAndLoad.
     */
    private BXCompany company;
    /**
     * Index of the selected category, -1 meaning none; kept across reloads so a refresh can keep
     * the user's tab.
     */
    private int selectedIndex = -1;
    /**
     * First visible left row and its top offset, saved when scrolling stops and restored in
     * refreshCategoryViews after the list is replaced.
     */
    private int leftScrollPosition = 0;
    private int leftScrollOffset = 0;

    private static final String EXTRA_TAB = "extra_tab";
    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    private ProPriceHelper proPriceHelper;
    /**
     * Switch value asked for when the helper reported a verify error; reapplied after a successful
     * login in onActivityResult.
     */
    private boolean pendingProPriceSwitch;

    /**
     * Last app bar offset that produced an exposure record; starts at 1 so the first offset the
     * bar reports differs from it and is recorded.
     */
    private int lastAppBarOffset;
    /**
     * Kept in a field so onDestroyView removes the same listener instance that initAppBarListener
     * added.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    /**
     * The tab may be null, in which case selection falls back to selectedIndex or the first
     * category of type 0.
     */
    public static Fragment newInstance(BXEarnMoneyNavigationTab tab) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_TAB,tab);
        TradeMainFragment fragment = new TradeMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delivered on the main thread because changeCompany touches views and adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void companyChanged(CompanyHolder companyHolder) {
        changeCompany(companyHolder.getBxCompany());
    }

    /**
     * Copies each server tab into a LeftCategoryBean, attaching the current company and push-money
     * flag, then marks one as selected. The first pass asks selectCategory for each index and
     * stops at the first match; result counts the misses. If every index missed, selectedIndex is
     * cleared and the preferred tab is reduced to type -1 with no classification id, so the second
     * pass selects the first category of type 0. Example: types [3, 0, 5] with no preferred tab
     * and selectedIndex -1 gives index 1. Null or empty input returns an empty list.
     */
    private List<LeftCategoryBean> buildCategories(List<BXEarnMoneyNavigationTab> tabs) {
        List<LeftCategoryBean> categoryBeans = new ArrayList<>();
        if (tabs != null && !tabs.isEmpty()) {
            int count = tabs.size();
            // A stored index past the end of a shorter list would never match, so it is cleared
            // first.
            if(selectedIndex >= count){
                selectedIndex = -1;
            }
            for (int i = 0; i < count; i++) {
                BXEarnMoneyNavigationTab tab = tabs.get(i);
                LeftCategoryBean categoryBean = new LeftCategoryBean();
                categoryBean.setName(tab.getName());
                categoryBean.setCornerMarker(tab.getCornerMarker());
                categoryBean.setCornerMarkerId(tab.getCornerMarkerId());
                categoryBean.setType(tab.getType());
                categoryBean.setChannelType(tab.getChannelType());
                categoryBean.setClassificationId(tab.getClassificationId());
                categoryBean.setSubClassificationId(tab.getSubClassificationId());
                categoryBean.setIcon(tab.getIcon());
                categoryBean.setSelectedIcon(tab.getSelectedIcon());

                categoryBean.selected = false;
                categoryBean.company = company;
                // Uses proPriceHelper and company, so in onCreate both must be set before the
                // cached tabs are built.
                categoryBean.isShowPushMoney = shouldShowPushMoney();
                categoryBean.isShowPushMoneyArrow = true;

                categoryBeans.add(categoryBean);
            }

            int size = categoryBeans.size();

            int result = 0;
            for (int i = 0; i < size; i++) {
                boolean selected = selectCategory(i, categoryBeans.get(i));
                if(selected){
                    break;
                }
                result ++;
            }

            // Only reached when no category matched; if the list has no type 0 either, nothing is
            // selected and selectedIndex stays -1.
            if(result == size){
                selectedIndex = -1;
                if(navigationTab != null){
                    // This change to the preferred tab persists, so later reloads also use the
                    // type 0 rule.
                    navigationTab.setType(-1);
                    navigationTab.setClassificationId(null);
                }

                for (int i = 0; i < size; i++) {
                    boolean selected = selectCategory(i, categoryBeans.get(i));
                    if(selected){
                        break;
                    }
                    result ++;
                }
            }
        }

        return categoryBeans;
    }

    /**
     * Moves the pager without animation and scrolls the left list to the clicked row. The click is
     * recorded as "tab_yx" when the sub-classification id is -1, otherwise under the category
     * name.
     */
    private void onLeftItemClick(View view, int position) {
        selectedIndex = position;
        rightViewPager.setCurrentItem(selectedIndex, false);

        leftRecyclerView.smoothScrollToPosition(position);

        LeftCategoryBean bean = leftAdapter.getAllList().get(position);
        if (bean != null) {
            BxsStatsUtils.recordClickEvent("TradeMainFragment", "tab", bean.getSubClassificationId() != null && bean.getSubClassificationId() == -1 ? "tab_yx": bean.getName());
        }
    }

    /**
     * A null banner or an empty image url hides the icon. Otherwise Glide loads the image, keeping
     * the fetched data in its disk cache, and a click opens the banner url through the scheme
     * router.
     */
    private void loadMoneyBoxBanner(ImageView imageView, BXBanner bxBanner) {

        String url = null == bxBanner ? null : bxBanner.getImageUrl();
        final String clickUrl = null == bxBanner ? null : bxBanner.getUrl();

        imageView.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
            imageView.setOnClickListener(v -> onBannerClick(clickUrl,v));
        }
    }

    /**
     * Records one exposure each time the header is visible and the offset has changed since the
     * last record; offsets seen while the header is hidden are not stored.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if(tradeMainHeaderView.isViewVisible(tradeMainHeaderView) && verticalOffset != lastAppBarOffset){
            BxsStatsUtils.recordOneElementExposureEvent("QZQ", "kp_tbyxw", "0");
            lastAppBarOffset = verticalOffset;
        }
    }

    /**
     * Ignores null and the company already shown. A different one updates the title text, reloads
     * tabs without falling back to the cache, and tells the right adapter.
     */
    private void changeCompany(BXCompany bxCompany) {
        if (null != bxCompany && !company.getId().equals(bxCompany.getId())) {
            company = bxCompany;
            companyText.setText(company.getName());
            loadNavigationTabs(company.getId(), false);
            rightAdapter.onChangeCompany(bxCompany);
        }
    }

    /**
     * Fetches the tabs for a company. When nothing is displayed the empty layout is switched to
     * type 1 before the request. With cache true, a failure simply redraws the categories already
     * held. Otherwise the empty layout shows type 0 with a retry.
     */
    private void loadNavigationTabs(Long companyId, boolean cache) {
        if (categoryBeans == null || categoryBeans.size() == 0) {
            if(emptyLayout != null) {
                emptyLayout.setErrorType(1);
            }
        }

        InsureProductService2 productService2 = new InsureProductService2();
        manageRpcCall(productService2.getEarnMoneyNavigationTab(companyId, false),
                new ErrorHandlingSubscriber<List<BXEarnMoneyNavigationTab>>() {

                    // Retries with the current company id, not the one passed to this call, so a
                    // company changed in the meantime is used.
                    private void onRefreshClick(View v) {
                        loadNavigationTabs(company.getId(), false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (cache) {
                            refreshCategoryViews();
                        } else {
                            emptyLayout.setOnRefreshListener(this::onRefreshClick);
                            emptyLayout.setErrorType(0);
                        }
                    }

                    @Override
                    public void onSucceed(List<BXEarnMoneyNavigationTab> result) {
                        // selectedIndex is kept, so a reload keeps the user's tab when it is still
                        // valid for the new list.
                        categoryBeans = buildCategories(result);
                        refreshCategoryViews();
                        // A selectedIndex of -1 records the first category's name instead.
                        int index = Math.max(selectedIndex, 0);
                        if (categoryBeans != null && categoryBeans.size() > index) {
                            BxsStatsUtils.recordClickEvent("TradeMainFragment", "tab", categoryBeans.get(index).getName());
                        }
                        // Both values are stored so the next onCreate can rebuild the same list
                        // before the network answers.
                        GlobalPreferencesManager.getInstance().getBXCompanyPreference().set(company);
                        GlobalPreferencesManager.getInstance().getTradeLeftTab().set(result);
                    }

                });
    }

    private void onBannerClick(String url,View v) {
        BxsScheme.bxsSchemeJump(getContext(),url);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Arguments are optional; without them navigationTab stays null.
        Bundle bundle = getArguments();
        if(null != bundle){
            navigationTab = (BXEarnMoneyNavigationTab) bundle.getSerializable(EXTRA_TAB);
        }
    }

    @Override
    protected int getTitleBarMode() {
        // Mode depends only on whether the hosting activity is a TitleBarController, matching the
        // title bar view's visibility in createTitleBarView.
        return isHostingActivity() ? 2 : 1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 10000 with RESULT_OK carries the picked companies; only the first entry is
        // applied.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10000) {
                ProductReqParamBean bean = (ProductReqParamBean) data.getSerializableExtra("extra_param");
                if(bean != null) {
                    changeCompany(bean.selectCompanyList.get(0));
                }
            }
        } else {
            switch (requestCode) {
                case 1001:
                    // Reapplies the switch value saved by onVerifyError when the returned data
                    // reports a login.
                    if (resultCode == 1002) {//登录成功
                        boolean isLogin = data.getBooleanExtra("isLogin",false);
                        if (isLogin) {
                           if (proPriceHelper != null){
                               proPriceHelper.updateProPriceSwitch(pendingProPriceSwitch);
                           }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Toggles the helper's switch and records the click. The glyph and category flags change only
     * when applyProPriceSwitch runs from a helper callback.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.iv_eye == id) {
            if(proPriceHelper == null){
                return;
            }
            boolean isOpen = proPriceHelper.getProPriceSwitchStatus();
            BxsStatsUtils.recordClickEvent("TradeMainFragment", "tgfkg");
            proPriceHelper.updateProPriceSwitch(!isOpen);
        }
    }

    /**
     * Registrations here are undone in onDestroy. The helper must be fetched before
     * buildCategories, which reads it through shouldShowPushMoney.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        BaseApplication.getInstance().addLogoutListener(this);
        BaseApplication.getInstance().addLoginListener(this);

        proPriceHelper = getComponent(ActivityComponent.class).bxsProPriceHelper();

        // Without a stored company a placeholder with id 0 and the all-companies label is used,
        // which resetAndLoad also produces.
        BXCompany lastCompany = GlobalPreferencesManager.getInstance().getBXCompanyPreference().get();
        if(null != lastCompany){
            company = lastCompany;
        } else {
            company = new BXCompany();
            company.setId(0L);
            company.setName(getString(R.string.trade_all_company));
        }


        // Building the cached tabs here lets onViewCreated show them right away and decides the
        // cache flag for the first load.
        List<BXEarnMoneyNavigationTab> categoryTabs = GlobalPreferencesManager.getInstance().getTradeLeftTab().get();
        if(categoryTabs != null && !categoryTabs.isEmpty()){
            categoryBeans = buildCategories(categoryTabs);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registrations in onCreate, which runs once per fragment, unlike view
        // callbacks.
        EventBus.getDefault().unregister(this);
        BaseApplication.getInstance().removeLoginListener(this);
        BaseApplication.getInstance().removeLogoutListener(this);
    }

    /**
     * Undoes what onViewCreated added so a recreated view does not get callbacks twice.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterProPriceCallbacks();
        appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
    }

    @Override
    public void onLogin() {
        resetAndLoad();
    }

    @Override
    public void onLogout() {
        resetAndLoad();
    }

    /**
     * Both helper callbacks use only isExpand; the isOn value of onProPriceSwitchChanged is not
     * read.
     */
    @Override
    public void onProPriceStatus(boolean isExpand) {
        applyProPriceSwitch(isExpand);
    }

    @Override
    public void onProPriceSwitchChanged(boolean isOn, boolean isExpand) {
        applyProPriceSwitch(isExpand);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume and again when message 4100 reaches handleMessage.
        loadHuokeActivity();
    }

    /**
     * Saves the switch value the user asked for, then starts login for a result handled in
     * onActivityResult.
     */
    @Override
    public void onVerifyError(boolean isCheck) {
        pendingProPriceSwitch = isCheck;
        LoginRouter.LoginRoute.loginForResult(this);
    }

    /**
     * Views are bound and both adapters created before refreshCategoryViews can be called with the
     * cached list.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        initLeftList();
        initRightPager();
        initAppBarListener();
        registerProPriceCallbacks();

        if (categoryBeans != null) {
            refreshCategoryViews();
        }

        // With cached categories a failed request keeps them on screen; without, it shows the
        // error state with a retry.
        loadNavigationTabs(company.getId(), categoryBeans != null);
        // The remaining loads are independent requests whose results update views when they
        // arrive.
        loadMemberLevelTip();

        loadInsurePopup();
        loadSearchWords();
        loadMoneyBoxEntrance();
    }

    /**
     * Clears the selection and sets the company object itself back to id 0 and the all-companies
     * label. The title text may not exist yet, hence the null check. navigationTab is left
     * unchanged, so it still steers selection in the reload.
     */
    public void resetAndLoad() {
        selectedIndex = -1;
        company.setId(0L);
        company.setName(getString(R.string.trade_all_company));
        if (companyText != null) {
            companyText.setText(company.getName());
        }
        loadNavigationTabs(company.getId(), false);
    }

    @Override
    public void setupTitleBar() {
        super.setupTitleBar();

        setBarBackground2(R.color.white);
        setDarkStatusBarText2(true);
    }

    /**
     * Reads company and proPriceHelper, so it relies on onCreate having run.
     */
    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        // 自定义标题栏
        View view = inflater.inflate(R.layout.fragment_trade_main_title_bar, null);

        setBarBackground2(R.color.white);
        setDarkStatusBarText2(true);

        searchText = view.findViewById(R.id.tv_search_view);
        searchText.setOnClickListener(this::onSearchClick);
        companyText = view.findViewById(R.id.tv_company);
        companyText.setText(company.getName());
        companyText.setOnClickListener(this::onCompanyClick);

        eyeIcon = view.findViewById(R.id.iv_eye);
        // Without a sales user the eye is hidden; otherwise the helper decides whether its
        // entrance shows. The glyph follows shouldShowPushMoney either way.
        if(BxSalesUserManager.getInstance().getBXSalesUser() == null){
            eyeIcon.setVisibility(View.GONE);
        } else {
            boolean isShowPushMoney = proPriceHelper.isShowProPriceEntrance();
            eyeIcon.setVisibility(isShowPushMoney? View.VISIBLE : View.GONE);
        }
        updateEyeIcon(shouldShowPushMoney());
        eyeIcon.setOnClickListener(this);

        // The bar is shown only when the activity is a TitleBarController, the same test
        // getTitleBarMode uses.
        if (isHostingActivity()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        moneyBoxIcon = view.findViewById(R.id.iv_icon);

        return view;
    }

    /**
     * Null until the title bar is created, which can happen after a helper callback.
     */
    private void updateEyeIcon(boolean isShow){
        if(eyeIcon != null){
            eyeIcon.setText(isShow ? getResources().getText(R.string.iconfont_open_eye) : getResources().getText(R.string.iconfont_close_eye));
        }
    }

    /**
     * Returns true and marks the bean when it matches; it returns false and leaves the bean
     * untouched otherwise. With a preferred tab, type -1 and no classification id match the first
     * type 0; a type of 0 or above matches an equal type; any other type matches an equal
     * classification id. Each match writes selectedIndex. Without a preferred tab, a stored index
     * matches only itself and only for types 0 to 5 or 99; with no stored index, the first type 0
     * wins.
     */
    private boolean selectCategory(int index, LeftCategoryBean categoryBean) {
        boolean result = true;
        if (navigationTab != null) {
            if (-1 == navigationTab.getType() && navigationTab.getClassificationId() == null) {
                if (categoryBean.getType() != 0) {
                    return false;
                }
            } else {
                if(navigationTab.getType() >= 0){
                    if (navigationTab.getType() != categoryBean.getType()) {
                        return false;
                    }
                } else {
                    if (categoryBean.getClassificationId() == null || !categoryBean.getClassificationId().equals(navigationTab.getClassificationId())) {
                        return false;
                    }
                }

            }
            selectedIndex = index;
        } else {
            if (-1 != selectedIndex) {
                if (selectedIndex != index) {
                    return false;
                } else if (categoryBean.getType() != 0 && categoryBean.getType() != 99
                        && categoryBean.getType() != 1 && categoryBean.getType() != 2 && categoryBean.getType() != 5 && categoryBean.getType() != 3 && categoryBean.getType() != 4) {
                    return false;
                }
            } else {
                if (categoryBean.getType() != 0) {
                    return false;
                } else {
                    selectedIndex = index;
                }
            }
        }

        categoryBean.selected = true;

        return result;
    }

    /**
     * Sends the current company as the preselected entry of the picker.
     */
    private void onCompanyClick(View v) {
        ProductReqParamBean proParamBean = new ProductReqParamBean();
        if (company != null) {
            proParamBean.selectCompanyList.add(company);
        }
        PersonalInsuranceChooseCompanyActivity.jumpTo(this, proParamBean);
    }

    /**
     * Records the click under the fragment's tag with the "search" label.
     */
    private void onSearchClick(View v) {
        TradeSearchActivity.jumpTo(attachedContext);
        BxsStatsUtils.recordClickEvent(tag, "search");
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_trade_main, parent,false);
    }

    @Override
    protected void initFragmentContent(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    }

    /**
     * Returns true for every message, including those it ignores.
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 4100:
                loadHuokeActivity();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Updates the glyph, sets the push-money flag on every held category and tells the right
     * adapter.
     */
    private void applyProPriceSwitch(boolean isExpand) {
        updateEyeIcon(isExpand);

        if (categoryBeans != null && !categoryBeans.isEmpty()) {
            for (LeftCategoryBean bean : categoryBeans) {
                bean.isShowPushMoney = isExpand;
            }
        }


        rightAdapter.notifyPushMoneyChange(isExpand);
    }

    /**
     * False with no sales user; true when there is a user but no helper; otherwise the helper's
     * switch status.
     */
    private boolean shouldShowPushMoney() {
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if(bxSalesUser == null){
            return false;
        }

        return proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus();
    }

    private boolean isHostingActivity() {
        return getActivity() instanceof TitleBarController;
    }

    /**
     * Starts with no data; refreshCategoryViews fills it. The idle listener stores the first
     * attached row's position and top so a replaced list can be scrolled back, e.g. row 4 with top
     * -20 is restored as row 4 shifted 20 pixels up.
     */
    private void initLeftList() {
        leftAdapter = new TradeMainLeftAdapter(getContext(), R.layout.item_left_category, null);
        leftAdapter.setOnItemClickListener((view, position) -> onLeftItemClick(view, position));
        TradeCenterLayoutManager layoutManager = new TradeCenterLayoutManager(getContext());
        leftRecyclerView.setLayoutManager(layoutManager);
        leftRecyclerView.setAdapter(leftAdapter);
        leftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getLayoutManager() != null) {
                        View v = recyclerView.getLayoutManager().getChildAt(0);
                        if (v != null) {
                            leftScrollOffset = v.getTop();
                            leftScrollPosition = recyclerView.getLayoutManager().getPosition(v);
                        }
                    }
                }
            }
        });
    }

    /**
     * The pager is locked and stays in step with the left list through setCurrentItem, keeping one
     * page on each side alive.
     */
    private void initRightPager() {
        rightViewPager.setLocked(true);
        rightAdapter = new TradeMainRightAdapter(getChildFragmentManager());
        rightViewPager.setAdapter(rightAdapter);
        rightViewPager.setOffscreenPageLimit(1);
        rightViewPager.setCurrentItem(selectedIndex, false);
    }

    /**
     * Starting at 1 guarantees the first reported offset is different and gets one exposure
     * record.
     */
    private void initAppBarListener() {
        lastAppBarOffset = 1;
        offsetChangedListener = this::onAppBarOffsetChanged;
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    }

    /**
     * Sets the empty layout to type 3, replaces both adapters' data and moves the pager to
     * selectedIndex. Restoring the saved scroll right after replacing the list keeps the left
     * column where the user left it.
     */
    private void refreshCategoryViews() {
        emptyLayout.setErrorType(3);
        leftAdapter.addAllAndNotifyChanged(categoryBeans, true);

        // 恢复分类列表的滚动位置
        if (leftRecyclerView.getLayoutManager() != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) leftRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(leftScrollPosition, leftScrollOffset);
            }
        }

        rightAdapter.addAll(categoryBeans, true);
        rightViewPager.setCurrentItem(selectedIndex, false);
    }

    private void registerProPriceCallbacks() {
        if (proPriceHelper != null) {
            proPriceHelper.registerProPriceSwitchCallback(this);
            proPriceHelper.setOnProPriceVerifyListener(this);
        }
    }

    private void unregisterProPriceCallbacks() {
        if (proPriceHelper != null) {
            proPriceHelper.unregisterProPriceSwitchCallback(this);
            proPriceHelper.removeOnProPriceVerifyListener();
        }
    }

    /**
     * True when no time is stored or the stored month field differs from the current one. Only the
     * month is compared, e.g. stored month 4 checked in month 4 gives false, in month 5 true.
     */
    private boolean shouldShowLevelTip(){
        Long time = GlobalPreferencesManager.getInstance().getLastLevelTipTime().get();
        if (time == null || 0 == time){
            return true;
        }
        Calendar calendarTip = Calendar.getInstance();
        calendarTip.setTimeInMillis(time);
        Calendar calendarNow = Calendar.getInstance();

        return !(calendarTip.get(Calendar.MONTH) == calendarNow.get(Calendar.MONTH));
    }

    /**
     * The time is saved only after a tip is shown, so an empty answer lets the request run again
     * on the next view creation.
     */
    private void loadMemberLevelTip(){
        if (!shouldShowLevelTip()){
            return;
        }
        SalesUserService2 service2 = new SalesUserService2();
        manageRpcCall(service2.getMemberLevelTip(),new ErrorHandlingSubscriber<BXMemberLevelTip>(){
            @Override
            public void onSucceed(BXMemberLevelTip result) {
                if (result == null){
                    return ;
                }
                //两者都为空 不需要显示
                if (TextUtils.isEmpty(result.getImgUrl())&&TextUtils.isEmpty(result.getTipText())){
                    return;
                }
                LevelTipActivity.jump(getActivity(),result.getImgUrl(),result.getTipText());
                GlobalPreferencesManager.getInstance().getLastLevelTipTime().set(System.currentTimeMillis());
            }
        });
    }

    /**
     * The rule decides whether the popup may show; it is serialized to JSON with the ad so the
     * popup activity receives both.
     */
    private void loadInsurePopup() {
        AdControlRule rule = new AdControlRule("ad-control-trade-home",1);
        if (rule.needPopup()){
            InsureProductService2 service2 = new InsureProductService2();
            manageRpcCall(service2.getInsurePopUp(), new ErrorHandlingSubscriber<BXBanner>(){
                @Override
                public void onSucceed(BXBanner result) {
                    if (null != result) {
                        LogUtils.i(tag, "getInsurePopUp BXBanner " + result.toJSONString());
                        AdInfo adInfo = new AdInfo();
                        adInfo.setAdImageUrl(result.getImageUrl());
                        // Ratio of width to height for the popup image.
                        adInfo.setAdImageRatio(0.737f);//宽高比
                        adInfo.setAdJumpUrl(result.getUrl());
                        startActivity(BxsPictureFrameActivity.intent(attachedContext, jsonConverter.toJson(adInfo), jsonConverter.toJson(rule)));
                    }
                }
            });
        }
    }

    /**
     * Asks for 5 words for the sales user's company, not the company picked on this screen. A
     * non-empty placeholder is stored in SearchHint.TRADE and shown in the search box.
     */
    private void loadSearchWords() {
        manageRpcCall(new ContentService().getSearchWords(5, BxSalesUserUtils.getCompanyId()),
                new ErrorHandlingSubscriber<BXSearchWords>() {
                    @Override
                    public void onSucceed(BXSearchWords bxSearchWords) {
                        if (bxSearchWords != null && !StringUtils.isEmpty(bxSearchWords.getPlaceholder())) {
                            SearchHint.TRADE.setHint(bxSearchWords.getPlaceholder());
                            searchText.setHint(SearchHint.TRADE.getHint());
                        }
                    }
                }
        );
    }

    /**
     * The handler is handed to the header before each data update.
     */
    private void loadHuokeActivity() {
        manageRpcCall(new InsureProductService2().getHuokeActivityInfo(), new ErrorHandlingSubscriber<BXHuokeActivityWrapper>() {
            @Override
            public void onSucceed(BXHuokeActivityWrapper bxHuokeActivityWrapper) {
                tradeMainHeaderView.setHandler(getHandler());
                tradeMainHeaderView.attachData(bxHuokeActivityWrapper);
            }
        });
    }

    /**
     * Only the first banner is used; an empty list passes null, which hides the icon in
     * loadMoneyBoxBanner.
     */
    private void loadMoneyBoxEntrance() {
        manageRpcCall(new InsureProductService2().getMoneyBoxEntrance(), new ErrorHandlingSubscriber<List<BXBanner>>() {
            @Override
            public void onSucceed(List<BXBanner> bxBanner) {
                BXBanner boxEntrance = bxBanner.isEmpty() ? null : bxBanner.get(0);
                loadMoneyBoxBanner(moneyBoxIcon, boxEntrance);
            }
        });
    }
}
