/*
 * Shows a small menu screen for a private assistant, reached through jumpTo with that assistant's
 * id; tapping the report row passes the same id on to ChatPrivateReportActivity. The id travels as
 * an intent extra, is read in initData and is used only in onClick.
 */
package com.sollevia.customerservice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.sollevia.customerservice.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.customerservice.R;

public class ChatPrivateMoreActivity extends BaseActivity {


    private static final String KEY_ASSISTANT_ID = "KEY_ASSISTANT_ID";

    @BindView(R2.id.rl_chat_private_more_report)
    RelativeLayout rlReport;

    private String assistantId;

    /**
     * Opening the screen any other way leaves assistantId null, since it is read only from the
     * extra set here.
     */
    public static void jumpTo(Context context, String assistantId){
        Intent intent = new Intent(context,ChatPrivateMoreActivity.class);
        intent.putExtra(KEY_ASSISTANT_ID,assistantId);
        context.startActivity(intent);
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_activity_chat_private_more;
    }

    @Override
    public void initData() {
        assistantId = getIntent().getStringExtra(KEY_ASSISTANT_ID);
    }

    @Override
    public void initView() {
        setCenterTitle(R.string.cs_chat_private_more_title);
        setLeftTitle(R.string.iconfont_arrows_left, view -> onBackClicked(view));
        // The activity itself is the listener, so clicks arrive in onClick and are routed by view
        // id.
        rlReport.setOnClickListener(this);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.rl_chat_private_more_report){
            ChatPrivateReportActivity.jumpTo(this,assistantId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
