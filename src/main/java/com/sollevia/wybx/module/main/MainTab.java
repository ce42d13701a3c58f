/*
 * Lists the five main tabs in display order. Each tab carries its index, name string, normal icon,
 * alternate icon and fragment class. Every value is mutable through setters on shared enum
 * constants.
 */
package com.sollevia.wybx.module.main;

import com.sollevia.bigcontent.study.fragment.StudyTabFragment;
import com.sollevia.personal.personalcenter.PersonalCenterFragment;
import com.sollevia.trade.main.fragment.TradeMainFragment;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.fragment.ExhibitionFragment;

/**
 * Tab的信息
 */
public enum MainTab {
    MAIN(0, R.string.main_tab_name_main, R.drawable.tab_selector_main, R.drawable.tab_selector_good_stasrt_main, ExhibitionFragment.class),
    TRADE(1, R.string.main_tab_name_trade, R.drawable.tab_selector_trade, R.drawable.tab_selector_good_stasrt_trade, TradeMainFragment.class),
    /**
     * The middle slot, index 2, has no icons (-1) and no fragment class (null), so code reading
     * ROBOT must handle -1 and null rather than loading a resource or creating a fragment.
     */
    ROBOT(2, R.string.main_tab_name_placeholder, -1, -1, null),
    STUDY(3, R.string.main_tab_name_study, R.drawable.tab_selector_study, R.drawable.tab_selector_good_stasrt_study, StudyTabFragment.class),
    ME(4, R.string.main_tab_name_me, R.drawable.tab_selector_me, R.drawable.tab_selector_good_stasrt_me, PersonalCenterFragment.class);

    /**
     * Equals the constant's ordinal as declared, 0 through 4.
     */
    private int idx;                          //tab的index
    private int resName;                      //tab的名字R.string.xxxx
    private int resIcon;                      //tab的icon R.drawable.xxxxx
    /**
     * Second icon set, the tab_selector_good_stasrt drawables, kept beside resIcon.
     */
    private int resSkinIcon;                      //tab的icon R.drawable.xxxxx
    private Class<?> clz;                   //tab对应的fragment的Class对象

    MainTab(int idx, int resName, int resIcon, int resSkinIcon, Class<?> clz) {
        this.idx = idx;
        this.resName = resName;
        this.resIcon = resIcon;
        this.resSkinIcon = resSkinIcon;
        this.clz = clz;
    }

    public Class<?> getClz() {
        return clz;
    }

    public int getIdx() {
        return idx;
    }

    public int getResIcon() {
        return resIcon;
    }

    public int getResName() {
        return resName;
    }

    public int getResSkinIcon() {
        return resSkinIcon;
    }

    /**
     * Setters change the single shared constant, so a change is seen everywhere that tab is used
     * for the rest of the process.
     */
    public void setClz(Class<?> clz) {
        this.clz = clz;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public void setResName(int resName) {
        this.resName = resName;
    }

    public void setResSkinIcon(int resSkinIcon) {
        this.resSkinIcon = resSkinIcon;
    }
}
