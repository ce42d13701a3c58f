/*
 * Runs one payment: it reads an OrderInfo from the launching Intent, copies key fields into the
 * static GlobalInfo, picks a server address in ServerUrls from the "mode" extra, and stores the
 * order as Base64-encoded JSON in GlobalInfo.encodedOrderInfo. SubmitOrderTask then runs with this
 * activity's Handler, and handleMessage receives its reply; a non-empty String starts the UnionPay
 * control with it. The control's outcome comes back through onActivityResult, which either starts
 * QueryPayResultTask or reports an error code through PayUtils.showPayError. GlobalInfo and
 * ServerUrls are static, so onCreate fills them before either task starts.
 */
package com.valbedor.cppaysdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.Window;
import android.widget.TextView;

import com.valbedor.cppaysdk.config.GlobalInfo;
import com.valbedor.cppaysdk.config.ServerUrls;
import com.valbedor.cppaysdk.task.DialogCloseListener;
import com.valbedor.cppaysdk.task.QueryPayResultTask;
import com.valbedor.cppaysdk.task.SubmitOrderTask;
import com.valbedor.cppaysdk.bean.OrderInfo;
import com.sollevia.util.log.LogUtils;
import com.valbedor.cppaysdk.util.PayUtils;
import com.unionpay.UPPayAssistEx;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class Initialize extends Activity implements Handler.Callback{
	
	public static TextView infoTextView;
	private Handler handler = null;
	/**
	 * Passed to UPPayAssistEx.startPay; onCreate sets it from the mode extra, and this default
	 * "01" is kept when the extra is none of "00", "01" or "02".
	 */
	private String payMode="01";//01表示正式交易，银联启动正式交易环境，00测试


	private boolean verifySign(String data ,String sign,String mode){
		// 不做验签，始终视为通过
		return true;
	}
	
	/**
	 * Hands tn to the UnionPay library with this activity as the launcher, so the control's result
	 * comes back through onActivityResult; the two middle arguments are passed as null.
	 */
	public void startPay(Activity act ,String tn,String mode)  {
		UPPayAssistEx.startPay(act, null, null,tn, mode);
		
	}

	@Override
	public boolean handleMessage(Message msg) {//获得成功获得结果后启动支付
		LogUtils.i("handerMessage=["+msg.obj+"]");
	    // The cast assumes the task posts a String; a null or empty one shows a network-failure
	    // dialog, whose button is handled by DialogCloseListener, instead of starting payment.
	    if (msg.obj == null || ((String)msg.obj).length() == 0) {
	        AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setTitle("错误提示");
	        builder.setMessage("网络连接失败,请重试!");
	        builder.setNegativeButton("确定", new DialogCloseListener(this));
	        builder.create().show();
	    } else {
        	startPay(Initialize.this, (String)msg.obj, payMode);
	    }
	    return false;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // A null Intent ends here with nothing shown to the user.
	    if (data == null) {
	        return;
	    }
	    // The "pay_result" extra must be present, since equalsIgnoreCase is called on it directly;
	    // values other than success, fail and cancel match no branch and show nothing.
	    String str = data.getExtras().getString("pay_result");
	    if (str.equalsIgnoreCase("success")) {
	        if (data.hasExtra("result_data")) {
	            String result = data.getExtras().getString("result_data");//返回的报文和签名被组装一起报文形式:{"data":"xxxxxxxxxxxxxxxx","sign":"xxxxxxxxxxxxxx"}
	            try {
	            	// result_data must be JSON holding both "sign" and "data"; if either is
	            	// missing, getString throws, and the empty catch means no result query is
	            	// started.
	            	JSONObject resJSON = new JSONObject(result);
	                String sign = resJSON.getString("sign");//sign 为后台返回的签名
	                String dataOrg = resJSON.getString("data");//data 为后台返回待验签的数据
	                boolean ret = verifySign(dataOrg,sign,payMode);
	                if (ret) {
	                	new QueryPayResultTask(this).execute();//走结果查询逻辑
	                } else {
	                	if (!this.isFinishing())
	                		PayUtils.showPayError(this, "9806", "支付状态未知，请到后台查询", "");
	                }
	            } catch (JSONException e) {}
	        } else {
	        	new QueryPayResultTask(this).execute();//走结果查询逻辑
	        }
	    } else if(str.equalsIgnoreCase("fail")){
        	if (!this.isFinishing()) 
        		PayUtils.showPayError(this, "9806", "支付状态未知，请到后台查询", "");
	    } else if(str.equalsIgnoreCase("cancel")){
        	// Cancel reports 9802, while fail reports the same 9806 unknown-state code that a
        	// failed sign check uses.
        	if (!this.isFinishing()) 
        		PayUtils.showPayError(this, "9802", "用户取消了支付", "");
	    }
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
    	PayUtils.setPackageName(getPackageName());
		setContentView(PayUtils.getResourceId(PayUtils.appContext, "layout", "valbedor_initialize_main"));
		
		// 设置handler处理消息
		handler = new Handler(this);
		
        // 初始化全局信息
		GlobalInfo.init();
		infoTextView = (TextView) findViewById(PayUtils.getResourceId(PayUtils.appContext, "id", "init_info"));
        
		// The "orderInfo" extra must be present and each of its fields non-null, because every
		// getter result is trimmed without checks; the OrderInfo defaults of "" meet this for
		// fields never set.
		OrderInfo orderInfo = (OrderInfo)this.getIntent().getSerializableExtra("orderInfo");
		
		GlobalInfo.merId = orderInfo.getMerId().trim();
		GlobalInfo.merOrderNo = orderInfo.getMerOrderNo().trim();
		GlobalInfo.tranDate =orderInfo.getTranDate().trim();
		GlobalInfo.tranTime = orderInfo.getTranTime().trim();
		GlobalInfo.orderAmt = orderInfo.getOrderAmt().trim();
		GlobalInfo.merBgUrl = orderInfo.getMerBgUrl().trim();
		GlobalInfo.remoteAddr = orderInfo.getRemoteAddr().trim();
		GlobalInfo.riskData = orderInfo.getRiskData().trim();
		GlobalInfo.signature = orderInfo.getSignature().trim();
		
		// 获取携带的参数--模式
		GlobalInfo.mode = this.getIntent().getCharSequenceExtra("mode").toString().trim();
		// 根据不同的模式选择不同的服务器地址
		System.out.println("mode ="+GlobalInfo.mode);
		
		// Example: "00" selects testUrl and payMode "00"; "02" selects thirdUrl but keeps payMode
		// "01", so the UnionPay control runs as it does for "01"; any other value leaves
		// ServerUrls.currentUrl and GlobalInfo.testMode unchanged.
		if (GlobalInfo.mode.equals("00")) {//测试移动控件交易
			payMode = "00";//测试环境
			GlobalInfo.testMode = true; // 表示是测试模式
			System.out.println("===="+ServerUrls.testUrl);
			ServerUrls.currentUrl = ServerUrls.testUrl; // 取用测试地址
			System.out.println("===="+ServerUrls.currentUrl);
		} else if (GlobalInfo.mode.equals("01")) {
			payMode = "01";//正式环境
			GlobalInfo.testMode = false;
			ServerUrls.currentUrl = ServerUrls.formalUrl; // 取用生产地址
			
		}else if (GlobalInfo.mode.equals("02")) {
			payMode = "01";//正式环境
			GlobalInfo.testMode = false;
			ServerUrls.currentUrl = ServerUrls.thirdUrl;
		}

		LogUtils.i("请求地址httpURL=["+ServerUrls.currentUrl+"]");
		

		// Every OrderInfo field goes in under its own name with a capital first letter, trimmed,
		// e.g. merOrderNo as "MerOrderNo".
		JSONObject jsonReq = new JSONObject();
        try {

        	jsonReq.put("Version", orderInfo.getVersion().trim());
        	jsonReq.put("BusiType", orderInfo.getBusiType().trim());
        	jsonReq.put("MerId", orderInfo.getMerId().trim());
        	jsonReq.put("MerBgUrl", orderInfo.getMerBgUrl().trim());
        	jsonReq.put("RemoteAddr", orderInfo.getRemoteAddr().trim());
        	jsonReq.put("MerOrderNo", orderInfo.getMerOrderNo().trim());
        	jsonReq.put("OrderAmt", orderInfo.getOrderAmt().trim());
        	jsonReq.put("TranDate", orderInfo.getTranDate().trim());
        	jsonReq.put("TranTime", orderInfo.getTranTime().trim());
        	
        	jsonReq.put("AccessType", orderInfo.getAccessType().trim());
        	jsonReq.put("InstuId", orderInfo.getInstuId().trim());
        	
        	jsonReq.put("AcqCode", orderInfo.getAcqCode().trim());
        	jsonReq.put("TranType", orderInfo.getTranType().trim());
        	jsonReq.put("CurryNo", orderInfo.getCurryNo().trim());
        	jsonReq.put("SplitType", orderInfo.getSplitType().trim());
        	jsonReq.put("SplitMethod", orderInfo.getSplitMethod().trim());
        	jsonReq.put("MerSplitMsg", orderInfo.getMerSplitMsg().trim());
        	jsonReq.put("BankInstNo", orderInfo.getBankInstNo().trim());
        	
        	jsonReq.put("MerPageUrl", orderInfo.getMerPageUrl().trim());
        	jsonReq.put("CommodityMsg", orderInfo.getCommodityMsg().trim());
        	jsonReq.put("MerResv", orderInfo.getMerResv().trim());
        	jsonReq.put("TranReserved", orderInfo.getTranReserved().trim());
        	jsonReq.put("CardTranData", orderInfo.getCardTranData().trim());
        	jsonReq.put("PayTimeOut", orderInfo.getPayTimeOut().trim());
        	jsonReq.put("TimeStamp", orderInfo.getTimeStamp().trim());
			jsonReq.put("RiskData", orderInfo.getRiskData().trim());
			jsonReq.put("Signature", orderInfo.getSignature().trim());
		} catch (JSONException e) {
			e.printStackTrace();
		}
        
        
        String orderInfoJson = jsonReq.toString();
        LogUtils.i("Base64编码前CPGlobalInfo.orderInfo=["+orderInfoJson+"]");
        try {
			// Base64.DEFAULT breaks output into 76-character lines and ends it with a newline;
			// stripping "\n" leaves one line, e.g. 100 bytes of JSON become 136 characters.
			GlobalInfo.encodedOrderInfo = Base64.encodeToString(orderInfoJson.getBytes("utf-8"), Base64.DEFAULT).replaceAll("\\n", "");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        
        LogUtils.i("请求参数CPGlobalInfo.orderInfo=["+GlobalInfo.encodedOrderInfo+"]");
        
		//初始化SDK
		PayUtils.initSdk(this);
        
		// These checks run after initSdk. A merchant id or signature that is empty after trimming,
		// e.g. "  ", reports 9805 and returns before any device data is read or any order is
		// submitted.
		if (GlobalInfo.merId == null || GlobalInfo.merId.equals("")) {
			PayUtils.showPayError(this, "9805", "商户为空", "");
			return;
		}
		if (GlobalInfo.signature == null || GlobalInfo.signature.equals("")) {
			PayUtils.showPayError(this, "9805", "签名为空", "");
			return;
		}
        
       
		LogUtils.i("验证通过");
		GlobalInfo.deviceModel = Build.MODEL;
		GlobalInfo.osVersion = "Android "+Build.VERSION.RELEASE;

		// getDeviceId needs the READ_PHONE_STATE permission; the device fields are stored before
		// SubmitOrderTask starts.
		TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);	
		GlobalInfo.imei = telephonyManager.getDeviceId();
		// The task is given handler, so a reply sent through it reaches handleMessage on the
		// thread that created the Handler, here the main thread.
		new SubmitOrderTask(this,handler).execute();
	}

	@Override
	protected void onDestroy() {
		// The field is cleared only when the static view belongs to this instance, so destroying
		// an older Initialize does not drop a newer one's view. Otherwise the static field would
		// keep this activity reachable after it is destroyed.
		if (infoTextView != null && infoTextView.getContext() == this) {
			infoTextView = null;
		}
		super.onDestroy();
	}

}
