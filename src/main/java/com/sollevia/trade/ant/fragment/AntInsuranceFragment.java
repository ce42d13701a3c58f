/*
 * Runs a screen that shows an insurance header above a RecyclerView list: the header holds a
 * banner, a promotion, partner logos, an entry grid and two customer-service buttons.
 * onContentViewCreated binds the views, adds the header to the adapter, shows the entries held in
 * carInsureEntries and sets up pull-to-refresh. Both onViewCreated and each pull call loadData,
 * which starts three separate RPCs whose callbacks fill their own header widget. The entry list is
 * saved in preferences and in carInsureEntries, so initializeVariable can supply a stored or
 * default list before any reply arrives.
 */
package com.sollevia.trade.ant.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sales.BXCarInsureEntry;
import com.sollevia.bxs.model.sales.BXEarnCarInsureBanner;
import com.sollevia.bxs.model.sales.BXEarnCarInsurePartnerLogo;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.service.insurance.EarnCarInsureService;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.ant.view.AntBannerView;
import com.sollevia.trade.ant.view.CarInsureEntryView;
import com.sollevia.trade.ant.view.CarPromotionView;
import com.sollevia.trade.ant.view.PartnerView;
import com.sollevia.trade.main.adapter.InsuranceProductRvAdapter;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class AntInsuranceFragment extends BaseFragment {
    private static final String TAG = "AntInsuranceFragment";
    // 授权成功后是否跳转测试环境地址
    public static boolean useTestServer;
    /**
     * ButterKnife's generated binding writes these fields directly, so they cannot be private.
     */
    @BindView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    @BindView(R.id.load_more_list_view_container)
    RecyclerView loadMoreRv;

    /**
     * Backing list handed to the adapter; its rows come after the header view.
     */
    private final List<BXInsureProduct> productList = new ArrayList<>();

    /**
     * Header widgets are looked up in onContentViewCreated and stay null before then, which is why
     * onPause and onResume check bannerView.
     */
    AntBannerView bannerView;
    View promotionDivider;
    CarPromotionView promotionView;
    PartnerView partnerView;
    View onlineButton;
    View phoneButton;
    CarInsureEntryView entryView;

    /**
     * Last entry list known to the screen, from preferences, the default list or the latest
     * successful reply; onError falls back on it.
     */
    List<BXCarInsureEntry> carInsureEntries;

    public AntInsuranceFragment() {
    }

    public static AntInsuranceFragment newInstance() {
        return new AntInsuranceFragment();
    }

    /**
     * 跳转到联系客服页面
     * @param v View
     */
    private static void openOnlineChat(View v){
        BxsStatsUtils.recordClickEvent(TAG, "zxkf");
        CustomerServiceRoutes.CustomerServiceMainRoutes
                .postcard("", false)
                .navigation();
    }

    /**
     * 拨打客服电话
     * @param v View
     */
    private void onPhoneClick(View v) {
        BxsStatsUtils.recordClickEvent(TAG, "dhkf");
        Uri uri = Uri.parse("tel:400-0000-000");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }


    /**
     * 初始化 PullToRefresh
     */
    private void setupPullToRefresh() {
        // The header gets 10dp of padding above and below.
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));

        // Sideways drags do not start a pull.
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        // The header is both shown and registered as a UI handler, so it receives the pull and
        // refresh state changes.
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            private void refreshFromPull() {
                loadData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests loadMoreRv rather than the passed content view, so a pull starts only when
                // the list is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(
                        frame,
                        loadMoreRv,
                        header
                );
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 500 ms before reloading.
                ptrDisplay.postDelayed(this::refreshFromPull, 500L);
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The three loads run independently and in no fixed order; only loadBanner's onEnd ends
        // the refresh, so the indicator stops when the banner call ends, whatever the other two
        // do.
        loadPartnerLogos();
        loadBanner();
        loadCarInsureEntries();
    }

    /**
     * 加载 Banner/Promotion
     */
    private void loadBanner() {
        EarnCarInsureService earnCarInsureService = new EarnCarInsureService();
        // The banner request is keyed by the user's company id and the city code from the attached
        // context.
        manageRpcCall(earnCarInsureService.getEarnCarInsureBanner(BxSalesUserUtils.getCompanyId(), BxSalesUserUtils.getCityCode(attachedContext)), new ErrorHandlingSubscriber<BXEarnCarInsureBanner>() {
            @Override
            public void onSucceed(BXEarnCarInsureBanner earnCarInsureBanner) {
                // A null reply gives the banner a null list; the promotion view gets the whole
                // object, and the divider copies its visibility so the two show or hide together.
                bannerView.attachData(earnCarInsureBanner == null ? null : earnCarInsureBanner.getHeadBannerList());
                promotionView.attachData(earnCarInsureBanner);
                promotionDivider.setVisibility(promotionView.getVisibility());

                // Posted so the scroll to the top runs after the views have taken the new data.
                bannerView.post(this::scrollToTop);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                bannerView.attachData(null);
                promotionView.attachData(null);
                // On failure the divider is hidden directly, because the promotion view has just
                // been cleared.
                promotionDivider.setVisibility(View.GONE);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                ptrDisplay.refreshComplete();
            }

            private void scrollToTop() {
                loadMoreRv.scrollToPosition(0);
            }
        });
    }

    /**
     * 加载合作伙伴 logo
     */
    private void loadPartnerLogos() {
        EarnCarInsureService earnCarInsureService = new EarnCarInsureService();
        manageRpcCall(earnCarInsureService.getCarInsurePartnerLogo(), new ErrorHandlingSubscriber<List<BXEarnCarInsurePartnerLogo>>() {
            @Override
            public void onSucceed(List<BXEarnCarInsurePartnerLogo> bxEarnCarInsurePartnerLogos) {
                // The reply is passed as is, including null or an empty list.
                partnerView.attachData(bxEarnCarInsurePartnerLogos);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                partnerView.attachData(null);
            }
        });
    }

    /**
     * 加载 entries
     */
    private void loadCarInsureEntries() {
        EarnCarInsureService earnCarInsureService = new EarnCarInsureService();
        manageRpcCall(earnCarInsureService.getCarInsureEntry(), new ErrorHandlingSubscriber<List<BXCarInsureEntry>>() {
            @Override
            public void onSucceed(List<BXCarInsureEntry> list) {
                // A null or empty reply shows the default list. The raw reply is still stored
                // below, so if the server returns [] the view shows defaults while
                // carInsureEntries and the preference both hold [].
                if (list != null && !list.isEmpty()) {
                    entryView.onAttachData(AntInsuranceFragment.this, list);
                } else {
                    entryView.onAttachData(AntInsuranceFragment.this, CarInsureEntryView.getDefaultList());
                }

                carInsureEntries = list;
                // Saved so that initializeVariable can show these entries on the next creation
                // before the network replies.
                GlobalPreferencesManager.getInstance().getAntInsurancePreference().set(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Keeps the last non-empty list on failure; a null or empty cache, as after an
                // empty reply, falls back to defaults.
                if (carInsureEntries == null || carInsureEntries.isEmpty()) {
                    entryView.onAttachData(AntInsuranceFragment.this, CarInsureEntryView.getDefaultList());
                } else {
                    entryView.onAttachData(AntInsuranceFragment.this, carInsureEntries);
                }
            }
        });
    }


    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Fills the list only when no earlier value exists, trying the stored preference first and
        // then the default list.
        if (carInsureEntries == null) {
            carInsureEntries = GlobalPreferencesManager.getInstance().getAntInsurancePreference().get();
        }

        if (carInsureEntries == null) {
            carInsureEntries = CarInsureEntryView.getDefaultList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 支付宝授权回调
        if (resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK reply with request code 10000 is handled; a missing "auth_result"
            // extra counts as false.
            if (requestCode == 10000) {
                boolean pass = data.getBooleanExtra("auth_result", false);
                LogUtils.d(TAG, "AliAuth info received");

                if (pass) {
                    String url;
                    // useTestServer picks which of the two pages opens after a passed check.
                    if (useTestServer) {
                        url = "http://tcarins3.example/view/alipay-familyCar.html";
                    } else {
                        url = "https://carins.example/view/alipay-familyCar.html";
                    }
                    BxsScheme.bxsSchemeJump(attachedContext, url);
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onPause() {
        super.onPause();
        // Banner rotation stops while the fragment is paused and resumes in onResume.
        if (bannerView != null) {
            bannerView.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.startTurning();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads all three header sections each time the view is created.
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_ant_insurance;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Must run first: the code below uses loadMoreRv and ptrDisplay.
        ButterKnife.bind(this, view);

        InsuranceProductRvAdapter adapter = new InsuranceProductRvAdapter(attachedContext, R.layout.trade_item_insurance, getHandler(), productList);
        loadMoreRv.setLayoutManager(new LinearLayoutManager(getContext()));

        // Inflated against loadMoreRv to get its layout params, but not attached, because the
        // adapter adds it as a header.
        View headerView = LayoutInflater.from(attachedContext).inflate(R.layout.header_view_ant_insurance, loadMoreRv, false);
        adapter.addHeaderView(headerView);
        loadMoreRv.setAdapter(adapter);

        // These widgets live in the header layout, so they are found through headerView rather
        // than the fragment's view.
        bannerView = headerView.findViewById(R.id.banner_view);
        promotionDivider = headerView.findViewById(R.id.promotion_divider);
        promotionView = headerView.findViewById(R.id.promotion_view);
        partnerView = headerView.findViewById(R.id.partner_view);
        onlineButton = headerView.findViewById(R.id.online);
        phoneButton = headerView.findViewById(R.id.phone);
        entryView = headerView.findViewById(R.id.entry_view);

        // Shows the stored or default entries at once, before loadCarInsureEntries replies.
        entryView.onAttachData(this, carInsureEntries);

        onlineButton.setOnClickListener(v -> openOnlineChat(v));
        phoneButton.setOnClickListener(v -> onPhoneClick(v));

        // Runs last, because it needs ptrDisplay and loadMoreRv bound and uses loadData, which
        // uses the header widgets.
        setupPullToRefresh();
    }
}
