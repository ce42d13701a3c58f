/*
 * Activity with two pager tabs, the issue list and the response list of the user whose uuid
 * arrives in the "uuid" intent extra. makeHomeIntent builds that intent and initData reads the
 * extra back. The pager delegate then passes uuid to each fragment's newInstance, so uuid has to
 * be read before the fragment list is requested. Every page selection records a tab click event
 * with a one-based position.
 */
package com.sollevia.bigcontent.homepage.homepageqa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sollevia.bigcontent.R;
import com.sollevia.wybx.module.homepage.homepageissue.HomePageIssueListFragment;
import com.sollevia.wybx.module.homepage.homepageresponse.HomePageResponseListFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.list.PagerDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomepageQaActivity extends BaseActivity {

    private String uuid;
    /**
     * Titles match the fragments in getFragmentList by index: index 0 is the issue list and index
     * 1 is the response list.
     */
    private String[] tabTitles = new String[]{
            "我的问题"
            , "我的回答"
    };

    private List<Fragment> fragments;

    public static Intent makeHomeIntent(Context context, String uuid) {
        Intent intent = new Intent(context, HomepageQaActivity.class);
        intent.putExtra("uuid", uuid);
        return intent;
    }

    @SuppressWarnings("all")
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {
        // A missing extra leaves uuid null, and that null is then passed to both fragments.
        uuid = getIntent().getStringExtra("uuid");
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.homepage_qa_title);
        // The left title shows the back icon string and finishes the activity when tapped.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        return true;
    }

    @Override
    public String getChannelInfo() {
        return "4";
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected ViewDelegate getPageDelegate() {
        return new PagerDelegate(this, getSupportFragmentManager()) {

            @Override
            public List<Fragment> getFragmentList() {
                if (fragments == null) {
                    fragments = new ArrayList<>();
                }
                // The list field is reused and cleared on each call, so repeated calls give two
                // fresh fragments instead of an ever-growing list.
                fragments.clear();
                fragments.add(HomePageIssueListFragment.newInstance(uuid));
                fragments.add(HomePageResponseListFragment.newInstance(uuid));
                return fragments;
            }

            @Override
            public List<String> getIndicatorList() {
                return Arrays.asList(tabTitles);
            }

            @Override
            public int getIndicatorColor() {
                return Color.TRANSPARENT;
            }

            @Override
            public int getTabSelectedColor() {
                return Color.TRANSPARENT;
            }

            @Override
            public int getTabNormalColor() {
                return Color.parseColor("#333333");
            }

            @Override
            public void initializeViews(ViewGroup container) {
                super.initializeViews(container);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }

                    @Override
                    public void onPageScrolled(int i, float v, int i2) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Position 0 maps to the first tab id and any other position maps to the
                        // second. The recorded position is one-based, so selecting page 1 records
                        // position 2 with the second tabid.
                        String tabId = position == 0 ? "wdwt" : "wdhd";
                        Map<String, String> map = new HashMap<>(1);
                        map.put("tabid", tabId);
                        BxsStatsUtils.recordClickEvent(HomepageQaActivity.this.TAG, "tab", "", position + 1, map);
                    }
                });
            }
        };
    }

}
