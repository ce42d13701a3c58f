/*
 * Base fragment for one trade product tab: a pull-to-refresh list of insurance products with an
 * optional header, a footer holding the empty and error layout, a no-more footer with a
 * change-company link, and a go-to-top button. Subclasses supply the header through getHeader and
 * fetch data on refresh and load-more. They report back through onSucceed or onError with a
 * startIndex, where 0 means the first page, and those two methods manage pageIndex, the header
 * content's visibility and the footer states. When scrolling stops, exposure stats are recorded,
 * and tapping an item opens the product's detail link. A company returned by the company chooser
 * is posted on the default EventBus as a CompanyHolder.
 */
package com.sollevia.trade.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.TradeEmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.filter.activity.PersonalInsuranceChooseCompanyActivity;
import com.sollevia.trade.main.CompanyHolder;
import com.sollevia.trade.main.activity.ShareAddProductActivity;
import com.sollevia.trade.main.adapter.TradeMainItemRvAdapter;
import com.sollevia.trade.main.mvp.BannerHelper;
import com.sollevia.trade.main.mvp.ScrollToTopHelper;
import com.sollevia.trade.main.view.TradeMainLoadMoreFooterView;
import com.sollevia.trade.model.LeftCategoryBean;
import com.sollevia.trade.model.ProductReqParamBean;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TradeBaseFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R2.id.srl_trade)
    BxsSmartRefreshLayout srlTrade;
    @BindView(R2.id.go_top)
    View goTop;

    /**
     * Counts the pages loaded. onSucceed sets it to startIndex + 1 while more data remains, and it
     * is reset to 0 on view creation and on refresh; subclasses pass it back as startIndex for
     * load-more.
     */
    protected int pageIndex = 0;

    private Unbinder unbinder;
    protected TradeEmptyLayout emptyLayout5;
    private TradeMainLoadMoreFooterView loadMoreFooter;
    protected BannerHelper presenter;
    private int position;
    protected View headerView;
    protected TradeMainItemRvAdapter adapter;
    protected LeftCategoryBean category;
    private String tabName;
    private String tabId;

    /**
     * Restored in onViewCreated and saved in onSaveInstanceState under "visible" and "pos", then
     * handed to ScrollToTopHelper; nothing here changes savedPosition after restore.
     */
    private int goTopVisibility = View.GONE;
    private int savedPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_right_base;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        unbinder = ButterKnife.bind(this, view);
        initRefreshListeners();
        initRv();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Without arguments, category stays null, and initRv, onItemClick and getTabId all read
        // from it, so instances need the arguments that getInstance sets.
        if (getArguments() != null) {
            category = (LeftCategoryBean) getArguments().getSerializable("data");
            position = getArguments().getInt("pos");
            tabName = "";
            tabId = "";
        }
    }

    private void initRefreshListeners() {
        srlTrade.setOnLoadMoreListener(this);
        srlTrade.setOnRefreshListener(this);
    }


    /**
     * Called once from initRv; a subclass can override it to supply a different adapter.
     */
    public TradeMainItemRvAdapter getAdapter() {
        return new TradeMainItemRvAdapter(getContext(), R.layout.trade_item_insurance, getHandler());
    }

    public View getHeader() {
        return null;
    }

    public void initRv() {
        srlTrade.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = getAdapter();
        // The header's header_container stays hidden until onSucceed shows it, and onError hides
        // it again. The add-product page never adds the header.
        headerView = getHeader();
        if (headerView != null) {
            View headerContainer = headerView.findViewById(R.id.header_container);
            if (headerContainer != null) {
                headerContainer.setVisibility(View.GONE);
            }

            if (!category.isAddProductPage)
                adapter.addHeaderView(headerView);
        }
        // The footer row carries the empty and error layout, so those states appear inside the
        // list below the header.
        View footer = LayoutInflater.from(attachedContext).inflate(R.layout.trade_base_footer, srlTrade.getRecyclerView(), false);
        adapter.addFooterView(footer);

        adapter.setOnItemClickListener(this::onItemClick);

        emptyLayout5 = (TradeEmptyLayout) footer.findViewById(R.id.trade_empty_layout);
        emptyLayout5.setErrorType(3);
        loadMoreFooter = new TradeMainLoadMoreFooterView(attachedContext);
        srlTrade.setNoMoreFooterView(loadMoreFooter);
        srlTrade.setAdapter(adapter);

        srlTrade.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, this sends the ids of products from the first one up to,
                // but not including, the last visible position, capped at the number loaded. With
                // 3 products loaded and last visible position 5, all 3 ids are sent. Nothing is
                // recorded on the add-product page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) return;
                    int pos = layoutManager.findLastVisibleItemPosition();
                    List<BXInsureProduct> data = adapter.getAllList();
                    if (pos >= data.size()) {
                        pos = data.size();
                    }
                    List<Map<String, String>> recommendIds = new ArrayList<>();
                    for (int i = 0; i < pos; i++) {
                        BXInsureProduct entity = data.get(i);
                        Map<String, String> properties = new HashMap<>(1);
                        properties.put("id", String.valueOf(entity.getId()));
                        recommendIds.add(properties);
                    }
                    if (!category.isAddProductPage)
                        BxsStatsUtils.recordExposureEventWithExtraData(tag, "list_show", recommendIds, getTabId());
                }
            }
        });
        new ScrollToTopHelper(srlTrade.getRecyclerView(), goTop, savedPosition, goTopVisibility);

        // When the category has a company with an id, the empty layout and the no-more footer show
        // its name, and tapping either one opens the company chooser.
        if (category.company != null && category.company.getId() != null) {
            emptyLayout5.setTradeCompanyName(category.company.getId(), category.company.getName(), shouldShowChangeCompany(), this::onEmptyCompanyTap);
            loadMoreFooter.setTradeCompanyName(category.company.getId(), category.company.getName(), shouldShowChangeCompany(), this::onFooterCompanyTap);
        }
    }

    public Map<String, String> getTabId() {
        Map<String, String> properties = new HashMap<>(1);
        // Falls back to the category's classification id when setTabId was never called with a
        // non-empty value.
        properties.put("tabId", !TextUtils.isEmpty(tabId) ? tabId : String.valueOf(category.getClassificationId()));
        return properties;
    }

    private void onFooterCompanyTap(View view) {
        jumpToChooseCompany();
    }

    private void onEmptyCompanyTap(View view) {
        jumpToChooseCompany();
    }

    /**
     * 空跳页面点击事件
     *
     * @param view v
     */
    private void onEmptyCompanyClick(View view) {
        jumpToChooseCompany();
    }

    private void jumpToChooseCompany() {
        if (category.company != null) {
            BxsStatsUtils.recordClickEvent(tag, "qhgs");
            ProductReqParamBean bean = new ProductReqParamBean();
            bean.selectCompanyList.add(category.company);
            PersonalInsuranceChooseCompanyActivity.jumpTo(this, bean);
        }
    }

    private boolean shouldShowChangeCompany() {
        // Because && binds tighter than ||, isSpecialPager only affects TradeCommonFragment. The
        // other listed tags always get the change-company link.
        return TextUtils.equals(tag, "TradeWeiYiFragment") ||
                TextUtils.equals(tag, "TradeGroupFragment") ||
                TextUtils.equals(tag, "TradeNewFragment") ||
                TextUtils.equals(tag, "TradeLongTermFragment") ||
                TextUtils.equals(tag, "TradeAllProductFragment") ||
                TextUtils.equals(tag, "TradeCommonFragment") && !isSpecialPager();
    }

    private boolean isSpecialPager() {
        return TextUtils.equals(getCurrentPagerId(), String.valueOf(12));
    }

    @Override
    public String getCurrentPagerId() {
        if (category == null) return "";
        // When type is -1 the classification id is used; otherwise the id is "type_" plus the
        // type, so type 3 gives "type_3".
        return -1 != category.getType()
                ? "type_" + category.getType()
                : String.valueOf(category.getClassificationId());
    }

    /**
     * 空布局刷新点击事件
     *
     * @param view v
     */
    private void onEmptyRefreshClick(View view) {
        onRefresh(srlTrade);
    }

    private void onItemClick(View view, int position) {
        BXInsureProduct product = adapter.getItem(position);
        // On the add-product page a tap is passed to the host only when it is a
        // ShareAddProductActivity. On other pages, a product with a detail URL is recorded and
        // then opened through BxsScheme.
        if (category.isAddProductPage) {
            if (getActivity() instanceof ShareAddProductActivity) {
                ((ShareAddProductActivity) getActivity()).clickProductItem(product);
            }

        } else {
            if (product != null && !TextUtils.isEmpty(product.getDetailUrl())) {
                BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(product.getId()), position, getTabId());
                BxsScheme.bxsSchemeJump(attachedContext, product.getDetailUrl());
            }
        }
    }

    public void onChangeCompany(BXCompany bxCompany) {
        // A company without an id is ignored. Otherwise both labels are rebound so that tapping
        // them still opens the company chooser.
        if (bxCompany == null || bxCompany.getId() == null) return;
        LogUtils.d(tag, "------->onChangeCompany companyName: " + bxCompany.getName());
        emptyLayout5.setTradeCompanyName(bxCompany.getId(), bxCompany.getName(), shouldShowChangeCompany(), this::onEmptyCompanyClick);
        loadMoreFooter.setTradeCompanyName(bxCompany.getId(), bxCompany.getName(), shouldShowChangeCompany(), this::onFooterCompanyClick);
    }

    /**
     * 切换公司点击事件
     *
     * @param view v
     */
    private void onFooterCompanyClick(View view) {
        jumpToChooseCompany();
    }

    @Override
    public int getCurrentPagerPosition() {
        return position;
    }

    public void notifyPushMoneyChange(boolean pushFirst) {
        if (adapter != null) {
            category.isShowPushMoney = pushFirst;
            adapter.setShowPushMoney(category.isShowPushMoney);
            adapter.setShowPushMoneyArrow(category.isShowPushMoneyArrow);
            // Rebinds only the product rows: the range starts after the headers and its length
            // excludes headers and footers.
            adapter.notifyItemRangeChanged(adapter.getHeaderCount(), adapter.getItemCount() - adapter.getHeaderCount() - adapter.getFooterCount());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageIndex = 0;
        if (null != savedInstanceState) {
            goTopVisibility = savedInstanceState.getInt("visible", View.GONE);
            savedPosition = savedInstanceState.getInt("pos", 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10000 is handled. The first selected company is wrapped and posted, so
        // a non-null result needs a non-empty selectCompanyList.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            ProductReqParamBean bean = (ProductReqParamBean) data.getSerializableExtra("extra_param");
            if (bean != null) {
                BXCompany company = bean.selectCompanyList.get(0);
                CompanyHolder holder = new CompanyHolder(company);
                EventBus.getDefault().post(holder);
            }
        }
    }

    /**
     * A startIndex of 0 replaces the list, and any other value appends. An empty page ends paging,
     * and on the first page it also switches the empty layout to type 2, hides the no-more footer
     * and disables load-more. The change-company footer shows only for a first page of 1 to 3
     * products: two products on the first page show it, but two on a later page do not.
     */
    public void onSucceed(List<BXInsureProduct> list, int startIndex, boolean hasNext) {
        emptyLayout5.setErrorType(3);
        if (headerView != null) {
            View headerContainer = headerView.findViewById(R.id.header_container);
            if (headerContainer != null) {
                headerContainer.setVisibility(View.VISIBLE);
            }
        }

        boolean isEmpty = list.isEmpty();
        if (startIndex == 0) {
            if (isEmpty) {
                emptyLayout5.setErrorType(2);
                hasNext = false;
            }
        } else {
            if (isEmpty) {
                hasNext = false;
            }
        }

        if (hasNext) {
            pageIndex = startIndex + 1;
        }
        boolean isRefresh = startIndex == 0;
        if (adapter != null) {
            adapter.setShowPushMoney(category.isShowPushMoney);
            adapter.setShowPushMoneyArrow(category.isShowPushMoneyArrow);
            adapter.addAllAndNotifyChanged(list, isRefresh);
        }
        srlTrade.loadMoreFinish(!hasNext);
        if (startIndex == 0 && (list.isEmpty())) {
            srlTrade.hideNoMoreData();
            srlTrade.setEnableLoadMore(false);
        }
        boolean isShowChangeLayout = startIndex == 0 && !list.isEmpty() && list.size() <= 3;
        loadMoreFooter.showChangeCompanyLayout(isShowChangeLayout);
    }

    public void onError(int startIndex) {
        // A first-page failure clears the list, shows a retry layout that calls onRefresh,
        // disables load-more and hides the header content. A later-page failure only ends the
        // load-more spinner and keeps the rows already loaded.
        if (startIndex == 0) {
            if (adapter != null) {
                adapter.addAllAndNotifyChanged(null, true);
            }
            emptyLayout5.setOnRefreshListener(this::onEmptyRefreshClick);
            emptyLayout5.setErrorType(0);
            srlTrade.hideNoMoreData();
            srlTrade.setEnableLoadMore(false);
            if (headerView != null) {
                View headerContainer = headerView.findViewById(R.id.header_container);
                if (headerContainer != null) {
                    headerContainer.setVisibility(View.GONE);
                }
            }
        } else {
            srlTrade.finishLoadMore(false);
            srlTrade.setOnLoadMoreListener(this);
        }
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }


    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Only resets paging; subclasses call super and then fetch the first page.
        pageIndex = 0;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // Written before super so that onViewCreated can read the values back after recreation;
        // the "pos" key here is separate from the argument with the same name.
        if (goTop != null)
            outState.putInt("visible", goTop.getVisibility());

        outState.putInt("pos", savedPosition);

        super.onSaveInstanceState(outState);
    }
}
