/*
 * Immutable: both ids are fixed in the constructor and only read through getters. A receiving list
 * compares both ids with its own before it refreshes.
 */
package com.sollevia.wybx.module.community.event;

/**
 * 分类刷新: 圈子 id(广场为 0)和分类 id 都对上的分类列表才刷新
 */
public class CategoryChangeEvent {
    private long circleId;
    private int categoryId;

    public CategoryChangeEvent(long circleId, int categoryId) {
        this.circleId = circleId;
        this.categoryId = categoryId;
    }

    public long getCircleId() {
        return circleId;
    }

    public int getCategoryId() {
        return categoryId;
    }
}
