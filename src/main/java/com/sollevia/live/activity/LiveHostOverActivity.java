/*
 * Shows the end-of-broadcast screen for a host: a list of summary strings passed in the launch
 * intent, plus two controls that both close the page. Page start and end are reported to
 * MobclickAgent under TAG in onResume and onPause.
 */
package com.sollevia.live.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.wybx.R;

import java.io.Serializable;
import java.util.List;

/**
 * 直播结束（主持模式）
 */

public class LiveHostOverActivity extends BaseActivity {

    @BindView(R.id.ll_live_over_back)
    LinearLayout llLiveOverBack;
    @BindView(R.id.lv_live_over_info)
    ListView lvLiveOverInfo;

    @BindView(R.id.btn_live_over_host_back)
    Button btnLiveOverHostBack;

    /**
     * 启动
     *
     * @param context 上下文
     * @param list    要展示的信息列表
     */
    public static void jumpTo(Context context, List<String> list) {
        Intent intent = new Intent(context, LiveHostOverActivity.class);
        // The cast requires a list that is Serializable at runtime, such as an ArrayList; any
        // other List type throws ClassCastException here.
        intent.putExtra("INFO_LIST", (Serializable) list);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_host_over;
    }

    @Override
    public void initData() {
        List infoList = (List) getIntent().getSerializableExtra("INFO_LIST");

        ProviderListAdapter adapter = new ProviderListAdapter<String>(this, getHandler(), R.layout.item_live_over_info);
        lvLiveOverInfo.setAdapter(adapter);
        // A missing or empty extra leaves the adapter attached but empty.
        if (null != infoList && infoList.size() > 0) {
            adapter.addAllAndNotifyChanged(infoList, true);
        }

    }

    @Override
    public void initView() {
        llLiveOverBack.setOnClickListener(this);
        btnLiveOverHostBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_live_over_back) {
            finish();
        } else if (id == R.id.btn_live_over_host_back) {
            finish();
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
