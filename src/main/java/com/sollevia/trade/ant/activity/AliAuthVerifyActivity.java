/*
 * Asks for a name and an ID card number and sends them, with the auth code from the launching
 * intent, through PaymentService.updateAuthCode. On success it finishes with RESULT_OK and two
 * extras. Start it with makeAuthVerifyIntent so the code is under the expected key. Empty fields
 * stop with a toast before any request is made.
 */
package com.sollevia.trade.ant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.service.account.PaymentService;
import com.sollevia.module.base.BasicActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.trade.R;

/**
 * 支付宝授权需要实名校验时（返回码1005）填写姓名和身份证号，校验通过后把结果交回AliAuthCheckActivity
 */
public class AliAuthVerifyActivity extends BasicActivity {
    private static final String EXTRA_AUTH_CODE = "auth_code";

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.btn_verify)
    Button btnVerify;

    private String authCode;

    public static Intent makeAuthVerifyIntent(Context context, String authCode) {
        Intent intent = new Intent(context, AliAuthVerifyActivity.class);
        intent.putExtra(EXTRA_AUTH_CODE, authCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_auth_verify);
        ButterKnife.bind(this);
        // Null when the intent has no such extra. It is passed to the request unchanged.
        authCode = getIntent().getStringExtra(EXTRA_AUTH_CODE);
        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verify();
            }
        });
    }

    private void verify() {
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        // Both values are trimmed first, so input of only spaces counts as empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
            showShortToast(getString(R.string.alipay_auth_verify_tips_empty));
            return;
        }
        // Only onSucceed is overridden here. This code finishes the activity on success alone.
        manageRpcCall(new PaymentService().updateAuthCode(authCode, name, idCard, true, null),
                new ErrorHandlingSubscriber<Void>(this) {
                    @Override
                    public void onSucceed(Void aVoid) {
                        Intent data = new Intent();
                        // The caller reads auth_result as true and auth_info as the success text.
                        // These two keys are the contract with whoever started this activity for a
                        // result.
                        data.putExtra("auth_result", true);
                        data.putExtra("auth_info", getString(R.string.alipay_auth_verify_tips_success));
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
    }
}
