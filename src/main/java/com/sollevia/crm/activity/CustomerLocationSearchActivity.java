/*
 * Searches POIs by keyword inside a city passed in the intent, shows them in a load-more list, and
 * returns the tapped one with result code 100 under "extra_location_info". Typing or pressing the
 * IME search key restarts at page 0. Load-more requests pageNum + 1 with the current text. Results
 * arrive in onGetPoiResult, which replaces the adapter list for page 0 and appends for later
 * pages. The keyboard opens 500 ms after initView through a handler message. Without a city, no
 * search is sent.
 */
package com.sollevia.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.crm.R2;
import com.sollevia.crm.model.LocationModel;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.ui.widget.DeleteEditText;
import com.sollevia.module.utils.location.MapManage;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.crm.R;

/**
 * Module: CRM
 */

public class CustomerLocationSearchActivity extends BaseActivity {
    /**
     * Intent extra carrying the city used to scope every search.
     */
    private static final String EXTRA_KEY_CITY = "extra_key_city";
    /**
     * Handler message that opens the soft keyboard on the search box.
     */
    private static final int MSG_SHOW_KEYBOARD = 1000;
    @BindView(R2.id.det_search)
    DeleteEditText detSearch;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.rv_location_search_result)
    LoadMoreRecyclerView rvResult;

    private MapManage mapManager;
    private CommonRvAdapter<LocationModel> adapter;
    /**
     * Holds only the POIs of the latest page before they go to the adapter. onDestroy sets it to
     * null so that late results are ignored.
     */
    private List<LocationModel> results = new ArrayList<>();
    /**
     * Zero-based page requested next. The value 0 means a fresh query, so the adapter list is
     * replaced instead of extended.
     */
    private int pageNum = 0;
    private String city;

    /**
     * Requests 20 results per page for the current pageNum. It is skipped when city is empty.
     */
    private void searchPoi(String key) {
        if (!StringUtils.isEmpty(city)) {
            mapManager.searchPoiInCity(key, city, 20, pageNum);
        }
    }

    private void initResultList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvResult.setLayoutManager(layoutManager);

        adapter = new CommonRvAdapter<>(this, R.layout.crm_item_location, getHandler());
        rvResult.setAdapter(adapter);

        adapter.setOnItemClickListener((v, position) -> {
            // Reads from the adapter's accumulated list, so rows from every loaded page can be
            // picked.
            final LocationModel location = adapter.getAllList().get(position);

            Intent intent = new Intent();
            location.setSelectFlag(true);
            intent.putExtra("extra_location_info", location);

            setResult(100, intent);
            finish();
        });
        rvResult.setOnLoadingMoreListener(() -> {
            // Advances the page before searching, so the result callback sees a non-zero pageNum
            // and appends.
            pageNum++;

            if (!StringUtils.isEmpty(city)) {
                mapManager.searchPoiInCity(detSearch.getText().toString(), city, 20, pageNum);
            }
        });
        // Load-more stays off until a result shows there are further pages.
        rvResult.setLoadingMoreEnabled(false);
    }

    private void initListeners() {
        tvCancel.setOnClickListener(v -> finish());
        detSearch.setDeleteIconRes(R.mipmap.crm_delete_iconfont);
        detSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit restarts paging from the first page.
                pageNum = 0;
                // Clearing the text empties the list and turns load-more off.
                if (s.length() <= 0) {
                    results.clear();
                    adapter.addAllAndNotifyChanged(results, true);
                    rvResult.setLoadingMoreEnabled(false);
                } else if (s.length() > 50) {
                    detSearch.setText(s.subSequence(0, 50));
                    searchPoi(s.subSequence(0, 50).toString());
                    BxsToastUtils.showShortToast(R.string.customer_location_search_max_length, 50);
                } else if (s.length() == 50) {
                    // At exactly 50 characters, the cursor is placed at the end before searching.
                    detSearch.setSelection(s.length());
                    searchPoi(s.toString());
                } else {
                    searchPoi(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        detSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The IME search action repeats the query from page 0, hides the keyboard, and moves
            // focus to the cancel button, away from the search box.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 0;
                searchPoi(v.getText().toString());

                //隐藏键盘
                KeyboardUtils.hideSoftInput(this);
                tvCancel.setFocusable(true);
                tvCancel.setFocusableInTouchMode(true);
                tvCancel.requestFocus();

                return true;
            }
            return false;
        });
    }

    public static Intent makeIntent(Context context, String city) {
        Intent intent = new Intent(context, CustomerLocationSearchActivity.class);
        intent.putExtra(EXTRA_KEY_CITY, city);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_location_search;
    }

    @Override
    protected boolean handleMessage(Message msg) {
        // Messages are ignored once the activity is finishing.
        if (isFinishing()) {
            return false;
        }
        switch (msg.what) {
            case MSG_SHOW_KEYBOARD:
                KeyboardUtils.showSoftInput(detSearch);
                return true;
        }

        return true;
    }

    @Override
    public void initData() {
        city = getIntent().getStringExtra(EXTRA_KEY_CITY);

        // Built without a map, because this screen only uses POI search.
        mapManager = new MapManage.Builder().build();
        mapManager.initPoiSearch(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                // Results are dropped if the box was cleared while the request was pending, or if
                // the activity has been destroyed.
                if (result !=null && !StringUtils.isEmpty(detSearch.getText().toString()) && results != null) {
                    int currentPageNum = result.getCurrentPageNum();
                    int pageNumTotal = result.getTotalPageNum();
                    List<PoiInfo> poiLists = result.getAllPoi();

                    // The pageNum check is read before the list is touched: page 0 replaces the
                    // adapter contents and later pages append.
                    boolean resetAllList = pageNum == 0;
                    results.clear();

                    if (poiLists != null && poiLists.size() > 0) {
                        for (PoiInfo info : poiLists) {
                            // POIs with an empty address are left out.
                            if (!StringUtils.isEmpty(info.address)) {
                                LocationModel locationModel = new LocationModel();
                                locationModel.setName(info.name);
                                locationModel.setAddress(info.address);

                                locationModel.setLongitude(info.location.longitude);
                                locationModel.setLatitude(info.location.latitude);

                                locationModel.setSelectFlag(false);
                                results.add(locationModel);
                            }
                        }
                    }

                    // currentPageNum is zero-based. With 3 total pages, pages 0 and 1 finish
                    // loading with true, and page 2, where 2 + 1 equals 3, finishes with false.
                    // Both keep load-more enabled.
                    if (currentPageNum + 1 < pageNumTotal && results.size() > 0) {
                        rvResult.setLoadingMoreEnabled(true);
                        rvResult.loadMoreFinish(true);
                    } else if (currentPageNum + 1 == pageNumTotal && results.size() > 0) {
                        rvResult.setLoadingMoreEnabled(true);
                        rvResult.loadMoreFinish(false);
                    } else if (pageNumTotal == 0 || results.size() == 0) {
                        rvResult.setLoadingMoreEnabled(false);
                    }

                    adapter.addAllAndNotifyChanged(results, resetAllList);
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult result) {

            }
        });
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        initListeners();
        initResultList();

        // Opening the keyboard is deferred 500 ms through the handler, and handleMessage ignores
        // it if the screen is already finishing.
        getHandler().sendEmptyMessageDelayed(MSG_SHOW_KEYBOARD, 500);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        // Sets results to null before releasing the POI search, so that any late result is
        // ignored.
        results = null;
        mapManager.destroyPoi();
        super.onDestroy();
    }
}
