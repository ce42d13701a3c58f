/*
 * Shows one customer's family members in a list, with a title-bar button that opens
 * AddCustomerHomeMember. initView sets up the title bar and context. initData then reads the
 * customer id, attaches the adapter and calls loadMembers, whose reply updates errorLayout, the
 * adapter and the empty panel through CustomerHomeMember$1. Child results reload the list: 1002
 * with isLogin after phone verification, or 33792 from any screen. Leaving by the title button or
 * the Back key sets result 33792 before finishing.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class CustomerHomeMember extends BaseActivity implements
        View.OnClickListener {

    /**
     * Page name reported to MobclickAgent; CustomerHomeMember$1 also uses it as the log tag.
     */
    String pageName = "CustomerHomeMember";

    @InjectView(R.id.main_title_back)
    LinearLayout backFinish;

    @InjectView(R.id.tv_post_top_title)
    TextView tvTitleHead;
    @InjectView(R.id.tv_post_top_right)
    TextView tvTitleRight;

    @InjectView(R.id.lv_custom_home_member)
    ListView lvHomeMember;

    /**
     * Read from the CUSTOMER_DETAILS_INFO_CID extra and passed to the request, to the adapter, and
     * to the add screen as CID.
     */
    private String customerId;

    /**
     * CustomerHomeMember$1$1 sets the loaded members on it.
     */
    CustomerHomeMemberAdapter adapter;
    /**
     * Set to this activity in initView; initData and onClick read it, so initView must have run
     * before them.
     */
    Context context;
    @InjectView(R.id.ll_customer_no_home_member)
    LinearLayout llCustomNoHomeMember;
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;

    void initListeners() {
        backFinish.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
    }

    /**
     * Puts errorLayout into the loading state before the request. CustomerHomeMember$1$1 hides it
     * when a list arrives; on error CustomerHomeMember$1 shows the error state.
     */
    void loadMembers(){
        if (errorLayout != null) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        // 请求结果由 CustomerHomeMember$1 处理
        new CustomerHomeMember$1(this).call(customerId);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing extra leaves customerId null, and that null is still passed to the adapter and
        // the request.
        customerId = intent.getStringExtra("CUSTOMER_DETAILS_INFO_CID");

        // The adapter starts with no members; the list arrives later through setMembers.
        adapter = new CustomerHomeMemberAdapter(context, null, customerId);
        lvHomeMember.setAdapter(adapter);
        loadMembers();
    }

    @Override
    public void initView() {
        context = this;
        tvTitleHead.setText("家庭成员");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("添加");
        initListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 1002 result from verification request 8200 with isLogin true retries the load.
        if (resultCode == 1002) {
            switch (requestCode) {
                case 8200:
                    boolean isLogin = data
                            .getBooleanExtra("isLogin", false);
                    if (isLogin == true) {
                        loadMembers();
                    }
                    break;

                default:
                    break;
            }
        }
        // This is checked apart from the request code, so a 33792 result from any child screen
        // reloads the list.
        switch (resultCode) {
            case 33792:
                // Posting with zero delay runs loadMembers on a later turn of the main looper,
                // after this callback has returned.
                new Handler().postDelayed(new CustomerHomeMember$2(this), 0);
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_title_back:
                // 33792 is the result the caller receives when this screen closes from the title
                // bar or the Back key.
                CustomerHomeMember.this.setResult(33792);
                CustomerHomeMember.this.finish();
                break;
            case R.id.tv_post_top_right:
                Intent intent = new Intent(context , AddCustomerHomeMember.class);
                intent.putExtra("FROM_WHERE", "FROM_CUSTOM_HOME_MEMBER");
                intent.putExtra("CID", customerId);
                // Request 8201 has no branch of its own in onActivityResult; only the result code
                // 33792 causes a refresh.
                startActivityForResult(intent, 8201);
                break;
            default:
                break;
        }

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.customer_home_member;
    }

    /**
     * 重写返回方法 （监听手机的返回键）
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with result 33792 like the title button; returning false reports the key
        // as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 点击返回
            CustomerHomeMember.this.setResult(33792);
            CustomerHomeMember.this.finish();
        }
        return false;
    }
}
