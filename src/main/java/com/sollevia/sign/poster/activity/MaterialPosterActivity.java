/*
 * Shows five material-poster tabs in a pager. getPageDelegate returns a PagerDelegate that
 * supplies one MaterialPosterFragment per tab and the matching titles from tabTitles. The back
 * arrow in the title bar finishes the activity. Each time a page is selected, a stats click event
 * is recorded with the tab's 1-based position. initData, initView and the other empty overrides
 * add no behaviour.
 */
package com.sollevia.sign.poster.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.list.PagerDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.poster.fragment.MaterialPosterFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.sollevia.sign.R;

public class MaterialPosterActivity extends BaseActivity {

    /**
     * The list object is reused, but getFragmentList rebuilds its contents on every call.
     */
    private List<Fragment> fragments;

    /**
     * Indicator labels. The title at index i labels the fragment at index i of getFragmentList, so
     * both lists must keep the same length and order.
     */
    private String[] tabTitles = new String[] {
            "推荐", "封面", "头像", "形象海报", "晒成绩"
    };

    public static Intent getIntent(Context context) {
        return new Intent(context, MaterialPosterActivity.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public boolean initializeTitleBar() {
        // Binds the left arrow icon to onBackClick, which closes the screen.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.sign_poster_material_title);
        titleBar.shouldBottomLineVisible(false);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected ViewDelegate getPageDelegate() {
        ViewDelegate viewPageDelegate = new PagerDelegate(this, getSupportFragmentManager()) {

            @Override
            public List<Fragment> getFragmentList() {
                // The list is cleared before filling, so repeated calls return exactly five new
                // fragments instead of appending duplicates.
                if (fragments == null) {
                    fragments = new ArrayList<>();
                }
                fragments.clear();
                // The argument passed to newInstance is not the page position. Page 1 gets 3 and
                // page 2 gets 2, so a reordering must change this list and tabTitles together.
                fragments.add(MaterialPosterFragment.newInstance(1));
                fragments.add(MaterialPosterFragment.newInstance(3));
                fragments.add(MaterialPosterFragment.newInstance(2));
                fragments.add(MaterialPosterFragment.newInstance(4));
                fragments.add(MaterialPosterFragment.newInstance(5));
                return fragments;
            }

            @Override
            public List<String> getIndicatorList() {
                // Arrays.asList gives a fixed-size view backed by tabTitles.
                return Arrays.asList(tabTitles);
            }

            @Override
            public int getTabNormalColor() {
                return 0;
            }

            @Override
            public int getTabSelectedColor() {
                return 0;
            }

            @Override
            public int getIndicatorColor() {
                return 0;
            }

            @Override
            public void initializeViews(ViewGroup decorView) {
                // Runs the superclass setup first, then attaches a page listener to the delegate's
                // viewPager. Of that listener's callbacks, only onPageSelected does any work.
                super.initializeViews(decorView);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                                               int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // tabs are reported 1-based
                        BxsStatsUtils.recordClickEvent(MaterialPosterActivity.this.TAG, "tab", String.valueOf(position + 1), position + 1);
                    }
                });
            }
        };
        return viewPageDelegate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
