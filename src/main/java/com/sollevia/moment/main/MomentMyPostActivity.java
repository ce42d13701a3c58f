/*
 * Shows the user's own posts as a host for MomentMyPostFragment. Its title bar has a back button
 * that finishes the activity and a right-hand button that opens the message record screen and
 * records a click event. The fragment is added only on a fresh start.
 */
package com.sollevia.moment.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.arouter.MomentRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.moment.R;

@Route(path = "/moment/myPost")
public class MomentMyPostActivity extends BaseActivity {
    private void onBackClick(View view) {
        finish();
    }

    private void openMsgRecord(View view) {
        // Passes true to the message record postcard, then records the click with this screen's
        // tag.
        MomentRouter.MsgRecord.postcard(true).navigation(this);
        BxsStatsUtils.recordClickEvent(this.TAG, "xxjl");
    }

    @Override
    public String getChannelInfo() {
        // Returns a fixed channel value for this screen.
        return "4";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.moment_activity_wrap;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.moment_main_my_posts);
        setLeftTitle(R.string.iconfont_arrows_left, true, view -> onBackClick(view));
        // The right title opens the message record from this screen.
        setRightTitle(R.string.moment_main_msg_record, false, view -> openMsgRecord(view));
        return true;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A restored state already contains the fragment, so adding it again would stack a
        // duplicate.
        if (bundle == null) {
            addFragment(R.id.fl_fragment_container, new MomentMyPostFragment());
        }
    }
}
