/*
 * Shows the sales client list in fully expanded groups and filters it as the user types. Lists
 * come from two places: the model's cache in initCustomerData, or the model's client observable,
 * which is subscribed before the layout is set. Each path converts the raw clients on an IO thread
 * and hands the result to clientsAction on the main thread, which stores and renders it. Filtering
 * reruns the adapter over that stored list, and a side letter index jumps to groups. An empty
 * cache triggers a request, and a verification failure sends the user to login, which comes back
 * through onActivityResult.
 */
package com.sollevia.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.salesClient.BXSalesClientWithGroup;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.adapter.SearchClientAdapter;
import com.sollevia.wybx.activity.ui.customer.AssortView;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.crm.model.BXSalesClientExtends;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.search.interfaces.SearchInputListener;
import com.sollevia.module.search.view.WYSearchBar;
import com.sollevia.module.ui.empty.EmptyLayout;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ContactSearchActivity extends BaseActivity {
    @BindView(R2.id.el_customer_import)
    EmptyLayout elCustomerImport;
    @BindView(R2.id.wy_search_bar)
    WYSearchBar wySearchBar;
    @BindView(R2.id.elist)
    ExpandableListView eListView;

    @BindView(R2.id.assort)
    AssortView assortView;
    private SearchClientAdapter adapter;
    Subscription clientSubscription;
    private Context context;
    private String searchKeyword;
    /**
     * Last list delivered to showClients. filterClients searches this list, so it stays null until
     * the first delivery.
     */
    private List<BXSalesClientExtends> clients;
    /**
     * Both loading paths share this sink. Each pipeline switches to AndroidSchedulers.mainThread
     * before subscribing, so it may touch views.
     */
    private Action1<List<BXSalesClientExtends>> clientsAction = new Action1<List<BXSalesClientExtends>>() {
        @Override
        public void call(final List<BXSalesClientExtends> lists) {
            showClients(lists);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_import;
    }

    @Override
    public void initData() {
        initCustomerData();

        wySearchBar.setHint(getString(R.string.crm_contact_search_bar_hint));
        wySearchBar.setSearchBarWatcher(new SearchInputListener() {
            @Override
            public void onInputTextChanged(String searchString) {

                // A non-empty query is stored in searchKeyword and hides the letter index.
                // Clearing the text filters with an empty string and shows the index again, while
                // searchKeyword keeps its last non-empty value.
                if (!TextUtils.isEmpty(searchString)) {
                    searchKeyword = searchString;
                    filterClients(searchKeyword);
                    assortView.setVisibility(View.GONE);
                } else {
                    filterClients("");
                    assortView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSearchCancel() {
                finish();
            }
        });
        wySearchBar.ready();
    }

    /**
     * 初始化客户数据
     */
    public void initCustomerData() {

        adapter = new SearchClientAdapter(ContactSearchActivity.this);
        eListView.setAdapter(adapter);

        // A null or empty cache falls back to a network request; otherwise the cached list is
        // converted at once.
        List<BXSalesClient> cachedClientGroups = CustomerListModel.INSTANCE.getCachedClients();
        if (cachedClientGroups == null || cachedClientGroups.size() == 0) {
            requestClients();
        } else {
            // just emits on the calling main thread. The first observeOn moves the conversion onto
            // the IO scheduler, and the second brings the result back for the views.
            Observable.just(cachedClientGroups)
                    .observeOn(Schedulers.io())
                    .map(SalesClientUtils::getBXSalesClientExtends)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(clientsAction, e -> ContactSearchActivity.handleLoadError(e));
        }
    }


    private static void handleLoadError(Throwable throwable) {
        // 客户加载失败
    }


    private void showClients(List<BXSalesClientExtends> lists) {
        // 正常渲染
        clients = lists;
        // clients is overwritten before this check, so later filtering sees the new list even when
        // it is empty. An empty list shows the no-result view and leaves the adapter's earlier
        // content in place.
        if (lists != null && lists.size() > 0) {
            elCustomerImport.setVisibility(View.GONE);
            adapter.notify(lists);
            expandAllGroups();
        } else {
            elCustomerImport.setVisibility(View.VISIBLE);
            elCustomerImport.setNoDataResIds(R.string.customer_search_defalt_content, R.mipmap.icon_empty_view_no_search_result);
        }
    }

    /**
     * 搜索过滤
     *
     * @param searchKey 搜索的关键字
     */
    void filterClients(String searchKey) {
        adapter.setSearchString(searchKey);
        // notifySearch returns a count for the filtered list, and zero or less shows the empty
        // view. Example: a query that matches no client gives 0, so the empty view covers the
        // list.
        setShowCustomerSearchNoContact(adapter.notifySearch(clients) <= 0);
        expandAllGroups();
    }

    /**
     * 没有查询结果处理
     */
    public void setShowCustomerSearchNoContact(boolean isShow) {
        if (isShow) {
            elCustomerImport.setVisibility(View.VISIBLE);
            elCustomerImport.setNoDataResIds(R.string.customer_search_defalt_content, R.mipmap.icon_empty_view_no_search_result);
        } else {
            elCustomerImport.setVisibility(View.GONE);
        }
    }

    /**
     * 展开分组
     */
    void expandAllGroups() {
        //展开分组
        int groupCount = adapter.getGroupCount();
        // Every group is expanded after each render or filter, so no match stays hidden in a
        // collapsed group.
        for (int i = 0; i < groupCount; i++) {
            eListView.expandGroup(i);
        }

        // Each call installs a new listener, replacing the previous one and its popup state. Its
        // field initializers inflate with context, which onBeforeSetContentLayout must already
        // have set.
        assortView.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {
            View contentView = LayoutInflater.from(context).inflate(R.layout.crm_dialog_assort, null);
            TextView contentText = (TextView) contentView.findViewById(R.id.content);
            PopupWindow popupWindow;

            @Override
            public void onTouchAssortListener(String assort) {
                // indexOfKey gives the group position for the touched letter, or -1 when no group
                // has it; in that case the list does not move.
                int index = adapter.getAssort().getHashList().indexOfKey(assort);
                if (index != -1) {
                    eListView.setSelectedGroup(index);
                }
                // The first touch of a gesture creates a non-focusable 60dp square popup centred
                // on the window; later moves reuse it.
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(contentView, SizeUtils.dp2px(60), SizeUtils.dp2px(60), false);
                    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                } else {
                    contentText.setText(assort);
                }
                contentText.setText(assort);
            }

            @Override
            public void onTouchAssortUP() {
                // Releasing the index dismisses the popup and drops it, so the next touch builds a
                // new one.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                popupWindow = null;
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        // Set before the layout exists because the letter-index listener inflates its popup with
        // it.
        context = this;

        // Any list the model emits from now on goes through clientsAction. onDestroy gives this
        // subscription back to the model.
        clientSubscription = CustomerListModel.INSTANCE.getClientObservable()
                .observeOn(Schedulers.io())
                .map(SalesClientUtils::getBXSalesClientExtends)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clientsAction, e -> ContactSearchActivity.handleSubscribeError(e));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 订阅失败
     */
    private static void handleSubscribeError(Throwable throwable) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled, and only with request code 8001, the code
        // requestClients passes to login. A true isLogin extra retries the request; anything else
        // closes the screen.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (requestCode == 8001) {
                if (isLogin) {  // 登录成功
                    requestClients();
                } else {  // 登录失败或取消登录
                    finish();
                }
            }
        }
    }

    /**
     * 请求客户列表，验证失败时跳转登录
     */
    void requestClients() {
        // onSucceed ignores its value, because this class renders only through clientsAction. A
        // verification error runs the base handling first, then opens login for a result with
        // request code 8001.
        manageRpcCall(CustomerListModel.INSTANCE.requestClients(), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean isEmpty) {
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(ContactSearchActivity.this, 8001);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CustomerListModel.INSTANCE.unSubscribe(clientSubscription);
    }
}
