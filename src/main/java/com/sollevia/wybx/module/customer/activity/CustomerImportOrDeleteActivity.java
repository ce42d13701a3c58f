/*
 * An Android screen that shows clients as a grouped, letter-indexed, checkable list and, based on
 * a mode string from the launching intent, imports the chosen entries as sales clients, deletes
 * them, or returns the choice to the caller. initData reads the mode, sets up the header and calls
 * initCustomerData. initCustomerData first builds the list on an IO thread from the cached
 * customer list and then asks the server for the client list; each source replaces salesClients
 * and rebuilds contacts from either phone contacts or client extensions. The adapter holds the
 * selection, which the search box, the select-all toggle and the right header button read or
 * change. A verification error on any RPC opens VerifyPhoneActivity with a request code, and
 * onActivityResult repeats that step after login.
 */
package com.sollevia.wybx.module.customer.activity;

import android.content.Context;
import android.content.Intent;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.salesclient.SalesClientRpc;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.customer.adapter.CustomerImportOrDeleteAdapter;
import com.sollevia.wybx.activity.ui.customer.AssortView;
import com.sollevia.crm.model.BXSalesClientExtends;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.DataKeeper;
import com.sollevia.wybx.utils.wyutils.WyAppUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CustomerImportOrDeleteActivity extends BaseActivity {

    @BindView(R.id.elist)
    ExpandableListView elist;
    @BindView(R.id.assort)
    AssortView assort;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.back_finish)
    LinearLayout backFinish;
    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.et_import_or_delete)
    EditText etImportOrDelete;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.ll_customer_fragment)
    LinearLayout llCustomerFragment;
    @BindView(R.id.ll_improt_or_delete)
    LinearLayout llImprotOrDelete;
    @BindView(R.id.rl_head_search)
    RelativeLayout rlHeadSearch;
    @BindView(R.id.ll_customer_select_all)
    LinearLayout llCustomerSelectAll;
    @BindView(R.id.ll_customer_body)
    RelativeLayout llCustomerBody;
    @BindView(R.id.rl_customer_import_no_contact)
    RelativeLayout rlCustomerImportNoContact;
    @BindView(R.id.tv_customer_select_all)
    TextView tvCustomerSelectAll;

    /**
     * Looked up again with findViewById in initCustomerData from the same ids as elist and assort.
     * setupAssortView uses these, so initCustomerData must run before it.
     */
    private ExpandableListView expandList;
    private AssortView assortView;
    private Intent intent;
    private Bundle extras;
    /**
     * Replaced first by the cached list and then by the server result. The background loaders
     * compare its reference against the list they started from, to drop results that are out of
     * date.
     */
    private List<BXSalesClient> salesClients = new ArrayList<BXSalesClient>();
    /**
     * Entries currently handed to the adapter. Its size becomes itemCount through updateItemCount.
     */
    private List<BXSalesClientExtends> contacts = new ArrayList<>();
    private String searchKey;
    private Context context;
    private CustomerImportOrDeleteAdapter adapter;
    private CustomProgressDialog progressDialog4;
    /**
     * Filled from the adapter in the single-pick modes. An empty string means nothing was chosen.
     */
    public String singleInfo;
    /**
     * Size of the last import request, shown in the success toast.
     */
    private int importCount;
    /**
     * Mode string from the intent extras. It is static, so every instance of the class shares it
     * and the last initData to run sets it.
     */
    public static String fromWhere;
    private List<BXSalesClient> selectedClients = new ArrayList<>();
    /**
     * Static total of list entries. notifyData compares it with the selected count to keep the
     * select-all label in step.
     */
    private static int itemCount = 0;
    private boolean allSelected = false;

    /**
     * Page name for the analytics start and end calls and the log tag.
     */
    public static String pageName5 = "CustomerImportOrDeleteActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.customer_import_or_delete;
    }

    /**
     * The launching intent must carry extras; otherwise extras is null and getString throws.
     */
    @Override
    public void initData() {
        intent = getIntent();
        extras = intent.getExtras();
        fromWhere = extras.getString("CUSTOMER_FROM_WHERE");
        context = this;
        progressDialog4 = CustomProgressDialog.createDialog(context);
        tvTitleRight.setVisibility(View.VISIBLE);
        // Each mode sets its own title and button text. The present-insurance and new-customer
        // modes do not show the select-all row here.
        if ("CUSTOMER_IMPOST".equals(fromWhere)) {
            tvTitleHead.setText("导入联系人");
            tvTitleRight.setText("导入");
            llCustomerSelectAll.setVisibility(View.VISIBLE);
        } else if ("CUSTOMER_DELETE".equals(fromWhere)) {
            tvTitleHead.setText("删除客户");
            tvTitleRight.setText("删除");
            llCustomerSelectAll.setVisibility(View.VISIBLE);
        } else if ("CUSTOMER_PRESENT_INSURANCE".equals(fromWhere)) {
            tvTitleHead.setText("选择客户");
            tvTitleRight.setText("导入");
        } else if ("CUSTOMER_WISH".equals(fromWhere)) {
            tvTitleHead.setText("选择客户");
            tvTitleRight.setText("确定");
            llCustomerSelectAll.setVisibility(View.VISIBLE);
        } else if ("CUSTOMER_NEW_CUSTOMER".equals(fromWhere)) {
            tvTitleHead.setText("导入联系人");
            tvTitleRight.setText("确定");
        }

        // initCustomerData creates the adapter, so it has to run before the text watcher below can
        // call filterContacts.
        bindClickListeners();
        initCustomerData();

        etImportOrDelete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text is kept in searchKey and used as the filter key. Cleared text
                // hides the clear icon and filters with an empty key.
                if (!TextUtils.isEmpty(s)) {
                    imgDelete.setVisibility(View.VISIBLE);
                    searchKey = etImportOrDelete.getText().toString();
                    filterContacts(searchKey);
                } else {
                    imgDelete.setVisibility(View.GONE);
                    filterContacts("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        // Hides the fragment layout and shows the import/delete container together with its search
        // header.
        llCustomerFragment.setVisibility(View.GONE);
        llImprotOrDelete.setVisibility(View.VISIBLE);
        rlHeadSearch.setVisibility(View.VISIBLE);
    }

    void bindClickListeners() {
        backFinish.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        rlDelete.setOnClickListener(this);
        llCustomerSelectAll.setOnClickListener(this);
    }

    /**
     * 加载销售客户数据
     */
    void loadSalesClients() {

        // On success it replaces salesClients with the server list and rebuilds contacts on the
        // main thread in the same call, choosing the source by mode. Errors go to the base
        // subscriber.
        manageRpcCall(new SalesClientRpc().getSalesClientList(), new ErrorHandlingSubscriber<List<BXSalesClient>>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onSucceed(List<BXSalesClient> result) {
                // Assigning a new list reference here makes any background load that started from
                // the cached list drop its result.
                salesClients = result;

                if ("CUSTOMER_PRESENT_INSURANCE".equals(fromWhere)){
                    wyAppUtilsGetBXSalesClientExtends();
                }else if ("CUSTOMER_IMPOST".equals(fromWhere)){
                    wyAppUtilsGetPhoneContacts();
                }else if ("CUSTOMER_DELETE".equals(fromWhere)){
                    wyAppUtilsGetBXSalesClientExtends();
                }else if ("CUSTOMER_WISH".equals(fromWhere)){
                    wyAppUtilsGetBXSalesClientExtends();
                }else if ("CUSTOMER_NEW_CUSTOMER".equals(fromWhere)){
                    wyAppUtilsGetPhoneContacts();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Request 8001: onActivityResult reloads after a successful login, and otherwise
                // closes the screen.
                VerifyPhoneActivity.jumpToForResult(CustomerImportOrDeleteActivity.this, 8001);
            }
        });
    }

    //过滤联系人
    void filterContacts(String key) {
        // The adapter filters salesClients by the key. The group count can change, so
        // setupAssortView expands the groups again and reinstalls the index listener.
        adapter.notifySearch(context, key, salesClients);
        setupAssortView();
    }

    /**
     * Hides the loading/empty layout, expands every group so no child row is collapsed, and
     * installs a new index-bar listener. That listener inflates its own popup layout once, when it
     * is created.
     */
    void setupAssortView() {
        if (errorLayout != null) {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            expandList.expandGroup(i);
        }
        assortView.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {
            View menuView = LayoutInflater.from(context).inflate(R.layout.customer_alert_dialog_menu_layout, null);
            TextView contentText = (TextView) menuView.findViewById(R.id.content);
            PopupWindow popupWindow;

            @Override
            public void onTouchAssortListener(String key) {

                // Looks up the letter in the adapter's index. -1 means no group starts with that
                // letter, so the list does not move.
                int position = adapter.getAssort().getHashList().indexOfKey(key);
                if (position != -1) {
                    expandList.setSelectedGroup(position);
                }

                // The popup is created on the first touch of a drag: 60dp square, centred on the
                // window, not focusable. Later touches in the same drag only change its text.
                if (popupWindow != null) {
                    contentText.setText(key);
                } else {
                    popupWindow = new PopupWindow(menuView, SizeUtils.dp2px(60), SizeUtils.dp2px(60), false);
                    VdsAgent.showAtLocation(popupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                }
                contentText.setText(key);
            }

            @Override
            public void onTouchAssortUP() {
                // Dismissing the popup and clearing the reference makes the next touch create a
                // new one.
                if (popupWindow != null)
                    popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    public void initCustomerData() {
        // Shows the loading state until a list builder or setupAssortView hides it.
        if (errorLayout != null) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }

        expandList = (ExpandableListView) findViewById(R.id.elist);
        assortView = (AssortView)findViewById(R.id.assort);

        // The adapter starts with no data. The first notify call from a loader fills it.
        adapter = new CustomerImportOrDeleteAdapter(this, null);
        expandList.setAdapter(adapter);
        if (llCustomerBody != null)
            llCustomerBody.setVisibility(View.VISIBLE);

        //获取当前客户列表
        if (intent != null) {
            salesClients = DataKeeper.getCurrentCustomerList(context);
            // A null or empty cache skips the background build, and the server result becomes the
            // only source. With a cache, both builds can run, and the staleness check in the
            // thread variants keeps the server one.
            if (salesClients != null && salesClients.size() > 0) {
                if ("CUSTOMER_IMPOST".equals(fromWhere)) {
                    wyAppUtilsGetPhoneContactsThread();
                } else if ("CUSTOMER_DELETE".equals(fromWhere)) {
                    wyAppUtilsGetBXSalesClientExtendsThread();
                } else if ("CUSTOMER_WISH".equals(fromWhere)) {
                    wyAppUtilsGetBXSalesClientExtendsThread();
                } else if ("CUSTOMER_PRESENT_INSURANCE".equals(fromWhere)) {
                    wyAppUtilsGetBXSalesClientExtendsThread();
                } else if ("CUSTOMER_NEW_CUSTOMER".equals(fromWhere)) {
                    wyAppUtilsGetPhoneContactsThread();
                }
            }
        }

        // Always called, even when a cached list was shown, so the server data replaces it.
        loadSalesClients();
    }

    /**
     * 导入选择的联系人信息
     */
    void importClients() {
        // Empty or null selection only shows a toast and sends no request.
        List<BXSalesClient> newList = adapter.getNewBXSalesClient();
        if (newList != null && newList.size() > 0) {
            // The progress dialog is dismissed in onEnd, which runs whether the call succeeds or
            // fails.
            if (progressDialog4 != null) progressDialog4.show();
            manageRpcCall(new SalesClientRpc().leadingIn(newList), new ErrorHandlingSubscriber<Boolean>(context) {
                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    LogUtils.i(pageName5, "leadingIn error" + error.getReturnCode());
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    if (progressDialog4 != null) {
                        progressDialog4.dismiss();
                    }
                }

                @Override
                public void onSucceed(Boolean result) {
                    //导入成功提示信息
                    if (importCount != 0) {
                        Toast toast = Toast.makeText(CustomerImportOrDeleteActivity.this, "成功导入" + importCount + "个联系人", Toast.LENGTH_SHORT);
                        VdsAgent.showToast(toast);
                    }

                    setResult(34832);
                    finish();
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    // Request 8601: after login, onActivityResult runs importClients again with
                    // the current selection.
                    VerifyPhoneActivity.jumpToForResult(CustomerImportOrDeleteActivity.this, 8601);
                }
            });
            // Example: three new clients selected gives importCount 3 and a toast reporting 3
            // contacts.
            importCount = newList.size();
        } else {
            Toast toast = Toast.makeText(context, "请选择要导入的联系人", Toast.LENGTH_SHORT);
            VdsAgent.showToast(toast);
        }
    }

    /**
     * 删除选中的客户前弹出确认对话框
     */
    void deleteSelectedClients() {
        // The ids are stored in a field because the dialog callback runs later and passes them to
        // deleteClients.
        selectedCids = adapter.getNewCid();
        if (selectedCids != null && selectedCids.size() > 0) {
            // Type 8204 is the value the dialog listener switches on to start the delete.
            showConfirmDialog(8204, "客户删除后不可恢复", "是否确认删除？", "确定", "取消");
        } else {
            Toast toast = Toast.makeText(context, "请选择要删除的客户", Toast.LENGTH_SHORT);
            VdsAgent.showToast(toast);
        }
    }

    /**
     * Selected client ids held between opening the confirm dialog and pressing its positive
     * button.
     */
    private List<String> selectedCids;

    /**
     * 删除客户
     **/
    void deleteClients(List<String> cids) {
        // The caller shows the progress dialog before this call, and onEnd dismisses it. On
        // success the screen sets a result and finishes, the same way as after an import.
        manageRpcCall(new SalesClientRpc().delClient(cids), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.i(pageName5, "leadingIn error" + error.getReturnCode());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                if (progressDialog4 != null) {
                    progressDialog4.dismiss();
                }
            }

            @Override
            public void onSucceed(Boolean result) {
                setResult(34832);
                finish();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Request 8600: after login, deleteSelectedClients runs again, so the user has to
                // confirm once more.
                VerifyPhoneActivity.jumpToForResult(CustomerImportOrDeleteActivity.this, 8600);
            }
        });
    }

    /**
     * 展示提示确认对话框
     */
    private void showConfirmDialog(final int type, String title, String content, String positiveBtnText, String negativeBtnText) {

        WYCommonDialog dialog = new WYCommonDialog.Builder(context)
                .setTitle(title).setContent(content)
                .setPositiveBtn(positiveBtnText)
                .setNegativeBtn(negativeBtnText)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean ifPositivieBtnPressed) {
                        if (ifPositivieBtnPressed) {
                            // Only type 8204 has an action. Any other type, or the negative
                            // button, just closes the dialog.
                            switch (type) {
                                case 8204:
                                    if (progressDialog4 != null)
                                        progressDialog4.show();
                                    deleteClients(selectedCids);
                                    break;
                            }
                        } else {
                            switch (type) {
                                default:
                                    break;
                            }
                        }
                    }
                }).create();

        dialog.show();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before it is handled.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            case R.id.tv_title_head:
                finish();
                break;
            case R.id.tv_title_right:
                if ("CUSTOMER_IMPOST".equals(fromWhere)) {
                    importClients();
                } else if ("CUSTOMER_DELETE".equals(fromWhere)) {
                    deleteSelectedClients();
                } else if ("CUSTOMER_PRESENT_INSURANCE".equals(fromWhere)) {
                    // Single-pick mode: the chosen entry is returned to the caller as a string
                    // extra on the launching intent.
                    singleInfo = adapter.getSingleInfoString();
                    if ("".equals(singleInfo)) {
                        Toast toast = Toast.makeText(context, "请选择要导入的客户", Toast.LENGTH_SHORT);
                        VdsAgent.showToast(toast);
                    } else {
                        intent.putExtra("GET_CUSOMER_SINGLE_INFO", singleInfo);
                        setResult(34304, intent);
                        finish();
                    }
                } else if ("CUSTOMER_WISH".equals(fromWhere)) {
                    // This local list shadows the field, so the salesClients field is not changed.
                    // The selection is stored through DataKeeper before the result is set.
                    List<BXSalesClient> salesClients = adapter.getNewBXSalesClient();
                    if (salesClients != null && salesClients.size() > 0) {
                        DataKeeper.storeShareCustomerWish(context, salesClients);
                        setResult(34823, intent);
                        finish();
                    } else {
                        Toast toast = Toast.makeText(context, "请选择要祝福的客户", Toast.LENGTH_SHORT);
                        VdsAgent.showToast(toast);
                    }
                } else if ("CUSTOMER_NEW_CUSTOMER".equals(fromWhere)) {
                    singleInfo = adapter.getSingleInfoString();
                    if ("".equals(singleInfo)) {
                        Toast toast = Toast.makeText(context, "请选择要导入的客户", Toast.LENGTH_SHORT);
                        VdsAgent.showToast(toast);
                    } else {
                        intent.putExtra("GET_CUSOMER_SINGLE_INFO", singleInfo);
                        setResult(34304, intent);
                        finish();
                    }
                }
                break;
            case R.id.rl_delete:
                // Clearing the text makes the watcher filter with an empty key.
                etImportOrDelete.setText("");
                imgDelete.setVisibility(View.GONE);
                break;
            case R.id.ll_customer_select_all:
                // The adapter gets the flag's value from before the flip. Example: when
                // allSelected is false, false is passed, the flag becomes true, and the label
                // switches to the cancel text.
                if (allSelected) {
                    adapter.selectOrNotSelectAll(allSelected);
                    allSelected = false;
                    tvCustomerSelectAll.setText("全选");
                } else {
                    adapter.selectOrNotSelectAll(allSelected);
                    allSelected = true;
                    tvCustomerSelectAll.setText("取消全选");
                }
                break;
        }
    }

    //根据选中的项数量更新全选状态
    public void notifyData(int selectedItemCount) {
        // Example: 5 listed contacts and 5 selected sets allSelected true; 4 selected sets it
        // false and shows the select-all label.
        if (selectedItemCount == itemCount) {
            allSelected = true;
            tvCustomerSelectAll.setText("取消全选");
        } else {
            allSelected = false;
            tvCustomerSelectAll.setText("全选");
        }
    }

    //提取itemCount
    private void updateItemCount() {
        // Has to run whenever contacts is replaced so that notifyData compares against the current
        // size. A null list counts as 0.
        if (contacts != null) {
            itemCount = contacts.size();
        } else {
            itemCount = 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the layout is set in
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled. It expects a non-null data intent that carries the
        // isLogin flag.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            switch (requestCode) {
                case 8001:
                    if (isLogin) {
                        loadSalesClients();
                    }else {
                        this.finish();
                    }
                    break;
                case 8601:
                    if (isLogin) {
                        importClients();
                    }
                    break;
                case 8600:
                    if (isLogin) {
                        deleteSelectedClients();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the analytics page time covers only the period the screen is
        // visible.
        MobclickAgent.onPageEnd(pageName5);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName5);
        MobclickAgent.onResume(this);
    }

    //获取网关中的客户联系人
    public void wyAppUtilsGetBXSalesClientExtends() {
        // Runs on the calling thread, which is the main thread when called from loadSalesClients.
        // When the list is empty, the right header button is left as it is.
        contacts = WyAppUtils.getBXSalesClientExtends(context, salesClients);
        updateItemCount();
        if (contacts.size() > 0) {
            if (rlCustomerImportNoContact != null)
                rlCustomerImportNoContact.setVisibility(View.GONE);
            if (llCustomerBody != null)
                llCustomerBody.setVisibility(View.VISIBLE);
            if (tvTitleRight != null)
                tvTitleRight.setVisibility(View.VISIBLE);
            adapter.notify(contacts);
            setupAssortView();
        } else {
            if (rlCustomerImportNoContact != null)
                rlCustomerImportNoContact.setVisibility(View.VISIBLE);
            if (llCustomerBody != null)
                llCustomerBody.setVisibility(View.GONE);
        }
    }

    //获取网关中的客户联系人,子线程读取
    public void wyAppUtilsGetBXSalesClientExtendsThread() {

        // The list reference is captured so the callback can tell whether the server result
        // replaced it while this work was running.
        final List<BXSalesClient> sourceClients = salesClients;
        // just takes the list at once. The first observeOn moves the map onto an IO thread, and
        // the second brings the result back to the main thread for the view updates.
        Observable.just(salesClients)
                .observeOn(Schedulers.io())
                .map(new Func1<List<BXSalesClient>, List<BXSalesClientExtends>>() {
                    @Override
                    public List<BXSalesClientExtends> call(List<BXSalesClient> bxSalesClients) {
                        // Uses the application context because this runs off the main thread.
                        return WyAppUtils.getBXSalesClientExtends(getApplicationContext(), bxSalesClients);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<BXSalesClientExtends>>() {
                    @Override
                    public void call(List<BXSalesClientExtends> customerContacts) {
                        // The server list has replaced the cached one; its result is already shown.
                        if (sourceClients != salesClients)
                            return;
                        contacts = customerContacts;
                        updateItemCount();
                        // Unlike the synchronous variant, an empty result also hides the right
                        // header button, so nothing can be submitted.
                        if (contacts.size() > 0) {
                            if (rlCustomerImportNoContact != null)
                                rlCustomerImportNoContact.setVisibility(View.GONE);
                            if (llCustomerBody != null)
                                llCustomerBody.setVisibility(View.VISIBLE);
                            if (tvTitleRight != null)
                                tvTitleRight.setVisibility(View.VISIBLE);
                            adapter.notify(contacts);
                            setupAssortView();
                        } else {
                            if (rlCustomerImportNoContact != null)
                                rlCustomerImportNoContact.setVisibility(View.VISIBLE);
                            if (llCustomerBody != null)
                                llCustomerBody.setVisibility(View.GONE);
                            if (tvTitleRight != null)
                                tvTitleRight.setVisibility(View.GONE);
                        }

                    }
                });
    }

    //获取设备联系人信息
    public void wyAppUtilsGetPhoneContacts() {
        // Reads device contacts, with salesClients passed along, on the main thread. It is used
        // for the import and new-customer modes.
        contacts = WyAppUtils.getPhoneContacts(context, salesClients);
        updateItemCount();
        if (contacts.size() > 0) {
            if (rlCustomerImportNoContact != null)
                rlCustomerImportNoContact.setVisibility(View.GONE);
            if (llCustomerBody != null)
                llCustomerBody.setVisibility(View.VISIBLE);
            if (tvTitleRight != null)
                tvTitleRight.setVisibility(View.VISIBLE);
            adapter.notify(contacts);
            setupAssortView();
        } else {
            if (rlCustomerImportNoContact != null)
                rlCustomerImportNoContact.setVisibility(View.VISIBLE);
            if (llCustomerBody != null)
                llCustomerBody.setVisibility(View.GONE);
        }
    }


    //获取设备联系人信息，通过子线程异步获取读取
    public void wyAppUtilsGetPhoneContactsThread() {


        // Same capture-and-compare pattern as the client-extension loader, but it builds the list
        // from device contacts.
        final List<BXSalesClient> sourceClients = salesClients;
        Observable.just(salesClients).
                observeOn(Schedulers.io()).
                map(new Func1<List<BXSalesClient>, List<BXSalesClientExtends>>() {
                    @Override
                    public List<BXSalesClientExtends> call(List<BXSalesClient> bxSalesClients) {
                        return WyAppUtils.getPhoneContacts(getApplicationContext(), bxSalesClients);
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<List<BXSalesClientExtends>>() {
                    @Override
                    public void call(List<BXSalesClientExtends> customerContacts) {
                        // The server list has replaced the cached one; its result is already shown.
                        if (sourceClients != salesClients)
                            return;
                        contacts = customerContacts;
                        updateItemCount();
                        // A null result is also handled as empty here, showing the no-contact
                        // layout and hiding the button.
                        if (contacts != null && contacts.size() > 0) {
                            if (rlCustomerImportNoContact != null)
                                rlCustomerImportNoContact.setVisibility(View.GONE);
                            if (llCustomerBody != null)
                                llCustomerBody.setVisibility(View.VISIBLE);
                            if (tvTitleRight != null)
                                tvTitleRight.setVisibility(View.VISIBLE);
                            adapter.notify(contacts);
                            setupAssortView();
                        } else {
                            if (rlCustomerImportNoContact != null)
                                rlCustomerImportNoContact.setVisibility(View.VISIBLE);
                            if (llCustomerBody != null)
                                llCustomerBody.setVisibility(View.GONE);
                            if (tvTitleRight != null)
                                tvTitleRight.setVisibility(View.GONE);
                        }
                    }
                });

    }
}
