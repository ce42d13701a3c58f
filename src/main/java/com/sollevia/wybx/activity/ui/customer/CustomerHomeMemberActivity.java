/*
 * Shows the family members of one customer and lets the user add more. The customer id comes from
 * the launching intent and goes to the list adapter, to each member request and to the add screen.
 * loadMembers shows a loading state and calls the member-list service, then on the UI thread hands
 * the result to the adapter and shows or hides an empty panel; return code 3 sends the user to
 * phone verification instead. Result 33792, or a successful verification, triggers a reload, and
 * leaving the screen reports 33792 to the caller.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.salesClient.BXSalesClientMember;
import com.sollevia.bxs.service.salesclient.ISalesClientService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;

import java.util.List;

/**
 * 功能描述：家庭成员页
 */
public class CustomerHomeMemberActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Set in initView and read by initData and the request callbacks, so initView must run before
     * initData or the adapter gets a null context.
     */
    Context context;
    private String cid;
    /**
     * Serves both as the log tag and as the analytics page name.
     */
    String pageName = "CustomerHomeMemberActivity";

    @InjectView(R.id.backFinish) LinearLayout backFinish;
    @InjectView(R.id.tvTitleHead) TextView tvTitleHead;
    @InjectView(R.id.tvTitleRight) TextView tvTitleRight;
    @InjectView(R.id.lvHomeMember) ListView lvHomeMember;
    @InjectView(R.id.llCustomNoHomeMember) LinearLayout llCustomNoHomeMember;
    CustomerHomeMemberAdapter adapter ;

    @InjectView(R.id.error_layout) EmptyLayout errorLayout;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_home_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        context = this;
        tvTitleHead.setText("家庭成员");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("添加");

        bindListeners();
    }

    void bindListeners() {
        backFinish.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
    }


    @Override
    public void initData() {
        // Null if the extra is absent; it is passed on unchanged.
        cid = getIntent().getStringExtra("CUSTOMER_DETAILS_INFO_CID");
        adapter = new CustomerHomeMemberAdapter(context, null, cid);
        lvHomeMember.setAdapter(adapter);

        loadMembers();
    }

    void loadMembers() {
        if(errorLayout!=null){
            // Loading before each request, hidden once a non-3 response arrives or onError runs.
            errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }

        // Both callbacks post their view changes through runOnUiThread. The null checks on views
        // cover a response that comes after the binding was reset.
        new ISalesClientService.GetMemberList() {
            @Override
            public void onError() {
                super.onError();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(errorLayout!=null){
                            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        }
                        Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // On code 3 the list is left untouched, and the loading state stays until
                // verification returns isLogin true and loadMembers runs again.
                if (getReturnCode() == 3) {
                    Intent intent = new Intent(context, VerifyPhoneActivity.class);
                    startActivityForResult(intent, 8200);
                } else {
                    Log.i(pageName, "GetMemberList result" + getResult());
                    final List<BXSalesClientMember> result = getResult();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(errorLayout!=null){
                                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                            }
                            adapter.setMembers(result);
                            // A null or empty result shows the no-member panel; the adapter
                            // receives that result as it is.
                            if(result!=null && result.size()>0){
                                if(llCustomNoHomeMember!=null){
                                    llCustomNoHomeMember.setVisibility(View.GONE);
                                }
                            }else{
                                if(llCustomNoHomeMember!=null){
                                    llCustomNoHomeMember.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                }
            }
        }.call(cid);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Verification started with request 8200 reports success as 1002, and members are reloaded
        // only when its isLogin extra is true.
        if (resultCode == 1002) {
            switch (requestCode) {
                case 8200:
                    if (data.getBooleanExtra("isLogin", false)) {
                        loadMembers();
                    }
                    break;

            }
        }
        // Checked apart from the 1002 branch: 33792 reloads the list whatever the request code, so
        // any screen started from here can ask for a refresh with it.
        switch (resultCode) {
            case 33792: {
                //重新请求家庭成员接口，刷新该页面。
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMembers();
                    }
                }, 0);
            }
            break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backFinish:
                // Sends back the same 33792 that this screen itself treats as a reload request;
                // onKeyDown does the same for the back key.
                setResult(33792);
                finish();
                break;

            case R.id.tvTitleRight:
                // The add screen gets the customer id and an origin marker, and its result comes
                // back under request 8201.
                Intent intent = new Intent(context, AddCustomerHomeMemberActivity.class);
                intent.putExtra("FROM_WHERE","FROM_CUSTOM_HOME_MEMBER");
                intent.putExtra("CID",cid);
                startActivityForResult(intent, 8201);
                break;
            default:break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//回退键
            setResult(33792);
            finish();
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page that onPageStart opened in onResume under the same name.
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
