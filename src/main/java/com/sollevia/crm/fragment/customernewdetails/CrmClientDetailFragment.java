/*
 * Shows the detail page for one customer, who is either a sales client or a WeChat client
 * depending on the isClient argument. reloadAll issues RPC calls for the customer record, the
 * policy count, the insure plan and a paged list of footmarks, and each subscriber fills its own
 * card or empty layout. The fields clientId, isClient, dynamicType and pageIndex are shared by
 * these loaders, and bindClient rewrites the first two before reloading. Messages from the info
 * card and the list adapter come back through handleFragmentMessage, and EventBus events from the
 * filter screen or elsewhere trigger partial or full reloads.
 */
package com.sollevia.crm.fragment.customernewdetails;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ClipboardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.salesClient.BXPlanBookInsurePlanCrm;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmark;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged;
import com.sollevia.bxs.model.salesClient.BXWxClient;
import com.sollevia.bxs.service.salesclient.WxClientObservable;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R2;
import com.sollevia.crm.activity.CreateCustomerProfileActivity;
import com.sollevia.crm.activity.CustomerCommunicationRecordActivity;
import com.sollevia.crm.fragment.customerdetailsfiltrate.CustomerDetailsFiltrateActivity;
import com.sollevia.crm.fragment.customerdetailsfiltrate.FiltrateEvent;
import com.sollevia.crm.fragment.customernewdetails.item.ClientInfoCard;
import com.sollevia.crm.fragment.customernewdetails.item.ClientPolicyCard;
import com.sollevia.crm.fragment.customernewdetails.item.ClientPolicyCheckCard;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.module.arouter.LoginRouter.LoginRoute;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.dialog.BottomListSheetDialog;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.crm.R;

/**
 * Detail fragment whose behaviour splits on isClient: sales clients get the more-menu, policy
 * cards and a filterable footmark list, while WeChat clients get a feedback button, hidden policy
 * cards and an unfiltered list.
 */
public class CrmClientDetailFragment extends BaseFragment {

    /**
     * View bindings are filled by ButterKnife in onContentViewCreated, so none of them can be used
     * before that call.
     */
    @BindView(R2.id.layout_client_info)
    ClientInfoCard layoutClientInfo;
    @BindView(R2.id.rv_list)
    LoadMoreRecyclerView rvList;
    @BindView(R2.id.layout_orders)
    ClientPolicyCard layoutOrders;
    @BindView(R2.id.layout_order_check)
    ClientPolicyCheckCard layoutOrderCheck;
    @BindView(R2.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R2.id.ll_order_check_type)
    LinearLayout llOrderCheckType;
    @BindView(R2.id.empty_trend)
    EmptyLayout emptyTrend;
    /**
     * Created in onContentViewCreated and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Id read from the "cid" argument; it names a WeChat client while isClient is false, and
     * bindClient replaces it with the bound sales client id.
     */
    private String clientId;
    /**
     * Adapter for the footmark list; onFootmarksLoaded replaces its contents for page 0 and
     * appends for later pages.
     */
    private CommonRvAdapter<BXSalesUserClientFootmark> footmarkAdapter;
    /**
     * Last sales client record loaded; it stays null until a load succeeds, which is why
     * showMoreMenu and copyContactName check it.
     */
    private BXSalesClient salesClient;
    /**
     * Last WeChat client record loaded; copyContactName uses it only on the non-client path.
     */
    private BXWxClient wxClient;

    /**
     * Next footmark page to request: reset to 0 on a reload, and raised only when a page comes
     * back with items.
     */
    private int pageIndex = 0;

    /**
     * Chooses between the sales-client services and the WeChat-client services for every loader.
     */
    private boolean isClient;
    /**
     * Footmark filter sent to the sales-client list call; 1 and 2 pick their own texts in
     * updateOrderTypeText and any other value uses the "all" texts. setupOrderTypeSelector
     * overwrites this initial value.
     */
    private int dynamicType = 1;

