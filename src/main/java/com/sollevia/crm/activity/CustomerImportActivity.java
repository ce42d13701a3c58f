/*
 * Lets the user pick customers or phone contacts from an indexed, searchable, expandable list, in
 * one of two modes set by the launching Intent: "input" imports the selected contacts to the
 * server, and "output" shows clients for choosing. Client lists come from CustomerListModel,
 * either its cached list or its observable. They are converted on an io thread by convertClients,
 * stored in allClients and shown on the main thread by showClients. Search, the select-all toggle
 * and the adapter's callbacks all work on allClients through clientAdapter. Calls that fail login
 * verification open the login screen with a request code, and onActivityResult retries them.
 */
package com.sollevia.crm.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R2;
import com.sollevia.crm.adapter.SelectableClientAdapter;
import com.sollevia.crm.callback.ClientItemListener;
import com.sollevia.wybx.activity.ui.customer.AssortView;
import com.sollevia.crm.fragment.archives.NewArchivesActivity;
import com.sollevia.crm.model.BXSalesClientExtends;
import com.sollevia.wybx.utils.wyutils.WyAppUtils;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.search.interfaces.SearchInputListener;
import com.sollevia.module.search.view.WYSearchBar;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.NotificationUtils;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import com.sollevia.crm.R;

@Route(path = "/crm/import")
public class CustomerImportActivity extends BaseActivity implements ClientItemListener {
    /**
     * Holds the last non-empty text typed in the search bar; clearing the bar filters with "" but
     * leaves this value unchanged.
     */
    String searchString;

    //将选择的联系人或客户返回给调用界面
    Intent intent;

    //全部客户列表
    private List<BXSalesClientExtends> allClients;

    //客户适配器
    private SelectableClientAdapter clientAdapter;

    //导入和导出两种标志位
    public String importPurpose;

    //是否支持多选
    private boolean supportMulti = true;

    /**
     * Tracks whether the select-all label reads "取消全选". onClick flips it, and notifyData resets it
     * from the adapter's selection count.
     */
    private boolean allSelected = false;

    /**
     * 添加客户列表
     */
    @BindView(R2.id.elist)
    ExpandableListView eListView;

    @BindView(R2.id.assort)
    AssortView assortView;

    @BindView(R2.id.el_customer_import)
    EmptyLayout elCustomerImport;

    @BindView(R2.id.wy_search_bar)
    WYSearchBar wySearchBar;

    @BindView(R2.id.ll_customer_select_all)
    LinearLayout llCustomerSelectAll;

    @BindView(R2.id.tv_customer_select_all)
    TextView tvCustomerSelectAll;

    @BindView(R2.id.rl_bottom_button)
    RelativeLayout rlBottomButton;

    @BindView(R2.id.btn_handle_add_customer)
    Button btnHandleAddCustomer;

    private Context activityContext;

    public static Intent inputIntent(Context context) {
        return inputIntent(context, true);
    }

    public static Intent inputIntent(Context context, boolean supportMulti) {
        Intent intent = new Intent(context, CustomerImportActivity.class);
        intent.putExtra("import_purpose", "input");
        intent.putExtra("support_multi", supportMulti);
        return intent;
    }

    public static Intent outputIntent(Context context) {
        Intent intent = new Intent(context, CustomerImportActivity.class);
        intent.putExtra("import_purpose", "output");
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_import;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        intent = getIntent();
        // Without an Intent, importPurpose stays null and matches neither mode in the checks
        // below.
        if (intent != null) {
            importPurpose = intent.getStringExtra("import_purpose");
            supportMulti = intent.getBooleanExtra("support_multi", true);
        }
        activityContext = this;
    }

    @Override
    public void initView() {
        if ("input".equals(importPurpose)) {
        } else {

        }

        rlBottomButton.setVisibility(View.GONE);

        wySearchBar.setSearchBarWatcher(new SearchInputListener() {

            @Override
            public void onInputTextChanged(String text) {
                // Non-empty text is remembered and used as the filter; empty text filters with an
                // empty string.
                if (!TextUtils.isEmpty(text)) {
                    searchString = text;
                    filterClients(searchString);
                } else {
                    filterClients("");
                }
            }

            @Override
            public void onSearch(String text) {
                KeyboardUtils.hideSoftInput(CustomerImportActivity.this);
            }

            @Override
            public void onSearchCancel() {
                // Cancelling the search closes the whole screen, not just the search.
                CustomerImportActivity.this.finish();
            }
        });

        setupEmptyView();

        clientAdapter = new SelectableClientAdapter(this, importPurpose, supportMulti);
        eListView.setAdapter(clientAdapter);
    }

