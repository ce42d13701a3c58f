/*
 * Shows the customer-manager screen: a festival header above a list of clients merged from the
 * server's major info and a locally stored birthday list. Data arrives either as a serialized
 * extra from jumpToManagerFromCustomerFragment or, when that is absent, from the getMajor RPC.
 * Both paths end in showMajorInfo, which fills the header, builds the rows and records the split
 * point in PositionHolder. A broadcast receiver registered in initData reloads after a search and
 * is unregistered in onDestroy. A phone verification failure opens VerifyPhoneActivity, and its
 * result triggers another load.
 */
package com.sollevia.wybx.module.customer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.salesclient.SalesClientRpc;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajor;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.model.BXSalesClientExtends;
import com.sollevia.wybx.module.customer.position.PositionHolder;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;

import java.util.ArrayList;
import java.util.List;

public class CustomerManagerActivity extends BaseActivity {
    /**
     * Serves both as the log tag and as the page name passed to the analytics calls in onResume
     * and onPause.
     */
    public static String TAG = "CustomerManagerActivity";

    /**
     * Stores info under the key initData reads back, so the opened screen shows it at once without
     * an RPC call.
     */
    public static void jumpToManagerFromCustomerFragment(Context context,
                                                         BXSalesClientMajorInfo info) {
        Intent intent = new Intent(context, CustomerManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("CUSTOMER_MANAGER_INFO", info);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @BindView(R.id.back_finish) LinearLayout backFinish;
    @BindView(R.id.tv_title_head) TextView tvTitleHead;
    private TextView festivalTitle;
    private TextView festivalContent;
    private TextView festivalDay;
    private LinearLayout headLayout;
    @BindView(R.id.lv_customer_major) ListView lvCustomerMajor;
    /**
     * Created with no data in initData; showMajorInfo supplies all of its rows.
     */
    private BaseListAdapter<BXSalesClientExtends> adapter;
    private Context context;
    /**
     * Holds the last type 0 client list seen by showMajorInfo and is reset at the start of each
     * call; its size decides position.
     */
    private List<BXSalesClient> clientList;
    private List<BXSalesClientMajor> majors;
    /**
     * Latest data shown; the header click passes it on to CustomerWishActivity, so it must be set
     * before or as each load is displayed.
     */
    private BXSalesClientMajorInfo info;
    private int position;
    private SearchReceiver searchReceiver;
    @Override
    protected int getLayoutId() {
        return R.layout.customer_manager;
    }

    /**
     * 解析并展示客户专业信息
     */
    void showMajorInfo(BXSalesClientMajorInfo info) {
        // A null info leaves the header, the list and position as they were.
        if (info != null) {
            majors = info.getClientMajor();
            // Concatenation turns any festival value into text, and a null one into the word null.
            String festivalStr = "" + info.getFestival();
            festivalTitle.setText(festivalStr);
            // For example, a remain of 5 shows as 5天.
            festivalDay.setText(info.getRemain() + "天");
            List<BXSalesClientExtends> clientExtends = new ArrayList<>();
            // Cleared so that a list from an earlier call cannot set position when the new data
            // has no type 0 entry.
            clientList = null;
            for (BXSalesClientMajor major : majors) {
                // Type 0 entries carry their clients from the server. The JSON round trip converts
                // each BXSalesClient into a BXSalesClientExtends by matching property names, and
                // each converted client is tagged 0.
                if (major.getMajorType() == 0) {
                    clientList = major.getClientList();
                    List<BXSalesClientExtends> clientExtendsList = JSON.parseArray(
                            JSON.toJSONString(clientList), BXSalesClientExtends.class);
                    if (clientExtendsList != null && clientExtendsList.size() > 0) {
                        for (BXSalesClientExtends clientExtend : clientExtendsList) {
                            clientExtend.setMajorType(0);
                            clientExtends.add(clientExtend);
                        }
                    }
                }
                // Type 1 entries take no clients from the server; their rows come from the
                // birthday list in GlobalPreferencesManager and are tagged 1. Each type 1 entry
                // appends that whole stored list. A type other than 0 or 1 adds no rows.
                if (major.getMajorType() == 1) {
                    String clientStr = JSON.toJSONString(
                            (List) GlobalPreferencesManager.getInstance().getHappyBirthdayClient().get());
                    if (clientStr != null) {
                        List<BXSalesClientExtends> clientExtendsList = JSON.parseArray(clientStr,
                                BXSalesClientExtends.class);
                        if (clientExtendsList != null && clientExtendsList.size() > 0) {
                            for (BXSalesClientExtends clientExtend : clientExtendsList) {
                                clientExtend.setMajorType(1);
                                clientExtends.add(clientExtend);
                            }
                        }
                    }
                }
            }
            // position is the size of the last type 0 list in this info, 0 without one. For
            // example, 3 server clients and 2 birthday clients give position 3; with type 0 listed
            // first, rows 0 to 2 are type 0 and rows 3 to 4 are type 1.
            if (clientList != null && clientList.size() > 0) {
                position = clientList.size();
            } else {
                position = 0;
            }
            // Published through the static PositionHolder, so other code can read the split
            // without a reference to this activity.
            PositionHolder.setPosition(position);
            adapter.addAllAndNotifyChanged(clientExtends, true);
        }
    }

    void initListeners() {
        backFinish.setOnClickListener(this);
        // The festival header opens CustomerWishActivity. FROM_WHERE marks the festival wish, and
        // the current info goes with it as its data.
        headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // VdsAgent.onClick reports the click to GrowingIO before the screen is opened.
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, CustomerWishActivity.class);
                intent.putExtra("FROM_WHERE", "FROM_FESTIVAL_WISH");
                Bundle bundle = new Bundle();
                bundle.putSerializable("FROM_FESTIVAL_WISH_DATA", info);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Results arrive through the subscriber's callbacks. API errors are passed on to
     * ErrorHandlingSubscriber and only logged here with their return code.
     */
    void loadMajorInfo() {
        manageRpcCall(new SalesClientRpc().getMajor(),
                new ErrorHandlingSubscriber<BXSalesClientMajorInfo>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.i(TAG, "getMajor error" + error.getReturnCode());
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(BXSalesClientMajorInfo majorInfo) {
                // Stored before display so that the header click sends the server's data rather
                // than the intent extra.
                info = majorInfo;
                showMajorInfo(info);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Request code 8002 ties this to the case in onActivityResult that reloads once
                // the phone is verified.
                VerifyPhoneActivity.jumpToForResult(CustomerManagerActivity.this, 8002);
            }
        });
    }

    @Override
    public void initData() {
        context = this;
        tvTitleHead.setText("客户管家");
        // ProviderListAdapter inflates customer_manager_item for each row; it starts with no list.
        adapter = new ProviderListAdapter<>(context, null, R.layout.customer_manager_item);
        //取出headview的三个textview
        View viewHead = LayoutInflater.from(context)
                .inflate(R.layout.customer_manager_festival_head, null);
        headLayout = (LinearLayout) viewHead
                .findViewById(R.id.ll_customer_manager_festival_head);
        festivalTitle = (TextView) viewHead.findViewById(R.id.tv_festival_title);
        festivalContent = (TextView) viewHead.findViewById(R.id.tv_festival_content);
        festivalDay = (TextView) viewHead.findViewById(R.id.tv_festival_day);
        // The header is added before setAdapter, which older Android versions require. It becomes
        // row 0 of the ListView, so list positions run one ahead of adapter positions.
        lvCustomerMajor.addHeaderView(viewHead);
        lvCustomerMajor.setAdapter(adapter);

        // An info extra is shown directly; without one, the data is fetched from the server.
        Intent intent = getIntent();
        if (intent != null) {
            info = (BXSalesClientMajorInfo) intent.getSerializableExtra(
                    "CUSTOMER_MANAGER_INFO");
            if (info != null) {
                showMajorInfo(info);
            } else {
                loadMajorInfo();
            }
        }
        //搜索完成回调刷新
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCASE_SEARCH");
        // Reuses the existing receiver instance if one was already created.
        if (searchReceiver == null) {
            searchReceiver = new SearchReceiver();
        }
        // Registered on context, which is this activity; onDestroy unregisters the same instance.
        context.registerReceiver(searchReceiver, filter);
        initListeners();
    }

    @Override
    public void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through CustomerManagerActivity_ViewBinding, filling
        // backFinish, tvTitleHead and lvCustomerMajor.
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled. The verification screen must also return isLogin true
        // for a reload.
        if (resultCode == 1002) {
            switch (requestCode) {
                case 8002:
                    //通过手机号验证后回调
                    if (data.getBooleanExtra("isLogin", false)) {
                        loadMajorInfo();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            default:
                break;
        }
    }

    private class SearchReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action string must match, exactly as spelled, the one added to the filter in
            // initData.
            if (intent.getAction().equals("BROADCASE_SEARCH")) {
                loadMajorInfo();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (searchReceiver != null) {
            unregisterReceiver(searchReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired under TAG in onResume and onPause so that Umeng times this
        // screen; the session calls go alongside them.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }
}
