package com.sollevia.wybx.base;

import com.sollevia.wybx.base.swipe.SwipeBackActivity;

/**
 * 可从左边缘右滑关闭的界面的基类
 */
public abstract class BaseSwipeBackActivity extends SwipeBackActivity {
}