    private void setupEmptyView() {
        // Only input mode gets its own empty-state text and an action button. The button calls
        // NotificationUtils.jumpSystemUi, and coming back triggers onResume, which reloads the
        // list when notifications are enabled.
        if ("input".equals(importPurpose)) {
            elCustomerImport.setNoDataResIds(R.string.customer_no_contact_default_content
                    , R.mipmap.icon_empty_view_no_data_common);
            elCustomerImport.setLoadedTextCenter();
            elCustomerImport.setOnActionClickListener(R.string.customer_no_contact_go_start, this::onSystemUiClick);
        }

    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();

        // Subscribes before the layout is set, so list updates pushed by CustomerListModel are
        // received from the start. Conversion runs on an io thread and display runs on the main
        // thread. The Subscription is kept so onDestroy can release it.
        clientSubscription =
                CustomerListModel.INSTANCE.getClientObservable()
                        .observeOn(Schedulers.io())
                        .map(clientMapper)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(clientsAction, CustomerImportActivity::onObservableError);
    }

    /**
     * Field initializers run when the activity object is constructed, before
     * onBeforeSetContentLayout. Both fields are therefore non-null when the subscription above
     * uses them, even though they are declared after it.
     */
    private Func1<List<BXSalesClient>, List<BXSalesClientExtends>> clientMapper = this::convertClients;

    private Action1<List<BXSalesClientExtends>> clientsAction = this::showClients;

    private Subscription clientSubscription;

    private static void onObservableError(Throwable e) {
    }

    @Override
    public void initData() {
        bindClickListeners();

        // With a non-empty cache, the cached list is shown first and a fresh request follows in
        // onClientsLoaded; a null or empty cache requests straight away. onSucceed in
        // requestClients ignores its result, so the list on screen changes only through
        // clientsAction.
        List<BXSalesClient> cachedClients = CustomerListModel.INSTANCE.getCachedClients();
        if (cachedClients != null && cachedClients.size() != 0) {
            Observable.just(cachedClients)
                    .observeOn(Schedulers.io())
                    .map(clientMapper)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(clientsAction)
                    .subscribe(this::onClientsLoaded, CustomerImportActivity::onClientsError);
        } else {
            requestClients();
        }
    }

    /**
     * Runs after doOnNext has displayed the cached list, then asks the server for a fresh one.
     */
    private void onClientsLoaded(List list) {
        requestClients();
    }

    private static void onClientsError(Throwable e) {
    }

    private void onSystemUiClick(View view) {
        NotificationUtils.jumpSystemUi(activityContext);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each tap flips allSelected and swaps the label between "全选" and "取消全选"; the adapter can
        // later overwrite both through notifyData.
        if (id == R.id.ll_customer_select_all) {
            if (allSelected) {
                this.clientAdapter.selectOrNotSelectAll(true);
                allSelected = false;
                tvCustomerSelectAll.setText("全选");
            } else {
                this.clientAdapter.selectOrNotSelectAll(false);
                allSelected = true;
                tvCustomerSelectAll.setText("取消全选");
            }


        } else if (id == R.id.btn_handle_add_customer) {
            startActivity(NewArchivesActivity.intent(activityContext));

        }
    }

    @Override
    public boolean initializeTitleBar() {

        setLeftTitle(R.string.iconfont_arrows_left, true, this::onCloseClick);

        // Input mode with multi-select gets a right-hand action that imports the selection. Output
        // mode clears the right title with id 0 and no listener.
        if ("input".equals(importPurpose)) {
            setCenterTitle(R.string.customer_import_title);
            if (supportMulti) {
                setRightTitle(R.string.customer_import_action, false, this::onAddCustomerClick);
            }
        } else if ("output".equals(importPurpose)) {
            setCenterTitle(R.string.customer_import_select_title);
            setRightTitle(0, false, null);
        }

        return true;
    }

