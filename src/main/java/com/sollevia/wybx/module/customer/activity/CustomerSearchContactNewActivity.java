/*
 * Shows the user's sales clients in an expandable list grouped by index key, with a side letter
 * bar, and filters them as the user types. initData reads the caller's "CUSTOMER_FROM_WHERE" extra
 * and calls initCustomerData to build the adapter. The list is then filled either from the cached
 * list in DataKeeper or, when that cache is null or empty, through an RPC in loadSalesClients. In
 * "CUSTOMER_SEARCH" mode both paths convert the raw clients with WyAppUtils, switch between the
 * no-contact panel and the list body, push the result into the adapter and call
 * setupAssortAndExpand. A "BROADCASE_SEARCH" broadcast and a successful phone verification
 * (request code 8001) both reload over RPC; the fields salesClients, customerList and adapter are
 * replaced by whichever path runs last.
 */
package com.sollevia.wybx.module.customer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.salesclient.SalesClientRpc;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.customer.adapter.CustomerSearchContactNewAdapter;
import com.sollevia.wybx.activity.ui.customer.AssortView;
import com.sollevia.crm.model.BXSalesClientExtends;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.DataKeeper;
import com.sollevia.wybx.utils.wyutils.WyAppUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerSearchContactNewActivity extends BaseActivity {

    @BindView(R.id.back_finish)
    LinearLayout backFinish;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.elist)
    ExpandableListView elist;
    @BindView(R.id.assort)
    AssortView assort;
    @BindView(R.id.ll_customer_fragment)
    LinearLayout llCustomerFragment;
    @BindView(R.id.et_import_or_delete)
    EditText etImportOrDelete;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.ll_improt_or_delete)
    LinearLayout llImprotOrDelete;
    @BindView(R.id.tv_customer_select_all)
    TextView tvCustomerSelectAll;
    @BindView(R.id.rl_head_search)
    RelativeLayout rlHeadSearch;
    @BindView(R.id.rl_customer_search_no_contact)
    RelativeLayout rlCustomerSearchNoContact;
    @BindView(R.id.rl_customer_import_no_contact)
    RelativeLayout rlCustomerImportNoContact;
    @BindView(R.id.ll_customer_body)
    RelativeLayout llCustomerBody;
    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;

    /**
     * Used both as the analytics page name in onResume and onPause and as the log tag for RPC
     * errors, so the start and end events pair up under one name.
     */
    public String pageName = "CustomerSearchContactNewActivity";

    /**
     * Read from the launch extras in initData; only the value "CUSTOMER_SEARCH" sets the search
     * title and makes the loaded clients get converted and shown.
     */
    public String fromWhere;

    private Bundle extras;

    /**
     * Raw client list from the cache or the RPC; searchContacts always filters this list, not
     * customerList.
     */
    private List<BXSalesClient> salesClients = new ArrayList<>();

    /**
     * Converted list shown in the adapter; its size decides whether the list body or the
     * no-contact panel is visible.
     */
    private List<BXSalesClientExtends> customerList = new ArrayList<>();

    private Context context;

    private ExpandableListView expandableList;

    private CustomerSearchContactNewAdapter adapter;

    private AssortView assortView;

    /**
     * Static, so the count is shared by every instance of this activity and keeps the last value
     * set by updateCustomerCount.
     */
    private static int customerCount = 0;

    private Intent intent;

    private String searchText;

    private CustomerSearchContactNewActivity.SearchReceiver searchReceiver;

    /**
     * Reloads the client list over RPC whenever the "BROADCASE_SEARCH" action is received while
     * registered.
     */
    private class SearchReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("BROADCASE_SEARCH")) {
                loadSalesClients();
            }
        }
    }

    /**
     * A null customerList counts as zero rather than failing, e.g. an empty conversion result
     * gives 0.
     */
    private void updateCustomerCount() {
        if (customerList != null) {
            customerCount = customerList.size();
        } else {
            customerCount = 0;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_finish:
                finish();
                break;
            case R.id.tv_title_head:
                finish();
                break;
            // Clearing the text also fires the TextWatcher with an empty string, which runs
            // searchContacts("") and so restores the full list.
            case R.id.rl_delete://清除搜索的联系人
                etImportOrDelete.setText("");
                imgDelete.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only these two views get this activity as their click listener; the other onClick cases
     * depend on listeners set elsewhere.
     */
    void bindClickListeners() {
        backFinish.setOnClickListener(this);
        rlDelete.setOnClickListener(this);
    }

    /**
     * The adapter regroups the raw clients for the given name; setupAssortAndExpand then runs
     * again because the number of groups can change after filtering.
     */
    void searchContacts(String contactName) {
        adapter.notifySearch(context, contactName, salesClients);
        setupAssortAndExpand();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.customer_import_or_delete;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * fromWhere and context must be set before initCustomerData, because it reads the field
     * fromWhere and passes context to DataKeeper and the conversion.
     */
    @Override
    public void initData() {
        intent = getIntent();
        extras = intent.getExtras();
        if (extras != null) {
            fromWhere = extras.getString("CUSTOMER_FROM_WHERE");
        }
        context = this;
        if ("CUSTOMER_SEARCH".equals(fromWhere)) {
            tvTitleHead.setText(getResources().getText(R.string.customer_search_title));
        }
        bindClickListeners();
        initCustomerData(fromWhere);
        // Attached after the first load, so the initial fill does not go through searchContacts.
        etImportOrDelete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every non-empty change runs a new search; typing "Li" runs searchContacts("L")
                // and then searchContacts("Li"), while deleting back to empty shows the unfiltered
                // list.
                if (!TextUtils.isEmpty(s)) {
                    imgDelete.setVisibility(View.VISIBLE);
                    searchText = etImportOrDelete.getText().toString();
                    searchContacts(searchText);
                } else {
                    imgDelete.setVisibility(View.GONE);
                    searchContacts("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCASE_SEARCH");
        // The receiver is created once and reused; it is registered on each initData call and
        // released in onDestroy.
        if (searchReceiver == null) {
            searchReceiver = new CustomerSearchContactNewActivity.SearchReceiver();
        }
        context.registerReceiver(searchReceiver, filter);
    }

    /**
     * Hides the customer fragment part of the shared layout and shows the import/delete bar and
     * the search header, putting the screen into search mode.
     */
    @Override
    public void initView() {
        llCustomerFragment.setVisibility(View.GONE);
        llImprotOrDelete.setVisibility(View.VISIBLE);
        rlHeadSearch.setVisibility(View.VISIBLE);
    }

    /**
     * 获取销售宝客户列表
     */
    void loadSalesClients() {
        manageRpcCall(new SalesClientRpc().getSalesClientList(), new ErrorHandlingSubscriber<List<BXSalesClient>>(context) {

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.i(pageName, "getSalesClientList error" + error.getReturnCode());
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(List<BXSalesClient> salesClientsList) {
                // The raw list is stored even outside search mode, so later searches use the fresh
                // data.
                salesClients = salesClientsList;
                    if ("CUSTOMER_SEARCH".equals(fromWhere)) {
                        customerList = WyAppUtils.getBXSalesClientExtends(context, salesClients);
                        updateCustomerCount();
                        // With at least one converted client the no-contact panel is hidden and
                        // the list shown; with none the body is hidden instead.
                        if (customerList.size() > 0) {
                            if (rlCustomerImportNoContact != null) {
                                rlCustomerImportNoContact.setVisibility(View.GONE);
                            }
                            if (llCustomerBody != null) {
                                llCustomerBody.setVisibility(View.VISIBLE);
                            }
                            adapter.notify(customerList);
                            setupAssortAndExpand();
                        } else {
                            if (rlCustomerImportNoContact != null) {
                                rlCustomerImportNoContact.setVisibility(View.VISIBLE);
                            }
                            if (llCustomerBody != null) {
                                llCustomerBody.setVisibility(View.GONE);
                            }
                        }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Request code 8001 is the one onActivityResult checks to decide between reloading
                // and closing.
                VerifyPhoneActivity.jumpToForResult(CustomerSearchContactNewActivity.this, 8001);
            }
        });
    }

    /**
     * Hides the loading state, expands every group so all rows are visible, and installs a fresh
     * letter-bar listener; each call replaces the previous listener and its popup state.
     */
    void setupAssortAndExpand() {
        if (errorLayout != null) {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
        int group = adapter.getGroupCount();
        for (int i = 0; i < group; i++) {
            expandableList.expandGroup(i);
        }
        assortView.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {

            // Inflated once per listener instance and reused for every touch until the next
            // setupAssortAndExpand call.
            View menuView = LayoutInflater.from(context).inflate(R.layout.customer_alert_dialog_menu_layout, null);
            TextView contentText = (TextView) menuView.findViewById(R.id.content);

            PopupWindow popupWindow;

            @Override
            public void onTouchAssortListener(String key) {
                // The key's index in the adapter's assort hash list is used as the group position;
                // -1 means no group has that key, so the list does not move. For keys A, B, C,
                // touching "C" selects group 2.
                int position = adapter.getAssort().getHashList().indexOfKey(key);
                if (position != -1) {
                    expandableList.setSelectedGroup(position);
                }
                // The first touch creates a 60dp square popup centred on the window; later moves
                // only change its text until the finger is lifted.
                if (popupWindow != null) {
                    contentText.setText(key);
                } else {
                    popupWindow = new PopupWindow(menuView, SizeUtils.dp2px(60.0F), SizeUtils.dp2px(60.0F), false);
                    View parent = getWindow().getDecorView(); // 这个View只要是Window中的任何一个子元素就行
                    popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
                }
                contentText.setText(key);

            }

            @Override
            public void onTouchAssortUP() {
                // Dismissing and clearing the reference makes the next touch create and show a new
                // popup.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                popupWindow = null;
            }
        });
    }

    /**
     * The adapter starts with null data and shows nothing until notify is called; the loading
     * layout stays until setupAssortAndExpand hides it.
     */
    public void initCustomerData(String fromWhere) {
        if (errorLayout != null) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        expandableList = (ExpandableListView) findViewById(R.id.elist);
        assortView = (AssortView) findViewById(R.id.assort);
        adapter = new CustomerSearchContactNewAdapter(CustomerSearchContactNewActivity.this, null, fromWhere);
        expandableList.setAdapter(adapter);
        if (llCustomerBody != null) {
            llCustomerBody.setVisibility(View.VISIBLE);
        }
        // intent is set at the start of initData, so this branch runs when called from there.
        if (intent != null) {
            //获取 销售宝客户列表,设置列表序号和key值
            salesClients = DataKeeper.getCurrentCustomerList(context);
            if (salesClients != null && !salesClients.isEmpty()) {
                if ("CUSTOMER_SEARCH".equals(this.fromWhere)) {
                    // Conversion runs on a worker thread, and all view and adapter updates are
                    // posted back with runOnUiThread because views may only be touched on the UI
                    // thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            customerList = WyAppUtils.getBXSalesClientExtends(context, salesClients);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateCustomerCount();
                                    if (customerList.size() > 0) {
                                        if (rlCustomerImportNoContact != null) {
                                            rlCustomerImportNoContact.setVisibility(View.GONE);
                                        }
                                        if (llCustomerBody != null) {
                                            llCustomerBody.setVisibility(View.VISIBLE);
                                        }
                                        adapter.notify(customerList);
                                        setupAssortAndExpand();
                                    } else {
                                        if (rlCustomerImportNoContact != null) {
                                            rlCustomerImportNoContact.setVisibility(View.VISIBLE);
                                        }
                                        if (llCustomerBody != null) {
                                            llCustomerBody.setVisibility(View.GONE);
                                        }

                                    }
                                }
                            });
                        }
                    }).start();
                }
            } else {
                // A null or empty cache falls back to the RPC, which repeats the same conversion
                // and display in onSucceed.
                loadSalesClients();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled; then the "isLogin" extra decides whether to reload or
        // close the screen.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            switch (requestCode) {
                case 8001:
                    if (isLogin) {
                        loadSalesClients();
                    } else {
                        finish();
                    }
                    break;
            }
        }
    }

    /**
     * Ends the analytics page and session started in onResume under the same pageName.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    /**
     * Shows or hides the "no matching contact" panel; does nothing if that view was not bound.
     */
    public void setShowCustomerSearchNoContact(boolean visibale) {
        if (visibale) {
            if (rlCustomerSearchNoContact != null) {
                rlCustomerSearchNoContact.setVisibility(View.VISIBLE);
            }
        } else {
            if (rlCustomerSearchNoContact != null) {
                rlCustomerSearchNoContact.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * Unregisters the receiver registered in initData so it does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (searchReceiver != null) {
            unregisterReceiver(searchReceiver);
        }
    }
}
