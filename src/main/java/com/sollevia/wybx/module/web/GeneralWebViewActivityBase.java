/*
 * Hosts a general WebView screen that loads the url passed in the intent and lets its pages drive
 * native features through a JavaScript object named "app". Page calls reach JsBridge, which either
 * posts a numbered Message to ActivityHandler or hops to the main thread through an Observable, so
 * UI work, RPC calls, pickers, sharing, payment and audio control all run on the main thread.
 * Results go back to the page by loading "javascript:androidHandler.<callback>(json)" through
 * showUrl, which also adds or removes the "app" object for each real page url. Work that leaves
 * the screen, such as login, choosers, cropping, recording, addresses and invoices, resumes in
 * onActivityResult by request or result code, using fields the request left behind, such as
 * uploadImageOption, pendingImagePath, pendingUploadPath and pendingCallbackName.
 */
package com.sollevia.wybx.module.web;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valbedor.mobilepayment.global.CPGlobalInfo;
import com.valbedor.mobilepayment.global.ResultInfo;
import com.valbedor.mobilepayment.utils.Utils;
import com.ogaclejapan.arclayout.ArcLayout;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bigcontent.qa.AnswerByAudioDialog;
import com.sollevia.bigcontent.qa.activity.AnswerActivity;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.uploadFile.BXFileUploadRequest;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.util.log.LogUtils;
import com.sollevia.live.view.dialog.LiveRedPacketDialog;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.PhotoHelper;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.web.model.UploadImageOption;

import java.io.File;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.sollevia.module.arouter.LoginRouter;
import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.bxs.service.learning.LearningService;
import com.sollevia.wybx.module.livevideo.interf.ILiveRedPacketListener;
import com.sollevia.module.ui.dialog.ActionSheetInfo;
import com.sollevia.module.ui.zxing.ScannerActivity;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.imagechooser.ImageChooserUtils;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.module.utils.imagechooser.MediaSaverUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.model.ActionItemInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.alibaba.fastjson.JSON;
import com.alibaba.security.rp.RPSDK;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.user.auth.BXAliyunAuthVerifyToken;
import com.sollevia.bxs.service.ask.CommentService;
import com.sollevia.bxs.service.appconfig.AliyunAuthService;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.ui.dialog.WebTextControlDialog;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;
import com.sollevia.trade.main.fragment.ShareAddProductDialogFragment;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.tool.PDFViewActivity;
import org.json.JSONArray;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.module.base.CountDownSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.CommandShareUtils;
import com.sollevia.order.carinsurance.CarInsuranceOrderActivity;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderActivity;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.module.tool.CommandPreShareDialogActivity;
import java.util.concurrent.TimeUnit;
import android.content.ComponentName;
import android.os.IBinder;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Editable;
import android.text.TextWatcher;
import com.blankj.utilcode.util.SizeUtils;
import com.ogaclejapan.arclayout.Arc;
import com.sollevia.module.audiomanager.model.MusicPlayProgressList;
import com.sollevia.module.db.model.MusicPlayProgressModel;
import com.sollevia.module.utils.AppCommonConfigManager;
import com.sollevia.stepkit.IStepService;
import com.sollevia.stepkit.StepServiceHelper;
import android.content.ActivityNotFoundException;
import android.content.pm.ActivityInfo;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.blankj.utilcode.util.DeviceUtils;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.bxs.service.planbook.PlanbookService2;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.WebViewUtils;
import com.sollevia.wybx.module.share.ui.GeneralShareActivity;
import com.sollevia.module.arouter.WebRoutes;
import android.view.MotionEvent;
import android.view.Window;
import com.blankj.utilcode.util.LocationUtils;
import com.blankj.utilcode.util.ThreadPoolUtils;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.wybx.model.BXSalesUserCommonlyUsedAddressForJs;
import com.sollevia.wybx.ui.dialog.CustomerAddressDialog;
import android.content.res.Configuration;
import android.view.ViewGroup;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.permissions.AppSettingsDialog;
import com.sollevia.module.share.support.ShareResult;
import com.sollevia.wybx.module.nativeforjs.activity.AudioRecorderActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.content.Context;
import android.webkit.DownloadListener;
import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sollevia.invoice.activity.PersonalApplyInvoiceActivity;
import com.sollevia.invoice.activity.PersonalInsuranceApplyPolicyActivity;
import com.sollevia.module.utils.alipay.AliPayManager;
import com.sollevia.module.utils.alipay.PayResult;
import com.sollevia.module.utils.wxpay.WxPayUtils;
import com.sollevia.wybx.javascriptinterface.JSWebViewBase;
import com.sollevia.wybx.module.me.activity.CommonAddressEditActivity;
import java.util.Iterator;
import android.os.RemoteException;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.utils.upgrade.UpgradeHelper;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.module.exhibition.activity.GiftActivity;
import com.sollevia.wybx.module.me.activity.CommonAddressListActivity;
import com.sollevia.wybx.module.tool.VideoDownloadProgressActivity;
import com.sollevia.module.arouter.WybxRouter;
import android.os.Handler;
import com.blankj.utilcode.util.PhoneUtils;
import com.sollevia.module.utils.wyutils.BottomSheetClickLock;
import java.lang.ref.WeakReference;
import android.content.ClipData;
import android.content.ClipboardManager;
import com.sollevia.bigcontent.peerhelp.PeerHelpCircleCommentDialogActivity;
import com.sollevia.bigcontent.study.event.QuestionActionEvent;
import com.sollevia.bigcontent.study.event.QuestionFollowEvent;
import com.sollevia.module.ui.dialog.BottomShareSheet;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.sign.poster.fragment.PreviewForWebDialogFragment;
import com.sollevia.module.utils.companycontrol.PlanCompanyChooseControl;
import com.sollevia.module.utils.companycontrol.MeCompanyChooseControl;
import com.sollevia.util.NotificationUtils;
import com.sollevia.module.widget.agreement.LaborAgreementPopupHelper;
import com.sollevia.wybx.stat.model.Trace;
import com.sollevia.wybx.stat.model.PageInfo;
import com.sollevia.wybx.stat.model.PageEvent;
import com.sollevia.wybx.stat.core.StatAgent;
import com.sollevia.web.utils.UploadImageUtils;
import com.sollevia.wybx.utils.location.LocationManager;
import com.sollevia.module.file.upload.ImageUploadFileInfo;
import com.sollevia.module.file.upload.UploadFileInfo;
import com.sollevia.module.upload.UploadUiDisplayAdapter;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.audiokit.manager.AudioDataManager;
import com.sollevia.audiokit.listener.AudioPlaybackListener;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.module.utils.CommonUIDisplayUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.web.bean.CodeMsgBean;
import com.sollevia.web.bean.JsBridgeMessage;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.arouter.TradeRoutes;
import com.sollevia.module.arouter.CrmRouter;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.db.dao.MusicPlayProgressDaoImpl;
import com.sollevia.wybx.utils.stats.server.XueXiStatsUtils;
import com.sollevia.wybx.utils.stats.server.SqStatsUtils;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.web.supports.pay.event.WxPayResultEvent;
import com.sollevia.view.ued.dialog.BottomListSheetDialog;
import com.sollevia.bigcontent.homepage.homepagetimeline.LikeManager;
import com.sollevia.util.FileUriUtils;
import com.sollevia.web.bean.CrmInfoBean;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.stats.server.ShareStatsUtils;
import com.valbedor.cppaysdk.bean.OrderInfo;
import com.sollevia.wybx.module.goodcourses.courseanswer.CourseAnswerEvent;
import com.sollevia.bigcontent.peerhelp.model.OperationResult;

/**
 * The activity is its own EasyPermissions callback, so denials and rationale answers come back
 * here. It is also the ProPriceHelper listener, whose status callback becomes a page reply and
 * whose login-needed callback opens login with request 17002.
 */
