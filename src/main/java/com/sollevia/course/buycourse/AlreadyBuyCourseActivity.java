/*
 * Shows the user's purchased courses in a tabbed pager with four tabs, each an
 * AlreadyBuyCourseFragment built from a numeric kind code. The base activity builds its page from
 * getPageDelegate. The anonymous PagerDelegate supplies the fragments and tab titles in matching
 * order, and once its views are set up it listens for page changes and logs a tab click event. The
 * title bar gets a back button, a title and a right-hand link that opens the study-record screen.
 */
package com.sollevia.course.buycourse;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sollevia.course.R;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.list.PagerDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已购课程
 */
@Route(path = "/course/courseAlreadyBuy")
public class AlreadyBuyCourseActivity extends BaseActivity {

    /**
     * Starts the activity with a plain explicit intent; a caller whose context is not an Activity
     * can use makeIntent(context, true) to get the new-task flag.
     */
    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, AlreadyBuyCourseActivity.class));
    }

    /**
     * 跳转意图
     *
     * @param context     上下文
     * @param isFireIfOld 为 true 时添加 FLAG_ACTIVITY_NEW_TASK
     * @return {@link Intent}
     */
    public static Intent makeIntent(Context context, boolean isFireIfOld) {
        Intent intent = new Intent(context, AlreadyBuyCourseActivity.class);
        if (isFireIfOld) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public String getChannelInfo() {
        // Fixed channel value this screen reports through the base class.
        return "4";
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void initData() {

    }

    @Override
    protected ViewDelegate getPageDelegate() {
        // The fragment list and the title list are matched by position, so they must keep the same
        // length and order.
        return new PagerDelegate(this, getSupportFragmentManager()) {

            @Override
            public List<Fragment> getFragmentList() {
                List<Fragment> fragmentList = new ArrayList<>();
                // The kind codes are 1, 2, 3 and 6 in tab order; OldLiveCourseListActivity uses 4
                // for its single fragment.
                fragmentList.add(AlreadyBuyCourseFragment.newInstance(1));
                fragmentList.add(AlreadyBuyCourseFragment.newInstance(2));
                fragmentList.add(AlreadyBuyCourseFragment.newInstance(3));
                fragmentList.add(AlreadyBuyCourseFragment.newInstance(6));
                return fragmentList;
            }

            @Override
            public List<String> getIndicatorList() {
                List<String> titleList = new ArrayList<>();
                titleList.add(AlreadyBuyCourseActivity.this.getString(R.string.course_my_classical_course));
                titleList.add(AlreadyBuyCourseActivity.this.getString(R.string.course_my_training_camp));
                titleList.add(AlreadyBuyCourseActivity.this.getString(R.string.course_my_listen_book));
                titleList.add(AlreadyBuyCourseActivity.this.getString(R.string.course_my_living_course));
                return titleList;
            }

            @Override
            public int getTabSelectedColor() {
                // Returns 0, which as an ARGB colour int is fully transparent, for the selected
                // tab colour.
                return 0;
            }

            @Override
            public int getTabNormalColor() {
                // Unselected tabs use opaque dark grey, parsed from the hex string to 0xFF333333.
                return Color.parseColor("#333333");
            }

            @Override
            public int getIndicatorColor() {
                return 0;
            }

            @Override
            public void initializeViews(ViewGroup inflatedView) {
                super.initializeViews(inflatedView);
                // A limit of 99 is more than the four pages, so every page is created up front and
                // kept alive while the user swipes between tabs.
                viewPager.setOffscreenPageLimit(99);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Maps the page index to the tabid sent with the stats event: 0 to jpk, 1
                        // to xly, 2 to ts and 3 to zbkc; any other index keeps the empty string.
                        String kType = "";
                        if (i == 0) {
                            kType = "jpk";
                        } else if (i == 1) {
                            kType = "xly";
                        } else if (i == 2) {
                            kType = "ts";
                        } else if (i == 3) {
                            kType = "zbkc";
                        }
                        Map<String, String> params = new HashMap<>(1);
                        params.put("tabid", kType);
                        // The fourth argument is the index plus one, so selecting page 2 records 3
                        // with tabid ts.
                        BxsStatsUtils.recordClickEvent(AlreadyBuyCourseActivity.this.TAG, "tab", "", i + 1, params);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        };
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(com.sollevia.course.R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.course_title_bar_my_course);
        titleBar.getRightTitle().setTextColor(getResources().getColor(com.sollevia.course.R.color.bxs_color_primary));
        // The right title opens the study-record screen; its text colour is set just above, before
        // the label is installed.
        setRightTitle(com.sollevia.course.R.string.title_bar_right_course, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(StudyRecordActivity.makeIntent(AlreadyBuyCourseActivity.this));
            }
        });
        return true;
    }

    private void onBackClick(View v) {
        finish();
    }
}
