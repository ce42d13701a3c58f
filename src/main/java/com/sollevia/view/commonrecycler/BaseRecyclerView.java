/*
 * Extends RecyclerView with a flag that tells whether the list is at its top. Every constructor
 * installs a scroll listener. After each scroll, that listener reads the first completely visible
 * position from the tracked LinearLayoutManager and stores whether it is 0. setLayoutManager
 * supplies that manager.
 */
package com.sollevia.view.commonrecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义的RecycleView,用于给LoadMoreRecyclerView提供方法扩展
 */
public class BaseRecyclerView extends RecyclerView {

    private LinearLayoutManager linearLayoutManager;

    /**
     * Starts false and changes only inside onScrolled, so it reads false until the first scroll,
     * even when the list starts at the top.
     */
    private boolean gettingTop;

    public BaseRecyclerView(Context context) {
        super(context);
        setupScrollListener();
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupScrollListener();
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupScrollListener();
    }

    /**
     * 添加滑动监听
     */
    private void setupScrollListener() {
        this.addOnScrollListener(new OnScrollListener() {
            int firstVisiblePosition;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (linearLayoutManager != null) {
                    // Returns NO_POSITION (-1) when no item is fully shown, which sets the flag to
                    // false.
                    firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    gettingTop = firstVisiblePosition == 0;
                }
            }
        });
    }

    /**
     * 判断列表是否已经下拉到最顶部
     */
    public boolean isGettingTop(){
        return gettingTop;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layout;
        }
    }

}
