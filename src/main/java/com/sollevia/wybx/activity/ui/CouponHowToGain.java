/*
 * A static help screen about gaining coupons, marked deprecated. jumpTo starts it with no extras,
 * getLayoutId supplies the layout, and initView wires the back arrow, sets the title from a string
 * resource and hides the help view. onClick finishes the screen when the back arrow is tapped.
 * onResume and onPause report the page start and end to analytics under the class's simple name.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;

@Deprecated
public class CouponHowToGain extends BaseSwipeBackActivity {
    /**
     * Simple class name, used as the analytics page name in onResume and onPause.
     */
    private final static String TAG = CouponHowToGain.class.getSimpleName();

    @InjectView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @InjectView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @InjectView(R.id.layout_help)
    LinearLayout layoutHelp;

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, CouponHowToGain.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_coupon_how2gain;
    }

    @Override
    protected void initConfig() {
        super.initConfig();
    }

    /**
     * Nothing is loaded; the screen's content comes entirely from its layout.
     */
    @Override
    public void initData() {

    }

    /**
     * 初始化 view
     */
    @Override
    public void initView() {
        // The activity is the listener itself, and onClick finishes on this id.
        layoutBackArrow.setOnClickListener(this);
        tvTitleSimple.setText(getResources().getString(R.string.string_how_to_gain));
        layoutHelp.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @InjectView fields through CouponHowToGain$$ViewInjector; initView uses
        // them without null checks.
        ButterKnife.inject(this);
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
