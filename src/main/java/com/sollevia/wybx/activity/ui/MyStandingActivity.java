/*
 * Shows the signed-in user's point total above a two-page pager (an exchange-history fragment and
 * a detail fragment) with two tab buttons kept in step with it. initView fills the score from the
 * cached sales user, highlights the first tab, builds the pager and wires the listeners. Tab
 * clicks and page swipes both go through toogleButton, so the highlighted button matches the
 * visible page whichever way the user switches. Other clicks open the rules web page or the gift
 * screen, or close the screen. finish posts a MeRefreshEvent before closing so that subscribers
 * can refresh.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.event.MeRefreshEvent;
import com.sollevia.wybx.fragment.StandingExHistoryFragment;
import com.sollevia.wybx.fragment.ui.StandingDetailNewFragment;
import com.sollevia.wybx.module.exhibition.activity.GiftActivity;
import com.sollevia.wybx.ui.empty.EmptyRewardLayout;
import com.sollevia.wybx.utils.BXSalesUserManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

/**
 * 我的人气
 */
@Deprecated
public class MyStandingActivity extends BaseActivity{

    public static final String TAG = MyStandingActivity.class.getSimpleName();

    @InjectView(R.id.tv_my_standing_rule)
    TextView tvMyAssetRule;
    /**
     * llUseRecordBtn is the tab for page 0 and llSource the tab for page 1, whatever their names
     * suggest.
     */
    @InjectView(R.id.ll_standing_search)
    LinearLayout llUseRecordBtn;
    @InjectView(R.id.ll_standing_use)
    LinearLayout llSource;
    @InjectView(R.id.tv_standing_score)
    TextView tvScore;
    @InjectView(R.id.left_text_simple)
    RelativeLayout layoutBackArrow;
    @InjectView(R.id.first_text_simple)
    TextView tvTitleSimple;
    @InjectView(R.id.error_layout)
    EmptyRewardLayout errorLayout;
    @InjectView(R.id.vp_standing_page)
    ViewPager vpStanding;
    @InjectView(R.id.tv_gift_insurance)
    TextView tvGiftInsurance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mystanding;
    }

    @Override
    public void initView() {
        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser != null) {
            Long totalPoint = bxSalesUser.getTotalPoint();
            // If there is no cached user or no total, tvScore keeps the text from the layout.
            // Otherwise a total of 1250 is shown as "1250".
            if (totalPoint != null) {
                tvScore.setText(String.format("%d",totalPoint));
            }
        }
        // The first tab is highlighted here because the page-change listener is added only after
        // the adapter is set, so it never reports the initial page 0.
        toogleButton(true);
        setupPager();
        setListener();
    }

    @Override
    public void initData() {
    }
    /**
     * The order of the list fixes the page indices that onClick and onPageSelected rely on: index
     * 0 is the history fragment and index 1 the detail fragment.
     */
    private void setupPager() {
        MyStandingActivity$StandingPagerAdapter mPagerAdapter = new MyStandingActivity$StandingPagerAdapter(this, getSupportFragmentManager());
        List<Fragment> data = new ArrayList<>();
        data.add(new StandingExHistoryFragment());
        data.add(new StandingDetailNewFragment());
        mPagerAdapter.setData(data);
        vpStanding.setAdapter(mPagerAdapter);
    }
    /**
     * Starts the screen from the given context with no extras. The score is read from the cached
     * user, not from the intent.
     */
    public static void jumpTo(Context context){
        Intent in = new Intent(context,MyStandingActivity.class);
        context.startActivity(in);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each tab recolors the buttons and moves the pager. The move also fires
            // onPageSelected, which applies the same highlight again.
            case R.id.ll_standing_search:
                toogleButton(true);
                vpStanding.setCurrentItem(0);
                break;
            case R.id.ll_standing_use:
                toogleButton(false);
                vpStanding.setCurrentItem(1);
                break;
            case R.id.tv_my_standing_rule:
                GeneralWebViewActivity.jumpTo(MyStandingActivity.this, "http://app.example/main/law/8");//跳转到规则页面
                break;
            // The back arrow goes through the overridden finish, so the refresh event is posted on
            // this path too.
            case R.id.left_text_simple:
                finish();
                break;
            case R.id.tv_gift_insurance:
                GiftActivity.jumpTo(MyStandingActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume below, so the analytics library can time how long this screen is
        // visible.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    public void setListener() {
        tvMyAssetRule.setOnClickListener(this);
        llUseRecordBtn.setOnClickListener(this);
        llSource.setOnClickListener(this);
        layoutBackArrow.setOnClickListener(this);
        tvGiftInsurance.setOnClickListener(this);
        // Keeps the tab colors in step when the user swipes instead of tapping. Positions other
        // than 0 and 1 are ignored.
        vpStanding.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if(position == 0) {
                    toogleButton(true);
                }else if (position == 1){
                    toogleButton(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * true highlights llUseRecordBtn (page 0) and dims llSource; false does the reverse. Exactly
     * one of the two buttons carries the selected color after each call.
     */
    public void toogleButton(boolean selected) {
        if (!selected) {
            llUseRecordBtn.setBackgroundColor(getResources().getColor(R.color.standing_btn_bg_no_selected));
            llSource.setBackgroundColor(getResources().getColor(R.color.standing_btn_bg_selected));
        } else {
            llSource.setBackgroundColor(getResources().getColor(R.color.standing_btn_bg_no_selected));
            llUseRecordBtn.setBackgroundColor(getResources().getColor(R.color.standing_btn_bg_selected));
        }
    }

    @Override
    public void finish() {
        // The event is posted before the activity closes, on every path that calls finish. Screens
        // subscribed on the default EventBus can then refresh when this one closes.
        EventBus.getDefault().post(new MeRefreshEvent());
        super.finish();
    }
}
