/*
 * Builds the trade tab as a pull-to-refresh list whose header holds a main banner, two side
 * banners, category entries, scrolling ad text and a recommended-products title. Main banners,
 * side banners, hot products and ad texts are fetched from the insurance product service. Each
 * show method caches its list in a field before drawing, so showCachedData can redraw the last
 * data as soon as the view is recreated, before new requests return. The title bar fades with
 * scrolling only when a main banner exists. A pro price switch in the title bar goes through
 * ProPriceHelper, whose callbacks update the title and the product adapter. When the helper calls
 * onVerifyError, phone verification is launched, and onActivityResult applies the pending state if
 * login succeeded.
 */
package com.sollevia.wybx.module.trade.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.blankj.utilcode.util.ConvertUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.log.LogUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductBanner;
import com.sollevia.bxs.model.sales.BXInsureShow;
import com.sollevia.bxs.service.sales.RxIInsureProductService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.manage.MainTab;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.message.MessageCenterActivity;
import com.sollevia.wybx.module.study.view.ADTextView;
import com.sollevia.wybx.module.trade.activity.CarInsuranceMallActivity;
import com.sollevia.wybx.module.trade.activity.PersonalInsuranceMallActivity;
import com.sollevia.wybx.module.trade.adapter.InsuranceProductAdapter;
import com.sollevia.wybx.module.trade.utils.OnFadeScrollListener;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.BellView;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.ui.ptr.MePtrHeader;
import com.sollevia.wybx.utils.BellStatusHelper;
import com.sollevia.wybx.utils.ProPriceHelper;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.CustomerStatsUtils;
import com.sollevia.wybx.utils.stats.TradeStatusUtils;
import com.sollevia.wybx.utils.wyutils.WyAppUtils;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import rx.Observable;
import rx.functions.Func1;

/**
 * 交易Fragment
 */