public class GeneralWebViewActivityBase extends BaseActivity
        implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, ProPriceHelper.OnProPriceVerifyListener {
    /**
     * Callback of the Android 5.0+ file chooser, stored by openFileChooser2. It is answered once,
     * by handleFileChooserResult2 or by cancelPendingFileChooser, and then set to null, so a late
     * second result finds nothing to call.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Created in initWebView, then destroyed and set to null in onDestroy; callbacks that can
     * arrive later check it for null before use.
     */
    protected ObservableWebView webView;

    /**
     * Application-wide LocationManager fetched in onBeforeSetContentLayout. handleJsMethod asks it
     * for a fresh fix, and onDestroy calls destroy on it.
     */
    private LocationManager locationManager;
    /**
     * Handler created in onBeforeSetContentLayout, which runs on the main thread. sendMessage
     * routes every numbered request through it, so handleMessage runs on the main looper even when
     * the sender is the JavaScript bridge thread.
     */
    private ActivityHandler bridge;
    /**
     * Page url read from the "url" intent extra. initData loads it, a successful login with
     * request 1001 reloads it, and bindBridgeFor compares later pages against it to decide whether
     * they get the "app" object.
     */
    private String url;
    /**
     * The single bridge instance. It is kept so that bindBridgeFor can add the same object again
     * after it was removed for a page of another host.
     */
    private JsBridge jsBridge;
    /**
     * Same object as this, assigned in onBeforeSetContentLayout and used as the Context for
     * dialogs, routes and RPC subscribers.
     */
    private Activity activity;
    /**
     * Holds the action key of the last qr_scan action sheet item, set in handleActionItem. The
     * scan result for SCAN_REQUEST_CODE is reported back to the page under this key.
     */
    private String originalUrl;

    /**
     * Favourite state of the planbook named by lastShareUrl. Message 13006 sets it from the page,
     * the favourite RPCs flip it on success, and toggleFavourite reads it to choose between adding
     * and removing.
     */
    private boolean isFavourite = false;
    /**
     * Set from the "async" flag of doShowShareItem. While it is true the share icon stays visible
     * even without share data, and a click asks the page for data through jsPrepareAndShare
     * instead of sharing at once.
     */
    private boolean loadingError = false;
    /**
     * Set when a login started with request 1001 succeeds and the page is reloaded. onPageFinished
     * then clears the WebView history once and resets the flag, so back does not return to pages
     * seen before the login.
     */
    private boolean clearHistoryPending = false;
    /**
     * Time stamp taken in onPageStarted; onPageFinished logs the difference as the load time of
     * that page.
     */
    private long pageLoadStart;
    /**
     * Chooses what openCameraOrScan opens. handleUploadOption sets it true for photo type 1, which
     * opens the system camera; the qr_scan action sets it false, which opens the QR scanner
     * instead.
     */
    private boolean pageLoaded;
    /**
     * While the text_zoom dialog is open this holds the zoom being previewed, one of 100, 110 or
     * 120. It is copied to textZoom and to the stored preference only when the dialog is saved.
     */
    private int loadingProgress;
    /**
     * Callback of the pre-5.0 chooser overloads, stored by openFileChooser3 and answered and
     * cleared in handleFileChooserResult for request 17003.
     */
    private ValueCallback<Uri> filePathCallback2;
    /**
     * Accept type of the pending 5.0+ chooser. It is kept in a field because
     * openFileChooserWithPermission may run later, after the camera permission is granted.
     */
    private String acceptType;
    /**
     * Options of the page's latest photo request: picker type, crop size, compression limit and
     * upload target. onSaveInstanceState saves it so a result delivered after the activity was
     * recreated still finds it; picker results that arrive while it is null are not uploaded.
     */
    private UploadImageOption uploadImageOption;
    /**
     * Type tag for contact info sent to the page. doAutoPopulateRecipientInfo and doGetContactInfo
     * set it, and pushCrmInfo writes it into the JSON, using "recipient" when it is null.
     */
    private String pendingCallbackName;
    /**
     * Path of the single image chosen for upload. It waits here while the crop screen runs,
     * uploadPendingImage reads it when no crop is needed, and onSaveInstanceState keeps it across
     * recreation.
     */
    private String pendingImagePath;
    /**
     * Path of a single upload that stopped because login was needed. The login result for request
     * 110 retries it on success or drops it on failure, and a finished image upload clears it.
     */
    private String pendingUploadPath;
    /**
     * Remote step counter, set when the service connects in bindPedometerService. It stays null
     * while the pedometer is disabled or not yet connected, and doGetNumberOfSteps then sends
     * nothing to the page.
     */
    private IStepService stepService;
    private ServiceConnection serviceConnection;
    /**
     * Static draft cache of the comment dialog, kept together with lastUrl, lastClickTime and
     * lastCommentTag. Request 17006 fills them with the draft text, reply id, news id and path;
     * onCreate resets them, and message 13021 clears the text and path when a new comment targets
     * another news or reply.
     */
    private static long lastCloseTime;
    private static String lastUrl;
    /**
     * Url of the last page that finished loading, returned by getChannelInfo.
     */
    private String channelInfo;
    /**
     * Business id stored with articleId when a share starts; createPendingTaskMsg reports the pair
     * on the next resume and then clears both.
     */
    private String businessId;
    /**
     * Image paths of a multi-image upload that stopped because login was needed. A successful
     * login for request 111 uploads them again; a failed login or a finished upload sets this back
     * to null.
     */
    private List<String> historyUrls;
    /**
     * Red packet dialog of the current screen; onDestroy dismisses it if one was created.
     */
    private LiveRedPacketDialog redPacketDialog;

    /**
     * Taken from the activity component in onCreate. The showExpenses and hideExpenses actions and
     * the login result for request 17002 call updateProPriceSwitch on it.
     */
    private ProPriceHelper proPriceHelper;

    /**
     * Current soft-keyboard listener of the comment box. Each setup detaches the old one before
     * attaching a new one, so only one listener reacts when the keyboard closes.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    /**
     * Button labels for the leave-confirm dialog, set by message 13054. Empty values fall back to
     * the default OK and cancel strings in showExitConfirmDialog.
     */
    private String okText;
    private String cancelText;

    /**
     * Report reasons loaded from R.array.reportarray in onCreate. The chosen string itself is sent
     * to the server as the report content or feedback id.
     */
    private String[] reportOptions;

    /**
     * Unsent learning-article comment. When the keyboard closes without sending, message 13045
     * saves the box text here and restores it the next time the box opens; a successful submit
     * clears it.
     */
    private String commentText;
    /**
     * Task id stored with businessId when a share starts; createPendingTaskMsg consumes both on
     * resume.
     */
    private String articleId;
    /**
     * Text zoom in percent applied to the WebView, 100 by default. doNeedTextZoom loads it from
     * preferences, and a cancelled zoom dialog sets the WebView back to it.
     */
    private int textZoom = 100;

    /**
     * Static reply id the saved comment draft belongs to; compared with the new reply id in
     * message 13021.
     */
    private static long lastClickTime;
    /**
     * Static planbook id from message 13006. Null means no planbook, so showCollectIcon hides the
     * collect button and the favourite calls do nothing; onBeforeSetContentLayout resets it for
     * each new screen.
     */
    private static String lastShareUrl;
    /**
     * Lesson and course ids from CourseAnswerEvent, sent to the page by onResume while
     * courseAnswerPending is set.
     */
    private long lessonId;
    private long courseId;
    /**
     * Leave-confirm text registered by the page through message 13054. showExitConfirmDialog uses
     * it as the dialog title and sets it back to null once the user confirms.
     */
    private String contentId;

    private boolean refreshOnResume;
    private Boolean shareEnabled = null;
    private boolean playbackBound = false;
    private boolean pendingClose = false;

    /**
     * Glide target used by downloadImage for message 13028 type 0. A loaded bitmap is saved to the
     * gallery; a failed load only shows a toast and sends nothing to the page.
     */
    private SimpleTarget<Bitmap> bitmapTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            BxsToastUtils.showShortToastSafe("下载失败");
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            if (resource != null) {
                saveShareImage(resource);
            }
        }
    };


    /**
     * Result of one share, sent to the page through jsOnSharingDone. fastjson serializes it
     * through its public getters; the only construction shown passes null for info, so the page
     * sees success and channel.
     */
    class ChannelResult {
        boolean success;
        String info;
        String channel;

        ChannelResult(boolean success, String info, String channel) {
            this.success = success;
            this.info = info;
            this.channel = channel;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }

    @BindView(R.id.pb_webview_progress)
    ProgressBar pbWebViewProgress;


    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;


    @BindView(R.id.ic_back_arrow)
    IconFont icBackArrow;    //返回按钮

    @BindView(R.id.layout_navigation_right)
    LinearLayout layoutNavigationRight;  //右侧操作区域

    @BindView(R.id.tv_title_simple)
    TextView tvTitleSimple;      //标题

    @BindView(R.id.tv_modern_title)
    TextView tvModernTitle;

    @BindView(R.id.tv_modern_sub_title)
    TextView tvModernSubTitle;

    @BindView(R.id.tv_close)
    TextView tvClose;      //关闭

    @BindView(R.id.rl_legacy_title)
    RelativeLayout rlLegacyTitle;

    @BindView(R.id.ll_modern_titles)
    LinearLayout llModernTitles;

    /**
     * Container of both right-icon-2 variants. setupRightIconButton puts its click listener here,
     * so the iconfont text and the decoded image react the same way.
     */
    @BindView(R.id.rl_right_icon2_container)
    RelativeLayout rlRightIcon2Container;

    @BindView(R.id.imv_right_icon2)
    ImageView imvRightIcon2;

    @BindView(R.id.if_right_icon1)
    IconFont ifRightIcon1;  //右侧操作按钮1

    @BindView(R.id.if_right_icon2)
    IconFont ifRightIcon2;  //右侧操作按钮2


    /**
     * Comment input box shown by message 13045 and by doCallCommentBox; dispatchTouchEvent hides
     * the keyboard for taps outside it.
     */
    @BindView(R.id.view_bxs_input_box)
    BxsInputBoxView bxsInputBoxView;

    /**
     * Panel root that KeyboardUtil.attach watches to report the keyboard showing and hiding.
     */
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;

    /**
     * Arc of answer options, voice and picture-text, wired by updateFloatButtons.
     */
    @BindView(R.id.arc_layout)
    ArcLayout arcLayout;

    /**
     * Container the WebView is added to in initWebView and cleared from in onDestroy.
     */
    @BindView(R.id.layout_detail_container)
    LinearLayout layoutDetailContainer;

    @BindView(R.id.fl_float_container)
    FrameLayout flFloatContainer;

    @BindView(R.id.fl_shadow)
    FrameLayout flShadow;

    @BindView(R.id.fl_float_answer)
    FrameLayout flFloatAnswer;


    /**
     * Set by message 13054 when the page registers a back controller. While it is true, back shows
     * the leave-confirm dialog, and confirming that dialog clears it.
     */
    private boolean customViewShowing;
    /**
     * Full-screen callback of the WebView. It is non-null only between onShowCustomView and
     * onHideCustomView, and onBackPressed uses it to leave full screen before anything else.
     */
    WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Set from the page's isClose flag in doBackIsCloseWebview. When true, handleBack finishes the
     * screen instead of going back in WebView history.
     */
    private boolean audioPlaying = false;

    /**
     * Owner of the media controller connection; created in initMediaPlayback, registered as a
     * lifecycle observer and switched off in onDestroy.
     */
    private MediaPlaybackLifecycle mediaLifecycle;
    /**
     * Channel string of the last action sheet from the page. The more and share icons record it
     * with their click statistics when it is not empty.
     */
    private String audioId;
    /**
     * Answer and question ids set by message 13039 or by the doAnswerBy bridge calls, then passed
     * to AnswerActivity and to the voice answer dialog.
     */
    private String answerId;
    private String questionId;
    /**
     * Value of the "init_info" extra. doGetInitialInfo writes it unquoted into the
     * jsOnGetInitialInfo call, so it has to be a valid script value such as a JSON object.
     */
    private String customerServiceId;
    private BXShareInfo shareInfo;
    /**
     * Value of the "crm" extra. When present and not the text "null", doAutoPopulateRecipientInfo
     * posts 13007, which sends it to the page as contact info.
     */
    private String answerContent;
    /**
     * Set by CourseAnswerEvent and cleared by onResume right after
     * jsOnNotifyTrainingCampAnswerFinish is sent, so the page hears of each answer once, when the
     * screen is back in front.
     */
    private boolean courseAnswerPending;

    private String cachedExcelPath;

    /**
     * Builds a VIEW intent for a local Excel file, typed application/vnd.ms-excel so an installed
     * viewer can take it; openFile uses it for the view_excel_ext type after a download.
     */
    private Intent makeExcelViewIntent(String filePath) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.ms-excel");
        return intent;
    }

    /**
     * Tells the page the locate reminder ended with clickedBtn 0. Only the cancel button of
     * showOpenPushDialog calls it; the confirm button opens the GPS settings instead and sends
     * nothing.
     */
    private void notifyLocateReminderDone() {
        JSONObject callbackParam = new JSONObject();
        try {
            callbackParam.put("success", true);
            callbackParam.put("clickedBtn", 0);

            showUrl("javascript:androidHandler.jsOnRemindOpenLocateDone(" + callbackParam.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every onResume to pick up a result that the card payment SDK left in its global
     * state after handleValbeDor started it. Only a non-empty response code reaches the page,
     * wrapped as {"resultStatus":code}; the global state is reset whether or not a result was
     * found.
     */
    private void handleUnionPayResult() {
        ResultInfo info = Utils.getResultInfo();
        if (info != null) {
            String resultStatus = info.getRespCode();
            if (!TextUtils.isEmpty(resultStatus)) {
                notifyJsPayingDone(buildResultStatusJson(resultStatus));
            }
        }
        // 结果回来之后置空
        CPGlobalInfo.init();
    }

    /**
     * Loads imageUrl as a bitmap through WYImageLoader into bitmapTarget, which saves it to the
     * gallery.
     */
    private void downloadImage(String imageUrl) {
        WYImageLoader.getInstance().download(activity, imageUrl, bitmapTarget);
    }

    /**
     * Reports the current track to jsOnNotifyAudioPlayerStatus. Nothing is sent without a
     * controller, without metadata, or while the state is STOPPED. status is 1 only while PLAYING
     * and 0 for any other state, so a paused track at progress 30000 with total 60000 sends
     * {"audioId":id,"audioCurrentTime":30000,"audioTotalTime":60000,"status":0}.
     */
    private void notifyAudioStatus() {
        MediaControllerCompat controller = getSupportController();
        if (controller != null) {
            final AudioPlayerController playerController = AudioPlayerController.getInstance();
            final long currentProgress = playerController.getSingleAudioProgress();
            final MediaMetadataCompat metadataCompat = controller.getMetadata();
            if (metadataCompat != null) {
                final PlaybackStateCompat stateCompat = controller.getPlaybackState();
                if (stateCompat.getState() != PlaybackStateCompat.STATE_STOPPED) {
                    int status = 0;
                    if (stateCompat.getState() == PlaybackStateCompat.STATE_PLAYING) {
                        status = 1;
                    }
                    String audioId = metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                    long audioTotalTime = AudioDataManager.getInstance().getDurationByMediaId(audioId);
                    JSONObject callbackParam = new JSONObject();
                    try {
                        callbackParam.put("audioId", audioId);
                        callbackParam.put("audioCurrentTime", currentProgress);
                        callbackParam.put("audioTotalTime", audioTotalTime);
                        callbackParam.put("status", status);

                        LogUtils.e(TAG, callbackParam.toString());
                        showUrl("javascript:androidHandler.jsOnNotifyAudioPlayerStatus(" + callbackParam.toString() + ")");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Sets the right title bar button from the page's JSON, which needs a "type" key; a missing
     * key or bad JSON is only logged. commonJump shows a text button that opens data.url by
     * scheme, customerService shows the service icon, and jumpSourceAppOrder shows the order
     * history button. Any other type changes nothing.
     */
    private void handleNavigationRight(String message) {
        if (message != null) {
            try {
                JSONObject rightDataObj = new JSONObject(message);
                String rightType = rightDataObj.getString("type");
                switch (rightType) {
                    case "commonJump":
                        JSONObject data = rightDataObj.optJSONObject("data");
                        if (data != null) {
                            String targetUrl = data.optString("url");
                            setupRightIcon(data.optString("text"), targetUrl);
                        }
                        break;
                    case "customerService":
                        JSONObject serviceData = rightDataObj.optJSONObject("data");
                        // The whole "data" value is passed as text to the customer service route,
                        // since optString returns an object in its JSON form; isPersonal is false
                        // when data is missing or is not an object.
                        showCustomerServiceIcon(rightDataObj.optString("data"),
                                serviceData != null && serviceData.optBoolean("isPersonal", false));
                        break;
                    case "jumpSourceAppOrder":
                        JSONObject orderData = rightDataObj.optJSONObject("data");
                        if (orderData != null) {
                            // orderType defaults to -1, and the order history click only acts on 0
                            // and 1, so a missing value gives a visible button that does nothing.
                            int orderType = orderData.optInt("orderType", -1);
                            showOrderHistoryIcon(orderType);
                        }
                        break;
                }
            } catch (JSONException e) {
                LogUtils.e(TAG, "H5 传入 navigation right 参数有误，do nothing...");
                LogUtils.e(e);
            }
        }
    }

    /**
     * Tells the page the player list is ready; the playback listener calls it on every playlist
     * refresh.
     */
    private void notifyAudioPlayerReady() {
        JSONObject callbackParam = new JSONObject();
        try {
            callbackParam.put("success", true);
            LogUtils.e(TAG, callbackParam.toString());
            showUrl("javascript:androidHandler.jsOnNotifyAudioPlayerReady(" + callbackParam.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the user named by param and reports through message 13041, which sends
     * jsOnFollowBigStarDone. A false or null result, an API error and an HTTP error all show the
     * failure toast and send false; a login error opens the login page and sends no reply.
     */
    private void requestFocusUser(String param) {
        if (param != null) {
            final CommunityService followService = new CommunityService();
            manageRpcCall(followService.focusUser(param), new ErrorHandlingSubscriber<Boolean>(activity) {
                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    LoginRouter.LoginRoute.postcard().navigation(activity);
                }

                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    BxsToastUtils.showShortToastSafe(activity.getString(R.string.live_set_focus_fail));
                    sendMessage(13041, false);
                }

                @Override
                public void onHttpError(RpcHttpError error) {
                    // HTTP errors reuse the API error path with a null error, so they toast and
                    // report false the same way.
                    onApiError(null);
                }

                @Override
                public void onSucceed(final Boolean isSuccess) {
                    if (isSuccess != null && isSuccess.booleanValue()) {
                        BxsToastUtils.showShortToastSafe(activity.getString(R.string.live_set_focus_success));
                        sendMessage(13041, true);
                    } else {
                        onApiError(null);
                    }
                }
            });
        }
    }

    /**
     * Wraps a status string as {"resultStatus":status}. On JSONException it returns null, which
     * notifyJsPayingDone ignores, so the page gets no payment reply then.
     */
    private String buildResultStatusJson(String resultStatus) {
        String status = null;
        try {
            JSONObject statusObject = new JSONObject();
            statusObject.put("resultStatus", resultStatus);
            status = statusObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * Tells the page which track finished, using the media id from the controller metadata;
     * nothing is sent without a controller or metadata.
     */
    private void notifyAudioPlayDone() {
        MediaControllerCompat controller = getSupportController();
        if (controller != null) {
            MediaMetadataCompat metadataCompat = controller.getMetadata();
            if (metadataCompat != null) {
                String audioId = metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                JSONObject callbackParam = new JSONObject();
                try {
                    callbackParam.put("audioId", audioId);
                    LogUtils.e(TAG, callbackParam.toString());
                    showUrl("javascript:androidHandler.jsOnNotifyAudioPlayDone(" + callbackParam.toString() + ")");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs for request 69 with RESULT_OK. It uploads the cropped file whose path PhotoHelper
     * holds, or shows the failure toast when that path is empty.
     */
    private void uploadCropImage() {
        String imagePath = PhotoHelper.getInstance().getCropImagePath();
        if (!TextUtils.isEmpty(imagePath)) {
            uploadImage(imagePath);
        } else {
            BxsToastUtils.showShortToastSafe(getString(R.string.image_upload_fail));
        }
    }

    /**
     * Sends the OCR text as the string field "result" to jsOnPolicyOCRDone. The Observable hops to
     * an io thread and back, so the script runs in a later main-thread turn than onActivityResult.
     */
    private void notifyPolicyOcrDone(String json) {
        JSONObject data = new JSONObject();
        try {
            data.put("result", json);
            Observable.just(data.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            showUrl("javascript:androidHandler.jsOnPolicyOCRDone (" + s + ")");
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads pendingImagePath without cropping; an empty path only shows the failure toast.
     */
    private void uploadPendingImage() {
        if (!TextUtils.isEmpty(pendingImagePath)) {
            uploadImage(pendingImagePath);
        } else {
            BxsToastUtils.showShortToastSafe(getString(R.string.image_upload_fail));
        }
    }

    /**
     * 上传图片
     *
     * @param uploadPath 文件的本地路径
     */
    private void uploadImage(final String uploadPath) {
        // The listener is set on the shared FileUploader instance just before the upload
        // starts.
        UploadUiDisplayAdapter m2UploadFileUiDisplayListener = new UploadUiDisplayAdapter() {
            // A success with an empty file url still shows the failure toast. With an image result
            // the page gets jsOnPhotoDone through notifyPhotoSize, and the saved login-retry path
            // is cleared; other result types send nothing.
            @Override
            public void uploadSuccess(UploadItem model) {
                String key = model.getFileUrl();
                if (!TextUtils.isEmpty(key)) {
                    // 上传成功并且获取到结果
                    if (model.getOssFileModel() instanceof ImageUploadFileInfo) {
                        ImageUploadFileInfo ossFileModel = (ImageUploadFileInfo) model.getOssFileModel();
                        notifyPhotoSize(key, ossFileModel.getWidth(),
                                ossFileModel.getHeight(), ossFileModel.getImageSize());
                        pendingUploadPath = null;
                    }
                } else {
                    BxsToastUtils.showShortToastSafe(getString(R.string.image_upload_fail));
                }
            }


            @Override
            public void uploadFail(UploadItem model) {
                BxsToastUtils.showShortToastSafe(getString(R.string.image_upload_fail));
            }

            // Login is needed: the path is kept in pendingUploadPath and login opens with request
            // 110, whose result in onActivityResult retries this same upload.
            @Override
            public void jumpToVerify() {
                if (activity != null) {
                    pendingUploadPath = uploadPath;
                    LoginRouter.LoginRoute.postcard().navigation(activity, 110);
                }
            }
        };
        // This replaces any listener an earlier single or multi upload left on the shared
        // uploader, so only the latest request receives callbacks.
        FileUploader.getInstance().setUploadFileUiDisplayListener(m2UploadFileUiDisplayListener);
        // Without upload options nothing is uploaded, although the listener above is already in
        // place. ossType and folderName choose the storage organization and directory, and maxKB
        // is the compression limit passed to doUploadImage.
        if (uploadImageOption != null) {
            BXFileUploadRequest requestBuilder = (new FileUploader.UploadRequestBuilder())
                    .organization(String.valueOf(uploadImageOption.getOssType())).dir(uploadImageOption.getFolderName()).create();

            FileUploader.getInstance().doUploadImage(uploadPath, uploadImageOption.getMaxKB(), requestBuilder);
        }
    }

    /**
     * Opens the voice answer dialog for questionId. A posted answer, when present, goes to
     * jsOnAnswerQuestionDone, and jsOnBackToInputPage follows in either case;
     * jsOnNotifyStartRecording tells the page the dialog is up.
     */
    private void showAnswerByAudioDialog() {
        AnswerByAudioDialog dialog = new AnswerByAudioDialog(activity, mRpcCallManager, questionId);
        dialog.setOnPostSuccessListener(answer -> {
            if (answer != null) {
                notifyAnswerQuestionDone(true, answer.toJSONString());
            }
            sendBackToInputPage();
        });
        dialog.show();
        notifyStartRecording();
    }

    /**
     * Asks the page for the details of an action key. The key goes through toJsStringLiteral, so
     * any text arrives as one quoted string argument.
     */
    private void requestActionSheetInfo(String param) {
        showUrl("javascript:androidHandler.jsGetActionSheetInfo(" + toJsStringLiteral(param) + ")");
    }

    private static String toJsStringLiteral(String value) {
        return JSONObject.quote(String.valueOf(value)).replace("%", "\\u0025");
    }

    @AfterPermissionGranted(6)
    private void startAudioAnswer() {
        if (hasRecordAudioPermission()) {
            showAnswerByAudioDialog();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.rationale_permission_microphone),
                    6, Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * Reports a tool dialog choice when the page opened the dialog with doDirectShowActionSheet,
     * which passes isLocal true, instead of asking the page for the action's details.
     */
    private void notifyDirectActionSheetResult(String eventData) {
        showUrl("javascript:androidHandler.jsNotifyDirectActionSheetResult(" + toJsStringLiteral(eventData) + ")");
    }

    /**
     * The "statement" option gets the speak label; any other value, including an empty one, gets
     * the answer label.
     */
    private void updateFloatAnswerText(String option) {
        int textId;
        if ("statement".equals(option)) {
            textId = R.string.webview_fab_speak;
        } else {
            textId = R.string.webview_fab_answer;
        }
        TextView tvFloatAnswer = (TextView) flFloatAnswer.findViewById(R.id.tv_float_answer);
        tvFloatAnswer.setText(getResources().getString(textId));
    }

    private boolean hasRecordAudioPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO);
    }

    private void notifyStartRecording() {
        showUrl("javascript:androidHandler.jsOnNotifyStartRecording()");
    }

    /**
     * Opens AnswerActivity for the stored answer and question ids with request 17005; its
     * RESULT_OK answer info goes to jsOnAnswerQuestionDone.
     */
    private void startAnswerActivity(String contentType) {
        if (activity != null) {
            activity.startActivityForResult(AnswerActivity.makeAnswerIntent(activity, answerId, questionId, contentType), 17005);
        }
    }

    /**
     * The controller callbacks do nothing. Page updates come only from the AudioPlaybackListener set
     * below, and callbacks with a null item are ignored.
     */
    private void initMediaPlayback() {
        // 创建 MediaPlaybackLifecycle 实例
        mediaLifecycle = new MediaPlaybackLifecycle(this, new MediaPlaybackCallback() {
            @Override
            public void onMediaControllerConnected() {
            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {

            }
        }, getSupportFragmentManager(), R.id.fragment_playback_controls_container);
        mediaLifecycle.setNeedControls(false);
        mediaLifecycle.setLifecycle(getLifecycle());
        // Play, pause, stop and ready each send the controller's full status from
        // notifyAudioStatus rather than the item itself, so the page always sees the current
        // state.
        mediaLifecycle.setAudioPlaybackListener(new AudioPlaybackListener() {

            @Override
            public void onPlay(MediaItemData item) {
                super.onPlay(item);
                if (item != null) {
                    notifyAudioStatus();

                }
            }

            @Override
            public void onPause(MediaItemData item) {
                super.onPause(item);
                if (item != null) {
                    notifyAudioStatus();

                }
            }

            @Override
            public void onStop(MediaItemData item) {
                super.onStop(item);
                if (item != null) {
                    notifyAudioStatus();

                }
            }

            @Override
            public void onPlayerReady(MediaItemData item) {
                super.onPlayerReady(item);
                if (item != null) {
                    notifyAudioStatus();
                }
            }

            // A playlist refresh has no item, so it is reported as player ready without the null
            // check the other callbacks use.
            @Override
            public void onPlayListRefresh() {
                notifyAudioPlayerReady();
            }

            @Override
            public void onComplete(MediaItemData item) {
                super.onComplete(item);
                if (item != null) {
                    notifyAudioPlayDone();
                }
            }
        });
        // Registered as an observer so it follows the activity lifecycle; onDestroy switches it
        // off with setLifeCycleEnable(false).
        getLifecycle().addObserver(mediaLifecycle);
        mediaLifecycle.setLifeCycleEnable(true);

    }


    /**
     * Likes a learning comment by numeric id. A null, empty or non-numeric param is only logged
     * and sends nothing; success sends the count the server returns through jsOnLikeArticleDone.
     */
    private void likeComment(String param) {
        Integer commentId = null;
        try {
            if (!TextUtils.isEmpty(param)) {
                commentId = Integer.parseInt(param);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (commentId != null) {
            CommunityService addSupportService = new CommunityService();
            manageRpcCall(addSupportService.addSupportCount(commentId), new ErrorHandlingSubscriber<Integer>(activity) {
                @Override
                public void onSucceed(final Integer data) {
                    BxsToastUtils.showShortToastSafe(getString(R.string.community_comment_like_succeed));
                    notifyLikeArticleDone(true, "", data);
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    LoginRouter.LoginRoute.postcard().navigation(activity);
                }

                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    String errorMsg = error.getMessage();
                    int returnCode = error.getReturnCode();
                    BxsToastUtils.showShortToastSafe(errorMsg);
                    // Return code 6003 is reported as success with the server message and count 0;
                    // every other API error is reported as failure with its message.
                    if (returnCode == 6003) {
                        notifyLikeArticleDone(true, errorMsg, 0);
                    } else {
                        notifyLikeArticleDone(false, errorMsg, 0);
                    }
                }

                @Override
                public void onHttpError(RpcHttpError error) {
                    super.onHttpError(error);
                    notifyLikeArticleDone(false, "", 0);
                }
            });
        }
    }
    /**
     * Request code of the QR scanner; its RESULT_OK text is reported under the stored qr_scan
     * action.
     */
    private static final int SCAN_REQUEST_CODE = 17007;
    /**
     * True while submitLearningComment runs. The 13045 keyboard listener then skips saving the
     * draft and sending the not-sent reply.
     */
    private boolean paused = false;

    @AfterPermissionGranted(2)
    private void openCameraOrScan() {
        if (hasCameraPermission()) {
            if (pageLoaded) {
                ImageChooserUtils.openSystemCamera(this);
            } else {
                startActivityForResult(ScannerActivity.makeIntent(this), SCAN_REQUEST_CODE);
                BxsStatsUtils.recordClickEvent(TAG, "sys");
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission_camera), 2, Manifest.permission.CAMERA);
        }
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
    }

    /**
     * 获取可接受的类型，例如image/*, video/*
     *
     * @param fileChooserParams
     * @return
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private String getAcceptType(WebChromeClient.FileChooserParams fileChooserParams) {
        String[] acceptTypes = null;
        if (fileChooserParams != null) {
            acceptTypes = fileChooserParams.getAcceptTypes();
        }

        String type = null;
        if (acceptTypes != null && acceptTypes.length > 0) {
            //目前只返回第一个
            type = acceptTypes[0];
        }

        return type;
    }

    /**
     * 封装成只含一条内容的列表
     *
     * @param contentId
     */
    private List<BXLLearningNewsInfo> buildLearningNewsList(Integer contentId) {
        // Wraps one id as a single-item list with content type 0, the form
        // delLearningFavouriteByIds takes.
        BXLLearningNewsInfo learningNewsInfo = new BXLLearningNewsInfo();
        learningNewsInfo.setContentId(contentId);
        learningNewsInfo.setContentType(0);
        List<BXLLearningNewsInfo> learningNewses = new ArrayList<>();
        learningNewses.add(learningNewsInfo);
        return learningNewses;
    }

    /**
     * Only sets the error layout state through setErrorLayoutType; no navigation icon changes
     * here.
     */
    private void showNavigationIcon(int type) {
        setErrorLayoutType(type);
    }


    /**
     * 加载导航栏右边按钮 以及点击事件
     *
     * @param actionSheetInfoList
     */
    private void setupNavigationRight(int type, ActionSheetInfo mActionSheetInfo, List<ActionSheetInfo> actionSheetInfoList, String shareTitle, int disableStatus) {
        // The type comes from showActionSheet. 1 shows the more icon and 2 the share icon, both
        // opening the tool dialog with every item; 3 shows one page action as an icon or text; 4
        // hides the area. A non-zero disableStatus keeps the button visible but makes each click
        // return at once.
        layoutNavigationRight.setVisibility(View.VISIBLE);
        if (type == 1) {
            ifRightIcon1.setVisibility(View.GONE);
            imvRightIcon2.setVisibility(View.GONE);
            ifRightIcon2.setVisibility(View.VISIBLE);
            ifRightIcon2.setText(R.string.iconfont_more_point);
            ifRightIcon2.setTextSize(24);
            ifRightIcon2.setOnClickListener(v -> {
                if (disableStatus != 0) {
                    return;
                }
                showCommonToolDialog(actionSheetInfoList, false, shareTitle);
                if (!TextUtils.isEmpty(audioId)) {
                    BxsStatsUtils.recordClickEvent(TAG, audioId);
                }
            });
        } else if (type == 2) {
            ifRightIcon1.setVisibility(View.GONE);
            imvRightIcon2.setVisibility(View.GONE);
            ifRightIcon2.setVisibility(View.VISIBLE);
            ifRightIcon2.setText(R.string.iconfont_share);
            ifRightIcon2.setTextSize(24);
            ifRightIcon2.setOnClickListener(v -> {
                if (disableStatus != 0) {
                    return;
                }
                showCommonToolDialog(actionSheetInfoList, false, shareTitle);
                if (!TextUtils.isEmpty(audioId)) {
                    BxsStatsUtils.recordClickEvent(TAG, audioId);
                }
            });
        } else if (type == 3) {
            final String mAction = mActionSheetInfo.getAction();
            String title = mActionSheetInfo.getTitle();
            String imgKey = mActionSheetInfo.getIcon();

            // The page sends the icon as base64. A missing or bad value leaves bitmap null, and
            // the known actions then fall back to their iconfont glyph.
            Bitmap bitmap = null;
            try {
                String base64Str = StringUtils.parseBase64(imgKey);
                byte[] base64Data = Base64.decode(base64Str, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(base64Data, 0, base64Data.length);
            } catch (Exception e) {

            }
            // Known actions get a fixed glyph unless the page sent an image, and claim shows text
            // instead. Every button asks the page for the action's details on click.
            switch (mAction) {
                case "collect":
                    setupRightIconButton(bitmap, R.string.iconfont_collect_line, disableStatus, mAction);
                    break;
                case "collectCancel":
                    setupRightIconButton(bitmap, R.string.iconfont_collect_surface, disableStatus, mAction);
                    break;
                case "report":
                    setupRightIconButton(bitmap, R.string.iconfont_tipoff, disableStatus, mAction);
                    break;
                case "delete":
                    setupRightIconButton(bitmap, R.string.iconfont_delete_rubbish, disableStatus, mAction);
                    break;
                case "showExpenses":
                    setupRightIconButton(bitmap, R.string.iconfont_close_eye, disableStatus, mAction);
                    break;
                case "hideExpenses":
                    setupRightIconButton(bitmap, R.string.iconfont_open_eye, disableStatus, mAction);
                    break;
                case "onlineService":
                    setupRightIconButton(bitmap, R.string.iconfont_customer, disableStatus, mAction);
                    break;
                case "callService":
                    setupRightIconButton(bitmap, R.string.iconfont_phone_line, disableStatus, mAction);
                    break;
                case "qr_scan":
                    setupRightIconButton(bitmap, R.string.iconfont_scan, disableStatus, mAction);
                    break;
                case "claim":
                    ifRightIcon1.setVisibility(View.GONE);
                    imvRightIcon2.setVisibility(View.GONE);
                    ifRightIcon2.setVisibility(View.VISIBLE);
                    ifRightIcon2.setText(TextUtils.isEmpty(title) ? getString(R.string.general_web_view_claim) : title);
                    ifRightIcon2.setTextSize(15);
                    ifRightIcon2.setOnClickListener(v -> {
                        if (disableStatus != 0) {
                            return;
                        }
                        requestActionSheetInfo(mAction);
                    });
                    break;
                case "h5_report":
                    setupRightIconButton(bitmap, R.string.iconfont_tipoff, disableStatus, mAction);
                    break;
                case "h5_collect":
                    setupRightIconButton(bitmap, R.string.iconfont_collect_line, disableStatus, mAction);
                    break;
                case "h5_collect_cancel":
                    setupRightIconButton(bitmap, R.string.iconfont_collect_surface, disableStatus, mAction);
                    break;
                case "h5_mark_frequently_used":
                    setupRightIconButton(bitmap, R.string.iconfont_common, disableStatus, mAction);
                    break;
                case "h5_cancel_frequently_used":
                    setupRightIconButton(bitmap, R.string.iconfont_common_active, disableStatus, mAction);
                    break;
                case "h5_feedback":
                    setupRightIconButton(bitmap, R.string.iconfont_feedback, disableStatus, mAction);
                    break;
                default:
                    // Unknown actions need both a title and an icon to show the decoded image;
                    // without either, the whole right area is hidden.
                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(imgKey)) {
                        ifRightIcon1.setVisibility(View.GONE);
                        ifRightIcon2.setVisibility(View.GONE);
                        imvRightIcon2.setVisibility(View.VISIBLE);
                        imvRightIcon2.setImageBitmap(bitmap);
                        imvRightIcon2.setOnClickListener(v -> {
                            if (disableStatus != 0) {
                                return;
                            }
                            requestActionSheetInfo(mAction);
                        });
                    } else {
                        //如果没有按钮，不需要显示layout
                        layoutNavigationRight.setVisibility(View.GONE);
                        ifRightIcon1.setVisibility(View.GONE);
                        ifRightIcon2.setVisibility(View.GONE);
                        imvRightIcon2.setVisibility(View.GONE);
                    }
                    break;
            }
        } else if (type == 4) {
            layoutNavigationRight.setVisibility(View.GONE);
            ifRightIcon1.setVisibility(View.GONE);
            ifRightIcon2.setVisibility(View.GONE);
            imvRightIcon2.setVisibility(View.GONE);
        }

    }

    /**
     * Messages are queued to ActivityHandler and handled later on the main thread in the order
     * sent. A null object leaves obj unset, which several handler cases treat as clear or hide.
     */
    private void sendMessage(int messageType, Object object) {
        Message message = bridge.obtainMessage();
        message.what = messageType;
        if (object != null) {
            message.obj = object;
        }
        message.sendToTarget();
    }

    /**
     * Posts a learning-article comment. The progress dialog and paused stay on until onEnd, so the
     * keyboard closing during the request does not overwrite the draft. Success clears the box and
     * draft, hides the keyboard and sends success to jsOnResultShowArticleCommentInput.
     */
    private void submitLearningComment(int contentId, String commentContent) {
        showProgressDialog(this);
        paused = true;
        LearningArticleService service = new LearningArticleService();
        Observable<Boolean> observable = service.addLearningComment(contentId, 0, commentContent);
        manageRpcCall(observable, new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                showShortToast(getString(R.string.study_tips_comment_failed));
            }

            @Override
            public void onEnd() {
                super.onEnd();
                paused = false;
                dismissProgressDialog();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
            }

            @Override
            public void onSucceed(Boolean response) {
                showShortToast(getString(R.string.study_tips_comment_succeed));
                bxsInputBoxView.clearEdt();
                commentText = "";
                KeyboardUtils.hideSoftInput(activity);
                sendCommentInputResult(true, "");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                showShortToast(getString(R.string.study_tips_comment_need_login));
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    /**
     * Sends the finished lesson and course to jsOnNotifyTrainingCampAnswerFinish; onResume calls
     * it after a CourseAnswerEvent.
     */
    private void notifyTrainingCampAnswerFinish(long courseId, long lessonId) {
        JSONObject data = new JSONObject();
        try {
            data.put("lessonId", lessonId);
            data.put("courseId", courseId);
            LogUtils.e(TAG, data.toString());
            showUrl("javascript:androidHandler.jsOnNotifyTrainingCampAnswerFinish(" + data.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The step count goes out as a string, and error is added only when not empty: -1 with an
     * error gives {"value":"-1","error":...}.
     */
    private void notifyStepsDone(long totalSteps, String error) {
        try {

            JSONObject data = new JSONObject();
            data.put("value", String.valueOf(totalSteps));
            if (!TextUtils.isEmpty(error)) {
                data.put("error", error);
            }
            showUrl("javascript:androidHandler.jsOnGetNumberOfStepsDone(" + data.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Report path for posts chosen in showReportActionSheet. channel is the page's original JSON,
     * returned as the action object by sendReportAbuseResult, and message is the chosen reason.
     */
    private void reportCommunityComment(long commentId, String channel, String message) {
        CommunityService service = new CommunityService();
        Observable<Void> observable = service.addCommunityNewsReport24(commentId, message);
        manageRpcCall(observable, new ErrorHandlingSubscriber<Void>(activity) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                BxsToastUtils.showShortToastSafe(getString(R.string.community_comment_report_failed));
                sendReportAbuseResult(false, error.getMessage(), channel);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                sendReportAbuseResult(false, "", channel);
            }

            @Override
            public void onSucceed(Void response) {
                BxsToastUtils.showShortToastSafe(getString(R.string.community_comment_report_succeed));
                sendReportAbuseResult(true, "", channel);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    /**
     * Answers the pre-5.0 chooser once: the returned data uri first, else the camera uri when the
     * result is OK, else null for a cancel. UploadImageUtils is released and the callback dropped
     * afterwards.
     */
    private void handleFileChooserResult(Intent intent, int resultCode) {
        if (filePathCallback2 != null) {
            Uri result;
            if (null != intent && resultCode == Activity.RESULT_OK) {
                result = intent.getData();
            } else {
                result = null;
            }

            if (result != null) {
                LogUtils.d(TAG, "onActivityResultBelowLollipop get result from intent's data");
                filePathCallback2.onReceiveValue(result);
            } else {
                //再检查一下mCameraUri
                Uri cameraUri = UploadImageUtils.getCameraUri();
                if (cameraUri != null && resultCode == Activity.RESULT_OK) {
                    LogUtils.d(TAG, "onActivityResultBelowLollipop get result from cameraUri");

                    filePathCallback2.onReceiveValue(cameraUri);
                } else {
                    LogUtils.d(TAG, "onActivityResultBelowLollipop cancel");
                    filePathCallback2.onReceiveValue(null);
                }
            }

            UploadImageUtils.release();
            filePathCallback2 = null;
        }
    }

    /**
     * 保存分享的图片到相册
     *
     * @param bitmap
     */
    private void saveShareImage(Bitmap bitmap) {
        // Saves into the gallery under "Share" through MediaSaverUtils; used for downloaded images
        // and base64 poster images.
        MediaSaverUtils.savePictureToGallery(this, "Share", bitmap);
    }

    /**
     * With a decoded bitmap the image view shows it; otherwise the iconfont glyph res is shown at
     * 24sp. Right icon 1 is always hidden here.
     */
    private void setupRightIconButton(Bitmap bitmap, int res, int disableStatus, String action) {
        ifRightIcon1.setVisibility(View.GONE);
        if (bitmap == null) {
            imvRightIcon2.setVisibility(View.GONE);
            ifRightIcon2.setVisibility(View.VISIBLE);
            ifRightIcon2.setText(res);
            ifRightIcon2.setTextSize(24);
        } else {
            ifRightIcon2.setVisibility(View.GONE);
            imvRightIcon2.setVisibility(View.VISIBLE);
            imvRightIcon2.setImageBitmap(bitmap);
        }

        rlRightIcon2Container.setOnClickListener(v -> {
            if (disableStatus != 0) {
                return;
            }
            requestActionSheetInfo(action);
        });
    }

    /**
     * 打开文件选择Activity 5.0-
     *
     * @param uploadMsg
     * @param acceptType
     */
    private void openFileChooser3(ValueCallback<Uri> uploadMsg, String acceptType) {
        // Stores the pre-5.0 callback and opens the chooser with request 17003; this path asks for
        // no camera permission.
        filePathCallback2 = uploadMsg;
        startActivityForResult(UploadImageUtils.getFileChooserIntent(acceptType), 17003);
    }

    /**
     * Removes an answer from favourites and reports to jsNotifyActionSheetResult under the item's
     * action; API errors show the server text or a default toast.
     */
    private void removeFavourite(ActionItemInfo item) {
        QuestionService service = new QuestionService();
        Observable<Boolean> observable = service.removeFavouriteAnswer(item.getUniqueId());
        manageRpcCall(observable, new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? getString(R.string.study_tips_del_favourite_failed) : message);
                notifyActionResult(item.getAction(), false, message);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                notifyActionResult(item.getAction(), false, getString(R.string.network_error));
            }

            @Override
            public void onSucceed(Boolean response) {
                CommonUIDisplayUtils.showImageToast("已取消");
                notifyActionResult(item.getAction(), true, "");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }



    /**
     * What an answer button does once the sales-user check has passed.
     */
    private interface PendingAction {
        void run();
    }

    private void checkSalesUserThen(PendingAction action, String url) {
        // Without a sales user only the login page opens. The url is not kept, so the answer page
        // does not open after login. Without an action the answer page opens.
        if (BxSalesUserManager.getInstance().getBXSalesUser() == null) {
            LoginRouter.LoginRoute.postcard().navigation(this);
        } else if (action != null) {
            action.run();
        } else {
           startAnswerActivity(url);
        }
    }

    /**
     * Stores the options, then opens the picker by type: 1 the camera through openCameraOrScan
     * with pageLoaded true, 2 the album through ImageChooserUtils, 3 through MediaChooserUtils.
     * Multi selection uses the option's limit. Any other type only stores the options.
     */
    private void handleUploadOption(UploadImageOption option) {
        uploadImageOption = option;
        switch (option.getType()) {
            case 1:
                pageLoaded = true;
                openCameraOrScan();
                break;
            case 2:
                if (option.isSupportMulti()) {
                    ImageChooserUtils.openImageAlbum(this, option.getLimit());
                } else {
                    ImageChooserUtils.openSystemAlbum(this);
                }
                break;
            case 3:
                if (option.isSupportMulti()) {
                    MediaChooserUtils.chooseMultiImages(this, option.getLimit());
                } else {
                    MediaChooserUtils.chooseSingleImage(GeneralWebViewActivityBase.this);
                }
                break;
        }
    }

    /**
     * Builds the red packet dialog. Its show callback skips showing once the activity is
     * finishing, and its dismiss callback hides the keyboard.
     */
    private void showRedPacketDialog(Long liveId, String redPacketId) {
        redPacketDialog = new LiveRedPacketDialog(activity, null, liveId, redPacketId, new ILiveRedPacketListener() {
            @Override
            public void onDismiss() {
                KeyboardUtils.hideSoftInput(activity);
            }

            @Override
            public void onVerifyError() {
            }

            @Override
            public void show() {
                if (!isFinishing()) {
                    redPacketDialog.show();
                }
            }
        });
        redPacketDialog.initAndShow();
    }

    /**
     * status 1 means the send button was used; 0 means the keyboard closed and commentText is
     * whatever was typed.
     */
    private void notifyCommentBoxComplete(String commentText, int status) {
        JSONObject commentData = new JSONObject();
        try {
            commentData.put("replyContent", commentText);
            commentData.put("status", status);
            showUrl("javascript:androidHandler.jsOnCallCommentBoxComplete(" + commentData.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips an empty url or a non-positive width or height. A 300 by 200 image of size 51200 sends
     * {"photoUrl":url,"actualSize":{"width":300,"height":200},"size":51200}.
     */
    private void notifyPhotoSize(String photoUrl, int width, int height, int fileSize) {
        if (TextUtils.isEmpty(photoUrl)) {
            return;
        }

        if (width <= 0 || height <= 0) {
            return;
        }

        Map<String, Object> sizeMap = new HashMap<>();
        sizeMap.put("width", width);
        sizeMap.put("height", height);

        JSONObject params = new JSONObject();
        try {
            params.put("photoUrl", photoUrl);
            params.put("actualSize", new JSONObject(sizeMap));
            params.put("size", fileSize);
            LogUtils.e(TAG, "json is " + params.toString());
            notifyJsPhotoDone(params.toString());
        } catch (JSONException e) {
            LogUtils.e(e);
        }
    }

    /**
     * Sends progress and total for one track to jsOnNotifySingleAudioProgress.
     */
    private void notifyAudioProgress(String audioId, long progress, long duration) {
        JSONObject data = new JSONObject();
        try {
            data.put("audioId", audioId);
            data.put("progressValue", progress);
            data.put("audioTotalTime", duration);
            LogUtils.e(TAG, data.toString());
            showUrl("javascript:androidHandler.jsOnNotifySingleAudioProgress(" + data.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static long lastTimestamp;
    private String pendingData;


    /**
     * Reports a post or album with the chosen reason as feedbackId; the reply goes back with
     * callback as the action key.
     */
    private void reportNews(String callback, long newsId, String feedbackId) {
        manageRpcCall(new CommunityService().addCommunityNewsReport24(newsId, feedbackId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? getString(R.string.community_comment_report_failed) : message);
                notifyActionResult(callback, false, error.getMessage());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                notifyActionResult(callback, false, getString(R.string.network_error));
            }

            @Override
            public void onSucceed(Void result) {
                CommonUIDisplayUtils.showImageToast(getString(R.string.community_comment_report_succeed));
                notifyActionResult(callback, true, "");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    /**
     * Opens a downloaded file by the type string: Word and Excel files in external viewers, PDF in
     * PDFViewActivity, where sharePdf adds sharing, and downloadAndShare straight into the system
     * share. An unknown or empty type does nothing after the download.
     */
    private void openFile(String path, String wordMime) {
        if (TextUtils.equals(wordMime, "view_word_ext")) {
            startActivity(buildWordViewIntent(path));
        } else if (TextUtils.equals(wordMime, "view_excel_ext")) {
            startActivity(makeExcelViewIntent(path));
        } else if (TextUtils.equals(wordMime, "view_pdf_ext")) {
            startActivity(PDFViewActivity.makePdfViewIntent(this, path));
        } else if (TextUtils.equals(wordMime, "sharePdf")) {
            startActivity(PDFViewActivity.makePdfViewIntent(this, path, true));
        } else if (TextUtils.equals(wordMime, "downloadAndShare")) {
            //若是直接下载并分享,直接跳转系统分享
            ShareDispatcher.Companion.instance(this).shareFile(FileUriUtils.getFileUri(this, new File(path)));
        }
    }

    /**
     * Gets a verification token for verifyString, then starts RPSDK with it. Whatever the audit
     * status, the callback replies through invokeJsMethod with context code 200 and data
     * {"bizId":...,"code":...}; a pass without a code sends "1". An API error only shows its
     * message and a missing token only a toast, so the page gets no reply then.
     */
    private void startFaceVerify(String verifyString, String isLffectiveTime, final JsBridgeMessage jsBridgeRequest) {
        AliyunAuthService authService = new AliyunAuthService();
        manageRpcCall(authService.getAliyunAuthVerifyToken(verifyString, isLffectiveTime), new ErrorHandlingSubscriber<BXAliyunAuthVerifyToken>() {
            @Override
            public void onApiError(RpcApiError error) {
                if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                    BxsToastUtils.showShortToast(error.getMessage());
                }
            }

            @Override
            public void onSucceed(BXAliyunAuthVerifyToken result) {

                if (result != null && !TextUtils.isEmpty(result.getAliyunToken())) {
                    RPSDK.start(result.getAliyunToken(), GeneralWebViewActivityBase.this,
                            (auditStatus, code) -> {
                                String auditCode = code;
                                if (auditStatus == RPSDK.AUDIT.AUDIT_PASS) {
                                    // 认证通过
                                    if (TextUtils.isEmpty(auditCode)) {
                                        auditCode = "1";
                                    }
                                } else if (auditStatus == RPSDK.AUDIT.AUDIT_FAIL) {
                                    // 认证不通过
                                } else if (auditStatus == RPSDK.AUDIT.AUDIT_NOT) {
                                    // 未认证
                                }
                                LogUtils.d(TAG, "audit is " + auditStatus + ", code is " + auditCode);

                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("bizId", verifyString);
                                    jsonObject.put("code", auditCode);
                                    jsBridgeRequest.setData(jsonObject.toString());
                                    CodeMsgBean jsBridgeResponse = new CodeMsgBean();
                                    jsBridgeResponse.setCode(200);
                                    jsBridgeRequest.setContext(jsBridgeResponse);
                                    String json = JSON.toJSONString(jsBridgeRequest);
                                    showUrl("javascript:androidHandler.invokeJsMethod(" + json + ")");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            });
                } else {
                    BxsToastUtils.showShortToast("获取实人认证token失败");
                }

            }
        });
    }


    /**
     * Reports a Q&A answer comment with the chosen reason; the result goes to
     * jsNotifyActionSheetResult under callback.
     */
    private void reportComment2(String callback, String reason, String commentId) {
        CommentService commentService = new CommentService();
        manageRpcCall(commentService.reportComment(commentId, reason), new ErrorHandlingSubscriber<Boolean>(activity) {
            @Override
            public void onSucceed(Boolean result) {
                BxsToastUtils.showShortToastSafe("举报成功");
                notifyActionResult(callback, true, "");
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                BxsToastUtils.showShortToastSafe(error.getMessage());
                notifyActionResult(callback, false, error.getMessage());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                notifyActionResult(callback, false, getString(R.string.network_error));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }


    /**
     * Callers pass the file url first, then the name, the extension and the open type, and these
     * reach startDownloadBackground as url, extension and name. On success the file opens through
     * openFile with the fourth argument; on failure a retry toast shows. Without a
     * DownloadFileHelper nothing happens and no progress dialog shows.
     */
    private void downloadFile(String fileName, String type, String imgUrl, String callback) {
        DownloadFileHelper downloadFileHelper = BxsApplication.getInstance().getApplicationComponent().downloadFileHelper();
        if (downloadFileHelper != null) {
            showProgressDialog(this);
            downloadFileHelper.startDownloadBackground(fileName, imgUrl, type, new DownloadFileHelper.OnDownloadedListener() {
                @Override
                public void notifyDownloadStart() {
                }

                @Override
                public void notifyFileDownloadFailed() {
                    dismissProgressDialog();
                    showShortToast("打开失败，请重试");
                    LogUtils.d(TAG, "-------------downloadFile fail");
                }

                @Override
                public void notifyFileDownloadSucceed(File file) {
                    dismissProgressDialog();
                    LogUtils.d(TAG, "-------------downloadFile success: " + file.getAbsolutePath());
                    openFile(file.getAbsolutePath(), callback);
                }
            });
        }
    }

    /**
     * Shows the customer service glyph; a click opens the service route with imgUrl and the
     * personal flag.
     */
    private void showCustomerServiceIcon(String imgUrl, final boolean showCustomerService) {
        layoutNavigationRight.setVisibility(View.VISIBLE);
        ifRightIcon1.setVisibility(View.GONE);
        imvRightIcon2.setVisibility(View.GONE);
        ifRightIcon2.setVisibility(View.VISIBLE);
        ifRightIcon2.setText(R.string.iconfont_customer);
        ifRightIcon2.setTextSize(24);
        ifRightIcon2.setOnClickListener(v -> {
            CustomerServiceRoutes.CustomerServiceMainRoutes.postcard(imgUrl, showCustomerService).navigation(activity);
        });

    }

    /**
     * Short form of notifyActionSheetResult with no extra info.
     */
    private void notifyActionResult(String callback, boolean success, String message) {
        notifyActionSheetResult(callback, success, message, null);
    }

    /**
     * Builds {"action":...,"success":...,"errorInfo":...} for jsNotifyActionSheetResult, adding
     * "info" only when extraInfo is not empty. JSONObject.put with a null message drops the
     * errorInfo key, so a failure without server text sends only action and success.
     */
    private void notifyActionSheetResult(String callback, boolean success, String message, String extraInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", callback);
            jsonObject.put("success", success);
            jsonObject.put("errorInfo", message);
            if (!TextUtils.isEmpty(extraInfo))
                jsonObject.put("info", extraInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showUrl("javascript:androidHandler.jsNotifyActionSheetResult(" + jsonObject.toString() + ")");
    }

    /**
     * Sends the chosen policy uuids with a type to jsOnApplyPolicyInvoice; a null or empty list
     * sends nothing. Two uuids with type 2 give {"uuidList":[u1,u2],"type":2}.
     */
    private void applyPolicyInvoice(ArrayList<String> list, int type) {
        if (list == null || list.isEmpty()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (String string : list) {
                jsonArray.put(string);
            }
            jsonObject.put("uuidList", jsonArray);
            jsonObject.put("type", type);
            Observable.just(jsonObject.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                showUrl("javascript:androidHandler.jsOnApplyPolicyInvoice(" + s + ")");
            });
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Opens the product picker; the chosen description and products go back to the page through
     * sendProductsToJs.
     */
    private void shareProducts(List<BXInsureProduct> bxInsureProductList, String rankContent, String jumpUrl) {
        ShareAddProductDialogFragment fragment = ShareAddProductDialogFragment.newInstance(bxInsureProductList, rankContent, jumpUrl);
        fragment.setOnShareClickListener((desStr, selectedList) -> {
            sendProductsToJs(desStr, selectedList);
        });
        fragment.show(getSupportFragmentManager(), "shareProduct");
    }

    /**
     * Merges common and page items, then picks the button style: no items hides the area (4); any
     * "update" item gives the more icon (1); only common items give the share icon (2); no common
     * items and exactly one page item shows that item itself (3); everything else gives the more
     * icon. Zero common items and one "collect" item gives type 3 with the collect glyph.
     */
    private void showActionSheet(List<ActionSheetInfo> commonActionSheetInfoList,
                                 List<ActionSheetInfo> jsActionSheetInfoList,
                                 String title, int returnFlag, String audioId) {
        this.audioId = audioId;
        List<ActionSheetInfo> actionSheetInfoList = new ArrayList<>();
        actionSheetInfoList.addAll(commonActionSheetInfoList);
        actionSheetInfoList.addAll(jsActionSheetInfoList);
        boolean isUpdate = hasUpdateAction(actionSheetInfoList);
        if (actionSheetInfoList.size() == 0) {
            setupNavigationRight(4, null, actionSheetInfoList, title, returnFlag);
        } else if (isUpdate) {
            setupNavigationRight(1, null, actionSheetInfoList, title, returnFlag);
        } else if (commonActionSheetInfoList.size() > 0 && jsActionSheetInfoList.size() == 0) {
            setupNavigationRight(2, null, actionSheetInfoList, title, returnFlag);
        } else if (commonActionSheetInfoList.size() == 0 && jsActionSheetInfoList.size() == 1) {
            setupNavigationRight(3, jsActionSheetInfoList.get(0), actionSheetInfoList, title, returnFlag);
        } else {
            setupNavigationRight(1, null, actionSheetInfoList, title, returnFlag);
        }
    }

    /**
     * Shows the tool dialog. text_zoom opens the zoom dialog; any other action goes back to the
     * page, as a direct result when isLocal is true and as a detail request otherwise.
     */
    private void showCommonToolDialog(List<ActionSheetInfo> actionSheetInfoList, boolean isLocal, String title) {
        CommonToolDialog commonToolDialog = new CommonToolDialog(activity, title, actionSheetInfoList);
        commonToolDialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void onLoadJs(String action) {
                if ("text_zoom".equals(action)) {
                    // The preview starts from the saved zoom and maps 110 to step 1, 120 to step 2
                    // and anything else to step 0, so a stored 130 opens at step 0.
                    loadingProgress = textZoom;
                    int type;
                    switch (loadingProgress) {
                        case 110:
                            type = 1;
                            break;
                        case 120:
                            type = 2;
                            break;
                        default:
                            type = 0;
                            break;
                    }
                    WebTextControlDialog webTextControlDialog = new WebTextControlDialog(activity, type);
                    // Save keeps the previewed zoom and stores it; cancel sets the WebView back to
                    // textZoom, undoing the live preview.
                    webTextControlDialog.setOnBtnClickListener(isSave -> {
                        if (isSave) {
                            textZoom = loadingProgress;
                            GlobalPreferencesManager.getInstance().getWebViewTextZoom().set(loadingProgress);
                        } else {
                            //取消，复原原来大小
                            if (webView != null) {
                                webView.getSettings().setTextZoom(textZoom);
                            }
                        }
                    });
                    // Each move applies at once: step 1 gives 110, step 2 gives 120, any other
                    // step 100.
                    webTextControlDialog.setOnSeekListener(checkNum -> {
                        switch (checkNum) {
                            case 1:
                                loadingProgress = 110;
                                break;
                            case 2:
                                loadingProgress = 120;
                                break;
                            case 0:
                            default:
                                loadingProgress = 100;
                                break;
                        }
                        if (webView != null) {
                            webView.getSettings().setTextZoom(loadingProgress);
                        }
                    });
                    webTextControlDialog.show();
                } else {
                    if (isLocal) {
                        notifyDirectActionSheetResult(action);
                    } else {
                        requestActionSheetInfo(action);
                    }
                }
            }

            @Override
            public void cancelClick() {
                // Cancel only records a click statistic.
                BxsStatsUtils.recordClickEvent(TAG, "qx");
            }
        });
        commonToolDialog.show();
    }

    /**
     * Packs a recording result for jsOnRecordingDone as recordStatus, recordUrl and recordTime in
     * ms; onActivityResult calls it for result code 21331.
     */
    private void onRecordDone(boolean finished, String amrPath, int time) {
        LogUtils.e(TAG, "record done, url is: " + amrPath + ";  length in ms is: " + time);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("recordStatus", finished);
            jsonObject.put("recordUrl", amrPath);
            jsonObject.put("recordTime", time);
            sendRecordingDone(jsonObject.toString());
        } catch (JSONException e) {
            LogUtils.e(e);
        }
    }

    /**
     * Reports a learning-comment like; the third value is the like count, sent as
     * likeArticleCount.
     */
    private void notifyLikeArticleDone(boolean finished, String jsonStr, Integer type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", finished);
            jsonObject.put("info", jsonStr);
            jsonObject.put("likeArticleCount", type);
            showUrl("javascript:androidHandler.jsOnLikeArticleDone(" + jsonObject.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the bytes of a page's base64 poster and saves the bitmap to the gallery.
     */
    private void setImageFromBytes(byte[] byteArray) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        saveShareImage(bitmap);
    }

    /**
     * Maps screen states to EmptyLayout error types: 0, 1 and 3 give 3, 2 gives 1, 4 gives 0, and
     * any other value leaves it unchanged.
     */
    private void setErrorLayoutType(int type) {
        if (errorLayout != null) {
            switch (type) {
                case 0:
                    errorLayout.setErrorType(3);
                    break;
                case 1:
                    errorLayout.setErrorType(3);
                    break;
                case 2:
                    errorLayout.setErrorType(1);
                    break;
                case 3:
                    errorLayout.setErrorType(3);
                    break;
                case 4:
                    errorLayout.setErrorType(0);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Likes a community post. callback is the page's original JSON, returned as the action object
     * so the page can match the reply to its request.
     */
    private void likeNews(long newsId, String callback) {
        manageRpcCall(new CommunityService().addCommunityNewsSupport(newsId), new ErrorHandlingSubscriber<Void>(activity) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(message);
                sendLikeResult(false, message, callback);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                sendLikeResult(false, "", callback);
            }

            @Override
            public void onSucceed(Void result) {
                BxsToastUtils.showShortToastSafe(getString(R.string.community_comment_like_succeed));
                sendLikeResult(true, "", callback);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    /**
     * Report path for replies chosen in showReportActionSheet, using the comment report API; the
     * reply has the same form as reportCommunityComment.
     */
    private void reportCommunityComment2(long commentId, String callback, String feedbackId) {
        CommunityService communityService = new CommunityService();
        manageRpcCall(communityService.addCommunityCommentReport24(commentId, feedbackId), new ErrorHandlingSubscriber<Void>(activity) {
            @Override
            public void onSucceed(Void result) {
                BxsToastUtils.showShortToastSafe(getString(R.string.community_comment_report_succeed));
                sendReportAbuseResult(true, "", callback);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                BxsToastUtils.showShortToastSafe(getString(R.string.community_comment_report_failed));
                sendReportAbuseResult(false, error.getMessage(), callback);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                sendReportAbuseResult(false, "", callback);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    /**
     * Answers the 5.0+ chooser once with a one-item array from the intent, else the camera uri on
     * RESULT_OK, else null. It is released and cleared afterwards, so a request 17004 result with
     * no pending callback does nothing.
     */
    private void handleFileChooserResult2(Intent intent, int resultCode) {
        if (filePathCallback != null) {
            Uri data = null;
            if (intent != null && resultCode == RESULT_OK) {
                data = intent.getData();
            }
            if (data != null) {
                LogUtils.d(TAG, "onActivityResultAboveLollipop get result from intent's data");
                filePathCallback.onReceiveValue(new Uri[]{data});
            } else {
                Uri cameraUri = UploadImageUtils.getCameraUri();
                if (cameraUri != null && resultCode == RESULT_OK) {
                    LogUtils.d(TAG, "onActivityResultAboveLollipop get result from cameraUri");
                    filePathCallback.onReceiveValue(new Uri[]{cameraUri});
                } else {
                    LogUtils.d(TAG, "onActivityResultAboveLollipop cancel");
                    filePathCallback.onReceiveValue(null);
                }
            }
            UploadImageUtils.release();
            filePathCallback = null;
        }
    }

    private void openFileChooser2(ValueCallback<Uri[]> valueCallback, String acceptType) {
        filePathCallback = valueCallback;
        this.acceptType = acceptType;
        if (isImageOrVideoType(acceptType)) {
            openFileChooserWithPermission();
        } else {
            Intent intent = UploadImageUtils.getFileChooserIntent(acceptType);
            startActivityForResult(intent, RESULT_FILE_CHOOSER);
        }
    }

    /**
     * Adds an answer to favourites and reports under the item's action.
     */
    private void favouriteAnswer(ActionItemInfo actionItemInfo) {
        QuestionService answerService = new QuestionService();
        manageRpcCall(answerService.addFavouriteAnswer(actionItemInfo.getUniqueId()), new ErrorHandlingSubscriber<Boolean>() {

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? getString(R.string.study_tips_favourite_failed) : message);
                notifyActionResult(actionItemInfo.getAction(), false, message);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                notifyActionResult(actionItemInfo.getAction(), false, getString(R.string.network_error));
            }

            @Override
            public void onSucceed(Boolean result) {
                CommonUIDisplayUtils.showImageToast("已收藏");
                notifyActionResult(actionItemInfo.getAction(), true, "");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    /**
     * Report path for community comments chosen in showReportActionSheet27; callbackId is the
     * action key the reply carries.
     */
    private void reportCommunityComment(final String callbackId, final long commentId, String content) {
        manageRpcCall(new CommunityService().addCommunityCommentReport24(commentId, content), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? getString(R.string.community_comment_report_failed) : message);
                notifyActionResult(callbackId, false, error.getMessage());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                notifyActionResult(callbackId, false, getString(R.string.network_error));
            }

            @Override
            public void onSucceed(Void result) {
                CommonUIDisplayUtils.showImageToast(getString(R.string.community_comment_report_succeed));
                notifyActionResult(callbackId, true, "");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    /**
     * Text button that opens scheme through BxsScheme. It is hidden when txt is empty, and a click
     * does nothing when scheme is empty.
     */
    private void setupRightIcon(String txt, final String scheme) {
        layoutNavigationRight.setVisibility(View.VISIBLE);
        ifRightIcon1.setVisibility(View.GONE);
        imvRightIcon2.setVisibility(View.GONE);
        ifRightIcon2.setVisibility(TextUtils.isEmpty(txt) ? View.GONE : View.VISIBLE);
        ifRightIcon2.setText(txt);
        ifRightIcon2.setTextSize(15);
        ifRightIcon2.setOnClickListener(view -> {
            if (activity != null && !TextUtils.isEmpty(scheme)) {
                BxsScheme.bxsSchemeJump(activity, scheme);
                BxsStatsUtils.recordClickEvent(TAG, "bzrk", scheme);
            }
        });
    }

    /**
     * Reports an answer with the chosen reason and replies under callbackId.
     */
    private void reportAnswerFeedback(final String callbackId, String answerId, String content) {
        manageRpcCall(new QuestionService().reportAnswer(answerId, content), new ErrorHandlingSubscriber<Boolean>(activity) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? getString(R.string.community_comment_report_failed) : message);
                notifyActionResult(callbackId, false, error.getMessage());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                notifyActionResult(callbackId, false, getString(R.string.network_error));
            }

            @Override
            public void onSucceed(Boolean result) {
                CommonUIDisplayUtils.showImageToast(getString(R.string.community_comment_report_succeed));
                notifyActionResult(callbackId, true, "");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    /**
     * Follows the listed hosts. The result travels as message 13020 to jsOnFollowDone as
     * {"result":true} or false; HTTP errors and a false result go through onApiError(null).
     */
    private void setFocusUsers(List<String> hostUUidList) {
        if (hostUUidList == null) {
            LogUtils.e(TAG, "hostuuid is null");
            return;
        }
        manageRpcCall(new VideoLiveService3().setFocus(hostUUidList), new ErrorHandlingSubscriber<Boolean>(activity) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                BxsToastUtils.showShortToast(activity.getString(R.string.live_set_focus_fail));
                sendMessage(13020, false);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                onApiError(null);
            }

            @Override
            public void onSucceed(Boolean result) {
                if (result != null && result) {
                    BxsToastUtils.showShortToast(activity.getString(R.string.live_set_focus_success));
                    sendMessage(13020, true);
                } else {
                    onApiError(null);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    /**
     * Sets the filled or outline collect glyph on right icon 1.
     */
    private void updateCollectIcon(boolean isCollected) {
        if (isCollected) {
            ifRightIcon1.setText(R.string.iconfont_collect_surface);
        } else {
            ifRightIcon1.setText(R.string.iconfont_collect_line);
        }
    }

    /**
     * Order history text button: 0 opens the car insurance orders, 1 the personal insurance
     * orders, any other type nothing.
     */
    private void showOrderHistoryIcon(final int businessType) {
        layoutNavigationRight.setVisibility(View.VISIBLE);
        ifRightIcon1.setVisibility(View.GONE);
        imvRightIcon2.setVisibility(View.GONE);
        ifRightIcon2.setVisibility(View.VISIBLE);
        ifRightIcon2.setText(getString(R.string.general_web_view_history_orders));
        ifRightIcon2.setTextSize(15);
        ifRightIcon2.setOnClickListener(view -> {
            switch (businessType) {
                case 0:
                    startActivity(CarInsuranceOrderActivity.makeIntent(this));
                    break;
                case 1:
                    startActivity(PersonalInsuranceOrderActivity.makeIntent(this));
                    break;
            }
        });
    }

    /**
     * Likes a community reply; the reply has the same form as likeNews.
     */
    private void likeCommunityComment(long commentId, final String callbackId) {
        manageRpcCall(new CommunityService().addCommunityCommentSupport(commentId), new ErrorHandlingSubscriber<Void>(activity) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(message);
                sendLikeResult(false, message, callbackId);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                sendLikeResult(false, "", callbackId);
            }

            @Override
            public void onSucceed(Void result) {
                BxsToastUtils.showShortToastSafe(getString(R.string.community_comment_like_succeed));
                sendLikeResult(true, "", callbackId);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    /**
     * Asks before deleteAnswer; only the positive button deletes.
     */
    private void confirmDeleteItem(final ActionItemInfo actionItemInfo) {
        CommonDialog.createBuilder(activity)
                .setTitle("确定删除吗?")
                .setPositiveBtn("删除").setNegativeBtn("取消")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setBtnListener(isOk -> {
                    if (isOk) {
                        deleteAnswer(actionItemInfo);
                    }
                }).create().show();
    }

    /**
     * Handles the invokeJsMethod protocol. The same message object comes back with data and a
     * context code set, serialized with fastjson and passed to androidHandler.invokeJsMethod.
     * Methods not listed here are ignored without a reply.
     */
    private void handleJsMethod(JsBridgeMessage jsBridge) {
        String method = jsBridge.getMethod();
        switch (method) {
            case "getLocationInfoImmediately":
                // Asks for a fresh fix, waits 500 ms, then reads whatever location is cached; a
                // fix arriving later is not waited for. Code 200 carries longitude and latitude,
                // code 500 an empty data and a retry message.
                Observable.just(jsBridge)
                        .doOnNext(s -> {
                            if (locationManager != null) {
                                locationManager.requestLocation();
                            }
                        })
                        .delay(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CountDownSubscriber<JsBridgeMessage>() {
                            @Override
                            public void onSucceed(JsBridgeMessage jse) {
                                try {
                                    String json = null;
                                    LocationManager.LocationInfo locationInfo = locationManager != null ? locationManager.getLocationInfo() : null;
                                    if (locationInfo != null) {

                                        JSONObject object = new JSONObject();
                                        object.put("longitude", locationInfo.getLongitude());
                                        object.put("latitude", locationInfo.getLatitude());

                                        jsBridge.setData(object.toString());
                                        CodeMsgBean jsBridgeContext = new CodeMsgBean();
                                        jsBridgeContext.setCode(200);
                                        jsBridge.setContext(jsBridgeContext);
                                        json = JSON.toJSONString(jsBridge);
                                    } else {
                                        CodeMsgBean jsBridgeContext = new CodeMsgBean();
                                        jsBridgeContext.setCode(500);
                                        jsBridgeContext.setMsg("定位失败，请重试");
                                        jsBridge.setContext(jsBridgeContext);
                                        jsBridge.setData("");
                                        json = JSON.toJSONString(jsBridge);
                                    }

                                    showUrl("javascript:androidHandler.invokeJsMethod(" + json + ")");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        });
                break;

            // Changes the user's company. A non-positive companyId or empty name returns without a
            // request. When the server returns true, the cached user and both company chooser
            // controls take the new company; the page gets no reply either way.
            case "updateUserCompany":
                String data = jsBridge.getData();
                if (!TextUtils.isEmpty(data)) {
                    try {
                        final JSONObject object = new JSONObject(data);
                        long companyId = object.optLong("companyId");
                        String companyName = object.optString("companyName");
                        if (companyId <= 0 || TextUtils.isEmpty(companyName)) {
                            return;
                        }
                        BXSalesUser user = new BXSalesUser();
                        user.setCompany(companyId);
                        user.setCompanyName(companyName);
                        manageRpcCall(new SalesUserService2().updateUserCareer(user), new ErrorHandlingSubscriber<Boolean>() {
                            @Override
                            public void onSucceed(Boolean result) {
                                if (result != null && result) {
                                    BXSalesUser localUser = BxSalesUserManager.getInstance().getBXSalesUser();
                                    if (localUser == null) {
                                        return;
                                    }
                                    localUser.setCompany(user.getCompany());
                                    localUser.setCompanyName(user.getCompanyName());
                                    BxSalesUserManager.getInstance().updateBXSalesUser(localUser);
                                    BXCompany bxCompany = new BXCompany();
                                    bxCompany.setId(user.getCompany());
                                    bxCompany.setName(user.getCompanyName());
                                    MeCompanyChooseControl.getInstance().setChoseCompany(bxCompany);
                                    PlanCompanyChooseControl.getInstance().setChoseCompany(bxCompany);
                                    PlanCompanyChooseControl.getInstance().onUserInfoChanged();
                                }
                            }
                        });
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                break;
            case "forwardWebLog":
                // Forwards a page statistic. Type 0 starts a page, 1 ends it, 2 is an event; only
                // a start passes the source info, and only a start logs debug lines.
                if (!TextUtils.isEmpty(jsBridge.getData())) {
                    try {
                        JSONObject object = new JSONObject(jsBridge.getData());
                        int type = object.optInt("type");
                        JSONObject logInfo = object.optJSONObject("logInfo");
                        if (logInfo != null) {
                            String log = logInfo.toString();
                            LogUtils.d(TAG, "type:" + type);
                            LogUtils.d(TAG, "log:" + log);
                            /* type
                             * 0:start
                             * 1:end
                             * 2:event
                             */


                            String sinfo = null;
                            Trace sourceInfo = getSourceInfo();
                            boolean isDebug = type == 0;
                            // The current page is the current history entry, and its parent is the
                            // entry before it, or getParentInfo when this is the first entry. With
                            // history size 3 and index 2, the parent is entry 1.
                            if (webView != null && sourceInfo != null) {
                                WebBackForwardList backForwardList = webView.copyBackForwardList();
                                if (backForwardList != null && backForwardList.getSize() > 0) {
                                    int size = backForwardList.getSize();
                                    PageInfo cinfo = sourceInfo.getCinfo();
                                    WebHistoryItem currentItem = backForwardList.getCurrentItem();
                                    int currentIndex = backForwardList.getCurrentIndex();
                                    cinfo.setWurl(currentItem.getUrl());
                                    cinfo.setWsind(currentIndex);

                                    sourceInfo.setCinfo(cinfo);
                                    if (isDebug) {
                                        LogUtils.d("forwardWebLog", "########### Start ########### Size: " + size);
                                        LogUtils.d("forwardWebLog", "currentInfo:" + JSON.toJSONString(cinfo));
                                    }
                                    int index = currentIndex - 1;
                                    if (index >= 0) {
                                        PageInfo pinfo = new PageInfo();
                                        pinfo.setPname(cinfo.getPname());
                                        pinfo.setIid(cinfo.getIid());
                                        pinfo.setCt(cinfo.getCt());
                                        pinfo.setWurl(backForwardList.getItemAtIndex(index).getUrl());
                                        pinfo.setWsind(index);
                                        if (isDebug) {
                                            LogUtils.d("forwardWebLog", "parentInfo:" + JSON.toJSONString(pinfo));
                                            LogUtils.d("forwardWebLog", "*********** End *********** Size: " + size);
                                        }
                                        sourceInfo.setPinfo(pinfo);
                                    } else {
                                        PageInfo parentInfo = getParentInfo();
                                        sourceInfo.setPinfo(parentInfo);
                                        if (isDebug) {
                                            LogUtils.d("forwardWebLog", "parentInfo:" + JSON.toJSONString(parentInfo));
                                            LogUtils.d("forwardWebLog", "*********** End *********** Size: " + size);
                                        }
                                    }
                                    sinfo = JSON.toJSONString(sourceInfo);
                                }
                            }

                            PageEvent statH5Log = com.alibaba.fastjson.JSONObject.parseObject(log, PageEvent.class);
                            if (statH5Log != null) {
                                if (type == 0) {
                                    StatAgent.getInstance().onPageStartOnH5(statH5Log.getPageId(), statH5Log.getExtraData(), sinfo);
                                } else if (type == 1) {
                                    StatAgent.getInstance().onPageEndOnH5(statH5Log.getPageId(), statH5Log.getExtraData());
                                } else if (type == 2) {
                                    StatAgent.getInstance().onEventOnH5(statH5Log.getPageId(), statH5Log.getElementId(), statH5Log.getExtraData());
                                }
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                break;

            case "shareSecretToken":
                // Copies the token text to the clipboard and opens the pre-share dialog with the
                // text and id; no script reply is sent.
                if (!TextUtils.isEmpty(jsBridge.getData())) {
                    Observable.just(jsBridge.getData())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> {
                                try {
                                    JSONObject object = new JSONObject(s);
                                    String text = object.optString("text");
                                    int id = object.optInt("id");

                                    CommandShareUtils.copy(text);
                                    activity.startActivity(CommandPreShareDialogActivity.intent(activity, text, String.valueOf(id), 0));
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            });
                }
                break;
            // Replies with {"isOpen":true} or false from the system notification setting.
            case "apnsStatus":
                Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CountDownSubscriber<String>() {
                            @Override
                            public void onSucceed(String s) {
                                try {
                                    JSONObject object = new JSONObject();
                                    object.put("isOpen", NotificationUtils.areNotificationsEnabled(GeneralWebViewActivityBase.this));
                                    jsBridge.setData(object.toString());

                                    CodeMsgBean jsBridgeContext = new CodeMsgBean();
                                    jsBridgeContext.setCode(200);
                                    jsBridge.setContext(jsBridgeContext);
                                    String json = JSON.toJSONString(jsBridge);

                                    showUrl("javascript:androidHandler.invokeJsMethod(" + json + ")");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        });
                break;
            // Opens the system notification settings; no reply.
            case "jumpToAppSettings":
                Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CountDownSubscriber<String>() {
                            @Override
                            public void onSucceed(String s) {
                                NotificationUtils.jumpSystemUi(GeneralWebViewActivityBase.this);
                            }
                        });
                break;
            // Needs both bizId and bizType; when either is empty nothing is sent.
            case "realPersonAuthentication":
                if (!TextUtils.isEmpty(jsBridge.getData())) {
                    try {
                        JSONObject object = new JSONObject(jsBridge.getData());
                        String bizId = object.optString("bizId");
                        String bizType = object.optString("bizType");
                        if (!TextUtils.isEmpty(bizId) && !TextUtils.isEmpty(bizType)) {
                            startFaceVerify(bizId, bizType, jsBridge);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
                break;
            // Replies status 200 once the popup has shown. The RESULT_OK path of request 3100
            // sends the same method with status 204.
            case "showLAPopup":
                LaborAgreementPopupHelper.getInstance().checkLaborAgreementPopup(this, new LaborAgreementPopupHelper.PopupCallback() {
                    @Override
                    public void onPopupShowing() {
                    }

                    @Override
                    public void onPopupHasShowed() {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("status", 200);
                        jsBridge.setData(object.toString());

                        CodeMsgBean jsBridgeContext = new CodeMsgBean();
                        jsBridgeContext.setCode(200);
                        jsBridge.setContext(jsBridgeContext);
                        String json = JSON.toJSONString(jsBridge);
                        showUrl("javascript:androidHandler.invokeJsMethod(" + json + ")");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    }
                });
                break;
        }
    }

    private void pushCrmInfo(String type, String crmInfo) {
        // Parses the contact JSON into CrmInfoBean, sets type with "recipient" as default and
        // sends it to jsUpdateContactInfo.
        CrmInfoBean crmExtendModel = JSON.parseObject(crmInfo, CrmInfoBean.class);
        String type_ = type == null ? "recipient" : type;
        crmExtendModel.setType(type_);
        String infoJson = JSON.toJSON(crmExtendModel).toString();

        LogUtils.e(TAG, "android to js: put crm into js, info is " + infoJson);
        try {
            sendContactInfoUpdate(infoJson);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }
    private int pageMode;
    private ValueCallback<Uri> uploadMessage;
/**< 步数服务远程绑定对象*/
    private ServiceConnection stepServiceConnection;

    /**
     * showReportActionSheet27 passes the item id second and the chosen reason third, and they
     * reach reportQuestion in that order.
     */
    private void reportQuestion2(final String action, String content, String questionId) {
        manageRpcCall(
                new QuestionService().reportQuestion(content, questionId),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean result) {
                        CommonUIDisplayUtils.showImageToast(getString(R.string.community_comment_report_succeed));
                        notifyActionResult(action, true, "");
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String errorMessage = error.getMessage();
                        BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(errorMessage) ? getString(R.string.community_comment_report_failed) : errorMessage);
                        notifyActionResult(action, false, error.getMessage());
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        notifyActionResult(action, false, getString(R.string.network_error));
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(activity);
                    }
                }
        );
    }

    private void notifyAudioListProgress(List<MusicPlayProgressModel> playProgressModels) {
        // Sends stored progress for the listed tracks. An empty list sends nothing, and a null
        // entry stops the whole send, not just that entry.
        if (playProgressModels == null || playProgressModels.size() <= 0) {
            return;
        }

        List<MusicPlayProgressList.AudioProgress> progressList = new ArrayList<>();
        for (int i = 0; i < playProgressModels.size(); i++) {
            MusicPlayProgressModel progressModel = playProgressModels.get(i);
            if (progressModel == null) {
                return;
            }
            progressList.add(new MusicPlayProgressList.AudioProgress(progressModel.getAudioId(), progressModel.getProgress(), progressModel.getPlayStatus()));
        }
        MusicPlayProgressList audioList = new MusicPlayProgressList(progressList);
        //传给js播放进度状态
        String url = "javascript:androidHandler.jsOnNotifyAllAudioListProgressed(" + JSON.toJSONString(audioList) + ")";
        showUrl(url);
    }

    /**
     * 提示弹窗
     *
     * @param isSend 是否关闭窗口
     */
    private void showExitConfirmDialog(final boolean isSend) {
        // Shows the page's leave text with its buttons. Confirming clears the registration so the
        // next back goes straight through; isSend true finishes the screen, false runs handleBack.
        String btnCancel = TextUtils.isEmpty(cancelText) ? getResources().getString(R.string.common_dialog_btn_cancel) : cancelText;
        String btnOk = TextUtils.isEmpty(okText) ? getResources().getString(R.string.common_dialog_btn_ok) : okText;

        CommonDialog.createBuilder(this).setTitle(contentId).setNegativeBtn(btnCancel).setPositiveBtn(btnOk)
                .setPositiveColor(getResources().getColor(R.color.color_508cee))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black)).setBtnListener(isPositive -> {
            if (isPositive) {
                customViewShowing = false;
                contentId = null;
                if (isSend) {
                    finish();
                } else {
                    handleBack();
                }
            }
        }).create().show();
    }

    /**
     * 更新加载进度
     *
     * @param progress 页面加载进度
     */
    private void updateProgress(final int progress) {
        // 100 hides the bar; any other value shows it at that progress.
        try {
            if (progress == 100) {
                pbWebViewProgress.setVisibility(View.INVISIBLE);
            } else {
                pbWebViewProgress.setVisibility(View.VISIBLE);
                pbWebViewProgress.setProgress(progress);
            }
        } catch (NullPointerException e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * 删除回答
     *
     * @param actionItemInfo
     */
    private void deleteAnswer(final ActionItemInfo actionItemInfo) {
        // Deletes an answer after confirmDeleteItem and replies under the item's action key.
        manageRpcCall(
                new QuestionService().removeAnswer(actionItemInfo.getUniqueId()),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean result) {
                        CommonUIDisplayUtils.showImageToast("已删除");
                        notifyActionResult(actionItemInfo.getAction(), true, "");
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String msg = error.getMessage();
                        BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(msg) ? "" : msg);
                        notifyActionResult(actionItemInfo.getAction(), false, msg);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        notifyActionResult(actionItemInfo.getAction(), false, getString(R.string.network_error));
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(activity);
                    }
                }
        );
    }

    /**
     * 上传图片
     *
     * @param images
     */
    private void uploadImages(final List<String> images) {
        // Uploads all images with one listener. Successes collect until their count equals the
        // list size, then one reply lists every image result; any failure sends a failure reply at
        // once. With three images the reply follows the third success. Results that are not images
        // are counted but left out of the array.
        if (images == null || images.isEmpty())
            return;
        // 已上传成功的结果
        final List<UploadItem> uploadResults = new ArrayList<>();
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadUiDisplayAdapter() {
            @Override
            public void uploadSuccess(UploadItem uploadResult) {
                LogUtils.d(TAG, "OssUploadManger uploadSuccess " + uploadResult.getFileUrl());
                uploadResults.add(uploadResult);
                if (uploadResults.size() == images.size()) {
                    // 全部上传成功
                    JSONObject resultObj = new JSONObject();
                    try {
                        JSONArray jsonArray = new JSONArray();
                        for (UploadItem uploadItem : uploadResults) {
                            JSONObject object = new JSONObject();
                            UploadFileInfo ossFileModel = uploadItem.getOssFileModel();
                            if (ossFileModel instanceof ImageUploadFileInfo) {
                                ImageUploadFileInfo imgModel = (ImageUploadFileInfo) ossFileModel;
                                object.put("width", imgModel.getWidth());
                                object.put("height", imgModel.getHeight());
                                object.put("imageSize", imgModel.getImageSize());
                                object.put("imageUrl", uploadItem.getFileUrl());
                                jsonArray.put(object);
                            }
                        }
                        resultObj.put("success", true);
                        resultObj.put("info", jsonArray);
                        notifyJsPhotosDone(resultObj.toString());
                        historyUrls = null;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void uploadFail(UploadItem uploadResult) {
                JSONObject object = new JSONObject();
                try {
                    object.put("success", false);
                    object.put("errorInfo", "upload failed");
                    notifyJsPhotosDone(object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void jumpToVerify() {
                // 跳转验证界面回调
                if (activity != null) {
                    // The list waits in historyUrls, and the login result for request 111 uploads
                    // it again or drops it.
                    historyUrls = images;
                    LoginRouter.LoginRoute.postcard().navigation(activity, 111);
                }
            }
        });
        // Without options nothing uploads, though the listener above is already set on the
        // uploader.
        if (uploadImageOption != null) {
            FileUploader.getInstance().doUploadImageList(
                    images,
                    uploadImageOption.getMaxKB(),
                    new FileUploader.UploadRequestBuilder()
                            .organization(String.valueOf(uploadImageOption.getOssType()))
                            .dir(uploadImageOption.getFolderName())
                            .create());
        }
    }

    private void notifyFollowBigStarDone(boolean isSuccess) {
        JSONObject object = new JSONObject();
        try {
            object.put("success", isSuccess);
            LogUtils.e(TAG, object.toString());
            String url = "javascript:androidHandler.jsOnFollowBigStarDone(" + object.toString() + ")";
            showUrl(url);
        } catch (JSONException e) {
            LogUtils.e(e);
        }
    }

    private void notifyThirdpartyAuthorizeDone(boolean isSuccess, String info) {
        JSONObject object = new JSONObject();
        try {
            object.put("success", isSuccess);
            object.put("info", info);
            String url = "javascript:androidHandler.jsOnThirdpartyAuthorizeDone(" + object.toString() + ")";
            showUrl(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Integer form used for payment codes: errCode -2 becomes {"resultStatus":"-2"}, with the
     * status always written as a string.
     */
    private String buildResultStatusJson(int resultStatus) {
        String resultJsonStr = null;
        try {
            JSONObject resultObj = new JSONObject();
            resultObj.put("resultStatus", String.valueOf(resultStatus));
            resultJsonStr = resultObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultJsonStr;
    }

    /**
     * 删除提问
     *
     * @param actionItemInfo
     */
    private void deleteQuestion(final ActionItemInfo actionItemInfo) {
        // Deletes a question. Success also posts 13039 with false, which hides the floating answer
        // buttons; an API error with text shows a dialog, without text a toast.
        manageRpcCall(
                new QuestionService().removeQuestion(actionItemInfo.getUniqueId()),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean result) {
                        CommonUIDisplayUtils.showImageToast("已删除");
                        notifyActionResult(actionItemInfo.getAction(), true, "");
                        sendMessage(13039, Boolean.valueOf(false));
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String errorMsg = error.getMessage();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            showMessageDialog(errorMsg);
                        } else {
                            BxsToastUtils.showShortToastSafe("删除失败");
                        }
                        notifyActionResult(actionItemInfo.getAction(), false, errorMsg);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        notifyActionResult(actionItemInfo.getAction(), false, getString(R.string.network_error));
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(activity);
                    }
                });
    }

    /**
     * 更新漂浮按钮状态
     *
     * @param showFloatButton
     * @param fromTab
     */
    private void updateFloatButtons(boolean showFloatButton, final String fromTab) {
        // Shows or hides the floating answer controls for fromTab. The arc container is set
        // INVISIBLE while the answer button shows; both end unselected with the default label.
        if (showFloatButton) {
            flFloatContainer.setVisibility(View.INVISIBLE);
            // A null pending action opens the answer page after the sales-user check. The voice
            // and picture-text buttons pass the action to run after the check passes.
            flFloatContainer.setOnClickListener(v -> checkSalesUserThen((PendingAction) null, fromTab));
            arcLayout.setArc(Arc.BOTTOM_RIGHT);
            arcLayout.findViewById(R.id.fl_float_voice).setOnClickListener(v -> checkSalesUserThen(this::startAudioAnswer, fromTab));
            arcLayout.findViewById(R.id.fl_float_pic_text).setOnClickListener(v -> checkSalesUserThen(() -> startAnswerActivity(fromTab), fromTab));

            flFloatAnswer.setVisibility(View.VISIBLE);
            flFloatAnswer.setOnClickListener(v -> {
                BxsStatsUtils.recordClickEvent(TAG, "hd");
                checkSalesUserThen((PendingAction) null, fromTab);
            });
            updateFloatAnswerText(fromTab);
        } else {
            flFloatContainer.setVisibility(View.GONE);
            flFloatAnswer.setVisibility(View.GONE);
        }
        // 初始化为非选中状态
        flFloatAnswer.setSelected(false);
        setFloatAnswerText(false, fromTab);
    }

    /**
     * 判断是否包含编辑功能
     */
    private boolean hasUpdateAction(List<ActionSheetInfo> ll) {
        // True when any item's action is exactly "update"; a null or empty list gives false.
        if (ll == null || ll.size() == 0)
            return false;
        for (int i = 0; i < ll.size(); i++) {
            String actionName = ll.get(i).getAction();
            if (actionName != null && "update".equals(actionName)) {
                return true;
            }
        }
        return false;
    }

    private List<ActionSheetInfo> toActionSheetInfos(List<String> data) {
        // Turns plain action key strings into items with only the action set; a null or empty list
        // gives an empty list.
        List<ActionSheetInfo> list = new ArrayList<>();
        if (data == null || data.size() == 0)
            return list;
        for (int i = 0; i < data.size(); i++) {
            ActionSheetInfo info = new ActionSheetInfo();
            info.setAction(data.get(i));
            list.add(info);
        }
        return list;
    }

    private void setTitlesMargin(int margin) {
        // Left and right margins in dp for the modern titles: 55 while the close button is hidden,
        // 80 after it appears.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llModernTitles.getLayoutParams();
        layoutParams.rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(margin);
        layoutParams.leftMargin = com.blankj.utilcode.util.SizeUtils.dp2px(margin);
        llModernTitles.setLayoutParams(layoutParams);
    }

    /**
     * 删除评论弹窗
     *
     * @param actionItemInfo
     */
    private void confirmDeleteComment(final ActionItemInfo actionItemInfo) {
        // Asks before deleteComment; only the positive button deletes.
        CommonDialog.createBuilder(activity).setTitle("确定删除吗?").setPositiveBtn("删除")
                .setNegativeBtn("取消")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black)).setBtnListener(isPositive -> {
            if (isPositive) {
                deleteComment(actionItemInfo);
            }
        }).create().show();
    }

    /**
     * 设置中间漂浮框文字或图标
     *
     * @param isClose 是否已点击，点击后为关闭图标
     */
    private void setFloatAnswerText(final boolean isClose, String fromTab) {
        // The watcher reacts to the text set at the end: the close label gets 10sp text with an
        // icon above it, chosen by isClose, and any other label gets 17sp with no icon.
        int floatTextId = "statement".equals(fromTab) ? R.string.webview_fab_speak : R.string.webview_fab_answer;
        final TextView answerView = (TextView) flFloatAnswer.findViewById(R.id.tv_float_answer);
        answerView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (answerView != null) {
                    if (getString(R.string.webview_fab_close).equals(s.toString())) {
                        answerView.setTextSize(10);
                        Drawable drawable = getResources().getDrawable(isClose ? R.mipmap.general_webview_float_close
                                : R.mipmap.general_webview_float_answer);
                        //   设置图片
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        //   把图片放在上
                        answerView.setCompoundDrawables(null, drawable, null, null);
                        //   设置图标位置
                        answerView.setCompoundDrawablePadding(SizeUtils.dp2px(6.0F));
                    } else {
                        answerView.setTextSize(17);
                        answerView.setCompoundDrawables(null, null, null, null);
                        answerView.setCompoundDrawablePadding(0);
                    }
                }
            }
        });

        answerView.setText(getResources().getString(isClose ? R.string.webview_fab_close : floatTextId));
    }

    /**
     * 删除评论
     *
     * @param actionItemInfo params
     */
    private void deleteComment(final ActionItemInfo actionItemInfo) {
        // Deletes a Q&A comment and replies under the item's action key.
        manageRpcCall(
                new CommentService().removeComment(actionItemInfo.getUniqueId()),
                new ErrorHandlingSubscriber<Boolean>(activity) {
                    @Override
                    public void onSucceed(Boolean result) {
                        BxsToastUtils.showShortToastSafe("删除成功");
                        notifyActionResult(actionItemInfo.getAction(), true, "");
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String errorMsg = error.getMessage();
                        BxsToastUtils.showShortToastSafe(errorMsg);
                        notifyActionResult(actionItemInfo.getAction(), false, errorMsg);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        notifyActionResult(actionItemInfo.getAction(), false, getString(R.string.network_error));
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(activity);
                    }
                });
    }

    private void notifyAnswerQuestionDone(boolean isSuccess, String topicId) {
        // Reports an answer result with its detail text to jsOnAnswerQuestionDone.
        JSONObject object = new JSONObject();
        try {
            object.put("success", isSuccess);
            object.put("detail", topicId);
            String url = "javascript:androidHandler.jsOnAnswerQuestionDone(" + object.toString() + ")";
            showUrl(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void confirmDeleteQuestion(final ActionItemInfo actionItemInfo) {
        // Asks before deleteQuestion; only the positive button deletes.
        CommonDialog.createBuilder(activity).setTitle("确定删除吗?").setPositiveBtn("删除")
                .setNegativeBtn("取消")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black)).setBtnListener(isPositive -> {
            if (isPositive) {
                deleteQuestion(actionItemInfo);
            }
        }).create().show();
    }

    private void showReportDialog(ActionItemInfo actionItemInfo) {
        // Opens the report sheet with the reasons loaded in onCreate.
        showReportActionSheet27(actionItemInfo, reportOptions);
    }

    /**
     * 删除帖子或相册弹窗
     *
     * @param actionItemInfo
     */
    private void confirmDeleteNews(final ActionItemInfo actionItemInfo) {
        // Asks before delCommunityNews; albumDetail items get the album text, all others the post
        // text.
        String itemModuleType = actionItemInfo.getTargetType();
        String hint = "albumDetail".equals(itemModuleType) ?
                "删除后相册会永远消失" : "删除后帖子会永远消失";
        CommonDialog.createBuilder(activity).setTitle("确定删除吗?")
                .setContent(hint)
                .setContentColor(getResources().getColor(R.color.text_gray_black))
                .setPositiveBtn("确定")
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark,
                        null))
                .setNegativeBtn("取消")
                .setBtnListener(isPositive -> {
                    if (isPositive) {
                        delCommunityNews(actionItemInfo);
                    }
                }).create().show();
    }

    /*
* 初始化绑定步数服务
*/
    private void bindPedometerService() {
        // Binds only when the app config enables the pedometer. The stub is stored on connect and
        // onDestroy unbinds.
        if (AppCommonConfigManager.getInstance().enablePedometer()) {
            stepServiceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    stepService = IStepService.Stub.asInterface(service);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            StepServiceHelper.bindService(this, stepServiceConnection);
        }
    }
	/**
	 * Request code shared by the 5.0+ chooser paths.
	 */
	private static final int RESULT_FILE_CHOOSER = 17004;
	private boolean backPressed;

	private void addLearningFavourite(ActionItemInfo item) {
		// Adds a learning article to favourites. A non-numeric id throws before any request; when
		// called from handleActionItem that exception lands in its catch block.
		manageRpcCall(new LearningArticleService().saveLearningFavourite(Integer.parseInt(item.getUniqueId()), 0), new ErrorHandlingSubscriber<Boolean>() {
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
                CommonUIDisplayUtils.showImageToast("已收藏");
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
		// The WebView is created in code and replaces anything already in the container.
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
        // JavaScript is on and "app" is added before any page loads; bindBridgeFor later adds or
        // removes it per url.
        settings.setJavaScriptEnabled(true);//允许使用js
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        jsBridge = new JsBridge(activity);
        webView.addJavascriptInterface(jsBridge, "app");
        webView.setWebChromeClient(new WebChromeClient() {

			// Full-screen state of this client: the view added to the decor, and the UI flags and
			// orientation to restore afterwards.
			View customView;
			int savedSystemUiVisibility;
			int savedOrientation;

			private View createFullScreenView(View view) {
				// 占位view
				View fakeview = getLayoutInflater().inflate(R.layout
								.web_activity_webview_full_view, null);
				// The video view fills the container inside the inflated layout, under the mask
				// view.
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
				// Undoes onShowCustomView step by step: removes the view, restores the UI flags
				// and orientation, tells the WebView the view is gone and shows the page again.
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
				// Drives the progress bar.
				updateProgress(newProgress);
				super.onProgressChanged(view, newProgress);
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				LogUtils.e(TAG, "h5 title is " + title);
				// The page title becomes the simple title.
				setSimpleTitle(title);
			}

			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				// Saves the UI flags and orientation before changing them, then shows the video
				// immersive and full screen in any orientation the user picks, hiding the page.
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
				// Returning true keeps the callback with the app, which then has to answer it
				// through handleFileChooserResult2 or cancelPendingFileChooser.
				String acceptType = getAcceptType(fileChooserParams);
				LogUtils.d(TAG, "onShowFileChooser for Android 5.0+ and acceptType: " + acceptType);
				openFileChooser2(valueCallback, acceptType);
				return true;
			}

			// Android < 3.0
			public void openFileChooser(ValueCallback<Uri> valueCallback) {
				// These openFileChooser overloads have no @Override; older WebViews find them by
				// name, and each passes to openFileChooser3 with request 17003.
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
				// On each finish the url is stored, error layout type 3 is set, history is cleared
				// once after login, the local error page is kept out of history so back skips it,
				// and the title is taken.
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
				// Each start resets the collect state (13006 with no object) and hides the
				// floating answer buttons (13039 false). An empty base64 data url or a path
				// starting with "/" posts 13099, which runs onBackPressed.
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
				// Only host lookup, connect and timeout errors swap in the local error page; other
				// errors keep the WebView's own page.
				if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT ||
                    errorCode == ERROR_TIMEOUT) {
					view.loadUrl("file:///android_asset/error.html");
				}
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				LogUtils.e(TAG, "on received ssl error, cancel");
				// SSL errors cancel the load, so such a page is not shown.
				handler.cancel();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean overrided = false;
				LogUtils.e(TAG, "__override url__" + url);
				if (!TextUtils.isEmpty(url)) {
				    if (isPdfUrl(url)) {
                        // A PDF link is downloaded and then opened in PDFViewActivity with
                        // sharing.
                        downloadFile(url, null, getFileExtension("sharePdf"), "sharePdf");
                    } else if (url.startsWith("tel:") || url.startsWith("TEL:")) {
						startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
					} else if (url.contains("nw=1")) {
                        if (isWebUrl(url)) {
                            WebRoutes.CommonWebRoutes.postcard(url).navigation();
                        } else {
						    try {
							    Uri uri = Uri.parse(url);
							    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							    startActivity(intent);
						    } catch (ActivityNotFoundException e) {
							    e.printStackTrace();
						    }
                        }
					} else if (url.contains("ob=1")) {
						try {
							Uri uri = Uri.parse(url);
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							e.printStackTrace();
						}
					} else if (url.contains("sms:")) {
						try {
							Uri uri = Uri.parse(url);
							Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							e.printStackTrace();
						}
					} else if (url.contains("hybridAddr")) {
						BxsScheme.bxsSchemeJump(activity, url);
					} else {
						if (isWebUrl(url)) {
							bindBridgeFor(url);
							return overrided;
						}
						try {
							Uri uri = Uri.parse(url);
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(intent);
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
        // @AfterPermissionGranted(12) reruns this after the camera grant; a denial or refused
        // rationale answers the pending chooser with null through cancelPendingFileChooser.
        if (hasCameraPermission()) {
            startActivityForResult(UploadImageUtils.getFileChooserIntent(acceptType), RESULT_FILE_CHOOSER);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission_camera), 12, Manifest.permission.CAMERA);
        }
    }

    private void cancelPendingFileChooser(int requestCode) {
        // Only request 12 owns a pending 5.0+ chooser, so other denials leave the callback alone.
        if (requestCode == 12 && filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

	private void createPendingTaskMsg() {
		// Reports the shared task once on resume, then clears both ids so later resumes do not
		// report it again.
		if (!TextUtils.isEmpty(articleId)) {
			TaskMsgManager.getInstance().createTaskMsg(articleId, businessId);
			articleId = null;
			businessId = null;
		}
	}

	private void favouritePlanbook() {
		// Adds the planbook to favourites. onEnd resets favouriteRequesting so toggleFavourite
		// works again; a login error opens login with request 1001, whose result reloads the page
		// or finishes the screen.
		if (lastShareUrl != null) {
			manageRpcCall(new PlanbookService2().setPlanbookFavourite(lastShareUrl),
					new ErrorHandlingSubscriber<Boolean>(this) {
					    @Override
					    public void onEnd() {
					        super.onEnd();
							backPressed = false;
							favouriteRequesting = false;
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
		// Removes the planbook from favourites, with the same flags and login path as
		// favouritePlanbook.
		if (lastShareUrl != null) {
			List<String> list = new ArrayList<>();
			list.add(lastShareUrl);
			manageRpcCall(new PlanbookService2().delPlanbookFavourite(list),
					new ErrorHandlingSubscriber<List<BXPlanbookResult>>(this) {
                        @Override
                        public void onEnd() {
                            super.onEnd();
                            backPressed = false;
                            favouriteRequesting = false;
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

	private void shareWithCurrentInfo() {
		// Exactly one share channel shares directly to WeChat timeline, WeChat friends or QQ and
		// records the task for onResume; any other single channel does nothing. Zero or several
		// channels open GeneralShareActivity.
		if (shareInfo != null) {
			LogUtils.e(TAG, "do share, info is " + shareInfo);
			if (shareInfo.getShareChannel() != null && shareInfo.getShareChannel().size() == 1) {
				String shareChannel = shareInfo.getShareChannel().get(0);
				articleId = shareInfo.getTaskId();
				businessId = shareInfo.getBusinessId();
				switch (shareChannel) {
					case "wechat_timeline":
						ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, shareInfo);
						break;
					case "wechat_friends":
						ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, shareInfo);

						break;
					case "qq_friends":
						ShareDispatcher.Companion.toQQ(this).share(ShareChannel.QQ, shareInfo);
						break;
					default:
						break;
				}
			} else {
				startActivity(GeneralShareActivity.Companion.intent(GeneralWebViewActivityBase.this, shareInfo));
			}
		}
	}

	private void hideNavigationRight() {
		if (layoutNavigationRight != null) {
			layoutNavigationRight.setVisibility(View.GONE);
		}
	}

    private void showShareIcon() {
        // The share button shows when share data exists or the async flag is set, and the right
        // area is hidden otherwise.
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
		// With the async flag the page prepares data first; the progress dialog stays until
		// message 13012, which doShare and other bridge calls post.
		if (loadingError) {
			showProgressDialog(GeneralWebViewActivityBase.this);
			sendPrepareAndShare();
		} else if (shareInfo != null) {
			dismissProgressDialog();
			LogUtils.e(TAG, "do share, info is " + shareInfo);
			shareWithCurrentInfo();
		}
	}

    private void showCollectIcon() {
        // Shows the collect button only when a planbook id is set; with none it hides only the
        // button and leaves the right area's visibility as it was.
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
    private static String sStoredValue;
    private boolean inputShowing = false;
    private boolean favouriteRequesting;
    private boolean favourited = false;
    private String exitConfirmText;
    private boolean exitConfirmEnabled;

    /**
     * 未在请求中时，按当前收藏状态收藏或取消收藏
     */
    private void toggleFavourite() {
        if (!favouriteRequesting && contentId != null) {
            favouriteRequesting = true;
            LogUtils.e(TAG, "set or del favourite, uuid is " + contentId);
            if (!isFavourite) {
                favouritePlanbook();
            } else {
                unfavouritePlanbook();
            }
        }
    }

    private boolean isImageOrVideoType(String type) {
        // Exact matches only, so "image/png" or null give false.
        return TextUtils.equals(type, "image/*") || TextUtils.equals(type, "video/*");
    }

    private void handleBack() {
        // A page that asked to close on back finishes the screen. Otherwise the bridge is bound
        // for the previous entry before goBack, so "app" matches the page about to show: with
        // history A, B at index 1 the binding follows A. The close button then appears. With no
        // history the screen finishes.
        if (audioPlaying) {
            finish();
        } else if (webView.canGoBack()) {
            WebBackForwardList history = webView.copyBackForwardList();
            bindBridgeFor(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
            webView.goBack();
            tvClose.setVisibility(View.VISIBLE);
            setTitlesMargin(80);
        } else finish();
    }

    /**
     * The page bridge "app" is for the app's own pages only: called before a page loads in this
     * WebView, it puts the bridge back for an own page or a page on the host of the url this screen
     * was opened with, and takes it away for a page of any other host, which then finds no "app"
     * object.
     */
    private void bindBridgeFor(String pageUrl) {
        if (WebViewUtils.isAppPage(pageUrl, url)) {
            webView.addJavascriptInterface(jsBridge, "app");
        } else {
            webView.removeJavascriptInterface("app");
        }
    }

    private boolean isWebUrl(String scheme) {
        return !TextUtils.isEmpty(scheme)
                && (scheme.startsWith("http://")
                || scheme.startsWith("https://"))
                &&!scheme.contains("hybridAddr");
    }

    private boolean shouldConfirmExit() {
        // Needs both the flag and a non-empty text.
        return exitConfirmEnabled && !TextUtils.isEmpty(exitConfirmText);
    }

    private boolean isPdfUrl(String fileUrl) {
        boolean isPdf = false;
        if (!TextUtils.isEmpty(fileUrl)) {
            String path = Uri.parse(fileUrl).getPath();
            if (!TextUtils.isEmpty(path) && path.endsWith(".pdf")) {
                isPdf = true;
            }
        }
        return isPdf;
    }

    /**
     * 按文件操作类型返回文件后缀，未知类型返回空串
     */
    private String getFileExtension(String type) {
        // sharePdf and view_pdf_ext give ".pdf", view_word_ext ".doc" and view_excel_ext ".xlsx",
        // so downloadAndShare gets an empty suffix.
        return !TextUtils.equals(type, "sharePdf") && !TextUtils.equals(type, "view_pdf_ext")
                ? TextUtils.equals(type, "view_word_ext") ? ".doc" : TextUtils.equals(type, "view_excel_ext") ? ".xlsx" : ""
                : ".pdf";
    }

    private void exitOrConfirm() {
        // Used by the close button: with a confirm configured it asks first, otherwise it finishes
        // at once.
        if (shouldConfirmExit()) {
            showExitConfirmDialog(true);
        } else {
            finish();
        }
    }

    private void showCustomerAddressDialog () {
        // Loads provinces on a worker thread, then shows the region dialog on the UI thread at 300
        // by 369 dp. The selection goes to jsOnRegionDone as provId, cityId, countyId and
        // areaName.
        new ThreadPoolUtils(2, 1).execute(() -> {
            final List list = AddressDaoImpl.getInstance(activity).getProvince();
            LogUtils.e("list.size=" + list.size());
            runOnUiThread(() -> {
                CustomerAddressDialog customerAddressDialog = new CustomerAddressDialog(activity, "所在地区", list, (provId, cityId, countyId, areaName) -> {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("provId", provId);
                        jsonObject.put("cityId", cityId);
                        jsonObject.put("countyId", countyId);
                        jsonObject.put("areaName", areaName);
                        LogUtils.e(TAG, jsonObject.toString());
                        notifyJsRegionDone(jsonObject.toString());
                    } catch (JSONException e) {
                        LogUtils.e(e);
                    }
                });
                customerAddressDialog.show();
                Window dialogWindow = customerAddressDialog.getWindow();
                if (dialogWindow != null)
                    dialogWindow.setLayout(com.blankj.utilcode.util.SizeUtils.dp2px(300.0F), com.blankj.utilcode.util.SizeUtils.dp2px(369.0F));
            });
        });
    }


    private Intent buildWordViewIntent(String filePath) {
        // Word counterpart of makeExcelViewIntent, typed application/msword.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(filePath));
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }

    /**
     * 隐藏关闭按钮
     */
    protected void hideCloseButton() {
        // Hides the close button and narrows the title margin back to 55.
        if (tvClose != null) {
            tvClose.setVisibility(View.GONE);
            setTitlesMargin(55);
        }
    }


    /**
     * 读取 Intent 中的参数
     */
    protected void readIntentExtras() {
        // Reads url, crm and init_info; a null intent leaves them null.
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            answerContent = intent.getStringExtra("crm");
            customerServiceId = intent.getStringExtra("init_info");
        }
    }

    protected void sendAddressToJs(final BXSalesUserCommonlyUsedAddress address, final boolean flag) {
        // Names are looked up on an io thread: the province needs its id, the city needs province
        // and city ids, the county needs city and county ids. flag true reports to
        // jsOnAddAddressDone for 17012, false to jsOnSelectAddressDone for 17001; a null address
        // sends an empty argument.
        Observable.just(address)
                .map(bxSalesUserCommonlyUsedAddress -> {
                    String result;
                    if (bxSalesUserCommonlyUsedAddress == null) {
                        result = "";
                    } else {
                        final Long provinceId = bxSalesUserCommonlyUsedAddress.getProvince();
                        Long cityId = bxSalesUserCommonlyUsedAddress.getCity();
                        Long areaId = bxSalesUserCommonlyUsedAddress.getCounty();

                        String provinceName = "";
                        String cityName = "";
                        String areaName = "";
                        if (null != provinceId)
                            provinceName = AddressDaoImpl.getInstance(activity).getProvinceNameById(provinceId);
                        if (null != provinceId && null != cityId)
                            cityName = AddressDaoImpl.getInstance(activity).getCityNameById(provinceId, cityId);
                        if (null != cityId && null != areaId)
                            areaName = AddressDaoImpl.getInstance(activity).getCountyNameById(cityId, areaId);
                        BXSalesUserCommonlyUsedAddressForJs addressForJs = new BXSalesUserCommonlyUsedAddressForJs(bxSalesUserCommonlyUsedAddress);
                        addressForJs.setCityName(cityName);
                        addressForJs.setCountyName(areaName);
                        addressForJs.setProvinceName(provinceName);
                        result = JSON.toJSONString(addressForJs);
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (flag)
                        showUrl("javascript:androidHandler.jsOnAddAddressDone(" + result + ")");
                    else showUrl("javascript:androidHandler.jsOnSelectAddressDone(" + result + ")");
                });
    }

    protected void sendLocationToJs(final LocationManager.LocationInfo locationInfo) {
        // Converts the names of the location fix to region codes on an io thread; without a fix it
        // reports failure and whether location is on. An empty result is not sent.
        Observable.just(locationInfo)
                .map(info -> {
                    JSONObject jsonObject = new JSONObject();
                    String locationResult = null;

                    try {
                        if (info != null) {
                            String countryName = info.getCountry();
                            String provinceName = info.getProvince();
                            String cityName = info.getCity();
                            String areaName = info.getDistrict();
                            String streetName = info.getStreet();//街道

                            Long countryId = 86L; //默认中国
                            Long provinceId, cityId, areaId;
                            provinceId = AddressDaoImpl.getInstance(activity).getCityCode(provinceName, null);

                            cityId = AddressDaoImpl.getInstance(activity).getCityCode(provinceName, cityName);
                            areaId = AddressDaoImpl.getInstance(activity).getCountyCodeByName(cityId, areaName);

                            jsonObject.put("success", true);
                            jsonObject.put("countryId", countryId);
                            jsonObject.put("countryName", countryName);
                            jsonObject.put("provinceId", provinceId);
                            jsonObject.put("provinceName", provinceName);
                            jsonObject.put("cityId", cityId);
                            jsonObject.put("cityName", cityName);
                            jsonObject.put("areaId", areaId);
                            jsonObject.put("areaName", areaName);
                            jsonObject.put("streetName", streetName);
                        } else {
                            jsonObject.put("success", false);
                            jsonObject.put("errorInfo", "no location info");
                            jsonObject.put("locationOpened", LocationUtils.isLocationEnabled());
                        }
                        locationResult = jsonObject.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return locationResult;

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationResult -> {
                    if (!TextUtils.isEmpty(locationResult))
                        showUrl("javascript:androidHandler.jsGetLocationInfo(" + locationResult + ")");
                });
    }

    protected void showUrl(String url) {
        // Every load passes here. For real page urls the bridge is bound first, while javascript:
        // calls keep the current binding. The current url goes out as Referer. Nothing happens
        // once webView is null.
        LogUtils.e(TAG, "show url in base, url is " + url);
        if (webView != null) {
            if (url != null && !url.startsWith("javascript:")) {
                bindBridgeFor(url);
            }
            Map<String, String> header = new HashMap<>();
            if (webView.getUrl() != null) {
                header.put("Referer", webView.getUrl());
            }
            webView.loadUrl(url, header);
        }

    }

    /**
     * 选择产品后回传给页面
     */
    protected void sendProductsToJs(String title, List<BXInsureProduct> saleProducts) {
        // Sends {"title":...,"products":[...]} to jsAddProductsDone.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("title", title);
        jsonObject.put("products", com.alibaba.fastjson.JSONObject.toJSON(saleProducts));
        showUrl("javascript:androidHandler.jsAddProductsDone(" + jsonObject.toString() + ")");
    }

    /**
     * 视频保存结果
     */
    protected void sendSaveVideoResult(boolean flag) {
        // Sends {"success":true} or false after the video download screen of request 17009.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", flag);
            Observable.just(jsonObject.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        showUrl("javascript:androidHandler.jsOnSaveVideoDone(" + result + ")");
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 文章评论输入结果
     */
    protected void sendCommentInputResult(boolean flag, String info) {
        // Reports comment input to jsOnResultShowArticleCommentInput; false marks the box closed
        // without sending.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", flag);
            jsonObject.put("info", info);
            showUrl("javascript:androidHandler.jsOnResultShowArticleCommentInput(" + jsonObject.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
    /**
     * 点赞
     */
    protected void sendLikeResult(boolean flag, String info, String action) {
        // action has to be JSON object text; anything else throws JSONException and nothing is
        // sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", flag);
            jsonObject.put("info", info);
            jsonObject.put("action", new JSONObject(action));
            String url = "javascript:androidHandler.jsOnCommunityLikeDone(" + jsonObject.toString() + ")";
            showUrl(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    protected void setSimpleTitle(String title) {
        // Null becomes an empty title.
        try {
            if (null != title)
               tvTitleSimple.setText(title);
            else tvTitleSimple.setText("");
        } catch (NullPointerException e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }
    protected void sendCommentResult(boolean flag, String info) {
        // Comment results from OperationResult events go to jsOnCommunityCommentDone.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", flag);
            jsonObject.put("info", info);
            String url = "javascript:androidHandler.jsOnCommunityCommentDone(" + jsonObject.toString() + ")";
            showUrl(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    protected void sendReportAbuseResult(boolean flag, String info, String action) {
        // Same form as sendLikeResult, for report results; a non-object action sends nothing.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", flag);
            jsonObject.put("info", info);
            jsonObject.put("action", new JSONObject(action));
            String url = "javascript:androidHandler.jsOnCommunityReportAbuseDone(" + jsonObject.toString() + ")";
            showUrl(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 发送返回到输入页
     */
    protected void sendBackToInputPage() {
        // Also sent on every onResume.
        showUrl("javascript:androidHandler.jsOnBackToInputPage()");
    }

    protected void sendContactInfoUpdate(String result) {
        // result is inserted unquoted, so it must be JSON.
        if (result != null)
           showUrl("javascript:androidHandler.jsUpdateContactInfo(" + result + ")");

    }
    protected void sendCommunityDeleteResult(boolean success, String info, String action) {
        // Same form as sendLikeResult, for delete results.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", success);
            jsonObject.put("info", info);
            jsonObject.put("action", new JSONObject(action));
            String url = "javascript:androidHandler.jsOnCommunityDeleteDone(" + jsonObject.toString() + ")";
            showUrl(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 评论删除
     */
    public void communityCommentDelete(final String action, long uniqueId, long id) {
        // Message 13024 passes newsId second and replyId third, and delComment receives replyId
        // then newsId.
        manageRpcCall(new CommunityService().delComment(id, uniqueId), new ErrorHandlingSubscriber<Void>(activity) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                BxsToastUtils.showShortToastSafe(R.string.community_comment_delete_failed);
                sendCommunityDeleteResult(false, error.getMessage(), action);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                sendCommunityDeleteResult(false, error.getMessage(), action);
            }

            @Override
            public void onSucceed(Void result) {
                BxsToastUtils.showShortToastSafe(R.string.community_comment_delete_succeed);
                sendCommunityDeleteResult(true, "", action);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    protected void sendPrepareAndShare() {
        // Asks the page to prepare share data.
        showUrl("javascript:androidHandler.jsPrepareAndShare()");
    }

    protected void sendRecordingDone(String result) {
        // result is inserted as given, so it must be JSON.
        if (result != null) {
            String url = "javascript:androidHandler.jsOnRecordingDone(" + result + ")";
            showUrl(url);
        }

    }

    /** 删除动态
     */
    public void delCommunityNews(ActionItemInfo item) {
        // Deletes a community post or album and replies under the item's action key.
        manageRpcCall(new CommunityService().delCommunityNews(item.getUniqueId())
                , new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String msg = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(msg) ? "" : msg);
                notifyActionResult(item.getAction(), false, msg);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                notifyActionResult(item.getAction(), false, getString(R.string.network_error));
            }

            @Override
            public void onSucceed(Void result) {
                CommonUIDisplayUtils.showImageToast("已删除");
                notifyActionResult(item.getAction(), true, "");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }


    /** 取消动态收藏
     */
    public void delCommunityNewsFavourite(ActionItemInfo item) {
        // Removes a community post from favourites and replies under the item's action key.
        manageRpcCall(new CommunityService().delCommunityNewsFavourite(item.getUniqueId())
                , new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String msg = error.getMessage();
                        BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(msg) ? getString(R.string.study_tips_del_favourite_failed) : msg);
                        notifyActionResult(item.getAction(), false, msg);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        notifyActionResult(item.getAction(), false, getString(R.string.network_error));
                    }

                    @Override
                    public void onSucceed(Void result) {
                        CommonUIDisplayUtils.showImageToast("已取消");
                        notifyActionResult(item.getAction(), true, "");
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(activity);
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On a down event outside the visible input box while the keyboard is up, the keyboard is
        // hidden and the event consumed, so the tap does not reach the page. Other events go to
        // the window first, then onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 点击输入框以外区域时收起软键盘
            if (isShouldHideInput(bxsInputBoxView, ev) && inputShowing && bxsInputBoxView.getVisibility() == View.VISIBLE) {
                KeyboardUtils.hideSoftInput(activity);
                inputShowing = false;
            } else return super.dispatchTouchEvent(ev);
        } else {
            if (getWindow().superDispatchTouchEvent(ev))
                return true;
            else return onTouchEvent(ev);
        }
        return true;
    }


    /**
     * 取消学习资料收藏
     */
    public void doDelFavourite(ActionItemInfo info) {
        // Removes a learning article from favourites; a non-numeric id throws before the request.
        final List<BXLLearningNewsInfo> result = buildLearningNewsList(Integer.parseInt(info.getUniqueId()));
        if(result != null) {
            manageRpcCall(new LearningArticleService().delLearningFavouriteByIds(result)
                    , new ErrorHandlingSubscriber<Void>() {
                        @Override
                        public void onApiError(RpcApiError error) {
                            super.onApiError(error);
                            String msg = error.getMessage();
                            BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(msg) ? getString(R.string.study_tips_del_favourite_failed) : msg);
                            notifyActionResult(info.getAction(), false, msg);
                        }

                        @Override
                        public void onHttpError(RpcHttpError error) {
                            super.onHttpError(error);
                            notifyActionResult(info.getAction(), false, getString(R.string.network_error));
                        }

                        @Override
                        public void onSucceed(Void result) {
                            CommonUIDisplayUtils.showImageToast("已取消");
                            notifyActionResult(info.getAction(), true, "");
                        }

                        @Override
                        public void onVerifyError() {
                            super.onVerifyError();
                            LoginRouter.LoginRoute.postcard().navigation(activity);
                        }
                    });
        }
    }

    /**
     * 获取分享数据
     */
    //channel -> 1 qq 2 微信朋友圈 3 微信好友
    public void doGetNewsShareInfo(final int channel, int id, final boolean share) {

        // Loads share data for an article; share true sends it straight to the channel, share
        // false opens the share screen with the data.
        showProgressDialog(this);
        manageRpcCall(new LearningArticleService().getNewsShareInfo(id, 0), new ErrorHandlingSubscriber<BXShareInfo>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                showShortToast(getString(R.string.study_tips_get_share_failed));
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(BXShareInfo result) {
                if (result != null) {
                    if (share) {
                        BXShareInfo shareInfo = result;
                        switch (channel) {
                            case 1:
                                ShareDispatcher.Companion.toQQ(activity).shareType(ShareType.LEARN).share(ShareChannel.QQ, shareInfo);
                                break;
                            case 2:
                                ShareDispatcher.Companion.toWeChat().shareType(ShareType.LEARN).share(ShareChannel.WECHAT_TIMELINE, shareInfo);
                                break;
                            case 3:
                                ShareDispatcher.Companion.toWeChat().shareType(ShareType.LEARN).share(ShareChannel.WECHAT, shareInfo);
                                break;
                            default:
                                break;
                        }
                    } else {
                        startActivity(GeneralShareActivity.Companion.intent(activity, result, ShareType.LEARN));
                    }
                } else {
                    showShortToast(getString(R.string.study_tips_get_share_failed));
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                showShortToast(getString(R.string.study_tips_get_share_need_login));
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }


    protected void sendSharingDone(String shareType) {
        // shareType is the ChannelResult JSON.
        if (shareType != null) {
            String url = "javascript:androidHandler.jsOnSharingDone(" + shareType + ")";
            showUrl(url);
        }
    }
    private static String lastCommentTag;
    private boolean pageFlag;
    private String pageExtra;
    private Boolean pendingProPriceSwitch = null;

    protected void notifyJsPhotoDone(String result) {
        // result is inserted unquoted, so it must be JSON.
        if (result != null) {
            String method = "javascript:androidHandler.jsOnPhotoDone(" + result + ")";
            showUrl(method);
        }
    }

    protected void notifyJsPhotosDone(String result) {
        // Empty results are not sent.
        if (!TextUtils.isEmpty(result)) {
            String method = "javascript:androidHandler.jsOnGetPhotosDone(" + result + ")";
            showUrl(method);
        }
    }

    @Override
    public String getChannelInfo() {
        return channelInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_webview;
    }

    public MediaControllerCompat getSupportController() {
        // Null until the media controller is connected; the audio bridge calls return early while
        // it is.
        return MediaControllerCompat.getMediaController(this);
    }

    protected void notifyJsRegionDone(String result) {
        if (result != null) {
            String method = "javascript:androidHandler.jsOnRegionDone(" + result + ")";
            showUrl(method);
        }
    }

    protected void notifyJsPayingDone(String result) {
        if (result != null) {
            String method = "javascript:androidHandler.jsOnPayingDone(" + result + ")";
            showUrl(method);
        }
    }

    @Override
    public void initData() {
        showNavigationIcon(1);
        showUrl(url);
    }

    @Override
    public void initView() {
        showNavigationIcon(0);
        icBackArrow.setOnClickListener(view -> onBackPressed());

        tvClose.setVisibility(View.GONE);
        tvClose.setOnClickListener(view -> exitOrConfirm());

        tvTitleSimple.setText(getResources().getString(R.string.general_web_view_title_loading));
        layoutNavigationRight.setVisibility(View.GONE);
        showShareIcon();
        showCollectIcon();

        initWebView();

        updateFloatButtons(false, "");
        setTitlesMargin(55);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Strict comparison in window coordinates, so a tap exactly on the box edge counts as
        // outside. Views other than BxsInputBoxView give false.
        if (v != null && v instanceof BxsInputBoxView) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    protected void notifyJsFollowDone(String result) {
        // result is inserted unquoted into jsOnFollowDone.
        if (result != null) {
            String method = "javascript:androidHandler.jsOnFollowDone(" + result + ")";
            showUrl(method);
        }
    }

    protected void notifyJsCurrentUser(String message) {
        // Sends {"m":message} to jsOnCurrentUserInfo after a thread hop.
        JSONObject json = new JSONObject();
        try {
            json.put("m", message);
            Observable.just(json.toString()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(msg -> {
                        String method = "javascript:androidHandler.jsOnCurrentUserInfo(" + msg + ")";
                        showUrl(method);
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 17003) {
            handleFileChooserResult(intent, resultCode);
        } else if (requestCode == RESULT_FILE_CHOOSER) {
            handleFileChooserResult2(intent, resultCode);
        } else if (intent != null && requestCode == 17006) {
            // Draft and ids from the comment dialog; missing extras give -10086, the value
            // onCreate also sets.
            lastUrl = intent.getStringExtra("SAVE_CONTENT");
            lastClickTime = intent.getLongExtra("SAVE_TARGET_ID", -10086);
            lastCloseTime = intent.getLongExtra("SAVE_NEWS_ID", -10086);
            lastCommentTag = intent.getStringExtra("SAVE_PATH");
            return;
        } else if (intent != null && requestCode == 17001) {
            String addressInfo = intent.getStringExtra("choose_address_info");
            if (!TextUtils.isEmpty(addressInfo)) {
                BXSalesUserCommonlyUsedAddress address = BXSalesUserCommonlyUsedAddress.createFrom(addressInfo);
                sendAddressToJs(address, false);
            } else {
                sendAddressToJs((BXSalesUserCommonlyUsedAddress) null, false);
            }
        } else if (intent != null && requestCode == 17012) {
            String addressInfo = intent.getStringExtra("choose_address_info");
            if (!TextUtils.isEmpty(addressInfo)) {
                BXSalesUserCommonlyUsedAddress address = BXSalesUserCommonlyUsedAddress.createFrom(addressInfo);
                sendAddressToJs(address, true);
            } else {
                sendAddressToJs((BXSalesUserCommonlyUsedAddress) null, true);

            }
        } else if (intent != null && requestCode == 17010) {
            ArrayList<String> choosePolicyUuids = intent.getStringArrayListExtra("key_uuid_list");
            // 17010 passes 2 and 17011 passes 1. Otherwise both take the same "key_uuid_list" extra.
            applyPolicyInvoice(choosePolicyUuids, 2);
        } else if (intent != null && requestCode == 17011) {
            ArrayList<String> choosePolicyUuids = intent.getStringArrayListExtra("key_uuid_list");
            applyPolicyInvoice(choosePolicyUuids, 1);
        } else if (intent != null && requestCode == 17013) {
            String result = intent.getStringExtra("result");
            notifyPolicyOcrDone(result);
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 69:
                    // Crop finished: upload the cropped file.
                    uploadCropImage();
                    break;
                case 3100:
                    // Replies to the showLAPopup method with status 204.
                    try {
                        JsBridgeMessage bridgeRequest = new JsBridgeMessage();
                        bridgeRequest.setMethod("showLAPopup");
                        JSONObject data = new JSONObject();
                        data.put("status", 204);
                        bridgeRequest.setData(data.toString());
                        CodeMsgBean response = new CodeMsgBean();
                        response.setCode(200);
                        bridgeRequest.setContext(response);
                        String message = JSON.toJSONString(bridgeRequest);
                        String method = "javascript:androidHandler.invokeJsMethod(" + message + ")";
                        showUrl(method);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 10000:
                    // Third-party authorization result for request 10000.
                    if (intent != null) {
                        boolean authResult = intent.getBooleanExtra("auth_result", false);
                        String authInfo = intent.getStringExtra("auth_info");
                        notifyThirdpartyAuthorizeDone(authResult, authInfo);
                    }
                    break;
                case 10100:
                    if (intent != null) {
                        // Album paths: multi uploads them all; otherwise the first path is cropped
                        // when both crop sizes are non-zero and uploaded directly when either is
                        // 0.
                        ArrayList<String> paths = intent.getStringArrayListExtra("key_return_multi_paths");
                        if (uploadImageOption != null && paths != null && !paths.isEmpty()) {
                            if (uploadImageOption.isSupportMulti()) {
                                uploadImages(paths);
                            } else {
                                pendingImagePath = paths.get(0);
                                if (uploadImageOption.getCropWidth() == 0 || uploadImageOption.getCropHeight() == 0) {
                                    uploadPendingImage();
                                } else {
                                    Uri cropUri = Uri.fromFile(new File(pendingImagePath));
                                    PhotoHelper.getInstance().startActionCrop(GeneralWebViewActivityBase.this, cropUri,
                                            uploadImageOption.getCropWidth(), uploadImageOption.getCropHeight(), -1, -1);
                                }
                            }
                        }
                    }
                    break;
                case 10101:
                    // Camera capture file, handled like a single album path.
                    File data = ImageChooserUtils.getCurrentImageFileFromCapture();
                    if (data != null) {
                        if (data != null && data.exists()) {
                            ArrayList<String> paths = new ArrayList<>();
                            paths.add(data.getAbsolutePath());
                            if (uploadImageOption != null) {
                                if (uploadImageOption.isSupportMulti()) {
                                    uploadImages(paths);
                                } else {
                                    pendingImagePath = paths.get(0);
                                    if (uploadImageOption.getCropWidth() == 0 || uploadImageOption.getCropHeight() == 0) {
                                        uploadPendingImage();
                                    } else {
                                        Uri cropUri = Uri.fromFile(new File(pendingImagePath));
                                        PhotoHelper.getInstance().startActionCrop(GeneralWebViewActivityBase.this, cropUri,
                                                uploadImageOption.getCropWidth(), uploadImageOption.getCropHeight(), -1, -1);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 10102:
                    // Uri from the system picker, turned into a file path.
                    if (intent != null && intent.getData() != null) {
                        pendingImagePath = com.sollevia.wybx.utils.ImageUtils.getAbsoluteImagePath
                                (GeneralWebViewActivityBase.this, intent.getData());
                        if (uploadImageOption != null) {
                            if (uploadImageOption.getCropWidth() == 0 || uploadImageOption.getCropHeight() == 0) {
                                uploadPendingImage();
                            } else {
                                Uri cropUri = Uri.fromFile(new File(pendingImagePath));
                                PhotoHelper.getInstance().startActionCrop(GeneralWebViewActivityBase.this, cropUri,
                                        uploadImageOption.getCropWidth(), uploadImageOption.getCropHeight(), -1, -1);
                            }
                        }
                    }
                    break;
                case 10103:
                    // Matisse results; uploadImages ignores null or empty lists.
                    if (intent != null) {
                        // 获取用户相册选中的照片地址
                        List<String> images = com.zhihu.matisse.Matisse.obtainPathResult(intent);
                        uploadImages(images);
                    }
                    break;
                case 17005:
                    if (intent != null) {
                        String answerInfo = intent.getStringExtra("return_answer_info");
                        notifyAnswerQuestionDone(true, answerInfo);
                    }
                    break;
                case SCAN_REQUEST_CODE:
                    // The scan text goes back under the qr_scan action as info
                    // {"qr_scan_result":text}; an empty text or no stored action sends nothing.
                    if (intent != null) {
                        String scanText = intent.getStringExtra("extra_data");
                        if (!TextUtils.isEmpty(originalUrl) && !TextUtils.isEmpty(scanText)) {
                            try {
                                JSONObject result = new JSONObject();
                                result.put("qr_scan_result", scanText);
                                notifyActionSheetResult(originalUrl, true, "", result.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    break;
                case 17009:
                    if (intent != null) {
                        boolean isDownloadSuccess = intent.getBooleanExtra("is_download", false);
                        LogUtils.d(TAG, "video url isDownloadSuccess: " + isDownloadSuccess);
                        sendSaveVideoResult(isDownloadSuccess);
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == 1002) {
            // Login 1001: success reloads the url and clears history after it loads; failure
            // finishes the screen.
            if (requestCode == 1001) {
                if (intent != null) {
                    boolean isLogin = intent.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        clearHistoryPending = true;
                        showUrl(url);
                    } else {
                        LogUtils.e(TAG, "no login, finish");
                        finish();
                    }
                }
            } else if (requestCode == 110) {
                if (intent != null) {
                    boolean isLogin = intent.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        if (!TextUtils.isEmpty(pendingUploadPath)) {
                            uploadImage(pendingUploadPath);
                        }
                    } else if (!TextUtils.isEmpty(pendingUploadPath)) {
                        pendingUploadPath = null;
                    }
                }
            } else if (requestCode == 111) {
                if (intent != null) {
                    boolean isLogin = intent.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        if (historyUrls != null && !historyUrls.isEmpty()) {
                            uploadImages(historyUrls);
                        }
                    } else {
                        historyUrls = null;
                    }
                }
            } else if (requestCode == 17002) {
                if (intent != null) {
                    boolean isLogin = intent.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        if (proPriceHelper != null && pendingProPriceSwitch != null) {
                            proPriceHelper.updateProPriceSwitch(pendingProPriceSwitch);
                        }
                    }
                }
            }
        } else {
            switch (resultCode) {
                // The recorder result arrives as result code 21331.
                case 21331:
                    if (intent != null) {
                        onRecordDone(intent.getBooleanExtra("AUDIO_RECORD_IS_SUCCESS", false),
                                intent.getStringExtra(AudioRecorderActivity.EXTRA_URL),
                                intent.getIntExtra(AudioRecorderActivity.EXTRA_LENGTH, 0));
                    }
                    break;
                // The contact picker result arrives as result code 34304 and uses the type saved
                // by doGetContactInfo.
                case 34304:
                    if (intent != null) {
                        String clientInfo = intent.getStringExtra("client_info");
                        pushCrmInfo(pendingCallbackName, clientInfo);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (webView == null) this.finish();
        // A full-screen video takes the back press first.
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        } else {
            // When the page has asked for a leave confirmation (its text is kept in contentId),
            // leaving goes through a confirm dialog instead of going back directly.
            if (customViewShowing) {
                showExitConfirmDialog(false);
            } else {
                handleBack();
            }
        }
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // Runs before the layout is set: handler, extras, cleared share and planbook state, and
        // EventBus registration, which onDestroy undoes.
        super.onBeforeSetContentLayout();
        activity = this;
        bridge = new ActivityHandler(this);
        readIntentExtras();
        shareInfo = null;
        lastShareUrl = null;
        EventBus.getDefault().register(this);
        locationManager = BxsApplication.getInstance().getLocationManager();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.e(TAG, "orientation = " + newConfig.orientation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restores upload state so results delivered after recreation still work, resets the
        // static comment draft, then starts media and pedometer.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            uploadImageOption = (UploadImageOption) savedInstanceState.getSerializable("upload_image_option");
            pendingImagePath = savedInstanceState.getString("photo_file_path");
        }
        lastUrl = "";
        lastClickTime = -10086;
        lastCloseTime = -10086;
        lastCommentTag = "";
        reportOptions = getResources().getStringArray(R.array.reportarray);

        proPriceHelper = getActivityComponent().bxsProPriceHelper();
        proPriceHelper.setOnProPriceVerifyListener(this);
        initMediaPlayback();
        bindPedometerService();
    }



    @Override
    protected void onDestroy() {
        // Detaches and destroys the WebView before nulling it, then releases dialog, EventBus,
        // media, step service and location.
        super.onDestroy();
        if (webView != null) {
            ViewGroup parent = ((ViewGroup) webView.getParent());
            if (parent != null) {
                parent.removeAllViews();
            }
            webView.removeAllViews();
            webView.destroy();
        }
        webView = null;
        if (layoutDetailContainer != null) {
            layoutDetailContainer.removeAllViews();
        }
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
        }

        EventBus.getDefault().unregister(this);
        mediaLifecycle.setLifeCycleEnable(false);
        if (stepServiceConnection != null) unbindService(stepServiceConnection); //解绑服务
        if (locationManager != null) {
            locationManager.destroy();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OperationResult event) {
        // Comment results are sent to the page.
        sendCommentResult(event.isSucceed(), event.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseAnswerEvent event) {
        // Stored and sent on the next resume.
        courseAnswerPending = true;
        courseId = event.getCourseId();
        lessonId = event.getLessonId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareResult event) {
        if (event == null) return;
        BXShareInfo eventShareInfo = event.getShareInfo();
        if (eventShareInfo == null) return;
        if (this.shareInfo == null) return;
        String shareUrl = this.shareInfo.getShareUrl();
        if (shareUrl == null || eventShareInfo.getShareUrl() == null) {
            return;
        }
        if (!this.shareInfo.getShareUrl().equals(eventShareInfo.getShareUrl())) {
            return;
        }
        ChannelResult channelResult = new ChannelResult(event.isSucceed(), null, event.getChannel());
        String channelStr = JSON.toJSONString(channelResult);
        LogUtils.d(TAG, "Share Info: " + channelStr);
        sendSharingDone(channelStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxPayResultEvent event) {
        // The payment result code is sent as resultStatus text.
        notifyJsPayingDone(buildResultStatusJson(event.getPayResp().errCode));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs window.unload() in the page on each pause.
        webView.loadUrl("javascript:window.unload()");
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // The settings dialog appears only when a permission was permanently denied. Any other
        // denial only logs and answers a pending file chooser.
        cancelPendingFileChooser(requestCode);
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onProPriceStatus(boolean canProPricing) {
        // The result goes back under showExpenses or hideExpenses.
        if (canProPricing) {
            notifyActionResult("showExpenses", true, "");
        } else {
            notifyActionResult("hideExpenses", true, "");
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtils.d(TAG, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        LogUtils.d(TAG, "onRationaleDenied:" + requestCode);
        // A refused rationale for request 12 answers the chooser with null.
        cancelPendingFileChooser(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call the callbacks here and rerun the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Order on each resume: return the page to its input, collect the card payment result,
        // report the shared task, then the training camp answer.
        sendBackToInputPage();
        handleUnionPayResult();
        createPendingTaskMsg();
        if (courseAnswerPending) {
            notifyTrainingCampAnswerFinish(courseId, lessonId);
            courseAnswerPending = false;
        }
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the upload state that onCreate restores.
        outState.putSerializable("upload_image_option", uploadImageOption);
        outState.putString("photo_file_path", pendingImagePath);
    }

    @Override
    public void onVerifyError(boolean canProPricing) {
        // Login is needed for the switch: the value is remembered and login opens with 17002.
        this.pendingProPriceSwitch = canProPricing;
        LoginRouter.LoginRoute.postcard().navigation(this, 17002);
    }

    public void saveCommunityNewsFavourite(ActionItemInfo actionItem) {
        // Adds a post to favourites and replies under the item's action key.
        CommunityService webService = new CommunityService();
        manageRpcCall(webService.saveCommunityNewsFavourite(actionItem.getUniqueId()), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String msg = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(msg) ?
                        getString(R.string.study_tips_favourite_failed) : msg);
                notifyActionResult(actionItem.getAction(), false, msg);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                notifyActionResult(actionItem.getAction(), false, getString(R.string.network_error));
            }

            @Override
            public void onSucceed(Void result) {
                CommonUIDisplayUtils.showImageToast("已收藏");
                notifyActionResult(actionItem.getAction(), true, "");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(GeneralWebViewActivityBase.this.activity);
            }
        });
    }

    public void showReportActionSheet(String commentId, String commentType, long targetId, String[] array) {
        // post reports through the post path and reply through the reply path; commentId is the
        // page JSON returned as the action.
        BottomListSheetDialog.createBuilder(this)
                .setTitles(array).setOnItemClickListener(which -> {
            if (TextUtils.equals(commentType, "post")) {
                reportCommunityComment(targetId, commentId, array[which]);
            } else if (TextUtils.equals(commentType, "reply")) {
                reportCommunityComment2(targetId, commentId, array[which]);
            }
        }).build().show();
    }


    public void showReportActionSheet27(ActionItemInfo actionItemInfo, final String[] types) {
        // Dispatches by target type; numeric paths get 0 when the id does not parse.
        final String targetType = actionItemInfo.getTargetType();
        final String uniqueId = actionItemInfo.getUniqueId();

        BottomListSheetDialog.createBuilder(GeneralWebViewActivityBase.this)
                .setTitles(types)
                .setOnItemClickListener(new BottomListSheetDialog.ItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        Long uId = 0l;
                        try {
                            uId = Long.parseLong(uniqueId);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if ("communityArtical".equals(targetType)) {
                            SqStatsUtils.clickSqTzJb();
                            reportNews(actionItemInfo.getAction(), uId, types[position]);
                        } else if ("communityArticalComment".equals(targetType)) {
                            reportCommunityComment(actionItemInfo.getAction(), uId, types[position]);
                        } else if ("qaQuestionDetail".equals(targetType)) {
                            reportQuestion2(actionItemInfo.getAction(), uniqueId, types[position]);
                        } else if ("qaAnswerDetail".equals(targetType)) {
                            reportAnswerFeedback(actionItemInfo.getAction(), uniqueId, types[position]);
                        } else if ("qaAnswerComment".equals(targetType)) {
                            reportComment2(actionItemInfo.getAction(), types[position], uniqueId);
                        } else if ("albumDetail".equals(targetType)) {
                            reportNews(actionItemInfo.getAction(), uId, types[position]);
                        }
                    }
                }).build()
                .show();
    }

    // Documents named in Content-Disposition are handled in the app; anything else opens in an external viewer.
    static class DownloadFileListener implements DownloadListener {

        /**
         * Activity that downloads and opens the file; null means links open nowhere.
         */
        private GeneralWebViewActivityBase activity;

        public DownloadFileListener(GeneralWebViewActivityBase activity) {
            this.activity = activity;
        }

        @Override
        public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {
            LogUtils.d("WebViewDownloadListener", "url: " + url);
            LogUtils.d("WebViewDownloadListener", "userAgent: " + userAgent);
            LogUtils.d("WebViewDownloadListener", "contentDisposition: " + contentDisposition);
            LogUtils.d("WebViewDownloadListener", "mimeType: " + mimetype);
            LogUtils.d("WebViewDownloadListener", "contentLength: " + contentLength);


            // With no Content-Disposition the url opens in an external viewer.
            if (TextUtils.isEmpty(contentDisposition)) {
                openUrlInViewer(this.activity, url);
            } else {
                String filename = parseFileName(contentDisposition);
                if (TextUtils.isEmpty(filename)) {
                    openUrlInViewer(this.activity, url);
                } else {
                    // Split at the first dot: "report.final.pdf" gives prefix "report" and
                    // extension ".final.pdf", whose type is empty, so openFile does nothing after
                    // download. No dot, or a dot at index 0, opens the url externally.
                    int divideIndex = filename.indexOf(".");
                    if (divideIndex > 0) {
                        String fileNamePrefix = filename.substring(0, divideIndex);
                        String fileNameExt = filename.substring(divideIndex);
                        if (this.activity != null) {
                            this.activity.downloadFile(url, fileNamePrefix, fileNameExt, fileTypeFromExtension(fileNameExt));
                        }

                    } else {
                        openUrlInViewer(this.activity, url);
                    }
                }
            }
        }

        private String fileTypeFromExtension(String ext) {
            // Exact and case-sensitive; unknown extensions give an empty type.
            if (TextUtils.equals(ext, ".pdf")) {
                return "sharePdf";
            } else if (TextUtils.equals(ext, ".doc") || TextUtils.equals(ext, ".docx")) {
                return "view_word_ext";
            } else if (TextUtils.equals(ext, ".xls") || TextUtils.equals(ext, ".xlsx")) {
                return "view_excel_ext";
            }
            return "";
        }

        private void openUrlInViewer(GeneralWebViewActivityBase activity, String url) {
            if (activity != null) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }
        }

        private String parseFileName(String contentDisposition) {
            // Splits on ";" and takes the first element starting with filename that splits on "="
            // into exactly two parts, then strips any path: "attachment; filename=docs/plan.pdf"
            // gives "plan.pdf".
            if (!TextUtils.isEmpty(contentDisposition) && contentDisposition.contains("filename")) {
                String[] strings = contentDisposition.split(";");
                if (strings != null && strings.length > 0) {
                    for (String element : strings) {
                        element = element.trim();
                        if (element.startsWith("filename")) {
                            String[] array = element.split("=");
                            if (array != null && array.length == 2) {
                                String name = array[1];
                                int separatorIndex = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
                                return name.substring(separatorIndex + 1);
                            }
                        }
                    }
                }
            }

            return null;
        }
    }

    /**
     * Overrides of JSWebViewBase reached from page calls on "app". Such calls run on a WebView
     * background thread, so each override posts to ActivityHandler or hops to the main thread
     * before touching views.
     */
    private class JsBridge extends JSWebViewBase {

        /**
         * Post id held between the flatMap and onSucceed of a timeline like; cleared in onEnd.
         */
        private Long newsId;

        JsBridge(Context context) {
            super(context);
        }

        private void handleGetPhoto(String jsonString) {
            // Single photo request: crop size from "size", compression from "maxKB", ossType 1 by
            // default, one image only.
            Observable.just(jsonString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                UploadImageOption opt = new UploadImageOption();

                                opt.setOssType(jsonObject.optInt("ossType", 1));
                                JSONObject jCropTo = jsonObject.optJSONObject("size");
                                if (jCropTo != null) {
                                    opt.setCropWidth(jCropTo.optInt("width", 0));
                                    opt.setCropHeight(jCropTo.optInt("height", 0));
                                }
                                opt.setSecret(jsonObject.optBoolean("isSecret"));
                                opt.setFolderName(jsonObject.optString("folderName"));
                                opt.setMaxKB(jsonObject.optInt("maxKB"));
                                opt.setType(jsonObject.optInt("type"));
                                opt.setSupportMulti(false);
                                opt.setLimit(1);
                                GeneralWebViewActivityBase.this.handleUploadOption(opt);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        private void handleGetPhotos(String jsonString) {
            // Multi photo request: crop size from "cropTo", compression from "compressToKb", multi
            // and limit from the page.
            Observable.just(jsonString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                UploadImageOption opt = new UploadImageOption();

                                opt.setOssType(jsonObject.optInt("ossType", 1));
                                JSONObject jCropTo = jsonObject.optJSONObject("cropTo");
                                if (jCropTo != null) {
                                    opt.setCropWidth(jCropTo.optInt("width", 0));
                                    opt.setCropHeight(jCropTo.optInt("height", 0));
                                }
                                opt.setSecret(jsonObject.optBoolean("isSecret"));
                                opt.setFolderName(jsonObject.optString("folderName"));
                                opt.setMaxKB(jsonObject.optInt("compressToKb"));
                                opt.setType(jsonObject.optInt("type"));
                                opt.setSupportMulti(jsonObject.optBoolean("isSupportMulti"));
                                opt.setLimit(jsonObject.optInt("limit"));
                                GeneralWebViewActivityBase.this.handleUploadOption(opt);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        private void handleTimeLineLike(String jsonString) {
            // Non-numeric or non-positive ids are filtered out and nothing is sent; errors are
            // swallowed, and success marks the post liked in LikeManager.
            manageRpcCall(Observable.just(jsonString)
                    .map(s -> {
                        Long newsId = null;
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String newsIdStr = jsonObject.optString("newsId");
                            try {
                                newsId = Long.parseLong(newsIdStr);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return newsId;
                    })
                    .filter(nid -> nid != null && nid > 0)
                    .flatMap(nid -> {
                        JsBridge.this.newsId = nid;
                        return new CommunityService().addCommunityNewsSupport(nid);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()), new ErrorHandlingSubscriber<Void>() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    JsBridge.this.newsId = null;
                }

                @Override
                public void onSucceed(Void result) {
                    if (JsBridge.this.newsId != null) {
                        LikeManager.INSTANCE.addHtmlLiked(JsBridge.this.newsId);
                    }
                }
            });
        }

        private void handleAliPay(String jsonString) {
            // Confirming, failed and succeeded results post 13014, 13015 and 13013, each sent to
            // jsOnPayingDone with resultStatus and memo.
            AliPayManager.getInstance().setOnAliPayResultListener(new AliPayManager.OnAliPayResultListener() {
                @Override
                public void onAliPayResultConfirming(PayResult aliPayResult) {
                    GeneralWebViewActivityBase.this.sendMessage(13014, aliPayResult);
                }

                @Override
                public void onAliPayResultFailed(PayResult payResult) {
                    GeneralWebViewActivityBase.this.sendMessage(13015, payResult);
                }

                @Override
                public void onAliPayResultSucceed(PayResult payResult) {
                    GeneralWebViewActivityBase.this.sendMessage(13013, payResult);
                }
            });
            AliPayManager.getInstance().performAliPay(GeneralWebViewActivityBase.this, jsonString);
        }

        private void handleWechatPay(String jsonString) {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(GeneralWebViewActivityBase.this, "YOUR_WECHAT_APP_ID");
            // Without the app installed a toast shows and 13018 is posted with no value.
            if (wxApi.isWXAppInstalled()) {
                PayReq request = WxPayUtils.getPayReq(jsonString);
                if (request != null) {
                    wxApi.sendReq(request);
                }
            } else {
                GeneralWebViewActivityBase.this.showShortToast(GeneralWebViewActivityBase.this.getString(R.string.wechat_not_installed));
                GeneralWebViewActivityBase.this.sendMessage(13018, (Object) null);
            }
        }

        private void handleValbeDor(String jsonString) {
            // Starts the card payment SDK activity with the order JSON; onResume reads its result
            // through handleUnionPayResult.
            if (GeneralWebViewActivityBase.this.activity != null) {
                OrderInfo orderInfo = JSON.parseObject(jsonString, OrderInfo.class);
                Intent intent = new Intent(GeneralWebViewActivityBase.this.activity, com.valbedor.mobilepayment.activity.MainActivity.class);
                intent.putExtra("orderInfo", jsonString);
                intent.putExtra("mode", "00");
                GeneralWebViewActivityBase.this.activity.startActivity(intent);
            }
        }

        private void handleWechatH5Pay(String jsonString) {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(GeneralWebViewActivityBase.this, "YOUR_WECHAT_APP_ID");
            // Builds the payment url from gatewayUrl, "?" and the parameters joined by
            // StringUtils.createLinkString, then opens it in the app's web view; an empty
            // gatewayUrl sends nothing.
            if (wxApi.isWXAppInstalled()) {
                try {
                    JSONObject jParams = new JSONObject(jsonString);
                    if (jParams != null) {
                        JSONObject jParamMap = jParams.optJSONObject("parametersMap");
                        if (jParamMap != null) {
                            Iterator keys = jParamMap.keys();
                            Map<String, String> extraDatas = new HashMap<>();
                            while (keys.hasNext()) {
                                String key = (String) keys.next();
                                String value = jParamMap.optString(key);
                                extraDatas.put(key, value);
                            }
                            String gatewayUrl = jParams.optString("gatewayUrl");
                            if (!TextUtils.isEmpty(gatewayUrl)) {
                                OpenWebview.Req req = new OpenWebview.Req();
                                String paramString = StringUtils.createLinkString(extraDatas);
                                req.url = gatewayUrl + "?" + paramString;
                                LogUtils.d(GeneralWebViewActivityBase.this.TAG, "payUrl: " + req.url);
                                wxApi.sendReq(req);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                GeneralWebViewActivityBase.this.showShortToast(GeneralWebViewActivityBase.this.getString(R.string.wechat_not_installed));
                GeneralWebViewActivityBase.this.sendMessage(13018, (Object) null);
            }
        }

        @Override
        public void androidGetPhotoImpl(String jsonString) {
            handleGetPhoto(jsonString);
        }

        @Override
        protected void androidGetPhotosImpl(String jsonString) {
            handleGetPhotos(jsonString);
        }

        @Override
        protected void androidTimeLineLikeSuccessImpl(String jsonString) {
            handleTimeLineLike(jsonString);
        }

        @Override
        protected void doAddAddress() {
            // Add address screen, result 17012 sent to jsOnAddAddressDone.
            Intent intent = CommonAddressEditActivity.makeCommonAddressAddAndChoose(GeneralWebViewActivityBase.this);
            GeneralWebViewActivityBase.this.startActivityForResult(intent, 17012);
        }

        @Override
        protected void doAddProducts(String productIds) {
            GeneralWebViewActivityBase.this.sendMessage(13061, (Object) productIds);
        }

        @Override
        protected void doAnswerByPicText(String jsonString) {
            // The page's "title" field becomes answerId and "id" becomes questionId.
            Observable.just(jsonString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String type = jsonObject.optString("type");
                                questionId = jsonObject.optString("id");
                                answerId = jsonObject.optString("title");
                                GeneralWebViewActivityBase.this.startAnswerActivity(type);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        @Override
        protected void doAnswerByVoice(String jsonString) {
            Observable.just(jsonString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                questionId = jsonObject.optString("id");
                                startAudioAnswer();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        @Override
        protected void doApplyPolicyInvoice(String jsonString) {
            // Type 2 opens the policy screen with 17010, any other type the invoice screen with
            // 17011.
            Observable.just(jsonString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(jsonString);
                                String uuid = jsonObject.optString("uuid");
                                if (jsonObject.optInt("type") == 2) {
                                    GeneralWebViewActivityBase.this.activity.startActivityForResult(PersonalInsuranceApplyPolicyActivity.intent(mContext, uuid), 17010);
                                } else {
                                    GeneralWebViewActivityBase.this.activity.startActivityForResult(PersonalApplyInvoiceActivity.intent(mContext, uuid), 17011);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        @Override
        public void doAudioPlayer(final String jsonString) {
            // Nothing happens without a controller.
            if (!TextUtils.isEmpty(jsonString)) {
                if (getSupportController() == null) {
                    return;
                }
                Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            AudioPlayerController.getInstance().refreshAudioList(jsonString);
                        });
            }
        }

        @Override
        public void doAudioPlayerAction(final String jsonString) {
            if (!TextUtils.isEmpty(jsonString)) {
                if (getSupportController() == null) {
                    return;
                }
                Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(jsonString);
                                String audioId = jsonObject.optString("audioId");
                                int action = jsonObject.optInt("action");
                                AudioPlayerController.getInstance().playerAction(audioId, action);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
            }
        }

        @Override
        public void doAudioSeekTo(final String jsonString) {
            if (!TextUtils.isEmpty(jsonString)) {
                if (getSupportController() == null) {
                    return;
                }
                Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(jsonString);
                                String audioId = jsonObject.optString("audioId");
                                long seekToValue = jsonObject.optLong("seekToValue");
                                AudioPlayerController.getInstance().seekTo(audioId, seekToValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
            }
        }

        @Override
        public void doAutoPopulateRecipientInfo() {
            GeneralWebViewActivityBase.this.sendMessage(13012, (Object) null);
            try {
                LogUtils.e(GeneralWebViewActivityBase.this.TAG, "js says: i need a crm!");
                pendingCallbackName = "recipient";
                if (answerContent != null && !"null".equals(answerContent) && !"".equals(answerContent)) {
                    GeneralWebViewActivityBase.this.sendMessage(13007, (Object) null);
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }

        @Override
        public void doAutoPopulateRecipientInfo(String callBackName) {
            GeneralWebViewActivityBase.this.sendMessage(13012, (Object) null);
            try {
                LogUtils.e(GeneralWebViewActivityBase.this.TAG, "js says: i need a crm!");
                pendingCallbackName = callBackName;
                if (answerContent != null && !"null".equals(answerContent) && !"".equals(answerContent)) {
                    GeneralWebViewActivityBase.this.sendMessage(13007, (Object) null);
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }

        @Override
        protected void doBackIsCloseWebview(String jsonString) {
            // Sets whether back closes the screen.
            Observable.just(jsonString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                boolean isClose = (new JSONObject(jsonString)).optBoolean("isClose", false);
                                audioPlaying = isClose;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        @Override
        public void doBannerJumpToH5(String url) {
            GeneralWebViewActivityBase.this.sendMessage(13012, (Object) null);
            BxsScheme.bxsSchemeJump(GeneralWebViewActivityBase.this.activity, url);
        }

        @Override
        public void doLikeComment(int learningId) {
            manageRpcCall(new LearningArticleService().addLearningSupport((long) learningId), new ErrorHandlingSubscriber<Void>() {
                @Override
                public void onSucceed(Void result) {
                    BxsToastUtils.showShortToastSafe(mContext.getString(R.string.support_success));
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    LoginRouter.LoginRoute.postcard().navigation(activity, 9001);
                }
            });
        }

        @Override
        public void doGotoView(String to) {
            sendMessage(13012, null);
            switch (to) {
                case "login":
                    LogUtils.d(TAG, "CookiesProblem js need login");
                    LoginRouter.LoginRoute.postcard().navigation(activity, 1001);
                    break;
                case "freeProductList":
                    GiftActivity.jumpTo(activity);
                    break;
                case "homePage":
                    LogUtils.e(TAG, "js want jump to home page");
                    Intent intent = new Intent(activity, MainActivity.class);
                    startActivity(intent);
                    break;
            }
        }

        @Override
        protected void doCloseView() {
            sendMessage(13026, null);
        }

        @Override
        public void doPay(String payParams) {
            sendMessage(13012, null);

            int channel;
            String payInfo;

            LogUtils.d(TAG, "androidPay param: " + payParams);
            try {
                JSONObject jsonObject = new JSONObject(payParams);
                channel = jsonObject.getInt("channel");
                payInfo = jsonObject.getString("info");

                if (channel == 1) {
                    handleAliPay(payInfo);
                } else if (channel == 2) {
                    handleWechatPay(payInfo);
                } else if (channel == 4) {
                    handleValbeDor(payInfo);
                } else if (channel == 6) {
                    handleWechatH5Pay(payInfo);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void doShare(String shareJson) {
            sendMessage(13012, null);

            Observable.just(shareJson)
                    .map(json -> JSON.parseObject(json, BXShareInfo.class))
                    .filter(info -> info != null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info -> {
                        shareInfo = info;
                        shareWithCurrentInfo();
                    });
        }

        @Override
        public void doRecordAudio(String jsonParam) {
            sendMessage(13012, null);
            LogUtils.e(TAG, "androidCallRecord: " + jsonParam);
            try {
                JSONObject jsonObject = new JSONObject(jsonParam);
                int maxRecordSecond = jsonObject.getInt("maxRecordTime");
                AudioRecorderActivity.jumpToForResult(activity, maxRecordSecond);
            } catch (JSONException e) {
                LogUtils.e(TAG, "json param error, do nothing");
            }
        }

        @Override
        protected void doDirectShowActionSheet(String json) {
            if (json != null) {
                sendMessage(13033, json);
            }
        }

        @Override
        protected void doHiddenCloseButton() {
            sendMessage(13034, null);
        }

        @Override
        protected void doSavePosterImage(String info) {
            sendMessage(13012, null);
            if (info != null) {
                LogUtils.e(TAG, "androidSavePosterImage, info is " + info);
                sendMessage(13028, info);
            }
        }

        @Override
        protected void doSaveVideo(String json) {
            Observable.just(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                String videoUrl = jsonObject.optString("videoUrl");
                                String videoFormat = jsonObject.optString("videoFormat");
                                if (mContext instanceof Activity) {
                                    Intent intent = VideoDownloadProgressActivity.makeVideoDownloadProgressIntent(mContext, videoUrl, videoFormat);
                                    ((Activity) mContext).startActivityForResult(intent, 17009);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        @Override
        protected void doSelectAddress() {
            startActivityForResult(CommonAddressListActivity.makeChooseAddressIntent(GeneralWebViewActivityBase.this), 17001);
        }

        @Override
        protected void doRequireActionSheet(String json) {
            if (json != null) {
                sendMessage(13031, json);
            }
        }

        @Override
        protected void doPerformActionSheet(String json) {
            if (json != null) {
                sendMessage(13032, json);
            }
        }

        @Override
        protected void doGetLocationInfo() {
            sendMessage(13036, null);
        }

        @Override
        protected void doCheckUpdate() {
            UpgradeHelper upgradeHelper = getActivityComponent().upgradeHelper();
            if (upgradeHelper != null) {
                upgradeHelper.checkVersion(1);
            }
        }

        @Override
        protected void doLikeArticle(String json) {
            if (json != null) {
                sendMessage(13043, json);
            }
        }

        @Override
        public void doShareNews(long articleId, String type) {
            Message message = bridge.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putLong("articleId", articleId);
            int typeInt = Integer.parseInt(type);
            bundle.putInt("type", typeInt);
            message.setData(bundle);
            message.what = 13042;
            message.sendToTarget();
        }

        @Override
        protected void doFollowBigStar(String json) {
            sendMessage(13040, json);
        }

        @Override
        protected void doHideQaAnswerButton() {
            sendMessage(13039, false);
        }

        @Override
        protected void doNotifyVoteAction(String json) {
            sendMessage(13052, json);
        }

        @Override
        public void doCommunityComment(String json) {
            sendMessage(13021, json);
        }

        @Override
        public void doCommunityLike(String json) {
            sendMessage(13022, json);
        }

        @Override
        public void doCommunityReportAbuse(String json) {
            sendMessage(13023, json);
        }

        @Override
        protected void doCommunityDelete(String json) {
            sendMessage(13024, json);
        }

        @Override
        public void doSendRedPacket(String json) {
            sendMessage(13025, json);
        }

        @Override
        protected void doRegisterBackController(String json) {
            sendMessage(13054, json);
        }

        @Override
        protected void doRemindOpenPushIfNeed(String json) {
            sendMessage(13053, json);
        }

        @Override
        protected void doSetDynamicTitlebar(String json) {
            LogUtils.d(TAG, "---------------doSetDynamicTitlebar: " + json);
            sendMessage(13050, json);
        }

        @Override
        protected void doQuestionFollowNotify(String json) {
            sendMessage(13051, json);
        }

        @Override
        protected void doInvokeNativeMethod(String json) {
            Observable.just(json)
                    .map(value -> JSON.parseObject(value, JsBridgeMessage.class))
                    .filter(request -> !com.blankj.utilcode.util.ObjectUtils.isEmpty(request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandlingSubscriber<JsBridgeMessage>() {
                        @Override
                        public void onSucceed(JsBridgeMessage request) {
                            handleJsMethod(request);
                        }
                    });

        }

        @Override
        protected void doRemindOpenLocate(String json) {
            sendMessage(13057, json);
        }

        @Override
        protected void doHideNavigationRightButton() {
            sendMessage(13060, null);
        }

        @Override
        protected void doChangeWebViewTitle(String json) {
            sendMessage(13035, json);
        }

        @Override
        protected void doPolicyOCR(String json) {
            Observable.just(json)
                    .map(s -> {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String ossType = jsonObject.optString("ossType", "");
                            String isCrm = jsonObject.optString("folderName", "");
                            return new String[]{ossType, isCrm};
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return new String[2];
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(strings -> {
                        WybxRouter.PolicyOcr.postcard(strings[0], strings[1]).navigation(activity, 17013);
                    }, error -> {
                        LogUtils.e(TAG, "ocr params error");
                    });

        }

        @Override
        protected void doHandleFile(String json) {
            sendMessage(13058, json);
        }

        @Override
        public void doFollowHost(String hostUuId) {
            sendMessage(13012, null);
            if (hostUuId == null) {
                LogUtils.e(TAG, "hostUuid is null");
            } else {
                sendMessage(13019, hostUuId);
            }
        }

        @Override
        protected void doCallCommentBox(String json) {
            Observable.just(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                String placeHolder = jsonObject.optString("placeholder");
                                String doneBtnTitle = jsonObject.optString("doneBtnTitle");
                                String replyContent = jsonObject.optString("replyContent");
                                int maxCommentNumber = jsonObject.optInt("replyLimitNumber");

                                bxsInputBoxView.setInitializeParams(
                                        maxCommentNumber,
                                        doneBtnTitle,
                                        replyContent,
                                        placeHolder);

                                bxsInputBoxView.setOnBtnClickListener(inputInfo -> notifyCommentBoxComplete(inputInfo, 1));

                                KeyboardUtil.detach(activity, keyboardListener);
                                keyboardListener = KeyboardUtil.attach
                                        (activity, panelRoot, isShowing -> {
                                            inputShowing = isShowing;
                                            if (!isShowing && bxsInputBoxView.getVisibility() == View.VISIBLE) {
                                                bxsInputBoxView.setVisibility(View.GONE);
                                                notifyCommentBoxComplete(bxsInputBoxView.getComment(), 0);
                                                bxsInputBoxView.clearEdt();
                                            }
                                        });
                                bxsInputBoxView.show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        @Override
        protected void doCloseCommentBox(String json) {
            Observable.just(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(json);
                                int replyStatus = jsonObject.optInt("replyStatus");
                                String info = jsonObject.optString("info");
                                if (replyStatus == 1) {
                                    bxsInputBoxView.hide();
                                }
                                if (!TextUtils.isEmpty(info)) {
                                    BxsToastUtils.showShortToastSafe(info);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

        }

        /**
         * 音频进度回调
         */
        @Override
        public void doGetSingleAudioProgress() {
            // Progress of the current track only.
            MediaControllerCompat supportController = getSupportController();
            if (supportController != null) {
                Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            long singleAudioProgress = AudioPlayerController.getInstance().getSingleAudioProgress();
                            MediaMetadataCompat metadata = supportController.getMetadata();
                            if (metadata != null) {
                                String metid = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                                long duration = AudioDataManager.getInstance().getDurationByMediaId(metid);
                                notifyAudioProgress(metid, singleAudioProgress, duration);
                            }
                        });

            }
        }

        @Override
        public void doGetAllAudioListProgressed(String json) {
            if (TextUtils.isEmpty(json)) return;
            Observable.just("")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            JSONArray jsonArray = jsonObject.optJSONArray("list");
                            ArrayList<String> audioIds = new ArrayList<>();
                            if (jsonArray != null && jsonArray.length() > 0) {
                                int len = jsonArray.length();
                                for (int i = 0; i < len; i++) {
                                    String audioId = jsonArray.optString(i);
                                    audioIds.add(audioId);
                                }
                            }
                            List<MusicPlayProgressModel> audioIdPlayStatuses = MusicPlayProgressDaoImpl.getInstance().getMusicPlayStatusList(audioIds);

                            notifyAudioListProgress(audioIdPlayStatuses);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
        }

        @Override
        protected void doGetAudioPlayerStatus() {
            Observable.just("")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> notifyAudioStatus());
        }

        @Override
        protected void doGetNumberOfSteps(String jsonParam) {
            // date is in seconds and becomes ms, so 86400 becomes 86400000; a date of 0 or a
            // remote failure gives -1 with an error.
            if (TextUtils.isEmpty(jsonParam) || mContext == null) return;
            Observable.just(jsonParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        IStepService sService = stepService;
                        try {
                            if (sService != null) {
                                JSONObject jsonObject = new JSONObject(s);
                                long timeStamp = jsonObject.optLong("date");
                                long maxStep = -1;
                                if (timeStamp > 0) {
                                    timeStamp = timeStamp * 1000;
                                    try {
                                        maxStep = stepService.getMaxStepByDate(timeStamp);
                                    } catch (RemoteException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String errMsg = maxStep < 0 ? "计步服务启动失败" : "";
                                notifyStepsDone(maxStep, errMsg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
        }

        @Override
        public void doPickRegion() {
            sendMessage(13012, null);
            sendMessage(13016, null);
        }

        @Override
        public void doGetContactInfo(String json) {
            sendMessage(13012, null);
            LogUtils.e(TAG, "js to android: choose crm");
            pendingCallbackName = json;
            CrmRouter.Import.outputPostcard().navigation(GeneralWebViewActivityBase.this.activity, 17008);
        }

        @Override
        protected void doGetInitialInfo() {
            if (!TextUtils.isEmpty(customerServiceId)) {
                Observable.just(customerServiceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                s -> showUrl("javascript:androidHandler.jsOnGetInitialInfo(" + s +
                                        ")")
                        );
            }
        }

        @Override
        protected void doNeedTextZoom() {
            Observable.<Integer>create(subscriber -> {
                Preference<Integer> integerPreference = GlobalPreferencesManager
                        .getInstance()
                        .getWebViewTextZoom();
                textZoom = integerPreference.get();
                subscriber.onNext(textZoom);
                subscriber.onCompleted();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (webView != null)
                            webView.getSettings().setTextZoom(result);
                    });
        }

        @Override
        protected void doShowArticleCommentInput(String params) {
            sendMessage(13045, params);
        }

        @Override
        protected void doShareWechatImages(String imageList) {
            sendMessage(13056, imageList);
        }

        @Override
        public void doShowShareItem(final String info) {
            sendMessage(13012, null);
            LogUtils.e(GeneralWebViewActivityBase.this.TAG, "androidShowShareItem, info is " + info);
            if (info != null) {
                try {
                    JSONObject jo = new JSONObject(info);
                    loadingError = jo.optBoolean("async");
                    if (loadingError) {
                        sendMessage(13005, null);
                        return;
                    }
                } catch (JSONException e) {
                    LogUtils.e(GeneralWebViewActivityBase.this.TAG, "androidShowShareItem，无法找到参数 async，置为 false");
                    LogUtils.e(e);
                    loadingError = false;
                }
                final BXShareInfo shareInfo = JSON.parseObject(info, BXShareInfo.class);
                LogUtils.e(GeneralWebViewActivityBase.this.TAG, "share info is " + info);
                sendMessage(13005, shareInfo);
            }
        }

        @Override
        public void doShowFavouriteItem(final String articleIdInfo) {
            sendMessage(13012, null);
            if (!TextUtils.isEmpty(articleIdInfo))
                sendMessage(13006, articleIdInfo);

        }

        @Override
        protected void doShowFLWAlterView() {
            Preference<Boolean> flwAuthPref = GlobalPreferencesManager.getInstance().getFLWAuthAllowedPreference();
            if (flwAuthPref.get() == null) {
                if (!BxSalesUserManager.getInstance().isLogout()) {
                    if (mContext != null)
                        CommonDialog.createBuilder(mContext).
                                setTitle(mContext.getString(R.string.dialog_title_flw_bxs_auth))
                                .setContent(mContext.getString(R.string.dialog_desc_flw_bxs_auth))
                                .setNegativeBtn(mContext.getString(R.string.dialog_btn_flw_bxs_cancel))
                                .setNegativeBtnColor(mContext.getResources().getColor(R.color.text_black))
                                .setPositiveBtn(mContext.getString(R.string.dialog_btn_flw_bxs_ok))
                                .setPositiveColor(mContext.getResources().getColor(R.color.color_508cee))
                                .setBtnListener(isConfirm -> {
                                    if (isConfirm) {
                                        BxsStatsUtils.recordClickEvent(GeneralWebViewActivityBase.this.TAG, "yx");
                                        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                                        GeneralWebViewActivityBase.this.notifyJsCurrentUser(bxSalesUser != null ? bxSalesUser.getMobile() : "");
                                    } else {
                                        BxsStatsUtils.recordClickEvent(GeneralWebViewActivityBase.this.TAG, "jj");
                                        GeneralWebViewActivityBase.this.notifyJsCurrentUser("");
                                    }
                                    flwAuthPref.set(isConfirm);
                                }).setCancelable(false).create().show();
                } else {
                    notifyJsCurrentUser("");
                }
            } else {

                if (flwAuthPref.get() && !BxSalesUserManager.getInstance().isLogout()) {
                    BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                    notifyJsCurrentUser(bxSalesUser != null ? bxSalesUser.getMobile() : "");
                } else {
                    notifyJsCurrentUser("");
                }
            }

        }

        @Override
        protected void doThirdpartyAuthorize(String from) {
            sendMessage(13055, from);
        }

        @Override
        protected void doViewImage(String json) {
            sendMessage(13027, json);
        }

        @Override
        protected void doViewImageWithInfo(String images) {
            if (TextUtils.isEmpty(images)) return;
            if (mContext != null) {
                Observable.just(images).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String title = jsonObject.optString("title");
                            List<String> onLineImages = new ArrayList<>();
                            List<String> onLineImageDec = new ArrayList<>();
                            JSONArray array = jsonObject.optJSONArray("images");
                            if (array != null && array.length() > 0) {
                                int length = array.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject object = array.optJSONObject(i);
                                    if (object != null) {
                                        onLineImages.add(object.optString("url"));
                                        onLineImageDec.add(object.optString("caption"));
                                    }
                                }
                                //展示大图
                                ImageBrowserUtils.viewLargeImage(mContext, title, onLineImages, onLineImageDec);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }

        @Override
        protected void doShowNavigationRightButton(String params) {
            LogUtils.e(GeneralWebViewActivityBase.this.TAG, "androidShowNavigationRightButton, params is " + (params == null ? "null" : params));
            if (params != null) {
                sendMessage(13059, params);
            }
        }

        @Override
        protected void doShowShareImage(String content) {
            sendMessage(13062, content);
        }

        @Override
        protected void doShowQaAnswerButton(String params) {
            sendMessage(13039, params);
        }

        @Override
        protected void doShowPersonalInsuranceShare(String params) {
            if (params != null) {
                final BXShareInfo shareInfo = JSON.parseObject(params, BXShareInfo.class);
                sendMessage(13030, shareInfo);
            }
        }
    }
    private ServiceConnection pedometerConnection;

    /**
     * Main-thread handler for every message code; each case reads msg.obj by its own rules.
     */
    private static class ActivityHandler extends Handler {
        private GeneralWebViewActivityBase activity;

        public ActivityHandler(GeneralWebViewActivityBase activity) {
            this.activity = new WeakReference<GeneralWebViewActivityBase>(activity).get();
        }

        /**
         * {"resultStatus":...,"memo":...} for jsOnPayingDone.
         */
        private String toPayResultJson(PayResult pr) {
            String result = null;
            try {
                JSONObject obj = new JSONObject();
                obj.put("resultStatus", pr.getResultStatus());
                obj.put("memo", pr.getMemo());
                result = obj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Confirm opens the GPS settings; cancel reports the reminder done.
         */
        private void showOpenPushDialog() {
            if (activity != null) {
                CommonDialog.createBuilder(activity)
                        .setTitle(activity.getResources().getString(R.string.dialog_title_remind_open_push))
                        .setContent(activity.getResources().getString(R.string.dialog_content_remind_open_push))
                        .setPositiveBtn(activity.getResources().getString(R.string.dialog_btn_remind_open_push_ok))
                        .setNegativeBtn(activity.getResources().getString(R.string.dialog_btn_remind_open_push_cancel))
                        .setPositiveColor(activity.getResources().getColor(R.color.color_508cee))
                        .setNegativeBtnColor(activity.getResources().getColor(R.color.text_black))
                        .setBtnListener(isConfirm -> {
                            if (isConfirm) {
                                LocationUtils.openGpsSettings();
                            } else {
                                if (activity != null) activity.notifyLocateReminderDone();
                            }
                        })
                        .create().show();
            }

        }

        /**
         * The simple title changes only when given; the modern titles click through only with a
         * target while visible; title size is 12 when ellipsized or with a subtitle, else 17.
         */
        private void updateTitles(final int triggerDistanceInDp, final String modernTitle, final String modernSubTitle, final String clickTarget, String simpleTitle) {
            if (activity != null) {
                if (activity.tvTitleSimple != null) {
                    if (!TextUtils.isEmpty(simpleTitle)) {
                        activity.tvTitleSimple.setText(simpleTitle);
                    }
                }
                if (activity.llModernTitles != null) {
                    activity.llModernTitles.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(clickTarget) && activity.llModernTitles.getAlpha() > 0) {
                                BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "wtbt");
                                GeneralWebViewActivity.jumpTo(activity, clickTarget);
                            }
                        }
                    });
                }
                if (activity.tvModernTitle != null) {
                    activity.tvModernTitle.setVisibility(!TextUtils.isEmpty(modernTitle) ? View.VISIBLE : View.GONE);
                    activity.tvModernTitle.setText(modernTitle);
                    activity.tvModernTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            int lineCount = activity.tvModernTitle.getLineCount();
                            if (lineCount > 0) {
                                // shrink the title when its last line is ellipsized
                                int ellipsisCount = activity.tvModernTitle.getLayout().getEllipsisCount(lineCount - 1);
                                if (ellipsisCount > 0) {
                                    activity.tvModernTitle.setTextSize(12);
                                } else {
                                    activity.tvModernTitle.setTextSize(TextUtils.isEmpty(modernSubTitle) ? 17 : 12);
                                }
                                if (Build.VERSION.SDK_INT >= 16) {
                                    activity.tvModernTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                } else {
                                    activity.tvModernTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }
                            }
                        }
                    });
                }
                if (activity.tvModernSubTitle != null) {
                    activity.tvModernSubTitle.setVisibility(TextUtils.isEmpty(modernSubTitle) ? View.GONE : View.VISIBLE);
                    activity.tvModernSubTitle.setText(modernSubTitle);
                }
                if (activity.webView != null) {
                    // cross-fade the legacy title out and the modern titles in while scrolling
                    activity.webView.setOnScrollChangedCallback((scrollY, oldScrollY) -> {
                        // triggerDistance is half of SizeUtils.dp2px(triggerDistanceInDp). With
                        // triggerDistance 100: scrollY 0 gives legacy 1 and modern 0, scrollY 50
                        // gives 0.5 and 0, scrollY 100 gives 0 and 0, scrollY 150 gives 0 and 0.5,
                        // and from 200 on the modern titles stay at 1. The modern titles only
                        // start to appear after the legacy title has fully faded, so the two are
                        // never partly visible together.
                        int triggerDistance = SizeUtils.dp2px(triggerDistanceInDp) / 2;
                        LogUtils.d("GeneralWebViewActivity", "ObservableWebView scrollY: " + scrollY + " dy: " + oldScrollY);
                        if (activity.rlLegacyTitle != null && activity.llModernTitles != null) {
                            activity.rlLegacyTitle.setVisibility(View.VISIBLE);
                            activity.llModernTitles.setVisibility(View.VISIBLE);
                            float a1Alpha = 1 - ((float) scrollY / (float) triggerDistance);
                            activity.rlLegacyTitle.setAlpha(a1Alpha < 0 ? 0 : a1Alpha);
                            float a2Alpha =
                                    scrollY <= triggerDistance ?
                                            0 : (float) (scrollY - triggerDistance) / (float) triggerDistance;
                            activity.llModernTitles.setAlpha(a2Alpha > 1 ? 1 : a2Alpha);
                        }
                    });
                }
            }

        }

        /**
         * Maps the action key to a case; share cases store shareInfo and the task pair so the
         * ShareResult event matches and onResume reports the task.
         */
        private void handleActionItem(String jsonData) {
            try {
                ActionItemInfo itemInfo = JSON.parseObject(jsonData, ActionItemInfo.class);
                final String action = itemInfo.getAction();
                String tatgetType = itemInfo.getTargetType();

                BottomSheetClickLock.getInstance(action).setCallback(true);

                // map the action key to an internal action code
                int actionType = -1;
                switch (action) {
                    case "wechat_friends":
                        actionType = 0;
                        break;
                    case "wechat_timeline":
                        actionType = 1;
                        break;
                    case "qq_friends":
                        actionType = 2;
                        break;
                    case "ding_talk":
                        actionType = 3;
                        break;
                    case "miniProgramData":
                        actionType = 4;
                        break;
                    case "wechat_pdf":
                        actionType = 5;
                        break;
                    case "collect":
                        actionType = 6;
                        break;
                    case "collectCancel":
                        actionType = 7;
                        break;
                    case "report":
                        actionType = 8;
                        break;
                    case "delete":
                        actionType = 9;
                        break;
                    case "claim":
                        actionType = 10;
                        break;
                    case "update":
                        actionType = 11;
                        break;
                    case "showExpenses":
                        actionType = 12;
                        break;
                    case "hideExpenses":
                        actionType = 13;
                        break;
                    case "onlineService":
                        actionType = 14;
                        break;
                    case "callService":
                        actionType = 15;
                        break;
                    case "qr_scan":
                        actionType = 16;
                        break;
                    default:
                        actionType = -1;
                        break;
                }

                switch (actionType) {
                    case 0:
                        ShareStatsUtils.clickShareWxhy("GeneralWebViewActivity", itemInfo.getBizChannel());
                        activity.articleId = itemInfo.getTaskId();
                        activity.businessId = itemInfo.getBusinessId();
                        activity.shareInfo = itemInfo;
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, itemInfo);
                        break;
                    case 1:
                        ShareStatsUtils.clickSharePyq("GeneralWebViewActivity", itemInfo.getBizChannel());
                        activity.articleId = itemInfo.getTaskId();
                        activity.businessId = itemInfo.getBusinessId();
                        activity.shareInfo = itemInfo;
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, itemInfo);
                        break;
                    case 2:
                        ShareStatsUtils.clickShareQQ("GeneralWebViewActivity", itemInfo.getBizChannel());
                        activity.articleId = itemInfo.getTaskId();
                        activity.businessId = itemInfo.getBusinessId();
                        activity.shareInfo = itemInfo;
                        ShareDispatcher.Companion.toQQ(activity).share(ShareChannel.QQ, itemInfo);
                        break;
                    case 3:
                        ShareStatsUtils.clickShareQQ("GeneralWebViewActivity", itemInfo.getBizChannel());
                        activity.articleId = itemInfo.getTaskId();
                        activity.businessId = itemInfo.getBusinessId();
                        activity.shareInfo = itemInfo;
                        ShareDispatcher.Companion.toDingtalk(activity).share(ShareChannel.DD, itemInfo);
                        break;
                    case 4:
                        ShareStatsUtils.clickShareXcx("GeneralWebViewActivity", itemInfo.getBizChannel());
                        activity.shareInfo = itemInfo;
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, itemInfo);
                        break;
                    case 5:
                        ShareStatsUtils.clickSharePdf("GeneralWebViewActivity", itemInfo.getBizChannel());
                        activity.shareInfo = itemInfo;
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, itemInfo);
                        break;
                    case 6:
                        if ("communityArtical".equals(tatgetType)) {
                            SqStatsUtils.clickSqTzSc();
                            activity.saveCommunityNewsFavourite(itemInfo);
                        } else if ("planbook".equals(tatgetType)) {
                            LogUtils.d("GeneralWebViewActivity", "collect plan book is not support");
                        } else if ("qaAnswerDetail".equals(tatgetType)) {
                            activity.favouriteAnswer(itemInfo);
                        }else if ("studyArticleDetail".equals(tatgetType)) {
                            XueXiStatsUtils.clickXxWzSc();
                            activity.addLearningFavourite(itemInfo);
                        }
                        break;
                    case 7:
                        if ("communityArtical".equals(tatgetType)) {
                            SqStatsUtils.clickSqTzQxsc();
                            activity.delCommunityNewsFavourite(itemInfo);
                        } else if ("planbook".equals(tatgetType)) {
                            LogUtils.d("GeneralWebViewActivity", "cancel collect plan book is not support");
                        } else if ("qaAnswerDetail".equals(tatgetType)) {
                            activity.removeFavourite(itemInfo);
                        }else if ("studyArticleDetail".equals(tatgetType)) {
                            XueXiStatsUtils.clickXxWzQxsc();
                            activity.doDelFavourite(itemInfo);
                        }
                        break;
                    case 8:
                        activity.showReportDialog(itemInfo);
                        break;
                    case 9:
                        if ("communityArtical".equals(tatgetType)) {
                            BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "sqdelete");
                            activity.confirmDeleteNews(itemInfo);
                        } else if ("qaQuestionDetail".equals(tatgetType)) {
                            BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "wtdelete");
                            activity.confirmDeleteQuestion(itemInfo);
                        } else if ("qaAnswerDetail".equals(tatgetType)) {
                            BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "hddelete");
                            activity.confirmDeleteItem(itemInfo);
                        } else if ("qaAnswerComment".equals(tatgetType)) {
                            BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "hdpldelete");
                            activity.confirmDeleteComment(itemInfo);
                        }else if ("albumDetail".equals(tatgetType)) {
                            BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "wdxcdelete");
                            activity.confirmDeleteNews(itemInfo);
                        }
                        break;
                    case 10:
                        GeneralWebViewActivity.jumpTo(activity, itemInfo.getUniqueUrl());
                        break;
                    case 11:
                        SqStatsUtils.clickSqTzUpdate();
                        break;
                    case 12:
                        // The value is remembered so a login through 17002 can retry it.
                        if (activity.proPriceHelper != null) {
                            if ("allInsurance".equals(tatgetType)) {
                                activity.pendingProPriceSwitch = true;
                                activity.proPriceHelper.updateProPriceSwitch(true);
                            }
                        }
                        break;
                    case 13:
                        if (activity.proPriceHelper != null) {
                            if ("allInsurance".equals(tatgetType)) {
                                activity.pendingProPriceSwitch = false;
                                activity.proPriceHelper.updateProPriceSwitch(false);
                            }
                        }
                        break;
                    case 14:
                        Boolean isPersonal = itemInfo.isIsPersonal();
                        CustomerServiceRoutes.CustomerServiceMainRoutes.postcard(itemInfo.getUniqueJson(), isPersonal).navigation(activity);
                        break;
                    case 15:
                        PhoneUtils.dial(activity.getString(R.string.server_num));
                        break;
                    case 16:
                        // The scanner branch is chosen and the action key kept for the reply.
                        if (null != activity) {
                            activity.pageLoaded = false;
                            activity.originalUrl = action;
                            activity.openCameraOrScan();
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // retry with the alternate mini program action key
                if (!TextUtils.isEmpty(jsonData) && jsonData.contains("miniProgramData")) {
                    handleActionItem(jsonData.replace("miniProgramData", "miniProgramData2"));
                }
            }

        }

        @Override
        public void handleMessage(Message msg) {
            // Messages arriving while finishing are dropped.
            if (activity.isFinishing()) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case 13005:
                    // Sets or clears share data and updates the share button.
                    BXShareInfo shareInfo = (BXShareInfo) msg.obj;
                    if (shareInfo != null) {
                        activity.shareInfo = (BXShareInfo) msg.obj;
                        activity.showShareIcon();
                    } else {
                        activity.shareInfo = null;
                        activity.showShareIcon();
                    }
                    break;
                case 13006:
                    // Planbook JSON sets id and favourite state; no object clears them.
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            JSONObject json = new JSONObject((String) msg.obj);
                            activity.lastShareUrl = json.optString("planbookId");
                            activity.isFavourite = json.optBoolean("isFavourite");
                            activity.updateCollectIcon(activity.isFavourite);
                            activity.showCollectIcon();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        activity.lastShareUrl = null;
                        activity.isFavourite = false;
                        activity.showCollectIcon();
                    }
                    break;
                case 13007:
                    if (activity.answerContent != null)
                        activity.pushCrmInfo(activity.pendingCallbackName, activity.answerContent);
                    break;
                case 13012:
                    activity.dismissProgressDialog();
                    break;

                case 13013:
                    if (msg.obj instanceof PayResult) {
                        PayResult payResult = (PayResult) msg.obj;
                        activity.notifyJsPayingDone(toPayResultJson(payResult));
                    }
                    break;
                case 13014:
                    if (msg.obj instanceof PayResult) {
                        PayResult payResult = (PayResult) msg.obj;
                        activity.notifyJsPayingDone(toPayResultJson(payResult));
                    }
                    break;
                case 13015:
                    if (msg.obj instanceof PayResult) {
                        PayResult payResult = (PayResult) msg.obj;
                        activity.notifyJsPayingDone(toPayResultJson(payResult));
                    }
                    break;
                case 13016:
                    activity.showCustomerAddressDialog();
                    break;
                // Replies only when an Integer is attached.
                case 13018:
                    Integer result = null;
                    if (msg.obj != null && msg.obj instanceof Integer) {
                        result = (Integer) msg.obj;
                    }
                    if (result != null) {
                        activity.notifyJsPayingDone(activity.buildResultStatusJson(result));
                    }
                    break;
                case 13019:
                    if (msg.obj != null && msg.obj instanceof String) {
                        List<String> uuids = new ArrayList<>();
                        uuids.add((String) msg.obj);
                        activity.setFocusUsers(uuids);
                    }
                    break;
                case 13020:
                    if (msg.obj != null && msg.obj instanceof Boolean) {
                        boolean followed = (Boolean) msg.obj;
                        JSONObject object = new JSONObject();
                        try {
                            object.put("result", followed);
                            activity.notifyJsFollowDone(object.toString());
                        } catch (JSONException e) {
                            LogUtils.e(e);
                        }
                    }
                    break;
                case 13021:
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            JSONObject jsonObject = new JSONObject((String) msg.obj);
                            long newsId = jsonObject.getLong("newsId");
                            long replyId = jsonObject.getLong("replyId");
                            String atWhom = jsonObject.getString("atWhom");
                            if (newsId != 0) {
                                // A different reply or news id drops the saved draft text and
                                // path.
                                if (lastClickTime != replyId || lastCloseTime != newsId) {
                                    lastUrl = "";
                                    lastCommentTag = "";
                                }
                                Intent intent = PeerHelpCircleCommentDialogActivity.makeCommentDialogIntent(activity, atWhom, newsId, replyId, lastUrl, lastCommentTag);

                                activity.startActivityForResult(intent, 17006);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 13022:
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            JSONObject jsonObject = new JSONObject((String) msg.obj);
                            String targetType = jsonObject.getString("targetType");
                            long targetId = jsonObject.getLong("targetId");
                            if (!TextUtils.isEmpty(targetType)) {
                                if (TextUtils.equals("post", targetType)) {
                                    activity.likeNews(targetId, (String) msg.obj);
                                } else if (TextUtils.equals("reply", targetType)) {
                                    activity.likeCommunityComment(targetId, (String) msg.obj);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 13023:
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            JSONObject jsonObject = new JSONObject((String) msg.obj);
                            String targetType = jsonObject.getString("targetType");
                            long targetId = jsonObject.getLong("targetId");
                            if (!TextUtils.isEmpty(targetType)) {
                                activity.showReportActionSheet((String) msg.obj, targetType, targetId, activity.reportOptions);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 13024:
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            JSONObject jsonObject = new JSONObject((String) msg.obj);
                            long newsId = jsonObject.getLong("newsId");
                            long replyId = jsonObject.getLong("replyId");
                            activity.communityCommentDelete((String) msg.obj, newsId, replyId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Only type 0 shows a red packet dialog.
                case 13025:
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            JSONObject jsonObject = new JSONObject((String) msg.obj);
                            switch (jsonObject.getInt("type")) {
                                case 0:
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    Long courseId = data.getLong("courseId");
                                    String hostUuid = data.getString("hostUuid");
                                    activity.showRedPacketDialog(courseId, hostUuid);
                                    break;

                                default:
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 13026:
                    activity.finish();
                    break;
                case 13027:
                    // idx is the first image shown.
                    if (msg.obj != null && msg.obj instanceof String) {
                        int index = 0;
                        try {
                            JSONObject js = new JSONObject((String) msg.obj);
                            index = js.optInt("idx");
                            JSONArray urls = js.optJSONArray("urls");
                            ArrayList<String> imgUrls = new ArrayList<>();
                            if (urls != null && urls.length() > 0) {
                                for (int i = 0, len = urls.length(); i < len; i++) {
                                    imgUrls.add(urls.optString(i));
                                }
                                //查看大图
                                ImageBrowserUtils.viewLargeImage(activity, imgUrls, index);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Type 0 downloads a url, type 1 decodes base64.
                case 13028:
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            JSONObject js = new JSONObject((String) msg.obj);
                            switch (js.getInt("type")) {
                                case 0:
                                    String url = js.getString("imgUrl");
                                    activity.downloadImage(url);
                                    break;
                                case 1:
                                    String jsData = js.getString("imageData");
                                    jsData = StringUtils.parseBase64(jsData);
                                    if (!StringUtils.isEmpty(jsData)) {
                                        byte[] bytes = Base64.decode(jsData, Base64.DEFAULT);
                                        activity.setImageFromBytes(bytes);
                                    }
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            BxsToastUtils.showShortToastSafe("下载失败");
                        }
                    }
                    break;
                case 13030:
                    activity.dismissProgressDialog();
                    if (msg.obj != null && msg.obj instanceof BXShareInfo) {
                        BXShareInfo receivedShareInfo = (BXShareInfo) msg.obj;
                        activity.shareInfo = receivedShareInfo;
                        BottomShareSheet shareSheet = new BottomShareSheet(activity, activity.shareInfo);
                        shareSheet.show();
                    }
                    break;
                case 13031:
                    // Object groups take priority; plain string groups are used only when both
                    // object groups are empty. status becomes disableStatus and channel becomes
                    // audioId.
                    String content = (String) msg.obj;
                    List<ActionSheetInfo> shareGroupList;
                    List<ActionSheetInfo> actionGroupList;
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        JSONArray shareGroupJsonArray = jsonObject.optJSONArray("shareGroup");
                        JSONArray actionGroupJsonArray = jsonObject.optJSONArray("actionGroup");
                        JSONArray shareObjGroupJsonArray = jsonObject.optJSONArray("shareObjGroup");
                        JSONArray actionObjGroupJsonArray = jsonObject.optJSONArray("actionObjGroup");
                        String title = jsonObject.optString("title");
                        int status = jsonObject.optInt("status");
                        String channel = jsonObject.optString("channel");
                        shareGroupList = shareObjGroupJsonArray == null ? new ArrayList<ActionSheetInfo>() : JSON.parseArray(shareObjGroupJsonArray.toString(), ActionSheetInfo.class);
                        actionGroupList = actionObjGroupJsonArray == null ? new ArrayList<ActionSheetInfo>() : JSON.parseArray(actionObjGroupJsonArray.toString(), ActionSheetInfo.class);
                        if ((shareGroupList == null || shareGroupList.size() == 0) && (actionGroupList == null || actionGroupList.size() == 0) ) {
                            List<String> stringShareGroup = shareGroupJsonArray == null ? null : JSON.parseArray(shareGroupJsonArray.toString(), String.class);
                            List<String> stringActionGroup = actionGroupJsonArray == null ? null : JSON.parseArray(actionGroupJsonArray.toString(), String.class);
                            shareGroupList = activity.toActionSheetInfos(stringShareGroup);
                            actionGroupList = activity.toActionSheetInfos(stringActionGroup);
                        }
                        activity.showActionSheet(shareGroupList, actionGroupList, title, status, channel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Same parsing, shown as one local tool dialog.
                case 13033:
                    String toolStr = (String) msg.obj;
                    List<ActionSheetInfo> toolShareGroup;
                    List<ActionSheetInfo> toolActionGroup;
                    try {
                        JSONObject jsonObject = new JSONObject(toolStr);
                        JSONArray shareGroupJsonArray = jsonObject.optJSONArray("shareGroup");
                        JSONArray actionGroupJsonArray = jsonObject.optJSONArray("actionGroup");
                        JSONArray shareObjGroupJsonArray = jsonObject.optJSONArray("shareObjGroup");
                        JSONArray actionObjGroupJsonArray = jsonObject.optJSONArray("actionObjGroup");
                        String title = jsonObject.optString("title");
                        toolShareGroup = shareObjGroupJsonArray == null ? new ArrayList<ActionSheetInfo>() : JSON.parseArray(shareObjGroupJsonArray.toString(), ActionSheetInfo.class);
                        toolActionGroup = actionObjGroupJsonArray == null ? new ArrayList<ActionSheetInfo>() : JSON.parseArray(actionObjGroupJsonArray.toString(), ActionSheetInfo.class);
                        if ((toolShareGroup == null || toolShareGroup.size() == 0) && (toolActionGroup == null || toolActionGroup.size() == 0) ) {
                            List<String> stringShareGroup = shareGroupJsonArray == null ? null : JSON.parseArray(shareGroupJsonArray.toString(), String.class);
                            List<String> stringActionGroup = actionGroupJsonArray == null ? null : JSON.parseArray(actionGroupJsonArray.toString(), String.class);
                            toolShareGroup = activity.toActionSheetInfos(stringShareGroup);
                            toolActionGroup = activity.toActionSheetInfos(stringActionGroup);
                        }
                        List<ActionSheetInfo> combineGroup = new ArrayList<>();
                        combineGroup.addAll(toolShareGroup);
                        combineGroup.addAll(toolActionGroup);
                        activity.showCommonToolDialog(combineGroup, true, title);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 13032:
                    content = (String) msg.obj;
                    handleActionItem(content);
                    break;
                case 13034:
                    if (activity != null) {
                        activity.hideCloseButton();
                    }
                    break;
                case 13035:
                    if (msg.obj != null && msg.obj instanceof String) {
                        String metadata = (String) msg.obj;
                        try {
                            JSONObject jsonObject = new JSONObject(metadata);
                            String title = jsonObject.optString("title");
                            if (!TextUtils.isEmpty(title)) {
                                if (activity != null) {
                                    activity.setSimpleTitle(title);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 13036:
                    LocationManager locationManager = BxsApplication.getInstance().getLocationManager();
                    if (locationManager != null) {
                        LocationManager.LocationInfo locationInfo = locationManager.getLocationInfo();
                        activity.sendLocationToJs(locationInfo);
                    }
                    break;
                // A String shows buttons when it has an id; anything else hides them.
                case 13039:
                    if (msg.obj instanceof String) {
                        content = (String) msg.obj;
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            String questionId = jsonObject.getString("id");
                            String answerId = jsonObject.optString("title");
                            String type = jsonObject.optString("type");
                            if (!TextUtils.isEmpty(questionId)) {
                                activity.questionId = questionId;
                                activity.answerId = answerId;
                                activity.updateFloatButtons(true, type);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            activity.updateFloatButtons(false, "");
                        }
                    } else {
                        activity.updateFloatButtons(false, "");
                    }
                    break;
                case 13040:
                    if (msg.obj instanceof String) {
                        String jsonStr = (String) msg.obj;
                        activity.requestFocusUser(jsonStr);
                    }
                    break;
                case 13041:
                    if (msg.obj instanceof Boolean) {
                        boolean isFollow = (boolean) msg.obj;
                        activity.notifyFollowBigStarDone(isFollow);
                    }
                    break;
                case 13042: {
                    Bundle bundle = msg.getData();
                    int shareType = bundle.getInt("type");
                    long articleId = bundle.getLong("articleId");
                    XueXiStatsUtils.clickXxZf();
                    activity.doGetNewsShareInfo(shareType, (int) articleId, true);
                    break;
                }
                case 13043:
                    if (msg.obj instanceof String) {
                        content = (String) msg.obj;
                        if (!TextUtils.isEmpty(content)) {
                            try {
                                JSONObject js = new JSONObject(content);
                                String commentId = js.getString("articleId");
                                activity.likeComment(commentId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    break;
                case 13045:
                    // Limit 200; the draft is restored and saved again on close unless a submit is
                    // running.
                    if (activity.bxsInputBoxView != null && msg.obj instanceof String) {
                        try {
                            String metadata = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(metadata);
                            final String articleId = jsonObject.optString("articleId");
                            activity.bxsInputBoxView.setInitializeParams(200,
                                    activity.getString(R.string.input_btn_default_value), activity.commentText,
                                    activity.getString(R.string.input_edit_default_hint));
                            activity.bxsInputBoxView.setOnBtnClickListener(comment -> {
                                try {
                                    int id = Integer.parseInt(articleId);
                                    activity.submitLearningComment(id, comment);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                            KeyboardUtil.detach(activity, activity.keyboardListener);
                            activity.keyboardListener = KeyboardUtil.attach(activity, activity.panelRoot, isShowing -> {
                                activity.inputShowing = isShowing;
                                if (!isShowing && activity.bxsInputBoxView.getVisibility() == View.VISIBLE) {
                                    activity.bxsInputBoxView.setVisibility(View.GONE);
                                    if (!activity.paused) {
                                        activity.commentText = activity.bxsInputBoxView.getComment();
                                        activity.sendCommentInputResult(false, "");
                                    }
                                }
                            });
                            activity.bxsInputBoxView.show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case 13049:
                    activity.setupNavigationRight(4, null, null, "", 0);
                    break;
                case 13050:
                    // Enabled with a positive offset and titles sets up fading; disabled restores
                    // the legacy title and removes the scroll callback.
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            String s = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(s);
                            boolean isEnable = jsonObject.optBoolean("enable", false);
                            String legacyTitle = jsonObject.optString("legacyTitle");
                            if (isEnable) {
                                int debounceScrollOffset = jsonObject.optInt("debounceScrollOffset", 0);
                                if (debounceScrollOffset > 0) {
                                    JSONObject mordenTitles = jsonObject.optJSONObject(
                                            "mordenTitles");
                                    if (mordenTitles != null) {
                                        String title = mordenTitles.optString("title");
                                        String subtitle = mordenTitles.optString("subtitle");
                                        String link = mordenTitles.optString("subtitleLink");
                                        updateTitles(debounceScrollOffset, title, subtitle, link, legacyTitle);
                                    }
                                }

                            } else {
                                if (activity.llModernTitles != null)
                                    activity.llModernTitles.setVisibility(View.GONE);
                                if (activity.rlLegacyTitle != null) {
                                    activity.rlLegacyTitle.setVisibility(View.VISIBLE);
                                    activity.rlLegacyTitle.setAlpha(1.0f);
                                }
                                if (activity.webView != null) {
                                    activity.webView.setOnScrollChangedCallback(null);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                case 13051:
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            String s = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(s);
                            boolean isFollow = jsonObject.optBoolean("isFollow", false);
                            String uuid = jsonObject.optString("questionUuid");
                            EventBus.getDefault().post(new QuestionFollowEvent(uuid, isFollow));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case 13052:
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            String s = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(s);
                            String nickname = jsonObject.optString("questionId");
                            int uuid = jsonObject.optInt("actionType");
                            EventBus.getDefault().post(new QuestionActionEvent(nickname, uuid));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case 13053:
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            String s = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(s);
                            String nickname = jsonObject.optString("tip");
                            NotificationsUtils.showOpenNotifyDialog(activity, nickname);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case 13054:
                    // Registers the leave-confirm text and buttons.
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            String s = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(s);
                            activity.contentId = jsonObject.optString("text");
                            activity.cancelText = jsonObject.optString("cancelText");
                            activity.okText = jsonObject.optString("okText");
                            activity.customViewShowing = true;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 13055:
                    // Only channel 1 is handled, with request 10000.
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            String s = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(s);
                            int channelId = jsonObject.optInt("channelId");
                            String businessCode = jsonObject.optString("businessCode");
                            switch (channelId) {
                                case 1:
                                    TradeRoutes.AliAuthCheckRoutes
                                            .postcard(1, businessCode)
                                            .navigation(activity, 10000);
                                    break;
                                default:
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case 13056:
                    // Copies the text and opens the images when any are listed.
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            String s = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(s);
                            String text = jsonObject.optString("text");
                            JSONArray arr = jsonObject.optJSONArray("imagesUrl");
                            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (cmb != null) {
                                cmb.setPrimaryClip(ClipData.newPlainText(null, text));
                            }
                            ArrayList<String> imgUrls = new ArrayList<>();
                            if (arr != null && arr.length() > 0) {
                                for (int i = 0, len = arr.length(); i < len; i++) {
                                    imgUrls.add(arr.optString(i));
                                }
                                SignInRoutes.TimelineImageRoutes.postcard(imgUrls).navigation(activity);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 13057:
                    // force shows the dialog every time; otherwise only when no reminder time was
                    // stored yet.
                    if (activity != null && msg.obj != null && msg.obj instanceof String) {
                        try {
                            String s = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(s);
                            boolean isForce = jsonObject.optBoolean("force");
                            if (isForce) {
                                showOpenPushDialog();
                            } else {
                                Preference<Long> preference = GlobalPreferencesManager.getInstance().getLastRemindOpenLocateTime();
                                Long lastTime = preference.get();
                                if (lastTime == null || lastTime == 0) {
                                    preference.set(System.currentTimeMillis());
                                    showOpenPushDialog();
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case 13058:
                    // Download and open by action type.
                    if (activity != null && msg.obj != null && msg.obj instanceof String) {
                        try {
                            String s = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(s);
                            String url = jsonObject.optString("url");
                            String fileName = jsonObject.optString("title");
                            String action = jsonObject.optString("action");
                            String suffix = activity.getFileExtension(action);
                            activity.downloadFile(url, fileName, suffix, action);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case 13059:
                    if (msg.obj != null && msg.obj instanceof String) {
                        String navigationRight = (String) msg.obj;
                        activity.handleNavigationRight(navigationRight);
                    }
                    break;
                case 13060:
                    activity.hideNavigationRight();
                    break;
                case 13061:
                    if (activity != null && msg.obj != null && msg.obj instanceof String) {
                        try {
                            String s = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(s);
                            String title = jsonObject.optString("title");
                            JSONArray arr = jsonObject.optJSONArray("products");
                            String actionText = jsonObject.optString("actionText");
                            List<BXInsureProduct> products = JSON.parseArray(arr.toString(), BXInsureProduct.class);
                            activity.shareProducts(products, title, actionText);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 13062:
                    if (activity != null && msg.obj != null && msg.obj instanceof String) {
                            String s = (String) msg.obj;
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String base64Str = jsonObject.optString("imageData");
                                String url = jsonObject.optString("imageUrl");
                                String taskId = jsonObject.optString("taskId");
                                base64Str = StringUtils.parseBase64(base64Str);
                                // Inline base64 data takes precedence over imageUrl. Each branch
                                // blanks the other source, so the preview fragment sees only one
                                // of them.
                                if (!StringUtils.isEmpty(base64Str)) {
                                    PreviewForWebDialogFragment.newInstance(taskId, "", base64Str).show(activity.getSupportFragmentManager(), "PreviewForWebDialogFragment");
                                } else {
                                    if (!StringUtils.isEmpty(url)) {
                                        PreviewForWebDialogFragment.newInstance(taskId, url, "").show(activity.getSupportFragmentManager(), "PreviewForWebDialogFragment");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                    }
                    break;
                // Empty data pages go back.
                case 13099:
                    activity.onBackPressed();
                    break;
            }
        }
    }
}
