/*
 * Implements a chat input bar with two input modes, typing and hold-to-talk voice recording, plus
 * a bottom panel that shows either a "more" actions view or an emoji picker through the KPSwitch
 * panel and keyboard helper. Typed text swaps the add button for the send button and is passed to
 * a related-question listener. Send, solve yes/no, more-item and screenshot actions leave through
 * listener interfaces that the host sets. Recording runs from a touch listener: a press starts a
 * MicRecorder and a one-second countdown timer, moves switch between send and cancel, and release
 * or timeout decides whether the clip is sent, discarded or rejected as too short. Shared flags
 * (voiceState, voiceStopped, inCountdown, voiceSendPending, voiceDuration) keep the touch handler,
 * timer callbacks and delayed posts in step, and recording feedback appears only after
 * setVoiceView supplies the overlay.
 */
package com.sollevia.customerservice.view;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.sollevia.customerservice.chat.EmotionSpanBuilder;
import com.sollevia.module.utils.imagechooser.MediaCacheUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.recordkit.MicRecorder;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.lang.ref.WeakReference;
import com.sollevia.customerservice.R;

/**
 * Acts as its own click listener, so onClick dispatches every button tap by view id.
 */
public class ChatInput extends RelativeLayout implements View.OnClickListener {

    // 输入模式
    private static final int cs_input_text = 1;
    /**
     * Input modes kept in inputMode; updateView changes the layout only for these two values.
     */
    private static final int cs_input_voice = 2;
    // 面板类型
    private static final int cs_input_more = 3;
    /**
     * Panel types compared against inputMoreType in switchPanel; they share no values with the
     * input modes.
     */
    private static final int cs_input_emotion = 5;

    // 当前状态
    private int inputMode;

    // 当前面板状态
    private int inputMoreType = 0;

    private String offlineText;
    /**
     * Recording limit in seconds; the timer length, the last-ten-seconds display and the timeout
     * clip length all derive from it.
     */
    private long maxRecordTimeSec = 60;
    private final Context context;
    private EmotionEditText editText;
    private ImageView btnVoice;
    private Button sendBtn;
    private ImageView btnEmotion;
    private ImageView btnKeyboard;
    private ImageView btnAdd;
    private TextView voicePanel;
    private RelativeLayout solveQuestionBox;
    private BxsCommonButton btnSolveYes;
    private BxsCommonButton btnSolveNo;
    private ScrollListener scrollListener;
    private ChatInputMoreView.OnMoreClickListener moreClickListener;
    private ScreenshotListener screenshotListener;
    private ChatInputMoreView moreView;
    private ChatInputEmotionView emotionView;
    private KPSwitchPanelLinearLayout kpsLayout;
    private View inputMoreView;
    /**
     * Static, so the one-second press debounce is shared by every ChatInput instance in the
     * process.
     */
    private static long lastClickTime;
    private SendVoiceListener sendVoiceListener;
    private SendTextListener sendTextListener;
    private QuestionListHideListener questionListHideListener;
    private SolveClickListener solveClickListener;
    private PermissionListener permissionListener;

    // 语音
    private String voiceFilePath;
    private VoiceSendingView voiceSendingView;
    private VoiceCountDownTimer countDownTimer;
    /**
     * True only when the current press passed the debounce and started recording; otherwise
     * release and cancel do not reach onVoiceRelease.
     */
    private boolean voiceReady;
    /**
     * Cancelled means no active press, Sending means the finger is in the send zone, and
     * CancelSending means it was dragged more than 30 px above the panel's top.
     */
    private static final int voiceState_Cancelled = 0;
    private static final int voiceState_Sending = 1;
    private static final int voiceState_CancelSending = 2;
    private int voiceState = voiceState_Cancelled; //初始化录音转态
    /**
     * Set once a clip has ended by timeout, reset or send; onVoiceMove and onVoiceRelease return
     * early while it is set, so one clip is not handled twice.
     */
    private boolean voiceStopped;
    // Set while a released clip waits for its delayed send.
    private boolean voiceSendPending;
    /**
     * Elapsed recording time in whole seconds, written by onTick and set to the limit by onFinish.
     */
    private long voiceDuration;
    private MicRecorder recorder;
    /**
     * True while the last-ten-seconds countdown is shown, so moving back into the send zone does
     * not replace it with the plain recording overlay.
     */
    private boolean inCountdown;
    /**
     * Receives the messages MicRecorder posts during recording and forwards them to the overlay's
     * volume display.
     */
    private Handler voiceHandler = new VoiceVolumeHandler(this);

