/*
 * Shows two currency figures fetched by type, "month" and "history", each as a header text and as
 * a page in a ViewPager with an indicator. initData clears the page list, shows a progress dialog
 * and requests "month". A successful month result adds the month page and chains a request for
 * "history", whose result adds the total page and attaches the adapter. The two header rows switch
 * the pager to index 0 or 1, which depends on that request order.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyInfo;
import com.sollevia.view.widgets.SimpleIndicator;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.livevideo.fragment.LiveMonthPrestigeFragment;
import com.sollevia.wybx.module.livevideo.fragment.LiveTotalPrestigeFragment;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;

import java.util.ArrayList;
import java.util.List;

public class LivePrestigeActivity extends BaseActivity {
    @BindView(R.id.tv_live_prestige_month)
    TextView tvLivePrestigeMonth;
    @BindView(R.id.tv_live_prestige_total)
    TextView tvLivePrestigeTotal;
    @BindView(R.id.vp_live_prestige_indicator)
    SimpleIndicator vpLivePrestigeIndicator;
    @BindView(R.id.vp_live_prestige)
    ViewPager vpLivePrestige;
    @BindView(R.id.rl_live_prestige_month)
    RelativeLayout rlLivePrestigeMonth;
    @BindView(R.id.rl_live_prestige_total)
    RelativeLayout rlLivePrestigeTotal;


    private BXVideoLiveCurrencyInfo monthInfo;
    private BXVideoLiveCurrencyInfo totalInfo;

    /**
     * Filled only by loadCurrencyInfo, with the month page first and the history page second; the
     * adapter reads this list directly, so its order fixes the page indices.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_prestige;
    }

    @Override
    public void initData() {
        // Clearing first keeps a repeated initData from stacking pages left from an earlier load.
        fragments.clear();
        showProgressDialog(this);
        loadCurrencyInfo("month");
    }

    /**
     * Works as a two-step chain keyed by type, and any type other than "month" is treated as the
     * history step. API, HTTP and verify errors only dismiss the dialog, so a failed month request
     * never asks for history and no adapter is set.
     */
    private void loadCurrencyInfo(final String type) {
        VideoLiveService3 api = new VideoLiveService3();
        manageRpcCall(api.getCurrencyInfo(type), new ErrorHandlingSubscriber<BXVideoLiveCurrencyInfo>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(pageName, "getCurrencyInfo onApiError: " + error.getMessage());
                dismissProgressDialog();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(BXVideoLiveCurrencyInfo result) {
                // A null result ends the chain at once and still shows the pager with whatever
                // pages exist; for example, a null month result gives a pager with zero pages and
                // no history request.
                if (result != null) {
                    if (type.equals("month")) {
                        tvLivePrestigeMonth.setText(String.valueOf(result.getCurrency()));
                        monthInfo = result;
                        fragments.add(LiveMonthPrestigeFragment.newInstance(monthInfo));
                        loadCurrencyInfo("history");
                    } else {
                        tvLivePrestigeTotal.setText(String.valueOf(result.getCurrency()));
                        totalInfo = result;
                        fragments.add(LiveTotalPrestigeFragment.newInstance(totalInfo));
                        dismissProgressDialog();
                        showPager();
                    }
                    if (fragments.size() == 2) {
                        dismissProgressDialog();
                        showPager();
                    }
                } else {
                    dismissProgressDialog();
                    showPager();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                dismissProgressDialog();
                VerifyPhoneActivity.jumpTo(LivePrestigeActivity.this);
            }
        });
    }

    /**
     * Builds a new adapter over the current list each time and returns to the month page; the null
     * check skips this once unbind has cleared the pager field.
     */
    private void showPager() {
        if (vpLivePrestige != null) {
            vpLivePrestige.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
            vpLivePrestige.setCurrentItem(0);
        }
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.live_prestige_title), 0, null);
        // The left title action simply finishes the page.
        setLeftTitle("", R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        rlLivePrestigeMonth.setOnClickListener(this);
        rlLivePrestigeTotal.setOnClickListener(this);
        // Ties the indicator to the pager before any adapter exists; the adapter only arrives
        // later, in showPager.
        bindIndicator();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.rl_live_prestige_month:
                // Index 1 exists only after the history step has succeeded; before that, ViewPager
                // ignores the request when no adapter is set, or clamps it to the last page.
                vpLivePrestige.setCurrentItem(0);
                break;
            case R.id.rl_live_prestige_total:
                vpLivePrestige.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(LivePrestigeActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(LivePrestigeActivity.this);
    }

    /**
     * Count and items come straight from fragments, so the adapter reflects the list as it stands
     * whenever the pager asks.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

    private void bindIndicator() {
        if (vpLivePrestigeIndicator != null) {
            vpLivePrestigeIndicator.setViewPager(vpLivePrestige);
        }
    }

    /**
     * Starts the page with no extras; everything it shows is fetched after launch.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, LivePrestigeActivity.class);
        context.startActivity(intent);
    }
}
