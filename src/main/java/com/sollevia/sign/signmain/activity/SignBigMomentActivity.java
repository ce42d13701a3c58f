/*
 * Hosts two tabbed fragments, a friend-circle helper and a gossip container, in one frame and
 * swaps them by hiding one and showing or adding the other. onCreate creates or recovers both
 * fragments. initView wires the back, head and tab clicks and loads the user's logo. initData asks
 * the community service for a count of new gossip to show on a badge. onClick sends the head to
 * the user's home page and each tab to switchFragment, recording tab clicks for stats.
 */
package com.sollevia.sign.signmain.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.friendcirclehelper.fragment.MvpFriendCircleHelperFragment;
import com.sollevia.sign.gossip.fragment.GossipMainContainerFragment;
import com.sollevia.view.widgets.IconFont;

/**
 * Registers this screen under this path with ARouter so it can be opened by path.
 */
@Route(path = "/SignIn/bigMoment")
public class SignBigMomentActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    @BindView(R2.id.ic_moment_back)
    IconFont icBack;
    @BindView(R2.id.tv_moment_helper_tab)
    TextView tvHelperTab;
    @BindView(R2.id.tv_moment_gossip_tab)
    TextView tvGossipTab;
    @BindView(R2.id.iv_moment_head)
    ImageView ivHead;
    @BindView(R2.id.fl_moment_container)
    FrameLayout flContainer;
    @BindView(R2.id.rl_moment_gossip_red_point)
    RelativeLayout rlNum;
    @BindView(R2.id.tv_moment_gossip_red_point_num)
    TextView tvNum;

    /**
     * Hold the two tab fragments across switches; only the helper is added in onCreate, and the
     * gossip one is added on its first tab switch.
     */
    private Fragment helperFragment;
    private Fragment gossipFragment;

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Hides from, then either adds to into the container on first use or shows it if already
     * added, all in one committed transaction, so hidden fragments keep their state.
     */
    private void switchFragment(Fragment to, Fragment from) {
        FragmentManager ftm = getSupportFragmentManager();
        FragmentTransaction beginTransaction = ftm.beginTransaction();
        boolean isAdded = to.isAdded();
        if (!isAdded) {
            beginTransaction.hide(from).add(R.id.fl_moment_container, to).commit();
        } else {
            beginTransaction.hide(from).show(to).commit();
        }
    }

    /**
     * The selected tab gets the highlight color at size 18 and the other goes grey at 15;
     * setTextSize with a plain float uses sp.
     */
    private void updateTabSelection(boolean helper) {
        if(helper){
            tvHelperTab.setTextColor(Color.parseColor("#508cee"));
            tvHelperTab.setTextSize(18);
            tvGossipTab.setTextColor(Color.parseColor("#333333"));
            tvGossipTab.setTextSize(15);
        }else {
            tvGossipTab.setTextColor(Color.parseColor("#508cee"));
            tvGossipTab.setTextSize(18);
            tvHelperTab.setTextColor(Color.parseColor("#333333"));
            tvHelperTab.setTextSize(15);
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_moment;
    }

    public void getNewlyGossipCount(){
        CommunityService communityService = new CommunityService();
        manageRpcCall(communityService.getNewlyGossipCount(),new ErrorHandlingSubscriber<Integer>(){
            @Override
            public void onSucceed(Integer number) {
                // Counts up to 9 use a fixed 15dp badge; larger counts let the badge grow with its
                // text, and text above 99 is capped. Example: 5 shows "5" in a 15dp badge, 120
                // shows "99+" at wrap width, and 0 hides the badge.
                rlNum.getLayoutParams().width = number > 9 ? ViewGroup.LayoutParams.WRAP_CONTENT : SizeUtils.dp2px(15);
                String uiText = number > 99 ? "99+" : (number + "");
                tvNum.setText(uiText);
                rlNum.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        getNewlyGossipCount();
    }

    @Override
    public void initView() {
        icBack.setOnClickListener(v -> onBackClick(v));
        ivHead.setOnClickListener(this);
        // The logo is read only when a sales user is present.
        String url = BxSalesUserManager.getInstance().getBXSalesUser() == null ? "" : BxSalesUserManager.getInstance().getBXSalesUser().getLogoImg();
        WYImageLoader.getInstance().display(this,url,ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        tvHelperTab.setOnClickListener(this);
        tvGossipTab.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // ctl is set to "0" for the helper tab and "1" for the gossip tab and passed as the stats
        // value.
        String ctl = "";
        int id = v.getId();
        if (id == R.id.iv_moment_head) {
            BigContentRoutes.HomePageRoutes.postcard(BxSalesUserManager.getInstance().getBXSalesUser() == null?"":BxSalesUserManager.getInstance().getBXSalesUser().getUuid()).navigation(this);
        } else if (id == R.id.tv_moment_helper_tab) {
            updateTabSelection(true);
            switchFragment(helperFragment, gossipFragment);
            ctl = "0";
        } else if (id == R.id.tv_moment_gossip_tab) {
            // Opening the gossip tab hides the badge locally; the count is not fetched again here.
            rlNum.setVisibility(View.GONE);
            updateTabSelection(false);
            switchFragment(gossipFragment, helperFragment);
            ctl = "1";
        }
        // only the tab clicks are recorded
        if(!ctl.isEmpty()){
            BxsStatsUtils.recordClickEvent(TAG,"title",ctl);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start, the helper fragment is added at once and the gossip fragment is only
        // created.
        if (savedInstanceState == null) {
            if (helperFragment == null) {
                helperFragment = MvpFriendCircleHelperFragment.newInstance();
                FragmentTransaction ftm = getSupportFragmentManager().beginTransaction();
                ftm.add(R.id.fl_moment_container,helperFragment);
                ftm.commit();
            }
            if (gossipFragment == null) {
                gossipFragment = GossipMainContainerFragment.newInstance();
            }
        } else {
            // After recreation, the manager's fragment list is read by position: index 0 is taken
            // as the helper and index 1, if present, as gossip. A gossip fragment that was never
            // shown was never added, so a new one is created.
            helperFragment = getSupportFragmentManager().getFragments().get(0);
            gossipFragment = getSupportFragmentManager().getFragments().size() > 1 ? getSupportFragmentManager().getFragments().get(1) : GossipMainContainerFragment.newInstance();
        }
        // The tab of the fragment that is not hidden is marked selected, including after recreation.
        updateTabSelection(!helperFragment.isHidden());
    }
}
