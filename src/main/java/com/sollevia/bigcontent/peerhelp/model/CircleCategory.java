/*
 * Links a circle id to a category id. Both values are set once in the constructor, and there are
 * no setters.
 */
package com.sollevia.bigcontent.peerhelp.model;

public class CircleCategory {

    private long circleId;
    private int categoryId;

    public CircleCategory(long circleId, int categoryId) {
        this.circleId = circleId;
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public long getCircleId() {
        return circleId;
    }
}
