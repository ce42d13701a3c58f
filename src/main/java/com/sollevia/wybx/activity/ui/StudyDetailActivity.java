/*
 * Shows one learning article in a WebView and acts as the native side of that page's JavaScript
 * bridge. The article is fetched by the id passed in the intent, and its stylesheet and script
 * links are rewritten to point at bundled assets before the HTML is loaded. The page calls the
 * "app" bridge, and those callbacks are moved to the main thread through MessageHandler or
 * runOnUiThread. Native code answers by running androidHandler.* functions through loadUrl.
 * Comment, favourite, share, like and follow requests use LearningApi or CommunityApi subscribers,
 * and a login error opens VerifyPhoneActivity with a request code that onActivityResult may retry.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.service.community.CommunityApi;
import com.sollevia.bxs.service.learning.LearningApi;
import com.galrivex.commonutils.KeyboardUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.javascriptinterface.JavaScriptCallback;
import com.sollevia.wybx.javascriptinterface.JavaScriptInterface;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.wybx.model.ActionItemInfo;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.bigcontent.study.model2.FavouriteChangedEvent;
import com.sollevia.wybx.module.study.view.CommentCommonView;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.widget.CommonCommentView;
import com.sollevia.module.utils.CommonUIDisplayUtils;
import com.sollevia.wybx.ui.dialog.CommentCommonDialog;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.showshare.ShowShare;
import com.sollevia.wybx.utils.ShareUtils;
import com.sollevia.wybx.utils.WebViewUtils;
import com.sollevia.wybx.utils.stats.server.SqStatsUtils;
import com.sollevia.wybx.utils.stats.server.XueXiStatsUtils;
import com.sollevia.wybx.utils.upgrade.UpgradeHelper;
import com.sollevia.wybx.utils.wyutils.BottomSheetClickLock;
import com.sollevia.wybx.utils.wyutils.WyAppUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学习资讯详情
 */
public class StudyDetailActivity extends BaseSwipeBackActivity implements View.OnClickListener {
	private final static String TAG = "StudyDetailActivity";

	/**
	 * Written by the KeyboardUtil listener in setupListeners and read and cleared in
	 * dispatchTouchEvent, so a tap outside the comment bar hides the keyboard only while it is
	 * shown.
	 */
	private boolean keyboardShowing = false;

	/**
	 * These views are injected by ButterKnife.bind in onCreate, which runs after super.onCreate,
	 * so they hold no value before that call.
	 */
	@BindView(R.id.ll_web_layout) LinearLayout llWebLayout;
	@BindView(R.id.ll_container) LinearLayout llContainer;
	@BindView(R.id.back_finish) RelativeLayout back;
	@BindView(R.id.tv_mid) TextView tv_mid;
	@BindView(R.id.iv_collect) ImageView iv_collect;
	@BindView(R.id.iv_share) ImageView iv_share;
	@BindView(R.id.common_comment_view) CommonCommentView commonCommentView;
	@BindView(R.id.rl_root_guide) RelativeLayout rlRootGuide;

	@BindView(R.id.error_layout) EmptyLayout emptyLayout;

	/**
	 * Right-hand navigation button, reconfigured by updateNavigationRight whenever the page
	 * reports its action groups.
	 */
	@BindView(R.id.layout_navigation_right)  RelativeLayout layoutNavigationRight;
	@BindView(R.id.tv_text_right) TextView tvTextRight;
	@BindView(R.id.iv_icon_right) ImageView ivIconRight;

	@BindView(R.id.comment_common_view) CommentCommonView commentCommonView;

	@BindView(R.id.panel_root) KPSwitchPanelLinearLayout panelRoot;

	@BindView(R.id.fl_root_layout) FrameLayout flRootLayout;


	/**
	 * Set to this in initConfig; toasts, subscribers and jumps use it, so it must be set before
	 * any request starts.
	 */
	private Context context;

	/**
	 * Built in initWebView and destroyed and nulled in onDestroy; loadUrl dereferences it, so
	 * JavaScript calls only work between those two points.
	 */
	private WebView webView;

	/**
	 * Last article returned by loadNewsDetail; buildNewsInfoList and the 1001 login result read
	 * it, and both do nothing while it is null.
	 */
	private BXLLearningNewsInfo newsInfo;
	private CommentCommonDialog commentDialog;
	/**
	 * Text sent from the comment dialog, kept so that onActivityResult can submit it again after
	 * the 1111 login flow.
	 */
	private String pendingComment;

	private String articleContent;

	private int contentId; // 文章ID
	private boolean shareDirectly; // 是否直接分享
	private int shareTarget = -1; // 直接分享的目标
	/**
	 * Created in initConfig on the thread running it, so messages posted from bridge callbacks are
	 * handled on that thread.
	 */
	private MessageHandler handler; // 主线程Handler
	/**
	 * Posts a coded message to MessageHandler; obj stays null when object is null, and
	 * MessageHandler ignores the follow codes when obj has the wrong type.
	 */
	private void sendMessage(int code, Object object) {
		Message message = handler.obtainMessage();
		message.what = code;
		if (object != null) {
			message.obj = object;
		}
		message.sendToTarget();
	}

	/**
	 * The four state methods each map to one EmptyLayout type; setSucceed hides the overlay so the
	 * WebView shows.
	 */
	public void setEmpty() {
		emptyLayout.setErrorType(EmptyLayout.NODATA);
	}

	public void setError() {
		emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
	}

	public void setLoading() {
		emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
	}

	public void setSucceed() {
		emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
	}

