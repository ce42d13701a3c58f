/*
 * Shows a closing screen that lists the text lines passed in by the caller, and finishes when
 * either back control is tapped. jumpTo puts the list into the intent as a serializable extra
 * under INFO_LIST. initData reads it back and fills the adapter. onResume and onPause report page
 * start and page end to the analytics agent.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveHostOverActivity extends BaseSwipeBackActivity {

    @BindView(R.id.ll_live_over_back)
    LinearLayout llLiveOverBack;

    @BindView(R.id.lv_live_over_info)
    ListView lvLiveOverInfo;

    @BindView(R.id.btn_live_over_host_back)
    Button btnLiveOverHostBack;

    private List<String> infoList = new ArrayList<>();
    private BaseListAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_host_over;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // When the extra is absent, infoList becomes null; the check below then skips filling the
        // adapter and the list stays empty.
        infoList = (List<String>) intent.getSerializableExtra("INFO_LIST");
        adapter = new ProviderListAdapter<>(this, getHandler(), R.layout.item_live_over_info);
        lvLiveOverInfo.setAdapter(adapter);
        if (infoList != null && infoList.size() > 0){
            adapter.addAllAndNotifyChanged(infoList,true);
        }
    }

    @Override
    public void initView() {
        llLiveOverBack.setOnClickListener(this);
        btnLiveOverHostBack.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The header back area and the bottom button both only close the screen.
        switch (v.getId()){
            case R.id.ll_live_over_back:
                finish();
                break;

            case R.id.btn_live_over_host_back:
                finish();
                break;
        }
    }

    public static void jumpTo(Context context, List<String> infoList){
        Intent intent = new Intent(context, LiveHostOverActivity.class);
        // The list must implement Serializable, as ArrayList does, or this cast throws
        // ClassCastException.
        intent.putExtra("INFO_LIST", (Serializable) infoList);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page start reported here is paired with the page end reported in onPause.
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }
}
