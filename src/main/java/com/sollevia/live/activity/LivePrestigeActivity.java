/*
 * Screen showing the user's prestige points for the month and in total, each with a detail page in
 * a two-tab pager. initData shows a progress dialog and requests the month figure. Its success
 * fills the month label, adds the month fragment and requests the history figure, whose success
 * fills the total label and adds the total fragment. The pager adapter reads the shared fragments
 * list, so it is set up only after both fragments are in it, and the header tabs switch pages by
 * index.
 */
package com.sollevia.live.activity;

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

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.util.log.LogUtils;
import com.sollevia.live.fragment.LiveMonthPrestigeFragment;
import com.sollevia.live.fragment.LiveTotalPrestigeFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.view.widgets.SimpleIndicator;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.module.arouter.LoginRouter;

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

    /**
     * Order matters: the month fragment is added first and the total one second, matching page 0
     * and page 1 in onClick.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private BXVideoLiveCurrencyInfo monthPrestige;
    private BXVideoLiveCurrencyInfo totalPrestige;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_prestige;
    }

    @Override
    public void initData() {
        // Cleared so that running initData again does not stack fragments from an earlier load.
        fragments.clear();
        showProgressDialog(this);
        loadCurrencyInfo("month");
    }

    @Override
    public void initView() {
        setCenterTitle(R.string.live_prestige_title);
        setLeftTitle(R.string.iconfont_arrows_left, v->finish());
        rlLivePrestigeMonth.setOnClickListener(this);
        rlLivePrestigeTotal.setOnClickListener(this);
        // The indicator is attached to the pager before any adapter is set; setupPager supplies
        // the adapter later.
        setupIndicator();
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_live_prestige_month) {
            vpLivePrestige.setCurrentItem(0);

        } else if (i == R.id.rl_live_prestige_total) {
            vpLivePrestige.setCurrentItem(1);
        }
    }

    /**
     * 加载积分信息
     */
    private void loadCurrencyInfo(final String time) {
        // The time string selects the branch in onSucceed: "month" chains to a "history" request,
        // and any other value is treated as the total.
        manageRpcCall(new VideoLiveService3().getCurrencyInfo(time), new ErrorHandlingSubscriber<BXVideoLiveCurrencyInfo>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(TAG, "getCurrencyInfo onApiError: " + error.getMessage());
                // A failure in either request dismisses the dialog and ends the chain, so the
                // pager is left without an adapter and shows no pages.
                dismissProgressDialog();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(BXVideoLiveCurrencyInfo bxVideoLiveCurrencyInfo) {
                // Example: a month result of 120 sets the month label to 120 and the list size to
                // 1, then the history request starts; the history result brings the size to 2 and
                // the pager is built.
                if (null != bxVideoLiveCurrencyInfo) {
                    if (time.equals("month")) {
                        tvLivePrestigeMonth.setText(String.valueOf(bxVideoLiveCurrencyInfo.getCurrency()));
                        monthPrestige = bxVideoLiveCurrencyInfo;
                        fragments.add(LiveMonthPrestigeFragment.newInstance(monthPrestige));
                        loadCurrencyInfo("history");
                    } else {
                        tvLivePrestigeTotal.setText(String.valueOf(bxVideoLiveCurrencyInfo.getCurrency()));
                        totalPrestige = bxVideoLiveCurrencyInfo;
                        fragments.add(LiveTotalPrestigeFragment.newInstance(totalPrestige));
                        dismissProgressDialog();
                        setupPager();
                    }
                    if (fragments.size() == 2) {
                        dismissProgressDialog();
                        setupPager();
                    }
                } else {
                    // A null result stops the chain the same way an error does.
                    dismissProgressDialog();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                dismissProgressDialog();
                // After an auth failure the dialog is closed and the login route opened; no
                // further request is made.
                LoginRouter.LoginRoute.postcard()
                        .navigation(LivePrestigeActivity.this);

            }
        });
    }

    private void setupIndicator() {
        if (vpLivePrestigeIndicator != null) {
            vpLivePrestigeIndicator.setViewPager(vpLivePrestige);
        }
    }

    /**
     * 设置viewpager
     */
    private void setupPager() {
        if (vpLivePrestige != null) {
            vpLivePrestige.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
            vpLivePrestige.setCurrentItem(0);
        }
    }

    /**
     * getCount and getItem read the activity's fragments list directly, so the list must not
     * change after the adapter is set.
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
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Starts the screen with no extras; everything it shows comes from the two requests.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, LivePrestigeActivity.class);
        context.startActivity(intent);
    }
}
