/*
 * Shows the group-insurance product tab. When the view is created it requests header banners,
 * trade-place icons and the second-level category list, then loads products filtered by the chosen
 * categories and the category's company. The helper also serves as the base class presenter and
 * reports category picks through its listener; applySubClassifications stores each pick and
 * reloads products, so one stored list drives refreshes, company changes and restored state. The
 * selection survives recreation as a JSON string in the saved-state bundle, which onCreate parses
 * back before any view exists. Each product result goes to the base onSucceed as page 0 with the
 * flag false.
 */
package com.sollevia.trade.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.constant.FieldCodes;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRankV47;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.insurance.GroupInsureService2;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BXIconInfoManager;
import com.sollevia.trade.main.mvp.TradeGroupHelper;
import com.sollevia.trade.model.LeftCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class TradeGroupFragment extends TradeBaseFragment {
    public static final String TAG = TradeGroupFragment.class.getSimpleName();
    /**
     * Last category selection, from the helper's listener or from restored state; null means no
     * filter, and loadProducts then sends no id list at all.
     */
    private List<BXInsureProductSubClassification> subClassifications;
    private TradeGroupHelper groupHelper;

    /**
     * Puts the category under "data" and the int under "pos" in the fragment arguments, which the
     * framework keeps across recreation.
     */
    public static TradeBaseFragment getInstance(LeftCategoryBean category, int tag) {
        TradeGroupFragment fragment = new TradeGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", category);
        bundle.putInt("pos", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 直接从后一级商品分类里拉取商品
     */
    private void loadProducts(List<BXInsureProductSubClassification> subClassifications) {
        // Builds one unpaged request. The company id comes from category.company when both are
        // set, otherwise null. The id list is set only for a non-empty selection, and null entries
        // or entries without an id are skipped, so [A(5), null, B(no id)] sends [5]; if every
        // entry is skipped, an empty list is still sent.
        BXInsureProductReqParam param = new BXInsureProductReqParam();
        //添加公司id
        param.setCompanyId(category != null && category.company != null ? category.company.getId() : null);
        if (subClassifications != null && subClassifications.size() != 0) {
            List<Long> ids = new ArrayList<>();
            for (BXInsureProductSubClassification classification : subClassifications) {
                if (classification != null && classification.getSubClassificationId() != null) {
                    ids.add(classification.getSubClassificationId());
                }
            }
            param.setSubClassificationIdList(ids);
        }
        manageRpcCall(new GroupInsureService2().listProductsByCondition(param), new ErrorHandlingSubscriber<List<BXInsureProduct>>() {
            @Override
            public void onSucceed(List<BXInsureProduct> result) {
                // A null body becomes an empty list, so the base onSucceed is never handed null.
                List<BXInsureProduct> productList = result == null ? new ArrayList<BXInsureProduct>() : result;
                TradeGroupFragment.this.onSucceed(productList, 0, false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                TradeGroupFragment.this.onError(0);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // One refresh starts several calls that each end here, so the refresh indicator
                // stops at whichever of them ends first.
                srlTrade.finishRefresh();
            }
        });

    }

    private void bindIcons(List icons) {
        groupHelper.bindIcon(icons);
    }

    /**
     * Target of the helper's listener; storing the selection before loading keeps later refreshes
     * and company changes on the same filter.
     */
    private void applySubClassifications(List<BXInsureProductSubClassification> subClassifications) {
        this.subClassifications = subClassifications;
        loadProducts(subClassifications);
    }

    private void loadIcons() {
        BXIconInfoManager.getInstance().getBXIconInfoList(FieldCodes.TRADE_PLACE,
                bxIconInfos -> bindIcons(bxIconInfos));
    }

    /**
     * Requests rank type 3 and keeps each entry's banner when it is non-null, in order. A null or
     * empty result gives an empty banner list, while a failed call passes null to the helper.
     */
    private void jumpToChooseCompany() {
        //头部的banner
        manageRpcCall(new InsureProductService2().getEarnMoneyRankV47(3),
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
                        groupHelper.refreshBanner(banners);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        groupHelper.refreshBanner(null);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        srlTrade.finishRefresh();
                    }
                });
    }

    /**
     * 获取商品分类，二级标签
     */
    private void shouldShowChangeCompany() {
        // Fetches the second-level category list. The helper gets a bind call either way, with
        // null on failure, and with the flag true in both cases.
        manageRpcCall(new GroupInsureService2().getGroupSubClassification(),
                new ErrorHandlingSubscriber<List<BXInsureProductSubClassification>>() {
                    @Override
                    public void onSucceed(List<BXInsureProductSubClassification> result) {
                        groupHelper.bindCategory(result, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        groupHelper.bindCategory(null, true);
                    }
                });

    }

    @Override
    public View getHeader() {
        return groupHelper.getHeader(srlTrade.getRecyclerView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupHelper = new TradeGroupHelper(getActivity());
        // The helper is also the base class presenter, so it has to exist here, before getHeader
        // and the view callbacks use it.
        presenter = groupHelper;
        groupHelper.setListener(subClassifications -> applySubClassifications(subClassifications));
        if (savedInstanceState != null) {
            // The selection comes back as the JSON string written by onSaveInstanceState and is
            // handed to the helper so its header marks the restored pick.
            subClassifications = JSON.parseArray(savedInstanceState.getString("list_data"), BXInsureProductSubClassification.class);
            groupHelper.setSelect(subClassifications);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTabId("tx");
        // With no category, or on an add-product page, only the product list loads; banners, icons
        // and categories are skipped.
        if (category != null && !category.isAddProductPage) {
            jumpToChooseCompany();
            loadIcons();
            shouldShowChangeCompany();
        }
        // Products load right away with whatever selection exists, null on first creation, without
        // waiting for the category list.
        loadProducts(subClassifications);
    }

    @Override
    public void onChangeCompany(BXCompany company) {
        super.onChangeCompany(company);
        // The company is stored even when the view is gone, so the next loadProducts after the
        // view returns uses it.
        if (category != null)
            category.company = company;
        // With no view there is nothing to show, so no request is made now.
        if (viewDestroyed) return;
        loadProducts(subClassifications);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh reloads banners and icons but not the category list, so the current category
        // header and selection are left as they are.
        if (category != null && !category.isAddProductPage) {
            jumpToChooseCompany();
            loadIcons();
        }
        loadProducts(subClassifications);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (subClassifications != null) {
            // Written as a JSON string under "list_data", the same key and form that onCreate
            // parses.
            outState.putSerializable("list_data", JSON.toJSONString(subClassifications));
        }
    }
}
