/*
 * An activity that shows WeChat, WeChat timeline and QQ share buttons; a tap fetches share content
 * from a server and then hands it to ShareUtils. The request mode from the launch intent picks the
 * source: mode 1 saves a coupon share for the product and gift count, and mode 2 fetches news
 * share info for the product id. On success, both RPC subscribers store the result in mShareInfo
 * and call doShare, which sets the SHARE_SUCCESS result, shares and finishes the activity.
 * Failures set SHARE_FAIL and may post a toast through MyHandler.
 */
package com.sollevia.wybx.ui.showshare;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.learning.RxILearningManagerService;
import com.sollevia.bxs.service.sales.RxIInsureCouponService;
import com.sollevia.bxs.service.insurance.InsureCouponService;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.ShareUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.lang.ref.WeakReference;

public class CouponShowShare extends BasicActivity implements View.OnClickListener {
	public static final String PRODUCT_ID = "product_id";
	public static final String GIFT_COUNT = "gift_count";
	public static final String GIFT_PRICE = "gift_price";
	public static final String REQ_MODE = "request_mode";
	public static final String TAG = CouponShowShare.class.getCanonicalName();
	private BXShareInfo mShareInfo;
	private long mProductID;
	private int mReqMode; //1 表示保存优惠券分享，2表示获取资讯分享信息
	private long mCount,mPrice;
	private MyHandler mHandler;
	private InsureCouponService.SaveShareCouponsCall saveShareCoupons;
	private CustomProgressDialog progressDialog;

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before the content view is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mHandler = new MyHandler(this);
		super.onCreate(savedInstanceState);
		// A tap outside the activity's window finishes it, the way a dialog is dismissed.
		this.setFinishOnTouchOutside(true);
		setContentView(R.layout.item_share);
		/** get extras from intent */
		getExtras();
		/**  find the view and set its listener*/
		((ImageView) findViewById(R.id.share_weixin)).setOnClickListener(this);
		((ImageView) findViewById(R.id.share_friend_circle)).setOnClickListener(this);
		((ImageView) findViewById(R.id.share_qq)).setOnClickListener(this);
		/** show all share options */
		LinearLayout mLL_QQ = (LinearLayout) findViewById(R.id.ll_qq);
		LinearLayout mLL_W_Timeline = (LinearLayout) findViewById(R.id.ll_wx_timeline);
		LinearLayout mLL_Wechat = (LinearLayout) findViewById(R.id.ll_wx_friend);
		mLL_QQ.setVisibility(View.VISIBLE);
		mLL_Wechat.setVisibility(View.VISIBLE);
		mLL_W_Timeline.setVisibility(View.VISIBLE);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		int id = v.getId();
		// WeChat targets are rejected up front when the WeChat app is not installed, so no request
		// is made; QQ skips this check.
		if((id == R.id.share_weixin || id == R.id.share_friend_circle) && !ShareWeixin.getWeixinApi().isWXAppInstalled()) {
			WyToastUtils.showSafeToast(this,getString(R.string.please_install_wx_before_share));
			return;
		}

		// The progress dialog is built once and reused on later taps, with a half-strength
		// background dim.
		if (progressDialog==null){
			progressDialog = CustomProgressDialog.createDialog(this);
			progressDialog.getWindow().getAttributes().dimAmount = 0.5f;
		}

