package com.ogaclejapan.arclayout;

/**
 * Stand-in for ArcLayout (com.ogaclejapan.arclayout, not served): the corner an arc of children is anchored to, with the
 * angles (degrees, clockwise from the x axis) the arc spans.
 */
public enum Arc {
    TOP_LEFT(0, 90), TOP_RIGHT(90, 180), BOTTOM_LEFT(270, 360), BOTTOM_RIGHT(180, 270);

    final int startAngle;
    final int endAngle;

    Arc(int startAngle, int endAngle) {
        this.startAngle = startAngle;
        this.endAngle = endAngle;
    }
}
