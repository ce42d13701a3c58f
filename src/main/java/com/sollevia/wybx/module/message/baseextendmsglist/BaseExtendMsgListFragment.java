/*
 * Shows a paged list of common messages with pull-to-refresh, load-more and an edit mode for
 * picking and deleting messages. Loads go through the injected presenter with lastTimeStamp as the
 * cursor, and the presenter's callbacks setListData, showLoadSucceed and showLoadError update both
 * the adapter and the local msgList. Row events arrive as handler messages. They either change the
 * presenter's pending-delete ids and the select-all icon, or open a message's link and mark it
 * read. Edit mode is mirrored in the shared MessageEditState, which load-more checks and which is
 * cleared when the view is destroyed or the back button is used.
 */
package com.sollevia.wybx.module.message.baseextendmsglist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.bxs.model.msg.BXCommonMsgListWrapper;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.bxs.service.msg.MsgService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.EditableListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.MessageEditState;
import com.sollevia.wybx.module.message.basemsglist.MessageTypeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Subclasses supply the title, the list type passed to EditableListAdapter, and the
 * PresenterProducer handed to the Dagger module that builds the presenter.
 */
public abstract class BaseExtendMsgListFragment extends BaseMvpFragment<BaseExtendMsgListContract.View2, BaseExtendMsgListContract.Presenter> implements LoadMoreHandler, PtrHandler, BaseExtendMsgListContract.View2 {

    @BindView(R.id.ptr_content)
    PtrFrameLayout ptrContent;
    @BindView(R.id.load_more_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.lv_message)
    ListView lvMessage;
    @BindView(R.id.rl_delete_all_selector)
    RelativeLayout rlDeleteAllSelector;
    @BindView(R.id.ll_delete_delete_all)
    LinearLayout llDeleteDeleteAll;
    @BindView(R.id.ll_delete_seletor_all)
    LinearLayout llDeleteSelectorAll;
    @BindView(R.id.iconfont_delete_seletor_all)
    IconFont iconFontDeleteSelectorAll;

    @Inject
    Provider<BaseExtendMsgListContract.Presenter> presenterProvider;

    /**
     * Local copy of the shown rows; select-all, the all-selected check, tap handling and deletion
     * read this list rather than the adapter.
     */
    private List<BXCommonMsg> msgList;
    /**
     * Taken from the last successful response's final flag; reused to pick the footer state when
     * edit mode ends after a delete.
     */
    private boolean hasMore;
    private BaseExtendMsgListContract.Presenter presenter;
    private EditableListAdapter<String,BXCommonMsg> adapter;

    /**
     * Kept when the fragment has no arguments; otherwise replaced by the box_type argument, which
     * is 0 if that key is absent.
     */
    protected int boxType = 8;
    private boolean canEdit = false;
    /**
     * Paging cursor: the timestamp of the last row of the latest page, sent with each list request
     * and reset to 0 on refresh.
     */
    private long lastTimeStamp = 0;
    /**
     * Ids from a delete that failed, kept so a successful login on request code 2 can resend them;
     * null after a successful delete.
     */
    private List<String> removedMsgIds;


    protected abstract String getTitleText();

    protected abstract int getListType();

