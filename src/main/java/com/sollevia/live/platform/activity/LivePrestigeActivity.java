/*
 * Shows a two-page pager of prestige figures, a month page and a total page, each built from
 * currency info fetched over RPC. Loading starts in initData with a progress dialog, and a
 * successful month request chains the history request. Each success sets a header text and appends
 * a fragment to the shared fragments list. The adapter reads that list, so page 0 is month and
 * page 1 is total. The two header rows and the indicator switch pages by index, and resume and
 * pause are reported to the Umeng analytics agent.
 */
package com.sollevia.live.platform.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.platform.fragment.LiveMonthPrestigeFragment;
import com.sollevia.live.platform.fragment.LiveTotalPrestigeFragment;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.widgets.SimpleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity passes itself as click listener for the header rows, so its type must implement
 * View.OnClickListener, which here comes through BaseActivity.
 */
public class LivePrestigeActivity extends BaseActivity {

    /**
     * Starts the screen with an intent that carries no extras; all shown data is fetched after
     * launch.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, LivePrestigeActivity.class);
        context.startActivity(intent);
    }

    @BindView(R2.id.tv_live_prestige_month)
    TextView tvLivePrestigeMonth;
    @BindView(R2.id.tv_live_prestige_total)
    TextView tvLivePrestigeTotal;

    @BindView(R2.id.vp_live_prestige_indicator)
    SimpleIndicator vpLivePrestigeIndicator;
    @BindView(R2.id.vp_live_prestige)
    ViewPager vpLivePrestige;

    @BindView(R2.id.rl_live_prestige_month)
    RelativeLayout rlLivePrestigeMonth;
    @BindView(R2.id.rl_live_prestige_total)
    RelativeLayout rlLivePrestigeTotal;

    /**
     * Pages in the order they loaded; the adapter reads this list directly, so page 0 is month and
     * page 1 is total only because month always loads first.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Set on a successful load and passed into the matching fragment through newInstance.
     */
    private BXVideoLiveCurrencyInfo monthInfo;
    private BXVideoLiveCurrencyInfo totalInfo;

    /**
     * Attaches the adapter once loading ends, and returns early if the pager field is not bound.
     */
    private void initViewPager() {
        if (vpLivePrestige == null) {
            return;
        }
        vpLivePrestige.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Opens on the month page, index 0.
        vpLivePrestige.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_prestige;
    }

    @Override
    public void initData() {
        // Emptying the list keeps page indices aligned with month and total if initData runs again
        // on the same instance.
        fragments.clear();
        showProgressDialog(this);
        loadCurrencyInfo("month");
    }

    @Override
    public void initView() {
        setCenterTitle(R.string.live_prestige_title);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        rlLivePrestigeMonth.setOnClickListener(this);
        rlLivePrestigeTotal.setOnClickListener(this);
        bindIndicator();
    }

    private void onBackClick(View view) {
        finish();
    }

    // Loads the monthly info first, then the total ("history") info; each adds one page.
    private void loadCurrencyInfo(final String type) {
        VideoLiveService3 service = new VideoLiveService3();
        // manageRpcCall subscribes the handler to the request; exactly one of the callbacks below
        // ends each call.
        manageRpcCall(service.getCurrencyInfo(type), new ErrorHandlingSubscriber<BXVideoLiveCurrencyInfo>(this) {
            @Override
            public void onSucceed(BXVideoLiveCurrencyInfo result) {
                // A null result adds no page and starts no further load, so the pager is set up
                // with the pages loaded so far.
                if (result != null) {
                    // Month branch: shows the figure, adds page 0 and requests history; the list
                    // then holds one page, so the size check below does nothing yet. For example,
                    // a currency of 120 shows as "120".
                    if (type.equals("month")) {
                        tvLivePrestigeMonth.setText(String.valueOf(result.getCurrency()));
                        monthInfo = result;
                        LiveMonthPrestigeFragment prestigeFragment = LiveMonthPrestigeFragment.newInstance(monthInfo);
                        fragments.add(prestigeFragment);
                        loadCurrencyInfo("history");
                    } else {
                        // Reached only after the month branch added its page, so this add makes
                        // two pages before the pager is set up.
                        tvLivePrestigeTotal.setText(String.valueOf(result.getCurrency()));
                        totalInfo = result;
                        LiveTotalPrestigeFragment totalPrestigeFragment = LiveTotalPrestigeFragment.newInstance(totalInfo);
                        fragments.add(totalPrestigeFragment);

                        dismissProgressDialog();
                        initViewPager();
                    }

                    // True only once both pages are in the list, which happens in the history
                    // branch.
                    if (fragments.size() == 2) {
                        dismissProgressDialog();
                        initViewPager();
                    }
                } else {
                    // With a null result the pager gets whatever pages exist: none for month, one
                    // for history.
                    dismissProgressDialog();
                    initViewPager();
                }
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                LogUtils.e(LivePrestigeActivity.this.TAG, "getCurrencyInfo onApiError: " + apiError.getMessage());
                dismissProgressDialog();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                dismissProgressDialog();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                dismissProgressDialog();

                LoginRouter.LoginRoute.postcard().navigation(LivePrestigeActivity.this);
            }
        });
    }

    private void bindIndicator() {
        // Returns early when the indicator view is not bound.
        if (vpLivePrestigeIndicator == null) {
            return;
        }
        vpLivePrestigeIndicator.setViewPager(vpLivePrestige);
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Maps the two header rows to indices 0 and 1, the order in which the pages are added.
        int vId = v.getId();
        if (vId == R.id.rl_live_prestige_month) {
            vpLivePrestige.setCurrentItem(0);

        } else if (vId == R.id.rl_live_prestige_total) {
            vpLivePrestige.setCurrentItem(1);

        }
    }

    /**
     * Backed by the activity's fragments list, so the count and pages are whatever loading has
     * added when the pager asks.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to the Umeng analytics agent after the base class handles it; onResume
        // mirrors this.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
