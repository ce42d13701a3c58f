/*
 * Shows the settings "about us" screen: the app version, a marker for a newer release, and rows
 * that open feedback, a feature tour, the phone dialer, an update check, the market page and a
 * legal web page. Views arrive through ButterKnife injection in onCreate, and each clickable view
 * routes to the single onClick switch. UmengUpdateAgent keeps one shared listener: initView
 * installs one that only toggles the marker, the update row replaces it with one that reports the
 * result, and onDestroy empties it. Analytics page timing opens in onResume and closes in onPause.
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
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.start.StartViewPageActivity;
import com.sollevia.wybx.utils.TDevice;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {
    /**
     * MobclickAgent records the page start and end under this name, and both calls must use the
     * same string so they pair up.
     */
    public static String pageName = "AboutUsActivity";
    /**
     * Holds the activity itself, set in initData; the click handlers use it for intents and
     * toasts.
     */
    Context context;
    @InjectView(R.id.iv_new_version)
    ImageView ivNewVersion;
    @InjectView(R.id.rl_aboutus_1)
    RelativeLayout rlAboutus1;
    @InjectView(R.id.rl_aboutus_2)
    RelativeLayout rlAboutus2;
    @InjectView(R.id.rl_aboutus_3)
    RelativeLayout rlAboutus3;
    @InjectView(R.id.rl_request_like)
    RelativeLayout rlRequestLike;
    @InjectView(R.id.tv_law)
    TextView tvLaw;
    @InjectView(R.id.tv_version_name)
    TextView tvVersionName;
    @InjectView(R.id.rl_contactus)
    RelativeLayout rlContactus;
    @InjectView(R.id.backFinish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    /**
     * Every view shares this activity as its listener, so onClick needs a case for each id
     * registered here. The fields must already be injected or these calls throw.
     */
    void bindClickListeners(){
        backFinish.setOnClickListener(this);
        rlAboutus1.setOnClickListener(this);
        rlAboutus2.setOnClickListener(this);
        rlAboutus3.setOnClickListener(this);
        tvLaw.setOnClickListener(this);
        rlContactus.setOnClickListener(this);
        rlRequestLike.setOnClickListener(this);
    }

    @Override
    public void initData() {
        context = this;
        bindClickListeners();
    }

    @Override
    public void initView() {
        tvTitleHead.setText("关于我们");
        try {
            // The version lookup is wrapped so that a failure leaves the label as the layout set
            // it instead of ending the screen.
            tvVersionName.setText(TDevice.getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Turns off the agent's own pop-up so this check only updates the marker; the answer
        // arrives later in the listener below.
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {

            @Override
            public void onUpdateReturned(int i, UpdateResponse updateResponse) {
                // 0: a newer version is available, show the marker
                switch (i) {
                    case 0:
                        // The answer can arrive after reset has nulled the view fields, so the
                        // marker is touched only while the field is present.
                        if(ivNewVersion!=null) {
                            ivNewVersion.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        if(ivNewVersion!=null) {
                            ivNewVersion.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
        UmengUpdateAgent.forceUpdate(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backFinish://返回
                finish();
                break;
            case R.id.rl_aboutus_1://意见反馈
                startActivity(new Intent(context,FeedBackActivity.class));
                break;
            case R.id.rl_aboutus_2://功能介绍
                Intent intent = new Intent(context, StartViewPageActivity.class);
                intent.putExtra("FROM_WHERE", "FROM_FUNCTION_INTRODUCE");
                startActivity(intent);
                break;
            // ACTION_DIAL opens the dialer with the service number filled in and leaves placing
            // the call to the user.
            case R.id.rl_contactus:
                Uri uri = Uri.parse("tel:" + (getResources().getString(
                        R.string.customerService_mobile)));
                Intent intent3 = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent3);
                break;
            case R.id.rl_aboutus_3:
                // Replaces the shared listener from initView with one that reports the outcome.
                // Code 0 opens the update dialog with the response, codes 1, 2 and 3 show the
                // toasts below, and any other code shows nothing. Wi-Fi-only checking is also
                // turned off before the check starts.
                UmengUpdateAgent.setUpdateAutoPopup(false);
                UmengUpdateAgent.setUpdateOnlyWifi(false);
                UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {

                    @Override
                    public void onUpdateReturned(int code,
                                                 UpdateResponse updateResponse) {
                        switch (code) {
                            case 0:
                                UmengUpdateAgent.showUpdateDialog(context,
                                        updateResponse);
                                break;
                            case 1:
                                Toast.makeText(context, "没有更新", Toast.LENGTH_SHORT)
                                     .show();
                                break;
                            case 2:
                                Toast.makeText(context,
                                        "没有wifi连接， 只在wifi下更新",
                                        Toast.LENGTH_SHORT).show();
                                break;
                            case 3:
                                Toast.makeText(context, "网络超时",
                                        Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
                UmengUpdateAgent.forceUpdate(this);
                break;
            case R.id.rl_request_like:
                launchMarket();
                break;
            case R.id.tv_law:
                GeneralWebViewActivity.jumpTo(this, "http://app.example/main/law/list");
                break;
        }
    }

    private void launchMarket() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        intent.setData(uri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            showShortToast("您的系统中没有安装应用市场");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after the base class's onCreate and fills the view fields through
        // AboutUsActivity$$ViewInjector.
        ButterKnife.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the agent's shared listener so a late update answer does not reach this
        // destroyed activity.
        UmengUpdateAgent.setUpdateListener(null);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}
