/*
 * Share-app screen that only shows a title and closes when the back area is tapped. onCreate fills
 * the two view fields through ButterKnife right after the base class runs. initData sets the
 * context and the title and attaches the click listener. The pause and resume hooks report the
 * page to analytics under TAG.
 */
package com.sollevia.wybx.activity.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;

/**
 * 分享APP界面
 */
public class ShareAppActivity extends BaseActivity {
    private Context context;
    public static String TAG = "ShareAppActivity";

    @InjectView(R.id.back_finish)
    LinearLayout backFinish;

    @InjectView(R.id.tv_head_title)
    TextView tvTitleHead;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_app;
    }

    void bindListeners() {
        backFinish.setOnClickListener(this);
    }

    @Override
    public void initData() {
        context = this;
        tvTitleHead.setText("分享APP");
        bindListeners();
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the generated injector to set backFinish and tvTitleHead; until this runs, both
        // fields are null.
        ButterKnife.inject(this);
    }

    @Override
    public void onClick(View v) {
        // The back area is the only view with a listener, so its id is the only one handled.
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

}
