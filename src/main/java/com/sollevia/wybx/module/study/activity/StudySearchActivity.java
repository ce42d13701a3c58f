/*
 * Searches learning articles by title, shows results in a list paged by timestamp, and keeps the
 * last few search words as tags. A search starts from the Enter key or a history tag; both save
 * the word, reset the paging cursor and loadingMore, then call getDataBySearchWorld, whose
 * subscriber fills the adapter, moves lastTimestamp to the last item's timestamp and sets
 * noMoreData to decide whether the load-more footer keeps asking. The load-more handler repeats
 * the call with the same searchWord and cursor but with loadingMore set, so results are appended.
 * Emptying the input field shows the history again. SearchNewsAdapter picks one of two row layouts
 * per item and hands the search word to each row.
 */
package com.sollevia.wybx.module.study.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.blankj.utilcode.util.KeyboardUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.learning.LearningApi;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.view.adapter.CommonAdapter;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.view.flowlayout.FlowLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;
import com.sollevia.wybx.module.study.view.StudyNewsListItem1;
import com.sollevia.wybx.module.study.view.StudyNewsListItem3;
import com.sollevia.wybx.ui.edit.DeleteEditText;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StudySearchActivity extends BaseActivity {

    @BindView(R.id.back_finish)
    LinearLayout backFinish;
    @BindView(R.id.det_search)
    DeleteEditText detSearch;
    @BindView(R.id.ll_search_title)
    LinearLayout llSearchTitle;
    @BindView(R.id.lv_study_search)
    ListView lv_study_search;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadmore;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.ll_search_plan_history)
    LinearLayout llHistory;
    @BindView(R.id.tag_history)
    TagFlowLayout tagHistory;
    /**
     * Built over historyList; created in initView when history exists, or lazily by onSearchClear.
     */
    private TagAdapter historyAdapter;
    /**
     * Persisted copy of the history; every change to historyList is written back through set.
     */
    private Preference<List<String>> historyPrefs;
    /**
     * Working history list, newest first; null when nothing was stored.
     */
    private List<String> historyList;
    /**
     * Last submitted word; load-more and the error retry both reuse it.
     */
    private String searchWord;
    /**
     * Paging cursor: 0 asks for the first page; after each non-empty page it holds the timestamp
     * of that page's last item.
     */
    private Long lastTimestamp = 0L;
    /**
     * True while the pending request extends the list; it decides whether results append or
     * replace and whether a failure shows in the footer or in the empty layout.
     */
    private boolean loadingMore;
    /**
     * Set when a page returns fewer than 20 items; the load-more handler then sends no request.
     */
    private boolean noMoreData;
    private SearchNewsAdapter adapter;
    /**
     * Assigned in initView; initAdapter and the request subscribers read it, so it must be set
     * before they run.
     */
    private Context context;

    /**
     * True hides the history panel and shows the results container; false does the reverse and
     * also resets the empty layout with setLoadDataSucceed.
     */
    private void setHistoryVisible(Boolean isFlag) {
        if (isFlag) {
            llHistory.setVisibility(View.GONE);
            loadmore.setVisibility(View.VISIBLE);
        } else {
            llHistory.setVisibility(View.VISIBLE);
            loadmore.setVisibility(View.GONE);
            setLoadDataSucceed(emptyLayout);
        }
    }

    /**
     * 检查传入的字符串是否含有emoji表情以外的字符
     */
    private boolean hasNonEmojiChar(String source) {
        // Returns true at the first character StringUtils.isEmojiCharacter rejects, and false for
        // an empty string or one whose every character it accepts.
        boolean result = false;
        for (int i = 0; i < source.length(); i++) {
            if (!StringUtils.isEmojiCharacter(source.charAt(i))) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Moves the word to the front, drops earlier equal entries, keeps at most four and saves.
     * Example: history [b, a, c, d] and word a: the loop removes a giving [b, c, d], insertion
     * gives [a, b, c, d], and size 4 is stored as is.
     */
    private void saveSearchHistory(String searchWord) {
        // With no stored history the list starts as just this word and is saved at once; the size
        // cap is not needed for one entry.
        if (historyList == null) {
            historyList = new ArrayList<>();
            historyList.add(searchWord);
            historyPrefs.set(historyList);
        } else {
            if (historyList.size() == 0) {
                historyList.add(searchWord);
            } else {
                for (int i = 0; i < historyList.size(); i++) {
                    if (historyList.get(i).equals(searchWord)) {
                        historyList.remove(i);
                    }
                }
                historyList.add(0, searchWord);
            }
            if (historyList.size() > 4) {
                // With five entries the oldest, at index 4, is dropped.
                historyList = historyList.subList(0, 4);
                historyPrefs.set(historyList);
            } else {
                historyPrefs.set(historyList);
            }
        }
    }

    private void initAdapter() {
        // The order here fixes the view type numbers: index 0 is news_1 and index 1 is news_3,
        // because getItemViewType maps layouts by indexOf in this list.
        List<Integer> layoutIds = new ArrayList<>();
        layoutIds.add(R.layout.list_item_study_news_1);
        layoutIds.add(R.layout.list_item_study_news_3);
        adapter = new SearchNewsAdapter(context, null, layoutIds);
        lv_study_search.setAdapter(adapter);
    }

    private void initListeners() {
        backFinish.setOnClickListener(this);
        // Marks the request as an append; when noMoreData is set nothing is requested here.
        loadmore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                loadingMore = true;
                if (!noMoreData) {
                    getDataBySearchWorld(searchWord);
                }
            }
        });
        lv_study_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The item comes from the adapter through the parent; its type, contentId and
                // contentType go to StudyJumpUtils together with the literals 2, null and false.
                BXLLearningNewsInfo bxlLearningNewsInfo = (BXLLearningNewsInfo) parent.getItemAtPosition(position);
                Integer type = bxlLearningNewsInfo.getLtype();
                Integer contentType = bxlLearningNewsInfo.getContentType();
                Integer contentId = bxlLearningNewsInfo.getContentId();
                StudyJumpUtils.jumpTo(StudySearchActivity.this, 2, null, type, contentId, contentType, false);
            }
        });
    }

    private void initHistoryTags() {
        historyAdapter = new TagAdapter(this, tagHistory, historyList);
        // A tag click runs the same steps as the Enter key: set the word everywhere, search or
        // show no data, hide the keyboard and move the word to the front of the history.
        historyAdapter.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String key = historyList.get(position);
                if (!TextUtils.isEmpty(key)) {
                    searchWord = key;
                    adapter.setSearchWord(searchWord);
                    detSearch.setText(key);
                    detSearch.setSelection(searchWord.length());
                    // When hasNonEmojiChar returns true, no request is sent; the no-data state is
                    // shown and the history panel is hidden.
                    if (hasNonEmojiChar(searchWord)) {
                        setNoData(emptyLayout, null);
                        llHistory.setVisibility(View.GONE);
                    } else {
                        // The cursor and append flag are reset so the first page is fetched and
                        // replaces the old results.
                        loadingMore = false;
                        lastTimestamp = 0L;
                        setLoading(emptyLayout);
                        getDataBySearchWorld(searchWord);
                        setHistoryVisible(true);
                    }
                    KeyboardUtils.hideSoftInput(StudySearchActivity.this);
                    saveSearchHistory(searchWord);
                }
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * 按标题搜索文章，lastTimestamp 用于分页
     */
    public void getDataBySearchWorld(final String searchWorld) {
        manageRpcCall(new LearningApi().searchNewsListByTitle(searchWorld, lastTimestamp), new ErrorHandlingSubscriber<List<BXLLearningNewsInfo>>(context) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFail();
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(List<BXLLearningNewsInfo> result) {
                // An empty page finishes the footer during load-more; on a new search it hides the
                // results and shows the no-data state.
                if (result != null && result.size() == 0) {
                    if (loadingMore) {
                        loadmore.loadMoreFinish(false, false);
                    } else {
                        loadmore.setVisibility(View.GONE);
                        setNoData(emptyLayout, null);
                    }
                } else if (result != null && result.size() > 0) {
                    // A page of fewer than 20 items ends paging: 7 items set noMoreData, while 20
                    // keep the footer offering more.
                    if (result.size() < 20) {
                        noMoreData = true;
                    } else {
                        noMoreData = false;
                    }
                    // The next load-more sends this timestamp as its cursor.
                    lastTimestamp = result.get(result.size() - 1).getTimestamp();
                    // clearOld is the inverse of loadingMore, so a new search replaces the rows
                    // and load-more appends; the word is stored for the rows' keywords.
                    adapter.addAllAndNotifyChanged(result, !loadingMore, searchWorld);
                    if (!loadingMore) {
                        lv_study_search.smoothScrollToPosition(0);
                    }
                    // The second argument tells the footer whether more pages remain.
                    loadmore.loadMoreFinish(false, !noMoreData);
                    onSuc();
                } else {
                    // A null result is handled as a failure.
                    onFail();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Must precede initAdapter and any request, since both read context.
        context = this;
        loadingMore = false;
        noMoreData = false;
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.study_search_no_result, R.mipmap.no_trade_search_result);
        }
        loadmore.useDefaultFooter();
        initListeners();
        // When stored history has entries, tags are built; otherwise the history panel is hidden.
        historyPrefs = GlobalPreferencesManager.getInstance().getArticleSearchHistory();
        historyList = historyPrefs.get();
        if (historyList != null && historyList.size() > 0) {
            initHistoryTags();
        } else {
            setHistoryVisible(true);
        }
        initAdapter();
        detSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The listener does not check the key action. After hiding the keyboard, an empty
                // word only shows a toast; any other word is saved to history before the search.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (getCurrentFocus() != null) {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow
                                (getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    searchWord = detSearch.getText().toString();
                    LogUtils.e(pageName, "request on click");
                    if (StringUtils.isEmpty(searchWord)) {
                        WyToastUtils.showSafeToast(context, "请输入搜索文章标题");
                    } else {
                        saveSearchHistory(searchWord);
                        setHistoryVisible(true);
                        if (hasNonEmojiChar(searchWord)) {
                            setNoData(emptyLayout, null);
                        } else {
                            setLoading(emptyLayout);
                            loadingMore = false;
                            lastTimestamp = 0L;
                            getDataBySearchWorld(searchWord);
                        }
                    }
                }
                // Returning false lets the key also reach the text field.
                return false;
            }
        });
        detSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field, by typing or by the clear control, brings the history back.
                if (s.toString().length() == 0) {
                    onSearchClear();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // back_finish is wired to this method in initListeners.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.back_finish:
                finish();
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The key listener is removed so the field no longer calls into this activity.
        loadingMore = false;
        if (detSearch != null) {
            detSearch.setOnKeyListener(null);
        }
    }

    /**
     * 加载网络失败
     */
    public void onFail() {
        // A failed append shows an error in the footer; a failed first load hides the list and
        // shows an error layout whose click repeats the search with the current word and cursor.
        if (loadingMore) {
            loadmore.loadMoreError(0, "加载失败，点击加载更多");
        } else {
            loadmore.setVisibility(View.GONE);
            setLoadDataError(emptyLayout, new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    getDataBySearchWorld(searchWord);
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * 当输入（删除）框内的内容为空时，显示历史记录
     */
    public void onSearchClear() {
        // The cursor and append flag are reset so the next search starts from the first page.
        lastTimestamp = 0L;
        loadingMore = false;
        // The tag adapter is built here when initView found no history to build it with.
        if (historyAdapter == null) {
            initHistoryTags();
        }
        // The history is shown only when it has at least one entry; otherwise the current view
        // stays as it is.
        if (historyList != null && historyList.size() > 0) {
            historyAdapter.notifyDataChanged(historyList);
            setHistoryVisible(false);
        }
    }

    /**
     * 成功获取到网络数据
     */
    public void onSuc() {
        // Shows the results and resets the empty layout.
        loadmore.setVisibility(View.VISIBLE);
        setLoadDataSucceed(emptyLayout);
    }

    /**
     * List adapter whose rows take the current search word as keywords; the layout is chosen per
     * item by whether it has extra images.
     */
    static class SearchNewsAdapter extends CommonAdapter<Integer, BXLLearningNewsInfo> {
        private List<Integer> layoutIds;
        private String searchWord;

        public SearchNewsAdapter(Context context, Handler mhandler, List<Integer> layoutIds) {
            super(context, mhandler);
            this.layoutIds = layoutIds;
        }

        @Override
        protected void convertItem(AttachableItemView<BXLLearningNewsInfo> attachableItemView, BXLLearningNewsInfo bxlLearningNewsInfo) {
            // Keywords are set before attachData, for both row classes.
            if (attachableItemView instanceof StudyNewsListItem1) {
                ((StudyNewsListItem1) attachableItemView).setKeywords(searchWord);
            } else if (attachableItemView instanceof StudyNewsListItem3) {
                ((StudyNewsListItem3) attachableItemView).setKeywords(searchWord);
            }
            attachableItemView.attachData(bxlLearningNewsInfo);
        }

        public void addAllAndNotifyChanged(List<BXLLearningNewsInfo> postList, boolean clearOld, String searchWord) {
            // The word is stored before the superclass call, so rows bound during that call get
            // the new word.
            this.searchWord = searchWord;
            super.addAllAndNotifyChanged(postList, clearOld);
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the layout's index in layoutIds: news_1 maps to 0 and news_3 to 1,
            // within the count of 2 that getViewTypeCount reports.
            return layoutIds.indexOf(getLayoutId(position));
        }

        @Override
        public int getLayoutId(int position) {
            BXLLearningNewsInfo newsInfo = getItem(position);
            // An item with at least one extra image uses the news_3 layout; a null or empty list
            // uses news_1.
            if (newsInfo.getMoreImgs() != null && newsInfo.getMoreImgs().size() > 0) {
                return R.layout.list_item_study_news_3;
            } else {
                return R.layout.list_item_study_news_1;
            }
        }

        @Override
        public int getViewTypeCount() {
            return layoutIds.size();
        }

        public void setSearchWord(String searchWord) {
            this.searchWord = searchWord;
        }
    }
}
