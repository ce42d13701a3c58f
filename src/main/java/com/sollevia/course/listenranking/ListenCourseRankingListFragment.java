/*
 * Shows one paged ranking list for a ranking type taken from the fragment arguments. When the view
 * is created it makes a full load: it resets the page cursor, shows the loading state and fills
 * the list. Reaching the list's end triggers further loads, which append rows and advance the
 * cursor. Error, verify and empty results go to the page-level states on a full load, and to the
 * list footer on a load-more.
 */
package com.sollevia.course.listenranking;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXStudyCourseRank;
import com.sollevia.bxs.model.excellentCourse.BXStudyCourseRankDetail;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.List;

public class ListenCourseRankingListFragment extends BaseFragment {

    @BindView(R2.id.rv_listen_course_ranking) LoadMoreRecyclerView rvListenCourseRanking;

    private HeaderRvAdapter<Object> adapter;
    /**
     * Page number sent with the next request. The server returns it with each non-empty page.
     */
    private int nextPageNum;
    /**
     * Ranking type from the arguments; the activity passes 1 for the month tab and 2 for the total
     * tab.
     */
    private int rankType;

    /**
     * The type is stored in the arguments bundle so it is kept when the fragment is recreated.
     */
    public static Fragment newInstance(int rankingType) {
        ListenCourseRankingListFragment fragment = new ListenCourseRankingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_key_ranking_type", rankingType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle arguments = getArguments();
        // Falls back to type 1 when the key is absent.
        rankType = arguments.getInt("extra_key_ranking_type", 1);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Always a full load, so a recreated view starts again from page 0.
        loadRankList(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listen_course_ranking_list;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
        rvListenCourseRanking.setLayoutManager(layoutManager);
        adapter = new HeaderRvAdapter<>(attachedContext, R.layout.item_listen_course_ranking);
        rvListenCourseRanking.setAdapter(adapter);
        rvListenCourseRanking.setFootView(new ListenCourseLoadMoreFooterView(attachedContext));
        // Reaching the end of the list calls loadNextPage, which requests the next page.
        rvListenCourseRanking.setOnLoadingMoreListener(this::loadNextPage);
        // The custom no-data text and image are set only for type 1; other types keep the default
        // empty view.
        if (getEmptyLayout() != null && rankType == 1) {
            getEmptyLayout().setNoDataResIds(R.string.empty_text_listen_ranking_no_data, R.mipmap.icon_empty_view_no_data_common);
        }


    }

    private void loadRankList(boolean isLoadMore) {
        // A full load shows the page loading state and starts again from page 0.
        if (!isLoadMore) {
            setLoading(null);
            nextPageNum = 0;
        }
        // nextPageNum is 0 for a full load and is otherwise updated only by non-empty
        // successes.
        manageRpcCall(new ExcellentCourseApi()
                        .getStudyCourseRank(rankType, nextPageNum),
                new ErrorHandlingSubscriber<BXStudyCourseRank>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        // A failure on a full load shows the page error view with retry. A failure
                        // on a load-more marks only the footer as failed and keeps the rows
                        // already shown.
                        if (!isLoadMore) {
                            setLoadDataError(null, this::onRetryApiClick);
                        } else {
                            rvListenCourseRanking.loadMoreError("");
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        if (!isLoadMore) {
                            setLoadDataError(null, this::onRetryHttpClick);
                        } else {
                            rvListenCourseRanking.loadMoreError("");
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Opens login without waiting for a result, then shows the same error
                        // handling as the other failures.
                        LoginRouter.LoginRoute.postcard().navigation(attachedContext);
                        if (!isLoadMore) {
                            setLoadDataError(null, this::onRetryClick);
                        } else {
                            rvListenCourseRanking.loadMoreError("");
                        }
                    }

                    @Override
                    public void onSucceed(BXStudyCourseRank bxStudyCourseRank) {
                        // A null response, a null rank list and an empty rank list are all handled
                        // alike. A full load shows no data, and a load-more ends paging.
                        if (bxStudyCourseRank == null
                                || bxStudyCourseRank.getRankList() == null
                                || bxStudyCourseRank.getRankList().size() == 0) {
                            if (!isLoadMore) {
                                setNoData(null, null);
                            } else {
                                rvListenCourseRanking.loadMoreFinish(false);
                            }
                            return;
                        }
                        // The cursor moves only here, so a failed or empty load-more leaves it
                        // unchanged for the next attempt.
                        nextPageNum = bxStudyCourseRank.getNextPageNum();
                        boolean isFinal = bxStudyCourseRank.getIsFinal();
                        List<BXStudyCourseRankDetail> rankList = bxStudyCourseRank.getRankList();
                        setLoadDataSucceed(null);
                        // Enables further loading only while the server says this page is not the
                        // final one.
                        rvListenCourseRanking.loadMoreFinish(!isFinal);
                        // Passes true for a full load and false for a load-more, and the rows are
                        // added after the footer state is updated.
                        adapter.addAllAndNotifyChanged(rankList, !isLoadMore);
                    }

                    private void onRetryClick(View view) {
                        loadRankList(false);
                    }

                    private void onRetryApiClick(View view) {
                        loadRankList(false);
                    }

                    private void onRetryHttpClick(View view) {
                        loadRankList(false);
                    }
                });
    }

    private void loadNextPage() {
        loadRankList(true);
    }
}
