package com.sollevia.wybx.module.web;
import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.blankj.utilcode.util.DeviceUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.bxs.service.planbook.PlanbookService;
import com.sollevia.live.view.dialog.LiveRedPacketDialog;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.WebViewUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.model.ActionItemInfo;
import com.sollevia.wybx.module.share.ui.GeneralShareActivity;
import com.sollevia.wybx.module.web.util.FileChooserHelper;
import com.sollevia.module.rpc.ApiCallback;
import com.sollevia.module.share.helper.ShareHelper;
import com.sollevia.wybx.util.ImageToastUtils;
import com.sollevia.util.log.LogUtils;
import java.util.ArrayList;
import java.util.List;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WebRoutes;

public class GeneralWebViewActivityBase extends BaseActivity implements
    EasyPermissions.PermissionCallbacks,
    EasyPermissions.RationaleCallbacks,
    ProPriceHelper.OnProPriceVerifyListener {
	private static final int RESULT_FILE_CHOOSER = 17004;
	private static String lastUrl;
	private long pageLoadStart;
	private String channelInfo;
	private String audioTitle;
	private String pendingData;
	private Activity activity;
	WebChromeClient.CustomViewCallback customViewCallback;
	@BindView(R.id.layout_navigation_right)
	LinearLayout layoutNavigationRight;
	@BindView(R.id.imv_right_icon2)
	ImageView imvRightIcon2;
	@BindView(R.id.if_right_icon1)
	IconFont ifRightIcon1;
	@BindView(R.id.if_right_icon2)
	IconFont ifRightIcon2;
	@BindView(R.id.layout_detail_container)
	LinearLayout layoutDetailContainer;
	private ValueCallback<Uri> filePathCallback;
	private String acceptType;
	private String articleId;
	private String businessId;
	private BXShareInfo shareInfo;
	private String lastShareUrl;

	private LiveRedPacketDialog redPacketDialog;

    private ServiceConnection serviceConnection;

    private ProPriceHelper proPriceHelper;

    class ChannelResult {
		String info;
		String channel;
		boolean success;

		ChannelResult(boolean success, String info, String channel) {
			this.success = success;
			this.info = info;
			this.channel = channel;
		}

		public String getChannel() {
			return channel;
		}

		public String getInfo() {
			return info;
		}

		public boolean isSuccess() {
			return success;
		}

		public void setChannel(String channel) {
			this.channel = channel;
		}

		public void setInfo(String info) {
			this.info = info;
		}

		public void setSuccess(boolean success) {
			this.success = success;
		}
	}

	protected ObservableWebView webView;
	private boolean isFavourite = false;
	private boolean loadingError = false;
	private boolean clearHistoryPending = false;
	private boolean backPressed;

	private void addLearningFavourite(ActionItemInfo item) {
		manageRpcCall(new LearningArticleService().saveLearningFavourite(Integer.parseInt(item.getUniqueId()), 0), new ApiCallback<Boolean>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? getString(R.string.study_tips_favourite_failed) : message);
                notifyActionResult(item.getAction(), false, message);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                notifyActionResult(item.getAction(), false, getString(R.string.network_error));
            }

            @Override
            public void onSucceed(Boolean result) {
                ImageToastUtils.showImageToast("已收藏");
                notifyActionResult(item.getAction(), true, "");
            }

			@Override
			public void onVerifyError() {
				super.onVerifyError();
				LoginRouter.LoginRoute.postcard()
						.navigation(activity);
			}
		});
	}

	private void initWebView() {
		webView = new ObservableWebView(this);
		webView.setDownloadListener(new DownloadFileListener(this));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		webView.setLayoutParams(params);

		layoutDetailContainer.removeAllViews();
		layoutDetailContainer.addView(webView);

		WebViewUtils.generalSetting(this, webView, UserBeanUtils.getUserBean());

        // Mi 2 devices render the WebView with a software layer
        String model = DeviceUtils.getModel();
        LogUtils.e(TAG, model);
        LogUtils.e(TAG, webView.getLayerType());
        if (model != null && model.toLowerCase().startsWith("mi 2")) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//允许使用js
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        webView.addJavascriptInterface(new JsBridge(activity), "app");
        webView.setWebChromeClient(new WebChromeClient() {

			View customView;
			int savedSystemUiVisibility;
			int savedOrientation;

			private View createFullScreenView(View view) {
				// 占位view
				View fakeview = getLayoutInflater().inflate(R.layout
								.activity_general_webview_full_view, null);
				FrameLayout fullScreenContainer = (FrameLayout) fakeview.findViewById(R.id
						.fl_full_screen_container);
				fullScreenContainer.addView(
						view,
						new FrameLayout.LayoutParams(
								FrameLayout.LayoutParams.MATCH_PARENT,
								FrameLayout.LayoutParams.MATCH_PARENT));
				// The mask swallows clicks
				fakeview.findViewById(R.id.view_mask).setOnClickListener(new View.OnClickListener
                    () {
					@Override
					public void onClick(View v) {
					}
				});
				return fakeview;
			}

			@Override
			public void onHideCustomView() {
				super.onHideCustomView();
				LogUtils.e(TAG, "on hide custom view");

				FrameLayout decorView = (FrameLayout) getWindow()
						.getDecorView();
				decorView.removeView(customView);
				customView = null;
				decorView.setSystemUiVisibility(savedSystemUiVisibility);
				setRequestedOrientation(savedOrientation);
				if (customViewCallback != null) {
					customViewCallback.onCustomViewHidden();
					customViewCallback = null;
				}
				if (webView != null) {
					webView.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				LogUtils.d(TAG, "thread: " + Thread.currentThread() + " newProgress: "
						+ newProgress);
				updateProgress(newProgress);
				super.onProgressChanged(view, newProgress);
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				LogUtils.e(TAG, "h5 title is " + title);
				setSimpleTitle(title);
			}

			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				super.onShowCustomView(view, callback);
				LogUtils.e(TAG, view);
				customView = createFullScreenView(view);
				customViewCallback = callback;

				savedSystemUiVisibility = getWindow().getDecorView()
						.getSystemUiVisibility();

				savedOrientation = getRequestedOrientation();

				FrameLayout decorView = (FrameLayout) getWindow()
						.getDecorView();
				decorView.addView(customView, new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT));
				int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_IMMERSIVE;
				decorView.setSystemUiVisibility(flags);
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

				if (webView != null) {
					webView.setVisibility(View.GONE);
				}
			}

			//Android 5.0+
			@Override
			public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
											 FileChooserParams fileChooserParams) {
				String acceptType = getAcceptType(fileChooserParams);
				LogUtils.d(TAG, "onShowFileChooser for Android 5.0+ and acceptType: " + acceptType);
				openFileChooser2(valueCallback, acceptType);
				return true;
			}

			// Android < 3.0
			public void openFileChooser(ValueCallback<Uri> valueCallback) {
				LogUtils.d(TAG, "openFileChooser for Android < 3.0");
				openFileChooser3(valueCallback, null);
			}

			// Android 3.0+
			public void openFileChooser(
					ValueCallback<Uri> valueCallback, String acceptType) {
				LogUtils.d(TAG, "openFileChooser for Android 3.0+ and acceptType: "
						+ acceptType);
				openFileChooser3(valueCallback, acceptType);
			}

			// Android 4.1+
			public void openFileChooser(ValueCallback<Uri> valueCallback,
										String acceptType, String capture) {
				LogUtils.d(TAG, "openFileChooser for Android 4.1+ and acceptType: "
						+ acceptType + " capture: " + capture);
				openFileChooser3(valueCallback, acceptType);
			}

		});
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				channelInfo = url;
				LogUtils.e(TAG, "onPageFinished spendTime: " + String
                    .valueOf(System.currentTimeMillis() - pageLoadStart) + " and url is " +
					url);
                showNavigationIcon(3);

                if (clearHistoryPending) {
                    clearHistoryPending = false;
                    if (view != null) {
                        view.clearHistory();
                    }
                }
                if (TextUtils.equals("file:///android_asset/error.html", url) && view != null) {
                    view.clearHistory();
                }
                if (view != null) {
                    setSimpleTitle(view.getTitle());
                }
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				pageLoadStart = System.currentTimeMillis();
				LogUtils.e(TAG, "onPageStarted url is " + url);
				sendMessage(13006, null);
				sendMessage(13039, false);
				if (TextUtils.equals("data:text/html;charset=utf-8;base64,", url) ||
                    url.startsWith("/")) {
					sendMessage(13099, null);
				}
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description,
										String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				Log.i("error code", "" + errorCode);
				if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT ||
                    errorCode == ERROR_TIMEOUT) {
					view.loadUrl("file:///android_asset/error.html");
				}
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				LogUtils.e(TAG, "on received ssl error, cancel");
				handler.cancel();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean overrided = false;
				LogUtils.e(TAG, "__override url__" + url);
				if (!TextUtils.isEmpty(url)) {
				    if (isPdfUrl(url)) {
                        downloadFile(url, null, getExtensionForType("sharePdf"), "sharePdf");
                    } else if (url.contains("tel:") || url.contains("TEL:")) {
						audioTitle = url;
						callPhone();
					} else if (url.contains("nw=1")) {
                        if (isWebUrl(url)) {
                            WebRoutes.CommonWebRoutes.postcard(url).navigation();
                        } else {
						    try {
							    Uri uri1 = Uri.parse(url);
							    Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
							    startActivity(intent1);
						    } catch (ActivityNotFoundException e) {
							    e.printStackTrace();
						    }
                        }
					} else if (url.contains("ob=1")) {
						try {
							Uri uri1 = Uri.parse(url);
							Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
							startActivity(intent1);
						} catch (ActivityNotFoundException e) {
							e.printStackTrace();
						}
					} else if (url.contains("sms:")) {
						Uri uri1 = Uri.parse(url);
						Intent intent1 = new Intent(Intent.ACTION_SENDTO, uri1);
						startActivity(intent1);
					} else if (url.contains("hybridAddr")) {
						BxsScheme.bxsSchemeJump(activity, url);
					} else {
						if (isWebUrl(url)) {
							return overrided;
						}
						try {
							Uri uri1 = Uri.parse(url);
							Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
							startActivity(intent1);
						} catch (ActivityNotFoundException e) {
							e.printStackTrace();
						}
					}
					overrided = true;
				}
				return overrided;
			}
		});
	}

    @AfterPermissionGranted(12)
    private void openFileChooserWithPermission() {
        if (hasCameraPermission()) {
            startActivityForResult(FileChooserHelper.getFileChooserIntent(acceptType), RESULT_FILE_CHOOSER);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission_camera), 12, Manifest.permission.CAMERA);
        }
    }

	private void createPendingTaskMsg() {
		if (!TextUtils.isEmpty(articleId)) {
			TaskMsgManager.getInstance().createTaskMsg(articleId, businessId);
			articleId = null;
			businessId = null;
		}
	}

	private void favouritePlanbook() {
		if (lastShareUrl != null) {
			manageRpcCall(new PlanbookService().setPlanbookFavourite(lastShareUrl),
					new ApiCallback<Boolean>(this) {
					    @Override
					    public void onEnd() {
					        super.onEnd();
							backPressed = false;
                        }

						@Override
						public void onSucceed(Boolean result) {
							LogUtils.e(TAG, "is login");
							LogUtils.e(TAG, "收藏计划书成功！ uuid is " + lastShareUrl);
							isFavourite = true;
							ifRightIcon1.setText(R.string.iconfont_collect_surface);
							BxsToastUtils.showShortToast("收藏成功");
						}

						@Override
						public void onVerifyError() {
							super.onVerifyError();
							LogUtils.e(TAG, "not login");
							LoginRouter.LoginRoute.postcard().navigation(activity, 1001);
						}
				});
		}
	}

	private void unfavouritePlanbook() {
		if (lastShareUrl != null) {
			List<String> list = new ArrayList<>();
			list.add(lastShareUrl);
			manageRpcCall(new PlanbookService().delPlanbookFavourite(list),
					new ApiCallback<List<BXPlanbookResult>>(this) {
                        @Override
                        public void onEnd() {
                            super.onEnd();
                            backPressed = false;
                        }

                        @Override
						public void onSucceed(List<BXPlanbookResult> result) {
							LogUtils.e(TAG, "is login");
							LogUtils.e(TAG, "取消收藏计划书成功！ uuid is " + lastShareUrl);
							isFavourite = false;
							ifRightIcon1.setText(R.string.iconfont_collect_line);
							BxsToastUtils.showShortToast("取消收藏成功");
						}

						@Override
						public void onVerifyError() {
							super.onVerifyError();
							LogUtils.e(TAG, "not login");
							LoginRouter.LoginRoute.postcard().navigation(activity, 1001);
						}
					}
					);
		}
	}

	private void doShare2() {
		if (shareInfo != null) {
			LogUtils.e(TAG, "do share, info is " + shareInfo);
			if (shareInfo.getShareChannel() != null && shareInfo.getShareChannel().size() == 1) {
				String shareChannel = (String) shareInfo.getShareChannel().get(0);
				articleId = shareInfo.getTaskId();
				businessId = shareInfo.getBusinessId();
				switch (shareChannel) {
					case "wechat_timeline":
						ShareHelper.toWeChat().share(ShareChannel.WECHAT_TIMELINE, shareInfo);
						break;
					case "wechat_friends":
						ShareHelper.toWeChat().share(ShareChannel.WECHAT, shareInfo);

						break;
					case "qq_friends":
						ShareHelper.toQQ(this).share(ShareChannel.QQ, shareInfo);
						break;
					default:
						break;
				}
			} else {
				startActivity(GeneralShareActivity.IntentBuilder.intent(GeneralWebViewActivityBase.this, shareInfo));
			}
		}
	}

	private void hideNavigationRight() {
		if (layoutNavigationRight != null) {
			layoutNavigationRight.setVisibility(View.GONE);
		}
	}

    private void showShareIcon() {
        try{
			if (shareInfo == null && !loadingError) {
				layoutNavigationRight.setVisibility(View.GONE);
			} else {
				layoutNavigationRight.setVisibility(View.VISIBLE);
				imvRightIcon2.setVisibility(View.GONE);
				ifRightIcon2.setVisibility(View.VISIBLE);
				ifRightIcon2.setText(R.string.iconfont_share);
				ifRightIcon2.setTextSize(24);
				ifRightIcon2.setOnClickListener(v -> {
					onShareIconClick();
				});
			}
        }catch (NullPointerException e){
            LogUtils.e(TAG,e.getMessage());
        }
	}

    private void onShareIconClick() {
		if (loadingError) {
			showProgressDialog(GeneralWebViewActivityBase.this);
			sendPrepareAndShare();
		} else if (shareInfo != null) {
			dismissProgressDialog();
			LogUtils.e(TAG, "do share, info is " + shareInfo);
			doShare2();
		}
	}

    private void showCollectIcon() {
        try{
			if (lastShareUrl == null) {
				ifRightIcon1.setVisibility(View.GONE);
			} else {
				layoutNavigationRight.setVisibility(View.VISIBLE);
				ifRightIcon1.setVisibility(View.VISIBLE);
				ifRightIcon1.setOnClickListener(v -> {
					toggleFavourite();
				});
			}
        }catch (NullPointerException e){
            LogUtils.e(TAG,e.getMessage());
		}
    }

    private void showMessageDialog(String message) {
        CommonDialog.createBuilder(activity)
				.setContent(message)
				.setPositiveBtn("确定").create().show();
	}
}
