/*
 * Shows gift-insurance records on four tabs backed by a ViewPager. The tab to open comes from an
 * Intent extra set by jumpTo and is validated before layout. setCurrentFragment keeps the pager
 * item, tabIndex and tab text colors in step. Tab clicks only move the pager, and the page-change
 * listener then calls setCurrentFragment. Swipes and clicks both end in that same path.
 */
package com.sollevia.invoice.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.invoice.R2;
import com.sollevia.invoice.fragment.OrderFragment;
import com.sollevia.invoice.fragment.OrderUnreceivedGiftFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.invoice.R;

/**
 * 赠险管理类
 */
@Route(path = "/invoice/giftOrderManager")
public class GiftOrderManagerActivity extends BaseActivity{

    /**
     * Used as the event name for tab click stats.
     */
    public static final String TAG = GiftOrderManagerActivity.class.getSimpleName();

    //跳转用的key
    private static final String KEY_TAB_INDEX = "key_tab_index";

    //未领取的赠险
    private static final int POS_UNRECEIVED = 0;
    //处理中
    private static final int POS_DEALING    = 1;
    //已完成
    private static final int POS_COMPLETE   = 2;
    //全部
    private static final int POS_ALL        = 3;

    @BindView(R2.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @BindView(R2.id.tv_title_simple)
    TextView       tvTitleSimple;
    @BindView(R2.id.layout_help)
    LinearLayout   layoutHelp;
    @BindView(R2.id.tv_unreceived)
    TextView       tvUnreceived;
    @BindView(R2.id.tv_dealing)
    TextView       tvDealing;
    @BindView(R2.id.tv_complete)
    TextView       tvComplete;
    @BindView(R2.id.tv_all)
    TextView       tvAll;
    @BindView(R2.id.label_unreceived)
    RelativeLayout labelUnreceived;
    @BindView(R2.id.label_dealing)
    RelativeLayout labelDealing;
    @BindView(R2.id.label_complete)
    RelativeLayout labelComplete;
    @BindView(R2.id.label_all)
    RelativeLayout labelAll;
    @BindView(R2.id.vp_content)
    ViewPager      vpContent;

    private int tabIndex;

    private List<Fragment> fragments;

    //外部跳转入口，type参数决定当前要显示的tab
    public static void jumpTo(Context context, int type) {
        Intent intent = new Intent(context, GiftOrderManagerActivity.class);
        intent.putExtra(KEY_TAB_INDEX, type);
        context.startActivity(intent);
    }

    //从Intent取得tabIndex
    private void readTabIndexFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields -1 and throws below. If the intent itself is null, tabIndex
            // keeps its default 0 and no exception is thrown.
            tabIndex = intent.getIntExtra(KEY_TAB_INDEX, -1);
        }
        if (tabIndex == -1) {
            throw new IllegalArgumentException();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    //标题设置方法
    private void setTitleText(String title){

        //简单标题
        tvTitleSimple.setText(title);
    }

    /**
     * Each tab label gets its own listener holding its fixed position.
     */
    private void bindTabClickListeners(){

        labelUnreceived.setOnClickListener(new TabClickListener(POS_UNRECEIVED));
        labelDealing.setOnClickListener(new TabClickListener(POS_DEALING));
        labelComplete.setOnClickListener(new TabClickListener(POS_COMPLETE));
        labelAll.setOnClickListener(new TabClickListener(POS_ALL));
    }

    private void setupViewPager() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // The list is cleared and refilled, so repeated calls leave exactly four fragments rather
        // than appending more.
        fragments.clear();
        fragments.add(new OrderUnreceivedGiftFragment());
        fragments.add(OrderFragment.getInstance(2, 1));//处理中
        fragments.add(OrderFragment.getInstance(1, 1));//已完成
        fragments.add(OrderFragment.getInstance(0, 1));//全部
        vpContent.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));

        //处理tabIndex
        int index = tabIndex;
        // Out-of-range requests open the first tab: for example, type 7 gives index 0.
        if (index < 0 || index >= fragments.size()) {
            index = 0;
        }
        setCurrentFragment(index);

        // The listener is added after the initial selection, which already updated tabIndex and
        // the colors itself. From here on, every selected page goes through setCurrentFragment.
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCurrentFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 改变Tab字体颜色
     */
    private void updateTabColors() {

        // Each tab is blue only when tabIndex equals its position, so for an index from 0 to 3
        // exactly one tab is highlighted and the rest are deep gray.
        tvUnreceived.setTextColor(tabIndex == POS_UNRECEIVED ? getResources().getColor(R.color.order_text_blue) : getResources().getColor(R.color.order_text_gray_deep));
        tvDealing.setTextColor(tabIndex == POS_DEALING ? getResources().getColor(R.color.order_text_blue) : getResources().getColor(R.color.order_text_gray_deep));
        tvComplete.setTextColor(tabIndex == POS_COMPLETE ? getResources().getColor(R.color.order_text_blue) : getResources().getColor(R.color.order_text_gray_deep));
        tvAll.setTextColor(tabIndex == POS_ALL ? getResources().getColor(R.color.order_text_blue) : getResources().getColor(R.color.order_text_gray_deep));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_manager;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        bindTabClickListeners();
        setupViewPager();

        layoutBackArrow.setOnClickListener(view -> {onBackClick(view);});
        setTitleText("赠险记录");
        layoutHelp.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the screen when a result comes back with code 1002 and its isLogin extra is
        // false.
        if (resultCode == 1002 && !(data.getBooleanExtra("isLogin",false))){
            finish();
        }
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        // Reads and validates tabIndex in this hook; setupViewPager later relies on it holding the
        // requested tab.
        readTabIndexFromIntent();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume so the analytics session stays balanced.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Order matters: tabIndex is updated before updateTabColors, which reads it to pick the
     * highlighted tab.
     */
    public void setCurrentFragment(int index) {
        vpContent.setCurrentItem(index);
        tabIndex = index;
        updateTabColors();
    }

    /**
     * Tab页面的统一点击回调
     */
    public class TabClickListener implements View.OnClickListener {

        private int position = 0;

        private TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Records the tab position as a string before switching pages.
            BxsStatsUtils.recordClickEvent(TAG, "tab", String.valueOf(position));
            vpContent.setCurrentItem(position);
        }
    }

    /**
     * Tab页面Adapter
     */
    public class OrderPagerAdapter extends FragmentPagerAdapter {

        private OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Reads the activity's fragments list, which setupViewPager fills before creating this
            // adapter.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