		// -1 is the default from getExtras when no product id was passed, so a launch without one
		// ignores every tap; a mode other than 1 or 2 is ignored too.
		if (mProductID != -1) {
			switch (mReqMode) {
				case 1:
					saveShareCouponRx(id);
					break;
				case 2:
					doGetNewsShareInfo(id);
					break;
			}
		}
	}
	private void doGetNewsShareInfo(final int viewid){
		// The product id is narrowed to int for this service, and the button id is captured so the
		// result can reach the matching share target.
		manageRpcCall(new RxILearningManagerService().getNewsShareInfo((int) mProductID,0), new ErrorHandlingSubscriber<BXShareInfo>(this){
			@Override
			public void onEnd() {
				super.onEnd();
				if (progressDialog!=null && progressDialog.isShowing()){
					progressDialog.dismiss();
				}
			}

			@Override
			public void onApiError(RpcApiError e) {
				super.onApiError(e);
				setResult(SHARE_FAIL);
				sendToHandler(SHARE_FAIL, null);
			}

			@Override
			public void onHttpError(RpcHttpError e) {
				// An HTTP error only sets the failure result; unlike the API-error path, it posts
				// no failure toast.
				super.onHttpError(e);
				setResult(SHARE_FAIL);
			}

			@Override
			public void onVerifyError() {
				super.onVerifyError();
				showShortToast(getString(R.string.study_tips_get_share_need_login));
				// On a verification error the user is sent to phone verification for a result;
				// nothing is retried from this screen.
				VerifyPhoneActivity.jumpToForResult(CouponShowShare.this);
			}

			@Override
			public void onSucceed(BXShareInfo result) {
				mShareInfo = result;
				doShare(viewid);
			}
		});
	}

	private void doShare(int id){
		// The success result is set before any share is attempted, so a caller of jumpToForResult
		// sees SHARE_SUCCESS even when the id matches no case.
		setResult(SHARE_SUCCESS);
		switch (id) {
			case R.id.share_weixin:
				// The first argument is 0 for the WeChat button and 1 for the friend-circle
				// button.
				ShareUtils.ShareToWeixin(0, mShareInfo);
				closeShowShareUI();
				break;
			case R.id.share_friend_circle:
				ShareUtils.ShareToWeixin(1, mShareInfo);
				closeShowShareUI();
				break;
			case R.id.share_qq:
				ShareUtils.ShareToQQ(this, mShareInfo);
				closeShowShareUI();
				break;
			// An unknown id shares nothing and leaves the activity open; only the dialog below is
			// dismissed.
			default:
				break;
		}
		if (progressDialog!=null && progressDialog.isShowing()){
			progressDialog.dismiss();
		}
	}
	private void getExtras() {
		Intent mIntent = getIntent();
		if (mIntent != null) {
			// Missing extras fall back to -1 for mode and product id, 1 for count and 0 for price,
			// so the cost toast reads 0 when no price is given.
			mReqMode = mIntent.getIntExtra(REQ_MODE, -1);
			mProductID = mIntent.getLongExtra(PRODUCT_ID, -1);
			mCount = mIntent.getLongExtra(GIFT_COUNT, 1);
			mPrice = mIntent.getLongExtra(GIFT_PRICE, 0);
		}
	}

	public static void jumpTo(final Context context, int req_mode, long product_id, long price, long count) {
		final Intent intent = new Intent(context, CouponShowShare.class);
		intent.putExtra(GIFT_COUNT, count);
		intent.putExtra(PRODUCT_ID, product_id);
		intent.putExtra(REQ_MODE, req_mode);
		intent.putExtra(GIFT_PRICE,price);
		context.startActivity(intent);
	}

	/**
	 * Puts the same four extras as jumpTo, but lets the caller receive SHARE_SUCCESS or SHARE_FAIL
	 * in onActivityResult.
	 */
	public static void jumpToForResult(Activity fromActivity, int req_mode, long product_id,long price, long count, int requestCode) {
		Intent intent = new Intent(fromActivity, CouponShowShare.class);
		intent.putExtra(GIFT_COUNT, count);
		intent.putExtra(PRODUCT_ID, product_id);
		intent.putExtra(REQ_MODE, req_mode);
		intent.putExtra(GIFT_PRICE,price);
		fromActivity.startActivityForResult(intent, requestCode);
	}

	private void saveShareCouponRx(final int viewid) {
		manageRpcCall(new RxIInsureCouponService().saveShareCoupons(mProductID, mCount), new ErrorHandlingSubscriber<BXShareInfo>(this){
			@Override
			public void onEnd() {
				super.onEnd();
				if (progressDialog!=null && progressDialog.isShowing()){
					progressDialog.dismiss();
				}
			}

			@Override
			public void onApiError(RpcApiError e) {
				super.onApiError(e);
				setResult(SHARE_FAIL);
				sendToHandler(SHARE_FAIL, null);
			}

			@Override
			public void onHttpError(RpcHttpError e) {
				super.onHttpError(e);
				setResult(SHARE_FAIL);
			}

			@Override
			public void onVerifyError() {
				super.onVerifyError();
				VerifyPhoneActivity.jumpToForResult(CouponShowShare.this);
			}

			@Override
			public void onSucceed(BXShareInfo bxShareInfo) {
				// A null body is ignored silently. If any of share URL, image URL, title or
				// content is null, the info is only logged, nothing is shared and the activity
				// stays open.
				if(null != bxShareInfo) {
					if (null == bxShareInfo.getShareUrl() || null == bxShareInfo.getImgUrl() ||
							null == bxShareInfo.getTitle() || null == bxShareInfo.getContent()) {
						LogUtils.e(TAG, "share param error, info is " + bxShareInfo);
						return;
					}
					mShareInfo = bxShareInfo;
					LogUtils.e(TAG, "request share info success, do share and show cost");
					// The toast amount is price times count; e.g. a price of 5 and a count of 3
					// give 15.
					WyToastUtils.showSafeToast(CouponShowShare.this, getString(R.string.standings_and_unreceived_notification_after_share, mPrice * mCount));
					doShare(viewid);
				}
			}
		});
	}

	/**
	 * These codes serve both as activity result codes and as MyHandler message codes; SHARING is
	 * only sent as a message.
	 */
	public static final int SHARE_SUCCESS = 1;
	public static final int SHARE_FAIL = 2;
	public static final int SHARING = 3;

	/**
	 * Turns posted message codes into toasts on the thread that created it in onCreate; codes
	 * other than SHARING and SHARE_FAIL are dropped.
	 */
	private static class MyHandler extends Handler {
		private CouponShowShare mActivity;

		public MyHandler(CouponShowShare activity){
			WeakReference<CouponShowShare> mWr = new WeakReference<>(activity);
			mActivity = mWr.get();
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (mActivity != null) {
				switch (msg.what) {
					case SHARING:
						WyToastUtils.showSafeToast(mActivity,mActivity.getString(R.string.sharing_please_wait));
						break;
					case SHARE_FAIL:
						WyToastUtils.showSafeToast(mActivity, mActivity.getString(R.string.share_fail_please_check_network));
						break;
					default:
						break;
				}
			}
		}
	}

	private void sendToHandler(int what, Object obj) {
		// The message is obtained from mHandler, so sendToTarget delivers it to
		// MyHandler.handleMessage.
		Message msg = mHandler.obtainMessage();
		msg.what = what;
		msg.obj = obj;
		msg.sendToTarget();
	}

	void closeShowShareUI() {
		// The sharing toast is queued before finish is called.
		sendToHandler(SHARING, null);
		CouponShowShare.this.finish();
	}

}
