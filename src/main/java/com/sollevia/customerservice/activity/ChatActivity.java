/*
 * Runs a customer-service instant-messaging chat screen. It reads launch extras (product JSON, a
 * private-assistant flag, a screenshot path), builds a ChatPresenter and serves as its ChatView,
 * so results come back through showMessage, showHistory, setConnectStatus and the evaluate
 * callbacks. Every callback edits one in-memory message list, which is passed to
 * ChatMessageAdapter for display. User actions reach the presenter from ChatInput callbacks and
 * from Handler messages posted by the adapter, which handleMessage dispatches by code. chatState
 * decides what may be sent, and the TIM login result arrives over EventBus. onCreate registers
 * EventBus and a connectivity receiver, and onDestroy unregisters both.
 */
package com.sollevia.customerservice.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.AppSettingsDialog;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.model.customer.BXChatSuggestion;
import com.sollevia.bxs.model.customer.BXCustomerServiceEvaluateInfo;
import com.sollevia.bxs.model.customer.BXWorkInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.adpater.ChatMessageAdapter;
import com.sollevia.customerservice.chat.ChatMessageFactory;
import com.sollevia.customerservice.chat.VoicePlayer;
import com.sollevia.customerservice.db.CSMsgRepository;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.fragment.EvaluateDialogFragment;
import com.sollevia.customerservice.model.EvaluateContent;
import com.sollevia.customerservice.other.ChatSmartRefreshHeader;
import com.sollevia.customerservice.presenter.ChatPresenter;
import com.sollevia.customerservice.view.ChatInput;
import com.sollevia.customerservice.view.VoiceSendingView;
import com.sollevia.customerservice.view2.ChatView;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.OrderRouter;
import com.sollevia.module.arouter.TradeRoutes;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.tim.ForceOfflineEvent;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimControl;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.imagechooser.ImageChooserUtils;
import com.bumptech.glide.Glide;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.FileUriUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.toast.DialogToast;
import com.sollevia.module.tim.TimControl.LoginResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.customerservice.R;

/**
 * im聊天界面
 * 相关其他可配置参数：
 * product_info = string;商品信息
 * private_flag = boolean;是否是保险分析助手
 * screenshot_path = string;图片资源
 */

@Route(path = "/customerService/main")
public class ChatActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, ChatView {

    /**
     * Set true before super.onCreate and false at the end of onDestroy, so it is true while an
     * instance sits between those two callbacks.
     */
    public static boolean alive = false;

    // ----------------- 输入参数 -----------------
    /**商品信息，JSON格式，可选*/
    public String productInfo;
    /**是否是保险分析助手*/
    public boolean privateMode;
    // ----------------------------------------

    @BindView(R2.id.srl_chat) SmartRefreshLayout srlChat;
    /**
     * Message list; initListView gives it a non-selectable footer, which sits at the position
     * equal to the adapter's item count.
     */
    @BindView(R2.id.lv_chat) ListView lvChat;
    @BindView(R2.id.view_voice_send) VoiceSendingView viewVoiceSending;
    @BindView(R2.id.view_chat_input) ChatInput viewChatInput;
    @BindView(R2.id.ll_related_question) LinearLayout llQuestionList;
    @BindView(R2.id.rv_related_question) RecyclerView rvQuestionList;
    @BindView(R2.id.ll_send_screenshot) LinearLayout llScreenshot;
    @BindView(R2.id.iv_screenshot) ImageView ivScreenshot;
    @BindView(R2.id.empty_layout) EmptyLayout emptyLayout;

    /**
     * Parsed from the product_info JSON in parseChannelInfo. They stay null in private mode,
     * without product info, or when parsing fails before they are reached, and are then passed as
     * null to the ChatPresenter constructor.
     */
    private Long channelId, productId;
    ChatPresenter presenter;
    private ChatMessageAdapter chatAdapter;
    /**
     * The one backing list for the chat. showMessage, showMessageList and removeMessage change it
     * at the end, showHistory inserts at index 0, and each then passes the whole list to
     * chatAdapter.refresh.
     */
    private List<ChatMsgModel> messages = new ArrayList<>();
    /**
     * First visible index from the previous onScroll call, used to detect a move up onto row 0.
     */
    private int lastFirstVisibleItem = 0;
    /**
     * True only during a touch scroll or a fling, so a programmatic setSelection onto row 0 does
     * not start a history load.
     */
    private boolean isScrolling;
    /**
     * One reusable status row of messageType 1004. setConnectStatus swaps its text for each state,
     * and it is removed from messages on states 0 and 3.
     */
    private ChatMsgModel connectStatusModel;
    /**
     * Uuid of the last voice message tapped. handleMessage case 8 compares against it so that
     * tapping the same message again stops playback.
     */
    private String playingUuid; // 正在播放的消息uuid
    /**
     * Starts true and is only ever set false, by updateCsTypeState. While true, typed text goes
     * out as system text with code 1200. Once false, leaving the screen sends an exit message.
     */
    private boolean hasCustomerService = true;
    /**
     * Kept so that retries after login (onActivityResult 7801 and loginResult) pass the same flag
     * as the original request. Case 6 sets it to true.
     */
    private boolean requestingCustomer = false;
    private CommonRvAdapter<BXChatSuggestion> relatedQuestionAdapter;
    private EvaluateDialogFragment evaluateDialog;
    private String entryType;
    private ConnectivityReceiver connectivityReceiver;
    /**
     * Previous connectivity, so the receiver shows a toast only on a change from disconnected to
     * connected.
     */
    private boolean networkConnected = true;
    private boolean hideInfoFlag = false;
    /**
     * Input text of the latest related-question lookup, reported as "src" in the statistics
     * events.
     */
    private String relatedQuestionSrc;
    private static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    /**
     * True only when showRelatedQuestion hid the solve box, so that hiding the list restores the
     * box once and no more.
     */
    private boolean solveBoxHidden = false;
    String solveText;
    private String screenshotPath;
    private boolean hbzxFlag = false;
    /**
     * One-shot guard: showScreenshot shows the preview no more than once per activity instance.
     */
    private boolean screenshotNotShown = true;
    // 连接状态：0 成功，1 连接中，2 失败，3 清除，4/5 离线
    private int chatState = 1;

