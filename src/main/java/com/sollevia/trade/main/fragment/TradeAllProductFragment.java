/*
 * Shows the full insurance product list for this trade tab, with an age filter header above it.
 * Ages are fetched when the view is created and on each pull-to-refresh, except on the add-product
 * page. Picking an age, changing company, refreshing and loading more all go through loadProducts,
 * which builds one request from the selected age, the category's company and the last
 * additionalProductNum. Results go to the base class's onSucceed or onError, which own the list,
 * paging and empty states. The selected age is kept across recreation in the saved-state bundle.
 */
package com.sollevia.trade.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductAge;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.trade.main.mvp.TradeAllProductHeaderHelper;
import com.sollevia.trade.model.LeftCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 保险超市右页-全部页面
 */

public class TradeAllProductFragment extends TradeBaseFragment {

    // Age option whose concrete age is parsed from its name instead of being sent as an id
    private static final Long ALL_AGE_ID = 10000L;

    /**
     * Taken from each response that arrives and sent with every later request while non-null; it
     * stays null until a response supplies it.
     */
    private Integer additionalProductNum;// 额外产品推荐个数
    private TradeAllProductHeaderHelper headerHelper;

    /**
     * TradeBaseFragment.initializeVariable reads the category back from "data" and the position
     * from "pos", and initRv needs that category to be non-null.
     */
    public static TradeBaseFragment getInstance(LeftCategoryBean category, int pos) {
        TradeBaseFragment tradeAllProductFragment = new TradeAllProductFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", category);
        bundle.putInt("pos", pos);
        tradeAllProductFragment.setArguments(bundle);
        return tradeAllProductFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper has to exist before the view is built, because the base class's initRv asks
        // getHeader for its view.
        headerHelper = new TradeAllProductHeaderHelper(getContext());
        headerHelper.setListener(item -> selectAge(item));
        // This "data" key is in the saved-state bundle, not the arguments, so it does not clash
        // with the category.
        if (null != savedInstanceState && null != savedInstanceState.getSerializable("data")) {
            selectedAge = (BXInsureProductAge) savedInstanceState.getSerializable("data");
            headerHelper.setSelectAge(selectedAge);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getTabId uses this id in exposure and click stats instead of the category's
        // classification id.
        setTabId("qbcp");
        // The base initRv adds no header on the add-product page, so its ages are not fetched.
        if (category != null && !category.isAddProductPage) {
            loadInsureProductAges(0L);
        }
        loadProducts(false);
    }

    @Override
    public View getHeader() {
        return headerHelper.getHeader(srlTrade.getRecyclerView());
    }

    /**
     * 获取保险年龄选项
     *
     * @param companyId 保险公司id
     */
    private void loadInsureProductAges(long companyId) {
        // Company id 0 is passed whatever company is selected. A failure reports startIndex 0, so
        // the base class clears the list and shows the retry layout, and onEnd stops the refresh
        // spinner in either case.
        manageRpcCall(new InsureProductService2().getInsureProductAgeList(companyId), new ErrorHandlingSubscriber<List<BXInsureProductAge>>() {
            @Override
            public void onEnd() {
                super.onEnd();
                srlTrade.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                TradeAllProductFragment.this.onError(0);
            }

            @Override
            public void onSucceed(List<BXInsureProductAge> data) {
                headerHelper.bindData(data);
            }
        });
    }


    private BXInsureProductAge selectedAge;

    /**
     * Called from the header's listener. It restarts at the first page, labels the tab with the
     * age name (empty when the age is null) and replaces the list.
     */
    private void selectAge(BXInsureProductAge age) {
        pageIndex = 0;
        selectedAge = age;
        setTabName(selectedAge != null ? selectedAge.getName() : "");
        loadProducts(false);
    }

    @Override
    public void onChangeCompany(BXCompany bxCompany) {
        super.onChangeCompany(bxCompany);
        // The new company is stored on the category so the next loadProducts filters by it, even
        // when the reload here is skipped because viewDestroyed is set.
        pageIndex = 0;
        if (category != null) {
            category.company = bxCompany;
        }
        if (viewDestroyed) return;
        loadProducts(false);
    }

    /**
     * refresh is true only from onLoadMore and appends the next page; false replaces the list from
     * the first product.
     */
    private void loadProducts(final boolean refresh) {
        BXInsureProductReqParam param = new BXInsureProductReqParam();
        param.setCompanyId(BxSalesUserUtils.getCompanyId());
        param.setSearchKey(null);

        // With no age selected, age id 0 is sent. The ALL_AGE_ID option sends no id but the number
        // before "周岁" in its name, so a name "30周岁" gives age 30, and such a name must contain
        // that suffix.
        if (selectedAge == null) {
            param.setProductAgeId(0L);
        } else if (selectedAge.getId().equals(ALL_AGE_ID)) {
            param.setProductAgeId(null);
            param.setAge(Integer.valueOf(selectedAge.getName().substring(0, selectedAge.getName().indexOf("周岁"))));
        } else {
            param.setProductAgeId(selectedAge.getId());
        }

        List<Long> selectCompanyList = new ArrayList<>();
        if (category != null && category.company != null) {
            selectCompanyList.add(category.company.getId());
        }
        param.setSelectCompanyIdList(selectCompanyList);
        // A 1-based index that counts only product rows. With 10 products, one header and one
        // footer, getItemCount is 12, so the next page starts at 12 - 1 - 1 + 1 = 11.
        param.setStartIndex(refresh ? adapter.getItemCount() - adapter.getFooterCount() - adapter.getHeaderCount() + 1 : 1);

        if (null != additionalProductNum)
            param.setAdditionalProductNum(additionalProductNum);

        manageRpcCall(new InsureProductService2().getProductListByCondition(param), new ErrorHandlingSubscriber<BXInsureProductList>() {
            @Override
            public void onEnd() {
                super.onEnd();
                srlTrade.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // pageIndex is advanced by the base onSucceed. A value of 0 makes the base class
                // treat the failure as a first-page error.
                int startIndex = refresh ? pageIndex : 0;
                TradeAllProductFragment.this.onError(startIndex);
            }

            @Override
            public void onSucceed(BXInsureProductList result) {
                int startIndex = refresh ? pageIndex : 0;
                List<BXInsureProduct> data;
                boolean hasMore = false;
                // A null response or product list counts as an empty page with no more data; on
                // the first page this shows the empty layout.
                if (result != null && result.getProductList() != null) {
                    data = result.getProductList();
                    hasMore = result.getIsShow();
                } else {
                    data = new ArrayList<>();
                }

                if (null != result)
                    additionalProductNum = result.getAdditionalProductNum();
                TradeAllProductFragment.this.onSucceed(data, startIndex, hasMore);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (selectedAge != null) {
            outState.putSerializable("data", selectedAge);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        loadProducts(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // super resets pageIndex to 0 before the ages and the first page are fetched again.
        super.onRefresh(refreshlayout);
        if (category != null && !category.isAddProductPage) {
            loadInsureProductAges(0L);
        }
        loadProducts(false);
    }
}
