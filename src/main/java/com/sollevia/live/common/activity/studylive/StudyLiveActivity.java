/*
 * Main live screen, reachable through the /live/main route: it hosts LiveFragment in its content
 * area and shows a button for going live only when the returned live info has auth. initData loads
 * that live info. initView wires the button to record a click and navigate through
 * LiveRouter.Start. The title bar offers a back arrow that finishes the activity and a fixed
 * title.
 */
package com.sollevia.live.common.activity.studylive;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

@Route(path = "/live/main")
public class StudyLiveActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    /**
     * Starts with the visibility set in the layout; loadLiveInfo can only make it visible, never
     * hide it.
     */
    @BindView(R2.id.rl_study_live_want_live) RelativeLayout rlWantLive;

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, StudyLiveActivity.class));
    }

    public static Intent makeIntent(Context context) {
        return makeIntent(context, false);
    }

    /**
     * With clearFlag true, FLAG_ACTIVITY_NEW_TASK is added, which Android needs when the activity
     * is started from a non-activity context.
     */
    public static Intent makeIntent(Context context, boolean clearFlag) {
        Intent intent = new Intent(context, StudyLiveActivity.class);
        if (clearFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_live;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // LiveFragment, so adding it again would put a second one in fl_content.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, new LiveFragment());
        }
    }

    @Override
    public void initData() {
        loadLiveInfo();
    }

    @Override
    public void initView() {
        rlWantLive.setOnClickListener(view -> onWatchLiveClick(view));
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, view -> onBackClick(view));
        setCenterTitle(R.string.live_title);
        return true;
    }

    @Override
    public void onClick(View view) {}

    @Override
    public String getChannelInfo() {
        // Fixed channel value reported to the base activity.
        return "4";
    }

    private void loadLiveInfo() {
        manageRpcCall(new VideoLiveService3().getVideoLiveInfo(),
                new ErrorHandlingSubscriber<BXVideoLiveInfo>() {

                    // The error callbacks only hand off to the base handler, so on failure the
                    // button keeps its current visibility.
                    @Override
                    public void onApiError(RpcApiError errorWrapper) {
                        super.onApiError(errorWrapper);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                    }

                    @Override
                    public void onSucceed(BXVideoLiveInfo liveInfo) {
                        // Null info or info without auth leaves the button as it is.
                        if (liveInfo != null && liveInfo.getHasAuth()) {
                            rlWantLive.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void onWatchLiveClick(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "btn_wyzb");
        // The click is recorded before navigating.
        LiveRouter.Start.postcard().navigation(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }
}
