/*
 * Implements a bottom-anchored hold-to-talk dialog. Pressing the listen view starts a cloud
 * speech-recognition session and a pulsing scale animation on the background view, and releasing
 * stops both. Each recognition result goes to the optional ResultPrinter set through
 * setResultListener. The recognizer is created in the constructor, before any views exist, and the
 * owner must call release to cancel and destroy it. A press that comes within one second of the
 * last accepted press is ignored.
 */
package com.sollevia.crm.fragment.schedule;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.crm.R;

public class ScheduleListenDialog extends Dialog {

    /**
     * This tag labels the log lines and also names the page in the click statistic sent when
     * recording starts.
     */
    private static final String TAG = "ScheduleEditActivity";

    @BindView(R.id.ll_hide)
    LinearLayout llHide;
    @BindView(R.id.view_listen)
    View viewListen;
    @BindView(R.id.view_listen_bg)
    View viewListenBg;
    @BindView(R.id.tv_press_and_talk)
    TextView tvPressAndTalk;

    private SpeechRecognizer recognizer;
    private AnimatorSet listenAnimator;

    private int sessionId = 0;
    private ResultPrinter resultPrinter;

    /**
     * One listener is shared by every session. Only onResult passes data on; the other callbacks
     * just log, toast or do nothing.
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {
            // Logs the size of each audio chunk the recognizer reports alongside the volume.
            LogUtils.e(TAG, "返回音频数据：" + bytes.length);
        }

        @Override
        public void onBeginOfSpeech() {

        }

        @Override
        public void onEndOfSpeech() {
            BxsToastUtils.showShortToast("结束说话");

        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            // Every result is forwarded whatever its boolean flag, so one session may deliver
            // several pieces to the printer. With no printer set, results are only logged.
            LogUtils.e(TAG, recognizerResult.getResultString());
            if (resultPrinter != null)
                resultPrinter.printResult(recognizerResult);
        }

        @Override
        public void onError(SpeechError speechError) {

        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };

    /**
     * The recognizer exists from construction, so release is valid even if the dialog was never
     * shown.
     */
    public ScheduleListenDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        initRecognizer();
    }

    /**
     * Pins the window to the bottom at full width. Zeroing the decor view's padding removes the
     * default inset so the content can reach the screen edges. Touching outside the dialog cancels
     * it.
     */
    private void applyWindowStyle() {
        Window window = getWindow();
        if (window == null)
            return;

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setAttributes(params);
        //dim of activity when dialog showing
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
    }

    private static void logInitResult(int code) {
        LogUtils.e(TAG, "SpeechRecognizer init() code = " + code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crm_dialog_schedule_listen);
        // Fills the @BindView fields; this must come before the listeners below read llHide and
        // viewListen.
        ButterKnife.bind(this);
        applyWindowStyle();
        llHide.setOnClickListener(this::onHideClick);
        viewListen.setOnTouchListener(new View.OnTouchListener() {
            // last starts at 0, so the first press always passes the one-second check. For
            // example, a press accepted at t=5000 sets last=5000; a press at t=5600 gives 600 <
            // 1000, so it is rejected and isPress becomes false. Its release then does not call
            // stopRecording.
            long last, current;

            boolean isPress = false;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        current = System.currentTimeMillis();
                        if (current - last >= 1000) {
                            isPress = true;
                            startRecording();
                            last = current;
                        } else {
                            // too fast
                            isPress = false;
                        }
                        // Returning true on ACTION_DOWN is what keeps the later UP or CANCEL
                        // events coming to this listener, even for a rejected press.
                        return true;

                    // CANCEL is handled like UP, so recording still stops if a parent takes over
                    // the gesture.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        if (isPress)
                            stopRecording();
                        return true;
                    }

                }
                return false;
            }
        });
    }

    /**
     * Stage one grows the view from 1.0 to 1.6 over 670 ms. Stage two then wobbles it 1.6, 1.4,
     * 1.5, 1.6 every 1000 ms and repeats forever. Because of that repeat the set never finishes on
     * its own, so onAnimationEnd runs only when stopRecording calls end(). The hint text stays
     * hidden until that happens.
     */
    private void setupPulseAnimation(AnimatorSet animator, View target) {
        ObjectAnimator top = ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 1.6f);
        ObjectAnimator bottom = ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 1.6f);
        AnimatorSet topAnim = new AnimatorSet().setDuration(670);
        topAnim.playTogether(top, bottom);

        top = ObjectAnimator.ofFloat(target, "scaleX", 1.6f, 1.4f, 1.5f, 1.6f);
        top.setRepeatCount(ObjectAnimator.INFINITE);
        bottom = ObjectAnimator.ofFloat(target, "scaleY", 1.6f, 1.4f, 1.5f, 1.6f);
        bottom.setRepeatCount(ObjectAnimator.INFINITE);
        AnimatorSet bottomAnim = new AnimatorSet().setDuration(1000);
        bottomAnim.playTogether(top, bottom);
        animator.playSequentially(topAnim, bottomAnim);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                tvPressAndTalk.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The shrink starts from whatever scale the view holds when the set ends. It reads
                // scaleX for both axes because both axes are always animated together.
                float current = target.getScaleX();
                ObjectAnimator top = ObjectAnimator.ofFloat(target, "scaleX", current, 1.0F);
                ObjectAnimator bottom = ObjectAnimator.ofFloat(target, "scaleY", current, 1.0F);
                AnimatorSet superBack = new AnimatorSet().setDuration(200);
                superBack.playTogether(top, bottom);
                superBack.start();

                tvPressAndTalk.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * hide() keeps the dialog and its recognizer alive for the next show, unlike dismissing it.
     */
    private void onHideClick(View view) {
        hide();
    }

    private void initRecognizer() {
        recognizer = SpeechRecognizer.createRecognizer(getContext(),
                ScheduleListenDialog::logInitResult);
    }

    /**
     * A new AnimatorSet is built on each press because setupPulseAnimation adds a listener;
     * reusing one set would stack listeners. Parameters are applied before listening begins.
     */
    private void startRecording() {
        configureRecognizer();
        listenAnimator = new AnimatorSet();
        setupPulseAnimation(listenAnimator, viewListenBg);
        listenAnimator.start();
        sessionId = recognizer.startListening(recognizerListener);

        BxsStatsUtils.recordClickEvent(TAG, "azsh");
    }

    /**
     * Stops audio capture, but results for this session can still arrive through the listener
     * afterwards. The animation is ended only if it is running, which triggers the shrink-back.
     */
    private void stopRecording() {
        recognizer.stopListening();

        if (listenAnimator != null && listenAnimator.isRunning())
            listenAnimator.end();
    }

    private void configureRecognizer() {
        // Clearing the parameters first means each session starts from exactly the set applied
        // below.
        recognizer.setParameter(SpeechConstant.PARAMS, null);
        // 设置识别引擎
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        recognizer.setParameter(SpeechConstant.ACCENT, "mandarin");

        // These are the start and end silence allowances in milliseconds. At 60000 each, a session
        // normally ends when the user releases, not through silence detection.
        recognizer.setParameter(SpeechConstant.VAD_BOS, "60000");

        recognizer.setParameter(SpeechConstant.VAD_EOS, "60000");

        // Asks for punctuation in the recognized text.
        recognizer.setParameter(SpeechConstant.ASR_PTT, "1");

    }

    /**
     * Cancels any session in progress and destroys the recognizer. The field is left set, so the
     * dialog must not record again after this.
     */
    public void release() {
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
        }
    }

    /**
     * A null argument is ignored, so this method cannot clear an earlier printer.
     */
    public void setResultListener(ResultPrinter resultPrinter) {
        if (resultPrinter != null) {
            this.resultPrinter = resultPrinter;
        }
    }

    /**
     * Receives the raw result object, whose text is JSON because of the RESULT_TYPE parameter.
     */
    interface ResultPrinter {
        void printResult(RecognizerResult result);
    }

}
