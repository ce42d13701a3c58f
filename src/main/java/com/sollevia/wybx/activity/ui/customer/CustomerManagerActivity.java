/*
 * Shows a customer-manager list: a ListView with an inflated festival header, fed by an adapter
 * with clients grouped by major type. The data comes either from a serialized extra passed by the
 * caller or from a GetMajor request. showMajorInfo flattens each major's client list into
 * BXSalesClientExtends entries tagged with their type, then hands them and a count to the adapter.
 * A "BROADCASE_SEARCH" broadcast or a successful login result fetches the data again, and the
 * fields majorInfo, context and the header views are shared across these paths.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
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
import com.sollevia.bxs.service.salesclient.ISalesClientService.GetMajor;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.model.BXSalesClientExtends;

import java.util.ArrayList;
import java.util.List;

public class CustomerManagerActivity extends BaseActivity {
    /**
     * Used as the log tag and as the analytics page name in onPause and onResume.
     */
    public static String pageTag = "CustomerManagerActivity";
    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;
    @InjectView(R.id.lv_customer_major)
    ListView lvCustomerMajor;
    Context context;
    private List<BXSalesClientMajor> majorList;
    private List<BXSalesClient> clientList;
    private CustomerManagerAdapter adapter;
    private LinearLayout festivalWishLayout;
    private TextView festivalText;
    private TextView subtitleText;
    private TextView remainDaysText;
    BXSalesClientMajorInfo majorInfo;
    private MySearchBroadcastReciver searchReceiver;
    private int clientCount;


    /**
     * No extra is attached, so initData finds no preloaded info and requests it over the network.
     */
    public static void jumpToManager(Context context) {
        context.startActivity(new Intent(context, CustomerManagerActivity.class));
    }

    public static void jumpToManagerFromCustomerFragment(Context context, BXSalesClientMajorInfo major) {
        Intent intent = new Intent(context, CustomerManagerActivity.class);
        Bundle b = new Bundle();
        // initData reads this key back and shows the info directly, skipping the request.
        b.putSerializable("CUSTOMER_MANAGER_INFO", major);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * 客户管家页面状态跳转
     * @param context
     */
    public static void jumpToManagerFromPush(Context context) {
        Intent it = new Intent(context, CustomerManagerActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, which
        // this push entry point may be called with.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_customer_manager;
    }

    /**
     * 根据成功获取的信息进行客户管家页面的展示
     * @param clientManagerInfo
     */
    void showMajorInfo(BXSalesClientMajorInfo clientManagerInfo){
        // A null argument leaves the header and list exactly as they were.
        if(clientManagerInfo != null ){
            majorList = clientManagerInfo.getClientMajor();
            festivalText.setText(""+clientManagerInfo.getFestival());
            remainDaysText.setText(clientManagerInfo.getRemain() + "天");

            // Holds both groups in majorList order; each entry's majorType is set so the adapter
            // can tell the groups apart.
            List<BXSalesClientExtends> customerList = new ArrayList<>();
            // Reset so a count from an earlier call cannot survive when this response has no
            // type-0 group.
            clientList = null;
            for (BXSalesClientMajor major : majorList) {
                if (major.getMajorType() == 0) {
                    clientList = major.getClientList();
                    //把返回的数据转换成自定义的javabean
                    List<BXSalesClientExtends> clientExtendsList = JSON.parseArray(JSON.toJSONString(clientList),BXSalesClientExtends.class);
                    if(clientExtendsList != null && clientExtendsList.size() > 0) {
                        for(BXSalesClientExtends clientExtend : clientExtendsList){
                            clientExtend.setMajorType(0);
                            customerList.add(clientExtend);
                        }
                    }

                }
                // Majors with any type other than 0 or 1 add nothing to the list.
                if (major.getMajorType() == 1) {
                    String jsonStr = JSON.toJSONString(major.getClientList());
                    if(jsonStr != null){
                        List<BXSalesClientExtends> clientExtendsList = JSON.parseArray(jsonStr,BXSalesClientExtends.class);
                        if(clientExtendsList != null && clientExtendsList.size() > 0) {
                            for(BXSalesClientExtends clientExtend : clientExtendsList){
                                clientExtend.setMajorType(1);
                                customerList.add(clientExtend);
                            }
                        }

                    }
                }
            }
            // The count covers only the last major-type-0 group, because clientList is reassigned
            // on each type-0 entry and never by type-1 entries. If none appears in this call, the
            // count is 0.
            if(clientList != null && clientList.size() > 0){
                clientCount = clientList.size();
            } else {
                clientCount = 0;
            }
            // Example: a type-0 major with 3 clients and a type-1 major with 2 give 5 list entries
            // and a count of 3.
            adapter.setData(customerList,clientCount);

        }

    }
    /**
     * 客户管家内容详情点击监听
     */
    void bindListeners() {
        // The activity itself handles the back button click in onClick.
        backFinish.setOnClickListener(this);
        festivalWishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, CustomerWishActivity.class);
                it.putExtra("FROM_WHERE", "FROM_FESTIVAL_WISH");
                Bundle b = new Bundle();
                // Sends whatever majorInfo holds at click time, which is null if neither the extra
                // nor a response has supplied it yet.
                b.putSerializable("FROM_FESTIVAL_WISH_DATA", majorInfo);
                it.putExtras(b);
                startActivity(it);
            }
        });
    }

    /**
     * 获取客户管家内容并展示
     */
    void requestMajorInfo() {
        new GetMajor(){
            @Override
            public void onError() {
                Log.i(pageTag, "iSalesClientService error" + getErrorString());
            }

            @Override
            public void onResponse() {
                // The list update is posted with runOnUiThread so view changes happen on the main
                // thread whichever thread delivers the response.
                super.onResponse();
                // Opens phone verification with request code 8002; onActivityResult requests again
                // when that screen returns 1002 with isLogin true.
                if(getReturnCode() == 3){ //没有登录
                    Intent it = new Intent(context,VerifyPhoneActivity.class);
                    startActivityForResult(it,8002);
                }else {
                    Log.i(pageTag, "iSalesClientService result" + getResult());
                    // Stored in the field so the festival click handler forwards the latest
                    // response.
                    majorInfo = getResult();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMajorInfo(majorInfo);
                        }
                    });
                }
            }
        }.call();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        // Must be set first, because the adapter, inflater, click handler and receiver
        // registration all use it.
        context = this;
        tvTitleHead.setText("客户管家");
        adapter = new CustomerManagerAdapter(context,null);
        //为listView添加头部
        View v = LayoutInflater.from(context).inflate(R.layout.view_customer_festival_layout, null);
        festivalWishLayout = (LinearLayout) v.findViewById(R.id.festival_wish_layout);
        festivalText =(TextView)v.findViewById(R.id.festival_text_info);
        subtitleText = (TextView)v.findViewById(R.id.festival_subtitle_text_info);
        remainDaysText = (TextView)v.findViewById(R.id.remain_day_text_info);
        // The header is added before setAdapter, which older ListView versions require.
        lvCustomerMajor.addHeaderView(v);
        lvCustomerMajor.setAdapter(adapter);
        Intent intent =  getIntent();
        // Either shows the passed info immediately or fetches it; exactly one of the two happens
        // when an intent is present.
        if(intent != null) {
            majorInfo = (BXSalesClientMajorInfo)(intent.getSerializableExtra("CUSTOMER_MANAGER_INFO"));
            if (majorInfo != null) {
                showMajorInfo(majorInfo);
            } else {
                requestMajorInfo();
            }
        }
        //先注册搜索之后的响应广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCASE_SEARCH");
        // Created once, so a single receiver instance is registered and later unregistered.
        if(searchReceiver == null ){
            searchReceiver = new MySearchBroadcastReciver(this);
        }
        // Registered on this activity; onDestroy unregisters it.
        context.registerReceiver(searchReceiver, filter);
        //事件监听
        bindListeners();

    }
    /**
     * 收到搜索广播后重新获取客户管家内容
     */
     class MySearchBroadcastReciver extends BroadcastReceiver {
         /**
          * Keeps the activity so each search broadcast calls requestMajorInfo on it.
          */
         final CustomerManagerActivity activity;

         MySearchBroadcastReciver(CustomerManagerActivity activity) {
             this.activity = activity;
         }
         @Override
         public void onReceive(Context context, Intent intent) {
             // Repeats the filter's action check before fetching again.
             if (intent.getAction().equals("BROADCASE_SEARCH")) {
                 activity.requestMajorInfo();
             }
         }
     }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only unregisters when a receiver was created, which initData always does before
        // registering it.
        if(searchReceiver != null){
            unregisterReceiver(searchReceiver);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields after super.onCreate; initData reads tvTitleHead and
        // lvCustomerMajor, so those fields have to be injected by the time it runs.
        ButterKnife.inject(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled, and it closes the screen.
        switch(v.getId()){
            case R.id.back_finish:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page end is recorded before the session pause, the reverse of the order used in
        // onResume.
        MobclickAgent.onPageEnd(pageTag);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageTag);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 with request 8002, the login flow started in requestMajorInfo,
        // triggers a new fetch.
        if (resultCode == 1002) {
            switch(requestCode){
                case 8002:
                    if(data.getBooleanExtra("isLogin",false)){
                        requestMajorInfo();
                    }
                    break;

            }
        }
    }

}
