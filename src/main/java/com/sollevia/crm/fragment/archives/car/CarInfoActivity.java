/*
 * Hosts CarInfoFragment for one customer. The static intent() builder stores the customer id under
 * "cid", initVariable reads it back, and onCreate hands it to the fragment placed in fl_content.
 * The activity itself only sets up a back-arrow title bar and reports page start and end to umeng
 * analytics.
 */
package com.sollevia.crm.fragment.archives.car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.crm.R;

public class CarInfoActivity extends BaseActivity {
    private String cid;

    public static Intent intent(Context context, String cid) {
        Intent i = new Intent(context, CarInfoActivity.class);
        i.putExtra("cid", cid);
        return i;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        cid = intent.getStringExtra("cid");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Adds the fragment only on a fresh start. After re-creation the fragment manager restores
        // the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, CarInfoFragment.newInstance(cid));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPageEnd and onPause calls in onPause, so the time between them is
        // counted for TAG.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, view -> onBackClick(view));
        titleBar.getCenterTitle().setText(getString(R.string.customer_car_info_title));
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    private void onBackClick(View view) {
        finish();
    }
}
