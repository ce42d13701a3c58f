/*
 * Shows one insurance product's detail page in a WebView built in code, with gift and insure
 * buttons beneath it that spend the user's score. Static entry methods pack the product and an
 * entrance code into the Intent. initConfig parses these and registers for score callbacks, and
 * initView then builds the WebView, sets up the buttons and loads the detail URL. WebView and
 * score callbacks post numbered messages to MyHandler, which applies them to the views. A click
 * stores a pending action and requests the score, and the score result then decides between the
 * next screen and a not-enough-score alert.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.interf.IStandingCallback;
import com.sollevia.wybx.manage.StandingControl;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.manage.statemanage.GiftEntranceEnum;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.WebViewUtils;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;

/**
 * 险种详情
 */

public class InsureDetailActivity extends BaseSwipeBackActivity implements View.OnClickListener, IStandingCallback {
	public static final String TAG = InsureDetailActivity.class.getSimpleName();

	@InjectView(R.id.layout_back_arrow)
	RelativeLayout layoutBackArrow;
	@InjectView(R.id.tv_title_simple)
	TextView tvTitleSimple;
	@InjectView(R.id.layout_help)
	LinearLayout layoutHelp;
	@InjectView(R.id.layout_webview_container)
	LinearLayout layoutWebviewContainer;
	@InjectView(R.id.btn_present)
	Button btnPresent;
	@InjectView(R.id.btn_insure)
	Button btnInsure;
	@InjectView(R.id.divider_between_btn)
	View dividerBetweenBtn;
	@InjectView(R.id.layout_buttons)
	LinearLayout layoutButtons;
	@InjectView(R.id.error_layout)
	EmptyLayout errorLayout;
	@InjectView(R.id.pb_webview_progress)
	ProgressBar pbWebviewProgress;

	/**
	 * Set to this in initConfig. Inner classes use it as the Context for alerts, dialogs and
	 * screen launches.
	 */
	Activity activity;

	private WebView webView;
	private BXInsureProduct product;
	/**
	 * Kept when the Intent carries no entrance code or an unknown one.
	 */
	private GiftEntranceEnum entranceType = GiftEntranceEnum.STATE_FROM_PRODUCT;
	private LoadingState loadingState = LoadingState.UNPREPARED;
	/**
	 * Holds "present" or "insure" while a score request is outstanding, and null otherwise.
	 * handleUserScore acts on it once and then clears it, so a score update with no click behind
	 * it does nothing.
	 */
	private String pendingAction;
	/**
	 * Set only for the CRM entrance, and passed to GeneralWebViewActivity when the user insures.
	 */
	private String crmSource;

	private CustomProgressDialog progressDialog;
	private MyHandler handler;

	/**
	 * 静态的Handler，持有外部Activity的引用
	 */
	private static class MyHandler extends Handler {
		/**
		 * The weak reference lets a finished activity be collected while messages are still
		 * queued. handleMessage drops messages once the activity is gone or finishing.
		 */
		private final WeakReference<InsureDetailActivity> weakReference;

