/*
 * Shows a web page in a fragment built on the AgentWeb base class, with a native title bar, back
 * and close buttons, an action button, a floating answer menu and a JavaScript bridge named "app"
 * backed by a set of presenters. onCreate builds the media lifecycle, onCreateView inflates the
 * root layout, initViews reads the arguments and builds the web view client, and onViewCreated
 * binds views, loads helpers, registers the bridge and binds the presenters. Pages reach back
 * through the presenters into the PresenterView and SupportProvide methods here to change the
 * title bar, back behaviour, input box and downloads. Every navigation, back step and loadPageUrl
 * call passes through bindBridgeFor, so the bridge exists only on app pages.
 */
package com.sollevia.web;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.ogaclejapan.arclayout.Arc;
import com.ogaclejapan.arclayout.ArcLayout;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.BaseAgentWebFragment;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.WebViewUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.upgrade.UpgradeHelper;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.web.bean.DialogTextBean;
import com.sollevia.web.bean.ReplyInputBean;
import com.sollevia.web.bean.ReplyStatusBean;
import com.sollevia.web.bean.TitleBarConfig;
import com.sollevia.web.bean.LinkActionBean;
import com.sollevia.web.contract.PresenterView;
import com.sollevia.web.contract.SupportProvide;
import com.sollevia.web.contract.WebDownloadHandler;
import com.sollevia.web.jsapi.PermissionJsApiCore;
import com.sollevia.web.presenter.ActionSheetPresenter;
import com.sollevia.web.presenter.AddressPresenter;
import com.sollevia.web.presenter.AfterSalesPresenter;
import com.sollevia.web.presenter.CommonPresenter;
import com.sollevia.web.presenter.CommunityPresenter;
import com.sollevia.web.presenter.ContentPresenter;
import com.sollevia.web.presenter.CrmPresenter;
import com.sollevia.web.presenter.InvokeNativeFunctionPresenter;
import com.sollevia.web.presenter.LocalPresenter;
import com.sollevia.web.presenter.MediaPlayerPresenter;
import com.sollevia.web.presenter.MediaPresenter;
import com.sollevia.web.presenter.PayPresenter;
import com.sollevia.web.presenter.ProductPresenter;
import com.sollevia.web.presenter.SharePresenter;
import com.sollevia.web.presenter.TodayStepPresenter;
import com.sollevia.web.presenter.UserInfoPresenter;
import com.sollevia.web.presenter.WebPresenterEnum;
import com.sollevia.web.supports.file.FileOpener;
import com.sollevia.web.utils.ObservableWebView;
import com.sollevia.web.view.WebInputBoxDialog;
import com.sollevia.web.webclient.CommonWebSettings;
import com.sollevia.web.webclient.CommonWebViewClient;
import com.sollevia.webframe.interfaces.IJsApiCore;
import com.sollevia.wybx.stat.model.PageInfo;
import com.sollevia.wybx.stat.model.Trace;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class CommonWebFragment extends BaseAgentWebFragment
    implements WebDownloadHandler, SupportProvide, PresenterView, EasyPermissions.PermissionCallbacks {

  private final static String logTag = CommonWebFragment.class.getSimpleName();

  /**
   * Page to open, read from the "key_url" argument; getUrl hands it to bindBridgeFor as the
   * reference host for deciding which pages keep the bridge.
   */
  private String url;
  /**
   * Passed unchanged to CrmPresenter when the presenters are bound.
   */
  private String crmInfo;
  /**
   * Passed unchanged to UserInfoPresenter when the presenters are bound.
   */
  private String initInfo;
  private boolean isUseDs;
  /**
   * Set in onCreateView; getAgentWebParent looks up the web view's parent inside it, so that
   * lookup needs onCreateView to have run.
   */
  private ViewGroup rootView;

  /**
   * Hidden by bindViews and shown by setupCloseButton(false), which goBackOrFinish calls after
   * each successful step back in history.
   */
  private IconFont finishButton;
  /**
   * Hidden until setupActionButton receives non-empty text.
   */
  private IconFont actionButton;

  //标题栏
  TextView simpleTitle;
  RelativeLayout legacyTitleLayout;
  LinearLayout modernTitlesLayout;
  TextView modernTitle;
  TextView modernSubTitle;

  //底部更多菜单
  FrameLayout floatContainer;
  FrameLayout shadowLayout;
  ArcLayout arcLayout;
  FrameLayout floatAnswerLayout;

  /**
   * Built in initViews and returned by getWebViewClient, so initViews has to run before the base
   * class asks for the client, or it receives null.
   */
  private CommonWebViewClient agentHelper;

  /**
   * Confirmation text a page registers; while its text is non-empty, both back and close ask
   * first, and any answer to that dialog clears it.
   */
  private DialogTextBean backController;

  /**
   * Holds the most recently shown input dialog so hideCommentBox can dismiss it.
   */
  private WebInputBoxDialog inputBoxDialog;

  /**
   * Set by initBackIsClose; when true, back finishes the activity instead of stepping back through
   * the page history.
   */
  private boolean backIsClose;

  /**
   * Kept apart from jsApi so the chrome client's file chooser and denied permissions can be
   * forwarded to it directly.
   */
  private LocalPresenter localPresenter;
  /**
   * Holds the presenters keyed by WebPresenterEnum ordinal and receives the lifecycle, permission
   * and activity result calls forwarded from this fragment.
   */
  public IJsApiCore jsApi = new PermissionJsApiCore();

  private UpgradeHelper upgradeHelper;
  private ProPriceHelper proPriceHelper;

  /**
   * Created in onCreate and handed to MediaPlayerPresenter; it stays null when the fragment had no
   * activity in onCreate.
   */
  private MediaPlaybackLifecycle mediaPlaybackLifecycle;

  /**
   * Reads the keys "key_url", "key_crm_info", "key_init_info" and "key_is_use_ds" from the
   * arguments in initViews.
   */
  public static CommonWebFragment getInstance(Bundle arguments) {
    CommonWebFragment commonWebFragment = new CommonWebFragment();
    commonWebFragment.setArguments(arguments);
    return commonWebFragment;
  }

  @Override
  protected String getUrl() {
    // An empty string stands in for a null or empty url, so callers such as bindBridgeFor get no
    // null.
    return !TextUtils.isEmpty(url) ? url : "";
  }

  @Override
  protected void initViews() {
    // Without arguments all four fields keep their defaults: null strings and false.
    if (getArguments() != null) {
      url = getArguments().getString("key_url");
      crmInfo = getArguments().getString("key_crm_info");
      initInfo = getArguments().getString("key_init_info");
      isUseDs = getArguments().getBoolean("key_is_use_ds", false);
    }
    // When super does not take over a navigation, the page will load in this WebView, so the
    // bridge is bound or removed for that url before it loads; both overloads do this so each form
    // of the callback keeps the same rule.
    agentHelper = new CommonWebViewClient(context, this) {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean handled = super.shouldOverrideUrlLoading(view, request);
        if (!handled) bindBridgeFor(request.getUrl().toString());
        return handled;
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handled = super.shouldOverrideUrlLoading(view, url);
        if (!handled) bindBridgeFor(url);
        return handled;
      }
    };
  }

  @Override
  protected ViewGroup getAgentWebParent() {
    // Uses rootView, so it works only after onCreateView has inflated the layout.
    return (ViewGroup) rootView.findViewById(R.id.ll_root_view);
  }

  @Override
  protected WebView getWebView2() {
    // An ObservableWebView is needed so applyDynamicTitle can attach a scroll callback that fades
    // the titles.
    return new ObservableWebView(context);
  }

  @Override
  protected WebViewClient getWebViewClient() {
    return agentHelper;
  }

  @Override
  protected IAgentWebSettings getAgentWebSettings() {
    return new CommonWebSettings();
  }

  /**
   * Looks up every title and floating-menu view, starts with the close and action buttons hidden
   * and the modern titles at 55dp margins, the same value setupCloseButton(true) uses.
   */
  private void bindViews(View view) {

    IconFont backButton = (IconFont) view.findViewById(R.id.if_back);
    finishButton = (IconFont) view.findViewById(R.id.if_finish);
    actionButton = (IconFont) view.findViewById(R.id.if_action);
    actionButton.setVisibility(View.GONE);

    simpleTitle = (TextView) view.findViewById(R.id.tv_title_simple);
    legacyTitleLayout = (RelativeLayout) view.findViewById(R.id.rl_legacy_title);
    modernTitlesLayout = (LinearLayout) view.findViewById(R.id.ll_modern_titles);
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) modernTitlesLayout.getLayoutParams();
    layoutParams.rightMargin = SizeUtils.dp2px(55);
    layoutParams.leftMargin = SizeUtils.dp2px(55);
    modernTitlesLayout.setLayoutParams(layoutParams);

    modernTitle = (TextView) view.findViewById(R.id.tv_modern_title);
    modernSubTitle = (TextView) view.findViewById(R.id.tv_modern_sub_title);

    backButton.setOnClickListener(v -> onBackClick(v));
    finishButton.setOnClickListener(v -> onFinishClick(v));
    finishButton.setVisibility(View.GONE);

    floatContainer = (FrameLayout) view.findViewById(R.id.fl_float_container);
    shadowLayout = (FrameLayout) view.findViewById(R.id.fl_shadow);
    arcLayout = (ArcLayout) view.findViewById(R.id.arc_layout);
    floatAnswerLayout = (FrameLayout) view.findViewById(R.id.fl_float_answer);

    // Hides the floating menu and sets its answer label, so both float views begin in a known
    // state.
    initArcLayout(false, "", null);
  }

  /**
   * Crossfades the titles as the page scrolls: half is offset/2 in pixels, legacy alpha is 1 -
   * scrollY/half clamped at 0, and modern alpha stays 0 up to half and then rises as (scrollY -
   * half)/half, clamped at 1.
   */
  private void updateTitleAlpha(int offset, int scrollY, int dy) {
    offset = SizeUtils.dp2px(offset);
    LogUtils.d(logTag, "ObservableWebView scrollY: " + scrollY + " dy: " + dy);

    if (legacyTitleLayout == null || modernTitlesLayout == null) {
      return;
    }
    legacyTitleLayout.setVisibility(View.VISIBLE);
    modernTitlesLayout.setVisibility(View.VISIBLE);
    float legacyTitleAlpha;
    float modernTitleAlpha;
    // With offset at 200px, half is 100: scrollY 50 gives legacy 0.5 and modern 0, scrollY 150
    // gives legacy 0 and modern 0.5, and scrollY 250 gives modern 1.
    legacyTitleAlpha = 1 - scrollY / (float) (offset / 2);
    legacyTitleAlpha = legacyTitleAlpha < 0 ? 0 : legacyTitleAlpha;

    modernTitleAlpha = scrollY <= offset / 2 ? 0 : (scrollY - offset / 2) / (float) (offset / 2);
    modernTitleAlpha = modernTitleAlpha > 1 ? 1 : modernTitleAlpha;

    legacyTitleLayout.setAlpha(legacyTitleAlpha);
    modernTitlesLayout.setAlpha(modernTitleAlpha);
  }

  /**
   * Fills the title views from a dynamic title config and hooks the scroll callback; offset
   * arrives in dp and is converted on each scroll in updateTitleAlpha.
   */
  private void applyDynamicTitle(int offset, String title, String subtitle, String subtitleLink,
      String legacyTitle) {
    if (simpleTitle != null && !TextUtils.isEmpty(legacyTitle)) {
      simpleTitle.setText(legacyTitle);
    }
    if (modernTitlesLayout != null) {
      modernTitlesLayout.setOnClickListener(
          v -> openSubtitleLink(subtitleLink, v));
    }
    if (modernTitle != null) {
      modernTitle.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
      modernTitle.setText(title);
      // Text size can only be chosen once the title is laid out: 12 when its last line is
      // ellipsized, otherwise 17 without a subtitle and 12 with one.
      modernTitle.getViewTreeObserver()
          .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              int lineCount = modernTitle.getLineCount();
              if (lineCount > 0) {
                if (modernTitle.getLayout().getEllipsisCount(lineCount - 1) > 0) {
                  modernTitle.setTextSize(12);
                } else {
                  modernTitle.setTextSize(TextUtils.isEmpty(subtitle) ? 17 : 12);
                }
                // The listener removes itself only after a layout that produced lines, so a layout
                // pass with no text yet keeps it waiting.
                modernTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              }
            }
          });
    }
    if (modernSubTitle != null) {
      modernSubTitle
          .setVisibility(!TextUtils.isEmpty(subtitle) ? View.VISIBLE : View.GONE);
      modernSubTitle.setText(subtitle);
    }
    // Each call replaces the previous scroll callback, so the latest offset wins.
    if (findWebView() != null && findWebView() instanceof ObservableWebView) {
      ((ObservableWebView) findWebView()).setOnScrollChangedCallback(
          (scrollY, dy) -> updateTitleAlpha(offset, scrollY, dy));
    }
  }

  /**
   * A done result goes to onStatusDone and anything else to onStatusCanceled; a null listener
   * drops the result.
   */
  private static void dispatchInputResult(BxsInputBoxView.OnStatusListener listener, String content,
      boolean sendDone) {
    if (listener != null) {
      if (sendDone) {
        listener.onStatusDone(content);
      } else {
        listener.onStatusCanceled(content);
      }
    }
  }

  /**
   * Creates a fresh dialog on each call from the bean's limit, content, button title and
   * placeholder, replacing the reference in inputBoxDialog.
   */
  private void showInputBox(ReplyInputBean replyInputBean, BxsInputBoxView.OnStatusListener listener) {
    inputBoxDialog = new WebInputBoxDialog();

    inputBoxDialog
        .setOnSendListener((text, sendDone) -> dispatchInputResult(listener, text, sendDone));
    Bundle bundle = WebInputBoxDialog
        .getBundle(replyInputBean.getReplyLimitNumber(), replyInputBean.getReplyContent(),
            replyInputBean.getDoneBtnTitle(), replyInputBean.getPlaceholder());
    inputBoxDialog.setArguments(bundle);
    inputBoxDialog.show(getChildFragmentManager(), "input_box_dialog");
  }

  /**
   * Acts only when a link is present and the modern titles are at least partly visible, so taps on
   * a fully faded title row do nothing; the click is recorded before the scheme jump.
   */
  private void openSubtitleLink(String subtitleLink, View view) {
    if (!TextUtils.isEmpty(subtitleLink) && modernTitlesLayout.getAlpha() > 0) {
      BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "wtbt");
      BxsScheme.bxsSchemeJump(context, subtitleLink);
    }
  }

  private void onBackClick(View view) {
    onBackPressed();
  }

  /**
   * With confirmation text pending, the dialog is opened with back=false, so confirming closes the
   * screen instead of going back.
   */
  private void onFinishClick(View view) {
    if (hasBackText()) {
      showConfirmDialog(false);
      return;
    }
    finishActivity();
  }

  /**
   * Missing button labels fall back to built-in cancel and confirm texts; the registered text
   * becomes the dialog title.
   */
  private void showConfirmDialog(boolean back) {
    if (backController == null) {
      return;
    }

    String leftBtn = backController.getCancelText();
    leftBtn = TextUtils.isEmpty(leftBtn) ? "取消" : leftBtn;

    String rightBtn = backController.getOkText();
    rightBtn = TextUtils.isEmpty(rightBtn) ? "确定" : rightBtn;

    String message = backController.getText();

    CommonDialog.createBuilder(context)
        .setTitle(message)
        .setNegativeBtn(leftBtn)
        .setPositiveBtn(rightBtn)
        .setPositiveColor(getResources().getColor(R.color.color_508cee))
        .setNegativeBtnColor(getResources().getColor(R.color.text_black))
        .setBtnListener(isSubmit -> onConfirmDialogResult(back, isSubmit))
        .create()
        .show();
  }

  /**
   * The controller is cleared whatever the answer, so the next back or close proceeds without
   * asking until a page registers text again.
   */
  private void onConfirmDialogResult(boolean back, boolean isSubmit) {
    backController = null;
    if (isSubmit) {
      if (back) {
        goBackOrFinish();
      } else {
        finishActivity();
      }
    }
  }

  /**
   * Does nothing without a loader or with an empty url; javascript: urls run inside the current
   * page, so they skip bridge rebinding.
   */
  private void loadPageUrl(String url) {
    if (agentWeb != null && agentWeb.getUrlLoader() != null && !TextUtils.isEmpty(url)) {
      if (!url.startsWith("javascript:")) {
        bindBridgeFor(url);
      }
      WebView view = findWebView();
      // When a page is already shown, its url is sent as the Referer header of the new request.
      if (view != null && !TextUtils.isEmpty(view.getUrl())) {
        Map<String, String> extraHeaders = new HashMap<>(1);
        extraHeaders.put("Referer", view.getUrl());
        agentWeb.getUrlLoader().loadUrl(url, extraHeaders);
      } else {
        agentWeb.getUrlLoader().loadUrl(url);
      }
    }
  }

  /**
   * The page bridge "app" is for the app's own pages only: called before a page loads in this
   * WebView, it puts the bridge back for an own page or a page on the host of the url this screen
   * was opened with, and takes it away for a page of any other host, which then finds no "app"
   * object.
   */
  private void bindBridgeFor(String pageUrl) {
    if (WebViewUtils.isAppPage(pageUrl, getUrl())) {
      agentWeb.getJsInterfaceHolder().addJavaObject("app", jsApi.getJsApi());
    } else {
      findWebView().removeJavascriptInterface("app");
    }
  }

  /**
   * Returns null until the base class has created agentWeb and its web creator.
   */
  private WebView findWebView() {
    return agentWeb != null && agentWeb.getWebCreator() != null
        ? agentWeb.getWebCreator().getWebView()
        : null;
  }

  /**
   * Binds the bridge for the previous history entry before going back, so it matches the page
   * about to be shown; for example at index 2 it uses the url of entry 1.
   */
  private void goBackOrFinish() {
    if (backIsClose) {
      finishActivity();
      return;
    }
    WebBackForwardList history = provideWebBackForwardList();
    if (history != null && history.getCurrentIndex() > 0) {
      bindBridgeFor(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
    }
    // back() returning false means there was nowhere to go back to, so the screen closes;
    // otherwise the close button is shown.
    if (!agentWeb.back()) {
      finishActivity();
    } else {
      setupCloseButton(false);
    }
  }

  private boolean hasBackText() {
    return backController != null && !TextUtils.isEmpty(backController.getText());
  }

  private void initHelpers() {
    loadServiceHelpers();
  }

  /**
   * Without an ActivityComponent both helpers stay null, and provideUpgradeHelper and
   * provideProPriceHelper return null.
   */
  private void loadServiceHelpers() {
    ActivityComponent component = getComponent(ActivityComponent.class);
    if (component != null) {
      upgradeHelper = component.upgradeHelper();
      proPriceHelper = component.bxsProPriceHelper();
    }
  }

  /**
   * Registers the bridge for the first page before the presenters are bound into jsApi.
   */
  private void initWebView() {
    if (agentWeb != null) {
      agentWeb.getJsInterfaceHolder().addJavaObject("app", jsApi.getJsApi());
      bindPresenters();
    }

    // setWebContentsDebuggingEnabled is static and applies to every WebView in the process; it is
    // turned on only for a debuggable app build.
    WebView.setWebContentsDebuggingEnabled(isDebuggableApp());
  }

  private boolean isDebuggableApp() {
    Activity activity = getActivity();
    return activity != null
        && (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  /**
   * Binds each presenter to jsApi under its WebPresenterEnum ordinal; MediaPlayerPresenter
   * receives mediaPlaybackLifecycle, which onCreate must have built before this runs.
   */
  private void bindPresenters() {
    //base
    localPresenter = new LocalPresenter(this);
    jsApi.bind(WebPresenterEnum.LOCAL.ordinal(), localPresenter);

    //common
    jsApi.bind(WebPresenterEnum.COMMON.ordinal(),
        new CommonPresenter(this).setupSupportProvide(this));

    //crm
    jsApi.bind(WebPresenterEnum.CRM.ordinal(),
        new CrmPresenter(this, crmInfo));

    //media
    jsApi.bind(WebPresenterEnum.MEDIA.ordinal(),
        new MediaPresenter(this));
    //pay
    jsApi.bind(WebPresenterEnum.PAY.ordinal(),
        new PayPresenter(this));
    //share
    jsApi.bind(WebPresenterEnum.SHARE.ordinal(),
        new SharePresenter(this, this));
    //content
    jsApi.bind(WebPresenterEnum.CONTENT.ordinal(),
        new ContentPresenter(this, this));
    //address
    jsApi.bind(WebPresenterEnum.ADDRESS.ordinal(),
        new AddressPresenter(this));
    //comment
    jsApi.bind(WebPresenterEnum.COMMUNITY.ordinal(),
        new CommunityPresenter(this, this));

    //actionSheet
    jsApi.bind(WebPresenterEnum.ACTION_SHEET.ordinal(),
        new ActionSheetPresenter(this, this).setupSupportProvide(this));

    //mediaPlayer
    jsApi.bind(WebPresenterEnum.MEDIA_PLAYER.ordinal(),
        new MediaPlayerPresenter(this, mediaPlaybackLifecycle));

    //userInfo
    jsApi.bind(WebPresenterEnum.USER_INFO.ordinal(),
        new UserInfoPresenter(this, initInfo));
    //afterSales
    jsApi.bind(WebPresenterEnum.AFTER_SALES.ordinal(),
        new AfterSalesPresenter(this));
    //product
    jsApi.bind(WebPresenterEnum.PRODUCT.ordinal(),
        new ProductPresenter(this));
    //today step
    jsApi.bind(WebPresenterEnum.TODAY_STEP.ordinal(),
        new TodayStepPresenter(this).setupSupportProvide(this));
    jsApi.bind(WebPresenterEnum.INVOKE_NATIVE_FUNCTION.ordinal(),
        new InvokeNativeFunctionPresenter(this, this).setupSupportProvide(this));
  }

  /**
   * Skips the call when the fragment is detached or the activity is already finishing, so repeated
   * close requests are harmless.
   */
  private void finishActivity() {
    if (getActivity() != null && !getActivity().isFinishing()) {
      getActivity().finish();
    }
  }

  /**
   * Ignores a null bean, a detached fragment and rapid repeated calls caught by isFastDoubleClick.
   */
  @Override
  public void callCommentBox(ReplyInputBean replyInputBean, BxsInputBoxView.OnStatusListener listener) {
    if (replyInputBean != null && getActivity() != null) {
      if (isFastDoubleClick()) {
        return;
      }
      showInputBox(replyInputBean, listener);
    }
  }

  @Override
  public void closeWebView() {
    LogUtils.d(logTag, "---------->closeWebView");
    finishActivity();
  }

  @Override
  public void loadUrl() {
    loadPageUrl(url);
  }

  /**
   * Hides the close button when {@code hide} is true; the modern titles get wider margins while it is shown.
   */
  @Override
  public void setupCloseButton(boolean hide) {
    finishButton.setVisibility(hide ? View.GONE : View.VISIBLE);
    if (modernTitlesLayout != null) {
      // The margins are 55dp with the button hidden and 80dp with it shown, keeping the titles
      // centred between the side buttons.
      int dp = SizeUtils.dp2px(hide ? 55 : 80);
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) modernTitlesLayout.getLayoutParams();
      layoutParams.rightMargin = dp;
      layoutParams.leftMargin = dp;
      modernTitlesLayout.setLayoutParams(layoutParams);
    }
  }

  @Override
  public void setupRegisterBackController(DialogTextBean dialogTextBean) {
    backController = dialogTextBean;
  }

  @Override
  public void setDynamicTitleBar(TitleBarConfig titleBarConfig) {
    boolean isEnable = titleBarConfig.isEnable();
    String legacyTitle = titleBarConfig.getLegacyTitle();
    if (isEnable) {
      int offset = titleBarConfig.getDebounceScrollOffset();
      if (offset > 0) {
        TitleBarConfig.MordenTitle mordenTitles = titleBarConfig.getMordenTitles();
        if (mordenTitles != null) {
          applyDynamicTitle(offset, mordenTitles.getTitle(),
              mordenTitles.getSubtitle(), mordenTitles.getSubtitleLink(),
              legacyTitle);
        }
      }
    } else {
      if (modernTitlesLayout != null) {
        modernTitlesLayout.setVisibility(View.GONE);
      }
      if (legacyTitleLayout != null) {
        legacyTitleLayout.setVisibility(View.VISIBLE);
        legacyTitleLayout.setAlpha(1.0f);
      }

      if (findWebView() != null && findWebView() instanceof ObservableWebView) {
        ((ObservableWebView) findWebView()).setOnScrollChangedCallback(null);
      }
    }
  }

  /**
   * With confirmation text pending, the dialog is opened with back=true, so confirming goes back
   * through history instead of closing.
   */
  public void onBackPressed() {
    if (hasBackText()) {
      showConfirmDialog(true);
    } else {
      goBackOrFinish();
    }
  }

  @Override
  public WebBackForwardList provideWebBackForwardList() {
    WebView view = findWebView();
    return view != null ? view.copyBackForwardList() : null;
  }

  @Override
  public ProPriceHelper provideProPriceHelper() {
    return proPriceHelper;
  }

  @Override
  public void setTextZoom(int textZoom) {
    WebView view = findWebView();
    if (view != null) {
      view.getSettings().setTextZoom(textZoom);
    }
  }

  @Override
  public UpgradeHelper provideUpgradeHelper() {
    return upgradeHelper;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = (ViewGroup) inflater.inflate(R.layout.web_fragment_common_web, container, false);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindViews(view);
    initHelpers();
    initWebView();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initMediaLifecycle();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    jsApi.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
  }

  /**
   * The presenters ask for permissions with this fragment as host, so a rationale the user
   * cancels reports here; the file chooser's camera request is then answered as denied.
   */
  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    if (localPresenter != null) {
      localPresenter.onPermissionsDenied(requestCode, perms);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mediaPlaybackLifecycle != null) {
      mediaPlaybackLifecycle.setLifeCycleEnable(false);
    }
    jsApi.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    loadPageUrl("javascript:window.unload()");
    jsApi.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    notifyJavaScript("jsOnBackToInputPage", null);
    jsApi.onResume();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    jsApi.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void notifyJavaScript(String type, String jsonData) {
    Observable<String> observable = jsApi.getResponseObservable(jsonData, type);
    if (observable != null) {
      observable.subscribe(new ErrorHandlingSubscriber<String>() {
        @Override
        public void onSucceed(String result) {
          loadPageUrl(result);
        }
      });
    }
  }

  @Override
  public PageInfo provideParentInfo() {
    Activity activity = getActivity();
    if (activity != null && activity instanceof BaseActivity) {
      return ((BaseActivity) activity).getParentInfo();
    }
    return null;
  }

  @Override
  public Trace provideSourceInfo() {
    Activity activity = getActivity();
    if (activity != null && activity instanceof BaseActivity) {
      return ((BaseActivity) activity).getSourceInfo();
    }
    return null;
  }

  /**
   * 文件下载部分的代码
   */

  @Override
  public void downloadFile(String url, String extension, String title) {
    DownloadFileHelper downloadFileHelper = BaseApplication.getInstance()
        .getApplicationComponent()
        .downloadFileHelper();
    if (downloadFileHelper != null) {
      extension = !TextUtils.isEmpty(extension) ? "." + extension : "";
      downloadFileHelper.startDownloadBackground(url, extension, title, downloadListener);
    }
  }

  @Override
  public void handleFile(LinkActionBean backgroundDownLoadLink) {
    String url = backgroundDownLoadLink.getUrl();
    String extension = FileOpener.getInstance()
        .getFileExtensionByAction(backgroundDownLoadLink.getAction());
    String title = backgroundDownLoadLink.getTitle();
    downloadFile(url, extension, title);
  }

  /**
   * The progress dialog is shown at start and dismissed on both success and failure; only success
   * opens the file.
   */
  private DownloadFileHelper.OnDownloadedListener downloadListener
      = new DownloadFileHelper.OnDownloadedListener() {

    @Override
    public void notifyDownloadStart() {
      showProgressDialog(true);
    }

    @Override
    public void notifyFileDownloadSucceed(File file) {
      showProgressDialog(false);
      FileOpener.getInstance().openFile(context, file.getAbsolutePath());
    }

    @Override
    public void notifyFileDownloadFailed() {
      showProgressDialog(false);
      BxsToastUtils.showShortToast(R.string.base_tips_download_fail);
    }
  };

  @Override
  public void showProgressDialog(boolean isShow) {
    if (isShow) {
      showLoadingDialog2(context);
    } else {
      dismissLoadingDialog2();
    }
  }

  @Override
  public Fragment getFragment() {
    return this;
  }

  /**
   * Handles full-screen video by covering the window's decor view; the fields below carry state
   * from onShowCustomView to onHideCustomView.
   */
  private WebChromeClient chromeClient = new WebChromeClient() {

    // The system UI flags and orientation saved on show are restored on hide.
    private int originalSystemUiVisibility;
    private int originalOrientation;
    private CustomViewCallback customViewCallback;

    private View fullScreenView;

    // Wraps the custom view in a full-screen layout whose mask has a click listener that does
    // nothing, so taps on the mask are consumed there.
    private View createFullScreenView(View customView) {
      View fullView = getLayoutInflater()
          .inflate(R.layout.web_activity_webview_full_view, null);
      FrameLayout fullContainer =
          (FrameLayout) fullView.findViewById(R.id.fl_full_screen_container);
      fullContainer.addView(customView,
          new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
              FrameLayout.LayoutParams.MATCH_PARENT));
      fullView.findViewById(R.id.view_mask)
          .setOnClickListener(v -> onFullScreenMaskClick(v));
      return fullView;
    }

    private void onFullScreenMaskClick(View view) {
      //click nothing
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
      Activity activity = getActivity();
      if (activity == null) {
        return;
      }
      fullScreenView = createFullScreenView(view);

      customViewCallback = callback;
      originalSystemUiVisibility = getActivity().getWindow()
          .getDecorView()
          .getSystemUiVisibility();
      originalOrientation = getActivity().getRequestedOrientation();

      FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
      decor.addView(fullScreenView,
          new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
              FrameLayout.LayoutParams.MATCH_PARENT));
      decor.setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
              | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
      if (findWebView() != null) {
        findWebView().setVisibility(View.GONE);
      }
    }

    @Override
    public void onHideCustomView() {
      Activity activity = getActivity();
      if (activity == null) {
        return;
      }
      FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
      decor.removeView(fullScreenView);
      fullScreenView = null;
      decor.setSystemUiVisibility(originalSystemUiVisibility);
      activity.setRequestedOrientation(originalOrientation);
      if (customViewCallback != null) {
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
      }
      if (findWebView() != null) {
        findWebView().setVisibility(View.VISIBLE);
      }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);

      if (simpleTitle != null) {
        simpleTitle.setText(title);
      }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
        FileChooserParams fileChooserParams) {
      if (localPresenter != null) {
        localPresenter.onShowFileChooser(webView, filePathCallback, fileChooserParams);
      }
      return true;
    }
  };

  @Override
  protected WebChromeClient getWebChromeClient() {
    return chromeClient;
  }

  /**
   * Without an activity the field stays null; otherwise a lifecycle without controls is tied to
   * this fragment's lifecycle and enabled until onDestroy.
   */
  private void initMediaLifecycle() {
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    mediaPlaybackLifecycle = new MediaPlaybackLifecycle(activity, new
        MediaPlaybackCallback() {
          @Override
          public void onMetadataChanged(MediaMetadataCompat metadata) {

          }

          @Override
          public void onPlaybackStateChanged(PlaybackStateCompat state) {

          }

          @Override
          public void onSessionEvent(String event, Bundle extras) {

          }

          @Override
          public void onMediaControllerConnected() {

          }
        }, activity.getSupportFragmentManager(), -1);
    mediaPlaybackLifecycle.setNeedControls(false);
    mediaPlaybackLifecycle.setLifecycle(getLifecycle());
    getLifecycle().addObserver(mediaPlaybackLifecycle);
    mediaPlaybackLifecycle.setLifeCycleEnable(true);
  }

  @Override
  public void initArcLayout(boolean show, String action, View.OnClickListener onClickListener) {
    if (show) {
      floatContainer.setVisibility(View.INVISIBLE);
      floatContainer.setOnClickListener(onClickListener);
      arcLayout.setArc(Arc.BOTTOM_RIGHT);
      arcLayout.findViewById(R.id.fl_float_voice).setOnClickListener(onClickListener);
      arcLayout.findViewById(R.id.fl_float_pic_text).setOnClickListener(onClickListener);
      floatAnswerLayout.setVisibility(View.VISIBLE);
      floatAnswerLayout.setOnClickListener(onClickListener);
      updateFloatAnswer(action);
    } else {
      floatContainer.setVisibility(View.GONE);
      floatAnswerLayout.setVisibility(View.GONE);
    }
    floatAnswerLayout.setSelected(false);
    setupFloatAnswer(action);
  }

  /**
   * "statement" selects the speak label and any other action the answer label; the watcher is
   * added before setText so the initial text is styled as well.
   */
  protected void setupFloatAnswer(String action) {
    int textRes = "statement".equals(action) ? R.string.webview_fab_speak : R.string.webview_fab_answer;
    final TextView floatAnswerText = (TextView) floatAnswerLayout.findViewById(R.id.tv_float_answer);
    floatAnswerText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (floatAnswerText == null) return;

        // The close label gets 10sp text with an icon above it and 6dp padding; any other label
        // gets 17sp text with no icon.
        if (getString(R.string.webview_fab_close).equals(s.toString())) {
          floatAnswerText.setTextSize(10);
          Drawable drawableTop = ResourcesCompat.getDrawable(getResources(),
              R.drawable.web_general_webview_float_answer, null);
          if (drawableTop == null) return;
          drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
          floatAnswerText.setCompoundDrawables(null, drawableTop, null, null);
          floatAnswerText.setCompoundDrawablePadding(SizeUtils.dp2px(6));
        } else {
          floatAnswerText.setTextSize(17);
          floatAnswerText.setCompoundDrawables(null, null, null, null);
          floatAnswerText.setCompoundDrawablePadding(0);
        }

      }
    });

    floatAnswerText.setText(getResources().getString(textRes));
  }

  /**
   * Changes only the label; the watchers added by setupFloatAnswer restyle it.
   */
  protected void updateFloatAnswer(String action) {
    int textRes = "statement".equals(action) ? R.string.webview_fab_speak : R.string.webview_fab_answer;
    TextView floatAnswerText = (TextView) floatAnswerLayout.findViewById(R.id.tv_float_answer);
    floatAnswerText.setText(getResources().getString(textRes));
  }

  @Override
  public void hideCommentBox(ReplyStatusBean replyStatus) {
    if (replyStatus == null) {
      return;
    }
    if (replyStatus.getReplyStatus() == 1) {
      if (inputBoxDialog != null) {
        inputBoxDialog.dismiss();
      }
    }
    if (!TextUtils.isEmpty(replyStatus.getInfo())) {
      BxsToastUtils.showShortToast(replyStatus.getInfo());
    }
  }

  @Override
  public void setupActionButton(boolean bigSize, String buttonText,
      View.OnClickListener onClickListener) {
    actionButton.setTextSize(bigSize ? 24 : 15);
    actionButton.setText(buttonText);
    actionButton.setOnClickListener(onClickListener);
    actionButton.setVisibility(TextUtils.isEmpty(buttonText) ? View.GONE : View.VISIBLE);
  }

  @Override
  public void initBackIsClose(Boolean isClose) {
    backIsClose = isClose != null && isClose;
  }

  @Override
  public void changeWebTitle(String title) {
    simpleTitle.setText(title);
  }
}
