/*
 * Lets the user pick insurance products to share and hands the chosen list back to the caller.
 * Tabs fetched from a remote service become a left category list; a click there moves a locked
 * view pager of product pages on the right. Chosen products arrive through an intent extra, sit in
 * a two-column grid at the top, grow through clickProductItem and shrink through message 4101 in
 * handleMessage. The `changed` flag records any edit so the back arrow asks before discarding it.
 * The selected tab index and the left list's scroll position live in fields so a reload restores
 * them.
 */
package com.sollevia.trade.main.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyNavigationTab;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.main.adapter.TradeMainLeftAdapter;
import com.sollevia.trade.main.adapter.TradeMainRightAdapter;
import com.sollevia.trade.main.mvp.TradeCenterLayoutManager;
import com.sollevia.trade.model.LeftCategoryBean;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ubrowser.widgets.HackyViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/trade/shareAddProduct")
public class ShareAddProductActivity extends BaseActivity {
    @BindView(R2.id.rl_share_add_product_choose)
    RelativeLayout rlChoose;
    @BindView(R2.id.btn_share_add_product_complete)
    BxsCommonButton btnComplete;
    @BindView(R2.id.rv_share_add_product_choose)
    RecyclerView rvProductChoose;
    @BindView(R2.id.rv_share_add_product_classify)
    RecyclerView rvClassify;
    private CommonRvAdapter<BXInsureProduct> productAdapter;
    /**
     * Replaced in initVariable by the list from the intent, so this initial list only exists until
     * then.
     */
    private List<BXInsureProduct> chosenProducts = new ArrayList<>();
    @BindView(R2.id.right_view_pager)
    HackyViewPager rightViewPager;
    private List<LeftCategoryBean> categories;
    @BindView(R2.id.el_widget_empty_view)
    EmptyLayout emptyLayout;
    private TradeMainRightAdapter rightAdapter;
    // 实际选中的title
    private int savedPosition = -1;
    /**
     * Adapter position and pixel top of the first visible left-list child, recorded when scrolling
     * stops and reapplied after the tabs load.
     */
    private int savedPosition2 = 0;
    private int offset = 0;
    /**
     * Passed as the first argument of the tab request.
     */
    private static final Long defaultId = 0L;
    private TradeMainLeftAdapter leftAdapter;
    /**
     * Set by every add or remove; confirmFinish shows the discard dialog only when it is true.
     */
    private boolean changed = false;
    private ProPriceHelper proPriceHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_add_product;
    }

    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            // arg1 is the grid index to remove; the size check ignores an index past the end of
            // the list.
            case 4101:
                int position = msg.arg1;
                if (chosenProducts != null && productAdapter != null && chosenProducts.size() > position) {
                    changed = true;
                    chosenProducts.remove(position);
                    // The whole list is resubmitted, and the grid container is hidden once the
                    // last product is gone.
                    productAdapter.addAllAndNotifyChanged(chosenProducts, true);
                    rlChoose.setVisibility(chosenProducts.size() == 0 ? View.GONE : View.VISIBLE);
                }
                break;
        }
        // Every message, 4101 included, is still passed to the base handler.
        return super.handleMessage(msg);
    }

    @Override
    public void initData() {
        loadEarnMoneyNavigationTab();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        //noinspection unchecked
        chosenProducts = (List<BXInsureProduct>) getIntent().getSerializableExtra("EXTRA_KEY_PRODUCT_LIST");
        if (chosenProducts == null) {
            chosenProducts = new ArrayList<>();
        }
        // canPush treats a missing helper as permission to show the push-money data.
        proPriceHelper = getActivityComponent().bxsProPriceHelper();
    }

    @Override
    public void initView() {
        rlChoose.setVisibility(chosenProducts != null && chosenProducts.size() > 0 ? View.VISIBLE : View.GONE);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvProductChoose.setLayoutManager(layoutManager);
        // The grid adapter gets this activity's handler, whose handleMessage treats message 4101
        // as a removal by index.
        productAdapter = new CommonRvAdapter<>(this, R.layout.item_share_add_product, getHandler());
        rvProductChoose.setAdapter(productAdapter);
        productAdapter.addAllAndNotifyChanged(chosenProducts, true);
        initLeftRecyclerView();
        initRightRecyclerView();
        btnComplete.setOnClickListener(this::onCompleteClick);
    }

    /**
     * Maps each tab to a left-list bean and marks the selected one. An out-of-range savedPosition
     * is reset to -1 first: saved 5 with 3 tabs of types [2,0,0] gives -1, then checkIsSelectType
     * selects index 1 and saves 1. Null or empty input yields an empty list and leaves
     * savedPosition alone.
     */
    private List<LeftCategoryBean> createTrade2Bean(List<BXEarnMoneyNavigationTab> dataList) {
        List<LeftCategoryBean> adapterList = new ArrayList<>();
        if (dataList != null && !dataList.isEmpty()) {
            int length = dataList.size();
            if (savedPosition >= length) savedPosition = -1;
            for (int position = 0; position < length; position++) {
                BXEarnMoneyNavigationTab bxEarnMoneyNavigationTab = dataList.get(position);
                LeftCategoryBean leftCategoryBean = new LeftCategoryBean();
                leftCategoryBean.setName(bxEarnMoneyNavigationTab.getName());
                leftCategoryBean.setType(bxEarnMoneyNavigationTab.getType());
                leftCategoryBean.setClassificationId(bxEarnMoneyNavigationTab.getClassificationId());
                leftCategoryBean.setSubClassificationId(bxEarnMoneyNavigationTab.getSubClassificationId());
                leftCategoryBean.isAddProductPage = true;
                // Evaluated once per tab.
                leftCategoryBean.isShowPushMoney = canPush();
                leftCategoryBean.isShowPushMoneyArrow = false;
                checkIsSelectType(position, leftCategoryBean);
                adapterList.add(leftCategoryBean);
            }
        }
        return adapterList;
    }

    private void initLeftRecyclerView() {
        leftAdapter = new TradeMainLeftAdapter(this, R.layout.item_left_category, null);
        leftAdapter.setOnItemClickListener(this::invokeByType);
        TradeCenterLayoutManager layoutManager = new TradeCenterLayoutManager(this);
        rvClassify.setLayoutManager(layoutManager);
        rvClassify.setAdapter(leftAdapter);
        // Only the idle state is handled, so offset and savedPosition2 reflect where the list came
        // to rest.
        rvClassify.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The first attached child may be partly scrolled off, so its top can be
                    // negative, which scrollToPositionWithOffset later reproduces.
                    View firstView = recyclerView.getLayoutManager().getChildAt(0);
                    if (null != firstView) {
                        offset = firstView.getTop();
                        savedPosition2 = recyclerView.getLayoutManager().getPosition(firstView);
                    }
                }
            }
        });
    }


    /**
     * Selects the bean at savedPosition; while nothing is saved (-1), the first bean of type 0
     * becomes selected and its index is saved, so later type-0 beans are left unselected.
     */
    private void checkIsSelectType(int position, LeftCategoryBean item) {
        if (position == savedPosition) {
            item.selected = true;
        } else {
            if (item.getType() == 0 && -1 == savedPosition) {
                savedPosition = position;
                item.selected = true;
            }
        }
    }

    /**
     * A left-list click stores the index, switches the pager page without animation, scrolls the
     * list toward the item, redraws it and records a "tab" stats event with the tab name.
     */
    private void invokeByType(View view, int position) {
        savedPosition = position;
        rightViewPager.setCurrentItem(savedPosition, false);
        rvClassify.smoothScrollToPosition(position);
        leftAdapter.notifyDataSetChanged();
        List<LeftCategoryBean> dataList = leftAdapter.getAllList();
        LeftCategoryBean leftCategoryBean = dataList.get(position);
        BxsStatsUtils.recordClickEvent(TAG, "tab", leftCategoryBean.getName());
    }

    private void initRightRecyclerView() {
        rightViewPager.setLocked(true);
        rightAdapter = new TradeMainRightAdapter(getSupportFragmentManager());
        rightViewPager.setAdapter(rightAdapter);
        // One page on each side of the current one is kept alive by the pager.
        rightViewPager.setOffscreenPageLimit(1);
        // Runs before any tabs are loaded; the page is set again in onSucceed once the adapter has
        // data.
        rightViewPager.setCurrentItem(savedPosition, false);
    }

    /**
     * A product counts as chosen only if both id and type match one entry: id 7 type 1 against a
     * chosen id 7 type 2 is not a match. The loop scans the whole list without stopping early.
     */
    private boolean isChosen(BXInsureProduct productIn) {
        Long id = productIn.getId();
        Integer type = productIn.getType();
        boolean result = false;
        for (int i = 0; i < chosenProducts.size(); i++) {
            BXInsureProduct product = chosenProducts.get(i);
            if (id.equals(product.getId()) && type.equals(product.getType())) {
                result = true;
            }
        }
        return result;
    }

    private void loadEarnMoneyNavigationTab() {
        // State 1 is shown only while nothing has loaded, so a reload after a success keeps the
        // current content visible.
        if (null == categories || 0 == categories.size()) {
            emptyLayout.setErrorType(1);
        }
        manageRpcCall(new InsureProductService2().getEarnMoneyNavigationTab(defaultId, true), new ErrorHandlingSubscriber<List<BXEarnMoneyNavigationTab>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure, the empty layout's refresh reruns this whole load.
                emptyLayout.setOnRefreshListener(view -> onRefreshClick(view));
                emptyLayout.setErrorType(0);
            }

            @Override
            public void onSucceed(List<BXEarnMoneyNavigationTab> result) {
                // Replaces the categories and runs the selection logic again with the current
                // savedPosition.
                categories = createTrade2Bean(result);
                emptyLayout.setErrorType(3);
                leftAdapter.addAllAndNotifyChanged(categories, true);
                ((LinearLayoutManager) rvClassify.getLayoutManager()).scrollToPositionWithOffset(savedPosition2, offset);
                rightAdapter.addAll(categories, true);
                rightViewPager.setCurrentItem(savedPosition, false);
            }

            private void onRefreshClick(View view) {
                loadEarnMoneyNavigationTab();
            }
        });
    }

    /**
     * False without a sales user; otherwise true when the helper is absent, else whatever its
     * switch status returns.
     */
    private boolean canPush() {
        BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if (salesUser == null) {
            return false;
        }
        return proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus();
    }

    @Override
    public boolean initializeTitleBar() {
        // The back arrow goes through confirmFinish rather than finishing directly.
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        setCenterTitle(R.string.share_add_product_title);
        return true;
    }

    /**
     * Finishes at once when nothing changed; otherwise the dialog decides, and onDialogClick
     * finishes only when it reports true.
     */
    private void confirmFinish() {
        if (!changed) {
            finish();
        } else {
            CommonDialog.createBuilder(this).setContentSize(16).setContent(getString(R.string.share_add_product_exit_content))
                    .setNegativeBtn(getString(R.string.share_add_product_exit_cancel)).setPositiveBtn(getString(R.string.share_add_product_exit_confirm))
                    .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_primary)).setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                    .setBtnListener(this::onDialogClick).create().show();
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 添加产品点击事件
     *
     * @param product 商品item
     */
    public void clickProductItem(BXInsureProduct product) {
        if (null == product) {
            return;
        }
        @StringRes int tipStr;
        // The cap is checked first and only at exactly six, so tapping a product already chosen at
        // that size shows the maximum message, not the duplicate one.
        if (chosenProducts.size() == 6) {
            tipStr = R.string.share_add_product_choose_max;
        } else {
            if (!isChosen(product)) {
                changed = true;
                chosenProducts.add(product);
                productAdapter.addAllAndNotifyChanged(chosenProducts, true);
                if (rlChoose.getVisibility() == View.GONE) {
                    rlChoose.setVisibility(View.VISIBLE);
                }
                // Returns so a successful add shows no toast.
                return;
            }
            tipStr = R.string.share_add_product_already_choose;
        }
        BxsToastUtils.showShortToast(tipStr);
    }

    private void onDialogClick(boolean flag) {
        if (flag) {
            finish();
        }
    }

    private void onBackClick(View view) {
        confirmFinish();
    }

    /**
     * Builds id/type pairs only for the "wc" stats event as JSON; the result itself carries the
     * full product list with code 201.
     */
    private void onCompleteClick(View view) {
        List<ProductRef> productRefs = new ArrayList<>();
        for (int position = 0; position < chosenProducts.size(); position++) {
            ProductRef productRef = new ProductRef();
            productRef.setId(chosenProducts.get(position).getId());
            productRef.setType(chosenProducts.get(position).getType());
            productRefs.add(productRef);
        }
        String productRefStr = JSON.toJSONString(productRefs);
        BxsStatsUtils.recordClickEvent(TAG, "wc", productRefStr);
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_PRODUCT_LIST", (Serializable) chosenProducts);
        setResult(201, intent);
        finish();
    }

    /**
     * Holds the id and type of one chosen product; fastjson reads them through the getters when
     * building the stats payload.
     */
    class ProductRef {
        Long id;
        Integer type;

        public Long getId() {
            return id;
        }

        public Integer getType() {
            return type;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
