/*
 * Shows a paged list of activity feedback messages. prepareView resets the paging cursor and
 * injects the presenter. initContent binds the views, attaches the load-more footer, adapter and
 * click handlers, and onViewCreated requests the first page. loadData passes the cursor
 * lastFeedbackId to the presenter, and results come back through setListData, showLoadSucceed and
 * showLoadError. showLoadSucceed moves the cursor to the last received id, so the next request
 * continues from there. Tapping a row opens the customer's brief intro page and hides that row's
 * marker.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedbackac;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.msg.ActFbMsgListWrapper;
import com.sollevia.bxs.model.msg.ActFeedbackMsg;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.customer.activity.CustomerBriefIntroActivity;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.mvp.delegate.MvpDelegateCallback;
import com.sollevia.wybx.mvp.delegate.impl.MvpDelegate;
import com.sollevia.wybx.ui.empty.EmptyLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * 活动消息
 */

public class MessageFeedbackAcFragment extends BaseFragment implements
        AdapterView.OnItemClickListener, InteractiveMessagePresenter,
        MvpDelegateCallback<InteractiveMessagePresenter, CircleDetailModule> {
    @BindView(R.id.back_finish)
    LinearLayout backFinish;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_company_choice)
    TextView tvCompanyChoice;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_company_choice)
    LinearLayout llCompanyChoice;
    @BindView(R.id.rl_title_white)
    RelativeLayout rlTitleWhite;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.lv_feedback)
    ListView lvFeedback;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreContainer;


    /**
     * Holds the rows shown in lvFeedback; only setListData adds data to it.
     */
    private BaseListAdapter<ActFeedbackMsg> adapter;
    /**
     * Paging cursor, the id of the last message received. It is 0 when loading from the start, and
     * is reset to 0 in prepareView and by a tap on the error layout.
     */
    private long lastFeedbackId;
    /**
     * Context captured in prepareView, used for the adapter and for the jump to the customer page.
     */
    private Context context7;
    /**
     * Filled by injectDependencies, and can also be replaced through setPresenter.
     */
    @Inject
    CircleDetailModule presenter;
    /**
     * Receives the fragment's onAttach, onViewCreated, onDestroyView and onDetach calls.
     */
    protected MvpDelegate presenterDelegate = new MvpDelegate<>(this);

    private void injectDependencies() {
        DaggerMessageFeedbackAcComponent.builder()
                .build()
                .inject(this);
    }

    public static Fragment newInstance() {
        return new MessageFeedbackAcFragment();
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        context7 = getContext();
        lastFeedbackId = 0;
        injectDependencies();

    }

    @Override
    protected void initContent(View view) {
        super.initContent(view);
        ButterKnife.bind(this, view);
        loadMoreContainer.useDefaultFooter();
        // Scrolling to the footer asks for the next page from the current cursor, with no loading
        // indicator.
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                loadData(false);
            }
        });
        adapter = new BaseListAdapter<>(context7, getHandler(), R.layout.item_message_feedback_ac);
        lvFeedback.setOnItemClickListener(this);
        lvFeedback.setAdapter(adapter);
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Resetting the cursor before the reload restarts paging from the first page
                // instead of after the last loaded id.
                lastFeedbackId = 0;
                loadData(false);
            }
        });
        // The back row goes to onClick below, which finishes the hosting activity.
        backFinish.setOnClickListener(this);
        tvCenter.setText("活动回执");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_message_feedback;
    }

    @Override
    public CircleDetailModule createPresenter() {
        return presenter;
    }

    @Override
    public InteractiveMessagePresenter getMvpView() {
        return this;
    }

    @Override
    public CircleDetailModule getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isShowLoading) {
        // The cursor value at call time decides the page. For example, after a page whose last
        // item has id 41, this passes 41.
        presenter.loadMsgData(isShowLoading, lastFeedbackId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled. An "isLogin" extra of true reloads from the current
        // cursor, and anything else finishes the activity.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin){
                loadData(false);
            }else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenterDelegate.onAttach(context);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // Only back_finish is handled here; super.onClick already ran for every id.
        switch (v.getId()) {
            case R.id.back_finish:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenterDelegate.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenterDelegate.onDetach();
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        ActFeedbackMsg act = (ActFeedbackMsg) parent.getItemAtPosition(position);
        // Rows with no item, or with an empty customer id, do not navigate, but their marker is
        // still hidden.
        if (act != null) {
            String customerId = act.getCustomerId();
            if (!StringUtils.isEmpty(customerId)) {
                CustomerBriefIntroActivity.jumpTo(context7, customerId, 0);
            }
        }
        FrameLayout frameCircle = (FrameLayout) view.findViewById(R.id.frame_circle);
        // INVISIBLE hides the marker and keeps its space. The change lives only in this row view,
        // not in the data.
        frameCircle.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenterDelegate.onViewCreated(view, savedInstanceState);
        // The first page is requested as soon as the view exists, using the cursor set in
        // prepareView.
        loadData(false);
    }

    @Override
    public void setListData(ActFbMsgListWrapper wrapper, boolean isShowLoading) {
        List<ActFeedbackMsg> actList = wrapper.getActFeedbackMsgList();
        // The second argument is the negation of isShowLoading.
        adapter.addAllAndNotifyChanged(actList, !isShowLoading);
    }

    @Override
    public void setPresenter(CircleDetailModule presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showEmpty(int status) {
        errorLayout.setErrorType(status);
    }

    @Override
    public void showLoadError(Throwable e, boolean showLoading, boolean isLoadMore) {
        if (e instanceof RpcApiError) {
            RpcApiError error = (RpcApiError) e;
            // An API error with return code 3 opens phone verification for a result, which comes
            // back through onActivityResult.
            if (error.getReturnCode() == 3) {
                VerifyPhoneActivity.jumpToForResult(MessageFeedbackAcFragment.this);
            }
        }
        // A load-more failure is reported in the footer. A failed first load with no loading
        // indicator shows empty status 0, and with a loading indicator neither branch runs.
        if (isLoadMore) {
            loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
        }
        if (!isLoadMore && !showLoading) {
            showEmpty(0);
        }
    }

    @Override
    public void showLoading(boolean isShow, boolean isLoadMore) {

    }

    @Override
    public void showLoadSucceed(ActFbMsgListWrapper wrapper, boolean showLoading, boolean isLoadMore) {

        if (wrapper == null) {
            // A null wrapper shows empty status 2 only on a first load without a loading
            // indicator; the footer is not updated in this case.
            if (!showLoading && !isLoadMore) {
                showEmpty(2);
            }
            return;
        }
        List<ActFeedbackMsg> actList = wrapper.getActFeedbackMsgList();
        boolean isEmpty = actList == null || actList.isEmpty();
        // A true finalFlag means there are no further pages, so hasMore is its negation.
        boolean hasMore = !wrapper.getFinalFlag();
        if (!isEmpty) {
            // remember the last id as the paging cursor
            lastFeedbackId = actList.get(actList.size() - 1).getId();
            // The list is non-empty here, so size()-1 is a valid index. Status 3 is passed
            // whenever rows arrived.
            showEmpty(3);
        } else {
            if (!showLoading && !isLoadMore) {
                showEmpty(2);
            }
        }
        // Both branches report the same emptiness and hasMore to the footer. The null check covers
        // the field being cleared by unbind.
        if (isLoadMore) {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
            }
        } else {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
            }
        }
    }
}