    protected abstract PresenterProducer getMsgSource();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_message_list;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Views must be bound before the header, footer and adapter are set up below, and
        // injection sets presenterProvider, which createPresenter needs.
        ButterKnife.bind(this, view);
        injectDependencies();

        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrContent.setDurationToCloseHeader(1000);
        ptrContent.setHeaderView(header);
        ptrContent.addPtrUIHandler(header);
        // The fragment itself decides when a pull may start and what a refresh does, through
        // checkCanDoRefresh and onRefreshBegin.
        ptrContent.setPtrHandler(this);

        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);

        // The adapter is given this fragment's handler; row events come back through
        // handleFragmentMessage.
        adapter = new EditableListAdapter<String, BXCommonMsg>(attachedContext, getHandler(), getListType());
        lvMessage.setAdapter(adapter);

        initEmptyLayout();
    }

    public void initClick() {
        llDeleteDeleteAll.setOnClickListener(this);
        llDeleteSelectorAll.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs with isRefresh false, so showLoadSucceed ends it with the full-page
        // content or empty state.
        loadData(false);
        initClick();
    }


    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // In edit mode no page is requested; the footer is only marked finished.
        if (MessageEditState.isExtendCanEdit()) {
            loadMoreContainer.markLoadMoreFinish();
        } else {
            loadData(false);
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting the cursor makes the refresh start over instead of continuing after the last
        // loaded row.
        lastTimeStamp = 0;
        loadData(true);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks lvMessage rather than the content view passed in, so a pull can only begin when
        // the list allows it.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvMessage, header);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Every case falls through to the superclass handler after its own work.
        switch (msg.what) {
            // Adds the row's id, as a string, to the presenter's pending-delete ids, then syncs
            // the select-all icon and flag with whether every row of msgList is now chosen.
            case 1005:
                BXCommonMsg commonMsgAdd = (BXCommonMsg) msg.obj;
                if (commonMsgAdd.getMsgId() != null){
                    getPresenter().addDeleteMessageList(String.valueOf(commonMsgAdd.getMsgId()));
                    //判斷是否全選
                    if (!getPresenter().isAlreadyAllSelect(msgList)){
                        iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_none_line));
                        iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.gray_99));
                        getPresenter().setIsAllSelected(false);
                    }
                    else{
                        iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                        iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.color_508cee));
                        getPresenter().setIsAllSelected(true);
                    }
                }

                break;
            // Mirror of the case above: removes the id, then syncs the select-all icon and flag
            // the same way.
            case 1006:
                BXCommonMsg commonMsgRemove = (BXCommonMsg) msg.obj;
                if (commonMsgRemove.getMsgId() != null){
                    getPresenter().removeDeleteMessageList(String.valueOf(commonMsgRemove.getMsgId()));
                    //判斷是否全選
                    if (!getPresenter().isAlreadyAllSelect(msgList)){
                        iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_none_line));
                        iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.gray_99));
                        getPresenter().setIsAllSelected(false);
                    }
                    else{
                        iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                        iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.color_508cee));
                        getPresenter().setIsAllSelected(true);
                    }
                }
                break;
            case 1008:
                // Payloads that are not a message object are ignored.
                if (!(msg.obj instanceof BXCommonMsg)) {
                    break;
                }
                //点击事件，跳转到消息链接
                BXCommonMsg msgGroup = (BXCommonMsg) msg.obj;
                // A null or blank jump url becomes an empty string, which skips the jump below.
                final String url = !TextUtils.isEmpty(msgGroup.getJumpUrl()) ? msgGroup.getJumpUrl().trim() : "";

                if (attachedContext != null && !TextUtils.isEmpty(url)) {
                    BxsScheme.bxsSchemeJump(attachedContext,url);
                }

                // arg1 holds the tapped row's index in msgList; the row is marked read locally and
                // the adapter is refilled with the whole list so it redraws.
                int childItemPosition = msg.arg1;

                if (msgList != null && childItemPosition < msgList.size() && msgList.get(childItemPosition) != null){
                    msgList.get(childItemPosition).setReaded(true);
                    adapter.addAllAndNotifyChanged(msgList,true);
                }

                // The server call and the stats event run even when no link was opened or the
                // index check failed.
                markMessageAsRead(msgGroup.getMsgId());
                BxsStatsUtils.recordClickEvent(getPageName(), "list", msgGroup.getMsgId());
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    /**
     * The success callback does nothing; an empty id sends no request.
     */
    private void markMessageAsRead(String msgId){
        if (!TextUtils.isEmpty(msgId)) {
            manageRpcCall(new MsgService().markAsRead(msgId), new ErrorHandlingSubscriber<Void>() {
                @Override
                public void onSucceed(Void response) {

                }
            });
        }
    }

    /**
     * Does nothing without a presenter or without ids to delete.
     */
    private void deleteMessages(List<String> removedMsgIds) {
        if (getPresenter() == null || removedMsgIds == null || removedMsgIds.isEmpty()) {
            return;
        }
        getPresenter().deleteMessageList(removedMsgIds);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The request is skipped until setPresenter has supplied a presenter.
        if (presenter != null) {
            presenter.getMessageList(isRefresh, lastTimeStamp);
        }
    }

    /**
     * Retry from the error page reloads as a non-refresh load with the current cursor.
     */
    private void onRetryClick(View button) {
        loadData(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_delete_delete_all:
                List<String> removedMsgIds;
                removedMsgIds = getPresenter().getPendingRemovedMsgIds();
                // With nothing pending, only a toast is shown and no request is made.
                if (removedMsgIds != null && removedMsgIds.size() > 0) {
                    deleteMessages(removedMsgIds);
                } else {
                    showShortToast(getResources().getString(R.string.message_no_delete_message));
                }
                break;
            case R.id.ll_delete_seletor_all:
                //判断全选是否选中
                if ( getPresenter().getIsAllSelected()){
                    iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_none_line));
                    iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.gray_99));
                    getPresenter().setIsAllSelected(false);
                    getPresenter().removeAllDeleteMessageList();
                }
                else{
                    iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                    iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.color_508cee));
                    getPresenter().setIsAllSelected(true);
                    getPresenter().addAllDeleteMessageGroupList(msgList);
                }

                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void onBackClick(View button) {
        // Clears the shared edit state before the screen closes so the flag is not left set.
        MessageEditState.setExtendCanEdit(false);
        getActivity().finish();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);

        String title = getTitleText();
        if (!TextUtils.isEmpty(title)) {
            titleBar.getCenterTitle().setText(title);
        }

        // canEdit comes from the box type read in initializeVariable; without it no Edit button is
        // shown.
        if (canEdit) {
            setRightTitleEdit();
        }

        return true;
    }

    protected void injectDependencies() {
        // Builds the Dagger component with this subclass's message source and injects this
        // fragment, which sets presenterProvider.
        BaseExtendMsgListComponentImpl.builder().extendMsgModule(new BaseExtendMsgListModule(getMsgSource())).build().inject(this);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        msgList = new ArrayList<>();
        Bundle args = getArguments();
        if (args != null) {
            boxType = args.getInt("box_type");
            canEdit = MessageTypeUtils.isCanEdit(boxType);
        }
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    /**
     * Enters edit mode: sets the shared flag that onLoadMore checks, shows the delete bar,
     * disables pull-to-refresh, updates the footer, resets pending ids and select-all, and swaps
     * the right title to Cancel.
     */
    public void modifyEditState(){
        MessageEditState.setExtendCanEdit(true);
        MessageEditState.setExtendPendingRemovedMsgIds(null);
        rlDeleteAllSelector.setVisibility(View.VISIBLE);
        ptrContent.setEnabled(false);
        loadMoreContainer.setIsVisibility(1);
        loadMoreContainer.updateButtomStatus();
        iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_none_line));
        iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.gray_99));

        getPresenter().setPendingRemovedMsgIds(new ArrayList<>());
        setRightTitleCancel();
        adapter.notifyDataSetChanged();

        getPresenter().setIsAllSelected(false);
    }

    /**
     * Leaves edit mode and undoes modifyEditState; hasMore true calls onReachBottom on the footer,
     * false calls onWaitToLoadMore.
     */
    public void modifyCancelState(boolean hasMore){
        MessageEditState.setExtendCanEdit(false);
        MessageEditState.setExtendPendingRemovedMsgIds(null);
        rlDeleteAllSelector.setVisibility(View.GONE);
        ptrContent.setEnabled(true);
        loadMoreContainer.setIsVisibility(-1);

        if (hasMore) {
            loadMoreContainer.onReachBottom();
        } else {
            loadMoreContainer.onWaitToLoadMore();
        }

        getPresenter().setPendingRemovedMsgIds(new ArrayList<>());
        setRightTitleEdit();
        adapter.notifyDataSetChanged();

        getPresenter().setIsAllSelected(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // MessageEditState lives beyond this fragment, so its edit flag and pending ids are reset
        // when the view goes away.
        MessageEditState.setExtendCanEdit(false);
        MessageEditState.setExtendPendingRemovedMsgIds(null);
    }

    private void onCancelClick(View view) {
        // Cancel always passes false, whatever the hasMore field holds.
        modifyCancelState(false);
    }

    public void setRightTitleEdit() {
        setRightTitle(R.string.title_message_btn_edit, false, this::onEditClick);
    }

    public void setRightTitleCancel() {
        setRightTitle(R.string.message_cancel, false, this::onCancelClick);
    }

    private void onEditClick(View view) {
        // Edit mode is offered only when the adapter has rows.
        if (adapter != null && adapter.getCount() > 0) {
            modifyEditState();
            BxsStatsUtils.recordClickEvent(getPageName(), "bj");
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.title_base_no_message, R.mipmap.icon_empty_view_no_activity);
        }
    }

    @Override
    public BaseExtendMsgListContract.View2 getMvpView() {
        return this;
    }

    @Override
    public BaseExtendMsgListContract.Presenter createPresenter() {
        // presenterProvider is set only by injection, so this must come after injectDependencies.
        if (presenterProvider == null) {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
        return presenterProvider.get();
    }

    @Override
    public BaseExtendMsgListContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(BaseExtendMsgListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void viewUserCommonMsg(GroupMsg message) {
    }

    @Override
    public void showLoading(boolean loading, boolean loadMore) {
        // Only the case with both flags false changes the UI, through setLoading; the other two
        // cases just log.
        if (loadMore) {
            LogUtils.d(tag, "showLoading loadMore");
        } else if (loading) {
            LogUtils.d(tag, "showLoading pullToRefresh");
        } else {
            setLoading(null);
        }
    }

    @Override
    public void showLoadSucceed(BXCommonMsgListWrapper response, boolean isRefresh, boolean isLoadMore) {
        // A null response is treated as an empty first page.
        if (response == null){
            setNoData(null,null);
            return;
        }

        List<BXCommonMsg> dataList = response.getCommonMsgList();
        boolean dataEmpty = dataList == null || dataList.isEmpty();
        // A final flag of true means no further pages.
        hasMore = !response.getFinalFlag();

        if (!dataEmpty) {
            // Example: a page with row timestamps 900, 850, 800 sets lastTimeStamp to 800 for the
            // next request; an empty page keeps the old cursor.
            lastTimeStamp = dataList.get(dataList.size() - 1).getTimeStamp();
        }
        // Both branches close the load-more footer; a refresh also ends the pull, and a first load
        // shows the empty or content page.
        if (isLoadMore) {
            loadMoreContainer.loadMoreFinish(dataEmpty, hasMore);
        } else {
            loadMoreContainer.loadMoreFinish(dataEmpty, hasMore);
            if (isRefresh) {
                ptrContent.refreshComplete();
            } else {
                if (dataEmpty) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
            }
        }
    }

    @Override
    public void refreshMessageListRemoved(boolean deleteSuccess, List<String> removedMsgIds) {
        // A failed delete keeps its ids for a retry after login; a successful one clears them.
        this.removedMsgIds = deleteSuccess ? null : removedMsgIds;
        if (deleteSuccess && msgList != null && msgList.size() > 0 && removedMsgIds != null && removedMsgIds.size() > 0) {
            // Walks a copy so removing from msgList does not shift the indexes being walked.
            // Example: rows A, B, C with B and C deleted; the copy still visits all three and
            // msgList ends as A.
            List<BXCommonMsg> msgGroups = new ArrayList<>();
            msgGroups.addAll(msgList);
            for (int i = 0; i < msgGroups.size(); i++) {
                if (removedMsgIds.contains(msgGroups.get(i).getMsgId())) {
                    msgList.remove(msgGroups.get(i));
                }
            }
        }

        // The adapter is refilled and edit mode is left even when the delete failed.
        adapter.addAllAndNotifyChanged(msgList, true);
        modifyCancelState(hasMore);
        // If every row is gone, ask for more when the server has more; otherwise show the empty
        // page.
        if (msgList == null || msgList.size() <= 0){
            if (hasMore){
                loadMoreContainer.onReachBottom();
            }
            else{
                setNoData(null, null);
            }
        }

    }

    @Override
    public void showLoadError(Throwable error, boolean isRefresh, boolean isLoadMore) {
        // The error UI depends on which load failed: a footer message, an ended pull, or a
        // full-page error with retry.
        if (isLoadMore) {
            loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
        } else if (isRefresh) {
            ptrContent.refreshComplete();
        } else {
            setLoadDataError(null, this::onRetryClick);
        }
        if (error instanceof RpcApiError) {
            // Opens login with request code 1; onActivityResult reloads when that login succeeds.
            if (((RpcApiError) error).getReturnCode() == 3) {//用户未登录
                LoginRouter.LoginRoute.loginForResult(this, 1);
            }
        }
    }

    @Override
    public void logout(int reqCode) {
        // The caller's request code is passed through; onActivityResult acts only on 1 and 2.
        LoginRouter.LoginRoute.loginForResult(this, reqCode);
    }


    /**
     * Keeps msgList in step with the adapter; with isClear the list is emptied first, even when
     * datas is null.
     */
    public void addAllAndNotifyChanged(List<BXCommonMsg> datas, boolean isClear) {
        if (isClear) {
            msgList.clear();
        }

        if (datas == null) {
            return;
        }

        if (msgList == null) {
            msgList = new ArrayList<>();
        }

        msgList.addAll(datas);
    }

    @Override
    public void setListData(BXCommonMsgListWrapper msgList, boolean loadMore) {
        if (msgList != null) {
            adapter.addAllAndNotifyChanged(msgList.getCommonMsgList(), !loadMore);
            addAllAndNotifyChanged(msgList.getCommonMsgList(),!loadMore);
        }
    }

    /*登录返回*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 matters. A login resumes the stopped action: reload for 1, resend
        // the failed delete for 2. Code 1002 without a login ends the screen with result 10001.
        switch (requestCode) {
            case 1:
                if (resultCode != 1002) {
                    return;
                }
                if (data.getBooleanExtra("isLogin", false)) {
                    loadData(false);
                    return;
                }
                break;
            case 2:
                if (resultCode != 1002) {
                    return;
                }
                if (data.getBooleanExtra("isLogin", false)) {
                    deleteMessages(removedMsgIds);
                    return;
                }
                break;
            default:
                return;
        }

        getActivity().setResult(10001);
        getActivity().finish();
    }
}
