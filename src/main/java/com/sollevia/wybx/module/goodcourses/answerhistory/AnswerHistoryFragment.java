/*
 * Loads and pages the user's answer history for one lesson. loadData asks the presenter for page
 * pageIndex of lessonId. The presenter reports back through showLoading, showLoadError,
 * showLoadSucceed and setListData, which switch between full-page loading, error, empty and
 * content states and add rows to the adapter. pageIndex starts at 0, grows by one for each
 * non-empty page and resets on refresh. An API return code of 3 sends the user to login, and the
 * login result either reloads the list or closes the host activity.
 */
package com.sollevia.wybx.module.goodcourses.answerhistory;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampQA;
import com.sollevia.module.arouter.RouterNavigator;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;

import java.util.List;

public class AnswerHistoryFragment extends BaseMvpFragment<AnswerHistoryView,AnswerHistoryPresenter> implements AdapterView.OnItemClickListener, AnswerHistoryView{

    /**
     * Stays null until setPresenter is called; loadData does nothing while it is null.
     */
    private AnswerHistoryPresenter presenter;
    private CommonRvAdapter<BXTrainingCampQA> adapter;
    private long lessonId;
    /**
     * Next page to request; for example, after two non-empty pages it is 2, and a refresh sets it
     * back to 0 before the request.
     */
    private long pageIndex;


    @BindView(R.id.rv_list)
    LoadMoreRecyclerView rvList;

    public static AnswerHistoryFragment newInstance(long lessonId) {
        AnswerHistoryFragment newInstance = new AnswerHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("lesson_id",lessonId);
        newInstance.setArguments(bundle);
        return newInstance;
    }

    @Override
    public AnswerHistoryPresenter createPresenter() {
        return new AnswerHistoryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_history;
    }

    @Override
    protected int getErrorLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this,view);
        Bundle bundle = getArguments();
        // Without arguments, lessonId keeps its default of 0.
        if (bundle != null) {
            lessonId = bundle.getLong("lesson_id");
        }

        adapter = new CommonRvAdapter<>(context,R.layout.item_course_answer_history,getHandler());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageIndex = 0;
        // The first load is neither a refresh nor a load-more, so it shows the full-page loading
        // state.
        loadData(false);


    }

    @Override
    public AnswerHistoryPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(AnswerHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public AnswerHistoryView getMvpView() {
        return this;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void loadData(boolean refresh) {
        if (presenter != null) {
            if (refresh) {
                pageIndex = 0;
            }
            presenter.loadListDetail(refresh,pageIndex,lessonId);
        }
    }

    @Override
    public void showLoading(boolean refresh, boolean loadMore) {
        // Only the first load shows the full-page loading view; refresh and load-more calls change
        // nothing here.
        if (!loadMore && !refresh) {
            setLoading(null);
        }
    }

    @Override
    public void showLoadError(Throwable e, boolean refresh, boolean loadMore) {
        if (loadMore) {
            rvList.loadMoreError(getString(R.string.load_more_tips_error_info));
        } else {
            // A failed refresh leaves the current content in place; only a failed first load shows
            // the error page, whose retry repeats the first load.
            if (!refresh) {
                setLoadDataError(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(false);
                    }
                });
            }
        }
        if (e instanceof RpcApiError) {
            RpcApiError rpcApiError = (RpcApiError) e;
            // Login is requested with code 8001, which onActivityResult matches; this check runs
            // after the error UI, whatever kind of load failed.
            if (rpcApiError.getReturnCode() == 3) {
                RouterNavigator.Login.loginForResult(this,8001);
            }
        }
    }

    @Override
    public void showLoadSucceed(List<BXTrainingCampQA> result, boolean refresh, boolean loadMore) {
        // A null or empty page counts as the end, and only a non-empty page advances pageIndex.
        boolean isNoMore = result == null || result.isEmpty();
        if (!isNoMore) {
            pageIndex++;
        }
        rvList.loadMoreFinish(true);
        // Refresh results leave the page state alone; other loads show the empty view when nothing
        // came back and the content otherwise.
        if (!refresh) {
            if (isNoMore) {
                setNoData(null,null);
            } else {
                setLoadDataSucceed(null);
            }
        }
    }

    @Override
    public void setListData(List<BXTrainingCampQA> listData, boolean loadMore) {
        if (listData != null) {
            // The second argument is true for first-page and refresh loads and false when
            // appending a further page.
            adapter.addAllAndNotifyChanged(listData,!loadMore);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 8001:
                if (resultCode == 1002) {
                    // data is read only when resultCode is 1002; a false or missing isLogin flag
                    // closes the host activity instead of reloading.
                    boolean islogin = data.getBooleanExtra("isLogin",false);
                    if (islogin) {
                        loadData(false);
                    } else {
                        getActivity().finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
