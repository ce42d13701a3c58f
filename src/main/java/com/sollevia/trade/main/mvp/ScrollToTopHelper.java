/*
 * Shows a back-to-top button once a RecyclerView has scrolled past a threshold of items, and jumps
 * the list to its first item when the button is tapped; the constructor wires both listeners and
 * shares the threshold field with the scroll listener.
 */
package com.sollevia.trade.main.mvp;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollToTopHelper {

    private int threshold = 0;

    /**
     * 1.按传入的visibility初始化浮标
     * 2.用户触发滑动后根据RecyclerView显示尺寸, 当第一屏显示完后, 显示浮标"回到顶部"
     * 3.点击浮标, 直接滚动到第一项
     *
     * @param threshold 第一次滑动的阈值， threshold -> 0:动态计算屏幕上显示的Item个数 , threshold > 0 -> 固定值
     */
    public ScrollToTopHelper(RecyclerView recyclerView, View scrollButton, int threshold, int visibility) {
        scrollButton.setVisibility(visibility);
        scrollButton.setOnClickListener(v -> scrollToTop(recyclerView, v));
        this.threshold = threshold;
        // The cast requires a LinearLayoutManager; any other manager throws ClassCastException
        // here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();//页面显示的第一个view item下标
                if (ScrollToTopHelper.this.threshold == 0) {
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition > firstVisiblePosition) {
                        // With no fixed threshold, the first scroll showing more than one item
                        // fixes it to the visible span: first 0 and last 7 give 7, so the button
                        // appears once item 7 is first on screen.
                        ScrollToTopHelper.this.threshold = lastVisiblePosition - firstVisiblePosition;
                    }
                }
                scrollButton.setVisibility(firstVisiblePosition >= ScrollToTopHelper.this.threshold && ScrollToTopHelper.this.threshold > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    private static void scrollToTop(RecyclerView recyclerView, View v) {
        recyclerView.scrollToPosition(0);
    }
}
