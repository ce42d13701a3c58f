/*
 * Runs a customer service chat screen on Android, with one message list shown by ChatAdapter and
 * filled by ChatPresenter through the ChatView callbacks (showMessage, showMessageList,
 * showHistory, setConnectStatus). User actions come in through the ChatInputView callbacks
 * (sendText, sendVoice, sendImage, sendCamera) and are passed to the presenter only after checking
 * connectStatus. initData creates the presenter, player and adapter, puts a "connecting" status
 * row in the list, and then asks for a service number or first logs in to the IM service.
 * messageList, statusMessage, connectStatus and selectedMessage are shared by the adapter
 * listeners, the presenter callbacks and the delete-mode code. Long-pressing a message opens
 * delete mode, which swaps the input bar for a delete button until the user cancels, deletes or
 * presses back.
 */
package com.sollevia.wybx.module.customerservice.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.galrivex.commonutils.FileUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.common.ViewUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.ImagesDetailActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.db.model.ChatMsgModel;
import com.sollevia.wybx.module.customerservice.contract.ChatView;
import com.sollevia.wybx.module.customerservice.contract.ChatInputView;
import com.sollevia.wybx.module.customerservice.model.Evaluation;
import com.sollevia.wybx.module.customerservice.adapter.ChatAdapter;
import com.sollevia.wybx.module.customerservice.presenter.ChatPresenter;
import com.sollevia.wybx.module.customerservice.utils.ChatUtils;
import com.sollevia.wybx.module.customerservice.utils.VoicePlayer;
import com.sollevia.wybx.module.customerservice.view.ChatInput;
import com.sollevia.wybx.module.customerservice.view.VoiceSendingView;
import com.sollevia.wybx.module.livevideo.event.ForceOfflineEvent;
import com.sollevia.wybx.module.livevideo.control.LiveGroupControl;
import com.sollevia.wybx.module.livevideo.control.SelfUserInfoControl;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.ui.ptr.ChatPtrHeader;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.ImageUtils;
import com.sollevia.wybx.utils.PhotoHelper;
import com.sollevia.wybx.utils.wyutils.WyFileUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天页面
 */
public class ChatActivity extends BaseActivity implements ChatView, ChatInputView {

    /**
     * The list shows messageList through chatAdapter, with a footer that cannot be selected after
     * the last message; selecting index chatAdapter.getCount() lands on that footer, which is how
     * the code scrolls to the bottom.
     */
    @BindView(R.id.lv_chat)
    ListView lvChat;
    /**
     * Shown, together with the divide view, only while delete mode is active; its clicks go to
     * onClick.
     */
    @BindView(R.id.btn_msg_delete)
    Button btnDelete;
    @BindView(R.id.view_delete_divide)
    View divide;
    @BindView(R.id.ptr_chat)
    PtrFrameLayout ptrDisplay; // 下拉刷新
    /**
     * Input bar that calls back into this activity's ChatInputView methods; it is hidden in delete
     * mode and also owns the keyboard/panel layout used by the back key.
     */
    @BindView(R.id.view_chat_input)
    ChatInput viewChatInput;
    @BindView(R.id.view_voice_send)
    VoiceSendingView viewVoiceSending;
    /**
     * Target of the camera capture, kept across recreation under "PHOTO_URI" so onActivityResult
     * can still find the picture afterwards.
     */
    private Uri photoUri;
    private ChatPresenter chatPresenter;
    private VoicePlayer voicePlayer;
    private ChatAdapter chatAdapter;
    /**
     * The adapter gets this same list object, so every add or remove here must be followed by
     * notifyDataSetChanged before the list redraws.
     */
    private List<ChatMsgModel> messageList = new ArrayList<>();
    /**
     * Reused for every long press: it is cleared first, and the order of the items fixes the
     * selection indices the popup listeners check.
     */
    private List<String> popupItems = new ArrayList<>();
    private ChatMsgModel statusMessage; // 连接提示消息
    /**
     * Set on each long press and read afterwards by copyMessage, deleteMessage and
     * enterDeleteMode.
     */
    private ChatMsgModel selectedMessage; // 被选中的消息

