/*
 * Shows a header with the next festival, its days remaining and a send-wish link, above a list of
 * clients grouped by major type. initData builds the header and adapter. It then shows majorInfo
 * from the intent or, if there is none, requests it through CustomerManager$2, which stores the
 * reply in majorInfo and renders it with showMajorInfo. A BROADCASE_SEARCH broadcast or a
 * successful phone verification repeats the request, and the wish click handler sends majorInfo
 * on.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajor;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.model.BXSalesClientExtends;

import java.util.ArrayList;
import java.util.List;

public class CustomerManager extends BaseActivity {

    /**
     * CustomerManager$2 uses it to tag log lines, and it is also the page name reported to
     * MobclickAgent.
     */
    public static String pageName = "CustomerManager";

    @InjectView(R.id.main_title_back)
    LinearLayout backFinish;

    @InjectView(R.id.tv_post_top_title)
    TextView tvTitleHead;

    @InjectView(R.id.lv_customer_manager)
    ListView lvCustomerMajor;
    /**
     * Set to this activity at the start of initData, before the adapter, the header inflation and
     * the receiver registration use it.
     */
    Context context;
    private CustomerManagerAdapter adapter;
    private LinearLayout wishLayout;

    /**
     * Header views found in initData from the inflated header; showMajorInfo fills the festival
     * and remaining-days texts.
     */
    private TextView festivalText,middleText,remainDaysText;

    // broadcast
    private CustomerManager$MySearchBroadcastReciver searchReceiver;
    /**
     * Holds either the CUSTOMER_MANAGER_INFO extra or the latest request reply, and is sent to
     * CustomerWish on a wish click.
     */
    BXSalesClientMajorInfo majorInfo;
    /**
     * Client list of the last type-0 major seen in showMajorInfo; its size becomes clientCount.
     */
    private List<BXSalesClient> clients;
    private List<BXSalesClientMajor> majors;
    /**
     * Number of type-0 clients, passed to the adapter with the merged list; it is 0 when there are
     * none.
     */
    private int clientCount;

    public static void jumpToManager(Context context) {
        Intent intent = new Intent(context, CustomerManager.class);
        context.startActivity(intent);
    }

    /**
     * 从推送启动进入 客户管家
     */
    public static void jumpToManagerFromPush(Context context) {
        Intent intent = new Intent(context, CustomerManager.class);
        // NEW_TASK lets the launch come from a context that is not an activity, such as a push
        // handler.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.customer_manager;
    }

    /**
     * Does nothing for null info. Otherwise it flattens every type-0 and type-1 major's clients
     * into one list of BXSalesClientExtends, each tagged with its major's type, in the order the
     * majors appear. Example: majors [type 0 with 3 clients, type 1 with 2 clients] give 5 rows,
     * the first 3 tagged 0, with clientCount 3. Majors of any other type add no rows.
     */
    void showMajorInfo(BXSalesClientMajorInfo info) {
        if(info!=null){
            majors = info.getClientMajor();
            // Reset here so that clientCount falls to 0 when no type-0 major is present.
            clients = null;
            festivalText.setText(""+ info.getFestival());
            remainDaysText.setText(info.getRemain() + "天");
            List<BXSalesClientExtends> list = new ArrayList<>();
            for(BXSalesClientMajor major : majors){
                if(major.getMajorType() == 0){
                    // Each type-0 major replaces clients, so with several of them clientCount
                    // counts only the last one's list.
                    clients = major.getClientList();
                    // Serializing to JSON and parsing the string back as BXSalesClientExtends
                    // copies each client's matching properties into an object that can carry a
                    // major type.
                    String temp2 = JSON.toJSONString(clients);
                    List<BXSalesClientExtends> temp3 = JSON.parseArray(temp2,BXSalesClientExtends.class);
                    if(temp3!=null && temp3.size()>0){
                        for(BXSalesClientExtends bxsce : temp3){
                            bxsce.setMajorType(0);
                            list.add(bxsce);
                        }
                    }
                }
                if(major.getMajorType() == 1){
                    String temp = JSON.toJSONString(major.getClientList());
                    if(temp !=null){
                        List<BXSalesClientExtends> temp5 = JSON.parseArray(temp,BXSalesClientExtends.class);
                        if(temp5!=null && temp5.size()>0){
                            for(BXSalesClientExtends bxsce : temp5){
                                bxsce.setMajorType(1);
                                list.add(bxsce);
                            }
                        }
                    }
                }
            }
            if(clients !=null && clients.size()>0){
                clientCount = clients.size();
            }else{
                clientCount = 0;
            }
            adapter.setData(list, clientCount);
        }
    }

    void initListeners() {
        backFinish.setOnClickListener(this);
        wishLayout.setOnClickListener(new CustomerManager$1(this));
    }

    void loadMajorInfo() {
        // 请求结果由 CustomerManager$2 处理
        new CustomerManager$2(this).call();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 1002 result from verification request 8002, sent by CustomerManager$2, with
        // isLogin true repeats the request.
        if (resultCode == 1002) {
            switch (requestCode) {
                case 8002:
                    boolean isLogin = data
                            .getBooleanExtra("isLogin", false);
                    if (isLogin == true) {
                        loadMajorInfo();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initData() {
        context = this;
        tvTitleHead.setText("客户管家");

        adapter = new CustomerManagerAdapter(context, null);
        // header view
        View headerView = LayoutInflater.from(context).inflate(
                com.sollevia.wybx.R.layout.customer_manager_header, null);
        // These header views are found here; showMajorInfo and initListeners both use them.
        wishLayout = (LinearLayout) headerView.findViewById(R.id.ll_send_wish);
        festivalText = (TextView) headerView.findViewById(R.id.tv_festival_name);
        middleText = (TextView) headerView.findViewById(R.id.tv_middle_text);
        remainDaysText = (TextView) headerView.findViewById(R.id.tv_next_festival_days);
        // The header is added before setAdapter, which older Android versions require for header
        // views.
        lvCustomerMajor.addHeaderView(headerView);
        // adapter
        lvCustomerMajor.setAdapter(adapter);

        final Intent intent = getIntent();
        // With a null intent neither branch runs, so no data is shown or requested.
        if(intent!=null){
            majorInfo = (BXSalesClientMajorInfo) intent.getSerializableExtra("CUSTOMER_MANAGER_INFO");
            // Data passed by the caller is shown without a request; only its absence triggers
            // loadMajorInfo.
            if(majorInfo!=null){
                showMajorInfo(majorInfo);
            }else{
                loadMajorInfo();
            }
        }
        // 搜索监听
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCASE_SEARCH");
        // Created once and reused, so the same instance is the one unregistered in onDestroy.
        if (searchReceiver == null) {
            searchReceiver = new CustomerManager$MySearchBroadcastReciver(this);
        }
        context.registerReceiver(searchReceiver, filter);
        initListeners();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_title_back:
                CustomerManager.this.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    /**
     * 友盟页面统计
     */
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked first because the receiver is created only in initData.
        if (searchReceiver != null) {
            unregisterReceiver(searchReceiver);
        }
    }

}
