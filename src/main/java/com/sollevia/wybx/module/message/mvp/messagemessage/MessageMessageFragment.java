/*
 * Shows the message tab: a list of user messages under one fixed header that holds a
 * system-message row and an interactive-message row. prepareView resets the paging state and
 * injects the presenter. initContent then binds the views, adds the header, and connects load-more
 * and error-retry to loadData, which asks the presenter for the page after lastMsgId. The
 * presenter answers through showLoadSucceed, showLoadError and setListData, and a successful load
 * updates both header rows and moves lastMsgId to the last message received. Lifecycle callbacks
 * go to an MvpDelegate, and tapping an item opens a screen chosen by its message type.
 */
package com.sollevia.wybx.module.message.mvp.messagemessage;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sollevia.bxs.model.msg.BXUserCommonMsg;
import com.sollevia.bxs.model.msg.DealMsg;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.bxs.model.msg.MsgListWrapper;
import com.sollevia.bxs.model.msg.UserMsg;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.LazyLoadFragment;
import com.sollevia.wybx.module.customer.activity.CustomerActivity;
import com.sollevia.wybx.module.message.mvp.interactivemessage.InteractiveMessageActivity;
import com.sollevia.wybx.module.message.mvp.interactivemessage.helper.InteractiveMessageContentChecker;
import com.sollevia.wybx.module.message.mvp.systemmessage.SystemMessageActivity;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.module.web.GeneralWebViewMsgActivity;
import com.sollevia.wybx.mvp.delegate.MvpDelegateCallback;
import com.sollevia.wybx.mvp.delegate.impl.MvpDelegate;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.stats.server.ZnxStatsUtils;

import java.util.List;

import javax.inject.Inject;

