/*
 * Shows a paged list of group messages with pull-to-refresh, load-more and a batch-delete edit
 * mode, and, when boxType is 1, a header of activity banners with exposure reporting. Loads go
 * through the presenter's getMessageList with the id of the last loaded message, and their results
 * come back through the view methods showLoadSucceed, setListData and showLoadError, which drive
 * the footer, the pull header and the empty view. Item clicks and selection changes arrive as
 * handler messages; selected ids live in the presenter, while edit mode is also flagged in the
 * static MessageEditState so that load-more stops. Deletions report back through
 * refreshMessageListRemoved, which prunes msgList and leaves edit mode.
 */
package com.sollevia.wybx.module.message.basegroupmsglist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.bxs.model.msg.GroupMsgListWrapper;
import com.sollevia.bxs.model.msg.PickedActivityMsgBanner;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.EditableListAdapter;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * 消息列表fragment
 */

public abstract class BaseGroupMsgListFragment extends BaseMvpFragment<GroupMsgListContract.GroupMsgListView, GroupMsgListContract.GroupMsgListPresenter> implements LoadMoreHandler, PtrHandler, GroupMsgListContract.GroupMsgListView {

    /**
     * Bar with the select-all and delete buttons; it is shown only while edit mode is on, by
     * modifyEditState and modifyCancelState.
     */
    @BindView(R.id.rl_delete_all_selector)
    RelativeLayout rlDeleteAllSelector;

    /**
     * Icon toggled between the empty-circle and filled glyphs to mirror the presenter's
     * all-selected flag.
     */
    @BindView(R.id.iconfont_delete_seletor_all)
    IconFont iconFontDeleteSelectorAll;

    @BindView(R.id.ll_delete_seletor_all)
    LinearLayout llDeleteSelectorAll;

    @BindView(R.id.ll_delete_delete_all)
    LinearLayout llDeleteDeleteAll;

    @BindView(R.id.lv_message)
    ListView lvMessage; // 消息列表
    @BindView(R.id.load_more_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.ptr_content)
    PtrFrameLayout ptrContent;
    /**
     * Filled by injectDependencies; createPresenter reads it, so injection has to run first.
     */
    @Inject
    Provider<GroupMsgListContract.GroupMsgListPresenter> presenterProvider;

    /**
     * Editable adapter holding what the list shows; msgList below mirrors its content so positions
     * and ids can be checked without asking the adapter.
     */
    private EditableListAdapter<String, GroupMsg> msgAdapter; // 消息适配器
    private GroupMsgListContract.GroupMsgListPresenter presenter;
    /**
     * Kept in step with msgAdapter by addAllAndNotifyChanged: it is replaced on a first load or
     * refresh and appended to on load-more.
     */
    private List<GroupMsg> msgList; // 消息列表

    // 精选活动banner
    private CommonRvAdapter<PickedActivityMsgBanner> bannerAdapter;
    /**
     * Banner views and adapter exist only when boxType is 1, since onContentViewCreated creates
     * them only then; every use of them is guarded by that check.
     */
    private RecyclerView bannerRecyclerView;
    private TextView bannerTitleView;
    /**
     * Full banner list from the latest response, kept even when fewer are shown, and used to
     * decide whether an empty message list still counts as content.
     */
    private List<PickedActivityMsgBanner> bannerList;

    /**
     * True while the server's final flag is false; it picks the footer state after edits and
     * deletions.
     */
    private boolean hasMore;
    /**
     * Overwritten from the "box_type" argument in initializeVariable when arguments exist.
     */
    protected int boxType = 8;
    private boolean canEdit = false;
    /**
     * Id of the last message of the latest non-empty page, passed to getMessageList;
     * onRefreshBegin resets it to 0 so a refresh starts again from the top.
     */
    private long lastMsgId = 0;
    /**
     * Ids from a failed delete, kept so they can be sent again after a login returns with request
     * code 2.
     */
    private  List<String> removedMsgIds;
    /**
     * Count of message rows up to the bottom of the screen, with header rows left out, set by the
     * scroll listener and read by reportExposure.
     */
    private int lastVisiblePosition;
    /**
     * Lets the first onScroll with visible rows report exposure once, before any scroll has come
     * to rest.
     */
    private boolean needExposure = true;

