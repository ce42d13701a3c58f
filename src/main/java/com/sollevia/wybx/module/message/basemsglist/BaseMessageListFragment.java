/*
 * Base message list screen. Once the view exists it injects a presenter built from the subclass's
 * PresenterProducer and asks that presenter for pages of BXCommonMsg, passing the timestamp of the
 * last loaded item as the paging cursor (0 for the first page or a pull-to-refresh). Load results
 * come back through showLoadSucceed and setListData, which keep the fragment's msgList in step
 * with an EditableListAdapter. An edit mode, tracked in a static flag shared by every instance,
 * lets rows be ticked for deletion; the presenter holds the selection. Row events arrive in
 * handleFragmentMessage, where a tap opens the row's jump URL and marks it read.
 */
package com.sollevia.wybx.module.message.basemsglist;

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
import com.sollevia.bxs.service.msg.MsgService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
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
import com.sollevia.wybx.module.message.MessagePlaceholder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Serves as its own load-more handler, pull-to-refresh handler and MVP view; the onClick override
 * below handles the delete bar buttons registered in initClick.
 */
public abstract class BaseMessageListFragment extends BaseMvpFragment<BaseMessageListContract.MessageListView, BaseMessageListContract.MessageApiFactory>
        implements LoadMoreHandler, PtrHandler, BaseMessageListContract.MessageListView {
    @BindView(R.id.ptr_content)
    PtrFrameLayout ptrContent;
    @BindView(R.id.lv_message)
    ListView lvMessage;
    @BindView(R.id.load_more_container)
    LoadMoreListViewContainer loadMoreContainer;

    /**
     * Bottom bar holding the delete and select-all buttons; shown only while edit mode is on (see
     * modifyEditState and modifyCancelState).
     */
    @BindView(R.id.rl_delete_all_selector)
    RelativeLayout rlDeleteAllSelector;
    @BindView(R.id.ll_delete_delete_all)
    LinearLayout llDeleteDeleteAll;
    @BindView(R.id.iconfont_delete_delete_all)
    IconFont iconFontDeleteDeleteAll;
    @BindView(R.id.ll_delete_seletor_all)
    LinearLayout llDeleteSelectorAll;
    @BindView(R.id.iconfont_delete_seletor_all)
    IconFont iconFontDeleteSelectorAll;


    /**
     * Filled in by initInjector. createPresenter throws while this is still null, so injection has
     * to happen first.
     */
    @Inject
    Provider<BaseMessageListContract.MessageApiFactory> presenterProvider;

    /**
     * Set through setPresenter; while it is null, loadData drops requests without any error.
     */
    private BaseMessageListContract.MessageApiFactory presenter;

    private int listType;

    /**
     * Rows on screen. msgList below is the fragment's own list of the loaded items; it is updated
     * alongside the adapter with the same clear flag.
     */
    private EditableListAdapter<String, BXCommonMsg> adapter;

    private List<BXCommonMsg> msgList;
    /**
     * Ids of the last delete that did not fully succeed. onActivityResult reuses them when login
     * returns under request code 2.
     */
    private List<String> pendingRemovedMsgIds;
    /**
     * Replaced in initializeVariable by the box_type argument; the default survives only when the
     * fragment has no arguments.
     */
    protected int boxType = 8;
    /**
     * Static, so one edit-mode flag is shared by every instance of every subclass in the process.
     * onCloseClick and onDestroyView reset it.
     */
    private static boolean customerReceiptCanEdit = false;//是否可以编辑
    private boolean canEdit = false;
    /**
     * Paging cursor: the timestamp of the last item of the most recent non-empty page.
     * onRefreshBegin resets it to 0.
     */
    private long lastTimeStamp = 0; //当前分页，第一页默认拉去0时间戳
    /**
     * True when the last successful page lacked the final flag. After a delete empties the list,
     * it decides between reach-bottom and the no-data view.
     */
    private boolean hasMore;

    /**
     * Static like customerReceiptCanEdit; every assignment in this class sets it to null.
     */
    private static List<String> messagePendingRemovedMsgIds;//需要删除的消息id列表

    public static List<String> getMessagePendingRemovedMsgIds() {
        return messagePendingRemovedMsgIds;
    }

    public static boolean isCustomerReceiptCanEdit() {
        return customerReceiptCanEdit;
    }

    public static void setCustomerReceiptCanEdit(boolean customerReceiptCanEdit) {
        BaseMessageListFragment.customerReceiptCanEdit = customerReceiptCanEdit;
    }

    public static void setMessagePendingRemovedMsgIds(List<String> messagePendingRemovedMsgIds) {
        BaseMessageListFragment.messagePendingRemovedMsgIds = messagePendingRemovedMsgIds;
    }

    /**
     * Reports a tapped row as read on the server. Empty ids are skipped, and the success callback
     * does nothing.
     */
    private void markMessageAsRead(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return;
        }

        manageRpcCall(new MsgService().markAsRead(msgId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void aVoid) {

            }
        });
    }


    /**
     * Edit mode toggles only when the adapter has rows, so an empty list ignores the edit button.
     */
    private void onEditClick(View v) {
        if (adapter != null && adapter.getCount() > 0) {
            setModifyState();
            BxsStatsUtils.recordClickEvent(getPageName(), "bj");
        }
    }

    private void deleteSelectedMessages(List<String> selectedUuid) {
        if (getPresenter() != null && selectedUuid != null && !selectedUuid.isEmpty()) {
            getPresenter().deleteMessageList(selectedUuid);
        }
    }

    private void onCancelClick(View v) {
        setModifyState();
    }

    /**
     * The retry from the error view reloads as a first load, not a refresh, so lastTimeStamp keeps
     * its current value.
     */
    private void onRetryClick(View v) {
        loadData(false);
    }

    /**
     * Clears the static edit flag before finishing; otherwise the flag would outlive this screen.
     */
    private void onCloseClick(View v) {
        setCustomerReceiptCanEdit(false);
        getActivity().finish();
    }

    /**
     * Sets the text and image the empty layout shows when there is no data.
     */
    private void initEmptyView() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.title_base_no_message, R.mipmap.icon_empty_view_no_activity);
        }
    }

    /**
     * 添加进来一个列表
     *
     * @param itemList     itemList
     * @param clearAndInit true-清空重新添加，false-不清空
     */
    public void addAllAndNotifyChanged(List<BXCommonMsg> itemList, boolean clearAndInit) {
        // Touches only msgList and sends no adapter notification. Clearing happens before the null
        // check, so a null itemList with clearAndInit true still empties the list. Example: with
        // msgList [a, b] and itemList [c], false gives [a, b, c] and true gives [c].
        if (clearAndInit){
            msgList.clear();
        }
        if (itemList == null)return;
        if (msgList == null) {
            msgList = new ArrayList<>();
        }
        msgList.addAll(itemList);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frameLayout, View content, View header) {
        // Whether a pull-down may start depends on lvMessage, not on the content view passed in.
        return PtrDefaultHandler.checkContentCanBePulledDown(frameLayout, lvMessage, header);
    }

    @Override
    public BaseMessageListContract.MessageApiFactory createPresenter() {
        if (presenterProvider == null) {
            throw new NullPointerException("provider is null! dagger failed ?");
        } else {
            return presenterProvider.get();
        }
    }

    @Override
    public BaseMessageListContract.MessageListView getMvpView() {
        return this;
    }

    @Override
    public BaseMessageListContract.MessageApiFactory getPresenter() {
        return presenter;
    }

    /**
     * Both bar buttons route to this fragment's onClick, which tells them apart by view id.
     */
    public void initClick() {
        llDeleteDeleteAll.setOnClickListener(this);
        llDeleteSelectorAll.setOnClickListener(this);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onCloseClick);
        // When the subclass returns an empty title, the title bar text is left as it was.
        String title = getTitle();
        listType = getListType();
        if (!TextUtils.isEmpty(title)) {
            titleBar.getCenterTitle().setText(title);
        }
        // canEdit comes from box_type in initializeVariable; when it is false, no edit button
        // appears.
        if (canEdit) {
            setRightTitleEdit();
        }
        return true;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        msgList = new ArrayList<>();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when box_type is absent, so arguments without that key
            // replace the default of 8 with 0.
            boxType = arguments.getInt("box_type");
            canEdit = MessageTypeUtils.isCanEdit(boxType);
        }
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean refresh) {
        // A request made with no presenter yet is dropped, not queued.
        if (presenter != null) {
            presenter.getMessageList(refresh, lastTimeStamp);
        }
    }

    @Override
    public void logout(int logoutCode) {
        // onActivityResult acts only on request codes 1 and 2; any other code passed here gets no
        // follow-up.
        LoginRouter.LoginRoute.loginForResult(this, logoutCode);
    }

    /**
     * Leaves edit mode. The footer goes to reach-bottom when the whole list had been selected, and
     * back to waiting otherwise. The presenter gets a new empty selection and its all-selected
     * flag is reset, so the next edit session starts with nothing ticked.
     */
    public void modifyCancelState(boolean allSelect) {
        setCustomerReceiptCanEdit(false);
        setMessagePendingRemovedMsgIds(null);
        rlDeleteAllSelector.setVisibility(View.GONE);
        ptrContent.setEnabled(true);
        loadMoreContainer.setIsVisibility(-1);
        if (allSelect) {
            loadMoreContainer.onReachBottom();
        } else {
            loadMoreContainer.onWaitToLoadMore();
        }
        getPresenter().setPendingRemovedMsgIds(new ArrayList<>());
        setRightTitleEdit();
        adapter.notifyDataSetChanged();
        getPresenter().setIsAllSelected(false);

    }

    /**
     * Enters edit mode. Pull-to-refresh is disabled, and onLoadMore stops fetching while the
     * static flag is set. The select-all icon starts unticked in grey, and the presenter's
     * selection and all-selected flag are reset.
     */
    public void modifyEditState() {
        setCustomerReceiptCanEdit(true);
        setMessagePendingRemovedMsgIds(null);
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
     * Acts only on request codes 1 (also used by showLoadError) and 2. Result 1002 with isLogin
     * true reloads the list or retries the failed delete. Result 1002 without isLogin falls
     * through and closes the screen with result 10001. Any other result code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode != 1002) {
                    return;
                }
                if (data.getBooleanExtra("isLogin", false)) {
                    //登录成功刷新页面
                    loadData(false);
                    return;
                }
                break;
            case 2:
                if (resultCode != 1002) {
                    return;
                }
                if (data.getBooleanExtra("isLogin", false)) {
                    // This uses the field holding the last unsuccessful delete, not the
                    // presenter's current selection.
                    deleteSelectedMessages(pendingRemovedMsgIds);
                    return;
                }
                break;
            default:
                return;
        }
        //否则关闭当前页面
        getActivity().setResult(10001);
        getActivity().finish();
    }

    /**
     * Only the delete button and the select-all action reach the stats call at the end. Clearing
     * select-all returns early, as does any other view id, so neither is recorded.
     */
    @Override
    public void onClick(View view) {
        String pageName;
        String option;
        switch (view.getId()) {
            //全选删除消息
            case R.id.ll_delete_delete_all:
                pageName = getPageName();
                option = "delete";
                List<String> selectedUuid = getPresenter().getPendingRemovedMsgIds();
                // An empty selection shows a toast and does not call the presenter.
                if (selectedUuid != null && selectedUuid.size() > 0) {
                    deleteSelectedMessages(selectedUuid);
                } else {
                    showShortToast(getResources().getString(R.string.message_no_delete_message));
                }
                break;
            //选择删除消息栏目,实现全选和取消全选
            case R.id.ll_delete_seletor_all:
                pageName = getPageName();
                option = "check_all";
                // The presenter's flag, not the icon, decides which way the toggle goes.
                if (getPresenter().getIsAllSelected()) {
                    iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_none_line));
                    iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.gray_99));
                    getPresenter().setIsAllSelected(false);
                    getPresenter().removeAllDeleteMessageList();
                    //列表勾选逻辑
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    //列表勾选逻辑
                    iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                    iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.color_508cee));
                    getPresenter().setIsAllSelected(true);
                    // Only the rows loaded so far in msgList are passed as the selection.
                    getPresenter().addAllDeleteMessageGroupList(msgList);
                    //列表勾选逻辑
                    adapter.notifyDataSetChanged();
                }

                break;
            default:
                return;
        }
        BxsStatsUtils.recordClickEvent(pageName, option);
    }


    /**
     * Resets both static fields, because they are shared and would otherwise carry edit state into
     * the next instance.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setCustomerReceiptCanEdit(false);
        setMessagePendingRemovedMsgIds(null);
    }

    /**
     * In edit mode the footer is only marked finished, so the list does not grow under a
     * selection. Otherwise the next page loads from lastTimeStamp.
     */
    @Override
    public void onLoadMore(LoadMoreContainer container) {
        if (isCustomerReceiptCanEdit()) {
            container.markLoadMoreFinish();
        } else {
            loadData(false);
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        lastTimeStamp = 0; //下拉刷新重新拉取
        loadData(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs after onContentViewCreated has bound the views and injected the
        // presenter. With refresh false, it shows the full loading view.
        loadData(false);
        initClick();
    }

    /**
     * Takes the rows out of msgList locally only on full success, then leaves edit mode and
     * notifies listeners in either case.
     */
    @Override
    public void refreshMessageListRemoved(boolean deleteSuccess, List<String> pendingRemovedMsgIds) {
        // With deleteSuccess the stored ids become null, so a login retry under code 2 deletes
        // nothing.
        this.pendingRemovedMsgIds = deleteSuccess ? null : pendingRemovedMsgIds;
        //处理选中删除后列表UI
        if (deleteSuccess && this.msgList != null && this.msgList.size() > 0 && pendingRemovedMsgIds != null && pendingRemovedMsgIds.size() > 0) {
            // Loops over a snapshot so that removing from msgList cannot shift the loop's indices.
            // Example: msgList [a, b, c] with ids [b] removes b and leaves [a, c].
            List<BXCommonMsg> msgListBackups = new ArrayList<>();
            msgListBackups.addAll(this.msgList);
            for (int i = 0; i < msgListBackups.size(); i++) {
                if (pendingRemovedMsgIds.contains(msgListBackups.get(i).getMsgId())) {
                    this.msgList.remove(msgListBackups.get(i));
                }
            }
        }
        // The adapter is rebuilt from msgList even when nothing was removed, as after a failed
        // delete.
        adapter.addAllAndNotifyChanged(this.msgList, true);
        // getIsAllSelected is read before modifyCancelState resets it, so deleting a full
        // selection moves the footer to reach-bottom.
        modifyCancelState(getPresenter().getIsAllSelected());
        // A MessagePlaceholder is posted on the default EventBus after every delete result,
        // whether it succeeded or not.
        EventBus.getDefault().post(new MessagePlaceholder());
        //新集合无数据
        if (msgList == null || msgList.size() <= 0) {
            if (hasMore) {
                loadMoreContainer.onReachBottom();
            } else {
                setNoData(null, null);
            }
        }
    }


    /**
     * With append false, both the adapter's rows and msgList are replaced; with true, the new
     * items are added. Subclasses then get onListChanged with msgList. A null wrapper changes
     * nothing.
     */
    @Override
    public void setListData(BXCommonMsgListWrapper data, boolean append) {
        if (data != null) {
            adapter.addAllAndNotifyChanged(data.getCommonMsgList(), !append);
            addAllAndNotifyChanged(data.getCommonMsgList(),!append);
            onListChanged(msgList);
        }
    }
    /**
     * Hook for subclasses, called after msgList changes from a load or a read mark; it does
     * nothing by default.
     */
    protected void onListChanged(List<BXCommonMsg> msgList){

    }
    /**
     * Toggles by the static flag. Cancelling through here passes false, so the footer returns to
     * waiting.
     */
    public void setModifyState() {
        if (isCustomerReceiptCanEdit()) {
            modifyCancelState(false);
        } else {
            modifyEditState();
        }
    }

    @Override
    public void setPresenter(BaseMessageListContract.MessageApiFactory presenter) {
        this.presenter = presenter;
    }

    public void setRightTitleCancel() {
        setRightTitle(R.string.message_cancel, false, this::onCancelClick);
    }

    public void setRightTitleEdit() {
        setRightTitle(R.string.title_message_btn_edit, false, this::onEditClick);
    }


    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    /**
     * A load-more failure shows an error in the footer, a refresh failure only closes the header,
     * and a first-load failure shows the error view with a retry. Separately, an RpcApiError with
     * return code 3 opens login under request code 1.
     */
    @Override
    public void showLoadError(Throwable error, boolean refresh, boolean isLodeMore) {
        if (isLodeMore) {
            if (loadMoreContainer != null)
                loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
        } else if (refresh) {
            if (ptrContent != null) {
                ptrContent.refreshComplete();
            }
        } else {
            setLoadDataError(null, this::onRetryClick);
        }
        if (error instanceof RpcApiError) {
            if (((RpcApiError) error).getReturnCode() == 3) {
                LoginRouter.LoginRoute.loginForResult(this, 1);
            }
        }
    }

    /**
     * A response with no items that is not a load-more ends any refresh and shows the no-data
     * view, leaving hasMore and lastTimeStamp unchanged. Otherwise hasMore becomes the inverse of
     * the final flag, and lastTimeStamp moves to the last item's timestamp. Example: a page with
     * timestamps 500, 400, 300 and final flag false sets lastTimeStamp to 300 and hasMore to true.
     */
    @Override
    public void showLoadSucceed(BXCommonMsgListWrapper data, boolean refresh, boolean loadMore) {
        if (!loadMore && (data == null || data.getCommonMsgList() == null || data.getCommonMsgList().isEmpty())) {
            if (refresh) {
                if (loadMoreContainer != null)
                    loadMoreContainer.loadMoreFinish(true, false);
                if (ptrContent != null)
                    ptrContent.refreshComplete();
            }
            setNoData(null, null);
            return;
        }
        List<BXCommonMsg> datas = data.getCommonMsgList();
        boolean empty = datas == null || datas.isEmpty();
        hasMore = !data.getFinalFlag();
        if (!empty) {
            lastTimeStamp = datas.get(datas.size() - 1).getTimeStamp();
        }
        if (loadMore) {
            if (loadMoreContainer != null)
                loadMoreContainer.loadMoreFinish(empty, hasMore);
        } else if (refresh) {
            if (loadMoreContainer != null)
                loadMoreContainer.loadMoreFinish(empty, hasMore);
            if (ptrContent != null)
                ptrContent.refreshComplete();
        } else {
            if (loadMoreContainer != null)
                loadMoreContainer.loadMoreFinish(empty, hasMore);
            if (empty) {
                setNoData(null, null);
            } else {
                setLoadDataSucceed(null);
            }
        }
    }

    /**
     * Only a first load, neither refresh nor append, swaps in the full loading view.
     */
    @Override
    public void showLoading(boolean refresh, boolean append) {
        if (!refresh && !append) {
            setLoading(null);
        }
    }

    @Override
    public void viewUserCommonMsg(BXCommonMsg commonMsg) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_message_list;
    }

    /**
     * Views have to be bound before initInjector runs and before the pull-to-refresh and load-more
     * setup touches them.
     */
    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        initInjector();

        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrContent.setDurationToCloseHeader(1000);
        ptrContent.setHeaderView(header);
        ptrContent.addPtrUIHandler(header);
        ptrContent.setPtrHandler(this);

        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);

        // The adapter receives the fragment's handler and the subclass's item layout.
        adapter = new EditableListAdapter<>(attachedContext, getHandler(), getItemLayoutId());
        lvMessage.setAdapter(adapter);

        initEmptyView();
    }

    /**
     * Codes 1002 and 1003 add a row's id to the presenter's selection or remove it, ignoring rows
     * with a null id. Each then re-syncs the select-all icon and flag with isAlreadyAllSelect over
     * msgList. Code 1004 handles a row tap. Every message, whatever its code, is passed on to the
     * base class handler, and its result is returned.
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 1002:
                BXCommonMsg bxCommonMsg = (BXCommonMsg) msg.obj;
                if (bxCommonMsg.getMsgId() != null) {
                    getPresenter().addDeleteMessageList(bxCommonMsg.getMsgId());
                    if (getPresenter().isAlreadyAllSelect(msgList)) {
                        iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                        iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.color_508cee));
                        getPresenter().setIsAllSelected(true);
                    } else {
                        iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_none_line));
                        iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.gray_99));
                        getPresenter().setIsAllSelected(false);
                    }
                }
                break;
            case 1003:
                bxCommonMsg = (BXCommonMsg) msg.obj;
                if (bxCommonMsg.getMsgId() != null) {
                    getPresenter().removeDeleteMessageList(bxCommonMsg.getMsgId());
                    if (getPresenter().isAlreadyAllSelect(msgList)) {
                        iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                        iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.color_508cee));
                        getPresenter().setIsAllSelected(true);
                    } else {
                        iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_none_line));
                        iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.gray_99));
                        getPresenter().setIsAllSelected(false);
                    }
                }
                break;
            case 1004://跳转到另一页面

                if (msg.obj instanceof BXCommonMsg) {
                    BXCommonMsg commonMsg = (BXCommonMsg) msg.obj;
                    // A blank URL becomes an empty string and the jump is skipped; otherwise the
                    // URL is trimmed first.
                    String jumpUrl = !TextUtils.isEmpty(commonMsg.getJumpUrl()) ? commonMsg.getJumpUrl().trim() : "";
                    if (attachedContext != null && !TextUtils.isEmpty(jumpUrl)) {
                        BxsScheme.bxsSchemeJump(attachedContext, jumpUrl);
                    }
                    // arg1 carries the row position, which is checked against msgList before the
                    // row is marked read locally.
                    int position = msg.arg1;
                    if (msgList != null && position < msgList.size() && msgList.get(position) != null) {
                        msgList.get(position).setReaded(true);
                        // Rebuilds the adapter from msgList so the row redraws as read before the
                        // server call.
                        adapter.addAllAndNotifyChanged(msgList, true);
                        onListChanged(msgList);
                    }
                    // The server is told even when the position check failed, as long as the id is
                    // not empty.
                    markMessageAsRead(commonMsg.getMsgId());
                    //点击一条消息-事件相应
                    BxsStatsUtils.recordClickEvent(getPageName(), "list", commonMsg.getMsgId());
                }

                break;
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Builds the Dagger component with a MessageListModule around the subclass's producer and
     * fills presenterProvider; called from onContentViewCreated.
     */
    protected void initInjector() {
        DaggerMessageListComponent.builder()
                .messageModule(new MessageListModule(createPresenterModule()))
                .build().inject(this);
    }

    protected abstract String getTitle();

    protected abstract int getListType();

    protected abstract int getItemLayoutId();

    /**
     * Supplies the presenter source that initInjector wraps in MessageListModule.
     */
    protected abstract PresenterProducer createPresenterModule();

    /**
     * Returns 0 until onContentViewCreated has created the adapter.
     */
    protected int getMessageCount() {
        if (adapter != null) {
            return adapter.getCount();
        }
        return 0;
    }
}