    /**
     * Argument keys here must match the ones read back in initializeVariable.
     */
    public static CrmClientDetailFragment newInstance(String cid,boolean isClient) {
        CrmClientDetailFragment fragment = new CrmClientDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putBoolean("extra_key_is_client", isClient);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Right-hand title action used only for WeChat clients.
     */
    private void onFeedbackClick(View view) {
        WybxRouter.Feedback.postcard("").navigation();
        BxsStatsUtils.recordClickEvent(tag, "fk");
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The right-hand button depends on isClient: sales clients get the more-menu and WeChat
     * clients get the feedback entry.
     */
    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.customer_details_title);
        if (isClient) {
            setRightTitle(R.string.iconfont_more_point, true, this::showMoreMenu);
        } else {
            setRightTitle(R.string.customer_details_feedback, false, this::onFeedbackClick);
        }
        return true;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Registration is paired with the unregister in onDestroyView, so the subscribers below
        // only run while the view exists.
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        // Without arguments clientId stays null, and loadClientInfo then returns without loading
        // anything.
        if (args != null) {
            clientId = args.getString("cid");
            isClient = args.getBoolean("extra_key_is_client");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every data load starts here, after the view exists, because the subscribers write into
        // bound views.
        reloadAll();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 9001 is the profile-creation screen started by handler message 1.
        if (requestCode == 9001) {
            // Result 34304 carries the created client as JSON under "client_info", and the user is
            // then offered a binding to that client's cid.
            if (resultCode == 34304) {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        String clientInfo = extras.getString("client_info");
                        if (!TextUtils.isEmpty(clientInfo)) {
                            // For example, a JSON object whose cid field is "c1" gives a
                            // BXSalesClient with getCid() "c1", which is then passed to
                            // showBindProfileDialog.
                            BXSalesClient client = JSON.parseObject(clientInfo, BXSalesClient.class);
                            showBindProfileDialog(client.getCid());
                        }
                    }
                }
            } else {
                // Any other result closes the page only when it is RESULT_OK.
                if (resultCode == Activity.RESULT_OK && getActivity() != null) {
                    getActivity().finish();
                }

            }
        }
        // This check does not look at requestCode: result 1002 is read as a login outcome, so a
        // logged-in result reloads everything and any other result closes the page.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                reloadAll();
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistering here matches the register in initializeVariable.
        EventBus.getDefault().unregister(this);
    }

    private void onOrderTypeClick(View view) {
        // Passes the current dynamicType so the filter screen opens on the active choice; the new
        // choice comes back as a FiltrateEvent.
        startActivity(CustomerDetailsFiltrateActivity.jumpTo(attachedContext, dynamicType));
    }

    /**
     * Takes the filter picked on the filter screen, refreshes the label and empty texts, then
     * reloads the footmarks from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(FiltrateEvent event) {
        dynamicType = event.getType();
        updateOrderTypeText();
        loadFootmarks(true);
    }

    /**
     * A CrmDetailConstants event reloads every section of the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(CrmDetailConstants event) {
        reloadAll();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_client_details;
    }

    @Override
    protected void onContentViewCreated(View parentView) {
        super.onContentViewCreated(parentView);
        // Binding must happen before the lines below, which use the bound views.
        unbinder = ButterKnife.bind(this, parentView);
        // The card and the adapter share the fragment's handler, so their messages reach
        // handleFragmentMessage.
        layoutClientInfo.setHandler(getHandler());

        footmarkAdapter = new CommonRvAdapter<>(attachedContext, R.layout.crm_item_interact_detail_sub, getHandler());
        footmarkAdapter.setParentId(tag);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(footmarkAdapter);
        // Scrolling to the end requests the next page with pageIndex left as it is.
        rvList.setOnLoadingMoreListener(this::loadMoreFootmarks);
        emptyTrend.enableNestedScroll();
        // Sets dynamicType from isClient before any footmark request goes out with it.
        setupOrderTypeSelector();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        if (msg != null) {
            // Message 1 opens profile creation under request 9001; message 2 runs the contact
            // action. super is still called for every message, handled or not.
            switch (msg.what) {
                case 1:
                    startActivityForResult(CreateCustomerProfileActivity.makeIntent(attachedContext, clientId, 1), 9001);
                    break;
                case 2:
                    copyContactName();
                    break;
            }
        }
        return super.handleFragmentMessage(msg);
    }

    /**
     * 拨打手机号，没有手机号时复制微信昵称
     */
    private void copyContactName() {
        // For a sales client, dialling comes first, then copying the WeChat name, and a toast
        // appears only if both fail. For a WeChat client only the name is copied, and nothing is
        // shown when the name is empty.
        if (isClient && salesClient != null) {
            if (!dialPhones(salesClient.getMobileList()) && !copyWechatName(salesClient.getWechatName())) {
                BxsToastUtils.showShortToast("未添加手机号");
            }
        } else if (!isClient && wxClient != null) {
            copyWechatName(wxClient.getName());
        }
    }

    /**
     * 如果可以拨号，就单独返回，如果不可以拨号（没有手机号），就复制微信名
     */
    private boolean dialPhones(List<String> phoneLists) {
        // Returning false lets copyContactName fall back to copying the WeChat name.
        if (phoneLists == null || phoneLists.size() < 1) {
            return false;
        }

        // A single non-empty number is dialled at once; a single blank entry falls through and
        // ends with an empty list and false.
        if (phoneLists.size() == 1 && !TextUtils.isEmpty(phoneLists.get(0))) {
            Uri uri = Uri.parse(String.format(Locale.CHINA, "tel:%s", phoneLists.get(0)));
            Intent it = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(it);
            return true;
        }

        List<String> mobileList = new ArrayList<>();
        // At most the first six entries are examined, and blanks are skipped. For example, eight
        // entries with entry 2 blank give a sheet of five numbers taken from entries 0, 1, 3, 4
        // and 5.
        if (phoneLists.size() > 6) {
            for (int i = 0; i < 6; i++) {
                if (!TextUtils.isEmpty(phoneLists.get(i))) {
                    mobileList.add(phoneLists.get(i));
                }
            }
        } else {
            for (int i = 0; i < phoneLists.size(); i++) {
                if (!TextUtils.isEmpty(phoneLists.get(i))) {
                    mobileList.add(phoneLists.get(i));
                }
            }
        }

        String[] dialArray = new String[mobileList.size()];
        mobileList.toArray(dialArray);
        // The list is empty when every examined entry was blank, and then no sheet is shown.
        if (dialArray.length == 0) {
            return false;
        }
        BottomListSheetDialog.createBuilder(getContext())
                .setTitles(dialArray)
                .setOnItemClickListener(index -> dialNumber(dialArray, index))
                .build()
                .show();

        BxsStatsUtils.recordClickEvent(tag, "call");
        return true;
    }

    /**
     * The index comes from the sheet built from this same array, so it always points at the number
     * that was tapped.
     */
    private void dialNumber(String[] dialArray, int index) {
        Uri uri = Uri.parse(String.format(Locale.CHINA, "tel:%s", dialArray[index]));
        Intent it = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(it);
    }

    /**
     * 复制微信昵称
     */
    private boolean copyWechatName(String weChatName) {
        // Copies to the clipboard and shows a notice; an empty name does nothing and returns false
        // so the caller can fall back.
        if (!TextUtils.isEmpty(weChatName)) {
            ClipboardUtils.copyText(weChatName);
            CommonDialog.createBuilder(getContext())
                    .setTitle("微信昵称复制成功")
                    .setDesc("您可以打开微信搜索用户")
                    .setPositiveBtn("知道了")
                    .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                    .setBtnListener(CrmClientDetailFragment::discardResult)
                    .create()
                    .show();
            return true;
        }
        return false;
    }

    /**
     * 显示修改的dialog
     */
    private void showMoreMenu(View view) {
        // Does nothing until the sales client has loaded; the menu's content depends on that
        // record.
        if (salesClient == null) {
            return;
        }

        BottomListSheetDialog.BottomListSheetBuilder builder;
        BottomListSheetDialog.ItemClickListener listener;
        // The two menus differ in length, so each has its own handler that maps indices to
        // actions.
        if (salesClient.getHasBeenRelated()) {
            builder = BottomListSheetDialog.createBuilder(getActivity()).setTitles("沟通记录", "解除关联", "删除客户");
            listener = this::handleClientMenu;
        } else {
            builder = BottomListSheetDialog.createBuilder(getActivity()).setTitles("沟通记录", "删除客户");
            listener = this::handleMoreAction;
        }
        builder.setOnItemClickListener(listener)
                .build()
                .show();

        BxsStatsUtils.recordClickEvent(tag, "cz");
    }

    /**
     * Receives the button result of the copy notice and deliberately ignores it.
     */
    private static void discardResult(boolean confirmed) {
        // 仅提示，无需处理按钮结果
    }

    /**
     * Indices match the three-item menu: records, remove relation, delete.
     */
    private void handleClientMenu(int index) {
        if (index == 0) {
            startActivity(CustomerCommunicationRecordActivity.makeIntent(attachedContext, salesClient.toJSONString()));
            BxsStatsUtils.recordClickEvent(tag, "gtjl_list");
        } else if (index == 1) {
            showRemoveRelationDialog();
        } else if (index == 2) {
            showDeleteDialog();
            BxsStatsUtils.recordClickEvent(tag, "sckh", clientId);
        }
    }

    /**
     * Indices match the two-item menu: records, delete.
     */
    private void handleMoreAction(int index) {
        if (index == 0) {
            startActivity(CustomerCommunicationRecordActivity.makeIntent(attachedContext, salesClient.toJSONString()));
            BxsStatsUtils.recordClickEvent(tag, "gtjl_list");
        } else if (index == 1) {
            showDeleteDialog();
            BxsStatsUtils.recordClickEvent(tag, "sckh", clientId);
        }
    }

    /**
     * 获取不同场景下的动态类型
     */
    private void setupOrderTypeSelector() {
        // Sales clients start at 0 and may change the filter; WeChat clients are fixed at 1 and
        // the selector is hidden. Runs from onContentViewCreated and again from bindClient after
        // the switch to a sales client.
        if (isClient) {
            dynamicType = 0;
            llOrderCheckType.setVisibility(View.VISIBLE);
            llOrderCheckType.setOnClickListener(this::onOrderTypeClick);
        } else {
            dynamicType = 1;
            llOrderCheckType.setVisibility(View.GONE);
        }
        updateOrderTypeText();
    }

    /**
     * 更新分类的标题
     */
    private void updateOrderTypeText() {
        // Sets the empty-state text and the selector label together, so an empty list always shows
        // text that matches the active filter.
        if (dynamicType == 1) {
            emptyTrend.setNoDataResIds(R.string.customer_details_no_select_dynamic_interaction, R.mipmap.icon_empty_view_no_data_common);
            tvOrderType.setText(getResources().getString(R.string.customer_details_select_dynamic_interaction));
        } else if (dynamicType == 2) {
            emptyTrend.setNoDataResIds(R.string.customer_details_no_select_dynamic_policy, R.mipmap.icon_empty_view_no_data_common);
            tvOrderType.setText(getResources().getString(R.string.customer_details_select_dynamic_policy));
        } else {
            emptyTrend.setNoDataResIds(R.string.customer_details_no_select_dynamic_all, R.mipmap.icon_empty_view_no_data_common);
            tvOrderType.setText(getResources().getString(R.string.customer_details_select_dynamic_all));
        }
    }

    /**
     * 加载加载所有新详情页加载信息
     */
    private void reloadAll() {
        // The four loads are started in turn, each with its own subscriber and no dependency on
        // the others; loadFootmarks(true) starts the list again from page 0.
        loadClientInfo();
        loadPolicyCount();
        loadInsurePlan();
        loadFootmarks(true);
    }

    /**
     * 加载加载客户基本信息
     */
    private void loadClientInfo() {
        // No id means no load; the other loaders do not check this.
        if (TextUtils.isEmpty(clientId)) {
            return;
        }

        // WeChat clients use a separate service and subscriber.
        if (!isClient) {
            loadWxClientInfo();
            return;
        }

        // Only this path shows the page loading state when the call is subscribed.
        manageRpcCall(
                new SalesClientService2().getSalesClientInfo(clientId).doOnSubscribe(this::showLoading),
                new ErrorHandlingSubscriber<BXSalesClient>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Return code 11001 switches the page empty layout to the "customer
                        // deleted" text with no retry.
                        if (e instanceof RpcApiError && ((RpcApiError) e).getReturnCode() == 11001) {
                            getEmptyLayout().setNoDataResIds(R.string.customer_deleted_already, R.mipmap.icon_empty_view_no_data_common);
                            setNoData(null, null);
                        }
                    }

                    @Override
                    public void onSucceed(BXSalesClient bxSalesClient) {
                        salesClient = bxSalesClient;
                        // A null record with no error shows the no-data state with a retry that
                        // runs loadClientInfo again.
                        if (bxSalesClient != null) {
                            layoutClientInfo.onAttachData(bxSalesClient);
                            setLoadDataSucceed(null);
                        } else {
                            setNoData(null, this::onRetryClick);
                        }
                    }

                    private void onRetryClick(View view) {
                        loadClientInfo();
                    }

                    // An authentication failure starts login for a result.
                    @Override
                    public void onVerifyError() {
                        LoginRoute.loginForResult(CrmClientDetailFragment.this);
                    }
                });
    }

    /**
     * 加载微信客户信息
     */
    private void loadWxClientInfo() {
        // Same flow as the sales path but with no loading state; here the "deleted" code is 17001.
        manageRpcCall(
                new WxClientObservable().getWxClient(clientId),
                new ErrorHandlingSubscriber<BXWxClient>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof RpcApiError && ((RpcApiError) e).getReturnCode() == 17001) {
                            getEmptyLayout().setNoDataResIds(R.string.customer_deleted_already, R.mipmap.icon_empty_view_no_data_common);
                            setNoData(null, null);
                        }
                    }

                    @Override
                    public void onSucceed(BXWxClient bxWxClient) {
                        wxClient = bxWxClient;
                        if (bxWxClient != null) {
                            layoutClientInfo.onAttachData(bxWxClient);
                            setLoadDataSucceed(null);
                        } else {
                            setNoData(null, this::onRetryClick);
                        }
                    }

                    // Goes through loadClientInfo, which routes back here while isClient is still
                    // false.
                    private void onRetryClick(View view) {
                        loadClientInfo();
                    }

                    @Override
                    public void onVerifyError() {
                        LogUtils.e(tag, "go to login");
                        LoginRoute.loginForResult(CrmClientDetailFragment.this);
                    }
                });
    }

    private void showLoading() {
        setLoading(null);
    }

    /**
     * 加载印迹数据
     */
    private void loadFootmarkPage() {
        // WeChat footmarks take no dynamicType, only the client and the page.
        manageRpcCall(
                new WxClientObservable().listClientFootmark(clientId, pageIndex),
                new ErrorHandlingSubscriber<BXSalesUserClientFootmarkPaged>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error is reported as an empty page that is not the last, so loading
                        // more stays possible.
                        onFootmarksLoaded(null, false);
                    }

                    @Override
                    public void onSucceed(BXSalesUserClientFootmarkPaged bxSalesUserClientFootmarkPaged) {
                        // A null page counts as empty and last.
                        if (bxSalesUserClientFootmarkPaged == null) {
                            onFootmarksLoaded(null, true);
                        } else {
                            onFootmarksLoaded(bxSalesUserClientFootmarkPaged.getList(), bxSalesUserClientFootmarkPaged.getLast());
                        }
                    }
                });
    }

    /**
     * 加载印迹数据
     */
    private void loadFootmarks(boolean reload) {
        // A reload starts from page 0, and that page's result replaces the adapter's contents.
        if (reload) {
            pageIndex = 0;
        }
        // WeChat clients use the unfiltered list; sales clients send dynamicType.
        if (!isClient) {
            loadFootmarkPage();
            return;
        }

        manageRpcCall(
                new SalesClientService2().listClientFootmark(clientId, dynamicType, pageIndex),
                new ErrorHandlingSubscriber<BXSalesUserClientFootmarkPaged>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFootmarksLoaded(null, false);
                    }

                    @Override
                    public void onSucceed(BXSalesUserClientFootmarkPaged bxSalesUserClientFootmarkPaged) {
                        if (bxSalesUserClientFootmarkPaged == null) {
                            onFootmarksLoaded(null, true);
                        } else {
                            onFootmarksLoaded(bxSalesUserClientFootmarkPaged.getList(), bxSalesUserClientFootmarkPaged.getLast());
                        }
                    }
                });
    }

    /**
     * 加载印迹数据回调
     *
     * @param bxSalesUserClientFootmarks 印迹数据
     * @param last                      是否为最后一页印迹
     */
    private void onFootmarksLoaded(List<BXSalesUserClientFootmark> bxSalesUserClientFootmarks, boolean last) {
        // Empty results clear the list only on page 0; an empty later page leaves the shown items
        // alone. Non-empty results are appended, or replace the contents on page 0, and then
        // advance pageIndex. For example, 10 items at page 0 replace the list and set pageIndex to
        // 1 for the next load-more request.
        if (bxSalesUserClientFootmarks == null || bxSalesUserClientFootmarks.size() == 0) {
            if (pageIndex == 0) {
                rvList.setVisibility(View.GONE);
                setNoData(emptyTrend, null);
            }
        } else {
            rvList.setVisibility(View.VISIBLE);
            footmarkAdapter.addAllAndNotifyChanged(bxSalesUserClientFootmarks, pageIndex == 0);
            setLoadDataSucceed(emptyTrend);
            pageIndex++;
        }

        // Passes the negation of last, so an error or a page that is not the last leaves more
        // loading open.
        rvList.loadMoreFinish(!last);
    }

    private void loadMoreFootmarks() {
        loadFootmarks(false);
    }

    /**
     * 移除关联关系
     */
    public void removeRelation() {
        // Public entry point reached from the confirm dialog. On success the local flag is cleared
        // before reloadAll; if salesClient is null, nothing happens, not even the toast.
        manageRpcCall(new SalesClientService2().removeRelation(clientId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                if (salesClient != null) {
                    salesClient.setHasBeenRelated(false);
                    showShortToast(getResources().getString(R.string.customer_remove_relation_success));
                    reloadAll();
                }
            }

            @Override
            public void onVerifyError() {
                LoginRoute.loginForResult(CrmClientDetailFragment.this);
            }
        });
    }

    /**
     * 加载订单数量
     */
    private void loadPolicyCount() {
        // For WeChat clients the card is hidden and no call is made; on error the card receives a
        // null count.
        if (isClient) {
            layoutOrders.setVisibility(View.VISIBLE);
            manageRpcCall(
                    new SalesClientService2().getNumberOfPolicyByCid(clientId),
                    new ErrorHandlingSubscriber<Integer>() {
                        @Override
                        public void onError(Throwable e) {
                            layoutOrders.onAttachData(null, clientId);
                        }

                        @Override
                        public void onSucceed(Integer policyCount) {
                            layoutOrders.onAttachData(policyCount, clientId);
                        }
                    });
        } else {
            layoutOrders.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as loadPolicyCount: for WeChat clients the card is hidden, and on error the
     * card receives null.
     */
    private void loadInsurePlan() {
        if (isClient) {
            manageRpcCall(
                    new SalesClientService2().queryInsurePlanCrm(clientId),
                    new ErrorHandlingSubscriber<BXPlanBookInsurePlanCrm>() {
                        @Override
                        public void onError(Throwable e) {
                            layoutOrderCheck.onAttachData(null);
                        }

                        @Override
                        public void onSucceed(BXPlanBookInsurePlanCrm bxPlanBookInsurePlanCrm) {
                            layoutOrderCheck.onAttachData(bxPlanBookInsurePlanCrm);
                        }
                    });
        } else {
            layoutOrderCheck.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        // Layout used by getEmptyLayout in the client-info error handlers.
        return R.layout.widget_empty_view;
    }

    /**
     * 显示是否解除关联对话框
     */
    private void showRemoveRelationDialog() {
        // The positive button leads to removeRelation through onRemoveRelationConfirmed.
        CommonDialog.createBuilder(getContext())
                .setTitle("是否解除关联")
                .setContent("解除后将会拆分微信好友与该客户的动态记录")
                .setContentColor(getResources().getColor(R.color.text_gray))
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.color_508cee))
                .setPositiveBtn("解除")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setBtnListener(this::onRemoveRelationConfirmed)
                .create().show();
    }

    /**
     * 显示是否删除客户的对话框
     */
    private void showDeleteDialog() {
        // The positive button leads to deleteClients through onDeleteConfirmed.
        CommonDialog.createBuilder(getContext())
                .setTitle("确定删除吗？")
                .setContent("客户资料删除后不可恢复")
                .setContentColor(getResources().getColor(R.color.text_gray))
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.color_508cee))
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setBtnListener(this::onDeleteConfirmed)
                .create().show();
    }

    /**
     * 当删除对话框结束后的回调
     *
     * @param confirmed 是否确定删除
     */
    private void onDeleteConfirmed(boolean confirmed) {
        if (confirmed) {
            List<String> clientIdList = new ArrayList<>();
            // An empty clientId leaves the list empty, so deleteClients returns at once, but the
            // stats event below is still recorded.
            if (!TextUtils.isEmpty(clientId)) {
                clientIdList.add(clientId);
            }
            // 删除客户
            deleteClients(clientIdList);
            // 埋点：删除
            BxsStatsUtils.recordClickEvent(tag, "qrsc", clientId);
        }
    }

    /**
     * 删除客户
     *
     * @param clientIds 客户id列表
     */
    private void deleteClients(List<String> clientIds) {
        // Guards against calling the delete service with nothing to delete.
        if (clientIds == null || clientIds.size() == 0) {
            return;
        }

        // Any successful response closes the page, whatever the returned Boolean says.
        manageRpcCall(CustomerListModel.INSTANCE.delClient(clientIds), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                // 如果删除成功则关闭页面
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onVerifyError() {
                LoginRoute.loginForResult(CrmClientDetailFragment.this);
            }
        });
    }

    /**
     * 当移除关联关系的对话框结束后的回调
     *
     * @param confirmed 是否确定
     */
    private void onRemoveRelationConfirmed(boolean confirmed) {
        // Cancelling leaves the relation in place.
        if (confirmed) {
            removeRelation();
        }
    }

    /**
     * 当绑定弹窗确认后的回调
     *
     * @param clientId  被绑定的客户id
     * @param confirmed 是否确定
     */
    private void onBindConfirmed(String clientId, boolean confirmed) {
        // The cid parameter is the newly created profile and shadows the field; the field still
        // names the WeChat client.
        if (confirmed) {
            bindClient(clientId);
        }
    }


    /**
     * 绑定客户档案
     *
     * @param cid 绑定的客户档案id
     */
    private void bindClient(final String cid) {
        // Links the current WeChat client (the clientId field) to the profile cid; only a true
        // result switches the page to that sales client.
        manageRpcCall(new WxClientObservable().bindCrm(clientId, cid), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                if (aBoolean) {
                    // clientId and isClient must change before setupOrderTypeSelector and reloadAll, since
                    // both read them. setupOrderTypeSelector also resets dynamicType to 0 before the footmarks
                    // reload. A false result leaves the page unchanged.
                    CrmClientDetailFragment.this.clientId = cid;
                    CrmClientDetailFragment.this.isClient = true;
                    setupOrderTypeSelector();
                    reloadAll();
                }
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                // API errors are also shown to the user as a toast with the server message.
                super.onApiError(apiError);
                if (apiError != null) {
                    BxsToastUtils.showShortToast(apiError.getMessage());
                }
            }

            @Override
            public void onVerifyError() {
                LoginRoute.loginForResult(CrmClientDetailFragment.this);
            }
        });
    }

    /**
     * 是绑定档案还是关联动态
     */
    private void showBindProfileDialog(String cid) {
        // cid is captured by the button listener and passed on to bindClient only when the user
        // confirms.
        CommonDialog.createBuilder(getContext())
                .setTitle("是否关联客户档案？")
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setPositiveBtn("关联")
                .setPositiveColor(getResources().getColor(R.color.color_508cee))
                .setBtnListener(confirmed -> onBindConfirmed(cid, confirmed))
                .create().show();
    }
}
