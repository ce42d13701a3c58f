package com.sollevia.wybx.manage;

import com.sollevia.bigcontent.study.fragment.StudyTabFragment;
import com.sollevia.personal.personalcenter.PersonalCenterFragment;
import com.sollevia.trade.main.fragment.TradeMainFragment;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.fragment.ExhibitionFragment;

/**
 * Defines the five bottom tabs of the main screen in order from left to right. Each tab carries
 * its position, a name string, a normal icon, a reskinned icon and the fragment class to show. The
 * setters change these values on the shared enum constants, which affects every user of the enum.
 */
public enum MainTab {
    //五个主模块
    MAIN(0,R.string.main_tab_name_main,R.drawable.tab_selector_main,R.drawable.tab_selector_good_stasrt_main,ExhibitionFragment.class),
    TRADE(1,R.string.main_tab_name_trade,R.drawable.tab_selector_trade,R.drawable.tab_selector_good_stasrt_trade,TradeMainFragment.class),
    /**
     * ROBOT is a placeholder: its icons are -1 and its fragment class is null, so any code that
     * builds tabs must check for these before inflating an icon or creating a fragment.
     */
    ROBOT(2,R.string.main_tab_name_placeholder,-1,-1,null),
    STUDY(3, R.string.main_tab_name_study,R.drawable.tab_selector_study,R.drawable.tab_selector_good_stasrt_study,StudyTabFragment.class),
    ME(4,R.string.main_tab_name_me,R.drawable.tab_selector_me,R.drawable.tab_selector_good_stasrt_me,PersonalCenterFragment.class);

    /**
     * As declared here, each idx equals the constant's ordinal, but setIdx can change it at
     * runtime.
     */
    private int idx;//位置顺序(最左边的是0，从左往右数)
    private int resName;//tab显示名称
    private int resIcon;//图标资源id
    /**
     * Used in place of resIcon when a skin is applied; ROBOT has -1 for both.
     */
    private int resSkinIcon; // 换肤后的图标资源id
    private Class<?> clz;//Fragment Class

    private MainTab(int idx,int resName,int resIcon,int resSkinIcon,Class<?> clz){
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
     * Enum constants exist once per process, so calling this changes the fragment shown for that
     * tab everywhere.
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
