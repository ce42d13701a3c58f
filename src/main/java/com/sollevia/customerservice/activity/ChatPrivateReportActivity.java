/*
 * Lets the user write a report about a private assistant and send it through
 * CustomerServiceApi.feedbackInPrivateAssistant, together with the assistant id from the launch
 * intent. A text watcher keeps the commit button enabled only for non-blank text and limits input
 * to 800 characters, showing the remaining count once 200 or fewer are left. Tapping commit blocks
 * further taps until the call ends. On success a toast is shown and the screen closes; on an error
 * a failure toast is shown and the text stays for another try.
 */
package com.sollevia.customerservice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.service.customer.CustomerServiceApi;
import com.sollevia.customerservice.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.customerservice.R;

/**
 * 私人助理举报
 */
public class ChatPrivateReportActivity extends BaseActivity {

    private static final String KEY_ASSISTANT_ID = "KEY_ASSISTANT_ID";

    @BindView(R2.id.edt_chat_private_report)
    EditText edtReport;
    @BindView(R2.id.btn_chat_private_report_commit)
    Button btnCommit;
    @BindView(R2.id.tv_chat_private_report_num)
    TextView tvNum;

    private String assistantId;

    public static void jumpTo(Context context, String assistantId) {
        Intent intent = new Intent(context, ChatPrivateReportActivity.class);
        intent.putExtra(KEY_ASSISTANT_ID, assistantId);
        context.startActivity(intent);
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_activity_chat_private_report;
    }

    @Override
    public void initData() {
        assistantId = getIntent().getStringExtra(KEY_ASSISTANT_ID);
    }

    @Override
    public void initView() {
        setCenterTitle(R.string.cs_chat_private_report_title);
        setLeftTitle(R.string.iconfont_arrows_left, view -> onBackClicked(view));
        edtReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled only when the text has a non-whitespace character, so a report made only
                // of spaces cannot be sent.
                btnCommit.setEnabled(s.toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // num is the number of characters left out of 800. With 650 typed it is 150 and
                // the counter shows 150. With 500 typed it is 300 and the counter is hidden. With
                // 810 typed it is -10, so the counter shows 0 and the text is cut back.
                int num = 800 - s.toString().length();
                if (num <= 200 && num >= 0) {
                    tvNum.setVisibility(View.VISIBLE);
                    tvNum.setText(String.valueOf(num));
                } else if (num < 0) {
                    tvNum.setVisibility(View.VISIBLE);
                    tvNum.setText("0");
                    // Replacing the text runs this watcher again on the shortened text; the
                    // selection is then moved to the end because setText puts the cursor back at
                    // the start.
                    edtReport.setText(StringUtils.getSubString(0, 800, s.toString()));
                    edtReport.setSelection(edtReport.length());
                } else {
                    tvNum.setVisibility(View.INVISIBLE);
                }
                if (num < 0) {
                    showShortToast("字数超限");
                }
            }
        });
        btnCommit.setOnClickListener(this);
    }


    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_chat_private_report_commit) {
            // Blocking clicks before the call starts stops a quick double tap from sending the
            // same report twice.
            btnCommit.setClickable(false);
            submitReport();
            BxsStatsUtils.recordClickEvent(TAG,"btn");
        }
    }

    private void submitReport() {
        CustomerServiceApi customerServiceApi = new CustomerServiceApi();
        manageRpcCall(customerServiceApi.feedbackInPrivateAssistant(assistantId, edtReport.getText().toString(),
                null), new ErrorHandlingSubscriber<Void>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                ChatPrivateReportActivity.this.showShortToast(ChatPrivateReportActivity.this.getString(R.string.cs_chat_private_report_toast_fail));
            }

            @Override
            public void onEnd() {
                // Runs when the call finishes either way, so after an error the user can press
                // commit again.
                btnCommit.setClickable(true);
                super.onEnd();
            }

            @Override
            public void onSucceed(Void response) {
                ChatPrivateReportActivity.this.showShortToast(ChatPrivateReportActivity.this.getString(R.string.cs_chat_private_report_toast));
                ChatPrivateReportActivity.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
