/*
 * Shows a paged list of feedback messages below a fixed header row that leads to the receipt
 * activity screen. prepareView injects the presenter and resets the cursor. initContent binds the
 * views and sets up the header, the adapter, load-more and error retry. The first load waits until
 * the fragment is first visible. MvpDelegate receives the lifecycle calls, the presenter loads
 * pages keyed by lastMsgId, and the results come back through showLoadSucceed, setListData and
 * showLoadError. Each successful page refreshes the header and moves lastMsgId on to its last
 * item's id, which the next load-more then sends.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.msg.FeedbackListWrapper;
import com.sollevia.bxs.model.msg.FeedbackMsg;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.LazyLoadFragment;
import com.sollevia.wybx.module.message.mvp.messagefeedbackac.MessageFeedbackActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.mvp.delegate.MvpDelegateCallback;
import com.sollevia.wybx.mvp.delegate.fragment.MvpDelegate;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.stats.MessageStatsUtils;
import com.sollevia.wybx.utils.stats.server.ZnxStatsUtils;

import java.util.List;

import javax.inject.Inject;

public class MessageFeedbackFragment extends LazyLoadFragment implements AdapterView.OnItemClickListener, MessageFeedbackView, MvpDelegateCallback<MessageFeedbackView, MessageFeedbackPresenter> {
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.lv_feedback)
    ListView lvFeedback;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreContainer;
    private BaseListAdapter<FeedbackMsg> adapter;
    private Context context;
    /**
     * Paging cursor: 0 means start from the first page, otherwise it holds the id of the last
     * message in the latest non-empty page.
     */
    private long lastMsgId;
    private TextView feedbackTitle;
    private TextView feedbackContent;
    private FrameLayout circleFrame;
    /**
     * Mirrors the server's unread flag for the header; tapping the header clears it.
     */
    private boolean msgUnread;

    @Inject
    MessageFeedbackPresenter presenter;

    /**
     * Receives the lifecycle callbacks forwarded below so the MVP wiring follows attach, view
     * creation, view destruction and detach.
     */
    protected MvpDelegate mvpDelegate = new MvpDelegate<>(this);


    /**
     * Title and brief are replaced only when non-empty, so otherwise the header keeps its
     * placeholder or earlier text. The unread dot is only ever shown here; it is hidden only by
     * the header click.
     */
    private void updateHeader(FeedbackListWrapper feedbackListWrapper) {
        String actFbBrief = feedbackListWrapper.getActFbBrief();
        String actFbLogoUrl = feedbackListWrapper.getActFbLogoUrl();
        String actFbTitle = feedbackListWrapper.getActFbTitle();
        msgUnread = feedbackListWrapper.getMsgUnReaded();
        if (!StringUtils.isEmpty(actFbBrief)) {
            feedbackContent.setText(actFbBrief);
        }
        if (!StringUtils.isEmpty(actFbTitle)) {
            feedbackTitle.setText(actFbTitle);
        }
        if (msgUnread) {
            circleFrame.setVisibility(View.VISIBLE);
        }
    }

    //注入依赖
    private void injectDependencies() {
        // Fills the @Inject presenter field. It runs in prepareView so the presenter is set before
        // any loadData call.
        MessageFeedbackComponent.builder()
                .build()
                .inject(this);
    }

    private void addFeedbackHeader() {
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.item_sys_message, null);
        LinearLayout cvMsg = (LinearLayout) header.findViewById(R.id.cv_sys_msg);
        ImageView imv_display = (ImageView) header.findViewById(R.id.imv_display);
        feedbackTitle = (TextView) header.findViewById(R.id.tv_title);
        // Placeholder text, shown until a loaded page supplies a title and brief.
        feedbackTitle.setText("活动回执");
        feedbackContent = (TextView) header.findViewById(R.id.tv_content);
        feedbackContent.setText("活动回执");
        circleFrame = (FrameLayout) header.findViewById(R.id.frame_circle);
        imv_display.setImageResource(R.mipmap.toubao);
        // The click hides the dot with INVISIBLE, which keeps its space, and clears msgUnread
        // before opening the receipt activity.
        cvMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                circleFrame.setVisibility(View.INVISIBLE);
                msgUnread = false;
                startActivity(MessageFeedbackActivity.makeIntent(context));
            }
        });
        // The header takes list position 0, which is why onItemClick skips that position. It is
        // added before setAdapter, an order that older Android versions require.
        lvFeedback.addHeaderView(header);
    }


    @Override
    protected void prepareView() {
        super.prepareView();
        context = getContext();
        // Resetting here makes a newly prepared fragment start again from the first page.
        lastMsgId = 0;
        //注入依赖
        injectDependencies();
    }

    @Override
    protected void initContent(View view) {
        super.initContent(view);
        ButterKnife.bind(this, view);

        addFeedbackHeader();
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Asks for the next page using whatever cursor the last successful page left
                // behind.
                loadData(false);
            }
        });

        adapter = new BaseListAdapter<>(context, getHandler(), R.layout.item_message_feedback);
        lvFeedback.setOnItemClickListener(this);
        lvFeedback.setAdapter(adapter);
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A retry after an error resets the cursor so loading starts again from the first
                // page.
                lastMsgId = 0;
                loadData(false);
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_message_feedback;
    }

    @Override
    public MessageFeedbackPresenter createPresenter() {
        return presenter;
    }

    @Override
    public MessageFeedbackView getMvpView() {
        return this;
    }

    @Override
    public MessageFeedbackPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Every load sends the current cursor; callers that want the first page set lastMsgId to 0
        // beforehand.
        presenter.loadMsgData(isRefresh, lastMsgId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mvpDelegate.onAttach(context);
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
    public void onFragmentFirstVisible() {
        // Runs only once the fragment first becomes visible, when the cursor is still the 0 set in
        // prepareView.
        loadData(false);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Position 0 is the header. getItemAtPosition goes through the list's header-aware
        // adapter, so position 1 maps to the first message. The reported rank is position + 1,
        // e.g. 2 for the first message.
        if (position != 0) {
            FeedbackMsg feedbackMsg = (FeedbackMsg) parent.getItemAtPosition(position);
            if (feedbackMsg != null) {
                ZnxStatsUtils.clickZnxReList(String.valueOf(feedbackMsg.getId()), (position + 1));
                String planbookResultUrl = feedbackMsg.getPlanbookResultUrl();
                // Only messages that carry a result URL open a page, and the dot is hidden on the
                // clicked row's view itself.
                if (!StringUtils.isEmpty(planbookResultUrl)) {
                    MessageStatsUtils.clickReceiptActivity(context);
                    GeneralWebViewActivity.jumpTo(context, planbookResultUrl);
                    FrameLayout frame = (FrameLayout) view.findViewById(R.id.frame_circle);
                    frame.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // tag comes from the base fragment and pairs this page end with the page start in
        // onResume.
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mvpDelegate.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void setListData(FeedbackListWrapper feedbackListWrapper, boolean isRefresh) {
        // The second argument is !isRefresh: true for first and load-more pages, false for a
        // refresh.
        adapter.addAllAndNotifyChanged(feedbackListWrapper.getFeedbackMsgList(), !isRefresh);
    }

    @Override
    public void setPresenter(MessageFeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showEmpty(int emptyType) {

    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        // A load-more failure is reported on the list footer; a failed first load (neither refresh
        // nor load-more) goes to showEmpty instead.
        if (isLoadMore) {
            loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
        }
        if (!isLoadMore && !isRefresh) {
            showEmpty(0);
        }
    }

    @Override
    public void showLoadSucceed(FeedbackListWrapper feedbackListWrapper, boolean isRefresh, boolean isLoadMore) {
        if (!isRefresh && !isLoadMore) {
            showEmpty(3);
        }
        if (feedbackListWrapper != null) {
            msgUnread = feedbackListWrapper.getMsgUnReaded();
            updateHeader(feedbackListWrapper);
            List<FeedbackMsg> feedbackMsgList = feedbackListWrapper.getFeedbackMsgList();
            boolean empty = feedbackMsgList == null || feedbackMsgList.isEmpty();
            // A final flag of true marks the last page, so hasMore is its opposite.
            boolean hasMore = !feedbackListWrapper.getFinalFlag();
            if (!empty) {
                // The cursor moves only on a non-empty page; an empty page leaves it as it was, so
                // the next request sends the same id again.
                lastMsgId = feedbackMsgList.get(feedbackMsgList.size() - 1).getId();
            }
            if (isLoadMore) {
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(empty, hasMore);
                }
            } else {
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(empty, hasMore);
                }
            }
        }

    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {

    }

}
