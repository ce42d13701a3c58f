/*
 * Shows gift insurance orders in four swipeable pages, each paired with a clickable tab label
 * whose text turns blue while its page is selected. The starting page comes from an intent extra
 * set by jumpTo, which readPageFromIntent stores in currentPage. Tab clicks and swipes both end in
 * setCurrentFragment, which keeps the pager item, currentPage and tab colours in step. The
 * fragments list is shared with the inner pager adapter, which serves pages straight from it.
 */
package com.sollevia.wybx.module.order;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

public class GiftOrderManagerActivity extends BaseActivity {
    public static final String TAG = GiftOrderManagerActivity.class.getSimpleName();
    private static final String INTENT_CURRENT_PAGE = "current_page";

    @BindView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @BindView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @BindView(R.id.layout_help)
    LinearLayout layoutHelp;

    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @BindView(R.id.label_unreceived)
    RelativeLayout labelUnreceived;
    @BindView(R.id.tv_unreceived)
    TextView tvUnreceived;

    @BindView(R.id.label_dealing)
    RelativeLayout labelDealing;
    @BindView(R.id.tv_dealing)
    TextView tvDealing;

    @BindView(R.id.label_complete)
    RelativeLayout labelComplete;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    @BindView(R.id.label_all)
    RelativeLayout labelAll;
    @BindView(R.id.tv_all)
    TextView tvAll;

    /**
     * Index of the selected page, 0 to 3 in the order of the fragments list; updateTabColors and
     * the tab listeners rely on that order.
     */
    private int currentPage;
    private List<Fragment> fragments;

    /**
     * Each instance is bound to one tab index, which it logs as a click statistic before moving
     * the pager; the page change then recolours the tabs through onPageSelected.
     */
    public class TabClickListener implements View.OnClickListener {
        private int tabIndex = 0;

        private TabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void onClick(View v) {
            BxsStatsUtils.recordClickEvent(TAG, "tab", String.valueOf(tabIndex));
            vpContent.setCurrentItem(tabIndex);
        }
    }

    /**
     * Callers should pass 0 to 3; -1 makes the activity throw on start, and other out-of-range
     * values fall back to the first page.
     */
    public static void jumpTo(Context context, int currentPage) {
        Intent intent = new Intent(context, GiftOrderManagerActivity.class);
        intent.putExtra(INTENT_CURRENT_PAGE, currentPage);
        context.startActivity(intent);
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
        bindTabClicks();
        setupViewPager();

        layoutBackArrow.setOnClickListener(this);
        setTitle("赠险记录");
        tvTitleSimple.setOnClickListener(this);
        layoutHelp.setVisibility(View.GONE);
    }

    private void setTitle(String title) {
        tvTitleSimple.setText(title);
    }

    private void bindTabClicks() {
        labelUnreceived.setOnClickListener(new TabClickListener(0));
        labelDealing.setOnClickListener(new TabClickListener(1));
        labelComplete.setOnClickListener(new TabClickListener(2));
        labelAll.setOnClickListener(new TabClickListener(3));
    }

    private void setupViewPager() {
        if (null == fragments) {
            fragments = new ArrayList<>();
        }
        // Cleared so a repeated call does not append a second set of pages to the list the adapter
        // reads.
        fragments.clear();
        fragments.add(new OrderUnreceivedGiftFragment());// 待领取
        fragments.add(OrderFragment.getInstance(2, 1));
        fragments.add(OrderFragment.getInstance(1, 1));
        fragments.add(OrderFragment.getInstance(0, 1));// 全部

        vpContent.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));

        // Falls back to the first page for values that passed readPageFromIntent but have no page,
        // e.g. currentPage 7 gives position 0.
        int pagePosition = 0;
        if (currentPage >= 0 && currentPage < fragments.size()) {
            pagePosition = currentPage;
        }

        // Runs before the listener below is added, so the first selection sets colours directly
        // rather than through onPageSelected.
        setCurrentFragment(pagePosition);

        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // A tab click calls setCurrentItem, lands here and calls it again with the same
                // item, which ViewPager treats as no change, so no loop follows.
                setCurrentFragment(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Exactly one label is blue when currentPage lies in 0 to 3; any other value leaves all four
     * gray.
     */
    private void updateTabColors() {
        if (currentPage == 0) {
            tvUnreceived.setTextColor(getResources().getColor(R.color.order_text_blue));
        } else {
            tvUnreceived.setTextColor(getResources().getColor(R.color.order_text_gray_deep));
        }
        if (currentPage == 1) {
            tvDealing.setTextColor(getResources().getColor(R.color.order_text_blue));
        } else {
            tvDealing.setTextColor(getResources().getColor(R.color.order_text_gray_deep));
        }
        if (currentPage == 2) {
            tvComplete.setTextColor(getResources().getColor(R.color.order_text_blue));
        } else {
            tvComplete.setTextColor(getResources().getColor(R.color.order_text_gray_deep));
        }
        if (currentPage == 3) {
            tvAll.setTextColor(getResources().getColor(R.color.order_text_blue));
        } else {
            tvAll.setTextColor(getResources().getColor(R.color.order_text_gray_deep));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the returned data has no true isLogin extra, the screen closes instead of showing
        // orders.
        if (resultCode == 1002) {
            //登录
            if (!data.getBooleanExtra("isLogin", false)) {
                finish();
            }
        }
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        // setupViewPager clamps whatever this leaves in currentPage, so the extra has to be read
        // before the pager is built.
        readPageFromIntent();
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow has a case; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the onResume call so the tracked duration covers only foreground time.
        MobclickAgent.onPause(this);// 统计时长
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);// 统计时长
    }

    /**
     * Sets the pager first, then records the index and recolours; tab clicks, swipes and the
     * initial setup all arrive here.
     */
    public void setCurrentFragment(int which) {
        vpContent.setCurrentItem(which);
        currentPage = which;
        updateTabColors();
    }

    private void readPageFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields -1 and the check below throws; if getIntent returns null,
            // currentPage keeps its default 0 and nothing is thrown.
            currentPage = intent.getIntExtra(INTENT_CURRENT_PAGE, -1);
        }

        if (currentPage == -1) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Count and order follow the outer fragments list, so they change whenever setupViewPager
     * refills it.
     */
    public class OrderPagerAdapter extends FragmentPagerAdapter {

        private OrderPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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
}
