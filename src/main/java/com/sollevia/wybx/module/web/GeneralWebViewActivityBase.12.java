package com.sollevia.wybx.module.web;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bigcontent.peerhelp.PeerHelpCircleCommentDialogActivity;
import com.sollevia.bigcontent.study.event.QuestionActionEvent;
import com.sollevia.bigcontent.study.event.QuestionFollowEvent;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.module.arouter.ChannelRouter;
import com.sollevia.module.arouter.ImageRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.ui.dialog.ActionSheetInfo;
import com.sollevia.module.ui.dialog.BottomShareSheet;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.alipay.PayResult;
import com.sollevia.module.utils.location.LocationManager;
import com.sollevia.module.utils.mediabrowser.ImageBrowserUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.XueXiStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.sign.poster.fragment.PreviewForWebDialogFragment;
import com.sollevia.sign.poster.model.PosterPreviewData;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base web view screen. JS bridge requests arrive as numbered messages on ActivityHandler and are
 * turned into UI actions and JS callbacks. It also receives permission and product-price
 * verification callbacks.
 */
public class GeneralWebViewActivityBase extends BaseActivity implements
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, ProPriceHelper.OnProPriceVerifyListener {

    /**
     * These are static, so they are shared by every instance of this activity and outlive any
     * single one. Case 13021 reads them to restore a comment draft.
     */
    private static String lastUrl;
    private static String lastCommentTag;
    private static long lastClickTime;
    private static long lastCloseTime;
    @BindView(R.id.ll_modern_titles)
    LinearLayout llModernTitles;
    protected ObservableWebView webView;
    @BindView(R.id.view_bxs_input_box)
    BxsInputBoxView bxsInputBoxView;
    private boolean isFavourite = false;
    private String answerId;
    private String answerContent;
    private String pendingCallbackName;
    private String questionId;
    private String contentId;
    private String lastShareUrl;
    private BXShareInfo shareInfo;
    private String commentText;
    private String articleId;
    private String cancelText;
    private String okText;
    private ValueCallback<Uri> filePathCallback2;
    private String[] reportOptions;
    private boolean customViewShowing;
    private boolean backPressed;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    private boolean inputShowing = false;
    private boolean paused = false;
    @BindView(R.id.rl_legacy_title)
    RelativeLayout rlLegacyTitle;
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;
    private ServiceConnection serviceConnection;

    /**
     * Runs JS bridge requests on the handler's thread. Each case reads its payload from msg.obj,
     * except 13042, which uses the Bundle. Malformed JSON is printed and otherwise ignored.
     */
    private static class ActivityHandler extends Handler {

        private GeneralWebViewActivityBase activity;

        @Override
        public void handleMessage(Message msg) {
            // Messages can arrive after finish() has started, so every one of them is dropped once
            // the activity is finishing.
            if (activity.isFinishing()) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case 13005:
                    // showShareIcon runs in both branches, so a null payload also refreshes the
                    // icon after the share info is cleared.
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
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            JSONObject json = new JSONObject((String) msg.obj);
                            // The planbookId value is stored as lastShareUrl. Missing keys give ""
                            // and false from the opt calls.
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
                    // The pending JS callback fires only when answer content exists. Otherwise the
                    // message is a no-op.
                    if (activity.answerContent != null)
                        activity.invokeJsCallback(activity.pendingCallbackName, activity.answerContent);
                    break;
                case 13012:
                    activity.dismissProgressDialog();
                    break;

                // Cases 13013, 13014 and 13015 all forward a PayResult to JS in the same form. Any
                // other payload type is ignored.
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
                case 13018:
                    Integer result = null;
                    if (msg.obj != null && msg.obj instanceof Integer) {
                        result = (Integer) msg.obj;
                    }
                    // Only an Integer payload is forwarded, as a status JSON. Anything else leaves
                    // JS without a result.
                    if (result != null) {
                        activity.notifyJsPayingDone(activity.buildResultStatusJson(result));
                    }
                    break;
                case 13019:
                    if (msg.obj != null && msg.obj instanceof String) {
                        // A single uuid is wrapped in a one-element list for setFocusUsers.
                        List<String> uuids = new ArrayList<>();
                        uuids.add((String) msg.obj);
                        activity.setFocusUsers(uuids);
                    }
                    break;
                case 13020:
                    if (msg.obj != null && msg.obj instanceof Boolean) {
                        boolean result2 = (Boolean) msg.obj;
                        // JS receives the boolean wrapped as {"result":true} or {"result":false}.
                        JSONObject object = new JSONObject();
                        try {
                            object.put("result", result2);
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
                            // A newsId of 0 opens no dialog. A missing newsId, replyId or atWhom
                            // makes getLong or getString throw, and the catch below swallows it.
                            if (newsId != 0) {
                                // The static fields act as a one-slot draft cache keyed by replyId
                                // (in lastClickTime) and newsId (in lastCloseTime). The saved
                                // lastUrl and lastCommentTag are reused only for the same reply of
                                // the same post. Any other target clears them so the dialog opens
                                // empty.
                                if (lastClickTime != replyId || lastCloseTime != newsId) {
                                    lastUrl = "";
                                    lastCommentTag = "";
                                }
                                Intent intent = PeerHelpCircleCommentDialogActivity.makeCommentDialogIntent(activity, atWhom, newsId, replyId, lastUrl, lastCommentTag);

                                // The comment dialog reports back through onActivityResult under
                                // request code 17006.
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
                            // Only the "post" and "reply" target types are acted on, and others
                            // are ignored. The whole original JSON string is passed on with the
                            // id.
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
                            // The raw JSON, the parsed target and the reportOptions stored on the
                            // activity go to the action sheet together.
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
                case 13025:
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            JSONObject jsonObject = new JSONObject((String) msg.obj);
                            // Only type 0 (a red packet, with courseId and hostUuid under "data")
                            // is handled. Other types are ignored.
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
                    if (msg.obj != null && msg.obj instanceof String) {
                        int index = 0;
                        try {
                            JSONObject js = new JSONObject((String) msg.obj);
                            // idx defaults to 0 when missing. With no urls, or an empty array, no
                            // image browser is opened.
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
                case 13028:
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            JSONObject js = new JSONObject((String) msg.obj);
                            switch (js.getInt("type")) {
                                // Type 0 downloads from imgUrl and type 1 decodes inline image
                                // data. Other types are ignored.
                                case 0:
                                    String url = js.getString("imgUrl");
                                    activity.downloadImage(url);
                                    break;
                                case 1:
                                    String jsData = js.getString("imageData");
                                    // The data is passed through StringUtils.parseBase64 before
                                    // decoding. An empty result saves nothing.
                                    jsData = StringUtils.parseBase64(jsData);
                                    if (!StringUtils.isEmpty(jsData)) {
                                        byte[] bytes = Base64.decode(jsData, Base64.DEFAULT);
                                        activity.setImageFromBytes(bytes);
                                    }
                                    break;
                            }
                        } catch (JSONException e) {
                            // Only JSON errors reach this toast.
                            e.printStackTrace();
                            BxsToastUtils.showShortToastSafe("下载失败");
                        }
                    }
                    break;
                case 13030:
                    activity.dismissProgressDialog();
                    // The progress dialog is dismissed even when the payload is not a BXShareInfo.
                    // In that case no sheet is shown.
                    if (msg.obj != null && msg.obj instanceof BXShareInfo) {
                        BXShareInfo shareInfo2 = (BXShareInfo) msg.obj;
                        // The share info is stored on the activity as well as shown, so later
                        // share actions reuse it.
                        activity.shareInfo = shareInfo2;
                        BottomShareSheet shareSheet2 = new BottomShareSheet(activity, activity.shareInfo);
                        shareSheet2.show();
                    }
                    break;
                case 13031:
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
                        shareGroupList = shareObjGroupJsonArray == null ? null : JSON.parseArray(shareObjGroupJsonArray.toString(), ActionSheetInfo.class);
                        actionGroupList = actionObjGroupJsonArray == null ? null : JSON.parseArray(actionObjGroupJsonArray.toString(), ActionSheetInfo.class);
                        // The object-form arrays win. The plain string arrays are used only when
                        // both object lists are absent or empty. For example,
                        // {"shareGroup":["a"],"shareObjGroup":[]} falls back to the string list
                        // ["a"].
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
                        toolShareGroup = shareObjGroupJsonArray == null ? null : JSON.parseArray(shareObjGroupJsonArray.toString(), ActionSheetInfo.class);
                        toolActionGroup = actionObjGroupJsonArray == null ? null : JSON.parseArray(actionObjGroupJsonArray.toString(), ActionSheetInfo.class);
                        // Same precedence as in case 13031: the string arrays apply only when both
                        // object lists are absent or empty.
                        if ((toolShareGroup == null || toolShareGroup.size() == 0) && (toolActionGroup == null || toolActionGroup.size() == 0) ) {
                            List<String> stringShareGroup = shareGroupJsonArray == null ? null : JSON.parseArray(shareGroupJsonArray.toString(), String.class);
                            List<String> stringActionGroup = actionGroupJsonArray == null ? null : JSON.parseArray(actionGroupJsonArray.toString(), String.class);
                            toolShareGroup = activity.toActionSheetInfos(stringShareGroup);
                            toolActionGroup = activity.toActionSheetInfos(stringActionGroup);
                        }
                        // Share items come first, then action items, in one list for the tool
                        // dialog.
                        List<ActionSheetInfo> combineGroup = new ArrayList<>();
                        combineGroup.addAll(toolShareGroup);
                        combineGroup.addAll(toolActionGroup);
                        activity.showCommonToolDialog(combineGroup, true, title);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // The content is handed over unparsed. handleActionItem does its own decoding.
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
                            // An empty or missing title leaves the current title unchanged.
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
                    // The location comes from the application-wide manager. If there is no
                    // manager, JS gets no reply.
                    LocationManager locationManager = BxsApplication.getInstance().getLocationManager();
                    if (locationManager != null) {
                        LocationManager.LocationInfo locationInfo = locationManager.getLocationInfo();
                        activity.sendLocationToJs(locationInfo);
                    }
                    break;
                case 13039:
                    if (msg.obj instanceof String) {
                        content = (String) msg.obj;
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            // "id" is required: a missing one throws, and the catch hides the
                            // float buttons. The answer id is read from the "title" key. An empty
                            // id changes nothing.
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
                        activity.focusUser2(jsonStr);
                    }
                    break;
                case 13041:
                    if (msg.obj instanceof Boolean) {
                        boolean isFollow = (boolean) msg.obj;
                        activity.notifyFollowBigStarDone(isFollow);
                    }
                    break;
                case 13042: {
                    // This case takes its arguments from the message Bundle, not msg.obj.
                    Bundle bundle = msg.getData();
                    int shareType = bundle.getInt("type");
                    long articleId = bundle.getLong("articleId");
                    XueXiStatsUtils.clickXxZf();
                    // articleId must fit in an int. The cast keeps only the low 32 bits of the
                    // long.
                    activity.doGetNewsShareInfo(shareType, (int) articleId, true);
                    break;
                }
                case 13043:
                    if (msg.obj instanceof String) {
                        content = (String) msg.obj;
                        if (!TextUtils.isEmpty(content)) {
                            try {
                                JSONObject js = new JSONObject((String) content);
                                // The id sent to likeComment is read from the "articleId" key.
                                String commentId = js.getString("articleId");
                                activity.likeComment(commentId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    break;
                case 13045:
                    if (activity.bxsInputBoxView != null && msg.obj instanceof String) {
                        try {
                            String metadata = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(metadata);
                            // optString returns "" when the key is missing, and that then fails
                            // the parse above.
                            final String articleId = jsonObject.optString("articleId");
                            // Passing commentText restores the draft saved the last time the
                            // keyboard closed.
                            activity.bxsInputBoxView.setInitializeParams(200,
                                    activity.getString(R.string.input_btn_default_value), activity.commentText,
                                    activity.getString(R.string.input_edit_default_hint));
                            activity.bxsInputBoxView.setOnBtnClickListener(comment -> {
                                try {
                                    // The articleId is parsed only when the button is clicked. An
                                    // empty or non-numeric id throws, the exception is only
                                    // printed, and nothing is submitted.
                                    int id = Integer.parseInt(articleId);
                                    activity.submitLearningComment(id, comment);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                            // The previous keyboard listener is detached before a new one is
                            // attached, so repeated 13045 messages never stack several listeners
                            // on panelRoot.
                            KeyboardUtil.detach(activity, activity.keyboardListener);
                            activity.keyboardListener = KeyboardUtil.attach(activity, activity.panelRoot, isShowing -> {
                                activity.inputShowing = isShowing;
                                // When the keyboard closes while the input box is still shown, the
                                // box is hidden. Unless the activity is paused, the typed text is
                                // kept in commentText as a draft and JS is told the input closed
                                // with an empty result.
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
                    // The right navigation item is reset with empty text and no click targets.
                    activity.setupNavigationRight(4, null, null, "", 0);
                    break;
                case 13050:
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            String s = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(s);
                            boolean isEnable = jsonObject.optBoolean("enable", false);
                            String legacyTitle = jsonObject.optString("legacyTitle");
                            // Modern titles need both enable=true and a positive
                            // debounceScrollOffset plus a "mordenTitles" object. That key must be
                            // spelled exactly this way in the payload. An offset of 0 or less
                            // leaves the title bar as it is.
                            if (isEnable) {
                                int debounceScrollOffset = jsonObject.optInt("debounceScrollOffset", 0);
                                if (debounceScrollOffset > 0) {
                                    JSONObject mordenTitles = jsonObject.optJSONObject(
                                            "mordenTitles");
                                    if (mordenTitles != null) {
                                        String title1 = mordenTitles.optString("title");
                                        String title2 = mordenTitles.optString("subtitle");
                                        String link = mordenTitles.optString("subtitleLink");
                                        updateTitles(debounceScrollOffset, title1, title2, link, legacyTitle);
                                    }
                                }

                            } else {
                                // Disabling restores the legacy title at full opacity and removes
                                // the scroll callback, so scrolling no longer changes the title
                                // bar.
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
                            // The follow change is broadcast over EventBus so other screens can
                            // update. A missing questionUuid is sent as "".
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
                            // The values are read from the questionId and actionType keys and
                            // posted as a QuestionActionEvent. Missing keys give "" and 0.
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
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            String s = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(s);
                            // This only stores the texts and sets customViewShowing. The "text"
                            // value goes into contentId for later use.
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
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            String s = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(s);
                            int channelId = jsonObject.optInt("channelId");
                            String businessCode = jsonObject.optString("businessCode");
                            // Only channelId 1 navigates, with request code 10000. Missing or
                            // other ids do nothing.
                            switch (channelId) {
                                case 1:
                                    ChannelRouter.ChannelPage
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
                    if (msg.obj != null && msg.obj instanceof String) {
                        try {
                            String s = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(s);
                            String text = jsonObject.optString("text");
                            JSONArray arr = jsonObject.optJSONArray("imagesUrl");
                            // The text is copied first, with a null clip label. The image list
                            // opens only when imagesUrl is non-empty.
                            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (cmb != null) {
                                cmb.setPrimaryClip(ClipData.newPlainText(null, text));
                            }
                            ArrayList<String> imgUrls = new ArrayList<>();
                            if (arr != null && arr.length() > 0) {
                                for (int i = 0, len = arr.length(); i < len; i++) {
                                    imgUrls.add(arr.optString(i));
                                }
                                ImageRouter.ImageListPage.postcard(imgUrls).navigation(activity);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 13057:
                    if (activity != null && msg.obj != null && msg.obj instanceof String) {
                        try {
                            String s = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(s);
                            boolean isForce = jsonObject.optBoolean("force");
                            // force=true always shows the dialog. Otherwise it is shown only while
                            // the stored time is null or 0. The first showing stores the current
                            // time, so later non-forced requests never show it again.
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
                    if (activity != null && msg.obj != null && msg.obj instanceof String) {
                        try {
                            String s = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(s);
                            String url = jsonObject.optString("url");
                            String fileName = jsonObject.optString("title");
                            String action = jsonObject.optString("action");
                            // The file extension is derived from the action string before
                            // downloading.
                            String suffix = activity.getExtensionForType(action);
                            activity.downloadFile(url, fileName, suffix, action);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case 13059:
                    if (msg.obj != null && msg.obj instanceof String) {
                        String content1 = (String) msg.obj;
                        activity.handleNavigationRight(content1);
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
                            // fastjson maps each product object onto BXInsureProduct.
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
                                // blanks the other source in PosterPreviewData, so the preview
                                // fragment sees only one of them.
                                if (!StringUtils.isEmpty(base64Str)) {
                                    PosterPreviewData.newInstance().setBase64Str(base64Str);
                                    PosterPreviewData.newInstance().setUrl("");
                                    PosterPreviewData.newInstance().setTaskId(taskId);
                                    PreviewForWebDialogFragment.newInstance().show(activity.getSupportFragmentManager(), "PreviewForWebDialogFragment");
                                } else {
                                    if (!StringUtils.isEmpty(url)) {
                                        PosterPreviewData.newInstance().setBase64Str("");
                                        PosterPreviewData.newInstance().setUrl(url);
                                        PosterPreviewData.newInstance().setTaskId(taskId);
                                        PreviewForWebDialogFragment.newInstance().show(activity.getSupportFragmentManager(), "PreviewForWebDialogFragment");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                    }
                    break;
                case 13099:
                    // Routed through onBackPressed so that JS-triggered back follows the same path
                    // as the hardware back key.
                    activity.onBackPressed();
                    break;
            }
        }
    }

    /**
     * Plain holder for a channel operation: whether it succeeded, an info text and the channel
     * name.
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
}