    protected abstract String getPageTag();
    protected abstract int getListType();
    protected abstract GroupMsgListPresenterProvider getModule();

    protected void injectDependencies() {
        // Builds the component with the subclass's presenter module and injects presenterProvider
        // into this fragment.
        BaseGroupMsgListComponentImpl.builder().groupMsgModule(new GroupMsgListModule(getModule())).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_message_list;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * 更新banner
     * @param data 数据
     * @param notify 是否刷新
     */
    private void updateBannerList(GroupMsgListWrapper data, boolean notify) {
        // Only boxType 1 has the banner header; the views used below are null for other types.
        if (boxType != 1) {
            return;
        }

        List<PickedActivityMsgBanner> bannerList = data.getPickedActivityMsgBannerList();

        if (bannerList != null && bannerList.size() > 0) {
            // The shown count is always even: 1 banner hides the grid, 2 or 4 are shown as given,
            // 3 is cut to the first 2 and 5 or more to the first 4. For example, 7 banners show
            // items 0 to 3 in the two-column grid, which gives two full rows.
            if (bannerList.size() == 1) {
                // 长度为1, 不显示
                bannerRecyclerView.setVisibility(View.GONE);
                bannerAdapter.addAllAndNotifyChanged(null, notify);
            } else if (bannerList.size() == 3) {
                bannerRecyclerView.setVisibility(View.VISIBLE);
                List<PickedActivityMsgBanner> list = new ArrayList<>();
                for (int i = 0; i < 2; i++) {
                    list.add(bannerList.get(i));
                }
                bannerAdapter.addAllAndNotifyChanged(list, notify);
            } else if (bannerList.size() <= 4) {
                bannerRecyclerView.setVisibility(View.VISIBLE);
                bannerAdapter.addAllAndNotifyChanged(bannerList, notify);
            } else {
                bannerRecyclerView.setVisibility(View.VISIBLE);
                List<PickedActivityMsgBanner> list = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    list.add(bannerList.get(i));
                }
                bannerAdapter.addAllAndNotifyChanged(list, notify);
            }
        } else {
            // Null or empty banner data hides the grid and passes null to the adapter without a
            // refresh.
            bannerRecyclerView.setVisibility(View.GONE);
            bannerAdapter.addAllAndNotifyChanged(null, false);
        }
    }

    private void deleteMessages(List<String> removedMsgIds) {
        // Nothing is sent when there is no presenter or the id list is null or empty.
        if (getPresenter() != null && removedMsgIds != null && !removedMsgIds.isEmpty()) {
            getPresenter().deleteMessageList(removedMsgIds);
        }
    }

    /**
     * Turns each non-null banner into a one-entry map keyed "id" with its uuid, for the exposure
     * event; a null list gives null rather than an empty list.
     */
    private List<Map<String, String>> buildBannerParams(List<PickedActivityMsgBanner> activityMsgBannerList) {
        if (activityMsgBannerList == null) {
            return null;
        }

        List<Map<String, String>> paramList = new ArrayList<>();
        for (PickedActivityMsgBanner msgBanner : activityMsgBannerList) {
            if (msgBanner != null) {
                Map<String, String> params = new HashMap<>(4);
                params.put("id", String.valueOf(msgBanner.getUuid()));
                paramList.add(params);
            }
        }
        return paramList;
    }

    private void onRetryClick(View view) {
        // Retries with the current lastMsgId, which is not reset, so a failed first load asks for
        // the same page again.
        loadData(false);
    }

    private void onCancelClick(View v) {
        modifyCancelState(false);
    }

    private void onEditClick(View v) {
        // Edit mode is entered only when the adapter has rows; with an empty list the button does
        // nothing and records no click.
        if (msgAdapter != null && msgAdapter.getCount() > 0) {
            modifyEditState();

            BxsStatsUtils.recordClickEvent(getPageName(), "bj");
        }
    }

    private void onBackClick(View view) {
        // Clears the static edit flag before finishing so the next message screen does not open in
        // edit mode.
        MessageEditState.setSystemCanEdit(false);
        getActivity().finish();
    }

