/*
 * Builds the chat input bar and runs hold-to-talk voice recording. Text mode shows the edit field
 * and swaps the add button for send while text is present, and voice mode shows a press-and-hold
 * panel. Pressing the panel starts an AudioRecorder and a VoiceCountDownTimer. Moving the finger
 * flips between the recording and cancel displays by its y position. Releasing discards the clip,
 * warns that it is too short, or sends it to the ChatView after 500 ms. The timer, touch listener
 * and finish paths share voiceStopped and voiceDuration, so whichever stops a recording first
 * makes the others skip it.
 */
package com.sollevia.wybx.module.customerservice.view;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.recordkit.AudioRecorder;
import com.sollevia.util.FileUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.customerservice.contract.ChatView2;
import com.sollevia.wybx.utils.wyutils.WyFileUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.lang.ref.WeakReference;

public class ChatInput extends RelativeLayout implements View.OnClickListener {
    /**
     * Visible whenever btnSend is hidden; updateSendButton always shows exactly one of the two.
     */
    private ImageView btnAdd;
    private Button btnSend;
    private ImageView btnVoice;
    private ImageView btnKeyboard; // 切换输入模式按钮
    private final Context context;
    private EditText inputEditText;
    private RelativeLayout moreCameraLayout;// 点击拍照
    private RelativeLayout morePhotoLayout;// 点击从相册中选择

    private KPSwitchPanelLinearLayout kpsPanel; //更多面板
    private TextView voicePanel;//语音录制
    /**
     * Receives text, camera, gallery and voice requests plus scroll requests; the add and voice
     * buttons, resetVoiceView and the timer's finish call it without a null check, so setChatView
     * must come first.
     */
    private ChatView2 chatView;
    /**
     * Optional recording overlay; every use checks it for null, so recording works without one.
     */
    private VoiceSendingView voiceView;
    /**
     * 是否正在显示倒计时
     */
    private boolean showingCountdown;
    /**
     * showType:根据y的位置，0为无内容的，1为正常状态的，2为取消状态的
     */
    private int voiceShowType;
    /**
     * 记录话音时长
     */
    private long voiceDuration;
    /**
     * Created on the first recording and restarted for each later one; its total length is fixed
     * from maxRecordTime at creation, while onTick and onFinish read the field each time.
     */
    private VoiceCountDownTimer countDownTimer;
    /**
     * 录音最大时长
     */
    private long maxRecordTime = 60;
    /**
     * Recorder of the latest recording; the delayed send compares against it to tell whether a
     * newer recording has begun.
     */
    private AudioRecorder audioRecorder;
    /**
     * 录音的存放path
     */
    private String voiceFilePath;
    /**
     * 标识录音是否停止
     */
    private boolean voiceStopped;

    /**
     * 输入方式，1是输入框+语音按钮，2是语音
     */
    private int inputMode;
    /**
     * 标志，按下时开始录音了才有效，否则按下每次都是可以的
     */
    private boolean voiceTouchStarted;

    /**
     * 上次按下的时间
     */
    private static long lastTouchTime = 0;

    /**
     * Given to each AudioRecorder; each message it receives sets the overlay's mic volume from its
     * what value.
     */
    private Handler handler = new VolumeHandler(this);

