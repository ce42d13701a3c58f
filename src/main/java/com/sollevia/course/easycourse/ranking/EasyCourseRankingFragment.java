/*
 * Fetches a training ranking from the server and shows it in a list. newInstance stores the
 * ranking type in the arguments, initializeVariable reads it back, onContentViewCreated binds the
 * list view and builds its adapter and footer, and onViewCreated starts the first load. loadData
 * moves the screen through loading, empty, error and success states; every error path offers a
 * retry that calls loadData again, and a verification failure also opens login, whose result
 * onActivityResult uses to reload or close the host activity.
 */
package com.sollevia.course.easycourse.ranking;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingRank;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingRankPage;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi2;
import com.sollevia.course.R2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.List;
import com.sollevia.course.R;

public class EasyCourseRankingFragment extends BaseFragment {
    @BindView(R2.id.rv_hot_news_ranking)
    LoadMoreRecyclerView rvHotNewsRanking;
    private int rankingType; // 排行榜类型
    private HeaderRvAdapter<BXMeetingTrainingRank> adapter;

    /**
     * 排行榜类型
     */
    private static final String EXTRA_KEY_RANKING_TYPE = "extra_key_ranking_type";

    /**
     * Use this rather than the constructor, because initializeVariable reads the type from the
     * arguments, which are otherwise null.
     */
    public static EasyCourseRankingFragment newInstance(int rankingType) {
        EasyCourseRankingFragment fragment = new EasyCourseRankingFragment();
        Bundle bundle = new Bundle();

        bundle.putInt(EXTRA_KEY_RANKING_TYPE, rankingType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the loading state, then requests the rank page for rankingType and hands the outcome
     * to the subscriber below; it relies on adapter and rvHotNewsRanking already set by
     * initRecyclerView. Each caller here passes false, so the adapter call at the end receives
     * true.
     */
    private void loadData(final boolean showProgress) {
        setLoading(null);
        ExcellentCourseApi2 excellentCourseApi2 = new ExcellentCourseApi2();
        manageRpcCall(excellentCourseApi2.getMeetingTrainingRank(rankingType),
                new ErrorHandlingSubscriber<BXMeetingTrainingRankPage>() {
                    private void onApiErrorRetry(View v) {
                        loadData(false);
                    }

                    /**
                     * 重新加载
                     * @param v
                     */
                    private void reloadOnClick(View v) {
                        loadData(false);
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        setLoadDataError(null, v -> onApiErrorRetry(v));
                    }

                    private void onHttpErrorRetry(View v) {
                        loadData(false);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        setLoadDataError(null, v -> onHttpErrorRetry(v));
                    }

                    @Override
                    public void onSucceed(BXMeetingTrainingRankPage bxMeetingTrainingRankPage) {
                        // A null page means nothing to show, so the empty view appears and the
                        // list is left untouched.
                        if (bxMeetingTrainingRankPage == null) {
                            setNoData(null, null);
                            return;
                        }

                        // 当前用户的排名
                        List<BXMeetingTrainingRank> otherRankList = bxMeetingTrainingRankPage.getOtherRank();
                        BXMeetingTrainingRank userRank = bxMeetingTrainingRankPage.getUserRank();
                        setLoadDataSucceed(null);

                        // The current user's row is inflated separately and marked as self before
                        // binding, because bindRank reads isSelf to pick its styling and to always
                        // show the plain rank number; it is then added above the list as a header.
                        if (userRank != null) {
                            EasyCourseRankingItem easyCourseRankingItem = (EasyCourseRankingItem) LayoutInflater
                                    .from(attachedContext).inflate(R.layout.item_easy_course_ranking, null);
                            easyCourseRankingItem.setIsSelf(true);
                            easyCourseRankingItem.attachData(userRank);
                            adapter.addHeaderView(easyCourseRankingItem, true);
                        }

                        adapter.addAllAndNotifyChanged(otherRankList, !showProgress);
                        // Called with false on every success; the request carries only
                        // rankingType, no page number, so the whole ranking arrives in one
                        // response.
                        rvHotNewsRanking.loadMoreFinish(false);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Opens the login route and leaves a reload action on the error view for
                        // when the user returns.
                        LoginRouter.LoginRoute.postcard().navigation(attachedContext);
                        setLoadDataError(null, v -> reloadOnClick(v));
                    }
                });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(attachedContext);
        rvHotNewsRanking.setLayoutManager(linearLayoutManager);

        adapter = new HeaderRvAdapter<>(attachedContext, R.layout.item_easy_course_ranking);
        rvHotNewsRanking.setAdapter(adapter);

        rvHotNewsRanking.setFootView(new EasyCourseLoadMoreFooterView(attachedContext));
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Falls back to 0 when the key is absent.
        rankingType = getArguments().getInt(EXTRA_KEY_RANKING_TYPE, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this result code is handled; a true isLogin extra reloads the ranking, while false
        // or a missing extra closes the host activity.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                loadData(false);
            }else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_easy_course_ranking;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Binding must come before initRecyclerView, which dereferences rvHotNewsRanking.
        ButterKnife.bind(this, view);
        initRecyclerView();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }
}
