/*
 * Shows the total income passed in through the Intent, followed by a list of monthly incomes
 * loaded from RxIAccountInfoService. initView sets up the adapter and the listeners, and initData
 * shows the total and calls loadIncome. The subscriber in loadIncome switches the error layout and
 * fills the adapter. A verification error opens the phone verification screen, and
 * onActivityResult either reloads or closes this screen depending on what that screen returns.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.sales.BXUserAccountIncome;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.Income.MyIncomeActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.util.log.LogUtils;

import java.util.List;

/**
 * 收入列表
 * 
 */
public class TotalIncomeActivity extends BaseActivity {

    @InjectView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;

    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;

    @InjectView(R.id.tv_total_income)
    CountView tvTotalIncome;

    @InjectView(R.id.lv_total_income)
    ListView lvTotalIncome;

    Context context;

    CommonAdapter adapter;

    /**
     * The income is stored under "total_income", the key that initData reads.
     */
    public static void jumpTo(Context context, Double income) {
        Intent intent = new Intent(context, TotalIncomeActivity.class);
        intent.putExtra("total_income", income);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_total_income;
    }

    @Override
    public void initData() {

        // A missing extra gives 0, so the total shows as "0.0".
        double income = getIntent().getDoubleExtra("total_income", 0);

        // The double is shown as plain String.valueOf text; for example 1234.5 is shown as
        // "1234.5".
        tvTotalIncome.setText(String.valueOf(income));

        loadIncome();
    }

    @Override
    public void initView() {

        context = this;

        initHeader();

        initListeners();

        // The adapter starts with null data and renders each month with item_month_income.
        adapter = new CommonAdapter(this, null, R.layout.item_month_income);
        lvTotalIncome.setAdapter(adapter);
    }

    private void initHeader() {
    }

    private void initListeners() {

        layoutBackArrow.setOnClickListener(this);

        lvTotalIncome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // Each list row is a BXUserAccountIncome, whose time and msg are passed as the
                // selected month to MyIncomeActivity.
                BXUserAccountIncome income = (BXUserAccountIncome) parent
                        .getItemAtPosition(position);
                Long timeMonth = income.getTime();
                String timeStamp = income.getMsg();
                MyIncomeActivity.jumpToWithSelectTime(context,
                        String.valueOf(timeMonth), timeStamp);
            }
        });
    }

    private void loadIncome() {

        // Error type 2 is shown while the request runs; every outcome below replaces it.
        errorLayout.setErrorType(2);

        RxIAccountInfoService rxAccountService = new RxIAccountInfoService();

        // The observable and subscriber are handed to BaseActivity's manageRpcCall.
        manageRpcCall(rxAccountService.listMonthsIncome(),
                new UiRpcSubscriber<List<BXUserAccountIncome>>(this.context) {
                    @Override
                    public void onApiError(RpcApiError e) {
                        super.onApiError(e);
                        // The API return code is logged before the layout switches to error type
                        // 1.
                        int returnCode = e.getReturnCode();

                        LogUtils.e(TotalIncomeActivity.this.TAG, Integer.valueOf(returnCode));

                        errorLayout.setErrorType(1);
                    }

                    @Override
                    public void onSucceed(final List<BXUserAccountIncome> data) {
                        // A null or empty list counts as no income and shows error type 3 without
                        // touching the adapter.
                        if (data == null || data.size() <= 0) {
                            // 没有收入
                            errorLayout.setErrorType(3);
                        } else {
                            // 加载数据
                            errorLayout.setErrorType(4);
                            // The full month list is handed to the adapter in one call.
                            adapter.addAllAndNotifyChanged(data, true);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // The result of the verification screen comes back in onActivityResult.
                        VerifyPhoneActivity.jumpToForResult(TotalIncomeActivity.this);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 手机验证页面返回
        if (resultCode == 1002) {
            if (data == null) {
                finish();
            } else {
                if (data.getBooleanExtra("isLogin", false)) {

                    loadIncome();//登录成功

                } else {
                    finish();//关闭页面
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // TAG comes from BaseActivity and is also the page name passed to onPageStart in onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
