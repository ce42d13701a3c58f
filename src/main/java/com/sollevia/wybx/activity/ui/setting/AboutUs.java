/*
 * The About-us settings screen shows the app version and links to feedback, the intro pages, an
 * update check, a legal page and a phone dialer. When the screen is set up it checks for updates
 * silently and uses `AboutUs$1` to show a badge if one exists. Tapping the update row starts the
 * check again with `AboutUs$2`, which reports the result to the user. `onResume` and `onPause`
 * record page analytics under `pageName`. Both listeners are installed on the global update agent,
 * so each call replaces the previous one.
 */
package com.sollevia.wybx.activity.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.start.StartViewPageActivity;
import com.sollevia.wybx.utils.TDevice;

public class AboutUs
        extends BaseActivity {
    static public String pageName = "AboutUs";
    Context context;
    @InjectView(R.id.backFinish) LinearLayout backFinish;
    @InjectView(R.id.tv_title_head) TextView tvTitleHead;
    @InjectView(R.id.rl_aboutus1) RelativeLayout rlAboutus1;
    @InjectView(R.id.rl_aboutus2) RelativeLayout rlAboutus2;
    @InjectView(R.id.rl_aboutus3) RelativeLayout rlAboutus3;
    @InjectView(R.id.iv_new_version) ImageView ivNewVersion;
    @InjectView(R.id.tv_law) TextView tvLaw;
    @InjectView(R.id.rl_contactus) RelativeLayout rlContactus;
    @InjectView(R.id.tv_version_name) TextView tvVersionName;

    @Override
    protected int getLayoutId () {
        return 2130968601;
    }

    /**
     * Every listener is the activity itself, so `onClick` must handle each of these ids. It relies
     * on the injected fields being set.
     */
    void bindClickListeners () {
        backFinish.setOnClickListener(this);
        rlAboutus1.setOnClickListener(this);
        rlAboutus2.setOnClickListener(this);
        rlAboutus3.setOnClickListener(this);
        tvLaw.setOnClickListener(this);
        rlContactus.setOnClickListener(this);
    }

    @Override
    public void initData () {
        // `context` is assigned here, so the `onClick` branches that build intents from it, and
        // the update listeners that read it, must run after `initData`.
        context = this;
        bindClickListeners();
    }

    @Override
    public void initView () {
        tvTitleHead.setText("关于我们");
        try {
            // The version name lookup may throw. The exception is only logged, and the text view
            // keeps whatever the layout set.
            tvVersionName.setText(TDevice.getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Auto popup is off so the listener alone decides the response. The listener installed
        // here only toggles the badge and never prompts.
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(new AboutUs$1(this));
        UmengUpdateAgent.forceUpdate(this);
    }

    @Override
    public void onClick (View v) {
        // Ids not in this list, or views without listeners, are ignored.
        switch (v.getId()) {
            case R.id.rl_aboutus1:
                Intent intent = new Intent(context, FeedBack.class);
                startActivity(intent);
                break;
            case R.id.rl_aboutus2:
                Intent introductionIntent = new Intent(context, StartViewPageActivity.class);
                introductionIntent.putExtra(StartViewPageActivity.EXTRA_TYPE, StartViewPageActivity.TYPE_FROM_ABOUT_US);
                startActivity(introductionIntent);
                break;
            case R.id.rl_aboutus3:
                // The settings are repeated because the agent is global. Replacing the listener
                // with `AboutUs$2` makes this check's result show a dialog or toast instead of
                // only the badge.
                UmengUpdateAgent.setUpdateAutoPopup(false);
                UmengUpdateAgent.setUpdateListener(new AboutUs$2(this));
                UmengUpdateAgent.forceUpdate(AboutUs.this);
                break;
            case R.id.tv_law:
                GeneralWebViewActivity.jumpTo(this, "http://app.vendor.example/main/law/list");
                break;
            case R.id.rl_contactus:
                // `ACTION_DIAL` opens the dialer with the number filled in from a string resource,
                // without placing the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(2131231002))));
                break;
            case R.id.backFinish:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes after `super.onCreate`, which is where the layout from `getLayoutId`
        // must have been set for the view lookups to succeed.
        ButterKnife.inject(this);
    }

    @Override
    protected void onPause () {
        super.onPause();
        // Page end is reported before the session pause, the reverse of the order in `onResume`,
        // so the page's time sits inside the session.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume () {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy () {
        // The update agent is global; drop the listener that refers to this activity.
        UmengUpdateAgent.setUpdateListener(null);
        super.onDestroy();
    }
}