    /**
     * Uses request code 1, the same code passed to requestPermissions below, so the granted
     * callback can be matched to this method.
     */
    @AfterPermissionGranted(1)
    private void openAlbum() {
        if (hasStoragePermission()) {
            ImageChooserUtils.openSystemAlbum(this);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.base_rationale_permission_storage), 1, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private boolean hasStoragePermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @AfterPermissionGranted(2)
    private void openCamera() {
        if (hasCameraPermission()) {
            ImageChooserUtils.openSystemCamera(this);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission_camera), 2, Manifest.permission.CAMERA);
        }
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
    }

    /**
     * Request code 6. Once permission is held, the input view is switched with updateView(2).
     */
    @AfterPermissionGranted(6)
    private void openMicrophone() {
        if (hasRecordPermission()) {
            if (viewChatInput != null) {
                viewChatInput.updateView(2);
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission_microphone), 6, Manifest.permission.RECORD_AUDIO);
        }
    }

    private boolean hasRecordPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Builds the message list. The adapter receives this activity's Handler, so row actions arrive
     * as Messages in handleMessage.
     */
    private void initListView() {

        chatAdapter = new ChatMessageAdapter(getHandler());
        View footerView = mInflater.inflate(R.layout.cs_view_list_footer, null);
        // isSelectable false keeps the footer from reacting to clicks.
        lvChat.addFooterView(footerView, null, false);
        lvChat.setAdapter(chatAdapter);
        // TRANSCRIPT_MODE_NORMAL makes the list follow new data to the bottom only when the last
        // item is already visible.
        lvChat.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
        lvChat.setOnTouchListener(this::onListTouch);
        lvChat.setOnScrollListener(new AbsListView.OnScrollListener() {

            /*滑动到顶部加载历史消息*/
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Matches only on reaching row 0 from a higher index. Example:
                // lastFirstVisibleItem 3 then firstVisibleItem 0. Pull-to-refresh is enabled and
                // triggered only if the user drove the scroll and the presenter reports more
                // history; otherwise it is turned off.
                if (firstVisibleItem == 0 && firstVisibleItem < lastFirstVisibleItem) {
                    if (isScrolling && presenter.isHasHistoryFlag()) {
                        srlChat.setEnableRefresh(true);
                        srlChat.autoRefresh();
                    } else {
                        srlChat.setEnableRefresh(false);
                    }
                }
                // Updated on every callback, so the next call compares against this position.
                lastFirstVisibleItem = firstVisibleItem;
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                isScrolling = scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING;
            }

        });
    }

    /**
     * Refresh starts disabled; onScroll enables it only when history can be loaded. Load-more is
     * never used.
     */
    private void initRefreshLayout() {

        ChatSmartRefreshHeader refreshHeader = new ChatSmartRefreshHeader(this);
        srlChat.setRefreshHeader(refreshHeader);
        srlChat.setEnableLoadMore(false);
        srlChat.setEnableRefresh(false);
        // onRefresh waits 500 ms, then calls onRefreshLoadHistory.
        srlChat.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Wires ChatInput to this activity. Voice input exists only in private mode, and the "more"
     * panel stays disabled until setConnectStatus(0) or updateCsTypeState enables it.
     */
    private void initChatInputListeners() {
        viewChatInput.setVoiceView(viewVoiceSending);

        if (privateMode) {
            viewChatInput.enableVoiceBtn(true);
        } else {
            viewChatInput.enableVoiceBtn(false);
        }

        viewChatInput.setMoreClickEnable(false);

        viewChatInput.setOnSendTextEvent(this::sendTextAndRecord);
        viewChatInput.setOnSendVoiceEvent(this::onSendVoice);
        viewChatInput.setScrollEvent(this::scrollToBottom);
        viewChatInput.setOnMoreClickEvent(this::onMoreItemClick);

        if (privateMode) {
            viewChatInput.setOfflineText(getString(R.string.cs_chat_private_toast_busy));
            viewChatInput.setOnPermissionsEvent(this::openMicrophone);
        } else {
            // Related-question lookup and list hiding are attached only while hasCustomerService
            // is still true at this point.
            if (hasCustomerService) {
                viewChatInput.setGetRelatedQuestionEvent(this::requestRelatedQuestion);
                viewChatInput.setOnQuestionListHideEvent(this::hideQuestionList);
            }
            viewChatInput.setOnSolveClickEvent(new ChatInput.SolveClickListener() {
                @Override
                @SingleClick
                public void solveClick(boolean solveClicked) {
                    // Sends the chosen answer as system text with code 1203 and shows a local
                    // solve message built from it. When the answer is "not solved", the presenter
                    // is asked again for an online customer-service agent.
                    solveText = getString(solveClicked ? R.string.cs_chat_solve_question_yes : R.string.cs_chat_solve_question_no);
                    if (presenter != null) {
                        presenter.sendSystemTextMessage(solveText, 1203);
                        showMessage(ChatMessageFactory.generateSolveMessage(String.format(ChatActivity.this.getString(R.string.cs_chat_solve_question_msg), solveText)));
                        // 未解决时重新获取在线客服
                        if (!solveClicked) {
                            presenter.getOnlineCustomerId(true);
                        }
                    }
                    BxsStatsUtils.recordClickEvent(TAG, solveClicked ? "solve_xt" : "unsolved_xt");
                }
            });
            // The screenshot preview hook is attached only when a screenshot path came with the
            // launch intent.
            if (!TextUtils.isEmpty(screenshotPath)) {
                viewChatInput.setOnShowScreenshotEvent(this::showScreenshot);
            }
        }
    }

    /**
     * Maps ChatInput "more" item codes to actions: 101 camera, 102 album, 103 order picker, 104
     * work-order list. Codes 101 to 103 share the statistics call after the switch. Code 104
     * records its own event and returns first, and any other code does nothing.
     */
    private void onMoreItemClick(int type) {
        String tag;
        String action;
        switch (type) {
            case 102:
                onAlbumClick();
                tag = TAG;
                action = "zp";
                break;
            case 101:
                onCameraClick();
                tag = TAG;
                action = "pz";
                break;
            case 103:
                // The result returns to onActivityResult under request code 10001.
                OrderRouter.SelectInsuranceOrderRouter.postcard().navigation(ChatActivity.this, 10001);
                tag = TAG;
                action = "dd";
                break;
            case 104:
                BxsStatsUtils.recordClickEvent(TAG, "gdxz");
                startActivity(WorkOrderActivity.makeIntent(this));
                return;
            default:
                return;
        }
        BxsStatsUtils.recordClickEvent(tag, action);
    }

    /**
     * Voice is sent only when chatState is 0; checkCanSend shows a toast otherwise.
     */
    private void onSendVoice(int length, String filePath) {
        if (checkCanSend() && presenter != null) {
            presenter.sendVoiceMessage(length, filePath);
        }
    }

    /**
     * Sends the screenshot file as a picture message and hides the preview.
     */
    private void onScreenshotSendClick(View view) {
        if (presenter != null) {
            presenter.sendPicMessage(screenshotPath);
        }
        llScreenshot.setVisibility(View.GONE);
        BxsStatsUtils.recordClickEvent(TAG, "tp");
    }

    /**
     * Takes the question text from the row's TextView, not from the adapter item, and sends it as
     * system text with code 1200, then clears the input. The statistics id falls back to "" when
     * the adapter or the item is null.
     */
    private void onRelatedQuestionClick(View view, int position) {
        TextView tv = view.findViewById(R.id.tv_question);
        hideInputPanels();
        presenter.sendSystemTextMessage(tv.getText().toString(), 1200);
        viewChatInput.setText("");

        String msgId = relatedQuestionAdapter != null && relatedQuestionAdapter.getItem(position) != null ? String.valueOf(relatedQuestionAdapter.getItem(position).getId()) : "";
        Map<String, String> params = new HashMap<>(1);
        params.put("src", relatedQuestionSrc);
        BxsStatsUtils.recordClickEvent(TAG, "list", msgId, -1, params);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Stores the state in chatState and updates the shared status row. showMessage(null) only
     * re-renders, so the row is visible only while it is in messages, which initData arranges by
     * adding it once after setConnectStatus(1).
     */
    @Override
    public void setConnectStatus(int status) {
        if (connectStatusModel == null) {
            connectStatusModel = ChatMsgModel.generateEmptyModel();
        }
        connectStatusModel.messageType = 1004;
        chatState = status;
        switch (status) {
            case 1:
                connectStatusModel.messageContent = getResources().getString(R.string.cs_chat_connecting);
                showMessage(null);
                if (privateMode) {
                    viewChatInput.setMoreClickEnable(false);
                }
                break;
            case 2:
                connectStatusModel.messageContent = getResources().getString(R.string.cs_chat_connect_fail);
                if (privateMode) {
                    viewChatInput.setMoreClickEnable(false);
                }
                showMessage(null);
                break;
            case 0:
                connectStatusModel.messageContent = getResources().getString(R.string.cs_chat_connect_success);
                // On success the status row is removed. In non-private mode, product info is shown
                // with hideInfoFlag, and the "more" panel is enabled only when a screenshot was
                // passed.
                messages.remove(connectStatusModel);
                showMessage(null);
                if (privateMode) {
                    viewChatInput.setMoreClickEnable(true);
                } else {
                    if (presenter != null && !StringUtils.isEmpty(productInfo)) {
                        presenter.showProductInfo(productInfo, hideInfoFlag);
                    }
                    if (!TextUtils.isEmpty(screenshotPath)) {
                        viewChatInput.setMoreClickEnable(true);
                    }
                }
                break;
            case 4:
            case 5:
                connectStatusModel.messageContent = getResources().getString(R.string.cs_chat_private_offline_state);
                showMessage(null);
                break;
            case 3:
                // State 3 removes the row and leaves its text unchanged.
                messages.remove(connectStatusModel);
                showMessage(null);
                if (privateMode) {
                    viewChatInput.setMoreClickEnable(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears hasCustomerService whatever isOnLine is. Only when online, not private and connected
     * (state 0) does it enable the "more" panel, detach the related-question lookup and send the
     * product info.
     */
    @Override
    public void updateCsTypeState(boolean isOnLine) {
        hasCustomerService = false;
        if (viewChatInput != null && !privateMode && isOnLine && chatState == 0) {
            viewChatInput.setMoreClickEnable(true);
            viewChatInput.setGetRelatedQuestionEvent(null);
            sendProductInfo();
        }
    }

    /**
     * The 500 ms delay lets the refresh header show before history is requested.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        srlChat.postDelayed(this::onRefreshLoadHistory, 500);
    }

    /**
     * On success the dialog is marked as sent, dismissed, and a dialog toast confirms. On failure
     * the dialog is marked as failed but stays open, and a long toast reports the error.
     */
    @Override
    public void sendEvaluateEnd(EvaluateContent evaluateContent) {
        if (evaluateContent.getSubmitResult()) {
            if (evaluateDialog != null) {
                evaluateDialog.setSendResult(true);
                evaluateDialog.dismiss();
            }
            new DialogToast(this)
                    .setMessage(getString(R.string.cs_chat_evaluate_success))
                    .show();
        } else {
            if (evaluateDialog != null) {
                evaluateDialog.setSendResult(false);
            }
            BxsToastUtils.showLongToast(R.string.cs_chat_evaluate_fail);
        }
    }

    private void onPrivateLoginDismissed(boolean loginClicked2) {
        finish();
    }

    private void onEvaluateSubmit(ChatMsgModel model,
                                  EvaluateContent evaluateContent,
                                  int npsLevel,
                                  List tags, String satisfyContent, String csRemark) {
        if (presenter != null) {
            presenter.submitEvaluateWithSatisfaction(model, evaluateContent, npsLevel, satisfyContent, tags, csRemark);
        }
    }

    /**
     * Sets the type to npsLevel when submitted and 0 when not. It sends the evaluate message if
     * the user submitted or an earlier send did not succeed. Example: closed without submitting
     * while sendResult is false, it sends type 0 and then sets sendResult true. The JSON is built
     * after that flag is set, written to the repository and the in-memory model, and the list is
     * re-rendered.
     */
    private void onEvaluateDismissed(EvaluateContent evaluateContent, ChatMsgModel model, int npsLevel,
                                     boolean submitted) {
        evaluateContent.setType(submitted ? npsLevel : 0);
        evaluateContent.setResult(1);
        evaluateContent.setNewVersion(true);
        if (presenter != null) {
            if (submitted || (!evaluateContent.getSendResult())) {
                presenter.sendEvaluateMessage(evaluateContent);
            }
            if (!submitted) {
                evaluateContent.setSendResult(true);
            }
        }
        CSMsgRepository.INSTANCE.updateMsgContent(model, evaluateContent.toJsonString());
        model.setMessageContent(evaluateContent.toJsonString());
        showMessage(null);
    }

    /**
     * Dispatches codes posted by the adapter and by requestRelatedQuestion (1000). After the
     * switch, every code except 1000 and 2 hides the input panels, so the related-question lookup
     * and copying text leave the user's input area as it is.
     */
    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Resend: the failed model is removed from the list and the local database before the
            // presenter sends it again.
            case 1:
                if (msg.obj instanceof ChatMsgModel) {
                    ChatMsgModel msgModel = (ChatMsgModel) msg.obj;
                    messages.remove(msgModel);
                    CSMsgRepository.INSTANCE.deleteMsg(msgModel);
                    presenter.reSendMessage(msgModel);
                }
                break;
            case 2:
                if (msg.obj instanceof String) {
                    String copyContent = (String) msg.obj;
                    ClipboardUtils.copyText(copyContent);
                }
                break;
            // Opens the URL when one is given. The break inside the if skips the fallback route to
            // the insurance mall, which runs for an empty or non-string payload.
            case 12:
                if (msg.obj instanceof String) {
                    String pUrl = (String) msg.obj;
                    if (!StringUtils.isEmpty(pUrl)) {
                        BxsScheme.bxsSchemeJump(ChatActivity.this, pUrl);
                        break;
                    }
                }
                TradeRoutes.PersonalInsuranceMallRoutes.postcard().navigation(ChatActivity.this);
                break;
            case 14:
                if (msg.obj instanceof BXInsureProduct) {
                    BXInsureProduct product = (BXInsureProduct) msg.obj;
                    if (!StringUtils.isEmpty(product.getDetailUrl())) {
                        BxsScheme.bxsSchemeJump(ChatActivity.this, product.getDetailUrl());
                    }
                    BxsStatsUtils.recordClickEvent(TAG, "ckcp", String.valueOf(product.getId()));
                }
                break;
            case 3:
                if (msg.obj instanceof String) {
                    String oUrl = (String) msg.obj;
                    if (!StringUtils.isEmpty(oUrl)) {
                        BxsScheme.bxsSchemeJump(ChatActivity.this, oUrl);
                    }
                }
                break;
            case 10:
                if (msg.obj instanceof String) {
                    String oUrl = (String) msg.obj;
                    if (!StringUtils.isEmpty(oUrl)) {
                        BxsScheme.bxsSchemeJump(ChatActivity.this, oUrl);
                    }
                }
                break;
            // Case 5 submits the evaluation with value 1. Case 6 submits 0 and, in non-private
            // mode with customer service still active, asks again for an online agent with
            // requestingCustomer set to true.
            case 5:
                if (msg.obj instanceof ChatMsgModel) {
                    ChatMsgModel model = (ChatMsgModel) msg.obj;
                    if (presenter != null) {
                        presenter.submitEvaluate(model, 1);
                    }
                    BxsStatsUtils.recordClickEvent(TAG, "solve");
                }
                break;
            case 6:
                if (msg.obj instanceof ChatMsgModel) {
                    ChatMsgModel model = (ChatMsgModel) msg.obj;
                    presenter.submitEvaluate(model, 0);
                    if (!privateMode && hasCustomerService) {
                        requestingCustomer = true;
                        presenter.getOnlineCustomerId(true);
                    }
                    BxsStatsUtils.recordClickEvent(TAG, "unsolved");
                }
                break;
            case 7:
                if (msg.obj instanceof String) {
                    String url = (String) msg.obj;
                    List<String> urls = new ArrayList<>();
                    urls.add(url);
                    ImageBrowserUtils.viewLargeImage(getContext(), urls, 0);
                }
                break;
            // Voice toggle. Example: while A plays, tapping A only stops it, and tapping B stops A
            // and plays B. With nothing playing, the tapped message plays. A failed play clears
            // the player model and shows a toast. playingUuid is updated in every case, including
            // failure.
            case 8:
                if (msg.obj instanceof ChatMsgModel) {
                    ChatMsgModel model = (ChatMsgModel) msg.obj;
                    if (VoicePlayer.getInstance().isPlaying()) {
                        VoicePlayer.getInstance().stop();
                        if (TextUtils.isEmpty(playingUuid) || !playingUuid.equals(model.getUuid())) {
                            VoicePlayer.getInstance().setModel(model);
                            if (!VoicePlayer.getInstance().play()) {
                                VoicePlayer.getInstance().setModel(null);
                                showShortToast("语音播放失败");
                            }
                        }
                    } else {
                        VoicePlayer.getInstance().setModel(model);
                        if (!VoicePlayer.getInstance().play()) {
                            VoicePlayer.getInstance().setModel(null);
                            showShortToast("语音播放失败");
                        }
                    }
                    playingUuid = model.getUuid();
                    chatAdapter.notifyDataSetChanged();
                }
                break;
            case 9:
                OrderRouter.SelectInsuranceOrderRouter.postcard().navigation(ChatActivity.this, 10001);
                break;
            // Text from a message row goes out as system text with code 1200 while customer
            // service is still active, otherwise as plain text.
            case 4:
                if (msg.obj instanceof String) {
                    String text = (String) msg.obj;
                    if (presenter != null) {
                        if (hasCustomerService) {
                            presenter.sendSystemTextMessage(text, 1200);
                        } else {
                            presenter.sendTextMessage(text);
                        }
                    }
                }
                break;
            case 13:
                if (presenter != null) {
                    presenter.getOnlineCustomerId(true);
                }
                break;
            // Rebuilds the evaluation content from the model's stored message content before
            // asking the presenter for evaluation info.
            case 15:
                if (msg.obj instanceof ChatMsgModel) {
                    ChatMsgModel model = (ChatMsgModel) msg.obj;
                    if (presenter != null) {
                        presenter.getEvaluateInfo(model, EvaluateContent.createFrom(model.getMessageContent()));
                    }
                }
                break;
            case 17:
                if (msg.obj instanceof BXWorkInfo) {
                    BXWorkInfo workInfo = (BXWorkInfo) msg.obj;
                    BxsStatsUtils.recordClickEvent(TAG, "gd", String.valueOf(workInfo.getWorkId()));
                    startActivity(WorkOrderDetailActivity.makeIntent(this, workInfo.getWorkId()));
                }
                break;
            case 16:
                startActivity(WorkOrderActivity.makeIntent(this));
                BxsStatsUtils.recordClickEvent(TAG, "gd_mo");
                break;
            // The payload is cast without an instanceof check, because requestRelatedQuestion is
            // the one sender and it always puts a String.
            case 1000:
                relatedQuestionSrc = (String) msg.obj;
                if (presenter != null) {
                    presenter.getRelatedQuestion(relatedQuestionSrc);
                }
                break;
            // Jumps the list to the position given in the message.
            case 19:
                if (msg.obj instanceof Integer) {
                    int num = (int) msg.obj;
                    if (lvChat != null) {
                        lvChat.setSelection(num);
                    }
                }
                break;
            default:
                break;
        }
        if (msg.what != 1000 && msg.what != 2) {
            hideInputPanels();
        }
        return super.handleMessage(msg);
    }

    /**
     * Returns false so the ListView still handles the touch and scrolls normally.
     */
    private boolean onListTouch(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                hideInputPanels();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * When the keyboard hides while the input is in mode 3, the edit text loses focus.
     */
    private void onKeyboardVisibilityChanged(boolean visible) {
        if (!visible && viewChatInput.getInputMoreType() == 3) {
            viewChatInput.getEditText().clearFocus();
        }
    }

    private void onCameraClick() {
        if (checkCanSend()) {
            openCamera();
        }
    }

    private void onAlbumClick() {
        if (checkCanSend()) {
            openAlbum();
        }
    }

    /**
     * Sends an exit message only in non-private mode after updateCsTypeState has cleared
     * hasCustomerService. Either way the screen closes, and finish releases the IM.
     */
    private void onExitClick(View view) {
        if (presenter != null && (!hasCustomerService) && (!privateMode)) {
            presenter.sendExitMessage();
        }
        finish();
    }

    /**
     * Called by VoicePlayer when playback ends. Clearing the model lets rows re-render as not
     * playing.
     */
    private void onPlaybackFinished() {
        VoicePlayer.getInstance().setModel(null);
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the screenshot file into the preview. Tapping it sends the file, and it hides itself
     * after 10 seconds whether or not it was sent.
     */
    private void showScreenshot() {
        if (!screenshotNotShown) {
            return;
        }
        screenshotNotShown = false;
        llScreenshot.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(new File(screenshotPath))
                .into(ivScreenshot);
        llScreenshot.setOnClickListener(this::onScreenshotSendClick);
        getHandler().postDelayed(this::hideScreenshot, 10000);
    }

    private void hideScreenshot() {
        llScreenshot.setVisibility(View.GONE);
    }

    private void sendProductInfo() {
        presenter.sendProductInfo(productInfo);
    }

    private void sendTextAndRecord() {
        sendTextInput();
        BxsStatsUtils.recordClickEvent(TAG, "fs");
    }

    /**
     * Checks in order: state 1 is refused. Empty text gives a toast. Whitespace-only text gives a
     * toast and is cleared. More than 200 UTF-16 chars gives a limit toast (201 fails, 200
     * passes). If the user check fails, a modal dialog appears whose button closes the screen.
     * Only then is the text routed by mode and chatState.
     */
    private void sendTextInput() {
        if (checkNotConnecting()) {
            String text = viewChatInput.getText().toString();
            String toastText;
            int toastId;

            if (TextUtils.isEmpty(text)) {
                toastId = R.string.cs_chat_send_empty;
                toastText = getString(toastId);
            } else {
                if (text.trim().isEmpty()) {
                    showShortToast(getString(R.string.cs_chat_send_empty));
                    viewChatInput.setText("");
                    return;
                } else if (text.length() > 200) {
                    toastId = R.string.cs_chat_most_input_num;
                    toastText = getString(toastId);
                } else {

                    if (!SelfUserInfoControl.getInstance().checkUser()) {
                        CommonDialog.createBuilder(this)
                                .setContent(getString(R.string.cs_chat_login))
                                .setPositiveBtn(getString(R.string.cs_chat_confirm))
                                .setTouchOutside(false)
                                .setBtnListener(this::onPrivateLoginDismissed)
                                .create()
                                .show();
                        return;
                    }
                    if (presenter == null) {
                        return;
                    }
                    // In private mode with no assistant id, the send button is disabled and the
                    // text goes to feedback. Otherwise it is sent only in states 0 and 5; in any
                    // other state the text stays in the box and no toast is shown.
                    if (privateMode) {
                        if (TextUtils.isEmpty(presenter.getAssistantId())) {
                            viewChatInput.enableSendBtn(false);
                            presenter.feedbackInPrivateAssistant(text);
                            return;
                        }
                        switch (chatState) {
                            case 5:
                            case 0:
                                presenter.sendTextMessage(text);
                                viewChatInput.setText("");
                                break;
                            default:
                                break;
                        }
                        return;
                    } else {
                        if (chatState == 0) {
                            // Text becomes system text with code 1200 only while customer service
                            // is active and no screenshot was passed; otherwise it is sent as
                            // plain text.
                            if (hasCustomerService && TextUtils.isEmpty(screenshotPath)) {
                                presenter.sendSystemTextMessage(text, 1200);
                            } else {
                                presenter.sendTextMessage(text);
                            }
                            viewChatInput.setText("");
                            return;
                        } else {
                            toastText = getResources().getString(R.string.cs_chat_cannot_send);
                        }
                    }
                }
            }
            // Reached by the empty, too-long and non-private not-connected branches, each of which
            // has set toastText.
            showShortToast(toastText);
        }
    }

    /**
     * Allows only the connected state 0. Used for voice, camera and album.
     */
    private boolean checkCanSend() {
        int toastId;
        String toastText;
        if (chatState == 0) {
            return true;
        } else {
            toastId = R.string.cs_chat_cannot_send;
            toastText = getResources().getString(toastId);
        }
        showShortToast(toastText);
        return false;
    }

    /**
     * Blocks only state 1, so typed text can still reach sendTextInput's per-state branches after
     * a failure or while offline.
     */
    private boolean checkNotConnecting() {
        int toastId;
        String toastText;
        if (chatState != 1) {
            return true;
        } else {
            toastId = R.string.cs_chat_cannot_send;
            toastText = getResources().getString(toastId);
        }
        showShortToast(toastText);
        return false;
    }

    /**
     * Restores the solve box only if showRelatedQuestion hid it and it is still gone, then clears
     * the flag so it is restored once.
     */
    private void hideQuestionList() {
        if (llQuestionList != null && viewChatInput != null) {
            llQuestionList.setVisibility(View.GONE);
            if (solveBoxHidden && viewChatInput.getSolveQuestionBoxVisible() == View.GONE) {
                viewChatInput.showSolveQuestionBox(true);
                solveBoxHidden = false;
            }
        }
    }

    /**
     * Also collapses ChatInput's bottom panel, then applies the same list-hiding and solve-box
     * restore as hideQuestionList.
     */
    private void hideInputPanels() {
        if (viewChatInput != null) {
            viewChatInput.hideBottomMoreView();
        }
        if (llQuestionList != null && viewChatInput != null) {
            llQuestionList.setVisibility(View.GONE);
            if (solveBoxHidden && viewChatInput.getSolveQuestionBoxVisible() == View.GONE) {
                viewChatInput.showSolveQuestionBox(true);
                solveBoxHidden = false;
            }
        }

    }

    private void onLoginDialogDismissed(boolean loginClicked) {
        finish();
    }

    /**
     * Re-renders only when something was actually playing, so rows drop their playing state.
     */
    private void stopVoicePlayback() {
        if (VoicePlayer.getInstance().isPlaying()) {
            VoicePlayer.getInstance().stop();
            if (chatAdapter != null) {
                chatAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Defers the lookup by 100 ms through Handler code 1000. Earlier pending messages are not
     * removed, so each call leads to its own lookup.
     */
    private void requestRelatedQuestion(String input) {
        Message mesg = getHandler().obtainMessage(1000);
        mesg.obj = input;
        getHandler().sendMessageDelayed(mesg, 100);
    }

    /**
     * Results that arrive after the input was cleared (for example after sending) are ignored.
     * Otherwise the solve box is hidden and remembered, the list is shown, and the ids go to
     * statistics joined by commas. Example: ids 7 and 9 give "7,9".
     */
    @Override
    public void showRelatedQuestion(List<BXChatSuggestion> questions) {
        if (viewChatInput == null) {
            return;
        }
        if (questions != null && questions.size() > 0) {
            String input = viewChatInput.getText().toString();
            if (StringUtils.isEmpty(input)) {
                return;
            }
            if (viewChatInput.getSolveQuestionBoxVisible() == View.VISIBLE) {
                viewChatInput.showSolveQuestionBox(false);
                solveBoxHidden = true;
            }
            llQuestionList.setVisibility(View.VISIBLE);
            relatedQuestionAdapter.addAllAndNotifyChanged(questions, true);

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < questions.size(); i++) {
                builder.append(questions.get(i).getId());
                if (i != questions.size() - 1) {
                    builder.append(",");
                }
            }

            Map<String, String> params = new HashMap<>(1);
            params.put("src", relatedQuestionSrc);
            BxsStatsUtils.recordClickEvent(TAG, "sslx", builder.toString(), -1, params);
        } else {
            hideQuestionList();
        }
    }

    /**
     * Acts only when the last visible index is below the item count. Example: with 10 messages at
     * positions 0 to 9, the footer is at 10, so setSelection(10) brings the footer, and with it
     * the bottom, into view.
     */
    private void scrollToBottom() {
        if (lvChat == null || chatAdapter == null) {
            return;
        }
        if (lvChat.getLastVisiblePosition() < chatAdapter.getCount()) {
            lvChat.setAdapter(chatAdapter);
            lvChat.setSelection(chatAdapter.getCount());
        }
    }

    private void scrollToBottomAfterShow() {
        lvChat.setSelection(chatAdapter.getCount());
    }

    private void scrollToBottomAfterMessages() {
        lvChat.setSelection(chatAdapter.getCount());
    }

    /**
     * Loads history only when connected. In other states finishRefresh is called here so the
     * refresh header does not stay open.
     */
    private void onRefreshLoadHistory() {
        if (presenter != null && chatState == 0) {
            presenter.getHistoryMessage(false);
        } else {
            srlChat.finishRefresh();
        }
    }

    /**
     * Runs from both finish and onDestroy, so it can run twice for one close; the presenter is
     * null-checked each time.
     */
    private void releaseIm() {
        TimControl.getInstance().unregister(this);
        if (presenter != null) {
            presenter.stop();
        }
    }

    /**
     * Passes the assistant id, or "" when there is no presenter yet.
     */
    private void onMoreClick(View view) {
        ChatPrivateMoreActivity.jumpTo(ChatActivity.this, presenter != null ? presenter.getAssistantId() : "");
        BxsStatsUtils.recordClickEvent(TAG, "more");
    }

    /**
     * Reads the launch extras. channelId is reset to null and product JSON is parsed only outside
     * private mode, so private chats never carry channel data.
     */
    @Override
    protected void initVariable() {
        Intent intent = getIntent();
        if (intent != null) {
            productInfo = intent.getStringExtra("product_info");
            privateMode = intent.getBooleanExtra("private_flag", false);
            screenshotPath = intent.getStringExtra("screenshot_path");
        }
        channelId = null;
        if (!privateMode && !StringUtils.isEmpty(productInfo)) {
            parseChannelInfo(productInfo);
        }
    }

    /**
     * Fields are assigned in order, and any exception is caught, so fields read before the failure
     * keep their values and later ones keep their defaults. Example: with no customInfo,
     * getJSONObject returns null and getLong throws, so channelId and entryType are set while
     * productId stays null and both flags stay false.
     */
    private void parseChannelInfo(String channelInfo) {

        try {
            JSONObject contentJson = JSON.parseObject(channelInfo);
            channelId = contentJson.getLong("channelId");
            entryType = contentJson.getString("entryType");
            JSONObject customInfo = contentJson.getJSONObject("customInfo");
            productId = customInfo.getLong("productId");
            hideInfoFlag = customInfo.getBooleanValue("hideInfoFlag");
            hbzxFlag = customInfo.getBoolean("hbzx");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_activity_chat;
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    /**
     * Sets titles by mode (private mode adds a "more" button) and maps the left title button to
     * onExitClick. It wires ChatInput, the refresh layout and keyboard visibility, then a vertical
     * list for related questions whose rows call onRelatedQuestionClick.
     */
    @Override
    public void initView() {
        if (privateMode) {
            titleBar.setCenterTitle(R.string.cs_chat_private_title);
            titleBar.setRightTitle(R.string.cs_chat_title_bar_right_more, false, this::onMoreClick);
        } else {
            titleBar.setCenterTitle(R.string.cs_chat_title);
        }
        titleBar.setLeftTitle(R.string.iconfont_arrows_left, this::onExitClick);

        initChatInputListeners();
        initRefreshLayout();

        KeyboardUtil.attach(this, viewChatInput.getKpsLayout(), this::onKeyboardVisibilityChanged);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvQuestionList.setLayoutManager(layoutManager);

        relatedQuestionAdapter = new CommonRvAdapter<>(this, R.layout.cs_item_related_question);
        relatedQuestionAdapter.setOnItemClickListener(this::onRelatedQuestionClick);
        rvQuestionList.setAdapter(relatedQuestionAdapter);
    }

    /**
     * Builds the presenter from the fields set in initVariable, plus whether a screenshot was
     * passed. The list must exist before setConnectStatus(1), because showMessage refreshes the
     * adapter only when it is non-null. The status row is then added as the first message, and the
     * first request depends on the mode.
     */
    @Override
    public void initData() {
        presenter = new ChatPresenter(this, channelId, productId, privateMode, entryType, hbzxFlag, !TextUtils.isEmpty(screenshotPath));
        VoicePlayer.getInstance().setEventListener(this::onPlaybackFinished);
        initListView();
        setConnectStatus(1);
        showMessage(connectStatusModel);

        if (privateMode) {
            presenter.doGetPrivateAssistantInfo();
        } else {
            requestingCustomer = false;
            presenter.getOnlineCustomerId(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already true while the base class sets up the
        // screen.
        alive = true;
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        connectivityReceiver = new ConnectivityReceiver();
        // Unregistered in onDestroy.
        registerReceiver(connectivityReceiver, new IntentFilter(CONNECTIVITY_CHANGE_ACTION));
    }

    /**
     * The camera result has no resultCode check and relies on the captured file existing. The
     * album result needs RESULT_OK and a data URI.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ImageChooserUtils.REQUEST_CODE_GET_IMAGE_FROM_CAMERA) {
            File file = ImageChooserUtils.getCurrentImageFileFromCapture();
            if (file != null && file.exists()) {
                presenter.sendPicMessage(file.getPath());
            }

        } else if (requestCode == ImageChooserUtils.REQUEST_CODE_GET_IMAGE_FROM_ALBUM) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                presenter.sendPicMessage(FileUriUtils.getPath(this, data.getData()));
            }

        } else if (requestCode == 7801) {
            // Result of the login screen opened by jumpToVerifyPhone. No data, or a false isLogin,
            // closes the chat; success repeats the first request for the current mode.
            if (data == null) {
                finish();
                return;
            }
            boolean loginSuccess = data.getBooleanExtra("isLogin", false);
            if (loginSuccess) {
                if (privateMode) {
                    presenter.doGetPrivateAssistantInfo();
                } else {
                    presenter.getOnlineCustomerId(requestingCustomer);
                }
            } else {
                finish();
            }
        } else if (requestCode == 10001) {
            // Result code 100 from the order picker. Display lines are chosen as: first line plus
            // second lines, else company name plus policy info, else policy info alone with its
            // first entry as the title. Example: first "A" with second lines ["b","c"] sends title
            // "A" and lines ["A","b","c"]. A policy that fits none of these is not sent.
            if (resultCode == 100 && data != null) {
                String selectOrderData = data.getStringExtra("select_order_data");
                if (!TextUtils.isEmpty(selectOrderData)) {
                    BXInsurePolicy bxPolicy = BXInsurePolicy.createFrom(selectOrderData);
                    if (presenter == null || bxPolicy == null) {
                        return;
                    }
                    String first = bxPolicy.getFirstLine();
                    String company = bxPolicy.getCompanyName();
                    List<String> secList = bxPolicy.getSecLineList();
                    List<String> policyInfoList = bxPolicy.getPolicyInfoList();
                    if (!TextUtils.isEmpty(first) && secList != null && !secList.isEmpty()) {
                        List<String> display = new ArrayList<>();
                        display.add(first);
                        display.addAll(secList);
                        presenter.sendOrderMessage(bxPolicy.getUuid(), bxPolicy.getDetailUrl(), first, display);
                    } else if (!TextUtils.isEmpty(company) && policyInfoList != null && !policyInfoList.isEmpty()) {
                        List<String> display = new ArrayList<>();
                        display.add(company);
                        display.addAll(policyInfoList);
                        presenter.sendOrderMessage(bxPolicy.getUuid(), bxPolicy.getDetailUrl(), company, display);
                    } else if (policyInfoList != null && !policyInfoList.isEmpty()) {
                        presenter.sendOrderMessage(bxPolicy.getUuid(), bxPolicy.getDetailUrl(), policyInfoList.get(0), policyInfoList);
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the panel or keyboard when shown; otherwise it leaves the screen the
        // same way as onExitClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewChatInput.getKpsLayout().getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(viewChatInput.getKpsLayout());
            } else {
                if (presenter != null && (!hasCustomerService) && (!privateMode)) {
                    presenter.sendExitMessage();
                }
                finish();
            }
        }
        return false;
    }

    /**
     * Stops voice playback and resets the recording view whenever the screen leaves the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopVoicePlayback();
        viewChatInput.resetVoiceView();
    }

    /**
     * Stops playback and releases the IM again, even though finish may already have done so, then
     * unregisters what onCreate registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        VoicePlayer.getInstance().stop();
        EventBus.getDefault().unregister(this);
        releaseIm();
        presenter.destroy();
        unregisterReceiver(connectivityReceiver);
        alive = false;
    }

    /**
     * Delivered on the main thread. A successful login starts TIM for the current mode; anything
     * else marks the connection failed (state 2).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginResult(LoginResult event) {
        //初始化TIM
        if (event != null && event.isLogin()) {
            if (privateMode) {
                presenter.initPrivateTIM();
            } else {
                presenter.initTIM(requestingCustomer);
            }
        } else {
            setConnectStatus(2);
        }
    }

    /**
     * On a forced offline event, a modal dialog appears whose button closes the chat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ForceOfflineEvent event) {
        LogUtils.e(TAG, "force offline");
        CommonDialog.createBuilder(this)
                .setContent(getString(R.string.cs_chat_login))
                .setPositiveBtn(getString(R.string.cs_chat_confirm))
                .setTouchOutside(false)
                .setBtnListener(this::onLoginDialogDismissed)
                .create()
                .show();
    }

    /**
     * Fails with state 2 when there is no sales user or its user id does not pass checkUser.
     * Otherwise this activity registers with TimControl before login starts, and releaseIm
     * unregisters it.
     */
    @Override
    public void goTIMLogin() {
        BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if (salesUser == null) {
            setConnectStatus(2);
            return;
        }
        //登录IM
        SelfUserInfoControl infoControl = SelfUserInfoControl.getInstance();
        if (infoControl.checkUser(salesUser.getUserId())) {
            LogUtils.e(TAG, "正在登录 TIM, 请等待结果");
            TimControl.getInstance().register(this);
            TimControl.getInstance().TIMLogin(infoControl.getIdentifier(), infoControl.getUserSig());
        } else {
            LogUtils.e(TAG, "identifier is null");
            setConnectStatus(2);
        }
    }

    /**
     * A null model only re-renders the current list, which setConnectStatus relies on. The 500 ms
     * delay lets the adapter update before the scroll to the bottom.
     */
    @Override
    public void showMessage(ChatMsgModel msgModel) {
        if (msgModel != null) {
            messages.add(msgModel);
        }
        if (lvChat != null && chatAdapter != null) {
            chatAdapter.refresh(messages);
            lvChat.postDelayed(() -> scrollToBottomAfterShow(), 500);
        }
    }

    /**
     * A null or empty list is ignored completely, with no refresh or scroll.
     */
    @Override
    public void showMessageList(List<ChatMsgModel> msgModels) {
        if (msgModels != null && msgModels.size() > 0) {
            messages.addAll(msgModels);
            if (lvChat != null && chatAdapter != null) {
                chatAdapter.refresh(messages);
                lvChat.postDelayed(() -> scrollToBottomAfterMessages(), 500);
            }
        }
    }

    @Override
    public void removeMessage(ChatMsgModel msgModel) {
        if (msgModel != null) {
            messages.remove(msgModel);
        }
        if (lvChat != null && chatAdapter != null) {
            chatAdapter.refresh(messages);
        }
    }

    /**
     * The refresh is finished before the empty check, so an empty result still closes the header.
     * Older messages are prepended, and the former first message, now at index n, is placed 25 dp
     * from the top. Example: after 20 loaded, it is at index 20.
     */
    @Override
    public void showHistory(List<ChatMsgModel> msgModels) {
        if (srlChat != null) {
            srlChat.finishRefresh();
        }

        if (msgModels == null || msgModels.size() == 0) {
            return;
        }

        messages.addAll(0, msgModels);
        if (lvChat != null && chatAdapter != null) {
            srlChat.finishRefresh();
            chatAdapter.refresh(messages);
            lvChat.setSelectionFromTop(msgModels.size(), SizeUtils.dp2px(25));
        }
    }

    /**
     * The dialog is kept in a field so sendEvaluateEnd can update it. Both listeners capture this
     * model and content, so submitting and closing act on the same EvaluateContent.
     */
    @Override
    public void showEvaluateDialog(final ChatMsgModel model, BXCustomerServiceEvaluateInfo evaluateInfo, final EvaluateContent evaluateContent) {
        evaluateDialog = new EvaluateDialogFragment();
        evaluateDialog.show(getSupportFragmentManager(), evaluateInfo, evaluateContent.getTitle());
        evaluateDialog.setOnEvaluateClickListener((npsLevel, tags, satisfyContent, csRemark) ->
                onEvaluateSubmit(model, evaluateContent, npsLevel, tags, satisfyContent, csRemark));
        evaluateDialog.setOnDismissListener((npsLevel, submitted) ->
                onEvaluateDismissed(evaluateContent, model, npsLevel, submitted));
    }

    /**
     * Shows a failure message and disables the "more" panel.
     */
    @Override
    public void assistantOffline() {
        showMessage(ChatMessageFactory.generateFailMessage(getString(R.string.cs_chat_private_offline_content)));
        viewChatInput.setMoreClickEnable(false);
    }

    @Override
    public void cleanEditText() {
        if (viewChatInput != null) {
            viewChatInput.setText("");
        }
    }

    @Override
    public void setSolveQuestionShow(boolean show) {
        if (viewChatInput != null) {
            viewChatInput.showSolveQuestionBox(show);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void enableSend(boolean activated) {
        if (viewChatInput != null) {
            viewChatInput.enableSendBtn(activated);
        }
    }

    @Override
    public void jumpToVerifyPhone() {
        LoginRouter.LoginRoute.postcard().navigation(ChatActivity.this, 7801);
    }

    /**
     * Stops recording, removes the input's handler and stops voice playback, then releases the IM
     * before the activity closes.
     */
    @Override
    public void finish() {
        viewChatInput.stopRecord();
        viewChatInput.removeHandler();
        VoicePlayer.getInstance().stop();
        releaseIm();
        super.finish();
    }

    /**
     * Tracks connectivity with the outer networkConnected field. Because that field starts true, a
     * first broadcast reporting a connection shows no toast.
     */
    class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), CONNECTIVITY_CHANGE_ACTION)) {
                boolean netStatus = NetworkUtils.isConnected();
                if (netStatus && !networkConnected) {
                    //从无网络变有网络提醒
                    BxsToastUtils.showShortToastSafe(R.string.cs_chat_network_ok);
                }
                networkConnected = netStatus;
            }
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // The settings dialog appears only when a permission is permanently denied; an ordinary
        // denial is just logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .build()
                    .show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtils.d(TAG, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        LogUtils.d(TAG, "onRationaleDenied:" + requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on to EasyPermissions lets it call the callbacks here and rerun the
        // matching @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


}
