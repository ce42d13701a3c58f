/*
 * Hosts the live study screen. The screen shows a LiveFragment in its content frame and offers an
 * entry button for starting a live session. The entry button is shown only when the server's live
 * info reports the user has authorization. Clicking it logs a stats event and hands off to
 * LiveCheckActivity.check.
 */
package com.sollevia.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.fragment.LiveFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.R;

/**
 * Reachable by router path as well as through the static jumpTo and makeIntent helpers.
 */
@Route(path = "/live/main")
public class StudyLiveActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    @BindView(R.id.rl_study_live_want_live)
    RelativeLayout rlWantLive;

    public static void jumpTo(Context context) {
        context.startActivity(makeIntent(context));
    }

    public static Intent makeIntent(Context context) {
        return makeIntent(context, false);
    }

    /**
     * Set isNewTask when starting from a context that is not an Activity; Android requires
     * FLAG_ACTIVITY_NEW_TASK in that case.
     */
    public static Intent makeIntent(Context context, boolean isNewTask) {
        Intent intent = new Intent(context, StudyLiveActivity.class);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_live;
    }

    @Override
    public void initView() {
        // Logs the click under this screen's TAG before handing off to LiveCheckActivity.check.
        rlWantLive.setOnClickListener(v -> {
            BxsStatsUtils.recordClickEvent(TAG, "btn_wyzb");
            LiveCheckActivity.check(this);
        });
    }

    @Override
    public void initData() {
        loadLiveInfo();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, v -> finish());
        setCenterTitle(R.string.live_title);
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on a fresh start; after recreation the restored fragment is
        // already present, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, new LiveFragment());
        }
    }

    private void loadLiveInfo(){
        // The error callbacks only defer to the base subscriber, so failures leave the button's
        // visibility unchanged.
        manageRpcCall(new VideoLiveService3().getVideoLiveInfo(),
                new ErrorHandlingSubscriber<BXVideoLiveInfo>() {
                    @Override
                    public void onApiError(RpcApiError e) {
                        super.onApiError(e);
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
                    public void onSucceed(BXVideoLiveInfo bxVideoLiveInfo) {
                        // Shows the entry only for non-null info with authorization; this code
                        // never hides it again.
                        if (bxVideoLiveInfo != null && bxVideoLiveInfo.getHasAuth()) {
                            rlWantLive.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public String getChannelInfo() {
        return "4";
    }
}
