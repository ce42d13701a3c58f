/*
 * Shows a paged list of activity messages, loading pages through an injected presenter and drawing
 * each row with the item_message_activity layout. prepareView injects the presenter and resets the
 * paging cursor, initContent binds views and wires the adapter, footer loader and retry click, and
 * onViewCreated starts the first load. The presenter answers through the view callbacks:
 * showLoadSucceed advances lastMsgId and settles the footer, setListData fills the adapter, and
 * showLoadError reports failure. Lifecycle events go on to an MvpDelegate, and tapping a row opens
 * a web page for that message and records a click statistic.
 */
package com.sollevia.wybx.module.message.mvp.activitymessage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.bxs.model.msg.GroupMsgListWrapper;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.web.GeneralWebViewMsgActivity;
import com.sollevia.wybx.mvp.delegate.MvpDelegateCallback;
import com.sollevia.wybx.mvp.delegate.impl.MvpDelegate;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.stats.server.ZnxStatsUtils;

import java.util.List;

import javax.inject.Inject;

public class MessageActivityFragment extends BaseFragment implements AdapterView.OnItemClickListener, MessageActivityView,
        MvpDelegateCallback<MessageActivityView, MessageActivityPresenter> {

    /**
     * Created in initContent; setListData writes into it, so list data must not arrive before
     * initContent has run.
     */
    private BaseListAdapter<GroupMsg> adapter;

    private Context mContext;

    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.lv_activity)
    ListView lvActivity;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreContainer;
    /**
     * Paging cursor: the id of the last message of the most recent non-empty page, sent with every
     * load request; 0 starts again from the first page.
     */
    private long lastMsgId;
    @Inject
    MessageActivityPresenter presenter;

    /**
     * 注入dagger
     */
    private void inject() {
        // Fills the @Inject presenter field; this must happen before loadData or any presenter
        // getter is used.
        DaggerMessageActivityComponent.builder().build().inject(this);
    }

    public static MessageActivityFragment newInstance() {
        return new MessageActivityFragment();
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        // Injecting here makes the presenter exist before onViewCreated issues the first load.
        inject();

        this.mContext = getContext();

        this.lastMsgId = 0L;
    }

    @Override
    protected void initContent(View rootView) {
        super.initContent(rootView);
        // Binding comes first because the adapter setup and listeners below use the bound views.
        ButterKnife.bind(this, rootView);

        adapter = new BaseListAdapter<>(mContext, getHandler(), R.layout.item_message_activity);
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Reaching the footer asks for a non-refresh load with the current cursor, so the
                // next page follows the last one received.
                MessageActivityFragment.this.loadData(false);
            }
        });
        lvActivity.setOnItemClickListener(this);
        lvActivity.setAdapter(adapter);

        errorLayout.setOnLayoutClickListener(new View.OnClickListener() { // 空布局点击监听
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Resets the cursor so that the retry loads from the first page again.
                lastMsgId = 0;
                MessageActivityFragment.this.loadData(false);
            }
        });
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The cursor is read at call time; only showLoadSucceed advances it.
        presenter.loadMsgData(isRefresh, lastMsgId);
    }

    @Override
    public void showEmpty(int errorType) {
        errorLayout.setErrorType(errorType);
    }


    @Override
    public void showLoadSucceed(GroupMsgListWrapper groupMsgListWrapper, boolean isRefresh, boolean isLoadMore) {
        // A null wrapper shows error type 2 only on a plain load; a refresh or page load leaves
        // the screen as it is and also skips the footer update.
        if (groupMsgListWrapper == null) {
            if (!isRefresh && !isLoadMore)
                showEmpty(2);
            return;
        }

        List<GroupMsg> groupMsgList = groupMsgListWrapper.getGroupMsgList();
        // 数据空了：已经到底了
        boolean resultIsEmpty = groupMsgList == null || groupMsgList.isEmpty();
        // 判断是否还有更多
        boolean isLoadFinish = groupMsgListWrapper.getFinalFlag();

        if (!resultIsEmpty) {
            // Advances the cursor. Example: a page with ids 40, 35, 31 sets lastMsgId to 31 for
            // the next request.
            lastMsgId = groupMsgList.get(groupMsgList.size() - 1).getId();
            showEmpty(3);
        } else if (!isRefresh && !isLoadMore)
            showEmpty(2);

        // Both branches tell the footer whether this page was empty and whether more pages remain,
        // which is the inverse of the final flag.
        if (isLoadMore) {
            if (loadMoreContainer != null)
                loadMoreContainer.loadMoreFinish(resultIsEmpty, !isLoadFinish);
        } else {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreFinish(resultIsEmpty, !isLoadFinish);
            }
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {

    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        // Only a page load shows the footer error text; a plain load shows error type 0, and a
        // failed refresh changes neither.
        if (isLoadMore)
            loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));

        if (!isLoadMore && !isRefresh)
            showEmpty(0);
    }

    @Override
    public void setListData(GroupMsgListWrapper groupMsgListWrapper, boolean isRefresh) {
        // The wrapper is read without a null check, so the presenter must call this only with a
        // non-null result; isRefresh reaches the adapter inverted.
        adapter.addAllAndNotifyChanged(groupMsgListWrapper.getGroupMsgList(), !isRefresh);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_blank;
    }

    @Override
    protected int getEmptyLayoutId() {
        return super.getEmptyLayoutId();
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // The item is taken from the list's own adapter at the tapped position; its id picks the
        // web page and goes, as text, to the statistics call together with a 1-based position.
        GroupMsg item = (GroupMsg) parent.getAdapter().getItem(position);
        GeneralWebViewMsgActivity.jumpto(mContext, item.getId(),"活动通知");
        ZnxStatsUtils.clickZnxAcList(item.getId() + "", position + 1);
    }

    /**
     * Built at construction with this fragment as its callback; the lifecycle overrides below pass
     * each event to it after calling super.
     */
    protected MvpDelegate mvpDelegate = new MvpDelegate(this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mvpDelegate.onAttach(context);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvpDelegate.onSaveInstanceState(outState);
    }

    @Override
    public MessageActivityPresenter createPresenter() {
        // Returns the injected instance instead of building one, so injection must have run before
        // the delegate asks for it.
        return presenter;
    }

    @Override
    public MessageActivityView getMvpView() {
        return this;
    }

    @Override
    public MessageActivityPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mvpDelegate.onViewCreated(view, savedInstanceState);
        // Starts the first page load once the delegate has the view, with isRefresh false.
        loadData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing is keyed by the fragment's tag, and onPause ends the same page.
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mvpDelegate.onDetach();
    }

    @Override
    public void setPresenter(MessageActivityPresenter presenter) {
        this.presenter = presenter;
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
    public void onDestroyView() {
        super.onDestroyView();
        mvpDelegate.onDestroyView();
    }
}
