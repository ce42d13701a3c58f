package com.sollevia.view.pulltorefresh;

import android.view.View;

/**
 * 下拉刷新的业务回调：能否开始下拉，以及开始刷新
 */
public interface PtrHandler {

    /**
     * @return 内容是否已在顶部、可以下拉刷新
     */
    boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header);

    /**
     * 开始刷新；加载完成后调用 frame.refreshComplete()
     */
    void onRefreshBegin(final PtrFrameLayout frame);
}
