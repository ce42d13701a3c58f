/*
 * The three bottom tabs of the live home screen. Each constant binds a position, a tag, a title
 * string, an icon selector and the fragment class to show. The idx values 0, 1 and 2 match the
 * declaration order, so getIdx() and ordinal() agree only as long as that order is kept.
 */
package com.sollevia.wybx.manage;

import com.sollevia.live.fragment.CourseFragment;
import com.sollevia.live.fragment.LiveStudyFragment;
import com.sollevia.live.mvp.homepagelive.LiveHomePageFragment;
import com.sollevia.wybx.R;

/**
 * 直播首页底部Tab：直播、课程、我的。idx为从左数的位置，tag为Tab的标识。
 */
public enum LiveMainTab {
    LIVE(0, "live", R.string.live_title, R.drawable.tab_selector_main, LiveStudyFragment.class),
    COURSE(1, "course", R.string.live_course_title, R.drawable.tab_selector_study, CourseFragment.class),
    MINE(2, "mine", R.string.main_tab_name_me, R.drawable.tab_selector_me, LiveHomePageFragment.class);

    private int idx;//位置顺序(最左边的是0，从左往右数)
    private String tag;//Tab标识
    private int resName;//tab显示名称
    private int resIcon;//图标资源id
    /**
     * Class of the fragment shown for this tab; callers create the fragment from it.
     */
    private Class<?> clz;//Fragment Class

    LiveMainTab(int idx, String tag, int resName, int resIcon, Class<?> clz) {
        this.idx = idx;
        this.tag = tag;
        this.resName = resName;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    public int getIdx() {
        return idx;
    }

    public String getTag() {
        return tag;
    }

    public int getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }

    public Class<?> getClz() {
        return clz;
    }
}
