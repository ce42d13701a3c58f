/*
 * Shows the current user's answers for one lesson in a load-more list driven by
 * AnswerHistoryPresenter. loadData hands the page index and lesson id to the presenter, which
 * calls back into showLoading, setListData, showLoadSucceed or showLoadError. A non-empty result
 * advances the page index, and a refresh resets it to 0. An error with return code 3 sends the
 * user to login, and the login result either reloads the list or closes the hosting activity.
 */
package com.sollevia.course.answerhistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampQA;
import com.sollevia.course.R2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;
import com.sollevia.course.R;

public class AnswerHistoryFragment extends BaseMvpFragment<AnswerHistoryView, AnswerHistoryPresenter> implements
        AdapterView.OnItemClickListener, AnswerHistoryView {

    @BindView(R2.id.rv_list)
    LoadMoreRecyclerView rvList;

    private CommonRvAdapter<BXTrainingCampQA> adapter;

    private Unbinder unbinder;

    private AnswerHistoryPresenter presenter;

    private long lessonId;
    /**
     * Starts at 0 for the first page; the presenter treats any value above 0 as a load-more
     * request.
     */
    private long pageIndex;

    public static AnswerHistoryFragment newInstance(long lessonId) {
        AnswerHistoryFragment fragment = new AnswerHistoryFragment();
        Bundle args = new Bundle();
        args.putLong("lesson_id", lessonId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            lessonId = bundle.getLong("lesson_id");
        }

        adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_course_answer_history, getHandler());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_history;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void setPresenter(AnswerHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public AnswerHistoryPresenter createPresenter() {
        return new AnswerHistoryPresenter();
    }

    @Override
    public AnswerHistoryView getMvpView() {
        return this;
    }

    @Override
    public AnswerHistoryPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageIndex = 0;
        loadData(false);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Until a presenter is set, the request is skipped without any feedback.
        if (presenter != null) {
            if (isRefresh) {
                pageIndex = 0;
            }
            // isRefresh is passed as the presenter's isSilent flag, so refresh requests are marked
            // silent.
            presenter.loadListDetail(isRefresh, pageIndex, lessonId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8001 matches the request code that showLoadError uses to start login; only the 1002
        // result is handled here.
        if (requestCode == 8001 && resultCode == 1002) {
            // 登录页回调
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                loadData(false);
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void showLoading(boolean isSilent, boolean isLoadMore) {
        // Only a first, non-silent page shows full-screen loading. For example, pageIndex 0 with
        // isRefresh false gives isSilent false and isLoadMore false, so setLoading runs.
        if (!isLoadMore && !isSilent) {
            setLoading(null);
        }
    }

    @Override
    public void showLoadSucceed(List<BXTrainingCampQA> list, boolean isRefresh, boolean isLoadMore) {
        boolean isEmpty = list == null || list.isEmpty();
        if (!isEmpty) {
            // Example: the first page returns 10 answers, pageIndex goes from 0 to 1, and the next
            // non-refresh loadData is sent as a load-more.
            pageIndex++;
        }
        rvList.loadMoreFinish(true);
        // Outside a refresh, an empty result switches to the no-data view and a non-empty one to
        // the content view, even during a load-more.
        if (!isRefresh) {
            if (isEmpty) {
                setNoData(null, null);
            } else {
                setLoadDataSucceed(null);
            }
        }
    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        // A failed load-more shows a message in the list footer. A failed non-refresh page load
        // shows the error view, whose retry reloads. A failed refresh changes neither.
        if (isLoadMore) {
            rvList.loadMoreError(getString(R.string.load_more_tips_error_info));
        } else if (!isRefresh) {
            setLoadDataError(null, this::onRetryClick);
        }
        if (e instanceof RpcApiError) {
            RpcApiError apiError = (RpcApiError) e;
            // Return code 3 starts login for a result with request code 8001, whatever kind of
            // load failed.
            if (apiError.getReturnCode() == 3) {
                // 未登录
                LoginRouter.LoginRoute.loginForResult(this, 8001);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared after unbinding so that a repeated call does not reach unbind again, which
        // throws once the bindings are gone.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private void onRetryClick(View view) {
        loadData(false);
    }

    @Override
    public void setListData(List<BXTrainingCampQA> list, boolean isMore) {
        // A null list leaves the adapter unchanged.
        if (list != null) {
            adapter.addAllAndNotifyChanged(list, !isMore);
        }
    }
}