		public MyHandler(InsureDetailActivity activity) {
			weakReference = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			InsureDetailActivity activity = weakReference.get();
			if (activity == null || activity.isFinishing()) {
				return;
			}
			super.handleMessage(msg);
			switch (msg.what) {
				case 535:  //loading中
					activity.setLoadingState(LoadingState.LOADING);
					break;
				case 536:  //所有数据完成
					activity.setLoadingState(LoadingState.LOADED);
					break;
				case 1001: // 收到h5的标题
					String title = (String) msg.obj;
					activity.tvTitleSimple.setText(title);
					break;
				case 616: // h5加载进度
					if (msg.obj != null) {
						// obj is the boxed int from onProgressChanged. A value of 100 hides the
						// bar, and any other value shows it at that level, e.g. 40 shows the bar
						// at 40.
						int progress = (int) msg.obj;
						if (progress == 100) {
							activity.pbWebviewProgress.setVisibility(View.INVISIBLE);
						} else {
							activity.pbWebviewProgress.setVisibility(View.VISIBLE);
							activity.pbWebviewProgress.setProgress(progress);
						}
					}
					break;
				case 700: // 收到用户积分
					Long userScore;
					// A null obj passes the cast and reaches handleUserScore, which then clears
					// the pending action. A non-Long obj is logged and ignored, which leaves the
					// action pending.
					try {
						userScore = (Long) msg.obj;
					} catch (ClassCastException e) {
						LogUtils.e(e);
						break;
					}
					activity.handleUserScore(userScore);
					break;
				case 1002: // 显示按钮
					activity.layoutButtons.setVisibility(View.VISIBLE);
					break;
				case 1003: // 隐藏按钮
					activity.layoutButtons.setVisibility(View.GONE);
					break;
			}
		}
	}

	/**
	 * Routes callback values to MyHandler so views are updated in handleMessage rather than inside
	 * the callbacks. A null obj leaves the message's obj unset.
	 */
	private void sendMessage(int what, Object obj) {
		Message msg = handler.obtainMessage();
		msg.what = what;
		if (obj != null) {
			msg.obj = obj;
		}
		msg.sendToTarget();
	}

	private void setLoadingState(LoadingState state) {
		loadingState = state;
		updateErrorLayout(loadingState);
	}

	@SuppressWarnings("incomplete-switch")
	private void handleUserScore(Long userScore) {
		if (pendingAction == null) {
			return;
		}
		// A missing price or score cancels the pending action without showing any alert.
		if (product == null || product.getPrice() == null || userScore == null) {
			pendingAction = null;
			return;
		}
		switch (pendingAction) {
			case "present":
				// Example: a price of 500 with a score of 300 shows the alert with both numbers,
				// while a score of 500 or more opens the gift screen.
				if (product.getPrice() > userScore) {
					UIUtils.noEnoughScoreAlert(activity, getResources().getString(R.string.score_no_enough)
							, getResources().getString(R.string.score_no_enough_content_for_exchange, userScore, product.getPrice()));
				} else {
					GiftPresentActivity.popUp(activity, product, userScore);
				}
				break;
			case "insure":
				if (product.getPrice() > userScore) {
					UIUtils.noEnoughScoreAlert(activity, getResources().getString(R.string.score_no_enough)
							, getResources().getString(R.string.score_no_enough_content, userScore, product.getPrice()));
				} else {
					// With no insure URL the click ends without opening a screen. The URL prefix
					// is stored on the application before the web page opens.
					if (product.getInsureUrl() != null) {
						BxsApplication.getInstance().setInsureUrlPrefix(product.getInsureUrl());
						GeneralWebViewActivity.jumpTo(this, product.getInsureUrl(),crmSource);
					}

				}
				break;
		}
		pendingAction = null;
	}

	// 从干货文章/专题进入，通过productId和detailurl构造最小颗粒度的险种详情用于展示
	public static void articleJumpTo(Context ctx, long productId, String url, boolean soldOut) {
		// Builds a product holding only an id, a detail URL and the sold-out flag, which is enough
		// for loadDetailUrl and the sold-out check in initView. Entrance code 102 hides the insure
		// button.
		Intent intent = new Intent(ctx, InsureDetailActivity.class);
		intent.putExtra("_from_", 102);
		BXInsureProduct product = new BXInsureProduct();
		product.setId(productId);
		product.setDetailUrl(url);
		product.setIsSoldOut(soldOut);
		Bundle bundle = new Bundle();
		bundle.putSerializable("insure_product", product);
		intent.putExtras(bundle);
		ctx.startActivity(intent);
	}

