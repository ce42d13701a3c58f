/*
 * Hosts a screen that embeds a fragment fetched through the ARouter path /SignIn/myGossipFragment
 * and surrounds it with a title bar and a floating button. The title bar's back item finishes the
 * activity, and its right item logs a click and opens the message-record route. The floating
 * button logs a click and opens a chooser for one video or several images. When that result comes
 * back to onActivityResult with at least one path, it is forwarded to the publish route.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagegossip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.util.ArrayList;

public class HomepageGossipActivity extends BaseActivity {

    @BindView(R2.id.iv_float) ImageView ivFloat;


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ivFloat.setOnClickListener(this::onFloatClick);

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(com.sollevia.bigcontent.R.string.homepage_user_my_dynamic);
        setLeftTitle(com.sollevia.bigcontent.R.string.iconfont_arrows_left, this::onBackClick);
        setRightTitle(com.sollevia.bigcontent.R.string.my_gossip_message_record, false, this::onRecordClick);
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public String getChannelInfo() {
        return "4";
    }

    @Override
    protected int getLayoutId() {
        return com.sollevia.bigcontent.R.layout.activity_homepage_gossip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With saved state, the system restores the fragment added on the first creation, so
        // returning here keeps a second copy out of fragmentContainer.
        if (savedInstanceState != null) return;
        // The route lookup returns a plain Object, hence the cast before it is placed in the
        // container.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/SignIn/myGossipFragment")
                .navigation(this);
        addFragment(com.sollevia.bigcontent.R.id.fragmentContainer, fragment);
    }

    private void onRecordClick(View v) {
        BxsStatsUtils.recordClickEvent(TAG, "btn_xxjl");
        SignInRoutes.MessageRecordRoutes.postcard(0).navigation(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onFloatClick(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "btn_fdt");
        MediaChooserUtils.showSingleVideoOrMultiImagesChooserDialog(this, 9);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 10100 is handled; a cancelled result, a missing intent, or a null
            // or empty path list opens nothing.
            case 10100:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> images = data.getStringArrayListExtra("key_return_multi_paths");
                    if (images != null && !images.isEmpty()) {
                        SignInRoutes.GossipPublishRoutes.postcard(images).navigation(this);
                    }
                }
                break;
        }
    }
}