public class MessageMessageFragment extends LazyLoadFragment implements MvpDelegateCallback<MessageMessageView, MessageMessagePresenter>, MessageMessageView, AdapterView.OnItemClickListener {
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.lv_msg)
    ListView lvMsg;
    /**
     * Holds only the message rows; because the header sits at list position 0, each message's list
     * position is one higher than its adapter index.
     */
    private BaseListAdapter<UserMsg> adapter;
    /**
     * Paging cursor sent with every load: the id of the last message received so far, with 0
     * meaning start from the top. It is reset to 0 in prepareView and on error-layout retry.
     */
    private long lastMsgId;
    private Context ctx;
    //系统消息
    private TextView sysMsgTitleView;
    private TextView sysMsgContentView;
    private FrameLayout sysMsgRedPoint;
    /**
     * Replaced by the server's unread flag on each load that includes a system message;
     * showSysMessage reads it to decide on the red point.
     */
    private boolean sysMsgUnread;
    //互动消息
    private LinearLayout interactiveLayout;
    private FrameLayout interactiveRedPoint;
    private TextView interactiveTitleView;
    private TextView interactiveContentView;
    private TextView interactiveTimeView;
    @Inject
    MessageMessagePresenter presenter;
    /**
     * Created with the field, so it already exists when onAttach forwards to it.
     */
    protected MvpDelegate mvpDelegate = new MvpDelegate(this);


    /**
     * Fills the interactive row. The red point follows showRedpoint only when msg is non-null;
     * with null it keeps whatever visibility it had before.
     */
    private void showInteractiveMessage(BXUserCommonMsg msg, boolean showRedpoint) {
        interactiveLayout.setVisibility(View.VISIBLE);
        interactiveTitleView.setText(R.string.name_interactive_message);
        if (msg != null) {
            interactiveRedPoint.setVisibility(showRedpoint ? View.VISIBLE : View.GONE);
            StringBuilder sb = new StringBuilder();
            // A voice reply wins, and the row then shows only the voice label without the reply
            // text. Otherwise the image label, if there is one, comes before the reply text.
            if (InteractiveMessageContentChecker.responderContentHasVoice(msg.getResponderVoiceUrl())) {
                sb.append(getContext().getString(R.string.content_has_voice));
            } else {
                if (InteractiveMessageContentChecker.responderContentHasImage(msg.getResponderImgUrl())) {
                    sb.append(getContext().getString(R.string.content_has_image));
                } else {
                    sb.append("");
                }
                sb.append(msg.getResponderContent());
            }
            String interactivePartyContent = sb.toString();
            // If there is content, the time is shown; if not, the row shows the no-message text
            // and hides the time.
            if (!TextUtils.isEmpty(interactivePartyContent)) {
                interactiveTimeView.setVisibility(View.VISIBLE);
                interactiveTimeView.setText(msg.getShowTime());
                interactiveContentView.setText(interactivePartyContent);
            } else {
                interactiveTimeView.setVisibility(View.GONE);
                interactiveContentView.setText(R.string.tips_no_message);
            }
        } else {
            interactiveTimeView.setVisibility(View.GONE);
            interactiveContentView.setText(R.string.tips_no_message);
        }
    }

    /**
     * Callers pass only a non-null sysMsg. The red point is only ever shown here, never hidden, so
     * it stays visible when sysMsgUnread is false.
     */
    private void showSysMessage(GroupMsg sysMsg) {
        if (sysMsgUnread) {
            sysMsgRedPoint.setVisibility(View.VISIBLE);
        }
        sysMsgTitleView.setText(sysMsg.getMsgTitle());
        String content = sysMsg.getMsgBrief();
        if (!StringUtils.isEmpty(content)) {
            sysMsgContentView.setText(content);
        } else {
            sysMsgContentView.setText("暂无内容");
        }
    }

    private void initSysMessageHeader() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_sys_message, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.cv_sys_msg);
        ImageView imageView = (ImageView) view.findViewById(R.id.imv_display);
        sysMsgTitleView = (TextView) view.findViewById(R.id.tv_title);
        sysMsgContentView = (TextView) view.findViewById(R.id.tv_content);
        sysMsgRedPoint = (FrameLayout) view.findViewById(R.id.frame_circle);
        imageView.setImageResource(R.mipmap.news_2x);
        // Tapping the system row hides its red point and opens the system-message screen with the
        // context saved in prepareView.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                sysMsgRedPoint.setVisibility(View.INVISIBLE);
                sysMsgUnread = true;
                startActivity(SystemMessageActivity.makeIntent(ctx));
            }
        });

        // The header becomes list position 0, which onItemClick skips. The fields set in this
        // method keep references to its child views.
        lvMsg.addHeaderView(view);

        // The interactive row is inside the same header layout, so its views come from the same
        // inflated view.
        interactiveLayout = (LinearLayout) view.findViewById(R.id.ll_interactive_message);

        interactiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // ctx is set in prepareView; until then this tap does nothing.
                if (ctx != null) {
                    interactiveRedPoint.setVisibility(View.INVISIBLE);
                    startActivity(InteractiveMessageActivity.makeInteractiveMessageIntent(ctx));
                }
            }
        });

        interactiveRedPoint = (FrameLayout) view.findViewById(R.id.fl_interactive_message_red_point);
        interactiveTitleView = (TextView) view.findViewById(R.id.tv_interactive_message_title);
        interactiveContentView = (TextView) view.findViewById(R.id.tv_interactive_message_content);
        interactiveTimeView = (TextView) view.findViewById(R.id.tv_interactive_message_time);
    }


    @Override
    protected void prepareView() {
        // Clears the cursor and unread flag, then builds the presenter through the injection
        // component, so presenter is non-null only after this runs.
        super.prepareView();
        ctx = getContext();
        sysMsgUnread = false;
        lastMsgId = 0L;
        initInjectDependencies();
    }

    @Override
    protected void initContent(View v) {
        super.initContent(v);
        ButterKnife.bind(this, v);
        //初始化标题头
        initSysMessageHeader();
        loadMoreContainer.useDefaultFooter();
        // Each load-more from the footer calls loadData(false) with the current lastMsgId, so it
        // continues after the last message received.
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                loadData(false);
            }
        });
        // The header was added before setAdapter, as ListView requires on older platform versions.
        adapter = new BaseListAdapter<>(ctx, getHandler(), R.layout.item_message_message);
        lvMsg.setOnItemClickListener(this);
        lvMsg.setAdapter(adapter);

        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Retry restarts paging from the top by clearing the cursor before loading.
                lastMsgId = 0;
                loadData(false);
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_message_msg;
    }

    /**
     * Returns the injected field, so the result is null if called before initInjectDependencies.
     */
    @Override
    public MessageMessagePresenter createPresenter() {
        return presenter;
    }

    @Override
    public MessageMessageView getMvpView() {
        return this;
    }

    @Override
    public MessageMessagePresenter getPresenter() {
        return presenter;
    }

    public void initInjectDependencies() {
        MessageMessageComponent.builder().build().inject(this);
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean refresh) {
        // refresh passes through unchanged; lastMsgId picks the page.
        presenter.loadMsgData(refresh, lastMsgId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mvpDelegate.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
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
        // The first load happens when the fragment first becomes visible, with lastMsgId still 0
        // from prepareView.
        loadData(false);
    }

    /**
     * @param parent   代表哪个ListView被点击了
     * @param view     代表哪个item被点击了（listView对应的item的view）
     * @param position 代表点击的view对应的位置（从0开始）
     */
    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Quick repeat taps and taps on the header at position 0 are ignored. getItemAtPosition
        // counts the header, so the first message is at position 1.
        VdsAgent.onItemClick(this, parent, view, position, id);
        //将调用isFastDoubleClick()方法
        if (!isFastDoubleClick() && position != 0) {
            UserMsg userMsg = (UserMsg) parent.getItemAtPosition(position);
            String nnId = String.valueOf(userMsg.getId());
            // Logs the click with the message id and the list position plus one.
            ZnxStatsUtils.clickZnxInList(nnId,position+1);
            // Types 1, 4 and 5 open the order page only when the deal data has a non-empty URL.
            // Types 2 and 3 open the customer screen, and type 0 opens the message page by id.
            // Type 6 opens a study item built from content id, content type and news type. Type 7
            // opens the detail URL if one is present, and any other type opens nothing.
            switch (userMsg.getMsgType()) {
                case 0: {
                    GeneralWebViewMsgActivity.jumpFromCustomer(ctx, userMsg.getId());
                    break;
                }
                case 1: {
                    //有跳转网页
                    DealMsg data = userMsg.getDealData();
                    if (data != null && !TextUtils.isEmpty(data.getOrderUrl())) {
                        GeneralWebViewActivity.jumpTo(ctx, data.getOrderUrl());
                    }
                    break;
                }
                case 2: {
                    CustomerActivity.jumpTo(ctx);
                    break;
                }
                case 3: {
                    CustomerActivity.jumpTo(ctx);
                    break;
                }
                case 4: {
                    //有跳转网页
                    DealMsg data = userMsg.getDealData();
                    if (data != null && !TextUtils.isEmpty(data.getOrderUrl())) {
                        GeneralWebViewActivity.jumpTo(ctx, data.getOrderUrl());
                    }
                    break;
                }
                case 5: {
                    //有跳转网页
                    DealMsg data = userMsg.getDealData();
                    if (data != null && !TextUtils.isEmpty(data.getOrderUrl())) {
                        GeneralWebViewActivity.jumpTo(ctx, data.getOrderUrl());
                    }
                    break;
                }
                case 6: {
                    Integer courseId = userMsg.getContentId();
                    Integer conType = userMsg.getContentType();
                    Integer courseType = userMsg.getNewsType();
                    startActivity(StudyJumpUtils.getNewsIntent(ctx, courseType, courseId, conType, false));
                    break;
                }
                case 7: {
                    String detail = userMsg.getDetailUrl();
                    if (!TextUtils.isEmpty(detail)) {
                        GeneralWebViewActivity.jumpTo(ctx, detail);
                    }
                    break;
                }
                default:
                    break;
            }
            // The row's unread dot is hidden after every accepted tap, even when nothing was
            // opened.
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frame_circle);
            frameLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page that onResume started under the same tag.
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
    public void setListData(MsgListWrapper item, boolean append) {
        List<UserMsg> userMsgList = item.getUserMsgListWrapper().getUserMsgList();
        adapter.addAllAndNotifyChanged(userMsgList, !append);
    }

    @Override
    public void setPresenter(MessageMessagePresenter presenter) {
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
    public void showLoadError(Throwable error, boolean more, boolean retry) {
        // With retry, the footer shows the load-more error. With neither retry nor more, the empty
        // layout gets type 0. With more but no retry, nothing changes.
        if (retry) {
            loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
        }
        if (!retry && !more) {
            showEmpty(0);
        }
    }

    @Override
    public void showLoadSucceed(MsgListWrapper msgListWrapper, boolean loadMore, boolean append) {
        // Only a first, non-appending load sets the empty layout to type 3, and it does so before
        // anything else is handled.
        if (!loadMore && !append) {
            showEmpty(3);
        }
        if (msgListWrapper != null) {
            GroupMsg sysMsg = msgListWrapper.getSysMsg();
            // Without a system message, the header keeps its old title and red point and only its
            // content text changes.
            if (sysMsg != null) {
                sysMsgUnread = msgListWrapper.getSysMsgUnReaded();
                showSysMessage(sysMsg);
            } else {
                sysMsgContentView.setText("暂无内容");
            }
            showInteractiveMessage(msgListWrapper.getInteractionMsg(), msgListWrapper.getInteractionMsgUnread());
            List<UserMsg> userMsgList = msgListWrapper.getUserMsgListWrapper().getUserMsgList();
            boolean isEmpty = userMsgList == null || userMsgList.isEmpty();
            boolean isLoadAll = msgListWrapper.getUserMsgListWrapper().getUserMsgFinalFlag();
            // The server's final flag is inverted into the footer's has-more value, so a finished
            // list stops further load-more calls.
            boolean isLoadMore = !isLoadAll;
            // The cursor moves only when the page had messages. For example, ids 30, 29 and 28 set
            // lastMsgId to 28, and the next load-more asks for messages after 28.
            if (!isEmpty) {
                lastMsgId = userMsgList.get(userMsgList.size() - 1).getId();
            }
            if (append) {
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(isEmpty, isLoadMore);
                }
            } else {
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(isEmpty, isLoadMore);
                }
            }
        }
    }

    @Override
    public void showLoading(boolean loadMore, boolean retry) {

    }
}
