/*
 * Screen at route /SignIn/gossipMain that hosts a container fragment below a header with a back
 * icon and the current user's avatar. initView sets the back icon to finish the screen and the
 * avatar to open the user's home page. onCreate adds the fragment only on a fresh start, so after
 * recreation the restored fragment is kept and not duplicated.
 */
package com.sollevia.sign.gossip;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.gossip.fragment.GossipMainContainerFragment;
import com.sollevia.view.widgets.IconFont;

@Route(path = "/SignIn/gossipMain")
public class GossipMainActivity extends BaseActivity {
    @BindView(R2.id.ic_gossip_main_back)
    IconFont icBack;
    @BindView(R2.id.iv_gossip_main_head)
    ImageView ivHead;

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_gossip_main;
    }

    @Override
    public boolean initializeTitleBar() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        icBack.setOnClickListener(this::onBackClick);
        // With no signed-in user, an empty URL is passed to the image loader in place of null.
        String headUrl = null == BxSalesUserManager.getInstance().getBXSalesUser() ? "" :
                BxSalesUserManager.getInstance().getBXSalesUser().getLogoImg();
        WYImageLoader.getInstance().display(this,
                headUrl, ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        ivHead.setOnClickListener(this::openMyRecords);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState == null) {
            addFragment(R.id.fl_gossip_main_container,
                    GossipMainContainerFragment.newInstance());
        }
    }

    private void openMyRecords(View view) {
        // The user is looked up again at click time. With no user, an empty uuid is sent to the
        // home page route.
        String uuid = null == BxSalesUserManager.getInstance().getBXSalesUser() ? "" :
                BxSalesUserManager.getInstance().getBXSalesUser().getUuid();
        BigContentRoutes.HomePageRoutes.postcard(uuid).navigation(this);
        // The click is recorded after navigation starts, tagged with this screen's TAG.
        BxsStatsUtils.recordClickEvent(TAG, "wdzy");
    }

    private void onBackClick(View view) {
        finish();
    }
}
