/*
 * Collects free-text feedback, sends it through an ISalesUserService.Feedback request and reports
 * the outcome with toasts. A click on the commit button starts the request, and its error and
 * response callbacks post messages to MyHandler. MyHandler shows a toast, makes the button
 * clickable again and, only after success, closes the screen. The button is made unclickable on
 * each submit and clickable again by every handled message and by onResume, so repeat submits are
 * blocked while a request is pending.
 */
package com.sollevia.wybx.activity.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.service.user.ISalesUserService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;

public class FeedBack extends BaseActivity {
    private Context context;
    public static final String TAG = FeedBack.class.getCanonicalName();
    public static String pageName = "FeedBack";
    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.btn_commit)
    Button btnCommit;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;
    @InjectView(R.id.et_feedback)
    EditText etFeedback;
    /**
     * Created in onPreInit. sendHandlerMessage dereferences it, so no message may be sent before
     * onPreInit has run.
     */
    private MyHandler handler;
    /**
     * Static, with a weak reference, so a queued message does not keep a closed activity alive.
     * Messages that arrive after the activity is gone or finishing are dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<FeedBack> mLeadWeakReference;

        public MyHandler(FeedBack activity) {
            this.mLeadWeakReference = new WeakReference<FeedBack>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FeedBack activity = mLeadWeakReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // 11 is success, 12 a failed request and 13 empty input. All three toast any non-null
            // text and re-enable the commit button, and only 11 also finishes the activity.
            switch (msg.what) {
                case 11:
                    String success = (String) msg.obj;
                    if(success!=null){
                        Toast.makeText(activity, success, 0).show();
                    }
                    activity.btnCommit.setClickable(true);
                    activity.finish();
                    break;
                case 12:
                    String errorMessage = (String) msg.obj;
                    if(errorMessage!=null){
                        Toast.makeText(activity, errorMessage, 0).show();
                    }
                    activity.btnCommit.setClickable(true);
                    break;
                case 13:
                    String hint = (String) msg.obj;
                    if(hint!=null){
                        Toast.makeText(activity, hint, 0).show();
                    }
                    activity.btnCommit.setClickable(true);
                    break;
            }
        }
    }

    /**
     * 发送消息
     */
    final void sendHandlerMessage(int what, Object data) {
        // obtainMessage returns a pooled message bound to this handler, and sendToTarget queues
        // it. handleMessage therefore runs later on the handler's looper, even when this is called
        // from a request callback.
        Message message = handler.obtainMessage();
        message.what = what;
        message.obj = data;
        message.sendToTarget();
    }

    private ISalesUserService.Feedback feedbackRequest;

    /**
     * 提交意见反馈
     */
    private void submitFeedback() {
        String feedback = etFeedback.getText().toString();
        // Only an exactly empty string is rejected; text made only of spaces is sent as is.
        if (feedback == null || "".equals(feedback)) {
            sendHandlerMessage(13, "请填写您的宝贵意见");
            return;
        }
        // The callbacks only post messages, which leaves all view and toast work to MyHandler.
        feedbackRequest = new ISalesUserService.Feedback(){
            @Override
            public void onError() {
                super.onError();
                sendHandlerMessage(12, "网络不给力，请重新提交");
            }

            @Override
            public void onResponse() {
                super.onResponse();
                sendHandlerMessage(11, "感谢您对示例应用的支持");
            }
        };
        feedbackRequest.call(feedback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    void setListeners() {
        backFinish.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
    }

    @Override
    protected void onPreInit(){
        super.onPreInit();
        // The no-argument Handler constructor binds to the looper of the thread that calls it.
        handler = new MyHandler(this);
    }
    @Override
    public void initData() {
        context = this;
    }

    @Override
    public void initView() {
        tvTitleHead.setText("意见反馈");

        // Keeps the soft keyboard shown whenever this window receives input focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setListeners();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            case R.id.btn_commit:
                submitFeedback();
                // This runs after submitFeedback because submitFeedback only queues its message.
                // Even the empty-input message 13 is therefore handled after this line and
                // re-enables the button.
                btnCommit.setClickable(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields; they are null before this call.
        ButterKnife.inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears a disabled state left from before the pause, for example when a request never
        // called back.
        btnCommit.setClickable(true);
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

}
