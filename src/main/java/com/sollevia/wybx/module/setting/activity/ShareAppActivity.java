/*
 * Shows a page titled with setting_share_app whose only behaviour is closing when the back_finish
 * area is tapped. MobclickAgent tracks the page and session between onResume and onPause.
 */
package com.sollevia.wybx.module.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

/**
 * 分享app页面
 */

public class ShareAppActivity extends BaseActivity {

    public static String pageName = "ShareAppActivity";
    @BindView(R.id.back_finish)
    LinearLayout backFinish;
    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;

    @Override
    protected int getLayoutId() {
        return R.layout.share_app;
    }

    @Override
    public void initData() {
        // Dereferences tvTitleHead and backFinish, which are set only by ButterKnife.bind in
        // onCreate.
        tvTitleHead.setText(R.string.setting_share_app);

        bindBackClick();
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View v) {
        // Only back_finish is routed here, by bindBackClick; any other id does nothing.
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    void bindBackClick() {
        // The activity itself is the listener, so taps reach onClick.
        backFinish.setOnClickListener(this);
    }
}
