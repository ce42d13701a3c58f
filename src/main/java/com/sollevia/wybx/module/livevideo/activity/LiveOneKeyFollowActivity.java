/*
 * Lets the user follow several live-stream hosts in one step. initData reads the cached host list
 * from GlobalPreferencesManager, preselects every host not yet followed, and hands the list and
 * that selection to an EditableListAdapter. Each tap on a row toggles an entry in the shared
 * selectedHosts map, which is passed back to the adapter every time. The right title button sends
 * the selected UUIDs to LiveOneKeyFollowPresenter, whose view callbacks show progress, report
 * failure, open phone verification, or close the page with RESULT_OK. The presenter is created in
 * initFlags and released in onDestroy.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.view.adapter.EditableListAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.livevideo.presenter.contract.LiveOneKeyFollowContract;
import com.sollevia.wybx.module.livevideo.presenter.LiveOneKeyFollowPresenter;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.LiveStatsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播一键订阅
 * 1.如果用户选择至少一个订阅项，点击完成订阅则跳转至之前页面；否则提示用户至少选择一项订阅
 */

public class LiveOneKeyFollowActivity extends BaseActivity implements LiveOneKeyFollowContract.ILiveOneKeyFollowView {

    @BindView(R.id.lv_recommend) ListView lvRecommend;

    private LiveOneKeyFollowPresenter oneKeyFollowPresenter;

    private EditableListAdapter<String, BXVideoLiveHostInfo> hostAdapter;
    /**
     * Hosts currently ticked, keyed by UUID. It stays null when no cached list exists, and it is
     * the same map instance the adapter receives.
     */
    private HashMap<String, BXVideoLiveHostInfo> selectedHosts;

    /**
     * Builds the initial selection from every host not already followed, keyed by UUID, so a
     * repeated UUID keeps only its last entry. Example: [A followed, B, C] gives {B, C}, so B and
     * C start ticked. Null or empty input gives an empty map.
     */
    private HashMap<String, BXVideoLiveHostInfo> toHostMap(List<BXVideoLiveHostInfo> hostList) {
        HashMap<String, BXVideoLiveHostInfo> hostMap = new HashMap<>();
        if (hostList != null && !hostList.isEmpty()) {
            for (BXVideoLiveHostInfo host : hostList) {
                if (host.getIsFocus()) {    //跳过已订阅的主播
                    continue;
                }
                hostMap.put(host.getUuid(), host);
            }
        }
        return hostMap;
    }

    private void initPresenter() {
        oneKeyFollowPresenter = new LiveOneKeyFollowPresenter();
        oneKeyFollowPresenter.init(this);
    }

    /**
     * Takes UUIDs from the map values, so their order follows HashMap iteration rather than list
     * order. A null map gives an empty list, which the finish button treats as nothing selected.
     */
    private List<String> collectSelectedUuids() {
        List<String> hostUuids = new ArrayList<>();
        if (selectedHosts != null) {
            for (Map.Entry<String, BXVideoLiveHostInfo> hostEntry: selectedHosts.entrySet()) {
                hostUuids.add(hostEntry.getValue().getUuid());
            }
        }
        return hostUuids;
    }

    public static Intent makeLiveOneKeyFollowIntent(Context context) {
        return new Intent(context, LiveOneKeyFollowActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_one_key_follow;
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    protected void initFlags() {
        // Creates the presenter and binds it to this view; onDestroy releases it.
        super.initFlags();
        initPresenter();
    }

    @Override
    public void dismissOneKeyFollowingView() {
        dismissProgressDialog();
    }

    @Override
    public void initData() {
        // This dereferences hostAdapter, so initView must already have run. Without a cached list
        // nothing is shown and selectedHosts stays null.
        List<BXVideoLiveHostInfo> hostList = GlobalPreferencesManager.getInstance().getLiveOneKeyFollows().get();
        if (hostList != null) {
            selectedHosts = toHostMap(hostList);
            // The adapter gets the selection map before the items, and the add call refreshes the
            // list.
            hostAdapter.setIsEditMode(true, selectedHosts);
            hostAdapter.addAllAndNotifyChanged(hostList, true);
        }
    }

    @Override
    public void initView() {
        hostAdapter = new EditableListAdapter<>(this, getHandler(), R.layout.live_one_key_follow_item);
        lvRecommend.setAdapter(hostAdapter);
        lvRecommend.setOnItemClickListener(itemClickListener);
    }
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            BXVideoLiveHostInfo host = (BXVideoLiveHostInfo) parent.getAdapter().getItem(position);
            // Hosts already followed never enter or leave the selection. For any other host, a row
            // the adapter reports as ticked is removed and an unticked one is added.
            if (!host.getIsFocus()) {   //如果host已订阅，点击不响应
                if (!hostAdapter.isChecked(position, host.getUuid())) {
                    selectedHosts.put(host.getUuid(), host);
                } else {
                    selectedHosts.remove(host.getUuid());
                }
                // The updated map is handed back and the list redrawn, so the row's tick follows
                // the change.
                hostAdapter.setIsEditMode(true, selectedHosts);
                hostAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public boolean initializeTitleBar() {
        // Closing also returns RESULT_OK, as the success path does, so the caller cannot tell from
        // the result code whether anything was followed.
        setLeftTitle(null, R.mipmap.closetop, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                LiveStatsUtils.clickOneKeyFollowBack(LiveOneKeyFollowActivity.this);
                LiveOneKeyFollowActivity.this.setResult(RESULT_OK);
                LiveOneKeyFollowActivity.this.finish();
            }
        });
        setCenterTitle(getString(R.string.live_title_one_key_follow), -1, null);
        titleBar.getRightTitle().setButtonTextColor(R.color.text_blue);
        setRightTitle(getString(R.string.live_btn_one_key_follow), -1, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                List<String> hostUuids = collectSelectedUuids();
                // An empty selection only shows a reminder toast; otherwise the presenter receives
                // the UUID list.
                if (hostUuids.isEmpty()) {
                    showShortToast(getString(R.string.live_tips_one_key_follow_one_more));
                } else {
                    if (oneKeyFollowPresenter != null) {
                        oneKeyFollowPresenter.oneKeyFollow(hostUuids);
                    }
                }
            }
        });
        return true;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (oneKeyFollowPresenter != null) {
            oneKeyFollowPresenter.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page timing, paired with the start calls in onResume.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onShowLoginView() {
        VerifyPhoneActivity.jumpTo(this);
    }

    @Override
    public void onShowOneKeyFollowFailedView() {
        // Failure only shows a toast and leaves the selection as it was, so the user can press the
        // button again.
        showShortToast(getString(R.string.live_tips_one_key_follow_failed));
    }

    @Override
    public void onShowOneKeyFollowSucceedView() {
        showShortToast(getString(R.string.live_tips_one_key_follow_succeed));
        // Success reports RESULT_OK to the caller and closes the page.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showOneKeyFollowingView() {
        showProgressDialog(this);
    }
}
