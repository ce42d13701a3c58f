/*
 * Lets the user type feedback, submit it through ISalesUserService.Feedback and see the outcome on
 * screen. Each submit disables the commit button, and whichever result message arrives enables it
 * again. Results travel as numbered messages to MyHandler, which shows the toast, enables the
 * button and finishes the screen on the thread that created it. initView must create that handler
 * before any submit, since sendMessage uses it directly.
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

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {
    @InjectView(R.id.backFinish)
    LinearLayout backFinish;
    @InjectView(R.id.et_feedback)
    EditText etFeedback;
    @InjectView(R.id.btn_commit)
    Button btnCommit;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;
    /**
     * Callback object for the most recent submit; each new submit replaces it.
     */
    private ISalesUserService.Feedback feedback;
    private Context context;
    private MyHandler handler;

    /**
     * Queues a message with a result code and toast text. The handler runs it later on its own
     * looper, not inside this call.
     */
    private void sendMessage(int what, Object message){
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = message;
        msg.sendToTarget();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_gen1;
    }

    void bindClickListeners(){
        backFinish.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
    }

    // 11: show the toast and close; 12 and 13: show the toast and allow another submit
    static class MyHandler extends Handler {
        /**
         * Held weakly so that queued messages do not keep a closed activity in memory.
         */
        private final WeakReference<FeedBackActivity> mActivity;

        public MyHandler(FeedBackActivity activity)
        {
            mActivity = new WeakReference<FeedBackActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FeedBackActivity activity = mActivity.get();
            // Skips toasts and view changes once the activity is gone or closing.
            if(activity != null && !activity.isFinishing()){
                switch (msg.what) {
                    case 11:
                        String toast = (String) msg.obj;
                        if (toast != null) {
                            Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show();
                        }
                        activity.btnCommit.setClickable(true);
                        activity.finish();
                        break;
                    case 12:
                        toast = (String) msg.obj;
                        if (toast != null) {
                            Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show();
                        }
                        activity.btnCommit.setClickable(true);
                        break;
                    case 13:
                        toast = (String) msg.obj;
                        if (toast != null) {
                            Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show();
                        }
                        activity.btnCommit.setClickable(true);
                        break;
                }
            }
        }
    }

    /**
     * A Handler built with no looper argument binds to the looper of the calling thread, here the
     * one running initView.
     */
    protected void initHandler() {
        handler = new MyHandler(this);
    }

    @Override
    public void initData() {
        context = this;
    }

    @Override
    public void initView() {
        initHandler();
        tvTitleHead.setText("提建议");
        // Asks for the soft keyboard to show whenever this window gets focus, so typing can start
        // at once.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        bindClickListeners();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backFinish://返回
                finish();
                break;
            case R.id.btn_commit://提交
                submitFeedback();
                // Disabling after submitFeedback still works for empty text, because
                // submitFeedback only queues code 13. When onClick and the handler share the main
                // thread, the trace is: code 13 queued, clickable set to false here, then the
                // handler shows the toast and sets clickable back to true.
                btnCommit.setClickable(false);
                break;
        }
    }

    private void submitFeedback() {
        String content = etFeedback.getText().toString();
        // Only an empty string is refused; text made only of spaces is sent as feedback.
        if (content == null || "".equals(content)) {
            sendMessage(13,"请填写您的宝贵意见");
        } else {
            feedback = new ISalesUserService.Feedback() {
                @Override
                public void onResponse() {
                    super.onResponse();
                    sendMessage(11,"感谢您对示例应用的支持");
                }

                @Override
                public void onError() {
                    super.onError();
                    sendMessage(12,"网络不给力，请重新提交");
                }
            };
            feedback.call(content);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the button each time the screen returns to the front, so a submit whose
        // result never arrived does not leave it disabled for good.
        btnCommit.setClickable(true);
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }
}