	private void parseIntent() {
		Intent intent = getIntent();
		if (intent != null) {
			// Returns -1 when the extra is absent, which matches no case and keeps the default
			// product entrance.
			int from = intent.getIntExtra("_from_", -1);
			switch (from) {
				case 101:
					entranceType = GiftEntranceEnum.STATE_FROM_PRODUCT;
					break;
				case 102:
					entranceType = GiftEntranceEnum.STATE_FROM_ARTICLE;
					break;
				case 103:
					entranceType = GiftEntranceEnum.STATE_FROM_CRM;
					// crmJumpTo puts this string in the Bundle, and putExtras merges it into the
					// Intent extras, so it is read here as a plain extra.
					crmSource=intent.getStringExtra("crm");
					break;
			}
			// May be null if no product was passed. In that case initView disables both buttons
			// and loads nothing.
			product = (BXInsureProduct) intent.getSerializableExtra("insure_product");
		}
	}

	/**
	 * Maps each loading state to an EmptyLayout type. Nothing happens while the view has not been
	 * injected.
	 */
	private void updateErrorLayout(LoadingState state) {
		if (errorLayout != null) {
			switch (state) {
				case UNPREPARED:
					errorLayout.setErrorType(4);
					break;
				case PREPARED:
					errorLayout.setErrorType(4);
					break;
				case LOADING:
					errorLayout.setErrorType(2);
					break;
				case LOADED:
					errorLayout.setErrorType(4);
					break;
				case ERROR:
					errorLayout.setErrorType(1);
					break;
			}
		}
	}


    /*
	*从crm进入
	* */
	public static void crmJumpTo(Context ctx, BXInsureProduct product, String sourceId) {
		Intent intent = new Intent(ctx, InsureDetailActivity.class);
		intent.putExtra("_from_", 103);
		Bundle bundle = new Bundle();
		bundle.putSerializable("insure_product", product);
		bundle.putString("crm", sourceId);
		intent.putExtras(bundle);
		ctx.startActivity(intent);
	}

	private void setupWebView() {
		// Created here and placed into the container, replacing any earlier child. onDestroy
		// detaches and destroys it.
		webView = new WebView(this);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
		);
		webView.setLayoutParams(layoutParams);
		layoutWebviewContainer.removeAllViews();
		layoutWebviewContainer.addView(webView);


		WebViewUtils.generalSetting(this, webView);
		// Js Interface
		webView.getSettings().setJavaScriptEnabled(true);
		// Exposes DetailJavaScriptInterface to page script under the name app.
		webView.addJavascriptInterface(new DetailJavaScriptInterface(), "app");

		// h5 ui feedback
		WebChromeClient wcc = new WebChromeClient() {
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				// Confirms the alert at once and returns true, so no dialog appears and the page's
				// script continues.
				result.confirm();
				return true;
			}

