/*
 * Searches insurance products by keyword and lists the results page by page. The title bar's
 * search callback passes a keyword to search, which always asks for index 1; the load-more footer
 * asks again with the saved keyword and nextStartIndex, which showProducts sets to one past the
 * adapter's item count. A start index above 1 marks a request as load more, and that decides how
 * loading, errors and empty results are shown: the first page uses the screen-wide states, later
 * pages only the footer. Tapping a product opens its detail link in a web view screen.
 */
package com.sollevia.wybx.module.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.sales.RxIInsureProductService;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.trade.adapter.TradeSearchAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.titlebar.TitleBar;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.List;

/**
 * 产品搜索页面
 * @deprecated 已废弃
 */
@Deprecated
public class TradeSearchActivity extends BaseActivity implements TitleBar.OnSearchCallback {

	public static final String TAG = TradeSearchActivity.class.getCanonicalName();

	private Context context;
	private TradeSearchAdapter<BXInsureProduct> adapter;
	private String searchKeyword;
	private int nextStartIndex = 1;
	/**
	 * Read in initFlags and handed to the adapter in initView, so it has effect only if initFlags
	 * runs first; it stays false when no helper is available.
	 */
	private boolean proPriceSwitchOn;

	@BindView(R.id.lv_search_result_trade) ListView lvSearchResultTrade;
	@BindView(R.id.load_more_list_view_container) LoadMoreListViewContainer loadMoreListViewContainer;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_trade_search;
	}

	@Override
	protected void initFlags() {
		super.initFlags();
		ProPriceHelper proPriceHelper = ((BxsApplication) getApplication()).getApplicationComponent().proPriceHelper();
		if (proPriceHelper != null) {
			proPriceSwitchOn = proPriceHelper.getProPriceSwitchStatus();
		}
	}

	@Override
	protected int getEmptyLayoutId() {
		return R.layout.widget_empty_view;
	}

	@Override
	public void finish() {
		// The transition override after super.finish sets the exit animation for this close; the
		// enter one is set in initView.
		KeyboardUtils.hideSoftInput(this);
		super.finish();
		overridePendingTransition(R.anim.search_scale_in, R.anim.search_scale_out);
	}

	@Override
	public void initData() {

	}

	@Override
	public void initView() {
		context = this;
		overridePendingTransition(R.anim.search_scale_in, 0);
		// The adapter starts with no data and is attached to the list only when the first results
		// arrive.
		adapter = new TradeSearchAdapter<>(context, null, R.layout.trade_item_insurance);
		adapter.setShowPushMoney(proPriceSwitchOn);
		EmptyLayout emptyLayout = getEmptyLayout();
		if (emptyLayout != null) emptyLayout.setNoDataResIds(R.string.u_have_no_trade_search_result, R.mipmap.no_trade_search_result);

		loadMoreListViewContainer.useDefaultFooter();
		loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
			@Override
			public void onLoadMore(LoadMoreContainer loadMoreContainer) {
				LogUtils.e(TAG, "load more");
				// Reuses the last searched keyword and the index after the items already shown.
				loadProductPage(searchKeyword, nextStartIndex);
			}
		});
	}

	@Override
	public boolean initializeTitleBar() {
		if (titleBar != null) {
			titleBar.setTitleStyle(1);
			titleBar.setSearchBarHint(getString(R.string.trade_search_text));
			titleBar.setOnSearchCallback(this);
		}
		return true;
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		// The click is only passed to the analytics agent; no view reacts to it here.
		VdsAgent.onClick(this, v);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);
	}

	@Override
	public void onSearch(String keywords) {
		search(keywords);
	}

	@Override
	public void onSearchCancel() {
		finish();
	}

	private void search(String keywords) {
		// A null or empty keyword shows a prompt and sends no request; any other keyword starts
		// again from index 1.
		if (TextUtils.isEmpty(keywords)) {
			if (context != null) WyToastUtils.showToast(context, getResources().getString(R.string.trade_input_keyword));
			return;
		}

		loadProductPage(keywords, 1);
	}

	private void loadProductPage(String keywords, int startIndex) {
		// Saved before the empty check so later load-more calls reuse this keyword.
		this.searchKeyword = keywords;

		// For example, a start index of 1 is a fresh search and 21 is load more.
		final boolean loadingMore = isLoadingMore(startIndex);

		if (TextUtils.isEmpty(keywords)) return;

		// Load-more requests keep the list visible and rely on the footer instead of the loading
		// screen.
		if (!loadingMore) setLoading(null);

		BXInsureProductReqParam param = new BXInsureProductReqParam();
		param.setSearchKey(keywords);
		param.setStartIndex(startIndex);
		manageRpcCall(new RxIInsureProductService().getProductListByCondition(param), new ErrorHandlingSubscriber<BXInsureProductList>(context) {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				// A failed load more is reported in the footer and keeps the items already shown;
				// a failed first page switches to the error view.
				if (loadingMore) {
					if (loadMoreListViewContainer != null) loadMoreListViewContainer.loadMoreError(0, TradeSearchActivity.this.getString(R.string.load_more_tips_error_info));
				} else {
					setLoadDataError(null, null);
				}
			}

			@Override
			public void onSucceed(BXInsureProductList productList) {
				setLoadDataSucceed(null);

				if (productList == null) {
					// A null response shows the empty view on the first page but only a footer
					// error when loading more.
					if (!loadingMore) setNoData(null, null);
					else if (loadMoreListViewContainer != null) loadMoreListViewContainer.loadMoreError(0, TradeSearchActivity.this.getString(R.string.load_more_tips_error_info));
				} else {
					List<BXInsureProduct> products = productList.getProductList();
					boolean noData = products == null || products.isEmpty();
					if (noData) {
						if (!loadingMore) setNoData(null, null);
					} else {
						showProducts(productList.getProductList(), !loadingMore);
					}

					// The footer always learns whether this page was empty, with getIsShow passed
					// as its second argument.
					if (loadMoreListViewContainer != null) loadMoreListViewContainer.loadMoreFinish(noData, productList.getIsShow());
				}
			}
		});
	}

	private void showProducts(List<BXInsureProduct> productList, boolean refresh) {
		// The header is added once, before the adapter is set, the first time products arrive;
		// after that the list wraps the adapter, so positions include the header.
		if (lvSearchResultTrade.getAdapter() == null) {
			View headView = LayoutInflater.from(context).inflate(R.layout.trade_search_head, null);
			lvSearchResultTrade.addHeaderView(headView);
			lvSearchResultTrade.setAdapter(adapter);
		}

		adapter.addAllAndNotifyChanged(productList, refresh, searchKeyword);

		// For example, a first page of 20 items leaves a count of 20, so the next request starts
		// at 21.
		nextStartIndex = adapter.getCount() + 1;
		lvSearchResultTrade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				// The header position yields no BXInsureProduct and fails the instanceof check,
				// and a product with an empty detail URL opens nothing.
				Object o = parent.getAdapter().getItem(position);
				if (o != null && o instanceof BXInsureProduct) {
					BXInsureProduct product = (BXInsureProduct) o;
					if (context != null && !TextUtils.isEmpty(product.getDetailUrl())) {
						GeneralWebViewActivity.jumpTo(context, product.getDetailUrl());
					}
				}
			}
		});
	}

	private boolean isLoadingMore(int startIndex) {
		// Any index above 1 counts as load more.
		return startIndex > 1;
	}

	public static void jumpTo(Context context) {
		// Passes no extras, so the screen always opens with no keyword and no results.
		context.startActivity(new Intent(context, TradeSearchActivity.class));
	}
}
