/*
 * Base class of load-more footers: a FrameLayout holding a status code that starts at 0, with one
 * abstract callback per state for subclasses to render. Setting the status only stores the number
 * and calls none of the callbacks, so the code driving the footer has to do both.
 */
package com.sollevia.view.commonrecycler.defaultview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * LoadMoreRecyclerView的底部视图基类。
 * 状态：0 等待加载更多，1 加载中，2 加载完成（没有更多），3 加载出错
 */
public abstract class LoadingMoreFooterBase extends FrameLayout {

    private int loadmoreStatus = 0;

    public LoadingMoreFooterBase(Context context) {
        this(context, null);
    }

    public LoadingMoreFooterBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingMoreFooterBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoadmoreStatus() {
        return loadmoreStatus;
    }

    public void setLoadmoreStatus(int loadmoreStatus) {
        this.loadmoreStatus = loadmoreStatus;
    }

    public abstract void onWaitToLoadMore();

    /**
     * @param isIntroduceToShowNoMoreText 是否显示“没有更多”提示
     */
    public abstract void onLoadFinish(boolean isIntroduceToShowNoMoreText);

    public abstract void onLoadLoading();

    public abstract void onLoadError();
}
