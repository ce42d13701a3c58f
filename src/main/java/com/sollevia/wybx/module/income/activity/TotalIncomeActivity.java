/*
 * Shows a user's accumulated income. The total passed in by jumpTo is formatted into the header
 * counter, and a month-by-month list is fetched from the account service into a list adapter.
 * initView builds the adapter and listeners, and initData reads the total and starts
 * loadMonthsIncome, whose subscriber switches the empty layout between loading, error, no-data and
 * hidden states. Tapping a month opens MyIncomeActivity for that month, and a phone-verification
 * result either reloads the list or closes the page.
 */
package com.sollevia.wybx.module.income.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.bxs.model.sales.BXUserAccountIncome;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 累计收益------月份列表
 */
public class TotalIncomeActivity extends BaseActivity 
{
	@BindView(R.id.back_finish)
	RelativeLayout layoutBackArrow; // 返回键
	@BindView(R.id.error_layout)
	EmptyLayout errorLayout;	// 空白界面
	@BindView(R.id.tv_total_income)
	CountView tvTotalIncome;
	@BindView(R.id.lv_total_income)
	ListView lvTotalIncome;
	
	/**
	 * Holds this activity; it is set in initView and read by the month click listener and by the
	 * RPC subscriber.
	 */
	private Context activityContext;
	private BaseListAdapter<BXUserAccountIncome> incomeAdapter;
	
	/**
	 * The total is stored as a Double extra under "total_income", which is the key initData reads
	 * back.
	 */
	public static void jumpTo(Context context, Double totalIncome){
		Intent intent = new Intent(context, TotalIncomeActivity.class);
		intent.putExtra("total_income", totalIncome);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_total_income;
	}

	@Override
	public void initData() {
		// A missing extra falls back to 0, shown as "0.00"; the "0.00" pattern always keeps two
		// decimals, so 1234.5 is shown as "1234.50".
		double totalIncome = getIntent().getDoubleExtra("total_income", 0);
		String dTotalIncome = new DecimalFormat("0.00").format(totalIncome);
		tvTotalIncome.setText(dTotalIncome);

		// 加载接口数据
		loadMonthsIncome();
	}

	@Override
	public void initView() {
		activityContext = TotalIncomeActivity.this;

		initExtras();
		bindListeners();
		
		// The adapter starts with no data and is filled only when loadMonthsIncome succeeds, one
		// item_total_income row per month.
		incomeAdapter = new ProviderListAdapter<BXUserAccountIncome>(TotalIncomeActivity.this, null, R.layout.item_total_income);
        lvTotalIncome.setAdapter(incomeAdapter);
	}

	private void initExtras(){
		
	}
	
	private void bindListeners(){
		layoutBackArrow.setOnClickListener(this);
		lvTotalIncome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				BXUserAccountIncome item = (BXUserAccountIncome) parent.getItemAtPosition(position);
				// The month's time is passed on as text, so a null time reaches MyIncomeActivity
				// as the string "null".
				Long time = item.getTime();
				String msg = item.getMsg();
				MyIncomeActivity.jumpToWithSelectTime(activityContext,String.valueOf(time), msg);
			}
		});
	}
	
	
	private void loadMonthsIncome() {
		// The loading state covers the list until one of the callbacks below replaces it.
		errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		RxIAccountInfoService incomeApi = new RxIAccountInfoService();
		// Each override calls super first, so the subscriber's shared error handling runs before
		// this page updates its own layout.
		manageRpcCall(incomeApi.listMonthsIncome(), new ErrorHandlingSubscriber<List<BXUserAccountIncome>>(activityContext){
			@Override
			public void onApiError(RpcApiError error) {
				super.onApiError(error);
				// API errors are logged with their return code and then shown the same way as HTTP
				// errors.
				int returnCode = error.getReturnCode();
				LogUtils.e(pageName, Integer.valueOf(returnCode));
                errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
			}
			
			@Override
			public void onVerifyError() {
				super.onVerifyError();
				// Opens phone verification for a result; its answer is handled in
				// onActivityResult.
				VerifyPhoneActivity.jumpToForResult(TotalIncomeActivity.this);
			}

			@Override
			public void onHttpError(RpcHttpError error) {
				super.onHttpError(error);
				errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
			}
			
			@Override
			public void onSucceed(List<BXUserAccountIncome> incomeList) {
				// A null list and an empty list both show the no-data state.
				if(incomeList != null && incomeList.size() > 0){
					errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
					incomeAdapter.addAllAndNotifyChanged(incomeList, true);
	    		}else{
	    			errorLayout.setErrorType(EmptyLayout.NODATA);
	    		}
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Only result code 1002 is acted on: no data or isLogin false closes the page, and isLogin
		// true fetches the months again.
		if(resultCode == 1002)
		{
			if (data == null)
			{
				finish();
			} 
			else 
			{
				boolean isLogin = data.getBooleanExtra("isLogin", false);

				// 已经登录的
				if (isLogin) {
					// 加载接口数据
					loadMonthsIncome();
				} else {
					// 没有登录
					finish();
				}
			}
		}
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// Only the back button is routed here, and it just closes the page.
		switch (v.getId()) 
		{
			// 返回不改变任何数据
			case R.id.back_finish:
				finish();
			break;
		}
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		// The page-end and page-start calls in onPause and onResume pair up to report time spent
		// on this page under pageName.
		MobclickAgent.onPageEnd(pageName);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		MobclickAgent.onPageStart(pageName);
		MobclickAgent.onResume(this);
	}
}