    private MoreClickListener questionListener;

    public interface SendVoiceListener {
        void onSendVoice(int length, String path);
    }

    public interface SendTextListener {
        void onSendText();
    }

    public interface ScreenshotListener {
        void onShowScreenshot();
    }

    public interface ScrollListener {
        void onScroll();
    }

    public interface MoreClickListener {
        void getQuestion(String questionText);
    }

    public interface QuestionListHideListener {
        void hide();
    }

    public interface SolveClickListener {
        void solveClick(boolean isSolve);
    }

    public interface PermissionListener {
        void onGainPermission();
    }

    /**
     * Used for XML inflation; the layout must be inflated into this view before initViews looks up
     * children by id.
     */
    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.cs_view_chat_input, this);
        initViews();
    }

    class VoiceCountDownTimer extends CountDownTimer {

        // millisInFuture 总时长,countDownInterval 时间间隔
        VoiceCountDownTimer(long millisInFuture, long countDownInterval) {
            // Built by startRecord with the limit in milliseconds and a 1000 ms interval.
            super(millisInFuture, countDownInterval);
        }

        // 完成
        @Override
        public void onFinish() {
            // Runs when the limit is reached while the finger is still down: it stops the
            // recorder, sets voiceStopped so the later release is ignored, and sends the clip with
            // the full limit as its length.
            hideVoiceView();
            inCountdown = false; // finish set inCountdown default
            if (recorder != null) {
                recorder.stop();
            }
            voiceStopped = true;
            // 达到最大录音时长
            voiceDuration = maxRecordTimeSec;
            if (sendVoiceListener != null) {
                sendVoiceListener.onSendVoice((int) voiceDuration, voiceFilePath);
            }
        }

        // 时间的改变
        @Override
        public void onTick(long milliSeconds) {
            // Turns remaining milliseconds into whole seconds elapsed, then into seconds left;
            // with a 60 s limit and 10500 ms remaining, elapsed is (60000 - 10500) / 1000 = 49 and
            // the countdown shown is 60 - 49 - 1 = 10.
            long countdown = (maxRecordTimeSec * 1000 - milliSeconds) / 1000;
            voiceDuration = countdown;
            countdown = maxRecordTimeSec - countdown - 1;
            // The countdown appears only for the values 10 down to 1. Its overlay style follows
            // the finger zone, and a finger already released just keeps the overlay hidden.
            if (countdown <= 10 && countdown > 0) {
                // show countdown in last 10 second
                inCountdown = true;
                if (voiceState == voiceState_Sending) {
                    if (voiceSendingView != null) {
                        voiceSendingView.setShowType(2);
                        voiceSendingView.setCountdownText(countdown + "");
                    }
                } else if (voiceState == voiceState_CancelSending) {
                    if (voiceSendingView != null) {
                        voiceSendingView.setShowType(3);
                    }
                } else if (voiceState == voiceState_Cancelled) {
                    hideVoiceView();
                }
            }
        }
    }

    /**
     * Static with a weak reference, so queued volume messages do not keep the view alive; the
     * message's what field is used as the mic volume level.
     */
    private static class VoiceVolumeHandler extends Handler {

        private WeakReference<ChatInput> inputRef;

        public VoiceVolumeHandler(ChatInput input) {
            inputRef = new WeakReference<>(input);
        }

        @Override
        public void handleMessage(Message msg) {
            if (inputRef == null || inputRef.get() == null) return;
            ChatInput input = inputRef.get();
            if (input.voiceSendingView != null) {
                inputRef.get().voiceSendingView.setMicVolume(msg.what);
            }
        }
    }

    /**
     * Called on every move during a press. y is relative to the voice panel, so a value below -30
     * means the finger is more than 30 px above its top edge, which marks the clip for cancelling.
     */
    private void onVoiceMove(float y) {
        if (voiceStopped) return;
        if (y < -30) {
            voiceState = voiceState_CancelSending;
            if (voiceSendingView != null) {
                voiceSendingView.setShowType(3);
            }
        } else {
            voiceState = voiceState_Sending;
            // During the final countdown the send zone keeps the countdown overlay; only the state
            // changes.
            if(!inCountdown){
                if (voiceSendingView != null) {
                    voiceSendingView.setShowType(1);
                }
            } 
        }
    }

    /**
     * Forwards the chosen item index to the host and then closes the panel and keyboard.
     */
    private void onMoreItemClick(int type) {
        if (moreClickListener != null) {
            moreClickListener.onMoreClick(type);
        }
        hideBottomMoreView();
    }

    /**
     * 插入表情
     */
    private void insertEmotion(int resId, String en) {
        //获取光标当前所在的位置，或者文字选中的起始位置
        int index = editText.getSelectionStart();

        //先获取已经存在edtText中的文本
        CharSequence text = editText.getText().toString();
        // Inserts the emoji code as plain text at the selection start without replacing a
        // selection. The whole string is then rebuilt into image spans, so emoji typed earlier are
        // rendered again as well.
        StringBuilder sb = new StringBuilder(text);

        //将欲插入的表情插入到sb中
        sb.insert(index, en);
        //再在指定的位置设置sb的内容，并且显示图片
        SpannableString smile = EmotionSpanBuilder.getEmotionContent(context, sb.toString());
        // With text "hi", the cursor at 2 and a 4-character code, the new text is 6 characters
        // long and the cursor moves to 2 + 4 = 6.
        editText.setText(smile);

        //设置新光标所在的位置
        editText.setSelection(index + en.length());

        // 上报stats表情
        BxsStatsUtils.recordClickEvent("ChatActivity", "list_bq", en);
    }

    /**
     * The type is cs_input_more or cs_input_emotion. Pressing the button of the panel
     * already chosen toggles between that panel and the keyboard. Pressing the other panel's
     * button replaces the panel content.
     */
    private void switchPanel(View panelView, int type) {
        // 面板类型不同，切换面板类型
        if (inputMoreType != type) {
            // A new panel type hides both panel and keyboard before swapping the panel's only
            // child, then shows the panel with the new content. inputMoreType starts at 0, so the
            // first press of either button always takes this branch.
            BxsStatsUtils.recordClickEvent("ChatActivity", "jh");
            KPSwitchConflictUtil.hidePanelAndKeyboard(kpsLayout);
            kpsLayout.removeAllViews();
            kpsLayout.addView(panelView);
            KPSwitchConflictUtil.showPanel(kpsLayout);
            // 更多面板清除输入框焦点，其他面板请求焦点
            if (type == cs_input_more) {
                editText.clearFocus();
            } else {
                editText.requestFocus();
            }
            // 语音模式 -> 文字
            if (inputMode == cs_input_voice) {
                showTextModeView();
            }

            // 设置切换面板按钮
            btnEmotion.setBackgroundResource(type == cs_input_emotion ?
                R.mipmap.cs_chat_keyboard : R.mipmap.chat_emotion);

        // 类型相同，更新显示或隐藏状态
        } else {
            // 面板没显示，显示
            if (kpsLayout.getVisibility() != VISIBLE) {
                // When the same type is pressed again with the panel hidden, the earlier child is
                // still in place and is reused; content is added only if the panel is empty.
                if (kpsLayout.getChildCount() == 0) {
                    kpsLayout.removeAllViews();
                    kpsLayout.addView(panelView);
                }
                KPSwitchConflictUtil.showPanel(kpsLayout);
                // 设置切换面板按钮
                if (type == cs_input_emotion) {
                    btnEmotion.setBackgroundResource(R.mipmap.cs_chat_keyboard);
                }
                // 语音模式 -> 文字
                if (inputMode == cs_input_voice) {
                    showTextModeView();
                }
            // 面板显示，显示键盘
            } else {
                // 设置表情按钮
                if (type == cs_input_emotion) {
                    btnEmotion.setBackgroundResource(R.mipmap.chat_emotion);
                }
                // Same type pressed while the panel is visible: the panel gives way to the
                // keyboard.
                KPSwitchConflictUtil.showKeyboard(kpsLayout, editText);
            }
        }

        // 更新当前面板状态
        inputMoreType = type;
        // 更新面板后上滑
        if (scrollListener != null) scrollListener.onScroll();
    }

    /**
     * On gaining focus the host is asked to scroll, and existing text brings back the send button;
     * losing focus changes nothing.
     */
    private void onInputFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (scrollListener != null) scrollListener.onScroll();
            if (editText.getText().toString().length() > 0) {
                showSendButton(true);
            }
        }
    }

    /**
     * The add and send buttons share one place: exactly one of them is visible after each call.
     */
    private void showSendButton(boolean show) {
        if (show) {
            btnAdd.setVisibility(View.GONE);
            sendBtn.setVisibility(View.VISIBLE);
        } else {
            btnAdd.setVisibility(View.VISIBLE);
            sendBtn.setVisibility(View.GONE);
        }
    }

    // 设置监听
    private void initViews() {

        // kps
        kpsLayout = findViewById(R.id.ll_input_more);
        // solveQuestion
        solveQuestionBox = findViewById(R.id.rl_solve_question);
        // The solve yes/no buttons are routed through onClick to solveClickListener.
        btnSolveYes = findViewById(R.id.btn_solve_question_yes);
        btnSolveYes.setOnClickListener(this);
        btnSolveNo = findViewById(R.id.btn_solve_question_no);
        btnSolveNo.setOnClickListener(this);

        // add btn
        btnAdd = findViewById(R.id.btn_add);
        btnAdd.setOnClickListener(this);

        // emotion btn
        btnEmotion = findViewById(R.id.btn_emotion);
        btnEmotion.setOnClickListener(this);
        // 默认隐藏表情按钮
        btnEmotion.setVisibility(GONE);

        // voice btn
        btnVoice = findViewById(R.id.btn_voice);
        btnVoice.setOnClickListener(this);

        // keyboard btn
        btnKeyboard = findViewById(R.id.btn_keyboard);
        btnKeyboard.setOnClickListener(this);

        // send btn
        sendBtn = findViewById(R.id.btn_send);
        sendBtn.setOnClickListener(this);

        // voice panel
        voicePanel = findViewById(R.id.voice_panel);
        // Hold-to-talk is driven entirely by touch events on this panel, not by clicks.
        voicePanel.setOnTouchListener(new VoiceTouchListener());

        // chat input
        editText = findViewById(R.id.input);
        editText.setOnFocusChangeListener((view, b) -> onInputFocusChange(view, b));
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each non-empty change passes the full current text to the related-question
                // listener. Clearing the text hides the question list and brings back the add
                // button.
                String question = s.toString();
                if (question.length() != 0) {
                    showSendButton(true);
                    if (questionListener!=null){
                        questionListener.getQuestion(question);
                    }
                } else {
                    showSendButton(false);
                    hideQuestionList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 更多
        inputMode = cs_input_text;
        // Panels are inflated without a parent so switchPanel can attach them to kpsLayout later;
        // a view set through setInputMoreView takes the place of moreView.
        moreView = (ChatInputMoreView) LayoutInflater.from(context).inflate(R.layout.cs_view_chat_input_more, null);
        moreView.setOnMoreClickListener(position -> onMoreItemClick(position));
        // 表情
        emotionView = (ChatInputEmotionView) LayoutInflater.from(context).inflate(R.layout.cs_view_chat_input_emotion, null);
        // Emoji taps insert a code at the cursor, and the delete item sends one backspace key
        // event.
        emotionView.setOnItemClickEvent((resId, en) -> insertEmotion(resId, en));
        emotionView.setOnDelClickEvent(() -> deleteText());

    }

    //停止录音((也就是释放语音))
    private void onVoiceRelease(float y){
        // Ends a press. Cancel discards the file at once; otherwise the clip length decides
        // between a delayed send and a too-short warning.
        if (voiceStopped) return;
        voiceState = voiceState_Cancelled;
        inCountdown = false;
        // Cancel zone: the overlay hides, the timer and recorder stop, and the recorded file is
        // deleted.
        if (y < -30) {  //滑到取消发送的效果
            // 无论倒计时是否在计数
            hideVoiceView();
            if (countDownTimer != null) {
                countDownTimer.cancel();
                resetRecordState(); // count down is over
            }
            if(recorder!=null) {
                recorder.stop();
            }
            FileUtils.delete(voiceFilePath);
        } else {
            try {
                // A clip of one second or more is sent 500 ms later. The timer is not cancelled
                // until finishVoiceSend, so onTick can still raise voiceDuration during the delay.
                if (voiceDuration >= 1) {
                    hideVoiceView();
                    Handler handler = new Handler();
                    // Set before posting so a new press is refused until finishVoiceSend clears
                    // it.
                    voiceSendPending = true;
                    handler.postDelayed(() -> finishVoiceSend(), 500);
                } else if (voiceDuration < 1 && voiceDuration >= 0) {
                    if (recorder != null) {
                        recorder.stop();
                    }
                    FileUtils.delete(voiceFilePath);
                    if (voiceSendingView != null) {
                        voiceSendingView.showVoiceWarn(context.getString(R.string.cs_chat_short_voice));
                    }
                    Handler handler = new Handler();
                    handler.postDelayed(() -> abortVoice(), 500);
                }
            } catch (Exception e) {
                e.printStackTrace();
                hideVoiceView();
                if(recorder!=null){
                    recorder.stop();
                }
            }
        }
    }


    private void startRecord() {
        // Recording needs external storage; without it a toast is shown and no state changes.
        if (!SDCardUtils.isSDCardEnableByEnvironment()) {
            BxsToastUtils.showShortToastSafe("没有安装SD卡");
            return;
        }
        if (voiceSendingView != null) {
            voiceSendingView.setVisibility(VISIBLE);
            voiceSendingView.setShowType(1);
        }
        // Resets duration and flags for the new press; voiceStopped = false lets move and release
        // handling run again.
        voiceDuration = 0;
        voiceState = voiceState_Sending;
        voiceStopped = false;
        try {
            // start recording
            voiceFilePath = MediaCacheUtils.getMediaCacheFilePath("Audio", ".mp3");
            // Each recording writes to a new cache file path, and the recorder reports volume
            // through voiceHandler.
            recorder = new MicRecorder(voiceFilePath, 11025, voiceHandler);
            recorder.start();
            // The timer is created once and reused, so its total length is the limit at the first
            // recording; start() restarts it from the top.
            if (countDownTimer == null) {
                // 设置总时长, 设置计时时间间隔
                countDownTimer = new VoiceCountDownTimer(maxRecordTimeSec * 1000, 1000);
            }
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
            hideVoiceView();
            BxsToastUtils.showShortToastSafe(R.string.cs_chat_record_voice_hint_fail);
        }
    }

    //重置录音状态
    private void resetRecordState() {
        // Stops the recorder and sets voiceStopped, so it also blocks any later release handling
        // for the same clip.
        hideVoiceView();
        inCountdown = false;
        if(recorder!=null) {
            recorder.stop();
        }
        voiceStopped = true;
    }

    private void hideVoiceView() {
        if (voiceSendingView != null) {
            voiceSendingView.setVisibility(GONE);
        }
    }

    //语音过短，放弃发送
    private void abortVoice(){
        // Runs after the too-short warning: it hides the overlay and stops timer and recorder
        // without sending.
        hideVoiceView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            resetRecordState();
        }
    }

    //语音发送成功
    private void finishVoiceSend(){
        // Runs 500 ms after a normal release and clears voiceSendPending so new presses are
        // accepted again.
        voiceSendPending = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            resetRecordState();
        }
        if(recorder!=null) {
            recorder.stop();
        }
        // A clip at exactly the limit is skipped here because onFinish already sent it with that
        // length.
        if (voiceDuration!=maxRecordTimeSec) { // all time, count by MaxTime
            if (sendVoiceListener != null) {
                sendVoiceListener.onSendVoice((int)voiceDuration, voiceFilePath);
            }
        }
    }

    //删除
    private void deleteText(){
        // Only a key-down is dispatched; EditText handles that as one backspace at the cursor.
        KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        editText.dispatchKeyEvent(keyEventDown);
    }

    /**
     * 设置发送按钮的状态
     */
    public void enableSendBtn(boolean enable) {
        sendBtn.setEnabled(enable);
    }

    // 是否开启语音
    public void enableVoiceBtn(boolean enable) {
        btnVoice.setVisibility(enable ? VISIBLE : GONE);
    }

    public ImageView getBtnAdd() {
        return btnAdd;
    }

    public EditText getEditText() {
        return editText;
    }

    public int getInputMode() {
        return inputMode;
    }

    public int getInputMoreType() {
        return inputMoreType;
    }


    public KPSwitchPanelLinearLayout getKpsLayout(){
        return kpsLayout;
    }

    public int getSolveQuestionBoxVisible() {
        return solveQuestionBox.getVisibility();
    }

    public Editable getText() {
        return editText.getText();
    }

    public void hideBottomMoreView() {
        kpsLayout.setVisibility(View.GONE);
        editText.clearFocus();
        // The context is cast to Activity, so this view must be inflated with an Activity context.
        KeyboardUtils.hideSoftInput((Activity)getContext());
    }

    public void hideQuestionList() {
        if (questionListHideListener != null) {
            questionListHideListener.hide();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        String clickAction = "";
        // When a permission listener is set, the tap goes to it and the mode is not switched here.
        // Stats are logged only for the voice and emotion buttons.
        if (id == R.id.btn_voice) {
            clickAction = "yy";
            if (permissionListener != null) {
                permissionListener.onGainPermission();
            } else {
                updateView(cs_input_voice);
            }

        } else if (id == R.id.btn_keyboard) {
            updateView(cs_input_text);
        } else if (id == R.id.btn_send) {
            if (sendTextListener != null) {
                sendTextListener.onSendText();
            }
            hideQuestionList();
        } else if (id == R.id.btn_add) {
            // 选择更多面板界面
            View panelView = inputMoreView == null ? moreView : inputMoreView;
            switchPanel(panelView, cs_input_more);
            // 显示截图
            if (screenshotListener != null) {
                screenshotListener.onShowScreenshot();
            }

        } else if (id == R.id.btn_emotion) {

            clickAction = "bq";
            // 切换表情界面
            switchPanel(emotionView, cs_input_emotion);
        } else if (id == R.id.btn_solve_question_yes) {
            if (solveClickListener != null) {
                solveClickListener.solveClick(true);
            }
        } else if (id == R.id.btn_solve_question_no) {
            if (solveClickListener != null) {
                solveClickListener.solveClick(false);
            }
        }
        if (!TextUtils.isEmpty(clickAction)) {
            BxsStatsUtils.recordClickEvent("ChatActivity", clickAction);
        }
    }

    /**
     * 清除handler中的消息
     */
    public void removeHandler() {
        if (voiceHandler != null) {
            // Drops queued volume messages, so call it when the screen is torn down.
            voiceHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 重置语音发送View、状态
     */
    public void resetVoiceView() {
        // Forces any recording in progress to end. A clip of one second or more is sent, the panel
        // label and background are restored, and timer and recorder are stopped.
        if (!voiceStopped) {
            voiceState = voiceState_Cancelled;
            inCountdown = false;
            voiceStopped = true;
            //重置语音状态
            if (voiceDuration >= 1) {
                if (sendVoiceListener != null) {
                    sendVoiceListener.onSendVoice((int) voiceDuration, voiceFilePath);
                }
            }
            if(recorder!=null) {
                recorder.stop();
            }
            hideVoiceView();
            //重置按钮状态
            voicePanel.setText(getResources().getString(R.string.cs_chat_input_voice));
            voicePanel.setBackgroundResource(R.drawable.cs_shape_chat_input_white);
            if (countDownTimer != null) {
                countDownTimer.cancel();
                resetRecordState(); // force finish
            }
        }
    }

    /**
     * Toggles the main controls together; the send and emotion buttons are not included.
     */
    public void setEnable(boolean enable) {
        btnAdd.setEnabled(enable);
        btnVoice.setEnabled(enable);
        btnKeyboard.setEnabled(enable);
        voicePanel.setEnabled(enable);
        editText.setEnabled(enable);
    }

    public void setGetRelatedQuestionEvent(MoreClickListener listener){
        questionListener = listener;
    }

    public void setInputMode(int mode) {
        updateView(mode);
    }

    public void setInputMoreView(View view) {
        inputMoreView = view;
    }

    /**
     * 设置录音最大时长，单位s
     */
    public void setMaxRecordTimeInSec(long time) {
        // Call before the first recording, because the timer's total length is fixed when
        // startRecord first builds it.
        maxRecordTimeSec = time;
    }

    /**
     * Changes only the add and voice buttons, leaving the text box and voice panel as they are.
     */
    public void setMoreClickEnable(Boolean enable) {
        btnAdd.setEnabled(enable);
        btnVoice.setEnabled(enable);
    }

    public void setOfflineText(String offlineText) {
        this.offlineText = offlineText;
    }

    public void setOnMoreClickEvent(ChatInputMoreView.OnMoreClickListener listener) {
        moreClickListener = listener;
    }

    public void setOnPermissionsEvent(PermissionListener event) {
        this.permissionListener = event;
    }

    public void setOnQuestionListHideEvent(QuestionListHideListener listener) {
        this.questionListHideListener = listener;
    }

    public void setOnSendTextEvent(SendTextListener event) {
        sendTextListener = event;
    }

    public void setOnSendVoiceEvent(SendVoiceListener event) {
        sendVoiceListener = event;
    }

    public void setOnShowScreenshotEvent(ScreenshotListener event) {
        screenshotListener = event;
    }

    public void setOnSolveClickEvent(SolveClickListener event) {
        solveClickListener = event;
    }

    public void setScrollEvent(ScrollListener listener) {
        scrollListener = listener;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * 外面设置voice sending view
     */
    public void setVoiceView(VoiceSendingView view) {
        voiceSendingView = view;
    }

    public void showSoftKeyBoard() {
        KPSwitchConflictUtil.showKeyboard(kpsLayout, editText);
    }

    public void showSolveQuestionBox(boolean visibility) {
        if (solveQuestionBox != null) {
            solveQuestionBox.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    /**
     * Switches the visible views to text mode without touching the panel, focus or keyboard;
     * switchPanel uses it when a panel opens from voice mode.
     */
    public void showTextModeView() {
        voicePanel.setVisibility(GONE);
        editText.setVisibility(VISIBLE);
        btnVoice.setVisibility(VISIBLE);
        btnKeyboard.setVisibility(GONE);
        inputMode = cs_input_text;
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        if(recorder!=null) {
            recorder.stop();
        }
    }

    public void updateView(int mode) {
        // Any mode value is stored, but only the two known modes change the layout. Every call
        // still resets the emotion icon and hides the question list.
        inputMode = mode;

        // update UI by mode
        if (mode == cs_input_text) {
            if (scrollListener != null) scrollListener.onScroll();
            voicePanel.setVisibility(GONE);
            editText.setVisibility(VISIBLE);
            btnVoice.setVisibility(VISIBLE);
            btnKeyboard.setVisibility(GONE);
            kpsLayout.setVisibility(GONE);
            // The keyboard is shown only if the text box actually took focus.
            boolean focus = editText.requestFocus();
            if (focus) {
                KeyboardUtils.showSoftInput(editText);
            }
            if (editText.getText().length() > 0) {
                showSendButton(true);
            } else {
                showSendButton(false);
            }
        } else if (mode == cs_input_voice) {
            // 语音输入模式
            if (scrollListener != null) scrollListener.onScroll();
            // Voice mode hides the keyboard and panel and always shows the add button instead of
            // send.
            KeyboardUtils.hideSoftInput((Activity)getContext());
            voicePanel.setVisibility(VISIBLE);
            editText.setVisibility(GONE);
            btnVoice.setVisibility(GONE);
            btnKeyboard.setVisibility(VISIBLE);
            kpsLayout.setVisibility(GONE);
            showSendButton(false);
        }

        // 恢复默认的表情切换按钮
        btnEmotion.setBackgroundResource(R.mipmap.chat_emotion);
        hideQuestionList();
    }

    //按住说话的触摸处理
    private class VoiceTouchListener implements View.OnTouchListener{

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true for down, up, move and cancel keeps this panel receiving the rest of
            // the gesture.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://监听按下事件
                    long currentTime = System.currentTimeMillis();
                    long time = currentTime - lastClickTime;
                    // A press starts recording only if at least 1000 ms have passed since the last
                    // accepted press and no delayed send is pending; a press 400 ms after the
                    // previous one is ignored until the finger lifts.
                    if (time >= 1000 && !voiceSendPending) { // 为了防止用户在按到的时候快速抬起
                        //设置长按的文字
                        voicePanel.setText(getResources().getString(R.string.cs_chat_input_voice_over));
                        voicePanel.setBackgroundResource(R.drawable.cs_shape_chat_input_gray);
                        voiceReady = true;
                        lastClickTime = currentTime;
                        startRecord();
                    } else {
                        // 时间过短，不发送语音
                        voiceReady = false;
                    }
                    //上报按住说话点击
                    BxsStatsUtils.recordClickEvent("ChatActivity", "azsh");
                    break;
                // The label is restored on every release, but the clip is handled only if this
                // press started recording.
                case MotionEvent.ACTION_UP://监听抬起事件
                    voicePanel.setText(getResources().getString(R.string.cs_chat_input_voice));
                    voicePanel.setBackgroundResource(R.drawable.cs_shape_chat_voice_input_white);
                    if (voiceReady) {
                        onVoiceRelease(event.getY());
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    onVoiceMove(event.getY());
                    break;
                case MotionEvent.ACTION_CANCEL:
                    voicePanel.setText(getResources().getString(R.string.cs_chat_input_voice));
                    voicePanel.setBackgroundResource(R.drawable.cs_shape_chat_voice_input_white);
                    if (voiceReady) {
                        // A cancelled gesture is passed with negative infinity so it always takes
                        // the discard branch of onVoiceRelease.
                        onVoiceRelease(Float.NEGATIVE_INFINITY);
                    }
                    break;
                default:
                    // Actions other than down, up, move and cancel are not consumed and change
                    // no recording state here.
                    return false;
            }
            return true;
        }
    }
}
