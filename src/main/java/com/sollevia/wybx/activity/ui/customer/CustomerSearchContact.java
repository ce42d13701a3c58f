/*
 * Lets the user search the current customer list by name and shows the matches in a list. Each
 * change to the input runs filterContacts, which reads customers from DataKeeper and keeps those
 * whose name contains the typed text, ignoring case. It passes the matches to
 * CustomerSearchContactAdapter, and a no-result panel appears when nothing matches or the field is
 * empty. A receiver for the BROADCASE_SEARCH action, registered in initData and unregistered in
 * onDestroy, closes the screen when that broadcast arrives. Page start and end are reported to
 * MobclickAgent on resume and pause.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.utils.DataKeeper;

import java.util.ArrayList;
import java.util.List;

public class  CustomerSearchContact extends BaseActivity {

    @InjectView(R.id.backFinish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_titleHead)
    TextView tvTitleHead;
    @InjectView(R.id.lv_search_contact)
    ListView lvSearchContact;
    @InjectView(R.id.et_input_contact)
    EditText etInputContact;
    @InjectView(R.id.imgDelete)
    ImageView imgDelete;
    @InjectView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @InjectView(R.id.rl_customer_search_no_contact)
    RelativeLayout rlCustomerSearchNoContact;
    
    /**
     * Set to this activity in initView. initData and filterContacts read it, so they depend on
     * initView having run first.
     */
    private Context context;
    public static String pageName = "CustomerSearchContact";
    /**
     * Kept so onDestroy can unregister the receiver that initData registered. If initData never
     * ran it stays null, and onDestroy skips the call.
     */
    private MySearchBroadcastReciver searchReceiver;
    String searchKeyword;
    private CustomerSearchContactAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_search_contact;
    }

    /**
     * Matching is a case-insensitive substring test on the name: with the input "li", a customer
     * named "Lily" matches because "lily" contains "li". Null entries and entries with a null name
     * are skipped. A null or empty term yields an empty list, so the adapter is cleared and the
     * no-result panel shown.
     */
    void filterContacts(String mSearchNum) {
        List<BXSalesClient> searchhDatas = new ArrayList<BXSalesClient>();

        if (mSearchNum != null && !"".equals(mSearchNum)) {
            List<BXSalesClient> customers = DataKeeper.getCurrentCustomer(context);
            if (customers != null) {
                for (int i = 0; i < customers.size(); i++) {
                    if (customers.get(i) != null && customers.get(i).getName() != null &&
                            customers.get(i).getName().toLowerCase().contains(mSearchNum.toLowerCase())) {
                        searchhDatas.add(customers.get(i));
                    }
                }
            }
            // 搜索结果为0时 显示listview为空的提示图片
            if (searchhDatas != null) {
                if (searchhDatas.size() == 0) {
                    rlCustomerSearchNoContact.setVisibility(View.VISIBLE);
                } else {
                    rlCustomerSearchNoContact.setVisibility(View.GONE);
                }
            }

            // adapter is created in initData, and this check stops a call made before that from
            // failing.
            if (adapter != null) {
                adapter.updateCustomers(searchhDatas);
            }
        } else {
            rlCustomerSearchNoContact.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.updateCustomers(searchhDatas);
            }
        }
    }

    void bindClickListeners() {
        backFinish.setOnClickListener(this);
        rlDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tvTitleHead.setText("搜索联系人");

        adapter = new CustomerSearchContactAdapter(context, null);
        lvSearchContact.setAdapter(adapter);

        searchReceiver = new MySearchBroadcastReciver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCASE_SEARCH");
        // Registered on context, which initView sets to this activity, so the unregisterReceiver
        // call in onDestroy removes this same registration.
        context.registerReceiver(searchReceiver,intentFilter);
        etInputContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The search reruns on every text change and reads the whole field rather than
                // only the changed part. An empty field hides the delete icon and empties the
                // result list.
                if (!TextUtils.isEmpty(s)) {
                    imgDelete.setVisibility(View.VISIBLE);
                    searchKeyword = etInputContact.getText().toString();
                    filterContacts(searchKeyword);
                } else {
                    rlCustomerSearchNoContact.setVisibility(View.VISIBLE);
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
        context = this;
        bindClickListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backFinish:
                finish();
                break;
            case R.id.rl_delete:
                // Setting empty text fires the watcher's empty branch, which also clears the
                // results and shows the no-result panel.
                etInputContact.setText("");
                imgDelete.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (searchReceiver != null) {
            unregisterReceiver(searchReceiver);
        }
    }

    /** 接收广播 */
    class MySearchBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter built in initData admits only this action, so every broadcast delivered
            // here finishes the activity.
            if((intent.getAction()).equals("BROADCASE_SEARCH")){
                finish();
            }
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}
