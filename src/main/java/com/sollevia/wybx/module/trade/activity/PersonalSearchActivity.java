/*
 * Searches personal insurance products by keyword, pages through the results and keeps a short
 * history of recent keywords. Text from the title bar goes through startSearch, which shows the
 * result area, records the keyword and requests the first page. Load-more calls request again with
 * the saved keyword and nextPageIndex. Results build up in productAdapter, and tapping one opens
 * its detail URL in a web view. The history is read from and written to a preference through
 * historyStore, shown as tags, and shown again when the search box is cleared.
 */
package com.sollevia.wybx.module.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.f2prateek.rx.preferences.Preference;
import com.blankj.utilcode.util.KeyboardUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.sales.RxIInsureProductService;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.view.flowlayout.FlowLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.trade.adapter.TradeSearchAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.titlebar.TitleBar;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonalSearchActivity extends BaseActivity implements TitleBar.OnSearchCallback, TitleBar.OnSearchClearCallback {

    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.personal_search_result)
    ListView lvSearchResultTrade;
    @BindView(R.id.personal_search_history)
    LinearLayout llHistory;
    @BindView(R.id.search_history_label)
    TextView tvHistoryLabel;
    @BindView(R.id.tag_history)
    TagFlowLayout tagHistory;

    /**
     * Created empty in initData; it is attached to the list only when the first results arrive.
     */
    private TradeSearchAdapter<BXInsureProduct> productAdapter;
    /**
     * Read in initFlags and handed to the adapter in initData, so it takes effect only if
     * initFlags runs first.
     */
    private boolean showProPrice;

    public static final String TAG = PersonalSearchActivity.class.getCanonicalName();

    /************************************搜索历史*************************************/
    private List<String> searchHistory;
    /**
     * Holds at most four keywords, the newest first.
     */
    private TagAdapter<String> historyTagAdapter;

    /*********************************页码*******************************/
    private int nextPageIndex = 1;
    /**
     * 当前搜索的关键字
     */
    private String searchKeyword;

    /**
     * Preference that holds the history between visits.
     */
    private Preference<List<String>> historyStore;
    private Context context;

    /**
     * An empty query runs no search and only shows a toast.
     */
    private void startSearch(String query) {
        if(!TextUtils.isEmpty(query)){
            setResultVisible(true);
            saveSearchHistory(query);
            requestSearchPage(query,1);
        }else {
            if(context != null){
                WyToastUtils.showToast(context,getResources().getString(R.string.trade_input_keyword));
            }
        }
    }

    /**
     * 根据关键字请求产品列表
     *
     * @param keyword   关键字
     * @param pageIndex 页数
     */
    private void requestSearchPage(String keyword, int pageIndex) {
        // Saved so that load-more repeats the same keyword.
        this.searchKeyword = keyword;
        // Only the first page shows the full-screen loading state; later pages rely on the list
        // footer.
        final boolean loadMore = isLoadMore(pageIndex);
        if (!TextUtils.isEmpty(keyword)) {
            if (!loadMore) {
                setLoading(null);
            }

            BXInsureProductReqParam param = new BXInsureProductReqParam();
            param.setSearchKey(keyword);
            param.setStartIndex(pageIndex);

            manageRpcCall(new RxIInsureProductService().getProductListByCondition(param),
                    new ErrorHandlingSubscriber<BXInsureProductList>(context) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed later page shows an error in the footer and keeps the
                            // results shown, while a failed first page shows the error layout.
                            if (loadMore) {
                                if (loadMoreListViewContainer != null) {
                                    loadMoreListViewContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
                                }
                            } else {
                                setLoadDataError(null, null);
                            }
                        }

                        @Override
                        public void onSucceed(BXInsureProductList page) {
                            setLoadDataSucceed(null);
                            if (page == null) {
                                if (!loadMore) {
                                    setNoData(null, null);
                                } else if (loadMoreListViewContainer != null) {
                                    loadMoreListViewContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
                                }
                            } else {
                                List<BXInsureProduct> product = page.getProductList();
                                // An empty first page shows the no-data view; an empty later page
                                // just finishes the footer with emptyResult true.
                                boolean emptyResult = product == null || product.isEmpty();
                                if (emptyResult) {
                                    if (!loadMore) {
                                        setNoData(null, null);
                                    }
                                } else {
                                    // clearBefore is true only for the first page, so a new search
                                    // replaces the old results instead of adding to them.
                                    showProducts(page.getProductList(), !loadMore);
                                }

                                if (loadMoreListViewContainer != null) {
                                    loadMoreListViewContainer.loadMoreFinish(emptyResult, page.getIsShow());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * @param productList 需要显示的list
     * @param clearBefore 是否显示之前先将之前显示的数据清空
     */
    private void showProducts(List<BXInsureProduct> productList, boolean clearBefore) {
        if (lvSearchResultTrade.getAdapter() == null) {
            lvSearchResultTrade.setAdapter(productAdapter);
        }
        productAdapter.addAllAndNotifyChanged(productList, clearBefore,searchKeyword);
        // The next request's index is the item count plus one: after 10 items it asks with
        // startIndex 11, and isLoadMore treats any value above 1 as a later page.
        nextPageIndex = productAdapter.getCount() + 1;

        // Set again on each call; the handler reads the item from the adapter at tap time, so a
        // stale position cannot show old data.
        lvSearchResultTrade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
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

    /**
     * true 显示搜索结果，隐藏搜索历史；false 显示搜索历史，隐藏搜索结果
     */
    private void setResultVisible(boolean resultVisible) {
        if (resultVisible) {
            llHistory.setVisibility(View.GONE);
            loadMoreListViewContainer.setVisibility(View.VISIBLE);
        } else {
            llHistory.setVisibility(View.VISIBLE);
            loadMoreListViewContainer.setVisibility(View.GONE);
            // Hides the empty layout as well, so an earlier no-data or error view does not cover
            // the history.
            getEmptyLayout().setErrorType(EmptyLayout.HIDE_LAYOUT);
        }

    }


    private boolean isLoadMore(int pageIndex) {
        return pageIndex > 1;
    }

    /**
     * 保存搜索历史
     *
     * @param query 搜索关键字
     */
    private void saveSearchHistory(String query) {
        // The first search of a run with no stored history starts a new list.
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
            searchHistory.add(query);
            historyStore.set(searchHistory);
        } else {
            if (searchHistory.size() == 0) {
                searchHistory.add(query);
            } else {
                // Removes an existing copy so the keyword moves to the front: [a,b,c,d] plus c
                // gives [c,a,b,d].
                for (int i = 0; i < searchHistory.size(); i++) {
                    if (searchHistory.get(i).equals(query)) {
                        searchHistory.remove(i);
                    }
                }
                searchHistory.add(0, query);
            }

            // Keeps the newest four: [a,b,c,d] plus e gives [e,a,b,c,d], which is cut to
            // [e,a,b,c].
            if (searchHistory.size() > 4) {
                List<String> list = searchHistory.subList(0, 4);
                searchHistory = list;
                historyStore.set(searchHistory);
            } else {
                historyStore.set(searchHistory);
            }
        }
    }

    private void initHistoryTags() {
        // A tag tap fills the search box, runs that search and hides the keyboard.
        historyTagAdapter = new TagAdapter<String>(this, tagHistory, searchHistory, R.layout.item_search_tag_hot_word);
        historyTagAdapter.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                titleBar.setSearchText(searchHistory.get(position));
                startSearch(searchHistory.get(position));
                setResultVisible(true);
                KeyboardUtils.hideSoftInput(PersonalSearchActivity.this);
                return false;
            }
        });
    }

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, PersonalSearchActivity.class));
    }

    @Override
    protected void initFlags() {
        super.initFlags();

        // If the helper is null, prices are not shown, because showProPrice keeps its default
        // false.
        ProPriceHelper helper = ((BxsApplication) getApplication()).getApplicationComponent().proPriceHelper();
        if (helper != null) {
            showProPrice = helper.getProPriceSwitchStatus();
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_search;
    }

    @Override
    public void finish() {
        // Hides the keyboard before finishing and sets the exit slide animation.
        KeyboardUtils.hideSoftInput(this);
        super.finish();
        overridePendingTransition(R.anim.slide_mid_left_in, R.anim.slide_right_out);
    }

    @Override
    public void initData() {
        productAdapter = new TradeSearchAdapter<>(context, null, R.layout.trade_item_insurance);
        productAdapter.setShowPushMoney(showProPrice);
    }

    @Override
    public void initView() {
        // Later callbacks use the context field, so it is set before anything else here.
        this.context = this;
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_mid_left_out);
        tvHistoryLabel.setText(R.string.choose_company_history_tag);

        EmptyLayout emptyLayout = getEmptyLayout();
        if(emptyLayout!=null){
            emptyLayout.setNoDataResIds(R.string.u_have_no_trade_search_result,R.mipmap.no_trade_search_result);
        }

        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                LogUtils.e(TAG, "load more");
                // Continues the last search from the index set by showProducts.
                requestSearchPage(searchKeyword, nextPageIndex);
            }
        });

        historyStore = GlobalPreferencesManager.getInstance().getPersonalSearchHistory();
        searchHistory = historyStore.get();
        if (searchHistory != null && searchHistory.size() > 0) {
            initHistoryTags();
        } else {
            // With no history there is nothing to offer, so the result area is shown straight
            // away.
            setResultVisible(true);
        }
    }

    @Override
    public boolean initializeTitleBar() {
        if(titleBar!=null){
            titleBar.setTitleStyle(1);
            titleBar.setSearchBarHint(getString(R.string.trade_personal_insurance_search));
            // Registers this activity for search, cancel and clear events from the title bar.
            titleBar.setOnSearchCallback(this);
            titleBar.setOnSearchClearCallback(this);
        }
        return true;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Only reports the click to analytics.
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
    public void onSearch(String text) {
        startSearch(text);
    }

    @Override
    public void onSearchCancel() {
        finish();
    }

    @Override
    public void onSearchClear() {
        // The adapter is created here if initView skipped it because the history was empty.
        if (historyTagAdapter == null) {
            initHistoryTags();
        }
        //显示历史，隐藏搜索结果
        if (searchHistory != null && searchHistory.size() > 0) {
            historyTagAdapter.notifyDataChanged(searchHistory);
            setResultVisible(false);
        }
    }
}