    /**
     * Inflates the layout into this view and wires the children. The context must be an Activity,
     * because voice mode and hideBottomMoreView cast it to one to hide the keyboard.
     */
    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_customer_service_chat_input, this);
        initViews();
    }

    /**
     * For 1 or 2 it swaps the visible controls, hides the more panel and scrolls the chat down: 1
     * shows the field and keyboard, 2 hides the keyboard and shows the press-to-talk panel. Any
     * other value is only stored.
     */
    private void applyInputMode(int inputMode) {
        this.inputMode = inputMode;
        switch (inputMode) {
            case 1:
                if(chatView!=null){
                    chatView.scrollToBottom();
                }
                voicePanel.setVisibility(GONE);
                inputEditText.setVisibility(VISIBLE);
                btnVoice.setVisibility(VISIBLE);
                btnKeyboard.setVisibility(GONE);
                kpsPanel.setVisibility(GONE);
                if (inputEditText.requestFocus())
                    KeyboardUtils.showSoftInput(inputEditText);
                if (inputEditText.getText().length() > 0) {
                    updateSendButton(true);
                } else {
                    updateSendButton(false);
                }
                break;
            case 2:
                if(chatView!=null){
                    chatView.scrollToBottom();
                }
                KeyboardUtils.hideSoftInput((Activity) getContext());
                voicePanel.setVisibility(VISIBLE);
                inputEditText.setVisibility(GONE);
                btnVoice.setVisibility(GONE);
                btnKeyboard.setVisibility(VISIBLE);
                kpsPanel.setVisibility(GONE);
                updateSendButton(false);
                break;
            default:
                //0 nothing
                break;
        }
    }

    /**
     * Registers this view for button and camera/photo clicks, gives the voice panel the touch
     * listener that drives recording, and keeps the add/send swap in step with the field's text.
     */
    private void initViews() {
        kpsPanel = (KPSwitchPanelLinearLayout) findViewById(R.id.ll_input_more);
        moreCameraLayout = (RelativeLayout) findViewById(R.id.rl_input_more_camera);
        moreCameraLayout.setOnClickListener(this);
        morePhotoLayout = (RelativeLayout) findViewById(R.id.rl_input_more_photo);
        morePhotoLayout.setOnClickListener(this);

        btnAdd = (ImageView) findViewById(R.id.btn_add);
        btnAdd.setOnClickListener(this);
        btnVoice = (ImageView) findViewById(R.id.btn_voice);
        btnVoice.setOnClickListener(this);
        btnKeyboard = (ImageView) findViewById(R.id.btn_keyboard);
        btnKeyboard.setOnClickListener(this);

        btnSend = (Button) findViewById(R.id.btn_send);
        btnSend.setOnClickListener(this);
        voicePanel = (TextView) findViewById(R.id.voice_panel);
        voicePanel.setOnTouchListener(new VoiceTouchListener());
        inputEditText = (EditText) findViewById(R.id.input);
        inputEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View arg0, boolean arg1) {
                // On gaining focus the chat scrolls down and send appears if text is present;
                // losing focus changes nothing.
                if (arg1) {
                    if(chatView!=null){
                        chatView.scrollToBottom();
                    }
                    if (inputEditText.getText().toString().length() > 0) {
                        updateSendButton(true);
                    }
                }
            }
        });

        inputEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even a single space, shows send in place of add; clearing
                // the field restores add.
                if (s.toString().length() != 0) {
                    updateSendButton(true);
                } else {
                    updateSendButton(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * y is relative to the panel, so a negative value means above its top edge; a recording
     * already stopped by the timer or a cancel is ignored. Example: release at y = -45 discards
     * the file; release at y = 10 with voiceDuration 3 sends a 3 s clip after 500 ms;
     * voiceDuration 0 deletes the file and shows the too-short warning.
     */
    private void finishVoiceRecord(float y) {
        if (!voiceStopped) {
            voiceShowType = 0;
            showingCountdown = false;
            if (y < -30) {
                hideVoiceView();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    cancelVoiceRecord();
                }
                //删除文件不发送
                if (audioRecorder != null) {
                    audioRecorder.stop();
                }
                FileUtils.delFile(voiceFilePath);
            } else {
                try {
                    // voiceDuration holds whole elapsed seconds from the timer's ticks, so it
                    // stays 0 until a tick reports at least 1000 ms elapsed.
                    if (voiceDuration >= 1) {
                        hideVoiceView();
                        Handler handler = new Handler();
                        final AudioRecorder recorder = audioRecorder;
                        final String path = voiceFilePath;
                        final long duration = voiceDuration;
                        //发送录音
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // False when a new recording started during the delay; the new
                                // recording's timer and state are then left alone and only the
                                // captured recorder is stopped.
                                boolean sameRecording = audioRecorder == recorder;
                                if (sameRecording && countDownTimer != null) {
                                    countDownTimer.cancel();
                                    cancelVoiceRecord();
                                }
                                if (recorder != null) {
                                    recorder.stop();
                                }
                                // Skips sending only when the timer finished this same recording
                                // during the delay, because onFinish already sent it with
                                // maxRecordTime as the duration.
                                if (!sameRecording || voiceDuration != maxRecordTime) {
                                    chatView.sendVoice((int) duration, path);
                                }
                            }
                        };
                        // Recording continues for 500 ms after release. The recorder, duration and
                        // path are taken at release. This is a fresh Handler, so removeHandler
                        // does not cancel it.
                        handler.postDelayed(runnable, 500);

                    } else if (voiceDuration < 1 && voiceDuration >= 0) {
                        if (audioRecorder != null) {
                            audioRecorder.stop();
                        }
						/*删除文件不发送*/
                        FileUtils.delFile(voiceFilePath);
                        if (voiceView != null) {
                            voiceView.showVoiceWarn(context.getString(R.string.customer_service_short_voice));
                        }
                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                hideVoiceView();
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                    cancelVoiceRecord();
                                }
                            }
                        };
                        handler.postDelayed(runnable, 500);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideVoiceView();
                    if (audioRecorder != null) {
                        audioRecorder.stop();
                    }
                }
            }
        }
    }

    /**
     * With no SD card only a toast is shown and no state changes. Otherwise the duration is reset,
     * voiceStopped is cleared, a fresh path and recorder are made, and the timer is (re)started.
     */
    private void startVoiceRecord() {
        if (!FileUtils.isSDCardAvailable()) {
            WyToastUtils.showSafeToast(context, "没有安装SD卡");
        } else {
            if (voiceView != null) {
                voiceView.setVisibility(VISIBLE);
                voiceView.setShowType(1);
            }
            voiceDuration = 0;
            voiceShowType = 1;
            voiceStopped = false;
            try {
                // The path is built from the current time in whole seconds, e.g. 1234567 ms gives
                // 1234.
                voiceFilePath = WyFileUtils.getChatVoicePathMp3(String.valueOf(System
                        .currentTimeMillis() / 1000));
                if (audioRecorder != null) {
                    audioRecorder.stop();
                }
                audioRecorder = new AudioRecorder(voiceFilePath, 11025, handler);
                audioRecorder.start();
                if (countDownTimer == null) {
                    countDownTimer = new VoiceCountDownTimer(maxRecordTime * 1000, 1000);
                    countDownTimer.start();
                } else {
                    // The previous recording's timer may still run during its 500 ms send delay.
                    countDownTimer.cancel();
                    countDownTimer.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
                hideVoiceView();
                WyToastUtils.showSafeToast(context, R.string.record_voice_hint_fail);
            }
        }
    }

    /**
     * Marks the recording stopped, which makes finishVoiceRecord, resetVoiceView,
     * updateVoiceStateByY and the touch cancel path skip it until the next start; it neither
     * cancels the timer nor deletes the file.
     */
    private void cancelVoiceRecord() {
        hideVoiceView();
        showingCountdown = false;
        if (audioRecorder != null) {
            audioRecorder.stop();
        }
        voiceStopped = true;
    }

    private void hideVoiceView() {
        if (voiceView != null) {
            voiceView.setVisibility(GONE);
        }
    }

    public void enableSendBtn(boolean status) {
        btnSend.setEnabled(status);
    }

    public ImageView getBtnAdd() {
        return btnAdd;
    }

    public EditText getEditText() {
        return inputEditText;
    }


    public int getInputMode() {
        return inputMode;
    }

    public KPSwitchPanelLinearLayout getKpsLayout() {
        return kpsPanel;
    }

    public Editable getText() {
        return inputEditText.getText();
    }

    /**
     * Closes the more panel and the keyboard and clears the field's focus; the cast needs an
     * Activity context.
     */
    public void hideBottomMoreView() {
        kpsPanel.setVisibility(GONE);
        inputEditText.clearFocus();
        KeyboardUtils.hideSoftInput((Activity) getContext());
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Add and voice act only when getConnectStatus is 0 or 1 and otherwise show the busy
        // toast; send, camera and photo forward to chatView when one is set.
        switch (v.getId()) {
            case R.id.btn_add:
                if (chatView.getConnectStatus() == 0 || chatView.getConnectStatus() == 1) {
                    // A hidden panel opens in place of the keyboard and voice mode is left so the
                    // text row shows; an open panel is swapped back to the keyboard with focus on
                    // the field.
                    if (kpsPanel.getVisibility() != VISIBLE) {
                        cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.showPanel(kpsPanel);
                        inputEditText.clearFocus();
                        if (inputMode == 2) {
                            showTextModeView();
                        }
                    } else {
                        cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.showKeyboard(kpsPanel, inputEditText);
                        inputEditText.requestFocus();
                    }
                    chatView.scrollToBottom();
                } else {
                    WyToastUtils.showLongToast(getResources().getString(R.string.customer_service_toast_busy));
                }
                break;
            case R.id.btn_send:
                if (chatView != null) {
                    chatView.sendText();
                }
                break;
            case R.id.rl_input_more_camera:
                if (chatView != null) {
                    chatView.sendCamera();
                }
                break;
            case R.id.rl_input_more_photo:
                if (chatView != null) {
                    chatView.sendImage();
                }
                break;
            case R.id.btn_voice:
                if (chatView.getConnectStatus() == 0 || chatView.getConnectStatus() == 1) {
                    applyInputMode(2);
                } else {
                    WyToastUtils.showLongToast(getResources().getString(R.string.customer_service_toast_busy));
                }
                break;
            case R.id.btn_keyboard:
                applyInputMode(1);
                break;
            default:
                break;
        }
    }

    /**
     * 释放Handler
     */
    public void removeHandler() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    /**
     * 没有完全发出去就恢复界面
     */
    public void resetVoiceView() {
        // For a recording still running, sends it at once if at least one second was recorded,
        // with no delay and no finger check, then stops the recorder, restores the panel and stops
        // the timer; a zero-second file is not deleted here.
        if (!voiceStopped) {
            voiceShowType = 0;
            showingCountdown = false;
            voiceStopped = true;
            if (voiceDuration >= 1) {
                chatView.sendVoice((int) voiceDuration, voiceFilePath);
            }
            if (audioRecorder != null) {
                audioRecorder.stop();
            }
            hideVoiceView();
            voicePanel.setText(getResources().getString(R.string.customer_service_input_voice));
            voicePanel.setBackgroundResource(R.drawable.shape_chat_input_white);
            if (countDownTimer != null) {
                countDownTimer.cancel();
                cancelVoiceRecord();
            }
        }
    }


    public void setChatView(ChatView2 chatView) {
        this.chatView = chatView;
    }

    public void setEnable(boolean status) {
        moreCameraLayout.setEnabled(status);
        morePhotoLayout.setEnabled(status);
        btnAdd.setEnabled(status);
        btnVoice.setEnabled(status);
        btnKeyboard.setEnabled(status);
        voicePanel.setEnabled(status);
        inputEditText.setEnabled(status);
    }

    public void setInputMode(int inputMode) {
        applyInputMode(inputMode);
    }

    /**
     * Seconds; onTick and onFinish use the new value at once, but the timer's total length is
     * fixed when it is first created.
     */
    public void setMaxRecordTime(long time) {
        this.maxRecordTime = time;
    }

    public void setText(String content) {
        inputEditText.setText(content);
    }

    public void setVoiceView(VoiceSendingView voiceView) {
        this.voiceView = voiceView;
    }

    public void showTextModeView() {
        voicePanel.setVisibility(GONE);
        inputEditText.setVisibility(VISIBLE);
        btnVoice.setVisibility(VISIBLE);
        btnKeyboard.setVisibility(GONE);
        inputMode = 1;
    }

    /**
     * Stops only the recorder; the timer keeps running and voiceStopped is unchanged, so a later
     * release or timer finish still acts on this recording.
     */
    public void stopRecord() {
        if (audioRecorder != null) {
            audioRecorder.stop();
        }
    }

    /**
     * Inner class so its ticks update ChatInput's duration and countdown display; one instance is
     * reused for all recordings.
     */
    class VoiceCountDownTimer extends CountDownTimer {
        public VoiceCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Reached when maxRecordTime passes without a cancel: marks the recording stopped so
            // the pending release is ignored, then sends it at full length.
            ChatInput.this.hideVoiceView();
            showingCountdown = false;
            if (audioRecorder != null) {
                audioRecorder.stop();
            }
            voiceStopped = true;
            voiceDuration = maxRecordTime;
            chatView.sendVoice((int) voiceDuration, voiceFilePath);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example with maxRecordTime 60 and millisUntilFinished 8500: 51500 ms elapsed becomes
            // 51 s, so countDown is 60 - 51 - 1 = 8.
            long time = maxRecordTime * 1000 - millisUntilFinished;
            time /= 1000;
            voiceDuration = time;
            long countDown = maxRecordTime - time - 1;
            if (countDown <= 10 && countDown > 0) {
                showingCountdown = true;
                // Finger on the panel shows the digits, finger above the cancel threshold shows
                // the cancel display, and after release (type 0) the overlay is hidden.
                if (voiceShowType == 1) {
                    if (voiceView != null) {
                        voiceView.setShowType(2);
                        voiceView.setCountdownText(countDown + "");
                    }
                } else if (voiceShowType == 2) {
                    if (voiceView != null) {
                        voiceView.setShowType(3);
                    }
                } else if (voiceShowType == 0) {
                    hideVoiceView();
                }
            }
        }
    }

    /**
     * 避免内存泄露
     */
    private static class VolumeHandler extends Handler {
        private WeakReference<ChatInput> chatInputRef;

        public VolumeHandler(ChatInput view) {
            chatInputRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            // The message's what value becomes the mic volume; messages arriving after the view is
            // collected, or while no overlay is set, are dropped.
            if (chatInputRef != null && chatInputRef.get() != null && chatInputRef.get().voiceView != null) {
                chatInputRef.get().voiceView.setMicVolume(msg.what);
            }
        }

    }

    class VoiceTouchListener implements OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Down, up and move are consumed so the rest of the gesture keeps arriving. A cancelled
            // gesture discards the recording. Other actions fall to default.
            boolean consume = true;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A press within 1000 ms of the last accepted press is ignored for the whole
                    // gesture, and lastTouchTime is static, so all instances share the gap.
                    // Example: press at 5000 accepted, press at 5600 ignored without moving
                    // lastTouchTime, press at 6000 accepted.
                    long nowTime = System.currentTimeMillis();
                    //与上回点击时间对比
                    if ((nowTime - lastTouchTime) >= 1000) {
                        voicePanel.setText(getResources().getString(R.string.customer_service_input_voice_over));
                        voicePanel.setBackgroundResource(R.drawable.shape_chat_input_gray);
                        if (chatView != null) {
                            voiceTouchStarted = true;
                            startVoiceRecord();
                        } else {
                            voiceTouchStarted = false;
                        }
                        lastTouchTime = nowTime;
                    } else {
                        voiceTouchStarted = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    voicePanel.setText(getResources().getString(R.string.customer_service_input_voice));
                    voicePanel.setBackgroundResource(R.drawable.shape_chat_input_white);
                    // Only a gesture that started a recording finishes one, so an ignored press
                    // cannot end an earlier recording.
                    if (chatView != null && voiceTouchStarted) {
                        finishVoiceRecord(event.getY());
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (chatView != null) {
                        updateVoiceStateByY(event.getY());
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    voicePanel.setText(getResources().getString(R.string.customer_service_input_voice));
                    voicePanel.setBackgroundResource(R.drawable.shape_chat_input_white);
                    if (voiceTouchStarted && !voiceStopped) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        cancelVoiceRecord();
                        FileUtils.delFile(voiceFilePath);
                    }
                    break;
                default:
                    consume = false;
                    break;
            }
            return consume;
        }

    }

    /**
     * Uses the same -30 threshold as finishVoiceRecord: above it shows the cancel display,
     * otherwise the recording display, unless a running countdown is showing its digits.
     */
    private void updateVoiceStateByY(float clipY) {
        if (!voiceStopped) {
            if (clipY < -30) {
                //取消
                voiceShowType = 2;
                if (voiceView != null) {
                    voiceView.setShowType(3);
                }
            } else {

                //录音
                voiceShowType = 1;
                if (!showingCountdown) {
                    if (voiceView != null) {
                        voiceView.setShowType(1);
                    }
                }
            }
        }
    }

    private void updateSendButton(boolean show) {
        if (show) {
            btnAdd.setVisibility(View.GONE);
            btnSend.setVisibility(View.VISIBLE);
        } else {
            btnAdd.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.GONE);
        }
    }
}
