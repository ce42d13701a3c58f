/*
 * Shows the system message list. A Dagger component injects the presenter, and MvpDelegate relays
 * lifecycle calls to the MVP layer. The list is paged by the id of the last message received:
 * loadData passes lastId to the presenter, and showLoadSucceed advances it. The presenter answers
 * through setListData, showLoadSucceed and showLoadError, which fill the adapter, the empty layout
 * and the load-more footer. A return code of 3 sends the user to phone verification, and the
 * result decides whether to reload or close the screen.
 */
package com.sollevia.wybx.module.message.mvp.systemmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.bxs.model.msg.GroupMsgListWrapper;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.mvp.delegate.MvpDelegateCallback;
import com.sollevia.wybx.mvp.delegate.impl.MvpDelegate;
import com.sollevia.wybx.ui.empty.EmptyLayout;

import java.util.List;

import javax.inject.Inject;

public class SystemMessageFragment extends BaseFragment implements AdapterView.OnItemClickListener, SystemMessageView, MvpDelegateCallback<SystemMessageView, SystemMessagePresenter> {
    /**
     * Filled by injectDependencies in prepareView. createPresenter and getPresenter return this
     * same field, and setPresenter can replace it.
     */
    @Inject SystemMessagePresenter presenter;
    @BindView(R.id.back_finish) RelativeLayout backFinish;
    @BindView(R.id.iv_bell) ImageView ivBell;
    @BindView(R.id.rl_message) RelativeLayout rlMessage;
    @BindView(R.id.tv_msg) TextView tvMsg;
    @BindView(R.id.tv_nonum) TextView tvNonum;
    @BindView(R.id.frame_circle) FrameLayout frameCircle;
    @BindView(R.id.iv_title) ImageView ivTitle;
    @BindView(R.id.tv_mid) TextView tvMid;
    @BindView(R.id.title_mid_img) RelativeLayout titleMidImg;
    @BindView(R.id.iv_share) ImageView ivShare;
    @BindView(R.id.iv_collect) ImageView ivCollect;
    @BindView(R.id.right_img) RelativeLayout rightImg;
    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.error_layout) EmptyLayout errorLayout;
    @BindView(R.id.lv_message) ListView lvMessage;
    @BindView(R.id.load_more_list_view_container) LoadMoreListViewContainer loadMoreContainer;

    /**
     * Relays attach, view-created, view-destroyed and detach events to the MVP layer.
     */
    protected MvpDelegate mvpDelegate = new MvpDelegate<>(this);
    private BaseListAdapter adapter;

    Context context;
    /**
     * Paging cursor. 0 asks for the first page; after each non-empty page it holds the id of the
     * last GroupMsg received.
     */
    private long lastId;

    private void injectDependencies() {
        SystemMessageComponent.builder().build().inject(this);
    }

    public static Fragment newInstance() {
        return new SystemMessageFragment();
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        context = getContext();
        // Reset so that each new view starts again from the first page.
        lastId = 0L;
        injectDependencies();
    }

    @Override
    protected void initContent(View parent) {
        super.initContent(parent);
        ButterKnife.bind(this, parent);
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer container) {
                // The footer asks for the page after the current lastId.
                loadData(false);
            }
        });
        adapter = new BaseListAdapter<GroupMsg>(context, getHandler(), R.layout.item_system_message);
        lvMessage.setOnItemClickListener(this);
        lvMessage.setAdapter(adapter);
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping the error layout retries from the first page by resetting the cursor
                // before loading.
                lastId = 0L;
                loadData(false);
            }
        });
        // Routes the back button to this fragment's onClick.
        backFinish.setOnClickListener(this);
        backFinish.setVisibility(View.VISIBLE);
        tvMid.setText("系统消息");
        tvMid.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    public SystemMessagePresenter createPresenter() {
        return presenter;
    }

    @Override
    public SystemMessageView getMvpView() {
        return this;
    }

    @Override
    public SystemMessagePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Only starts the request; results come back through setListData, showLoadSucceed or
        // showLoadError.
        presenter.loadMsgData(isRefresh, lastId);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Under result code 1002, an isLogin extra of true reloads the list and any other value
        // closes the hosting activity. Other result codes are ignored.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                loadData(false);
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mvpDelegate.onAttach(context);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back_finish:
                // The back button closes the whole hosting activity.
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mvpDelegate.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mvpDelegate.onDetach();
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Item taps are only reported to GrowingIO.
        VdsAgent.onItemClick(this, parent, view, position, id);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mvpDelegate.onViewCreated(view, savedInstanceState);
        // The first load runs once the view exists, using the lastId of 0 set in prepareView.
        loadData(false);
    }

    @Override
    public void setListData(GroupMsgListWrapper listData, boolean isRefresh) {
        if (listData != null) {
            // A null wrapper leaves the adapter untouched; the adapter receives the inverse of
            // isRefresh as its second argument.
            adapter.addAllAndNotifyChanged(listData.getGroupMsgList(), !isRefresh);
        }
    }

    @Override
    public void setPresenter(SystemMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showEmpty(int emptyType) {
        errorLayout.setErrorType(emptyType);
    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        // Return code 3 opens phone verification for a result, which onActivityResult handles. The
        // checks below still run.
        if (e instanceof RpcApiError && ((RpcApiError) e).getReturnCode() == 3) {
            VerifyPhoneActivity.jumpToForResult(this);
        }
        // A load-more failure turns the footer into an error with the tip string. Only a first
        // load, with neither flag set, shows empty layout type 0; a refresh failure changes
        // nothing here.
        if (isLoadMore) {
            loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
        }
        if (isLoadMore || isRefresh) {

        } else {
            showEmpty(0);
        }
    }

    @Override
    public void showLoadSucceed(GroupMsgListWrapper wrapper, boolean isRefresh, boolean isLoadMore) {
        // A null wrapper on a first load shows type 2; on a refresh or load-more it changes
        // nothing, not even the footer.
        if (wrapper == null) {
            if (isRefresh || isLoadMore) {

            } else {
                showEmpty(2);
            }
        } else {
            List<GroupMsg> messageGroupMsgList = wrapper.getGroupMsgList();
            boolean noData = messageGroupMsgList == null || messageGroupMsgList.isEmpty();
            boolean noMoreData = wrapper.getFinalFlag();
            if (!noData) {
                // Example: a page ending with id 60 sets lastId to 60, so the next load-more asks
                // for what follows 60. An empty page leaves the cursor as it was.
                lastId = messageGroupMsgList.get(messageGroupMsgList.size() - 1).getId();
                showEmpty(3);
            } else {
                if (isRefresh || isLoadMore) {

                } else {
                    showEmpty(2);
                }
            }
            if (isLoadMore) {
                if (loadMoreContainer != null) {
                    // Finalflag true means no pages remain. A non-empty page with the flag false
                    // passes (false, true), keeping load-more active; an empty final page passes
                    // (true, false). Both branches make the same call, guarded against a footer
                    // already cleared by unbind.
                    loadMoreContainer.loadMoreFinish(noData, !noMoreData);
                }
            } else {
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(noData, !noMoreData);
                }
            }
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {

    }
}
