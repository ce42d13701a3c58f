/*
 * Shows the car-insurance category as a list of entry tiles with an optional banner header, in
 * place of a product list. initRv builds its own HeaderRvAdapter with the helper's header and a
 * footer that holds the empty-state layout. onViewCreated and onRefresh fetch the banners, unless
 * the category is an add-product page, and then the entries. Entries fill carAdapter, while the
 * base class's onSucceed receives a one-item placeholder list and load-more is turned off. Tapping
 * an entry either starts an auth check under request code 10000 or follows the entry's URL, and a
 * successful auth result opens a fixed web page.
 */
package com.sollevia.trade.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRankV47;
import com.sollevia.bxs.model.sales.BXCarInsureEntry;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.insurance.EarnCarInsureService;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.arouter.TradeRoutes;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.main.mvp.TradeCarHelper;
import com.sollevia.trade.model.LeftCategoryBean;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class TradeCarFragment extends TradeBaseFragment {

    /**
     * Chooses which of two page addresses onActivityResult opens after a successful auth. Because
     * it is static, it applies to every instance.
     */
    public static boolean useTestServer;

    /**
     * Created in onCreate and also installed as the base class presenter. It supplies the header
     * and receives the banner list.
     */
    private TradeCarHelper carHelper;
    /**
     * Holds the entry tiles, and initRv installs it in place of the base list setup.
     */
    private HeaderRvAdapter<BXCarInsureEntry> carAdapter;

    /**
     * 获取 fragment 对象
     *
     * @param data 分类 bean
     * @param pos  分类所在位置
     * @return {@link TradeBaseFragment}
     */
    public static TradeBaseFragment getInstance(LeftCategoryBean data, int pos) {
        TradeBaseFragment baseFragment = new TradeCarFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("pos", pos);
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    private void onEntryClick(View itemView, int position) {
        BXCarInsureEntry carInsureEntry = carAdapter.getItem(position);
        // A null item ends the click with nothing done.
        if (carInsureEntry == null) {
            return;
        }
        // The click is logged only when the entry has an id.
        if (carInsureEntry.getId() != null) {
            BxsStatsUtils.recordClickEvent("TradeMainFragment", "list", String.valueOf(carInsureEntry.getId()), position);
        }
        // Entries that need auth go through the auth check instead of their URL, and the result
        // comes back to onActivityResult under request code 10000. Without auth, an empty URL
        // makes the tap do nothing.
        if (carInsureEntry.getNeedAuth()) {
            TradeRoutes.AliAuthCheckRoutes.aliAuthCheckForResult(TradeCarFragment.this, 0, 10000);
        } else if (!TextUtils.isEmpty(carInsureEntry.getUrl())) {
            BxsScheme.bxsSchemeJump(attachedContext, carInsureEntry.getUrl());
        }
    }

    private void loadBanners() {
        InsureProductService2 productService = new InsureProductService2();
        manageRpcCall(productService.getEarnMoneyRankV47(4), new ErrorHandlingSubscriber<List<BXEarnMoneyRankV47>>() {
            @Override
            public void onEnd() {
                super.onEnd();
                // Both this call and loadInsureEntries stop the refresh indicator when they end.
                srlTrade.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the helper gets null, while an empty response gives it an empty list.
                carHelper.refreshBanner(null);
            }

            @Override
            public void onSucceed(List<BXEarnMoneyRankV47> bxEarnMoneyRankV47s) {
                List<BXBanner> banners = new ArrayList<>();
                // Only non-null banners are kept, in the order the ranks arrive.
                if (bxEarnMoneyRankV47s != null && !bxEarnMoneyRankV47s.isEmpty()) {
                    for (BXEarnMoneyRankV47 itemData : bxEarnMoneyRankV47s) {
                        BXBanner banner = itemData.getBanner();
                        if (banner != null) {
                            banners.add(banner);
                        }
                    }
                }
                carHelper.refreshBanner(banners);
            }
        });
    }

    /**
     * 加载车险入口
     */
    private void loadInsureEntries() {
        EarnCarInsureService service = new EarnCarInsureService();
        manageRpcCall(service.getCarInsureEntry(), new ErrorHandlingSubscriber<List<BXCarInsureEntry>>() {
            @Override
            public void onEnd() {
                super.onEnd();
                srlTrade.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                TradeCarFragment.this.onError(0);
            }

            @Override
            public void onSucceed(List<BXCarInsureEntry> bxCarInsureEntries) {
                // The adapter is filled before the base class is told about the result.
                carAdapter.addAllAndNotifyChanged(bxCarInsureEntries, true);
                List<BXInsureProduct> products = new ArrayList<>();
                // 有入口时放入占位产品，避免显示空页面
                if (bxCarInsureEntries != null && !bxCarInsureEntries.isEmpty()) {
                    // The placeholder is a blank BXInsureProduct. Page 0 and isShow false are
                    // passed because the entries come as a single page.
                    products.add(new BXInsureProduct());
                }
                TradeCarFragment.this.onSucceed(products, 0, false);

                // 有数据时，隐藏无更多数据提示并禁止加载更多
                if (!products.isEmpty()) {
                    // With the placeholder present, the no-more-data hint is hidden and load-more
                    // is disabled, since the entries have no further pages.
                    srlTrade.hideNoMoreData();
                    srlTrade.setEnableLoadMore(false);
                }
            }
        });
    }

    @Override
    public void initRv() {
        // Replaces the base list setup: linear layout, entry item layout, the carHelper header,
        // and a footer from trade_base_footer.
        srlTrade.setLayoutManager(new LinearLayoutManager(getContext()));
        carAdapter = new HeaderRvAdapter<>(getContext(), R.layout.item_trade_car, getHandler());
        headerView = carHelper.getHeader(srlTrade.getRecyclerView());
        if (headerView != null) {
            // The header_container inside the header is hidden when it exists.
            View container = headerView.findViewById(R.id.header_container);
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        }
        carAdapter.addHeaderView(headerView);

        View footerView = LayoutInflater.from(attachedContext).inflate(
                R.layout.trade_base_footer, srlTrade.getRecyclerView(), false);
        carAdapter.addFooterView(footerView);
        carAdapter.setOnItemClickListener(this::onEntryClick);
        // The empty-state layout sits in the footer, below the header, and its error type is set
        // here.
        emptyLayout5 = footerView.findViewById(R.id.trade_empty_layout);
        emptyLayout5.setErrorType(3);

        srlTrade.setAdapter(carAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 10000 from onEntryClick is handled. The auth info
        // is logged, and the page opens only when auth_result is true.
        if (resultCode == Activity.RESULT_OK && requestCode == 10000) {
            boolean isAuthResult = data.getBooleanExtra("auth_result", false);
            String authInfo = data.getStringExtra("auth_info");
            LogUtils.d(tag, "AliAuth info: " + authInfo);
            if (isAuthResult) {
                // useTestServer chooses between the two fixed addresses.
                String url = useTestServer ? "http://tcarins3.shop.example/view/alipay-familyCar.html" : "https://carins.shop.example/view/alipay-familyCar.html";
                BxsScheme.bxsSchemeJump(attachedContext, url);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        carHelper = new TradeCarHelper(getActivity());
        // The base presenter field points at the same helper.
        this.presenter = carHelper;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // Add-product pages skip the banner request. The entries always load.
        if (this.category != null && !this.category.isAddProductPage) {
            loadBanners();
        }
        loadInsureEntries();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tab id "cx" is set before the first loads.
        setTabId("cx");
        if (this.category != null && !this.category.isAddProductPage) {
            loadBanners();
        }
        loadInsureEntries();
    }

}
