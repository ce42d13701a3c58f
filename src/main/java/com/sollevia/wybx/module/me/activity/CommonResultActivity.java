/*
 * Shows a fixed result screen whose title comes from the TITLE extra and whose body depends on the
 * TYPE extra passed to jumpTo. Types 1 and 2 each show the current date string and a string
 * resource. Type 2 also shows the service number underlined, and tapping it dials that number. The
 * back button and the right-hand title button both just finish the activity.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.PhoneUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;

public class CommonResultActivity extends BaseActivity {

    private Context context;

    private static final String TITLE = "TITLE";
    private static final String TYPE = "TYPE";

    public static void jumpTo(Context context, String title, int type) {
        Intent intent = new Intent(context, CommonResultActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @BindView(R.id.back_finish)
    LinearLayout backFinish;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * -1 when the TYPE extra is missing; that matches no case, so the time and content views keep
     * what the layout gives them.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_result;
    }

    /**
     * Left empty because all setup happens in initView, from the intent extras.
     */
    @Override
    public void initData() {

    }

    private void setClickListeners() {
        backFinish.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
    }

    @Override
    public void initView() {
        context = this;
        String title = getIntent().getStringExtra(TITLE);
        type = getIntent().getIntExtra(TYPE, -1);
        // A title that StringUtils.isEmpty rejects is shown as an empty string.
        tvCenter.setText(StringUtils.isEmpty(title) ? "" : title);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("完成");
        String time = DateUtils.getCurrentDateString();
        switch (type) {
            case 1:
                // Falls back to the literal "unknown" when StringUtils.isEmpty reports the date
                // string empty.
                if (!StringUtils.isEmpty(time))
                    tvTime.setText(time);
                else tvTime.setText("unknown");
                tvContent.setText(R.string.verifysucstr);
                break;
            case 2:
                if (!StringUtils.isEmpty(time))
                    tvTime.setText(time);
                else tvTime.setText("unknown");
                tvContent.setText(R.string.withdrawsuc);
                tvPhone.setText(getString(R.string.server_num));
                // setFlags replaces the paint's flags with only the underline flag, which is why
                // anti-aliasing is turned on again on the next line.
                tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tvPhone.getPaint().setAntiAlias(true);

        }
        // Listeners are set for every type, so the phone view can be tapped even when only type 2
        // filled in its text.
        setClickListeners();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
            case R.id.tv_title_right:
                finish();
                break;
            case R.id.tv_phone:
                // Dials the server_num resource, the same text that type 2 shows.
                PhoneUtils.dial(getString(R.string.server_num));
                break;
        }
    }
}