    /**
     * Copied from the adapter when the delete button is pressed and read again inside the confirm
     * dialog's callback.
     */
    private List<ChatMsgModel> selectedList; // 删除模式中已选择的

    /**
     * Stays -1 until the first voice message is tapped; it is updated even when playback does not
     * start, so the next tap on the same row takes the same-item branch.
     */
    private int playingPosition = -1; // 最近点击的语音消息索引
    private int connectStatus = 1; // 连接状态：0 成功，1 连接中，2 失败，3 异常

    /**
     * Starts at 0 in initFlags and is passed to requestServiceNum, either directly or after the IM
     * login succeeds.
     */
    private Long channelId; // 频道id

    private String productInfo; // 传入的产品信息

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    @Override
    public int getConnectStatus() {
        return connectStatus;
    }

    /**
     * Reads the optional product JSON from the launch intent; channelId is set to 0 first, so it
     * has a value even when there is no intent.
     */
    @Override
    protected void initFlags() {
        Intent intent = getIntent();
        channelId = 0L;
        if (intent != null) {
            productInfo = intent.getStringExtra("product_info");
            parseChannelId(productInfo);
        }
    }

    /**
     * 从json中解析出channelId
     */
    private void parseChannelId(String json) {
        // Any exception thrown while parsing is printed and swallowed, and channelId keeps
        // whatever it held before this call.
        try {
            JSONObject jsonObject = JSON.parseObject(json);
            channelId = jsonObject.getLong("channelId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除语音文件
     */
    private void deleteVoiceFile(String url) {
        // A null or empty url means there is no cached file to remove.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // The local voice file is found by the MD5 of its remote url, so the same url always maps
        // to the same cache path.
        String pathName = WyFileUtils.getVoiceRenamePath(StringUtils.strToMd5(url));
        FileUtils.delFile(pathName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {
        titleBar.setCenterTitle(getString(R.string.customer_service_chat_title), 0, null);
        titleBar.setLeftTitle("", R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewChatInput.setChatView(this);
        viewChatInput.setVoiceView(viewVoiceSending);
        btnDelete.setOnClickListener(this);
        initPullToRefresh();

        // When the soft keyboard hides, the text field loses focus, so it does not stay in an
        // editing state with no keyboard shown.
        KeyboardUtil.attach(this, viewChatInput.getKpsLayout(), new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                if (!isShowing) {
                    viewChatInput.getEditText().clearFocus();
                }
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initChatAdapter() {
        // The adapter shares messageList and the voice player with this activity; the listeners
        // below turn row taps and long presses into playback, previews, popups and delete mode.
        chatAdapter = new ChatAdapter(this, messageList, voicePlayer);
        chatAdapter.setResendOnClickListener(new ChatAdapter.OnResendClickListener() {
            @Override
            public void resend(View view, final ChatMsgModel message, final int position) {
                final String text = getString(R.string.customer_service_resend_text);
                final String btnPriCont = getString(R.string.customer_service_resend);
                final String btnCont = getString(R.string.customer_service_cancel);
                WYCommonDialog.createBuilder(ChatActivity.this).setContent(text)
                        .setPositiveBtn(btnPriCont).setPositiveColor(Color.rgb(3, 122, 255)).setNegativeBtn(btnCont).setNegativeBtnColor(Color.rgb(3, 122, 255))
                        .setBtnListener(new PriorityListener() {
                            @Override
                            public void refreshPriorityUI(boolean result) {
                                if (result) {
                                    // Sets send status 1 on the row and redraws it before giving
                                    // the message back to the presenter, so the pending state
                                    // shows at once.
                                    messageList.get(position).setSendStatus(1);
                                    chatAdapter.notifyDataSetChanged();
                                    chatPresenter.reSendMessage(message);
                                }
                            }
                        }).setTouchOutside(false).setCancelable(false).create().show();
            }
        });
        chatAdapter.setItemOnClickListener(new ChatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int type, ChatMsgModel bean, int position) {
                if (viewChatInput != null) {
                    viewChatInput.hideBottomMoreView();
                }
            }
        });
        chatAdapter.setContentOnClickListener(new ChatAdapter.OnContentClickListener() {
            @Override
            public void onClick(View view, int type, ChatMsgModel bean, int position) {
                if (viewChatInput != null) {
                    viewChatInput.hideBottomMoreView();
                }
                switch (type) {
                    case 1001: // 点击图片消息
                        // Images in send status 1 cannot be opened; the on-screen location of the
                        // tapped view is passed to the detail screen.
                        if (bean.getSendStatus() != 1 && bean.getImgMessage() != null) {
                            int[] location = ViewUtils.getLocation(view);
                            ImagesDetailActivity.jumpTo(getContext(), bean.getImgMessage().getImgUrl(), location[0], location[1], 0, 0, false, false, 1);
                        }
                        break;
                    case 1002: // 点击音频消息
                        // Tapping a different row always stops the current clip first. Example:
                        // clip 5 is playing and row 3 is tapped: playback stops, row 3 plays if
                        // its status is 0 and its url is not empty, and playingPosition becomes 3.
                        if (position != playingPosition) { // 与之前点击的不是同一条目
                            // 播放新选中的语音
                            voicePlayer.stop();
                            if (bean.getSendStatus() == 0) {
                                if (bean.getVoiceMessage() != null) {
                                    if (!StringUtils.isEmpty(bean.getVoiceMessage().getUrl())) {
                                        voicePlayer.setModel(bean);
                                        if (!voicePlayer.play()) {
                                            voicePlayer.setModel(null);
                                            WyToastUtils.showSafeToast(ChatActivity.this, "语音播放失败");
                                        }
                                    }
                                } else {
                                    WyToastUtils.showSafeToast(ChatActivity.this, "语音播放失败");
                                }
                            }
                            // Recorded even when the row could not be played, for example when its
                            // send status is not 0.
                            playingPosition = position;
                        } else { // 点击了同一条目
                            // Same row again: if it is playing the tap stops it, and if it is
                            // stopped the clip is replayed under the same status and url checks as
                            // above.
                            if (!voicePlayer.isPlaying()) {
                                if (bean.getSendStatus() == 0) {
                                    if (bean.getVoiceMessage() != null) {
                                        if (!StringUtils.isEmpty(bean.getVoiceMessage().getUrl())) {
                                            voicePlayer.setModel(bean);
                                            if (!voicePlayer.play()) {
                                                voicePlayer.setModel(null);
                                                WyToastUtils.showSafeToast(ChatActivity.this, "语音播放失败");
                                            }
                                        }
                                    } else {
                                        WyToastUtils.showSafeToast(ChatActivity.this, "语音播放失败");
                                    }
                                }
                            } else {
                                voicePlayer.stop();
                            }
                        }
                        // Redraws after any tap on a voice row, so every row's playing indicator
                        // matches the player state.
                        chatAdapter.notifyDataSetChanged();
                        break;
                    case 1006: // 点击常见问题消息
                        // FAQ rows open their url in the in-app web view, but only when that url
                        // is not empty.
                        if (bean.getFaqMessage() != null && !StringUtils.isEmpty(bean.getFaqMessage().getUrl())) {
                            GeneralWebViewActivity.jumpTo(ChatActivity.this, bean.getFaqMessage().getUrl());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        chatAdapter.setContentOnLongClickListener(new ChatAdapter.OnContentLongClickListener() {
            @Override
            public void onLongClick(View view, int type, ChatMsgModel bean) {
                selectedMessage = bean;
                // Clears the previous popup entries, so the indices checked below always match the
                // list built for this press.
                popupItems.clear();
                // Any clip is stopped before the popup appears, and the list is redrawn so no row
                // still looks as if it is playing.
                if (voicePlayer.isPlaying()) { // 如果有语音正在播放，先停止
                    voicePlayer.stop();
                    chatAdapter.notifyDataSetChanged();
                }
                // Type 1000 offers copy, delete and more; types 1004, 1005 and 6001 show no popup;
                // every other type offers delete and more.
                switch (type) {
                    case 1000:
                        popupItems.add(getString(R.string.customer_service_popup_copy));
                        popupItems.add(getString(R.string.customer_service_popup_delete));
                        popupItems.add(getString(R.string.customer_service_popup_more));
                        WYCommonDialog.createBuilder(ChatActivity.this).setListData(popupItems).setIsListType(true).setTouchOutside(true)
                                .setScrollbar(false).setIsShowKeyboard(true).setOnItemClickListener(new WYCommonDialog.PriorityListListener() {
                            @Override
                            public void refreshPriorityUI(int selection) {
                                // Indices follow the order of popupItems above: 0 copy, 1 delete,
                                // 2 more, where more enters multi-select delete mode.
                                if (selection == 0) {
                                    copyMessage();
                                } else if (selection == 1) {
                                    deleteMessage();
                                } else if (selection == 2) {
                                    enterDeleteMode();
                                }
                            }
                        }).create().show();
                        break;
                    // 1004 is also the type setConnectStatus gives the status row, so
                    // long-pressing that row does nothing.
                    case 1004:
                    case 1005:
                    case 6001:
                        break;
                    default:
                        popupItems.add(getString(R.string.customer_service_popup_delete));
                        popupItems.add(getString(R.string.customer_service_popup_more));
                        WYCommonDialog.createBuilder(ChatActivity.this).setListData(popupItems).setIsListType(true).setTouchOutside(true)
                                .setScrollbar(false).setIsShowKeyboard(true).setOnItemClickListener(new WYCommonDialog.PriorityListListener() {
                            @Override
                            public void refreshPriorityUI(int selection) {
                                // Without the copy entry the indices shift by one: 0 delete, 1
                                // more.
                                if (selection == 0) {
                                    deleteMessage();
                                } else if (selection == 1) {
                                    enterDeleteMode();
                                }
                            }
                        }).create().show();
                        break;
                }
            }
        });
        chatAdapter.setIChatOver(this);
        // The footer is added before setAdapter and is not selectable; it gives the bottom-scroll
        // calls a target after the last message.
        View footer = layoutInflater.inflate(R.layout.view_customer_service_list_footer, null);
        lvChat.addFooterView(footer, null, false);
        lvChat.setAdapter(chatAdapter);
        lvChat.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL); // 列表停留在底部时，数据变化后自动滚动到底部
        // Returns false, so the list still scrolls and rows still get taps; the touch is only used
        // to close the input's extra panel.
        lvChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (viewChatInput != null) {
                            viewChatInput.hideBottomMoreView();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (viewChatInput != null) {
                            viewChatInput.hideBottomMoreView();
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initPullToRefresh() {
        // The header is both the header view and a UI handler, so it follows the pull and refresh
        // states itself.
        final ChatPtrHeader header = new ChatPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        // After a refresh completes, the header takes 1000 ms to close.
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks whether lvChat, not the content view passed in, can be pulled down, so a
                // pull only starts when the list is scrolled to its top.
                return PtrContentChecker.checkContentCanBePulledDown(frame, lvChat, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Waits 500 ms, then loads history only when connectStatus is 0; otherwise the
                // refresh is ended at once so the header does not stay open.
                ptrDisplay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 仅在连接成功时加载历史消息
                        if (chatPresenter != null && connectStatus == 0) {
                            chatPresenter.getHistoryMessage();
                        } else {
                            ptrDisplay.refreshComplete();
                        }
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData() {
        chatPresenter = new ChatPresenter(this);
        voicePlayer = new VoicePlayer();
        // When a clip stops, the player model is cleared and the list redrawn, so no row still
        // looks as if it is playing.
        voicePlayer.setEventListener(new VoicePlayer.EventListener() {
            @Override
            public void onStop() {
                voicePlayer.setModel(null);
                chatAdapter.notifyDataSetChanged();
            }
        });
        initChatAdapter();
        // 显示“连接中”的提示消息
        setConnectStatus(1);
        showMessage(statusMessage);
        // Runs last, once the adapter and the status row exist, because its results come back
        // through showMessage and setConnectStatus.
        requestServiceOrLogin();
    }

    /**
     * 请求客服号，或登录IM
     */
    private void requestServiceOrLogin() {
        // 是否已登录TIM，登录成功后才能请求客服号
        if (LiveGroupControl.getInstance().isTIMLogin() == 36864) {
            // A service number is requested directly only when isTIMLogin returns 36864.
            chatPresenter.requestServiceNum(channelId);
        } else {
            // Any other value starts from the user signature, and the login result later comes
            // back through loginResult.
            chatPresenter.requestUserSig();
        }
    }

    /**
     * 停止语音播放
     */
    private void stopVoicePlayback() {
        // Redraws only when a clip was actually playing, and does nothing if the player or adapter
        // has not been created yet.
        if (voicePlayer != null && voicePlayer.isPlaying()) {
            voicePlayer.stop();
            if (chatAdapter != null) {
                chatAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 启动页面，不带参数
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, ChatActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动页面，带产品信息
     */
    public static void jumpTo(Context context, String productInfo) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("product_info", productInfo);
        context.startActivity(intent);
    }

    /**
     * 复制消息内容
     */
    private void copyMessage() {
        // Copies the text of the message picked by the last long press.
        ClipboardUtils.copyText(selectedMessage.getMessageContent());
    }

    /**
     * 删除选中消息
     */
    private void deleteMessage() {
        // The message is marked with status 3 before removal. A voice message also loses its
        // cached file, and a message with an IM object is deleted from IM storage as well as from
        // the list.
        if (selectedMessage != null) {
            selectedMessage.setSendStatus(3);
            if (selectedMessage.getMessageType() == 1002 && selectedMessage.getVoiceMessage() != null) {
                deleteVoiceFile(selectedMessage.getVoiceMessage().getUrl());
            }
            messageList.remove(selectedMessage);
            if (selectedMessage.getTimMessage() != null) {
                selectedMessage.getTimMessage().DeleteFromStorage();
            }
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 进入删除模式
     */
    private void enterDeleteMode() {
        // The long-pressed message starts out selected, so the user enters delete mode with one
        // item already chosen.
        selectedMessage.setSelectState(true);
        viewChatInput.hideBottomMoreView();
        divide.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.VISIBLE);
        viewChatInput.setVisibility(View.GONE);
        // The title bar's Cancel clears every selection and then leaves delete mode; the back key
        // does the same.
        titleBar.setRightTitle(getString(R.string.customer_service_cancel), -1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatAdapter.clearSelectStatus();
                exitDeleteMode();
            }
        });
        // The adapter needs the initial message as well as the mode flag, so it can draw that row
        // as selected.
        chatAdapter.setDeleteMode(true, selectedMessage);
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * 退出删除模式
     */
    private void exitDeleteMode() {
        divide.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        viewChatInput.setVisibility(View.VISIBLE);
        // Turning the mode off with a null message, then clearing the right title, puts the screen
        // back to normal chat.
        chatAdapter.setDeleteMode(false, null);
        chatAdapter.notifyDataSetChanged();
        titleBar.setRightTitle("", -1, null);
    }

    /**
     * 发送产品信息
     */
    private void sendProductInfo() {
        // Called every time the status switches to 0, so productInfo is sent again after each
        // successful connection.
        chatPresenter.sendProductInfo(productInfo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_msg_delete:
                // 删除聊天消息
                selectedList = chatAdapter.getSelectList();
                // The dialog is shown only when the adapter reports at least one selection;
                // otherwise a toast says that nothing is chosen.
                if (selectedList != null && selectedList.size() > 0) {
                    WYCommonDialog.createBuilder(this).setContent(getString(R.string.customer_service_delete_text))
                            .setPositiveBtn(getString(R.string.customer_service_confirm)).setNegativeBtn(getString(R.string.customer_service_cancel))
                            .setTouchOutside(false).setBtnListener(new PriorityListener() {
                        @Override
                        public void refreshPriorityUI(boolean result) {
                            if (result) {
                                for (int i = 0; i < selectedList.size(); i++) {
                                    ChatMsgModel item = selectedList.get(i);
                                    // The contains check skips null entries and messages already
                                    // gone from the list; each remaining message is removed the
                                    // same way as in deleteMessage.
                                    if (item != null && messageList.contains(item)) {
                                        item.setSendStatus(3);
                                        if (item.getMessageType() == 1002 && item.getVoiceMessage() != null) {
                                            deleteVoiceFile(item.getVoiceMessage().getUrl());
                                        }
                                        messageList.remove(item);
                                        if (item.getTimMessage() != null) {
                                            item.getTimMessage().DeleteFromStorage();
                                        }
                                    }
                                }
                                // The list redraws through exitDeleteMode's notifyDataSetChanged,
                                // which also takes the screen out of selection.
                                exitDeleteMode();
                            }
                        }
                    }).create().show();
                } else {
                    WyToastUtils.showSafeToast(this, R.string.customer_service_delete_empty);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target after recreation, so a photo taken before the activity was
        // rebuilt can still be sent.
        if (savedInstanceState != null) {
            String photoUriStr = savedInstanceState.getString("PHOTO_URI");
            if (!StringUtils.isEmpty(photoUriStr)) {
                photoUri = Uri.parse(photoUriStr);
            }
        }
        // Registered here and unregistered in onDestroy; loginResult and the force-offline handler
        // depend on this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void cleanEditText() {
        if (viewChatInput != null) {
            viewChatInput.setText("");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoUri != null) {
            outState.putString("PHOTO_URI", photoUri.toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and set to null before the base cleanup, and releaseResources runs
        // again here after any earlier finish.
        voicePlayer.stop();
        voicePlayer = null;
        EventBus.getDefault().unregister(this);
        releaseResources();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops any clip and resets the voice-recording view, so neither keeps
        // running in the background.
        stopVoicePlayback();
        viewChatInput.resetVoiceView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginResult(LiveGroupControl.LoginEvent loginEvent) {
        // Login success moves straight on to requesting a service number; a null event or a failed
        // login shows the failure state.
        if (loginEvent != null && loginEvent.isLogin()) {
            chatPresenter.requestServiceNum(channelId);
        } else {
            setConnectStatus(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ForceOfflineEvent event) {
        String text = getString(R.string.customer_service_login);
        String btnText = getString(R.string.customer_service_confirm);
        LogUtils.e(TAG, "force offline");
        // Any button press on this dialog finishes the screen, because chat cannot continue once
        // the user is forced offline.
        WYCommonDialog.createBuilder(this).setContent(text).setPositiveBtn(btnText)
                .setTouchOutside(false).setBtnListener(new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean result) {
                finish();
            }
        }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked; a camera result is sent only if the saved photoUri
        // points to a file that exists.
        if (requestCode == 1) { // 相机拍照
            if (photoUri != null && !StringUtils.isEmpty(photoUri.getPath())) {
                if (new File(photoUri.getPath()).exists()) {
                    chatPresenter.sendPicMessage(photoUri.getPath());
                }
            }
        } else if (requestCode == 0) { // 相册
            if (data != null) {
                // Converts the gallery content uri to a file path before passing it to the
                // presenter.
                String picPath = ImageUtils.getAbsoluteImagePath(this, data.getData());
                chatPresenter.sendPicMessage(picPath);
            }
        } else if (requestCode == 7801) {
            // Request 7801 comes from jumpToVerifyPhone. A null result or an isLogin value of
            // false finishes the screen, and true restarts the login and service request.
            if (data == null) {
                finish();
                return;
            }
            // 根据验证手机结果，重新请求登录IM
            boolean verify = data.getBooleanExtra("isLogin", false);
            if (verify) {
                requestServiceOrLogin();
            } else {
                finish();
            }
        }
    }

    @Override
    public void sendImage() {
        // Picking or taking an image needs connectStatus 0; in any other state a toast is shown
        // and nothing opens.
        if (isConnected()) {
            PhotoHelper.getInstance().openImagePick(this);
        }
    }

    @Override
    public void sendCamera() {
        if (isConnected()) {
            // Request code 1 here is the one onActivityResult treats as a camera result.
            photoUri = PhotoHelper.getInstance().takePhotoUri(this, 1);
        }
    }

    @Override
    public void sendText() {
        // Text is blocked only while connecting (status 1), so in states 2 and 3 it still goes
        // through and becomes a leave-message below.
        if (!isNotConnecting()) {
            return;
        }
        String text = viewChatInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            WyToastUtils.showSafeToast(this, getString(R.string.customer_service_send_empty));
            return;
        }
        // Whitespace-only input is refused and also cleared from the box, unlike empty input,
        // which leaves the field as it is.
        if (text.trim().isEmpty()) {
            WyToastUtils.showSafeToast(this, getString(R.string.customer_service_send_empty));
            viewChatInput.setText("");
            return;
        }
        // Text longer than 200 characters is refused: 201 characters shows the limit toast, and
        // 200 is sent.
        if (text.length() > 200) {
            WyToastUtils.showSafeToast(this, getString(R.string.customer_service_most_input_num));
            return;
        }
        // If the user check fails, a dialog appears whose button finishes the screen; nothing is
        // sent.
        if (SelfUserInfoControl.getInstance().checkUser()) {
            if (chatPresenter != null) {
                if (connectStatus == 0) { // 正常发送消息
                    chatPresenter.sendTextMessage(text);
                    viewChatInput.setText("");
                } else { // 未连接客服时留言, 屏蔽留言按钮，避免重复点击
                    // The send button stays disabled until the presenter re-enables it through
                    // enableSend, and the input is not cleared on this path.
                    viewChatInput.enableSendBtn(false);
                    String title = null;
                    if (productInfo != null) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(productInfo);
                            title = jsonObject.getString("title");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The product title is optional: a missing or unparsable productInfo passes
                    // null as the title.
                    chatPresenter.sendLeaveMessage(text, title);
                }
            }
        } else {
            WYCommonDialog.createBuilder(this).setContent(getString(R.string.customer_service_login))
                    .setPositiveBtn(getString(R.string.customer_service_confirm))
                    .setTouchOutside(false).setBtnListener(new PriorityListener() {
                @Override
                public void refreshPriorityUI(boolean result) {
                    finish();
                }
            }).create().show();
        }
    }

    @Override
    public void sendVoice(int time, String filePath) {
        // Voice messages, like images, are sent only when connectStatus is 0.
        if (isConnected() && chatPresenter != null) {
            chatPresenter.sendVoiceMessage(time, filePath);
        }
    }

    @Override
    public void jumpToVerifyPhone() {
        // Uses 7801 as the request code, matching the branch in onActivityResult.
        VerifyPhoneActivity.jumpToForResult(this, 7801);
    }

    @Override
    public void showMessage(ChatMsgModel message) {
        // A null argument adds nothing but still redraws and scrolls to the footer;
        // setConnectStatus relies on this to refresh the list.
        if (message != null) {
            messageList.add(message);
        }
        if (lvChat != null && chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
            lvChat.setSelection(chatAdapter.getCount());
        }
    }

    @Override
    public void enableSend(boolean isEnabled) {
        if (viewChatInput != null) {
            viewChatInput.enableSendBtn(isEnabled);
        }
    }

    @Override
    public void goTIMLogin() {
        // Without a sales user, or when the identifier check fails, the login is not attempted and
        // the failure state is shown.
        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser == null) {
            setConnectStatus(2);
            return;
        }
        SelfUserInfoControl selfUserInfoControl = SelfUserInfoControl.getInstance();
        if (!selfUserInfoControl.checkUser(bxSalesUser.getUserId())) {
            LogUtils.e(TAG, "identifier is null");
            setConnectStatus(2);
            return;
        }
        LogUtils.e(TAG, "正在登录 TIM, 请等待结果");
        // 注册eventbus进行监听
        LiveGroupControl.getInstance().register(this);
        LiveGroupControl.getInstance().TIMLogin(selfUserInfoControl.getIdentifier(), selfUserInfoControl.getUserSig());
    }

    @Override
    public void setConnectStatus(int status) {
        // One statusMessage object is reused for every status, so removing it from messageList
        // finds the same row that was added in initData.
        if (statusMessage == null) {
            statusMessage = ChatMsgModel.generateEmptyModel();
        }
        statusMessage.messageType = 1004;
        connectStatus = status;
        switch (status) {
            case 1:
                statusMessage.messageContent = getResources().getString(R.string.customer_service_connecting);
                // Only the status row's text changes; the row was already appended in initData, so
                // this call just redraws.
                showMessage(null);
                ptrDisplay.setEnabled(false);
                break;
            case 2:
                statusMessage.messageContent = getResources().getString(R.string.customer_service_connect_fail);
                // The status row stays in the list with the failure text, a separate failure
                // message is appended, and the title bar gets a button that dials the support
                // number.
                showMessage(ChatUtils.generateFailMessage(null));
                ptrDisplay.setEnabled(false);
                titleBar.setRightTitle("", R.mipmap.chat_phone_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneUtils.dial(getString(R.string.server_num));
                    }
                });
                break;
            case 0:
                statusMessage.messageContent = getResources().getString(R.string.customer_service_connect_success);
                // Success removes the status row from the list, then sends productInfo and allows
                // pulling down for history.
                messageList.remove(statusMessage);
                showMessage(null);
                sendProductInfo();
                ptrDisplay.setEnabled(true);
                break;
            case 3:
                // Status 3 removes the status row without adding a failure message, but it shows
                // the same dial button as status 2.
                messageList.remove(statusMessage);
                showMessage(null);
                ptrDisplay.setEnabled(false);
                titleBar.setRightTitle("", R.mipmap.chat_phone_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneUtils.dial(getString(R.string.server_num));
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void showHistory(List<ChatMsgModel> list) {
        if (ptrDisplay != null) {
            // The refresh header is closed first, so an empty or null history still ends the pull.
            ptrDisplay.refreshComplete();
        }
        if (list == null || list.size() == 0) {
            return;
        }
        // History is inserted in front of the existing messages. Example: 20 older messages push
        // the previously first row to index 20, and setSelectionFromTop keeps that row 25 dp below
        // the top, so the view does not jump.
        messageList.addAll(0, list);
        if (lvChat != null && chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
            lvChat.setSelectionFromTop(list.size(), SizeUtils.dp2px(25));
        }
    }

    @Override
    public void submitEvaluate(Evaluation evaluation) {
        chatPresenter.submitEvaluate(evaluation);
    }

    @Override
    public void showMessageList(List<ChatMsgModel> list) {
        // A null list is ignored; otherwise the messages are added at the end and the view jumps
        // to the footer.
        if (list != null) {
            messageList.addAll(list);
            if (lvChat != null && chatAdapter != null) {
                chatAdapter.notifyDataSetChanged();
                // Appended messages are followed by a jump to the bottom of the list.
                lvChat.setSelection(chatAdapter.getCount());
            }
        }
    }

    /**
     * 判断是否已连接成功
     */
    private boolean isConnected() {
        // Used before sending images, photos and voice; in any state other than 0 it shows the
        // "cannot send" toast and returns false.
        if (connectStatus == 0) {
            return true;
        } else {
            WyToastUtils.showSafeToast(this, getResources().getString(R.string.customer_service_cannot_send));
            return false;
        }
    }

    /**
     * 判断非“连接中”状态
     */
    private boolean isNotConnecting() {
        // Looser than isConnected: only status 1 is refused, and it is used for text so
        // leave-messages still work when disconnected.
        if (connectStatus != 1) {
            return true;
        } else {
            WyToastUtils.showSafeToast(this, getResources().getString(R.string.customer_service_cannot_send));
            return false;
        }
    }

    @Override
    public void scrollToBottom() {
        if (lvChat != null && chatAdapter != null) {
            // Acts only while the footer, at index getCount(), is not yet visible; setting the
            // adapter again rebuilds the rows before the jump to the footer.
            if (lvChat.getLastVisiblePosition() < chatAdapter.getCount()) {
                lvChat.setAdapter(chatAdapter);
                lvChat.setSelection(chatAdapter.getCount());
            }
        }
    }

    /**
     * 释放资源
     */
    private void releaseResources() {
        // Undoes the LiveGroupControl registration from goTIMLogin and stops the presenter if it
        // was created; both finish and onDestroy call it.
        LiveGroupControl.getInstance().unregister(this);
        if (chatPresenter != null) {
            chatPresenter.stop();
        }
    }

    @Override
    public void finish() {
        // Any recording and the input's handler are stopped, along with playback, before the
        // activity finishes.
        viewChatInput.stopRecord();
        viewChatInput.removeHandler();
        voicePlayer.stop();
        releaseResources();
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first leaves delete mode, then closes an open keyboard or panel, and
                // finishes the screen only when neither is showing.
                if (chatAdapter.isDeleteMode()) {
                    chatAdapter.clearSelectStatus();
                    exitDeleteMode();
                } else if (viewChatInput.getKpsLayout().getVisibility() == View.VISIBLE) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(viewChatInput.getKpsLayout());
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
        return false;
    }
}
