/*
 * Shows the point-expiry rules as a dialog-like screen whose panel is sized to three quarters of
 * the screen width. Touching outside, the confirm button or the close icon all finish it. Views
 * are bound in onCreate before setupViews, because setupViews reads llDialogView.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class PointExpireRuleActivity extends BaseActivity {

    @BindView(R.id.ll_dialog_view)
    LinearLayout llDialogView;
    @BindView(R.id.btn_known)
    BxsCommonButton btnKnown;
    @BindView(R.id.if_close)
    IconFont ifClose;

    public static Intent makeIntent(Context context) {
        return new Intent(context, PointExpireRuleActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_expire_rule;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setupViews, which dereferences the bound views.
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        setFinishOnTouchOutside(true);

        // Dialog takes three quarters of the screen width
        int width = ScreenUtils.getScreenWidth() * 3 / 4;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llDialogView.getLayoutParams();
        layoutParams.width = width;
        llDialogView.setLayoutParams(layoutParams);

        btnKnown.setOnClickListener(this);
        ifClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both ids share one case and close the screen. Clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.btn_known:
            case R.id.if_close:
                finish();
                break;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