    private void onAddCustomerClick(View view) {
        importSelected();
    }


    void bindClickListeners() {
        llCustomerSelectAll.setOnClickListener(this);
        btnHandleAddCustomer.setOnClickListener(this);
    }

    /**
     * notifySearch returns how many entries of allClients match. Zero or less switches the empty
     * layout to no-data, otherwise to loaded. Groups are re-expanded after every filter.
     */
    void filterClients(String identifier) {
        clientAdapter.setSearchString(identifier);
        if (clientAdapter.notifySearch(allClients) <= 0) {
            setNoData(elCustomerImport, null);
        } else {
            setLoadDataSucceed(elCustomerImport);
        }

        expandAllGroups();
    }

    private void onCloseClick(View view) {
        finish();
    }

    void requestClients() {
        // On a login-verification failure the login screen opens with request code 8001, and
        // onActivityResult then re-requests or closes the screen.
        manageRpcCall(CustomerListModel.INSTANCE.requestClients(), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // 8001: 登录后重新请求客户列表
                LoginRouter.LoginRoute.postcard().navigation(CustomerImportActivity.this, 8001);
            }

            @Override
            public void onSucceed(Boolean aBoolean) {

            }
        });
    }

    /**
     * Called on the io thread from both load paths, and the result is also stored in allClients. A
     * purpose other than input or output leaves allClients as it was and returns it.
     */
    private List<BXSalesClientExtends> convertClients(List<BXSalesClient> salesClientList) {
        if ("input".equals(importPurpose)) {
            allClients = WyAppUtils.getPhoneContacts(getApplicationContext(), salesClientList);
        } else if ("output".equals(importPurpose)) {
            allClients = WyAppUtils.getBXSalesClientExtends(getApplicationContext(), salesClientList);
        }

        return allClients;
    }

    private void showClients(List<BXSalesClientExtends> clients) {
        // A non-empty list shows the loaded state, sets the search cancel button and the
        // select-all row per mode, hands the list to the adapter and expands all groups. An empty
        // list shows no-data and hides both the select-all row and the search bar.
        if (clients.size() > 0) {
            setLoadDataSucceed(elCustomerImport);
            if ("input".equals(importPurpose)) {
                wySearchBar.showCancel(true);
                llCustomerSelectAll.setVisibility(supportMulti ? View.VISIBLE:View.GONE);

            } else {
                wySearchBar.showCancel(false);
                llCustomerSelectAll.setVisibility(View.GONE);
            }

            clientAdapter.notify(clients);
            expandAllGroups();

        } else {
            setNoData(elCustomerImport, null);
            llCustomerSelectAll.setVisibility(View.GONE);
            wySearchBar.setVisibility(View.GONE);
        }
    }

    void expandAllGroups() {
        // Expands groups 0 to getGroupCount()-1, so 3 groups expands 0, 1 and 2. Each call also
        // installs a new touch listener on the index bar, replacing the previous one.
        int groupCount = clientAdapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            eListView.expandGroup(i);
        }

        assortView.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {
            // Inflated once per listener instance and reused as the content of every popup that
            // listener shows.
            View dialogView = LayoutInflater.from(activityContext).inflate(R.layout.crm_dialog_assort, null);
            TextView contentText = (TextView) dialogView.findViewById(R.id.content);

            PopupWindow popupWindow;

            @Override
            public void onTouchAssortListener(String assort) {
                // The touched letter is looked up in the adapter's hash list, and its position is
                // used as the group index. A letter with no entry (-1) leaves the list where it
                // is.
                int index = clientAdapter.getAssort().getHashList().indexOfKey(assort);
                if (index != -1) {
                    eListView.setSelectedGroup(index);
                }

                if (popupWindow != null) {
                    this.contentText.setText(assort);
                } else {
                    // The first touch of a gesture creates a 60dp square popup centered on the
                    // window; later moves only change its text.
                    popupWindow = new PopupWindow(this.dialogView,
                            com.blankj.utilcode.util.SizeUtils.dp2px(60.0F),
                            com.blankj.utilcode.util.SizeUtils.dp2px(60.0F),
                            false);
                    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }

                this.contentText.setText(assort);
            }

            @Override
            public void onTouchAssortUP() {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                // Clearing the reference makes the next touch build and show a new popup.
                popupWindow = null;

            }
        });

    }

    @Override
    public void inputSingleClick(BXSalesClientExtends item) {
        // The result carries the item's name under "name" and its mobile number under "mobile"
        // with RESULT_OK, and then the screen closes.
        String name = item.getName();
        String customerId = item.getMobile();

        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("mobile", customerId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void notifyData(int size) {
        // Called by the adapter with the current selection count. If the count equals the total,
        // as in 5 of 5, everything is marked selected and the label shows "取消全选"; 4 of 5 shows
        // "全选". A null allClients counts as size 0.
        if (size == (allClients != null ? allClients.size() : 0)) {
            allSelected = true;
            tvCustomerSelectAll.setText("取消全选");

        } else {
            allSelected = false;
            tvCustomerSelectAll.setText("全选");

        }
    }

    void importSelected() {
        List<BXSalesClient> selectedClients = clientAdapter.getNewBXSalesClient();
        // A null or empty selection only shows a toast, and nothing is sent.
        if (selectedClients == null || selectedClients.size() <= 0) {
            BxsToastUtils.showShortToast("请选择要导入的联系人");
            return;
        }

        // The count is captured before the call so the success toast reports how many were sent; 3
        // selected gives "成功导入3个联系人".
        final int count = selectedClients.size();
        showProgressDialog(this);
        manageRpcCall(new SalesClientService2().leadingIn(selectedClients), new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // 8601: 登录后重新导入
                        LoginRouter.LoginRoute.postcard().navigation(CustomerImportActivity.this, 8601);
                    }

                    @Override
                    public void onSucceed(Boolean aBoolean) {
                        if (count != 0) {
                            BxsToastUtils.showShortToast("成功导入" + count + "个联系人");
                        }
                        // Tells CustomerListModel the client list changed before the screen
                        // closes.
                        CustomerListModel.INSTANCE.notifyClientsChanged();

                        CustomerImportActivity.this.finish();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Dismisses the progress dialog shown before the call.
                        CustomerImportActivity.this.dismissProgressDialog();
                    }
                }

        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled, and data is then read without a null check. For 8001,
        // a successful login reloads clients and a failed one closes the screen. For 8601, a
        // successful login repeats importSelected, and otherwise nothing happens.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (requestCode == 8001) {
                if (isLogin) {
                    requestClients();
                } else {
                    finish();
                }
            } else if (requestCode == 8601) {
                if (isLogin) {
                    importSelected();
                }
            }
        }
    }

    @Override
    public String getChannelInfo() {
        return "10";
    }

    @Override
    protected void onResume() {
        super.onResume();

        // initData runs again on each resume only when notifications are enabled, so returning
        // from the screen opened by onSystemUiClick refreshes the list.
        if (NotificationUtils.areNotificationsEnabled(activityContext)) {
            initData();
        }

    }

    public void requestCustomerDetail(String sourceId) {
        // A null or empty id is ignored.
        if (TextUtils.isEmpty(sourceId)) {
            return;
        }
        manageRpcCall(new SalesClientService2().getSalesClientInfo(sourceId),
                new ErrorHandlingSubscriber<BXSalesClient>(activityContext) {
                    @Override
                    public void onSucceed(BXSalesClient bxSalesClient) {

                        // The client is serialized with fastjson and added to the launching Intent
                        // as "client_info", which is returned with result code 34304. An empty
                        // JSON string shows a toast instead and keeps the screen open.
                        String json = JSON.toJSONString(bxSalesClient);

                        if (TextUtils.isEmpty(json)) {
                            CustomerImportActivity.this.showShortToast(CustomerImportActivity.this.getResources()
                                    .getString(R.string.customer_select_customer_another_one));
                        } else {
                            intent.putExtra("client_info", json);
                            CustomerImportActivity.this.setResult(34304, intent);
                            CustomerImportActivity.this.finish();
                        }
                    }

                    @Override
                    public void onVerifyError() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the subscription made in onBeforeSetContentLayout through the model that
        // created it.
        CustomerListModel.INSTANCE.unSubscribe(clientSubscription);
    }
}
