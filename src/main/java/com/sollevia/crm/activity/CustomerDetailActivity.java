/*
 * Shows one client's details: the client id travels as the "cid" extra, and on first creation it
 * is handed, along with true, to a CrmClientDetailFragment in the fragment container. It also
 * binds two title frames and reports Umeng page and session events.
 */
package com.sollevia.crm.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.customernewdetails.CrmClientDetailFragment;
import com.sollevia.module.base.BaseActivity;

@Route(path = "/crm/detail")
public class CustomerDetailActivity extends BaseActivity {

    @BindView(R2.id.fl_title_container) FrameLayout flTitleContainer;
    @BindView(R2.id.fl_title_status_container) FrameLayout flTitleStatusContainer;

    /**
     * Starts the screen directly from the given context.
     */
    public static void jumpTo(Context context, String cid) {
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra("cid", cid);
        context.startActivity(intent);
    }

    /**
     * Builds the intent without starting it. Despite its name, singleTask only adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent intent(Context context, String cid, boolean singleTask) {
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra("cid", cid);
        if (singleTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public String getChannelInfo() {
        return "10";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client id is read on every creation, but it is used only when there is no saved
        // state, so a recreated screen keeps its restored fragment instead of adding another.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            String clientId = intent.getStringExtra("cid");
            if (savedInstanceState == null) {
                addFragment(R.id.fragmentContainer, CrmClientDetailFragment.newInstance(clientId, true));
            }
        }
    }

    @Override
    protected void onPause() {
        // Page end is logged before the session pause, mirroring onResume.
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