public class TradeTabFragment extends BaseFragment implements PtrHandler,
        ProPriceHelper.OnProPriceVerifyListener, ProPriceHelper.ProPriceSwitchCallback {

    /**
     * Fields bound by the generated ViewInjector when initView calls ButterKnife.inject, and
     * nulled again in onDestroyView.
     */
    @InjectView(R.id.bell_view)
    BellView bellView;
    @InjectView(R.id.lv_trade)
    ListView lvTrade;
    @InjectView(R.id.ptr_content)
    PtrFrameLayout ptrContent;
    @InjectView(R.id.tv_title_text)
    TextView tvTitleText;
    @InjectView(R.id.rl_title)
    RelativeLayout rlTitle;
    @InjectView(R.id.tv_right_title)
    TextView tvRightTitle;
    @InjectView(R.id.empty_blue_title)
    View emptyBlueTitle;

    //banner container
    ImageView mainBannerImage;
    /**
     * This field and the header views after it are looked up by hand in initListHeader, because
     * they live in the inflated list header rather than in the fragment layout.
     */
    View bannerLine;
    TextView carInsuranceText;
    TextView personalInsuranceText;
    ImageView banner1Image;
    ImageView banner2Image;

    //recommend container
    TextView recommendTitle;
    RelativeLayout adContainer;
    ADTextView adTextView;

    /**
     * Comes from the application component. The fragment acts as the helper's verify listener (set
     * in initData) and as its switch callback (registered in onViewCreated).
     */
    private ProPriceHelper proPriceHelper;
    private GlobalPreferencesManager globalPreferencesManager;
    private InsuranceProductAdapter productAdapter;

    private BellStatusHelper bellStatusHelper;

    /**
     * Each show method stores its argument here before rendering, even when it is null.
     * showCachedData replays these values, and onClick reads mainBanners and sideBanners to choose
     * the banner link.
     */
    private List<BXInsureProductBanner> mainBanners;
    private List<BXInsureProductBanner> sideBanners;
    private List<BXInsureProduct> products;
    private List<ADTextView.AdEntity> adEntities;

    /**
     * mainBannerHeight is set in initListHeader. It drives both the fade distance in
     * enableHeaderFade and the guide height in showGuide2.
     */
    private int mainBannerHeight;
    private int titleBarHeight;

    /**
     * Holds the switch state requested when verification was needed, so it can be applied once the
     * login result comes back.
     */
    private boolean proPriceSwitchPending;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_tab;
    }

    @Override
    protected void initData() {
        super.initData();

        titleBarHeight = getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        // The listener is set here, before initTitleBar reads the switch status, which it does
        // only if proPriceHelper is non-null.
        proPriceHelper = getApplication().getApplicationComponent().proPriceHelper();
        proPriceHelper.setOnProPriceVerifyListener(this);
        globalPreferencesManager = getApplication().getApplicationComponent().globalPreferencesManager();
        bellStatusHelper = getApplication().getApplicationComponent().bellStatusHelper();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Must come before the init calls below, because they all use the injected fields.
        ButterKnife.inject(this, view);

        // Uses the same colour as the refresh header background set in initPtrHeader.
        view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.main_blue, null));

        initTitleBar();

        initPtrHeader();

        initListHeader();

        initAdText();
    }

    private void initAdText() {
        adTextView.setSpeed(3);
        adTextView.setRandom(true);
        adTextView.setMaxRandom(6000);
        adTextView.setTextSize(ADTextView.Sp2Px(getContext(), 13));
        adTextView.setTextColor(getResources().getColor(R.color.white));
    }

    private void initTitleBar() {
        tvTitleText.setText(R.string.trade_title);
        // Both views route to onClick, which dispatches on the view id.
        bellView.setOnClickListener(this);
        tvRightTitle.setOnClickListener(this);
        if (proPriceHelper != null) {
            // Shows the switch state the helper already holds, so the title is correct before any
            // callback arrives.
            updateProPriceTitle(proPriceHelper.getProPriceSwitchStatus());
        }
    }

    private void initPtrHeader() {
        MePtrHeader header = new MePtrHeader(getApplication());
        header.setPadding(0, 0, 0, 0);
        header.setHeaderBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.main_blue, null));
        ptrContent.setDurationToCloseHeader(1000);
        ptrContent.setHeaderView(header);
        // The header is added as a UI handler so it receives pull progress. The fragment, as
        // PtrHandler, decides via checkCanDoRefresh whether a pull may start and reloads data in
        // onRefreshBegin.
        ptrContent.addPtrUIHandler(header);
        ptrContent.setPtrHandler(this);
    }

    private void initListHeader() {
        // When context is null, neither the adapter nor any header view is created.
        if (context != null) {
            productAdapter = new InsuranceProductAdapter(context, getHandler(), R.layout.trade_item_insurance);

            // Inflated with a null parent because ListView.addHeaderView attaches it below.
            View headerView = LayoutInflater.from(context).inflate(R.layout.view_trade_header, null);

            mainBannerImage = (ImageView) headerView.findViewById(R.id.iv_main_banner);
            mainBannerImage.setOnClickListener(this);
            bannerLine = headerView.findViewById(R.id.view_banner_line);

            carInsuranceText = (TextView) headerView.findViewById(R.id.tv_car_insurance);
            carInsuranceText.setOnClickListener(this);

            personalInsuranceText = (TextView) headerView.findViewById(R.id.tv_personal_insurance);
            personalInsuranceText.setOnClickListener(this);

            banner1Image = (ImageView) headerView.findViewById(R.id.iv_banner1);
            banner1Image.setOnClickListener(this);

            banner2Image = (ImageView) headerView.findViewById(R.id.iv_banner2);
            banner2Image.setOnClickListener(this);

            recommendTitle = (TextView) headerView.findViewById(R.id.tv_recommend_title);

            TextView viewAll = (TextView) headerView.findViewById(R.id.tv_view_all);
            // The view-all entry is hidden, but its click still has a case in onClick.
            viewAll.setVisibility(View.GONE);
            viewAll.setOnClickListener(this);

            adTextView = (ADTextView) headerView.findViewById(R.id.ad_tv);
            adContainer = (RelativeLayout) headerView.findViewById(R.id.ad_container);
            // Starts hidden. showAdEntities makes it visible only when it receives a non-empty
            // list.
            adContainer.setVisibility(View.GONE);

            // The header is added before setAdapter, which older Android ListView versions
            // require. It occupies position 0, so item click positions include it.
            lvTrade.addHeaderView(headerView);
            lvTrade.setAdapter(productAdapter);
            lvTrade.setOnItemClickListener(itemClickListener);

            // The result is kept in mainBannerHeight and also applied as the main banner's layout
            // height.
            this.mainBannerHeight = WyUiUtitls.adjustHeight(getContext(), 0, 0, 2.34375F);
            ViewGroup.LayoutParams layoutParams = mainBannerImage.getLayoutParams();
            layoutParams.height = mainBannerHeight;
            mainBannerImage.setLayoutParams(layoutParams);
            LogUtils.d(tag, "--------mainBannerHeight: " + mainBannerHeight);

            // Computed once and applied to both side banners, so the two always have equal height.
            int banner1Height = WyUiUtitls.adjustHeight(getContext(), ConvertUtils.dp2px(13.0F),
                    ConvertUtils.dp2px(13.0F), 3.7362638F);
            ViewGroup.LayoutParams banner1Params = banner1Image.getLayoutParams();
            banner1Params.height = banner1Height;
            banner1Image.setLayoutParams(banner1Params);

            ViewGroup.LayoutParams banner2Params = banner2Image.getLayoutParams();
            banner2Params.height = banner1Height;
            banner2Image.setLayoutParams(banner2Params);
        }
    }

    /**
     * 设置title alpha
     *
     * @param alpha 新的alpha值
     */
    private void setTitleAlpha(int alpha) {
        // mutate() gives this view its own drawable state, so the alpha change does not spread to
        // other users of the same background. Only full opacity, 255, shows the title and makes
        // the bar clickable; a value such as 200 hides the title.
        rlTitle.getBackground().mutate().setAlpha(alpha);
        if (alpha >= 255) {
            rlTitle.setClickable(true);
            tvTitleText.setVisibility(View.VISIBLE);
        } else {
            rlTitle.setClickable(false);
            tvTitleText.setVisibility(View.GONE);
        }
    }

    /**
     * 更新消息状态
     *
     * @param statusWrapper 最新状态
     */
    private void updateBell(BellStatusWrapper statusWrapper) {
        if (bellView != null) {
            // A null status shows zero messages and also falls to stopShaking below.
            if (statusWrapper == null) {
                bellView.setNoticeNum(0);
            } else {
                bellView.setNoticeNum(statusWrapper.getMsgCount());
            }
            if (statusWrapper != null && statusWrapper.getNeedShake()) {
                bellView.startShake();
            } else {
                bellView.stopShaking();
            }
        }
    }

    /**
     * 设置banner状态
     *
     * @param showMainBanner 是否显示主要的banner
     */
    private void setMainBannerState(boolean showMainBanner) {
        mainBannerImage.setVisibility(showMainBanner ? View.VISIBLE : View.GONE);
        bannerLine.setVisibility(showMainBanner ? View.VISIBLE : View.GONE);

        // Without a main banner, the bar is clickable with its title shown and emptyBlueTitle
        // visible. With a banner, the title stays hidden until the fade reaches 255 in
        // setTitleAlpha.
        rlTitle.setClickable(!showMainBanner);
        //没有主要banner，不需要透明度变化
        tvTitleText.setVisibility(showMainBanner ? View.GONE : View.VISIBLE);
        emptyBlueTitle.setVisibility(showMainBanner ? View.GONE : View.VISIBLE);

        // Installs or removes the list scroll listener that drives the title alpha.
        if (showMainBanner) {
            enableHeaderFade();
        } else {
            disableHeaderFade();
        }
    }

    private void setSideBannersVisible(boolean one, boolean two) {
        banner1Image.setVisibility(one ? View.VISIBLE : View.GONE);
        banner2Image.setVisibility(two ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示主要的banner
     *
     * @param banners 数据
     * @return true表示有banner，false表示没有banner
     */
    private boolean showMainBanners(List<BXInsureProductBanner> banners) {
        // Cached before the check, so an empty response also clears the stored banners. Only the
        // first banner is displayed, and the return value decides the guide height in showGuide2.
        this.mainBanners = banners;
        boolean result = false;
        if (banners == null || banners.isEmpty()) {
            setMainBannerState(false);
        } else {
            setMainBannerState(true);
            BXInsureProductBanner banner = banners.get(0);
            WYImageLoader.getInstance().display(getContext(), banner.getImageUrl(), mainBannerImage,
                    WYImageOptions.BLUE_BANNER);
            result = true;
        }
        return result;
    }

    /**
     * 显示两侧的banner
     *
     * @param banners 数据
     */
    private void showSideBanners(List<BXInsureProductBanner> banners) {
        this.sideBanners = banners;
        if (banners == null || banners.isEmpty()) {
            setSideBannersVisible(false, false);
        } else {
            // Example: one banner makes one true and two false, so banner2 is hidden. Two or more
            // banners show both images. Banners past index 1 are ignored.
            int size = banners.size();
            boolean one = false;
            boolean two = false;
            if (size > 0) {
                one = true;
            }
            if (size > 1) {
                two = true;
            }
            setSideBannersVisible(one, two);
            if (one) {
                BXInsureProductBanner banner = banners.get(0);
                // Rounded corners use a radius taken from the radius_real_4 dimension.
                WYImageLoader.getInstance().display(context, banner.getImageUrl(), banner1Image,
                        WYImageOptions.BIG_IMAGE, new RoundedCornersTransformation(context,
                                (int) context.getResources().getDimension(R.dimen.radius_real_4), 0));
            }
            if (two) {
                BXInsureProductBanner banner = banners.get(1);
                WYImageLoader.getInstance().display(context, banner.getImageUrl(), banner2Image,
                        WYImageOptions.BIG_IMAGE, new RoundedCornersTransformation(context,
                                (int) context.getResources().getDimension(R.dimen.radius_real_4), 0));
            }
        }
    }

    private void showGuide2(boolean hasMainBanner) {
        // Only runs when isGuideShown reports the trade_main_guide_show key as not yet shown.
        if (!WyAppUtils.isGuideShown(context, "trade_main_guide_show")) {
            List<View> guideViews = new ArrayList<>();

            // Inflated against MainActivity's guide container without being attached to it. The
            // cast assumes the host activity is MainActivity.
            View guide2 = LayoutInflater.from(getActivity()).inflate(R.layout.guide_trade_show,
                    ((MainActivity) getActivity()).getGuideContainer(), false);

            int height;
            // Example: with a banner height of 320 px and an ad container height of 40 px, the
            // guide text area becomes 360 px. Without a banner, the title bar height is used in
            // place of 320.
            if (hasMainBanner) {
                height = mainBannerHeight + (int) getResources().getDimension(R.dimen.trade_tab_ad_container_height);
            } else {
                height = titleBarHeight + (int) getResources().getDimension(R.dimen.trade_tab_ad_container_height);
            }
            guide2.findViewById(R.id.tv).getLayoutParams().height = height;
            guideViews.add(guide2);

            ((MainActivity) getActivity()).showGuide(MainTab.TRADE.getIdx(), guideViews);
        }
    }

    /**
     * 显示推荐产品
     *
     * @param data 产品列表
     */
    private void showProducts(List<BXInsureProduct> data) {
        this.products = data;
        // The recommended title is shown only for a non-empty list.
        boolean result = data != null && !data.isEmpty();
        recommendTitle.setVisibility(result ? View.VISIBLE : View.GONE);

        if (data != null) {
            // Example: 4 products turn the seal on, 3 turn it off. Null data leaves the previous
            // setting unchanged.
            boolean showSeal = data.size() > 3;
            productAdapter.setShowSeal(showSeal);
        }

        if (proPriceHelper != null) {
            productAdapter.setShowPushMoney(proPriceHelper.getProPriceSwitchStatus());
        }
        // Called even when data is null.
        productAdapter.addAllAndNotifyChanged(data, true);
    }

    /**
     * 更新右上角开关状态
     *
     * @param proPriceSwitchStatus true表示开启状态
     */
    private void updateProPriceTitle(boolean proPriceSwitchStatus) {
        // When the switch is off, the text is empty and only the closed icon remains.
        tvRightTitle.setText(proPriceSwitchStatus ? getString(R.string.trade_show_pro_price) : "");
        Drawable drawable;
        if (proPriceSwitchStatus) {
            drawable = getResources().getDrawable(R.mipmap.insurance_ice_open);
        } else {
            drawable = getResources().getDrawable(R.mipmap.insurance_ice_close);
        }
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its intrinsic
        // size first; without this the icon would not be drawn.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tvRightTitle.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 显示广告文字
     */
    private void showAdEntities(List<ADTextView.AdEntity> adEntities) {
        this.adEntities = adEntities;
        // A null or empty list leaves the container as it was: hidden at first, or still visible
        // from an earlier non-empty list.
        if (adEntities != null && !adEntities.isEmpty()) {
            adContainer.setVisibility(View.VISIBLE);
            adTextView.addList(adEntities, true);
        }
    }

    /**
     * 显示缓存数据
     */
    private void showCachedData() {
        // On first creation every cache is null. This hides the main and side banners, shows the
        // solid title, and hides the recommended title.
        showAdEntities(adEntities);
        showMainBanners(mainBanners);
        showSideBanners(sideBanners);
        showProducts(products);
    }

    /**
     * 加载所有网络数据
     */
    private void loadAllData() {
        // The three requests run independently. Only the products request ends the pull-to-refresh
        // in its onEnd. Ad texts are loaded in onViewCreated but not on a pull.
        loadMainBanners();
        loadSideBanners();
        loadFieryProducts();
    }

    /**
     * 加载主要banner
     */
    private void loadMainBanners() {
        if (context != null) {
            RxIInsureProductService service = new RxIInsureProductService();
            Observable<List<BXInsureProductBanner>> o = service
                    .getInsureProductBanner("24", null, null);
            // onApiError and onHttpError only defer to the superclass here. On failure the cached
            // banners stay on screen.
            manageRpcCall(o, new UiRpcSubscriber<List<BXInsureProductBanner>>(context) {
                @Override
                public void onApiError(RpcApiError e) {
                    super.onApiError(e);
                }

                @Override
                public void onHttpError(RpcHttpError e) {
                    super.onHttpError(e);
                }

                @Override
                public void onSucceed(List<BXInsureProductBanner> data) {
                    // The guide waits for this response because its height depends on whether a
                    // main banner exists.
                    boolean hasMainBanner = showMainBanners(data);
                    showGuide2(hasMainBanner);
                }
            });
        }
    }

    /**
     * 加载两侧banner
     */
    private void loadSideBanners() {
        if (context != null) {
            RxIInsureProductService service = new RxIInsureProductService();
            Observable<List<BXInsureProductBanner>> o = service
                    .getInsureProductBanner("25", null, null);
            manageRpcCall(o, new UiRpcSubscriber<List<BXInsureProductBanner>>(context) {
                @Override
                public void onApiError(RpcApiError e) {
                    super.onApiError(e);
                }

                @Override
                public void onHttpError(RpcHttpError e) {
                    super.onHttpError(e);
                }

                @Override
                public void onSucceed(List<BXInsureProductBanner> data) {
                    showSideBanners(data);
                }
            });
        }
    }

    /**
     * 加载推荐产品
     */
    private void loadFieryProducts() {
        if (context != null) {
            RxIInsureProductService service = new RxIInsureProductService();
            Observable<List<BXInsureProduct>> o = service.getFieryProductList();
            manageRpcCall(o, new UiRpcSubscriber<List<BXInsureProduct>>(context) {
                @Override
                public void onApiError(RpcApiError e) {
                    super.onApiError(e);
                }

                @Override
                public void onEnd() {
                    // Closes the refresh header once the products request ends. The null check
                    // covers the case where the view was already reset.
                    super.onEnd();
                    if (ptrContent != null) {
                        ptrContent.refreshComplete();
                    }
                }

                @Override
                public void onHttpError(RpcHttpError e) {
                    super.onHttpError(e);
                }

                @Override
                public void onSucceed(List<BXInsureProduct> result) {
                    showProducts(result);
                }
            });
        }
    }

    /**
     * 显示 pro price 已关闭的提示弹窗
     */
    private void showProPriceClosedDialog() {
        if (context != null) {
            // The single button's listener does nothing, so the dialog only informs.
            new WYCommonDialog.Builder(context)
                    .setTitle(getString(R.string.trade_dialog_title))
                    .setContent(getString(R.string.trade_tips_pro_price_closed))
                    .setPositiveBtn(getString(R.string.trade_dialog_btn_know))
                    .setBtnListener(new PriorityListener() {
                        @Override
                        public void refreshPriorityUI(boolean priority) {
                        }
                    }).create().show();
        }
    }

    /**
     * 加载AD text
     */
    private void loadAdTexts() {
        RxIInsureProductService service = new RxIInsureProductService();
        Observable<List<BXInsureShow>> insureShowListObservable = service.getInsureShowList();
        // Flattens the list into single items, maps each description to an AdEntity with an empty
        // second value, and collects them back with toList. For example, 3 shows become 3
        // entities, while an empty list yields an empty list that showAdEntities ignores.
        manageRpcCall(insureShowListObservable.flatMap(new Func1<List<BXInsureShow>, Observable<BXInsureShow>>() {
            @Override
            public Observable<BXInsureShow> call(List<BXInsureShow> list) {
                return Observable.from(list);
            }
        }).map(new Func1<BXInsureShow, ADTextView.AdEntity>() {
            @Override
            public ADTextView.AdEntity call(BXInsureShow insureShow) {
                return new ADTextView.AdEntity(insureShow.getDescription(), "");
            }
        }).toList(), new UiRpcSubscriber<List<ADTextView.AdEntity>>(getContext()) {
            @Override
            public void onApiError(RpcApiError e) {
                // On failure the cached entities are shown again. onHttpError below does not call
                // the superclass handler.
                super.onApiError(e);
                showAdEntities(adEntities);
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                showAdEntities(adEntities);
            }

            @Override
            public void onSucceed(List<ADTextView.AdEntity> result) {
                showAdEntities(result);
            }
        });
    }

    /**
     * Paired with unregisterProPriceCallback in onDestroyView, so the helper calls back only while
     * this fragment has a view.
     */
    private void registerProPriceCallback() {
        if (proPriceHelper != null) {
            proPriceHelper.registerProPriceSwitchCallback(this);
        }
    }

    private void unregisterProPriceCallback() {
        if (proPriceHelper != null) {
            proPriceHelper.unregisterProPriceSwitchCallback(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order is: listen for switch changes, draw the bell from its cached status, redraw
        // cached lists, then start the network requests.
        registerProPriceCallback();
        refreshBell();
        showCachedData();
        loadAllData();
        loadAdTexts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this, every injected field is null.
        ButterKnife.reset(this);
        if (bellView != null) {
            bellView.stopShaking();
        }

        unregisterProPriceCallback();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // With no context, no click does anything.
        if (context == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.bell_view:
                CustomerStatsUtils.clickNotice(context);
                startActivity(new Intent(context, MessageCenterActivity.class));
                break;
            case R.id.tv_right_title:
                if (proPriceHelper != null) {
                    boolean proPriceSwitchStatus = proPriceHelper.getProPriceSwitchStatus();
                    // Requests the opposite of the current state. The result reaches this fragment
                    // through the listener and callback it registered with the helper.
                    proPriceHelper.updateProPriceSwitch(!proPriceSwitchStatus);
                }
                break;
            case R.id.iv_main_banner:
                // Only the first main banner is clickable, and a banner with an empty url does
                // nothing.
                if (mainBanners != null && !mainBanners.isEmpty()) {
                    BXInsureProductBanner banner = mainBanners.get(0);
                    if (!TextUtils.isEmpty(banner.getUrl())) {
                        GeneralWebViewActivity.jumpTo(context, banner.getUrl());
                    }
                }
                break;
            case R.id.tv_car_insurance:
                TradeStatusUtils.clickTradeCarInsurance(context);
                startActivity(new Intent(context, CarInsuranceMallActivity.class));
                break;
            case R.id.tv_personal_insurance:
                TradeStatusUtils.clickTradePersonalInsurance(context);
                PersonalInsuranceMallActivity.jumpTo(context);
                break;
            case R.id.iv_banner1:
                if (sideBanners != null && !sideBanners.isEmpty()) {
                    BXInsureProductBanner banner = sideBanners.get(0);
                    if (!TextUtils.isEmpty(banner.getUrl())) {
                        GeneralWebViewActivity.jumpTo(context, banner.getUrl());
                    }
                }
                break;
            case R.id.iv_banner2:
                // The second side banner needs at least two cached banners.
                if (sideBanners != null && sideBanners.size() >= 2) {
                    BXInsureProductBanner banner = sideBanners.get(1);
                    if (!TextUtils.isEmpty(banner.getUrl())) {
                        GeneralWebViewActivity.jumpTo(context, banner.getUrl());
                    }
                }
                break;
            case R.id.tv_view_all:
                PersonalInsuranceMallActivity.jumpTo(context);
                break;
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadAllData();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks lvTrade in place of the passed content view to decide whether a pull may start.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvTrade, header);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (bellStatusHelper != null) {
            // Asks for a fresh bell status on every resume. The listener redraws the count and
            // shake state.
            bellStatusHelper.requestBellStatus(new BellStatusHelper.OnBellStatusChangedListener() {
                @Override
                public void onBellBellStatusChanged(BellStatusWrapper newStatus) {
                    updateBell(newStatus);
                }
            });
        }


        // Paired with onPageEnd in onPause, using the same tag.
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1001:
                // Only request 1001 with result 1002 is handled. A login flag of true replays the
                // state stored in onVerifyError.
                if (resultCode == 1002) {
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin && proPriceHelper != null) {
                        proPriceHelper.updateProPriceSwitch(proPriceSwitchPending);
                    }
                }
                break;
        }
    }

    /**
     * 需要验证手机号
     *
     * @param newStatus 新的开关状态
     */
    @Override
    public void onVerifyError(boolean newStatus) {
        // Stores the requested state for onActivityResult, then opens phone verification for a
        // result.
        proPriceSwitchPending = newStatus;
        VerifyPhoneActivity.jumpToForResult(this);
    }

    /**
     * pro price 开关状态变化
     *
     * @param isChanged        是否改变？
     * @param isShowSceneCover 是否显示？
     */
    @Override
    public void onProPriceSwitchChanged(boolean isChanged, boolean isShowSceneCover) {
        LogUtils.d(tag, "---------onProPriceSwitchChanged isChanged: " + isChanged + " isShowProPrice: " + isShowSceneCover);
        // The title follows isShowSceneCover every time, but the product list is redrawn only when
        // isChanged is true.
        updateProPriceTitle(isShowSceneCover);
        if (isChanged) {
            productAdapter.setShowPushMoney(isShowSceneCover);
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onProPriceStatus(boolean status) {
        // When the status is off and the first-switch preference is still true, the flag is
        // cleared before the dialog appears, so the dialog shows only once.
        if (!status && globalPreferencesManager != null) {
            if (globalPreferencesManager.isFirstSwitchProPrice().get()) {
                globalPreferencesManager.isFirstSwitchProPrice().set(false);
                showProPriceClosedDialog();
            }
        }
    }

    /**
     * 开启透明度渐变
     */
    private void enableHeaderFade() {
        // Example: a 320 px banner under a 96 px title bar gives 224 px, which
        // OnFadeScrollListener uses as its fade distance.
        int height = mainBannerHeight - titleBarHeight;
        lvTrade.setOnScrollListener(new OnFadeScrollListener(height, new OnFadeScrollListener.OnAlphaValueChangedListener() {
            @Override
            public void onAlphaValueChanged(int newAlpha) {
                setTitleAlpha(newAlpha);
            }
        }));
    }

    /**
     * 关闭透明度渐变
     */
    private void disableHeaderFade() {
        // Removing the listener stops alpha updates. The title then keeps the visibility set by
        // setMainBannerState.
        lvTrade.setOnScrollListener(null);
    }

    private void refreshBell() {
        if (bellStatusHelper != null) {
            // Reads the helper's cached status without a request. onResume fetches a fresh one.
            BellStatusWrapper bellStatusWrapper = bellStatusHelper.getBellStatusWrapper();
            updateBell(bellStatusWrapper);
        }
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // getItem goes through the parent's adapter, which includes the header. The header
            // position yields no BXInsureProduct, so the instanceof check skips it.
            Object item = parent.getAdapter().getItem(position);
            if (item != null && item instanceof BXInsureProduct) {
                BXInsureProduct product = (BXInsureProduct) item;
                // Products without a detail url are not opened.
                if (context != null && !TextUtils.isEmpty(product.getDetailUrl())) {
                    GeneralWebViewActivity.jumpTo(context, product.getDetailUrl());
                }
            }
        }
    };
}
