/*
 * Shows live-course search results: onSearch stores the keyword, shows loading and calls the
 * content service, then LiveInteractionUtils.wrapInteraction processes the results before
 * showResults copies them into items and hands them to the adapter. onContentViewCreated binds the
 * view and sets up the empty layout, whose refresh retries the last keyword, and the adapter.
 * Because items outlives the view, onViewCreated redraws cached results when the view is rebuilt,
 * or reruns the search if only a keyword is known. Clicking a row records a click and follows the
 * row's jump link.
 */
package com.sollevia.live.common.activity.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.LivingCourseInfo;
import com.sollevia.live.common.utils.LiveInteractionUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.ProviderListAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * This is fragment to show search result.
 */
public class LivingSearchResultFragment extends SearchResultFragmentBase {
    @BindView(R2.id.lv_living_search_result)
    ListView lvLivingSearchResult;

    Unbinder unbinder;
    private ProviderListAdapter<LivingCourseInfo> adapter;
    /**
     * Keeps the last successful results past onDestroyView so a recreated view can show them
     * without a new request; each new search clears it.
     */
    private List<LivingCourseInfo> items = new ArrayList<>();

    /**
     * Rows with no interaction info or an empty jump URL ignore the click, and no statistic is
     * recorded for them.
     */
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LivingCourseInfo courseInfo = adapter.getItem(position);
        if (courseInfo != null) {
            BXVideoLiveInfoInteractionInfo interactionInfo = courseInfo.getInteractionInfo();
            if (interactionInfo != null && !TextUtils.isEmpty(interactionInfo.getJumpUrl())) {
                // 打点-----点击直播搜索结果项
                BxsStatsUtils.recordClickEvent(tag, "list", interactionInfo.getUuid());

                BxsScheme.bxsSchemeJump(attachedContext, interactionInfo.getJumpUrl());
            }
        }
    }

    private void loadSearchResults(String keyWord) {
        // The keyword search is chained with flatMap through wrapInteractions, so the subscriber
        // receives a list of LivingCourseInfo rather than the raw service result.
        manageRpcCall(
                new ContentService().getVideoLiveV512(keyWord)
                        .flatMap(courseInfos -> wrapInteractions(courseInfos)),
                new ErrorHandlingSubscriber<List<LivingCourseInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then the page switches to the error state.
                        super.onError(e);
                        showLoadError();
                    }

                    @Override
                    public void onSucceed(List<LivingCourseInfo> data) {
                        showResults(data);
                    }
                });
    }

    private void showResults(List<LivingCourseInfo> courseInfos) {
        // A null list and an empty list both show the no-data state, and items is not touched in
        // that case.
        if (courseInfos == null || courseInfos.isEmpty()) {
            setNoData(null, null);
        } else {
            setLoadDataSucceed(null);
            items.clear();
            items.addAll(courseInfos);
            // The true flag is passed along with the whole items list; scrolling is posted to the
            // list so it runs in a later UI message, after this update has been handed over.
            adapter.addAllAndNotifyChanged(items, true);
            lvLivingSearchResult.post(() -> scrollToTop());
        }
    }

    /**
     * Raw types let the flatMap yield the typed list the subscriber expects; null is the second
     * argument, where LiveFragment passes 1 or 2.
     */
    private static Observable wrapInteractions(List infos) {
        return LiveInteractionUtils.wrapInteraction(infos, null);
    }

    /**
     * Retries with the stored keyWord without clearing items first.
     */
    private void onRefreshClick(View view) {
        setLoading(null);
        loadSearchResults(keyWord);
    }

    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.drawable.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(this::onRefreshClick);
        }
    }

    private void initListView() {
        // The adapter is created once and kept when the view is rebuilt, so cached items can be
        // re-added to the same adapter.
        if (adapter == null) {
            adapter = new ProviderListAdapter<>(
                    attachedContext,
                    getHandler(),
                    R.layout.item_live_and_course);
        }
        lvLivingSearchResult.setAdapter(adapter);
        lvLivingSearchResult.setOnItemClickListener(this::onItemClick);
    }

    private void showLoadError() {
        setLoadDataError(null, null);
    }

    private void scrollToTop() {
        lvLivingSearchResult.setSelection(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onContentViewCreated, and unbinding clears the list view field.
        unbinder.unbind();
        LogUtils.e(tag, "onDestroyView!!!!!!!!!!!");
    }

    @Override
    public void onSearch(String keyword) {
        setLoading(null);
        // Stored so that onViewCreated and the refresh button can repeat the same search.
        keyWord = keyword;
        items.clear();
        loadSearchResults(keyword);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached results take priority over the keyword, so a rebuilt view shows items without a
        // network call; with neither, the page stays as the base class left it.
        if (items.size() != 0) {
            setLoadDataSucceed(null);
            adapter.addAllAndNotifyChanged(items, true);
        } else if (keyWord != null) {
            onSearch(keyWord);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_search_result;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        unbinder = ButterKnife.bind(this, view);
        initEmptyLayout();
        initListView();
    }
}
