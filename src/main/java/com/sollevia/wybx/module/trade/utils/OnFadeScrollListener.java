/*
 * Turns the vertical scroll offset of an AbsListView into an alpha value from 0 to 255. Each
 * onScroll records the height and top of the first visible row by position. computeScrollDistance
 * then sums the recorded heights of all rows above that row and subtracts its top, and the
 * resulting alpha is reported to the listener.
 */
package com.sollevia.wybx.module.trade.utils;

import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;

import com.sollevia.util.log.LogUtils;

public class OnFadeScrollListener implements AbsListView.OnScrollListener {

    /**
     * Maps list positions to ItemRecord entries. Rows skipped past without ever being first
     * visible have no record and add nothing to the distance.
     */
    private SparseArray itemRecords = new SparseArray(0);
    private int firstVisibleItem = 0;

    private OnAlphaValueChangedListener alphaListener;
    private int maxDistance;


    public OnFadeScrollListener(int maxDistance, OnAlphaValueChangedListener listener) {
        this.maxDistance = maxDistance;
        alphaListener = listener;
    }

    private int computeScrollDistance() {
        int distance = 0;
        for (int i = 0; i < firstVisibleItem; i++) {
            ItemRecord itemRecord = (ItemRecord) itemRecords.get(i);
            if (itemRecord != null) {
                distance += itemRecord.height;
            }
        }
        ItemRecord itemRecord = (ItemRecord) itemRecords.get(firstVisibleItem);
        if (itemRecord == null) {
            itemRecord = new ItemRecord();
        }
        // For example, with rows 0 and 1 recorded at 200 px each and first visible row 2 at top
        // -50, the distance is 400 - (-50) = 450.
        return distance - itemRecord.top;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;

        // 获取第一个可见item的View
        View firstVisibleItemView = view.getChildAt(0);
        // 记录该item的高度和位置
        if (firstVisibleItemView != null) {
            ItemRecord itemRecord = (ItemRecord) itemRecords.get(firstVisibleItem);
            if (itemRecord == null) {
                itemRecord = new ItemRecord();
            }
            itemRecord.height = firstVisibleItemView.getHeight();
            itemRecord.top = firstVisibleItemView.getTop();
            // append overwrites the entry for a position already stored, so each record holds the
            // latest measurement for that row.
            itemRecords.append(firstVisibleItem, itemRecord);
        }

        int distance = computeScrollDistance();
        LogUtils.d("OnFadeScrollListener", "scroll distance \uff1a" + distance + " firstVisibleItem: " + firstVisibleItem);

        // 如果是滚动的首个item
        if (firstVisibleItem == 0) {
            // 滚动距离未超过最大距离
            if (distance >= 0 && distance <= maxDistance) {
                // 透明度变化 0 - 255 中间态
                int alphaValue = (int) (((float) distance / (float) maxDistance) * 255.f);

                LogUtils.d("OnFadeScrollListener", "scroll alpha : " + alphaValue);

                if (alphaListener != null) {
                    alphaListener.onAlphaValueChanged(alphaValue);
                }
            } else if (distance > maxDistance) {
                // 已完成透明度渐变
                if (alphaListener != null) {
                    alphaListener.onAlphaValueChanged(255);
                }
            }
        } else {
            // 已完成透明度渐变
            if (alphaListener != null) {
                // Once any row other than the first is at the top, alpha is fixed at 255 without
                // checking the distance.
                alphaListener.onAlphaValueChanged(255);
            }
        }
    }

    public interface OnAlphaValueChangedListener {
        void onAlphaValueChanged(int alphaValue);
    }

    static class ItemRecord {
        int height = 0;
        int top = 0;
    }
}