    @Override
    public void viewUserCommonMsg(GroupMsg commonMsg) {
    }

    @Override
    public void setPresenter(GroupMsgListContract.GroupMsgListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void showLoading(boolean pullToRefresh, boolean loadMore) {
        // Only the initial load swaps in the loading view; pull-to-refresh and load-more keep the
        // list on screen and only log.
        if (loadMore) {
            LogUtils.d(TAG, "showLoading loadMore");
        } else if (pullToRefresh) {
            LogUtils.d(TAG, "showLoading pullToRefresh");
        } else {
            setLoading(null);
        }
    }

    @Override public void showLoadSucceed(GroupMsgListWrapper data,
                                          boolean pullToRefresh,
                                          boolean loadMore) {
        // A null response shows the no-data view and leaves hasMore, lastMsgId and the footer
        // untouched.
        if (data == null) {
            setNoData(null, null);
            return;
        }

        if (boxType == 1) {
            // 精选活动消息banner
            bannerList = data.getPickedActivityMsgBannerList();
        }

        List<GroupMsg> resultList = data.getGroupMsgList();
        boolean empty = resultList == null || resultList.isEmpty();
        // The final flag marks the last page, so hasMore is its inverse; lastMsgId moves only when
        // this page has items, so an empty page keeps the previous id.
        hasMore = !data.getFinalFlag();
        if (!empty) {
            lastMsgId = resultList.get(resultList.size() - 1).getId();
        }

        // Every branch tells the footer whether the page was empty and whether more remain; the
        // branches differ only in what happens to the pull header, the empty view and the banner
        // title.
        if (loadMore) {
            loadMoreContainer.loadMoreFinish(empty, hasMore);
            if (boxType == 1) {
                bannerTitleView.setVisibility(View.VISIBLE);
            }
        } else {
            loadMoreContainer.loadMoreFinish(empty, hasMore);
            if (pullToRefresh) {
                ptrContent.refreshComplete();

                // After a refresh that returns no messages, boxType 1 hides the banner title and
                // sets the footer to visibility mode 2, the same state used below for an empty
                // first load.
                if (boxType == 1) {
                    // 无数据
                    if (empty) {
                        bannerTitleView.setVisibility(View.GONE);

                        loadMoreContainer.setIsVisibility(2);
                        loadMoreContainer.updateButtomStatus();
                    } else {
                        bannerTitleView.setVisibility(View.VISIBLE);
                    }

                }

            } else {
                if (!empty) {
                    setLoadDataSucceed(null);

                    if (boxType == 1) {
                        bannerTitleView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (boxType == 1) {

                        // At least 2 banners means updateBannerList will show the grid, so the
                        // page counts as loaded even with no messages; with 0 or 1 banner the
                        // no-data view is shown.
                        if (bannerList != null && bannerList.size() >= 2) {
                            // 有banner数据, 不显示无数据页面
                            setLoadDataSucceed(null);
                        } else {
                            setNoData(null, null);
                        }

                        // 隐藏banner标题
                        bannerTitleView.setVisibility(View.GONE);

                        loadMoreContainer.setIsVisibility(2);
                        loadMoreContainer.updateButtomStatus();
                    } else {
                        setNoData(null, null);
                    }
                }
            }
        }
        // Hook for subclasses, run after each successful response but not after a null one.
        onLoadFinished(loadMoreContainer, empty, hasMore);
    }

    /**
     * Empty by default; subclasses can override it to adjust the footer once a load finishes.
     */
    protected void onLoadFinished(LoadMoreListViewContainer loadMoreContainer, boolean empty, boolean hasMore) {
    }

    @Override public void showLoadError(Throwable error, boolean pullToRefresh, boolean loadMore) {
        if (loadMore) {
            // A failed load-more shows the error text in the footer, a failed refresh just closes
            // the header, and only a failed first load replaces the content with the retry view.
            loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
        } else {
            if (pullToRefresh) {
                ptrContent.refreshComplete();
            } else {
                setLoadDataError(null, view -> onRetryClick(view));
            }
        }

        // A server return code of 3 opens login with request code 1, and onActivityResult reloads
        // once that login succeeds.
        if (error instanceof RpcApiError && ((RpcApiError) error).getReturnCode() == 3) {
            LoginRouter.LoginRoute.loginForResult(this, 1);
        }
    }

    @Override public void logout(int requestCode) {
        LoginRouter.LoginRoute.loginForResult(this, requestCode);
    }

    @Override public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        // Tests the message ListView itself rather than the given content view, so a pull only
        // starts a refresh when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, lvMessage, header);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        msgList = new ArrayList<>();

        Bundle bundle = getArguments();
        if(bundle!=null){
            // Bundle.getInt returns 0 when the key is absent, so an argument bundle without
            // "box_type" sets boxType to 0, not the default 8.
            boxType = bundle.getInt("box_type");
            canEdit = MessageTypeUtils.isCanEdit(boxType);
        }
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        // Views are bound before injection and before any of them are set up, because everything
        // below dereferences the bound fields.
        ButterKnife.bind(this, contentView);

        injectDependencies();

        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrContent.setDurationToCloseHeader(1000);
        ptrContent.setHeaderView(header);
        ptrContent.addPtrUIHandler(header);
        ptrContent.setPtrHandler(this);

        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);

        // The adapter gets the fragment's handler from getHandler(), as the banner adapter does
        // below.
        msgAdapter = new EditableListAdapter<>(attachedContext, getHandler(), getListType());

        // The banner header is built only for boxType 1, and addHeaderView runs before setAdapter,
        // an order that ListView required before API 19.
        if (boxType == 1) {
            View headView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_select_activity_head, null);
            bannerRecyclerView = (RecyclerView) headView.findViewById(R.id.rv_select_activity_head);
            bannerTitleView = (TextView) headView.findViewById(R.id.tv_new_select_activity_head);
            bannerAdapter = new CommonRvAdapter<>(getContext(), R.layout.fragment_select_activity_head_item, getHandler());
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            bannerRecyclerView.setLayoutManager(layoutManager);
            bannerRecyclerView.setAdapter(bannerAdapter);
            lvMessage.addHeaderView(headView);
            // The scroll listener, and with it all exposure reporting, is installed only when the
            // banner header exists.
            setupScrollListener();
        }

