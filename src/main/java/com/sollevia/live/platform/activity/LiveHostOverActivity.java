/*
 * Shows a read-only list of strings passed in the intent under the key "INFO_LIST". jumpTo stores
 * the list and initData reads it back into a ProviderListAdapter. Both back controls finish the
 * activity. onResume and onPause report page start and end to MobclickAgent, keyed by TAG.
 */
package com.sollevia.live.platform.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.view.adapter.ProviderListAdapter;

import java.io.Serializable;
import java.util.List;

public class LiveHostOverActivity extends BaseActivity {

    @BindView(R2.id.ll_live_over_back)
    LinearLayout llLiveOverBack;

    @BindView(R2.id.lv_live_over_info)
    ListView lvLiveOverInfo;

    @BindView(R2.id.btn_live_over_host_back)
    Button btnLiveOverHostBack;

    public LiveHostOverActivity() {
    }

    /**
     * 跳转页面
     *
     * @param context context
     */
    public static void jumpTo(Context context, List<String> list) {
        Intent intent = new Intent(context, LiveHostOverActivity.class);
        // The cast throws ClassCastException unless the list's class implements Serializable, as
        // ArrayList does.
        intent.putExtra("INFO_LIST", (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_host_over;
    }

    @Override
    public void initData() {
        // Returns null when the activity was started without the extra; the unchecked cast assumes
        // jumpTo put the list there.
        @SuppressWarnings("unchecked") List<String> list = (List<String>) getIntent().getSerializableExtra("INFO_LIST");

        ProviderListAdapter adapter = new ProviderListAdapter(this, getHandler(), R.layout.item_live_over_info);
        lvLiveOverInfo.setAdapter(adapter);

        // With a null or empty list the adapter stays empty and the list shows no rows.
        if (list != null && list.size() > 0) {
            adapter.addAllAndNotifyChanged(list, true);
        }
    }

    @Override
    public void initView() {
        // Both views route to onClick, which finishes the activity for either id.
        llLiveOverBack.setOnClickListener(this);
        btnLiveOverHostBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_live_over_back
                || id == R.id.btn_live_over_host_back) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The page end is reported before the session pause, mirroring the start-then-resume order
        // in onResume.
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