	/**
	 * Mode 1 shows a dot icon and mode 2 a share icon, and both open the tool dialog with the full
	 * list. Mode 3 shows one icon or text for the single action and asks the page for that
	 * action's info. Mode 4 hides the button. Each listener is replaced on every call, so an
	 * earlier mode's click handler does not remain.
	 */
	private void updateNavigationRight(int actionItemType, final String targetType, final List<String> actionGroup) {
		layoutNavigationRight.setVisibility(View.VISIBLE);
		if(actionItemType == 1){
			tvTextRight.setVisibility(View.GONE);
			ivIconRight.setVisibility(View.VISIBLE);
			ivIconRight.setImageResource(R.mipmap.commontool_nav_dot);
			layoutNavigationRight.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					StudyDetailActivity.this.showCommonTool(actionGroup, false);
				}
			});

		}else if(actionItemType == 2){

			tvTextRight.setVisibility(View.GONE);
			ivIconRight.setVisibility(View.VISIBLE);
			ivIconRight.setImageResource(R.mipmap.share_2x);
			layoutNavigationRight.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					StudyDetailActivity.this.showCommonTool(actionGroup, false);
				}
			});

		}else if(actionItemType == 3){
			// Only reached from showActionSheet when the page sent exactly one action and no share
			// items, so targetType is that single action.
			switch (targetType){
				case "delete":
					tvTextRight.setVisibility(View.GONE);
					ivIconRight.setVisibility(View.VISIBLE);
					ivIconRight.setImageResource(R.mipmap.commontool_nav_delete);
					layoutNavigationRight.setOnClickListener(new View.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							StudyDetailActivity.this.requestActionSheetInfo(targetType);
						}
					});
					break;
				case "report":
					tvTextRight.setVisibility(View.GONE);
					ivIconRight.setVisibility(View.VISIBLE);
					ivIconRight.setImageResource(R.mipmap.commontool_nav_report);

					layoutNavigationRight.setOnClickListener(new View.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							StudyDetailActivity.this.requestActionSheetInfo(targetType);
						}
					});
					break;
				case "claim":
					tvTextRight.setVisibility(View.VISIBLE);
					ivIconRight.setVisibility(View.GONE);
					tvTextRight.setText("理赔");
					layoutNavigationRight.setOnClickListener(new View.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							StudyDetailActivity.this.requestActionSheetInfo(targetType);
						}
					});
					break;
				case "collect":
					tvTextRight.setVisibility(View.GONE);
					ivIconRight.setVisibility(View.VISIBLE);
					ivIconRight.setImageResource(R.mipmap.commontool_nav_uncollect);
					layoutNavigationRight.setOnClickListener(new View.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							StudyDetailActivity.this.requestActionSheetInfo(targetType);
						}
					});
					break;
				case "collectCancel":
					tvTextRight.setVisibility(View.GONE);
					ivIconRight.setVisibility(View.VISIBLE);
					ivIconRight.setImageResource(R.mipmap.commontool_nav_collect);

					layoutNavigationRight.setOnClickListener(new View.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							StudyDetailActivity.this.requestActionSheetInfo(targetType);
						}
					});
					break;
				// An action with no matching icon hides the button and removes its click handler
				// instead of showing a blank button.
				default:
					layoutNavigationRight.setVisibility(View.GONE);
					tvTextRight.setVisibility(View.GONE);
					ivIconRight.setVisibility(View.GONE);
					layoutNavigationRight.setOnClickListener(null);
					break;
			}
		}else if(actionItemType == 4){
			layoutNavigationRight.setVisibility(View.GONE);
			tvTextRight.setVisibility(View.GONE);
			ivIconRight.setVisibility(View.GONE);
			layoutNavigationRight.setOnClickListener(null);
		}
	}
	private void showNewsDetail(final BXLLearningNewsInfo news) {
		this.newsInfo = news;
		articleContent = news.getArtContent();

		collected = news.getIsCollect();
		commentCommonView.setCollect(collected);

		articleContent = replaceCssPaths(articleContent);

		webView.loadDataWithBaseURL("", articleContent, "text/html", "utf-8", "");
		if (!TextUtils.isEmpty(news.getTitle())) {
			tv_mid.setText(news.getTitle());
			tv_mid.setVisibility(View.VISIBLE);
		} else {
			tv_mid.setVisibility(View.GONE);
		}
	}

	/**
	 * The guide is inflated only while WyAppUtils reports the key as not yet shown; showGuide
	 * receives the same key.
	 */
	private void showStudyGuide(){
		String key = "study_detail_guide_shown";
		boolean guideShown = WyAppUtils.isGuideShown(this, key);
		if (!guideShown) {
			List<View> guides = new ArrayList<>();
			View guide1 = LayoutInflater.from(this).inflate(R.layout.guide_study_detail, rlRootGuide, false);
			guides.add(guide1);
			showGuide(this, rlRootGuide, guides, key);
		}
	}

	/**
	 * Saves the article as a favourite and reports the outcome to the page with the action name,
	 * so the page can update its sheet. A login error opens login with request code 2222. An API
	 * error shows the server message, or a fallback string when it is empty, and a 6001 return
	 * code still marks the bottom bar as collected. On success the bar is updated and a
	 * FavouriteChangedEvent is posted for other screens.
	 */
	private void addFavourite(final ActionItemInfo actionItemInfo) {
		LearningApi api = new LearningApi();
		manageRpcCall(api.saveLearningFavourite(contentId, 0), new ErrorHandlingSubscriber<Boolean>(this) {

			@Override
			public void onVerifyError() {
				super.onVerifyError();
				// 登录
				VerifyPhoneActivity.jumpToForResult(StudyDetailActivity.this, 2222);
			}

			@Override
			public void onApiError(RpcApiError e) {
				super.onApiError(e);

				String message = e.getMessage();
				WyToastUtils.showSafeToast(context, TextUtils.isEmpty(message) ? getString(R.string.study_tips_favourite_failed) : message);
				notifyActionSheetResult(actionItemInfo.getAction(), false, message);

				if (e.getReturnCode() == 6001) {
					commentCommonView.setCollect(true);
				}
			}
			@Override
			public void onHttpError(RpcHttpError e) {
				super.onHttpError(e);
				notifyActionSheetResult(actionItemInfo.getAction(), false, StudyDetailActivity.this.getString(R.string.network_error));
			}
			@Override
			public void onSucceed(Boolean result) {
				CommonUIDisplayUtils.showImageToast("已收藏");
				notifyActionSheetResult(actionItemInfo.getAction(), true, "");
				commentCommonView.setCollect(true);
				EventBus.getDefault().post(new FavouriteChangedEvent());
			}
		});
	}
	/** 操作执行结果通知 */
	private void notifyActionSheetResult(String action, boolean result, String errorInfo) {
		// Builds the page's result object; for action "collect" with success it runs
		// androidHandler.jsNotifyActionSheetResult({"action":"collect","success":true,"errorInfo":""}).
		// A null errorInfo removes that key under org.json put rules.
		JSONObject object = new JSONObject();
		try {
			object.put("action", action);
			object.put("success", result);
			object.put("errorInfo", errorInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs even if a put failed, so the page still gets whatever fields were added.
		loadUrl("javascript:androidHandler.jsNotifyActionSheetResult(" + object.toString() + ")");
	}

	/**
	 * Chooses the nav-button mode from the two groups. The checks run in order: empty goes to mode
	 * 4, any "update" goes to mode 1, share items with no actions go to mode 2, and exactly one
	 * action with no share items goes to mode 3. For example, share [] with actions ["delete"]
	 * gives mode 3 with "delete", while share ["qq_friends"] with actions ["delete"] falls through
	 * to mode 1.
	 */
	private void showActionSheet(List<String> shareGroup, List<String> actionGroup) {
		List<String> tools = new ArrayList<>();
		tools.addAll(shareGroup);
		tools.addAll(actionGroup);
		boolean hasUpdate = hasUpdateAction(tools);
		if (tools.size() == 0) {
			updateNavigationRight(4, null, tools);
		} else if (hasUpdate) {
			updateNavigationRight(1, null, tools);
		}else if(shareGroup.size() > 0 && actionGroup.size() == 0){
			updateNavigationRight(2, null, tools);
		}else if(shareGroup.size() == 0 && actionGroup.size() == 1){
			updateNavigationRight(3, actionGroup.get(0), tools);
		}else{
			updateNavigationRight(1, null, tools);
		}
	}

	/**
	 * The shareDirectly flag chooses the reply path for a picked item. It is true when the dialog
	 * came from directShowActionSheet (13038), and then the choice goes straight back to the page.
	 * Otherwise the page is asked for the action's details, which come back through
	 * performActionSheet (13033).
	 */
	private void showCommonTool(List<String> actionGroup, final boolean shareDirectly) {
		CommonToolDialog commonToolDialog = new CommonToolDialog(context, actionGroup);
		commonToolDialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
			@Override
			public void onLoadJs(final String action) {
				if(shareDirectly){
					StudyDetailActivity.this.notifyDirectActionSheetResult(action);

				}else{

					StudyDetailActivity.this.requestActionSheetInfo(action);
				}
			}

			// Cancelling the dialog sends nothing to the page.
			@Override
			public void cancelClick() {

			}
		});
		commonToolDialog.show();
	}

	/**
	 * Sends {success, info, likeArticleCount} to the page's jsOnLikeArticleDone; failures pass 0
	 * as the count.
	 */
	private void notifyLikeArticleDone(boolean result, String errorInfo, Integer likeCount) {
		JSONObject object = new JSONObject();
		try {
			object.put("success", result);
			object.put("info", errorInfo);
			object.put("likeArticleCount", likeCount);
			loadUrl("javascript:androidHandler.jsOnLikeArticleDone(" + object.toString() + ")");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 是否有更新操作
	 */
	private boolean hasUpdateAction(List<String> data) {
		boolean has = false;
		if (data == null || data.size() == 0)
			return has;
		for (int i = 0; i < data.size(); i++) {
			String s = data.get(i);
			if (s != null && "update".equals(s)) {
				has = true;
				break;
			}
		}
		return has;
	}

	/** 获取指定的图片URL */
	private String getImageUrlAt(String data) {
		try {
			JSONObject object = new JSONObject(data);
			int index = object.optInt("idx");
			JSONArray array = object.optJSONArray("urls");
			if (array != null && array.length() > 0) {
				int length = array.length();
				for (int i = 0; i < length; i++) {
					if (i == index) {
						return array.optString(i);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Posts the comment for contentId with a wait dialog that onEnd removes whatever the outcome.
	 * A login error opens login with request code 1111, and onActivityResult resubmits
	 * pendingComment. Success clears both comment inputs, the saved draft and the keyboard, and
	 * closes the dialog with its text reset.
	 */
	private void submitComment(String comment) {
		showWaitDialog();
		LearningApi learningApi = new LearningApi();
		manageRpcCall(learningApi.addLearningComment(contentId, 0, comment), new ErrorHandlingSubscriber<Boolean>(this) {
			@Override
			public void onVerifyError() {
				super.onVerifyError();
				showShortToast(getString(R.string.study_tips_comment_need_login));
				VerifyPhoneActivity.jumpToForResult(StudyDetailActivity.this, 1111);
				commentCommonView.clearEtFocus();
			}

			@Override
			public void onApiError(RpcApiError e) {
				super.onApiError(e);
				showShortToast(getString(R.string.study_tips_comment_failed));
			}

			@Override
			public void onHttpError(RpcHttpError e) {
				super.onHttpError(e);
			}

			@Override
			public void onSucceed(Boolean result) {
				showShortToast(getString(R.string.study_tips_comment_succeed));
				commonCommentView.clearEdt();
				commentCommonView.clearEtFocus();
				commentDraft = "";
				KeyboardUtils.hideSoftKeyboard(context, StudyDetailActivity.this.getCurrentFocus());
				if (commentDialog != null && commentDialog.isShowing()) {
					commentDialog.setCurrentComment("");
					commentDialog.dismiss();
				}
			}

			@Override
			public void onEnd() {
				super.onEnd();
				hideWaitDialog();
			}
		});
	}

	/**
	 * Sends {success} to the page's jsOnFollowBigStarDone; reached only through message 13041 from
	 * followUser.
	 */
	private void notifyFollowBigStarDone(boolean result) {
		JSONObject object = new JSONObject();
		try {
			object.put("success", result);
			LogUtils.e(TAG, object.toString());
			loadUrl("javascript:androidHandler.jsOnFollowBigStarDone(" + object.toString() + ")");
		} catch (JSONException e) {
			LogUtils.e(e);
		}
	}

	/** 使用本地css和js文件 */
	private String replaceCssPaths(String articleContent) {
		String content = articleContent;
		try {
			if (content.contains("<link rel=\"stylesheet\" href=\"css/videoMain.css\" />")) {
				String replace = "<link rel=\"stylesheet\" href=\"file:///android_asset/videoMain.css\" />";
				// 替换后的内容
				content = content.replace("<link rel=\"stylesheet\" href=\"css/videoMain.css\" />", replace);
			}
			if (content.contains("<script src=\"js/article-all.min.js\"></script>")) {
				String replace0 = "<script src=\"file:///android_asset/article-all.min.js\"></script>";
				content = content.replace("<script src=\"js/article-all.min.js\"></script>", replace0);
			}
		} catch (Exception e) {
			content = articleContent;
		}
		return content;
	}

	/**
	 * Likes the article whose id the page sent; an empty id sends null to addSupportCount. An API
	 * error shows the server message and reports success to the page only for return code 6003,
	 * with count 0. On success the new count from the server goes to the page.
	 */
	private void likeArticle2(String articleId) {
		LearningApi api = new LearningApi();
		// Integer.parseInt runs here on the calling thread, so a non-numeric id throws before any
		// request starts.
		manageRpcCall(api.addSupportCount(TextUtils.isEmpty(articleId) ? null : Integer.valueOf(Integer.parseInt(articleId))), new ErrorHandlingSubscriber<Integer>(context) {
			@Override
			public void onVerifyError() {
				super.onVerifyError();
				VerifyPhoneActivity.jumpTo(context);
			}

			@Override
			public void onApiError(RpcApiError e) {
				super.onApiError(e);
				String message = e.getMessage();
				int code=e.getReturnCode();
				WyToastUtils.showSafeToast(context, message);
				if (code==6003)
					notifyLikeArticleDone(true, message, 0);
				else
					notifyLikeArticleDone(false, message, 0);
			}
			@Override
			public void onHttpError(RpcHttpError e) {
				super.onHttpError(e);
				notifyLikeArticleDone(false, "", 0);
			}
			@Override
			public void onSucceed(Integer result) {
				WyToastUtils.showSafeToast(context, getString(R.string.community_comment_like_succeed));
				notifyLikeArticleDone(true, "", result);
			}
		});
	}

	/**
	 * 请求ActionSheetInfo
	 *
	 * @param action 动作
	 */
	private void requestActionSheetInfo(String action) {
		String javascript = "javascript:androidHandler.jsGetActionSheetInfo('" + action + "')"; // 获取action执行结果，需要JS回调
		loadUrl(javascript);
	}
	/**
	 * Used only when the tool dialog was opened in direct mode; the page handles the action
	 * without a further native round trip.
	 */
	private void notifyDirectActionSheetResult(String action) {
		String javascript = "javascript:androidHandler.jsNotifyDirectActionSheetResult('" + action + "')";
		loadUrl(javascript);
	}
	/**
	 * Follows the given user id and reports through message 13041. HTTP errors and a false or null
	 * result are routed into onApiError(null), so each failure shows the same toast and sends
	 * false.
	 */
	private void followUser(String data) {
		if (data != null) {
			CommunityApi api = new CommunityApi();
			manageRpcCall(api.focusUser(data), new ErrorHandlingSubscriber<Boolean>(context) {
				@Override
				public void onVerifyError() {
					super.onVerifyError();
					VerifyPhoneActivity.jumpTo(context);
				}
				@Override
				public void onApiError(RpcApiError e) {
					super.onApiError(e);
					WyToastUtils.showToast(context,
							getResources().getString(R.string.live_set_focus_fail));

					sendMessage(13041, false);
				}
				@Override
				public void onHttpError(RpcHttpError e) {
					onApiError(null);
				}
				@Override
				public void onSucceed(Boolean result) {
					if (result != null && result) {
						// 成功
						WyToastUtils.showToast(context,
								getResources().getString(R.string.live_set_focus_success));
						sendMessage(13041, true);
					} else {
						onApiError(null);
					}
				}
			});
		}
	}

	/**
	 * Wires the CommonCommentView send action to submitComment. Hiding the keyboard collapses the
	 * comment bar, and keyboardShowing mirrors the keyboard for dispatchTouchEvent.
	 */
	private void setupListeners() {
		commonCommentView.setOnCommentClickListener(new CommonCommentView.OnCommentClickListener() {
			@Override
			public void onButtonClick() {
				commonCommentView.setCommentOrFeedback(true, "");
				commonCommentView.switchCommentStatus(StudyDetailActivity.this, true);
			}

			@Override
			public void onCommentClick(boolean isTopic, String t, String val) {
				submitComment(t);
			}
		});

		KeyboardUtil.attach(this, panelRoot, new KeyboardUtil.OnKeyboardShowingListener() {
			@Override
			public void onKeyboardShowing(boolean show) {
				keyboardShowing = show;
				if (!show) {
					commonCommentView.switchCommentStatus(StudyDetailActivity.this, false);
				}
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_study_detail;
	}

	/**
	 * All calls into the page go through here and reach the WebView synchronously.
	 */
	protected void loadUrl(String url) {
		webView.loadUrl(url);
	}

	/**
	 * Shows the wait toast only when the share helper reports that sharing started.
	 */
	void showSharingToast(boolean isShared) {
		if (isShared) {
			WyToastUtils.showToast(context, context.getString(R.string.sharing_please_wait));
		}
	}

	/**
	 * Reads the article id from the "content_id" extra, defaulting to 0, then creates the handler
	 * and context that later requests and bridge callbacks depend on.
	 */
	@Override
	protected void initConfig() {
		super.initConfig();
		contentId = getIntent().getIntExtra("content_id", 0);
		handler = new MessageHandler(this);
		context = this;
	}

	/**
	 * Run from onResume so the page learns that the user has returned to this screen.
	 */
	protected void notifyBackToInputPage() {
		loadUrl("javascript:androidHandler.jsOnBackToInputPage()"); // 返回到详情页面
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = true;
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(commonCommentView, ev) && keyboardShowing) { // 点击不在输入框上
				KeyboardUtils.hideSoftKeyboard(context, v);
				keyboardShowing = false;
			} else { // 点击在输入框上，使用默认的事件处理机制处理事件
				handled = super.dispatchTouchEvent(ev);
			}
		} else {
			if (!getWindow().superDispatchTouchEvent(ev)) { // 在super方法中处理点击事件
				handled = onTouchEvent(ev);
			}
		}
		return handled;
	}

	/**
	 * Removes the favourite for the cached article and reports to the page as addFavourite does.
	 * With no article loaded, buildNewsInfoList returns null, so no request is sent and the page
	 * gets no result. A login error opens login with request code 3333.
	 */
	public void doDelFavourite(final ActionItemInfo actionItemInfo) {
		List<BXLLearningNewsInfo> list = buildNewsInfoList();
		if (list != null) {
			LearningApi api = new LearningApi();
			manageRpcCall(api.delLearningFavouriteByIds(list), new ErrorHandlingSubscriber<Void>(this) {

				@Override
				public void onVerifyError() {
					super.onVerifyError();
					VerifyPhoneActivity.jumpToForResult(StudyDetailActivity.this, 3333);
				}

				@Override
				public void onSucceed(Void result) {
					CommonUIDisplayUtils.showImageToast("已取消");
					notifyActionSheetResult(actionItemInfo.getAction(), true, "");
					commentCommonView.setCollect(false);
					EventBus.getDefault().post(new FavouriteChangedEvent());
				}

				@Override
				public void onApiError(RpcApiError e) {
					super.onApiError(e);
					String message = e.getMessage();
					WyToastUtils.showSafeToast(context, TextUtils.isEmpty(message) ? getString(R.string.study_tips_del_favourite_failed) : message);
					notifyActionSheetResult(actionItemInfo.getAction(), false, message);
				}

				@Override
				public void onHttpError(RpcHttpError e) {
					super.onHttpError(e);
					notifyActionSheetResult(actionItemInfo.getAction(), false, StudyDetailActivity.this.getString(R.string.network_error));
				}
			});
		}
	}

	/**
	 * 获取资讯的分享信息
	 */
	public void doGetNewsShareInfo(int contentId, final boolean shareDirectly) {
		showWaitDialog();
		LearningApi api = new LearningApi();
		manageRpcCall(api.getNewsShareInfo(contentId, 0), new ErrorHandlingSubscriber<BXShareInfo>(this) {
			@Override
			public void onVerifyError() {
				super.onVerifyError();
				showShortToast(getString(R.string.study_tips_get_share_need_login));
				VerifyPhoneActivity.jumpToForResult(StudyDetailActivity.this, 4444);
			}

			@Override
			public void onApiError(RpcApiError e) {
				super.onApiError(e);
				showShortToast(getString(R.string.study_tips_get_share_failed));
			}

			@Override
			public void onSucceed(BXShareInfo shareInfo) {
				if (shareInfo != null) {
					if (shareDirectly) {
						switch (shareTarget) {
							case 1: // 手机qq
								ShareUtils.ShareToQQ(context, shareInfo, ShareType.LEARN);
								break;
							case 2:
								ShareUtils.ShareToWeixin(1, shareInfo, ShareType.LEARN);
								break;
							case 3:
								ShareUtils.ShareToWeixin(0, shareInfo, ShareType.LEARN);
								break;
							default:
								break;
						}
					} else {
						ShowShare.jumpTo(context, shareInfo, ShareType.LEARN);
					}
				} else {
					showShortToast(getString(R.string.study_tips_get_share_failed));
				}
			}

			@Override
			public void onEnd() {
				super.onEnd();
				hideWaitDialog();
			}
		});
	}

	@Override
	public void initData() {
		loadNewsDetail();
	}

	@Override
	public void initView() {
		initViews();
		initWebView();
		setupListeners();
		bindClickListeners();
		showStudyGuide();
	}

	/**
	 * Compares the event position with the view's window position and size, using strict bounds,
	 * so a touch on the exact edge counts as outside. It returns false for null or any view other
	 * than CommonCommentView, so those never trigger hiding.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		// 点击的不是评论输入区域
		boolean hide = false;
		if (v != null && v instanceof CommonCommentView) {
			int[] leftTop = {0, 0};
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (!(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)) {
				// Hide IME
				hide = true;
			}
		}
		return hide;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) { // 已经登录
			switch (requestCode) {
				case 1001:
					// Redraws from the cached object without fetching the article again.
					if (newsInfo != null) {
						showNewsDetail(newsInfo);
					}
					break;
				case 1111: // 提交评论
					if (!StringUtils.isEmpty(pendingComment)) {
						submitComment(pendingComment);
					}
					break;
				case 4444: // 分享
					doGetNewsShareInfo(contentId, shareDirectly);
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
			case R.id.tv_title:
				startActivity(new Intent(context, StudyCommentActivity.class));
				break;
			case R.id.iv_share:
				// The header share icon always opens the share screen rather than sharing to one
				// channel.
				shareDirectly = false; // 不直接分享
				doGetNewsShareInfo(contentId, shareDirectly);
				break;
			default:
				break;
		}
	}

	/**
	 * Runs bridge requests on the main thread and holds the activity only weakly, so messages that
	 * arrive after it has finished or been collected are dropped. Codes: 13031 builds the nav
	 * button from the action groups, 13033 performs a chosen action, 13038 opens the tool dialog
	 * in direct mode, 13040 follows a user and 13041 reports the follow result to the page.
	 */
	private static class MessageHandler extends Handler {
		private final WeakReference<StudyDetailActivity> activityWeakReference;

		public MessageHandler(StudyDetailActivity activity) {
			activityWeakReference = new WeakReference<StudyDetailActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			StudyDetailActivity activityRef = activityWeakReference.get();
			if (activityRef == null || activityRef.isFinishing()) {
				return;
			}
			super.handleMessage(msg);
			switch (msg.what) {
				case 13031: { // 请求ActionSheet
					String data = (String) msg.obj;
					try {
						JSONObject object = new JSONObject(data);
						JSONArray shareGroupArray = object.optJSONArray("shareGroup");
						JSONArray actionGroupArray = object.optJSONArray("actionGroup");
						// A missing shareGroup or actionGroup leaves its array null, and the
						// exception that follows is caught, so the nav button is left as it was.
						List<String> shareGroup = JSON.parseArray(shareGroupArray.toString(), String.class);
						List<String> actionGroup = JSON.parseArray(actionGroupArray.toString(), String.class);
						activityRef.showActionSheet(shareGroup, actionGroup);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case 13033: { // 执行ActionSheet操作
					String data = (String) msg.obj;
					ShareType shareType = ShareType.LEARN; // 分享类型

					try {
						// A null action in the parsed item throws in the switch below and is
						// caught, so that message does nothing.
						ActionItemInfo actionItemInfo = JSON.parseObject(data, ActionItemInfo.class);
						String action = actionItemInfo.getAction();
						String targetType = actionItemInfo.getTargetType();

						BottomSheetClickLock.getInstance(action).setCallback(true);
						boolean showingToast = false;

						switch (action) {
							case "wechat_timeline": // 微信朋友圈
								SqStatsUtils.clickSqTzZfPyq();
								showingToast = ShareUtils.shareToWechatFriendCircle(activityRef, actionItemInfo, shareType);
								activityRef.showSharingToast(showingToast);
								break;
							case "wechat_friends":// 微信好友
								SqStatsUtils.clickSqTzZfWxhy();
								showingToast = ShareUtils.shareToWechatWithShareInfo(activityRef, actionItemInfo, shareType);
								activityRef.showSharingToast(showingToast);
								break;
							case "qq_friends": // qq好友
								SqStatsUtils.clickSqTzZfQq();
								ShareUtils.shareToQQWithShareInfo(activityRef, actionItemInfo, shareType);
								activityRef.showSharingToast(true);
								break;
							case "collect": // 收藏
								// Favourite changes apply only when the page marks the target as
								// studyArticleDetail.
								if ("studyArticleDetail".equals(targetType)) {
									activityRef.addFavourite(actionItemInfo);
								}
								break;
							case "collectCancel": // 取消收藏
								if ("studyArticleDetail".equals(targetType)) {
									SqStatsUtils.clickSqTzQxsc();
									activityRef.doDelFavourite(actionItemInfo);
								}
								break;
							case "report": // 举报
								break;
							case "claim": // 理赔
								break;
							case "update": // 更新
								SqStatsUtils.clickSqTzUpdate();
								break;
							case "delete":
								break;
							default:
								break;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case 13038: // 直接弹出ActionSheet
					String notation = (String) msg.obj;
					try {
						JSONObject object = new JSONObject(notation);
						JSONArray shareGroupArray = object.optJSONArray("shareGroup");
						JSONArray actionGroupArray = object.optJSONArray("actionGroup");

						// Both groups are merged with share items first, matching the order used
						// by showActionSheet.
						List<String> shareGroup = JSON.parseArray(shareGroupArray.toString(), String.class);
						List<String> actionGroup = JSON.parseArray(actionGroupArray.toString(), String.class);
						List<String> all = new ArrayList<>();
						all.addAll(shareGroup);
						all.addAll(actionGroup);
						activityRef.showCommonTool(all, true);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;

				case 13040: // 关注
					// The instanceof checks drop messages whose payload has the wrong type instead
					// of failing on the cast.
					if (msg.obj instanceof String) {
						String userId = (String) msg.obj;
						activityRef.followUser(userId);
					}
					break;

				case 13041: // 关注结果
					if (msg.obj instanceof Boolean) {
						boolean result = (boolean) msg.obj;
						activityRef.notifyFollowBigStarDone(result);
					}
					break;

				default:
					break;
			}
		}
	}

	/**
	 * Only calls the default progress handling; it is set through VdsAgent so that library can
	 * observe the client.
	 */
	private class ChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
		}
	}

	private class WebClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			LogUtils.e(TAG, "__override url__" + url);
			boolean needInterpret = false;
			if (!TextUtils.isEmpty(url)) {
				Uri uri;
				Intent intent;
				if (url.contains("tel:") || url.contains("TEL:")) { // 电话
					uri = Uri.parse(url);
					intent = new Intent(Intent.ACTION_DIAL, uri);
					startActivity(intent);
				} else if (url.contains("nw=1")) {
					GeneralWebViewActivity.jumpTo(context, url);
				} else if (url.contains("ob=1")) { // 外部浏览器打开
					uri = Uri.parse(url);
					intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				} else if (url.contains("sms:")) { // 短信
					uri = Uri.parse(url);
					intent = new Intent(Intent.ACTION_SENDTO, uri);
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						LogUtils.e(TAG, e.getMessage());
					}
				} else if (url.startsWith("http://") || url.startsWith("https://")) {
					GeneralWebViewActivity.jumpTo(context, url);
				} else { // 其他协议交给系统处理
					uri = Uri.parse(url);
					intent = new Intent(Intent.ACTION_VIEW, uri);
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						LogUtils.e(TAG, e.getMessage());
					}
				}
				needInterpret = true;
			}
			return needInterpret;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (webView != null) {

			LogUtils.d(TAG, "------------>WebView destroy");
			ViewGroup parent = (ViewGroup) webView.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}

			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
		if (llContainer != null) {
			llContainer.removeAllViews();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("StudyDetailActivity");
		MobclickAgent.onPause(this);
		webView.loadUrl("javascript:window.unload()");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			if (webView != null) {
				webView.onPause();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		notifyBackToInputPage();
		MobclickAgent.onPageStart("StudyDetailActivity");
		MobclickAgent.onResume(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webView.onResume();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * The WebView is created in code and placed in llContainer, with JavaScript enabled and the
	 * bridge exposed to the page as "app". Bridge methods are called off the main thread, so
	 * callbacks that touch views or start screens go through runOnUiThread or sendMessage.
	 */
	private void initWebView() {
		webView = new WebView(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		webView.setLayoutParams(params);
		llContainer.removeAllViews();
		llContainer.addView(webView);
		WebSettings settings = webView.getSettings();
		WebViewUtils.setUserAgent(this, settings);
		settings.setJavaScriptEnabled(true); // 设置js可用
		WebViewUtils.generalSetting(this, webView);

		webView.setWebViewClient(new WebClient());
		VdsAgent.setWebChromeClient(webView, new ChromeClient());

		webView.addJavascriptInterface(new JavaScriptInterface(this, new JavaScriptCallback() {
			@Override
			public void androidLikeComment(int commentId) {
				// Comment likes are delegated to LikeRequestHelper with this activity's call
				// manager, so those requests are managed with the screen's other calls.
				com.sollevia.wybx.rpc.LikeRequestHelper.addSupportRequest(StudyDetailActivity.this, mRpcCallManager, commentId);
			}

			@Override
			public void viewImage(String data) {
				final String imageUrl = getImageUrlAt(data);
				if (!TextUtils.isEmpty(imageUrl)) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ImagesDetailActivity.jumpTo(StudyDetailActivity.this, imageUrl);
						}
					});
				}
			}

			@Override
			public void share(final int type, final long contentId) {
				// Both fields are set before posting so that doGetNewsShareInfo's success callback
				// reads the channel the page chose; the page's long id is cut to int.
				shareTarget = type;
				shareDirectly = true;
				if (context != null) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							XueXiStatsUtils.clickXxZf();
							doGetNewsShareInfo((int) contentId, shareDirectly);
						}
					});
				}
			}

			@Override
			public void likeArticle(final String data) {
				// 点赞
				if (!TextUtils.isEmpty(data)) {
					try {
						JSONObject object = new JSONObject(data);
						// A missing articleId throws JSONException and is only logged, so no like
						// request is sent.
						final String articleId = object.getString("articleId");

						runOnUiThread(new Runnable() {
							@Override
							public void run() {

								likeArticle2(articleId);
							}
						});

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}

			@Override
			public void requireActionSheet(String data) {
				sendMessage(13031, data);
			}

			@Override
			public void performActionSheet(String data) {
				sendMessage(13033, data);
			}

			@Override
			public void directShowActionSheet(String data) {
				sendMessage(13038, data);
			}

			@Override
			public void closeView() {
				finish();
			}

			@Override
			public void androidGotoView(String data) {
				// Only "login" is handled; it uses request 1001, so the article is redrawn after a
				// successful login.
				switch (data) {
					case "login":
						if (context != null && context instanceof Activity) {
							VerifyPhoneActivity.jumpToForResult((Activity) context, 1001);
						}
						break;
					default:
						break;
				}
			}

			@Override
			public void checkVersion() {
				// Quietly returns when the activity component provides no upgrade helper.
				UpgradeHelper upgradeHelper =
						getActivityComponent().upgradeHelper();
				if (upgradeHelper == null)
					return;
				upgradeHelper.checkVersion(1);
			}

			/** 关注 */
			@Override
			public void followBigStar(String data) {
				sendMessage(13040, data);
			}
		}), "app");
	}

	/**
	 * 初始化View
	 */
	private void initViews() {
		back.setVisibility(View.VISIBLE);
		iv_collect.setVisibility(View.GONE);
		iv_share.setVisibility(View.VISIBLE);
		tv_mid.setVisibility(View.VISIBLE);
	}

	/**
	 * Empty collect callbacks leave the bottom bar's collect buttons with no action here, since
	 * favourites go through the page's action sheet. Tapping the comment box opens a dialog seeded
	 * with commentDraft, which holds the last unsent text. Closing the dialog saves its text as
	 * the draft, and sending stores pendingComment before submitting.
	 */
	private void bindClickListeners() {
		iv_collect.setOnClickListener(this);
		iv_share.setOnClickListener(this);
		back.setOnClickListener(this);
		commentCommonView.setOnCollectClickListener(new CommentCommonView.CollectClickListener() {
			@Override
			public void onCollect(View v) {
			}

			@Override
			public void onCancelCollect(View v) {
			}

		});
		commentCommonView.setOnCommentClickListener(new CommentCommonView.CommentClickListener() {
			@Override
			public void onComment(View v, String comment) {
			}

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Opens the full comment list for this article, passing 0 as the second argument
				// as the other requests here do.
				Intent intent = StudyCommentActivity.getJumpIntent(context, contentId, 0);
				startActivity(intent);
			}

			@Override
			public void onCommentClick(View v) {
				commentDialog = new CommentCommonDialog(StudyDetailActivity.this, commentDraft, new CommentCommonDialog.CommentCommonInterface() {
					@Override
					public void onDismiss(String msg) {
						commentDraft = msg;
						if (commentCommonView != null) {
							commentCommonView.setComment(msg);
						}
					}

					@Override
					public void onComment(String msg) {
						pendingComment = msg;
						submitComment(msg);
					}
				});
				commentDialog.getWindow().setGravity(Gravity.BOTTOM);
				commentDialog.show();
			}
		});
		commentCommonView.setOnShareClickListener(new CommentCommonView.ShareClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// 分享
				shareDirectly = false;
				doGetNewsShareInfo(contentId, shareDirectly);
			}
		});

		emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadNewsDetail();
			}
		});
	}

	/**
	 * 只需要contentId和contentType两个属性
	 *
	 * @return List<BXLLearningNewsInfo>
	 */
	private List<BXLLearningNewsInfo> buildNewsInfoList() {
		BXLLearningNewsInfo news;
		List<BXLLearningNewsInfo> list = null;
		if (newsInfo != null) {
			news = new BXLLearningNewsInfo();
			news.setContentId(newsInfo.getContentId());
			news.setContentType(newsInfo.getContentType());
			list = new ArrayList<>();
			list.add(news);
		}
		return list;
	}

	/**
	 * Set from the article in showNewsDetail and by setCollect; setCollect also swaps the header
	 * icon, while showNewsDetail updates only the bottom bar.
	 */
	boolean collected = false;
	public void setCollect(boolean collect) {
		collected = collect;
		try {
			if (collect)
				iv_collect.setImageResource(R.mipmap.collect_fill_2x);
			else
				iv_collect.setImageResource(R.mipmap.collection_2x);
		} catch (NullPointerException e) {
			LogUtils.e(TAG, e.getMessage());
		}
	}

	/**
	 * Unsent comment text, restored into the dialog on the next open and cleared after a
	 * successful submit.
	 */
	private String commentDraft = "";

	/**
	 * Stores the id under "content_id", which initConfig reads with getIntExtra and a default of
	 * 0.
	 */
	public static Intent makeStudyDetailIntent(Context context, Integer articleId, Integer jumpFrom) {
		Intent intent = new Intent(context, StudyDetailActivity.class);
		intent.putExtra("content_id", articleId);
		return intent;
	}

	/**
	 * Shows the loading state, then the article on a non-null result, the empty state on null and
	 * the network-error state on any error; each state keeps the overlay's click-to-retry.
	 */
	private void loadNewsDetail() {
		setLoading();
		LearningApi learningApi = new LearningApi();
		manageRpcCall(learningApi.getContentDetail(contentId), new ErrorHandlingSubscriber<BXLLearningNewsInfo>(this) {
			@Override
			public void onSucceed(BXLLearningNewsInfo result) {
				if (result != null) {
					setSucceed();
					showNewsDetail(result);
				} else {
					setEmpty();
				}
			}
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				setError();
			}
		});
	}
}