			public void onProgressChanged(WebView view, int newProgress) {
				sendMessage(616, newProgress);
				super.onProgressChanged(view, newProgress);
			}

			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				LogUtils.e(TAG, "h5 title is " + title);
				sendMessage(1001, title);
				// A page that reports exactly this title also has its buttons hidden.
				if ("出错了".equals(title)) {
					sendMessage(1003, null);
				}
			}
		};

		webView.setWebChromeClient(wcc);

		// 点击网页中的链接，仍然在当前webview打开
		WebViewClient client = new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				LogUtils.e(url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				LogUtils.e(url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				Log.i("error code", errorCode + "");
				// Only these three codes switch to the bundled error page. Every error, listed or
				// not, hides the buttons.
				if (errorCode == -2 || errorCode == -6
						|| errorCode == -8) {
					view.loadUrl("file:///android_asset/error.html");
				}
				sendMessage(1003, null);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

				handler.cancel(); // 证书无效时不加载
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Checks run in order and the first match wins. tel opens the dialer, a URL
				// containing nw=1 opens a new web screen, one containing ob=1 goes to an outside
				// app, and sms opens a messaging app. http and https load in this WebView, and any
				// other scheme is handed to the system. Returning true means the WebView never
				// navigates on its own.
				String scheme = Uri.parse(url).getScheme();
				if ("tel".equalsIgnoreCase(scheme)) {
					Uri uri = Uri.parse(url);
					Intent it = new Intent(Intent.ACTION_DIAL, uri);
					startActivity(it);
				} else if (url.contains("nw=1")) {
					GeneralWebViewActivity.jumpTo(activity,
							url);
				} else if (url.contains("ob=1")) {
					Uri uri = Uri.parse(url);
					Intent it = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(it);
				} else if ("sms".equalsIgnoreCase(scheme)) {
					Uri uri = Uri.parse(url);
					Intent it = new Intent(Intent.ACTION_SENDTO, uri);
					try {
						startActivity(it);
					} catch (ActivityNotFoundException e) {
						LogUtils.e(e);
					}
				} else {
					if (url.startsWith("http://") || url.startsWith("https://")) {
						view.loadUrl(url);
					} else {
						Uri uri = Uri.parse(url);
						Intent it = new Intent(Intent.ACTION_VIEW, uri);
						try {
							startActivity(it);
						} catch (ActivityNotFoundException e) {
							LogUtils.e(e);
						}
					}
				}

				return true;
			}
		};

		webView.setWebViewClient(client);
	}

	private void loadDetailUrl() {
		String detailUrl = null;
		// Requires a non-null product. A non-empty detail URL wins; otherwise the id builds a
		// fallback URL, and with neither nothing is loaded.
		if (product.getDetailUrl() != null && !"".equals(product.getDetailUrl())) {
			detailUrl = product.getDetailUrl();
		} else if (product.getId() != null) {
			detailUrl = "http://main.example/insure/product/input/" + product.getId();
		}
		if (detailUrl != null && !"".equals(detailUrl)) {
			webView.loadUrl(detailUrl);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_insure_detail;
	}

	@Override
	public void initData() {

	}

	@Override
	public void initView() {
		// setupWebView runs first so the container holds the WebView before anything loads.
		// entranceType and product used below come from parseIntent in initConfig, so initConfig
		// must already have run.
		setupWebView();
		setLoadingState(LoadingState.UNPREPARED);

		layoutBackArrow.setOnClickListener(this);
		tvTitleSimple.setText(getResources().getString(R.string.home_insure_detail));
		layoutHelp.setVisibility(View.VISIBLE);
		layoutHelp.setOnClickListener(this);
		// The product and CRM entrances show both buttons with the divider. The article entrance
		// shows only the gift button.
		switch (entranceType) {
			case STATE_FROM_PRODUCT:
			case STATE_FROM_CRM:
				btnPresent.setVisibility(View.VISIBLE);
				btnPresent.setOnClickListener(this);
				btnInsure.setVisibility(View.VISIBLE);
				btnInsure.setOnClickListener(this);
				dividerBetweenBtn.setVisibility(View.VISIBLE);
				break;
			case STATE_FROM_ARTICLE:
				btnPresent.setVisibility(View.VISIBLE);
				btnPresent.setOnClickListener(this);
				btnInsure.setVisibility(View.GONE);
				dividerBetweenBtn.setVisibility(View.GONE);
				break;
		}
		// A missing or sold-out product leaves the buttons visible but disabled.
		if (product == null || product.getIsSoldOut()) {
			btnPresent.setClickable(false);
			btnPresent.setEnabled(false);
			btnInsure.setClickable(false);
			btnInsure.setEnabled(false);
		}

		setLoadingState(LoadingState.PREPARED);
		if (product != null) {
			loadDetailUrl();
		}
	}


	@Override
	protected void initConfig() {
		super.initConfig();
		activity = this;
		// The handler and the parsed Intent must exist before any callback fires or initView runs.
		// The score callback registered here is removed in onDestroy.
		handler = new MyHandler(this);
		parseIntent();
		StandingControl.getInstance().addStandingCallback(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (webView != null) {
			// The WebView is detached from its container before it is destroyed. webView is then
			// nulled.
			ViewParent parent = webView.getParent();
			if (parent != null) {
				((ViewGroup) parent).removeAllViews();
			}
			webView.removeAllViews();
			webView.destroy();
		}
		webView = null;
		StandingControl.getInstance().removeStandingCallback(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Asks for a fresh score each time the screen returns. With no pending action,
		// handleUserScore ignores the result.
		StandingControl.getInstance().refreshUserScoreManual();
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.layout_back_arrow:  //返回箭头
				finish();
				break;
			case R.id.layout_help: { //帮助
				GeneralWebViewActivity.jumpTo(this, "http://app.example/insure/product/giftProductNews");
				break;
			}
			case R.id.btn_present: //赠险
				// A click only records the action and asks for the score. The action itself runs
				// when onRefreshStanding delivers the score.
				pendingAction = "present";
				requestUserScore();
				break;
			case R.id.btn_insure:  //投保
				pendingAction = "insure";
				requestUserScore();
				break;
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 2001 with result 1002 retries the score request after a successful login, or
		// drops the pending action otherwise. Any other request code with result 1002, such as the
		// 1001 login launched from page script, reloads the page when logged in and closes the
		// screen otherwise.
		switch (requestCode) {
			case 2001:
				if (resultCode == 1002) {
					if (data.getBooleanExtra("isLogin", false)) {
						requestUserScore();
					} else {
						pendingAction = null;
					}
				}
				break;
			default:
				switch (resultCode) {
					case 1002: //登录返回后，重新加载详情
						boolean isLogin = data.getBooleanExtra("isLogin", false);
						if (isLogin) {
							LogUtils.e(TAG, "before showurl, user id is " + UserUtils.getUserBean().getUserId());
							loadDetailUrl();
						} else {
							LogUtils.e(TAG, "no login, finish");
							finish();
						}
						break;
				}
				break;
		}
		// Any returning result closes a leftover progress dialog.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	private void requestUserScore() {
		// Without a product or a pending action, no request is sent and no dialog is shown. The
		// dialog is created once and then reused.
		if (product == null || pendingAction == null) {
			return;
		}
		StandingControl.getInstance().getUserLeftScore(this, true);
		if (progressDialog == null) {
			progressDialog = CustomProgressDialog.createDialog(activity);
		}
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	@Override
	public void onRefreshStanding(Long userLeftScores) {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		sendMessage(700, userLeftScores);
	}

	public static void jumpTo(Context ctx, BXInsureProduct product) {
		Intent intent = new Intent(ctx, InsureDetailActivity.class);
		intent.putExtra("_from_", 101);
		Bundle bundle = new Bundle();
		bundle.putSerializable("insure_product", product);
		intent.putExtras(bundle);
		ctx.startActivity(intent);
	}


	/**
	 * Same as jumpTo but adds FLAG_ACTIVITY_NEW_TASK, which the platform requires when ctx is not
	 * an Activity.
	 */
	public static void jumpToFromPush(Context ctx, BXInsureProduct product) {
		Intent intent = new Intent(ctx, InsureDetailActivity.class);
		intent.putExtra("_from_", 101);
		Bundle bundle = new Bundle();
		bundle.putSerializable("insure_product", product);
		intent.putExtras(bundle);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(intent);
	}

	/**
	 * Page script calls its methods on a WebView thread rather than the UI thread. androidGotoView
	 * reacts only to "login" and ignores other values.
	 */
	final class DetailJavaScriptInterface {

		DetailJavaScriptInterface() {
		}


		@JavascriptInterface
		public void androidGotoView(final String viewType) {
			switch (viewType) {
				case "login": //跳转登录
					LogUtils.e(TAG, "js need login");
					// Request code 1001 falls into the default branch of onActivityResult, which
					// reloads the page or finishes depending on login.
					VerifyPhoneActivity.jumpToForResult(activity, 1001);
					break;
			}
		}

	}

}
