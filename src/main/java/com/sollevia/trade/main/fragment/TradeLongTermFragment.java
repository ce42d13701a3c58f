/*
 * Shows the long-term insurance tab with paged products. Header banners (rank type 2), common-tool
 * icons and the long-term classification list load only when a category exists and it is not an
 * add-product page. The product list always loads, filtered by the selected classification id, or
 * 0 when none is selected, and by the sales user's company id. The helper reports classification
 * picks through its listener; onClassificationSelected stores the pick, renames the tab and
 * reloads the first page. The start index comes from the adapter's product row count, and results
 * reach the base class with a page number and the server's isShow flag.
 */
package com.sollevia.trade.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.constant.FieldCodes;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRankV47;
import com.sollevia.bxs.model.sales.BXInsureLongTermProductClassification;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BXIconInfoManager;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.trade.main.mvp.TradeLongTermHelper;
import com.sollevia.trade.model.LeftCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class TradeLongTermFragment extends TradeBaseFragment {

    public static final String TAG = TradeLongTermFragment.class.getSimpleName();
    /**
     * Null means no classification is chosen; requests then send id 0 and the tab name is empty.
     */
    private BXInsureLongTermProductClassification selectedClassification;
    private TradeLongTermHelper longTermHelper;

    public static TradeBaseFragment getInstance(LeftCategoryBean category, int tag) {
        TradeLongTermFragment fragment = new TradeLongTermFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", category);
        bundle.putInt("pos", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadProducts(long classificationId, boolean isLoadMore) {
        // Counts only product rows by taking header and footer rows off the adapter total. The
        // start index is 1-based: with 1 header, 1 footer and 20 products the item count is 22,
        // current is 20, and load-more asks from 21, while a first-page load always asks from 1.
        int current = adapter.getItemCount() - adapter.getFooterCount() - adapter.getHeaderCount();
        int startIndex = isLoadMore ? current + 1 : 1;
        BXInsureProductReqParam param = new BXInsureProductReqParam();
        //添加公司id
        param.setCompanyId(BxSalesUserUtils.getCompanyId());
        //加入座标信息
        param.setStartIndex(startIndex);
        param.setClassificationId(classificationId);
        //长期险商品
        param.setShowLongTermPoduct(true);
        manageRpcCall(new InsureProductService2().getProductListByCondition(param), new ErrorHandlingSubscriber<BXInsureProductList>() {
            @Override
            public void onSucceed(BXInsureProductList result) {
                boolean isShow = false;
                // Load-more reports the base pageIndex as read when the reply arrives, and a
                // first-page load reports 0; onError uses the same rule so the base knows which
                // page failed.
                int page = isLoadMore ? pageIndex : 0;
                List<BXInsureProduct> productList = new ArrayList<>();
                // The list and isShow are taken only when both the result and its list are
                // non-null; otherwise an empty list and false are passed.
                if (result != null && result.getProductList() != null) {
                    productList = result.getProductList();
                    isShow = result.getIsShow();
                }
                TradeLongTermFragment.this.onSucceed(productList, page, isShow);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                int page = isLoadMore ? pageIndex : 0;
                TradeLongTermFragment.this.onError(page);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                srlTrade.finishRefresh();
            }
        });
    }

    private void onClassificationSelected(BXInsureLongTermProductClassification classification) {
        selectedClassification = classification;
        // A null pick gives an empty tab name and loads the first page with id 0.
        setTabName(selectedClassification != null ? selectedClassification.getName() : "");
        loadProducts(selectedClassification == null ? 0L : selectedClassification.getId(), false);
    }

    private void applyCommonTools(List icons) {
        longTermHelper.refreshCommonTools(icons);
    }

    /**
     * Requests rank type 3's counterpart, type 2, and keeps each non-null banner in order; a null
     * or empty result gives an empty list, while a failed call passes null.
     */
    private void loadBanners() {
        //头部的banner
        manageRpcCall(new InsureProductService2().getEarnMoneyRankV47(2),
                new ErrorHandlingSubscriber<List<BXEarnMoneyRankV47>>() {
                    @Override
                    public void onSucceed(List<BXEarnMoneyRankV47> result) {
                        List<BXBanner> banners = new ArrayList<>();
                        if (result != null && !result.isEmpty()) {
                            for (BXEarnMoneyRankV47 rank : result) {
                                BXBanner banner = rank.getBanner();
                                if (banner != null) {
                                    banners.add(banner);
                                }
                            }
                        }
                        longTermHelper.refreshBanner(banners);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        longTermHelper.refreshBanner(null);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Unlike the other calls, this one finishes the refresh with true.
                        srlTrade.finishRefresh(true);
                    }
                });
    }

    /**
     * 常用工具图标
     */
    private void jumpToChooseCompany() {
        // Requests the icon list under the common-tool field code and hands it to the helper's
        // tool area.
        BXIconInfoManager.getInstance().getBXIconInfoList(FieldCodes.COMEMON_TOOL,
                bxIconInfos -> applyCommonTools(bxIconInfos));
    }

    /**
     * 获取长期险商品分类
     */
    private void shouldShowChangeCompany() {
        // Fetches the long-term classification list; a failed call still binds, with null.
        manageRpcCall(new InsureProductService2().getLongTermProductClassificationList(), new ErrorHandlingSubscriber<List<BXInsureLongTermProductClassification>>() {
            @Override
            public void onSucceed(List<BXInsureLongTermProductClassification> result) {
                longTermHelper.bindCategory(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                longTermHelper.bindCategory(null);
            }
        });
    }

    @Override
    public View getHeader() {
        return longTermHelper.getHeader(srlTrade.getRecyclerView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longTermHelper = new TradeLongTermHelper(getActivity());
        longTermHelper.setListener(classification -> onClassificationSelected(classification));
        presenter = longTermHelper;
        // Restores only when the saved state holds a "data" entry; this is the saved-state bundle,
        // separate from the arguments, which use the same key for the category.
        if (savedInstanceState != null && savedInstanceState.getSerializable("data") != null) {
            selectedClassification = (BXInsureLongTermProductClassification) savedInstanceState.getSerializable("data");
            longTermHelper.setSelect(selectedClassification);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTabId("cx");
        if (category != null && !category.isAddProductPage) {
            loadBanners();
            jumpToChooseCompany();
            shouldShowChangeCompany();
        }
        // Loads the first page with the restored selection, or id 0 when there is none.
        loadProducts(selectedClassification == null ? 0L : selectedClassification.getId(), false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Calls the base refresh first, then reloads header parts outside add-product pages, and
        // always reloads the first product page.
        super.onRefresh(refreshlayout);
        if (category != null && !category.isAddProductPage) {
            loadBanners();
            jumpToChooseCompany();
            shouldShowChangeCompany();
        }
        loadProducts(selectedClassification == null ? 0L : selectedClassification.getId(), false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Keeps the current selection and asks for the next start index past the rows already
        // shown.
        loadProducts(selectedClassification == null ? 0L : selectedClassification.getId(), true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "data" as a Serializable, the key onCreate reads back.
        if (selectedClassification != null)
            outState.putSerializable("data", selectedClassification);
    }

}