        lvMessage.setAdapter(msgAdapter);

        updateEmptyView();
    }

    private void updateEmptyView() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            // boxType 9 gets its own no-data text; every other type uses the general no-message
            // text, and all share the same image.
            emptyLayout.setNoDataResIds(
                    (boxType == 9) ?
                            R.string.message_no_already_finish_activity :
                            R.string.title_base_no_message,
                    R.mipmap.icon_empty_view_no_activity);
        }
    }

    @Override public void setListData(GroupMsgListWrapper data, boolean loadMore) {
        if (data != null) {
            // The same list goes to the adapter and to msgList with the same flag: a first load or
            // refresh replaces both, while load-more appends, so a second page of 20 after a first
            // page of 20 leaves both at 40.
            msgAdapter.addAllAndNotifyChanged(data.getGroupMsgList(), !loadMore);
            addAllAndNotifyChanged(data.getGroupMsgList(), !loadMore);

            updateBannerList(data, !loadMore);
        }
    }

    /**
     * Keeps msgList equal to what the adapter shows; the flag, when true, means replace rather
     * than append.
     */
    public void addAllAndNotifyChanged(List<GroupMsg> msgList, boolean notifiDataSetChanged) {

        // The old content is cleared before the null check, so a replacing call with a null list
        // leaves msgList empty.
        if(notifiDataSetChanged){
            this.msgList.clear();
        }
        if (msgList == null) {
            return;
        }
        if (this.msgList == null) {
            this.msgList = new ArrayList<>();
        }
        this.msgList.addAll(msgList);
    }

    @Override public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        //如果是编辑模式（批量删除），就不在执行加在更多
        if (MessageEditState.isSystemCanEdit()){
            loadMoreContainer.markLoadMoreFinish();
            return;
        }
        loadData(false);
    }

    @Override public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh starts from id 0, the first page.
        lastMsgId = 0;
        loadData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // MessageEditState is reached through static calls, so it outlives this view; both the
        // flag and the pending ids are reset here.
        MessageEditState.setSystemCanEdit(false);
        MessageEditState.setPendingRemovedMsgIds(null);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first load runs with the lastMsgId from initialization, which is 0.
        loadData(false);
        initClick();
    }

    public void initClick(){
        // Both buttons route to this fragment's onClick, which tells them apart by view id.
        llDeleteDeleteAll.setOnClickListener(this);
        llDeleteSelectorAll.setOnClickListener(this);
    }

    @Override
    public void loadData(boolean refresh) {
        // Does nothing while no presenter has been set through setPresenter.
        if (presenter != null) {
            presenter.getMessageList(refresh, lastMsgId);
        }
    }

    @Override public GroupMsgListContract.GroupMsgListPresenter createPresenter() {
        // presenterProvider is filled only by injectDependencies, so a call before that injection
        // ran throws instead of returning null.
        if (presenterProvider == null) {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
        return presenterProvider.get();
    }

    @Override protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // Item click: a non-empty jump URL goes through the app scheme, otherwise a non-null
            // id opens the common web route; the item is then marked read and the click is
            // recorded with its id.
            case 2:
                if (msg.obj instanceof GroupMsg) {
                    GroupMsg item = (GroupMsg) msg.obj;
                    String url = item.getJumpUrl();
                    if (attachedContext != null && !TextUtils.isEmpty(url)) {
                        BxsScheme.bxsSchemeJump(attachedContext, url);
                    } else if (attachedContext != null && item.getId() != null) {
                        WebRoutes.CommonWebRoutes.postcard(item.getId()).navigation(attachedContext);
                    }

                    // 标记该消息已读
                    int position = msg.arg1;
                    if (msgList != null && position < msgList.size() && msgList.get(position) != null) {
                        msgList.get(position).setReaded(true);
                        msgAdapter.addAllAndNotifyChanged(msgList, true);
                    }

                    BxsStatsUtils.recordClickEvent(getPageName(), "list", String.valueOf(item.getId()));
                }
                break;
            // Item checked in edit mode: its id joins the presenter's pending list, and the
            // select-all icon is set from whether every item in msgList is now selected.
            case 1000: {
                GroupMsg msgItem = (GroupMsg) msg.obj;
                if (msgItem.getId() != null) {
                    getPresenter().addDeleteMessageList(String.valueOf(msgItem.getId()));

                    if (!getPresenter().isAlreadyAllSelect(msgList)) {
                        iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_none_line));
                        iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.gray_99));
                        getPresenter().setIsAllSelected(false);
                    } else {
                        iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                        iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.color_508cee));
                        getPresenter().setIsAllSelected(true);
                    }
                }
                break;
            }

            // Item unchecked: its id leaves the pending list, and the same all-selected check
            // updates the icon and flag.
            case 1001: {
                GroupMsg msgItem = (GroupMsg) msg.obj;
                if (msgItem.getId() != null) {
                    getPresenter().removeDeleteMessageList(String.valueOf(msgItem.getId()));

                    if (!getPresenter().isAlreadyAllSelect(msgList)) {
                        iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_none_line));
                        iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.gray_99));
                        getPresenter().setIsAllSelected(false);
                    } else {
                        iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                        iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.color_508cee));
                        getPresenter().setIsAllSelected(true);
                    }
                }
                break;
            }
        }
        // The base handler still sees every message, including the codes handled here.
        return super.handleFragmentMessage(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A result of 1002 with isLogin true means the login worked, so loading starts
                // again; 1002 without it closes this screen with result 10001. Any other result
                // code does nothing.
                if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
                    loadData(false);
                } else if (resultCode == 1002) {
                    getActivity().setResult(10001);
                    getActivity().finish();
                }
                break;
            case 2:
                if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
                    // Sends again the ids saved by refreshMessageListRemoved after a failed
                    // delete.
                    deleteMessages(removedMsgIds);
                } else if (resultCode == 1002) {
                    getActivity().setResult(10001);
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Enters batch-delete mode: sets the static flag that stops load-more, shows the selector bar,
     * turns off pull-to-refresh, gives the presenter a fresh empty selection, turns the right
     * button into Cancel and redraws rows.
     */
    public void modifyEditState() {
        MessageEditState.setSystemCanEdit(true);
        MessageEditState.setPendingRemovedMsgIds(null);

        rlDeleteAllSelector.setVisibility(View.VISIBLE);

        ptrContent.setEnabled(false);
        // Footer visibility mode 1 is applied through updateButtomStatus.
        loadMoreContainer.setIsVisibility(1);
        loadMoreContainer.updateButtomStatus();

        //修改删除按钮的样式
        iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_none_line));
        iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.gray_99));

        getPresenter().setPendingRemovedMsgIds(new ArrayList<String>());

        setRightTitleCancel();

        msgAdapter.notifyDataSetChanged();
        getPresenter().setIsAllSelected(false);
    }

    /**
     * Leaves batch-delete mode and undoes what modifyEditState set, then picks the footer state:
     * onReachBottom when the caller says more data exists, a finished empty footer for boxType 1
     * with nothing more, otherwise waiting to load more.
     */
    public void modifyCancelState(boolean isHasMoreData) {
        MessageEditState.setSystemCanEdit(false);
        MessageEditState.setPendingRemovedMsgIds(null);
        rlDeleteAllSelector.setVisibility(View.GONE);
        ptrContent.setEnabled(true);
        loadMoreContainer.setIsVisibility(-1);



        if (isHasMoreData) {
            loadMoreContainer.onReachBottom();
        } else if (boxType == 1 && !hasMore) {
            loadMoreContainer.loadMoreFinish(true, false);
        } else {
            loadMoreContainer.onWaitToLoadMore();
        }

        // Pending ids and the all-selected flag are reset so a later edit session starts with
        // nothing selected.
        getPresenter().setPendingRemovedMsgIds(new ArrayList<String>());
        setRightTitleEdit();
        msgAdapter.notifyDataSetChanged();
        getPresenter().setIsAllSelected(false);
    }

    public void setRightTitleEdit() {
        setRightTitle(R.string.title_message_btn_edit, false, view -> onEditClick(view));
    }

    public void setRightTitleCancel() {
        setRightTitle(R.string.message_cancel, false, view -> onCancelClick(view));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_delete_delete_all:
                // Delete sends only the ids picked in edit mode; with none picked it shows a toast
                // and sends no request.
                List<String> removedMsgIds = getPresenter().getPendingRemovedMsgIds();
                if (removedMsgIds != null && removedMsgIds.size() > 0) {
                    deleteMessages(removedMsgIds);
                } else {
                    showShortToast(getResources().getString(R.string.message_no_delete_message));
                }
                break;

            case R.id.ll_delete_seletor_all:
                // Select-all toggles on the presenter's flag: clearing drops every pending id,
                // selecting adds every item of msgList, and either way the rows are redrawn.
                if (getPresenter().getIsAllSelected()) {
                    iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_none_line));
                    iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.gray_99));
                    getPresenter().setIsAllSelected(false);
                    getPresenter().removeAllDeleteMessageList();
                } else {
                    iconFontDeleteSelectorAll.setText(getResources().getString(R.string.iconfont_choose_done_surface));
                    iconFontDeleteSelectorAll.setTextColor(getResources().getColor(R.color.color_508cee));
                    getPresenter().setIsAllSelected(true);
                    getPresenter().addAllDeleteMessageGroupList(msgList);
                }
                msgAdapter.notifyDataSetChanged();
                break;

            default:
                break;
        }
    }

    @Override public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override public boolean isRetainInstance() {
        return false;
    }

    @Override public boolean initializeTitleBar() {
        // The right-hand Edit button is added only when MessageTypeUtils allowed editing for this
        // boxType.
        setLeftTitle(R.string.iconfont_arrows_left, view -> onBackClick(view));
        String title = getPageTag();
        if (!TextUtils.isEmpty(title)) {
            titleBar.getCenterTitle().setText(title);
        }
        if (canEdit) {
            setRightTitleEdit();
        }
        return true;
    }

    @Override public GroupMsgListContract.GroupMsgListView getMvpView() {
        return this;
    }

    @Override
    public GroupMsgListContract.GroupMsgListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void refreshMessageListRemoved(boolean deleteSuccess, List<String> removedMsgIds) {
        // The removed ids are kept only when deleteSuccess is false. They are retried by request
        // code 2 once a login succeeds.
        this.removedMsgIds = deleteSuccess ? null : removedMsgIds ;
        if (deleteSuccess && msgList != null && msgList.size() > 0 && removedMsgIds != null && removedMsgIds.size() > 0) {
            // Removal iterates over a copy so msgList can shrink during the loop without skipping
            // items or breaking the iteration; messages whose id string is in removedMsgIds are
            // dropped.
            List<GroupMsg> list = new ArrayList<>();
            list.addAll(msgList);
            for (int i = 0; i < list.size(); i++) {
                if (removedMsgIds.contains(String.valueOf(list.get(i).getId()))) {
                    msgList.remove(list.get(i));
                }
            }
        }

        // The adapter is reloaded and edit mode is left whether or not the delete worked; the code
        // below runs only when no messages remain.
        msgAdapter.addAllAndNotifyChanged(msgList, true);
        modifyCancelState(hasMore);
        if (msgList != null && msgList.size() > 0) {
            return;
        }

        // 未读消息列表为空时, 判断banner
        if (hasMore) {
            loadMoreContainer.onReachBottom();
        } else if (boxType == 1) {

            if (bannerList != null && bannerList.size() >= 2) {
                // 有banner数据, 不显示无数据页面
                setLoadDataSucceed(null);
            } else {
                setNoData(null, null);
            }

            // 隐藏banner标题
            bannerTitleView.setVisibility(View.GONE);

            loadMoreContainer.setIsVisibility(2);
            loadMoreContainer.updateButtomStatus();
        } else {
            setNoData(null, null);
        }
    }


    private void setupScrollListener() {
        if (lvMessage == null) return;

        lvMessage.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int headerCount = lvMessage.getHeaderViewsCount();
                // Subtracting the header rows turns the ListView count into a message count: first
                // 0, 6 visible and 1 header gives 5 messages on screen.
                lastVisiblePosition = firstVisibleItem + visibleItemCount - headerCount;

                // The first scroll callback with rows on screen reports exposure once; after that,
                // reports happen only when scrolling comes to rest.
                if (visibleItemCount > 0 && needExposure) {
                    reportExposure();
                    needExposure = false;
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    reportExposure();
                }
            }
        });
    }

    private void reportExposure() {
        // Any exception while reporting is caught and printed, so a stats failure cannot stop the
        // scroll callbacks.
        try {

            // Every banner held by the adapter is reported on each call, wherever the list is
            // scrolled.
            if (bannerAdapter != null) {
                List<PickedActivityMsgBanner> activityMsgBannerList = bannerAdapter.getAllList();

                if (ObjectUtils.isNotEmpty(activityMsgBannerList)) {
                    List<Map<String, String>> paramList = buildBannerParams(activityMsgBannerList);
                    if (ObjectUtils.isNotEmpty(paramList)) {
                        BxsStatsUtils.recordExposureEvent(TAG, "icon", paramList);
                    }
                }
            }

            if (msgAdapter != null) {
                List<GroupMsg> msgList = msgAdapter.getAllList();
                if (ObjectUtils.isNotEmpty(msgList)) {
                    // Messages from index 0 up to lastVisiblePosition are reported, capped at the
                    // list size: 5 visible with 3 loaded reports 3 ids, and rows scrolled past
                    // earlier are reported again on each call.
                    int currentLastVisiblePosition = (lastVisiblePosition < msgList.size())? lastVisiblePosition : msgList.size();
                    List<Map<String, String>> paramList = new ArrayList<>();

                    for (int i = 0; i < currentLastVisiblePosition; i++) {
                        GroupMsg msgBanner = msgList.get(i);
                        if (msgBanner != null) {
                            Map<String, String> params = new HashMap<>(1);
                            params.put("id", String.valueOf(msgBanner.getId()));
                            paramList.add(params);
                        }
                    }
                    if (ObjectUtils.isNotEmpty(paramList)) {
                        BxsStatsUtils.recordExposureEvent(TAG, "list", paramList);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
