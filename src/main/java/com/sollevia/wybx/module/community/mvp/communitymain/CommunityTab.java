/*
 * Describes the two tabs of the community screen: each has a tag, a name resource, an icon
 * resource and the fragment class to show.
 */
package com.sollevia.wybx.module.community.mvp.communitymain;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.community.mvp.communitymain.circle.CircleFragment;
import com.sollevia.wybx.module.community.mvp.communitymain.square.SquareFragment;

/**
 * {@link CommunityMainActivity}包含的两个Tab的简单描述
 */

public enum CommunityTab {

  //广场
  SQUARE("square", R.string.community_tab_square, R.drawable.tab_selector_square, SquareFragment.class),
  //我的
  CIRCLE("mine", R.string.community_tab_circle, R.drawable.tab_selector_circle, CircleFragment.class);
  /**
   * These intent values match the ordinals of SQUARE (0) and CIRCLE (1), which initTabHost uses as
   * tab positions.
   */
  public static final int TAB_SQUARE = 0;
  public static final int TAB_CIRCLE = 1;



  private int nameRes;
  private int iconRes;
  /**
   * Used with setCurrentTabByTag to switch tabs; note that CIRCLE's tag is "mine".
   */
  private String tag;//tab的标识
  private Class<?> clz;//展示的fragment的类型

  CommunityTab(String tag, int nameRes, int iconRes, Class<?> clz) {
    this.tag = tag;
    this.nameRes = nameRes;
    this.iconRes = iconRes;
    this.clz = clz;
  }


  public Class<?> getClz() {
    return clz;
  }

  public int getResIcon() {
    return iconRes;
  }

  public int getResName() {
    return nameRes;
  }

  public String getTag() {
    return tag;
  }
}
