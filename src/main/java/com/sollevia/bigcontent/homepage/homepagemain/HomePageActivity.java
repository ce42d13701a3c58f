/*
 * Container screen for a user's home page: it builds its launch intent, reads the uuid back, and
 * on a fresh start picks which home-page fragment to add. When the uuid matches the logged-in
 * user, or is empty while nobody is logged in, HomePageMineFragment is added, otherwise
 * HomePageOthersFragment, and both go into R.id.fragmentContainer. Umeng page tracking starts in
 * onResume and ends in onPause.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.homepage.homepagetimeline.LikeManager;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.BxSalesUserManager;

/**
 * 主页大容器
 */
public class HomePageActivity extends BaseActivity {

    private String uuid;

    public static Intent makeHomeIntent(Context context, String uuid) {
        return makeHomeIntent(context, uuid, false);
    }

    /**
     * The uuid is stored under the key "uuid", the same key initVariable reads back; isClearTop
     * adds only FLAG_ACTIVITY_NEW_TASK to the intent.
     */
    public static Intent makeHomeIntent(Context context, String uuid, boolean isClearTop) {
        Intent intent = new Intent(context, HomePageActivity.class);
        intent.putExtra("uuid", uuid);
        if (isClearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public String getChannelInfo() {
        return "4";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bc_commom_layout;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        if (intent != null) {
            uuid = intent.getStringExtra("uuid");
        }
    }

    @Override
    public boolean initializeTitleBar() {
        return false;//主页自定义标题
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        LikeManager.INSTANCE.init();

        // A non-null state means the activity is being recreated and its fragment comes back from
        // the saved state, so adding one here as well would stack a duplicate.
        if (savedInstanceState == null) {
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            boolean isMineHome;//是否是自己的主页
            if (bxSalesUser == null) {
                // Example: with no logged-in user, a null or "" uuid counts as the user's own
                // page; with a logged-in user whose uuid is "u1", only an intent uuid of "u1"
                // does.
                isMineHome = TextUtils.isEmpty(uuid);
            } else {
                isMineHome = TextUtils.equals(bxSalesUser.getUuid(), uuid);
            }
            BaseHomePageFragment baseFragment;
            int viewId;
            if (isMineHome) {
                baseFragment = HomePageMineFragment.newInstance(uuid);
                viewId = R.id.fragmentContainer;
            } else {
                baseFragment = HomePageOthersFragment.newInstance(uuid);
                viewId = R.id.fragmentContainer;
            }
            addFragment(viewId, baseFragment);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end is reported before the session pause, mirroring onResume, so each onPageStart
        // with TAG is matched by one onPageEnd.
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
