/*
 * Navigation-tab model extended with view state for a left-hand category list: selection,
 * background state, arrow and animation flags, an add-product-page flag and the owning company.
 */
package com.sollevia.trade.model;

import com.sollevia.bxs.model.earnmoney.BXEarnMoneyNavigationTab;
import com.sollevia.bxs.model.planbook.BXCompany;

/**
 * 左侧种类选择的栏目
 */
public class LeftCategoryBean extends BXEarnMoneyNavigationTab {

    /**
     * Values for backgroundState; none of these constants takes the value 2.
     */
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_SELECTED = 1;
    public static final int STATE_ABOVE = 3;
    public static final int STATE_BELOW = 4;

    /**
     * 是否选中
     */
    public boolean selected;
    /**
     * 所属背景(0没有，1选中，3上，4下)
     */
    public int backgroundState;
    /**
     * 是否需要显示箭头
     */
    public boolean isShowPushMoneyArrow = false;
    /**
     * 是否需要显示出单动画
     */
    public boolean isShowPushMoney = false;
    /**
     * 是否是添加产品页
     */
    public boolean isAddProductPage;
    /**
     * 所属公司
     */
    public BXCompany company;

}
